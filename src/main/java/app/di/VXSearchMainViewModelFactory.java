/*
 * Creates a VXSearchMainViewModel from a Context and a SearchApiHelper, the same inputs as the
 * keyword variant. get() resolves both, Context first, and passes them through the static method
 * to ViewModelModule.
 */
package app.di;

import android.content.Context;
import com.dramedex.tf1.telrerex.view.search_v2.viewmodel.VXSearchMainViewModel;
import search.SearchApiHelper;

import javax.inject.Provider;

/**
 * Supplies VXSearchMainViewModel from ViewModelModule.provideVXSearchMainViewModel.
 */
public final class VXSearchMainViewModelFactory implements dagger.internal.Factory<VXSearchMainViewModel> {
  /**
   * Resolved first on each get() call.
   */
  private final Provider<Context> contextProvider;

  /**
   * Resolved second; it has the same SearchApiHelper type that VXSearchKeywordViewModelFactory
   * uses.
   */
  private final Provider<SearchApiHelper> apiHelperProvider;

  public VXSearchMainViewModelFactory(Provider<Context> contextProvider, Provider<SearchApiHelper> apiHelperProvider) {
    this.contextProvider = contextProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public VXSearchMainViewModel get() {
    return provideVXSearchMainViewModel(contextProvider.get(), apiHelperProvider.get());
  }

  public static VXSearchMainViewModelFactory create(Provider<Context> contextProvider, Provider<SearchApiHelper> apiHelperProvider) {
    return new VXSearchMainViewModelFactory(contextProvider, apiHelperProvider);
  }

  /**
   * Lets callers with resolved dependencies build the view model directly.
   */
  public static VXSearchMainViewModel provideVXSearchMainViewModel(Context context, SearchApiHelper apiHelper) {
    // Throws a NullPointerException when the module returns null rather than passing null on.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideVXSearchMainViewModel(context, apiHelper));
  }
}
