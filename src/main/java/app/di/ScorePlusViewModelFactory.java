/*
 * Supplies ScorePlusViewModel for injection: get() reads a Context and a ScorePlusRepository from
 * its providers and hands them to ViewModelModule through provideScorePlusViewModel.
 */
package app.di;

import android.content.Context;

import com.dramedex.tf1.telrerex.data.remote.ScorePlusRepository;
import com.telrerex.view.scoreplus.viewmodel.ScorePlusViewModel;
import javax.inject.Provider;

public final class ScorePlusViewModelFactory implements dagger.internal.Factory<ScorePlusViewModel> {
  private final Provider contextProvider;

  private final Provider scorePlusRepositoryProvider;

  public ScorePlusViewModelFactory(Provider contextProvider,
      Provider scorePlusRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.scorePlusRepositoryProvider = scorePlusRepositoryProvider;
  }

  @Override
  public ScorePlusViewModel get() {
    // Both providers are consulted on each call, context first, and nothing is cached. A provider
    // of another type throws ClassCastException.
    return provideScorePlusViewModel((Context) contextProvider.get(), (ScorePlusRepository) scorePlusRepositoryProvider.get());
  }

  /**
   * Only stores the providers.
   */
  public static ScorePlusViewModelFactory create(Provider contextProvider,
      Provider scorePlusRepositoryProvider) {
    return new ScorePlusViewModelFactory(contextProvider, scorePlusRepositoryProvider);
  }

  public static ScorePlusViewModel provideScorePlusViewModel(Context context,
      ScorePlusRepository scorePlusRepository) {
    // A null from the module is turned into NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideScorePlusViewModel(context, scorePlusRepository));
  }
}
