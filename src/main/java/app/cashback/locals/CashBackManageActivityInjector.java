/*
 * Fills the dependency fields of a CashBackManageActivity under Dagger's MembersInjector contract.
 * One Provider per dependency is captured at construction, either directly or through the static
 * create factory, and kept in a final field. When injectMembers runs, it calls get() on each
 * provider in turn and hands 22 of the results to the static setters of
 * BaseActivityMembersInjector. It then assigns the screen's own CashBackManageViewModel through
 * injectVm. The instance holds no other state, so one injector can fill several activities, and
 * each call resolves its providers again.
 */
package app.cashback.locals;

import com.dramedex.tf1.telrerex.base.CommonViewModel;
import com.telrerex.base.WakeupViewModel;
import com.telrerex.helper.ApiHelper;
import com.dramedex.tf1.telrerex.view.cashback.CashBackManageActivity;
import com.dramedex.tf1.telrerex.view.cashback.viewmodel.CashBackManageViewModel;
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkRepository;
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponInteractor;
import com.telrerex.view.drawer.setting.PushSettingRepository;
import com.telrerex.view.elritro.GolfDetailRepository;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel;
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
import javax.inject.Provider;
import dagger.MembersInjector;
import search.SearchApiHelper;

/**
 * Immutable once built: every field is final and no method reassigns one, so sharing an instance
 * across injections is only as safe as the providers it holds.
 */
public final class CashBackManageActivityInjector implements MembersInjector<CashBackManageActivity> {
    /**
     * Providers are stored instead of resolved values, so nothing is obtained until injectMembers
     * calls get(); each field matches the constructor parameter of the same name.
     */
    private final Provider<CommonViewModel> commonVM;

    private final Provider<WakeupViewModel> wakeupVM;

    private final Provider<MainResPlusViewModel> mainResPlusVM;

    private final Provider<ApiHelper> apiHelper;
    private final Provider<SuspendJsonApi> apiCoroutine;

    private final Provider<GolfApiRepository> mainApiHelper;

    /**
     * The field name and the type do not line up here or in several fields below; what reaches the
     * activity is decided by which setter each provider is passed to in injectMembers, not by the
     * field's name.
     */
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
     * The only dependency that belongs to this screen alone; unlike the 22 fields above, it is
     * written by this class's own injectVm and not by BaseActivityMembersInjector.
     */
    private final Provider<CashBackManageViewModel> vm;

