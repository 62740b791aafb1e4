package app.bus;

import com.telrerex.base.CommonViewModel;
import com.telrerex.base.WakeupViewModel;
import com.telrerex.helper.ApiHelper;
import com.dramedex.tf1.telrerex.view.bus.BusReservationListActivity;
import com.dramedex.tf1.telrerex.view.bus.viewmodel.BusReservationListViewModel;
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkRepository;
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponInteractor;
import com.telrerex.view.drawer.setting.PushSettingRepository;
import com.telrerex.view.elritro.GolfDetailRepository;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel;
import com.dramedex.tf1.telrerex.view.payment.AutoPayUseCase;
import com.dramedex.tf1.telrerex.view.payment.PaymentUseCase;
import com.telrerex.view.review.ReviewRepository;
import api.AreaRepository;
import api.GolfApiRepository;
import benefit.BenefitRequester;
import bm.BmApiHelper;
import di.DependencyProvider;
import inject.InstanceInjector;
import app.membership.MembershipUseCase;
import app.network.SuspendJsonApi;
import app.brilemex.request.BrilemexRequests;
import app.reservation.api.ReservationApi;
import app.injection.scorecard.ScoreCardRequests;
import search.SearchApiHelper;
import app.userplan.UserPlanService;

/**
 * Members injector for the bus reservation list screen. Base-activity fields come first, then the
 * list view model. It only fills an activity that already exists.
 */
public final class BusReservationListActivityMembersInjector implements InstanceInjector<BusReservationListActivity> {

    /**
     * Providers are stored, not values, so each injectMembers call fetches again. Sharing or
     * freshness of the result is the provider's choice.
     */
    private final DependencyProvider<CommonViewModel> commonVmProvider;
    private final DependencyProvider<WakeupViewModel> wakeupVmProvider;
    private final DependencyProvider<MainResPlusViewModel> mainResPlusVmProvider;
    private final DependencyProvider<ApiHelper> apiHelperProvider;
    private final DependencyProvider<SuspendJsonApi> apiCoroutineProvider;
    /**
     * Names track the base-class setter being fed, not the type. For example,
     * specialPriceApiHelperProvider supplies an AreaRepository.
     */
    private final DependencyProvider<GolfApiRepository> mainApiHelperProvider;
    private final DependencyProvider<GolfDetailRepository> elriTroApiHelperProvider;
    private final DependencyProvider<BookmarkRepository> bookmarkApiHelperProvider;
    private final DependencyProvider<PushSettingRepository> settingApiHelperProvider;
    private final DependencyProvider<ReservationApi> myBookingApiHelperProvider;
    private final DependencyProvider<ScoreCardRequests> scoreCardApiHelperProvider;
    private final DependencyProvider<SearchApiHelper> searchApiHelperProvider;
    private final DependencyProvider<PaymentUseCase> paymentApiHelperProvider;
    private final DependencyProvider<BmApiHelper> bmApiHelperProvider;
    private final DependencyProvider<AreaRepository> specialPriceApiHelperProvider;
    private final DependencyProvider<UserPlanService> nordaLixApiHelperProvider;
    private final DependencyProvider<BrilemexRequests> brilemexApiHelperProvider;
    private final DependencyProvider<AutoPayUseCase> autoPayApiHelperProvider;
    private final DependencyProvider<CouponInteractor> couponApiHelperProvider;
    private final DependencyProvider<MembershipUseCase> membershipApiHelperProvider;
    private final DependencyProvider<BenefitRequester> benefitApiHelperProvider;
    private final DependencyProvider<ReviewRepository> reviewApiHelperProvider;
    /**
     * The only dependency that differs from the single-reservation injector. Everything above
     * mirrors it.
     */
    private final DependencyProvider<BusReservationListViewModel> vmProvider;

