/*
 * Fills a PaymentActivity's dependencies once: the constructor registers a context-available
 * listener that calls inject(), which takes the activity's component through
 * GeneratedComponentManager as a PaymentActivityInjector and passes the activity to
 * injectPaymentActivity.
 */
package com.dramedex.tf1.telrerex.view.payment;

import android.content.Context;

import com.telrerex.view.custom.base.BaseActivity;

public abstract class PaymentActivityBase extends BaseActivity
{
    private boolean injected = false;

    PaymentActivityBase()
    {
        registerInjectListener();
    }

    private void registerInjectListener()
    {
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener()
        {
            @Override
            public void onContextAvailable(Context context)
            {
                PaymentActivityBase.this.inject();
            }
        });
    }

    @Override
    protected void inject()
    {
        if (!injected)
        {
            // Set before the component call, so any later call to inject(), including one made
            // while injection is still running, returns without injecting again.
            injected = true;

            PaymentActivityInjector injector = (PaymentActivityInjector)
                ((app.di3.GeneratedComponentManager) app.di3.Casts.unsafeCast(this)).generatedComponent();
            injector.injectPaymentActivity((PaymentActivity) app.di3.Casts.unsafeCast(this));
        }
    }

    @Override
    public abstract void reconnect();
}
