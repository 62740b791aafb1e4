/*
 * Builds BMCertificationViewModel for dependency injection. Every get() pulls a Context and a
 * BmApiHelper from its providers and forwards them to ViewModelModule.
 */
package app.di;

import android.content.Context;

import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMCertificationViewModel;
import bm.BmApiHelper;
import javax.inject.Provider;

public final class BMCertificationViewModelFactory implements dagger.internal.Factory<BMCertificationViewModel> {
  private final Provider contextProvider;

  private final Provider bookingRepositoryProvider;

  public BMCertificationViewModelFactory(Provider contextProvider,
      Provider bookingRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  @Override
  public BMCertificationViewModel get() {
    // Nothing is cached here. Each call asks both providers again, so whether the helper is shared
    // depends on how those providers scope it.
    return provideBMCertificationViewModel((Context) contextProvider.get(), (BmApiHelper) bookingRepositoryProvider.get());
  }

  public static BMCertificationViewModelFactory create(Provider contextProvider,
      Provider bookingRepositoryProvider) {
    return new BMCertificationViewModelFactory(contextProvider, bookingRepositoryProvider);
  }

  public static BMCertificationViewModel provideBMCertificationViewModel(Context context,
      BmApiHelper bookingRepository) {
    // A null from the module becomes a NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideBMCertificationViewModel(context, bookingRepository));
  }
}
