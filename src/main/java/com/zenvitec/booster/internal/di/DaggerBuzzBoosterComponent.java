/*
 * Builds and wires the library's object graph by hand-assembling provider chains. A root component
 * is made from an application context, app key, base URL and optional unit id. It owns the network
 * stack, shared preferences, event pipeline, notification handling and image loader, and it
 * injects the public entry points and views. Two child components hang off the root: one per user
 * id, which adds user-bound use cases and view-model factories, and one for BI events, which adds
 * its own event database. A referral component hangs off a user component and reuses its campaign,
 * theme and user-id providers. Children read the parent's provider fields directly, so the parent
 * must be fully initialized before a child is built, and each parent constructor ensures this.
 */
package com.zenvitec.booster.internal.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvitec.booster.external.BannerFragment;
import com.zenvitec.booster.external.BannerFragment_MembersInjector;
import com.zenvitec.booster.external.BuzzBooster;
import com.zenvitec.booster.external.BuzzBooster_MembersInjector;
import com.zenvitec.booster.internal.feature.banner.domain.usecase.FetchBanners;
import com.zenvitec.booster.internal.feature.banner.infrastructure.repository.BannerRepositoryImpl;
import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModelFactory;
import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIComponent;
import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIModule_Companion_ProvidesBIEventDatabaseFactory;
import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIModule_Companion_ProvidesBIEventRepositoryImplFactory;
import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIModule_Companion_ProvidesLocalBIEventDataSourceFactory;
import com.zenvitec.booster.internal.feature.bievent.domain.SendBIEvent;
import com.zenvitec.booster.internal.feature.campaign.di.ReferralComponent;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.AuthorizeReferral_Factory;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaignPageState_Factory;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign_Factory;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.UpdateCampaignPageState_Factory;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.VerifyReferral_Factory;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.LocalCampaignDataSource_Factory;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.RemoteCampaignDataSource_Factory;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.repository.CampaignRepositoryImpl_Factory;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.service.CampaignActionServiceImpl_Factory;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.service.ReferralServiceImpl_Factory;
import com.zenvitec.booster.internal.feature.campaign.presentation.BuzzBoosterCampaign;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceCampaignView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceCampaignView_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceV2CampaignView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceV2CampaignView_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CalendarCell;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CalendarCell_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignResultView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignResultView_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignViewModelFactory;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignViewModelFactory_Factory;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.OptInMarketingCampaignView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.OptInMarketingCampaignView_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.StampCampaignView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.StampCampaignView_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity;
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralCampaignView;
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralViewModelFactory;
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralViewModelFactory_Factory;
import com.zenvitec.booster.internal.feature.component.BottomSheetDialog;
import com.zenvitec.booster.internal.feature.component.BottomSheetDialog_MembersInjector;
import com.zenvitec.booster.internal.feature.component.BoxedInformationView;
import com.zenvitec.booster.internal.feature.component.BoxedInformationView_MembersInjector;
import com.zenvitec.booster.internal.feature.component.ImageBanners;
import com.zenvitec.booster.internal.feature.component.ImageBanners_MembersInjector;
import com.zenvitec.booster.internal.feature.component.ImageComponentView;
import com.zenvitec.booster.internal.feature.component.ImageComponentView_MembersInjector;
import com.zenvitec.booster.internal.feature.component.PageEntryView;
import com.zenvitec.booster.internal.feature.component.PageEntryView_MembersInjector;
import com.zenvitec.booster.internal.feature.component.PopUpDialog;
import com.zenvitec.booster.internal.feature.component.PopUpDialog_MembersInjector;
import com.zenvitec.booster.internal.feature.component.SecretRewardItem;
import com.zenvitec.booster.internal.feature.component.SecretRewardItem_MembersInjector;
import com.zenvitec.booster.internal.feature.config.domain.repository.BuzzBoosterConfigRepository;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme_Factory;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig_Factory;
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.LocalBuzzBoosterConfigDataSource_Factory;
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.RemoteBuzzBoosterConfigDataSource_Factory;
import com.zenvitec.booster.internal.feature.config.infrastructure.repository.BuzzBoosterConfigRepositoryImpl_Factory;
import com.zenvitec.booster.internal.feature.event.domain.EventRepository;
import com.zenvitec.booster.internal.feature.event.domain.SendEvent;
import com.zenvitec.booster.internal.feature.event.domain.SendEventService;
import com.zenvitec.booster.internal.feature.event.infrastructure.EventSender_Factory;
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSourceImpl_Factory;
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity;
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.gifticon.GifticonModule_Companion_ProvidesGifticonMapperFactory;
import com.zenvitec.booster.internal.feature.gifticon.domain.FetchGifticons_Factory;
import com.zenvitec.booster.internal.feature.gifticon.domain.PublishGifticon_Factory;
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.GifticonServiceImpl_Factory;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonActivity;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListFragment;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListFragment_MembersInjector;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonViewModelFactory;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonViewModelFactory_Factory;
import com.zenvitec.booster.internal.feature.inappmessage.domain.FetchInAppMessages;
import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService;
import com.zenvitec.booster.internal.feature.inappmessage.infrastructure.InAppMessageRepositoryImpl;
import com.zenvitec.booster.internal.feature.inappmessage.infrastructure.RemoteInAppMessageDataSource;
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageActivity;
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageNavigator;
import com.zenvitec.booster.internal.feature.list.domain.FetchListEntryPoints_Factory;
import com.zenvitec.booster.internal.feature.list.infrastructure.ListEntryPointRepositoryImpl_Factory;
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointFragment;
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointFragment_MembersInjector;
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointViewModelFactory;
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointViewModelFactory_Factory;
import com.zenvitec.booster.internal.feature.notification.domain.DeleteFCMToken_Factory;
import com.zenvitec.booster.internal.feature.notification.domain.SendFCMToken_Factory;
import com.zenvitec.booster.internal.feature.notification.infrastructure.FCMServiceImpl_Factory;
import com.zenvitec.booster.internal.feature.notification.infrastructure.NotificationSmallIconFactory_Factory;
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity;
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationRenderer_Factory;
import com.zenvitec.booster.internal.feature.page.presentation.PageNavigator;
import com.zenvitec.booster.internal.feature.point.domain.FetchPointRedemptionHistories_Factory;
import com.zenvitec.booster.internal.feature.point.domain.FetchPointUnit_Factory;
import com.zenvitec.booster.internal.feature.point.domain.FetchPoint_Factory;
import com.zenvitec.booster.internal.feature.point.infrastructure.PointRepositoryImpl_Factory;
import com.zenvitec.booster.internal.feature.point.infrastructure.RemotePointDataSource_Factory;
import com.zenvitec.booster.internal.feature.point.presentation.PointFragment;
import com.zenvitec.booster.internal.feature.point.presentation.PointFragment_MembersInjector;
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryFragment;
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryFragment_MembersInjector;
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryViewModelFactory;
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryViewModelFactory_Factory;
import com.zenvitec.booster.internal.feature.point.presentation.PointViewModelFactory;
import com.zenvitec.booster.internal.feature.point.presentation.PointViewModelFactory_Factory;
import com.zenvitec.booster.internal.feature.reward.domain.usecase.FetchMyRewards_Factory;
import com.zenvitec.booster.internal.feature.reward.infrastructure.service.MyRewardsServiceImpl_Factory;
import com.zenvitec.booster.internal.feature.reward.presentation.FCMNotificationHandler;
import com.zenvitec.booster.internal.feature.reward.presentation.FCMNotificationHandler_Factory;
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsFragment;
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsFragment_MembersInjector;
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsViewModelFactory;
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsViewModelFactory_Factory;
import com.zenvitec.booster.internal.feature.user.di.UserComponent;
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker;
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker_MembersInjector;
import com.zenvitec.booster.internal.library.android.ActivityNavigator;
import com.zenvitec.booster.internal.library.android.ActivityNavigator_Factory;
import com.zenvitec.booster.internal.library.imageloader.ImageLoader;
import com.zenvitec.booster.internal.library.imageloader.ImageLoaderModule_Companion_ProvidesImageLoaderFactory;
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager;
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager_Factory;
import com.zenvitec.booster.internal.library.network.di.NetworkModule_Companion_ProvideHeaderBuilderFactory;
import com.zenvitec.booster.internal.library.network.di.NetworkModule_Companion_ProvidesBuzzBoosterApi$buzz_booster_releaseFactory;
import com.zenvitec.booster.internal.library.network.di.NetworkModule_Companion_ProvidesGsonFactory;
import com.zenvitec.booster.internal.library.network.di.NetworkModule_Companion_ProvidesHeaderInterceptorFactory;
import com.zenvitec.booster.internal.library.network.di.NetworkModule_Companion_ProvidesOkHttpClientFactory;
import com.zenvitec.booster.internal.library.network.di.NetworkModule_Companion_ProvidesRetrofitFactory;
import com.zenvitec.booster.internal.library.sentrylight.SentryLight;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Callers reach the graph only through builder(), then through the child builders returned by the
 * root and user components; every implementation class below is private.
 */
