/*
 * Builds NotificationRenderer objects from an Android Context and a NotificationSmallIconFactory,
 * each pulled from its provider when get runs. create keeps the providers, and get resolves the
 * context first and then the icon factory. It passes both to newInstance, which calls the
 * constructor directly.
 */
package com.zenvitec.booster.internal.feature.notification.presentation;

import android.content.Context;

import com.zenvitec.booster.internal.feature.notification.infrastructure.NotificationSmallIconFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRenderer_Factory implements Factory<NotificationRenderer> {
  private final Provider<Context> contextProvider;

  /**
   * The NotificationSmallIconFactory constructor also takes a Context, so a renderer depends on
   * Context both directly and through this object.
   */
  private final Provider<NotificationSmallIconFactory> factoryProvider;

  public NotificationRenderer_Factory(Provider<Context> contextProvider,
      Provider<NotificationSmallIconFactory> factoryProvider) {
    this.contextProvider = contextProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NotificationRenderer get() {
    return newInstance(contextProvider.get(), factoryProvider.get());
  }

  public static NotificationRenderer_Factory create(Provider<Context> contextProvider,
      Provider<NotificationSmallIconFactory> factoryProvider) {
    return new NotificationRenderer_Factory(contextProvider, factoryProvider);
  }

  public static NotificationRenderer newInstance(Context context,
      NotificationSmallIconFactory factory) {
    return new NotificationRenderer(context, factory);
  }
}
