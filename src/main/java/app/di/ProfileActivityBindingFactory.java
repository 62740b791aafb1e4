/*
 * Supplies a ProfileActivityBinding by resolving a Context from its provider and passing it to the
 * ActivityBindingProvider singleton through the static method.
 */
package app.di;

import android.content.Context;
import app.databinding.ProfileActivityBinding;

import javax.inject.Provider;

/**
 * Supplies ProfileActivityBinding from ActivityBindingProvider.provideProfileActivityBinding.
 */
public final class ProfileActivityBindingFactory implements dagger.internal.Factory<ProfileActivityBinding> {
  /**
   * Queried afresh on each get(); the factory keeps no Context of its own.
   */
  private final Provider<Context> contextProvider;

  public ProfileActivityBindingFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileActivityBinding get() {
    return provideProfileActivityBinding(contextProvider.get());
  }

  public static ProfileActivityBindingFactory create(Provider<Context> contextProvider) {
    return new ProfileActivityBindingFactory(contextProvider);
  }

  public static ProfileActivityBinding provideProfileActivityBinding(Context context) {
    // Throws a NullPointerException when the module returns null, so a null binding never reaches
    // a caller.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ActivityBindingProvider.INSTANCE.provideProfileActivityBinding(context));
  }
}
