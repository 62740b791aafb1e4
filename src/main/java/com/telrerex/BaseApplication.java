/*
 * Supplies the application's dependency-injection component and injects the MainApplication
 * subclass once, before the platform's own onCreate work. The component comes from the supplier
 * below, built with the application itself as its context module.
 */
package com.telrerex;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.resources.MainApplicationInjector;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();

    }

    /**
     * The injected flag turns repeat calls into no-ops; the cast requires this object to be a
     * MainApplication.
     */
    protected void injectMainApplication2() {
        if (!injected) {
            injected = true;
            ((MainApplicationInjector) generatedComponent()).injectMainApplication((MainApplication) UnsafeCasts.unsafeCast(this));
        }
    }

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerAppComponent.builder().applicationContextModule(new ApplicationContextModule(BaseApplication.this)).build();
        }
    });

    private boolean injected = false;

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate(), so injected members are ready once a subclass's
        // onCreate returns from its own super call.
        injectMainApplication2();
        super.onCreate();
    }

    @Override
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }
}
