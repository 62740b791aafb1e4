/*
 * Injects a BMHomeActivity's dependencies once its context is available. The constructor registers
 * a context listener that invokes inject, and inject reaches the generated component of this
 * instance, casts it to the home injector and injects the concrete activity. An injected flag
 * prevents a second injection of the same instance.
 */
package com.telrerex.view.bookingmanager;

import static dagger.hilt.internal.UnsafeCasts.unsafeCast;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.telrerex.view.custom.base.BaseActivity;

import app.di3.GeneratedComponentManager;

import app.injection3.BMHomeActivityInjector;

public abstract class InjectableBMHomeActivity extends BaseActivity {
    InjectableBMHomeActivity() {
        // Listener registration happens at construction so injection is triggered by the first
        // context.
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

    /**
     * Records whether inject has already run for this instance.
     */
    private boolean injected = false;
    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((BMHomeActivityInjector) ((GeneratedComponentManager) unsafeCast(this)).generatedComponent())
                   .injectBMHomeActivity((BMHomeActivity) unsafeCast(this));
        }
    }

    /**
     * Each concrete subclass supplies reconnect.
     */
    @Override
    public abstract void reconnect();
}
