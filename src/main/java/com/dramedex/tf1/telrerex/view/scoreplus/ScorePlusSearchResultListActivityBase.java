/*
 * Handles dependency injection for ScorePlusSearchResultListActivity. Construction adds a
 * context-available listener, and the listener calls inject(). inject() gets the generated
 * component from GeneratedComponentManager, casts it to ScorePlusSearchResultListActivityInjector
 * and injects this activity.
 */
package com.dramedex.tf1.telrerex.view.scoreplus;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.di3.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.injection4.ScorePlusSearchResultListActivityInjector;

import com.telrerex.view.custom.base.BaseActivity;

public abstract class ScorePlusSearchResultListActivityBase extends BaseActivity {
    ScorePlusSearchResultListActivityBase() {
        registerInjectListener();
    }

    private void registerInjectListener() {
        // Fires when the activity's context becomes available, during onCreate.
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
        // Injection runs at most once per instance; repeat calls fall through.
        if (!injected) {
            injected = true;
            ((ScorePlusSearchResultListActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectScorePlusSearchResultListActivity((ScorePlusSearchResultListActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Abstract again so the concrete activity supplies reconnect.
     */
    @Override public abstract void reconnect();
}
