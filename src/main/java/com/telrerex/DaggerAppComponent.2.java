package com.telrerex;

import android.app.Activity;
import android.app.Service;
import androidx.lifecycle.SavedStateHandle;
import app.databinding.GuideActivityBinding;
import app.di.BMHomeViewModelFactory;
import app.di.BMMyMidazoListViewModelFactory;
import app.di.BMRequestDetailViewModelFactory;
import app.di.BMNordaLixListViewModelFactory;
import app.di.BMMidazoListViewModelFactory;
import app.di.JoinEditorViewModelFactory;
import app.di.JoinListViewModelFactory;
import app.di.JoinParticipationViewModelFactory;
import app.di.JoinViewerViewModelFactory;
import app.di.MainFgViewModelFactory;
import guide.GuideActivity_MembersInjector;
import hidden.HiddenListActivity_MembersInjector;
import normevel.GreenBottomActivity_MembersInjector;
import normevel.HoleSelectActivity_MembersInjector;
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMHomeViewModel;
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMMyMidazoListViewModel;
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMRequestDetailViewModel;
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMNordaLixListViewModel;
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMMidazoListViewModel;
import com.telrerex.view.custom.base.BaseActivity_MembersInjector;
import com.dramedex.tf1.telrerex.view.braderia.BradeRiaActivity;
import com.dramedex.tf1.telrerex.view.braderia.BradeRiaActivity_MembersInjector;
import com.dramedex.tf1.telrerex.view.guide.GuideActivity;
import com.dramedex.tf1.telrerex.view.hidden.HiddenListActivity;
import com.telrerex.view.join.viewmodel.JoinEditorViewModel;
import com.telrerex.view.join.viewmodel.JoinListViewModel;
import com.telrerex.view.join.viewmodel.JoinParticipationViewModel;
import com.telrerex.view.join.viewmodel.JoinViewerViewModel;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainFgViewModel;
import com.dramedex.tf1.telrerex.view.normevel.GreenBottomActivity;
import com.dramedex.tf1.telrerex.view.normevel.HoleSelectActivity;

/**
 * Holds the nested component implementations and their builders. Activity, view-model and service
 * components each keep a reference to the singleton component they were built from.
 */
public abstract class DaggerAppComponent {

    /**
     * Built once per activity. It keeps the activity it was created for, so every view model it
     * provides through the factories below is tied to that activity.
     */
    private static final class ActivityComponentImpl extends ActivityComponent {
        private hd.a_2 bmHomeProvider;
        private hd.a_2 apiProvider;
        private hd.a_2 midazoListProvider;
        private hd.a_2 cachedProvider5;
        /**
         * Refers to this same object.
         */
        private final ActivityComponentImpl activityComponentImpl = this;

        /**
         * API helpers for every activity member come from this parent, not from the activity
         * component itself.
         */
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final Activity activity;

        // Every activity first receives the members shared through its base activity.
        private BradeRiaActivity injectBradeRia2(BradeRiaActivity instance) {
            // The base-activity block is repeated word for word in each inject method. A new base
            // member must be added to all of them, or activities that miss it keep that field
            // unset. View models come from this component's own methods, while helpers come from
            // singletonCImpl.
            BaseActivity_MembersInjector.injectCommonVM(instance, commonViewModel());
            BaseActivity_MembersInjector.injectWakeupViewModel(instance, wakeupModel());
            BaseActivity_MembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
            BaseActivity_MembersInjector.injectApiHelper(instance, singletonCImpl.getApiHelper());
            BaseActivity_MembersInjector.injectApiCoroutine(instance, singletonCImpl.getAwaitApiService());
            BaseActivity_MembersInjector.injectMainApiHelper(instance, singletonCImpl.getMainApiHelper());
            BaseActivity_MembersInjector.injectElriTroApiHelper(instance, singletonCImpl.getElriTroApiHelper());
            BaseActivity_MembersInjector.injectBookmarkApiHelper(instance, singletonCImpl.getBookmarkApiHelper());
            BaseActivity_MembersInjector.injectSettingApiHelper(instance, singletonCImpl.getSettingApiHelper());
            BaseActivity_MembersInjector.injectMyBookingApiHelper(instance, singletonCImpl.getMyBookingApiHelper());
            BaseActivity_MembersInjector.injectScoreCardApiHelper(instance, singletonCImpl.getScoreCardApiHelper());
            BaseActivity_MembersInjector.injectSearchApiHelper(instance, singletonCImpl.getSearchApiHelper());
            BaseActivity_MembersInjector.injectPaymentApiHelper(instance, singletonCImpl.getPaymentApiHelper());
            BaseActivity_MembersInjector.injectBmApiHelper(instance, singletonCImpl.getBmApiHelper());
            BaseActivity_MembersInjector.injectSpecialPriceApiHelper(instance, singletonCImpl.getSpecialPriceApiHelper());
            BaseActivity_MembersInjector.injectNordaLixApiHelper(instance, singletonCImpl.getNordaLixApiHelper());
            BaseActivity_MembersInjector.injectBrilemexApiHelper(instance, singletonCImpl.getBrilemexApiHelper());
            BaseActivity_MembersInjector.injectAutoPayApiHelper(instance, singletonCImpl.getAutoPayHelper());
            BaseActivity_MembersInjector.injectCouponApiHelper(instance, singletonCImpl.getCouponHelper());
            BaseActivity_MembersInjector.injectMembershipApiHelper(instance, singletonCImpl.getMembershipApiHelper());
            BaseActivity_MembersInjector.injectBenefitApiHelper(instance, singletonCImpl.getBenefitApiHelper());
            BaseActivity_MembersInjector.injectReviewApiHelper(instance, singletonCImpl.getReviewApiHelper());
            // Runs only after all base members are set, so a subclass member is never injected
            // into a half-filled base.
            BradeRiaActivity_MembersInjector.injectVm(instance, bradeRiaViewModel());
            return instance;
        }

