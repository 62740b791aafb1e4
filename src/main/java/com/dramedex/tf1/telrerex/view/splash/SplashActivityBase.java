/*
 * Injects the splash activity's dependencies once. The constructor registers a listener that calls
 * inject when a context becomes available. inject casts this activity to the generated component
 * manager and passes itself to SplashActivityComponent. The injected flag turns any later call
 * into a no-op. Subclasses must implement reconnect.
 */
package com.dramedex.tf1.telrerex.view.splash;


import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import app.di3.Casts;
import app.di3.GeneratedComponentManager;

import com.telrerex.view.custom.base.BaseActivity;

public abstract class SplashActivityBase extends BaseActivity {
    private boolean injected = false;

    SplashActivityBase() {
        registerInjectListener();
    }

    /** Injects dependencies once a context is available. */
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
        if (!injected) {
            // The flag is set before injecting, so a call made during injection does nothing.
            injected = true;
            ((SplashActivityComponent) ((GeneratedComponentManager) Casts.unsafeCast(this)).generatedComponent())
                    .injectSplashActivity(
                            (SplashActivity) Casts.unsafeCast(this));
        }
    }

    @Override
    public abstract void reconnect();
}
