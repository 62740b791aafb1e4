/*
 * Sets the dependencies of a BMAccountActivity from 23 javax.inject providers handed over at
 * construction. The injector keeps the providers rather than their values, so nothing is created
 * until injectMembers runs. Within that call the first 22 providers feed static setters of
 * BaseActivityMembersInjector and the last one feeds injectVm, each value cast from a raw Provider
 * to the type its setter expects. create and the constructor take the providers in the same
 * positional order that injectMembers relies on.
 */
package app.injection3;

import com.dramedex.tf1.telrerex.base.CommonViewModel;
import com.telrerex.base.WakeupViewModel;
import com.telrerex.helper.ApiHelper;
import com.telrerex.view.bookingmanager.BMAccountActivity;
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkRepository;
import com.telrerex.view.drawer.setting.PushSettingRepository;
import com.telrerex.view.elritro.GolfDetailRepository;
import com.telrerex.view.review.ReviewRepository;
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMAccountViewModel;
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
 * Provider fields are raw, so types are checked only by the casts in injectMembers; a provider
 * yielding the wrong type still compiles and then fails there with a ClassCastException.
 */
public final class BMAccountMembersInjector implements MembersInjector<BMAccountActivity> {
    /**
     * Yields the CommonViewModel passed to injectCommonVM; this and the next 21 providers map one
     * to one onto the BaseActivityMembersInjector setters.
     */
    private final Provider commonViewModelProvider;

    private final Provider wakeupViewModelProvider;

    private final Provider mainResPlusViewModelProvider;

    private final Provider apiHelperProvider;

    /**
     * Despite its name it must yield a SuspendJsonApi, which is what injectMembers casts it to.
     */
    private final Provider apiCoroutineProvider;

    private final Provider mainApiHelperProvider;

    /**
     * Cast to GolfDetailRepository in injectMembers, not to an api helper type.
     */
    private final Provider elriTroApiHelperProvider;

    private final Provider bookmarkApiHelperProvider;

    private final Provider settingApiHelperProvider;

    /**
     * Must yield a ReservationApi.
     */
    private final Provider myBookingApiHelperProvider;

    private final Provider scoreCardApiHelperProvider;

    private final Provider searchApiHelperProvider;

    private final Provider paymentApiHelperProvider;

    private final Provider bmApiHelperProvider;

    /**
     * Must yield an AreaRepository; the cast, not the name, fixes its type.
     */
    private final Provider specialPriceApiHelperProvider;

    /**
     * Must yield a UserPlanService.
     */
    private final Provider nordaLixApiHelperProvider;

    private final Provider brilemexApiHelperProvider;

    private final Provider autoPayApiHelperProvider;

    private final Provider couponApiHelperProvider;

    private final Provider membershipApiHelperProvider;

    private final Provider benefitApiHelperProvider;

    private final Provider reviewApiHelperProvider;

    /**
     * The only provider not passed to BaseActivityMembersInjector; its value, cast to
     * BMAccountViewModel, goes through injectVm and is read last.
     */
    private final Provider viewModelProvider;

