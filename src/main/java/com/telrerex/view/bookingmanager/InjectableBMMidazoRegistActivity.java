/*
 * Injects a BMMidazoRegistActivity through its generated component the first time a context
 * becomes available. The constructor registers a listener that calls inject, which casts the
 * component to the registration injector and passes in the concrete activity. The instance must
 * really be a BMMidazoRegistActivity whose component implements that injector, and a flag limits
 * injection to one run.
 */
package com.telrerex.view.bookingmanager;

import static dagger.hilt.internal.UnsafeCasts.unsafeCast;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.telrerex.view.custom.base.BaseActivity;

import app.di3.GeneratedComponentManager;

import app.injection3.BMMidazoRegistActivityInjector;

public abstract class InjectableBMMidazoRegistActivity extends BaseActivity {
    InjectableBMMidazoRegistActivity() {
        // Hooks injection to context availability from the moment the object is created.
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
     * Becomes true on the first inject call and stays true for the life of the instance.
     */
    private boolean injected = false;
    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((BMMidazoRegistActivityInjector) ((GeneratedComponentManager) unsafeCast(this)).generatedComponent())
                   .injectBMMidazoRegistActivity((BMMidazoRegistActivity) unsafeCast(this));
        }
    }

    /**
     * Abstract here; the concrete activity provides reconnect.
     */
    @Override
    public abstract void reconnect();
}
