/*
 * Creates an InsuranceJoinBottomViewModel from a Context and an InsuranceApiHelper, fetched from
 * providers at call time. Both are passed to the module through a static helper that refuses null.
 */
package app.di;

import android.content.Context;
import insurance.InsuranceApiHelper;
import insurance.InsuranceJoinBottomViewModel;

import javax.inject.Provider;

/**
 * Supplies InsuranceJoinBottomViewModel from ViewModelModule.provideInsuranceJoinBottomViewModel.
 */
public final class InsuranceJoinBottomViewModelFactory implements dagger.internal.Factory<InsuranceJoinBottomViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Gives an InsuranceApiHelper, the type InsuranceApiHelperFactory builds.
   */
  private final Provider<InsuranceApiHelper> apiHelperProvider;

  public InsuranceJoinBottomViewModelFactory(Provider<Context> contextProvider, Provider<InsuranceApiHelper> apiHelperProvider) {
    this.contextProvider = contextProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public InsuranceJoinBottomViewModel get() {
    // Each call reads both providers, Context first, and asks the module for a new view model;
    // nothing is kept.
    return provideInsuranceJoinBottomViewModel(contextProvider.get(), apiHelperProvider.get());
  }

  public static InsuranceJoinBottomViewModelFactory create(Provider<Context> contextProvider, Provider<InsuranceApiHelper> apiHelperProvider) {
    return new InsuranceJoinBottomViewModelFactory(contextProvider, apiHelperProvider);
  }

  public static InsuranceJoinBottomViewModel provideInsuranceJoinBottomViewModel(Context context, InsuranceApiHelper apiHelper) {
    // A null from the module is turned into a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideInsuranceJoinBottomViewModel(context, apiHelper));
  }
}
