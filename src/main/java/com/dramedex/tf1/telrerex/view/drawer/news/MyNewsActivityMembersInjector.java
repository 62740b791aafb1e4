/*
 * Fills a MyNewsActivity's injected fields from 23 providers given at construction. create() and
 * the constructor only store the providers, and nothing is resolved until injectMembers. That
 * method calls get() once on each provider, casts the raw result to the type the field expects and
 * passes it to a static setter. The first 22 values go through BaseActivityMembersInjector's
 * setters for the shared activity fields, and the news view model is written last through this
 * class's own injectMyNewsViewModel. The providers are raw, so one that supplies the wrong type
 * shows up only as a ClassCastException during injection, not at construction.
 */
package com.dramedex.tf1.telrerex.view.drawer.news;

import benefit.BenefitRequester;
import bm.BmApiHelper;
import app.network.SuspendJsonApi;
import api.GolfApiRepository;
import api.AreaRepository;
import app.membership.MembershipUseCase;
import app.reservation.api.ReservationApi;
import app.brilemex.request.BrilemexRequests;
import app.userplan.UserPlanService;
import app.injection.scorecard.ScoreCardRequests;
import search.SearchApiHelper;

import com.dramedex.tf1.telrerex.base.CommonViewModel;
import com.telrerex.base.WakeupViewModel;
import com.telrerex.helper.ApiHelper;
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkRepository;
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponInteractor;
import com.telrerex.view.drawer.setting.PushSettingRepository;
import com.telrerex.view.elritro.GolfDetailRepository;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel;
import com.dramedex.tf1.telrerex.view.payment.AutoPayUseCase;
import com.dramedex.tf1.telrerex.view.payment.PaymentUseCase;
import com.telrerex.view.review.ReviewRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Holds no state beyond the providers, so one instance can inject any number of activities, and
 * each call asks every provider again.
 */
public final class MyNewsActivityMembersInjector implements MembersInjector {
    /**
     * Providers are raw javax.inject.Provider references, and the type each must supply is fixed
     * only by the matching cast in injectMembers; for example, this one must yield a
     * CommonViewModel.
     */
    private final Provider commonVMProvider;
    private final Provider wakeupViewModelProvider;
    private final Provider mainResPlusVMProvider;
    private final Provider apiHelperProvider;
    private final Provider apiCoroutineProvider;
    private final Provider mainApiHelperProvider;
    private final Provider elriTroApiHelperProvider;
    private final Provider bookmarkApiHelperProvider;
    private final Provider settingApiHelperProvider;
    private final Provider myBookingApiHelperProvider;
    private final Provider scoreCardApiHelperProvider;
    private final Provider searchApiHelperProvider;
    private final Provider paymentApiHelperProvider;
    private final Provider bmApiHelperProvider;
    private final Provider specialPriceApiHelperProvider;
    private final Provider nordaLixApiHelperProvider;
    private final Provider brilemexApiHelperProvider;
    private final Provider autoPayApiHelperProvider;
    private final Provider couponApiHelperProvider;
    private final Provider membershipApiHelperProvider;
    private final Provider benefitApiHelperProvider;
    private final Provider reviewApiHelperProvider;
    /**
     * This is the only provider whose value is set through this class's own setter rather than
     * through a BaseActivityMembersInjector setter.
     */
    private final Provider myNewsViewModelProvider;

