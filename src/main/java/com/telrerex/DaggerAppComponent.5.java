package com.telrerex;

import databinding.PaymentWebBinding;
import databinding.PersonalInformationBinding;
import app.di.CouponViewModelFactory;
import app.di.CourseSelectViewModelFactory;
import app.di.EventBottomViewModelFactory;
import app.di.EventDetailViewModelFactory;
import app.di.EventRegularViewModelFactory;
import di.BrilemexViewModelFactory;
import di.PaymentViewModelFactory;
import di.PaymentWebViewModelFactory;
import di.PersonalInformationViewModelFactory;
import di.ProfileViewModelFactory;
import inject.Provider;
import app.injection2.PersonalInformationMembersInjector;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.telrerex.view.common.WebActivityMembersInjector;
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.dramedex.tf1.telrerex.view.drawer.coupon.viewmodel.CouponViewModel;
import com.telrerex.view.drawer.setting.NotificationSettingActivity;
import com.telrerex.view.drawer.setting.NotificationSettingMembersInjector;
import com.dramedex.tf1.telrerex.view.event.viewmodel.EventBottomViewModel;
import com.dramedex.tf1.telrerex.view.event.viewmodel.EventListViewModel;
import com.dramedex.tf1.telrerex.view.openteesubscription.BrilemexSubscriptionDetailActivity;
import com.dramedex.tf1.telrerex.view.openteesubscription.BrilemexSubscriptionDetailMembersInjector;
import com.dramedex.tf1.telrerex.view.openteesubscription.viewmodel.BrilemexDetailViewModel;
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity;
import com.dramedex.tf1.telrerex.view.payment.PaymentActivityMembersInjector;
import com.dramedex.tf1.telrerex.view.payment.PaymentWebActivity;
import com.dramedex.tf1.telrerex.view.payment.PaymentWebActivityMembersInjector;
import com.dramedex.tf1.telrerex.view.payment.viewmodel.PaymentViewModel;
import com.dramedex.tf1.telrerex.view.payment.viewmodel.PaymentWebViewModel;
import com.dramedex.tf1.telrerex.view.profile.PersonalInformationActivity;
import com.dramedex.tf1.telrerex.view.profile.viewmodel.ProfileViewModel;
import com.telrerex.view.review.MyReviewActivity;
import com.telrerex.view.review.MyReviewActivityMembersInjector;

/**
 * Holds the nested component implementations. Each child component keeps references to every
 * ancestor (singleton, activity-retained, activity) so it can reach their bindings without walking
 * a parent chain.
 */
public abstract class DaggerAppComponent {

