package com.dramedex.tf1.telrerex.view.payment;

import android.content.Context;

import com.telrerex.view.common.BaseWebActivity;

/**
 * Subclasses must be PaymentWebActivity, because inject() casts this to it and any other type
 * throws ClassCastException.
 */
public abstract class PaymentWebActivityBase extends BaseWebActivity
{
    private boolean injected = false;

    PaymentWebActivityBase()
    {
        registerInjectListener();
    }

    private void registerInjectListener()
    {
        this.addOnContextAvailableListener(new j.c_2()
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
        // Set first, so only the first call injects, even when that call throws partway through.
        if (!injected)
        {
            injected = true;

            PaymentWebActivityInjector injector = (PaymentWebActivityInjector)
                ((sc.c_2) sc.e_2.unsafeCast(this)).generatedComponent();
            injector.injectPaymentWebActivity((PaymentWebActivity) sc.e_2.unsafeCast(this));
        }
    }

    @Override
    public abstract void reconnect();
}
