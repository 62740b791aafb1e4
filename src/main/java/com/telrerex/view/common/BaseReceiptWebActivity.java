/*
 * Adds one-time injection to BaseWebActivity for ReceiptWebActivity, called from a listener the
 * constructor registers. The activity's generated component, cast to ReceiptWebActivityComponent,
 * receives the activity.
 */
package com.telrerex.view.common;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.di3.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseReceiptWebActivity extends BaseWebActivity {

  private boolean injected = false;

  BaseReceiptWebActivity() {
    super();

    this.registerInjectListener();
  }

  private void registerInjectListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        BaseReceiptWebActivity.this.inject();
      }
    });

  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set first, so repeated calls return without injecting again.
      injected = true;
      ((ReceiptWebActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
      .injectReceiptWebActivity(((ReceiptWebActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  /**
   * Redeclared abstract, so subclasses must implement it.
   */
  @Override
  public abstract void reconnect();
}
