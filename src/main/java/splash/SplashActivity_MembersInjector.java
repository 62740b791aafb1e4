/*
 * Dagger members injector for SplashActivity that keeps one Provider per field. injectMembers
 * takes a value from each provider in the order binding, vm, logHelper, userHelper and stores it
 * in the activity. The static inject methods set one field each, so other injection code can set a
 * single field with an instance it already holds. create only forwards to the constructor.
 */
package splash;

import app.databinding.SplashActivityBinding;
import app.splash.SplashViewModel;
import com.dramedex.tf1.telrerex.helper.UserInfoManager;
import com.dramedex.tf1.telrerex.view.splash.SplashActivity;
import com.telrerex.helper.LogHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SplashActivity's own binding, vm, logHelper and userHelper; the fields it inherits are set
 * by BaseActivityMembersInjector.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Providers are only stored here and are asked for values in injectMembers, so nothing is
   * resolved until an activity is injected.
   */
  private final Provider<SplashActivityBinding> bindingProvider;

  private final Provider<SplashViewModel> vmProvider;

  private final Provider<LogHelper> logHelperProvider;

  private final Provider<UserInfoManager> userHelperProvider;

  public SplashActivity_MembersInjector(Provider<SplashActivityBinding> bindingProvider,
      Provider<SplashViewModel> vmProvider, Provider<LogHelper> logHelperProvider,
      Provider<UserInfoManager> userHelperProvider) {
    this.bindingProvider = bindingProvider;
    this.vmProvider = vmProvider;
    this.logHelperProvider = logHelperProvider;
    this.userHelperProvider = userHelperProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashActivityBinding> bindingProvider, Provider<SplashViewModel> vmProvider,
      Provider<LogHelper> logHelperProvider, Provider<UserInfoManager> userHelperProvider) {
    return new SplashActivity_MembersInjector(bindingProvider, vmProvider, logHelperProvider,
        userHelperProvider);
  }

  /**
   * Each call gets values from the providers at that moment, and calling it again on the same
   * activity sets every field again.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    injectBinding(instance, bindingProvider.get());
    injectVm(instance, vmProvider.get());
    injectLogHelper(instance, logHelperProvider.get());
    injectUserHelper(instance, userHelperProvider.get());
  }

  public static void injectBinding(SplashActivity instance, SplashActivityBinding binding) {
    // A direct field write, so binding, vm and logHelper must be visible to this class, unlike
    // userHelper below.
    instance.binding = binding;
  }

  public static void injectVm(SplashActivity instance, SplashViewModel vm) {
    instance.vm = vm;
  }

  public static void injectLogHelper(SplashActivity instance, LogHelper logHelper) {
    instance.logHelper = logHelper;
  }

  /** userHelper is a plain nullable Kotlin property, so it is set through its setter. */
  public static void injectUserHelper(SplashActivity instance, UserInfoManager userHelper) {
    instance.setUserHelper(userHelper);
  }
}
