package com.telrerex;

import app.di.ScoreCardShareViewModelFactory;
import app.di.ScorePlusGfSearchViewModelFactory;
import app.di.ScorePlusViewModelFactory;
import app.injection3.BMAccountMembersInjector;
import app.injection3.BMAccountRegistMembersInjector;
import scorecard.ScoreCardDetailActivity_MembersInjector;
import scorecard.ScoreCardInsertActivity_MembersInjector;
import scorecard.ScoreCardModifyActivity_MembersInjector;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;
import com.telrerex.view.bookingmanager.BMAccountActivity;
import com.telrerex.view.bookingmanager.BMAccountRegistActivity;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel;
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity;
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity_MembersInjector;
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardDetailActivity;
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardInsertActivity;
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardModifyActivity;
import com.telrerex.view.scorecard.viewmodel.ScoreCardShareViewModel;
import com.telrerex.view.scoreplus.viewmodel.ScorePlusGfSearchViewModel;
import com.telrerex.view.scoreplus.viewmodel.ScorePlusViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public abstract class DaggerAppComponent {

    /**
     * This is a view model scoped component. It holds its two parents and contributes no view
     * model providers of its own.
     */
    private static final class ViewModelCImpl extends ViewModelComponent {
        /**
         * This always refers to this same instance. It is set during field initialisation, before
         * the constructor body assigns the parents.
         */
        private final ViewModelCImpl viewModelCImpl = this;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;

        @Override
        public Map<String, Provider> getHiltViewModelMap() {
            // This map is always empty, so a lookup of any view model key through this component
            // finds no provider. The view models the activities below receive are built by the
            // activity component's own factory methods.
            return ImmutableMap.of();
        }

        /**
         * Neither the SavedStateHandle nor the ViewModelLifecycle argument is stored. Only the two
         * parent components are kept, so no member of this class can reach the handle or the
         * lifecycle after construction.
         */
        private ViewModelCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl,
                SavedStateHandle savedStateHandle,
                ViewModelLifecycle viewModelLifecycle) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }
    }

    /**
     * This builder's parents are fixed when it is constructed; only the View is supplied
     * afterwards.
     */
    private static final class ViewCBuilder implements ViewComponent.Builder {
        /**
         * This is not final: it stays null until view(...) sets it, and build() checks that it was
         * set.
         */
        private View view;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityComponentImpl activityCImpl;

        private ViewCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public ViewComponent build() {
            // This throws IllegalStateException if view(...) was never called. The View is the one
            // input this builder needs beyond the parents it was created with.
            Preconditions.checkBuilderRequirement(view, View.class);
            // Each build creates a new ViewCImpl that shares this builder's three parent
            // components. Calling view(...) again before another build replaces the stored View.
            return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }

        @Override
        public ViewCBuilder view(View view) {
            // A null View is rejected here with NullPointerException, when it is set rather than
            // at build time. Returning this lets the call chain straight into build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    private static final class ActivityRetainedComponentBuilder implements ActivityRetainedComponent.Builder {
        private final SingletonCImpl singletonCImpl;

        private ActivityRetainedComponentBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ActivityRetainedComponent build() {
            // Each build makes a new ActivityRetainedCImpl over the same singleton component. No
            // input is checked, because none is collected.
            return new ActivityRetainedCImpl(singletonCImpl);
        }
    }

    /**
     * This is the per-activity component. It injects the screens below and builds the view models
     * they receive, all against one Activity.
     */
    private static final class ActivityComponentImpl extends ActivityComponent {
        /**
         * These are raw Provider fields with no initialiser, so each is null until assigned. Read
         * one only after it has been set.
         */
        private Provider scopedProvider1;
        private Provider scopedProvider2;
        private Provider scopedProvider3;
        private Provider scopedProvider4;
        private Provider scopedProvider5;
        private Provider scopedProvider6;
        /**
         * This always refers to this same instance, like the self-reference in the view model
         * component.
         */
        private final ActivityComponentImpl activityCImpl = this;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        /**
         * This is the activity this component was created for. Every view model factory method
         * here passes it as the first argument.
         */
        private final Activity activity;

        /**
         * Every inject method here fills the fields the shared base activity declares first, and
         * the screen's own fields last. So when a subclass field is set, the base fields are
         * already populated. The base list is the same 22 calls in the same order in every method;
         * a field added to the base activity needs a line in each of them. The same instance is
         * returned so a caller can inject and use it in one expression.
         */
        private AutoPayActivity injectAutoPayActivity2(AutoPayActivity instance) {
            // The three view models come from this component's own methods. Every helper after
            // them is read from the singleton component through a static accessor that takes it as
            // an argument.
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupViewModel());
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
            AutoPayActivity_MembersInjector.injectVm(instance, createAutoPayViewModel());
            return instance;
        }

        /**
         * This injects the same base list as above, then the layout binding, then the view model.
         */
        private ScoreCardDetailActivity injectScoreCardDetailActivity2(ScoreCardDetailActivity instance) {
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupViewModel());
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
            // The binding is injected before the view model. The insert and modify screens use the
            // same order, so keep all three in step when changing one.
            ScoreCardDetailActivity_MembersInjector.injectBinding(instance, activityScorecardDetailBinding());
            ScoreCardDetailActivity_MembersInjector.injectVm(instance, createScoreCardDetailViewModel());
            return instance;
        }

        /**
         * This keeps no field, so every call goes to the factory again. It passes this component's
         * activity and the score card API helper from the singleton component.
         */
        private ScoreCardShareViewModel scoreCardShareViewModel() {
            return ScoreCardShareViewModelFactory.provideScoreCardShareViewModel(activity, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
        }

        /**
         * This static accessor takes the component as an argument and only forwards to its
         * myBookingFgViewModel(). Passing null throws NullPointerException.
         */
        static MyBookingFgViewModel getMyBookingFgViewModel(ActivityComponentImpl activityCImpl) {
            return activityCImpl.myBookingFgViewModel();
        }

        /**
         * This uses the same base list as the other screens. The view model comes from
         * createBMAccountRegistViewModel, the same method the registration screen below uses.
         */
        private BMAccountActivity injectBMAccountActivity2(BMAccountActivity instance) {
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupViewModel());
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
            BMAccountMembersInjector.injectVm(instance, createBMAccountRegistViewModel());
            return instance;
        }

        /**
         * This follows the same order as the detail screen: the base list, then the binding, then
         * the view model.
         */
        private ScoreCardInsertActivity injectScoreCardInsertActivity2(ScoreCardInsertActivity instance) {
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupViewModel());
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
            ScoreCardInsertActivity_MembersInjector.injectBinding(instance, activityScorecardInsertBinding());
            ScoreCardInsertActivity_MembersInjector.injectVm(instance, createScoreCardInsertViewModel());
            return instance;
        }

        /**
         * This has the same shape as the share view model method. It uses the search-specific
         * helper, not the one scorePlusViewModel passes.
         */
        private ScorePlusGfSearchViewModel scorePlusGfSearchViewModel() {
            return ScorePlusGfSearchViewModelFactory.provideScorePlusGfSearchViewModel(activity, SingletonCImpl.getScorePlusGfSearchApiHelper(singletonCImpl));
        }

        /**
         * This static accessor forwards to myInfoFgViewModel() on the given component. A null
         * component throws NullPointerException.
         */
        static MyInfoFgViewModel getMyInfoFgViewModel(ActivityComponentImpl activityCImpl) {
            return activityCImpl.myInfoFgViewModel();
        }

        /**
         * This injects the same base list, then a view model from the factory method the account
         * screen above also uses.
         */
        private BMAccountRegistActivity injectBMAccountRegistActivity2(BMAccountRegistActivity instance) {
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupViewModel());
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
            BMAccountRegistMembersInjector.injectVm(instance, createBMAccountRegistViewModel());
            return instance;
        }

        /**
         * This follows the same order as the detail and insert screens: the base list, then the
         * binding, then the view model.
         */
        private ScoreCardModifyActivity injectScoreCardModifyActivity2(ScoreCardModifyActivity instance) {
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupViewModel());
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
            ScoreCardModifyActivity_MembersInjector.injectBinding(instance, activityScorecardModifyBinding());
            ScoreCardModifyActivity_MembersInjector.injectVm(instance, createScoreCardModifyViewModel());
            return instance;
        }

        /**
         * This keeps nothing between calls, so each call asks the factory again with this
         * activity.
         */
        private ScorePlusViewModel scorePlusViewModel() {
            return ScorePlusViewModelFactory.provideScorePlusViewModel(activity, SingletonCImpl.getScorePlusApiHelper(singletonCImpl));
        }

        /**
         * This static accessor forwards to scorePlusViewModel() on the given component, so each
         * call runs that factory method again.
         */
        static ScorePlusViewModel getScorePlusViewModel(ActivityComponentImpl activityCImpl) {
            return activityCImpl.scorePlusViewModel();
        }
    }
}