public final class DaggerBuzzBoosterComponent {
  /**
   * Each call returns a fresh builder, and each build() produces an independent graph, so memoized
   * objects such as the HTTP stack or preferences are not shared between two roots.
   */
  public static BuzzBoosterComponent.Builder builder() {
    return new BuzzBoosterComponentBuilder();
  }

  /**
   * Collects the four construction inputs. Context, app key and base URL are required, and unit id
   * is optional.
   */
  private static final class BuzzBoosterComponentBuilder implements BuzzBoosterComponent.Builder {
    private Context context;

    private String appKey;

    private String baseUrl;

    private String unitId;

    @Override
    public BuzzBoosterComponentBuilder applicationContext(Context context) {
      // Preconditions.checkNotNull throws a NullPointerException right away, so a null context
      // fails at this setter rather than later inside build().
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public BuzzBoosterComponentBuilder appKey(String appKey) {
      this.appKey = Preconditions.checkNotNull(appKey);
      return this;
    }

    @Override
    public BuzzBoosterComponentBuilder baseUrl(String baseUrl) {
      this.baseUrl = Preconditions.checkNotNull(baseUrl);
      return this;
    }

    @Override
    public BuzzBoosterComponentBuilder unitId(String unitId) {
      // Unlike the other setters, no null check is done here, so passing null or never calling
      // this leaves unitId null and build() still succeeds.
      this.unitId = unitId;
      return this;
    }

    @Override
    public BuzzBoosterComponent build() {
      // checkBuilderRequirement throws IllegalStateException when a required setter was never
      // called; appKey and baseUrl are both checked against String.class, so the message names the
      // same type for either.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(appKey, String.class);
      Preconditions.checkBuilderRequirement(baseUrl, String.class);
      // unitId may still be null at this point; the root wraps it with a nullable instance
      // factory.
      return new BuzzBoosterComponentImpl(context, appKey, baseUrl, unitId);
    }
  }

  /**
   * Builder for a per-user child graph. It is bound to the root instance that created it, and
   * userId is its only input and is required.
   */
  private static final class UserComponentBuilder implements UserComponent.Builder {
    private final BuzzBoosterComponentImpl buzzBoosterComponent;

    private String userId;

    private UserComponentBuilder(BuzzBoosterComponentImpl buzzBoosterComponent) {
      this.buzzBoosterComponent = buzzBoosterComponent;
    }

    @Override
    public UserComponentBuilder userId(String userId) {
      this.userId = Preconditions.checkNotNull(userId);
      return this;
    }

    @Override
    public UserComponent build() {
      // Same guard as the root builder: build() without userId throws IllegalStateException.
      Preconditions.checkBuilderRequirement(userId, String.class);
      // Every build creates a new user graph with its own memoized view-model factories, even when
      // the same userId is passed twice.
      return new UserComponentImpl(buzzBoosterComponent, userId);
    }
  }

  /**
   * The BI child needs no input beyond its parent root, so build() cannot fail on missing state.
   */
  private static final class BoosterBIComponentBuilder implements BoosterBIComponent.Builder {
    private final BuzzBoosterComponentImpl buzzBoosterComponent;

    private BoosterBIComponentBuilder(BuzzBoosterComponentImpl buzzBoosterComponent) {
      this.buzzBoosterComponent = buzzBoosterComponent;
    }

    @Override
    public BoosterBIComponent build() {
      return new BoosterBIComponentImpl(buzzBoosterComponent);
    }
  }

  /**
   * Captures both the root and the user graph because the referral graph pulls providers from each
   * of them.
   */
  private static final class ReferralComponentBuilder implements ReferralComponent.Builder {
    private final BuzzBoosterComponentImpl buzzBoosterComponent;

