/*
 * Injects a TimePickerBottomActivity as a dagger MembersInjector, drawing values from twenty-four
 * javax.inject providers. The constructor, reached directly or through create, only records the
 * providers. injectMembers calls get() on each of them once per call. Values from the first
 * twenty-two are handed to BaseActivityMembersInjector's static setters. The binding and
 * TimePickerViewModel values are assigned to the activity's binding and vm fields by the static
 * setters declared here. The providers are its sole state, so the injector can be reused, each run
 * taking whatever the providers return then.
 */
package app.injection4;

import app.databinding.ActivityTimePickerBinding;

import com.dramedex.tf1.telrerex.base.CommonViewModel;
import com.telrerex.base.WakeupViewModel;
import com.telrerex.helper.ApiHelper;
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.telrerex.view.elritro.GolfDetailRepository;
import com.telrerex.view.review.ReviewRepository;
import com.telrerex.view.drawer.setting.PushSettingRepository;
import com.telrerex.view.scoreplus.viewmodel.TimePickerViewModel;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkRepository;
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponInteractor;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel;
import com.dramedex.tf1.telrerex.view.payment.AutoPayUseCase;
import com.dramedex.tf1.telrerex.view.payment.PaymentUseCase;
import com.dramedex.tf1.telrerex.view.scoreplus.TimePickerBottomActivity;

import javax.inject.Provider;

import api.AreaRepository;
import api.GolfApiRepository;
import app.membership.MembershipUseCase;
import app.network.SuspendJsonApi;
import app.brilemex.request.BrilemexRequests;
import app.reservation.api.ReservationApi;
import app.injection.scorecard.ScoreCardRequests;
import app.userplan.UserPlanService;
import benefit.BenefitRequester;
import search.SearchApiHelper;
import bm.BmApiHelper;
import dagger.MembersInjector;

/**
 * Implements dagger's MembersInjector for TimePickerBottomActivity, so only that activity or a
 * subclass can be passed to injectMembers.
 */
public final class TimePickerBottomActivityInjector implements MembersInjector<TimePickerBottomActivity> {
    /**
     * First of twenty-two providers, through reviewApiHelperProvider, that feed
     * BaseActivityMembersInjector. Each is paired with the setter of matching name; for example,
     * myBookingApiHelperProvider yields a ReservationApi and goes to injectMyBookingApiHelper.
     */
    private final Provider<CommonViewModel> commonVmProvider;

    private final Provider<WakeupViewModel> wakeupVmProvider;

    private final Provider<MainResPlusViewModel> mainResPlusVmProvider;

    private final Provider<ApiHelper> apiHelperProvider;

    private final Provider<SuspendJsonApi> apiCoroutineProvider;

    private final Provider<GolfApiRepository> mainApiHelperProvider;

    private final Provider<GolfDetailRepository> elriTroApiHelperProvider;

    private final Provider<BookmarkRepository> bookmarkApiHelperProvider;

    private final Provider<PushSettingRepository> settingApiHelperProvider;

    private final Provider<ReservationApi> myBookingApiHelperProvider;

    private final Provider<ScoreCardRequests> scoreCardApiHelperProvider;

    private final Provider<SearchApiHelper> searchApiHelperProvider;

    private final Provider<PaymentUseCase> paymentApiHelperProvider;

    private final Provider<BmApiHelper> bmApiHelperProvider;

    private final Provider<AreaRepository> specialPriceApiHelperProvider;

    private final Provider<UserPlanService> nordaLixApiHelperProvider;

    private final Provider<BrilemexRequests> brilemexApiHelperProvider;

    private final Provider<AutoPayUseCase> autoPayApiHelperProvider;

    private final Provider<CouponInteractor> couponApiHelperProvider;

    private final Provider<MembershipUseCase> membershipApiHelperProvider;

    private final Provider<BenefitRequester> benefitApiHelperProvider;

    private final Provider<ReviewRepository> reviewApiHelperProvider;

    /**
     * Provides the ActivityTimePickerBinding; it is asked for its value only after the base
     * setters have all returned.
     */
    private final Provider<ActivityTimePickerBinding> bindingProvider;

