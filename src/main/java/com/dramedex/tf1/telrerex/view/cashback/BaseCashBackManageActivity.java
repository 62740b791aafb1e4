/*
 * Injects a CashBackManageActivity once per instance when its context becomes available. It uses
 * the CashBackManageMembersInjector obtained from the activity's generated component and calls its
 * injectCashBackManageActivity method.
 */
package com.dramedex.tf1.telrerex.view.cashback;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.cashback.locals.CashBackManageMembersInjector;

import com.telrerex.view.custom.base.BaseActivity;

import app.di3.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseCashBackManageActivity extends BaseActivity {

  private boolean injected = false;

  /**
   * Package-private constructor: only classes in this package can extend it, and each instance
   * registers exactly one inject listener.
   */
  BaseCashBackManageActivity() {
    super();

    this.registerInjectListener();
  }

  private void registerInjectListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        BaseCashBackManageActivity.this.inject();
      }
    });

  }

  @Override
  protected void inject() {
    if (!injected) {
      // The cast to CashBackManageActivity throws ClassCastException unless the instance is one.
      injected = true;
      ((CashBackManageMembersInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
      .injectCashBackManageActivity(((CashBackManageActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public abstract void reconnect();
}
