/*
 * Fills the injectable fields of a ScoreCardDetailActivity for Dagger's MembersInjector, taking
 * each value from one of 24 providers. The static create factory forwards its arguments to the
 * constructor, which only stores them, so no provider is asked for a value until injectMembers
 * runs. injectMembers then calls get on every provider in declaration order. It passes the first
 * 22 values to static setters on BaseActivityMembersInjector and the last two to injectBinding and
 * injectVm, which assign the activity's binding and vm fields directly. The injector keeps no
 * per-activity state, so one instance can inject any number of activities.
 */
package app.injection.scorecard;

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

import javax.inject.Provider;
import dagger.MembersInjector;

import api.GolfApiRepository;
import api.AreaRepository;

/**
 * ScoreCardDetailActivity 멤버 주입
 */
public final class ScoreCardDetailActivityInjector2 implements MembersInjector<ScoreCardDetailActivity> {
    /**
     * All 24 provider fields are final and assigned once in the constructor, and only
     * injectMembers reads them. Keep their order the same across the fields, the constructor,
     * create and injectMembers so that a new dependency can be checked slot by slot.
     */
    private final Provider<CommonViewModel> commonViewModelProvider;

    private final Provider<WakeupViewModel> wakeupViewModelProvider;

    private final Provider<MainResPlusViewModel> mainResPlusViewModelProvider;

    private final Provider<ApiHelper> apiHelperProvider;

    /**
     * Holds a SuspendJsonApi; like most fields here, it is named after the setter it feeds,
     * injectApiCoroutine, rather than after its type.
     */
    private final Provider<SuspendJsonApi> apiCoroutineProvider;

    /**
     * Holds a GolfApiRepository, which injectMembers hands to injectMainApiHelper; the field name
     * follows that setter, not the type.
     */
    private final Provider<GolfApiRepository> mainApiHelperProvider;

    /**
     * Holds a GolfDetailRepository, delivered through injectElriTroApiHelper.
     */
    private final Provider<GolfDetailRepository> elriTroApiHelperProvider;

    private final Provider<BookmarkRepository> bookmarkApiHelperProvider;

    /**
     * Holds a PushSettingRepository, delivered through injectSettingApiHelper.
     */
    private final Provider<PushSettingRepository> settingApiHelperProvider;

    /**
     * Holds a ReservationApi, delivered through injectMyBookingApiHelper.
     */
    private final Provider<ReservationApi> myBookingApiHelperProvider;

    private final Provider<ScoreCardRequests> scoreCardApiHelperProvider;

    private final Provider<SearchApiHelper> searchApiHelperProvider;

    /**
     * Holds a PaymentUseCase, delivered through injectPaymentApiHelper.
     */
    private final Provider<PaymentUseCase> paymentApiHelperProvider;

    private final Provider<BmApiHelper> bmApiHelperProvider;

    /**
     * Holds an AreaRepository, delivered through injectSpecialPriceApiHelper, so the field name
     * says nothing about the type it carries.
     */
    private final Provider<AreaRepository> specialPriceApiHelperProvider;

    private final Provider<UserPlanService> nordaLixApiHelperProvider;

    /**
     * Holds a BrilemexRequests, delivered through injectBrilemexApiHelper.
     */
    private final Provider<BrilemexRequests> brilemexApiHelperProvider;

    /**
     * This field and the ones below it, down to reviewApiHelperProvider, hold a use case, an
     * interactor, another use case, a requester and a repository. Each is passed to the inject
     * setter that matches its field name.
     */
    private final Provider<AutoPayUseCase> autoPayApiHelperProvider;

    private final Provider<CouponInteractor> couponApiHelperProvider;

    private final Provider<MembershipUseCase> membershipApiHelperProvider;

    private final Provider<BenefitRequester> benefitApiHelperProvider;

    private final Provider<ReviewRepository> reviewApiHelperProvider;

    /**
     * Supplies the layout binding; this class never builds one and only assigns whatever the
     * provider returns, so the provider decides how the binding is made.
     */
    private final Provider<ScorecardDetailBinding> bindingProvider;

    /**
     * Supplies the ScoreCardDetailViewModel, which injectMembers writes last.
     */
    private final Provider<ScoreCardDetailViewModel> vmProvider;

