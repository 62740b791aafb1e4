/*
 * Injects ScoreCardInsertActivity through its generated component. A listener registered in the
 * constructor calls inject() when androidx reports the context available. inject() casts this
 * object to GeneratedComponentManager and passes it to ScoreCardInsertActivityComponent.
 */
package com.dramedex.tf1.telrerex.view.scorecard;

import app.di3.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.injection.scorecard.ScoreCardInsertActivityComponent;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.telrerex.view.custom.base.BaseActivity;

public abstract class ScoreCardInsertActivityBase extends BaseActivity {
    /**
     * Package-private, so only classes in this package can subclass it.
     */
    ScoreCardInsertActivityBase() {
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
        // Guarded so repeat calls skip the injection.
        if (!injected) {
            injected = true;
            ((ScoreCardInsertActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectScoreCardInsertActivity((ScoreCardInsertActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override public abstract void reconnect();
}