        /**
         * Gets its view model from normevelViewModel(), the same source GreenBottomActivity uses.
         * Whether the two share one instance depends on that method, not on this one.
         */
        private HoleSelectActivity injectHoleSelect2(HoleSelectActivity instance) {
            BaseActivity_MembersInjector.injectCommonVM(instance, commonViewModel());
            BaseActivity_MembersInjector.injectWakeupViewModel(instance, wakeupModel());
            BaseActivity_MembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
            BaseActivity_MembersInjector.injectApiHelper(instance, singletonCImpl.getApiHelper());
            BaseActivity_MembersInjector.injectApiCoroutine(instance, singletonCImpl.getAwaitApiService());
            BaseActivity_MembersInjector.injectMainApiHelper(instance, singletonCImpl.getMainApiHelper());
            BaseActivity_MembersInjector.injectElriTroApiHelper(instance, singletonCImpl.getElriTroApiHelper());
            BaseActivity_MembersInjector.injectBookmarkApiHelper(instance, singletonCImpl.getBookmarkApiHelper());
            BaseActivity_MembersInjector.injectSettingApiHelper(instance, singletonCImpl.getSettingApiHelper());
            BaseActivity_MembersInjector.injectMyBookingApiHelper(instance, singletonCImpl.getMyBookingApiHelper());
            BaseActivity_MembersInjector.injectScoreCardApiHelper(instance, singletonCImpl.getScoreCardApiHelper());
            BaseActivity_MembersInjector.injectSearchApiHelper(instance, singletonCImpl.getSearchApiHelper());
            BaseActivity_MembersInjector.injectPaymentApiHelper(instance, singletonCImpl.getPaymentApiHelper());
            BaseActivity_MembersInjector.injectBmApiHelper(instance, singletonCImpl.getBmApiHelper());
            BaseActivity_MembersInjector.injectSpecialPriceApiHelper(instance, singletonCImpl.getSpecialPriceApiHelper());
            BaseActivity_MembersInjector.injectNordaLixApiHelper(instance, singletonCImpl.getNordaLixApiHelper());
            BaseActivity_MembersInjector.injectBrilemexApiHelper(instance, singletonCImpl.getBrilemexApiHelper());
            BaseActivity_MembersInjector.injectAutoPayApiHelper(instance, singletonCImpl.getAutoPayHelper());
            BaseActivity_MembersInjector.injectCouponApiHelper(instance, singletonCImpl.getCouponHelper());
            BaseActivity_MembersInjector.injectMembershipApiHelper(instance, singletonCImpl.getMembershipApiHelper());
            BaseActivity_MembersInjector.injectBenefitApiHelper(instance, singletonCImpl.getBenefitApiHelper());
            BaseActivity_MembersInjector.injectReviewApiHelper(instance, singletonCImpl.getReviewApiHelper());
            // The binding is injected before the view model, matching the order in
            // GreenBottomActivity.
            HoleSelectActivity_MembersInjector.injectBinding(instance, getHolePickerBinding());
            HoleSelectActivity_MembersInjector.injectVm(instance, normevelViewModel());
            return instance;
        }

