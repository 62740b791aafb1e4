/*
 * Populates the injected fields of a ProfileActivity under Dagger's MembersInjector contract.
 * Twenty-four providers are captured through the constructor or create, and none is queried until
 * injectMembers is called. That call pulls one value from each provider. It passes 22 of the
 * values to BaseActivityMembersInjector's static setters, then sets the activity's binding and vm
 * through this class's injectBinding and injectVm. Those two public static helpers also work
 * standalone for setting a single field.
 */
package app.injection2;

import app.databinding.ProfileActivityBinding;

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
import com.dramedex.tf1.telrerex.view.profile.ProfileActivity;
import com.dramedex.tf1.telrerex.view.profile.viewmodel.ProfileViewModel;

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
 * Every field is final, so the set of providers is fixed once constructed. Because it stores
 * providers instead of resolved objects, the same injector can be applied to many ProfileActivity
 * instances. Each application fetches from the providers again; whether that produces new objects
 * is decided by each provider's binding.
 */
public final class ProfileMembersInjector implements MembersInjector<ProfileActivity> {
    /**
     * This provider and the 21 below it, through reviewApiHelperProvider, each go to the matching
     * BaseActivityMembersInjector setter; bindingProvider and vmProvider are the only ones routed
     * to setters in this class.
     */
    private final Provider<CommonViewModel> commonVMProvider;
    private final Provider<WakeupViewModel> wakeupViewModelProvider;
    private final Provider<MainResPlusViewModel> mainResPlusVMProvider;
    private final Provider<ApiHelper> apiHelperProvider;
    private final Provider<SuspendJsonApi> apiCoroutineProvider;
    private final Provider<GolfApiRepository> mainApiHelperProvider;
    /**
     * Supplies a GolfDetailRepository, which injectMembers passes to injectElriTroApiHelper.
     */
    private final Provider<GolfDetailRepository> elriTroApiHelperProvider;
    private final Provider<BookmarkRepository> bookmarkApiHelperProvider;
    private final Provider<PushSettingRepository> settingApiHelperProvider;
    private final Provider<ReservationApi> myBookingApiHelperProvider;
    private final Provider<ScoreCardRequests> scoreCardApiHelperProvider;
    private final Provider<SearchApiHelper> searchApiHelperProvider;
    private final Provider<PaymentUseCase> paymentApiHelperProvider;
    private final Provider<BmApiHelper> bmApiHelperProvider;
    /**
     * Supplies an AreaRepository despite its name; it feeds injectSpecialPriceApiHelper.
     */
    private final Provider<AreaRepository> specialPriceApiHelperProvider;
    private final Provider<UserPlanService> nordaLixApiHelperProvider;
    private final Provider<BrilemexRequests> brilemexApiHelperProvider;
    private final Provider<AutoPayUseCase> autoPayApiHelperProvider;
    private final Provider<CouponInteractor> couponApiHelperProvider;
    private final Provider<MembershipUseCase> membershipApiHelperProvider;
    private final Provider<BenefitRequester> benefitApiHelperProvider;
    private final Provider<ReviewRepository> reviewApiHelperProvider;
    /**
     * Provides the ProfileActivityBinding from the graph, assigned through injectBinding after all
     * base members.
     */
    private final Provider<ProfileActivityBinding> bindingProvider;
    /**
     * Provides the ProfileViewModel that becomes the activity's vm field, the last value set by
     * injectMembers.
     */
    private final Provider<ProfileViewModel> vmProvider;

