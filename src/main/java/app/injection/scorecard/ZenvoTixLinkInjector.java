/*
 * Supplies an existing ZenvoTixLinkActivity with its dependencies. A component builds the injector
 * through create or the constructor, passing twenty-three providers, then calls injectMembers for
 * each activity. injectMembers reads the providers in the same order the constructor lists them
 * and hands each value to its setter. The public static injectVm needs no injector instance, so
 * the screen's view model can be set on its own.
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
import com.dramedex.tf1.telrerex.view.scorecard.ZenvoTixLinkActivity;
import com.telrerex.view.scorecard.viewmodel.ZenvoTixLinkViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a ZenvoTixLinkActivity. The twenty-two base-activity members are set through
 * BaseActivityMembersInjector, followed by vm, the only field specific to this screen. Only
 * providers are stored, so no dependency is created or fetched before injectMembers.
 */
public final class ZenvoTixLinkInjector implements MembersInjector<ZenvoTixLinkActivity> {
    /**
     * One provider per injected member, and none is read outside injectMembers. The class keeps no
     * other state, so a single injector can serve any number of activities.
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
     * Provider for the screen's own view model, the only member not routed through
     * BaseActivityMembersInjector.
     */
    private final Provider<ZenvoTixLinkViewModel> vm;

    /**
     * Takes twenty-three providers in a fixed order, the same order injectMembers later uses.
     * Nothing is validated, so a null provider goes unnoticed until its get is called and throws a
     * NullPointerException. Each parameter's Provider type is distinct, so swapped arguments are a
     * compile error rather than a silent miswiring.
     */
    public ZenvoTixLinkInjector(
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
            Provider<ZenvoTixLinkViewModel> vm) {
        // Assignments follow the parameter list rather than the field declarations; their order
        // has no effect.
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
        this.vm = vm;
    }

    /**
     * Returns the injector typed as MembersInjector. The twenty-three providers are forwarded as
     * received, so this parameter list must stay in step with the constructor's.
     */
    public static MembersInjector<ZenvoTixLinkActivity> create(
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
            Provider<ZenvoTixLinkViewModel> vm) {
        // Arguments are passed positionally in constructor order; a new dependency must be
        // inserted at the same position here and in the constructor.
        return new ZenvoTixLinkInjector(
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
                vm);
    }

    /**
     * This writes ZenvoTixLinkActivity.vm from another package, so the field must stay public.
     * The value is neither checked nor copied, and a second call replaces the first.
     */
    public static void injectVm(ZenvoTixLinkActivity instance, ZenvoTixLinkViewModel vm) {
        instance.vm = vm;
    }

    /**
     * For each provider in turn, calls get and passes the result to the matching setter, ending
     * with vm. A failure partway leaves earlier members set and later ones unset, since nothing is
     * undone. Calling it again on the same activity reassigns every member from what the providers
     * return then. Those may be the same objects or new ones, depending on how each provider is
     * bound.
     */
    @Override
    public void injectMembers(ZenvoTixLinkActivity instance) {
        // These twenty-two shared-member lines repeat in the other two injectors in this package,
        // so a new shared member must be added to each of them as well as to the constructor,
        // create and fields.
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
        // reviewApiHelper is the last shared member; everything after it is specific to this
        // screen.
        BaseActivityMembersInjector.injectReviewApiHelper(instance, reviewApiHelper.get());
        // vm is set last, after all shared members, through the static helper rather than a direct
        // field write, so any change to how vm is stored needs editing in injectVm only.
        injectVm(instance, vm.get());
    }
}
