/*
 * Injects a BMNordaLixListActivity once its context is available, via the component generated for
 * this activity. The constructor registers a context callback to inject, which casts the generated
 * component to the list injector and injects the concrete instance. A boolean guard ensures the
 * injector runs at most once per instance.
 */
package com.telrerex.view.bookingmanager;

import static dagger.hilt.internal.UnsafeCasts.unsafeCast;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.telrerex.view.custom.base.BaseActivity;

import app.di3.GeneratedComponentManager;

import app.injection3.BMNordaLixListActivityInjector;

public abstract class InjectableBMNordaLixListActivity extends BaseActivity {
    InjectableBMNordaLixListActivity() {
        // The package-private constructor limits subclassing to this package and sets up
        // injection.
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
     * Guard flag checked and set by inject so injection happens once.
     */
    private boolean injected = false;
    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((BMNordaLixListActivityInjector) ((GeneratedComponentManager) unsafeCast(this)).generatedComponent())
                   .injectBMNordaLixListActivity((BMNordaLixListActivity) unsafeCast(this));
        }
    }

    /**
     * reconnect is left for the concrete activity to implement.
     */
    @Override
    public abstract void reconnect();
}
