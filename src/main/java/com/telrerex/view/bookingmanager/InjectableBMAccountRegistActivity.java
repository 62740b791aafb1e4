/*
 * Runs member injection for a BMAccountRegistActivity once, at the moment its context becomes
 * available. The constructor adds a context listener that calls inject; inject treats this
 * instance as a generated component manager, casts its component to the registration injector and
 * injects the concrete activity. The instance must really be a BMAccountRegistActivity whose
 * component implements that injector.
 */
package com.telrerex.view.bookingmanager;

import static dagger.hilt.internal.UnsafeCasts.unsafeCast;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.telrerex.view.custom.base.BaseActivity;

import app.di3.GeneratedComponentManager;

import app.injection3.BMAccountRegistActivityInjector;

public abstract class InjectableBMAccountRegistActivity extends BaseActivity {
    /**
     * Only subclasses in this package can call this package-private constructor.
     */
    InjectableBMAccountRegistActivity() {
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
     * Guards inject so dependencies are supplied only once per activity instance.
     */
    private boolean injected = false;
    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((BMAccountRegistActivityInjector) ((GeneratedComponentManager) unsafeCast(this)).generatedComponent())
                   .injectBMAccountRegistActivity((BMAccountRegistActivity) unsafeCast(this));
        }
    }

    /**
     * Concrete subclasses must implement reconnect.
     */
    @Override
    public abstract void reconnect();
}
