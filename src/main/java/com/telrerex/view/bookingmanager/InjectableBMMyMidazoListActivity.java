/*
 * Performs single-run dependency injection for a BMMyMidazoListActivity when its context becomes
 * available. The constructor adds a context listener that calls inject, and inject casts this
 * activity's generated component to the matching injector and injects the concrete activity. An
 * injected flag means repeated inject calls leave already-injected fields alone.
 */
package com.telrerex.view.bookingmanager;

import static dagger.hilt.internal.UnsafeCasts.unsafeCast;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.telrerex.view.custom.base.BaseActivity;

import app.di3.GeneratedComponentManager;

import app.injection3.BMMyMidazoListActivityInjector;

public abstract class InjectableBMMyMidazoListActivity extends BaseActivity {
    InjectableBMMyMidazoListActivity() {
        // Registered in the constructor so injection fires on the first context-available event.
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
        // Skips everything after the first call; the flag is set before injection runs.
        if (!injected) {
            injected = true;
            ((BMMyMidazoListActivityInjector) ((GeneratedComponentManager) unsafeCast(this)).generatedComponent())
                   .injectBMMyMidazoListActivity((BMMyMidazoListActivity) unsafeCast(this));
        }
    }

    /**
     * Concrete subclasses must define reconnect.
     */
    @Override
    public abstract void reconnect();
}
