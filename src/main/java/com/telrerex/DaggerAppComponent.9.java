package com.telrerex;

import android.app.Activity;
import com.telrerex.view.bookingmanager.BMPaymentActivity;
import com.telrerex.view.bookingmanager.BMRequestDetailActivity;
import com.telrerex.view.bookingmanager.BMNordaLixListActivity;
import com.telrerex.view.bookingmanager.BMMidazoListActivity;
import com.dramedex.tf1.telrerex.view.cash.viewmodel.UserCashViewModel;
import com.telrerex.view.custom.base.BaseActivityInjector;
import com.dramedex.tf1.telrerex.view.scoreplus.ScorePlusSearchResultListActivity;
import com.dramedex.tf1.telrerex.view.cyvavia.CyvaViaActivity;
import com.dramedex.tf1.telrerex.view.cyvavia.CyvaViaNameTagCameraActivity;

import bookingmanager.BMRequestDetailActivityInjector;
import bookingmanager.BMRoundPlanListActivityInjector;
import bookingmanager.BMTeetimeListActivityInjector;
import app.databinding.ActivityBookmarkBinding;
import databinding.ActivityGreenBinding;
import databinding.ActivityScorePlusCourseSearchBinding;
import app.di.ActivityBookmarkBindingFactory;
import app.di.ActivityGreenBindingFactory;
import app.di.ActivityScorePlusCourseSearchBindingFactory;
import app.di.SplashViewModelFactory;
import app.di.TermViewModelFactory;
import app.di.UserCashViewModelFactory;
import scoreplus.ScorePlusSearchResultListActivityInjector;
import cyvavia.CyvaViaActivityInjector;
import cyvavia.CyvaViaNameTagCameraActivityInjector;
import app.splash.SplashViewModel;
import app.notification.TermViewModel;

// Dependency graph: activity-level component and member injection of activities.
public abstract class DaggerAppComponent {

  /**
   * Hands out retained components. Every one built from here shares the singleton component passed
   * in at construction.
   */
  private static final class ActivityRetainedCBuilder implements com.telrerex.ActivityRetainedComponent.ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Private, so only the enclosing component creates builders, and each builder is always tied
     * to that component's singleton component.
     */
    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Builds a new retained component on every call and keeps nothing. Two calls give two separate
     * instances over the same singleton component.
     */
    @Override
    public com.telrerex.ActivityRetainedComponent build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Per-activity component. It holds the Activity it was created for, plus its parent components,
   * and every binding and view model factory below builds from that one Activity.
   */
  private static final class ActivityCImpl extends com.telrerex.ActivityComponent {
    private hd.a_2 activityProvider;

    private hd.a_2 bMHomeViewModelProvider;

    private hd.a_2 commonViewModelProvider;

    private hd.a_2 couponViewModelProvider;

    /**
     * Self reference kept next to the parent references. It is always this same instance.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Source of every API helper handed to the activities below. The helpers are fetched from it
     * through static getters and are never created here.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The Activity this component serves. The binding and view model factories take this field,
     * not the activity being injected, which inject methods receive as a separate parameter.
     */
    private final Activity activity;

