/*
 * Defers member injection of the penalty info screen until the activity's context is available.
 * The activity is then passed to a generated component as a VXBookingMyPenaltyInfoActivity, at
 * most once per instance.
 */
package com.dramedex.tf1.telrerex.view.drawer.penalty;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.injection.PenaltyInfoActivityInjector;

import com.dramedex.tf1.telrerex.domain.mvvm.BaseKtActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class PenaltyInfoActivityBase extends BaseKtActivity {
    /**
     * Never reset, so later inject() calls do nothing, including any retry after an injection that
     * failed.
     */
    private boolean injected = false;

    PenaltyInfoActivityBase() {
        registerInjectListener();
    }

    // Member injection runs once the activity's context becomes available.
    private void registerInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                PenaltyInfoActivityBase.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!this.injected) {
            // The concrete activity must be a VXBookingMyPenaltyInfoActivity that implements
            // GeneratedComponentManager, or the casts that follow throw ClassCastException. The
            // flag is already set by then.
            this.injected = true;
            ((PenaltyInfoActivityInjector) ((app.di3.GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectVXBookingMyPenaltyInfoActivity((VXBookingMyPenaltyInfoActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
