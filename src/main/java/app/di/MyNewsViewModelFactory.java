/*
 * Dagger factory for MyNewsViewModel: get() asks the provider for a Context on every call and
 * passes it to ViewModelModule.provideMyNewsViewModel. The static provide method works without a
 * factory instance and throws when the module returns null, so callers never receive a null view
 * model.
 */
package app.di;

import android.content.Context;

import com.dramedex.tf1.telrerex.view.drawer.news.MyNewsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyNewsViewModelFactory implements Factory<MyNewsViewModel> {
  private final Provider<Context> provider;

  public MyNewsViewModelFactory(Provider<Context> provider) {
    this.provider = provider;
  }

  @Override
  public MyNewsViewModel get() {
    return provideMyNewsViewModel(provider.get());
  }

  public static MyNewsViewModelFactory create(Provider<Context> provider) {
    return new MyNewsViewModelFactory(provider);
  }

  public static MyNewsViewModel provideMyNewsViewModel(Context context) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideMyNewsViewModel(context));
  }
}
