package app.injection3;

import com.telrerex.base.CommonViewModel;
import com.telrerex.base.WakeupViewModel;
import com.telrerex.helper.ApiHelper;
import com.telrerex.view.bookingmanager.BMMidazoRegistActivity;
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkRepository;
import com.telrerex.view.drawer.setting.PushSettingRepository;
import com.telrerex.view.elritro.ElriTroApiHelper;
import com.telrerex.view.review.ReviewRepository;
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMMidazoRegistViewModel;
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
 * Field injector for BMMidazoRegistActivity. It sets the 22 members handled by
 * BaseActivityMembersInjector, then the screen's own vm. Providers are read again on every
 * injectMembers call, so one instance can inject any number of activities.
 */
public final class BMMidazoRegistMembersInjector implements MembersInjector<BMMidazoRegistActivity> {
    /**
     * Every provider field has the same declared type, so a mix-up compiles. Only the cast in
     * injectMembers checks what each one yields.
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
     * Keep this parameter order in step with create and with the field list. A swapped pair still
     * compiles and shows up only as a ClassCastException during injection, or not at all if the
     * two types are compatible.
     */
    public BMMidazoRegistMembersInjector(hd.a_2 commonViewModelProvider, hd.a_2 wakeupViewModelProvider, hd.a_2 mainResPlusViewModelProvider, hd.a_2 apiHelperProvider, hd.a_2 apiCoroutineProvider, hd.a_2 mainApiHelperProvider, hd.a_2 elriTroApiHelperProvider, hd.a_2 bookmarkApiHelperProvider, hd.a_2 settingApiHelperProvider, hd.a_2 myBookingApiHelperProvider, hd.a_2 scoreCardApiHelperProvider, hd.a_2 searchApiHelperProvider, hd.a_2 paymentApiHelperProvider, hd.a_2 bmApiHelperProvider, hd.a_2 specialPriceApiHelperProvider, hd.a_2 nordaLixApiHelperProvider, hd.a_2 brilemexApiHelperProvider, hd.a_2 autoPayApiHelperProvider, hd.a_2 couponApiHelperProvider, hd.a_2 membershipApiHelperProvider, hd.a_2 benefitApiHelperProvider, hd.a_2 reviewApiHelperProvider, hd.a_2 viewModelProvider) {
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
     * Static factory whose 23 parameters mirror the constructor one for one. The result is typed
     * as MembersInjector so callers do not depend on this class.
     */
    public static MembersInjector<BMMidazoRegistActivity> create(hd.a_2 commonViewModelProvider, hd.a_2 wakeupViewModelProvider, hd.a_2 mainResPlusViewModelProvider, hd.a_2 apiHelperProvider, hd.a_2 apiCoroutineProvider, hd.a_2 mainApiHelperProvider, hd.a_2 elriTroApiHelperProvider, hd.a_2 bookmarkApiHelperProvider, hd.a_2 settingApiHelperProvider, hd.a_2 myBookingApiHelperProvider, hd.a_2 scoreCardApiHelperProvider, hd.a_2 searchApiHelperProvider, hd.a_2 paymentApiHelperProvider, hd.a_2 bmApiHelperProvider, hd.a_2 specialPriceApiHelperProvider, hd.a_2 nordaLixApiHelperProvider, hd.a_2 brilemexApiHelperProvider, hd.a_2 autoPayApiHelperProvider, hd.a_2 couponApiHelperProvider, hd.a_2 membershipApiHelperProvider, hd.a_2 benefitApiHelperProvider, hd.a_2 reviewApiHelperProvider, hd.a_2 viewModelProvider) {
        return new BMMidazoRegistMembersInjector(commonViewModelProvider, wakeupViewModelProvider, mainResPlusViewModelProvider, apiHelperProvider, apiCoroutineProvider, mainApiHelperProvider, elriTroApiHelperProvider, bookmarkApiHelperProvider, settingApiHelperProvider, myBookingApiHelperProvider, scoreCardApiHelperProvider, searchApiHelperProvider, paymentApiHelperProvider, bmApiHelperProvider, specialPriceApiHelperProvider, nordaLixApiHelperProvider, brilemexApiHelperProvider, autoPayApiHelperProvider, couponApiHelperProvider, membershipApiHelperProvider, benefitApiHelperProvider, reviewApiHelperProvider, viewModelProvider);
    }

    /**
     * Usable on its own, without an injector instance. The field is assigned directly, so vm has
     * to remain public because the activity is in another package. Null is passed through
     * unchecked.
     */
    public static void injectVm(BMMidazoRegistActivity instance, BMMidazoRegistViewModel vm) {
        instance.vm = vm;
    }

    /**
     * One get() per provider per call, in field order, with each result cast to the base
     * injector's parameter type.
     */
    @Override
    public void injectMembers(BMMidazoRegistActivity instance) {
        // A throwing get() or a failed cast stops injection partway. Earlier members keep their
        // values, and later ones, vm included, are left unassigned.
        BaseActivityMembersInjector.injectCommonVM(instance, (CommonViewModel) commonViewModelProvider.get());
        BaseActivityMembersInjector.injectWakeupViewModel(instance, (WakeupViewModel) wakeupViewModelProvider.get());
        BaseActivityMembersInjector.injectMainResPlusVM(instance, (MainResPlusViewModel) mainResPlusViewModelProvider.get());
        BaseActivityMembersInjector.injectApiHelper(instance, (ApiHelper) apiHelperProvider.get());
        BaseActivityMembersInjector.injectApiCoroutine(instance, (SuspendJsonApi) apiCoroutineProvider.get());
        // mainApiHelperProvider has to yield a GolfApiRepository. The names track the base
        // setters, not the value types.
        BaseActivityMembersInjector.injectMainApiHelper(instance, (GolfApiRepository) mainApiHelperProvider.get());
        BaseActivityMembersInjector.injectElriTroApiHelper(instance, (ElriTroApiHelper) elriTroApiHelperProvider.get());
        BaseActivityMembersInjector.injectBookmarkApiHelper(instance, (BookmarkRepository) bookmarkApiHelperProvider.get());
        BaseActivityMembersInjector.injectSettingApiHelper(instance, (PushSettingRepository) settingApiHelperProvider.get());
        BaseActivityMembersInjector.injectMyBookingApiHelper(instance, (ReservationApi) myBookingApiHelperProvider.get());
        BaseActivityMembersInjector.injectScoreCardApiHelper(instance, (ScoreCardRequests) scoreCardApiHelperProvider.get());
        BaseActivityMembersInjector.injectSearchApiHelper(instance, (SearchApiHelper) searchApiHelperProvider.get());
        BaseActivityMembersInjector.injectPaymentApiHelper(instance, (PaymentUseCase) paymentApiHelperProvider.get());
        BaseActivityMembersInjector.injectBmApiHelper(instance, (BmApiHelper) bmApiHelperProvider.get());
        // specialPriceApiHelperProvider has to yield an AreaRepository.
        BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, (AreaRepository) specialPriceApiHelperProvider.get());
        BaseActivityMembersInjector.injectNordaLixApiHelper(instance, (UserPlanService) nordaLixApiHelperProvider.get());
        BaseActivityMembersInjector.injectBrilemexApiHelper(instance, (BrilemexRequests) brilemexApiHelperProvider.get());
        BaseActivityMembersInjector.injectAutoPayApiHelper(instance, (AutoPayUseCase) autoPayApiHelperProvider.get());
        // couponApiHelperProvider has to yield a ResultPage, or this cast throws.
        BaseActivityMembersInjector.injectCouponApiHelper(instance, (ResultPage) couponApiHelperProvider.get());
        BaseActivityMembersInjector.injectMembershipApiHelper(instance, (MembershipUseCase) membershipApiHelperProvider.get());
        BaseActivityMembersInjector.injectBenefitApiHelper(instance, (BenefitRequester) benefitApiHelperProvider.get());
        BaseActivityMembersInjector.injectReviewApiHelper(instance, (ReviewRepository) reviewApiHelperProvider.get());
        // The screen-specific view model comes last, after all base members. This is the one step
        // that does not go through BaseActivityMembersInjector.
        injectVm(instance, (BMMidazoRegistViewModel) viewModelProvider.get());
    }
}
