/*
 * Fills a ScoreCardShareActivity with twenty-three dependencies drawn from javax.inject providers.
 * The injector stores only the providers and calls get on each one only when injectMembers runs,
 * once per provider per activity. Twenty-two values go to the shared setters in
 * BaseActivityMembersInjector. The last, the share screen's view model, goes through the static
 * injectScShareVm. The constructor, create and injectMembers all list the providers in the same
 * order.
 */
package app.injection.scorecard;

import app.network.SuspendJsonApi;
import app.reservation.api.ReservationApi;
import app.brilemex.request.BrilemexRequests;
import app.userplan.UserPlanService;
import app.membership.MembershipUseCase;
import api.GolfApiRepository;
import api.AreaRepository;
import benefit.BenefitRequester;
import search.SearchApiHelper;
import bm.BmApiHelper;

import com.dramedex.tf1.telrerex.base.CommonViewModel;
import com.telrerex.base.WakeupViewModel;
import com.telrerex.helper.ApiHelper;
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkRepository;
import com.telrerex.view.drawer.setting.PushSettingRepository;
import com.telrerex.view.elritro.GolfDetailRepository;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel;
import com.dramedex.tf1.telrerex.view.payment.AutoPayUseCase;
import com.dramedex.tf1.telrerex.view.payment.PaymentUseCase;
import com.telrerex.view.review.ReviewRepository;
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponInteractor;
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardShareActivity;
import com.telrerex.view.scorecard.viewmodel.ScoreCardShareViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps no reference to any activity between calls, so one instance can inject many
 * ScoreCardShareActivity objects. Each call takes whatever values the providers return at that
 * moment.
 */
public final class ScoreCardShareInjector implements MembersInjector<ScoreCardShareActivity> {
    /**
     * Field order here differs from the constructor's parameter order. That has no effect, because
     * every field is assigned by name and read only in injectMembers.
     */
    private final Provider<AutoPayUseCase> autoPayApiHelper;
    private final Provider<BenefitRequester> benefitApiHelper;
    private final Provider<BmApiHelper> bmApiHelper;
    private final Provider<CommonViewModel> commonVm;
    private final Provider<CouponInteractor> couponApiHelper;
    private final Provider<WakeupViewModel> wakeupViewModel;
    private final Provider<MainResPlusViewModel> mainResPlusVm;
    private final Provider<ApiHelper> apiHelper;
    private final Provider<SuspendJsonApi> apiCoroutine;
    private final Provider<GolfApiRepository> mainApiHelper;
    private final Provider<GolfDetailRepository> elriTroApiHelper;
    private final Provider<BookmarkRepository> bookmarkApiHelper;
    private final Provider<PushSettingRepository> settingApiHelper;
    private final Provider<ReservationApi> myBookingApiHelper;
    private final Provider<ScoreCardRequests> scoreCardApiHelper;
    private final Provider<SearchApiHelper> searchApiHelper;
    private final Provider<PaymentUseCase> paymentApiHelper;
    private final Provider<AreaRepository> specialPriceApiHelper;
    private final Provider<UserPlanService> nordaLixApiHelper;
    private final Provider<BrilemexRequests> brilemexApiHelper;

    private final Provider<ReviewRepository> reviewApiHelper;
    private final Provider<MembershipUseCase> membershipApiHelper;
    /**
     * Provider for the only member specific to this screen; it is consumed last in injectMembers.
     */
    private final Provider<ScoreCardShareViewModel> scShareVm;