    /**
     * Assigns the providers and does nothing else, so constructing the injector neither resolves
     * dependencies nor validates them. A null provider is kept as is and only throws
     * NullPointerException later, at its get() call. Since all 24 parameter types differ and
     * generic Provider types are invariant, swapping two arguments is a compile error.
     */
    public ProfileMembersInjector(Provider<CommonViewModel> commonVMProvider, Provider<WakeupViewModel> wakeupViewModelProvider, Provider<MainResPlusViewModel> mainResPlusVMProvider, Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiCoroutineProvider, Provider<GolfApiRepository> mainApiHelperProvider, Provider<GolfDetailRepository> elriTroApiHelperProvider, Provider<BookmarkRepository> bookmarkApiHelperProvider, Provider<PushSettingRepository> settingApiHelperProvider, Provider<ReservationApi> myBookingApiHelperProvider, Provider<ScoreCardRequests> scoreCardApiHelperProvider, Provider<SearchApiHelper> searchApiHelperProvider, Provider<PaymentUseCase> paymentApiHelperProvider, Provider<BmApiHelper> bmApiHelperProvider, Provider<AreaRepository> specialPriceApiHelperProvider, Provider<UserPlanService> nordaLixApiHelperProvider, Provider<BrilemexRequests> brilemexApiHelperProvider, Provider<AutoPayUseCase> autoPayApiHelperProvider, Provider<CouponInteractor> couponApiHelperProvider, Provider<MembershipUseCase> membershipApiHelperProvider, Provider<BenefitRequester> benefitApiHelperProvider, Provider<ReviewRepository> reviewApiHelperProvider, Provider<ProfileActivityBinding> bindingProvider, Provider<ProfileViewModel> vmProvider) {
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
     * Static factory that passes its arguments to the constructor in identical order. It exposes
     * the instance only as MembersInjector<ProfileActivity>, hiding the concrete class from
     * callers.
     */
    public static MembersInjector<ProfileActivity> create(Provider<CommonViewModel> commonVMProvider, Provider<WakeupViewModel> wakeupViewModelProvider, Provider<MainResPlusViewModel> mainResPlusVMProvider, Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiCoroutineProvider, Provider<GolfApiRepository> mainApiHelperProvider, Provider<GolfDetailRepository> elriTroApiHelperProvider, Provider<BookmarkRepository> bookmarkApiHelperProvider, Provider<PushSettingRepository> settingApiHelperProvider, Provider<ReservationApi> myBookingApiHelperProvider, Provider<ScoreCardRequests> scoreCardApiHelperProvider, Provider<SearchApiHelper> searchApiHelperProvider, Provider<PaymentUseCase> paymentApiHelperProvider, Provider<BmApiHelper> bmApiHelperProvider, Provider<AreaRepository> specialPriceApiHelperProvider, Provider<UserPlanService> nordaLixApiHelperProvider, Provider<BrilemexRequests> brilemexApiHelperProvider, Provider<AutoPayUseCase> autoPayApiHelperProvider, Provider<CouponInteractor> couponApiHelperProvider, Provider<MembershipUseCase> membershipApiHelperProvider, Provider<BenefitRequester> benefitApiHelperProvider, Provider<ReviewRepository> reviewApiHelperProvider, Provider<ProfileActivityBinding> bindingProvider, Provider<ProfileViewModel> vmProvider) {
        return new ProfileMembersInjector(commonVMProvider, wakeupViewModelProvider, mainResPlusVMProvider, apiHelperProvider, apiCoroutineProvider, mainApiHelperProvider, elriTroApiHelperProvider, bookmarkApiHelperProvider, settingApiHelperProvider, myBookingApiHelperProvider, scoreCardApiHelperProvider, searchApiHelperProvider, paymentApiHelperProvider, bmApiHelperProvider, specialPriceApiHelperProvider, nordaLixApiHelperProvider, brilemexApiHelperProvider, autoPayApiHelperProvider, couponApiHelperProvider, membershipApiHelperProvider, benefitApiHelperProvider, reviewApiHelperProvider, bindingProvider, vmProvider);
    }

    /**
     * Assigns the activity's binding field directly, which requires that field to be public
     * because ProfileActivity is in a different package. A null activity causes a
     * NullPointerException; a null binding is simply stored.
     */
    public static void injectBinding(ProfileActivity instance, ProfileActivityBinding binding) {
        instance.binding = binding;
    }

    /**
     * Direct, unchecked write of the activity's vm field, mirroring injectBinding; callable by
     * itself to swap only the view model.
     */
    public static void injectVm(ProfileActivity instance, ProfileViewModel vm) {
        instance.vm = vm;
    }

    /**
     * Injects all 24 members in a fixed sequence, with one get() per provider per call. Calling it
     * twice on the same activity replaces each field with whatever the providers return on the
     * second call.
     */
    @Override
    public void injectMembers(ProfileActivity instance) {
        // The 22 base-level members are assigned before binding and vm. An exception from any
        // get() or setter stops the sequence, leaving every later member unassigned.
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
        // Assigned only after all base setters have completed, and before the view model.
        injectBinding(instance, this.bindingProvider.get());
        // Resolved last, so a failure anywhere earlier in this method leaves vm unset.
        injectVm(instance, this.vmProvider.get());
    }
}
