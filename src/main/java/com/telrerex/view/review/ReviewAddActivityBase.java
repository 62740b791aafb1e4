/*
 * Fills a ReviewAddActivity's dependencies once: a context-available listener set up in the
 * constructor calls inject(), which casts the GeneratedComponentManager component to
 * ReviewAddActivityInjector and passes it the activity.
 */
package com.telrerex.view.review;

import android.content.Context;

import com.telrerex.view.custom.base.BaseActivity;

public abstract class ReviewAddActivityBase extends BaseActivity {
    private boolean injected = false;

    ReviewAddActivityBase() {
        registerInjectListener();
    }

    private void registerInjectListener() {
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener()  {
            @Override public void onContextAvailable(Context context) {
                ReviewAddActivityBase.this.inject();
            }
        });
    }

    @Override protected void inject() {
        // Only the first call passes this check, so a repeated callback or direct call leaves the
        // injected members untouched.
        if (!injected) {
            injected = true;
            ReviewAddActivityInjector injector = (ReviewAddActivityInjector) ((app.di3.GeneratedComponentManager) app.di3.Casts.unsafeCast(this)).generatedComponent();
            injector.injectReviewAddActivity((ReviewAddActivity) app.di3.Casts.unsafeCast(this));
        }
    }

    @Override
    public abstract void reconnect();
}
