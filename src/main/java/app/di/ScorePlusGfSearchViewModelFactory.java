/*
 * Supplies ScorePlusGfSearchViewModel for dependency injection: get() resolves a Context and a
 * MidazoSubscriptionRepository from two providers, and provideScorePlusGfSearchViewModel passes
 * them to ViewModelModule, which builds the view model.
 */
package app.di;

import android.content.Context;

import com.telrerex.view.scoreplus.viewmodel.ScorePlusGfSearchViewModel;
import app.midazo.subscription.MidazoSubscriptionRepository;
import javax.inject.Provider;

public final class ScorePlusGfSearchViewModelFactory implements dagger.internal.Factory<ScorePlusGfSearchViewModel> {
  /**
   * Untyped; its value is cast to Context and resolved before the repository, because Java
   * evaluates arguments left to right.
   */
  private final Provider contextProvider;

  private final Provider scorePlusRepositoryProvider;

  public ScorePlusGfSearchViewModelFactory(Provider contextProvider,
      Provider scorePlusRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.scorePlusRepositoryProvider = scorePlusRepositoryProvider;
  }

  @Override
  public ScorePlusGfSearchViewModel get() {
    // scorePlusRepositoryProvider must give a MidazoSubscriptionRepository here. Any other type
    // throws ClassCastException.
    return provideScorePlusGfSearchViewModel((Context) contextProvider.get(), (MidazoSubscriptionRepository) scorePlusRepositoryProvider.get());
  }

  /**
   * Stores both providers without calling either.
   */
  public static ScorePlusGfSearchViewModelFactory create(Provider contextProvider,
      Provider scorePlusRepositoryProvider) {
    return new ScorePlusGfSearchViewModelFactory(contextProvider, scorePlusRepositoryProvider);
  }

  public static ScorePlusGfSearchViewModel provideScorePlusGfSearchViewModel(Context context,
      MidazoSubscriptionRepository scorePlusRepository) {
    // A null from ViewModelModule throws NullPointerException rather than being returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideScorePlusGfSearchViewModel(context, scorePlusRepository));
  }
}
