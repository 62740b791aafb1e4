/*
 * Builds a HiddenListResultViewModel from a Context and a HiddenSearchRepository, each pulled from
 * its provider on every get(). Both go to the module through a static helper that throws if the
 * result is null.
 */
package app.di;

import android.content.Context;
import com.dramedex.tf1.telrerex.view.hidden.viewmodel.HiddenListResultViewModel;
import hidden.search.HiddenSearchRepository;

import javax.inject.Provider;

/**
 * Supplies HiddenListResultViewModel from ViewModelModule.provideHiddenListResultViewModel.
 */
public final class HiddenListResultViewModelFactory implements dagger.internal.Factory<HiddenListResultViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Holds the HiddenSearchRepository provider, which is read after the Context provider inside
   * get().
   */
  private final Provider<HiddenSearchRepository> apiHelperProvider;

  public HiddenListResultViewModelFactory(Provider<Context> contextProvider, Provider<HiddenSearchRepository> apiHelperProvider) {
    this.contextProvider = contextProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public HiddenListResultViewModel get() {
    return provideHiddenListResultViewModel(contextProvider.get(), apiHelperProvider.get());
  }

  public static HiddenListResultViewModelFactory create(Provider<Context> contextProvider, Provider<HiddenSearchRepository> apiHelperProvider) {
    // Constructor wrapper; neither provider is called until get().
    return new HiddenListResultViewModelFactory(contextProvider, apiHelperProvider);
  }

  public static HiddenListResultViewModel provideHiddenListResultViewModel(Context context, HiddenSearchRepository apiHelper) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideHiddenListResultViewModel(context, apiHelper));
  }
}
