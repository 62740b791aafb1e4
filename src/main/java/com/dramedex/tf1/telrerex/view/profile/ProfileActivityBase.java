/*
 * Fills a ProfileActivity's dependencies once: a context-available listener added in the
 * constructor calls inject(), which casts the GeneratedComponentManager component to
 * ProfileActivityInjector and hands the activity to injectProfileActivity, guarded by the injected
 * flag.
 */
package com.dramedex.tf1.telrerex.view.profile;

import app.injection2.ProfileActivityInjector;

import android.content.Context;

import com.telrerex.view.custom.base.BaseActivity;

public abstract class ProfileActivityBase extends BaseActivity {
    private boolean injected = false;

    /**
     * Registering in the constructor makes sure the listener is in place before the activity's
     * context becomes available.
     */
    ProfileActivityBase()  {
        registerInjectListener();
    }

    private void registerInjectListener()  {
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener()  {
            @Override public void onContextAvailable(Context context)  {
                ProfileActivityBase.this.inject();
            }
        });
    }

    @Override protected void inject() {
        if (!injected) {
            injected = true;
            ProfileActivityInjector injector = (ProfileActivityInjector) ((app.di3.GeneratedComponentManager) app.di3.Casts.unsafeCast(this)).generatedComponent();
            injector.injectProfileActivity((ProfileActivity) app.di3.Casts.unsafeCast(this));
        }
    }

    @Override
    public abstract void reconnect();
}