    private final UserComponentImpl userComponent;

    private ReferralComponentBuilder(BuzzBoosterComponentImpl buzzBoosterComponent,
        UserComponentImpl userComponent) {
      this.buzzBoosterComponent = buzzBoosterComponent;
      this.userComponent = userComponent;
    }

    @Override
    public ReferralComponent build() {
      return new ReferralComponentImpl(buzzBoosterComponent, userComponent);
    }
  }

  /**
   * Root graph. Providers are assigned once in initialize and then served to the inject methods
   * and to child components that read these fields directly.
   */
  private static final class BuzzBoosterComponentImpl implements BuzzBoosterComponent {
    /**
     * Passed to child builders so that children can reach back into this root's provider fields.
     */
    private final BuzzBoosterComponentImpl selfComponent = this;

    /**
     * appKey and context are kept as plain fields alongside their instance providers because
     * helper methods below construct objects from them directly, without going through a provider.
     */
    private final String appKey;

    private final Context context;

    /**
     * Wraps the constructor's context. Many root providers and the BI child's database provider
     * read it.
     */
    private Provider contextInstance;

    private Provider gsonProvider;

    private Provider sharedPreferencesProvider;

    /**
     * Whether a provider memoizes is decided in initialize by wrapping with DoubleCheck, not by
     * the field name: an unwrapped factory builds a new object on every get(), and a DoubleCheck
     * wrapper builds once per component and then returns the cached object.
     */
    private Provider localBuzzBoosterConfigDataSourceFactory;

    private Provider appKeyInstance;

    private Provider unitIdInstance;

    private Provider authorizationTokenManagerFactory;

    private Provider headerBuilderProvider;

    private Provider headerInterceptorProvider;

    private Provider okHttpClientProvider;

    private Provider baseUrlInstance;

    private Provider retrofitProvider;

    private Provider buzzBoosterApiProvider;

    private Provider remoteBuzzBoosterConfigDataSourceFactory;

    /**
     * Unscoped repository factory. In initialize it is used only to build the memoized provider on
     * the next field.
     */
    private Provider buzzBoosterConfigRepositoryFactory;

    /**
     * Memoized repository, so every FetchBuzzBoosterConfig built in this graph reads and writes
     * the same config repository instance.
     */
    private Provider buzzBoosterConfigRepositoryProvider;

    private Provider fetchBuzzBoosterConfigFactory;

    private Provider errorTrackerProvider;

    /**
     * Memoized, so one uuid value is produced per root and reused by the remote event data source.
     */
    private Provider buzzUuidProvider;

    private Provider remoteEventDataSourceFactory;

    /**
     * Memoized here and also read by the BI child, so regular events and BI events go through the
     * same remote event data source instance.
     */
    private Provider remoteEventDataSourceProvider;

    private Provider eventDatabaseProvider;

    private Provider localEventDataSourceProvider;

    private Provider eventRepositoryProvider;

    private Provider eventSenderFactory;

    private Provider eventSenderProvider;

    /**
     * Raw unscoped factory for the FCM service. Consumers use the memoized wrapper on the next
     * field instead.
     */
    private Provider fcmServiceImpl;

    private Provider fcmServiceProvider;

    private Provider notificationSmallIconFactory;

    private Provider notificationRendererFactory;

    private Provider notificationRendererProvider;

    private Provider sendFcmTokenFactory;

    private Provider deleteFcmTokenFactory;

    private Provider activityNavigatorFactory;

    private Provider fcmNotificationHandlerProvider;

    /**
     * Image loader shared by every view, dialog and fragment injected by this root and by its user
     * children.
     */
    private Provider imageLoaderProvider;

    private Provider listEntryPointRepositoryFactory;

    private Provider remoteCampaignDataSourceFactory;

    private Provider localCampaignDataSourceFactory;

    private Provider campaignRepositoryFactory;

    private Provider campaignActionServiceFactory;

    private Provider remotePointDataSourceFactory;

    private Provider pointRepositoryFactory;

    private Provider gifticonServiceFactory;

    private Provider myRewardsServiceFactory;

    /**
     * Memoized at root level, so all user graphs under one root share a single rewards service.
     */
    private Provider myRewardsServiceProvider;

    private BuzzBoosterComponentImpl(Context contextParam, String appKeyParam, String baseUrlParam,
        String unitIdParam) {
      this.appKey = appKeyParam;
      this.context = contextParam;

      initialize(contextParam, appKeyParam, baseUrlParam, unitIdParam);

    }

