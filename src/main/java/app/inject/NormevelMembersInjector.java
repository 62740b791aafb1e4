/*
 * Writes twenty-four values into a NormevelActivity handed to it, taking each from a javax.inject
 * provider captured when the injector was built. The public constructor and the create factory
 * differ only in their declared return type. injectMembers then requests one value per provider in
 * a fixed order. It sends twenty-two to BaseActivityMembersInjector and writes binding and vm
 * through the public static setters here, which can also be used alone. The final provider fields
 * are the only state, so one injector can handle any number of activities, one call each.
 */
package app.inject;

import app.databinding.ActivityNormevelBinding;
import app.normevel.NormevelViewModel;

import com.dramedex.tf1.telrerex.base.CommonViewModel;
import com.telrerex.base.WakeupViewModel;
import com.telrerex.helper.ApiHelper;
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.telrerex.view.drawer.setting.PushSettingRepository;
import com.telrerex.view.elritro.GolfDetailRepository;
import com.telrerex.view.review.ReviewRepository;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkRepository;
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponInteractor;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel;
import com.dramedex.tf1.telrerex.view.payment.AutoPayUseCase;
import com.dramedex.tf1.telrerex.view.payment.PaymentUseCase;
import com.dramedex.tf1.telrerex.view.normevel.NormevelActivity;

import javax.inject.Provider;

import dagger.MembersInjector;

import api.AreaRepository;
import api.GolfApiRepository;

import app.network.SuspendJsonApi;
import app.reservation.api.ReservationApi;
import app.injection.scorecard.ScoreCardRequests;
import app.userplan.UserPlanService;
import app.brilemex.request.BrilemexRequests;
import app.membership.MembershipUseCase;
import benefit.BenefitRequester;
import search.SearchApiHelper;
import bm.BmApiHelper;

/**
 * Sets every injected field of an existing NormevelActivity and never creates the activity. The
 * first twenty-two providers feed fields declared for the base activity. The last two feed
 * NormevelActivity's own binding and vm. Storing providers instead of values means nothing is
 * fetched until injectMembers runs.
 */
public final class NormevelMembersInjector implements MembersInjector<NormevelActivity> {

    /**
     * Each field is named after the BaseActivityMembersInjector method it feeds, not after its
     * type, so nordaLixApiHelperProvider holds a UserPlanService. Keep that pairing when adding
     * or renaming a dependency.
     */
    private final Provider<CommonViewModel> commonViewModelProvider;

    /**
     * Like every provider field here, it is final and set once by the constructor, and read only
     * inside injectMembers.
     */
    private final Provider<WakeupViewModel> wakeupViewModelProvider;

    private final Provider<MainResPlusViewModel> mainResPlusViewModelProvider;

    private final Provider<ApiHelper> apiHelperProvider;

    private final Provider<SuspendJsonApi> apiCoroutineProvider;

    /**
     * Holds a GolfApiRepository and feeds injectMainApiHelper. Together with
     * specialPriceApiHelperProvider holding an AreaRepository, it shows that the name alone does
     * not reveal the type.
     */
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
     * Typed ActivityNormevelBinding, the one type in this file that differs from the other two
     * injectors apart from the activity type. It supplies NormevelActivity.binding.
     */
    private final Provider<ActivityNormevelBinding> bindingProvider;

    /**
     * This is the same NormevelViewModel type the GreenBottom and HoleSelect injectors take.
     * Whether they share one instance depends on the provider passed in, not on this class.
     */
    private final Provider<NormevelViewModel> vmProvider;

