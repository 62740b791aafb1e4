/*
 * Produces a PersonalInformationBinding from a single Context provider. get() resolves the Context
 * and hands it to the static method, which calls the ActivityBindingProvider singleton.
 */
package app.di;

import android.content.Context;
import app.databinding.PersonalInformationBinding;

import javax.inject.Provider;

/**
 * Supplies PersonalInformationBinding from
 * ActivityBindingProvider.providePersonalInformaionActivityBinding.
 */
public final class PersonalInformaionActivityBindingFactory implements dagger.internal.Factory<PersonalInformationBinding> {
  /**
   * The only dependency; it is read once per get() call and never stored in resolved form.
   */
  private final Provider<Context> contextProvider;

  public PersonalInformaionActivityBindingFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PersonalInformationBinding get() {
    return providePersonalInformaionActivityBinding(contextProvider.get());
  }

  public static PersonalInformaionActivityBindingFactory create(Provider<Context> contextProvider) {
    return new PersonalInformaionActivityBindingFactory(contextProvider);
  }

  /**
   * Callable directly with a Context when no provider is at hand; the name keeps the module
   * method's spelling.
   */
  public static PersonalInformationBinding providePersonalInformaionActivityBinding(Context context) {
    // If the module method returns null, Dagger's precondition throws a NullPointerException here
    // instead of passing null on.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ActivityBindingProvider.INSTANCE.providePersonalInformaionActivityBinding(context));
  }
}
