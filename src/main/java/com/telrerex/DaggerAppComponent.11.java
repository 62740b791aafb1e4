package com.telrerex;

import app.bus.BusReservationActivityMembersInjector;
import app.bus.BusReservationListActivityMembersInjector;
import app.injection5.UserCashActivityMembersInjector;
import databinding.ActivityScorecardDetailBinding;
import databinding.ActivityScorecardInsertBinding;
import databinding.ActivityScorecardModifyBinding;
import app.databinding.TermActivityBinding;
import app.di.ActivityScorecardDetailBindingFactory;
import app.di.ActivityScorecardInsertBindingFactory;
import app.di.ActivityScorecardModifyBindingFactory;
import app.di.TimePickerViewModelFactory;
import app.di.VXSearchMainViewModelFactory;
import app.di.VXSearchResultViewModelFactory;
import app.di.WakeupModelFactory;
import inject.Provider;
import app.injection4.TimePickerBottomActivityInjector;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import com.telrerex.base.WakeupViewModel;
import com.dramedex.tf1.telrerex.view.bus.BusReservationActivity;
import com.dramedex.tf1.telrerex.view.bus.BusReservationListActivity;
import com.dramedex.tf1.telrerex.view.cash.UserCashActivity;
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkActivity;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkActivityMembersInjector;
import com.telrerex.view.drawer.setting.TermActivity;
import com.telrerex.view.drawer.setting.TermActivityMembersInjector;
import com.dramedex.tf1.telrerex.view.scoreplus.TimePickerBottomActivity;
import com.dramedex.tf1.telrerex.view.search_v2.search_result.viewmodel.VXSearchResultViewModel;
import com.dramedex.tf1.telrerex.view.search_v2.viewmodel.VXSearchMainViewModel;

import dagger.internal.Preconditions;

/**
 * Holds the builders and the activity-level component that create and fill in the app's
 * activities, services and views. Everything below is nested and private, so it is reached only
 * through the component interfaces it implements.
 */
public abstract class DaggerAppComponent {

    /**
     * Builder for a service-level component. It keeps the application-level component so that each
     * service component it builds shares that parent.
     */
    private static final class ServiceComponentBuilder implements
            ServiceComponent.ServiceComponentBuilder {

        private final SingletonCImpl singletonCImpl;
        private Service service;

        private ServiceComponentBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            // Preconditions.checkNotNull throws NullPointerException at once on a null service, so
            // a bad argument fails here rather than later inside build().
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public ServiceComponent build() {
            // The service is required. Calling build() without first calling service(...) throws
            // IllegalStateException naming Service. Each call of build() returns a new component.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponentImpl(singletonCImpl, service);
        }
    }

