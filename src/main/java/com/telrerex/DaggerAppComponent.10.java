package com.telrerex;

import app.injection3.BMMidazoRegistMembersInjector;
import app.databinding.HolePickerActivityBinding;
import app.databinding.MainActivityBinding;
import app.databinding.ProfileActivityBinding;
import app.databinding.UserCertWebActivityBinding;
import app.di.ActivityHolePickerBindingFactory;
import app.di.ActivityMainBindingFactory;
import di.ProfileActivityBindingFactory;
import di.UserCertWebActivityBindingFactory;
import app.di.UserCertWebViewModelFactory;
import di.UserHelperModule;
import app.di.VXSearchKeywordViewModelFactory;
import provider.Provider;
import app.injection.scorecard.ZenvoTixLinkInjector;
import splash.SplashActivity_MembersInjector;

import android.app.Activity;
import com.telrerex.view.bookingmanager.BMMidazoRegistActivity;
import com.telrerex.view.common.BaseWebActivity;
import com.telrerex.view.common.WebActivity_MembersInjector;
import com.telrerex.view.custom.base.BaseActivity;
import com.telrerex.view.custom.base.BaseActivity_MembersInjector;
import com.dramedex.tf1.telrerex.view.scorecard.ZenvoTixLinkActivity;
import com.dramedex.tf1.telrerex.view.search_v2.search_keyword.viewmodel.VXSearchKeywordViewModel;
import com.dramedex.tf1.telrerex.view.cyvavia.CyvaViaNameTagResultActivity;
import com.dramedex.tf1.telrerex.view.splash.SplashActivity;
import com.dramedex.tf1.telrerex.view.usercert.viewmodel.UserCertWebViewModel;

/**
 * Holder for the nested component classes. It is abstract, so it is never instantiated, and all of
 * its types are private static nested classes.
 */
public abstract class DaggerAppComponent {

    /**
     * Builder for the activity-retained component. It keeps only the singleton component and needs
     * no other input before build().
     */
    private static final class ActivityRetainedComponentBuilder
            implements ActivityRetainedComponent.Builder {
        /**
         * The app-wide component that every retained component built here is tied to. It is final
         * and set once, in the constructor.
         */
        private final SingletonCImpl singletonCImpl;

        private ActivityRetainedComponentBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ActivityRetainedComponent build() {
            // Each call returns a new ActivityRetainedCImpl that shares the same singletonCImpl.
            // Calling build() twice gives two separate retained components.
            return new ActivityRetainedCImpl(singletonCImpl);
        }
    }

    // Activity-scoped component: builds view bindings and view models and injects activity members.
    private static final class ActivityComponentImpl extends ActivityComponent {
        /**
         * Final alias of this component, fixed at construction. It lets code inside this class
         * refer to the component by a field.
         */
        private final ActivityComponentImpl self = this;
        private Provider midazoListProvider;
        private Provider bmHomeProvider;
        private Provider apiProvider;
        private Provider cachedProvider5;
        /**
         * Source of every SingletonCImpl.getXxx(...) value below. Those accessors are static and
         * take this component as their argument, so the helpers come from the singleton component,
         * not from this activity component.
         */
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        /**
         * The activity this component serves. Every binding factory and view-model factory below
         * receives it, so their results belong to this one activity.
         */
        private final Activity activity;

        /**
         * Sets only the BaseActivity members on this activity type. Unlike the BM midazo, smart
         * score, splash and web variants, nothing subclass-specific follows. Returns the same
         * instance it was given.
         */
        private CyvaViaNameTagResultActivity injectCyvaViaNameTagResultActivity2(
                CyvaViaNameTagResultActivity instance) {
            // This BaseActivity block is repeated unchanged in every inject method of this class.
            // Adding, removing or renaming a BaseActivity member means editing every copy, or some
            // activity types will keep a field that is never set.
            BaseActivity_MembersInjector.injectCommonVM(instance, commonViewModel());
            BaseActivity_MembersInjector.injectWakeupViewModel(instance, wakeupModel());
            BaseActivity_MembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
            // From here on, each helper is taken from the singleton component. The three view
            // models above come from this component's own methods, called once per injection.
            BaseActivity_MembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
            BaseActivity_MembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
            // The setter is named AutoPayApiHelper but the accessor is getAutoPayHelper, and
            // likewise for coupon below. Keep each pairing as written when editing.
            BaseActivity_MembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
            return instance;
        }

        /**
         * Each call builds the view model through the factory with this activity and the user-cert
         * helper from the singleton component. Nothing here keeps the result.
         */
        private UserCertWebViewModel getUserCertWebViewModel() {
            return UserCertWebViewModelFactory.provideUserCertWebViewModel(activity, SingletonCImpl.getUserCertApiHelper(singletonCImpl));
        }

        /**
         * Each call goes back to the factory with this activity. Nothing in this class caches the
         * binding, so callers that need one binding must hold on to it themselves.
         */
        private HolePickerActivityBinding getHolePickerBinding() {
            return ActivityHolePickerBindingFactory.provideActivityHolePickerBinding(activity);
        }

