/*
 * Returns a NotificationSettingPresenter, although the module method is named
 * provideNotificationSettingViewModel; get() reads a Context from the provider and passes it
 * through that static method.
 */
package app.di;

import android.content.Context;
import app.notification.NotificationSettingPresenter;

import javax.inject.Provider;

/**
 * Supplies NotificationSettingPresenter from ViewModelModule.provideNotificationSettingViewModel.
 */
public final class NotificationSettingViewModelFactory implements dagger.internal.Factory<NotificationSettingPresenter> {
  private final Provider<Context> contextProvider;

  public NotificationSettingViewModelFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationSettingPresenter get() {
    // The module is called again on every get(); no presenter is held here.
    return provideNotificationSettingViewModel(contextProvider.get());
  }

  public static NotificationSettingViewModelFactory create(Provider<Context> contextProvider) {
    return new NotificationSettingViewModelFactory(contextProvider);
  }

  public static NotificationSettingPresenter provideNotificationSettingViewModel(Context context) {
    // A null result from the module raises a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideNotificationSettingViewModel(context));
  }
}
