/*
 * Abstract base that injects dependencies into the insurance join bottom activity: the constructor
 * registers a context-available listener, and once the activity has a context the listener calls
 * inject, which casts this to the generated component manager and injects it as
 * InsuranceJoinBottomActivity.
 */
package com.telrerex.view.insurance;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.telrerex.view.custom.base.BaseActivity;
import dagger.hilt.internal.UnsafeCasts;
import app.di3.GeneratedComponentManager;

public abstract class BaseInsuranceJoinBottomActivity extends BaseActivity {

    private boolean injected = false;

    BaseInsuranceJoinBottomActivity() {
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
        // The injected flag limits injection to once per instance, even if inject is called again
        // later.
        if (!injected) {
            injected = true;
            ((InsuranceJoinBottomActivityInjector)
                    ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this))
                            .generatedComponent())
                    .injectInsuranceJoinBottomActivity((InsuranceJoinBottomActivity)
                            UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public abstract void reconnect();
}
