package com.dramedex.tf1.telrerex.view.drawer.news;

import benefit.BenefitApiHelper;
import bmapi.BmApiHelper;
import coroutine.ApiCoroutine;
import mainapi.MainApiHelper;
import mainapi.SpecialPriceApiHelper;
import membership.MembershipApiHelper;
import mybooking.MyBookingApiHelper;
import brilemex.BrilemexApiHelper;
import nordalix.NordaLixApiHelper;
import scorecard.ScoreCardApiHelper;
import search.SearchApiHelper;

import com.telrerex.base.CommonViewModel;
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

import dagger.MembersInjector;

/**
 * Fills every injected member of a MyNewsActivity. Providers are held rather than values, so each
 * injectMembers call takes a new get() from each one.
 */
public final class MyNewsActivityMembersInjector implements MembersInjector {
    private final hd.a_2 commonVMProvider;
    private final hd.a_2 wakeupViewModelProvider;
    private final hd.a_2 mainResPlusVMProvider;
    private final hd.a_2 apiHelperProvider;
    private final hd.a_2 apiCoroutineProvider;
    private final hd.a_2 mainApiHelperProvider;
    private final hd.a_2 elriTroApiHelperProvider;
    private final hd.a_2 bookmarkApiHelperProvider;
    private final hd.a_2 settingApiHelperProvider;
    private final hd.a_2 myBookingApiHelperProvider;
    private final hd.a_2 scoreCardApiHelperProvider;
    private final hd.a_2 searchApiHelperProvider;
    private final hd.a_2 paymentApiHelperProvider;
    private final hd.a_2 bmApiHelperProvider;
    private final hd.a_2 specialPriceApiHelperProvider;
    private final hd.a_2 nordaLixApiHelperProvider;
    private final hd.a_2 brilemexApiHelperProvider;
    private final hd.a_2 autoPayApiHelperProvider;
    private final hd.a_2 couponApiHelperProvider;
    private final hd.a_2 membershipApiHelperProvider;
    private final hd.a_2 benefitApiHelperProvider;
    private final hd.a_2 reviewApiHelperProvider;
    private final hd.a_2 myNewsViewModelProvider;

    /**
     * Every parameter has the same type, so two swapped arguments still compile. The mistake only
     * shows as a ClassCastException when injectMembers casts the result of get().
     */
    public MyNewsActivityMembersInjector(hd.a_2 commonVMProvider, hd.a_2 wakeupViewModelProvider, hd.a_2 mainResPlusVMProvider,
            hd.a_2 apiHelperProvider, hd.a_2 apiCoroutineProvider, hd.a_2 mainApiHelperProvider, hd.a_2 elriTroApiHelperProvider,
            hd.a_2 bookmarkApiHelperProvider, hd.a_2 settingApiHelperProvider, hd.a_2 myBookingApiHelperProvider,
            hd.a_2 scoreCardApiHelperProvider, hd.a_2 searchApiHelperProvider, hd.a_2 paymentApiHelperProvider,
            hd.a_2 bmApiHelperProvider, hd.a_2 specialPriceApiHelperProvider, hd.a_2 nordaLixApiHelperProvider,
            hd.a_2 brilemexApiHelperProvider, hd.a_2 autoPayApiHelperProvider, hd.a_2 couponApiHelperProvider,
            hd.a_2 membershipApiHelperProvider, hd.a_2 benefitApiHelperProvider, hd.a_2 reviewApiHelperProvider,
            hd.a_2 myNewsViewModelProvider) {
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
        this.myNewsViewModelProvider = myNewsViewModelProvider;
    }

    /**
     * Forwards to the constructor unchanged, so the same argument-order rule applies.
     */
    public static MembersInjector create(hd.a_2 commonVMProvider, hd.a_2 wakeupViewModelProvider, hd.a_2 mainResPlusVMProvider,
            hd.a_2 apiHelperProvider, hd.a_2 apiCoroutineProvider, hd.a_2 mainApiHelperProvider, hd.a_2 elriTroApiHelperProvider,
            hd.a_2 bookmarkApiHelperProvider, hd.a_2 settingApiHelperProvider, hd.a_2 myBookingApiHelperProvider,
            hd.a_2 scoreCardApiHelperProvider, hd.a_2 searchApiHelperProvider, hd.a_2 paymentApiHelperProvider,
            hd.a_2 bmApiHelperProvider, hd.a_2 specialPriceApiHelperProvider, hd.a_2 nordaLixApiHelperProvider,
            hd.a_2 brilemexApiHelperProvider, hd.a_2 autoPayApiHelperProvider, hd.a_2 couponApiHelperProvider,
            hd.a_2 membershipApiHelperProvider, hd.a_2 benefitApiHelperProvider, hd.a_2 reviewApiHelperProvider,
            hd.a_2 myNewsViewModelProvider) {
        return new MyNewsActivityMembersInjector(commonVMProvider, wakeupViewModelProvider, mainResPlusVMProvider,
                apiHelperProvider, apiCoroutineProvider, mainApiHelperProvider, elriTroApiHelperProvider,
                bookmarkApiHelperProvider, settingApiHelperProvider, myBookingApiHelperProvider, scoreCardApiHelperProvider,
                searchApiHelperProvider, paymentApiHelperProvider, bmApiHelperProvider, specialPriceApiHelperProvider,
                nordaLixApiHelperProvider, brilemexApiHelperProvider, autoPayApiHelperProvider, couponApiHelperProvider,
                membershipApiHelperProvider, benefitApiHelperProvider, reviewApiHelperProvider, myNewsViewModelProvider);
    }

