/*
 * Creates a ReviewAddViewModel from a Context provider. get() resolves the Context and passes it
 * through the static method to the ViewModelModule singleton.
 */
package app.di;

import android.content.Context;
import com.telrerex.view.review.ReviewAddViewModel;

import javax.inject.Provider;

/**
 * Supplies ReviewAddViewModel from ViewModelModule.provideReviewAddViewModel.
 */
public final class ReviewAddViewModelFactory implements dagger.internal.Factory<ReviewAddViewModel> {
  /**
   * Only the provider is stored; the Context is looked up at each get().
   */
  private final Provider<Context> contextProvider;

  public ReviewAddViewModelFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewAddViewModel get() {
    return provideReviewAddViewModel(contextProvider.get());
  }

  public static ReviewAddViewModelFactory create(Provider<Context> contextProvider) {
    return new ReviewAddViewModelFactory(contextProvider);
  }

  /**
   * Lets a caller that already has a Context build the view model directly.
   */
  public static ReviewAddViewModel provideReviewAddViewModel(Context context) {
    // Dagger's precondition throws a NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideReviewAddViewModel(context));
  }
}
