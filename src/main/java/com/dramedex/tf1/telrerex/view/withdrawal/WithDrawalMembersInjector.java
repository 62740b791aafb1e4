/*
 * Dagger members injector for WithDrawalActivity. The constructor or create keeps a provider, and
 * each injectMembers call takes one view model from it and passes it to injectVm, which writes the
 * field directly.
 */
package com.dramedex.tf1.telrerex.view.withdrawal;

import com.dramedex.tf1.telrerex.view.withdrawal.viewmodel.WithDrawalViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets WithDrawalActivity's own vm; the fields it inherits are set by its base class's
 * members injector.
 */
public final class WithDrawalMembersInjector implements MembersInjector<WithDrawalActivity> {
  private final Provider<WithDrawalViewModel> vmProvider;

  public WithDrawalMembersInjector(Provider<WithDrawalViewModel> vmProvider) {
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<WithDrawalActivity> create(Provider<WithDrawalViewModel> vmProvider) {
    return new WithDrawalMembersInjector(vmProvider);
  }

  @Override
  public void injectMembers(WithDrawalActivity instance) {
    // A new get happens on every injection, so whether two activities share a view model depends
    // on how the provider is bound.
    injectVm(instance, vmProvider.get());
  }

  /**
   * Static, so the field can also be set with a view model obtained elsewhere, without a provider.
   */
  public static void injectVm(WithDrawalActivity instance, WithDrawalViewModel vm) {
    instance.vm = vm;
  }
}
