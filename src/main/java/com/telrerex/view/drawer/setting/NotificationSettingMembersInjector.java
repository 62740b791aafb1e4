/*
 * Keeps one provider per field. injectMembers asks each provider for a value on every call and
 * writes binding first, then vm. create does the same as the constructor. The static injectBinding
 * and injectVm each write one field directly, so that field can be set without the providers.
 */
package com.telrerex.view.drawer.setting;

import app.databinding.ActivitySettingEventBinding;
import app.notification.NotificationSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets NotificationSettingActivity's own binding and vm; the fields it inherits are set by its base class's
 * members injector.
 */
public final class NotificationSettingMembersInjector implements MembersInjector<NotificationSettingActivity> {
  private final Provider<ActivitySettingEventBinding> bindingProvider;

  private final Provider<NotificationSettingPresenter> vmProvider;

  public NotificationSettingMembersInjector(Provider<ActivitySettingEventBinding> bindingProvider, Provider<NotificationSettingPresenter> vmProvider) {
    this.bindingProvider = bindingProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<NotificationSettingActivity> create(Provider<ActivitySettingEventBinding> bindingProvider, Provider<NotificationSettingPresenter> vmProvider) {
    return new NotificationSettingMembersInjector(bindingProvider, vmProvider);
  }

  @Override
  public void injectMembers(NotificationSettingActivity instance) {
    // A provider may return a new object on each get, so calling injectMembers again can replace
    // both fields.
    injectBinding(instance, bindingProvider.get());
    injectVm(instance, vmProvider.get());
  }

  public static void injectBinding(NotificationSettingActivity instance, ActivitySettingEventBinding binding) {
    instance.binding = binding;
  }

  public static void injectVm(NotificationSettingActivity instance, NotificationSettingPresenter vm) {
    instance.vm = vm;
  }
}