    /**
     * No provider is called or null-checked here. A null argument is stored, and it fails with a
     * NullPointerException only when injectMembers calls get on it. Each parameter has its own
     * Provider type, so misordered arguments are rejected at compile time.
     */
    public ScoreCardShareInjector(
            Provider<CommonViewModel> commonVm,
            Provider<WakeupViewModel> wakeupViewModel,
            Provider<MainResPlusViewModel> mainResPlusVm,
            Provider<ApiHelper> apiHelper,
            Provider<SuspendJsonApi> apiCoroutine,
            Provider<GolfApiRepository> mainApiHelper,
            Provider<GolfDetailRepository> elriTroApiHelper,
            Provider<BookmarkRepository> bookmarkApiHelper,
            Provider<PushSettingRepository> settingApiHelper,
            Provider<ReservationApi> myBookingApiHelper,
            Provider<ScoreCardRequests> scoreCardApiHelper,
            Provider<SearchApiHelper> searchApiHelper,
            Provider<PaymentUseCase> paymentApiHelper,
            Provider<BmApiHelper> bmApiHelper,
            Provider<AreaRepository> specialPriceApiHelper,
            Provider<UserPlanService> nordaLixApiHelper,
            Provider<BrilemexRequests> brilemexApiHelper,
            Provider<AutoPayUseCase> autoPayApiHelper,
            Provider<CouponInteractor> couponApiHelper,
            Provider<MembershipUseCase> membershipApiHelper,
            Provider<BenefitRequester> benefitApiHelper,
            Provider<ReviewRepository> reviewApiHelper,
            Provider<ScoreCardShareViewModel> scShareVm) {
        // The assignments follow the parameter list; reordering them changes nothing.
        this.commonVm = commonVm;
        this.wakeupViewModel = wakeupViewModel;
        this.mainResPlusVm = mainResPlusVm;
        this.apiHelper = apiHelper;
        this.apiCoroutine = apiCoroutine;
        this.mainApiHelper = mainApiHelper;
        this.elriTroApiHelper = elriTroApiHelper;
        this.bookmarkApiHelper = bookmarkApiHelper;
        this.settingApiHelper = settingApiHelper;
        this.myBookingApiHelper = myBookingApiHelper;
        this.scoreCardApiHelper = scoreCardApiHelper;
        this.searchApiHelper = searchApiHelper;
        this.paymentApiHelper = paymentApiHelper;
        this.bmApiHelper = bmApiHelper;
        this.specialPriceApiHelper = specialPriceApiHelper;
        this.nordaLixApiHelper = nordaLixApiHelper;
        this.brilemexApiHelper = brilemexApiHelper;
        this.autoPayApiHelper = autoPayApiHelper;
        this.couponApiHelper = couponApiHelper;
        this.membershipApiHelper = membershipApiHelper;
        this.benefitApiHelper = benefitApiHelper;
        this.reviewApiHelper = reviewApiHelper;
        this.scShareVm = scShareVm;
    }

    /**
     * Factory that returns the injector typed as MembersInjector, with parameters passed through
     * one-to-one. Adding a dependency means editing this list, the constructor, a field and
     * injectMembers together.
     */
    public static MembersInjector<ScoreCardShareActivity> create(
            Provider<CommonViewModel> commonVm,
            Provider<WakeupViewModel> wakeupViewModel,
            Provider<MainResPlusViewModel> mainResPlusVm,
            Provider<ApiHelper> apiHelper,
            Provider<SuspendJsonApi> apiCoroutine,
            Provider<GolfApiRepository> mainApiHelper,
            Provider<GolfDetailRepository> elriTroApiHelper,
            Provider<BookmarkRepository> bookmarkApiHelper,
            Provider<PushSettingRepository> settingApiHelper,
            Provider<ReservationApi> myBookingApiHelper,
            Provider<ScoreCardRequests> scoreCardApiHelper,
            Provider<SearchApiHelper> searchApiHelper,
            Provider<PaymentUseCase> paymentApiHelper,
            Provider<BmApiHelper> bmApiHelper,
            Provider<AreaRepository> specialPriceApiHelper,
            Provider<UserPlanService> nordaLixApiHelper,
            Provider<BrilemexRequests> brilemexApiHelper,
            Provider<AutoPayUseCase> autoPayApiHelper,
            Provider<CouponInteractor> couponApiHelper,
            Provider<MembershipUseCase> membershipApiHelper,
            Provider<BenefitRequester> benefitApiHelper,
            Provider<ReviewRepository> reviewApiHelper,
            Provider<ScoreCardShareViewModel> scShareVm) {
        // Arguments go through in the order received, which matches the constructor's parameter
        // order.
        return new ScoreCardShareInjector(
                commonVm,
                wakeupViewModel,
                mainResPlusVm,
                apiHelper,
                apiCoroutine,
                mainApiHelper,
                elriTroApiHelper,
                bookmarkApiHelper,
                settingApiHelper,
                myBookingApiHelper,
                scoreCardApiHelper,
                searchApiHelper,
                paymentApiHelper,
                bmApiHelper,
                specialPriceApiHelper,
                nordaLixApiHelper,
                brilemexApiHelper,
                autoPayApiHelper,
                couponApiHelper,
                membershipApiHelper,
                benefitApiHelper,
                reviewApiHelper,
                scShareVm);
    }

