/*
 * Fills the injected fields of a MainActivityKt activity from 24 javax.inject providers passed in
 * at construction. Each injectMembers call takes a value from every provider, casts it to the
 * field's type and writes it. The 22 members shared with the base activity go through
 * BaseActivityMembersInjector's static setters, and binding and vm are set here. Because the
 * providers are raw types, types are checked only by those casts at injection time. One injector
 * instance can be reused for any number of activities.
 */
package api;

import app.databinding.MainActivityBinding;

import com.dramedex.tf1.telrerex.base.CommonViewModel;
import com.telrerex.base.WakeupViewModel;
import com.telrerex.helper.ApiHelper;
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.telrerex.view.drawer.setting.PushSettingRepository;
import com.telrerex.view.elritro.GolfDetailRepository;
import com.telrerex.view.review.ReviewRepository;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkRepository;
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponInteractor;
import com.dramedex.tf1.telrerex.view.main.MainActivityKt;
import com.dramedex.tf1.telrerex.view.main.viewmodel.GuideViewModel;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel;
import com.dramedex.tf1.telrerex.view.payment.AutoPayUseCase;
import com.dramedex.tf1.telrerex.view.payment.PaymentUseCase;

import bm.BmApiHelper;
import benefit.BenefitRequester;
import dagger.MembersInjector;
import javax.inject.Provider;
import app.injection.scorecard.ScoreCardRequests;
import app.membership.MembershipUseCase;
import app.network.SuspendJsonApi;
import app.brilemex.request.BrilemexRequests;
import app.reservation.api.ReservationApi;
import search.SearchApiHelper;
import app.userplan.UserPlanService;

/**
 * Implements the raw MembersInjector, so the Object overload below is the entry point that generic
 * injection code calls.
 */
public final class MainActivityMembersInjector implements MembersInjector {

    /**
     * Each provider is queried once per injectMembers call. Whether it hands back a fresh object
     * or a shared one is up to the provider, not this class.
     */
    private final Provider commonVM;
    private final Provider wakeupViewModel;
    private final Provider mainResPlusVM;
    private final Provider apiHelper;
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
    private final Provider reviewApiHelper;
    /**
     * These two feed the activity's own fields rather than base-class ones, and are written by
     * injectBinding and injectVm.
     */
    private final Provider binding;
    private final Provider vm;

    /**
     * Creates a new {@link MembersInjector} instance for the {@link MainActivityKt} type.
     */
    public MainActivityMembersInjector(Provider commonVM, Provider wakeupViewModel, Provider mainResPlusVM,
                                       Provider apiHelper, Provider apiCoroutine, Provider mainApiHelper, Provider elriTroApiHelper, Provider bookmarkApiHelper,
                                       Provider settingApiHelper, Provider myBookingApiHelper, Provider scoreCardApiHelper, Provider searchApiHelper,
                                       Provider paymentApiHelper, Provider bmApiHelper, Provider specialPriceApiHelper, Provider nordaLixApiHelper,
                                       Provider brilemexApiHelper, Provider autoPayApiHelper, Provider couponApiHelper, Provider membershipApiHelper,
                                       Provider benefitApiHelper, Provider reviewApiHelper, Provider binding, Provider vm) {
        // Every parameter is a raw Provider, so the compiler cannot catch two arguments passed in
        // the wrong order. A swap shows up only as a ClassCastException when injectMembers casts
        // the provided value.
        this.commonVM = commonVM;
        this.wakeupViewModel = wakeupViewModel;
        this.mainResPlusVM = mainResPlusVM;
        this.apiHelper = apiHelper;
        this.apiCoroutine = apiCoroutine;
        this.mainApiHelper = mainApiHelper;
        this.elriTroApiHelper = elriTroApiHelper;
        // benefitApiHelper is assigned out of parameter order. Fields are matched by name, so this
        // order has no effect.
        this.benefitApiHelper = benefitApiHelper;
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
        this.reviewApiHelper = reviewApiHelper;
        this.binding = binding;
        this.vm = vm;
    }

