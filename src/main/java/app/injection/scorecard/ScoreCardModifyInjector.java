/*
 * Sets every injectable field of a ScoreCardModifyActivity from twenty-four javax.inject
 * providers. The instance keeps only the providers, and values are produced only when
 * injectMembers calls get on each one. injectMembers first fills the twenty-two members shared
 * with other activities through BaseActivityMembersInjector. It then fills the screen's own
 * binding and vm through the two static helpers in this class. create and the constructor take the
 * providers in the same order that injectMembers reads them. Because the helpers are static, a
 * single field can be set without an injector instance.
 */
package app.injection.scorecard;

import app.databinding.ScoreCardModifyBinding;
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
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardModifyActivity;
import com.telrerex.view.scorecard.viewmodel.ScoreCardModifyViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so the activity is handed in already constructed and
 * nothing here creates it. The injector holds no per-activity state, so one instance can fill any
 * number of activities.
 */
public final class ScoreCardModifyInjector implements MembersInjector<ScoreCardModifyActivity> {
    /**
     * Provider fields are read only in injectMembers, so their declaration order has no effect.
     */
    private final Provider<SuspendJsonApi> apiCoroutine;
    private final Provider<ApiHelper> apiHelper;
    private final Provider<AutoPayUseCase> autoPayApiHelper;
    private final Provider<BenefitRequester> benefitApiHelper;
    private final Provider<BmApiHelper> bmApiHelper;
    private final Provider<CommonViewModel> commonVm;
    private final Provider<CouponInteractor> couponApiHelper;
    /**
     * Source of the screen's view binding; it is read once per injectMembers call and passed to
     * injectBinding.
     */
    private final Provider<ScoreCardModifyBinding> binding;
    /**
     * Source of the screen's view model; its get runs last in injectMembers, after every other
     * member is already set.
     */
    private final Provider<ScoreCardModifyViewModel> vm;

    private final Provider<WakeupViewModel> wakeupViewModel;
    private final Provider<MainResPlusViewModel> mainResPlusVm;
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
    private final Provider<MembershipUseCase> membershipApiHelper;
    private final Provider<ReviewRepository> reviewApiHelper;

    /**
     * Stores each provider as given, without calling get or checking for null. A null provider
     * only shows up as a NullPointerException when injectMembers reaches its get call. Every
     * parameter has a distinct Provider type, so two arguments in swapped slots fail to compile
     * instead of wiring the wrong dependency.
     */
    public ScoreCardModifyInjector(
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
            Provider<ScoreCardModifyBinding> binding,
            Provider<ScoreCardModifyViewModel> vm) {
        // Assignment order has no effect; it mirrors the parameter list, not the field
        // declarations above.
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
        this.binding = binding;
        this.vm = vm;
    }

    /**
     * Static factory that returns the injector typed only as MembersInjector. It forwards the
     * twenty-four providers unchanged and in constructor order, so this parameter list must change
     * together with the constructor's.
     */
    public static MembersInjector<ScoreCardModifyActivity> create(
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
            Provider<ScoreCardModifyBinding> binding,
            Provider<ScoreCardModifyViewModel> vm) {
        return new ScoreCardModifyInjector(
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
                binding,
                vm);
    }

    /**
     * Writes the activity's binding field directly, so that field must be public for this package
     * to reach it. The value is stored with no null check, and calling again overwrites the
     * earlier value.
     */
    public static void injectBinding(ScoreCardModifyActivity instance, ScoreCardModifyBinding binding) {
        instance.binding = binding;
    }

    /**
     * Same pattern as injectBinding, for the vm field: whatever the caller passes, null included,
     * is stored as is.
     */
    public static void injectVm(ScoreCardModifyActivity instance, ScoreCardModifyViewModel vm) {
        instance.vm = vm;
    }

    /**
     * Calls get on each of the twenty-four providers exactly once, in a fixed order: shared
     * members first, then binding, then vm. Whether a get returns a new object or a shared one
     * depends on how that provider is bound, so two activities may or may not receive the same
     * instances. If any get or setter throws, members assigned before it stay set and later ones
     * stay unset, because nothing is rolled back.
     */
    @Override
    public void injectMembers(ScoreCardModifyActivity instance) {
        // Each line pairs one provider with the BaseActivityMembersInjector setter of the same
        // name. Adding a shared member means adding a field, a constructor parameter, a create
        // parameter and a line here.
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
        // Screen-specific fields are assigned only after every shared member, so the base members
        // are already in place when binding is set.
        injectBinding(instance, binding.get());
        injectVm(instance, vm.get());
    }
}