    /**
     * Order matters: each create() stores the provider objects passed to it, so a provider
     * referenced before its field is assigned would be captured as null. With Dagger factories and
     * DoubleCheck nothing is instantiated here; objects are built lazily on the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Context contextParam, final String appKeyParam,
        final String baseUrlParam, final String unitIdParam) {
      // One Gson instance is shared by the local config cache, Retrofit and the local campaign
      // cache.
      this.gsonProvider = DoubleCheck.provider(NetworkModule_Companion_ProvidesGsonFactory.create());
      this.contextInstance = InstanceFactory.create(contextParam);
      // Memoized preferences derived from the context. They back the config cache, campaign cache,
      // local user data source and in-app skip service.
      this.sharedPreferencesProvider = DoubleCheck.provider(BuzzBoosterModule_Companion_ProvidesSharedPreferencesFactory.create(contextInstance));
      this.localBuzzBoosterConfigDataSourceFactory = LocalBuzzBoosterConfigDataSource_Factory.create(gsonProvider, sharedPreferencesProvider);
      this.appKeyInstance = InstanceFactory.create(appKeyParam);
      // createNullable accepts a null unit id; InstanceFactory.create would reject null, which
      // would break the optional builder input.
      this.unitIdInstance = InstanceFactory.createNullable(unitIdParam);
      this.authorizationTokenManagerFactory = AuthorizationTokenManager_Factory.create(contextInstance, appKeyInstance);
      // Network chain: unit id and token manager feed the header builder, which with the context
      // feeds the interceptor, then the OkHttp client, then Retrofit (with Gson and the base URL),
      // then the API. Each step is memoized, so one client and one API exist per root.
      this.headerBuilderProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideHeaderBuilderFactory.create(unitIdInstance, authorizationTokenManagerFactory));
      this.headerInterceptorProvider = DoubleCheck.provider(NetworkModule_Companion_ProvidesHeaderInterceptorFactory.create(contextInstance, headerBuilderProvider));
      this.okHttpClientProvider = DoubleCheck.provider(NetworkModule_Companion_ProvidesOkHttpClientFactory.create(headerInterceptorProvider));
      this.baseUrlInstance = InstanceFactory.create(baseUrlParam);
      this.retrofitProvider = DoubleCheck.provider(NetworkModule_Companion_ProvidesRetrofitFactory.create(gsonProvider, okHttpClientProvider, baseUrlInstance));
      // The API provider is used by nearly every remote component in this root and in the user and
      // referral children.
      this.buzzBoosterApiProvider = DoubleCheck.provider(NetworkModule_Companion_ProvidesBuzzBoosterApi$buzz_booster_releaseFactory.create(retrofitProvider));
      this.remoteBuzzBoosterConfigDataSourceFactory = RemoteBuzzBoosterConfigDataSource_Factory.create(appKeyInstance, buzzBoosterApiProvider);
      // The repository combines a local and a remote config data source. Both are unscoped, but
      // they are only asked for when the memoized repository is first built.
      this.buzzBoosterConfigRepositoryFactory = BuzzBoosterConfigRepositoryImpl_Factory.create(localBuzzBoosterConfigDataSourceFactory, remoteBuzzBoosterConfigDataSourceFactory);
      this.buzzBoosterConfigRepositoryProvider = DoubleCheck.provider(buzzBoosterConfigRepositoryFactory);
      this.buzzUuidProvider = DoubleCheck.provider(BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory.create(contextInstance));
      // Remote events are tagged with the app key and the memoized uuid and are sent through the
      // shared API.
      this.remoteEventDataSourceFactory = RemoteEventDataSourceImpl_Factory.create(buzzBoosterApiProvider, appKeyInstance, buzzUuidProvider);
      this.remoteEventDataSourceProvider = DoubleCheck.provider(remoteEventDataSourceFactory);
      this.eventDatabaseProvider = DoubleCheck.provider(BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory.create(contextInstance));
      this.localEventDataSourceProvider = DoubleCheck.provider(BuzzBoosterModule_Companion_ProvidesLocalEventDataSourceFactory.create(eventDatabaseProvider));
      // The event repository joins the remote source with a local source backed by an event
      // database. All three are memoized, so one database handle exists per root.
      this.eventRepositoryProvider = DoubleCheck.provider(BuzzBoosterModule_Companion_BindsEventRepositoryFactory.create(remoteEventDataSourceProvider, localEventDataSourceProvider));
      this.eventSenderFactory = EventSender_Factory.create(eventRepositoryProvider);
      // EventSender is memoized through this wrapper. Later lines use only the wrapper, not the
      // raw factory on the line above.
      this.eventSenderProvider = DoubleCheck.provider(eventSenderFactory);
      // The error tracker is built from the context and injected into BuzzBooster as a
      // SentryLight.
      this.errorTrackerProvider = DoubleCheck.provider(ErrorTrackerModule_Companion_ProvideErrorTrackerFactory.create(contextInstance));
      this.notificationSmallIconFactory = NotificationSmallIconFactory_Factory.create(contextInstance);
      // The renderer takes the context plus a small-icon factory that is unscoped but only reached
      // through the memoized renderer.
      this.notificationRendererFactory = NotificationRenderer_Factory.create(contextInstance, notificationSmallIconFactory);
      this.notificationRendererProvider = DoubleCheck.provider(notificationRendererFactory);
      this.fcmServiceImpl = FCMServiceImpl_Factory.create(buzzBoosterApiProvider, appKeyInstance);
      // One FCM service per root, so the send-token and delete-token use cases built from it share
      // the same instance.
      this.fcmServiceProvider = DoubleCheck.provider(fcmServiceImpl);
      this.sendFcmTokenFactory = SendFCMToken_Factory.create(fcmServiceProvider);
      this.deleteFcmTokenFactory = DeleteFCMToken_Factory.create(fcmServiceProvider);
      this.activityNavigatorFactory = ActivityNavigator_Factory.create(contextInstance);
      // The handler is memoized, so the renderer, token use cases and navigator it receives are
      // fixed at its first get() and reused afterwards.
      this.fcmNotificationHandlerProvider = DoubleCheck.provider(FCMNotificationHandler_Factory.create(notificationRendererProvider, sendFcmTokenFactory, deleteFcmTokenFactory, activityNavigatorFactory));
      // The image loader factory has no dependencies, and DoubleCheck keeps the single instance
      // for the root's lifetime.
      this.imageLoaderProvider = DoubleCheck.provider(ImageLoaderModule_Companion_ProvidesImageLoaderFactory.create());
      // Unscoped, so each get() yields a new use case, but all of them sit on the memoized config
      // repository.
      this.fetchBuzzBoosterConfigFactory = FetchBuzzBoosterConfig_Factory.create(buzzBoosterConfigRepositoryProvider);
      // List entry repository reads the API, app key and config. It is unscoped and is consumed by
      // the user graph's list use case.
      this.listEntryPointRepositoryFactory = ListEntryPointRepositoryImpl_Factory.create(buzzBoosterApiProvider, appKeyInstance, fetchBuzzBoosterConfigFactory);
      this.remoteCampaignDataSourceFactory = RemoteCampaignDataSource_Factory.create(buzzBoosterApiProvider, appKeyInstance);
      // The local campaign cache uses the same Gson and preferences as the local config cache.
      this.localCampaignDataSourceFactory = LocalCampaignDataSource_Factory.create(gsonProvider, sharedPreferencesProvider);
      // Unscoped campaign repository. The user graph's campaign use cases draw on it, so each gets
      // its own repository over shared preferences, Gson and API.
      this.campaignRepositoryFactory = CampaignRepositoryImpl_Factory.create(remoteCampaignDataSourceFactory, localCampaignDataSourceFactory);
      this.campaignActionServiceFactory = CampaignActionServiceImpl_Factory.create(buzzBoosterApiProvider);
      this.remotePointDataSourceFactory = RemotePointDataSource_Factory.create(buzzBoosterApiProvider, appKeyInstance);
      this.pointRepositoryFactory = PointRepositoryImpl_Factory.create(remotePointDataSourceFactory);
      // The gifticon mapper factory is created inline and not stored, because only the gifticon
      // service needs it.
      this.gifticonServiceFactory = GifticonServiceImpl_Factory.create(buzzBoosterApiProvider, GifticonModule_Companion_ProvidesGifticonMapperFactory.create(), appKeyInstance);
      this.myRewardsServiceFactory = MyRewardsServiceImpl_Factory.create(buzzBoosterApiProvider, appKeyInstance);
      // Wraps the rewards service factory so that FetchMyRewards in every user graph gets the same
      // instance.
      this.myRewardsServiceProvider = DoubleCheck.provider(myRewardsServiceFactory);
    }

    @Override
    public BoosterBIComponent.Builder biComponent() {
      return new BoosterBIComponentBuilder(selfComponent);
    }

    @Override
    public UserComponent.Builder userComponent() {
      return new UserComponentBuilder(selfComponent);
    }

    @Override
    public void inject(BuzzBooster buzzBooster) {
      injectBuzzBooster(buzzBooster);
    }

    /**
     * Builds a navigator directly from the stored context on each call instead of using
     * activityNavigatorFactory, so each injected view gets its own navigator.
     */
    private ActivityNavigator activityNavigator() {
      return new ActivityNavigator(context);
    }

