package com.dramedex.tf1.telrerex.view.payment;

import databinding.PaymentWebBinding;

import com.telrerex.base.CommonViewModel;
import com.telrerex.base.WakeupViewModel;
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponInteractor;
import com.telrerex.view.drawer.setting.PushSettingRepository;
import com.telrerex.view.elritro.GolfDetailRepository;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel;
import com.dramedex.tf1.telrerex.view.payment.viewmodel.PaymentWebViewModel;
import com.telrerex.view.review.ReviewRepository;
import com.telrerex.view.common.WebActivityMembersInjector;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkRepository;
import com.telrerex.helper.ApiHelper;

import app.network.SuspendJsonApi;
import api.GolfApiRepository;
import api.AreaRepository;
import app.userplan.UserPlanService;
import app.brilemex.request.BrilemexRequests;
import app.reservation.api.ReservationApi;
import app.injection.scorecard.ScoreCardRequests;
import search.SearchApiHelper;
import bm.BmApiHelper;
import app.membership.MembershipUseCase;
import benefit.BenefitRequester;
import login.LoginViewModel;

import dagger.MembersInjector;

import hd.a_2;

/**
 * Fills every injected field of PaymentWebActivity. Each stored field's get() result is cast to
 * its target type, so a mismatched source fails with ClassCastException during injectMembers, not
 * at construction.
 */
public final class PaymentWebActivityMembersInjector implements MembersInjector {
    private final a_2 apiCoroutine;
    private final a_2 apiHelper;
    private final a_2 autoPayApiHelper;
    private final a_2 benefitApiHelper;
    private final a_2 binding;
    private final a_2 bmApiHelper;
    private final a_2 bookmarkApiHelper;
    private final a_2 commonViewModel;
    private final a_2 couponApiHelper;
    private final a_2 elriTroApiHelper;
    private final a_2 mainApiHelper;
    private final a_2 mainResPlusViewModel;
    private final a_2 membershipApiHelper;
    private final a_2 myBookingApiHelper;
    private final a_2 brilemexApiHelper;
    private final a_2 paymentApiHelper;
    private final a_2 reviewApiHelper;
    private final a_2 nordaLixApiHelper;
    private final a_2 scoreCardApiHelper;
    private final a_2 searchApiHelper;
    private final a_2 settingApiHelper;
    private final a_2 specialPriceApiHelper;
    private final a_2 viewModel;
    private final a_2 wakeupViewModel;
    private final a_2 webViewModel;

    /**
     * The parameter order is the contract with create and its callers. All parameters share one
     * type, so swapping two still compiles but injects the wrong objects.
     */
    public PaymentWebActivityMembersInjector(a_2 commonVM, a_2 wakeup, a_2 mainResPlus,
            a_2 apiHelper, a_2 apiCoroutine, a_2 mainApiHelper, a_2 elriTroApiHelper,
            a_2 bookmarkApiHelper, a_2 settingApiHelper, a_2 myBookingApiHelper,
            a_2 scoreCardApiHelper, a_2 searchApiHelper, a_2 paymentApiHelper,
            a_2 bmApiHelper, a_2 specialPriceApiHelper, a_2 nordaLixApiHelper,
            a_2 brilemexApiHelper, a_2 autoPayApiHelper, a_2 couponApiHelper,
            a_2 membershipApiHelper, a_2 benefitApiHelper, a_2 reviewApiHelper,
            a_2 loginVM, a_2 binding, a_2 paymentWebViewModel) {
        this.commonViewModel = commonVM;
        this.wakeupViewModel = wakeup;
        this.mainResPlusViewModel = mainResPlus;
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
        // The loginVM argument backs webViewModel and reaches the activity as a LoginViewModel
        // through injectWebVM.
        this.webViewModel = loginVM;
        this.binding = binding;
        // paymentWebViewModel backs the field named viewModel, which injectVm assigns to vm.
        this.viewModel = paymentWebViewModel;
    }

    /**
     * The argument order must match the constructor exactly; every argument is passed straight
     * through.
     */
    public static MembersInjector create(a_2 commonVM, a_2 wakeup, a_2 mainResPlus,
            a_2 apiHelper, a_2 apiCoroutine, a_2 mainApiHelper, a_2 elriTroApiHelper,
            a_2 bookmarkApiHelper, a_2 settingApiHelper, a_2 myBookingApiHelper,
            a_2 scoreCardApiHelper, a_2 searchApiHelper, a_2 paymentApiHelper,
            a_2 bmApiHelper, a_2 specialPriceApiHelper, a_2 nordaLixApiHelper,
            a_2 brilemexApiHelper, a_2 autoPayApiHelper, a_2 couponApiHelper,
            a_2 membershipApiHelper, a_2 benefitApiHelper, a_2 reviewApiHelper,
            a_2 loginVM, a_2 binding, a_2 paymentWebViewModel) {
        return new PaymentWebActivityMembersInjector(commonVM, wakeup, mainResPlus, apiHelper, apiCoroutine,
                mainApiHelper, elriTroApiHelper, bookmarkApiHelper, settingApiHelper, myBookingApiHelper,
                scoreCardApiHelper, searchApiHelper, paymentApiHelper, bmApiHelper, specialPriceApiHelper,
                nordaLixApiHelper, brilemexApiHelper, autoPayApiHelper, couponApiHelper,
                membershipApiHelper, benefitApiHelper, reviewApiHelper, loginVM, binding, paymentWebViewModel);
    }