    /**
     * Fills every base-class member of the given activity and returns the same instance. The
     * parameter shadows the activity field: the inject calls receive the parameter, while
     * commonViewModel() and the other factory methods build from the field. These 22 base calls
     * are repeated in all six inject methods, so a member added to BaseActivityInjector has to be
     * added to each of them.
     */
    private BMPaymentActivity injectBMPaymentActivity2(BMPaymentActivity activity) {
      // The three view models come from this activity component. The API helpers after them come
      // from the singleton component.
      BaseActivityInjector.injectCommonVM(activity, commonViewModel());
      BaseActivityInjector.injectWakeupViewModel(activity, wakeupModel());
      BaseActivityInjector.injectMainResPlusVM(activity, mainResPlusViewModel());
      // From here on, every value comes from the singleton component, not from this activity
      // component.
      BaseActivityInjector.injectApiHelper(activity, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityInjector.injectApiCoroutine(activity, SingletonCImpl.getApiCoroutine(singletonCImpl));
      BaseActivityInjector.injectMainApiHelper(activity, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityInjector.injectElriTroApiHelper(activity, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityInjector.injectBookmarkApiHelper(activity, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityInjector.injectSettingApiHelper(activity, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityInjector.injectMyBookingApiHelper(activity, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityInjector.injectScoreCardApiHelper(activity, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityInjector.injectSearchApiHelper(activity, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityInjector.injectPaymentApiHelper(activity, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityInjector.injectBmApiHelper(activity, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityInjector.injectSpecialPriceApiHelper(activity, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityInjector.injectNordaLixApiHelper(activity, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityInjector.injectBrilemexApiHelper(activity, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityInjector.injectAutoPayApiHelper(activity, SingletonCImpl.getAutoPayApiHelper(singletonCImpl));
      BaseActivityInjector.injectCouponApiHelper(activity, SingletonCImpl.getCouponApiHelper(singletonCImpl));
      BaseActivityInjector.injectMembershipApiHelper(activity, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityInjector.injectBenefitApiHelper(activity, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityInjector.injectReviewApiHelper(activity, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      return activity;
    }

    /**
     * Same base injection as the other inject methods, followed by this screen's own binding and
     * view model.
     */
    private ScorePlusSearchResultListActivity injectScorePlusSearchResultListActivity2(
        ScorePlusSearchResultListActivity activity) {
      BaseActivityInjector.injectCommonVM(activity, commonViewModel());
      BaseActivityInjector.injectWakeupViewModel(activity, wakeupModel());
      BaseActivityInjector.injectMainResPlusVM(activity, mainResPlusViewModel());
      BaseActivityInjector.injectApiHelper(activity, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityInjector.injectApiCoroutine(activity, SingletonCImpl.getApiCoroutine(singletonCImpl));
      BaseActivityInjector.injectMainApiHelper(activity, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityInjector.injectElriTroApiHelper(activity, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityInjector.injectBookmarkApiHelper(activity, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityInjector.injectSettingApiHelper(activity, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityInjector.injectMyBookingApiHelper(activity, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityInjector.injectScoreCardApiHelper(activity, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityInjector.injectSearchApiHelper(activity, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityInjector.injectPaymentApiHelper(activity, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityInjector.injectBmApiHelper(activity, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityInjector.injectSpecialPriceApiHelper(activity, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityInjector.injectNordaLixApiHelper(activity, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityInjector.injectBrilemexApiHelper(activity, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityInjector.injectAutoPayApiHelper(activity, SingletonCImpl.getAutoPayApiHelper(singletonCImpl));
      BaseActivityInjector.injectCouponApiHelper(activity, SingletonCImpl.getCouponApiHelper(singletonCImpl));
      BaseActivityInjector.injectMembershipApiHelper(activity, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityInjector.injectBenefitApiHelper(activity, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityInjector.injectReviewApiHelper(activity, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      // This screen's own members are set only after all base members, so every base field is
      // already filled when these run. The binding is set before the view model, the same order
      // the name tag camera screen uses.
      ScorePlusSearchResultListActivityInjector.injectBinding(activity, scorePlusSearchResultListBinding());
      ScorePlusSearchResultListActivityInjector.injectVm(activity, createScorePlusViewModel());
      return activity;
    }

    /**
     * Built from this component's Activity on each call. Nothing here stores the result, so a
     * caller that needs one shared instance must keep it.
     */
    private SplashViewModel splashViewModel() {
      return SplashViewModelFactory.provideSplashViewModel(activity);
    }

    /**
     * Goes back to the factory on every call, like the other binding methods. No field holds the
     * binding.
     */
    private ActivityBookmarkBinding activityBookmarkBinding() {
      return ActivityBookmarkBindingFactory.provideActivityBookmarkBinding(activity);
    }

    /**
     * Base injection plus one view model. This screen receives no binding from this component.
     */
    private BMRequestDetailActivity injectBMRequestDetailActivity2(BMRequestDetailActivity activity) {
      BaseActivityInjector.injectCommonVM(activity, commonViewModel());
      BaseActivityInjector.injectWakeupViewModel(activity, wakeupModel());
      BaseActivityInjector.injectMainResPlusVM(activity, mainResPlusViewModel());
      BaseActivityInjector.injectApiHelper(activity, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityInjector.injectApiCoroutine(activity, SingletonCImpl.getApiCoroutine(singletonCImpl));
      BaseActivityInjector.injectMainApiHelper(activity, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityInjector.injectElriTroApiHelper(activity, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityInjector.injectBookmarkApiHelper(activity, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityInjector.injectSettingApiHelper(activity, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityInjector.injectMyBookingApiHelper(activity, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityInjector.injectScoreCardApiHelper(activity, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityInjector.injectSearchApiHelper(activity, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityInjector.injectPaymentApiHelper(activity, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityInjector.injectBmApiHelper(activity, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityInjector.injectSpecialPriceApiHelper(activity, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityInjector.injectNordaLixApiHelper(activity, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityInjector.injectBrilemexApiHelper(activity, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityInjector.injectAutoPayApiHelper(activity, SingletonCImpl.getAutoPayApiHelper(singletonCImpl));
      BaseActivityInjector.injectCouponApiHelper(activity, SingletonCImpl.getCouponApiHelper(singletonCImpl));
      BaseActivityInjector.injectMembershipApiHelper(activity, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityInjector.injectBenefitApiHelper(activity, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityInjector.injectReviewApiHelper(activity, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      // Set last, after every base member.
      BMRequestDetailActivityInjector.injectVm(activity, bmRequestDetailViewModel());
      return activity;
    }

    /**
     * Base injection plus the check-in view model only.
     */
    private CyvaViaActivity injectCyvaViaActivity2(CyvaViaActivity activity) {
      BaseActivityInjector.injectCommonVM(activity, commonViewModel());
      BaseActivityInjector.injectWakeupViewModel(activity, wakeupModel());
      BaseActivityInjector.injectMainResPlusVM(activity, mainResPlusViewModel());
      BaseActivityInjector.injectApiHelper(activity, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityInjector.injectApiCoroutine(activity, SingletonCImpl.getApiCoroutine(singletonCImpl));
      BaseActivityInjector.injectMainApiHelper(activity, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityInjector.injectElriTroApiHelper(activity, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityInjector.injectBookmarkApiHelper(activity, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityInjector.injectSettingApiHelper(activity, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityInjector.injectMyBookingApiHelper(activity, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityInjector.injectScoreCardApiHelper(activity, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityInjector.injectSearchApiHelper(activity, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityInjector.injectPaymentApiHelper(activity, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityInjector.injectBmApiHelper(activity, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityInjector.injectSpecialPriceApiHelper(activity, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityInjector.injectNordaLixApiHelper(activity, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityInjector.injectBrilemexApiHelper(activity, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityInjector.injectAutoPayApiHelper(activity, SingletonCImpl.getAutoPayApiHelper(singletonCImpl));
      BaseActivityInjector.injectCouponApiHelper(activity, SingletonCImpl.getCouponApiHelper(singletonCImpl));
      BaseActivityInjector.injectMembershipApiHelper(activity, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityInjector.injectBenefitApiHelper(activity, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityInjector.injectReviewApiHelper(activity, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      // Set after the base members, like every screen-specific member here.
      CyvaViaActivityInjector.injectVm(activity, cyvaViaViewModel());
      return activity;
    }

    /**
     * Built from this component's Activity, not from any activity passed to an inject method.
     */
    private TermViewModel termViewModel() {
      return TermViewModelFactory.provideTermViewModel(activity);
    }

    /**
     * A new call to the factory each time. No field keeps the returned binding.
     */
    private ActivityScorePlusCourseSearchBinding activityScorePlusCourseSearchBinding() {
      return ActivityScorePlusCourseSearchBindingFactory.provideActivityScorePlusCourseSearchBinding(activity);
    }

    /**
     * Base injection plus the round plan list view model.
     */
    private BMNordaLixListActivity injectBMNordaLixListActivity2(BMNordaLixListActivity activity) {
      BaseActivityInjector.injectCommonVM(activity, commonViewModel());
      BaseActivityInjector.injectWakeupViewModel(activity, wakeupModel());
      BaseActivityInjector.injectMainResPlusVM(activity, mainResPlusViewModel());
      BaseActivityInjector.injectApiHelper(activity, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityInjector.injectApiCoroutine(activity, SingletonCImpl.getApiCoroutine(singletonCImpl));
      BaseActivityInjector.injectMainApiHelper(activity, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityInjector.injectElriTroApiHelper(activity, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityInjector.injectBookmarkApiHelper(activity, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityInjector.injectSettingApiHelper(activity, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityInjector.injectMyBookingApiHelper(activity, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityInjector.injectScoreCardApiHelper(activity, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityInjector.injectSearchApiHelper(activity, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityInjector.injectPaymentApiHelper(activity, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityInjector.injectBmApiHelper(activity, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityInjector.injectSpecialPriceApiHelper(activity, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityInjector.injectNordaLixApiHelper(activity, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityInjector.injectBrilemexApiHelper(activity, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityInjector.injectAutoPayApiHelper(activity, SingletonCImpl.getAutoPayApiHelper(singletonCImpl));
      BaseActivityInjector.injectCouponApiHelper(activity, SingletonCImpl.getCouponApiHelper(singletonCImpl));
      BaseActivityInjector.injectMembershipApiHelper(activity, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityInjector.injectBenefitApiHelper(activity, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityInjector.injectReviewApiHelper(activity, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      // Set last, after all base members.
      BMRoundPlanListActivityInjector.injectVm(activity, bmNordaLixListViewModel());
      return activity;
    }

    /**
     * Besides the score search result list, this is the only inject method here that sets a
     * binding as well as a view model. Both are set after the base members.
     */
    private CyvaViaNameTagCameraActivity injectCyvaViaNameTagCameraActivity2(
        CyvaViaNameTagCameraActivity activity) {
      BaseActivityInjector.injectCommonVM(activity, commonViewModel());
      BaseActivityInjector.injectWakeupViewModel(activity, wakeupModel());
      BaseActivityInjector.injectMainResPlusVM(activity, mainResPlusViewModel());
      BaseActivityInjector.injectApiHelper(activity, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityInjector.injectApiCoroutine(activity, SingletonCImpl.getApiCoroutine(singletonCImpl));
      BaseActivityInjector.injectMainApiHelper(activity, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityInjector.injectElriTroApiHelper(activity, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityInjector.injectBookmarkApiHelper(activity, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityInjector.injectSettingApiHelper(activity, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityInjector.injectMyBookingApiHelper(activity, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityInjector.injectScoreCardApiHelper(activity, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityInjector.injectSearchApiHelper(activity, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityInjector.injectPaymentApiHelper(activity, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityInjector.injectBmApiHelper(activity, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityInjector.injectSpecialPriceApiHelper(activity, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityInjector.injectNordaLixApiHelper(activity, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityInjector.injectBrilemexApiHelper(activity, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityInjector.injectAutoPayApiHelper(activity, SingletonCImpl.getAutoPayApiHelper(singletonCImpl));
      BaseActivityInjector.injectCouponApiHelper(activity, SingletonCImpl.getCouponApiHelper(singletonCImpl));
      BaseActivityInjector.injectMembershipApiHelper(activity, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityInjector.injectBenefitApiHelper(activity, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityInjector.injectReviewApiHelper(activity, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      // The binding goes in before the view model, matching the score search result list screen.
      CyvaViaNameTagCameraActivityInjector.injectBinding(activity, cyvaviaNametagCameraBinding());
      CyvaViaNameTagCameraActivityInjector.injectVm(activity, cyvaViaNameTagCameraViewModel());
      return activity;
    }

    /**
     * The only factory here that needs something besides the Activity. The user cash API helper is
     * fetched from the singleton component on each call.
     */
    private UserCashViewModel userCashViewModel() {
      return UserCashViewModelFactory.provideUserCashViewModel(activity, SingletonCImpl.getUserCashApiHelper(singletonCImpl));
    }

    /**
     * Rebuilt from the factory on every call, like the other bindings.
     */
    private ActivityGreenBinding activityGreenBinding() {
      return ActivityGreenBindingFactory.provideActivityGreenBinding(activity);
    }

    /**
     * Base injection plus the tee time list view model.
     */
    private BMMidazoListActivity injectBMMidazoListActivity2(BMMidazoListActivity activity) {
      BaseActivityInjector.injectCommonVM(activity, commonViewModel());
      BaseActivityInjector.injectWakeupViewModel(activity, wakeupModel());
      BaseActivityInjector.injectMainResPlusVM(activity, mainResPlusViewModel());
      BaseActivityInjector.injectApiHelper(activity, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityInjector.injectApiCoroutine(activity, SingletonCImpl.getApiCoroutine(singletonCImpl));
      BaseActivityInjector.injectMainApiHelper(activity, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityInjector.injectElriTroApiHelper(activity, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityInjector.injectBookmarkApiHelper(activity, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityInjector.injectSettingApiHelper(activity, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityInjector.injectMyBookingApiHelper(activity, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityInjector.injectScoreCardApiHelper(activity, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityInjector.injectSearchApiHelper(activity, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityInjector.injectPaymentApiHelper(activity, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityInjector.injectBmApiHelper(activity, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityInjector.injectSpecialPriceApiHelper(activity, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityInjector.injectNordaLixApiHelper(activity, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityInjector.injectBrilemexApiHelper(activity, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityInjector.injectAutoPayApiHelper(activity, SingletonCImpl.getAutoPayApiHelper(singletonCImpl));
      BaseActivityInjector.injectCouponApiHelper(activity, SingletonCImpl.getCouponApiHelper(singletonCImpl));
      BaseActivityInjector.injectMembershipApiHelper(activity, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityInjector.injectBenefitApiHelper(activity, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityInjector.injectReviewApiHelper(activity, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      // Set last, after every base member.
      BMTeetimeListActivityInjector.injectVm(activity, bmMidazoListViewModel());
      return activity;
    }
  }
}