    /**
     * All 23 parameters are positional, and each one is a Provider of a distinct type, so passing
     * them out of order fails to compile. No null check is made, so a null provider is only
     * noticed as a NullPointerException when injectMembers calls get() on it.
     */
    public CashBackManageActivityInjector(Provider<CommonViewModel> commonVM,
                                          Provider<WakeupViewModel> wakeupVM, Provider<MainResPlusViewModel> mainResPlusVM,
                                          Provider<ApiHelper> apiHelper,
                                          Provider<SuspendJsonApi> apiCoroutine, Provider<GolfApiRepository> mainApiHelper,
                                          Provider<GolfDetailRepository> elriTroApiHelper,
                                          Provider<BookmarkRepository> bookmarkApiHelper,
                                          Provider<PushSettingRepository> settingApiHelper,
                                          Provider<ReservationApi> myBookingApiHelper,
                                          Provider<ScoreCardRequests> scoreCardApiHelper,
                                          Provider<SearchApiHelper> searchApiHelper,
                                          Provider<PaymentUseCase> paymentApiHelper,
                                          Provider<BmApiHelper> bmApiHelper,
                                          Provider<AreaRepository> specialPriceApiHelper,
                                          Provider<UserPlanService> nordaLixApiHelper,
                                          Provider<BrilemexRequests> brilemexApiHelper,
                                          Provider<AutoPayUseCase> autoPayApiHelper,
                                          Provider<CouponInteractor> couponApiHelper,
                                          Provider<MembershipUseCase> membershipApiHelper,
                                          Provider<BenefitRequester> benefitApiHelper,
                                          Provider<ReviewRepository> reviewApiHelper,
                                          Provider<CashBackManageViewModel> vm) {
        // Plain field copies in parameter order; because the fields are final, the wiring cannot
        // change after this constructor returns.
        this.commonVM = commonVM;
        this.wakeupVM = wakeupVM;
        this.mainResPlusVM = mainResPlusVM;
        this.apiHelper = apiHelper;
        this.apiCoroutine = apiCoroutine;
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
     * Static factory that returns the injector typed as the MembersInjector interface; it forwards
     * the same providers, in the same order, to the constructor and adds no caching or checks of
     * its own.
     */
    public static MembersInjector<CashBackManageActivity> create(Provider<CommonViewModel> commonVM,
                                                      Provider<WakeupViewModel> wakeupVM, Provider<MainResPlusViewModel> mainResPlusVM,
                                                      Provider<ApiHelper> apiHelper,
                                                      Provider<SuspendJsonApi> apiCoroutine, Provider<GolfApiRepository> mainApiHelper,
                                                      Provider<GolfDetailRepository> elriTroApiHelper,
                                                      Provider<BookmarkRepository> bookmarkApiHelper,
                                                      Provider<PushSettingRepository> settingApiHelper,
                                                      Provider<ReservationApi> myBookingApiHelper,
                                                      Provider<ScoreCardRequests> scoreCardApiHelper,
                                                      Provider<SearchApiHelper> searchApiHelper,
                                                      Provider<PaymentUseCase> paymentApiHelper,
                                                      Provider<BmApiHelper> bmApiHelper,
                                                      Provider<AreaRepository> specialPriceApiHelper,
                                                      Provider<UserPlanService> nordaLixApiHelper,
                                                      Provider<BrilemexRequests> brilemexApiHelper,
                                                      Provider<AutoPayUseCase> autoPayApiHelper,
                                                      Provider<CouponInteractor> couponApiHelper,
                                                      Provider<MembershipUseCase> membershipApiHelper,
                                                      Provider<BenefitRequester> benefitApiHelper,
                                                      Provider<ReviewRepository> reviewApiHelper,
                                                      Provider<CashBackManageViewModel> vm) {
        return new CashBackManageActivityInjector(commonVM, wakeupVM,  mainResPlusVM,
                apiHelper, apiCoroutine, mainApiHelper, elriTroApiHelper,
                bookmarkApiHelper, settingApiHelper, myBookingApiHelper, scoreCardApiHelper,
                searchApiHelper, paymentApiHelper, bmApiHelper, specialPriceApiHelper,
                nordaLixApiHelper, brilemexApiHelper, autoPayApiHelper, couponApiHelper, membershipApiHelper,
                benefitApiHelper, reviewApiHelper, vm);
    }


    /**
     * Every provider is resolved at call time, so the scope each provider carries decides whether
     * the activity gets a shared or a fresh object. The base setters run first in a fixed order
     * and the view model is assigned last. If any get() throws, injection stops partway and the
     * fields after it stay unset.
     */
    @Override
    public void injectMembers(CashBackManageActivity instance) {
        // Each line pairs one stored provider with the BaseActivityMembersInjector setter of the
        // matching name; for example, elriTroApiHelper goes to injectElriTroApiHelper even though
        // it supplies a GolfDetailRepository.
        BaseActivityMembersInjector.injectCommonVM(instance, commonVM.get());
        BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupVM.get());
        BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusVM.get());
        BaseActivityMembersInjector.injectApiHelper(instance, apiHelper.get());
        BaseActivityMembersInjector.injectApiCoroutine(instance, apiCoroutine.get());
        BaseActivityMembersInjector.injectMainApiHelper(instance, mainApiHelper.get());
        BaseActivityMembersInjector.injectElriTroApiHelper(instance, elriTroApiHelper.get());
        BaseActivityMembersInjector.injectBookmarkApiHelper(instance, bookmarkApiHelper.get());
        BaseActivityMembersInjector.injectSettingApiHelper(instance, settingApiHelper.get());
        BaseActivityMembersInjector.injectMyBookingApiHelper(instance, myBookingApiHelper.get());
        BaseActivityMembersInjector.injectScoreCardApiHelper(instance, scoreCardApiHelper.get());
        BaseActivityMembersInjector.injectSearchApiHelper(instance, searchApiHelper.get());
        // The compiler checks each argument against its setter's parameter type, so handing a
        // provider's result to the wrong setter fails to build unless both types happen to match.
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
        // Runs after all base setters; this is the only field that this class writes itself,
        // through the helper below.
        injectVm(instance, vm.get());
    }

    /**
     * Being public and static, it can be called without an injector instance. The direct field
     * write from another package means CashBackManageActivity.vm must be public, and a null vm is
     * stored as it is.
     */
    public static void injectVm(CashBackManageActivity instance, CashBackManageViewModel vm) {
        instance.vm = vm;
    }
}
