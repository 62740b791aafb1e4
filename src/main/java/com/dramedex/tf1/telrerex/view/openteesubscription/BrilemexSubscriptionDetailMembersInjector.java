/*
 * Builds, from twenty-three providers, an injector that can be reused across many activities. Each
 * injectMembers call asks every provider again, so two activities may receive different instances.
 * Which instances they receive depends on the provider bindings. The static setter injectVm is
 * public, so code outside the injector can also assign the view model directly.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription;

import app.network.SuspendJsonApi;
import app.reservation.api.ReservationApi;
import app.injection.scorecard.ScoreCardRequests;
import app.userplan.UserPlanService;
import app.brilemex.request.BrilemexRequests;
import app.membership.MembershipUseCase;
import api.AreaRepository;
import api.GolfApiRepository;
import benefit.BenefitRequester;
import com.dramedex.tf1.telrerex.base.CommonViewModel;
import com.telrerex.base.WakeupViewModel;
import com.telrerex.helper.ApiHelper;
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkRepository;
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponInteractor;
import com.telrerex.view.drawer.setting.PushSettingRepository;
import com.telrerex.view.elritro.GolfDetailRepository;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel;
import com.dramedex.tf1.telrerex.view.openteesubscription.viewmodel.BrilemexDetailViewModel;
import com.dramedex.tf1.telrerex.view.payment.AutoPayUseCase;
import com.dramedex.tf1.telrerex.view.payment.PaymentUseCase;
import com.telrerex.view.review.ReviewRepository;
import bm.BmApiHelper;
import javax.inject.Provider;
import dagger.MembersInjector;
import search.SearchApiHelper;

/**
 * Fills an existing BrilemexSubscriptionDetailActivity. Twenty-two fields are set through
 * BaseActivityMembersInjector, then the activity's own vm. It holds providers rather than
 * instances, so nothing is created until injectMembers runs.
 */
public final class BrilemexSubscriptionDetailMembersInjector implements MembersInjector<BrilemexSubscriptionDetailActivity> {
    /**
     * The first three providers supply view models for the base-activity setters: CommonViewModel,
     * WakeupViewModel and MainResPlusViewModel.
     */
    private final Provider<CommonViewModel> commonVMProvider;
    private final Provider<WakeupViewModel> wakeupViewModelProvider;
    private final Provider<MainResPlusViewModel> mainResPlusVMProvider;
    /**
     * ApiHelper goes to injectApiHelper, and the next provider's SuspendJsonApi goes to
     * injectApiCoroutine.
     */
    private final Provider<ApiHelper> apiHelperProvider;
    private final Provider<SuspendJsonApi> apiCoroutineProvider;
    /**
     * From here on, each field is named after the base setter it feeds, not the type it holds.
     * This one holds a GolfApiRepository for injectMainApiHelper.
     */
    private final Provider<GolfApiRepository> mainApiHelperProvider;
    /**
     * Holds a GolfDetailRepository for injectElriTroApiHelper.
     */
    private final Provider<GolfDetailRepository> elriTroApiHelperProvider;
    private final Provider<BookmarkRepository> bookmarkApiHelperProvider;
    private final Provider<PushSettingRepository> settingApiHelperProvider;
    /**
     * Holds a ReservationApi, for injectMyBookingApiHelper.
     */
    private final Provider<ReservationApi> myBookingApiHelperProvider;
    private final Provider<ScoreCardRequests> scoreCardApiHelperProvider;
    private final Provider<SearchApiHelper> searchApiHelperProvider;
    /**
     * Holds a PaymentUseCase despite its ApiHelper suffix; the autoPay and membership fields below
     * hold use cases in the same way.
     */
    private final Provider<PaymentUseCase> paymentApiHelperProvider;
    private final Provider<BmApiHelper> bmApiHelperProvider;
    /**
     * Holds an AreaRepository for injectSpecialPriceApiHelper.
     */
    private final Provider<AreaRepository> specialPriceApiHelperProvider;
    /**
     * Holds a UserPlanService for injectNordaLixApiHelper.
     */
    private final Provider<UserPlanService> nordaLixApiHelperProvider;
    /**
     * Holds a BrilemexRequests for injectBrilemexApiHelper.
     */
    private final Provider<BrilemexRequests> brilemexApiHelperProvider;
    private final Provider<AutoPayUseCase> autoPayApiHelperProvider;
    private final Provider<CouponInteractor> couponApiHelperProvider;
    /**
     * Holds a MembershipUseCase; the next two fields hold a BenefitRequester and a
     * ReviewRepository.
     */
    private final Provider<MembershipUseCase> membershipApiHelperProvider;
    private final Provider<BenefitRequester> benefitApiHelperProvider;
    private final Provider<ReviewRepository> reviewApiHelperProvider;
    /**
     * Supplies the BrilemexDetailViewModel for injectVm, and it is the last provider injectMembers
     * asks.
     */
    private final Provider<BrilemexDetailViewModel> vmProvider;

