package com.telrerex;

import app.di.EventMelnoRixViewModelFactory;
import app.di.GfViewModelFactory;
import app.di.BradeRiaViewModelFactory;
import app.di.HiddenListResultViewModelFactory;
import di.ReviewAddViewModelFactory;
import di.NordaLixDetailViewModelFactory;
import di.NordaLixRegistViewModelFactory;
import app.di.ScoreCardDetailViewModelFactory;
import app.di.ScoreCardInsertViewModelFactory;
import app.di.ScoreCardModifyViewModelFactory;

import app.injection2.ProfileMembersInjector;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;
import com.telrerex.view.common.ReceiptWebActivity;
import com.telrerex.view.common.WebActivityMembersInjector;
import com.telrerex.view.custom.base.BaseActivity_MembersInjector;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.viewmodel.BookmarkViewModel;
import com.dramedex.tf1.telrerex.view.event.viewmodel.EventMelnoRixViewModel;
import com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel;
import com.dramedex.tf1.telrerex.view.braderia.BradeRiaViewModel;
import com.dramedex.tf1.telrerex.view.hidden.viewmodel.HiddenListResultViewModel;
import com.telrerex.view.join.viewmodel.JoinViewModel;
import com.dramedex.tf1.telrerex.view.main.viewmodel.BenefitsViewModel;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainGolfResFgViewModel;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainViewModel;
import com.dramedex.tf1.telrerex.view.profile.ProfileActivity;
import com.telrerex.view.review.ReviewAddActivity;
import com.telrerex.view.review.ReviewAddActivity_MembersInjector;
import com.telrerex.view.review.ReviewAddViewModel;
import com.dramedex.tf1.telrerex.view.nordalix.NordaLixDetailActivity;
import com.dramedex.tf1.telrerex.view.nordalix.NordaLixDetailMembersInjector;
import com.dramedex.tf1.telrerex.view.nordalix.NordaLixRegistActivity;
import com.dramedex.tf1.telrerex.view.nordalix.NordaLixRegistMembersInjector;
import com.dramedex.tf1.telrerex.view.nordalix.viewmodel.NordaLixDetailViewModel;
import com.dramedex.tf1.telrerex.view.nordalix.viewmodel.NordaLixRegistViewModel;
import com.telrerex.view.scorecard.viewmodel.ScoreCardDetailViewModel;
import com.telrerex.view.scorecard.viewmodel.ScoreCardInsertViewModel;
import com.telrerex.view.scorecard.viewmodel.ScoreCardModifyViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Outer holder for the component implementations; it is abstract and carries no state of its own,
 * only the nested classes below.
 */
public abstract class DaggerAppComponent {

