package app.di;

import android.content.Context;

import com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import inject.InstanceProvider;

public final class MyInfoFgViewModelFactory implements Factory<MyInfoFgViewModel> {
  private final InstanceProvider<Context> provider;

  public MyInfoFgViewModelFactory(InstanceProvider<Context> provider) {
    this.provider = provider;
  }

  @Override
  public MyInfoFgViewModel get() {
    return provideMyInfoFgViewModel(provider.get());
  }

  public static MyInfoFgViewModelFactory create(InstanceProvider<Context> provider) {
    return new MyInfoFgViewModelFactory(provider);
  }

  public static MyInfoFgViewModel provideMyInfoFgViewModel(Context context) {
    // A null from the module throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideMyInfoFgViewModel(context));
  }
}
