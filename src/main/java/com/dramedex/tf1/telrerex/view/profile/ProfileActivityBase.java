package com.dramedex.tf1.telrerex.view.profile;

import app.injection2.ProfileActivityInjector;

import android.content.Context;

import com.telrerex.view.custom.base.BaseActivity;

/**
 * inject() casts this to ProfileActivity, so any other subclass throws ClassCastException when the
 * listener fires.
 */
public abstract class ProfileActivityBase extends BaseActivity {
    private boolean injected = false;

    ProfileActivityBase()  {
        registerInjectListener();
    }

    private void registerInjectListener()  {
        this.addOnContextAvailableListener(new j.c_2()  {
            @Override public void onContextAvailable(Context context)  {
                ProfileActivityBase.this.inject();
            }
        });
    }

    @Override protected void inject() {
        // Set before injecting, so later calls do nothing, even if the first injection threw.
        if (!injected) {
            injected = true;
            ProfileActivityInjector injector = (ProfileActivityInjector) ((sc.c_2) sc.e_2.unsafeCast(this)).generatedComponent();
            injector.injectProfileActivity((ProfileActivity) sc.e_2.unsafeCast(this));
        }
    }

    @Override
    public abstract void reconnect();
}
