/*
 * Provides one-time injection for TimePickerBottomActivity. A listener added in the constructor
 * calls inject() once androidx reports a context. inject() hands this activity to the generated
 * TimePickerBottomActivityInjector2.
 */
package com.dramedex.tf1.telrerex.view.scoreplus;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.di3.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.injection4.TimePickerBottomActivityInjector2;

import com.telrerex.view.custom.base.BaseActivity;

public abstract class TimePickerBottomActivityBase extends BaseActivity {
    TimePickerBottomActivityBase() {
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

    /**
     * Guards inject() so only the first call reaches the component.
     */
    private boolean injected = false;

    @Override
    protected void inject() {
        if (!injected) {
            // The explicit casts throw ClassCastException unless this is a
            // TimePickerBottomActivity implementing GeneratedComponentManager.
            injected = true;
            ((TimePickerBottomActivityInjector2) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTimePickerBottomActivity((TimePickerBottomActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override public abstract void reconnect();
}
