/*
 * Abstract base that injects the join request activity: the constructor registers a
 * context-available listener whose callback runs inject, which takes the generated component from
 * GeneratedComponentManager and injects this instance, cast to JoinRequestActivity, through
 * JoinRequestActivityInjector.
 */
package com.telrerex.view.join;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.telrerex.view.custom.base.BaseActivity;
import dagger.hilt.internal.UnsafeCasts;
import app.join.inject.JoinRequestActivityInjector;
import app.di3.GeneratedComponentManager;

public abstract class BaseJoinRequestActivity extends BaseActivity {

    private boolean injected = false;

    BaseJoinRequestActivity() {
        registerInjectListener();
    }

    private void registerInjectListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    @Override
    protected void inject() {
        // After the first pass the flag stays true, so any later inject call does nothing.
        if (!injected) {
            injected = true;
            ((JoinRequestActivityInjector)
                    ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this))
                            .generatedComponent())
                    .injectJoinRequestActivity((JoinRequestActivity)
                            UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public abstract void reconnect();
}
