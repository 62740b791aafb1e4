/*
 * Creates a VXSearchKeywordViewModel from a Context and a SearchApiHelper, the type
 * SearchApiHelperFactory produces. get() resolves both providers, Context first, and forwards them
 * through the static method to ViewModelModule.
 */
package app.di;

import android.content.Context;
import com.dramedex.tf1.telrerex.view.search_v2.search_keyword.viewmodel.VXSearchKeywordViewModel;
import search.SearchApiHelper;

import javax.inject.Provider;

/**
 * Supplies VXSearchKeywordViewModel from ViewModelModule.provideVXSearchKeywordViewModel.
 */
public final class VXSearchKeywordViewModelFactory implements dagger.internal.Factory<VXSearchKeywordViewModel> {
  /**
   * Asked first on every get() call.
   */
  private final Provider<Context> contextProvider;

  /**
   * Typed as SearchApiHelper; it is asked after the Context provider.
   */
  private final Provider<SearchApiHelper> apiHelperProvider;

  public VXSearchKeywordViewModelFactory(Provider<Context> contextProvider, Provider<SearchApiHelper> apiHelperProvider) {
    this.contextProvider = contextProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public VXSearchKeywordViewModel get() {
    return provideVXSearchKeywordViewModel(contextProvider.get(), apiHelperProvider.get());
  }

  public static VXSearchKeywordViewModelFactory create(Provider<Context> contextProvider, Provider<SearchApiHelper> apiHelperProvider) {
    return new VXSearchKeywordViewModelFactory(contextProvider, apiHelperProvider);
  }

  /**
   * Static form taking resolved arguments instead of providers.
   */
  public static VXSearchKeywordViewModel provideVXSearchKeywordViewModel(Context context, SearchApiHelper apiHelper) {
    // A null view model from the module raises a NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideVXSearchKeywordViewModel(context, apiHelper));
  }
}
