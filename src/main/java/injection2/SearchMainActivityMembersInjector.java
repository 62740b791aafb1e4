/*
 * Fills a VXSearchMainActivity with its dependencies under Dagger's MembersInjector contract. The
 * constructor, or the static create factory, only stores one javax.inject Provider per dependency,
 * and nothing is resolved then. Each injectMembers call asks every Provider for a value and writes
 * it into the activity. Twenty-two of the values go through BaseActivityMembersInjector's static
 * inject methods, and the last one, the search screen's view model, is assigned by this class's
 * own injectVm. Nothing is written to the activity until injectMembers runs.
 */
package injection2;

import com.dramedex.tf1.telrerex.base.CommonViewModel;
import com.telrerex.base.WakeupViewModel;
import com.telrerex.helper.ApiHelper;
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkRepository;
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponInteractor;
import com.telrerex.view.drawer.setting.PushSettingRepository;
import com.telrerex.view.elritro.GolfDetailRepository;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel;
import com.dramedex.tf1.telrerex.view.payment.AutoPayUseCase;
import com.dramedex.tf1.telrerex.view.payment.PaymentUseCase;
import com.telrerex.view.review.ReviewRepository;
import com.dramedex.tf1.telrerex.view.search_v2.VXSearchMainActivity;
import com.dramedex.tf1.telrerex.view.search_v2.viewmodel.VXSearchMainViewModel;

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

public final class SearchMainActivityMembersInjector implements MembersInjector<VXSearchMainActivity> {
    /**
     * One Provider per dependency, kept so that values are fetched at injection time, not at
     * construction. Field names follow the BaseActivityMembersInjector setter each one feeds, not
     * the type it provides; mainApiHelper, for example, supplies a GolfApiRepository.
     */
    private final Provider<CommonViewModel> commonViewModel;
    private final Provider<WakeupViewModel> wakeupViewModel;
    private final Provider<MainResPlusViewModel> mainResPlusViewModel;
    private final Provider<ApiHelper> apiHelper;
    private final Provider<SuspendJsonApi> coroutineApiHelper;
    private final Provider<GolfApiRepository> mainApiHelper;
    private final Provider<GolfDetailRepository> elriTroApiHelper;
    private final Provider<BookmarkRepository> bookmarkApiHelper;
    private final Provider<PushSettingRepository> settingApiHelper;
    private final Provider<ReservationApi> myBookingApiHelper;
    private final Provider<ScoreCardRequests> scoreCardApiHelper;
    private final Provider<SearchApiHelper> searchApiHelper;
    private final Provider<PaymentUseCase> paymentApiHelper;
    private final Provider<BmApiHelper> bmApiHelper;
    private final Provider<AreaRepository> specialPriceApiHelper;
    private final Provider<UserPlanService> nordaLixApiHelper;
    private final Provider<BrilemexRequests> brilemexApiHelper;
    private final Provider<AutoPayUseCase> autoPayApiHelper;
    private final Provider<CouponInteractor> couponApiHelper;
    private final Provider<MembershipUseCase> membershipApiHelper;
    private final Provider<BenefitRequester> benefitApiHelper;
    private final Provider<ReviewRepository> reviewApiHelper;
    /**
     * Provider for the screen's own view model; it is the only one not passed to a
     * BaseActivityMembersInjector setter.
     */
    private final Provider<VXSearchMainViewModel> vm;

    /**
     * Parameters come in the same fixed order as in create. All twenty-three Provider types
     * differ, so a swapped argument fails to compile instead of wiring the wrong object.
     */
    public SearchMainActivityMembersInjector(Provider<CommonViewModel> commonViewModel, Provider<WakeupViewModel> wakeupViewModel, Provider<MainResPlusViewModel> mainResPlusViewModel, Provider<ApiHelper> apiHelper, Provider<SuspendJsonApi> coroutineApiHelper, Provider<GolfApiRepository> mainApiHelper, Provider<GolfDetailRepository> elriTroApiHelper, Provider<BookmarkRepository> bookmarkApiHelper, Provider<PushSettingRepository> settingApiHelper, Provider<ReservationApi> myBookingApiHelper, Provider<ScoreCardRequests> scoreCardApiHelper, Provider<SearchApiHelper> searchApiHelper, Provider<PaymentUseCase> paymentApiHelper, Provider<BmApiHelper> bmApiHelper, Provider<AreaRepository> specialPriceApiHelper, Provider<UserPlanService> nordaLixApiHelper, Provider<BrilemexRequests> brilemexApiHelper, Provider<AutoPayUseCase> autoPayApiHelper, Provider<CouponInteractor> couponApiHelper, Provider<MembershipUseCase> membershipApiHelper, Provider<BenefitRequester> benefitApiHelper, Provider<ReviewRepository> reviewApiHelper, Provider<VXSearchMainViewModel> vm) {
        this.commonViewModel = commonViewModel;
        this.wakeupViewModel = wakeupViewModel;
        this.mainResPlusViewModel = mainResPlusViewModel;
        this.apiHelper = apiHelper;
        this.coroutineApiHelper = coroutineApiHelper;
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
        this.vm = vm;
    }

