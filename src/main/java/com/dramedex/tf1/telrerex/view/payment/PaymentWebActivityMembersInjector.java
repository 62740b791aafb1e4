/*
 * Fills a PaymentWebActivity's injected fields from 25 Providers captured at construction.
 * injectMembers gets each value when it runs and writes it in three layers: the 22 base-activity
 * fields through BaseActivityMembersInjector, the web view model through
 * WebActivityMembersInjector, and then this activity's binding and vm through the local static
 * setters. The provider list matches AutoPayActivityMembersInjector's up to reviewApiHelper, then
 * replaces that class's single view model provider with three: login view model, binding and
 * payment web view model.
 */
package com.dramedex.tf1.telrerex.view.payment;

import app.databinding.PaymentWebBinding;

import com.dramedex.tf1.telrerex.base.CommonViewModel;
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

import javax.inject.Provider;

public final class PaymentWebActivityMembersInjector implements MembersInjector {
    private final Provider apiCoroutine;
    private final Provider apiHelper;
    private final Provider autoPayApiHelper;
    private final Provider benefitApiHelper;
    /**
     * Supplies the PaymentWebBinding, so the binding object comes from the dependency graph rather
     * than being created by this class.
     */
    private final Provider binding;
    private final Provider bmApiHelper;
    private final Provider bookmarkApiHelper;
    private final Provider commonViewModel;
    private final Provider couponApiHelper;
    private final Provider elriTroApiHelper;
    private final Provider mainApiHelper;
    private final Provider mainResPlusViewModel;
    private final Provider membershipApiHelper;
    private final Provider myBookingApiHelper;
    private final Provider brilemexApiHelper;
    private final Provider paymentApiHelper;
    private final Provider reviewApiHelper;
    private final Provider nordaLixApiHelper;
    private final Provider scoreCardApiHelper;
    private final Provider searchApiHelper;
    private final Provider settingApiHelper;
    private final Provider specialPriceApiHelper;
    /**
     * Source of the PaymentWebViewModel written to the activity's vm field.
     */
    private final Provider viewModel;
    private final Provider wakeupViewModel;
    /**
     * Holds the loginVM argument, which is injected through WebActivityMembersInjector.injectWebVM
     * as a LoginViewModel, so the field name and the parameter name differ for the same provider.
     */
    private final Provider webViewModel;

    /**
     * The last three parameters do not land in same-named fields: loginVM goes to webViewModel and
     * paymentWebViewModel to viewModel. Callers must keep this exact positional order, because a
     * swapped provider only shows up at injection as a ClassCastException or a wrong object.
     */
    public PaymentWebActivityMembersInjector(Provider commonVM, Provider wakeup, Provider mainResPlus,
            Provider apiHelper, Provider apiCoroutine, Provider mainApiHelper, Provider elriTroApiHelper,
            Provider bookmarkApiHelper, Provider settingApiHelper, Provider myBookingApiHelper,
            Provider scoreCardApiHelper, Provider searchApiHelper, Provider paymentApiHelper,
            Provider bmApiHelper, Provider specialPriceApiHelper, Provider nordaLixApiHelper,
            Provider brilemexApiHelper, Provider autoPayApiHelper, Provider couponApiHelper,
            Provider membershipApiHelper, Provider benefitApiHelper, Provider reviewApiHelper,
            Provider loginVM, Provider binding, Provider paymentWebViewModel) {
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
        this.webViewModel = loginVM;
        this.binding = binding;
        this.viewModel = paymentWebViewModel;
    }

    /**
     * Forwards to the constructor unchanged, with the same 25-parameter order; it adds no checks
     * or caching, so each call builds a new injector.
     */
    public static MembersInjector create(Provider commonVM, Provider wakeup, Provider mainResPlus,
            Provider apiHelper, Provider apiCoroutine, Provider mainApiHelper, Provider elriTroApiHelper,
            Provider bookmarkApiHelper, Provider settingApiHelper, Provider myBookingApiHelper,
            Provider scoreCardApiHelper, Provider searchApiHelper, Provider paymentApiHelper,
            Provider bmApiHelper, Provider specialPriceApiHelper, Provider nordaLixApiHelper,
            Provider brilemexApiHelper, Provider autoPayApiHelper, Provider couponApiHelper,
            Provider membershipApiHelper, Provider benefitApiHelper, Provider reviewApiHelper,
            Provider loginVM, Provider binding, Provider paymentWebViewModel) {
        return new PaymentWebActivityMembersInjector(commonVM, wakeup, mainResPlus, apiHelper, apiCoroutine,
                mainApiHelper, elriTroApiHelper, bookmarkApiHelper, settingApiHelper, myBookingApiHelper,
                scoreCardApiHelper, searchApiHelper, paymentApiHelper, bmApiHelper, specialPriceApiHelper,
                nordaLixApiHelper, brilemexApiHelper, autoPayApiHelper, couponApiHelper,
                membershipApiHelper, benefitApiHelper, reviewApiHelper, loginVM, binding, paymentWebViewModel);
    }

    /**
     * Sets the binding field directly, so that field must be visible within this package; it can
     * be called without an injector instance.
     */
    public static void injectBinding(PaymentWebActivity instance, PaymentWebBinding value) {
        instance.binding = value;
    }

    /**
     * Same direct write for vm; it shares its name with AutoPayActivityMembersInjector.injectVm
     * but takes a PaymentWebActivity and a PaymentWebViewModel.
     */
    public static void injectVm(PaymentWebActivity instance, PaymentWebViewModel value) {
        instance.vm = value;
    }

    /**
     * Raw-type bridge to the typed overload; anything other than a PaymentWebActivity throws
     * ClassCastException before any field is set.
     */
    @Override
    public void injectMembers(Object obj) {
        injectMembers((PaymentWebActivity) obj);
    }

    /**
     * Each provider's get() runs once per call, so injecting the same activity twice asks every
     * provider again. If a cast fails, the fields written before it stay set and the later ones
     * stay unset.
     */
    public void injectMembers(PaymentWebActivity activity) {
        // Each cast names the type its setter expects, which can differ from what the field name
        // suggests (settingApiHelper is cast to PushSettingRepository, for example).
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
        // The web view model is written between the base fields and this activity's own two, and
        // it takes the loginVM provider.
        WebActivityMembersInjector.injectWebVM(activity, (LoginViewModel) this.webViewModel.get());
        // binding and vm are the last two writes, so a cast failure here leaves every base and web
        // field already set.
        injectBinding(activity, (PaymentWebBinding) this.binding.get());
        injectVm(activity, (PaymentWebViewModel) this.viewModel.get());
    }
}
