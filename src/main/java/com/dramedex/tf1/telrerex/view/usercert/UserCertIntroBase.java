/*
 * Injects UserCertIntroActivity once, through the generated UserCertIntroActivityInjector, when
 * the activity's context becomes available. The constructor registers the listener. This instance
 * must be a GeneratedComponentManager and a UserCertIntroActivity for the casts to succeed.
 */
package com.dramedex.tf1.telrerex.view.usercert;

import app.di3.Casts;
import app.di3.GeneratedComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.telrerex.view.custom.base.BaseActivity;
import injection.UserCertIntroActivityInjector;

public abstract class UserCertIntroBase extends BaseActivity {
  private boolean injected = false;

  UserCertIntroBase() {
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
    // Marking injected first makes every later call, from the listener or elsewhere, return
    // without injecting.
    if (!injected) {
      injected = true;
      ((UserCertIntroActivityInjector) ((GeneratedComponentManager) Casts.unsafeCast(this)).generatedComponent())
          .injectUserCertIntroActivity(((UserCertIntroActivity) Casts.unsafeCast(this)));
    }
  }

  @Override
  public abstract void reconnect();
}
