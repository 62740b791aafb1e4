/*
 * Injects the activity's dependencies once, as soon as it has a context: the constructor registers
 * a listener that calls inject(), and inject() looks up the component through
 * GeneratedComponentManager and passes this object, cast to MainActivityKt, to
 * injectMainActivityKt.
 */
package com.dramedex.tf1.telrerex.view.main;

import android.content.Context;

import app.di3.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import api.MainActivityInjection;

import com.telrerex.view.custom.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class MainActivityBase extends BaseActivity {
    private boolean injected = false;

    MainActivityBase() {
        registerInjectListener();
    }

    private void registerInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The flag is set before injecting, so any later call to inject(), from the listener or
        // elsewhere, does nothing.
        if (!injected) {
            injected = true;
            ((MainActivityInjection) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMainActivityKt((MainActivityKt) UnsafeCasts.unsafeCast(this));

        }
    }

    @Override
    public abstract void reconnect();
}