  /**
   * Component for a single View inside an activity. It holds the same three ancestor references as
   * an activity-level component.
   */
  private static final class ViewCImpl extends com.telrerex.ViewComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    /**
     * Self-reference, matching the pattern used in ActivityComponentImpl.
     */
    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(
        SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl,
        ActivityComponentImpl activityCImpl,
        View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Builder for a fragment-level component. A fragment must be supplied before build() is called.
   */
  private static final class FragmentCBuilder implements com.telrerex.FragmentComponent.FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is rejected here with a NullPointerException, so the failure points at the caller.
      // Calling this twice keeps the last fragment.
      this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public com.telrerex.FragmentComponent build() {
      // Throws IllegalStateException if fragment() was never called. The new component shares this
      // builder's singleton, retained and activity components rather than copying them.
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for the activity-retained component. It needs no input beyond the singleton component.
   */
  private static final class ActivityRetainedCBuilder implements com.telrerex.ActivityRetainedComponent.ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public com.telrerex.ActivityRetainedComponent build() {
      // Creates a new component on every call. Nothing here reuses an earlier instance, so keeping
      // one alive is up to whoever holds the result.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Bindings tied to one Activity. The view-model factories below receive this activity, and the
   * API helpers are read from the shared singleton component.
   */
  private static final class ActivityComponentImpl extends com.telrerex.ActivityComponent {
    private final ActivityComponentImpl activityCImpl = this;

    /**
     * These providers are raw-typed, so get() returns Object and each use site casts to the
     * expected type.
     */
    private Provider mainResPlusViewModelProvider;

    private Provider notificationSettingViewModelProvider;

    private Provider baseWebViewModelProvider;

    private Provider activitySettingEventBindingProvider;

    private Provider paymentWebBindingProvider;

    private Provider personalInformationBindingProvider;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final Activity activity;

    /**
     * Every provide* method calls its factory on each invocation and caches nothing. Two calls
     * yield two view models, so each inject method gets its own instance.
     */
    private BrilemexDetailViewModel provideBrilemexViewModel() {
      return BrilemexViewModelFactory.provideBrilemexViewModel(activity);
    }

    private CouponViewModel provideCouponViewModel() {
      return CouponViewModelFactory.provideCouponViewModel(activity);
    }

    private PaymentViewModel providePaymentViewModel() {
      // The payment view model takes the same singleton-level payment helper getter that is
      // injected into the base activity fields.
      return PaymentViewModelFactory.providePaymentViewModel(activity, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
    }

    /**
     * Injection order is base-class members first, then the subclass's own fields, following the
     * class hierarchy. The base block is repeated in every inject* method, so a new BaseActivity
     * dependency must be added to each one, not just this one.
     */
    private NotificationSettingActivity injectNotificationSetting(NotificationSettingActivity instance) {
      // The common, wakeup and main-res-plus view models come from this component's own accessors.
      // Everything after them in the base block comes from the singleton component.
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      // NotificationSettingActivity takes a binding and a view model from this component's
      // accessors. It is the only inject method here that injects a binding without a cast.
      NotificationSettingMembersInjector.injectBinding(instance, activitySettingEventBinding());
      NotificationSettingMembersInjector.injectVm(instance, notificationSettingViewModel());
      return instance;
    }

    /**
     * Unlike the other view models, this one does not receive the activity. It depends only on the
     * score-plus repository from the singleton component.
     */
    private com.telrerex.view.scoreplus.viewmodel.CourseSelectViewModel provideCourseSelectViewModel() {
      return CourseSelectViewModelFactory.provideCourseSelectViewModel(SingletonCImpl.getScorePlusRepository(singletonCImpl));
    }

    /**
     * Injects base members, then only the brilemex view model. That view model is created here per
     * call, not shared.
     */
    private BrilemexSubscriptionDetailActivity injectBrilemexSubscriptionDetail(BrilemexSubscriptionDetailActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      // Uses a freshly created BrilemexDetailViewModel bound to this component's activity.
      BrilemexSubscriptionDetailMembersInjector.injectVm(instance, provideBrilemexViewModel());
      return instance;
    }

    /**
     * The payment-web view model takes the activity and the singleton payment helper, the same
     * inputs as the payment view model.
     */
    private PaymentWebViewModel providePaymentWebViewModel() {
      return PaymentWebViewModelFactory.providePaymentWebViewModel(activity, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
    }

    /**
     * The event view models (bottom, detail and regular) all take the activity plus the singleton
     * event helper.
     */
    private EventBottomViewModel provideEventBottomViewModel() {
      return EventBottomViewModelFactory.provideEventBottomViewModel(activity, SingletonCImpl.getEventApiHelper(singletonCImpl));
    }

    /**
     * Injects base members, then a new PaymentViewModel.
     */
    private PaymentActivity injectPayment(PaymentActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      PaymentActivityMembersInjector.injectVm(instance, providePaymentViewModel());
      return instance;
    }

    private com.dramedex.tf1.telrerex.view.profile.viewmodel.PersonalInformationViewModel providePersonalInformationViewModel(
        ) {
      return PersonalInformationViewModelFactory.providePersonalInformationViewModel(activity);
    }

    /**
     * The method name says event detail, but the returned type is EventGiftViewModel. Callers get
     * whatever the detail factory builds.
     */
    private com.dramedex.tf1.telrerex.view.event.viewmodel.EventGiftViewModel provideEventDetailViewModel(
        ) {
      return EventDetailViewModelFactory.provideEventDetailViewModel(activity, SingletonCImpl.getEventApiHelper(singletonCImpl));
    }

    /**
     * Fills three layers in hierarchy order: base-activity members, then the web-activity view
     * model, then the payment-web binding and view model. Keep this order when adding fields to
     * any layer.
     */
    private PaymentWebActivity injectPaymentWeb(PaymentWebActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      // The web-activity layer's view model is set before the payment-web fields.
      WebActivityMembersInjector.injectWebVM(instance, baseWebViewModel());
      // The cast is needed because the provider is raw. A provider bound to another type fails
      // here with ClassCastException at injection time, not at compile time.
      PaymentWebActivityMembersInjector.injectBinding(instance, (PaymentWebBinding) paymentWebBindingProvider.get());
      // A new payment-web view model is built for each injection, independent of any
      // PaymentViewModel built for PaymentActivity.
      PaymentWebActivityMembersInjector.injectVm(instance, providePaymentWebViewModel());
      return instance;
    }

    private ProfileViewModel provideProfileViewModel() {
      return ProfileViewModelFactory.provideProfileViewModel(activity);
    }

    /**
     * Injects base members, then the review view model from this component's accessor.
     */
    private MyReviewActivity injectMyReview(MyReviewActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      MyReviewActivityMembersInjector.injectVm(instance, myReviewViewModel());
      return instance;
    }

    /**
     * Static accessor so sibling nested classes can read the activity without an instance getter.
     * It returns the activity passed to this component, unchanged.
     */
    static Activity getActivity(ActivityComponentImpl activityComponentImpl) {
      return activityComponentImpl.activity;
    }

    /**
     * The method name says regular, but the returned type is EventListViewModel. It is built from
     * the activity and the event helper.
     */
    private EventListViewModel provideEventRegularViewModel() {
      return EventRegularViewModelFactory.provideEventRegularViewModel(activity, SingletonCImpl.getEventApiHelper(singletonCImpl));
    }

    /**
     * Injects base members, then a binding and a new personal-information view model.
     */
    private PersonalInformationActivity injectPersonalInformation(PersonalInformationActivity instance
        ) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      // Raw provider again. The result must be a PersonalInformationBinding, or injection fails
      // with ClassCastException.
      PersonalInformationMembersInjector.injectBinding(instance, (PersonalInformationBinding) personalInformationBindingProvider.get());
      // The view model is created per call from the activity alone, with no API helper passed in.
      PersonalInformationMembersInjector.injectVm(instance, providePersonalInformationViewModel());
      return instance;
    }
  }
}
