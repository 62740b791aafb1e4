/*
 * Injects GreenBottomActivity's dependencies once, when the activity's context first becomes
 * available. The constructor registers a listener that calls inject(). The instance must be a
 * GeneratedComponentManager whose generatedComponent() is a GreenBottomInjector, or the casts
 * throw.
 */
package com.dramedex.tf1.telrerex.view.normevel;

import app.di3.Casts;
import app.di3.GeneratedComponentManager;
import app.inject.GreenBottomInjector;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.telrerex.view.custom.base.BaseActivity;

public abstract class GreenBottomBase extends BaseActivity {
  private boolean injected = false;

  GreenBottomBase() {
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
    // The flag turns repeat calls, from the listener or from a subclass, into no-ops.
    if (!injected) {
      injected = true;
      ((GreenBottomInjector) ((GeneratedComponentManager) Casts.unsafeCast(this)).generatedComponent())
          .injectGreenBottomActivity(((GreenBottomActivity) Casts.unsafeCast(this)));
    }
  }

  @Override
  public abstract void reconnect();
}
