/*
 * Fills an AutoPayActivity's injected fields from 23 Providers captured at construction.
 * injectMembers calls get() on each provider when it runs, casts the value to the type the
 * receiving setter expects, and writes it. The 22 shared base-activity fields go through
 * BaseActivityMembersInjector's static setters, and the activity's own vm is set last through
 * injectVm. Instances must be built through create or the constructor with the providers in the
 * exact positional order of the parameters, since nothing checks which provider sits in which
 * slot.
 */
package com.dramedex.tf1.telrerex.view.payment;

import com.dramedex.tf1.telrerex.base.CommonViewModel;
import com.telrerex.base.WakeupViewModel;
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponInteractor;
import com.telrerex.view.drawer.setting.PushSettingRepository;
import com.telrerex.view.elritro.GolfDetailRepository;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel;
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel;
import com.telrerex.view.review.ReviewRepository;
import com.telrerex.helper.ApiHelper;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkRepository;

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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoPayActivityMembersInjector implements MembersInjector {
    /**
     * Field declaration order differs from constructor parameter order, and the constructor is the
     * only place that maps each position to its field, so edit both together.
     */
    private final Provider apiCoroutine;
    private final Provider apiHelper;
    private final Provider autoPayApiHelper;
    /**
     * Source of the activity's own view model, the only provider here not written through
     * BaseActivityMembersInjector.
     */
    private final Provider autoPayViewModel;
    private final Provider benefitApiHelper;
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
    private final Provider wakeupViewModel;

    /**
     * Positional wiring: the Nth argument is stored in the field that injectMembers later casts to
     * a specific type, so a swapped pair only fails at injection time with a ClassCastException,
     * or goes unnoticed if the two types happen to be compatible.
     */
    public AutoPayActivityMembersInjector(Provider commonVM, Provider wakeup, Provider mainResPlus,
            Provider apiHelper, Provider apiCoroutine, Provider mainApiHelper, Provider elriTroApiHelper,
            Provider bookmarkApiHelper, Provider settingApiHelper, Provider myBookingApiHelper,
            Provider scoreCardApiHelper, Provider searchApiHelper, Provider paymentApiHelper,
            Provider bmApiHelper, Provider specialPriceApiHelper, Provider nordaLixApiHelper,
            Provider brilemexApiHelper, Provider autoPayApiHelper, Provider couponApiHelper,
            Provider membershipApiHelper, Provider benefitApiHelper, Provider reviewApiHelper,
            Provider autoPayViewModel) {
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
        this.autoPayViewModel = autoPayViewModel;
    }

    /**
     * Static factory with the same parameter order as the constructor; it only forwards its
     * arguments and adds no checks or caching, so each call yields a distinct injector.
     */
    public static MembersInjector create(Provider commonVM, Provider wakeup, Provider mainResPlus,
            Provider apiHelper, Provider apiCoroutine, Provider mainApiHelper, Provider elriTroApiHelper,
            Provider bookmarkApiHelper, Provider settingApiHelper, Provider myBookingApiHelper,
            Provider scoreCardApiHelper, Provider searchApiHelper, Provider paymentApiHelper,
            Provider bmApiHelper, Provider specialPriceApiHelper, Provider nordaLixApiHelper,
            Provider brilemexApiHelper, Provider autoPayApiHelper, Provider couponApiHelper,
            Provider membershipApiHelper, Provider benefitApiHelper, Provider reviewApiHelper,
            Provider autoPayViewModel) {
        return new AutoPayActivityMembersInjector(commonVM, wakeup, mainResPlus, apiHelper, apiCoroutine,
                mainApiHelper, elriTroApiHelper, bookmarkApiHelper, settingApiHelper, myBookingApiHelper,
                scoreCardApiHelper, searchApiHelper, paymentApiHelper, bmApiHelper, specialPriceApiHelper,
                nordaLixApiHelper, brilemexApiHelper, autoPayApiHelper, couponApiHelper,
                membershipApiHelper, benefitApiHelper, reviewApiHelper, autoPayViewModel);
    }

    /**
     * Writes the field directly, which requires AutoPayActivity.vm to be visible within this
     * package; being static, it can be called without an injector instance.
     */
    public static void injectVm(AutoPayActivity instance, AutoPayViewModel value) {
        instance.vm = value;
    }

    /**
     * Bridges the raw MembersInjector interface to the typed overload; passing anything but an
     * AutoPayActivity throws ClassCastException before any field is set.
     */
    @Override
    public void injectMembers(Object obj) {
        injectMembers((AutoPayActivity) obj);
    }

    /**
     * Each provider's get() is called once per call of this method, so injecting the same activity
     * twice asks every provider again. If a cast fails part way, the fields written before it stay
     * set and the later ones stay unset.
     */
    public void injectMembers(AutoPayActivity activity) {
        // Each cast names the type its setter takes, which is not always what the field name
        // suggests (paymentApiHelper is cast to PaymentUseCase, for example), so check the cast
        // when changing a binding.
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
        // autoPayApiHelper is cast to AutoPayUseCase, so its binding must produce that type or
        // this line throws.
        BaseActivityMembersInjector.injectAutoPayApiHelper(activity, (AutoPayUseCase) this.autoPayApiHelper.get());
        BaseActivityMembersInjector.injectCouponApiHelper(activity, (CouponInteractor) this.couponApiHelper.get());
        BaseActivityMembersInjector.injectMembershipApiHelper(activity, (MembershipUseCase) this.membershipApiHelper.get());
        BaseActivityMembersInjector.injectBenefitApiHelper(activity, (BenefitRequester) this.benefitApiHelper.get());
        BaseActivityMembersInjector.injectReviewApiHelper(activity, (ReviewRepository) this.reviewApiHelper.get());
        // The activity's own view model is written last, after every base field, so a failure in
        // an earlier cast leaves vm unset.
        injectVm(activity, (AutoPayViewModel) this.autoPayViewModel.get());
    }
}
