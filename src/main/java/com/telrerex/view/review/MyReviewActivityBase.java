/*
 * Fills a MyReviewActivity's dependencies once: the constructor registers a context-available
 * listener whose callback runs inject(), which gets the component through
 * GeneratedComponentManager as a MyReviewActivityInjector and passes the activity to
 * injectMyReviewActivity.
 */
package com.telrerex.view.review;

import android.content.Context;

import com.telrerex.view.custom.base.BaseActivity;

public abstract class MyReviewActivityBase extends BaseActivity {
    private boolean injected = false;

    MyReviewActivityBase()  {
        registerInjectListener();
    }

    private void registerInjectListener()  {
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener()  {
            @Override public void onContextAvailable(Context context)  {
                MyReviewActivityBase.this.inject();
            }
        });
    }

    @Override protected void inject() {
        if (!injected) {
            injected = true;
            MyReviewActivityInjector injector = (MyReviewActivityInjector) ((app.di3.GeneratedComponentManager) app.di3.Casts.unsafeCast(this)).generatedComponent();
            injector.injectMyReviewActivity((MyReviewActivity) app.di3.Casts.unsafeCast(this));
        }
    }

    /**
     * Redeclared abstract, so MyReviewActivity has to implement reconnect() itself.
     */
    @Override
    public abstract void reconnect();
}
