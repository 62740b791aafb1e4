package app.injection.scorecard;

import com.telrerex.base.CommonViewModel;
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
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardDetailActivity;
import com.telrerex.view.scorecard.viewmodel.ScoreCardDetailViewModel;

import app.databinding.ScorecardDetailBinding;

import app.network.SuspendJsonApi;
import app.reservation.api.ReservationApi;
import search.SearchApiHelper;
import bm.BmApiHelper;
import app.userplan.UserPlanService;
import app.brilemex.request.BrilemexRequests;
import app.membership.MembershipUseCase;
import benefit.BenefitRequester;

import hd.a_2;
import ic.b_2;

import api.GolfApiRepository;
import api.AreaRepository;

/**
 * ScoreCardDetailActivity 멤버 주입
 */
public final class ScoreCardDetailActivityInjector2 implements b_2<ScoreCardDetailActivity> {
    /**
     * Each field keeps one source per member set on the activity. The injector never stores what
     * get() returns, so every injectMembers call asks each source again.
     */
    private final a_2<CommonViewModel> commonViewModelProvider;

    private final a_2<WakeupViewModel> wakeupViewModelProvider;

    private final a_2<MainResPlusViewModel> mainResPlusViewModelProvider;

    private final a_2<ApiHelper> apiHelperProvider;

    private final a_2<SuspendJsonApi> apiCoroutineProvider;

    /**
     * Field names follow the BaseActivityMembersInjector setter they feed, not the type they hold.
     * This one holds a GolfApiRepository for injectMainApiHelper.
     */
    private final a_2<GolfApiRepository> mainApiHelperProvider;

    private final a_2<GolfDetailRepository> elriTroApiHelperProvider;

    private final a_2<BookmarkRepository> bookmarkApiHelperProvider;

    private final a_2<PushSettingRepository> settingApiHelperProvider;

    private final a_2<ReservationApi> myBookingApiHelperProvider;

    private final a_2<ScoreCardRequests> scoreCardApiHelperProvider;

    private final a_2<SearchApiHelper> searchApiHelperProvider;

    private final a_2<PaymentUseCase> paymentApiHelperProvider;

    private final a_2<BmApiHelper> bmApiHelperProvider;

    /**
     * Holds an AreaRepository but is named for injectSpecialPriceApiHelper. Rename it only
     * together with that setter call below.
     */
    private final a_2<AreaRepository> specialPriceApiHelperProvider;

    private final a_2<UserPlanService> nordaLixApiHelperProvider;

    private final a_2<BrilemexRequests> brilemexApiHelperProvider;

    private final a_2<AutoPayUseCase> autoPayApiHelperProvider;

    private final a_2<CouponInteractor> couponApiHelperProvider;

    private final a_2<MembershipUseCase> membershipApiHelperProvider;

    private final a_2<BenefitRequester> benefitApiHelperProvider;

    private final a_2<ReviewRepository> reviewApiHelperProvider;

    private final a_2<ScorecardDetailBinding> bindingProvider;

    private final a_2<ScoreCardDetailViewModel> vmProvider;

    /**
     * Stores all 24 sources as given, with no checks. A null source shows up only later, as a
     * NullPointerException inside injectMembers.
     */
    public ScoreCardDetailActivityInjector2(a_2<CommonViewModel> commonViewModelProvider, a_2<WakeupViewModel> wakeupViewModelProvider, a_2<MainResPlusViewModel> mainResPlusViewModelProvider,
                                            a_2<ApiHelper> apiHelperProvider,
                                            a_2<SuspendJsonApi> apiCoroutineProvider,
                                            a_2<GolfApiRepository> mainApiHelperProvider,
                                            a_2<GolfDetailRepository> elriTroApiHelperProvider,
                                            a_2<BookmarkRepository> bookmarkApiHelperProvider,
                                            a_2<PushSettingRepository> settingApiHelperProvider,
                                            a_2<ReservationApi> myBookingApiHelperProvider,
                                            a_2<ScoreCardRequests> scoreCardApiHelperProvider,
                                            a_2<SearchApiHelper> searchApiHelperProvider,
                                            a_2<PaymentUseCase> paymentApiHelperProvider,
                                            a_2<BmApiHelper> bmApiHelperProvider,
                                            a_2<AreaRepository> specialPriceApiHelperProvider,
                                            a_2<UserPlanService> nordaLixApiHelperProvider,
                                            a_2<BrilemexRequests> brilemexApiHelperProvider,
                                            a_2<AutoPayUseCase> autoPayApiHelperProvider,
                                            a_2<CouponInteractor> couponApiHelperProvider,
                                            a_2<MembershipUseCase> membershipApiHelperProvider,
                                            a_2<BenefitRequester> benefitApiHelperProvider,
                                            a_2<ReviewRepository> reviewApiHelperProvider,
                                            a_2<ScorecardDetailBinding> bindingProvider,
                                            a_2<ScoreCardDetailViewModel> vmProvider) {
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
        this.bindingProvider = bindingProvider;
        this.vmProvider = vmProvider;
    }

