/*
 * Fills HoleSelectActivity's fields through the generated HoleSelectInjector as soon as the
 * activity's context is available, using a listener that the constructor registers. The cast chain
 * requires this instance to be both a GeneratedComponentManager and a HoleSelectActivity.
 */
package com.dramedex.tf1.telrerex.view.normevel;

import app.di3.Casts;
import app.di3.GeneratedComponentManager;
import app.inject.HoleSelectInjector;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.telrerex.view.custom.base.BaseActivity;

public abstract class HoleSelectBase extends BaseActivity {
  private boolean injected = false;

  HoleSelectBase() {
    registerInjectListener();
  }

  private void registerInjectListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Guarded by injected, so injection runs at most once per instance, however often inject() is
    // called.
    if (!injected) {
      injected = true;
      ((HoleSelectInjector) ((GeneratedComponentManager) Casts.unsafeCast(this)).generatedComponent())
          .injectHoleSelectActivity(((HoleSelectActivity) Casts.unsafeCast(this)));
    }
  }

  @Override
  public abstract void reconnect();
}
