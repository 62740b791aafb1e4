/*
 * Wires a BMMidazoListActivity from 23 raw javax.inject providers, received through create or the
 * constructor in one fixed order. injectMembers turns each provider into a value with get(), casts
 * it to the type a setter expects and passes it either to a static setter of
 * BaseActivityMembersInjector or, for the screen's view model, to injectVm. No state is kept
 * beyond the final provider fields, which are set once in the constructor and never changed.
 */
package app.injection3;

import com.dramedex.tf1.telrerex.base.CommonViewModel;
import com.telrerex.base.WakeupViewModel;
import com.telrerex.helper.ApiHelper;
import com.telrerex.view.bookingmanager.BMMidazoListActivity;
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkRepository;
import com.telrerex.view.drawer.setting.PushSettingRepository;
import com.telrerex.view.elritro.GolfDetailRepository;
import com.telrerex.view.review.ReviewRepository;
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMMidazoListViewModel;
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
 * Field injector for BMMidazoListActivity. It sets the 22 members handled by
 * BaseActivityMembersInjector, then the screen's own vm. It keeps only the providers and reads
 * them on every injectMembers call, so one instance can serve many activities.
 */
public final class BMMidazoListMembersInjector implements MembersInjector<BMMidazoListActivity> {
    /**
     * Must yield a CommonViewModel; as with every field here, the raw Provider type means only the
     * cast in injectMembers checks this.
     */
    private final Provider commonViewModelProvider;

    private final Provider wakeupViewModelProvider;

    private final Provider mainResPlusViewModelProvider;

    private final Provider apiHelperProvider;

    /**
     * Read as a SuspendJsonApi and passed to injectApiCoroutine.
     */
    private final Provider apiCoroutineProvider;

    /**
     * Read as a GolfApiRepository, not an api helper class.
     */
    private final Provider mainApiHelperProvider;

    /**
     * Supplies a GolfDetailRepository to injectElriTroApiHelper.
     */
    private final Provider elriTroApiHelperProvider;

    private final Provider bookmarkApiHelperProvider;

    /**
     * Supplies a ReservationApi to injectMyBookingApiHelper.
     */
    private final Provider settingApiHelperProvider;

    private final Provider myBookingApiHelperProvider;

    private final Provider scoreCardApiHelperProvider;

    private final Provider searchApiHelperProvider;

    private final Provider paymentApiHelperProvider;

    /**
     * Must yield a BmApiHelper.
     */
    private final Provider bmApiHelperProvider;

    /**
     * Supplies an AreaRepository; the field name does not reflect that type.
     */
    private final Provider specialPriceApiHelperProvider;

    /**
     * Supplies a UserPlanService.
     */
    private final Provider nordaLixApiHelperProvider;

    private final Provider brilemexApiHelperProvider;

    private final Provider autoPayApiHelperProvider;

    private final Provider couponApiHelperProvider;

    private final Provider membershipApiHelperProvider;

    private final Provider benefitApiHelperProvider;

    private final Provider reviewApiHelperProvider;

    /**
     * Yields the BMMidazoListViewModel set through injectVm; it is the one provider that bypasses
     * BaseActivityMembersInjector.
     */
    private final Provider viewModelProvider;

