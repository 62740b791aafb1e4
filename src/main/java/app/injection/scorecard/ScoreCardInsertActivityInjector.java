/*
 * Implements Dagger's MembersInjector for ScoreCardInsertActivity by pulling one value from each
 * of 24 providers and writing it into the activity. create builds an instance through the
 * constructor, which just keeps the providers; values are produced only when injectMembers is
 * called. injectMembers asks the providers in declaration order. It sends 22 results to
 * BaseActivityMembersInjector's static setters and the last two, the ScorecardInsertBinding and
 * the ScoreCardInsertViewModel, to this class's injectBinding and injectVm. Apart from the final
 * provider references nothing is stored, so a single injector can be reused for every activity it
 * is given.
 */
package app.injection.scorecard;

import app.databinding.ScorecardInsertBinding;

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
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardInsertActivity;
import com.telrerex.view.scorecard.viewmodel.ScoreCardInsertViewModel;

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

public final class ScoreCardInsertActivityInjector implements MembersInjector<ScoreCardInsertActivity>
{
    /**
     * The provider fields below are final and written only by the constructor, and injectMembers
     * is their sole reader. Their order is repeated in the constructor, create and injectMembers,
     * so a new dependency has to go at the same position in all four places.
     */
    private final Provider<CommonViewModel> commonViewModelProvider;

    private final Provider<WakeupViewModel> wakeupViewModelProvider;
    private final Provider<MainResPlusViewModel> mainResPlusViewModelProvider;

    private final Provider<ApiHelper> apiHelperProvider;

    /**
     * Carries a SuspendJsonApi; the name follows injectApiCoroutine, the setter it is passed to,
     * not the type.
     */
    private final Provider<SuspendJsonApi> apiCoroutineProvider;

    /**
     * Carries a GolfApiRepository, passed to injectMainApiHelper.
     */
    private final Provider<GolfApiRepository> mainApiHelperProvider;

    /**
     * Carries a GolfDetailRepository, passed to injectElriTroApiHelper.
     */
    private final Provider<GolfDetailRepository> elriTroApiHelperProvider;

    private final Provider<BookmarkRepository> bookmarkApiHelperProvider;

    /**
     * Carries a PushSettingRepository, passed to injectSettingApiHelper.
     */
    private final Provider<PushSettingRepository> settingApiHelperProvider;

    /**
     * Carries a ReservationApi, passed to injectMyBookingApiHelper.
     */
    private final Provider<ReservationApi> myBookingApiHelperProvider;

    /**
     * Carries a ScoreCardRequests, passed to injectScoreCardApiHelper.
     */
    private final Provider<ScoreCardRequests> scoreCardApiHelperProvider;

    private final Provider<SearchApiHelper> searchApiHelperProvider;

    private final Provider<PaymentUseCase> paymentApiHelperProvider;

    private final Provider<BmApiHelper> bmApiHelperProvider;

    /**
     * Carries an AreaRepository, which injectMembers passes to injectSpecialPriceApiHelper. Look
     * up a dependency by the setter it reaches rather than by this field's name.
     */
    private final Provider<AreaRepository> specialPriceApiHelperProvider;

    private final Provider<UserPlanService> nordaLixApiHelperProvider;

    private final Provider<BrilemexRequests> brilemexApiHelperProvider;

    /**
     * From here down to reviewApiHelperProvider, the fields carry a use case, an interactor,
     * another use case, a requester and a repository, each still named after the ApiHelper-style
     * setter it feeds.
     */
    private final Provider<AutoPayUseCase> autoPayApiHelperProvider;

    private final Provider<CouponInteractor> couponApiHelperProvider;

    private final Provider<MembershipUseCase> membershipApiHelperProvider;

    private final Provider<BenefitRequester> benefitApiHelperProvider;

    private final Provider<ReviewRepository> reviewApiHelperProvider;

    /**
     * Supplies the ScorecardInsertBinding; this class never creates a binding itself and only
     * assigns what the provider returns.
     */
    private final Provider<ScorecardInsertBinding> bindingProvider;

    /**
     * Supplies the ScoreCardInsertViewModel, the last value injectMembers writes.
     */
    private final Provider<ScoreCardInsertViewModel> vmProvider;

