/*
 * Creates NotificationSmallIconFactory instances, each given an Android Context taken from the
 * stored provider when get runs. get delegates to newInstance, which is the plain constructor
 * call, and create wraps a provider in a new factory. Nothing is cached here, so each get yields a
 * new object.
 */
package com.zenvitec.booster.internal.feature.notification.infrastructure;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSmallIconFactory_Factory implements Factory<NotificationSmallIconFactory> {
  private final Provider<Context> contextProvider;

  public NotificationSmallIconFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationSmallIconFactory get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationSmallIconFactory_Factory create(Provider<Context> contextProvider) {
    return new NotificationSmallIconFactory_Factory(contextProvider);
  }

  public static NotificationSmallIconFactory newInstance(Context context) {
    return new NotificationSmallIconFactory(context);
  }
}