    /**
     * Argument order must match the fields. The distinct type argument on each provider makes a
     * swapped pair a compile error rather than a silent miswire.
     */
    public BusReservationListActivityMembersInjector(DependencyProvider<CommonViewModel> commonVmProvider, DependencyProvider<WakeupViewModel> wakeupVmProvider, DependencyProvider<MainResPlusViewModel> mainResPlusVmProvider, DependencyProvider<ApiHelper> apiHelperProvider, DependencyProvider<SuspendJsonApi> apiCoroutineProvider, DependencyProvider<GolfApiRepository> mainApiHelperProvider, DependencyProvider<GolfDetailRepository> elriTroApiHelperProvider, DependencyProvider<BookmarkRepository> bookmarkApiHelperProvider, DependencyProvider<PushSettingRepository> settingApiHelperProvider, DependencyProvider<ReservationApi> myBookingApiHelperProvider, DependencyProvider<ScoreCardRequests> scoreCardApiHelperProvider, DependencyProvider<SearchApiHelper> searchApiHelperProvider, DependencyProvider<PaymentUseCase> paymentApiHelperProvider, DependencyProvider<BmApiHelper> bmApiHelperProvider, DependencyProvider<AreaRepository> specialPriceApiHelperProvider, DependencyProvider<UserPlanService> nordaLixApiHelperProvider, DependencyProvider<BrilemexRequests> brilemexApiHelperProvider, DependencyProvider<AutoPayUseCase> autoPayApiHelperProvider, DependencyProvider<CouponInteractor> couponApiHelperProvider, DependencyProvider<MembershipUseCase> membershipApiHelperProvider, DependencyProvider<BenefitRequester> benefitApiHelperProvider, DependencyProvider<ReviewRepository> reviewApiHelperProvider, DependencyProvider<BusReservationListViewModel> vmProvider) {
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
        this.vmProvider = vmProvider;
    }

    /**
     * Static factory that takes the same 23 providers in the same order and returns the injector
     * through its interface type.
     */
    public static InstanceInjector<BusReservationListActivity> create(DependencyProvider<CommonViewModel> commonVmProvider, DependencyProvider<WakeupViewModel> wakeupVmProvider, DependencyProvider<MainResPlusViewModel> mainResPlusVmProvider, DependencyProvider<ApiHelper> apiHelperProvider, DependencyProvider<SuspendJsonApi> apiCoroutineProvider, DependencyProvider<GolfApiRepository> mainApiHelperProvider, DependencyProvider<GolfDetailRepository> elriTroApiHelperProvider, DependencyProvider<BookmarkRepository> bookmarkApiHelperProvider, DependencyProvider<PushSettingRepository> settingApiHelperProvider, DependencyProvider<ReservationApi> myBookingApiHelperProvider, DependencyProvider<ScoreCardRequests> scoreCardApiHelperProvider, DependencyProvider<SearchApiHelper> searchApiHelperProvider, DependencyProvider<PaymentUseCase> paymentApiHelperProvider, DependencyProvider<BmApiHelper> bmApiHelperProvider, DependencyProvider<AreaRepository> specialPriceApiHelperProvider, DependencyProvider<UserPlanService> nordaLixApiHelperProvider, DependencyProvider<BrilemexRequests> brilemexApiHelperProvider, DependencyProvider<AutoPayUseCase> autoPayApiHelperProvider, DependencyProvider<CouponInteractor> couponApiHelperProvider, DependencyProvider<MembershipUseCase> membershipApiHelperProvider, DependencyProvider<BenefitRequester> benefitApiHelperProvider, DependencyProvider<ReviewRepository> reviewApiHelperProvider, DependencyProvider<BusReservationListViewModel> vmProvider) {
        return new BusReservationListActivityMembersInjector(commonVmProvider, wakeupVmProvider, mainResPlusVmProvider, apiHelperProvider, apiCoroutineProvider, mainApiHelperProvider, elriTroApiHelperProvider, bookmarkApiHelperProvider, settingApiHelperProvider, myBookingApiHelperProvider, scoreCardApiHelperProvider, searchApiHelperProvider, paymentApiHelperProvider, bmApiHelperProvider, specialPriceApiHelperProvider, nordaLixApiHelperProvider, brilemexApiHelperProvider, autoPayApiHelperProvider, couponApiHelperProvider, membershipApiHelperProvider, benefitApiHelperProvider, reviewApiHelperProvider, vmProvider);
    }

    /**
     * Direct field write, so vm must stay reachable from this package. A null instance throws
     * NullPointerException.
     */
    public static void injectVm(BusReservationListActivity instance, BusReservationListViewModel vm) {
        instance.vm = vm;
    }

    /**
     * Order is base fields first, then vm. If a provider throws from get midway, the fields
     * assigned before it remain set and the activity is left partly injected.
     */
    @Override
    public void injectMembers(BusReservationListActivity instance) {
        // Each get runs per injection, so the same injector can fill several activities with
        // whatever the providers return each time.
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
        // Last step, so every base dependency is already assigned before vm is set.
        injectVm(instance, vmProvider.get());
    }
}
