/*
 * Dagger members injector that takes a VXSearchResultViewModel from its provider on each
 * injectMembers call and stores it in the activity's vm field.
 */
package com.dramedex.tf1.telrerex.view.search_v2.search_result;

import com.dramedex.tf1.telrerex.view.search_v2.search_result.viewmodel.VXSearchResultViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets VXSearchResultActivity's own vm; the fields it inherits are set by its base class's
 * members injector.
 */
public final class SearchResultMembersInjector implements MembersInjector<VXSearchResultActivity> {
  private final Provider<VXSearchResultViewModel> vmProvider;

  public SearchResultMembersInjector(Provider<VXSearchResultViewModel> vmProvider) {
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<VXSearchResultActivity> create(Provider<VXSearchResultViewModel> vmProvider) {
    return new SearchResultMembersInjector(vmProvider);
  }

  @Override
  public void injectMembers(VXSearchResultActivity instance) {
    injectVm(instance, vmProvider.get());
  }

  /**
   * Static, so vm can be set with any view model already at hand, without a provider.
   */
  public static void injectVm(VXSearchResultActivity instance, VXSearchResultViewModel vm) {
    instance.vm = vm;
  }
}
