/*
 * Fills a MembershipManageActivity's injected fields from 23 Dagger providers. The constructor,
 * reached directly or through create, stores one provider per dependency. injectMembers then calls
 * get on each provider and writes 22 of the results into the activity through
 * BaseActivityMembersInjector's static setters, ending with the screen's own view model through
 * injectMViewModel. The provider fields are final and only read, so one injector can fill any
 * number of activity instances. Whether get hands back a shared or a fresh object is decided by
 * the binding that built each provider, not here.
 */
package di.membership;

import membership.MembershipManageViewModel;

import com.dramedex.tf1.telrerex.base.CommonViewModel;
import com.telrerex.base.WakeupViewModel;
import com.telrerex.helper.ApiHelper;
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.telrerex.view.drawer.setting.PushSettingRepository;
import com.telrerex.view.elritro.GolfDetailRepository;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel;
import com.dramedex.tf1.telrerex.view.membership.MembershipManageActivity;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkRepository;
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponInteractor;
import com.dramedex.tf1.telrerex.view.payment.AutoPayUseCase;
import com.dramedex.tf1.telrerex.view.payment.PaymentUseCase;
import com.telrerex.view.review.ReviewRepository;

import api.AreaRepository;
import api.GolfApiRepository;
import app.injection.scorecard.ScoreCardRequests;
import app.membership.MembershipUseCase;
import app.network.SuspendJsonApi;
import app.brilemex.request.BrilemexRequests;
import app.reservation.api.ReservationApi;
import app.userplan.UserPlanService;
import benefit.BenefitRequester;
import bm.BmApiHelper;
import search.SearchApiHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MembershipManageMembersInjector implements MembersInjector<MembershipManageActivity> {
    /**
     * Each provider field feeds the base-class setter with the matching name stem in injectMembers
     * and is queried once per injectMembers call.
     */
    private final Provider<CommonViewModel> commonViewModelProvider;

    private final Provider<WakeupViewModel> wakeupViewModelProvider;

    private final Provider<MainResPlusViewModel> mainResPlusViewModelProvider;

    private final Provider<ApiHelper> apiHelperProvider;

    /**
     * Named after the setter it feeds rather than its type: it supplies the SuspendJsonApi passed
     * to injectApiCoroutine.
     */
    private final Provider<SuspendJsonApi> apiCoroutineProvider;

    /**
     * Supplies the GolfApiRepository handed to injectMainApiHelper, again named after the setter.
     */
    private final Provider<GolfApiRepository> mainApiHelperProvider;

    /**
     * Supplies the GolfDetailRepository handed to injectElriTroApiHelper.
     */
    private final Provider<GolfDetailRepository> elriTroApiHelperProvider;

    private final Provider<BookmarkRepository> bookmarkApiHelperProvider;

    /**
     * Supplies the PushSettingRepository handed to injectSettingApiHelper.
     */
    private final Provider<PushSettingRepository> settingApiHelperProvider;

    /**
     * Supplies the ReservationApi handed to injectMyBookingApiHelper.
     */
    private final Provider<ReservationApi> myBookingApiHelperProvider;

    private final Provider<ScoreCardRequests> scoreCardApiHelperProvider;

    private final Provider<SearchApiHelper> searchApiHelperProvider;

    /**
     * Supplies the PaymentUseCase handed to injectPaymentApiHelper.
     */
    private final Provider<PaymentUseCase> paymentApiHelperProvider;

    private final Provider<BmApiHelper> bmApiHelperProvider;

    /**
     * Supplies the AreaRepository handed to injectSpecialPriceApiHelper.
     */
    private final Provider<AreaRepository> specialPriceApiHelperProvider;

    /**
     * Supplies the UserPlanService handed to injectNordaLixApiHelper.
     */
    private final Provider<UserPlanService> nordaLixApiHelperProvider;

    private final Provider<BrilemexRequests> brilemexApiHelperProvider;

    private final Provider<AutoPayUseCase> autoPayApiHelperProvider;

    private final Provider<CouponInteractor> couponApiHelperProvider;

    private final Provider<MembershipUseCase> membershipApiHelperProvider;

    private final Provider<BenefitRequester> benefitApiHelperProvider;

    private final Provider<ReviewRepository> reviewApiHelperProvider;

    /**
     * The only provider whose value this class writes itself rather than through the base-class
     * setters.
     */
    private final Provider<MembershipManageViewModel> mViewModelProvider;

    /**
     * Arguments are stored as given. Every parameter has a different Provider type, so passing
     * them in the wrong order fails to compile instead of crossing dependencies. No argument is
     * checked for null here, so a null provider surfaces only when injectMembers calls get on it.
     */
    public MembershipManageMembersInjector(Provider<CommonViewModel> commonViewModelProvider, Provider<WakeupViewModel> wakeupViewModelProvider, Provider<MainResPlusViewModel> mainResPlusViewModelProvider, Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiCoroutineProvider, Provider<GolfApiRepository> mainApiHelperProvider, Provider<GolfDetailRepository> elriTroApiHelperProvider, Provider<BookmarkRepository> bookmarkApiHelperProvider, Provider<PushSettingRepository> settingApiHelperProvider, Provider<ReservationApi> myBookingApiHelperProvider, Provider<ScoreCardRequests> scoreCardApiHelperProvider, Provider<SearchApiHelper> searchApiHelperProvider, Provider<PaymentUseCase> paymentApiHelperProvider, Provider<BmApiHelper> bmApiHelperProvider, Provider<AreaRepository> specialPriceApiHelperProvider, Provider<UserPlanService> nordaLixApiHelperProvider, Provider<BrilemexRequests> brilemexApiHelperProvider, Provider<AutoPayUseCase> autoPayApiHelperProvider, Provider<CouponInteractor> couponApiHelperProvider, Provider<MembershipUseCase> membershipApiHelperProvider, Provider<BenefitRequester> benefitApiHelperProvider, Provider<ReviewRepository> reviewApiHelperProvider, Provider<MembershipManageViewModel> mViewModelProvider) {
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
        this.mViewModelProvider = mViewModelProvider;
    }

    /**
     * Static factory that forwards its arguments, in the same order, to the constructor and
     * returns the instance typed as the MembersInjector interface.
     */
    public static MembersInjector<MembershipManageActivity> create(Provider<CommonViewModel> commonViewModelProvider, Provider<WakeupViewModel> wakeupViewModelProvider, Provider<MainResPlusViewModel> mainResPlusViewModelProvider, Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiCoroutineProvider, Provider<GolfApiRepository> mainApiHelperProvider, Provider<GolfDetailRepository> elriTroApiHelperProvider, Provider<BookmarkRepository> bookmarkApiHelperProvider, Provider<PushSettingRepository> settingApiHelperProvider, Provider<ReservationApi> myBookingApiHelperProvider, Provider<ScoreCardRequests> scoreCardApiHelperProvider, Provider<SearchApiHelper> searchApiHelperProvider, Provider<PaymentUseCase> paymentApiHelperProvider, Provider<BmApiHelper> bmApiHelperProvider, Provider<AreaRepository> specialPriceApiHelperProvider, Provider<UserPlanService> nordaLixApiHelperProvider, Provider<BrilemexRequests> brilemexApiHelperProvider, Provider<AutoPayUseCase> autoPayApiHelperProvider, Provider<CouponInteractor> couponApiHelperProvider, Provider<MembershipUseCase> membershipApiHelperProvider, Provider<BenefitRequester> benefitApiHelperProvider, Provider<ReviewRepository> reviewApiHelperProvider, Provider<MembershipManageViewModel> mViewModelProvider) {
        return new MembershipManageMembersInjector(commonViewModelProvider, wakeupViewModelProvider, mainResPlusViewModelProvider, apiHelperProvider, apiCoroutineProvider, mainApiHelperProvider, elriTroApiHelperProvider, bookmarkApiHelperProvider, settingApiHelperProvider, myBookingApiHelperProvider, scoreCardApiHelperProvider, searchApiHelperProvider, paymentApiHelperProvider, bmApiHelperProvider, specialPriceApiHelperProvider, nordaLixApiHelperProvider, brilemexApiHelperProvider, autoPayApiHelperProvider, couponApiHelperProvider, membershipApiHelperProvider, benefitApiHelperProvider, reviewApiHelperProvider, mViewModelProvider);
    }

    /**
     * Static so it can be called with a view model obtained elsewhere. The activity lives in
     * another package, so mViewModel must be a public field for this direct write to compile.
     */
    public static void injectMViewModel(MembershipManageActivity instance, MembershipManageViewModel mViewModel) {
        instance.mViewModel = mViewModel;
    }

    /**
     * Base-class fields are filled first and the subclass field last, with one get per provider
     * per call. Calling it again on the same activity overwrites every field with whatever the
     * providers return at that time.
     */
    @Override
    public void injectMembers(MembershipManageActivity instance) {
        // Each line pairs one provider with the static BaseActivityMembersInjector setter for the
        // matching inherited field.
        BaseActivityMembersInjector.injectCommonVM(instance, commonViewModelProvider.get());
        BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupViewModelProvider.get());
        BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModelProvider.get());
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
        // Assigned after all inherited fields, so the activity's base dependencies are already in
        // place when mViewModel is set.
        injectMViewModel(instance, mViewModelProvider.get());
    }
}
