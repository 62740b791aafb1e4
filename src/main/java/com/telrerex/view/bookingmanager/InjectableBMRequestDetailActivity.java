/*
 * Injects a BMRequestDetailActivity through its generated component as soon as the context is
 * available. The constructor registers a listener that calls inject, which casts the component to
 * the request-detail injector and passes in the concrete activity. The instance must really be
 * that activity type, and the injected flag keeps injection to one run.
 */
package com.telrerex.view.bookingmanager;

import static dagger.hilt.internal.UnsafeCasts.unsafeCast;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.telrerex.view.custom.base.BaseActivity;

import app.di3.GeneratedComponentManager;

import app.injection3.BMRequestDetailActivityInjector;

public abstract class InjectableBMRequestDetailActivity extends BaseActivity {
    InjectableBMRequestDetailActivity() {
        // Registers the injection callback while the object is being constructed, before any
        // context is attached.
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
     * Stays true once inject has run, so further calls return without injecting.
     */
    private boolean injected = false;
    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((BMRequestDetailActivityInjector) ((GeneratedComponentManager) unsafeCast(this)).generatedComponent())
                   .injectBMRequestDetailActivity((BMRequestDetailActivity) unsafeCast(this));
        }
    }

    /**
     * Left abstract so the concrete subclass defines reconnect.
     */
    @Override
    public abstract void reconnect();
}
