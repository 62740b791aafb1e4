/*
 * Fills a PaymentWebActivity's dependencies once: a context-available listener registered in the
 * constructor calls inject(), which casts the component from GeneratedComponentManager to
 * PaymentWebActivityInjector and passes the activity to injectPaymentWebActivity.
 */
package com.dramedex.tf1.telrerex.view.payment;

import android.content.Context;

import com.telrerex.view.common.BaseWebActivity;

public abstract class PaymentWebActivityBase extends BaseWebActivity
{
    private boolean injected = false;

    /**
     * Package-private, so only subclasses in this package can extend it.
     */
    PaymentWebActivityBase()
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
                PaymentWebActivityBase.this.inject();
            }
        });
    }

    @Override
    protected void inject()
    {
        if (!injected)
        {
            injected = true;

            PaymentWebActivityInjector injector = (PaymentWebActivityInjector)
                ((app.di3.GeneratedComponentManager) app.di3.Casts.unsafeCast(this)).generatedComponent();
            injector.injectPaymentWebActivity((PaymentWebActivity) app.di3.Casts.unsafeCast(this));
        }
    }

    /**
     * Redeclared abstract so the concrete PaymentWebActivity must supply its own reconnect().
     */
    @Override
    public abstract void reconnect();
}
