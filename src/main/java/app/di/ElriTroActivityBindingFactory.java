/*
 * Dagger factory for ElriTroActivityBinding: get() pulls a Context from the provider on every call
 * and passes it to ActivityBindingProvider.provideElriTroActivityBinding. The static provide
 * method can be called directly without a factory and throws when the module hands back null, so
 * no null binding escapes.
 */
package app.di;

import android.content.Context;

import app.databinding.ElriTroActivityBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ElriTroActivityBindingFactory implements Factory<ElriTroActivityBinding> {
  private final Provider<Context> provider;

  public ElriTroActivityBindingFactory(Provider<Context> provider) {
    this.provider = provider;
  }

  @Override
  public ElriTroActivityBinding get() {
    return provideElriTroActivityBinding(provider.get());
  }

  public static ElriTroActivityBindingFactory create(Provider<Context> provider) {
    return new ElriTroActivityBindingFactory(provider);
  }

  public static ElriTroActivityBinding provideElriTroActivityBinding(Context context) {
    return Preconditions.checkNotNullFromProvides(ActivityBindingProvider.INSTANCE.provideElriTroActivityBinding(context));
  }
}
