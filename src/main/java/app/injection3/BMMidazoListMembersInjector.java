package app.injection3;

import com.telrerex.base.CommonViewModel;
import com.telrerex.base.WakeupViewModel;
import com.telrerex.helper.ApiHelper;
import com.telrerex.view.bookingmanager.BMMidazoListActivity;
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkRepository;
import com.telrerex.view.drawer.setting.PushSettingRepository;
import com.telrerex.view.elritro.ElriTroApiHelper;
import com.telrerex.view.review.ReviewRepository;
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMMidazoListViewModel;
import com.dramedex.tf1.telrerex.view.drawer.coupon.ResultPage;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel;
import com.dramedex.tf1.telrerex.view.payment.AutoPayUseCase;
import com.dramedex.tf1.telrerex.view.payment.PaymentUseCase;
import app.injection.scorecard.ScoreCardRequests;
import app.membership.MembershipUseCase;
import app.network.SuspendJsonApi;
import app.brilemex.request.BrilemexRequests;
import app.reservation.api.ReservationApi;
import app.userplan.UserPlanService;
import api.AreaRepository;
import api.GolfApiRepository;
import benefit.BenefitRequester;
import bookingmanager.BmApiHelper;
import search.SearchApiHelper;
import dagger.MembersInjector;

/**
 * Field injector for BMMidazoListActivity. It sets the 22 members handled by
 * BaseActivityMembersInjector, then the screen's own vm. It keeps only the providers and reads
 * them on every injectMembers call, so one instance can serve many activities.
 */
public final class BMMidazoListMembersInjector implements MembersInjector<BMMidazoListActivity> {
    /**
     * All 23 providers share one declared type, so the compiler cannot tell them apart. The
     * expected value type is checked only by the cast in injectMembers.
     */
    private final hd.a_2 commonViewModelProvider;

    private final hd.a_2 wakeupViewModelProvider;

    private final hd.a_2 mainResPlusViewModelProvider;

    private final hd.a_2 apiHelperProvider;

    private final hd.a_2 apiCoroutineProvider;

    private final hd.a_2 mainApiHelperProvider;

    private final hd.a_2 elriTroApiHelperProvider;

    private final hd.a_2 bookmarkApiHelperProvider;

    private final hd.a_2 settingApiHelperProvider;

    private final hd.a_2 myBookingApiHelperProvider;

    private final hd.a_2 scoreCardApiHelperProvider;

    private final hd.a_2 searchApiHelperProvider;

    private final hd.a_2 paymentApiHelperProvider;

    private final hd.a_2 bmApiHelperProvider;

    private final hd.a_2 specialPriceApiHelperProvider;

    private final hd.a_2 nordaLixApiHelperProvider;

    private final hd.a_2 brilemexApiHelperProvider;

    private final hd.a_2 autoPayApiHelperProvider;

    private final hd.a_2 couponApiHelperProvider;

    private final hd.a_2 membershipApiHelperProvider;

    private final hd.a_2 benefitApiHelperProvider;

    private final hd.a_2 reviewApiHelperProvider;

    private final hd.a_2 viewModelProvider;