    /**
     * Builder for a view-level component nested under a fragment. It carries all four enclosing
     * components (application, retained, activity, fragment) so the built component can reach
     * bindings from any of those scopes.
     */
    private static final class ViewComponentBuilder implements
            ViewWithFragmentComponent.ViewWithFragmentComponentBuilder {

        private final SingletonCImpl appComponent;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityComponentImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private View view;

        /**
         * All four parents are stored as given, with no null check. They are expected to be the
         * live components that own this builder.
         */
        private ViewComponentBuilder(
                SingletonCImpl appComponent,
                ActivityRetainedCImpl activityRetainedCImpl,
                ActivityComponentImpl activityCImpl,
                FragmentCImpl fragmentCImpl) {
            this.appComponent = appComponent;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public ViewComponentBuilder view(View view) {
            // A null view is rejected immediately with NullPointerException.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ViewWithFragmentComponent build() {
            // The view is the only required input. Omitting it makes build() throw
            // IllegalStateException naming View.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(appComponent, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }
    }

    /**
     * Builder for the component that lives across activity recreation. It needs no input beyond
     * the application-level component, so build() has no requirement check.
     */
    private static final class ActivityRetainedComponentBuilder implements
            ActivityRetainedComponent.ActivityRetainedComponentBuilder {

        private final SingletonCImpl singletonCImpl;

        private ActivityRetainedComponentBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ActivityRetainedComponent build() {
            // Every call creates a separate retained component. Callers that want one shared
            // instance must keep the result rather than calling build() again.
            return new ActivityRetainedCImpl(singletonCImpl);
        }
    }

    /** Activity-scoped component that injects the dependencies of each activity. */
    private static final class ActivityComponentImpl extends ActivityComponent {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * The activity this component was created for. The binding and view-model helpers below
         * all pass this same activity to their factories.
         */
        private final Activity activity;

        private final ActivityComponentImpl self = this;

        private Provider cachedProvider5;

        private Provider bmHomeProvider;

        private Provider apiProvider;

        private Provider midazoListProvider;

        /**
         * Fills every injectable field of a TermActivity and returns the same instance. The
         * base-activity fields come first, then the fields declared by TermActivity itself. The
         * other inject methods follow the same pattern.
         */
        private TermActivity injectTermActivity2(TermActivity instance) {
            // The view models are asked for again on every inject call. This method keeps no
            // reference to them between calls.
            BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
            BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
            BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
            // All API helpers come from the application-level component, not from this activity
            // component. They are reached through its static accessors.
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
            // The provider is untyped, so its result is cast. If it yields anything other than a
            // TermActivityBinding, this line throws ClassCastException during injection.
            TermActivityMembersInjector.injectBinding(instance, (TermActivityBinding) cachedProvider5.get());
            TermActivityMembersInjector.injectVm(instance, getTermViewModel());
            return instance;
        }

        /**
         * Besides the shared base fields, BookmarkActivity receives its binding, view model, a log
         * helper and its two fragments.
         */
        private BookmarkActivity injectBookmarkActivity2(BookmarkActivity instance) {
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
            BookmarkActivityMembersInjector.injectBinding(instance, getActivityBookmarkBinding());
            BookmarkActivityMembersInjector.injectVm(instance, bookmarkVm());
            // The log helper is taken from the application-level component, like the API helpers.
            BookmarkActivityMembersInjector.injectLogHelper(instance, SingletonCImpl.logHelper(singletonCImpl));
            // The fragment instances are supplied at injection time. They are fields set here, not
            // created by the activity itself.
            BookmarkActivityMembersInjector.injectMBookmarkMidazoFragment(instance, bookmarkMidazoFragment());
            BookmarkActivityMembersInjector.injectMBookmarkGfFragment(instance, bookmarkGfFragment());
            return instance;
        }

        /**
         * Fills the base-activity fields, then the time-picker binding and view model.
         */
        private TimePickerBottomActivity injectTimePickerBottomActivity2(TimePickerBottomActivity instance) {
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
            TimePickerBottomActivityInjector.injectBinding(instance, createActivityScorePlusTimePickerBinding());
            // This view model comes from a static factory call that receives neither the activity
            // nor any helper. It therefore does not depend on this component's state.
            TimePickerBottomActivityInjector.injectVm(instance, TimePickerViewModelFactory.provideTimePickerViewModel());
            return instance;
        }

        /**
         * Besides the shared base fields, only the view model is injected here. No binding is
         * supplied for this activity.
         */
        private BusReservationActivity injectBusReservationActivity2(BusReservationActivity instance) {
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
            BusReservationActivityMembersInjector.injectVm(instance, busReservationViewModel());
            return instance;
        }

        /**
         * Besides the shared base fields, only the view model is injected. No binding is supplied.
         */
        private UserCashActivity injectUserCashActivity2(UserCashActivity instance) {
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
            UserCashActivityMembersInjector.injectVm(instance, getUserCashViewModel());
            return instance;
        }

        /**
         * Besides the shared base fields, only the view model is injected. No binding is supplied.
         */
        private BusReservationListActivity injectBusReservationListActivity2(BusReservationListActivity instance) {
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
            BusReservationListActivityMembersInjector.injectVm(instance, busReservationListViewModel());
            return instance;
        }

        /**
         * Asks the factory for the scorecard-detail binding on every call, passing this
         * component's activity. Nothing is cached here.
         */
        private ActivityScorecardDetailBinding activityScorecardDetailBinding() {
            return ActivityScorecardDetailBindingFactory.provideActivityScorecardDetailBinding(activity);
        }

        /**
         * Both search view models are built from the same source for the search API helper and
         * from this activity. Each call asks the factory again.
         */
        private VXSearchMainViewModel searchMainViewModel() {
            return VXSearchMainViewModelFactory.provideVXSearchMainViewModel(activity, SingletonCImpl.searchApiHelper(singletonCImpl));
        }

        private VXSearchResultViewModel searchResultViewModel() {
            return VXSearchResultViewModelFactory.provideVXSearchResultViewModel(activity, SingletonCImpl.searchApiHelper(singletonCImpl));
        }

        /**
         * Called once per inject method, so each activity filled by this component makes its own
         * request to the factory.
         */
        private WakeupViewModel wakeupModel() {
            return WakeupModelFactory.provideWakeupModel(activity);
        }

        /**
         * Like the detail binding, the insert and modify bindings are requested from their
         * factories with this activity on every call.
         */
        private ActivityScorecardInsertBinding activityScorecardInsertBinding() {
            return ActivityScorecardInsertBindingFactory.provideActivityScorecardInsertBinding(activity);
        }

        private ActivityScorecardModifyBinding activityScorecardModifyBinding() {
            return ActivityScorecardModifyBindingFactory.provideActivityScorecardModifyBinding(activity);
        }
    }
}
