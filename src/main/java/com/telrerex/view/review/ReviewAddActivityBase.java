package com.telrerex.view.review;

import android.content.Context;

import com.telrerex.view.custom.base.BaseActivity;

/**
 * Subclasses must be ReviewAddActivity, because inject() casts to it and throws ClassCastException
 * for any other type.
 */
public abstract class ReviewAddActivityBase extends BaseActivity {
    private boolean injected = false;

    ReviewAddActivityBase() {
        registerInjectListener();
    }

    private void registerInjectListener() {
        this.addOnContextAvailableListener(new j.c_2()  {
            @Override public void onContextAvailable(Context context) {
                ReviewAddActivityBase.this.inject();
            }
        });
    }

    @Override protected void inject() {
        // The flag is set first, so only the first call injects, even if that call throws.
        if (!injected) {
            injected = true;
            ReviewAddActivityInjector injector = (ReviewAddActivityInjector) ((sc.c_2) sc.e_2.unsafeCast(this)).generatedComponent();
            injector.injectReviewAddActivity((ReviewAddActivity) sc.e_2.unsafeCast(this));
        }
    }

    @Override
    public abstract void reconnect();
}
