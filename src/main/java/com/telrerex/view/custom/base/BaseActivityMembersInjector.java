/*
 * Fills the twenty-two dependency fields of a BaseActivity from twenty-two Providers. create() or
 * the constructor stores the Providers. injectMembers then calls get() on each one, casts the
 * result to the field's type and passes it to a static setter that assigns the field. The static
 * setters can also be called on their own to set one field without building this object. The
 * stored Providers are the only state, so one instance can inject any number of activities.
 */
package com.telrerex.view.custom.base;

import app.injection.scorecard.ScoreCardRequests;
import app.membership.MembershipUseCase;
import app.network.SuspendJsonApi;
import app.brilemex.request.BrilemexRequests;
import app.reservation.api.ReservationApi;
import app.userplan.UserPlanService;

import api.AreaRepository;
import api.GolfApiRepository;

import benefit.BenefitRequester;

import com.dramedex.tf1.telrerex.base.CommonViewModel;
import com.telrerex.base.WakeupViewModel;
import com.telrerex.helper.ApiHelper;
import com.telrerex.view.drawer.setting.PushSettingRepository;
import com.telrerex.view.elritro.GolfDetailRepository;
import com.telrerex.view.review.ReviewRepository;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkRepository;
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponInteractor;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel;
import com.dramedex.tf1.telrerex.view.payment.AutoPayUseCase;
import com.dramedex.tf1.telrerex.view.payment.PaymentUseCase;

import bm.BmApiHelper;

import javax.inject.Provider;

import search.SearchApiHelper;
import dagger.MembersInjector;

/**
 * Implements the raw MembersInjector type, so the compiler checks neither the target passed to
 * injectMembers(Object) nor the Provider element types. Any mismatch shows up as
 * ClassCastException at injection time.
 */
public final class BaseActivityMembersInjector implements MembersInjector {
    /**
     * Each field holds one raw Provider whose get() result is cast in injectMembers. The fields
     * are declared alphabetically, which is not the constructor's parameter order.
     */
    private final Provider apiCoroutineProvider;
    private final Provider apiHelperProvider;
    private final Provider autoPayApiHelperProvider;
    private final Provider benefitApiHelperProvider;
    private final Provider bmApiHelperProvider;
    private final Provider bookmarkApiHelperProvider;
    private final Provider commonVMProvider;
    private final Provider couponApiHelperProvider;
    private final Provider elriTroApiHelperProvider;
    private final Provider mainApiHelperProvider;
    private final Provider mainResPlusVMProvider;
    private final Provider membershipApiHelperProvider;
    private final Provider myBookingApiHelperProvider;
    private final Provider brilemexApiHelperProvider;
    private final Provider paymentApiHelperProvider;
    private final Provider reviewApiHelperProvider;
    private final Provider nordaLixApiHelperProvider;
    private final Provider scoreCardApiHelperProvider;
    private final Provider searchApiHelperProvider;
    private final Provider settingApiHelperProvider;
    private final Provider specialPriceApiHelperProvider;
    private final Provider wakeupViewModelProvider;

    /**
     * Every parameter is a raw Provider, so swapping two of them still compiles. Callers must pass
     * the order used here (commonVM, wakeupViewModel, mainResPlusVM, apiHelper, apiCoroutine and
     * so on), otherwise the cast in injectMembers fails for the misplaced pair.
     */
    public BaseActivityMembersInjector(Provider commonVMProvider, Provider wakeupViewModelProvider, Provider mainResPlusVMProvider, Provider apiHelperProvider, Provider apiCoroutineProvider, Provider mainApiHelperProvider, Provider elriTroApiHelperProvider, Provider bookmarkApiHelperProvider, Provider settingApiHelperProvider, Provider myBookingApiHelperProvider, Provider scoreCardApiHelperProvider, Provider searchApiHelperProvider, Provider paymentApiHelperProvider, Provider bmApiHelperProvider, Provider specialPriceApiHelperProvider, Provider nordaLixApiHelperProvider, Provider brilemexApiHelperProvider, Provider autoPayApiHelperProvider, Provider couponApiHelperProvider, Provider membershipApiHelperProvider, Provider benefitApiHelperProvider, Provider reviewApiHelperProvider) {
        // Only stores references and queries no Provider yet. A null Provider is stored without a
        // check and fails with NullPointerException only when injectMembers calls get() on it.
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
    }

