/*
 * Wires a CyvaViaActivity by pairing 23 providers with field setters. The first 22 values go to
 * the shared base activity through BaseActivityMembersInjector, and the last goes to the
 * activity's own vm through injectVm. create is a static factory that forwards its arguments
 * unchanged to the constructor, which only stores them, so no provider is asked for a value until
 * injectMembers runs. Each injection then calls get on every provider once, casts the result and
 * assigns it, in a fixed order. The injector keeps no state besides these final provider
 * references, so one instance can inject many activities.
 */
package app.di4;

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
import com.dramedex.tf1.telrerex.view.cyvavia.CyvaViaActivity;
import com.dramedex.tf1.telrerex.view.cyvavia.viewmodel.CyvaViaViewModel;

import app.injection.scorecard.ScoreCardRequests;
import app.membership.MembershipUseCase;
import app.network.SuspendJsonApi;
import app.brilemex.request.BrilemexRequests;
import app.reservation.api.ReservationApi;
import app.userplan.UserPlanService;

import api.AreaRepository;
import api.GolfApiRepository;

import benefit.BenefitRequester;

import javax.inject.Provider;

import dagger.MembersInjector;

import bm.BmApiHelper;
import search.SearchApiHelper;

/**
 * Fills every injectable field of a CyvaViaActivity from one provider per field. Providers are
 * untyped, so each value is cast only when it is used. A provider bound to the wrong type is not
 * caught at construction; it throws ClassCastException the first time an activity is injected.
 */
public final class CyvaViaActivityMembersInjectorImpl implements MembersInjector {
    /**
     * Resolved lazily: get is called on every injectMembers call and never here, so whether
     * separate activities receive the same CommonViewModel is decided by how this provider is
     * bound, not by the injector.
     */
    private final Provider commonViewModel;

    private final Provider wakeupViewModel;

    private final Provider mainResPlusViewModel;

    private final Provider apiHelper;

    /**
     * Field names and the types they are cast to do not always match: apiCoroutine yields a
     * SuspendJsonApi, mainApiHelper a GolfApiRepository, specialPriceApiHelper an AreaRepository
     * and nordaLixApiHelper a UserPlanService. Providers are matched to fields only by constructor
     * position, so go by the cast in injectMembers, not by the name.
     */
    private final Provider apiCoroutine;

    private final Provider mainApiHelper;

    private final Provider elriTroApiHelper;

    private final Provider bookmarkApiHelper;

    private final Provider settingApiHelper;

    private final Provider myBookingApiHelper;

    private final Provider scoreCardApiHelper;

    private final Provider searchApiHelper;

    private final Provider paymentApiHelper;

    private final Provider bmApiHelper;

    private final Provider specialPriceApiHelper;

    private final Provider nordaLixApiHelper;

    private final Provider brilemexApiHelper;

    private final Provider autoPayApiHelper;

    private final Provider couponApiHelper;

    private final Provider membershipApiHelper;

    private final Provider benefitApiHelper;

    private final Provider reviewApiHelper;

    /**
     * Final parameter of both the constructor and create, after the 22 base-activity providers;
     * unlike them, its value is assigned through injectVm on this class rather than through
     * BaseActivityMembersInjector.
     */
    private final Provider cyvaViaViewModel;

