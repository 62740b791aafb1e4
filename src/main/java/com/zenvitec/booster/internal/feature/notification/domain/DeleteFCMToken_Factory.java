/*
 * Creates DeleteFCMToken objects on demand. get takes an FCMService from the stored provider and
 * passes it to the constructor through newInstance, producing a new object on every call. create
 * is the static way to wrap a provider.
 */
package com.zenvitec.booster.internal.feature.notification.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteFCMToken_Factory implements Factory<DeleteFCMToken> {
  private final Provider<FCMService> serviceProvider;

  public DeleteFCMToken_Factory(Provider<FCMService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DeleteFCMToken get() {
    return newInstance(serviceProvider.get());
  }

  public static DeleteFCMToken_Factory create(Provider<FCMService> serviceProvider) {
    return new DeleteFCMToken_Factory(serviceProvider);
  }

  public static DeleteFCMToken newInstance(FCMService service) {
    return new DeleteFCMToken(service);
  }
}
