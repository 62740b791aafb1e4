/*
 * Wires a CyvaViaNameTagCameraActivity by pairing 24 providers with field setters. The first 22 go
 * through BaseActivityMembersInjector, and two static setters on this class then write binding and
 * vm directly. create and the constructor only store the providers, so nothing is fetched until
 * injectMembers, which resolves, casts and assigns one provider at a time in a fixed order. The
 * Object overload casts and forwards to the typed one, so both entry points run the same sequence.
 * The instance holds only final provider references and keeps no per-activity state between calls,
 * so one injector can serve many activities.
 */
package app.di4;

import cyvavia.NameTagCameraViewModel;

import app.databinding.CyvaViaNametagCameraBinding;
import app.injection.scorecard.ScoreCardRequests;
import app.membership.MembershipUseCase;
import app.network.SuspendJsonApi;
import app.brilemex.request.BrilemexRequests;
import app.reservation.api.ReservationApi;
import app.userplan.UserPlanService;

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
import com.dramedex.tf1.telrerex.view.payment.AutoPayUseCase;
import com.dramedex.tf1.telrerex.view.payment.PaymentUseCase;
import com.telrerex.view.review.ReviewRepository;
import com.dramedex.tf1.telrerex.view.cyvavia.CyvaViaNameTagCameraActivity;

import javax.inject.Provider;

import dagger.MembersInjector;

import bm.BmApiHelper;
import search.SearchApiHelper;

/**
 * Fills every injectable field of a CyvaViaNameTagCameraActivity: the 22 shared base-activity
 * fields plus binding and vm. Providers are untyped and each value is cast at use. A provider
 * bound to the wrong type only fails, with ClassCastException, when an activity is injected.
 */
public final class CyvaViaNameTagCameraMembersInjectorImpl implements MembersInjector {
    /**
     * Like every provider field here, it is read only in injectMembers, once per call, so the
     * instance it yields each time depends on the provider's own binding, not on this injector.
     */
    private final Provider commonViewModel;

    private final Provider wakeupViewModel;

    private final Provider mainResPlusViewModel;

    private final Provider apiHelper;

    /**
     * Names do not always match the cast type used in injectMembers: apiCoroutine yields a
     * SuspendJsonApi, elriTroApiHelper a GolfDetailRepository, myBookingApiHelper a ReservationApi
     * and nordaLixApiHelper a UserPlanService. Providers line up with fields only by constructor
     * position.
     */
    private final Provider apiCoroutine;

    private final Provider mainApiHelper;

    private final Provider elriTroApiHelper;

    private final Provider bookmarkApiHelper;

    private final Provider settingApiHelper;

    private final Provider myBookingApiHelper;

    private final Provider scoreCardApiHelper;

    private final Provider searchApiHelper;

    private final Provider paymentApiHelper;

    private final Provider bmApiHelper;

    private final Provider specialPriceApiHelper;

    private final Provider nordaLixApiHelper;

    private final Provider brilemexApiHelper;

    private final Provider autoPayApiHelper;

    private final Provider couponApiHelper;

    private final Provider membershipApiHelper;

    private final Provider benefitApiHelper;

    /**
     * Last of the 22 base-activity providers. Every provider field from commonViewModel through
     * this one feeds a setter on BaseActivityMembersInjector, while the two below feed this
     * class's own setters.
     */
    private final Provider reviewApiHelper;

    /**
     * Supplies the view binding through injection rather than letting the activity build it. Its
     * value is cast to CyvaViaNametagCameraBinding in injectMembers.
     */
    private final Provider binding;

    /**
     * Cast to NameTagCameraViewModel and stored in the activity's vm field; it is the last value
     * fetched in each injection.
     */
    private final Provider nameTagCameraViewModel;

