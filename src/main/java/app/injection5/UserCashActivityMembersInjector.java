/*
 * Wires the injected fields of a UserCashActivity from twenty-three javax.inject providers handed
 * over once at construction. create builds the injector, and each later injectMembers call pulls
 * one value from every provider and pushes it into the activity. Twenty-two values go through the
 * static setters of BaseActivityMembersInjector, and the last, the UserCashViewModel, goes through
 * this class's own injectVm. The injector keeps only its final provider references, so one
 * instance can serve many activities. Whether two activities receive the same object from a
 * provider is decided by the binding behind that provider, not here.
 */
package app.injection5;

import com.dramedex.tf1.telrerex.base.CommonViewModel;
import com.telrerex.base.WakeupViewModel;
import com.telrerex.helper.ApiHelper;
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.telrerex.view.drawer.setting.PushSettingRepository;
import com.telrerex.view.elritro.GolfDetailRepository;
import com.telrerex.view.review.ReviewRepository;
import com.dramedex.tf1.telrerex.view.cash.UserCashActivity;
import com.dramedex.tf1.telrerex.view.cash.viewmodel.UserCashViewModel;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkRepository;
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponInteractor;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel;
import com.dramedex.tf1.telrerex.view.payment.AutoPayUseCase;
import com.dramedex.tf1.telrerex.view.payment.PaymentUseCase;

