package com.telrerex.view.main.fragments;

import com.telrerex.base.WakeupViewModel;
import com.telrerex.helper.ApiHelper;
import com.telrerex.view.custom.base.BaseFragmentMembersInjector;
import com.dramedex.tf1.telrerex.view.main.viewmodel.BenefitsViewModel;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class BenefitsFragment_MembersInjector implements MembersInjector<BenefitsFragment> {
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<WakeupViewModel> wakeupViewModelProvider;

  private final Provider<BenefitsViewModel> vmProvider;

  public BenefitsFragment_MembersInjector(Provider<ApiHelper> apiHelperProvider,
      Provider<WakeupViewModel> wakeupViewModelProvider,
      Provider<BenefitsViewModel> vmProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.wakeupViewModelProvider = wakeupViewModelProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<BenefitsFragment> create(
      Provider<ApiHelper> apiHelperProvider,
      Provider<WakeupViewModel> wakeupViewModelProvider,
      Provider<BenefitsViewModel> vmProvider) {
    // Static factory that does the same as the constructor, with the arguments in the same order.
    return new BenefitsFragment_MembersInjector(apiHelperProvider, wakeupViewModelProvider, vmProvider);
  }

  @Override
  public void injectMembers(BenefitsFragment instance) {
    BaseFragmentMembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseFragmentMembersInjector.injectWakeupViewModel(instance, wakeupViewModelProvider.get());
    injectVm(instance, vmProvider.get());
  }

  /**
   * A direct field write, usable on its own to set vm without touching the other providers.
   */
  public static void injectVm(BenefitsFragment instance, BenefitsViewModel vm) {
    instance.vm = vm;
  }
}
