/*
 * Dagger factory for MyBookingFgViewModel: get() fetches a Context from the provider on every call
 * and forwards it to ViewModelModule.provideMyBookingFgViewModel. The static provide method is
 * usable without a factory instance and throws when the module returns null, so a null view model
 * never reaches callers.
 */
package app.di;

import android.content.Context;

import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyBookingFgViewModelFactory implements Factory<MyBookingFgViewModel> {
  private final Provider<Context> provider;

  public MyBookingFgViewModelFactory(Provider<Context> provider) {
    this.provider = provider;
  }

  @Override
  public MyBookingFgViewModel get() {
    return provideMyBookingFgViewModel(provider.get());
  }

  public static MyBookingFgViewModelFactory create(Provider<Context> provider) {
    return new MyBookingFgViewModelFactory(provider);
  }

  public static MyBookingFgViewModel provideMyBookingFgViewModel(Context context) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideMyBookingFgViewModel(context));
  }
}