    /**
     * Provides the TimePickerViewModel put into vm; it is the last get() in every injectMembers
     * call.
     */
    private final Provider<TimePickerViewModel> vmProvider;

    /**
     * Records the twenty-four providers with no null check. A null one shows up only when
     * injectMembers calls get() on it, throwing NullPointerException after the fields before it in
     * the sequence are already set.
     */
    public TimePickerBottomActivityInjector(Provider<CommonViewModel> commonVmProvider, Provider<WakeupViewModel> wakeupVmProvider, Provider<MainResPlusViewModel> mainResPlusVmProvider, Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiCoroutineProvider, Provider<GolfApiRepository> mainApiHelperProvider, Provider<GolfDetailRepository> elriTroApiHelperProvider, Provider<BookmarkRepository> bookmarkApiHelperProvider, Provider<PushSettingRepository> settingApiHelperProvider, Provider<ReservationApi> myBookingApiHelperProvider, Provider<ScoreCardRequests> scoreCardApiHelperProvider, Provider<SearchApiHelper> searchApiHelperProvider, Provider<PaymentUseCase> paymentApiHelperProvider, Provider<BmApiHelper> bmApiHelperProvider, Provider<AreaRepository> specialPriceApiHelperProvider, Provider<UserPlanService> nordaLixApiHelperProvider, Provider<BrilemexRequests> brilemexApiHelperProvider, Provider<AutoPayUseCase> autoPayApiHelperProvider, Provider<CouponInteractor> couponApiHelperProvider, Provider<MembershipUseCase> membershipApiHelperProvider, Provider<BenefitRequester> benefitApiHelperProvider, Provider<ReviewRepository> reviewApiHelperProvider, Provider<ActivityTimePickerBinding> bindingProvider, Provider<TimePickerViewModel> vmProvider) {
        this.commonVmProvider = commonVmProvider;
        this.wakeupVmProvider = wakeupVmProvider;
        this.mainResPlusVmProvider = mainResPlusVmProvider;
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
        this.bindingProvider = bindingProvider;
        this.vmProvider = vmProvider;
    }

    /**
     * Static factory that hands every argument, in order, to the constructor and returns it typed
     * as the dagger interface. Each parameter type is distinct, so a reordered call does not
     * compile.
     */
    public static MembersInjector<TimePickerBottomActivity> create(Provider<CommonViewModel> commonVmProvider, Provider<WakeupViewModel> wakeupVmProvider, Provider<MainResPlusViewModel> mainResPlusVmProvider, Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiCoroutineProvider, Provider<GolfApiRepository> mainApiHelperProvider, Provider<GolfDetailRepository> elriTroApiHelperProvider, Provider<BookmarkRepository> bookmarkApiHelperProvider, Provider<PushSettingRepository> settingApiHelperProvider, Provider<ReservationApi> myBookingApiHelperProvider, Provider<ScoreCardRequests> scoreCardApiHelperProvider, Provider<SearchApiHelper> searchApiHelperProvider, Provider<PaymentUseCase> paymentApiHelperProvider, Provider<BmApiHelper> bmApiHelperProvider, Provider<AreaRepository> specialPriceApiHelperProvider, Provider<UserPlanService> nordaLixApiHelperProvider, Provider<BrilemexRequests> brilemexApiHelperProvider, Provider<AutoPayUseCase> autoPayApiHelperProvider, Provider<CouponInteractor> couponApiHelperProvider, Provider<MembershipUseCase> membershipApiHelperProvider, Provider<BenefitRequester> benefitApiHelperProvider, Provider<ReviewRepository> reviewApiHelperProvider, Provider<ActivityTimePickerBinding> bindingProvider, Provider<TimePickerViewModel> vmProvider) {

        return new TimePickerBottomActivityInjector( commonVmProvider,  wakeupVmProvider,  mainResPlusVmProvider,  apiHelperProvider,  apiCoroutineProvider,  mainApiHelperProvider,  elriTroApiHelperProvider,  bookmarkApiHelperProvider,  settingApiHelperProvider,  myBookingApiHelperProvider,  scoreCardApiHelperProvider,  searchApiHelperProvider,  paymentApiHelperProvider,  bmApiHelperProvider,  specialPriceApiHelperProvider,  nordaLixApiHelperProvider,  brilemexApiHelperProvider,  autoPayApiHelperProvider,  couponApiHelperProvider,  membershipApiHelperProvider,  benefitApiHelperProvider,  reviewApiHelperProvider,  bindingProvider,  vmProvider);
    }

