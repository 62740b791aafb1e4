/*
 * Fills the fields of a BMNordaLixListActivity that something else has already constructed.
 * Callers build this injector once, through create or the constructor, from twenty-three
 * providers, and then call injectMembers for each activity to fill. injectMembers pulls one value
 * from each provider in turn. It passes twenty-two of those values to
 * BaseActivityMembersInjector's static inject methods and sets the screen's own vm field through
 * injectVm. The only state is the final provider fields, and no provider is read until
 * injectMembers runs, so one injector can serve any number of activities.
 */
package app.injection3;

import com.dramedex.tf1.telrerex.base.CommonViewModel;
import com.telrerex.base.WakeupViewModel;
import com.telrerex.helper.ApiHelper;
import com.telrerex.view.bookingmanager.BMNordaLixListActivity;
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BookingNordaLixViewModel;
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
import benefit.BenefitRequester;
import bm.BmApiHelper;
import dagger.MembersInjector;
import javax.inject.Provider;
import app.membership.MembershipUseCase;
import app.reservation.api.ReservationApi;
import app.network.SuspendJsonApi;
import app.brilemex.request.BrilemexRequests;
import app.userplan.UserPlanService;
import app.injection.scorecard.ScoreCardRequests;
import search.SearchApiHelper;

/**
 * Sets the injectable fields of a BMNordaLixListActivity that already exists, under the
 * MembersInjector contract. It holds providers rather than objects, so every injectMembers call
 * fetches values anew. Whether two activities share an object depends only on how each provider is
 * bound.
 */
public final class BMNordaLixListActivityMembersInjector implements MembersInjector<BMNordaLixListActivity> {
    /**
     * The first twenty-two providers feed fields every activity declares, through
     * BaseActivityMembersInjector. Only the last one, vm, carrying a BookingNordaLixViewModel,
     * belongs to this screen alone.
     */
    private final Provider<CommonViewModel> commonVMProvider;

    /**
     * Like every provider field below, this is set once in the constructor and read only by a
     * single get() call in injectMembers.
     */
    private final Provider<WakeupViewModel> wakeupViewModelProvider;

    private final Provider<MainResPlusViewModel> mainResPlusVMProvider;

    private final Provider<ApiHelper> apiHelperProvider;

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
     * Despite its name, this field holds the provider, not the view model; injectMembers calls
     * vm.get() and hands the result to injectVm, so the activity never receives the provider
     * itself.
     */
    private final Provider<BookingNordaLixViewModel> vm;

    /**
     * Stores the twenty-three providers as given, with no null checks and no get() calls, so
     * building the injector creates none of the dependencies; a null provider fails only later,
     * with a NullPointerException when injectMembers reaches its get() call. Every provider type
     * argument is distinct and Java generics are invariant, so passing providers in the wrong
     * order is rejected at compile time rather than injecting the wrong object.
     */
    public BMNordaLixListActivityMembersInjector(Provider<CommonViewModel> commonVMProvider,
        Provider<WakeupViewModel> wakeupViewModelProvider,
        Provider<MainResPlusViewModel> mainResPlusVMProvider,
        Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiCoroutineProvider,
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
        Provider<BookingNordaLixViewModel> vmProvider) {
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
        // The parameter vmProvider is the only one stored under a different name.
        this.vm = vmProvider;
    }

    /**
     * Static factory that returns the new injector typed only as MembersInjector; it takes the
     * same twenty-three providers in the constructor's order and adds no checks of its own.
     */
    public static MembersInjector<BMNordaLixListActivity> create(
        Provider<CommonViewModel> commonVMProvider,
        Provider<WakeupViewModel> wakeupViewModelProvider,
        Provider<MainResPlusViewModel> mainResPlusVMProvider,
        Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiCoroutineProvider,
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
        Provider<BookingNordaLixViewModel> vmProvider) {
        // Arguments are forwarded by position, so adding a dependency means adding a parameter
        // here, one in the constructor and a matching field, each at the same position.
        return new BMNordaLixListActivityMembersInjector(commonVMProvider, wakeupViewModelProvider, mainResPlusVMProvider, apiHelperProvider, apiCoroutineProvider, mainApiHelperProvider, elriTroApiHelperProvider, bookmarkApiHelperProvider, settingApiHelperProvider, myBookingApiHelperProvider, scoreCardApiHelperProvider, searchApiHelperProvider, paymentApiHelperProvider, bmApiHelperProvider, specialPriceApiHelperProvider, nordaLixApiHelperProvider, brilemexApiHelperProvider, autoPayApiHelperProvider, couponApiHelperProvider, membershipApiHelperProvider, benefitApiHelperProvider, reviewApiHelperProvider, vmProvider);
    }

    /**
     * Sets the one field specific to this screen from an object already in hand rather than from a
     * provider, so code holding a BookingNordaLixViewModel can call it directly; injectMembers
     * uses it as its last step.
     */
    public static void injectVm(BMNordaLixListActivity instance,
        BookingNordaLixViewModel vm) {
        // This write from another package compiles only because the activity declares vm public; a
        // null instance throws NullPointerException here, and a null vm is stored as is.
        instance.vm = vm;
    }

    /**
     * Fills an existing activity in a fixed order, with the twenty-two shared fields first and vm
     * last. Each provider's get() runs just before its own setter, so if one throws, the fields
     * set before it keep their new values and the later ones stay as they were. Calling this twice
     * on the same activity overwrites every field with whatever the providers return the second
     * time.
     */
    @Override
    public void injectMembers(BMNordaLixListActivity instance) {
        // Each line pairs a provider with the setter of the same stem: for example,
        // mainApiHelperProvider feeds injectMainApiHelper, which receives a GolfApiRepository
        // here. Changing a dependency's type therefore means changing the field, both parameter
        // lists and its line here together.
        BaseActivityMembersInjector.injectCommonVM(instance, commonVMProvider.get());
        BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupViewModelProvider.get());
        BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusVMProvider.get());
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
        // The screen's own view model is fetched only after all shared fields are written, so a
        // failure in any earlier provider leaves vm unset.
        injectVm(instance, vm.get());
    }
}
