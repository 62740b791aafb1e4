/*
 * Fills a MainFragment from four providers stored at construction. ApiHelper and WakeupViewModel
 * go through the base-fragment setters; the binding and the view model are then assigned on the
 * fragment itself.
 */
package com.telrerex.view.main.fragments;

import app.databinding.MainFragmentBinding2;
import com.telrerex.base.WakeupViewModel;
import com.telrerex.helper.ApiHelper;
import com.telrerex.view.custom.base.BaseFragmentMembersInjector;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainTopViewModel;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class MainFragmentMembersInjector implements MembersInjector<MainFragment> {
    private final Provider<ApiHelper> apiHelperProvider;
    private final Provider<WakeupViewModel> wakeupViewModelProvider;
    private final Provider<MainFragmentBinding2> bindingProvider;
    private final Provider<MainTopViewModel> vmProvider;

    /**
     * Only stores the providers, so nothing is resolved until injectMembers runs, and one injector
     * can serve many fragments.
     */
    public MainFragmentMembersInjector(
            Provider<ApiHelper> apiHelperProvider,
            Provider<WakeupViewModel> wakeupViewModelProvider,
            Provider<MainFragmentBinding2> bindingProvider,
            Provider<MainTopViewModel> vmProvider) {
        this.apiHelperProvider = apiHelperProvider;
        this.wakeupViewModelProvider = wakeupViewModelProvider;
        this.bindingProvider = bindingProvider;
        this.vmProvider = vmProvider;
    }

    public static MembersInjector<MainFragment> create(
            Provider<ApiHelper> apiHelperProvider,
            Provider<WakeupViewModel> wakeupViewModelProvider,
            Provider<MainFragmentBinding2> bindingProvider,
            Provider<MainTopViewModel> vmProvider
    ) {
        return new MainFragmentMembersInjector(
                apiHelperProvider,
                wakeupViewModelProvider,
                bindingProvider,
                vmProvider);
    }

    /**
     * Base fields are set first, then the binding, then vm, so the binding is already assigned
     * when vmProvider.get() is called.
     */
    @Override
    public void injectMembers(MainFragment instance) {
        BaseFragmentMembersInjector.injectApiHelper(instance, apiHelperProvider.get());
        BaseFragmentMembersInjector.injectWakeupViewModel(
                instance, wakeupViewModelProvider.get());
        injectBinding(instance, bindingProvider.get());
        injectVm(instance, vmProvider.get());
    }

    /**
     * Static, so a caller with a ready binding can set it without a provider. A null binding is
     * stored as given, and the field must be visible from this package.
     */
    public static void injectBinding(MainFragment instance, MainFragmentBinding2 binding) {
        instance.binding = binding;
    }

    /**
     * Assigns the view model with no checks, the same way the binding is assigned above.
     */
    public static void injectVm(MainFragment instance, MainTopViewModel vm) {
        instance.vm = vm;
    }
}
