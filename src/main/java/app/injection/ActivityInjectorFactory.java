package app.injection;

import com.telrerex.base.CommonViewModel;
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

import provision.DependencySupplier;

import memberinjection.TargetInjector;

import api.GolfApiRepository;
import api.AreaRepository;

/**
 * Injects one activity type only, pulling every dependency from its supplier at injection time
 * rather than at construction.
 */
public final class ActivityInjectorFactory implements TargetInjector {
    /**
     * The constructor only stores these suppliers and never calls get on them, so building the
     * factory creates no dependencies.
     */
    private final DependencySupplier commonViewModel;

    private final DependencySupplier wakeupViewModel;

    private final DependencySupplier mainResPlusViewModel;

    private final DependencySupplier apiHelper;

    private final DependencySupplier apiCoroutine;

    private final DependencySupplier mainApiHelper;

    private final DependencySupplier elriTroApiHelper;

    private final DependencySupplier bookmarkApiHelper;

    private final DependencySupplier settingApiHelper;

    private final DependencySupplier myBookingApiHelper;

    private final DependencySupplier scoreCardApiHelper;

    private final DependencySupplier searchApiHelper;

    private final DependencySupplier paymentApiHelper;

    private final DependencySupplier bmApiHelper;

    private final DependencySupplier specialPriceApiHelper;

    private final DependencySupplier nordaLixApiHelper;

    private final DependencySupplier brilemexApiHelper;

    private final DependencySupplier autoPayApiHelper;

    private final DependencySupplier couponApiHelper;

    private final DependencySupplier membershipApiHelper;

    private final DependencySupplier benefitApiHelper;

    private final DependencySupplier reviewApiHelper;

    /**
     * This supplier feeds the activity's own field; all the others feed fields set through
     * BaseActivityMembersInjector.
     */
    private final DependencySupplier binding;

    /**
     * No null check is made, so a null supplier fails with NullPointerException on the first
     * injection, not here.
     */
    public ActivityInjectorFactory(DependencySupplier commonViewModel, DependencySupplier wakeupViewModel, DependencySupplier mainResPlusViewModel, DependencySupplier apiHelper, DependencySupplier apiCoroutine, DependencySupplier mainApiHelper, DependencySupplier elriTroApiHelper, DependencySupplier bookmarkApiHelper, DependencySupplier settingApiHelper, DependencySupplier myBookingApiHelper, DependencySupplier scoreCardApiHelper, DependencySupplier searchApiHelper, DependencySupplier paymentApiHelper, DependencySupplier bmApiHelper, DependencySupplier specialPriceApiHelper, DependencySupplier nordaLixApiHelper, DependencySupplier brilemexApiHelper, DependencySupplier autoPayApiHelper, DependencySupplier couponApiHelper, DependencySupplier membershipApiHelper, DependencySupplier benefitApiHelper, DependencySupplier reviewApiHelper, DependencySupplier binding) {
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
     * Every parameter has the same declared type, so the compiler cannot catch two swapped
     * arguments. A swap shows up only in injectMembers, as a ClassCastException when the cast
     * types differ, or as a wrong dependency when they happen to be compatible.
     */
    public static TargetInjector create(DependencySupplier commonViewModel, DependencySupplier wakeupViewModel, DependencySupplier mainResPlusViewModel, DependencySupplier apiHelper, DependencySupplier apiCoroutine, DependencySupplier mainApiHelper, DependencySupplier elriTroApiHelper, DependencySupplier bookmarkApiHelper, DependencySupplier settingApiHelper, DependencySupplier myBookingApiHelper, DependencySupplier scoreCardApiHelper, DependencySupplier searchApiHelper, DependencySupplier paymentApiHelper, DependencySupplier bmApiHelper, DependencySupplier specialPriceApiHelper, DependencySupplier nordaLixApiHelper, DependencySupplier brilemexApiHelper, DependencySupplier autoPayApiHelper, DependencySupplier couponApiHelper, DependencySupplier membershipApiHelper, DependencySupplier benefitApiHelper, DependencySupplier reviewApiHelper, DependencySupplier binding) {
        return new ActivityInjectorFactory(commonViewModel, wakeupViewModel, mainResPlusViewModel, apiHelper, apiCoroutine, mainApiHelper, elriTroApiHelper, bookmarkApiHelper, settingApiHelper, myBookingApiHelper, scoreCardApiHelper, searchApiHelper, paymentApiHelper, bmApiHelper, specialPriceApiHelper, nordaLixApiHelper, brilemexApiHelper, autoPayApiHelper, couponApiHelper, membershipApiHelper, benefitApiHelper, reviewApiHelper, binding);
    }

    /**
     * Writes the field directly and is static, so it needs no factory instance.
     */
    public static void injectBinding(VXBookingMyPenaltyInfoActivity activity, BookingPenaltyInfoBinding binding) {
        activity.binding = binding;
    }

    /**
     * The cast throws ClassCastException for any object that is not a
     * VXBookingMyPenaltyInfoActivity.
     */
    @Override
    public void injectMembers(Object instance) {
        this.injectMembers(((VXBookingMyPenaltyInfoActivity)instance));
    }

    /**
     * Base-class fields are set first and the screen binding last. Each call asks every supplier
     * anew, so injecting two activities calls get twice per supplier.
     */
    public void injectMembers(VXBookingMyPenaltyInfoActivity activity) {
        // Each cast states the type the supplier must yield; a supplier producing anything else
        // fails here with ClassCastException, and the fields set before it stay set.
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
        ActivityInjectorFactory.injectBinding(activity, (BookingPenaltyInfoBinding) this.binding.get());
    }
}
