/*
 * Fills a PersonalInformationActivity's dependencies once: the constructor registers a
 * context-available listener that calls inject(), which casts the activity's component to
 * PersonalInformationActivityInjector from app.injection2 and passes it the activity.
 */
package com.dramedex.tf1.telrerex.view.profile;

import android.content.Context;

import com.telrerex.view.custom.base.BaseActivity;

import app.injection2.PersonalInformationActivityInjector;

public abstract class PersonalInformationActivityBase extends BaseActivity {
    private boolean injected = false;

    PersonalInformationActivityBase() {
        registerInjectListener();
    }

    private void registerInjectListener()  {
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener()  {
            @Override public void onContextAvailable(Context context)  {
                PersonalInformationActivityBase.this.inject();
            }
        });
    }

    @Override protected void inject()  {
        // The flag makes injection one-shot: only the first call reaches the component, whoever
        // calls inject().
        if (!injected) {
            injected = true;
            PersonalInformationActivityInjector injector = (PersonalInformationActivityInjector) ((app.di3.GeneratedComponentManager) app.di3.Casts.unsafeCast(this)).generatedComponent();
            // The explicit cast throws ClassCastException if the instance is not a
            // PersonalInformationActivity.
            injector.injectPersonalInformationActivity((PersonalInformationActivity) app.di3.Casts.unsafeCast(this));
        }
    }

    @Override
    public abstract void reconnect();
}
