package app.di;

import android.content.Context;

import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import inject.InstanceProvider;

public final class MyBookingFgViewModelFactory implements Factory<MyBookingFgViewModel> {
  private final InstanceProvider<Context> provider;

  public MyBookingFgViewModelFactory(InstanceProvider<Context> provider) {
    this.provider = provider;
  }

  @Override
  public MyBookingFgViewModel get() {
    return provideMyBookingFgViewModel(provider.get());
  }

  public static MyBookingFgViewModelFactory create(InstanceProvider<Context> provider) {
    return new MyBookingFgViewModelFactory(provider);
  }

  public static MyBookingFgViewModel provideMyBookingFgViewModel(Context context) {
    // A null result throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideMyBookingFgViewModel(context));
  }
}