  /**
   * View-model level component. It keeps references to its parent singleton and retained
   * components and nothing else.
   */
  private static final class ViewModelCImpl extends ViewModelComponent {
    /**
     * Holds this same object, so code inside the class can pass the view-model component around
     * under a uniform name.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Always returns an empty immutable map, so no view-model providers are looked up through this
     * component. Callers that try to add to the result get an UnsupportedOperationException.
     */
    @Override
    public Map<String, Provider> getHiltViewModelMap() {
      return ImmutableMap.of();
    }

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }
  }

  /**
   * View level component, chained under the singleton, retained and activity components it is
   * given.
   */
  private static final class ViewCImpl extends ViewComponent {
    private final ViewCImpl viewCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityComponentImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Collects the one required input, the activity, before an activity component can be built.
   */
  private static final class ActivityComponentBuilder implements ActivityComponent.ActivityComponentBuilder {
    private Activity activity;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityComponentBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * A null activity fails here with a NullPointerException, at the call site rather than later
     * inside build().
     */
    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Throws IllegalStateException if activity() was never called. Each call creates a new
     * component, and all of them share this builder's singleton and retained parents.
     */
    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Needs no inputs beyond the singleton component, so build() can be called at once.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponent.ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Every call yields a fresh retained component tied to the same singleton.
     */
    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Per-activity component. It builds view models from the held activity, fills the injected
   * fields of screen activities, and keeps cached providers for activity-scoped bindings.
   */
  private static final class ActivityComponentImpl extends ActivityComponent {
    private Provider bindingProvider;

    private Provider bmHomeProvider;

    private Provider apiProvider;

    private Provider cachedProvider3;

    private Provider apiHelperProvider;

    private Provider midazoListProvider;

    private Provider bookmarkViewModelProvider;

    private Provider cachedProvider5;

    private Provider eventViewModelProvider;

    /**
     * Set by the field initializer before any constructor code runs, so initialize() can already
     * pass it to the SwitchingProviders.
     */
    private final ActivityComponentImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final Activity activity;

    /**
     * Built from the activity alone, with no API helper. This method does not store the result, so
     * each call asks the factory again.
     */
    private ReviewAddViewModel reviewAddViewModel() {
      return ReviewAddViewModelFactory.provideReviewAddViewModel(activity);
    }

    /**
     * Static entry point that forwards to the given component's benefitsViewModel(); a null
     * component throws NullPointerException.
     */
    static BenefitsViewModel getBenefitsViewModel(ActivityComponentImpl activityCImpl) {
      return activityCImpl.benefitsViewModel();
    }

    /**
     * Combines the activity with the event API helper taken from the singleton component. Nothing
     * is cached here.
     */
    private EventMelnoRixViewModel eventMelnoRixViewModel() {
      return EventMelnoRixViewModelFactory.provideEventMelnoRixViewModel(activity, SingletonCImpl.eventApiHelper(singletonCImpl));
    }

    /**
     * Fills every BaseActivity member first, then the profile screen's own binding and view model.
     * It returns the same instance it was given so the call can be chained. All API helpers come
     * from the singleton component, while the common, wakeup and res-plus view models come from
     * this activity component.
     */
    private ProfileActivity injectProfileActivity2(ProfileActivity instance) {
      BaseActivity_MembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivity_MembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivity_MembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivity_MembersInjector.injectApiHelper(instance, SingletonCImpl.apiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectApiCoroutine(instance, SingletonCImpl.apiWebService(singletonCImpl));
      BaseActivity_MembersInjector.injectMainApiHelper(instance, SingletonCImpl.mainApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.elriTroApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectSettingApiHelper(instance, SingletonCImpl.settingApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.myBookingApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectSearchApiHelper(instance, SingletonCImpl.searchApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.paymentApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectBmApiHelper(instance, SingletonCImpl.bmApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.brilemexApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.autoPayHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectCouponApiHelper(instance, SingletonCImpl.couponHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.membershipApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.benefitApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectReviewApiHelper(instance, SingletonCImpl.reviewApiHelper(singletonCImpl));
      ProfileMembersInjector.injectBinding(instance, getProfileActivityBinding());
      ProfileMembersInjector.injectVm(instance, provideProfileViewModel());
      return instance;
    }

    /**
     * Uses the round-plan helper from the singleton component; a new call goes to the factory each
     * time.
     */
    private NordaLixDetailViewModel nordaLixDetailViewModel() {
      return NordaLixDetailViewModelFactory.provideNordaLixDetailViewModel(activity, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
    }

    /**
     * Static forwarder to bookmarkViewModel() on the given component.
     */
    static BookmarkViewModel getBookmarkViewModel(ActivityComponentImpl activityCImpl) {
      return activityCImpl.bookmarkViewModel();
    }

    /**
     * The detail view model takes the gf-detail repository rather than an API helper.
     */
    private ElriTroViewModel elriTroViewModel() {
      return GfViewModelFactory.provideGfViewModel(activity, SingletonCImpl.elriTroRepository(singletonCImpl));
    }

    /**
     * Same BaseActivity member sequence as the other screens, followed by the web view model
     * specific to web activities. Returns the passed-in instance.
     */
    private ReceiptWebActivity injectReceiptWebActivity2(ReceiptWebActivity instance) {
      BaseActivity_MembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivity_MembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivity_MembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivity_MembersInjector.injectApiHelper(instance, SingletonCImpl.apiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectApiCoroutine(instance, SingletonCImpl.apiWebService(singletonCImpl));
      BaseActivity_MembersInjector.injectMainApiHelper(instance, SingletonCImpl.mainApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.elriTroApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectSettingApiHelper(instance, SingletonCImpl.settingApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.myBookingApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectSearchApiHelper(instance, SingletonCImpl.searchApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.paymentApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectBmApiHelper(instance, SingletonCImpl.bmApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.brilemexApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.autoPayHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectCouponApiHelper(instance, SingletonCImpl.couponHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.membershipApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.benefitApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectReviewApiHelper(instance, SingletonCImpl.reviewApiHelper(singletonCImpl));
      WebActivityMembersInjector.injectWebVM(instance, baseWebViewModel());
      return instance;
    }

    private NordaLixRegistViewModel nordaLixRegistViewModel() {
      return NordaLixRegistViewModelFactory.provideNordaLixRegistViewModel(activity, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
    }

    /**
     * Static forwarder to joinViewModel() on the given component.
     */
    static JoinViewModel getJoinViewModel(ActivityComponentImpl activityCImpl) {
      return activityCImpl.joinViewModel();
    }

    /**
     * Needs only the activity; no singleton dependency is passed.
     */
    private BradeRiaViewModel bradeRiaViewModel() {
      return BradeRiaViewModelFactory.provideBradeRiaViewModel(activity);
    }

    /**
     * Base members first, then the review screen's view model from reviewAddViewModel(). Returns
     * the passed-in instance.
     */
    private ReviewAddActivity injectReviewAddActivity2(ReviewAddActivity instance) {
      BaseActivity_MembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivity_MembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivity_MembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivity_MembersInjector.injectApiHelper(instance, SingletonCImpl.apiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectApiCoroutine(instance, SingletonCImpl.apiWebService(singletonCImpl));
      BaseActivity_MembersInjector.injectMainApiHelper(instance, SingletonCImpl.mainApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.elriTroApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectSettingApiHelper(instance, SingletonCImpl.settingApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.myBookingApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectSearchApiHelper(instance, SingletonCImpl.searchApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.paymentApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectBmApiHelper(instance, SingletonCImpl.bmApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.brilemexApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.autoPayHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectCouponApiHelper(instance, SingletonCImpl.couponHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.membershipApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.benefitApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectReviewApiHelper(instance, SingletonCImpl.reviewApiHelper(singletonCImpl));
      ReviewAddActivity_MembersInjector.injectVm(instance, reviewAddViewModel());
      return instance;
    }

    /**
     * Detail, insert and modify score-card view models all receive the same scoreCardApiHelper
     * source from the singleton component.
     */
    private ScoreCardDetailViewModel scoreCardDetailViewModel() {
      return ScoreCardDetailViewModelFactory.provideScoreCardDetailViewModel(activity, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
    }

    /**
     * Static forwarder to mainViewModel() on the given component.
     */
    static MainViewModel getMainViewModel(ActivityComponentImpl activityCImpl) {
      return activityCImpl.mainViewModel();
    }

    /**
     * Uses the hidden API helper from the singleton component.
     */
    private HiddenListResultViewModel hiddenListResultViewModel() {
      return HiddenListResultViewModelFactory.provideHiddenListResultViewModel(activity, SingletonCImpl.hiddenApiHelper(singletonCImpl));
    }

    /**
     * Base members first, then a round-plan detail view model newly requested from its factory.
     * Returns the passed-in instance.
     */
    private NordaLixDetailActivity injectNordaLixDetailActivity2(NordaLixDetailActivity instance) {
      BaseActivity_MembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivity_MembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivity_MembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivity_MembersInjector.injectApiHelper(instance, SingletonCImpl.apiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectApiCoroutine(instance, SingletonCImpl.apiWebService(singletonCImpl));
      BaseActivity_MembersInjector.injectMainApiHelper(instance, SingletonCImpl.mainApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.elriTroApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectSettingApiHelper(instance, SingletonCImpl.settingApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.myBookingApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectSearchApiHelper(instance, SingletonCImpl.searchApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.paymentApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectBmApiHelper(instance, SingletonCImpl.bmApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.brilemexApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.autoPayHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectCouponApiHelper(instance, SingletonCImpl.couponHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.membershipApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.benefitApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectReviewApiHelper(instance, SingletonCImpl.reviewApiHelper(singletonCImpl));
      NordaLixDetailMembersInjector.injectVm(instance, nordaLixDetailViewModel());
      return instance;
    }

    private ScoreCardInsertViewModel scoreCardInsertViewModel() {
      return ScoreCardInsertViewModelFactory.provideScoreCardInsertViewModel(activity, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
    }

    /**
     * Static forwarder to mainGolfResFgViewModel() on the given component.
     */
    static MainGolfResFgViewModel getMainGolfResFgViewModel(ActivityComponentImpl activityCImpl) {
      return activityCImpl.mainGolfResFgViewModel();
    }

    // Activity-scoped providers, each backed by a SwitchingProvider case id.
    @SuppressWarnings("unchecked")
    private void initialize(Activity activityParam) {
      // Each provider wraps a SwitchingProvider in DoubleCheck, so the first get() creates the
      // value and later calls return that same object for the life of this component. The integer
      // id is the only argument that differs between the nine lines. Keep each id paired with its
      // field, because changing one would make a field serve a different binding. The current
      // singletonCImpl and activityRetainedCImpl are captured here, so this must run only after
      // both fields are assigned; otherwise the providers receive null parents.
      this.bindingProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      this.bmHomeProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
      this.apiProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
      this.cachedProvider3 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 3));
      this.apiHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 4));
      this.midazoListProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 5));
      this.bookmarkViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 6));
      this.cachedProvider5 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 7));
      this.eventViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 8));
    }

    /**
     * Base members first, then a round-plan regist view model from its factory. Returns the
     * passed-in instance.
     */
    private NordaLixRegistActivity injectNordaLixRegistActivity2(NordaLixRegistActivity instance) {
      BaseActivity_MembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivity_MembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivity_MembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivity_MembersInjector.injectApiHelper(instance, SingletonCImpl.apiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectApiCoroutine(instance, SingletonCImpl.apiWebService(singletonCImpl));
      BaseActivity_MembersInjector.injectMainApiHelper(instance, SingletonCImpl.mainApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.elriTroApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectSettingApiHelper(instance, SingletonCImpl.settingApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.myBookingApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectSearchApiHelper(instance, SingletonCImpl.searchApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.paymentApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectBmApiHelper(instance, SingletonCImpl.bmApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.brilemexApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.autoPayHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectCouponApiHelper(instance, SingletonCImpl.couponHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.membershipApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.benefitApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectReviewApiHelper(instance, SingletonCImpl.reviewApiHelper(singletonCImpl));
      NordaLixRegistMembersInjector.injectVm(instance, nordaLixRegistViewModel());
      return instance;
    }

    /**
     * Same factory pattern as insert and detail: activity plus the singleton score-card helper,
     * uncached.
     */
    private ScoreCardModifyViewModel scoreCardModifyViewModel() {
      return ScoreCardModifyViewModelFactory.provideScoreCardModifyViewModel(activity, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
    }

    /**
     * Static forwarder to mainResPlusViewModel(). The inject methods call the instance method of
     * the same name, so screens and callers of this accessor use one source for that view model.
     */
    static MainResPlusViewModel getMainResPlusViewModel(ActivityComponentImpl activityCImpl) {
      return activityCImpl.mainResPlusViewModel();
    }
  }
}
