/*
 * Produces a CourseSelectBinding for a Context via
 * ActivityBindingProvider.provideActivityScorePlusCourseSearchBinding. The field holds the Context
 * provider, get() resolves it on each call, and the static method makes the module call and checks
 * the result for null.
 */
package app.di;

import android.content.Context;
import app.databinding.CourseSelectBinding;

import javax.inject.Provider;

/**
 * Supplies CourseSelectBinding from
 * ActivityBindingProvider.provideActivityScorePlusCourseSearchBinding.
 */
public final class ActivityScorePlusCourseSearchBindingFactory implements dagger.internal.Factory<CourseSelectBinding> {
  /**
   * Not resolved in the constructor; the Context is fetched only when get() runs.
   */
  private final Provider<Context> contextProvider;

  public ActivityScorePlusCourseSearchBindingFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CourseSelectBinding get() {
    return provideActivityScorePlusCourseSearchBinding(contextProvider.get());
  }

  public static ActivityScorePlusCourseSearchBindingFactory create(Provider<Context> contextProvider) {
    return new ActivityScorePlusCourseSearchBindingFactory(contextProvider);
  }

  public static CourseSelectBinding provideActivityScorePlusCourseSearchBinding(Context context) {
    // Throws NullPointerException when the module hands back null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ActivityBindingProvider.INSTANCE.provideActivityScorePlusCourseSearchBinding(context));
  }
}