        /**
         * Injects the shared BaseActivity members first and then the activity's own view model.
         * Returns the same instance so the call can be chained.
         */
        private BMMidazoRegistActivity injectBMMidazoRegistActivity2(BMMidazoRegistActivity instance) {
            BaseActivity_MembersInjector.injectCommonVM(instance, commonViewModel());
            BaseActivity_MembersInjector.injectWakeupViewModel(instance, wakeupModel());
            BaseActivity_MembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
            BaseActivity_MembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
            BaseActivity_MembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
            // The one member specific to this activity type. It is set after every BaseActivity
            // member.
            BMMidazoRegistMembersInjector.injectVm(instance, bmMidazoRegistViewModel());
            return instance;
        }

        /**
         * Same BaseActivity block as the other inject methods, followed by the smart score view
         * model.
         */
        private ZenvoTixLinkActivity injectZenvoTixLinkActivity2(
                ZenvoTixLinkActivity instance) {
            BaseActivity_MembersInjector.injectCommonVM(instance, commonViewModel());
            BaseActivity_MembersInjector.injectWakeupViewModel(instance, wakeupModel());
            BaseActivity_MembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
            BaseActivity_MembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
            BaseActivity_MembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));

            // Set last, after all base members.
            ZenvoTixLinkInjector.injectVm(instance, zenvoTixLinkViewModel());

            return instance;
        }


        /**
         * Each call goes back to the factory with this activity. The binding is not stored on this
         * component.
         */
        private UserCertWebActivityBinding getUserCertWebActivityBinding() {
            return UserCertWebActivityBindingFactory.provideUserCertWebActivityBinding(activity);
        }

        /**
         * Each call goes back to the factory with this activity. The binding is not stored on this
         * component.
         */
        private MainActivityBinding getMainActivityBinding() {
            return ActivityMainBindingFactory.provideActivityMainBinding(activity);
        }

        /**
         * Injects only the members declared for BaseActivity itself. Used where the concrete type
         * needs nothing extra. Returns the same instance.
         */
        private BaseActivity injectBaseActivity2(BaseActivity instance) {
            BaseActivity_MembersInjector.injectCommonVM(instance, commonViewModel());
            BaseActivity_MembersInjector.injectWakeupViewModel(instance, wakeupModel());
            BaseActivity_MembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
            BaseActivity_MembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
            BaseActivity_MembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
            return instance;
        }

        /**
         * Splash needs the most wiring: the BaseActivity block, then its binding, view model, log
         * helper and user helper.
         */
        private SplashActivity injectSplashActivity2(SplashActivity instance) {
            BaseActivity_MembersInjector.injectCommonVM(instance, commonViewModel());
            BaseActivity_MembersInjector.injectWakeupViewModel(instance, wakeupModel());
            BaseActivity_MembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
            BaseActivity_MembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
            BaseActivity_MembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
            // The binding is injected before the view model, in the same order as these four
            // calls.
            SplashActivity_MembersInjector.injectBinding(instance, createActivitySplashBinding());
            SplashActivity_MembersInjector.injectVm(instance, getSplashViewModel());
            // The log helper comes from the singleton component, like the BaseActivity helpers
            // above.
            SplashActivity_MembersInjector.injectLogHelper(instance, SingletonCImpl.getLogHelper(singletonCImpl));
            // The user helper comes from a static module method that takes no component or
            // activity, so it does not depend on the state of this component.
            SplashActivity_MembersInjector.injectUserHelper(instance, UserHelperModule.provideUserHelper());
            return instance;
        }

        /**
         * Each call builds the keyword-search view model with this activity and the search helper
         * from the singleton component. Nothing here keeps the result.
         */
        private VXSearchKeywordViewModel getVXSearchKeywordViewModel() {
            return VXSearchKeywordViewModelFactory.provideVXSearchKeywordViewModel(activity, SingletonCImpl.getSearchApiHelper(singletonCImpl));
        }

        /**
         * Each call goes back to the factory with this activity. Nothing in this class caches the
         * binding.
         */
        private ProfileActivityBinding getProfileActivityBinding() {
            return ProfileActivityBindingFactory.provideProfileActivityBinding(activity);
        }

        /**
         * For web activities: the BaseActivity block, then the web view model. Returns the same
         * instance.
         */
        private BaseWebActivity injectBaseWebActivityInternal(BaseWebActivity instance) {
            BaseActivity_MembersInjector.injectCommonVM(instance, commonViewModel());
            BaseActivity_MembersInjector.injectWakeupViewModel(instance, wakeupModel());
            BaseActivity_MembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
            BaseActivity_MembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
            BaseActivity_MembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
            BaseActivity_MembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
            // The one member specific to web activities. It is set after every BaseActivity
            // member.
            WebActivity_MembersInjector.injectWebVM(instance, baseWebViewModel());
            return instance;
        }
    }

}
