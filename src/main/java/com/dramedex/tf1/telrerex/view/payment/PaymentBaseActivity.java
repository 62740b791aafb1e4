/*
 * Base for payment screens that registers, from its constructor, a context-available listener
 * which runs inject(), so injection happens as soon as a context exists. inject() guards with a
 * flag so a repeated callback does nothing, and its casts only succeed when the runtime object is
 * an AutoPayActivity whose component implements AutoPayActivityInjector.
 */
package com.dramedex.tf1.telrerex.view.payment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.di3.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.telrerex.view.custom.base.BaseActivity;

public abstract class PaymentBaseActivity extends BaseActivity {
    private boolean injected = false;

    @Override
    public abstract void reconnect();

    PaymentBaseActivity() {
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

    // Injects the members only once, through the generated component
    @Override
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((AutoPayActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAutoPayActivity(
                (AutoPayActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
