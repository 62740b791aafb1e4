/*
 * Dagger factory for KakaoWebActivityBinding. Each get() takes a Context from the injected
 * provider and passes it to ActivityBindingProvider.INSTANCE.provideActivityKakaoWebBinding. The
 * static provide method can also be called without a factory instance.
 */
package app.di;

import android.content.Context;
import app.databinding.KakaoWebActivityBinding;

import javax.inject.Provider;

/**
 * Supplies KakaoWebActivityBinding from ActivityBindingProvider.provideActivityKakaoWebBinding.
 */
public final class ActivityKakaoWebBindingFactory implements dagger.internal.Factory<KakaoWebActivityBinding> {
  /**
   * This provider is queried on every get(), not once at construction.
   */
  private final Provider<Context> contextProvider;

  public ActivityKakaoWebBindingFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KakaoWebActivityBinding get() {
    return provideActivityKakaoWebBinding(contextProvider.get());
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static ActivityKakaoWebBindingFactory create(Provider<Context> contextProvider) {
    return new ActivityKakaoWebBindingFactory(contextProvider);
  }

  public static KakaoWebActivityBinding provideActivityKakaoWebBinding(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the provider method returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ActivityBindingProvider.INSTANCE.provideActivityKakaoWebBinding(context));
  }
}