    /**
     * Arguments are positional and all share the raw Provider type, so swapping two still compiles
     * and the mismatch surfaces only as a ClassCastException in injectMembers. There are no null
     * checks, and a null provider fails with NullPointerException only when injection runs.
     */
    public MyNewsActivityMembersInjector(Provider commonVMProvider, Provider wakeupViewModelProvider, Provider mainResPlusVMProvider,
            Provider apiHelperProvider, Provider apiCoroutineProvider, Provider mainApiHelperProvider, Provider elriTroApiHelperProvider,
            Provider bookmarkApiHelperProvider, Provider settingApiHelperProvider, Provider myBookingApiHelperProvider,
            Provider scoreCardApiHelperProvider, Provider searchApiHelperProvider, Provider paymentApiHelperProvider,
            Provider bmApiHelperProvider, Provider specialPriceApiHelperProvider, Provider nordaLixApiHelperProvider,
            Provider brilemexApiHelperProvider, Provider autoPayApiHelperProvider, Provider couponApiHelperProvider,
            Provider membershipApiHelperProvider, Provider benefitApiHelperProvider, Provider reviewApiHelperProvider,
            Provider myNewsViewModelProvider) {
        this.commonVMProvider = commonVMProvider;
        this.wakeupViewModelProvider = wakeupViewModelProvider;
        this.mainResPlusVMProvider = mainResPlusVMProvider;
        this.apiHelperProvider = apiHelperProvider;
        this.apiCoroutineProvider = apiCoroutineProvider;
        this.mainApiHelperProvider = mainApiHelperProvider;
        this.elriTroApiHelperProvider = elriTroApiHelperProvider;
        this.bookmarkApiHelperProvider = bookmarkApiHelperProvider;
        this.settingApiHelperProvider = settingApiHelperProvider;
        this.myBookingApiHelperProvider = myBookingApiHelperProvider;
        this.scoreCardApiHelperProvider = scoreCardApiHelperProvider;
        this.searchApiHelperProvider = searchApiHelperProvider;
        this.paymentApiHelperProvider = paymentApiHelperProvider;
        this.bmApiHelperProvider = bmApiHelperProvider;
        this.specialPriceApiHelperProvider = specialPriceApiHelperProvider;
        this.nordaLixApiHelperProvider = nordaLixApiHelperProvider;
        this.brilemexApiHelperProvider = brilemexApiHelperProvider;
        this.autoPayApiHelperProvider = autoPayApiHelperProvider;
        this.couponApiHelperProvider = couponApiHelperProvider;
        this.membershipApiHelperProvider = membershipApiHelperProvider;
        this.benefitApiHelperProvider = benefitApiHelperProvider;
        this.reviewApiHelperProvider = reviewApiHelperProvider;
        this.myNewsViewModelProvider = myNewsViewModelProvider;
    }

    /**
     * Static factory taking the same 23 arguments in the same order as the constructor. It returns
     * the instance typed only as MembersInjector, so callers go through injectMembers(Object).
     */
    public static MembersInjector create(Provider commonVMProvider, Provider wakeupViewModelProvider, Provider mainResPlusVMProvider,
            Provider apiHelperProvider, Provider apiCoroutineProvider, Provider mainApiHelperProvider, Provider elriTroApiHelperProvider,
            Provider bookmarkApiHelperProvider, Provider settingApiHelperProvider, Provider myBookingApiHelperProvider,
            Provider scoreCardApiHelperProvider, Provider searchApiHelperProvider, Provider paymentApiHelperProvider,
            Provider bmApiHelperProvider, Provider specialPriceApiHelperProvider, Provider nordaLixApiHelperProvider,
            Provider brilemexApiHelperProvider, Provider autoPayApiHelperProvider, Provider couponApiHelperProvider,
            Provider membershipApiHelperProvider, Provider benefitApiHelperProvider, Provider reviewApiHelperProvider,
            Provider myNewsViewModelProvider) {
        return new MyNewsActivityMembersInjector(commonVMProvider, wakeupViewModelProvider, mainResPlusVMProvider,
                apiHelperProvider, apiCoroutineProvider, mainApiHelperProvider, elriTroApiHelperProvider,
                bookmarkApiHelperProvider, settingApiHelperProvider, myBookingApiHelperProvider, scoreCardApiHelperProvider,
                searchApiHelperProvider, paymentApiHelperProvider, bmApiHelperProvider, specialPriceApiHelperProvider,
                nordaLixApiHelperProvider, brilemexApiHelperProvider, autoPayApiHelperProvider, couponApiHelperProvider,
                membershipApiHelperProvider, benefitApiHelperProvider, reviewApiHelperProvider, myNewsViewModelProvider);
    }

