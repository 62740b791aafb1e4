/*
 * Gives a BusReservationActivity its dependencies once per instance. The constructor registers a
 * context-available listener, and inject casts the activity to GeneratedComponentManager, treats
 * its generated component as a BusReservationActivityInjector and passes itself, as a
 * BusReservationActivity, to injectBusReservationActivity.
 */
package com.dramedex.tf1.telrerex.view.bus;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.bus.BusReservationActivityInjector;

import com.telrerex.view.custom.base.BaseActivity;

import app.di3.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseBusReservationActivity extends BaseActivity {

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can subclass it.
   */
  BaseBusReservationActivity() {
    super();

    this.registerInjectListener();
  }

  private void registerInjectListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        BaseBusReservationActivity.this.inject();
      }
    });

  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a repeated or re-entrant call returns at once.
      injected = true;
      ((BusReservationActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
      .injectBusReservationActivity(((BusReservationActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public abstract void reconnect();
}