    /**
     * Writes the activity's myNewsViewModel field directly, so that field must stay visible to
     * this package.
     */
    public static void injectMyNewsViewModel(MyNewsActivity activity, MyNewsViewModel myNewsViewModel) {
        activity.myNewsViewModel = myNewsViewModel;
    }

    /**
     * Entry point for the raw MembersInjector interface. Passing anything other than a
     * MyNewsActivity throws ClassCastException.
     */
    @Override
    public void injectMembers(Object instance) {
        injectMembers((MyNewsActivity) instance);
    }

    /**
     * The fields shared with BaseActivity are set first, and the screen's own view model last.
     * Each provider is asked exactly once per call. Whether a value is new or shared depends on
     * how that provider is bound.
     */
    public void injectMembers(MyNewsActivity activity) {
        BaseActivityMembersInjector.injectCommonVM(activity, (CommonViewModel) commonVMProvider.get());
        BaseActivityMembersInjector.injectWakeupViewModel(activity, (WakeupViewModel) wakeupViewModelProvider.get());
        BaseActivityMembersInjector.injectMainResPlusVM(activity, (MainResPlusViewModel) mainResPlusVMProvider.get());
        BaseActivityMembersInjector.injectApiHelper(activity, (ApiHelper) apiHelperProvider.get());
        BaseActivityMembersInjector.injectApiCoroutine(activity, (ApiCoroutine) apiCoroutineProvider.get());
        BaseActivityMembersInjector.injectMainApiHelper(activity, (MainApiHelper) mainApiHelperProvider.get());
        BaseActivityMembersInjector.injectElriTroApiHelper(activity, (GolfDetailRepository) elriTroApiHelperProvider.get());
        BaseActivityMembersInjector.injectBookmarkApiHelper(activity, (BookmarkRepository) bookmarkApiHelperProvider.get());
        BaseActivityMembersInjector.injectSettingApiHelper(activity, (PushSettingRepository) settingApiHelperProvider.get());
        BaseActivityMembersInjector.injectMyBookingApiHelper(activity, (MyBookingApiHelper) myBookingApiHelperProvider.get());
        BaseActivityMembersInjector.injectScoreCardApiHelper(activity, (ScoreCardApiHelper) scoreCardApiHelperProvider.get());
        BaseActivityMembersInjector.injectSearchApiHelper(activity, (SearchApiHelper) searchApiHelperProvider.get());
        BaseActivityMembersInjector.injectPaymentApiHelper(activity, (PaymentUseCase) paymentApiHelperProvider.get());
        BaseActivityMembersInjector.injectBmApiHelper(activity, (BmApiHelper) bmApiHelperProvider.get());
        BaseActivityMembersInjector.injectSpecialPriceApiHelper(activity, (SpecialPriceApiHelper) specialPriceApiHelperProvider.get());
        BaseActivityMembersInjector.injectNordaLixApiHelper(activity, (NordaLixApiHelper) nordaLixApiHelperProvider.get());
        BaseActivityMembersInjector.injectBrilemexApiHelper(activity, (BrilemexApiHelper) brilemexApiHelperProvider.get());
        BaseActivityMembersInjector.injectAutoPayApiHelper(activity, (AutoPayUseCase) autoPayApiHelperProvider.get());
        BaseActivityMembersInjector.injectCouponApiHelper(activity, (CouponInteractor) couponApiHelperProvider.get());
        BaseActivityMembersInjector.injectMembershipApiHelper(activity, (MembershipApiHelper) membershipApiHelperProvider.get());
        BaseActivityMembersInjector.injectBenefitApiHelper(activity, (BenefitApiHelper) benefitApiHelperProvider.get());
        BaseActivityMembersInjector.injectReviewApiHelper(activity, (ReviewRepository) reviewApiHelperProvider.get());
        // The casts above and here must agree with what each provider supplies. A mismatch fails
        // at runtime, not at compile time.
        injectMyNewsViewModel(activity, (MyNewsViewModel) myNewsViewModelProvider.get());
    }
}
