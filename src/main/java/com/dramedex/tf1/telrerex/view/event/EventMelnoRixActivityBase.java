package com.dramedex.tf1.telrerex.view.event;

import android.content.Context;

import app.di3.Casts;
import app.di3.GeneratedComponentManager;
import app.event.api.EventMelnoRixComponent;

import com.telrerex.view.custom.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Base for EventMelnoRixActivity. The constructor is package-private, so subclasses must live
 * in this package. inject() casts this to EventMelnoRixActivity, so any other subclass fails
 * with ClassCastException.
 */
public abstract class EventMelnoRixActivityBase extends BaseActivity {

  private boolean injected = false;

  EventMelnoRixActivityBase() {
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
    // The flag is set before the injector runs, so injection happens at most once, even if the
    // listener fires again or the injector throws.
    if (!injected) {
      injected = true;
      ((EventMelnoRixComponent)((GeneratedComponentManager) Casts.unsafeCast(this)).generatedComponent()).injectEventMelnoRixActivity((EventMelnoRixActivity) Casts.unsafeCast(this));
    }
  }
  @Override
  public abstract void reconnect();

}
