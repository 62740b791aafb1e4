/*
 * Supplies ScoreCardShareViewModel for dependency injection: get() resolves a Context and a
 * ScoreCardRequests, and provideScoreCardShareViewModel asks ViewModelModule to build the view
 * model from them.
 */
package app.di;

import android.content.Context;

import app.injection.scorecard.ScoreCardRequests;
import com.telrerex.view.scorecard.viewmodel.ScoreCardShareViewModel;
import javax.inject.Provider;

public final class ScoreCardShareViewModelFactory implements dagger.internal.Factory<ScoreCardShareViewModel> {
  private final Provider contextProvider;

  /**
   * get() casts this value to ScoreCardRequests, so a provider of another type fails with
   * ClassCastException.
   */
  private final Provider scoreCardRepositoryProvider;

  public ScoreCardShareViewModelFactory(Provider contextProvider,
      Provider scoreCardRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.scoreCardRepositoryProvider = scoreCardRepositoryProvider;
  }

  @Override
  public ScoreCardShareViewModel get() {
    // Both providers are called on each request, context first, and no instance is kept between
    // calls.
    return provideScoreCardShareViewModel((Context) contextProvider.get(), (ScoreCardRequests) scoreCardRepositoryProvider.get());
  }

  public static ScoreCardShareViewModelFactory create(Provider contextProvider,
      Provider scoreCardRepositoryProvider) {
    return new ScoreCardShareViewModelFactory(contextProvider, scoreCardRepositoryProvider);
  }

  public static ScoreCardShareViewModel provideScoreCardShareViewModel(Context context,
      ScoreCardRequests scoreCardRepository) {
    // Throws NullPointerException instead of returning a null from the module.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideScoreCardShareViewModel(context, scoreCardRepository));
  }
}
