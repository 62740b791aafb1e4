/*
 * Dagger members injector for BusReservationActivity. It stores twenty-three providers handed to
 * its constructor or to create. When injectMembers runs on an activity that is already built, it
 * calls get() once on each provider and writes the results into that activity. The first
 * twenty-two values go through BaseActivityMembersInjector's static setters, and the screen's own
 * BusReservationViewModel is written last through injectVm. Nothing is fetched at construction
 * time, so a provider is only consulted when injection actually happens.
 */
package app.bus;

import com.dramedex.tf1.telrerex.base.CommonViewModel;
import com.telrerex.base.WakeupViewModel;
import com.telrerex.helper.ApiHelper;
import com.dramedex.tf1.telrerex.view.bus.BusReservationActivity;
import com.dramedex.tf1.telrerex.view.bus.viewmodel.BusReservationViewModel;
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
import javax.inject.Provider;
import dagger.MembersInjector;
import app.membership.MembershipUseCase;
import app.network.SuspendJsonApi;
import app.brilemex.request.BrilemexRequests;
import app.reservation.api.ReservationApi;
import app.injection.scorecard.ScoreCardRequests;
import search.SearchApiHelper;
import app.userplan.UserPlanService;

/**
 * Holds no state besides the providers, so one instance can inject any number of activities; each
 * injectMembers call asks every provider again.
 */
public final class BusReservationActivityMembersInjector implements MembersInjector<BusReservationActivity> {

    /**
     * Fields are final and set only in the constructor. None is checked for null, so a null
     * provider surfaces as a NullPointerException on the first injectMembers call, not at
     * construction.
     */
    private final Provider<CommonViewModel> commonVmProvider;
    private final Provider<WakeupViewModel> wakeupVmProvider;
    /**
     * Type names and field names often differ: for example, nordaLixApiHelperProvider supplies a
     * UserPlanService and myBookingApiHelperProvider supplies a ReservationApi. Match fields by
     * type when rewiring.
     */
    private final Provider<MainResPlusViewModel> mainResPlusVmProvider;
    private final Provider<ApiHelper> apiHelperProvider;
    private final Provider<SuspendJsonApi> apiCoroutineProvider;
    /**
     * Field names follow the setter they feed, not the type they supply. This one gives a
     * GolfApiRepository to injectMainApiHelper, just as specialPriceApiHelperProvider gives an
     * AreaRepository to injectSpecialPriceApiHelper.
     */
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
     * The only provider whose value goes into a field declared for this screen rather than through
     * BaseActivityMembersInjector.
     */
    private final Provider<BusReservationViewModel> vmProvider;

    /**
     * Parameters arrive in the same order as the fields. Every provider has a different type
     * argument, so passing two of them in swapped positions fails to compile instead of wiring the
     * wrong dependency.
     */
    public BusReservationActivityMembersInjector(Provider<CommonViewModel> commonVmProvider, Provider<WakeupViewModel> wakeupVmProvider, Provider<MainResPlusViewModel> mainResPlusVmProvider, Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiCoroutineProvider, Provider<GolfApiRepository> mainApiHelperProvider, Provider<GolfDetailRepository> elriTroApiHelperProvider, Provider<BookmarkRepository> bookmarkApiHelperProvider, Provider<PushSettingRepository> settingApiHelperProvider, Provider<ReservationApi> myBookingApiHelperProvider, Provider<ScoreCardRequests> scoreCardApiHelperProvider, Provider<SearchApiHelper> searchApiHelperProvider, Provider<PaymentUseCase> paymentApiHelperProvider, Provider<BmApiHelper> bmApiHelperProvider, Provider<AreaRepository> specialPriceApiHelperProvider, Provider<UserPlanService> nordaLixApiHelperProvider, Provider<BrilemexRequests> brilemexApiHelperProvider, Provider<AutoPayUseCase> autoPayApiHelperProvider, Provider<CouponInteractor> couponApiHelperProvider, Provider<MembershipUseCase> membershipApiHelperProvider, Provider<BenefitRequester> benefitApiHelperProvider, Provider<ReviewRepository> reviewApiHelperProvider, Provider<BusReservationViewModel> vmProvider) {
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
        // No provider is called here, so building the injector creates none of the dependencies.
        this.vmProvider = vmProvider;
    }

    /**
     * Static factory that forwards its twenty-three arguments unchanged to the constructor and
     * returns the result typed as Dagger's MembersInjector interface.
     */
    public static MembersInjector<BusReservationActivity> create(Provider<CommonViewModel> commonVmProvider, Provider<WakeupViewModel> wakeupVmProvider, Provider<MainResPlusViewModel> mainResPlusVmProvider, Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiCoroutineProvider, Provider<GolfApiRepository> mainApiHelperProvider, Provider<GolfDetailRepository> elriTroApiHelperProvider, Provider<BookmarkRepository> bookmarkApiHelperProvider, Provider<PushSettingRepository> settingApiHelperProvider, Provider<ReservationApi> myBookingApiHelperProvider, Provider<ScoreCardRequests> scoreCardApiHelperProvider, Provider<SearchApiHelper> searchApiHelperProvider, Provider<PaymentUseCase> paymentApiHelperProvider, Provider<BmApiHelper> bmApiHelperProvider, Provider<AreaRepository> specialPriceApiHelperProvider, Provider<UserPlanService> nordaLixApiHelperProvider, Provider<BrilemexRequests> brilemexApiHelperProvider, Provider<AutoPayUseCase> autoPayApiHelperProvider, Provider<CouponInteractor> couponApiHelperProvider, Provider<MembershipUseCase> membershipApiHelperProvider, Provider<BenefitRequester> benefitApiHelperProvider, Provider<ReviewRepository> reviewApiHelperProvider, Provider<BusReservationViewModel> vmProvider) {
        return new BusReservationActivityMembersInjector(commonVmProvider, wakeupVmProvider, mainResPlusVmProvider, apiHelperProvider, apiCoroutineProvider, mainApiHelperProvider, elriTroApiHelperProvider, bookmarkApiHelperProvider, settingApiHelperProvider, myBookingApiHelperProvider, scoreCardApiHelperProvider, searchApiHelperProvider, paymentApiHelperProvider, bmApiHelperProvider, specialPriceApiHelperProvider, nordaLixApiHelperProvider, brilemexApiHelperProvider, autoPayApiHelperProvider, couponApiHelperProvider, membershipApiHelperProvider, benefitApiHelperProvider, reviewApiHelperProvider, vmProvider);
    }

    /**
     * Writes the view model straight into the activity's vm field. The activity lives in another
     * package, so that field must be public for this assignment to compile. Because the method is
     * static, it can be called with any view model, with no provider involved.
     */
    public static void injectVm(BusReservationActivity instance, BusReservationViewModel vm) {
        instance.vm = vm;
    }

    /**
     * Runs the twenty-three assignments in a fixed order, base-class dependencies first and the
     * screen's view model last. A second call on the same activity calls every provider again and
     * overwrites the values written before.
     */
    @Override
    public void injectMembers(BusReservationActivity instance) {
        // If any get() or setter throws, the remaining assignments are skipped and the activity is
        // left partly injected.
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
        // This is the last of the twenty-two base-class setters. A new base dependency needs a
        // field, a parameter in both the constructor and create, and a call in this sequence.
        BaseActivityMembersInjector.injectReviewApiHelper(instance, reviewApiHelperProvider.get());
        // Reuses the static injectVm, so the view-model assignment is written in one place for
        // both injection paths.
        injectVm(instance, vmProvider.get());
    }
}
