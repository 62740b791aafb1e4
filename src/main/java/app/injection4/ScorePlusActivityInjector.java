/*
 * Injects dependencies into a ScorePlusSearchResultListActivity: the constructor stores
 * twenty-four raw Providers, and injectMembers takes one value from each, casts it to the expected
 * type and writes it into the activity. The first twenty-two go through the static setters of
 * BaseActivityMembersInjector. The last two set the activity's binding and vm fields through this
 * class's own injectBinding and injectVm. create forwards its arguments unchanged, so the argument
 * order at the call site decides which provider feeds which field.
 */
package app.injection4;

import app.databinding.ScorePlusSearchResultBinding;

import com.dramedex.tf1.telrerex.base.CommonViewModel;
import com.telrerex.base.WakeupViewModel;
import com.telrerex.helper.ApiHelper;
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.telrerex.view.drawer.setting.PushSettingRepository;
import com.telrerex.view.elritro.GolfDetailRepository;
import com.telrerex.view.review.ReviewRepository;
import com.telrerex.view.scoreplus.viewmodel.ScorePlusViewModel;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkRepository;
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponInteractor;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel;
import com.dramedex.tf1.telrerex.view.payment.AutoPayUseCase;
import com.dramedex.tf1.telrerex.view.payment.PaymentUseCase;
import com.dramedex.tf1.telrerex.view.scoreplus.ScorePlusSearchResultListActivity;

import benefit.BenefitRequester;
import bm.BmApiHelper;
import app.injection.scorecard.ScoreCardRequests;
import app.membership.MembershipUseCase;
import app.network.SuspendJsonApi;
import app.brilemex.request.BrilemexRequests;
import app.reservation.api.ReservationApi;
import search.SearchApiHelper;
import app.userplan.UserPlanService;

import api.AreaRepository;
import api.GolfApiRepository;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Because Provider and MembersInjector are used as raw types, the compiler does not check what
 * each provider yields; a provider of the wrong type fails only at its cast in injectMembers, with
 * a ClassCastException.
 */
public final class ScorePlusActivityInjector implements MembersInjector {

    /**
     * injectMembers calls get on each provider once per call, so whether an activity gets a fresh
     * or a shared instance depends on the Provider that was supplied.
     */
    private final Provider commonViewModelProvider;
    private final Provider wakeupViewModelProvider;
    private final Provider mainResPlusViewModelProvider;
    private final Provider apiHelperProvider;
    private final Provider apiCoroutineProvider;
    /**
     * This provider must yield a GolfApiRepository, the type injectMembers casts it to.
     */
    private final Provider mainApiHelperProvider;
    private final Provider elriTroApiHelperProvider;
    private final Provider bookmarkApiHelperProvider;
    private final Provider settingApiHelperProvider;
    private final Provider myBookingApiHelperProvider;
    private final Provider scoreCardApiHelperProvider;
    private final Provider searchApiHelperProvider;
    private final Provider paymentApiHelperProvider;
    private final Provider bmApiHelperProvider;
    /**
     * This provider must yield an AreaRepository, the type injectMembers casts it to.
     */
    private final Provider specialPriceApiHelperProvider;
    /**
     * This provider must yield a UserPlanService, the type injectMembers casts it to.
     */
    private final Provider nordaLixApiHelperProvider;
    private final Provider brilemexApiHelperProvider;
    private final Provider autoPayApiHelperProvider;
    private final Provider couponApiHelperProvider;
    private final Provider membershipApiHelperProvider;
    private final Provider benefitApiHelperProvider;
    private final Provider reviewApiHelperProvider;
    /**
     * This provider must yield a ScorePlusSearchResultBinding, and it is assigned directly to the
     * activity's binding field.
     */
    private final Provider bindingProvider;
    /**
     * This provider must yield a ScorePlusViewModel, and it is assigned directly to the activity's
     * vm field.
     */
    private final Provider viewModelProvider;

