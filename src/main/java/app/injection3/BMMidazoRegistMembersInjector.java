/*
 * Wires a BMMidazoRegistActivity from 23 raw javax.inject providers that create and the
 * constructor take in one fixed order. injectMembers fetches each value with get(), casts it to
 * the type its setter needs and hands it to a static setter of BaseActivityMembersInjector, or for
 * the screen's view model to injectVm. The provider fields are final and set once, so the injector
 * carries no other state between calls.
 */
package app.injection3;

import com.dramedex.tf1.telrerex.base.CommonViewModel;
import com.telrerex.base.WakeupViewModel;
import com.telrerex.helper.ApiHelper;
import com.telrerex.view.bookingmanager.BMMidazoRegistActivity;
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkRepository;
import com.telrerex.view.drawer.setting.PushSettingRepository;
import com.telrerex.view.elritro.GolfDetailRepository;
import com.telrerex.view.review.ReviewRepository;
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMMidazoRegistViewModel;
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponInteractor;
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
import bm.BmApiHelper;
import search.SearchApiHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Field injector for BMMidazoRegistActivity. It sets the 22 members handled by
 * BaseActivityMembersInjector, then the screen's own vm. Providers are read again on every
 * injectMembers call, so one instance can inject any number of activities.
 */
public final class BMMidazoRegistMembersInjector implements MembersInjector<BMMidazoRegistActivity> {
    /**
     * Must yield a CommonViewModel; only the cast in injectMembers checks this, since the field is
     * a raw Provider.
     */
    private final Provider commonViewModelProvider;

    private final Provider wakeupViewModelProvider;

    private final Provider mainResPlusViewModelProvider;

    /**
     * Must yield an ApiHelper.
     */
    private final Provider apiHelperProvider;

    /**
     * Read as a SuspendJsonApi, not an api helper type.
     */
    private final Provider apiCoroutineProvider;

    /**
     * Read as a GolfApiRepository.
     */
    private final Provider mainApiHelperProvider;

    private final Provider elriTroApiHelperProvider;

    private final Provider bookmarkApiHelperProvider;

    private final Provider settingApiHelperProvider;

    /**
     * Supplies a ReservationApi to injectMyBookingApiHelper.
     */
    private final Provider myBookingApiHelperProvider;

    private final Provider scoreCardApiHelperProvider;

    private final Provider searchApiHelperProvider;

    private final Provider paymentApiHelperProvider;

    private final Provider bmApiHelperProvider;

    /**
     * Supplies an AreaRepository; the name and the type it must produce differ.
     */
    private final Provider specialPriceApiHelperProvider;

    /**
     * Supplies a UserPlanService to injectNordaLixApiHelper.
     */
    private final Provider nordaLixApiHelperProvider;

    private final Provider brilemexApiHelperProvider;

    private final Provider autoPayApiHelperProvider;

    private final Provider couponApiHelperProvider;

    private final Provider membershipApiHelperProvider;

    private final Provider benefitApiHelperProvider;

    private final Provider reviewApiHelperProvider;

    /**
     * Yields the BMMidazoRegistViewModel for injectVm; it is the only provider not routed through
     * BaseActivityMembersInjector.
     */
    private final Provider viewModelProvider;