    /**
     * Only stores the 24 providers; none is called and none is checked for null, so a null
     * provider throws NullPointerException only when injectMembers reaches its get call. Every
     * parameter is a raw Provider, so two swapped arguments compile and fail, if at all, at the
     * matching cast.
     */
    public CyvaViaNameTagCameraMembersInjectorImpl(Provider commonViewModelProvider, Provider wakeupViewModelProvider, Provider mainResPlusViewModelProvider, Provider apiHelperProvider, Provider apiCoroutineProvider, Provider mainApiHelperProvider, Provider elriTroApiHelperProvider, Provider bookmarkApiHelperProvider, Provider settingApiHelperProvider, Provider myBookingApiHelperProvider, Provider scoreCardApiHelperProvider, Provider searchApiHelperProvider, Provider paymentApiHelperProvider, Provider bmApiHelperProvider, Provider specialPriceApiHelperProvider, Provider nordaLixApiHelperProvider, Provider brilemexApiHelperProvider, Provider autoPayApiHelperProvider, Provider couponApiHelperProvider, Provider membershipApiHelperProvider, Provider benefitApiHelperProvider, Provider reviewApiHelperProvider, Provider bindingProvider, Provider nameTagCameraViewModelProvider) {
        this.commonViewModel = commonViewModelProvider;
        this.wakeupViewModel = wakeupViewModelProvider;
        this.mainResPlusViewModel = mainResPlusViewModelProvider;
        this.apiHelper = apiHelperProvider;
        this.apiCoroutine = apiCoroutineProvider;
        this.mainApiHelper = mainApiHelperProvider;
        this.elriTroApiHelper = elriTroApiHelperProvider;
        this.bookmarkApiHelper = bookmarkApiHelperProvider;
        this.settingApiHelper = settingApiHelperProvider;
        this.myBookingApiHelper = myBookingApiHelperProvider;
        this.scoreCardApiHelper = scoreCardApiHelperProvider;
        this.searchApiHelper = searchApiHelperProvider;
        this.paymentApiHelper = paymentApiHelperProvider;
        this.bmApiHelper = bmApiHelperProvider;
        this.specialPriceApiHelper = specialPriceApiHelperProvider;
        this.nordaLixApiHelper = nordaLixApiHelperProvider;
        this.brilemexApiHelper = brilemexApiHelperProvider;
        this.autoPayApiHelper = autoPayApiHelperProvider;
        this.couponApiHelper = couponApiHelperProvider;
        this.membershipApiHelper = membershipApiHelperProvider;
        this.benefitApiHelper = benefitApiHelperProvider;
        this.reviewApiHelper = reviewApiHelperProvider;
        this.binding = bindingProvider;
        this.nameTagCameraViewModel = nameTagCameraViewModelProvider;
    }

    /**
     * Forwards all 24 arguments unchanged and in constructor order, with bindingProvider and
     * nameTagCameraViewModelProvider last, and returns the injector typed as the raw
     * MembersInjector.
     */
    public static MembersInjector create(Provider commonViewModelProvider, Provider wakeupViewModelProvider, Provider mainResPlusViewModelProvider, Provider apiHelperProvider, Provider apiCoroutineProvider, Provider mainApiHelperProvider, Provider elriTroApiHelperProvider, Provider bookmarkApiHelperProvider, Provider settingApiHelperProvider, Provider myBookingApiHelperProvider, Provider scoreCardApiHelperProvider, Provider searchApiHelperProvider, Provider paymentApiHelperProvider, Provider bmApiHelperProvider, Provider specialPriceApiHelperProvider, Provider nordaLixApiHelperProvider, Provider brilemexApiHelperProvider, Provider autoPayApiHelperProvider, Provider couponApiHelperProvider, Provider membershipApiHelperProvider, Provider benefitApiHelperProvider, Provider reviewApiHelperProvider, Provider bindingProvider, Provider nameTagCameraViewModelProvider) {
        return new CyvaViaNameTagCameraMembersInjectorImpl(commonViewModelProvider, wakeupViewModelProvider, mainResPlusViewModelProvider, apiHelperProvider, apiCoroutineProvider, mainApiHelperProvider, elriTroApiHelperProvider, bookmarkApiHelperProvider, settingApiHelperProvider, myBookingApiHelperProvider, scoreCardApiHelperProvider, searchApiHelperProvider, paymentApiHelperProvider, bmApiHelperProvider, specialPriceApiHelperProvider, nordaLixApiHelperProvider, brilemexApiHelperProvider, autoPayApiHelperProvider, couponApiHelperProvider, membershipApiHelperProvider, benefitApiHelperProvider, reviewApiHelperProvider, bindingProvider, nameTagCameraViewModelProvider);
    }

    /**
     * Assigns across packages, so binding must stay public on CyvaViaNameTagCameraActivity.
     */
    public static void injectBinding(CyvaViaNameTagCameraActivity cyvaViaNameTagCameraActivity, CyvaViaNametagCameraBinding cyvaViaNametagCameraBinding) {
        // Replaces any binding the activity already holds, including with null, since the value is
        // written without a check.
        cyvaViaNameTagCameraActivity.binding = cyvaViaNametagCameraBinding;
    }

    /**
     * Assigns across packages, so vm must stay public on CyvaViaNameTagCameraActivity. Static
     * so it can be used without an injector instance.
     */
    public static void injectVm(CyvaViaNameTagCameraActivity cyvaViaNameTagCameraActivity, NameTagCameraViewModel nameTagCameraViewModel) {
        // Same unchecked write as injectBinding: a second injection on one activity overwrites vm
        // with whatever the provider's get returns at that time.
        cyvaViaNameTagCameraActivity.vm = nameTagCameraViewModel;
    }

    /**
     * Untyped entry required by MembersInjector. Any object other than a
     * CyvaViaNameTagCameraActivity throws ClassCastException before a field is set.
     */
    @Override
    public void injectMembers(Object obj) {
        injectMembers((CyvaViaNameTagCameraActivity) obj);
    }

