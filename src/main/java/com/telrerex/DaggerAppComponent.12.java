package com.telrerex;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import app.cashback.locals.CashBackManageActivityInjector;
import com.dramedex.tf1.telrerex.view.cashback.CashBackManageActivity;
import com.telrerex.view.common.WebActivityMembersInjector;
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponActivity;
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponActivityMembersInjector;
import com.dramedex.tf1.telrerex.view.drawer.penalty.VXBookingMyPenaltyInfoActivity;
import com.dramedex.tf1.telrerex.view.scoreplus.CourseSelectBottomActivity;
import com.dramedex.tf1.telrerex.view.usercert.UserCertIntroActivity;
import com.dramedex.tf1.telrerex.view.usercert.UserCertWebActivity;
import com.dramedex.tf1.telrerex.view.withdrawal.viewmodel.WithDrawalViewModel;
import dagger.internal.Preconditions;
import app.databinding.ActivityScorePlusListBinding;
import app.databinding.ScorePlusSearchResultBinding;
import app.databinding.CyvaViaNametagCameraBinding;
import app.di.ActivityScorePlusListBindingFactory;
import app.di.ActivityScorePlusSearchResultListBindingFactory;
import app.di.ActivityCyvaviaNametagCameraBindingFactory;
import app.di.WithDrawalViewModelFactory;
import app.di.NormevelViewModelFactory;
import inject.Provider;
import app.injection.ActivityInjectorFactory;
import app.injection4.CourseSelectBottomActivityMembersInjector;
import injection.UserCertIntroMembersInjector;
import injection.UserCertWebMembersInjector;
import app.normevel.NormevelViewModel;

/**
 * Abstract holder for the nested component classes. It is never instantiated itself.
 */
public abstract class DaggerAppComponent {
  /**
   * Service-level component. Its only link to the rest of the graph is the singleton component it
   * was created with.
   */
  private static final class ServiceComponentImpl extends ServiceComponent {
    /**
     * Holds a reference to this same instance.
     */
    private final ServiceComponentImpl serviceComponentImpl = this;

    private final SingletonCImpl singletonCImpl;

    private ServiceComponentImpl(SingletonCImpl singletonCImpl, Service service) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * Collects the one Fragment a fragment component needs. The three parent components are fixed
   * when the builder is created.
   */
  private static final class FragmentComponentBuilder implements FragmentComponent.Builder {
    private Fragment fragment;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The parents come from the activity component that creates this builder, so a fragment
     * component always sits under one particular activity.
     */
    private FragmentComponentBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentComponent build() {
      // build() throws IllegalStateException when fragment(...) was never called, so a
      // FragmentComponent can't exist without a Fragment. Call the setter first.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Each build() returns a new fragment component. It is tied to the same singleton, retained
      // and activity components this builder was created with.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      // A null fragment is rejected here with a NullPointerException, at the setter rather than
      // later in build().
      this.fragment = Preconditions.checkNotNull(fragment);
      // Returns the same builder so the setter can be chained into build().
      return this;
    }
  }

  /**
   * Builder for the retained component. It carries only the singleton parent.
   */
  private static final class ActivityRetainedComponentBuilder implements ActivityRetainedComponent.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedComponentBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedComponent build() {
      // No inputs are needed. Each build() returns a new retained component on top of the shared
      // singleton component.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Per-activity component. It hands out view models and bindings made from its own Activity, plus
   * helpers taken from the singleton component.
   */
  private static final class ActivityCImpl extends ActivityComponent {
    private Provider scopedProvider;

    private Provider cachedProvider;

    private Provider lazyProvider;

    private Provider sharedProvider;

    private Provider delegateProvider;

    /**
     * Holds a reference to this same instance.
     */
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The activity this component was created for. Every view model and binding factory in this
     * class receives this one instance.
     */
    private final Activity activity;

    // Each inject method fills the shared base activity dependencies first, then the screen's own.
    private UserCertIntroActivity injectUserCertIntroActivity(UserCertIntroActivity instance) {
      // This block of base fields is written out again in every inject method below. A field added
      // to the base activity has to be added to each block, or that screen leaves it unset.
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      // Every API helper comes from the singleton component through its static accessors. None of
      // them is created at activity level.
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.apiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.apiCoroutine(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.mainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.elriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.settingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.myBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.searchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.paymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.bmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.brilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.autoPayApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.couponApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.membershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.benefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.reviewApiHelper(singletonCImpl));
      // The intro screen gets its view model from getUserCertWebViewModel(), the same source the
      // web certification screen uses for its vm.
      UserCertIntroMembersInjector.injectVm(instance, getUserCertWebViewModel());
      return instance;
    }

