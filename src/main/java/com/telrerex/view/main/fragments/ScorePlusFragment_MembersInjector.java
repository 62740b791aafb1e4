package com.telrerex.view.main.fragments;

import app.databinding.FragmentScorePlusBinding;

import com.telrerex.base.WakeupViewModel;
import com.telrerex.helper.ApiHelper;
import com.telrerex.view.custom.base.BaseFragmentMembersInjector;
import com.telrerex.view.scoreplus.viewmodel.ScorePlusViewModel;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class ScorePlusFragment_MembersInjector implements MembersInjector<ScorePlusFragment> {
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<WakeupViewModel> wakeupViewModelProvider;

  private final Provider<FragmentScorePlusBinding> bindingProvider;

  private final Provider<ScorePlusViewModel> vmProvider;

  public ScorePlusFragment_MembersInjector(Provider<ApiHelper> apiHelperProvider,
      Provider<WakeupViewModel> wakeupViewModelProvider,
      Provider<FragmentScorePlusBinding> bindingProvider,
      Provider<ScorePlusViewModel> vmProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.wakeupViewModelProvider = wakeupViewModelProvider;
    // Consulted only inside injectMembers; the constructor just stores it.
    this.bindingProvider = bindingProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<ScorePlusFragment> create(
      Provider<ApiHelper> apiHelperProvider,
      Provider<WakeupViewModel> wakeupViewModelProvider,
      Provider<FragmentScorePlusBinding> bindingProvider,
      Provider<ScorePlusViewModel> vmProvider) {
    // Same as the constructor, with the same argument order.
    return new ScorePlusFragment_MembersInjector(apiHelperProvider, wakeupViewModelProvider, bindingProvider, vmProvider);
  }

  @Override
  public void injectMembers(ScorePlusFragment instance) {
    BaseFragmentMembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseFragmentMembersInjector.injectWakeupViewModel(instance, wakeupViewModelProvider.get());
    // binding is assigned before vm, so it is in place by the time the view model field is set.
    injectBinding(instance, bindingProvider.get());
    injectVm(instance, vmProvider.get());
  }

  /**
   * Plain field assignment with no checks on the binding passed in.
   */
  public static void injectBinding(ScorePlusFragment instance,
      FragmentScorePlusBinding binding) {
    instance.binding = binding;
  }

  /**
   * Writes the view model field directly; it can be used without injectMembers.
   */
  public static void injectVm(ScorePlusFragment instance, ScorePlusViewModel vm) {
    instance.vm = vm;
  }
}
