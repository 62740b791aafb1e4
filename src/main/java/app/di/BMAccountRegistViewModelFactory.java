/*
 * Builds BMAccountViewModel for dependency injection: each get() reads a Context and a BmApiHelper
 * from the two stored providers and passes them, in that order, through
 * provideBMAccountRegistViewModel to ViewModelModule.
 */
package app.di;

import android.content.Context;

import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMAccountViewModel;
import bm.BmApiHelper;
import javax.inject.Provider;

public final class BMAccountRegistViewModelFactory implements dagger.internal.Factory<BMAccountViewModel> {
  private final Provider contextProvider;

  private final Provider bookingRepositoryProvider;

  public BMAccountRegistViewModelFactory(Provider contextProvider,
      Provider bookingRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  @Override
  public BMAccountViewModel get() {
    // Java evaluates arguments left to right, so the context provider is called before the booking
    // provider. Either cast throws ClassCastException if its provider gives the wrong type.
    return provideBMAccountRegistViewModel((Context) contextProvider.get(), (BmApiHelper) bookingRepositoryProvider.get());
  }

  public static BMAccountRegistViewModelFactory create(Provider contextProvider,
      Provider bookingRepositoryProvider) {
    return new BMAccountRegistViewModelFactory(contextProvider, bookingRepositoryProvider);
  }

  public static BMAccountViewModel provideBMAccountRegistViewModel(Context context,
      BmApiHelper bookingRepository) {
    // A null from the module is turned into a NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideBMAccountRegistViewModel(context, bookingRepository));
  }
}
