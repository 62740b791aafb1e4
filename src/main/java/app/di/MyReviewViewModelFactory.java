/*
 * Returns a MyReviewViewModel built by ViewModelModule from a Context, which get() reads from the
 * sole provider and passes through the static provideMyReviewViewModel.
 */
package app.di;

import android.content.Context;
import com.telrerex.view.review.MyReviewViewModel;

import javax.inject.Provider;

/**
 * Supplies MyReviewViewModel from ViewModelModule.provideMyReviewViewModel.
 */
public final class MyReviewViewModelFactory implements dagger.internal.Factory<MyReviewViewModel> {
  private final Provider<Context> contextProvider;

  public MyReviewViewModelFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MyReviewViewModel get() {
    return provideMyReviewViewModel(contextProvider.get());
  }

  /**
   * Stores the provider; no Context is read yet.
   */
  public static MyReviewViewModelFactory create(Provider<Context> contextProvider) {
    return new MyReviewViewModelFactory(contextProvider);
  }

  public static MyReviewViewModel provideMyReviewViewModel(Context context) {
    // If the module yields null, this throws a NullPointerException instead.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideMyReviewViewModel(context));
  }
}