    /**
     * Only stores the 23 providers: no get call and no null check happen here, so a null or broken
     * provider first shows up when injectMembers runs. Each parameter must land in its matching
     * field, since all share the raw Provider type and a swap still compiles.
     */
    public BMAccountMembersInjector(Provider commonViewModelProvider, Provider wakeupViewModelProvider, Provider mainResPlusViewModelProvider, Provider apiHelperProvider, Provider apiCoroutineProvider, Provider mainApiHelperProvider, Provider elriTroApiHelperProvider, Provider bookmarkApiHelperProvider, Provider settingApiHelperProvider, Provider myBookingApiHelperProvider, Provider scoreCardApiHelperProvider, Provider searchApiHelperProvider, Provider paymentApiHelperProvider, Provider bmApiHelperProvider, Provider specialPriceApiHelperProvider, Provider nordaLixApiHelperProvider, Provider brilemexApiHelperProvider, Provider autoPayApiHelperProvider, Provider couponApiHelperProvider, Provider membershipApiHelperProvider, Provider benefitApiHelperProvider, Provider reviewApiHelperProvider, Provider viewModelProvider) {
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
     * Static factory equal to the constructor, taking the same 23 providers in the same order; it
     * returns the interface type so callers depend only on MembersInjector.
     */
    public static MembersInjector<BMAccountActivity> create(Provider commonViewModelProvider, Provider wakeupViewModelProvider, Provider mainResPlusViewModelProvider, Provider apiHelperProvider, Provider apiCoroutineProvider, Provider mainApiHelperProvider, Provider elriTroApiHelperProvider, Provider bookmarkApiHelperProvider, Provider settingApiHelperProvider, Provider myBookingApiHelperProvider, Provider scoreCardApiHelperProvider, Provider searchApiHelperProvider, Provider paymentApiHelperProvider, Provider bmApiHelperProvider, Provider specialPriceApiHelperProvider, Provider nordaLixApiHelperProvider, Provider brilemexApiHelperProvider, Provider autoPayApiHelperProvider, Provider couponApiHelperProvider, Provider membershipApiHelperProvider, Provider benefitApiHelperProvider, Provider reviewApiHelperProvider, Provider viewModelProvider) {
        return new BMAccountMembersInjector(commonViewModelProvider, wakeupViewModelProvider, mainResPlusViewModelProvider, apiHelperProvider, apiCoroutineProvider, mainApiHelperProvider, elriTroApiHelperProvider, bookmarkApiHelperProvider, settingApiHelperProvider, myBookingApiHelperProvider, scoreCardApiHelperProvider, searchApiHelperProvider, paymentApiHelperProvider, bmApiHelperProvider, specialPriceApiHelperProvider, nordaLixApiHelperProvider, brilemexApiHelperProvider, autoPayApiHelperProvider, couponApiHelperProvider, membershipApiHelperProvider, benefitApiHelperProvider, reviewApiHelperProvider, viewModelProvider);
    }

    /**
     * Public and static so code holding a ready BMAccountViewModel can set the field without an
     * injector instance; it assigns directly with no null check, and compiles only while vm stays
     * public on BMAccountActivity, which sits in another package.
     */
    public static void injectVm(BMAccountActivity instance, BMAccountViewModel vm) {
        instance.vm = vm;
    }

    /**
     * Injects in place and returns nothing. Each line calls get() once, so a provider bound
     * without scoping may hand each activity its own new object. If any get() or cast throws, the
     * members set before it stay set and the rest, vm included, are left as they were.
     */
    @Override
    public void injectMembers(BMAccountActivity instance) {
        BaseActivityMembersInjector.injectCommonVM(instance, (CommonViewModel) commonViewModelProvider.get());
        BaseActivityMembersInjector.injectWakeupViewModel(instance, (WakeupViewModel) wakeupViewModelProvider.get());
        BaseActivityMembersInjector.injectMainResPlusVM(instance, (MainResPlusViewModel) mainResPlusViewModelProvider.get());
        BaseActivityMembersInjector.injectApiHelper(instance, (ApiHelper) apiHelperProvider.get());
        // apiCoroutineProvider is read as a SuspendJsonApi and passed to injectApiCoroutine.
        BaseActivityMembersInjector.injectApiCoroutine(instance, (SuspendJsonApi) apiCoroutineProvider.get());
        BaseActivityMembersInjector.injectMainApiHelper(instance, (GolfApiRepository) mainApiHelperProvider.get());
        BaseActivityMembersInjector.injectElriTroApiHelper(instance, (GolfDetailRepository) elriTroApiHelperProvider.get());
        BaseActivityMembersInjector.injectBookmarkApiHelper(instance, (BookmarkRepository) bookmarkApiHelperProvider.get());
        BaseActivityMembersInjector.injectSettingApiHelper(instance, (PushSettingRepository) settingApiHelperProvider.get());
        BaseActivityMembersInjector.injectMyBookingApiHelper(instance, (ReservationApi) myBookingApiHelperProvider.get());
        BaseActivityMembersInjector.injectScoreCardApiHelper(instance, (ScoreCardRequests) scoreCardApiHelperProvider.get());
        BaseActivityMembersInjector.injectSearchApiHelper(instance, (SearchApiHelper) searchApiHelperProvider.get());
        BaseActivityMembersInjector.injectPaymentApiHelper(instance, (PaymentUseCase) paymentApiHelperProvider.get());
        BaseActivityMembersInjector.injectBmApiHelper(instance, (BmApiHelper) bmApiHelperProvider.get());
        // Field name and type differ here: specialPriceApiHelperProvider supplies an
        // AreaRepository to injectSpecialPriceApiHelper.
        BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, (AreaRepository) specialPriceApiHelperProvider.get());
        BaseActivityMembersInjector.injectNordaLixApiHelper(instance, (UserPlanService) nordaLixApiHelperProvider.get());
        BaseActivityMembersInjector.injectBrilemexApiHelper(instance, (BrilemexRequests) brilemexApiHelperProvider.get());
        BaseActivityMembersInjector.injectAutoPayApiHelper(instance, (AutoPayUseCase) autoPayApiHelperProvider.get());
        BaseActivityMembersInjector.injectCouponApiHelper(instance, (CouponInteractor) couponApiHelperProvider.get());
        BaseActivityMembersInjector.injectMembershipApiHelper(instance, (MembershipUseCase) membershipApiHelperProvider.get());
        BaseActivityMembersInjector.injectBenefitApiHelper(instance, (BenefitRequester) benefitApiHelperProvider.get());
        BaseActivityMembersInjector.injectReviewApiHelper(instance, (ReviewRepository) reviewApiHelperProvider.get());
        // Runs after all 22 base members, so those are already in place when injectVm is called;
        // moving it earlier would change what a failure here leaves behind.
        injectVm(instance, (BMAccountViewModel) viewModelProvider.get());
    }
}
