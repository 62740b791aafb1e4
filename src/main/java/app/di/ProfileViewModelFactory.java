/*
 * Creates a ProfileViewModel from a Context provider. get() resolves the Context and forwards it
 * through the static method to the ViewModelModule singleton.
 */
package app.di;

import android.content.Context;
import com.dramedex.tf1.telrerex.view.profile.viewmodel.ProfileViewModel;

import javax.inject.Provider;

/**
 * Supplies ProfileViewModel from ViewModelModule.provideProfileViewModel.
 */
public final class ProfileViewModelFactory implements dagger.internal.Factory<ProfileViewModel> {
  /**
   * Read on each get() call; the factory stores only the provider.
   */
  private final Provider<Context> contextProvider;

  public ProfileViewModelFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileViewModel get() {
    return provideProfileViewModel(contextProvider.get());
  }

  public static ProfileViewModelFactory create(Provider<Context> contextProvider) {
    return new ProfileViewModelFactory(contextProvider);
  }

  public static ProfileViewModel provideProfileViewModel(Context context) {
    // Dagger's precondition turns a null module result into a NullPointerException at this point.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideProfileViewModel(context));
  }
}
