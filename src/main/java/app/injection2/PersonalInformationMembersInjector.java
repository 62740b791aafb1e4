/*
 * Fills the dependency fields of a PersonalInformationActivity through Dagger's MembersInjector
 * contract. The constructor or the static create factory captures 24 javax.inject providers, and
 * nothing is fetched from them until injectMembers runs. That method then calls get() on every
 * provider once. It hands 22 of the results to the static setters of BaseActivityMembersInjector
 * and the last two to this class's own injectBinding and injectVm. Those two setters are public
 * and static, so they can also be called alone when only the binding or the view model needs
 * setting.
 */
package app.injection2;

import app.databinding.PersonalInformationBinding;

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
import com.dramedex.tf1.telrerex.view.profile.PersonalInformationActivity;
import com.dramedex.tf1.telrerex.view.profile.viewmodel.PersonalInformationViewModel;

import api.AreaRepository;
import api.GolfApiRepository;

import app.membership.MembershipUseCase;
import app.network.SuspendJsonApi;
import app.brilemex.request.BrilemexRequests;
import app.reservation.api.ReservationApi;
import app.injection.scorecard.ScoreCardRequests;
import app.userplan.UserPlanService;

import benefit.BenefitRequester;

import bm.BmApiHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

import search.SearchApiHelper;

/**
 * Holds one provider per injected member, and its references never change after construction
 * because every field is final. Because it keeps providers rather than values, one instance can
 * inject any number of activities. Each call reads the providers afresh; whether that yields new
 * objects depends on how each provider is bound.
 */
public final class PersonalInformationMembersInjector implements MembersInjector<PersonalInformationActivity> {
    /**
     * The providers from here down to reviewApiHelperProvider are each passed to the matching
     * BaseActivityMembersInjector setter in injectMembers; only bindingProvider and vmProvider
     * feed fields written by this class.
     */
    private final Provider<CommonViewModel> commonVMProvider;
    private final Provider<WakeupViewModel> wakeupViewModelProvider;
    private final Provider<MainResPlusViewModel> mainResPlusVMProvider;
    private final Provider<ApiHelper> apiHelperProvider;
    /**
     * Supplies the SuspendJsonApi that injectMembers hands to
     * BaseActivityMembersInjector.injectApiCoroutine.
     */
    private final Provider<SuspendJsonApi> apiCoroutineProvider;
    /**
     * Field names follow the base activity setter they feed rather than the type they provide. For
     * example, specialPriceApiHelperProvider supplies an AreaRepository and
     * nordaLixApiHelperProvider supplies a UserPlanService.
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
     * Supplies the view binding from the object graph rather than inflating it here; injectMembers
     * writes it to the activity's binding field through injectBinding.
     */
    private final Provider<PersonalInformationBinding> bindingProvider;
    /**
     * Supplies the PersonalInformationViewModel, which injectMembers writes to the activity's vm
     * field last.
     */
    private final Provider<PersonalInformationViewModel> vmProvider;

    /**
     * Only stores the 24 providers and calls no get(), so building the injector never creates
     * dependencies. Every parameter has a distinct type and Provider is invariant in its type
     * argument, so passing two arguments in each other's positions fails to compile rather than
     * mixing up dependencies. A null provider is stored as given and only surfaces as a
     * NullPointerException when injectMembers calls get() on it.
     */
    public PersonalInformationMembersInjector(Provider<CommonViewModel> commonVMProvider, Provider<WakeupViewModel> wakeupViewModelProvider, Provider<MainResPlusViewModel> mainResPlusVMProvider, Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiCoroutineProvider, Provider<GolfApiRepository> mainApiHelperProvider, Provider<GolfDetailRepository> elriTroApiHelperProvider, Provider<BookmarkRepository> bookmarkApiHelperProvider, Provider<PushSettingRepository> settingApiHelperProvider, Provider<ReservationApi> myBookingApiHelperProvider, Provider<ScoreCardRequests> scoreCardApiHelperProvider, Provider<SearchApiHelper> searchApiHelperProvider, Provider<PaymentUseCase> paymentApiHelperProvider, Provider<BmApiHelper> bmApiHelperProvider, Provider<AreaRepository> specialPriceApiHelperProvider, Provider<UserPlanService> nordaLixApiHelperProvider, Provider<BrilemexRequests> brilemexApiHelperProvider, Provider<AutoPayUseCase> autoPayApiHelperProvider, Provider<CouponInteractor> couponApiHelperProvider, Provider<MembershipUseCase> membershipApiHelperProvider, Provider<BenefitRequester> benefitApiHelperProvider, Provider<ReviewRepository> reviewApiHelperProvider, Provider<PersonalInformationBinding> bindingProvider, Provider<PersonalInformationViewModel> vmProvider) {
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
        this.bindingProvider = bindingProvider;
        this.vmProvider = vmProvider;
    }