    /**
     * The parameter order is the contract, and create passes its arguments through in the same
     * order. If two arguments are swapped, the code still compiles and fails later with a
     * ClassCastException, or goes unnoticed if both yield compatible types.
     */
    public BMMidazoListMembersInjector(hd.a_2 commonViewModelProvider, hd.a_2 wakeupViewModelProvider, hd.a_2 mainResPlusViewModelProvider, hd.a_2 apiHelperProvider, hd.a_2 apiCoroutineProvider, hd.a_2 mainApiHelperProvider, hd.a_2 elriTroApiHelperProvider, hd.a_2 bookmarkApiHelperProvider, hd.a_2 settingApiHelperProvider, hd.a_2 myBookingApiHelperProvider, hd.a_2 scoreCardApiHelperProvider, hd.a_2 searchApiHelperProvider, hd.a_2 paymentApiHelperProvider, hd.a_2 bmApiHelperProvider, hd.a_2 specialPriceApiHelperProvider, hd.a_2 nordaLixApiHelperProvider, hd.a_2 brilemexApiHelperProvider, hd.a_2 autoPayApiHelperProvider, hd.a_2 couponApiHelperProvider, hd.a_2 membershipApiHelperProvider, hd.a_2 benefitApiHelperProvider, hd.a_2 reviewApiHelperProvider, hd.a_2 viewModelProvider) {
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
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Static factory taking the same 23 parameters in the same order as the constructor. It
     * returns the interface type, so callers depend only on MembersInjector.
     */
    public static MembersInjector<BMMidazoListActivity> create(hd.a_2 commonViewModelProvider, hd.a_2 wakeupViewModelProvider, hd.a_2 mainResPlusViewModelProvider, hd.a_2 apiHelperProvider, hd.a_2 apiCoroutineProvider, hd.a_2 mainApiHelperProvider, hd.a_2 elriTroApiHelperProvider, hd.a_2 bookmarkApiHelperProvider, hd.a_2 settingApiHelperProvider, hd.a_2 myBookingApiHelperProvider, hd.a_2 scoreCardApiHelperProvider, hd.a_2 searchApiHelperProvider, hd.a_2 paymentApiHelperProvider, hd.a_2 bmApiHelperProvider, hd.a_2 specialPriceApiHelperProvider, hd.a_2 nordaLixApiHelperProvider, hd.a_2 brilemexApiHelperProvider, hd.a_2 autoPayApiHelperProvider, hd.a_2 couponApiHelperProvider, hd.a_2 membershipApiHelperProvider, hd.a_2 benefitApiHelperProvider, hd.a_2 reviewApiHelperProvider, hd.a_2 viewModelProvider) {
        return new BMMidazoListMembersInjector(commonViewModelProvider, wakeupViewModelProvider, mainResPlusViewModelProvider, apiHelperProvider, apiCoroutineProvider, mainApiHelperProvider, elriTroApiHelperProvider, bookmarkApiHelperProvider, settingApiHelperProvider, myBookingApiHelperProvider, scoreCardApiHelperProvider, searchApiHelperProvider, paymentApiHelperProvider, bmApiHelperProvider, specialPriceApiHelperProvider, nordaLixApiHelperProvider, brilemexApiHelperProvider, autoPayApiHelperProvider, couponApiHelperProvider, membershipApiHelperProvider, benefitApiHelperProvider, reviewApiHelperProvider, viewModelProvider);
    }

    /**
     * Static, so the vm can be set without building the whole injector. It writes the field
     * directly, so vm must stay public because the activity lives in another package. A null vm is
     * stored as is.
     */
    public static void injectVm(BMMidazoListActivity instance, BMMidazoListViewModel vm) {
        instance.vm = vm;
    }

    /**
     * Calls each provider's get() once per injection, in field order, and casts the result to the
     * type the base injector expects.
     */
    @Override
    public void injectMembers(BMMidazoListActivity instance) {
        // If any get() throws or any cast fails, the members set before it stay set, and the ones
        // after it, including vm, stay unassigned.
        BaseActivityMembersInjector.injectCommonVM(instance, (CommonViewModel) commonViewModelProvider.get());
        BaseActivityMembersInjector.injectWakeupViewModel(instance, (WakeupViewModel) wakeupViewModelProvider.get());
        BaseActivityMembersInjector.injectMainResPlusVM(instance, (MainResPlusViewModel) mainResPlusViewModelProvider.get());
        BaseActivityMembersInjector.injectApiHelper(instance, (ApiHelper) apiHelperProvider.get());
        BaseActivityMembersInjector.injectApiCoroutine(instance, (SuspendJsonApi) apiCoroutineProvider.get());
        // Provider names follow the base injector's setters, not the value types, so
        // mainApiHelperProvider must yield a GolfApiRepository.
        BaseActivityMembersInjector.injectMainApiHelper(instance, (GolfApiRepository) mainApiHelperProvider.get());
        BaseActivityMembersInjector.injectElriTroApiHelper(instance, (ElriTroApiHelper) elriTroApiHelperProvider.get());
        BaseActivityMembersInjector.injectBookmarkApiHelper(instance, (BookmarkRepository) bookmarkApiHelperProvider.get());
        BaseActivityMembersInjector.injectSettingApiHelper(instance, (PushSettingRepository) settingApiHelperProvider.get());
        BaseActivityMembersInjector.injectMyBookingApiHelper(instance, (ReservationApi) myBookingApiHelperProvider.get());
        BaseActivityMembersInjector.injectScoreCardApiHelper(instance, (ScoreCardRequests) scoreCardApiHelperProvider.get());
        BaseActivityMembersInjector.injectSearchApiHelper(instance, (SearchApiHelper) searchApiHelperProvider.get());
        BaseActivityMembersInjector.injectPaymentApiHelper(instance, (PaymentUseCase) paymentApiHelperProvider.get());
        BaseActivityMembersInjector.injectBmApiHelper(instance, (BmApiHelper) bmApiHelperProvider.get());
        // specialPriceApiHelperProvider must yield an AreaRepository.
        BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, (AreaRepository) specialPriceApiHelperProvider.get());
        BaseActivityMembersInjector.injectNordaLixApiHelper(instance, (UserPlanService) nordaLixApiHelperProvider.get());
        BaseActivityMembersInjector.injectBrilemexApiHelper(instance, (BrilemexRequests) brilemexApiHelperProvider.get());
        BaseActivityMembersInjector.injectAutoPayApiHelper(instance, (AutoPayUseCase) autoPayApiHelperProvider.get());
        // couponApiHelperProvider must yield a ResultPage, and any other type fails here.
        BaseActivityMembersInjector.injectCouponApiHelper(instance, (ResultPage) couponApiHelperProvider.get());
        BaseActivityMembersInjector.injectMembershipApiHelper(instance, (MembershipUseCase) membershipApiHelperProvider.get());
        BaseActivityMembersInjector.injectBenefitApiHelper(instance, (BenefitRequester) benefitApiHelperProvider.get());
        BaseActivityMembersInjector.injectReviewApiHelper(instance, (ReviewRepository) reviewApiHelperProvider.get());
        // The screen's own view model is set last, after every base member. It is the only step
        // not handled by BaseActivityMembersInjector.
        injectVm(instance, (BMMidazoListViewModel) viewModelProvider.get());
    }
}
