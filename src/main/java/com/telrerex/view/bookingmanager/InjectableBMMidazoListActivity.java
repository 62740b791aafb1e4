/*
 * Supplies dependencies to a BMMidazoListActivity once, as soon as the activity's context is
 * ready. The constructor attaches a context-available listener that calls inject; inject casts
 * this instance's generated component to the list injector and injects the concrete activity.
 * Later calls to inject return without doing anything because of the injected flag.
 */
package com.telrerex.view.bookingmanager;

import static dagger.hilt.internal.UnsafeCasts.unsafeCast;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.telrerex.view.custom.base.BaseActivity;

import app.di3.GeneratedComponentManager;

import app.injection3.BMMidazoListActivityInjector;

public abstract class InjectableBMMidazoListActivity extends BaseActivity {
    InjectableBMMidazoListActivity() {
        // The constructor is package-private, so only subclasses in this package extend it.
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
        // Only the first call passes this check; the flag is set before the injector is invoked.
        if (!injected) {
            injected = true;
            ((BMMidazoListActivityInjector) ((GeneratedComponentManager) unsafeCast(this)).generatedComponent())
                   .injectBMMidazoListActivity((BMMidazoListActivity) unsafeCast(this));
        }
    }

    /**
     * reconnect must be implemented by the concrete activity.
     */
    @Override
    public abstract void reconnect();
}
