/*
 * Fills the eight lateinit fields of the SDK entry point, each from its own provider.
 * injectMembers calls each provider's get() once and writes the result straight into the instance,
 * in the same order as the fields are declared. Whether a value is new or shared follows that
 * provider's scope, since this class keeps no values of its own. The static inject methods set one
 * field from a value the caller already holds, without any provider. Because the fields are
 * assigned directly from Java, the Kotlin side declares them internal lateinit rather than
 * private. Reading any of them before its inject call has run throws
 * UninitializedPropertyAccessException.
 */
package com.zenvitec.booster.external;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import com.zenvitec.booster.internal.feature.event.domain.SendEvent;
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageNavigator;
import com.zenvitec.booster.internal.feature.page.presentation.PageNavigator;
import com.zenvitec.booster.internal.feature.reward.presentation.FCMNotificationHandler;
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager;
import com.zenvitec.booster.internal.library.sentrylight.SentryLight;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Writes the SDK entry point's fields directly, so they must stay non-private.
 */
public final class BuzzBooster_MembersInjector implements MembersInjector<BuzzBooster> {
  /**
   * Only providers are stored. Nothing is resolved when this object is built, only when
   * injectMembers runs.
   */
  private final Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;

  private final Provider<SendEvent> sendEventProvider;

  private final Provider<SentryLight> errorTrackerProvider;

  private final Provider<InAppMessageNavigator> inAppMessageNavigatorProvider;

  private final Provider<FCMNotificationHandler> fcmNotificationHandlerProvider;

  private final Provider<LocalUserDataSource> localUserDataSourceProvider;

  private final Provider<PageNavigator> pageNavigatorProvider;

  private final Provider<AuthorizationTokenManager> authorizationTokenManagerProvider;

  /**
   * Each argument has a distinct type, so passing the providers in the wrong order fails to
   * compile.
   */
  public BuzzBooster_MembersInjector(Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider,
      Provider<SendEvent> sendEventProvider,
      Provider<SentryLight> errorTrackerProvider,
      Provider<InAppMessageNavigator> inAppMessageNavigatorProvider,
      Provider<FCMNotificationHandler> fcmNotificationHandlerProvider,
      Provider<LocalUserDataSource> localUserDataSourceProvider,
      Provider<PageNavigator> pageNavigatorProvider,
      Provider<AuthorizationTokenManager> authorizationTokenManagerProvider) {
    this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
    this.sendEventProvider = sendEventProvider;
    this.errorTrackerProvider = errorTrackerProvider;
    this.inAppMessageNavigatorProvider = inAppMessageNavigatorProvider;
    this.fcmNotificationHandlerProvider = fcmNotificationHandlerProvider;
    this.localUserDataSourceProvider = localUserDataSourceProvider;
    this.pageNavigatorProvider = pageNavigatorProvider;
    this.authorizationTokenManagerProvider = authorizationTokenManagerProvider;
  }

  /**
   * Only forwards to the constructor. It returns the MembersInjector interface type, so callers
   * depend on the interface rather than on this class.
   */
  public static MembersInjector<BuzzBooster> create(Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider,
      Provider<SendEvent> sendEventProvider,
      Provider<SentryLight> errorTrackerProvider,
      Provider<InAppMessageNavigator> inAppMessageNavigatorProvider,
      Provider<FCMNotificationHandler> fcmNotificationHandlerProvider,
      Provider<LocalUserDataSource> localUserDataSourceProvider,
      Provider<PageNavigator> pageNavigatorProvider,
      Provider<AuthorizationTokenManager> authorizationTokenManagerProvider) {
    return new BuzzBooster_MembersInjector(fetchBuzzBoosterConfigProvider, sendEventProvider, errorTrackerProvider, inAppMessageNavigatorProvider, fcmNotificationHandlerProvider, localUserDataSourceProvider, pageNavigatorProvider, authorizationTokenManagerProvider);
  }

  @Override
  public void injectMembers(BuzzBooster instance) {
    // A get() that throws leaves every later field unset, and those fields then throw
    // UninitializedPropertyAccessException when read.
    injectFetchBuzzBoosterConfig(instance, fetchBuzzBoosterConfigProvider.get());
    injectSendEvent(instance, sendEventProvider.get());
    injectErrorTracker(instance, errorTrackerProvider.get());
    injectInAppMessageNavigator(instance, inAppMessageNavigatorProvider.get());
    injectFcmNotificationHandler(instance, fcmNotificationHandlerProvider.get());
    injectLocalUserDataSource(instance, localUserDataSourceProvider.get());
    injectPageNavigator(instance, pageNavigatorProvider.get());
    injectAuthorizationTokenManager(instance, authorizationTokenManagerProvider.get());
  }

  /**
   * Each static setter writes exactly one field, with no null check on the value it is given.
   */
  public static void injectFetchBuzzBoosterConfig(BuzzBooster instance, FetchBuzzBoosterConfig fetchBuzzBoosterConfig) {
    instance.fetchBuzzBoosterConfig = fetchBuzzBoosterConfig;
  }

  public static void injectSendEvent(BuzzBooster instance, SendEvent sendEvent) {
    instance.sendEvent = sendEvent;
  }

  public static void injectErrorTracker(BuzzBooster instance, SentryLight errorTracker) {
    instance.errorTracker = errorTracker;
  }

  public static void injectInAppMessageNavigator(BuzzBooster instance, InAppMessageNavigator inAppMessageNavigator) {
    instance.inAppMessageNavigator = inAppMessageNavigator;
  }

  public static void injectFcmNotificationHandler(BuzzBooster instance, FCMNotificationHandler fcmNotificationHandler) {
    instance.fcmNotificationHandler = fcmNotificationHandler;
  }

  public static void injectLocalUserDataSource(BuzzBooster instance, LocalUserDataSource localUserDataSource) {
    instance.localUserDataSource = localUserDataSource;
  }

  public static void injectPageNavigator(BuzzBooster instance, PageNavigator pageNavigator) {
    instance.pageNavigator = pageNavigator;
  }

  public static void injectAuthorizationTokenManager(BuzzBooster instance, AuthorizationTokenManager authorizationTokenManager) {
    instance.authorizationTokenManager = authorizationTokenManager;
  }
}
