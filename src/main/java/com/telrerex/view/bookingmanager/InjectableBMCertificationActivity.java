/*
 * Performs one-time dependency injection for a BMCertificationActivity when the activity receives
 * its context. The constructor hooks a context-available callback to inject, which casts this
 * activity's generated component to the certification injector and hands it the concrete activity.
 * A boolean flag turns every call after the first into a no-op.
 */
package com.telrerex.view.bookingmanager;

import static dagger.hilt.internal.UnsafeCasts.unsafeCast;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.telrerex.view.custom.base.BaseActivity;

import app.di3.GeneratedComponentManager;

import app.injection3.BMCertificationActivityInjector;

public abstract class InjectableBMCertificationActivity extends BaseActivity {
    InjectableBMCertificationActivity() {
        // The callback is added during construction, ahead of the point where the context is
        // attached.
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

    private boolean injected = false;
    @Override
    protected void inject() {
        if (!injected) {
            // Flipped before the injector runs, so any re-entrant or later call skips injection.
            injected = true;
            ((BMCertificationActivityInjector) ((GeneratedComponentManager) unsafeCast(this)).generatedComponent())
                   .injectBMCertificationActivity((BMCertificationActivity) unsafeCast(this));
        }
    }

    /**
     * Left abstract for the concrete activity to define.
     */
    @Override
    public abstract void reconnect();
}