    private WithDrawalViewModel withDrawalViewModel() {
      // The view model is built from this component's activity and the withdrawal API helper.
      // Every call goes back to the factory, and nothing is cached in this class.
      return WithDrawalViewModelFactory.provideWithDrawalViewModel(activity, SingletonCImpl.withDrawalApiHelper(singletonCImpl));
    }

    private ActivityScorePlusListBinding activityScorePlusListBinding() {
      // The binding factory receives the activity this component was created with. Every call asks
      // the factory again, and nothing is stored here.
      return ActivityScorePlusListBindingFactory.provideActivityScorePlusListBinding(activity);
    }

    /**
     * The cash-back screen gets the same base fields, then its own view model through its own
     * injector.
     */
    private CashBackManageActivity injectCashBackManageActivity(CashBackManageActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.apiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.apiCoroutine(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.mainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.elriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.settingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.myBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.searchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.paymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.bmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.brilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.autoPayApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.couponApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.membershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.benefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.reviewApiHelper(singletonCImpl));
      CashBackManageActivityInjector.injectVm(instance, cashBackManageViewModel());
      return instance;
    }

    /**
     * Three layers go in, in order: base activity fields, then the web layer's view model, then
     * this screen's binding and view model.
     */
    private UserCertWebActivity injectUserCertWebActivity(UserCertWebActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.apiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.apiCoroutine(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.mainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.elriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.settingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.myBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.searchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.paymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.bmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.brilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.autoPayApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.couponApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.membershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.benefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.reviewApiHelper(singletonCImpl));
      // The web certification screen also extends the web activity layer. Its web view model goes
      // in after the base fields and before the screen's own binding and view model.
      WebActivityMembersInjector.injectWebVM(instance, baseWebViewModel());
      // The binding is set before the view model, so the screen already has its binding when the
      // view model is assigned.
      UserCertWebMembersInjector.injectBinding(instance, getUserCertWebActivityBinding());
      UserCertWebMembersInjector.injectVm(instance, getUserCertWebViewModel());
      return instance;
    }

    private NormevelViewModel normevelViewModel() {
      // Same pattern as the withdrawal view model: the activity plus a helper from the singleton
      // component, asked for again on every call.
      return NormevelViewModelFactory.provideNormevelViewModel(activity, SingletonCImpl.normevelApiHelper(singletonCImpl));
    }

    private ScorePlusSearchResultBinding activityScorePlusSearchResultListBinding() {
      // The method name says "List", but the return type is ScorePlusSearchResultBinding. Match on
      // the type when wiring a caller.
      return ActivityScorePlusSearchResultListBindingFactory.provideActivityScorePlusSearchResultListBinding(activity);
    }

    /**
     * Base fields first, then the coupon view model as the only screen-specific field.
     */
    private CouponActivity injectCouponActivity(CouponActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.apiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.apiCoroutine(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.mainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.elriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.settingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.myBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.searchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.paymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.bmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.brilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.autoPayApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.couponApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.membershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.benefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.reviewApiHelper(singletonCImpl));
      CouponActivityMembersInjector.injectVm(instance, provideCouponViewModel());
      return instance;
    }

    /**
     * Base fields first, then only the penalty info binding.
     */
    private VXBookingMyPenaltyInfoActivity injectVXBookingMyPenaltyInfoActivity(
        VXBookingMyPenaltyInfoActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.apiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.apiCoroutine(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.mainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.elriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.settingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.myBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.searchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.paymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.bmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.brilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.autoPayApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.couponApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.membershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.benefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.reviewApiHelper(singletonCImpl));
      // This screen gets only a binding on top of the base fields. No screen view model is
      // injected here.
      ActivityInjectorFactory.injectBinding(instance, myPenaltyInfoActivityBinding());
      return instance;
    }

    private CyvaViaNametagCameraBinding activityCyvaviaNametagCameraBinding() {
      // The factory takes only the activity, like the other binding providers in this class.
      return ActivityCyvaviaNametagCameraBindingFactory.provideActivityCyvaviaNametagCameraBinding(activity);
    }

    /**
     * Base fields first, then the course search binding and the course selection view model, in
     * that order.
     */
    private CourseSelectBottomActivity injectCourseSelectBottomActivity(
        CourseSelectBottomActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.apiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.apiCoroutine(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.mainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.elriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.settingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.myBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.searchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.paymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.bmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.brilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.autoPayApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.couponApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.membershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.benefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.reviewApiHelper(singletonCImpl));
      // As on the web certification screen, the binding goes in before the course view model.
      CourseSelectBottomActivityMembersInjector.injectBinding(instance, getActivityScorePlusCourseSearchBinding());
      CourseSelectBottomActivityMembersInjector.injectCourseVm(instance, provideCourseSelectViewModel());
      return instance;
    }
  }
}