    /**
     * Assigns each of the 23 providers to its field and does nothing else: no value is fetched and
     * nothing is null-checked, so a missing provider surfaces as a NullPointerException in
     * injectMembers. Because every parameter is a raw Provider, swapping two arguments compiles
     * and only fails, or silently mixes values, later.
     */
    public BMMidazoListMembersInjector(Provider commonViewModelProvider, Provider wakeupViewModelProvider, Provider mainResPlusViewModelProvider, Provider apiHelperProvider, Provider apiCoroutineProvider, Provider mainApiHelperProvider, Provider elriTroApiHelperProvider, Provider bookmarkApiHelperProvider, Provider settingApiHelperProvider, Provider myBookingApiHelperProvider, Provider scoreCardApiHelperProvider, Provider searchApiHelperProvider, Provider paymentApiHelperProvider, Provider bmApiHelperProvider, Provider specialPriceApiHelperProvider, Provider nordaLixApiHelperProvider, Provider brilemexApiHelperProvider, Provider autoPayApiHelperProvider, Provider couponApiHelperProvider, Provider membershipApiHelperProvider, Provider benefitApiHelperProvider, Provider reviewApiHelperProvider, Provider viewModelProvider) {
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
     * Same parameters in the same order as the constructor, returned as MembersInjector so callers
     * need not know the concrete class.
     */
    public static MembersInjector<BMMidazoListActivity> create(Provider commonViewModelProvider, Provider wakeupViewModelProvider, Provider mainResPlusViewModelProvider, Provider apiHelperProvider, Provider apiCoroutineProvider, Provider mainApiHelperProvider, Provider elriTroApiHelperProvider, Provider bookmarkApiHelperProvider, Provider settingApiHelperProvider, Provider myBookingApiHelperProvider, Provider scoreCardApiHelperProvider, Provider searchApiHelperProvider, Provider paymentApiHelperProvider, Provider bmApiHelperProvider, Provider specialPriceApiHelperProvider, Provider nordaLixApiHelperProvider, Provider brilemexApiHelperProvider, Provider autoPayApiHelperProvider, Provider couponApiHelperProvider, Provider membershipApiHelperProvider, Provider benefitApiHelperProvider, Provider reviewApiHelperProvider, Provider viewModelProvider) {
        return new BMMidazoListMembersInjector(commonViewModelProvider, wakeupViewModelProvider, mainResPlusViewModelProvider, apiHelperProvider, apiCoroutineProvider, mainApiHelperProvider, elriTroApiHelperProvider, bookmarkApiHelperProvider, settingApiHelperProvider, myBookingApiHelperProvider, scoreCardApiHelperProvider, searchApiHelperProvider, paymentApiHelperProvider, bmApiHelperProvider, specialPriceApiHelperProvider, nordaLixApiHelperProvider, brilemexApiHelperProvider, autoPayApiHelperProvider, couponApiHelperProvider, membershipApiHelperProvider, benefitApiHelperProvider, reviewApiHelperProvider, viewModelProvider);
    }

    /**
     * Writes vm directly with no null check; the assignment from this package compiles only while
     * vm is public on BMMidazoListActivity. Being static, it can be used with a view model
     * obtained elsewhere, without building an injector.
     */
    public static void injectVm(BMMidazoListActivity instance, BMMidazoListViewModel vm) {
        instance.vm = vm;
    }

    /**
     * Fills the activity's fields in place. Every line calls get() once, so whether activities
     * share an object depends only on how each provider is bound. A throwing get() or a failed
     * cast stops the method there, leaving earlier members set and later ones, vm included,
     * untouched.
     */
    @Override
    public void injectMembers(BMMidazoListActivity instance) {
        BaseActivityMembersInjector.injectCommonVM(instance, (CommonViewModel) commonViewModelProvider.get());
        BaseActivityMembersInjector.injectWakeupViewModel(instance, (WakeupViewModel) wakeupViewModelProvider.get());
        // The cast must match what mainResPlusViewModelProvider yields, or a ClassCastException
        // stops injection here.
        BaseActivityMembersInjector.injectMainResPlusVM(instance, (MainResPlusViewModel) mainResPlusViewModelProvider.get());
        BaseActivityMembersInjector.injectApiHelper(instance, (ApiHelper) apiHelperProvider.get());
        BaseActivityMembersInjector.injectApiCoroutine(instance, (SuspendJsonApi) apiCoroutineProvider.get());
        // mainApiHelperProvider is read as a GolfApiRepository here.
        BaseActivityMembersInjector.injectMainApiHelper(instance, (GolfApiRepository) mainApiHelperProvider.get());
        BaseActivityMembersInjector.injectElriTroApiHelper(instance, (GolfDetailRepository) elriTroApiHelperProvider.get());
        BaseActivityMembersInjector.injectBookmarkApiHelper(instance, (BookmarkRepository) bookmarkApiHelperProvider.get());
        BaseActivityMembersInjector.injectSettingApiHelper(instance, (PushSettingRepository) settingApiHelperProvider.get());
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
        // Last step, so the view model is set only after all 22 base members succeeded.
        injectVm(instance, (BMMidazoListViewModel) viewModelProvider.get());
    }
}