    /**
     * Assigns scShareVm on the activity directly, which requires that field to be accessible from
     * this package. The value is stored without a null check, and a later call replaces it.
     */
    public static void injectScShareVm(ScoreCardShareActivity instance, ScoreCardShareViewModel scShareVm) {
        instance.scShareVm = scShareVm;
    }

    /**
     * Runs twenty-three provider get calls in constructor order and passes each result straight to
     * its setter. The setters run one after another and nothing is undone, so an exception from
     * any get leaves the members before it set and the rest untouched. Calling it twice on one
     * activity reassigns every field from whatever the providers return on the second call.
     */
    @Override
    public void injectMembers(ScoreCardShareActivity instance) {
        // Each shared member has a static setter of the same name on BaseActivityMembersInjector,
        // and the compiler checks that each provider's type fits its setter.
        BaseActivityMembersInjector.injectCommonVM(instance, commonVm.get());
        BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupViewModel.get());
        BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusVm.get());
        BaseActivityMembersInjector.injectApiHelper(instance, apiHelper.get());
        BaseActivityMembersInjector.injectApiCoroutine(instance, apiCoroutine.get());
        BaseActivityMembersInjector.injectMainApiHelper(instance, mainApiHelper.get());
        BaseActivityMembersInjector.injectElriTroApiHelper(instance, elriTroApiHelper.get());
        BaseActivityMembersInjector.injectBookmarkApiHelper(instance, bookmarkApiHelper.get());
        BaseActivityMembersInjector.injectSettingApiHelper(instance, settingApiHelper.get());
        BaseActivityMembersInjector.injectMyBookingApiHelper(instance, myBookingApiHelper.get());
        BaseActivityMembersInjector.injectScoreCardApiHelper(instance, scoreCardApiHelper.get());
        BaseActivityMembersInjector.injectSearchApiHelper(instance, searchApiHelper.get());
        BaseActivityMembersInjector.injectPaymentApiHelper(instance, paymentApiHelper.get());
        BaseActivityMembersInjector.injectBmApiHelper(instance, bmApiHelper.get());
        BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, specialPriceApiHelper.get());
        BaseActivityMembersInjector.injectNordaLixApiHelper(instance, nordaLixApiHelper.get());
        BaseActivityMembersInjector.injectBrilemexApiHelper(instance, brilemexApiHelper.get());
        BaseActivityMembersInjector.injectAutoPayApiHelper(instance, autoPayApiHelper.get());
        BaseActivityMembersInjector.injectCouponApiHelper(instance, couponApiHelper.get());
        BaseActivityMembersInjector.injectMembershipApiHelper(instance, membershipApiHelper.get());
        BaseActivityMembersInjector.injectBenefitApiHelper(instance, benefitApiHelper.get());
        BaseActivityMembersInjector.injectReviewApiHelper(instance, reviewApiHelper.get());
        // The share view model is fetched last, after every shared member is already on the
        // activity.
        injectScShareVm(instance, scShareVm.get());
    }
}
