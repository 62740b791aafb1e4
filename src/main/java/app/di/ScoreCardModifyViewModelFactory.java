package app.di;

import android.content.Context;

import app.injection.scorecard.ScoreCardRequests;
import com.telrerex.view.scorecard.viewmodel.ScoreCardModifyViewModel;

/**
 * Builds ScoreCardModifyViewModel. No instance is cached, so each get() reads both providers
 * again.
 */
public final class ScoreCardModifyViewModelFactory implements dagger.internal.Factory<ScoreCardModifyViewModel> {
  private final hd.a_2 contextProvider;

  private final hd.a_2 scoreCardRepositoryProvider;

  public ScoreCardModifyViewModelFactory(hd.a_2 contextProvider,
      hd.a_2 scoreCardRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.scoreCardRepositoryProvider = scoreCardRepositoryProvider;
  }

  @Override
  public ScoreCardModifyViewModel get() {
    // If a provider gives the wrong type, this throws ClassCastException here, not at
    // construction.
    return provideScoreCardModifyViewModel((Context) contextProvider.get(), (ScoreCardRequests) scoreCardRepositoryProvider.get());
  }

  public static ScoreCardModifyViewModelFactory create(hd.a_2 contextProvider,
      hd.a_2 scoreCardRepositoryProvider) {
    return new ScoreCardModifyViewModelFactory(contextProvider, scoreCardRepositoryProvider);
  }

  public static ScoreCardModifyViewModel provideScoreCardModifyViewModel(Context context,
      ScoreCardRequests scoreCardRepository) {
    // The module result is checked for null. A null result throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideScoreCardModifyViewModel(context, scoreCardRepository));
  }
}
