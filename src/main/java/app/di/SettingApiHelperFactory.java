/*
 * Supplies a PushSettingRepository that needs only an ApiHelper. get() resolves the single
 * provider and passes the value through the static method to
 * ApiHelperModule.provideSettingApiHelper.
 */
package app.di;

import com.telrerex.helper.ApiHelper;
import com.telrerex.view.drawer.setting.PushSettingRepository;

import javax.inject.Provider;

/**
 * Supplies PushSettingRepository from ApiHelperModule.provideSettingApiHelper. Nothing is cached,
 * so each get() reads its providers again.
 */
public final class SettingApiHelperFactory implements dagger.internal.Factory<PushSettingRepository> {
  /**
   * The sole dependency; unlike the other ApiHelperModule factories here, no SuspendJsonApi is
   * needed.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  public SettingApiHelperFactory(Provider<ApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public PushSettingRepository get() {
    return provideSettingApiHelper(apiHelperProvider.get());
  }

  public static SettingApiHelperFactory create(Provider<ApiHelper> apiHelperProvider) {
    return new SettingApiHelperFactory(apiHelperProvider);
  }

  /**
   * Static form for callers that already hold an ApiHelper.
   */
  public static PushSettingRepository provideSettingApiHelper(ApiHelper apiHelper) {
    // A null repository from the module raises a NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ApiHelperModule.INSTANCE.provideSettingApiHelper(apiHelper));
  }
}
