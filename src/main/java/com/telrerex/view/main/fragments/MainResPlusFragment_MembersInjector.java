package com.telrerex.view.main.fragments;

import com.telrerex.base.WakeupViewModel;
import com.telrerex.helper.ApiHelper;
import com.telrerex.view.custom.base.BaseFragmentMembersInjector;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class MainResPlusFragment_MembersInjector implements MembersInjector<MainResPlusFragment> {
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<WakeupViewModel> wakeupViewModelProvider;

  private final Provider<MainResPlusViewModel> vmProvider;

  public MainResPlusFragment_MembersInjector(Provider<ApiHelper> apiHelperProvider,
      Provider<WakeupViewModel> wakeupViewModelProvider,
      Provider<MainResPlusViewModel> vmProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.wakeupViewModelProvider = wakeupViewModelProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<MainResPlusFragment> create(
      Provider<ApiHelper> apiHelperProvider,
      Provider<WakeupViewModel> wakeupViewModelProvider,
      Provider<MainResPlusViewModel> vmProvider) {
    // Static factory that is the same as the constructor, with matching argument order.
    return new MainResPlusFragment_MembersInjector(apiHelperProvider, wakeupViewModelProvider, vmProvider);
  }

  @Override
  public void injectMembers(MainResPlusFragment instance) {
    BaseFragmentMembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseFragmentMembersInjector.injectWakeupViewModel(instance, wakeupViewModelProvider.get());
    injectVm(instance, vmProvider.get());
  }

  /**
   * Assigns the view model straight to the fragment field; it can be called apart from
   * injectMembers.
   */
  public static void injectVm(MainResPlusFragment instance, MainResPlusViewModel vm) {
    instance.vm = vm;
  }
}
