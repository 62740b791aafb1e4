/*
 * Supplies a VideosBinding for a Context by calling
 * ActivityBindingProvider.provideActivityVideosBinding. get() resolves the Context from its
 * provider and hands it to the static method, which returns the module's binding after a null
 * check.
 */
package app.di;

import android.content.Context;
import app.databinding.VideosBinding;

import javax.inject.Provider;

/**
 * Supplies VideosBinding from ActivityBindingProvider.provideActivityVideosBinding.
 */
public final class ActivityVideosBindingFactory implements dagger.internal.Factory<VideosBinding> {
  private final Provider<Context> contextProvider;

  public ActivityVideosBindingFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VideosBinding get() {
    // The Context is fetched on each call.
    return provideActivityVideosBinding(contextProvider.get());
  }

  public static ActivityVideosBindingFactory create(Provider<Context> contextProvider) {
    return new ActivityVideosBindingFactory(contextProvider);
  }

  public static VideosBinding provideActivityVideosBinding(Context context) {
    // A null from the module becomes a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ActivityBindingProvider.INSTANCE.provideActivityVideosBinding(context));
  }
}