    /**
     * Static entry point that takes exactly the constructor's parameter order. It forwards each
     * argument unchanged and returns the new injector typed as the raw MembersInjector.
     */
    public static MembersInjector create(Provider commonVMProvider, Provider wakeupViewModelProvider, Provider mainResPlusVMProvider, Provider apiHelperProvider, Provider apiCoroutineProvider, Provider mainApiHelperProvider, Provider elriTroApiHelperProvider, Provider bookmarkApiHelperProvider, Provider settingApiHelperProvider, Provider myBookingApiHelperProvider, Provider scoreCardApiHelperProvider, Provider searchApiHelperProvider, Provider paymentApiHelperProvider, Provider bmApiHelperProvider, Provider specialPriceApiHelperProvider, Provider nordaLixApiHelperProvider, Provider brilemexApiHelperProvider, Provider autoPayApiHelperProvider, Provider couponApiHelperProvider, Provider membershipApiHelperProvider, Provider benefitApiHelperProvider, Provider reviewApiHelperProvider) {
        return new BaseActivityMembersInjector(commonVMProvider, wakeupViewModelProvider, mainResPlusVMProvider, apiHelperProvider, apiCoroutineProvider, mainApiHelperProvider, elriTroApiHelperProvider, bookmarkApiHelperProvider, settingApiHelperProvider, myBookingApiHelperProvider, scoreCardApiHelperProvider, searchApiHelperProvider, paymentApiHelperProvider, bmApiHelperProvider, specialPriceApiHelperProvider, nordaLixApiHelperProvider, brilemexApiHelperProvider, autoPayApiHelperProvider, couponApiHelperProvider, membershipApiHelperProvider, benefitApiHelperProvider, reviewApiHelperProvider);
    }

    /**
     * Assigns the field directly, so BaseActivity's apiCoroutine must be accessible from this
     * package. A null argument simply clears the field.
     */
    public static void injectApiCoroutine(BaseActivity baseActivity, SuspendJsonApi apiCoroutine) {
        baseActivity.apiCoroutine = apiCoroutine;
    }

    public static void injectApiHelper(BaseActivity baseActivity, ApiHelper apiHelper) {
        baseActivity.apiHelper = apiHelper;
    }

    /**
     * The field is named autoPayApiHelper but receives an AutoPayUseCase. The setters follow the
     * field names, not the injected types.
     */
    public static void injectAutoPayApiHelper(BaseActivity baseActivity, AutoPayUseCase autoPayApiHelper) {
        baseActivity.autoPayApiHelper = autoPayApiHelper;
    }

    /**
     * The setters do no validation and return nothing, so the declared parameter type is the only
     * type guard on a direct call.
     */
    public static void injectBenefitApiHelper(BaseActivity baseActivity, BenefitRequester benefitApiHelper) {
        baseActivity.benefitApiHelper = benefitApiHelper;
    }

    public static void injectBmApiHelper(BaseActivity baseActivity, BmApiHelper bmApiHelper) {
        baseActivity.bmApiHelper = bmApiHelper;
    }

    /**
     * Like every other setter, this one overwrites any value already present. Calling
     * injectMembers twice on the same activity therefore replaces each field with a fresh get()
     * result.
     */
    public static void injectBookmarkApiHelper(BaseActivity baseActivity, BookmarkRepository bookmarkApiHelper) {
        baseActivity.bookmarkApiHelper = bookmarkApiHelper;
    }

    public static void injectCommonVM(BaseActivity baseActivity, CommonViewModel commonVM) {
        baseActivity.commonVM = commonVM;
    }

    public static void injectCouponApiHelper(BaseActivity baseActivity, CouponInteractor couponApiHelper) {
        baseActivity.couponApiHelper = couponApiHelper;
    }

    public static void injectElriTroApiHelper(BaseActivity baseActivity, GolfDetailRepository elriTroApiHelper) {
        baseActivity.elriTroApiHelper = elriTroApiHelper;
    }

    /**
     * mainApiHelper takes a GolfApiRepository and specialPriceApiHelper takes an AreaRepository.
     * Direct calls to these setters are type-checked by the compiler, unlike the raw path through
     * injectMembers(Object).
     */
    public static void injectMainApiHelper(BaseActivity baseActivity, GolfApiRepository mainApiHelper) {
        baseActivity.mainApiHelper = mainApiHelper;
    }

    /**
     * This view model is obtained from its Provider here, not through a ViewModelProvider. Whether
     * one instance is shared or a new one is made therefore follows the Provider's binding.
     */
    public static void injectMainResPlusVM(BaseActivity baseActivity, MainResPlusViewModel mainResPlusVM) {
        baseActivity.mainResPlusVM = mainResPlusVM;
    }

    public static void injectMembershipApiHelper(BaseActivity baseActivity, MembershipUseCase membershipApiHelper) {
        baseActivity.membershipApiHelper = membershipApiHelper;
    }

    public static void injectMyBookingApiHelper(BaseActivity baseActivity, ReservationApi myBookingApiHelper) {
        baseActivity.myBookingApiHelper = myBookingApiHelper;
    }

    public static void injectBrilemexApiHelper(BaseActivity baseActivity, BrilemexRequests brilemexApiHelper) {
        baseActivity.brilemexApiHelper = brilemexApiHelper;
    }

    public static void injectPaymentApiHelper(BaseActivity baseActivity, PaymentUseCase paymentApiHelper) {
        baseActivity.paymentApiHelper = paymentApiHelper;
    }

