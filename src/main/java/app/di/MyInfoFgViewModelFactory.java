/*
 * Dagger factory for MyInfoFgViewModel: get() takes a Context from its provider on every call and
 * passes it to ViewModelModule.provideMyInfoFgViewModel. The static provide method can be called
 * without a factory instance and throws if the module returns null, so no null view model is
 * handed out.
 */
package app.di;

import android.content.Context;

import com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyInfoFgViewModelFactory implements Factory<MyInfoFgViewModel> {
  private final Provider<Context> provider;

  public MyInfoFgViewModelFactory(Provider<Context> provider) {
    this.provider = provider;
  }

  @Override
  public MyInfoFgViewModel get() {
    return provideMyInfoFgViewModel(provider.get());
  }

  public static MyInfoFgViewModelFactory create(Provider<Context> provider) {
    return new MyInfoFgViewModelFactory(provider);
  }

  public static MyInfoFgViewModel provideMyInfoFgViewModel(Context context) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideMyInfoFgViewModel(context));
  }
}