    /**
     * Only assigns fields, so constructing the injector calls no provider. A null provider passes
     * through unnoticed until injectMembers calls get on it and throws NullPointerException.
     */
    public ScoreCardInsertActivityInjector(Provider<CommonViewModel> commonViewModelProvider, Provider<WakeupViewModel> wakeupViewModelProvider, Provider<MainResPlusViewModel> mainResPlusViewModelProvider, Provider<ApiHelper> apiHelperProvider,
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
                                           Provider<ScorecardInsertBinding> bindingProvider,
                                           Provider<ScoreCardInsertViewModel> vmProvider) {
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
     * Forwards its 24 arguments unchanged to the constructor. Every provider type is distinct, so
     * a mis-ordered call cannot compile: the type checker rejects a Provider<CouponInteractor>
     * passed where a Provider<AutoPayUseCase> is expected.
     */
    public static MembersInjector<ScoreCardInsertActivity> create(Provider<CommonViewModel> commonViewModelProvider, Provider<WakeupViewModel> wakeupViewModelProvider, Provider<MainResPlusViewModel> mainResPlusViewModelProvider,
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
                                                      Provider<ScorecardInsertBinding> bindingProvider,
                                                      Provider<ScoreCardInsertViewModel> vmProvider) {
        return new ScoreCardInsertActivityInjector(commonViewModelProvider, wakeupViewModelProvider, mainResPlusViewModelProvider, apiHelperProvider, apiCoroutineProvider, mainApiHelperProvider, elriTroApiHelperProvider, bookmarkApiHelperProvider, settingApiHelperProvider, myBookingApiHelperProvider, scoreCardApiHelperProvider, searchApiHelperProvider, paymentApiHelperProvider, bmApiHelperProvider, specialPriceApiHelperProvider, nordaLixApiHelperProvider, brilemexApiHelperProvider, autoPayApiHelperProvider, couponApiHelperProvider, membershipApiHelperProvider, benefitApiHelperProvider, reviewApiHelperProvider, bindingProvider, vmProvider);
    }

    /**
     * Assigns the binding directly to the activity field, with no check on the value.
     * ScoreCardInsertActivity is in a different package and is not a superclass of this injector,
     * so its binding field has to be public for this line to compile; a null instance throws
     * NullPointerException.
     */
    public static void injectBinding(ScoreCardInsertActivity instance, ScorecardInsertBinding binding) {
        instance.binding = binding;
    }

    /**
     * Counterpart of injectBinding for the view model: the vmProvider result is stored unchanged,
     * and the activity's vm field must likewise be public.
     */
    public static void injectVm(ScoreCardInsertActivity instance, ScoreCardInsertViewModel vm) {
        instance.vm = vm;
    }

    /**
     * Invokes get on all 24 providers every time it runs, so whether activities share objects
     * depends entirely on how each provider is scoped. The writes happen in sequence with no
     * rollback: if one get throws, earlier assignments stay and everything after it is skipped.
     */
    @Override
    public void injectMembers(ScoreCardInsertActivity instance) {
        // Base-level members go first, in provider declaration order, each through its static
        // BaseActivityMembersInjector setter.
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
        // injectNordaLixApiHelper receives a UserPlanService here. Match by setter name, not by
        // type name.
        BaseActivityMembersInjector.injectNordaLixApiHelper(instance, nordaLixApiHelperProvider.get());
        BaseActivityMembersInjector.injectBrilemexApiHelper(instance, brilemexApiHelperProvider.get());
        BaseActivityMembersInjector.injectAutoPayApiHelper(instance, autoPayApiHelperProvider.get());
        BaseActivityMembersInjector.injectCouponApiHelper(instance, couponApiHelperProvider.get());
        BaseActivityMembersInjector.injectMembershipApiHelper(instance, membershipApiHelperProvider.get());
        BaseActivityMembersInjector.injectBenefitApiHelper(instance, benefitApiHelperProvider.get());
        BaseActivityMembersInjector.injectReviewApiHelper(instance, reviewApiHelperProvider.get());
        // The screen's own binding and view model are set only after all 22 base setters have
        // returned, so an earlier failure leaves both unassigned.
        injectBinding(instance, bindingProvider.get());
        // This is the final step; by the time it returns, each provider has been asked for a value
        // exactly once in this call.
        injectVm(instance, vmProvider.get());
    }
}