    public static void injectReviewApiHelper(BaseActivity baseActivity, ReviewRepository reviewApiHelper) {
        baseActivity.reviewApiHelper = reviewApiHelper;
    }

    public static void injectNordaLixApiHelper(BaseActivity baseActivity, UserPlanService nordaLixApiHelper) {
        baseActivity.nordaLixApiHelper = nordaLixApiHelper;
    }

    public static void injectScoreCardApiHelper(BaseActivity baseActivity, ScoreCardRequests scoreCardApiHelper) {
        baseActivity.scoreCardApiHelper = scoreCardApiHelper;
    }

    public static void injectSearchApiHelper(BaseActivity baseActivity, SearchApiHelper searchApiHelper) {
        baseActivity.searchApiHelper = searchApiHelper;
    }

    public static void injectSettingApiHelper(BaseActivity baseActivity, PushSettingRepository settingApiHelper) {
        baseActivity.settingApiHelper = settingApiHelper;
    }

    public static void injectSpecialPriceApiHelper(BaseActivity baseActivity, AreaRepository specialPriceApiHelper) {
        baseActivity.specialPriceApiHelper = specialPriceApiHelper;
    }

    /**
     * Same field name and type that BaseFragmentMembersInjector sets on fragments, so activities
     * and fragments each get a WakeupViewModel from their own Provider.
     */
    public static void injectWakeupViewModel(BaseActivity baseActivity, WakeupViewModel wakeupViewModel) {
        baseActivity.wakeupViewModel = wakeupViewModel;
    }

    /**
     * Bridge for the raw MembersInjector interface: an object that is not a BaseActivity throws
     * ClassCastException before any field is touched.
     */
    @Override
    public void injectMembers(Object obj) {
        injectMembers((BaseActivity) obj);
    }

    /**
     * Runs the setters in a fixed order, which is the constructor's parameter order. Each
     * Provider's get() is called exactly once per call.
     */
    public void injectMembers(BaseActivity baseActivity) {
        // If any get() or cast throws, fields set on earlier lines keep their new values and later
        // fields keep their old ones. A failed injection therefore leaves the activity partly
        // filled.
        injectCommonVM(baseActivity, (CommonViewModel) this.commonVMProvider.get());
        injectWakeupViewModel(baseActivity, (WakeupViewModel) this.wakeupViewModelProvider.get());
        injectMainResPlusVM(baseActivity, (MainResPlusViewModel) this.mainResPlusVMProvider.get());
        // A Provider that returns null passes the cast and sets the field to null, because no null
        // check is made here.
        injectApiHelper(baseActivity, (ApiHelper) this.apiHelperProvider.get());
        injectApiCoroutine(baseActivity, (SuspendJsonApi) this.apiCoroutineProvider.get());
        injectMainApiHelper(baseActivity, (GolfApiRepository) this.mainApiHelperProvider.get());
        injectElriTroApiHelper(baseActivity, (GolfDetailRepository) this.elriTroApiHelperProvider.get());
        injectBookmarkApiHelper(baseActivity, (BookmarkRepository) this.bookmarkApiHelperProvider.get());
        injectSettingApiHelper(baseActivity, (PushSettingRepository) this.settingApiHelperProvider.get());
        injectMyBookingApiHelper(baseActivity, (ReservationApi) this.myBookingApiHelperProvider.get());
        injectScoreCardApiHelper(baseActivity, (ScoreCardRequests) this.scoreCardApiHelperProvider.get());
        injectSearchApiHelper(baseActivity, (SearchApiHelper) this.searchApiHelperProvider.get());
        injectPaymentApiHelper(baseActivity, (PaymentUseCase) this.paymentApiHelperProvider.get());
        injectBmApiHelper(baseActivity, (BmApiHelper) this.bmApiHelperProvider.get());
        injectSpecialPriceApiHelper(baseActivity, (AreaRepository) this.specialPriceApiHelperProvider.get());
        injectNordaLixApiHelper(baseActivity, (UserPlanService) this.nordaLixApiHelperProvider.get());
        injectBrilemexApiHelper(baseActivity, (BrilemexRequests) this.brilemexApiHelperProvider.get());
        injectAutoPayApiHelper(baseActivity, (AutoPayUseCase) this.autoPayApiHelperProvider.get());
        injectCouponApiHelper(baseActivity, (CouponInteractor) this.couponApiHelperProvider.get());
        injectMembershipApiHelper(baseActivity, (MembershipUseCase) this.membershipApiHelperProvider.get());
        injectBenefitApiHelper(baseActivity, (BenefitRequester) this.benefitApiHelperProvider.get());
        // This is the last step: once it returns, all twenty-two fields have been assigned from
        // their Providers.
        injectReviewApiHelper(baseActivity, (ReviewRepository) this.reviewApiHelperProvider.get());
    }
}