    /**
     * A new data source on each call, but all of them wrap the one memoized SharedPreferences, so
     * they see the same stored user data.
     */
    private LocalUserDataSource localUserDataSource() {
      return new LocalUserDataSource((SharedPreferences) sharedPreferencesProvider.get());
    }

    /**
     * A new token manager per call, built from the same context and app key that feed the network
     * chain's token factory.
     */
    private AuthorizationTokenManager authorizationTokenManager() {
      return new AuthorizationTokenManager(context, appKey);
    }

    /**
     * Returns a fresh use case each time over the shared config repository. For example,
     * injectBuzzBooster calls this three times and gets three distinct objects that read one
     * repository.
     */
    private FetchBuzzBoosterConfig fetchBuzzBoosterConfig() {
      return new FetchBuzzBoosterConfig((BuzzBoosterConfigRepository) buzzBoosterConfigRepositoryProvider.get());
    }

    /**
     * Assigns eight members. Several get() calls here, including the direct API get, force lazy
     * memoized providers to be built if this is the first request.
     */
    private BuzzBooster injectBuzzBooster(BuzzBooster instance) {
      BuzzBooster_MembersInjector.injectFetchBuzzBoosterConfig(instance, fetchBuzzBoosterConfig());
      // The raw provider returns Object, so the cast to SendEventService is needed to build
      // SendEvent around the memoized sender.
      BuzzBooster_MembersInjector.injectSendEvent(instance, new SendEvent((SendEventService) eventSenderProvider.get()));
      BuzzBooster_MembersInjector.injectErrorTracker(instance, (SentryLight) errorTrackerProvider.get());
      // The in-app navigator is composed from a skip service over shared preferences, a message
      // fetcher over a remote source that uses the API and app key, and another config use case.
      BuzzBooster_MembersInjector.injectInAppMessageNavigator(instance, new InAppMessageNavigator(new SkipInAppMessageService((SharedPreferences) sharedPreferencesProvider.get()), new FetchInAppMessages(new InAppMessageRepositoryImpl(new RemoteInAppMessageDataSource((BuzzBoosterApi) buzzBoosterApiProvider.get(), appKey))), fetchBuzzBoosterConfig()));
      BuzzBooster_MembersInjector.injectFcmNotificationHandler(instance, (FCMNotificationHandler) fcmNotificationHandlerProvider.get());
      // Same shared-preferences-backed user data that the activities below receive.
      BuzzBooster_MembersInjector.injectLocalUserDataSource(instance, localUserDataSource());
      BuzzBooster_MembersInjector.injectPageNavigator(instance, new PageNavigator(fetchBuzzBoosterConfig()));
      BuzzBooster_MembersInjector.injectAuthorizationTokenManager(instance, authorizationTokenManager());
      return instance;
    }

    @Override
    public void inject(NotificationEntryActivity notificationEntryActivity) {
      injectNotificationEntryActivity(notificationEntryActivity);
    }

    /**
     * Dialogs and banner-like views get the shared image loader plus a new navigator per
     * injection.
     */
    private BottomSheetDialog injectBottomSheetDialog(BottomSheetDialog instance) {
      BottomSheetDialog_MembersInjector.injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
      BottomSheetDialog_MembersInjector.injectActivityNavigator(instance, activityNavigator());
      return instance;
    }

    @Override
    public void inject(BottomSheetDialog bottomSheetDialog) {
      injectBottomSheetDialog(bottomSheetDialog);
    }

    /**
     * Pop-up dialogs need only the image loader, with no navigation member.
     */
    private PopUpDialog injectPopUpDialog(PopUpDialog instance) {
      PopUpDialog_MembersInjector.injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
      return instance;
    }

    @Override
    public void inject(PopUpDialog popUpDialog) {
      injectPopUpDialog(popUpDialog);
    }

    /**
     * Same pair as the bottom sheet: the shared image loader and a fresh navigator.
     */
    private ImageBanners injectImageBanners(ImageBanners instance) {
      ImageBanners_MembersInjector.injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
      ImageBanners_MembersInjector.injectActivityNavigator(instance, activityNavigator());
      return instance;
    }

    @Override
    public void inject(ImageBanners imageBanners) {
      injectImageBanners(imageBanners);
    }

    private PageEntryView injectPageEntryView(PageEntryView instance) {
      PageEntryView_MembersInjector.injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
      PageEntryView_MembersInjector.injectActivityNavigator(instance, activityNavigator());
      return instance;
    }

    @Override
    public void inject(PageEntryView pageEntryView) {
      injectPageEntryView(pageEntryView);
    }

    /**
     * Plain image views get only the shared loader.
     */
    private ImageComponentView injectImageComponentView(ImageComponentView instance) {
      ImageComponentView_MembersInjector.injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
      return instance;
    }

    @Override
    public void inject(ImageComponentView imageComponentView) {
      injectImageComponentView(imageComponentView);
    }

    private OptInMarketingCampaignView injectOptInMarketingCampaignView(
        OptInMarketingCampaignView instance) {
      OptInMarketingCampaignView_MembersInjector.injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
      return instance;
    }

    @Override
    public void inject(OptInMarketingCampaignView optInMarketingCampaignView) {
      injectOptInMarketingCampaignView(optInMarketingCampaignView);
    }

    /**
     * The only member is the local user data source, giving the activity access to stored user
     * data.
     */
    private NotificationEntryActivity injectNotificationEntryActivity(
        NotificationEntryActivity instance) {
      NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(instance, localUserDataSource());
      return instance;
    }