    /**
     * Assigns the twenty-four arguments to the fields of the same names in parameter order. It
     * checks nothing and calls no get, so a null provider only surfaces as a NullPointerException
     * when injectMembers reaches that provider.
     */
    public NormevelMembersInjector(
            Provider<CommonViewModel> commonViewModelProvider,
            Provider<WakeupViewModel> wakeupViewModelProvider,
            Provider<MainResPlusViewModel> mainResPlusViewModelProvider,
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
            Provider<ActivityNormevelBinding> bindingProvider,
            Provider<NormevelViewModel> vmProvider) {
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
     * Factory that passes its arguments straight to the constructor and returns the injector typed
     * as MembersInjector<NormevelActivity>. Each parameter is a Provider of a distinct type, so
     * arguments passed out of order are rejected by the compiler rather than silently misrouted.
     */
    public static MembersInjector<NormevelActivity> create(Provider<CommonViewModel> commonViewModelProvider, Provider<WakeupViewModel> wakeupViewModelProvider, Provider<MainResPlusViewModel> mainResPlusViewModelProvider, Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiCoroutineProvider, Provider<GolfApiRepository> mainApiHelperProvider, Provider<GolfDetailRepository> elriTroApiHelperProvider, Provider<BookmarkRepository> bookmarkApiHelperProvider, Provider<PushSettingRepository> settingApiHelperProvider, Provider<ReservationApi> myBookingApiHelperProvider, Provider<ScoreCardRequests> scoreCardApiHelperProvider, Provider<SearchApiHelper> searchApiHelperProvider, Provider<PaymentUseCase> paymentApiHelperProvider, Provider<BmApiHelper> bmApiHelperProvider, Provider<AreaRepository> specialPriceApiHelperProvider, Provider<UserPlanService> nordaLixApiHelperProvider, Provider<BrilemexRequests> brilemexApiHelperProvider, Provider<AutoPayUseCase> autoPayApiHelperProvider, Provider<CouponInteractor> couponApiHelperProvider, Provider<MembershipUseCase> membershipApiHelperProvider, Provider<BenefitRequester> benefitApiHelperProvider, Provider<ReviewRepository> reviewApiHelperProvider, Provider<ActivityNormevelBinding> bindingProvider, Provider<NormevelViewModel> vmProvider) {
        return new NormevelMembersInjector(commonViewModelProvider, wakeupViewModelProvider, mainResPlusViewModelProvider, apiHelperProvider, apiCoroutineProvider, mainApiHelperProvider, elriTroApiHelperProvider, bookmarkApiHelperProvider, settingApiHelperProvider, myBookingApiHelperProvider, scoreCardApiHelperProvider, searchApiHelperProvider, paymentApiHelperProvider, bmApiHelperProvider, specialPriceApiHelperProvider, nordaLixApiHelperProvider, brilemexApiHelperProvider, autoPayApiHelperProvider, couponApiHelperProvider, membershipApiHelperProvider, benefitApiHelperProvider, reviewApiHelperProvider, bindingProvider, vmProvider);
    }

    /**
     * Static, so one field can be set without an injector instance. It writes the field from
     * another package, so NormevelActivity.binding has to stay public. A null binding is stored
     * unchecked.
     */
    public static void injectBinding(NormevelActivity instance, ActivityNormevelBinding binding) {
        instance.binding = binding;
    }

    /**
     * Assigns vm directly, with the same cross-package, public-field and no-null-check conditions
     * as injectBinding. A second call replaces the earlier value.
     */
    public static void injectVm(NormevelActivity instance, NormevelViewModel vm) {
        instance.vm = vm;
    }

    /**
     * Performs one complete pass. Each of the twenty-four providers has get called once, and each
     * result is passed on before the next get, with base values first and binding and vm last. An
     * exception from any get or setter ends the pass, leaving the later fields with their earlier
     * values. Calling it twice on one activity fetches everything again and overwrites every
     * field.
     */
    @Override
    public void injectMembers(NormevelActivity instance) {
        // The get call completes before injectCommonVM starts, because Java evaluates arguments
        // first. Every base line below works the same way.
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
        // The only point where the UserPlanService from nordaLixApiHelperProvider is handed on.
        BaseActivityMembersInjector.injectNordaLixApiHelper(instance, nordaLixApiHelperProvider.get());
        BaseActivityMembersInjector.injectBrilemexApiHelper(instance, brilemexApiHelperProvider.get());
        BaseActivityMembersInjector.injectAutoPayApiHelper(instance, autoPayApiHelperProvider.get());
        BaseActivityMembersInjector.injectCouponApiHelper(instance, couponApiHelperProvider.get());
        BaseActivityMembersInjector.injectMembershipApiHelper(instance, membershipApiHelperProvider.get());
        BaseActivityMembersInjector.injectBenefitApiHelper(instance, benefitApiHelperProvider.get());
        // Last of the twenty-two base calls. They run in the same order as the constructor
        // parameters and field declarations, so all three lists can be checked against each other
        // line by line.
        BaseActivityMembersInjector.injectReviewApiHelper(instance, reviewApiHelperProvider.get());
        // The screen's own binding is written only after all base values, through the static
        // setter, so the write matches what a direct injectBinding call would do.
        injectBinding(instance, bindingProvider.get());
        // Final write. Once this returns, every field named in this class has been set from its
        // provider during this pass.
        injectVm(instance, vmProvider.get());
    }
}