    /**
     * Static factory returning the MembersInjector interface type, so its callers need nothing
     * beyond injectMembers. A new dependency means extending this list, the constructor, a field
     * and injectMembers together.
     */
    public static MembersInjector<VXSearchMainActivity> create(Provider<CommonViewModel> commonViewModel, Provider<WakeupViewModel> wakeupViewModel, Provider<MainResPlusViewModel> mainResPlusViewModel, Provider<ApiHelper> apiHelper, Provider<SuspendJsonApi> coroutineApiHelper, Provider<GolfApiRepository> mainApiHelper, Provider<GolfDetailRepository> elriTroApiHelper, Provider<BookmarkRepository> bookmarkApiHelper, Provider<PushSettingRepository> settingApiHelper, Provider<ReservationApi> myBookingApiHelper, Provider<ScoreCardRequests> scoreCardApiHelper, Provider<SearchApiHelper> searchApiHelper, Provider<PaymentUseCase> paymentApiHelper, Provider<BmApiHelper> bmApiHelper, Provider<AreaRepository> specialPriceApiHelper, Provider<UserPlanService> nordaLixApiHelper, Provider<BrilemexRequests> brilemexApiHelper, Provider<AutoPayUseCase> autoPayApiHelper, Provider<CouponInteractor> couponApiHelper, Provider<MembershipUseCase> membershipApiHelper, Provider<BenefitRequester> benefitApiHelper, Provider<ReviewRepository> reviewApiHelper, Provider<VXSearchMainViewModel> vm) {
        return new SearchMainActivityMembersInjector(commonViewModel, wakeupViewModel, mainResPlusViewModel, apiHelper, coroutineApiHelper, mainApiHelper, elriTroApiHelper, bookmarkApiHelper, settingApiHelper, myBookingApiHelper, scoreCardApiHelper, searchApiHelper, paymentApiHelper, bmApiHelper, specialPriceApiHelper, nordaLixApiHelper, brilemexApiHelper, autoPayApiHelper, couponApiHelper, membershipApiHelper, benefitApiHelper, reviewApiHelper, vm);
    }

    /**
     * Public and static, so the vm field can be set from a value obtained elsewhere, without this
     * class's Provider. The activity lives in another package, so the field it assigns must be
     * public.
     */
    public static void injectVm(VXSearchMainActivity instance, VXSearchMainViewModel vm) {
        instance.vm = vm;
    }

    /**
     * Calls get() on each Provider once per injection, so whether the activity gets a fresh or a
     * shared instance depends on how each binding is scoped. An exception from any get() or setter
     * stops injection partway, and the members after it are not set by this call.
     */
    @Override
    public void injectMembers(VXSearchMainActivity instance) {
        // The base members are set first, in field order, and vm only after all of them.
        BaseActivityMembersInjector.injectCommonVM(instance, this.commonViewModel.get());
        BaseActivityMembersInjector.injectWakeupViewModel(instance, this.wakeupViewModel.get());
        BaseActivityMembersInjector.injectMainResPlusVM(instance, this.mainResPlusViewModel.get());
        BaseActivityMembersInjector.injectApiHelper(instance, this.apiHelper.get());
        // Here the setter name differs from the field: coroutineApiHelper holds a SuspendJsonApi
        // and feeds injectApiCoroutine.
        BaseActivityMembersInjector.injectApiCoroutine(instance, this.coroutineApiHelper.get());
        BaseActivityMembersInjector.injectMainApiHelper(instance, this.mainApiHelper.get());
        BaseActivityMembersInjector.injectElriTroApiHelper(instance, this.elriTroApiHelper.get());
        BaseActivityMembersInjector.injectBookmarkApiHelper(instance, this.bookmarkApiHelper.get());
        BaseActivityMembersInjector.injectSettingApiHelper(instance, this.settingApiHelper.get());
        BaseActivityMembersInjector.injectMyBookingApiHelper(instance, this.myBookingApiHelper.get());
        BaseActivityMembersInjector.injectScoreCardApiHelper(instance, this.scoreCardApiHelper.get());
        BaseActivityMembersInjector.injectSearchApiHelper(instance, this.searchApiHelper.get());
        BaseActivityMembersInjector.injectPaymentApiHelper(instance, this.paymentApiHelper.get());
        BaseActivityMembersInjector.injectBmApiHelper(instance, this.bmApiHelper.get());
        BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, this.specialPriceApiHelper.get());
        BaseActivityMembersInjector.injectNordaLixApiHelper(instance, this.nordaLixApiHelper.get());
        BaseActivityMembersInjector.injectBrilemexApiHelper(instance, this.brilemexApiHelper.get());
        BaseActivityMembersInjector.injectAutoPayApiHelper(instance, this.autoPayApiHelper.get());
        BaseActivityMembersInjector.injectCouponApiHelper(instance, this.couponApiHelper.get());
        BaseActivityMembersInjector.injectMembershipApiHelper(instance, this.membershipApiHelper.get());
        BaseActivityMembersInjector.injectBenefitApiHelper(instance, this.benefitApiHelper.get());
        BaseActivityMembersInjector.injectReviewApiHelper(instance, this.reviewApiHelper.get());
        // Goes through the same static injectVm that outside callers use, so both paths set the
        // field the same way.
        injectVm(instance, this.vm.get());
    }
}
