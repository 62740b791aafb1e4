/*
 * Dagger factory that holds one SendEventService provider and builds a new SendEvent around the
 * returned service on each get. newInstance does the same with a service passed in.
 */
package com.zenvitec.booster.internal.feature.event.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendEvent_Factory implements Factory {
  private final Provider serviceProvider;

  public SendEvent_Factory(Provider serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static SendEvent_Factory create(Provider serviceProvider) {
    return new SendEvent_Factory(serviceProvider);
  }

  public static SendEvent newInstance(SendEventService service) {
    return new SendEvent(service);
  }

  @Override
  public SendEvent get() {
    return newInstance((SendEventService) serviceProvider.get());
  }
}
