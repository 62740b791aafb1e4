/*
 * Fills the dependency fields of an EventBottomActivity from twenty-four javax.inject Providers
 * held as final fields. The constructor or the static create factory captures the providers. Each
 * injectMembers call then pulls one value from every provider and writes it into the activity.
 * Twenty-two of those values go through the shared BaseActivityMembersInjector setters for the
 * base activity's fields. The last two, the view binding and the EventBottomViewModel, are
 * assigned directly through this class's own static helpers. The class keeps no mutable state
 * beyond the providers, so one injector can fill any number of activity instances.
 */
package app.event.api;

import com.dramedex.tf1.telrerex.base.CommonViewModel;
import com.telrerex.base.WakeupViewModel;
import com.telrerex.helper.ApiHelper;
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkRepository;
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponInteractor;
import com.telrerex.view.drawer.setting.PushSettingRepository;
import com.dramedex.tf1.telrerex.view.event.EventBottomActivity;
import com.telrerex.view.elritro.GolfDetailRepository;
import com.dramedex.tf1.telrerex.view.payment.AutoPayUseCase;
import com.dramedex.tf1.telrerex.view.payment.PaymentUseCase;
import com.telrerex.view.review.ReviewRepository;
import com.dramedex.tf1.telrerex.view.event.viewmodel.EventBottomViewModel;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel;

import app.databinding.ActivityEventBottomBinding;
import app.injection.scorecard.ScoreCardRequests;
import app.membership.MembershipUseCase;
import app.network.SuspendJsonApi;
import app.brilemex.request.BrilemexRequests;
import app.reservation.api.ReservationApi;
import app.userplan.UserPlanService;

import api.AreaRepository;
import api.GolfApiRepository;
import benefit.BenefitRequester;
import bm.BmApiHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements the raw MembersInjector type, so the Object overload of injectMembers is the one
 * reached through the interface.
 */
public final class EventBottomActivityMembersInjector implements MembersInjector {

    private final Provider<CommonViewModel> commonViewModelProvider;

    private final Provider<WakeupViewModel> wakeupViewModelProvider;

    private final Provider<MainResPlusViewModel> mainResPlusViewModelProvider;

    private final Provider<ApiHelper> apiHelperProvider;

    private final Provider<SuspendJsonApi> apiCoroutineProvider;

    /**
     * Field names follow the base-activity setter each provider feeds, not the type supplied:
     * mainApiHelperProvider yields a GolfApiRepository for injectMainApiHelper, and
     * apiCoroutineProvider yields a SuspendJsonApi for injectApiCoroutine.
     */
    private final Provider<GolfApiRepository> mainApiHelperProvider;

    private final Provider<GolfDetailRepository> elriTroApiHelperProvider;

    private final Provider<BookmarkRepository> bookmarkApiHelperProvider;

    private final Provider<PushSettingRepository> settingApiHelperProvider;

    private final Provider<ReservationApi> myBookingApiHelperProvider;

    private final Provider<ScoreCardRequests> scoreCardApiHelperProvider;

    private final Provider<search.SearchApiHelper> searchApiHelperProvider;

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
     * Supplies the ActivityEventBottomBinding that injectMembers writes to the activity's binding
     * field once every base-class field is set.
     */
    private final Provider<ActivityEventBottomBinding> bindingProvider;

    /**
     * Supplies the EventBottomViewModel, the last value read in injectMembers.
     */
    private final Provider<EventBottomViewModel> vmProvider;

