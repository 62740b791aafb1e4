/*
 * Supplies ScoreCardInsertViewModel for dependency injection by resolving a Context and a
 * ScoreCardRequests, then letting ViewModelModule build the view model through
 * provideScoreCardInsertViewModel.
 */
package app.di;

import android.content.Context;

import app.injection.scorecard.ScoreCardRequests;
import com.telrerex.view.scorecard.viewmodel.ScoreCardInsertViewModel;
import javax.inject.Provider;

public final class ScoreCardInsertViewModelFactory implements dagger.internal.Factory<ScoreCardInsertViewModel> {
  private final Provider contextProvider;

  /**
   * Its value is cast to ScoreCardRequests in get(), so any other type throws ClassCastException
   * there.
   */
  private final Provider scoreCardRepositoryProvider;

  public ScoreCardInsertViewModelFactory(Provider contextProvider,
      Provider scoreCardRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.scoreCardRepositoryProvider = scoreCardRepositoryProvider;
  }

  @Override
  public ScoreCardInsertViewModel get() {
    // Nothing is cached, so every call asks both providers again. The context provider runs first
    // because arguments evaluate left to right.
    return provideScoreCardInsertViewModel((Context) contextProvider.get(), (ScoreCardRequests) scoreCardRepositoryProvider.get());
  }

  public static ScoreCardInsertViewModelFactory create(Provider contextProvider,
      Provider scoreCardRepositoryProvider) {
    return new ScoreCardInsertViewModelFactory(contextProvider, scoreCardRepositoryProvider);
  }

  public static ScoreCardInsertViewModel provideScoreCardInsertViewModel(Context context,
      ScoreCardRequests scoreCardRepository) {
    // NullPointerException if ViewModelModule returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideScoreCardInsertViewModel(context, scoreCardRepository));
  }
}
