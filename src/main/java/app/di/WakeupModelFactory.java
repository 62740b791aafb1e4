package app.di;

import android.content.Context;
import com.telrerex.base.WakeupViewModel;

import javax.inject.Provider;

/**
 * Supplies WakeupViewModel from ViewModelModule.provideWakeupModel.
 */
public final class WakeupModelFactory implements dagger.internal.Factory<WakeupViewModel> {
  private final Provider<Context> contextProvider;

  public WakeupModelFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WakeupViewModel get() {
    return provideWakeupModel(contextProvider.get());
  }

  public static WakeupModelFactory create(Provider<Context> contextProvider) {
    return new WakeupModelFactory(contextProvider);
  }

  public static WakeupViewModel provideWakeupModel(Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideWakeupModel(context));
  }
}