    /**
     * Only stores the providers and calls get() on none of them, so nothing is built until
     * injectMembers runs. Each parameter has a distinct Provider type, so swapping two arguments
     * at a call site fails to compile rather than cross-wiring fields. A null provider is accepted
     * here and only fails, with NullPointerException, when injectMembers calls get() on it.
     */
    public EventBottomActivityMembersInjector(Provider<CommonViewModel> commonViewModelProvider, Provider<WakeupViewModel> wakeupViewModelProvider, Provider<MainResPlusViewModel> mainResPlusViewModelProvider, Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiCoroutineProvider, Provider<GolfApiRepository> mainApiHelperProvider, Provider<GolfDetailRepository> elriTroApiHelperProvider, Provider<BookmarkRepository> bookmarkApiHelperProvider, Provider<PushSettingRepository> settingApiHelperProvider, Provider<ReservationApi> myBookingApiHelperProvider, Provider<ScoreCardRequests> scoreCardApiHelperProvider, Provider<search.SearchApiHelper> searchApiHelperProvider, Provider<PaymentUseCase> paymentApiHelperProvider, Provider<BmApiHelper> bmApiHelperProvider, Provider<AreaRepository> specialPriceApiHelperProvider, Provider<UserPlanService> nordaLixApiHelperProvider, Provider<BrilemexRequests> brilemexApiHelperProvider, Provider<AutoPayUseCase> autoPayApiHelperProvider, Provider<CouponInteractor> couponApiHelperProvider, Provider<MembershipUseCase> membershipApiHelperProvider, Provider<BenefitRequester> benefitApiHelperProvider, Provider<ReviewRepository> reviewApiHelperProvider, Provider<ActivityEventBottomBinding> bindingProvider, Provider<EventBottomViewModel> vmProvider) {
        this.commonViewModelProvider = commonViewModelProvider;
        this.wakeupViewModelProvider = wakeupViewModelProvider;
        this.mainResPlusViewModelProvider = mainResPlusViewModelProvider;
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
     * Forwards every argument unchanged and in the same order to the constructor. It returns the
     * result as the raw MembersInjector type, so callers see only the Object overload and not the
     * typed injectMembers.
     */
    public static MembersInjector create(Provider<CommonViewModel> commonViewModelProvider, Provider<WakeupViewModel> wakeupViewModelProvider, Provider<MainResPlusViewModel> mainResPlusViewModelProvider, Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiCoroutineProvider, Provider<GolfApiRepository> mainApiHelperProvider, Provider<GolfDetailRepository> elriTroApiHelperProvider, Provider<BookmarkRepository> bookmarkApiHelperProvider, Provider<PushSettingRepository> settingApiHelperProvider, Provider<ReservationApi> myBookingApiHelperProvider, Provider<ScoreCardRequests> scoreCardApiHelperProvider, Provider<search.SearchApiHelper> searchApiHelperProvider, Provider<PaymentUseCase> paymentApiHelperProvider, Provider<BmApiHelper> bmApiHelperProvider, Provider<AreaRepository> specialPriceApiHelperProvider, Provider<UserPlanService> nordaLixApiHelperProvider, Provider<BrilemexRequests> brilemexApiHelperProvider, Provider<AutoPayUseCase> autoPayApiHelperProvider, Provider<CouponInteractor> couponApiHelperProvider, Provider<MembershipUseCase> membershipApiHelperProvider, Provider<BenefitRequester> benefitApiHelperProvider, Provider<ReviewRepository> reviewApiHelperProvider, Provider<ActivityEventBottomBinding> bindingProvider, Provider<EventBottomViewModel> vmProvider) {
        return new EventBottomActivityMembersInjector(commonViewModelProvider, wakeupViewModelProvider, mainResPlusViewModelProvider, apiHelperProvider, apiCoroutineProvider, mainApiHelperProvider, elriTroApiHelperProvider, bookmarkApiHelperProvider, settingApiHelperProvider, myBookingApiHelperProvider, scoreCardApiHelperProvider, searchApiHelperProvider, paymentApiHelperProvider, bmApiHelperProvider, specialPriceApiHelperProvider, nordaLixApiHelperProvider, brilemexApiHelperProvider, autoPayApiHelperProvider, couponApiHelperProvider, membershipApiHelperProvider, benefitApiHelperProvider, reviewApiHelperProvider, bindingProvider, vmProvider);
    }

    /**
     * Assigns the activity's binding field directly. Because EventBottomActivity lives in another
     * package, that field must be public for this assignment to compile. It lets a caller set the
     * binding alone without running the full injection.
     */
    public static void injectBinding(EventBottomActivity instance, ActivityEventBottomBinding binding) {
        instance.binding = binding;
    }

    /**
     * Same pattern for the vm field, which likewise has to be public to be reachable from this
     * package.
     */
    public static void injectVm(EventBottomActivity instance, EventBottomViewModel vm) {
        instance.vm = vm;
    }

    @Override
    public void injectMembers(Object instance) {
        // The cast throws ClassCastException for any object that is not an EventBottomActivity,
        // before any field is touched. A null argument passes the cast and is handed on unchecked.
        injectMembers((EventBottomActivity) instance);
    }

    /**
     * Calls get() exactly once on each of the twenty-four providers, in field order, and stores
     * each result. Running it again on the same activity pulls values again and overwrites every
     * field; whether they are new objects or shared ones depends on each provider's binding. If
     * one get() throws, the fields set before it keep their new values and the later ones are left
     * untouched.
     */
    public void injectMembers(EventBottomActivity instance) {
        // Base-class fields come first. These twenty-two calls delegate to
        // BaseActivityMembersInjector, the same setters the EventDetailActivity injector uses for
        // its base fields.
        BaseActivityMembersInjector.injectCommonVM(instance, commonViewModelProvider.get());
        BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupViewModelProvider.get());
        BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModelProvider.get());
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
        // The two fields declared on EventBottomActivity itself are filled last, through this
        // class's own static helpers rather than the base-class ones.
        injectBinding(instance, bindingProvider.get());
        injectVm(instance, vmProvider.get());
    }
}
