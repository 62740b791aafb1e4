/*
 * Fills a MyBookingFragment from four providers. ApiHelper and WakeupViewModel go to the
 * base-fragment setters; the fragment's own vm and binding are assigned afterwards, by this
 * class's static setters.
 */
package com.telrerex.view.main.fragments;

import app.databinding.MyBookingFragmentBinding;
import com.telrerex.base.WakeupViewModel;
import com.telrerex.helper.ApiHelper;
import com.telrerex.view.custom.base.BaseFragmentMembersInjector;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class MyBookingFragmentMembersInjector implements MembersInjector<MyBookingFragment> {
    private final Provider<ApiHelper> apiHelperProvider;
    private final Provider<WakeupViewModel> wakeupViewModelProvider;
    private final Provider<MyBookingFgViewModel> vmProvider;
    private final Provider<MyBookingFragmentBinding> bindingProvider;

    /**
     * Here the parameters put vm before binding, the reverse of MainFragmentMembersInjector, so
     * callers must follow this class's order.
     */
    public MyBookingFragmentMembersInjector(
            Provider<ApiHelper> apiHelperProvider,
            Provider<WakeupViewModel> wakeupViewModelProvider,
            Provider<MyBookingFgViewModel> vmProvider,
            Provider<MyBookingFragmentBinding> bindingProvider) {
        this.apiHelperProvider = apiHelperProvider;
        this.wakeupViewModelProvider = wakeupViewModelProvider;
        this.vmProvider = vmProvider;
        this.bindingProvider = bindingProvider;
    }

    public static MembersInjector<MyBookingFragment> create(
            Provider<ApiHelper> apiHelperProvider,
            Provider<WakeupViewModel> wakeupViewModelProvider,
            Provider<MyBookingFgViewModel> vmProvider,
            Provider<MyBookingFragmentBinding> bindingProvider
    ) {
        return new MyBookingFragmentMembersInjector(
                apiHelperProvider,
                wakeupViewModelProvider,
                vmProvider,
                bindingProvider);
    }

    /**
     * Every provider is asked at call time. The view model is obtained and assigned before the
     * binding, so vmProvider.get() runs while the binding field still holds its previous value.
     */
    @Override
    public void injectMembers(MyBookingFragment instance) {
        BaseFragmentMembersInjector.injectApiHelper(instance, apiHelperProvider.get());
        BaseFragmentMembersInjector.injectWakeupViewModel(
                instance, wakeupViewModelProvider.get());
        injectVm(instance, vmProvider.get());
        injectBinding(instance, bindingProvider.get());
    }

    /**
     * Public static setters let code that already has instances assign the fields without
     * providers. Neither setter checks for null.
     */
    public static void injectVm(MyBookingFragment instance, MyBookingFgViewModel vm) {
        instance.vm = vm;
    }

    /**
     * The binding field must stay visible from this package for this assignment to compile.
     */
    public static void injectBinding(MyBookingFragment instance, MyBookingFragmentBinding binding) {
        instance.binding = binding;
    }
}