    /**
     * Each campaign detail view below receives only the root image loader, so these views are
     * injected by the root and not by a user graph.
     */
    private StampCampaignView injectStampCampaignView(StampCampaignView instance) {
      StampCampaignView_MembersInjector.injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
      return instance;
    }

    @Override
    public void inject(StampCampaignView stampCampaignView) {
      injectStampCampaignView(stampCampaignView);
    }

    private AttendanceCampaignView injectAttendanceCampaignView(AttendanceCampaignView instance) {
      AttendanceCampaignView_MembersInjector.injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
      return instance;
    }

    @Override
    public void inject(AttendanceCampaignView attendanceCampaignView) {
      injectAttendanceCampaignView(attendanceCampaignView);
    }

    /**
     * The user data member is assigned through NotificationEntryActivity's injector. The same
     * static injector is used for the other activities in this document, and the image loader is
     * then set through the gifticon injector.
     */
    private GifticonActivity injectGifticonActivity(GifticonActivity instance) {
      NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(instance, localUserDataSource());
      GifticonActivity_MembersInjector.injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
      return instance;
    }

    @Override
    public void inject(GifticonActivity gifticonActivity) {
      injectGifticonActivity(gifticonActivity);
    }

    private BoxedInformationView injectBoxedInformationView(BoxedInformationView instance) {
      BoxedInformationView_MembersInjector.injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
      return instance;
    }

    @Override
    public void inject(BoxedInformationView boxedInformationView) {
      injectBoxedInformationView(boxedInformationView);
    }

    private AttendanceV2CampaignView injectAttendanceV2CampaignView(
        AttendanceV2CampaignView instance) {
      AttendanceV2CampaignView_MembersInjector.injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
      return instance;
    }

    @Override
    public void inject(AttendanceV2CampaignView attendanceV2CampaignView) {
      injectAttendanceV2CampaignView(attendanceV2CampaignView);
    }

    /**
     * Secret reward items, calendar cells and result views follow the same pattern: the image
     * loader is their single injected member.
     */
    private SecretRewardItem injectSecretRewardItem(SecretRewardItem instance) {
      SecretRewardItem_MembersInjector.injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
      return instance;
    }

    @Override
    public void inject(SecretRewardItem secretRewardItem) {
      injectSecretRewardItem(secretRewardItem);
    }

    private CalendarCell injectCalendarCell(CalendarCell instance) {
      CalendarCell_MembersInjector.injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
      return instance;
    }

    @Override
    public void inject(CalendarCell calendarCell) {
      injectCalendarCell(calendarCell);
    }

    private CampaignResultView injectCampaignResultView(CampaignResultView instance) {
      CampaignResultView_MembersInjector.injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
      return instance;
    }

    @Override
    public void inject(CampaignResultView campaignResultView) {
      injectCampaignResultView(campaignResultView);
    }
  }

  /**
   * Per-user graph. It holds the parent root, keeps userId as a string for direct use, and also
   * wraps it in a provider for factories that need it.
   */
  private static final class UserComponentImpl implements UserComponent {
    private final UserComponentImpl selfComponent = this;

    private final BuzzBoosterComponentImpl buzzBoosterComponent;

    private final String userId;

    /**
     * Also read by the referral graph, so referral view models see the same user id as this graph.
     */
    private Provider userIdInstance;

    private Provider fetchListEntryPointsFactory;

    private Provider listEntryPointViewModelFactoryProvider;

    /**
     * Memoized FetchCampaign. The campaign view-model factory here and the referral view-model
     * factory both receive this one instance.
     */
    private Provider fetchCampaignProvider;

    private Provider updateCampaignPageStateFactory;

    private Provider fetchCampaignPageStateFactory;

    private Provider campaignViewModelFactoryProvider;

    private Provider fetchPointFactory;

    private Provider pointViewModelFactoryProvider;

    private Provider fetchPointUnitFactory;

    private Provider fetchPointRedemptionHistoriesFactory;

    /**
     * Unscoped theme use case built over the root's config use case. The point history, gifticon
     * and referral view-model factories each get a new one.
     */
    private Provider fetchBrandColorThemeFactory;

    private Provider pointRedemptionHistoryViewModelFactoryProvider;

    private Provider fetchGifticonsFactory;

    private Provider publishGifticonFactory;

    private Provider gifticonViewModelFactoryProvider;

    private Provider fetchMyRewardsFactory;

    private Provider myRewardsViewModelFactoryProvider;

