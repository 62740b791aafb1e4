/*
 * Creates an ElriTroViewModel from a Context and an ElriTroRepository, both fetched from providers
 * at call time. Both are forwarded to the module's provideGfViewModel through a static helper that
 * rejects null.
 */
package app.di;

import android.content.Context;
import com.dramedex.tf1.telrerex.data.remote.ElriTroRepository;
import com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel;

import javax.inject.Provider;

/**
 * Supplies ElriTroViewModel from ViewModelModule.provideGfViewModel.
 */
public final class GfViewModelFactory implements dagger.internal.Factory<ElriTroViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Yields an ElriTroRepository, the type ElriTroRepositoryFactory produces.
   */
  private final Provider<ElriTroRepository> repositoryProvider;

  public GfViewModelFactory(Provider<Context> contextProvider, Provider<ElriTroRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ElriTroViewModel get() {
    // Context is requested before the repository, per Java's left-to-right argument order.
    return provideGfViewModel(contextProvider.get(), repositoryProvider.get());
  }

  public static GfViewModelFactory create(Provider<Context> contextProvider, Provider<ElriTroRepository> repositoryProvider) {
    return new GfViewModelFactory(contextProvider, repositoryProvider);
  }

  public static ElriTroViewModel provideGfViewModel(Context context, ElriTroRepository repository) {
    // NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideGfViewModel(context, repository));
  }
}