    /**
     * Stores each provider without calling it and without a null check, so a null provider or a
     * wrong binding surfaces only later in injectMembers; a null one throws NullPointerException
     * at its get call. Because every parameter has the same raw type Provider, swapping two
     * arguments still compiles.
     */
    public CyvaViaActivityMembersInjectorImpl(Provider commonViewModelProvider, Provider wakeupViewModelProvider, Provider mainResPlusViewModelProvider, Provider apiHelperProvider, Provider apiCoroutineProvider, Provider mainApiHelperProvider, Provider elriTroApiHelperProvider, Provider bookmarkApiHelperProvider, Provider settingApiHelperProvider, Provider myBookingApiHelperProvider, Provider scoreCardApiHelperProvider, Provider searchApiHelperProvider, Provider paymentApiHelperProvider, Provider bmApiHelperProvider, Provider specialPriceApiHelperProvider, Provider nordaLixApiHelperProvider, Provider brilemexApiHelperProvider, Provider autoPayApiHelperProvider, Provider couponApiHelperProvider, Provider membershipApiHelperProvider, Provider benefitApiHelperProvider, Provider reviewApiHelperProvider, Provider cyvaViaViewModelProvider) {
        this.commonViewModel = commonViewModelProvider;
        this.wakeupViewModel = wakeupViewModelProvider;
        this.mainResPlusViewModel = mainResPlusViewModelProvider;
        this.apiHelper = apiHelperProvider;
        this.apiCoroutine = apiCoroutineProvider;
        this.mainApiHelper = mainApiHelperProvider;
        this.elriTroApiHelper = elriTroApiHelperProvider;
        this.bookmarkApiHelper = bookmarkApiHelperProvider;
        this.settingApiHelper = settingApiHelperProvider;
        this.myBookingApiHelper = myBookingApiHelperProvider;
        this.scoreCardApiHelper = scoreCardApiHelperProvider;
        this.searchApiHelper = searchApiHelperProvider;
        this.paymentApiHelper = paymentApiHelperProvider;
        this.bmApiHelper = bmApiHelperProvider;
        this.specialPriceApiHelper = specialPriceApiHelperProvider;
        this.nordaLixApiHelper = nordaLixApiHelperProvider;
        this.brilemexApiHelper = brilemexApiHelperProvider;
        this.autoPayApiHelper = autoPayApiHelperProvider;
        this.couponApiHelper = couponApiHelperProvider;
        this.membershipApiHelper = membershipApiHelperProvider;
        this.benefitApiHelper = benefitApiHelperProvider;
        this.reviewApiHelper = reviewApiHelperProvider;
        this.cyvaViaViewModel = cyvaViaViewModelProvider;
    }

    /**
     * Static factory that returns the injector typed as the raw MembersInjector interface.
     * Arguments pass through in exactly the constructor's order, so a caller must supply all 23 in
     * that order, commonViewModelProvider first and cyvaViaViewModelProvider last.
     */
    public static MembersInjector create(Provider commonViewModelProvider, Provider wakeupViewModelProvider, Provider mainResPlusViewModelProvider, Provider apiHelperProvider, Provider apiCoroutineProvider, Provider mainApiHelperProvider, Provider elriTroApiHelperProvider, Provider bookmarkApiHelperProvider, Provider settingApiHelperProvider, Provider myBookingApiHelperProvider, Provider scoreCardApiHelperProvider, Provider searchApiHelperProvider, Provider paymentApiHelperProvider, Provider bmApiHelperProvider, Provider specialPriceApiHelperProvider, Provider nordaLixApiHelperProvider, Provider brilemexApiHelperProvider, Provider autoPayApiHelperProvider, Provider couponApiHelperProvider, Provider membershipApiHelperProvider, Provider benefitApiHelperProvider, Provider reviewApiHelperProvider, Provider cyvaViaViewModelProvider) {
        return new CyvaViaActivityMembersInjectorImpl(commonViewModelProvider, wakeupViewModelProvider, mainResPlusViewModelProvider, apiHelperProvider, apiCoroutineProvider, mainApiHelperProvider, elriTroApiHelperProvider, bookmarkApiHelperProvider, settingApiHelperProvider, myBookingApiHelperProvider, scoreCardApiHelperProvider, searchApiHelperProvider, paymentApiHelperProvider, bmApiHelperProvider, specialPriceApiHelperProvider, nordaLixApiHelperProvider, brilemexApiHelperProvider, autoPayApiHelperProvider, couponApiHelperProvider, membershipApiHelperProvider, benefitApiHelperProvider, reviewApiHelperProvider, cyvaViaViewModelProvider);
    }

    /**
     * This class is in another package from CyvaViaActivity, so vm must stay public for this
     * assignment to compile. Static so it can be used without building an injector.
     */
    public static void injectVm(CyvaViaActivity cyvaViaActivity, CyvaViaViewModel cyvaViaViewModel) {
        // Plain field write with no check: it replaces whatever vm held before and stores null if
        // given null, so calling injectMembers twice on one activity leaves vm holding the value
        // from the second get call.
        cyvaViaActivity.vm = cyvaViaViewModel;
    }

    /**
     * Untyped entry required by MembersInjector. Passing anything that is not a
     * CyvaViaActivity throws ClassCastException before any field is set.
     */
    @Override
    public void injectMembers(Object obj) {
        injectMembers((CyvaViaActivity) obj);
    }

