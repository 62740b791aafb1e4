/*
 * Injects VXSearchMainActivity through SearchMainActivityInjector. The constructor registers a
 * context-available listener, which calls inject(). inject() fetches the generated component and
 * passes this activity to it once per instance.
 */
package com.dramedex.tf1.telrerex.view.search_v2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.di3.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import injection2.SearchMainActivityInjector;

import com.telrerex.view.custom.base.BaseActivity;

public abstract class VXSearchMainActivityBase extends BaseActivity {
    /**
     * Package-private; the listener is registered before onCreate can dispatch the context.
     */
    VXSearchMainActivityBase() {
        registerInjectListener();
    }

    private void registerInjectListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                  @Override
                  public void onContextAvailable(Context context) {
                      inject();
                  }
                });
    }

    private boolean injected = false;

    @Override
    protected void inject() {
        // Repeat calls skip injection.
        if (!injected) {
            injected = true;
            ((SearchMainActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectVXSearchMainActivity((VXSearchMainActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Subclasses must implement reconnect.
     */
    @Override public abstract void reconnect();
}
