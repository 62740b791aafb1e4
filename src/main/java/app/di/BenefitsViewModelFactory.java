/*
 * Creates a BenefitsViewModel from a Context and a BenefitRequester by way of
 * ViewModelModule.provideBenefitsViewModel. get() reads the Context provider, then the
 * BenefitRequester provider, and passes both to the static provide method, which rejects a null
 * result.
 */
package app.di;

import android.content.Context;
import benefit.BenefitRequester;
import com.dramedex.tf1.telrerex.view.main.viewmodel.BenefitsViewModel;

import javax.inject.Provider;

/**
 * Supplies BenefitsViewModel from ViewModelModule.provideBenefitsViewModel.
 */
public final class BenefitsViewModelFactory implements dagger.internal.Factory<BenefitsViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Yields a BenefitRequester, not an ApiHelper; the module receives it under the parameter name
   * apiHelper.
   */
  private final Provider<BenefitRequester> apiHelperProvider;

  public BenefitsViewModelFactory(Provider<Context> contextProvider, Provider<BenefitRequester> apiHelperProvider) {
    this.contextProvider = contextProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public BenefitsViewModel get() {
    return provideBenefitsViewModel(contextProvider.get(), apiHelperProvider.get());
  }

  public static BenefitsViewModelFactory create(Provider<Context> contextProvider, Provider<BenefitRequester> apiHelperProvider) {
    return new BenefitsViewModelFactory(contextProvider, apiHelperProvider);
  }

  public static BenefitsViewModel provideBenefitsViewModel(Context context, BenefitRequester apiHelper) {
    // Throws NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideBenefitsViewModel(context, apiHelper));
  }
}