    /**
     * Stores the providers without calling any of them. A null argument is not rejected here and
     * only shows up as a NullPointerException when injectMembers calls get on that field.
     */
    public ScoreCardDetailActivityInjector2(Provider<CommonViewModel> commonViewModelProvider, Provider<WakeupViewModel> wakeupViewModelProvider, Provider<MainResPlusViewModel> mainResPlusViewModelProvider,
                                            Provider<ApiHelper> apiHelperProvider,
                                            Provider<SuspendJsonApi> apiCoroutineProvider,
                                            Provider<GolfApiRepository> mainApiHelperProvider,
                                            Provider<GolfDetailRepository> elriTroApiHelperProvider,
                                            Provider<BookmarkRepository> bookmarkApiHelperProvider,
                                            Provider<PushSettingRepository> settingApiHelperProvider,
                                            Provider<ReservationApi> myBookingApiHelperProvider,
                                            Provider<ScoreCardRequests> scoreCardApiHelperProvider,
                                            Provider<SearchApiHelper> searchApiHelperProvider,
                                            Provider<PaymentUseCase> paymentApiHelperProvider,
                                            Provider<BmApiHelper> bmApiHelperProvider,
                                            Provider<AreaRepository> specialPriceApiHelperProvider,
                                            Provider<UserPlanService> nordaLixApiHelperProvider,
                                            Provider<BrilemexRequests> brilemexApiHelperProvider,
                                            Provider<AutoPayUseCase> autoPayApiHelperProvider,
                                            Provider<CouponInteractor> couponApiHelperProvider,
                                            Provider<MembershipUseCase> membershipApiHelperProvider,
                                            Provider<BenefitRequester> benefitApiHelperProvider,
                                            Provider<ReviewRepository> reviewApiHelperProvider,
                                            Provider<ScorecardDetailBinding> bindingProvider,
                                            Provider<ScoreCardDetailViewModel> vmProvider) {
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
     * Static factory that forwards all 24 providers to the constructor in the same order. No two
     * provider types are alike, so swapping two arguments fails to compile; for example, a
     * Provider<BookmarkRepository> in the PushSettingRepository slot is a type error rather than a
     * silent mix-up.
     */
    public static MembersInjector<ScoreCardDetailActivity> create(Provider<CommonViewModel> commonViewModelProvider, Provider<WakeupViewModel> wakeupViewModelProvider, Provider<MainResPlusViewModel> mainResPlusViewModelProvider,
                                                      Provider<ApiHelper> apiHelperProvider,
                                                      Provider<SuspendJsonApi> apiCoroutineProvider,
                                                      Provider<GolfApiRepository> mainApiHelperProvider,
                                                      Provider<GolfDetailRepository> elriTroApiHelperProvider,
                                                      Provider<BookmarkRepository> bookmarkApiHelperProvider,
                                                      Provider<PushSettingRepository> settingApiHelperProvider,
                                                      Provider<ReservationApi> myBookingApiHelperProvider,
                                                      Provider<ScoreCardRequests> scoreCardApiHelperProvider,
                                                      Provider<SearchApiHelper> searchApiHelperProvider,
                                                      Provider<PaymentUseCase> paymentApiHelperProvider,
                                                      Provider<BmApiHelper> bmApiHelperProvider,
                                                      Provider<AreaRepository> specialPriceApiHelperProvider,
                                                      Provider<UserPlanService> nordaLixApiHelperProvider,
                                                      Provider<BrilemexRequests> brilemexApiHelperProvider,
                                                      Provider<AutoPayUseCase> autoPayApiHelperProvider,
                                                      Provider<CouponInteractor> couponApiHelperProvider,
                                                      Provider<MembershipUseCase> membershipApiHelperProvider,
                                                      Provider<BenefitRequester> benefitApiHelperProvider,
                                                      Provider<ReviewRepository> reviewApiHelperProvider,
                                                      Provider<ScorecardDetailBinding> bindingProvider,
                                                      Provider<ScoreCardDetailViewModel> vmProvider) {
        return new ScoreCardDetailActivityInjector2(commonViewModelProvider, wakeupViewModelProvider, mainResPlusViewModelProvider, apiHelperProvider, apiCoroutineProvider, mainApiHelperProvider, elriTroApiHelperProvider, bookmarkApiHelperProvider, settingApiHelperProvider, myBookingApiHelperProvider, scoreCardApiHelperProvider, searchApiHelperProvider, paymentApiHelperProvider, bmApiHelperProvider, specialPriceApiHelperProvider, nordaLixApiHelperProvider, brilemexApiHelperProvider, autoPayApiHelperProvider, couponApiHelperProvider, membershipApiHelperProvider, benefitApiHelperProvider, reviewApiHelperProvider, bindingProvider, vmProvider);
    }

    /**
     * Writes the binding straight onto the activity, with no null check on the value. The activity
     * sits in another package and this class does not extend it, so its binding field must be
     * public for this assignment to compile; a null instance throws NullPointerException.
     */
    public static void injectBinding(ScoreCardDetailActivity instance, ScorecardDetailBinding binding) {
        instance.binding = binding;
    }

    /**
     * Same pattern as injectBinding, applied to the view model: the value from vmProvider is
     * stored as given, and the activity's vm field must stay public because it is assigned from
     * outside its package.
     */
    public static void injectVm(ScoreCardDetailActivity instance, ScoreCardDetailViewModel vm) {
        instance.vm = vm;
    }

    /**
     * Calls get on every provider each time it runs, so each provider's scope decides whether two
     * activities, or two injections of one activity, share an object. The writes happen one after
     * another; if a get call throws, the fields already set remain and the later ones are left
     * untouched.
     */
    @Override
    public void injectMembers(ScoreCardDetailActivity instance) {
        // Base-level values go first, in the same order as the provider fields, each through a
        // static setter on BaseActivityMembersInjector.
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
        // The two screen-specific fields come after all 22 base setters, so a failure in any base
        // provider leaves binding and vm unassigned.
        injectBinding(instance, bindingProvider.get());
        // This is the final write; once it returns, each provider has been called exactly once for
        // this activity.
        injectVm(instance, vmProvider.get());
    }
}