    /**
     * Static factory that forwards its arguments unchanged, in the same order, to the constructor.
     * It returns the result typed as the MembersInjector interface, so callers depend only on
     * injectMembers.
     */
    public static MembersInjector<PersonalInformationActivity> create(Provider<CommonViewModel> commonVMProvider, Provider<WakeupViewModel> wakeupViewModelProvider, Provider<MainResPlusViewModel> mainResPlusVMProvider, Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiCoroutineProvider, Provider<GolfApiRepository> mainApiHelperProvider, Provider<GolfDetailRepository> elriTroApiHelperProvider, Provider<BookmarkRepository> bookmarkApiHelperProvider, Provider<PushSettingRepository> settingApiHelperProvider, Provider<ReservationApi> myBookingApiHelperProvider, Provider<ScoreCardRequests> scoreCardApiHelperProvider, Provider<SearchApiHelper> searchApiHelperProvider, Provider<PaymentUseCase> paymentApiHelperProvider, Provider<BmApiHelper> bmApiHelperProvider, Provider<AreaRepository> specialPriceApiHelperProvider, Provider<UserPlanService> nordaLixApiHelperProvider, Provider<BrilemexRequests> brilemexApiHelperProvider, Provider<AutoPayUseCase> autoPayApiHelperProvider, Provider<CouponInteractor> couponApiHelperProvider, Provider<MembershipUseCase> membershipApiHelperProvider, Provider<BenefitRequester> benefitApiHelperProvider, Provider<ReviewRepository> reviewApiHelperProvider, Provider<PersonalInformationBinding> bindingProvider, Provider<PersonalInformationViewModel> vmProvider) {
        return new PersonalInformationMembersInjector(commonVMProvider, wakeupViewModelProvider, mainResPlusVMProvider, apiHelperProvider, apiCoroutineProvider, mainApiHelperProvider, elriTroApiHelperProvider, bookmarkApiHelperProvider, settingApiHelperProvider, myBookingApiHelperProvider, scoreCardApiHelperProvider, searchApiHelperProvider, paymentApiHelperProvider, bmApiHelperProvider, specialPriceApiHelperProvider, nordaLixApiHelperProvider, brilemexApiHelperProvider, autoPayApiHelperProvider, couponApiHelperProvider, membershipApiHelperProvider, benefitApiHelperProvider, reviewApiHelperProvider, bindingProvider, vmProvider);
    }

    /**
     * Writes the binding straight into the activity's binding field, which must therefore be
     * public, since the activity lives in another package. A null instance throws
     * NullPointerException; a null binding is stored as given.
     */
    public static void injectBinding(PersonalInformationActivity instance, PersonalInformationBinding binding) {
        instance.binding = binding;
    }

    /**
     * Same pattern as injectBinding, applied to the activity's vm field: a direct public-field
     * write with no checks, usable on its own when only the view model needs replacing.
     */
    public static void injectVm(PersonalInformationActivity instance, PersonalInformationViewModel vm) {
        instance.vm = vm;
    }

    /**
     * Resolves and assigns all 24 dependencies in a fixed order, calling get() exactly once per
     * provider per call. Running it again on the same activity overwrites each field with whatever
     * the providers return at that time.
     */
    @Override
    public void injectMembers(PersonalInformationActivity instance) {
        // Base-level members are set first, before the activity's own binding and vm. If any get()
        // or setter throws, every member after it stays unset, so the activity is left partly
        // injected.
        BaseActivityMembersInjector.injectCommonVM(instance, this.commonVMProvider.get());
        BaseActivityMembersInjector.injectWakeupViewModel(instance, this.wakeupViewModelProvider.get());
        BaseActivityMembersInjector.injectMainResPlusVM(instance, this.mainResPlusVMProvider.get());
        BaseActivityMembersInjector.injectApiHelper(instance, this.apiHelperProvider.get());
        BaseActivityMembersInjector.injectApiCoroutine(instance, this.apiCoroutineProvider.get());
        BaseActivityMembersInjector.injectMainApiHelper(instance, this.mainApiHelperProvider.get());
        BaseActivityMembersInjector.injectElriTroApiHelper(instance, this.elriTroApiHelperProvider.get());
        BaseActivityMembersInjector.injectBookmarkApiHelper(instance, this.bookmarkApiHelperProvider.get());
        BaseActivityMembersInjector.injectSettingApiHelper(instance, this.settingApiHelperProvider.get());
        BaseActivityMembersInjector.injectMyBookingApiHelper(instance, this.myBookingApiHelperProvider.get());
        BaseActivityMembersInjector.injectScoreCardApiHelper(instance, this.scoreCardApiHelperProvider.get());
        BaseActivityMembersInjector.injectSearchApiHelper(instance, this.searchApiHelperProvider.get());
        BaseActivityMembersInjector.injectPaymentApiHelper(instance, this.paymentApiHelperProvider.get());
        BaseActivityMembersInjector.injectBmApiHelper(instance, this.bmApiHelperProvider.get());
        BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, this.specialPriceApiHelperProvider.get());
        BaseActivityMembersInjector.injectNordaLixApiHelper(instance, this.nordaLixApiHelperProvider.get());
        BaseActivityMembersInjector.injectBrilemexApiHelper(instance, this.brilemexApiHelperProvider.get());
        BaseActivityMembersInjector.injectAutoPayApiHelper(instance, this.autoPayApiHelperProvider.get());
        BaseActivityMembersInjector.injectCouponApiHelper(instance, this.couponApiHelperProvider.get());
        BaseActivityMembersInjector.injectMembershipApiHelper(instance, this.membershipApiHelperProvider.get());
        BaseActivityMembersInjector.injectBenefitApiHelper(instance, this.benefitApiHelperProvider.get());
        BaseActivityMembersInjector.injectReviewApiHelper(instance, this.reviewApiHelperProvider.get());
        // The binding is fetched and assigned only after all 22 base setters have run, and before
        // the view model.
        injectBinding(instance, this.bindingProvider.get());
        // The view model is resolved last, so a failure in any provider or setter above leaves vm
        // unset.
        injectVm(instance, this.vmProvider.get());
    }
}