        private GreenBottomActivity injectGreenBottom2(GreenBottomActivity instance) {
            BaseActivity_MembersInjector.injectCommonVM(instance, commonViewModel());
            BaseActivity_MembersInjector.injectWakeupViewModel(instance, wakeupModel());
            BaseActivity_MembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
            BaseActivity_MembersInjector.injectApiHelper(instance, singletonCImpl.getApiHelper());
            BaseActivity_MembersInjector.injectApiCoroutine(instance, singletonCImpl.getAwaitApiService());
            BaseActivity_MembersInjector.injectMainApiHelper(instance, singletonCImpl.getMainApiHelper());
            BaseActivity_MembersInjector.injectElriTroApiHelper(instance, singletonCImpl.getElriTroApiHelper());
            BaseActivity_MembersInjector.injectBookmarkApiHelper(instance, singletonCImpl.getBookmarkApiHelper());
            BaseActivity_MembersInjector.injectSettingApiHelper(instance, singletonCImpl.getSettingApiHelper());
            BaseActivity_MembersInjector.injectMyBookingApiHelper(instance, singletonCImpl.getMyBookingApiHelper());
            BaseActivity_MembersInjector.injectScoreCardApiHelper(instance, singletonCImpl.getScoreCardApiHelper());
            BaseActivity_MembersInjector.injectSearchApiHelper(instance, singletonCImpl.getSearchApiHelper());
            BaseActivity_MembersInjector.injectPaymentApiHelper(instance, singletonCImpl.getPaymentApiHelper());
            BaseActivity_MembersInjector.injectBmApiHelper(instance, singletonCImpl.getBmApiHelper());
            BaseActivity_MembersInjector.injectSpecialPriceApiHelper(instance, singletonCImpl.getSpecialPriceApiHelper());
            BaseActivity_MembersInjector.injectNordaLixApiHelper(instance, singletonCImpl.getNordaLixApiHelper());
            BaseActivity_MembersInjector.injectBrilemexApiHelper(instance, singletonCImpl.getBrilemexApiHelper());
            BaseActivity_MembersInjector.injectAutoPayApiHelper(instance, singletonCImpl.getAutoPayHelper());
            BaseActivity_MembersInjector.injectCouponApiHelper(instance, singletonCImpl.getCouponHelper());
            BaseActivity_MembersInjector.injectMembershipApiHelper(instance, singletonCImpl.getMembershipApiHelper());
            BaseActivity_MembersInjector.injectBenefitApiHelper(instance, singletonCImpl.getBenefitApiHelper());
            BaseActivity_MembersInjector.injectReviewApiHelper(instance, singletonCImpl.getReviewApiHelper());
            // Uses getActivityGreenBinding() rather than the hole-picker binding, so the two
            // normevel activities differ only in their binding.
            GreenBottomActivity_MembersInjector.injectBinding(instance, getActivityGreenBinding());
            GreenBottomActivity_MembersInjector.injectVm(instance, normevelViewModel());
            return instance;
        }

        private HiddenListActivity injectHiddenList2(HiddenListActivity instance) {
            BaseActivity_MembersInjector.injectCommonVM(instance, commonViewModel());
            BaseActivity_MembersInjector.injectWakeupViewModel(instance, wakeupModel());
            BaseActivity_MembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
            BaseActivity_MembersInjector.injectApiHelper(instance, singletonCImpl.getApiHelper());
            BaseActivity_MembersInjector.injectApiCoroutine(instance, singletonCImpl.getAwaitApiService());
            BaseActivity_MembersInjector.injectMainApiHelper(instance, singletonCImpl.getMainApiHelper());
            BaseActivity_MembersInjector.injectElriTroApiHelper(instance, singletonCImpl.getElriTroApiHelper());
            BaseActivity_MembersInjector.injectBookmarkApiHelper(instance, singletonCImpl.getBookmarkApiHelper());
            BaseActivity_MembersInjector.injectSettingApiHelper(instance, singletonCImpl.getSettingApiHelper());
            BaseActivity_MembersInjector.injectMyBookingApiHelper(instance, singletonCImpl.getMyBookingApiHelper());
            BaseActivity_MembersInjector.injectScoreCardApiHelper(instance, singletonCImpl.getScoreCardApiHelper());
            BaseActivity_MembersInjector.injectSearchApiHelper(instance, singletonCImpl.getSearchApiHelper());
            BaseActivity_MembersInjector.injectPaymentApiHelper(instance, singletonCImpl.getPaymentApiHelper());
            BaseActivity_MembersInjector.injectBmApiHelper(instance, singletonCImpl.getBmApiHelper());
            BaseActivity_MembersInjector.injectSpecialPriceApiHelper(instance, singletonCImpl.getSpecialPriceApiHelper());
            BaseActivity_MembersInjector.injectNordaLixApiHelper(instance, singletonCImpl.getNordaLixApiHelper());
            BaseActivity_MembersInjector.injectBrilemexApiHelper(instance, singletonCImpl.getBrilemexApiHelper());
            BaseActivity_MembersInjector.injectAutoPayApiHelper(instance, singletonCImpl.getAutoPayHelper());
            BaseActivity_MembersInjector.injectCouponApiHelper(instance, singletonCImpl.getCouponHelper());
            BaseActivity_MembersInjector.injectMembershipApiHelper(instance, singletonCImpl.getMembershipApiHelper());
            BaseActivity_MembersInjector.injectBenefitApiHelper(instance, singletonCImpl.getBenefitApiHelper());
            BaseActivity_MembersInjector.injectReviewApiHelper(instance, singletonCImpl.getReviewApiHelper());
            // Only the view model is activity-specific here. No binding is injected.
            HiddenListActivity_MembersInjector.injectVm(instance, hiddenListResultViewModel());
            return instance;
        }

