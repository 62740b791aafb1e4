/*
 * Dagger members injector for BusReservationListActivity, with the same shape as the
 * single-reservation injector but a different view-model type. It keeps twenty-three providers
 * and, when injectMembers is called on an existing activity, pulls one value from each. The first
 * twenty-two are passed with the activity to BaseActivityMembersInjector's static setters, and the
 * BusReservationListViewModel is assigned last through injectVm. Providers are only touched during
 * injection, never when the injector itself is built.
 */
package app.bus;

import com.dramedex.tf1.telrerex.base.CommonViewModel;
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
 * The injector holds only the providers, so a single instance can serve many activities; every
 * injectMembers call fetches from all providers afresh.
 */
public final class BusReservationListActivityMembersInjector implements MembersInjector<BusReservationListActivity> {

    /**
     * All fields are final and assigned once in the constructor. A null provider is not caught
     * there and only fails, with a NullPointerException, when injectMembers calls get() on it.
     */
    private final Provider<CommonViewModel> commonVmProvider;
    private final Provider<WakeupViewModel> wakeupVmProvider;
    /**
     * Several names differ from the supplied type: for example, elriTroApiHelperProvider yields a
     * GolfDetailRepository and benefitApiHelperProvider yields a BenefitRequester. Rely on the
     * type when changing the wiring.
     */
    private final Provider<MainResPlusViewModel> mainResPlusVmProvider;
    private final Provider<ApiHelper> apiHelperProvider;
    private final Provider<SuspendJsonApi> apiCoroutineProvider;
    /**
     * Named after the setter it feeds, injectMainApiHelper, although it supplies a
     * GolfApiRepository. Likewise settingApiHelperProvider supplies a PushSettingRepository.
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
     * The single provider whose value is stored in a field of the list screen itself instead of
     * being passed to BaseActivityMembersInjector.
     */
    private final Provider<BusReservationListViewModel> vmProvider;

    /**
     * Arguments map one-to-one onto fields in declaration order. Each Provider has a distinct type
     * argument, so putting two in the wrong positions is a compile error rather than a silent
     * mis-wiring.
     */
    public BusReservationListActivityMembersInjector(Provider<CommonViewModel> commonVmProvider, Provider<WakeupViewModel> wakeupVmProvider, Provider<MainResPlusViewModel> mainResPlusVmProvider, Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiCoroutineProvider, Provider<GolfApiRepository> mainApiHelperProvider, Provider<GolfDetailRepository> elriTroApiHelperProvider, Provider<BookmarkRepository> bookmarkApiHelperProvider, Provider<PushSettingRepository> settingApiHelperProvider, Provider<ReservationApi> myBookingApiHelperProvider, Provider<ScoreCardRequests> scoreCardApiHelperProvider, Provider<SearchApiHelper> searchApiHelperProvider, Provider<PaymentUseCase> paymentApiHelperProvider, Provider<BmApiHelper> bmApiHelperProvider, Provider<AreaRepository> specialPriceApiHelperProvider, Provider<UserPlanService> nordaLixApiHelperProvider, Provider<BrilemexRequests> brilemexApiHelperProvider, Provider<AutoPayUseCase> autoPayApiHelperProvider, Provider<CouponInteractor> couponApiHelperProvider, Provider<MembershipUseCase> membershipApiHelperProvider, Provider<BenefitRequester> benefitApiHelperProvider, Provider<ReviewRepository> reviewApiHelperProvider, Provider<BusReservationListViewModel> vmProvider) {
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
        // Construction only stores references; no dependency is created until injection.
        this.vmProvider = vmProvider;
    }

    /**
     * Factory that passes its twenty-three arguments straight to the constructor and returns the
     * instance as Dagger's MembersInjector, hiding the concrete class from callers.
     */
    public static MembersInjector<BusReservationListActivity> create(Provider<CommonViewModel> commonVmProvider, Provider<WakeupViewModel> wakeupVmProvider, Provider<MainResPlusViewModel> mainResPlusVmProvider, Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiCoroutineProvider, Provider<GolfApiRepository> mainApiHelperProvider, Provider<GolfDetailRepository> elriTroApiHelperProvider, Provider<BookmarkRepository> bookmarkApiHelperProvider, Provider<PushSettingRepository> settingApiHelperProvider, Provider<ReservationApi> myBookingApiHelperProvider, Provider<ScoreCardRequests> scoreCardApiHelperProvider, Provider<SearchApiHelper> searchApiHelperProvider, Provider<PaymentUseCase> paymentApiHelperProvider, Provider<BmApiHelper> bmApiHelperProvider, Provider<AreaRepository> specialPriceApiHelperProvider, Provider<UserPlanService> nordaLixApiHelperProvider, Provider<BrilemexRequests> brilemexApiHelperProvider, Provider<AutoPayUseCase> autoPayApiHelperProvider, Provider<CouponInteractor> couponApiHelperProvider, Provider<MembershipUseCase> membershipApiHelperProvider, Provider<BenefitRequester> benefitApiHelperProvider, Provider<ReviewRepository> reviewApiHelperProvider, Provider<BusReservationListViewModel> vmProvider) {
        return new BusReservationListActivityMembersInjector(commonVmProvider, wakeupVmProvider, mainResPlusVmProvider, apiHelperProvider, apiCoroutineProvider, mainApiHelperProvider, elriTroApiHelperProvider, bookmarkApiHelperProvider, settingApiHelperProvider, myBookingApiHelperProvider, scoreCardApiHelperProvider, searchApiHelperProvider, paymentApiHelperProvider, bmApiHelperProvider, specialPriceApiHelperProvider, nordaLixApiHelperProvider, brilemexApiHelperProvider, autoPayApiHelperProvider, couponApiHelperProvider, membershipApiHelperProvider, benefitApiHelperProvider, reviewApiHelperProvider, vmProvider);
    }

    /**
     * Assigns the view model directly to the activity's vm field. The activity is in a different
     * package, so vm must be public for this line to compile. Being static, it lets any code set
     * the list view model without going through a provider.
     */
    public static void injectVm(BusReservationListActivity instance, BusReservationListViewModel vm) {
        instance.vm = vm;
    }

    /**
     * Performs twenty-three assignments in a fixed order: all base-class dependencies, then the
     * screen's view model. Calling it twice on the same activity calls each provider again and
     * replaces the earlier values.
     */
    @Override
    public void injectMembers(BusReservationListActivity instance) {
        // An exception from any get() or setter stops the sequence at that point, leaving later
        // dependencies unset on the activity.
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
        // Final base-class dependency. Adding one means adding a field, a parameter in both the
        // constructor and create, and a call here.
        BaseActivityMembersInjector.injectReviewApiHelper(instance, reviewApiHelperProvider.get());
        // Goes through the static injectVm so the view-model assignment has one implementation
        // shared by both injection routes.
        injectVm(instance, vmProvider.get());
    }
}
