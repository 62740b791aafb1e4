/*
 * Wires ScoreCardDetailActivity into its generated injector. The constructor registers a listener
 * that androidx fires once the context is available. That listener runs inject(), which fetches
 * the component and injects this activity.
 */
package com.dramedex.tf1.telrerex.view.scorecard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.di3.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.injection.scorecard.ScoreCardDetailActivityInjector;

import com.telrerex.view.custom.base.BaseActivity;

public abstract class ScoreCardDetailActivityBase extends BaseActivity {
    ScoreCardDetailActivityBase() {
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
        // The flag turns later calls into no-ops, so fields are injected at most once per
        // instance.
        if (!injected) {
            injected = true;
            ((ScoreCardDetailActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectScoreCardDetailActivity((ScoreCardDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Subclasses must implement reconnect.
     */
    @Override public abstract void reconnect();
}
