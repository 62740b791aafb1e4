/*
 * Produces a CashBackManageViewModel from a Context and a CashBackSaveUseCase. Both are fetched
 * from providers on each get() and handed to the module through a static helper that refuses null.
 */
package app.di;

import android.content.Context;
import app.cashback.CashBackSaveUseCase;
import com.dramedex.tf1.telrerex.view.cashback.viewmodel.CashBackManageViewModel;

import javax.inject.Provider;

/**
 * Supplies CashBackManageViewModel from ViewModelModule.provideCashBackManageViewModel.
 */
public final class CashBackManageViewModelFactory implements dagger.internal.Factory<CashBackManageViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies a CashBackSaveUseCase, the second argument to the module method.
   */
  private final Provider<CashBackSaveUseCase> apiHelperProvider;

  public CashBackManageViewModelFactory(Provider<Context> contextProvider, Provider<CashBackSaveUseCase> apiHelperProvider) {
    this.contextProvider = contextProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public CashBackManageViewModel get() {
    // No result is cached, so two calls yield whatever the module returns for two fresh provider
    // reads.
    return provideCashBackManageViewModel(contextProvider.get(), apiHelperProvider.get());
  }

  public static CashBackManageViewModelFactory create(Provider<Context> contextProvider, Provider<CashBackSaveUseCase> apiHelperProvider) {
    return new CashBackManageViewModelFactory(contextProvider, apiHelperProvider);
  }

  public static CashBackManageViewModel provideCashBackManageViewModel(Context context, CashBackSaveUseCase apiHelper) {
    // NullPointerException here if the module method yields null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideCashBackManageViewModel(context, apiHelper));
  }
}
