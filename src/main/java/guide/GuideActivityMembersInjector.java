/*
 * Dagger member injector for GuideActivity that holds twenty-three providers and copies their
 * values into an activity instance. The constructor and the static create factory only store the
 * providers. injectMembers asks each provider for a value and passes twenty-two of them to the
 * static setters of BaseActivityMembersInjector, which fill fields inherited from the base
 * activity. The view binding comes last, through this class's own injectBinding. Nothing is cached
 * between calls, so each injection uses whatever the providers hand out at that moment.
 */
package guide;

import app.databinding.GuideActivityBinding;

import com.dramedex.tf1.telrerex.base.CommonViewModel;
import com.telrerex.base.WakeupViewModel;
import com.telrerex.helper.ApiHelper;
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkRepository;
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponInteractor;
import com.telrerex.view.drawer.setting.PushSettingRepository;
import com.telrerex.view.elritro.GolfDetailRepository;
import com.dramedex.tf1.telrerex.view.guide.GuideActivity;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel;
import com.dramedex.tf1.telrerex.view.payment.AutoPayUseCase;
import com.dramedex.tf1.telrerex.view.payment.PaymentUseCase;
import com.telrerex.view.review.ReviewRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

import api.GolfApiRepository;
import api.AreaRepository;

import app.network.SuspendJsonApi;
import app.reservation.api.ReservationApi;
import app.injection.scorecard.ScoreCardRequests;
import search.SearchApiHelper;
import bm.BmApiHelper;
import app.userplan.UserPlanService;
import app.brilemex.request.BrilemexRequests;
import app.membership.MembershipUseCase;
import benefit.BenefitRequester;

public final class GuideActivityMembersInjector implements MembersInjector<GuideActivity> {
    /**
     * Field names and provided types often differ, for example mainApiHelperProvider supplies
     * GolfApiRepository; the type is what decides what gets injected.
     */
    private final Provider<WakeupViewModel> wakeupViewModelProvider;

    private final Provider<CommonViewModel> commonViewModelProvider;

    private final Provider<MainResPlusViewModel> mainResPlusViewModelProvider;

    private final Provider<ApiHelper> apiHelperProvider;

    /**
     * Supplies a SuspendJsonApi, which the base injector receives through injectApiCoroutine.
     */
    private final Provider<SuspendJsonApi> apiCoroutineProvider;

    private final Provider<GolfApiRepository> mainApiHelperProvider;

    private final Provider<GolfDetailRepository> elriTroApiHelperProvider;

    private final Provider<BookmarkRepository> bookmarkApiHelperProvider;

    private final Provider<PushSettingRepository> settingApiHelperProvider;

    private final Provider<ReservationApi> myBookingApiHelperProvider;

    private final Provider<ScoreCardRequests> scoreCardApiHelperProvider;

    private final Provider<SearchApiHelper> searchApiHelperProvider;

    private final Provider<PaymentUseCase> paymentApiHelperProvider;

    private final Provider<BmApiHelper> bmApiHelperProvider;

    private final Provider<AreaRepository> specialPriceApiHelperProvider;

    private final Provider<UserPlanService> nordaLixApiHelperProvider;

    private final Provider<BrilemexRequests> brilemexApiHelperProvider;

    private final Provider<AutoPayUseCase> autoPayApiHelperProvider;

    private final Provider<CouponInteractor> couponApiHelperProvider;

    private final Provider<MembershipUseCase> membershipApiHelperProvider;

    private final Provider<BenefitRequester> benefitApiHelperProvider;

    private final Provider<ReviewRepository> reviewApiHelperProvider;

    /**
     * The only provider whose value is assigned by this class rather than by
     * BaseActivityMembersInjector.
     */
    private final Provider<GuideActivityBinding> bindingProvider;

    /**
     * The parameter order puts the common view model before the wakeup one, unlike the field
     * order. Every position has a distinct Provider type, so a reordered call fails to compile
     * rather than mixing providers up.
     */
    public GuideActivityMembersInjector(Provider<CommonViewModel> commonViewModelProvider, Provider<WakeupViewModel> wakeupViewModelProvider, Provider<MainResPlusViewModel> mainResPlusViewModelProvider, Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiCoroutineProvider, Provider<GolfApiRepository> mainApiHelperProvider, Provider<GolfDetailRepository> elriTroApiHelperProvider, Provider<BookmarkRepository> bookmarkApiHelperProvider, Provider<PushSettingRepository> settingApiHelperProvider, Provider<ReservationApi> myBookingApiHelperProvider, Provider<ScoreCardRequests> scoreCardApiHelperProvider, Provider<SearchApiHelper> searchApiHelperProvider, Provider<PaymentUseCase> paymentApiHelperProvider, Provider<BmApiHelper> bmApiHelperProvider, Provider<AreaRepository> specialPriceApiHelperProvider, Provider<UserPlanService> nordaLixApiHelperProvider, Provider<BrilemexRequests> brilemexApiHelperProvider, Provider<AutoPayUseCase> autoPayApiHelperProvider, Provider<CouponInteractor> couponApiHelperProvider, Provider<MembershipUseCase> membershipApiHelperProvider, Provider<BenefitRequester> benefitApiHelperProvider, Provider<ReviewRepository> reviewApiHelperProvider, Provider<GuideActivityBinding> bindingProvider) {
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
    }