        private GuideActivity injectGuide2(GuideActivity instance) {
            BaseActivity_MembersInjector.injectCommonVM(instance, commonViewModel());
            BaseActivity_MembersInjector.injectWakeupViewModel(instance, wakeupModel());
            BaseActivity_MembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
            BaseActivity_MembersInjector.injectApiHelper(instance, singletonCImpl.getApiHelper());
            BaseActivity_MembersInjector.injectApiCoroutine(instance, singletonCImpl.getAwaitApiService());
            BaseActivity_MembersInjector.injectMainApiHelper(instance, singletonCImpl.getMainApiHelper());
            BaseActivity_MembersInjector.injectElriTroApiHelper(instance, singletonCImpl.getElriTroApiHelper());
            BaseActivity_MembersInjector.injectBookmarkApiHelper(instance, singletonCImpl.getBookmarkApiHelper());
            BaseActivity_MembersInjector.injectSettingApiHelper(instance, singletonCImpl.getSettingApiHelper());
            BaseActivity_MembersInjector.injectMyBookingApiHelper(instance, singletonCImpl.getMyBookingApiHelper());
            BaseActivity_MembersInjector.injectScoreCardApiHelper(instance, singletonCImpl.getScoreCardApiHelper());
            BaseActivity_MembersInjector.injectSearchApiHelper(instance, singletonCImpl.getSearchApiHelper());
            BaseActivity_MembersInjector.injectPaymentApiHelper(instance, singletonCImpl.getPaymentApiHelper());
            BaseActivity_MembersInjector.injectBmApiHelper(instance, singletonCImpl.getBmApiHelper());
            BaseActivity_MembersInjector.injectSpecialPriceApiHelper(instance, singletonCImpl.getSpecialPriceApiHelper());
            BaseActivity_MembersInjector.injectNordaLixApiHelper(instance, singletonCImpl.getNordaLixApiHelper());
            BaseActivity_MembersInjector.injectBrilemexApiHelper(instance, singletonCImpl.getBrilemexApiHelper());
            BaseActivity_MembersInjector.injectAutoPayApiHelper(instance, singletonCImpl.getAutoPayHelper());
            BaseActivity_MembersInjector.injectCouponApiHelper(instance, singletonCImpl.getCouponHelper());
            BaseActivity_MembersInjector.injectMembershipApiHelper(instance, singletonCImpl.getMembershipApiHelper());
            BaseActivity_MembersInjector.injectBenefitApiHelper(instance, singletonCImpl.getBenefitApiHelper());
            BaseActivity_MembersInjector.injectReviewApiHelper(instance, singletonCImpl.getReviewApiHelper());
            // The binding comes from midazoListProvider, and its result is cast to
            // GuideActivityBinding. If that provider returns any other type, injection fails with
            // a ClassCastException.
            GuideActivity_MembersInjector.injectBinding(instance, (GuideActivityBinding) midazoListProvider.get());
            return instance;
        }

        /**
         * Each call goes back to the factory with the current activity and the join helper.
         * Nothing is cached in this method.
         */
        private JoinEditorViewModel joinEditorViewModel() {
            return JoinEditorViewModelFactory.provideJoinEditorViewModel(activity, singletonCImpl.getJoinApiHelper());
        }

        /**
         * Same inputs as joinEditorViewModel(): the activity and the join helper.
         */
        private JoinListViewModel joinListViewModel() {
            return JoinListViewModelFactory.provideJoinListViewModel(activity, singletonCImpl.getJoinApiHelper());
        }

        /**
         * Same inputs as the other join view models.
         */
        private JoinParticipationViewModel joinParticipationViewModel() {
            return JoinParticipationViewModelFactory.provideJoinParticipationViewModel(activity, singletonCImpl.getJoinApiHelper());
        }