    /**
     * Typed overload that holds the whole sequence; the Object overload only casts and calls it,
     * so callers with a typed reference can call this one directly.
     */
    public void injectMembers(CyvaViaNameTagCameraActivity cyvaViaNameTagCameraActivity) {
        // Same 22 base-class calls, in the same order, as CyvaViaActivityMembersInjectorImpl.
        // A new base-activity field must be added to both injectors and to their constructors and
        // create methods.
        BaseActivityMembersInjector.injectCommonVM(cyvaViaNameTagCameraActivity, (CommonViewModel) this.commonViewModel.get());
        BaseActivityMembersInjector.injectWakeupViewModel(cyvaViaNameTagCameraActivity, (WakeupViewModel) this.wakeupViewModel.get());
        BaseActivityMembersInjector.injectMainResPlusVM(cyvaViaNameTagCameraActivity, (MainResPlusViewModel) this.mainResPlusViewModel.get());
        BaseActivityMembersInjector.injectApiHelper(cyvaViaNameTagCameraActivity, (ApiHelper) this.apiHelper.get());
        BaseActivityMembersInjector.injectApiCoroutine(cyvaViaNameTagCameraActivity, (SuspendJsonApi) this.apiCoroutine.get());
        BaseActivityMembersInjector.injectMainApiHelper(cyvaViaNameTagCameraActivity, (GolfApiRepository) this.mainApiHelper.get());
        BaseActivityMembersInjector.injectElriTroApiHelper(cyvaViaNameTagCameraActivity, (GolfDetailRepository) this.elriTroApiHelper.get());
        BaseActivityMembersInjector.injectBookmarkApiHelper(cyvaViaNameTagCameraActivity, (BookmarkRepository) this.bookmarkApiHelper.get());
        BaseActivityMembersInjector.injectSettingApiHelper(cyvaViaNameTagCameraActivity, (PushSettingRepository) this.settingApiHelper.get());
        BaseActivityMembersInjector.injectMyBookingApiHelper(cyvaViaNameTagCameraActivity, (ReservationApi) this.myBookingApiHelper.get());
        BaseActivityMembersInjector.injectScoreCardApiHelper(cyvaViaNameTagCameraActivity, (ScoreCardRequests) this.scoreCardApiHelper.get());
        BaseActivityMembersInjector.injectSearchApiHelper(cyvaViaNameTagCameraActivity, (SearchApiHelper) this.searchApiHelper.get());
        BaseActivityMembersInjector.injectPaymentApiHelper(cyvaViaNameTagCameraActivity, (PaymentUseCase) this.paymentApiHelper.get());
        BaseActivityMembersInjector.injectBmApiHelper(cyvaViaNameTagCameraActivity, (BmApiHelper) this.bmApiHelper.get());
        BaseActivityMembersInjector.injectSpecialPriceApiHelper(cyvaViaNameTagCameraActivity, (AreaRepository) this.specialPriceApiHelper.get());
        // nordaLixApiHelper's value must be a UserPlanService; a provider bound to another type
        // fails here, after 15 fields have already been written.
        BaseActivityMembersInjector.injectNordaLixApiHelper(cyvaViaNameTagCameraActivity, (UserPlanService) this.nordaLixApiHelper.get());
        BaseActivityMembersInjector.injectBrilemexApiHelper(cyvaViaNameTagCameraActivity, (BrilemexRequests) this.brilemexApiHelper.get());
        BaseActivityMembersInjector.injectAutoPayApiHelper(cyvaViaNameTagCameraActivity, (AutoPayUseCase) this.autoPayApiHelper.get());
        BaseActivityMembersInjector.injectCouponApiHelper(cyvaViaNameTagCameraActivity, (CouponInteractor) this.couponApiHelper.get());
        BaseActivityMembersInjector.injectMembershipApiHelper(cyvaViaNameTagCameraActivity, (MembershipUseCase) this.membershipApiHelper.get());
        BaseActivityMembersInjector.injectBenefitApiHelper(cyvaViaNameTagCameraActivity, (BenefitRequester) this.benefitApiHelper.get());
        BaseActivityMembersInjector.injectReviewApiHelper(cyvaViaNameTagCameraActivity, (ReviewRepository) this.reviewApiHelper.get());
        // Runs after all 22 base fields are set. Binding is written before vm, so a failure in the
        // binding provider or its cast also leaves vm unset, while a failure in the vm provider
        // leaves binding already assigned.
        injectBinding(cyvaViaNameTagCameraActivity, (CyvaViaNametagCameraBinding) this.binding.get());
        // Last step: once this returns, all 24 fields have been written in order. A failure here
        // leaves the 22 base fields and binding already set.
        injectVm(cyvaViaNameTagCameraActivity, (NameTagCameraViewModel) this.nameTagCameraViewModel.get());
    }
}