    /**
     * Static factory with the same positional parameters as the constructor, forwarded one to one.
     * For example, the 21st argument lands in benefitApiHelper in both.
     */
    public static MembersInjector create(Provider commonVM, Provider wakeupViewModel, Provider mainResPlusVM,
                                         Provider apiHelper, Provider apiCoroutine, Provider mainApiHelper, Provider elriTroApiHelper, Provider bookmarkApiHelper,
                                         Provider settingApiHelper, Provider myBookingApiHelper, Provider scoreCardApiHelper, Provider searchApiHelper,
                                         Provider paymentApiHelper, Provider bmApiHelper, Provider specialPriceApiHelper, Provider nordaLixApiHelper,
                                         Provider brilemexApiHelper, Provider autoPayApiHelper, Provider couponApiHelper, Provider membershipApiHelper,
                                         Provider benefitApiHelper, Provider reviewApiHelper, Provider binding, Provider vm) {
        return new MainActivityMembersInjector(commonVM, wakeupViewModel, mainResPlusVM, apiHelper, apiCoroutine, mainApiHelper, elriTroApiHelper, bookmarkApiHelper, settingApiHelper,
                myBookingApiHelper, scoreCardApiHelper, searchApiHelper, paymentApiHelper, bmApiHelper, specialPriceApiHelper, nordaLixApiHelper, brilemexApiHelper, autoPayApiHelper, couponApiHelper,
                membershipApiHelper, benefitApiHelper, reviewApiHelper, binding, vm);
    }

    /**
     * Writes the field directly, so MainActivityKt.binding must be accessible from package api.
     * Being static, it can be called without an injector instance.
     */
    public static void injectBinding(MainActivityKt instance, MainActivityBinding injected) {
        instance.binding = injected;
    }

    /**
     * Same direct write as injectBinding, for the activity's vm field.
     */
    public static void injectVm(MainActivityKt instance, GuideViewModel injected) {
        instance.vm = injected;
    }

    /**
     * Casts to MainActivityKt and delegates. Any other type throws ClassCastException before a
     * single field is written.
     */
    @Override
    public void injectMembers(Object instance) {
        injectMembers((MainActivityKt)instance);
    }

    /**
     * Base-class members are set first, then binding and vm. A provider that throws, or returns a
     * value of the wrong type, stops injection midway. Earlier fields stay set and later ones are
     * left untouched.
     */
    public void injectMembers(MainActivityKt instance) {
        BaseActivityMembersInjector.injectCommonVM(instance, (CommonViewModel) commonVM.get());
        BaseActivityMembersInjector.injectWakeupViewModel(instance, (WakeupViewModel) wakeupViewModel.get());
        BaseActivityMembersInjector.injectMainResPlusVM(instance, (MainResPlusViewModel) mainResPlusVM.get());
        BaseActivityMembersInjector.injectApiHelper(instance, (ApiHelper) apiHelper.get());
        BaseActivityMembersInjector.injectApiCoroutine(instance, (SuspendJsonApi) apiCoroutine.get());
        BaseActivityMembersInjector.injectMainApiHelper(instance, (GolfApiRepository) mainApiHelper.get());
        BaseActivityMembersInjector.injectElriTroApiHelper(instance, (GolfDetailRepository) elriTroApiHelper.get());
        BaseActivityMembersInjector.injectBookmarkApiHelper(instance, (BookmarkRepository) bookmarkApiHelper.get());
        BaseActivityMembersInjector.injectSettingApiHelper(instance, (PushSettingRepository) settingApiHelper.get());
        BaseActivityMembersInjector.injectMyBookingApiHelper(instance, (ReservationApi) myBookingApiHelper.get());
        BaseActivityMembersInjector.injectScoreCardApiHelper(instance, (ScoreCardRequests) scoreCardApiHelper.get());
        BaseActivityMembersInjector.injectSearchApiHelper(instance, (SearchApiHelper) searchApiHelper.get());
        BaseActivityMembersInjector.injectPaymentApiHelper(instance, (PaymentUseCase) paymentApiHelper.get());
        BaseActivityMembersInjector.injectBmApiHelper(instance, (BmApiHelper) bmApiHelper.get());
        BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, (AreaRepository) specialPriceApiHelper.get());
        BaseActivityMembersInjector.injectNordaLixApiHelper(instance, (UserPlanService) nordaLixApiHelper.get());
        BaseActivityMembersInjector.injectBrilemexApiHelper(instance, (BrilemexRequests) brilemexApiHelper.get());
        BaseActivityMembersInjector.injectAutoPayApiHelper(instance, (AutoPayUseCase) autoPayApiHelper.get());
        BaseActivityMembersInjector.injectCouponApiHelper(instance, (CouponInteractor) couponApiHelper.get());
        BaseActivityMembersInjector.injectMembershipApiHelper(instance, (MembershipUseCase) membershipApiHelper.get());
        BaseActivityMembersInjector.injectBenefitApiHelper(instance, (BenefitRequester) benefitApiHelper.get());
        BaseActivityMembersInjector.injectReviewApiHelper(instance, (ReviewRepository) reviewApiHelper.get());
        injectBinding(instance, (MainActivityBinding) binding.get());
        injectVm(instance, (GuideViewModel) vm.get());
    }

}
