/*
 * Gets a NordaLixDetailActivity's dependencies injected as soon as its context is ready. The
 * constructor registers a context listener that calls inject, and inject passes the activity to
 * the NordaLixDetailComponent taken from the generated component manager.
 */
package com.dramedex.tf1.telrerex.view.nordalix;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.telrerex.view.custom.base.BaseActivity;
import app.di3.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class NordaLixDetailBaseActivity extends BaseActivity {

  /**
   * This flag is set before the component call, so if injection throws, it stays true and blocks
   * any retry.
   */
  private boolean injected = false;

  NordaLixDetailBaseActivity() {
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

  // Injects the activity's members only once, on the first available context.
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NordaLixDetailComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
        .injectNordaLixDetailActivity((NordaLixDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * This re-declares reconnect as abstract, so every concrete subclass must supply its own
   * version.
   */
  @Override
  public abstract void reconnect();
}