        /**
         * Same inputs as the other join view models.
         */
        private JoinViewerViewModel joinViewerViewModel() {
            return JoinViewerViewModelFactory.provideJoinViewerViewModel(activity, singletonCImpl.getJoinApiHelper());
        }

        /**
         * Booking-manager view models take the BM helper, and each call reaches the factory again.
         */
        private BMHomeViewModel bmHomeViewModel() {
            return BMHomeViewModelFactory.provideBMHomeViewModel(activity, singletonCImpl.getBmApiHelper());
        }

        private BMMidazoListViewModel bmMidazoListViewModel() {
            // Takes both the round-plan helper and the BM helper, in that order, the only
            // booking-manager view model here that needs two helpers.
            return BMMidazoListViewModelFactory.provideBMMidazoListViewModel(activity, singletonCImpl.getNordaLixApiHelper(), singletonCImpl.getBmApiHelper());
        }

        /**
         * Only the activity and the BM helper.
         */
        private BMNordaLixListViewModel bmNordaLixListViewModel() {
            return BMNordaLixListViewModelFactory.provideBMNordaLixListViewModel(activity, singletonCImpl.getBmApiHelper());
        }

        /**
         * Only the activity and the BM helper.
         */
        private BMRequestDetailViewModel bmRequestDetailViewModel() {
            return BMRequestDetailViewModelFactory.provideBMRequestDetailViewModel(activity, singletonCImpl.getBmApiHelper());
        }

        /**
         * Only the activity and the BM helper.
         */
        private BMMyMidazoListViewModel bmMyMidazoListViewModel() {
            return BMMyMidazoListViewModelFactory.provideBMMyMidazoListViewModel(activity, singletonCImpl.getBmApiHelper());
        }

        private MainFgViewModel mainFgViewModel() {
            // Needs no API helper, only the activity.
            return MainFgViewModelFactory.provideMainFgViewModel(activity);
        }
    }

    /**
     * Collects a SavedStateHandle and a lifecycle before a ViewModelCImpl can be built. Both are
     * required.
     */
    private static final class ViewModelComponentBuilder implements ViewModelComponent.ViewModelComponentBuilder {
        private SavedStateHandle savedStateHandle;

        private kc.c_2 viewModelLifecycle;

        private final SingletonCImpl component;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private ViewModelComponentBuilder(SingletonCImpl component,
                                          ActivityRetainedCImpl activityRetainedCImpl) {
            this.component = component;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelComponent build() {
            // build() throws IllegalStateException if either value was never set. Each successful
            // call creates a new ViewModelCImpl from the values held at that moment.
            dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            dagger.internal.Preconditions.checkBuilderRequirement(viewModelLifecycle, kc.c_2.class);
            return new ViewModelCImpl(component, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(
                SavedStateHandle handle) {
            // A null handle is rejected with NullPointerException, so a set value is never null.
            // Calling again replaces the earlier handle.
            this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(
                kc.c_2 viewModelLifecycle) {
            // Same rule as savedStateHandle(): null is rejected, and a later call overwrites the
            // earlier value.
            this.viewModelLifecycle = dagger.internal.Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }
    }

    /**
     * Needs no input beyond the singleton component, so build() has no precondition.
     */
    private static final class ActivityRetainedComponentBuilder implements ActivityRetainedComponent.ActivityRetainedComponentBuilder {
        private final SingletonCImpl singletonCImpl;

        private ActivityRetainedComponentBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ActivityRetainedComponent build() {
            // Every call returns a new ActivityRetainedCImpl backed by the same singleton
            // component.
            return new ActivityRetainedCImpl(singletonCImpl);
        }
    }

    /**
     * The service must be supplied before build(). It is the only required input.
     */
    private static final class ServiceComponentBuilder implements ServiceComponent.ServiceComponentBuilder {
        private Service service;

        private final SingletonCImpl singletonCImpl;

        private ServiceComponentBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ServiceComponent build() {
            // Throws IllegalStateException when service(...) was never called.
            dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponentImpl(singletonCImpl, service);
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            // Rejects null, so build() never receives a null service. A second call replaces the
            // first service.
            this.service = dagger.internal.Preconditions.checkNotNull(service);
            return this;
        }
    }

    /**
     * Holds only the singleton component.
     */
    private static final class ServiceComponentImpl extends ServiceComponent {
        private final ServiceComponentImpl serviceComponentImpl = this;

        private final SingletonCImpl singletonCImpl;

        private ServiceComponentImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
            this.singletonCImpl = singletonCImpl;
        }
    }

}
