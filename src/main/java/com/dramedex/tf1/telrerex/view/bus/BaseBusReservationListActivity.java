/*
 * Injects a BusReservationListActivity once per instance when its context becomes available,
 * through the BusReservationListActivityInjector returned by the activity's generated component.
 */
package com.dramedex.tf1.telrerex.view.bus;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.bus.BusReservationListActivityInjector;

import com.telrerex.view.custom.base.BaseActivity;

import app.di3.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseBusReservationListActivity extends BaseActivity {

  private boolean injected = false;

  BaseBusReservationListActivity() {
    super();

    this.registerInjectListener();
  }

  private void registerInjectListener() {
    // Registered from the constructor, so the listener is in place before the context event fires.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        BaseBusReservationListActivity.this.inject();
      }
    });

  }

  @Override
  protected void inject() {
    if (!injected) {
      // Both casts throw ClassCastException unless the running instance is a
      // GeneratedComponentManager and a BusReservationListActivity.
      injected = true;
      ((BusReservationListActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
      .injectBusReservationListActivity(((BusReservationListActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public abstract void reconnect();
}
