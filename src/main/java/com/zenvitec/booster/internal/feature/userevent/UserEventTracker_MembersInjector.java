/*
 * Fills the sendBIEvent field of a UserEventTracker that already exists. injectMembers fetches a
 * SendBIEvent from the held provider and routes it through the static injectSendBIEvent, which
 * callers can also use directly.
 */
package com.zenvitec.booster.internal.feature.userevent;

import com.zenvitec.booster.internal.feature.bievent.domain.SendBIEvent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserEventTracker_MembersInjector implements MembersInjector<UserEventTracker> {
  private final Provider<SendBIEvent> sendBIEventProvider;

  public UserEventTracker_MembersInjector(Provider<SendBIEvent> sendBIEventProvider) {
    this.sendBIEventProvider = sendBIEventProvider;
  }

  @Override
  public void injectMembers(UserEventTracker instance) {
    injectSendBIEvent(instance, sendBIEventProvider.get());
  }

  public static MembersInjector<UserEventTracker> create(Provider<SendBIEvent> sendBIEventProvider) {
    return new UserEventTracker_MembersInjector(sendBIEventProvider);
  }

  public static void injectSendBIEvent(UserEventTracker instance, SendBIEvent sendBIEvent) {
    // A plain field write, so an earlier value is replaced and the field must be reachable from
    // this package.
    instance.sendBIEvent = sendBIEvent;
  }
}
