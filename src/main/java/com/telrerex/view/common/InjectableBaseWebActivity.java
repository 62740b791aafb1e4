/*
 * Injects a BaseWebActivity's fields once per instance. A context-available listener registered in
 * the constructor triggers it, and it goes through the BaseWebActivityComponent that the
 * activity's generated component provides.
 */
package com.telrerex.view.common;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.telrerex.view.custom.base.BaseActivity;

import app.di3.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableBaseWebActivity extends BaseActivity {

  private boolean injected = false;

  InjectableBaseWebActivity() {
    super();

    this.registerInjectListener();
  }

  private void registerInjectListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        InjectableBaseWebActivity.this.inject();
      }
    });

  }

  @Override
  protected void inject() {
    if (!injected) {
      // The cast to BaseWebActivity throws ClassCastException unless the running instance is one.
      injected = true;
      ((BaseWebActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
      .injectBaseWebActivity(((BaseWebActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  /**
   * Abstract here, so every concrete subclass supplies reconnect.
   */
  @Override
  public abstract void reconnect();
}
