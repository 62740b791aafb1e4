/*
 * Supplies ScoreCardDetailViewModel for injection: get() reads a Context and a ScoreCardRequests
 * from its providers and passes them to ViewModelModule through provideScoreCardDetailViewModel.
 */
package app.di;

import android.content.Context;

import app.injection.scorecard.ScoreCardRequests;
import com.telrerex.view.scorecard.viewmodel.ScoreCardDetailViewModel;
import javax.inject.Provider;

public final class ScoreCardDetailViewModelFactory implements dagger.internal.Factory<ScoreCardDetailViewModel> {
  private final Provider contextProvider;

  /**
   * get() casts this provider's value to ScoreCardRequests, so the provider must yield that type.
   */
  private final Provider scoreCardRepositoryProvider;

  public ScoreCardDetailViewModelFactory(Provider contextProvider,
      Provider scoreCardRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.scoreCardRepositoryProvider = scoreCardRepositoryProvider;
  }

  @Override
  public ScoreCardDetailViewModel get() {
    // Both providers are queried on every call, context first, and nothing is cached. Either cast
    // throws ClassCastException on a mismatched type.
    return provideScoreCardDetailViewModel((Context) contextProvider.get(), (ScoreCardRequests) scoreCardRepositoryProvider.get());
  }

  public static ScoreCardDetailViewModelFactory create(Provider contextProvider,
      Provider scoreCardRepositoryProvider) {
    return new ScoreCardDetailViewModelFactory(contextProvider, scoreCardRepositoryProvider);
  }

  public static ScoreCardDetailViewModel provideScoreCardDetailViewModel(Context context,
      ScoreCardRequests scoreCardRepository) {
    // A null from the module becomes a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideScoreCardDetailViewModel(context, scoreCardRepository));
  }
}