    /**
     * Same as calling the constructor. Arguments are passed through by position, so the parameter
     * order must stay identical to the constructor's.
     */
    public static b_2<ScoreCardDetailActivity> create(a_2<CommonViewModel> commonViewModelProvider, a_2<WakeupViewModel> wakeupViewModelProvider, a_2<MainResPlusViewModel> mainResPlusViewModelProvider,
                                                      a_2<ApiHelper> apiHelperProvider,
                                                      a_2<SuspendJsonApi> apiCoroutineProvider,
                                                      a_2<GolfApiRepository> mainApiHelperProvider,
                                                      a_2<GolfDetailRepository> elriTroApiHelperProvider,
                                                      a_2<BookmarkRepository> bookmarkApiHelperProvider,
                                                      a_2<PushSettingRepository> settingApiHelperProvider,
                                                      a_2<ReservationApi> myBookingApiHelperProvider,
                                                      a_2<ScoreCardRequests> scoreCardApiHelperProvider,
                                                      a_2<SearchApiHelper> searchApiHelperProvider,
                                                      a_2<PaymentUseCase> paymentApiHelperProvider,
                                                      a_2<BmApiHelper> bmApiHelperProvider,
                                                      a_2<AreaRepository> specialPriceApiHelperProvider,
                                                      a_2<UserPlanService> nordaLixApiHelperProvider,
                                                      a_2<BrilemexRequests> brilemexApiHelperProvider,
                                                      a_2<AutoPayUseCase> autoPayApiHelperProvider,
                                                      a_2<CouponInteractor> couponApiHelperProvider,
                                                      a_2<MembershipUseCase> membershipApiHelperProvider,
                                                      a_2<BenefitRequester> benefitApiHelperProvider,
                                                      a_2<ReviewRepository> reviewApiHelperProvider,
                                                      a_2<ScorecardDetailBinding> bindingProvider,
                                                      a_2<ScoreCardDetailViewModel> vmProvider) {
        return new ScoreCardDetailActivityInjector2(commonViewModelProvider, wakeupViewModelProvider, mainResPlusViewModelProvider, apiHelperProvider, apiCoroutineProvider, mainApiHelperProvider, elriTroApiHelperProvider, bookmarkApiHelperProvider, settingApiHelperProvider, myBookingApiHelperProvider, scoreCardApiHelperProvider, searchApiHelperProvider, paymentApiHelperProvider, bmApiHelperProvider, specialPriceApiHelperProvider, nordaLixApiHelperProvider, brilemexApiHelperProvider, autoPayApiHelperProvider, couponApiHelperProvider, membershipApiHelperProvider, benefitApiHelperProvider, reviewApiHelperProvider, bindingProvider, vmProvider);
    }

    /**
     * Writes the field directly, so ScoreCardDetailActivity.binding must stay visible to this
     * package. It works without an injector instance and overwrites any earlier binding.
     */
    public static void injectBinding(ScoreCardDetailActivity instance, ScorecardDetailBinding binding) {
        instance.binding = binding;
    }

    /**
     * Follows the same rule as injectBinding for the vm field. A second call replaces the earlier
     * view model.
     */
    public static void injectVm(ScoreCardDetailActivity instance, ScoreCardDetailViewModel vm) {
        instance.vm = vm;
    }

    /**
     * Sets the 22 shared base-activity members first and the screen's own binding and vm last. If
     * any get() throws, every member after it stays unset and the activity is only partly filled.
     */
    @Override
    public void injectMembers(ScoreCardDetailActivity instance) {
        // Each source's get() is called exactly once per injection. Its value goes straight into
        // the activity.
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
        // Holds a UserPlanService, which injectNordaLixApiHelper receives, despite the name.
        BaseActivityMembersInjector.injectNordaLixApiHelper(instance, nordaLixApiHelperProvider.get());
        BaseActivityMembersInjector.injectBrilemexApiHelper(instance, brilemexApiHelperProvider.get());
        BaseActivityMembersInjector.injectAutoPayApiHelper(instance, autoPayApiHelperProvider.get());
        BaseActivityMembersInjector.injectCouponApiHelper(instance, couponApiHelperProvider.get());
        BaseActivityMembersInjector.injectMembershipApiHelper(instance, membershipApiHelperProvider.get());
        BaseActivityMembersInjector.injectBenefitApiHelper(instance, benefitApiHelperProvider.get());
        BaseActivityMembersInjector.injectReviewApiHelper(instance, reviewApiHelperProvider.get());
        // Only these two setters belong to this class. The calls above go through
        // BaseActivityMembersInjector and match those in the insert-screen injector, so changes
        // there affect both screens.
        injectBinding(instance, bindingProvider.get());
        // The view model is set last. A failure in any earlier source leaves vm unset.
        injectVm(instance, vmProvider.get());
    }
}
