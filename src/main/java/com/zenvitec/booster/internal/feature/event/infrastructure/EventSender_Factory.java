/*
 * Lets a Dagger component create EventSender instances, taking the repository from its provider on
 * each request.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import com.zenvitec.booster.internal.feature.event.domain.EventRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new sender over the repository the provider gives.
 */
public final class EventSender_Factory implements Factory<EventSender> {
  private final Provider<EventRepository> eventRepositoryProvider;

  public EventSender_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public EventSender get() {
    // The provider is asked again on every call, so the sender gets whatever instance that
    // binding's scope yields.
    return newInstance(eventRepositoryProvider.get());
  }

  public static EventSender_Factory create(Provider<EventRepository> eventRepositoryProvider) {
    return new EventSender_Factory(eventRepositoryProvider);
  }

  /**
   * Builds directly, for callers that already hold a repository.
   */
  public static EventSender newInstance(EventRepository eventRepository) {
    return new EventSender(eventRepository);
  }
}
