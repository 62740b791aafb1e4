package com.telrerex;

import app.injection3.BMCertificationMembersInjector;
import app.injection3.BMHomeMembersInjector;
import app.injection3.BMMyMidazoListMembersInjector;
import app.databinding.BookingPenaltyInfoBinding;
import di.MyPenaltyInfoActivityBindingFactory;
import app.di.CyvaViaNameTagCameraViewModelFactory;
import app.di.CyvaViaViewModelFactory;
import app.di.ZenvoTixLinkViewModelFactory;
import hd.Provider;
import nametagcamera.NameTagCameraViewModel;
import app.injection.scorecard.ScoreCardShareInjector;
import app.injection4.ScorePlusGfSearchMembersInjector;
import app.injection4.ScorePlusListMembersInjector;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import com.telrerex.base.WakeupViewModel;
import com.telrerex.view.bookingmanager.BMCertificationActivity;
import com.telrerex.view.bookingmanager.BMHomeActivity;
import com.telrerex.view.bookingmanager.BMMyMidazoListActivity;
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardShareActivity;
import com.telrerex.view.scorecard.viewmodel.ZenvoTixLinkViewModel;
import com.dramedex.tf1.telrerex.view.scoreplus.ScorePlusGfSearchActivity;
import com.dramedex.tf1.telrerex.view.scoreplus.ScorePlusListActivity;
import com.dramedex.tf1.telrerex.view.search_v2.search_keyword.viewmodel.VXSearchKeywordViewModel;
import com.dramedex.tf1.telrerex.view.cyvavia.viewmodel.CyvaViaViewModel;

/**
 * This holds the nested per-scope classes. Each inner instance keeps the enclosing scope instances
 * it was constructed with, so a child scope reads its parents' bindings through those references.
 */
public abstract class DaggerAppComponent {

    private static final class ServiceCImpl extends ServiceC {
        private final ServiceCImpl serviceCImpl = this;
        /**
         * This is the parent scope. Anything this service scope needs beyond its own bindings is
         * reached through it.
         */
        private final SingletonCImpl singletonCImpl;