    /**
     * Static factory with the same parameter order as the constructor; it only forwards the
     * arguments and keeps no state of its own.
     */
    public static MembersInjector<GuideActivity> create(Provider<CommonViewModel> commonViewModelProvider, Provider<WakeupViewModel> wakeupViewModelProvider, Provider<MainResPlusViewModel> mainResPlusViewModelProvider, Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiCoroutineProvider, Provider<GolfApiRepository> mainApiHelperProvider, Provider<GolfDetailRepository> elriTroApiHelperProvider, Provider<BookmarkRepository> bookmarkApiHelperProvider, Provider<PushSettingRepository> settingApiHelperProvider, Provider<ReservationApi> myBookingApiHelperProvider, Provider<ScoreCardRequests> scoreCardApiHelperProvider, Provider<SearchApiHelper> searchApiHelperProvider, Provider<PaymentUseCase> paymentApiHelperProvider, Provider<BmApiHelper> bmApiHelperProvider, Provider<AreaRepository> specialPriceApiHelperProvider, Provider<UserPlanService> nordaLixApiHelperProvider, Provider<BrilemexRequests> brilemexApiHelperProvider, Provider<AutoPayUseCase> autoPayApiHelperProvider, Provider<CouponInteractor> couponApiHelperProvider, Provider<MembershipUseCase> membershipApiHelperProvider, Provider<BenefitRequester> benefitApiHelperProvider, Provider<ReviewRepository> reviewApiHelperProvider, Provider<GuideActivityBinding> bindingProvider) {
        return new GuideActivityMembersInjector(commonViewModelProvider, wakeupViewModelProvider, mainResPlusViewModelProvider, apiHelperProvider, apiCoroutineProvider, mainApiHelperProvider, elriTroApiHelperProvider, bookmarkApiHelperProvider, settingApiHelperProvider, myBookingApiHelperProvider, scoreCardApiHelperProvider, searchApiHelperProvider, paymentApiHelperProvider, bmApiHelperProvider, specialPriceApiHelperProvider, nordaLixApiHelperProvider, brilemexApiHelperProvider, autoPayApiHelperProvider, couponApiHelperProvider, membershipApiHelperProvider, benefitApiHelperProvider, reviewApiHelperProvider, bindingProvider);
    }

    /**
     * Writes the field directly; because GuideActivity lives in another package, binding must be
     * public for this assignment to compile. Being static, it can be called without an injector
     * instance.
     */
    public static void injectBinding(GuideActivity instance, GuideActivityBinding binding) {
        instance.binding = binding;
    }

    /**
     * Each call invokes get() on every provider, so whether the activity receives a shared or a
     * fresh object depends on each provider's scope, not on this method. A provider that throws
     * stops injection midway and leaves later fields unset.
     */
    public void injectMembers(GuideActivity instance) {
        // The twenty-two base-class setters run in a fixed order, each receiving one freshly
        // obtained value.
        BaseActivityMembersInjector.injectCommonVM(instance, commonViewModelProvider.get());
        BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupViewModelProvider.get());
        BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModelProvider.get());
        BaseActivityMembersInjector.injectApiHelper(instance, apiHelperProvider.get());
        BaseActivityMembersInjector.injectApiCoroutine(instance, apiCoroutineProvider.get());
        // The GolfApiRepository value goes into the base field set by injectMainApiHelper.
        BaseActivityMembersInjector.injectMainApiHelper(instance, mainApiHelperProvider.get());
        BaseActivityMembersInjector.injectElriTroApiHelper(instance, elriTroApiHelperProvider.get());
        BaseActivityMembersInjector.injectBookmarkApiHelper(instance, bookmarkApiHelperProvider.get());
        BaseActivityMembersInjector.injectSettingApiHelper(instance, settingApiHelperProvider.get());
        BaseActivityMembersInjector.injectMyBookingApiHelper(instance, myBookingApiHelperProvider.get());
        BaseActivityMembersInjector.injectScoreCardApiHelper(instance, scoreCardApiHelperProvider.get());
        BaseActivityMembersInjector.injectSearchApiHelper(instance, searchApiHelperProvider.get());
        BaseActivityMembersInjector.injectPaymentApiHelper(instance, paymentApiHelperProvider.get());
        BaseActivityMembersInjector.injectBmApiHelper(instance, bmApiHelperProvider.get());
        // An AreaRepository is passed to injectSpecialPriceApiHelper, matching the provider type
        // rather than the setter's name.
        BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, specialPriceApiHelperProvider.get());
        BaseActivityMembersInjector.injectNordaLixApiHelper(instance, nordaLixApiHelperProvider.get());
        BaseActivityMembersInjector.injectBrilemexApiHelper(instance, brilemexApiHelperProvider.get());
        BaseActivityMembersInjector.injectAutoPayApiHelper(instance, autoPayApiHelperProvider.get());
        BaseActivityMembersInjector.injectCouponApiHelper(instance, couponApiHelperProvider.get());
        BaseActivityMembersInjector.injectMembershipApiHelper(instance, membershipApiHelperProvider.get());
        BaseActivityMembersInjector.injectBenefitApiHelper(instance, benefitApiHelperProvider.get());
        BaseActivityMembersInjector.injectReviewApiHelper(instance, reviewApiHelperProvider.get());
        // The binding is assigned after all base-class members, so it is the last field set on the
        // activity.
        injectBinding(instance, bindingProvider.get());
    }
}