    /**
     * Direct write from another package, which requires binding to be public. A null instance
     * throws NullPointerException, and a second call overwrites the first binding.
     */
    public static void injectBinding(TimePickerBottomActivity instance, ActivityTimePickerBinding binding) {
        instance.binding = binding;
    }

    /**
     * Plain assignment to vm. Like injectBinding, it is public and static, so one field can be set
     * without creating this injector.
     */
    public static void injectVm(TimePickerBottomActivity instance, TimePickerViewModel vm) {
        instance.vm = vm;
    }

    /**
     * Runs twenty-four steps in fixed order: base fields, then binding, then vm, with each get()
     * immediately before its setter. An exception ends the run at that step. Example: if
     * commonVmProvider, the very first, throws, no setter has been called on the activity at all.
     */
    @Override
    public void injectMembers(TimePickerBottomActivity instance) {
        // Each base setter takes the activity as typed here, so TimePickerBottomActivity must fit
        // their parameter type at compile time. What they store is up to
        // BaseActivityMembersInjector.
        BaseActivityMembersInjector.injectCommonVM(instance, commonVmProvider.get());
        BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupVmProvider.get());
        BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusVmProvider.get());
        BaseActivityMembersInjector.injectApiHelper(instance, apiHelperProvider.get());
        BaseActivityMembersInjector.injectApiCoroutine(instance, apiCoroutineProvider.get());
        BaseActivityMembersInjector.injectMainApiHelper(instance, mainApiHelperProvider.get());
        BaseActivityMembersInjector.injectElriTroApiHelper(instance, elriTroApiHelperProvider.get());
        BaseActivityMembersInjector.injectBookmarkApiHelper(instance, bookmarkApiHelperProvider.get());
        BaseActivityMembersInjector.injectSettingApiHelper(instance, settingApiHelperProvider.get());
        BaseActivityMembersInjector.injectMyBookingApiHelper(instance, myBookingApiHelperProvider.get());
        BaseActivityMembersInjector.injectScoreCardApiHelper(instance, scoreCardApiHelperProvider.get());
        BaseActivityMembersInjector.injectSearchApiHelper(instance, searchApiHelperProvider.get());
        BaseActivityMembersInjector.injectPaymentApiHelper(instance, paymentApiHelperProvider.get());
        BaseActivityMembersInjector.injectBmApiHelper(instance, bmApiHelperProvider.get());
        BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, specialPriceApiHelperProvider.get());
        BaseActivityMembersInjector.injectNordaLixApiHelper(instance, nordaLixApiHelperProvider.get());
        BaseActivityMembersInjector.injectBrilemexApiHelper(instance, brilemexApiHelperProvider.get());
        BaseActivityMembersInjector.injectAutoPayApiHelper(instance, autoPayApiHelperProvider.get());
        BaseActivityMembersInjector.injectCouponApiHelper(instance, couponApiHelperProvider.get());
        BaseActivityMembersInjector.injectMembershipApiHelper(instance, membershipApiHelperProvider.get());
        BaseActivityMembersInjector.injectBenefitApiHelper(instance, benefitApiHelperProvider.get());
        BaseActivityMembersInjector.injectReviewApiHelper(instance, reviewApiHelperProvider.get());
        // Activity-specific values begin only after all twenty-two base setters have returned.
        injectBinding(instance, bindingProvider.get());
        // Last write; a normal return means every field handled here has received its provider's
        // result.
        injectVm(instance, vmProvider.get());
  }
}
