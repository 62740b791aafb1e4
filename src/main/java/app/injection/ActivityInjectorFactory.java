/*
 * Fills the dependency fields of a VXBookingMyPenaltyInfoActivity from twenty-three Providers
 * supplied once through create or the constructor. On each injectMembers call every Provider is
 * asked for a value, which is cast to the type its setter expects and handed to a static setter.
 * Twenty-two values go through BaseActivityMembersInjector, and the last one, the layout binding,
 * goes through injectBinding here. The factory keeps no state beyond the Providers, so one
 * instance can inject any number of activities.
 */
package app.injection;

import com.dramedex.tf1.telrerex.base.CommonViewModel;
import com.telrerex.base.WakeupViewModel;
import com.telrerex.helper.ApiHelper;
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkRepository;
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponInteractor;
import com.dramedex.tf1.telrerex.view.drawer.penalty.VXBookingMyPenaltyInfoActivity;
import com.telrerex.view.drawer.setting.PushSettingRepository;
import com.telrerex.view.elritro.GolfDetailRepository;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel;
import com.dramedex.tf1.telrerex.view.payment.AutoPayUseCase;
import com.dramedex.tf1.telrerex.view.payment.PaymentUseCase;
import com.telrerex.view.review.ReviewRepository;

import app.injection.scorecard.ScoreCardRequests;
import app.membership.MembershipUseCase;
import app.databinding.BookingPenaltyInfoBinding;
import app.network.SuspendJsonApi;
import app.brilemex.request.BrilemexRequests;
import app.reservation.api.ReservationApi;
import app.userplan.UserPlanService;
import benefit.BenefitRequester;
import bm.BmApiHelper;
import search.SearchApiHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

import api.GolfApiRepository;
import api.AreaRepository;

/**
 * Implements the raw dagger MembersInjector, so the generic injectMembers(Object) has to cast and
 * delegate to the typed overload.
 */
public final class ActivityInjectorFactory implements MembersInjector {
    /**
     * Providers are raw, so the type of what each yields is checked only by its cast in
     * injectMembers. A mismatched Provider fails there with a ClassCastException, not when the
     * factory is built.
     */
    private final Provider commonViewModel;

    private final Provider wakeupViewModel;

    private final Provider mainResPlusViewModel;

    private final Provider apiHelper;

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
     * Supplies the BookingPenaltyInfoBinding, which is set directly on the activity rather than
     * through the base-class injector.
     */
    private final Provider binding;

    /**
     * Stores each Provider without calling it, so nothing is created until injectMembers runs. No
     * argument is null-checked, so a null Provider only shows up as a NullPointerException at
     * injection time.
     */
    public ActivityInjectorFactory(Provider commonViewModel, Provider wakeupViewModel, Provider mainResPlusViewModel, Provider apiHelper, Provider apiCoroutine, Provider mainApiHelper, Provider elriTroApiHelper, Provider bookmarkApiHelper, Provider settingApiHelper, Provider myBookingApiHelper, Provider scoreCardApiHelper, Provider searchApiHelper, Provider paymentApiHelper, Provider bmApiHelper, Provider specialPriceApiHelper, Provider nordaLixApiHelper, Provider brilemexApiHelper, Provider autoPayApiHelper, Provider couponApiHelper, Provider membershipApiHelper, Provider benefitApiHelper, Provider reviewApiHelper, Provider binding) {
        this.commonViewModel = commonViewModel;
        this.wakeupViewModel = wakeupViewModel;
        this.mainResPlusViewModel = mainResPlusViewModel;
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
        this.binding = binding;
    }

    /**
     * Parameter order must match the constructor exactly. Every parameter has the same raw
     * Provider type, so two swapped arguments still compile and are caught only by a cast in
     * injectMembers.
     */
    public static MembersInjector create(Provider commonViewModel, Provider wakeupViewModel, Provider mainResPlusViewModel, Provider apiHelper, Provider apiCoroutine, Provider mainApiHelper, Provider elriTroApiHelper, Provider bookmarkApiHelper, Provider settingApiHelper, Provider myBookingApiHelper, Provider scoreCardApiHelper, Provider searchApiHelper, Provider paymentApiHelper, Provider bmApiHelper, Provider specialPriceApiHelper, Provider nordaLixApiHelper, Provider brilemexApiHelper, Provider autoPayApiHelper, Provider couponApiHelper, Provider membershipApiHelper, Provider benefitApiHelper, Provider reviewApiHelper, Provider binding) {
        return new ActivityInjectorFactory(commonViewModel, wakeupViewModel, mainResPlusViewModel, apiHelper, apiCoroutine, mainApiHelper, elriTroApiHelper, bookmarkApiHelper, settingApiHelper, myBookingApiHelper, scoreCardApiHelper, searchApiHelper, paymentApiHelper, bmApiHelper, specialPriceApiHelper, nordaLixApiHelper, brilemexApiHelper, autoPayApiHelper, couponApiHelper, membershipApiHelper, benefitApiHelper, reviewApiHelper, binding);
    }

    /**
     * Static, so it can be called without a factory instance; it overwrites any binding the
     * activity already holds.
     */
    public static void injectBinding(VXBookingMyPenaltyInfoActivity activity, BookingPenaltyInfoBinding binding) {
        activity.binding = binding;
    }

    @Override
    public void injectMembers(Object instance) {
        // Anything other than a VXBookingMyPenaltyInfoActivity throws a ClassCastException here,
        // before any field is set.
        this.injectMembers(((VXBookingMyPenaltyInfoActivity)instance));
    }

    /**
     * Calls get() on every Provider at each injection, so whether an activity receives a shared or
     * a fresh instance depends on how each Provider was built.
     */
    public void injectMembers(VXBookingMyPenaltyInfoActivity activity) {
        // Fields are filled one at a time in this fixed order. If a get() or a cast throws, the
        // fields set before it stay set, and the later ones, including binding, stay unset.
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
        // The binding is set last, after every base-class dependency is in place.
        ActivityInjectorFactory.injectBinding(activity, (BookingPenaltyInfoBinding) this.binding.get());
    }
}