        private ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
            this.singletonCImpl = singletonCImpl;
        }
    }

    /**
     * This collects the View for a view scope nested under a fragment. The three parent scopes are
     * fixed by the constructor; only the view is supplied afterwards.
     */
    private static final class ViewWithFragmentCBuilder implements ViewWithFragmentC.Builder {
        /**
         * This is the only field set after construction. It stays null until view(...) is called,
         * and that is the condition build() checks.
         */
        private View view;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;
        private final FragmentCImpl fragmentCImpl;

        private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public ViewWithFragmentC build() {
            // build() will not run until view(...) has been called. Dagger's
            // checkBuilderRequirement throws IllegalStateException naming View while the field is
            // still null, so a missing view fails here rather than later inside
            // ViewWithFragmentCImpl.
            dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
            // A null view is rejected at once with NullPointerException, so the builder never
            // holds a null that build() would then report as merely unset. A second call replaces
            // the first value; only the last view set reaches build().
            this.view = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * This builder needs nothing beyond the singleton scope, so build() has no precondition to
     * check. Each call returns a new ActivityRetainedCImpl.
     */
    private static final class ActivityRetainedCBuilder implements ActivityRetainedC.Builder {
        private final SingletonCImpl singletonCImpl;

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ActivityRetainedC build() {
            return new ActivityRetainedCImpl(singletonCImpl);
        }
    }

    /**
     * This is the activity-level scope. Parent scopes are held from construction, and activity is
     * the Activity this instance serves; it is passed to the factories below.
     */
    private static final class ActivityCImpl extends ActivityC {
        private Provider commonViewModelProvider;
        private Provider wakeupViewModelProvider;
        private Provider mainResPlusViewModelProvider;
        private Provider scorePlusViewModelProvider;
        private Provider benefitsViewModelProvider;
        private Provider vxSearchKeywordViewModelProvider;
        private final ActivityCImpl activityCImpl = this;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        /**
         * This is passed to every factory in this class that builds an activity-bound object: the
         * self-checkin, name-tag camera and smart-score-link view models, and the penalty-info
         * binding.
         */
        private final Activity activity;

        /**
         * Base-class fields are filled first, then the one field declared by
         * BMCertificationActivity itself. The same instance comes back so the caller can use it
         * directly. Each step only assigns a field, so injecting the same activity again
         * overwrites every field with whatever the lookups return at that moment.
         */
        private BMCertificationActivity injectBMCertificationActivity(BMCertificationActivity activity) {
            // The first three values come from this activity-level scope. All the API helpers
            // after them are read through the singleton scope.
            BaseActivityMembersInjector.injectCommonVM(activity, commonViewModel());
            BaseActivityMembersInjector.injectWakeupViewModel(activity, wakeupViewModel());
            BaseActivityMembersInjector.injectMainResPlusVM(activity, mainResPlusViewModel());
            // Each helper is fetched through a static accessor that takes the singleton instance
            // explicitly, rather than through a field of this class.
            BaseActivityMembersInjector.injectApiHelper(activity, SingletonCImpl.apiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectApiCoroutine(activity, SingletonCImpl.apiCoroutine(singletonCImpl));
            BaseActivityMembersInjector.injectMainApiHelper(activity, SingletonCImpl.mainApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectElriTroApiHelper(activity, SingletonCImpl.elriTroApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBookmarkApiHelper(activity, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSettingApiHelper(activity, SingletonCImpl.settingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMyBookingApiHelper(activity, SingletonCImpl.myBookingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectScoreCardApiHelper(activity, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSearchApiHelper(activity, SingletonCImpl.searchApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectPaymentApiHelper(activity, SingletonCImpl.paymentApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBmApiHelper(activity, SingletonCImpl.bmApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSpecialPriceApiHelper(activity, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectNordaLixApiHelper(activity, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBrilemexApiHelper(activity, SingletonCImpl.brilemexApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectAutoPayApiHelper(activity, SingletonCImpl.autoPayApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectCouponApiHelper(activity, SingletonCImpl.couponApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMembershipApiHelper(activity, SingletonCImpl.membershipApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBenefitApiHelper(activity, SingletonCImpl.benefitApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectReviewApiHelper(activity, SingletonCImpl.reviewApiHelper(singletonCImpl));
            // This runs last. Without it the activity's own vm field would stay unset even though
            // every base field is filled.
            BMCertificationMembersInjector.injectVm(activity, bmCertificationViewModel());
            return activity;
        }

        /**
         * This follows the same order as the other activities: base fields first, then
         * ScoreCardShareActivity's own share view model last.
         */
        private ScoreCardShareActivity injectScoreCardShareActivity(ScoreCardShareActivity activity) {
            BaseActivityMembersInjector.injectCommonVM(activity, commonViewModel());
            BaseActivityMembersInjector.injectWakeupViewModel(activity, wakeupViewModel());
            BaseActivityMembersInjector.injectMainResPlusVM(activity, mainResPlusViewModel());
            BaseActivityMembersInjector.injectApiHelper(activity, SingletonCImpl.apiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectApiCoroutine(activity, SingletonCImpl.apiCoroutine(singletonCImpl));
            BaseActivityMembersInjector.injectMainApiHelper(activity, SingletonCImpl.mainApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectElriTroApiHelper(activity, SingletonCImpl.elriTroApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBookmarkApiHelper(activity, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSettingApiHelper(activity, SingletonCImpl.settingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMyBookingApiHelper(activity, SingletonCImpl.myBookingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectScoreCardApiHelper(activity, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSearchApiHelper(activity, SingletonCImpl.searchApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectPaymentApiHelper(activity, SingletonCImpl.paymentApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBmApiHelper(activity, SingletonCImpl.bmApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSpecialPriceApiHelper(activity, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectNordaLixApiHelper(activity, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBrilemexApiHelper(activity, SingletonCImpl.brilemexApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectAutoPayApiHelper(activity, SingletonCImpl.autoPayApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectCouponApiHelper(activity, SingletonCImpl.couponApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMembershipApiHelper(activity, SingletonCImpl.membershipApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBenefitApiHelper(activity, SingletonCImpl.benefitApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectReviewApiHelper(activity, SingletonCImpl.reviewApiHelper(singletonCImpl));
            ScoreCardShareInjector.injectScShareVm(activity, scoreCardShareViewModel());
            return activity;
        }

        /**
         * Each call goes back to the factory with this activity and the self-checkin helper.
         * Nothing in this method keeps the result, so two calls can give two different objects
         * unless the factory itself reuses one.
         */
        private NameTagCameraViewModel cyvaViaNameTagCameraViewModel() {
            return CyvaViaNameTagCameraViewModelFactory.provideCyvaViaNameTagCameraViewModel(activity, SingletonCImpl.cyvaViaApiHelper(singletonCImpl));
        }

        // Accessor for the other generated classes of this component.
        static VXSearchKeywordViewModel accessVXSearchKeywordViewModel(ActivityCImpl activityCImpl) {
            return activityCImpl.vxSearchKeywordViewModel();
        }

        /**
         * Base fields are filled first, then BMHomeActivity's vm. Adding a base field means adding
         * it to every inject method in this class.
         */
        private BMHomeActivity injectBMHomeActivity(BMHomeActivity activity) {
            BaseActivityMembersInjector.injectCommonVM(activity, commonViewModel());
            BaseActivityMembersInjector.injectWakeupViewModel(activity, wakeupViewModel());
            BaseActivityMembersInjector.injectMainResPlusVM(activity, mainResPlusViewModel());
            BaseActivityMembersInjector.injectApiHelper(activity, SingletonCImpl.apiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectApiCoroutine(activity, SingletonCImpl.apiCoroutine(singletonCImpl));
            BaseActivityMembersInjector.injectMainApiHelper(activity, SingletonCImpl.mainApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectElriTroApiHelper(activity, SingletonCImpl.elriTroApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBookmarkApiHelper(activity, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSettingApiHelper(activity, SingletonCImpl.settingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMyBookingApiHelper(activity, SingletonCImpl.myBookingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectScoreCardApiHelper(activity, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSearchApiHelper(activity, SingletonCImpl.searchApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectPaymentApiHelper(activity, SingletonCImpl.paymentApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBmApiHelper(activity, SingletonCImpl.bmApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSpecialPriceApiHelper(activity, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectNordaLixApiHelper(activity, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBrilemexApiHelper(activity, SingletonCImpl.brilemexApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectAutoPayApiHelper(activity, SingletonCImpl.autoPayApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectCouponApiHelper(activity, SingletonCImpl.couponApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMembershipApiHelper(activity, SingletonCImpl.membershipApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBenefitApiHelper(activity, SingletonCImpl.benefitApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectReviewApiHelper(activity, SingletonCImpl.reviewApiHelper(singletonCImpl));
            BMHomeMembersInjector.injectVm(activity, bmHomeViewModel());
            return activity;
        }

        /**
         * Base fields are filled first, then the three fields that ScorePlusGfSearchActivity
         * declares.
         */
        private ScorePlusGfSearchActivity injectScorePlusGfSearchActivity(ScorePlusGfSearchActivity activity) {
            BaseActivityMembersInjector.injectCommonVM(activity, commonViewModel());
            BaseActivityMembersInjector.injectWakeupViewModel(activity, wakeupViewModel());
            BaseActivityMembersInjector.injectMainResPlusVM(activity, mainResPlusViewModel());
            BaseActivityMembersInjector.injectApiHelper(activity, SingletonCImpl.apiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectApiCoroutine(activity, SingletonCImpl.apiCoroutine(singletonCImpl));
            BaseActivityMembersInjector.injectMainApiHelper(activity, SingletonCImpl.mainApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectElriTroApiHelper(activity, SingletonCImpl.elriTroApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBookmarkApiHelper(activity, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSettingApiHelper(activity, SingletonCImpl.settingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMyBookingApiHelper(activity, SingletonCImpl.myBookingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectScoreCardApiHelper(activity, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSearchApiHelper(activity, SingletonCImpl.searchApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectPaymentApiHelper(activity, SingletonCImpl.paymentApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBmApiHelper(activity, SingletonCImpl.bmApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSpecialPriceApiHelper(activity, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectNordaLixApiHelper(activity, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBrilemexApiHelper(activity, SingletonCImpl.brilemexApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectAutoPayApiHelper(activity, SingletonCImpl.autoPayApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectCouponApiHelper(activity, SingletonCImpl.couponApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMembershipApiHelper(activity, SingletonCImpl.membershipApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBenefitApiHelper(activity, SingletonCImpl.benefitApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectReviewApiHelper(activity, SingletonCImpl.reviewApiHelper(singletonCImpl));
            // The binding is set before either view model, and this activity takes three extra
            // fields instead of one.
            ScorePlusGfSearchMembersInjector.injectBinding(activity, scorePlusGfSearchBinding());
            ScorePlusGfSearchMembersInjector.injectVm(activity, scorePlusGfSearchViewModel());
            // This activity receives two view models, its own vm and the one from
            // scorePlusViewModel(). ScorePlusListActivity injects the same scorePlusViewModel()
            // source as its vm.
            ScorePlusGfSearchMembersInjector.injectScoreVM(activity, scorePlusViewModel());
            return activity;
        }

        /**
         * Same as the name-tag camera view model: the factory is asked again on every call with
         * the activity and the self-checkin helper.
         */
        private CyvaViaViewModel cyvaViaViewModel() {
            return CyvaViaViewModelFactory.provideCyvaViaViewModel(activity, SingletonCImpl.cyvaViaApiHelper(singletonCImpl));
        }

        // Accessor for the other generated classes of this component.
        static WakeupViewModel accessWakeupViewModel(ActivityCImpl activityCImpl) {
            return activityCImpl.wakeupViewModel();
        }

        /**
         * Base fields are filled first, then BMMyMidazoListActivity's vm last.
         */
        private BMMyMidazoListActivity injectBMMyMidazoListActivity(BMMyMidazoListActivity activity) {
            BaseActivityMembersInjector.injectCommonVM(activity, commonViewModel());
            BaseActivityMembersInjector.injectWakeupViewModel(activity, wakeupViewModel());
            BaseActivityMembersInjector.injectMainResPlusVM(activity, mainResPlusViewModel());
            BaseActivityMembersInjector.injectApiHelper(activity, SingletonCImpl.apiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectApiCoroutine(activity, SingletonCImpl.apiCoroutine(singletonCImpl));
            BaseActivityMembersInjector.injectMainApiHelper(activity, SingletonCImpl.mainApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectElriTroApiHelper(activity, SingletonCImpl.elriTroApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBookmarkApiHelper(activity, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSettingApiHelper(activity, SingletonCImpl.settingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMyBookingApiHelper(activity, SingletonCImpl.myBookingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectScoreCardApiHelper(activity, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSearchApiHelper(activity, SingletonCImpl.searchApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectPaymentApiHelper(activity, SingletonCImpl.paymentApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBmApiHelper(activity, SingletonCImpl.bmApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSpecialPriceApiHelper(activity, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectNordaLixApiHelper(activity, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBrilemexApiHelper(activity, SingletonCImpl.brilemexApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectAutoPayApiHelper(activity, SingletonCImpl.autoPayApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectCouponApiHelper(activity, SingletonCImpl.couponApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMembershipApiHelper(activity, SingletonCImpl.membershipApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBenefitApiHelper(activity, SingletonCImpl.benefitApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectReviewApiHelper(activity, SingletonCImpl.reviewApiHelper(singletonCImpl));
            BMMyMidazoListMembersInjector.injectVm(activity, bmMyMidazoListViewModel());
            return activity;
        }

        /**
         * Base fields are filled first, then the binding and view model that ScorePlusListActivity
         * declares.
         */
        private ScorePlusListActivity injectScorePlusListActivity(ScorePlusListActivity activity) {
            BaseActivityMembersInjector.injectCommonVM(activity, commonViewModel());
            BaseActivityMembersInjector.injectWakeupViewModel(activity, wakeupViewModel());
            BaseActivityMembersInjector.injectMainResPlusVM(activity, mainResPlusViewModel());
            BaseActivityMembersInjector.injectApiHelper(activity, SingletonCImpl.apiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectApiCoroutine(activity, SingletonCImpl.apiCoroutine(singletonCImpl));
            BaseActivityMembersInjector.injectMainApiHelper(activity, SingletonCImpl.mainApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectElriTroApiHelper(activity, SingletonCImpl.elriTroApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBookmarkApiHelper(activity, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSettingApiHelper(activity, SingletonCImpl.settingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMyBookingApiHelper(activity, SingletonCImpl.myBookingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectScoreCardApiHelper(activity, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSearchApiHelper(activity, SingletonCImpl.searchApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectPaymentApiHelper(activity, SingletonCImpl.paymentApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBmApiHelper(activity, SingletonCImpl.bmApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSpecialPriceApiHelper(activity, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectNordaLixApiHelper(activity, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBrilemexApiHelper(activity, SingletonCImpl.brilemexApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectAutoPayApiHelper(activity, SingletonCImpl.autoPayApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectCouponApiHelper(activity, SingletonCImpl.couponApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMembershipApiHelper(activity, SingletonCImpl.membershipApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBenefitApiHelper(activity, SingletonCImpl.benefitApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectReviewApiHelper(activity, SingletonCImpl.reviewApiHelper(singletonCImpl));
            // The binding comes from this scope and is injected before the view model, as in the
            // golf-course search activity.
            ScorePlusListMembersInjector.injectBinding(activity, scorePlusListBinding());
            // This is the same scorePlusViewModel() source that ScorePlusGfSearchActivity injects
            // as scoreVM. Whether both activities end up sharing one object depends on that
            // method, not on this line.
            ScorePlusListMembersInjector.injectVm(activity, scorePlusViewModel());
            return activity;
        }

        /**
         * The factory is asked again on every call. The view model is built from this activity
         * plus the smart-score-link helper from the singleton scope.
         */
        private ZenvoTixLinkViewModel zenvoTixLinkViewModel() {
            return ZenvoTixLinkViewModelFactory.provideZenvoTixLinkViewModel(activity, SingletonCImpl.zenvoTixLinkApiHelper(singletonCImpl));
        }

        /**
         * This is built from the activity alone, with no singleton value involved. It is the only
         * provider here that needs no API helper.
         */
        private BookingPenaltyInfoBinding myPenaltyInfoActivityBinding() {
            return MyPenaltyInfoActivityBindingFactory.provideMyPenaltyInfoActivityBinding(activity);
        }
    }
}
