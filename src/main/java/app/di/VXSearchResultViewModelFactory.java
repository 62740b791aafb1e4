package app.di;

import android.content.Context;
import com.dramedex.tf1.telrerex.view.search_v2.search_result.viewmodel.VXSearchResultViewModel;
import search.SearchApiHelper;

import javax.inject.Provider;

/**
 * Supplies VXSearchResultViewModel from ViewModelModule.provideVXSearchResultViewModel.
 */
public final class VXSearchResultViewModelFactory implements dagger.internal.Factory<VXSearchResultViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SearchApiHelper> searchApiHelperProvider;

  public VXSearchResultViewModelFactory(Provider<Context> contextProvider, Provider<SearchApiHelper> searchApiHelperProvider) {
    this.contextProvider = contextProvider;
    this.searchApiHelperProvider = searchApiHelperProvider;
  }

  @Override
  public VXSearchResultViewModel get() {
    return provideVXSearchResultViewModel(contextProvider.get(), searchApiHelperProvider.get());
  }

  public static VXSearchResultViewModelFactory create(Provider<Context> contextProvider, Provider<SearchApiHelper> searchApiHelperProvider) {
    return new VXSearchResultViewModelFactory(contextProvider, searchApiHelperProvider);
  }

  public static VXSearchResultViewModel provideVXSearchResultViewModel(Context context, SearchApiHelper searchApiHelper) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideVXSearchResultViewModel(context, searchApiHelper));
  }
}