    /**
     * Typed overload that does the work; callers that already hold a CyvaViaActivity can call it
     * directly and skip the cast in the Object overload.
     */
    public void injectMembers(CyvaViaActivity cyvaViaActivity) {
        // These 22 base-class calls are the same, in the same order, as in
        // CyvaViaNameTagCameraMembersInjectorImpl. A field added to the shared base activity
        // has to be wired in both injectors, and in the constructor and create of each.
        BaseActivityMembersInjector.injectCommonVM(cyvaViaActivity, (CommonViewModel) this.commonViewModel.get());
        BaseActivityMembersInjector.injectWakeupViewModel(cyvaViaActivity, (WakeupViewModel) this.wakeupViewModel.get());
        BaseActivityMembersInjector.injectMainResPlusVM(cyvaViaActivity, (MainResPlusViewModel) this.mainResPlusViewModel.get());
        BaseActivityMembersInjector.injectApiHelper(cyvaViaActivity, (ApiHelper) this.apiHelper.get());
        BaseActivityMembersInjector.injectApiCoroutine(cyvaViaActivity, (SuspendJsonApi) this.apiCoroutine.get());
        BaseActivityMembersInjector.injectMainApiHelper(cyvaViaActivity, (GolfApiRepository) this.mainApiHelper.get());
        BaseActivityMembersInjector.injectElriTroApiHelper(cyvaViaActivity, (GolfDetailRepository) this.elriTroApiHelper.get());
        BaseActivityMembersInjector.injectBookmarkApiHelper(cyvaViaActivity, (BookmarkRepository) this.bookmarkApiHelper.get());
        BaseActivityMembersInjector.injectSettingApiHelper(cyvaViaActivity, (PushSettingRepository) this.settingApiHelper.get());
        BaseActivityMembersInjector.injectMyBookingApiHelper(cyvaViaActivity, (ReservationApi) this.myBookingApiHelper.get());
        BaseActivityMembersInjector.injectScoreCardApiHelper(cyvaViaActivity, (ScoreCardRequests) this.scoreCardApiHelper.get());
        BaseActivityMembersInjector.injectSearchApiHelper(cyvaViaActivity, (SearchApiHelper) this.searchApiHelper.get());
        BaseActivityMembersInjector.injectPaymentApiHelper(cyvaViaActivity, (PaymentUseCase) this.paymentApiHelper.get());
        BaseActivityMembersInjector.injectBmApiHelper(cyvaViaActivity, (BmApiHelper) this.bmApiHelper.get());
        // specialPriceApiHelper is cast to AreaRepository here; if its binding supplies any other
        // type, the ClassCastException comes after the 14 calls above have already written their
        // fields.
        BaseActivityMembersInjector.injectSpecialPriceApiHelper(cyvaViaActivity, (AreaRepository) this.specialPriceApiHelper.get());
        BaseActivityMembersInjector.injectNordaLixApiHelper(cyvaViaActivity, (UserPlanService) this.nordaLixApiHelper.get());
        BaseActivityMembersInjector.injectBrilemexApiHelper(cyvaViaActivity, (BrilemexRequests) this.brilemexApiHelper.get());
        BaseActivityMembersInjector.injectAutoPayApiHelper(cyvaViaActivity, (AutoPayUseCase) this.autoPayApiHelper.get());
        BaseActivityMembersInjector.injectCouponApiHelper(cyvaViaActivity, (CouponInteractor) this.couponApiHelper.get());
        BaseActivityMembersInjector.injectMembershipApiHelper(cyvaViaActivity, (MembershipUseCase) this.membershipApiHelper.get());
        BaseActivityMembersInjector.injectBenefitApiHelper(cyvaViaActivity, (BenefitRequester) this.benefitApiHelper.get());
        BaseActivityMembersInjector.injectReviewApiHelper(cyvaViaActivity, (ReviewRepository) this.reviewApiHelper.get());
        // The only field owned by CyvaViaActivity itself, set after all base-class fields. If
        // a base-class call above throws, vm is left unset.
        injectVm(cyvaViaActivity, (CyvaViaViewModel) this.cyvaViaViewModel.get());
    }
}