    /**
     * This is static so other generated code can set a single field without building an injector.
     */
    public static void injectBinding(PaymentWebActivity instance, PaymentWebBinding value) {
        instance.binding = value;
    }

    public static void injectVm(PaymentWebActivity instance, PaymentWebViewModel value) {
        instance.vm = value;
    }

    @Override
    public void injectMembers(Object obj) {
        // Bridge for the raw MembersInjector type. Passing anything but a PaymentWebActivity
        // throws ClassCastException.
        injectMembers((PaymentWebActivity) obj);
    }

    public void injectMembers(PaymentWebActivity activity) {
        // Base activity fields are set first, then the web view model, then binding and vm. Each
        // get() is called once per injection.
        BaseActivityMembersInjector.injectCommonVM(activity, (CommonViewModel) this.commonViewModel.get());
        BaseActivityMembersInjector.injectWakeupViewModel(activity, (WakeupViewModel) this.wakeupViewModel.get());
        BaseActivityMembersInjector.injectMainResPlusVM(activity, (MainResPlusViewModel) this.mainResPlusViewModel.get());
        BaseActivityMembersInjector.injectApiHelper(activity, (ApiHelper) this.apiHelper.get());
        BaseActivityMembersInjector.injectApiCoroutine(activity, (SuspendJsonApi) this.apiCoroutine.get());
        BaseActivityMembersInjector.injectMainApiHelper(activity, (GolfApiRepository) this.mainApiHelper.get());
        BaseActivityMembersInjector.injectElriTroApiHelper(activity, (GolfDetailRepository) this.elriTroApiHelper.get());
        BaseActivityMembersInjector.injectBookmarkApiHelper(activity, (BookmarkRepository) this.bookmarkApiHelper.get());
        BaseActivityMembersInjector.injectSettingApiHelper(activity, (PushSettingRepository) this.settingApiHelper.get());
        BaseActivityMembersInjector.injectMyBookingApiHelper(activity, (ReservationApi) this.myBookingApiHelper.get());
        BaseActivityMembersInjector.injectScoreCardApiHelper(activity, (ScoreCardRequests) this.scoreCardApiHelper.get());
        BaseActivityMembersInjector.injectSearchApiHelper(activity, (SearchApiHelper) this.searchApiHelper.get());
        // PaymentUseCase and AutoPayUseCase are not imported, so they resolve in this package.
        BaseActivityMembersInjector.injectPaymentApiHelper(activity, (PaymentUseCase) this.paymentApiHelper.get());
        BaseActivityMembersInjector.injectBmApiHelper(activity, (BmApiHelper) this.bmApiHelper.get());
        BaseActivityMembersInjector.injectSpecialPriceApiHelper(activity, (AreaRepository) this.specialPriceApiHelper.get());
        BaseActivityMembersInjector.injectNordaLixApiHelper(activity, (UserPlanService) this.nordaLixApiHelper.get());
        BaseActivityMembersInjector.injectBrilemexApiHelper(activity, (BrilemexRequests) this.brilemexApiHelper.get());
        BaseActivityMembersInjector.injectAutoPayApiHelper(activity, (AutoPayUseCase) this.autoPayApiHelper.get());
        BaseActivityMembersInjector.injectCouponApiHelper(activity, (CouponInteractor) this.couponApiHelper.get());
        BaseActivityMembersInjector.injectMembershipApiHelper(activity, (MembershipUseCase) this.membershipApiHelper.get());
        BaseActivityMembersInjector.injectBenefitApiHelper(activity, (BenefitRequester) this.benefitApiHelper.get());
        BaseActivityMembersInjector.injectReviewApiHelper(activity, (ReviewRepository) this.reviewApiHelper.get());
        WebActivityMembersInjector.injectWebVM(activity, (LoginViewModel) this.webViewModel.get());
        // binding and vm are this activity's own fields and are set last.
        injectBinding(activity, (PaymentWebBinding) this.binding.get());
        injectVm(activity, (PaymentWebViewModel) this.viewModel.get());
    }
}
