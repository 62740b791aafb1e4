/*
 * Supplies ScoreCardModifyViewModel for injection: get() pulls a Context and a ScoreCardRequests
 * from two providers and forwards them to ViewModelModule via provideScoreCardModifyViewModel.
 */
package app.di;

import android.content.Context;

import app.injection.scorecard.ScoreCardRequests;
import com.telrerex.view.scorecard.viewmodel.ScoreCardModifyViewModel;
import javax.inject.Provider;

public final class ScoreCardModifyViewModelFactory implements dagger.internal.Factory<ScoreCardModifyViewModel> {
  private final Provider contextProvider;

  /**
   * The provider must yield a ScoreCardRequests; get() casts to that type and throws
   * ClassCastException otherwise.
   */
  private final Provider scoreCardRepositoryProvider;

  public ScoreCardModifyViewModelFactory(Provider contextProvider,
      Provider scoreCardRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.scoreCardRepositoryProvider = scoreCardRepositoryProvider;
  }

  @Override
  public ScoreCardModifyViewModel get() {
    // Resolves both providers again on every call with nothing stored, context first, so sharing
    // depends on how the providers scope them.
    return provideScoreCardModifyViewModel((Context) contextProvider.get(), (ScoreCardRequests) scoreCardRepositoryProvider.get());
  }

  public static ScoreCardModifyViewModelFactory create(Provider contextProvider,
      Provider scoreCardRepositoryProvider) {
    return new ScoreCardModifyViewModelFactory(contextProvider, scoreCardRepositoryProvider);
  }

  public static ScoreCardModifyViewModel provideScoreCardModifyViewModel(Context context,
      ScoreCardRequests scoreCardRepository) {
    // A null module result is rejected with NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideScoreCardModifyViewModel(context, scoreCardRepository));
  }
}
