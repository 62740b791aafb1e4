/*
 * Produces a UserCertWebActivityBinding from a Context provider. get() resolves the Context and
 * passes it through the static method to the ActivityBindingProvider singleton.
 */
package app.di;

import android.content.Context;
import app.databinding.UserCertWebActivityBinding;

import javax.inject.Provider;

/**
 * Supplies UserCertWebActivityBinding from
 * ActivityBindingProvider.provideUserCertWebActivityBinding.
 */
public final class UserCertWebActivityBindingFactory implements dagger.internal.Factory<UserCertWebActivityBinding> {
  /**
   * Read again on every get(); no resolved Context is stored.
   */
  private final Provider<Context> contextProvider;

  public UserCertWebActivityBindingFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserCertWebActivityBinding get() {
    return provideUserCertWebActivityBinding(contextProvider.get());
  }

  public static UserCertWebActivityBindingFactory create(Provider<Context> contextProvider) {
    return new UserCertWebActivityBindingFactory(contextProvider);
  }

  /**
   * Accepts a resolved Context for use without a provider.
   */
  public static UserCertWebActivityBinding provideUserCertWebActivityBinding(Context context) {
    // A null binding from the module is turned into a NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ActivityBindingProvider.INSTANCE.provideUserCertWebActivityBinding(context));
  }
}
