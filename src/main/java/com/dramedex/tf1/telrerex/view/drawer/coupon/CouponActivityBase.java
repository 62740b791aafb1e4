/*
 * Injects a CouponActivity's fields once its context exists: the constructor registers a listener
 * that calls inject(), which treats this object as a GeneratedComponentManager and passes it to
 * CouponActivityInjector.
 */
package com.dramedex.tf1.telrerex.view.drawer.coupon;

import android.content.Context;

import com.telrerex.view.custom.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class CouponActivityBase extends BaseActivity {

    private boolean injected = false;

    CouponActivityBase(){
        registerInjectListener();
    }

    private void registerInjectListener(){
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject(){
        // The flag turns any repeat call, from the listener or from a subclass, into a no-op, so
        // the fields are injected only once per instance.
        if(injected) return;
        injected = true;


        ((CouponActivityInjector) ((app.di3.GeneratedComponentManager) app.di3.Casts.unsafeCast(this)).generatedComponent())
                .injectCouponActivity((CouponActivity) app.di3.Casts.unsafeCast(this));
    }

    // 각 받은 Base로 구현 강제.
    @Override
    public abstract void reconnect();
}
