/*
 * Creates a PersonalInformationViewModel from one Context provider. get() resolves the Context
 * when it is called and routes it through the static method to the ViewModelModule singleton.
 */
package app.di;

import android.content.Context;
import com.dramedex.tf1.telrerex.view.profile.viewmodel.PersonalInformationViewModel;

import javax.inject.Provider;

/**
 * Supplies PersonalInformationViewModel from ViewModelModule.providePersonalInformationViewModel.
 */
public final class PersonalInformationViewModelFactory implements dagger.internal.Factory<PersonalInformationViewModel> {
  /**
   * Holding the provider defers the Context lookup until get() runs, so building the factory does
   * not need a live Context.
   */
  private final Provider<Context> contextProvider;

  public PersonalInformationViewModelFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PersonalInformationViewModel get() {
    return providePersonalInformationViewModel(contextProvider.get());
  }

  public static PersonalInformationViewModelFactory create(Provider<Context> contextProvider) {
    return new PersonalInformationViewModelFactory(contextProvider);
  }

  public static PersonalInformationViewModel providePersonalInformationViewModel(Context context) {
    // A null from the module becomes a NullPointerException here, so get() either returns a view
    // model or throws.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.providePersonalInformationViewModel(context));
  }
}
