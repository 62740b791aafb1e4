/*
 * Produces a BMMidazoRegistViewModel from a Context and a BmApiHelper via
 * ViewModelModule.provideBMMidazoRegistViewModel. BmApiHelper is the type BMApiHelperFactory
 * supplies, so when the two are chained, the view model's helper depends in turn on an ApiHelper
 * and a SuspendJsonApi.
 */
package app.di;

import android.content.Context;
import bm.BmApiHelper;
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMMidazoRegistViewModel;

import javax.inject.Provider;

/**
 * Supplies BMMidazoRegistViewModel from ViewModelModule.provideBMMidazoRegistViewModel.
 */
public final class BMMidazoRegistViewModelFactory implements dagger.internal.Factory<BMMidazoRegistViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<BmApiHelper> bmApiHelperProvider;

  public BMMidazoRegistViewModelFactory(Provider<Context> contextProvider, Provider<BmApiHelper> bmApiHelperProvider) {
    this.contextProvider = contextProvider;
    this.bmApiHelperProvider = bmApiHelperProvider;
  }

  @Override
  public BMMidazoRegistViewModel get() {
    // The Context is resolved before the BmApiHelper, matching Java's left-to-right argument
    // evaluation.
    return provideBMMidazoRegistViewModel(contextProvider.get(), bmApiHelperProvider.get());
  }

  public static BMMidazoRegistViewModelFactory create(Provider<Context> contextProvider, Provider<BmApiHelper> bmApiHelperProvider) {
    return new BMMidazoRegistViewModelFactory(contextProvider, bmApiHelperProvider);
  }

  public static BMMidazoRegistViewModel provideBMMidazoRegistViewModel(Context context, BmApiHelper bmApiHelper) {
    // A null view model from the module raises NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideBMMidazoRegistViewModel(context, bmApiHelper));
  }
}
