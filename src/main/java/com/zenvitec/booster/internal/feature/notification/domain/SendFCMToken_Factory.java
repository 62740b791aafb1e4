/*
 * Wraps a provider of FCMService so that each get call builds a new SendFCMToken around the
 * service the provider returns at that moment. newInstance performs the bare constructor call, and
 * create builds the factory.
 */
package com.zenvitec.booster.internal.feature.notification.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendFCMToken_Factory implements Factory<SendFCMToken> {
  private final Provider<FCMService> serviceProvider;

  public SendFCMToken_Factory(Provider<FCMService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SendFCMToken get() {
    return newInstance(serviceProvider.get());
  }

  public static SendFCMToken_Factory create(Provider<FCMService> serviceProvider) {
    return new SendFCMToken_Factory(serviceProvider);
  }

  public static SendFCMToken newInstance(FCMService service) {
    return new SendFCMToken(service);
  }
}
