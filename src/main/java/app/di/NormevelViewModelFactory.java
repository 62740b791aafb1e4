/*
 * Builds a NormevelViewModel from a Context and a NormevelRepository: get() reads both providers,
 * and the static provideNormevelViewModel passes them to ViewModelModule and rejects a null
 * result.
 */
package app.di;

import android.content.Context;
import app.normevel.NormevelViewModel;
import com.dramedex.tf1.telrerex.data.remote.NormevelRepository;

import javax.inject.Provider;

/**
 * Supplies NormevelViewModel from ViewModelModule.provideNormevelViewModel.
 */
public final class NormevelViewModelFactory implements dagger.internal.Factory<NormevelViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the NormevelRepository the view model is built with; whether one repository is shared
   * between view models depends on this provider.
   */
  private final Provider<NormevelRepository> normevelRepositoryProvider;

  public NormevelViewModelFactory(Provider<Context> contextProvider, Provider<NormevelRepository> normevelRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.normevelRepositoryProvider = normevelRepositoryProvider;
  }

  @Override
  public NormevelViewModel get() {
    // Context is requested before the repository, on each call.
    return provideNormevelViewModel(contextProvider.get(), normevelRepositoryProvider.get());
  }

  public static NormevelViewModelFactory create(Provider<Context> contextProvider, Provider<NormevelRepository> normevelRepositoryProvider) {
    return new NormevelViewModelFactory(contextProvider, normevelRepositoryProvider);
  }

  public static NormevelViewModel provideNormevelViewModel(Context context, NormevelRepository normevelRepository) {
    // A null from the module raises a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideNormevelViewModel(context, normevelRepository));
  }
}
