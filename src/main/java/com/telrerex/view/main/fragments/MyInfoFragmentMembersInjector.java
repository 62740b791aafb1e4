/*
 * Fills a MyInfoFragment from four stored providers. The two shared values go through
 * BaseFragmentMembersInjector first; then the fragment's own vm and binding are assigned, in that
 * order.
 */
package com.telrerex.view.main.fragments;

import app.databinding.MyInfoFragmentBinding;
import com.telrerex.base.WakeupViewModel;
import com.telrerex.helper.ApiHelper;
import com.telrerex.view.custom.base.BaseFragmentMembersInjector;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class MyInfoFragmentMembersInjector implements MembersInjector<MyInfoFragment> {
    private final Provider<ApiHelper> apiHelperProvider;
    private final Provider<WakeupViewModel> wakeupViewModelProvider;
    private final Provider<MyInfoFgViewModel> vmProvider;
    private final Provider<MyInfoFragmentBinding> bindingProvider;

    /**
     * Keeps the providers unresolved, so building the injector creates nothing and the same
     * instance can inject several fragments.
     */
    public MyInfoFragmentMembersInjector(
            Provider<ApiHelper> apiHelperProvider,
            Provider<WakeupViewModel> wakeupViewModelProvider,
            Provider<MyInfoFgViewModel> vmProvider,
            Provider<MyInfoFragmentBinding> bindingProvider) {
        this.apiHelperProvider = apiHelperProvider;
        this.wakeupViewModelProvider = wakeupViewModelProvider;
        this.vmProvider = vmProvider;
        this.bindingProvider = bindingProvider;
    }

    public static MembersInjector<MyInfoFragment> create(
            Provider<ApiHelper> apiHelperProvider,
            Provider<WakeupViewModel> wakeupViewModelProvider,
            Provider<MyInfoFgViewModel> vmProvider,
            Provider<MyInfoFragmentBinding> bindingProvider
    ) {
        return new MyInfoFragmentMembersInjector(
                apiHelperProvider,
                wakeupViewModelProvider,
                vmProvider,
                bindingProvider);
    }

    /**
     * Each call runs get() on all four providers again. If one throws, the fields assigned before
     * it keep their new values and the later fields are left untouched.
     */
    @Override
    public void injectMembers(MyInfoFragment instance) {
        BaseFragmentMembersInjector.injectApiHelper(instance, apiHelperProvider.get());
        BaseFragmentMembersInjector.injectWakeupViewModel(
                instance, wakeupViewModelProvider.get());
        // vm is set before binding, so the binding provider runs only after the view model is
        // already in place.
        injectVm(instance, vmProvider.get());
        injectBinding(instance, bindingProvider.get());
    }

    /**
     * Public and static, so the vm can be assigned without a provider; a null value is stored as
     * given.
     */
    public static void injectVm(MyInfoFragment instance, MyInfoFgViewModel vm) {
        instance.vm = vm;
    }

    /**
     * Assigns the binding directly; the field must remain visible from this package.
     */
    public static void injectBinding(MyInfoFragment instance, MyInfoFragmentBinding binding) {
        instance.binding = binding;
    }
}