    /**
     * Parameters are positional: the Nth argument goes to the Nth field above, so provider5
     * becomes apiCoroutineProvider. Nothing is null-checked here, so a null provider fails only
     * when injectMembers calls get on it.
     */
    public ScorePlusActivityInjector(Provider provider, Provider provider2,
                                     Provider provider3, Provider provider4, Provider provider5, Provider provider6,
                                     Provider provider7, Provider provider8, Provider provider9, Provider provider10,
                                     Provider provider11, Provider provider12, Provider provider13, Provider provider14,
                                     Provider provider15, Provider provider16, Provider provider17, Provider provider18,
                                     Provider provider19, Provider provider20, Provider provider21, Provider provider22,
                                     Provider provider23, Provider provider24) {
        this.commonViewModelProvider = provider;
        this.wakeupViewModelProvider = provider2;
        this.mainResPlusViewModelProvider = provider3;
        this.apiHelperProvider = provider4;
        this.apiCoroutineProvider = provider5;
        this.mainApiHelperProvider = provider6;
        this.elriTroApiHelperProvider = provider7;
        this.bookmarkApiHelperProvider = provider8;
        this.settingApiHelperProvider = provider9;
        this.myBookingApiHelperProvider = provider10;
        this.scoreCardApiHelperProvider = provider11;
        this.searchApiHelperProvider = provider12;
        this.paymentApiHelperProvider = provider13;
        this.bmApiHelperProvider = provider14;
        this.specialPriceApiHelperProvider = provider15;
        this.nordaLixApiHelperProvider = provider16;
        this.brilemexApiHelperProvider = provider17;
        this.autoPayApiHelperProvider = provider18;
        this.couponApiHelperProvider = provider19;
        this.membershipApiHelperProvider = provider20;
        this.benefitApiHelperProvider = provider21;
        this.reviewApiHelperProvider = provider22;
        this.bindingProvider = provider23;
        this.viewModelProvider = provider24;
    }

    /**
     * Static factory that returns the injector typed as a raw MembersInjector; it passes the
     * twenty-four providers on in the same order.
     */
    public static MembersInjector create(Provider provider, Provider provider2,
                             Provider provider3, Provider provider4, Provider provider5, Provider provider6,
                             Provider provider7, Provider provider8, Provider provider9, Provider provider10,
                             Provider provider11, Provider provider12, Provider provider13, Provider provider14,
                             Provider provider15, Provider provider16, Provider provider17, Provider provider18,
                             Provider provider19, Provider provider20, Provider provider21, Provider provider22,
                             Provider provider23, Provider provider24) {
        return new ScorePlusActivityInjector(provider, provider2,
                provider3, provider4,
                provider5, provider6,
                provider7, provider8,
                provider9, provider10,
                provider11, provider12,
                provider13, provider14,
                provider15, provider16,
                provider17, provider18,
                provider19, provider20,
                provider21, provider22,
                provider23, provider24);
    }

    /**
     * This method is static, so it can be called without an injector instance; it overwrites any
     * binding the activity already held.
     */
    public static void injectBinding(ScorePlusSearchResultListActivity scorePlusSearchResultListActivity, ScorePlusSearchResultBinding scorePlusSearchResultBinding) {
        scorePlusSearchResultListActivity.binding = scorePlusSearchResultBinding;
    }

    /**
     * This method is static, so it can be called without an injector instance; it overwrites any
     * view model the activity already held.
     */
    public static void injectVm(ScorePlusSearchResultListActivity scorePlusSearchResultListActivity, ScorePlusViewModel scorePlusViewModel) {
        scorePlusSearchResultListActivity.vm = scorePlusViewModel;
    }

    /**
     * Bridge for the raw MembersInjector interface: an instance that is not a
     * ScorePlusSearchResultListActivity throws ClassCastException before anything is injected.
     */
    @Override
    public void injectMembers(Object instance) {
        injectMembers((ScorePlusSearchResultListActivity) instance);
    }