    /**
     * Stores the providers without calling get(), so building the injector never constructs a
     * dependency. The parameter order must stay in step with create.
     */
    public BrilemexSubscriptionDetailMembersInjector(
            Provider<CommonViewModel> commonVMProvider,
            Provider<WakeupViewModel> wakeupViewModelProvider,
            Provider<MainResPlusViewModel> mainResPlusVMProvider,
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
            Provider<BrilemexDetailViewModel> vmProvider) {
        // No null checks are made: a null provider is stored as given and fails with a
        // NullPointerException only when injectMembers calls get() on it.
        this.commonVMProvider = commonVMProvider;
        this.wakeupViewModelProvider = wakeupViewModelProvider;
        this.mainResPlusVMProvider = mainResPlusVMProvider;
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
        this.vmProvider = vmProvider;
    }

    /**
     * A static factory that adds nothing beyond the constructor; it forwards the 23 providers in
     * the constructor's order.
     */
    public static MembersInjector<BrilemexSubscriptionDetailActivity> create(
            Provider<CommonViewModel> commonVMProvider,
            Provider<WakeupViewModel> wakeupViewModelProvider,
            Provider<MainResPlusViewModel> mainResPlusVMProvider,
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
            Provider<BrilemexDetailViewModel> vmProvider
    ) {
        // The arguments are positional, so swapping two providers of compatible types here would
        // still compile and put the wrong object into a field.
        return new BrilemexSubscriptionDetailMembersInjector(
                commonVMProvider,
                wakeupViewModelProvider,
                mainResPlusVMProvider,
                apiHelperProvider,
                apiCoroutineProvider,
                mainApiHelperProvider,
                elriTroApiHelperProvider,
                bookmarkApiHelperProvider,
                settingApiHelperProvider,
                myBookingApiHelperProvider,
                scoreCardApiHelperProvider,
                searchApiHelperProvider,
                paymentApiHelperProvider,
                bmApiHelperProvider,
                specialPriceApiHelperProvider,
                nordaLixApiHelperProvider,
                brilemexApiHelperProvider,
                autoPayApiHelperProvider,
                couponApiHelperProvider,
                membershipApiHelperProvider,
                benefitApiHelperProvider,
                reviewApiHelperProvider,
                vmProvider);
    }

    /**
     * Resolves and assigns in a fixed order: the 22 base setters first, then injectVm. If any
     * get() throws, fields already assigned keep their new values and the rest keep their old
     * ones.
     */
    @Override
    public void injectMembers(BrilemexSubscriptionDetailActivity instance) {
        // Each get() runs at this moment, so whether the activity receives a shared or a fresh
        // instance depends on how the provider was bound, not on this class.
        BaseActivityMembersInjector.injectCommonVM(instance, commonVMProvider.get());
        BaseActivityMembersInjector.injectWakeupViewModel(
                instance, wakeupViewModelProvider.get());
        BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusVMProvider.get());
        BaseActivityMembersInjector.injectApiHelper(instance, apiHelperProvider.get());
        BaseActivityMembersInjector.injectApiCoroutine(instance, apiCoroutineProvider.get());
        BaseActivityMembersInjector.injectMainApiHelper(instance, mainApiHelperProvider.get());
        BaseActivityMembersInjector.injectElriTroApiHelper(
                instance, elriTroApiHelperProvider.get());
        BaseActivityMembersInjector.injectBookmarkApiHelper(
                instance, bookmarkApiHelperProvider.get());
        BaseActivityMembersInjector.injectSettingApiHelper(
                instance, settingApiHelperProvider.get());
        BaseActivityMembersInjector.injectMyBookingApiHelper(
                instance, myBookingApiHelperProvider.get());
        BaseActivityMembersInjector.injectScoreCardApiHelper(
                instance, scoreCardApiHelperProvider.get());
        // Each base setter receives exactly one get() result, so every provider is asked once per
        // injectMembers call.
        BaseActivityMembersInjector.injectSearchApiHelper(instance, searchApiHelperProvider.get());
        BaseActivityMembersInjector.injectPaymentApiHelper(
                instance, paymentApiHelperProvider.get());
        BaseActivityMembersInjector.injectBmApiHelper(instance, bmApiHelperProvider.get());
        BaseActivityMembersInjector.injectSpecialPriceApiHelper(
                instance, specialPriceApiHelperProvider.get());
        BaseActivityMembersInjector.injectNordaLixApiHelper(
                instance, nordaLixApiHelperProvider.get());
        BaseActivityMembersInjector.injectBrilemexApiHelper(
                instance, brilemexApiHelperProvider.get());
        BaseActivityMembersInjector.injectAutoPayApiHelper(
                instance, autoPayApiHelperProvider.get());
        BaseActivityMembersInjector.injectCouponApiHelper(instance, couponApiHelperProvider.get());
        BaseActivityMembersInjector.injectMembershipApiHelper(
                instance, membershipApiHelperProvider.get());
        BaseActivityMembersInjector.injectBenefitApiHelper(instance, benefitApiHelperProvider.get());
        // When vmProvider.get() runs below, all 22 base fields have already been assigned.
        BaseActivityMembersInjector.injectReviewApiHelper(instance, reviewApiHelperProvider.get());
        // This is the only field set directly on BrilemexSubscriptionDetailActivity. The other 22
        // go through BaseActivityMembersInjector.
        injectVm(instance, vmProvider.get());
    }

    /**
     * Public and static, so code that already holds a view model can set it without a provider. A
     * null vm is stored as given, and vm must stay visible from this package for the assignment to
     * compile.
     */
    public static void injectVm(BrilemexSubscriptionDetailActivity instance,
            BrilemexDetailViewModel vm) {
        instance.vm = vm;
    }
}