    /**
     * Static, so the field can be set without an injector instance; it assigns whatever it is
     * given, null included.
     */
    public static void injectMyNewsViewModel(MyNewsActivity activity, MyNewsViewModel myNewsViewModel) {
        activity.myNewsViewModel = myNewsViewModel;
    }

    /**
     * Bridges the raw MembersInjector interface. Passing anything that is not a MyNewsActivity
     * throws ClassCastException before any field is set.
     */
    @Override
    public void injectMembers(Object instance) {
        injectMembers((MyNewsActivity) instance);
    }

    /**
     * Base-class fields are set first in a fixed order and the news view model last. If any
     * provider's get() throws or returns the wrong type, the fields assigned before it keep their
     * new values and the rest stay untouched.
     */
    public void injectMembers(MyNewsActivity activity) {
        BaseActivityMembersInjector.injectCommonVM(activity, (CommonViewModel) commonVMProvider.get());
        BaseActivityMembersInjector.injectWakeupViewModel(activity, (WakeupViewModel) wakeupViewModelProvider.get());
        BaseActivityMembersInjector.injectMainResPlusVM(activity, (MainResPlusViewModel) mainResPlusVMProvider.get());
        BaseActivityMembersInjector.injectApiHelper(activity, (ApiHelper) apiHelperProvider.get());
        // Field and provider names do not match the types they carry; here apiCoroutineProvider
        // must yield a SuspendJsonApi. Go by the cast when rewiring.
        BaseActivityMembersInjector.injectApiCoroutine(activity, (SuspendJsonApi) apiCoroutineProvider.get());
        BaseActivityMembersInjector.injectMainApiHelper(activity, (GolfApiRepository) mainApiHelperProvider.get());
        BaseActivityMembersInjector.injectElriTroApiHelper(activity, (GolfDetailRepository) elriTroApiHelperProvider.get());
        BaseActivityMembersInjector.injectBookmarkApiHelper(activity, (BookmarkRepository) bookmarkApiHelperProvider.get());
        BaseActivityMembersInjector.injectSettingApiHelper(activity, (PushSettingRepository) settingApiHelperProvider.get());
        BaseActivityMembersInjector.injectMyBookingApiHelper(activity, (ReservationApi) myBookingApiHelperProvider.get());
        BaseActivityMembersInjector.injectScoreCardApiHelper(activity, (ScoreCardRequests) scoreCardApiHelperProvider.get());
        BaseActivityMembersInjector.injectSearchApiHelper(activity, (SearchApiHelper) searchApiHelperProvider.get());
        BaseActivityMembersInjector.injectPaymentApiHelper(activity, (PaymentUseCase) paymentApiHelperProvider.get());
        BaseActivityMembersInjector.injectBmApiHelper(activity, (BmApiHelper) bmApiHelperProvider.get());
        // specialPriceApiHelperProvider must yield an AreaRepository and the next provider a
        // UserPlanService, as the casts require.
        BaseActivityMembersInjector.injectSpecialPriceApiHelper(activity, (AreaRepository) specialPriceApiHelperProvider.get());
        BaseActivityMembersInjector.injectNordaLixApiHelper(activity, (UserPlanService) nordaLixApiHelperProvider.get());
        BaseActivityMembersInjector.injectBrilemexApiHelper(activity, (BrilemexRequests) brilemexApiHelperProvider.get());
        BaseActivityMembersInjector.injectAutoPayApiHelper(activity, (AutoPayUseCase) autoPayApiHelperProvider.get());
        BaseActivityMembersInjector.injectCouponApiHelper(activity, (CouponInteractor) couponApiHelperProvider.get());
        BaseActivityMembersInjector.injectMembershipApiHelper(activity, (MembershipUseCase) membershipApiHelperProvider.get());
        BaseActivityMembersInjector.injectBenefitApiHelper(activity, (BenefitRequester) benefitApiHelperProvider.get());
        BaseActivityMembersInjector.injectReviewApiHelper(activity, (ReviewRepository) reviewApiHelperProvider.get());
        // Runs after every base setter, so by the time the news view model is set, the shared
        // fields are already filled.
        injectMyNewsViewModel(activity, (MyNewsViewModel) myNewsViewModelProvider.get());
    }
}