    /**
     * Values are set in a fixed order, the base activity's dependencies first and this screen's
     * binding and view model last. If a get or a cast throws, the fields assigned before it keep
     * their values and the later fields are not set.
     */
    public void injectMembers(ScorePlusSearchResultListActivity scorePlusSearchResultListActivity) {
        BaseActivityMembersInjector.injectCommonVM(scorePlusSearchResultListActivity, (CommonViewModel) this.commonViewModelProvider.get());
        BaseActivityMembersInjector.injectWakeupViewModel(scorePlusSearchResultListActivity, (WakeupViewModel) this.wakeupViewModelProvider.get());
        BaseActivityMembersInjector.injectMainResPlusVM(scorePlusSearchResultListActivity, (MainResPlusViewModel) this.mainResPlusViewModelProvider.get());
        BaseActivityMembersInjector.injectApiHelper(scorePlusSearchResultListActivity, (ApiHelper) this.apiHelperProvider.get());
        BaseActivityMembersInjector.injectApiCoroutine(scorePlusSearchResultListActivity, (SuspendJsonApi) this.apiCoroutineProvider.get());
        BaseActivityMembersInjector.injectMainApiHelper(scorePlusSearchResultListActivity, (GolfApiRepository) this.mainApiHelperProvider.get());
        BaseActivityMembersInjector.injectElriTroApiHelper(scorePlusSearchResultListActivity, (GolfDetailRepository) this.elriTroApiHelperProvider.get());
        BaseActivityMembersInjector.injectBookmarkApiHelper(scorePlusSearchResultListActivity, (BookmarkRepository) this.bookmarkApiHelperProvider.get());
        BaseActivityMembersInjector.injectSettingApiHelper(scorePlusSearchResultListActivity, (PushSettingRepository) this.settingApiHelperProvider.get());
        BaseActivityMembersInjector.injectMyBookingApiHelper(scorePlusSearchResultListActivity, (ReservationApi) this.myBookingApiHelperProvider.get());
        BaseActivityMembersInjector.injectScoreCardApiHelper(scorePlusSearchResultListActivity, (ScoreCardRequests) this.scoreCardApiHelperProvider.get());
        BaseActivityMembersInjector.injectSearchApiHelper(scorePlusSearchResultListActivity, (SearchApiHelper) this.searchApiHelperProvider.get());
        BaseActivityMembersInjector.injectPaymentApiHelper(scorePlusSearchResultListActivity, (PaymentUseCase) this.paymentApiHelperProvider.get());
        BaseActivityMembersInjector.injectBmApiHelper(scorePlusSearchResultListActivity, (BmApiHelper) this.bmApiHelperProvider.get());
        BaseActivityMembersInjector.injectSpecialPriceApiHelper(scorePlusSearchResultListActivity, (AreaRepository) this.specialPriceApiHelperProvider.get());
        BaseActivityMembersInjector.injectNordaLixApiHelper(scorePlusSearchResultListActivity, (UserPlanService) this.nordaLixApiHelperProvider.get());
        BaseActivityMembersInjector.injectBrilemexApiHelper(scorePlusSearchResultListActivity, (BrilemexRequests) this.brilemexApiHelperProvider.get());
        BaseActivityMembersInjector.injectAutoPayApiHelper(scorePlusSearchResultListActivity, (AutoPayUseCase) this.autoPayApiHelperProvider.get());
        BaseActivityMembersInjector.injectCouponApiHelper(scorePlusSearchResultListActivity, (CouponInteractor) this.couponApiHelperProvider.get());
        BaseActivityMembersInjector.injectMembershipApiHelper(scorePlusSearchResultListActivity, (MembershipUseCase) this.membershipApiHelperProvider.get());
        BaseActivityMembersInjector.injectBenefitApiHelper(scorePlusSearchResultListActivity, (BenefitRequester) this.benefitApiHelperProvider.get());
        BaseActivityMembersInjector.injectReviewApiHelper(scorePlusSearchResultListActivity, (ReviewRepository) this.reviewApiHelperProvider.get());
        // The binding and the view model are set last, after the twenty-two base activity
        // dependencies.
        injectBinding(scorePlusSearchResultListActivity, (ScorePlusSearchResultBinding) this.bindingProvider.get());
        injectVm(scorePlusSearchResultListActivity, (ScorePlusViewModel) this.viewModelProvider.get());
    }
}