import app.membership.MembershipUseCase;
import app.network.SuspendJsonApi;
import app.brilemex.request.BrilemexRequests;
import app.reservation.api.ReservationApi;
import app.injection.scorecard.ScoreCardRequests;
import app.userplan.UserPlanService;
import benefit.BenefitRequester;
import api.AreaRepository;
import api.GolfApiRepository;
import search.SearchApiHelper;
import bm.BmApiHelper;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class UserCashActivityMembersInjector implements MembersInjector<UserCashActivity> {
    /**
     * Each field is named after the BaseActivityMembersInjector setter it feeds rather than after
     * its type. For example, specialPriceApiHelper holds an AreaRepository provider and goes to
     * injectSpecialPriceApiHelper, and mainApiHelper holds a GolfApiRepository provider. Match
     * fields by the setter they reach, not by the word in the name.
     */
    private final Provider<ApiHelper> apiHelper;
    private final Provider<SuspendJsonApi> apiCoroutineHelper;
    private final Provider<AreaRepository> specialPriceApiHelper;
    private final Provider<PaymentUseCase> paymentApiHelper;
    private final Provider<CouponInteractor> couponApiHelper;
    private final Provider<ReviewRepository> reviewApiHelper;
    private final Provider<GolfApiRepository> mainApiHelper;
    private final Provider<ReservationApi> myBookingApiHelper;
    private final Provider<CommonViewModel> commonViewModel;
    private final Provider<WakeupViewModel> wakeupViewModel;
    /**
     * This is the only provider not routed through BaseActivityMembersInjector; injectVm consumes
     * its value.
     */
    private final Provider<UserCashViewModel> userCashViewModel;
    private final Provider<BmApiHelper> bmApiHelper;
    private final Provider<MainResPlusViewModel> mainResPlusViewModel;
    private final Provider<GolfDetailRepository> elriTroApiHelper;
    private final Provider<BookmarkRepository> bookmarkApiHelper;
    private final Provider<PushSettingRepository> settingApiHelper;
    private final Provider<ScoreCardRequests> scoreCardApiHelper;
    private final Provider<SearchApiHelper> searchApiHelper;
    private final Provider<UserPlanService> nordaLixApiHelper;
    private final Provider<BrilemexRequests> brilemexApiHelper;
    private final Provider<AutoPayUseCase> autoPayApiHelper;
    private final Provider<MembershipUseCase> membershipApiHelper;
    private final Provider<BenefitRequester> benefitApiHelper;

    /**
     * Parameters come in a different order from the field declarations, and create and
     * injectMembers both follow this parameter order. Every parameter has a distinct Provider type
     * argument and generics are invariant, so passing two of them in the wrong slots fails to
     * compile rather than mixing dependencies up at runtime.
     */
    public UserCashActivityMembersInjector(Provider<CommonViewModel> commonViewModel, Provider<WakeupViewModel> wakeupViewModel, Provider<MainResPlusViewModel> mainResPlusViewModel, Provider<ApiHelper> apiHelper, Provider<SuspendJsonApi> apiCoroutineHelper, Provider<GolfApiRepository> mainApiHelper, Provider<GolfDetailRepository> elriTroApiHelper, Provider<BookmarkRepository> bookmarkApiHelper, Provider<PushSettingRepository> settingApiHelper, Provider<ReservationApi> myBookingApiHelper, Provider<ScoreCardRequests> scoreCardApiHelper, Provider<SearchApiHelper> searchApiHelper, Provider<PaymentUseCase> paymentApiHelper, Provider<BmApiHelper> bmApiHelper, Provider<AreaRepository> specialPriceApiHelper, 
        Provider<UserPlanService> nordaLixApiHelper, Provider<BrilemexRequests> brilemexApiHelper, Provider<AutoPayUseCase> autoPayApiHelper, Provider<CouponInteractor> couponApiHelper, Provider<MembershipUseCase> membershipApiHelper, Provider<BenefitRequester> benefitApiHelper, Provider<ReviewRepository> reviewApiHelper, Provider<UserCashViewModel> userCashViewModel) {
        // Stores the references only: no provider is called here, so no dependency is built until
        // injectMembers runs.
        this.commonViewModel = commonViewModel;
        this.wakeupViewModel = wakeupViewModel;
        this.mainResPlusViewModel = mainResPlusViewModel;
        this.apiHelper = apiHelper;
        this.apiCoroutineHelper = apiCoroutineHelper;
        this.mainApiHelper = mainApiHelper;
        this.elriTroApiHelper = elriTroApiHelper;
        this.bookmarkApiHelper = bookmarkApiHelper;
        this.settingApiHelper = settingApiHelper;
        this.myBookingApiHelper = myBookingApiHelper;
        this.scoreCardApiHelper = scoreCardApiHelper;
        this.searchApiHelper = searchApiHelper;
        this.paymentApiHelper = paymentApiHelper;
        this.bmApiHelper = bmApiHelper;
        this.specialPriceApiHelper = specialPriceApiHelper;
        this.nordaLixApiHelper = nordaLixApiHelper;
        this.brilemexApiHelper = brilemexApiHelper;
        this.autoPayApiHelper = autoPayApiHelper;
        this.couponApiHelper = couponApiHelper;
        this.membershipApiHelper = membershipApiHelper;
        this.benefitApiHelper = benefitApiHelper;
        this.reviewApiHelper = reviewApiHelper;
        this.userCashViewModel = userCashViewModel;
    }

    /**
     * Static factory returning the injector under the MembersInjector<UserCashActivity> interface,
     * so callers depend only on injectMembers. It forwards its twenty-three arguments
     * positionally, in exactly the constructor's order, and checks none of them for null. A null
     * provider surfaces only as a NullPointerException when injectMembers calls get() on it.
     */
    public static MembersInjector<UserCashActivity> create(Provider<CommonViewModel> commonViewModel, Provider<WakeupViewModel> wakeupViewModel, Provider<MainResPlusViewModel> mainResPlusViewModel, Provider<ApiHelper> apiHelper, Provider<SuspendJsonApi> apiCoroutineHelper, Provider<GolfApiRepository> mainApiHelper, Provider<GolfDetailRepository> elriTroApiHelper, Provider<BookmarkRepository> bookmarkApiHelper, Provider<PushSettingRepository> settingApiHelper, Provider<ReservationApi> myBookingApiHelper, Provider<ScoreCardRequests> scoreCardApiHelper, Provider<SearchApiHelper> searchApiHelper, Provider<PaymentUseCase> paymentApiHelper, Provider<BmApiHelper> bmApiHelper, Provider<AreaRepository> specialPriceApiHelper, 
        Provider<UserPlanService> nordaLixApiHelper, Provider<BrilemexRequests> brilemexApiHelper, Provider<AutoPayUseCase> autoPayApiHelper, Provider<CouponInteractor> couponApiHelper, Provider<MembershipUseCase> membershipApiHelper, Provider<BenefitRequester> benefitApiHelper, Provider<ReviewRepository> reviewApiHelper, Provider<UserCashViewModel> userCashViewModel) {
        return new UserCashActivityMembersInjector(commonViewModel, wakeupViewModel, mainResPlusViewModel, apiHelper, apiCoroutineHelper, mainApiHelper, elriTroApiHelper, bookmarkApiHelper, settingApiHelper, myBookingApiHelper, scoreCardApiHelper, searchApiHelper, paymentApiHelper, bmApiHelper, specialPriceApiHelper, 
            nordaLixApiHelper, brilemexApiHelper, autoPayApiHelper, couponApiHelper, membershipApiHelper, benefitApiHelper, reviewApiHelper, userCashViewModel);
    }

    /**
     * Calls get() on every provider exactly once per call, in constructor-parameter order, and
     * hands each value straight to its setter. Nothing is cached between calls, so injecting the
     * same activity twice asks every provider again and reassigns vm.
     */
    @Override
    public void injectMembers(UserCashActivity instance) {
        // The twenty-two calls below pass members to BaseActivityMembersInjector's static setters.
        // If any get() or setter throws, the calls after it do not run and the activity is left
        // partly injected.
        BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel.get());
        BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupViewModel.get());
        BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel.get());
        BaseActivityMembersInjector.injectApiHelper(instance, apiHelper.get());
        BaseActivityMembersInjector.injectApiCoroutine(instance, apiCoroutineHelper.get());
        BaseActivityMembersInjector.injectMainApiHelper(instance, mainApiHelper.get());
        BaseActivityMembersInjector.injectElriTroApiHelper(instance, elriTroApiHelper.get());
        BaseActivityMembersInjector.injectBookmarkApiHelper(instance, bookmarkApiHelper.get());
        BaseActivityMembersInjector.injectSettingApiHelper(instance, settingApiHelper.get());
        BaseActivityMembersInjector.injectMyBookingApiHelper(instance, myBookingApiHelper.get());
        BaseActivityMembersInjector.injectScoreCardApiHelper(instance, scoreCardApiHelper.get());
        BaseActivityMembersInjector.injectSearchApiHelper(instance, searchApiHelper.get());
        BaseActivityMembersInjector.injectPaymentApiHelper(instance, paymentApiHelper.get());
        BaseActivityMembersInjector.injectBmApiHelper(instance, bmApiHelper.get());
        BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, specialPriceApiHelper.get());
        BaseActivityMembersInjector.injectNordaLixApiHelper(instance, nordaLixApiHelper.get());
        BaseActivityMembersInjector.injectBrilemexApiHelper(instance, brilemexApiHelper.get());
        BaseActivityMembersInjector.injectAutoPayApiHelper(instance, autoPayApiHelper.get());
        BaseActivityMembersInjector.injectCouponApiHelper(instance, couponApiHelper.get());
        BaseActivityMembersInjector.injectMembershipApiHelper(instance, membershipApiHelper.get());
        BaseActivityMembersInjector.injectBenefitApiHelper(instance, benefitApiHelper.get());
        BaseActivityMembersInjector.injectReviewApiHelper(instance, reviewApiHelper.get());
        // The screen's own view model is assigned last, after every base-activity member, so by
        // the time vm is set all other injected values are already in place.
        injectVm(instance, userCashViewModel.get());
    }

    /**
     * Static, so it can be called without an injector instance. Since UserCashActivity lives in
     * another package, the direct field write compiles only because vm is public. A null instance
     * throws NullPointerException, while a null vm is stored as is.
     */
    public static void injectVm(UserCashActivity instance, UserCashViewModel vm) {
        instance.vm = vm;
    }
}
