package com.telrerex.view.main.fragments;

import app.databinding.MainGolfReservationFragmentBinding;

import com.telrerex.base.WakeupViewModel;
import com.telrerex.helper.ApiHelper;
import com.telrerex.view.custom.base.BaseFragmentMembersInjector;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainGolfResFgViewModel;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class MainGolfResFragment_MembersInjector implements MembersInjector<MainGolfResFragment> {
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<WakeupViewModel> wakeupViewModelProvider;

  private final Provider<MainGolfReservationFragmentBinding> bindingProvider;

  private final Provider<MainGolfResFgViewModel> vmProvider;

  public MainGolfResFragment_MembersInjector(Provider<ApiHelper> apiHelperProvider,
      Provider<WakeupViewModel> wakeupViewModelProvider,
      Provider<MainGolfReservationFragmentBinding> bindingProvider,
      Provider<MainGolfResFgViewModel> vmProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.wakeupViewModelProvider = wakeupViewModelProvider;
    // The binding provider is stored like the others; it is asked for a value only inside
    // injectMembers.
    this.bindingProvider = bindingProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<MainGolfResFragment> create(
      Provider<ApiHelper> apiHelperProvider,
      Provider<WakeupViewModel> wakeupViewModelProvider,
      Provider<MainGolfReservationFragmentBinding> bindingProvider,
      Provider<MainGolfResFgViewModel> vmProvider) {
    // Same as calling the constructor; the arguments keep the same order.
    return new MainGolfResFragment_MembersInjector(apiHelperProvider, wakeupViewModelProvider, bindingProvider, vmProvider);
  }

  @Override
  public void injectMembers(MainGolfResFragment instance) {
    BaseFragmentMembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseFragmentMembersInjector.injectWakeupViewModel(instance, wakeupViewModelProvider.get());
    // binding is assigned before vm, so it is already set when the view model field is filled.
    injectBinding(instance, bindingProvider.get());
    injectVm(instance, vmProvider.get());
  }

  /**
   * Plain assignment to the fragment's binding field, with no checks.
   */
  public static void injectBinding(MainGolfResFragment instance,
      MainGolfReservationFragmentBinding binding) {
    instance.binding = binding;
  }

  public static void injectVm(MainGolfResFragment instance, MainGolfResFgViewModel vm) {
    instance.vm = vm;
  }
}
