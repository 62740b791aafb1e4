/*
 * Injects EventDetailActivity when its context first becomes available, through a listener
 * registered in the constructor; inject() takes the component from generatedComponent(), casts it
 * to EventDetailActivityInjector and passes this activity in.
 */
package com.dramedex.tf1.telrerex.view.event;

import android.content.Context;

import app.di3.Casts;
import app.di3.GeneratedComponentManager;
import app.event.api.EventDetailActivityInjector;

import com.telrerex.view.custom.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class EventDetailActivityBase extends BaseActivity {

  private boolean injected = false;

  /**
   * Package-private, so subclasses must be in this package.
   */
  EventDetailActivityBase() {
    registerInjectListener();
  }


  // Injects the dependencies once a context is available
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
    // Only the first call injects; later calls find the flag set and do nothing.
    if (!injected) {
      injected = true;
      ((EventDetailActivityInjector)((GeneratedComponentManager) Casts.unsafeCast(this)).generatedComponent()).injectEventDetailActivity((EventDetailActivity) Casts.unsafeCast(this));
    }
  }
  @Override
  public abstract void reconnect();

}
