/*
 * Gives UserCertWebActivity the same one-time injection on top of BaseWebActivity. A listener
 * registered in the constructor calls inject() when the context is available, and the generated
 * UserCertWebActivityInjector fills in the activity's fields.
 */
package com.dramedex.tf1.telrerex.view.usercert;

import app.di3.Casts;
import app.di3.GeneratedComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.telrerex.view.common.BaseWebActivity;
import injection.UserCertWebActivityInjector;

public abstract class UserCertWebBase extends BaseWebActivity {
  private boolean injected = false;

  UserCertWebBase() {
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
    // Injection happens at most once, because the flag is set before the injector is called.
    if (!injected) {
      injected = true;
      ((UserCertWebActivityInjector) ((GeneratedComponentManager) Casts.unsafeCast(this)).generatedComponent())
          .injectUserCertWebActivity(((UserCertWebActivity) Casts.unsafeCast(this)));
    }
  }

  @Override
  public abstract void reconnect();
}