    private UserComponentImpl(BuzzBoosterComponentImpl buzzBoosterComponent, String userIdParam) {
      this.buzzBoosterComponent = buzzBoosterComponent;
      this.userId = userIdParam;

      // Runs after the parent root has finished its own initialize, so every root field read below
      // is already assigned.
      initialize(userIdParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final String userIdParam) {
      // List chain: the root's list repository feeds FetchListEntryPoints, which with the user id
      // feeds a view-model factory memoized for this user graph.
      this.fetchListEntryPointsFactory = FetchListEntryPoints_Factory.create(buzzBoosterComponent.listEntryPointRepositoryFactory);
      this.userIdInstance = InstanceFactory.create(userIdParam);
      this.listEntryPointViewModelFactoryProvider = DoubleCheck.provider(ListEntryPointViewModelFactory_Factory.create(fetchListEntryPointsFactory, userIdInstance));
      this.fetchCampaignProvider = DoubleCheck.provider(FetchCampaign_Factory.create(buzzBoosterComponent.campaignRepositoryFactory));
      // The page-state use cases are unscoped, so the campaign view-model factory gets one of each
      // when it is first built.
      this.updateCampaignPageStateFactory = UpdateCampaignPageState_Factory.create(buzzBoosterComponent.campaignRepositoryFactory);
      this.fetchCampaignPageStateFactory = FetchCampaignPageState_Factory.create(buzzBoosterComponent.campaignRepositoryFactory);
      // Combines the memoized campaign fetcher, a config use case, the campaign action service,
      // the user id and the two page-state use cases. Memoized, so all campaign activities for
      // this user share one factory.
      this.campaignViewModelFactoryProvider = DoubleCheck.provider(CampaignViewModelFactory_Factory.create(fetchCampaignProvider, buzzBoosterComponent.fetchBuzzBoosterConfigFactory, buzzBoosterComponent.campaignActionServiceFactory, userIdInstance, updateCampaignPageStateFactory, fetchCampaignPageStateFactory));
      // Point fetching depends on both config and the point repository. The resulting view-model
      // factory on the next line is memoized per user graph.
      this.fetchPointFactory = FetchPoint_Factory.create(buzzBoosterComponent.fetchBuzzBoosterConfigFactory, buzzBoosterComponent.pointRepositoryFactory);
      this.pointViewModelFactoryProvider = DoubleCheck.provider(PointViewModelFactory_Factory.create(fetchPointFactory, userIdInstance));
      this.fetchPointUnitFactory = FetchPointUnit_Factory.create(buzzBoosterComponent.pointRepositoryFactory);
      this.fetchPointRedemptionHistoriesFactory = FetchPointRedemptionHistories_Factory.create(buzzBoosterComponent.pointRepositoryFactory);
      this.fetchBrandColorThemeFactory = FetchBrandColorTheme_Factory.create(buzzBoosterComponent.fetchBuzzBoosterConfigFactory);
      // The history view-model factory needs the point unit, the redemption histories, the brand
      // theme and the user id.
      this.pointRedemptionHistoryViewModelFactoryProvider = DoubleCheck.provider(PointRedemptionHistoryViewModelFactory_Factory.create(fetchPointUnitFactory, fetchPointRedemptionHistoriesFactory, fetchBrandColorThemeFactory, userIdInstance));
      this.fetchGifticonsFactory = FetchGifticons_Factory.create(buzzBoosterComponent.gifticonServiceFactory);
      this.publishGifticonFactory = PublishGifticon_Factory.create(buzzBoosterComponent.gifticonServiceFactory);
      // Listing and publishing gifticons both use the root's unscoped gifticon service, combined
      // with the theme use case and the user id.
      this.gifticonViewModelFactoryProvider = DoubleCheck.provider(GifticonViewModelFactory_Factory.create(fetchGifticonsFactory, publishGifticonFactory, fetchBrandColorThemeFactory, userIdInstance));
      this.fetchMyRewardsFactory = FetchMyRewards_Factory.create(buzzBoosterComponent.myRewardsServiceProvider);
      // Rewards use the root's memoized rewards service, so fetchers in different user graphs hit
      // the same service object.
      this.myRewardsViewModelFactoryProvider = DoubleCheck.provider(MyRewardsViewModelFactory_Factory.create(buzzBoosterComponent.fetchBuzzBoosterConfigFactory, fetchMyRewardsFactory, userIdInstance));
    }

    @Override
    public ReferralComponent.Builder referralComponent() {
      return new ReferralComponentBuilder(buzzBoosterComponent, selfComponent);
    }

    @Override
    public void inject(ListEntryPointFragment listEntryPointFragment) {
      injectListEntryPointFragment(listEntryPointFragment);
    }

    /**
     * The body is empty, so calling this assigns nothing to the instance.
     */
    @Override
    public void inject(BuzzBoosterCampaign buzzBoosterCampaign) {
    }

    @Override
    public void inject(CampaignActivity campaignActivity) {
      injectCampaignActivity(campaignActivity);
    }

    @Override
    public void inject(InAppMessageActivity inAppMessageActivity) {
      injectInAppMessageActivity(inAppMessageActivity);
    }

    /**
     * The fragment gets the root image loader and this user graph's memoized point view-model
     * factory.
     */
    private PointFragment injectPointFragment(PointFragment instance) {
      PointFragment_MembersInjector.injectImageLoader(instance, (ImageLoader) buzzBoosterComponent.imageLoaderProvider.get());
      PointFragment_MembersInjector.injectViewModelFactory(instance, (PointViewModelFactory) pointViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PointFragment pointFragment) {
      injectPointFragment(pointFragment);
    }

    private PointRedemptionHistoryFragment injectPointRedemptionHistoryFragment(
        PointRedemptionHistoryFragment instance) {
      PointRedemptionHistoryFragment_MembersInjector.injectViewModelFactory(instance, (PointRedemptionHistoryViewModelFactory) pointRedemptionHistoryViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PointRedemptionHistoryFragment pointRedemptionHistoryFragment) {
      injectPointRedemptionHistoryFragment(pointRedemptionHistoryFragment);
    }

    /**
     * Like the campaign overload above, this assigns no members.
     */
    @Override
    public void inject(ReferralCampaignView referralCampaignView) {
    }

    /**
     * The view-model factory comes first, then the image loader. Each is a single assignment, so
     * the order has no effect on the result.
     */
    private ListEntryPointFragment injectListEntryPointFragment(ListEntryPointFragment instance) {
      ListEntryPointFragment_MembersInjector.injectViewModelFactory(instance, (ListEntryPointViewModelFactory) listEntryPointViewModelFactoryProvider.get());
      ListEntryPointFragment_MembersInjector.injectImageLoader(instance, (ImageLoader) buzzBoosterComponent.imageLoaderProvider.get());
      return instance;
    }

    /**
     * Receives the user data source, the raw userId string and a fresh config use case from the
     * root.
     */
    private ExternalPointExchangeActivity injectExternalPointExchangeActivity(
        ExternalPointExchangeActivity instance) {
      NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(instance, buzzBoosterComponent.localUserDataSource());
      ExternalPointExchangeActivity_MembersInjector.injectUserId(instance, userId);
      ExternalPointExchangeActivity_MembersInjector.injectFetchBuzzBoosterConfig(instance, buzzBoosterComponent.fetchBuzzBoosterConfig());
      return instance;
    }

    @Override
    public void inject(ExternalPointExchangeActivity externalPointExchangeActivity) {
      injectExternalPointExchangeActivity(externalPointExchangeActivity);
    }

    /**
     * The user data member is set via the shared activity injector, then the user graph's memoized
     * campaign view-model factory.
     */
    private CampaignActivity injectCampaignActivity(CampaignActivity instance) {
      NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(instance, buzzBoosterComponent.localUserDataSource());
      CampaignActivity_MembersInjector.injectViewModelFactory(instance, (CampaignViewModelFactory) campaignViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Memoized factory, so every gifticon list fragment in this user graph shares one view-model
     * factory.
     */
    private GifticonListFragment injectGifticonListFragment(GifticonListFragment instance) {
      GifticonListFragment_MembersInjector.injectViewModelFactory(instance, (GifticonViewModelFactory) gifticonViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(GifticonListFragment gifticonListFragment) {
      injectGifticonListFragment(gifticonListFragment);
    }

    /**
     * Uses the memoized rewards view-model factory built from config, the rewards fetcher and the
     * user id.
     */
    private MyRewardsFragment injectMyRewardsFragment(MyRewardsFragment instance) {
      MyRewardsFragment_MembersInjector.injectViewModelFactory(instance, (MyRewardsViewModelFactory) myRewardsViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MyRewardsFragment myRewardsFragment) {
      injectMyRewardsFragment(myRewardsFragment);
    }

    @Override
    public void inject(BannerFragment bannerFragment) {
      injectBannerFragment(bannerFragment);
    }

    /**
     * Each injection builds a new skip service over the shared preferences and a new navigator
     * from the root's context.
     */
    private InAppMessageActivity injectInAppMessageActivity(InAppMessageActivity instance) {
      NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(instance, buzzBoosterComponent.localUserDataSource());
      InAppMessageActivity_MembersInjector.injectSkipInAppMessageService(instance, new SkipInAppMessageService((SharedPreferences) buzzBoosterComponent.sharedPreferencesProvider.get()));
      InAppMessageActivity_MembersInjector.injectActivityNavigator(instance, buzzBoosterComponent.activityNavigator());
      return instance;
    }

    /**
     * Unlike the other fragments, this builds a new BannerViewModelFactory on every injection,
     * composed of a banner repository over the API and app key, the userId string and a fresh
     * config use case.
     */
    private BannerFragment injectBannerFragment(BannerFragment instance) {
      BannerFragment_MembersInjector.injectViewModelFactory(instance, new BannerViewModelFactory(new FetchBanners(new BannerRepositoryImpl((BuzzBoosterApi) buzzBoosterComponent.buzzBoosterApiProvider.get(), buzzBoosterComponent.appKey)), userId, buzzBoosterComponent.fetchBuzzBoosterConfig()));
      BannerFragment_MembersInjector.injectImageLoader(instance, (ImageLoader) buzzBoosterComponent.imageLoaderProvider.get());
      return instance;
    }
  }

  /**
   * BI event graph. It opens its own BI database and local source but sends through the root's
   * remote event data source.
   */
  private static final class BoosterBIComponentImpl implements BoosterBIComponent {
    private final BoosterBIComponentImpl selfComponent = this;

    private final BuzzBoosterComponentImpl buzzBoosterComponent;

    private Provider biEventDatabaseProvider;

    private Provider localBIEventDataSourceProvider;

    private Provider biEventRepositoryProvider;

    private BoosterBIComponentImpl(BuzzBoosterComponentImpl buzzBoosterComponent) {
      this.buzzBoosterComponent = buzzBoosterComponent;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Memoization here is per BI graph, so building two BI graphs from one root creates two
      // database providers.
      this.biEventDatabaseProvider = DoubleCheck.provider(BoosterBIModule_Companion_ProvidesBIEventDatabaseFactory.create(buzzBoosterComponent.contextInstance));
      this.localBIEventDataSourceProvider = DoubleCheck.provider(BoosterBIModule_Companion_ProvidesLocalBIEventDataSourceFactory.create(biEventDatabaseProvider));
      // The BI repository pairs the root's memoized remote event source with this graph's local BI
      // source.
      this.biEventRepositoryProvider = DoubleCheck.provider(BoosterBIModule_Companion_ProvidesBIEventRepositoryImplFactory.create(buzzBoosterComponent.remoteEventDataSourceProvider, localBIEventDataSourceProvider));
    }

    /**
     * A new SendBIEvent per call. The cast is needed because the raw provider returns Object; the
     * repository underneath stays memoized.
     */
    private SendBIEvent sendBIEvent() {
      return new SendBIEvent((EventRepository) biEventRepositoryProvider.get());
    }

    @Override
    public void inject(UserEventTracker userEventTracker) {
      injectUserEventTracker(userEventTracker);
    }

    /**
     * The tracker's only member is a BI event sender drawn from this graph.
     */
    private UserEventTracker injectUserEventTracker(UserEventTracker instance) {
      UserEventTracker_MembersInjector.injectSendBIEvent(instance, sendBIEvent());
      return instance;
    }
  }

  /**
   * Referral graph under a user graph. It adds referral service use cases and reuses the parent
   * user's campaign, theme and user-id providers.
   */
  private static final class ReferralComponentImpl implements ReferralComponent {
    private final ReferralComponentImpl selfComponent = this;

    private final BuzzBoosterComponentImpl buzzBoosterComponent;

    private final UserComponentImpl userComponent;

    private Provider referralServiceProvider;

    private Provider verifyReferralProvider;

    private Provider authorizeReferralProvider;

    private Provider referralViewModelFactoryProvider;

    private ReferralComponentImpl(BuzzBoosterComponentImpl buzzBoosterComponent,
        UserComponentImpl userComponent) {
      this.buzzBoosterComponent = buzzBoosterComponent;
      this.userComponent = userComponent;

      initialize();

    }

    /**
     * The referral service is memoized, and both verify and authorize use cases are memoized over
     * it, so they share one service within this graph.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.referralServiceProvider = DoubleCheck.provider(ReferralServiceImpl_Factory.create(buzzBoosterComponent.buzzBoosterApiProvider));
      this.verifyReferralProvider = DoubleCheck.provider(VerifyReferral_Factory.create(referralServiceProvider));
      this.authorizeReferralProvider = DoubleCheck.provider(AuthorizeReferral_Factory.create(referralServiceProvider));
      // The fetch-campaign provider is the user graph's memoized one, so referral and campaign
      // screens for the same user share one FetchCampaign.
      this.referralViewModelFactoryProvider = DoubleCheck.provider(ReferralViewModelFactory_Factory.create(userComponent.fetchBrandColorThemeFactory, userComponent.fetchCampaignProvider, verifyReferralProvider, authorizeReferralProvider, userComponent.userIdInstance));
    }

    @Override
    public void inject(ReferralActivity referralActivity) {
      injectReferralActivity(referralActivity);
    }

    /**
     * The activity gets the user data source via the shared injector and then this graph's
     * memoized referral view-model factory.
     */
    private ReferralActivity injectReferralActivity(ReferralActivity instance) {
      NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(instance, buzzBoosterComponent.localUserDataSource());
      ReferralActivity_MembersInjector.injectViewModelFactory(instance, (ReferralViewModelFactory) referralViewModelFactoryProvider.get());
      return instance;
    }
  }
}
