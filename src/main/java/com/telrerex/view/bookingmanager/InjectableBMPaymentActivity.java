/*
 * Supplies a BMPaymentActivity with its dependencies once, when the activity context becomes
 * available. The constructor installs a context-available listener that calls inject; inject casts
 * the generated component to the payment injector and injects the concrete activity. A flag makes
 * every call after the first do nothing.
 */
package com.telrerex.view.bookingmanager;

import static dagger.hilt.internal.UnsafeCasts.unsafeCast;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.telrerex.view.custom.base.BaseActivity;

import app.di3.GeneratedComponentManager;

import app.injection3.BMPaymentActivityInjector;

public abstract class InjectableBMPaymentActivity extends BaseActivity {
    InjectableBMPaymentActivity() {
        // The listener is added at construction so the first context triggers injection.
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
        // Only the first call gets past this check; the flag is set before the injector runs.
        if (!injected) {
            injected = true;
            ((BMPaymentActivityInjector) ((GeneratedComponentManager) unsafeCast(this)).generatedComponent())
                   .injectBMPaymentActivity((BMPaymentActivity) unsafeCast(this));
        }
    }

    /**
     * The concrete activity must provide reconnect.
     */
    @Override
    public abstract void reconnect();
}
