/*
 * Injects this activity's dependencies once, as soon as its context becomes available. The
 * constructor registers a listener for that moment, and inject then asks the component from
 * GeneratedComponentManager for a CyvaViaActivityInjector. The injected flag makes any later call
 * do nothing, and subclasses must still implement reconnect.
 */
package com.dramedex.tf1.telrerex.view.cyvavia;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import app.di3.Casts;
import app.di3.GeneratedComponentManager;
import app.di4.CyvaViaActivityInjector;

import com.telrerex.view.custom.base.BaseActivity;

public abstract class Hilt_CyvaViaActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_CyvaViaActivity() {
    // Registered in the constructor so injection happens when the context first becomes available.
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
    if (!injected) {
      injected = true;
      ((CyvaViaActivityInjector) ((GeneratedComponentManager) Casts.unsafeCast(this)).generatedComponent()).injectCyvaViaActivity((CyvaViaActivity) Casts.unsafeCast(this));
    }
  }

  @Override
  public abstract void reconnect() ;
}
