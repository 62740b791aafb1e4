/*
 * Fills the two fields that InsuranceJoinBottomActivity declares itself. create wraps a binding
 * provider and a view-model provider. injectMembers takes one instance from each provider and
 * assigns them, binding first and vm second. The static inject methods each write a single field
 * directly, so they can also be called on their own with a value that is already built.
 */
package com.telrerex.view.insurance;

import app.databinding.InsuranceJoinBottomBinding;
import insurance.InsuranceJoinBottomViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets InsuranceJoinBottomActivity's own binding and vm; the fields it inherits are set by its base class's
 * members injector.
 */
public final class InsuranceJoinBottomActivity_MembersInjector implements MembersInjector<InsuranceJoinBottomActivity> {
  private final Provider<InsuranceJoinBottomBinding> bindingProvider;

  private final Provider<InsuranceJoinBottomViewModel> vmProvider;

  public InsuranceJoinBottomActivity_MembersInjector(Provider<InsuranceJoinBottomBinding> bindingProvider, Provider<InsuranceJoinBottomViewModel> vmProvider) {
    this.bindingProvider = bindingProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<InsuranceJoinBottomActivity> create(Provider<InsuranceJoinBottomBinding> bindingProvider, Provider<InsuranceJoinBottomViewModel> vmProvider) {
    return new InsuranceJoinBottomActivity_MembersInjector(bindingProvider, vmProvider);
  }

  @Override
  public void injectMembers(InsuranceJoinBottomActivity instance) {
    injectBinding(instance, bindingProvider.get());
    injectVm(instance, vmProvider.get());
  }

  public static void injectBinding(InsuranceJoinBottomActivity instance, InsuranceJoinBottomBinding binding) {
    // Writes the field directly, so binding and vm must not be private; this class shares the
    // activity's package.
    instance.binding = binding;
  }

  public static void injectVm(InsuranceJoinBottomActivity instance, InsuranceJoinBottomViewModel vm) {
    instance.vm = vm;
  }
}