    /**
     * Only keeps the 23 providers: no get() is called and nothing is null-checked, so a null
     * provider fails first in injectMembers with a NullPointerException. All parameters share the
     * raw Provider type, so a swapped pair compiles and fails, or mixes values, only later.
     */
    public BMMidazoRegistMembersInjector(Provider commonViewModelProvider, Provider wakeupViewModelProvider, Provider mainResPlusViewModelProvider, Provider apiHelperProvider, Provider apiCoroutineProvider, Provider mainApiHelperProvider, Provider elriTroApiHelperProvider, Provider bookmarkApiHelperProvider, Provider settingApiHelperProvider, Provider myBookingApiHelperProvider, Provider scoreCardApiHelperProvider, Provider searchApiHelperProvider, Provider paymentApiHelperProvider, Provider bmApiHelperProvider, Provider specialPriceApiHelperProvider, Provider nordaLixApiHelperProvider, Provider brilemexApiHelperProvider, Provider autoPayApiHelperProvider, Provider couponApiHelperProvider, Provider membershipApiHelperProvider, Provider benefitApiHelperProvider, Provider reviewApiHelperProvider, Provider viewModelProvider) {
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
     * Same parameters in the same order as the constructor; the return type is the MembersInjector
     * interface.
     */
    public static MembersInjector<BMMidazoRegistActivity> create(Provider commonViewModelProvider, Provider wakeupViewModelProvider, Provider mainResPlusViewModelProvider, Provider apiHelperProvider, Provider apiCoroutineProvider, Provider mainApiHelperProvider, Provider elriTroApiHelperProvider, Provider bookmarkApiHelperProvider, Provider settingApiHelperProvider, Provider myBookingApiHelperProvider, Provider scoreCardApiHelperProvider, Provider searchApiHelperProvider, Provider paymentApiHelperProvider, Provider bmApiHelperProvider, Provider specialPriceApiHelperProvider, Provider nordaLixApiHelperProvider, Provider brilemexApiHelperProvider, Provider autoPayApiHelperProvider, Provider couponApiHelperProvider, Provider membershipApiHelperProvider, Provider benefitApiHelperProvider, Provider reviewApiHelperProvider, Provider viewModelProvider) {
        return new BMMidazoRegistMembersInjector(commonViewModelProvider, wakeupViewModelProvider, mainResPlusViewModelProvider, apiHelperProvider, apiCoroutineProvider, mainApiHelperProvider, elriTroApiHelperProvider, bookmarkApiHelperProvider, settingApiHelperProvider, myBookingApiHelperProvider, scoreCardApiHelperProvider, searchApiHelperProvider, paymentApiHelperProvider, bmApiHelperProvider, specialPriceApiHelperProvider, nordaLixApiHelperProvider, brilemexApiHelperProvider, autoPayApiHelperProvider, couponApiHelperProvider, membershipApiHelperProvider, benefitApiHelperProvider, reviewApiHelperProvider, viewModelProvider);
    }

    /**
     * Direct assignment with no null check; it compiles only while vm is public on
     * BMMidazoRegistActivity, which lives in another package. Being static, it can set a view
     * model obtained elsewhere, with no injector built.
     */
    public static void injectVm(BMMidazoRegistActivity instance, BMMidazoRegistViewModel vm) {
        instance.vm = vm;
    }

    /**
     * Fills the fields in place and returns nothing. Each line calls get() once, so sharing
     * between activities depends only on each provider's binding. If a get() or a cast throws,
     * members set before it stay set and those after it, vm included, are not set.
     */
    @Override
    public void injectMembers(BMMidazoRegistActivity instance) {
        BaseActivityMembersInjector.injectCommonVM(instance, (CommonViewModel) commonViewModelProvider.get());
        BaseActivityMembersInjector.injectWakeupViewModel(instance, (WakeupViewModel) wakeupViewModelProvider.get());
        BaseActivityMembersInjector.injectMainResPlusVM(instance, (MainResPlusViewModel) mainResPlusViewModelProvider.get());
        // apiHelperProvider must produce an ApiHelper for this cast to pass.
        BaseActivityMembersInjector.injectApiHelper(instance, (ApiHelper) apiHelperProvider.get());
        BaseActivityMembersInjector.injectApiCoroutine(instance, (SuspendJsonApi) apiCoroutineProvider.get());
        BaseActivityMembersInjector.injectMainApiHelper(instance, (GolfApiRepository) mainApiHelperProvider.get());
        BaseActivityMembersInjector.injectElriTroApiHelper(instance, (GolfDetailRepository) elriTroApiHelperProvider.get());
        BaseActivityMembersInjector.injectBookmarkApiHelper(instance, (BookmarkRepository) bookmarkApiHelperProvider.get());
        BaseActivityMembersInjector.injectSettingApiHelper(instance, (PushSettingRepository) settingApiHelperProvider.get());
        // myBookingApiHelperProvider is read as a ReservationApi here.
        BaseActivityMembersInjector.injectMyBookingApiHelper(instance, (ReservationApi) myBookingApiHelperProvider.get());
        BaseActivityMembersInjector.injectScoreCardApiHelper(instance, (ScoreCardRequests) scoreCardApiHelperProvider.get());
        BaseActivityMembersInjector.injectSearchApiHelper(instance, (SearchApiHelper) searchApiHelperProvider.get());
        BaseActivityMembersInjector.injectPaymentApiHelper(instance, (PaymentUseCase) paymentApiHelperProvider.get());
        BaseActivityMembersInjector.injectBmApiHelper(instance, (BmApiHelper) bmApiHelperProvider.get());
        BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, (AreaRepository) specialPriceApiHelperProvider.get());
        // nordaLixApiHelperProvider is read as a UserPlanService here.
        BaseActivityMembersInjector.injectNordaLixApiHelper(instance, (UserPlanService) nordaLixApiHelperProvider.get());
        BaseActivityMembersInjector.injectBrilemexApiHelper(instance, (BrilemexRequests) brilemexApiHelperProvider.get());
        BaseActivityMembersInjector.injectAutoPayApiHelper(instance, (AutoPayUseCase) autoPayApiHelperProvider.get());
        BaseActivityMembersInjector.injectCouponApiHelper(instance, (CouponInteractor) couponApiHelperProvider.get());
        BaseActivityMembersInjector.injectMembershipApiHelper(instance, (MembershipUseCase) membershipApiHelperProvider.get());
        BaseActivityMembersInjector.injectBenefitApiHelper(instance, (BenefitRequester) benefitApiHelperProvider.get());
        BaseActivityMembersInjector.injectReviewApiHelper(instance, (ReviewRepository) reviewApiHelperProvider.get());
        // Last step, so vm is set only once all 22 base members have been injected without error.
        injectVm(instance, (BMMidazoRegistViewModel) viewModelProvider.get());
    }
}
