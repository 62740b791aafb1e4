/*
 * Fills a CouponActivity's dependencies from a set of javax.inject providers. A caller builds one
 * injector through create or the constructor, and both only store the twenty-three providers.
 * Nothing is fetched until injectMembers runs. That method pulls one value from each provider and
 * hands it to the matching static setter on BaseActivityMembersInjector for the inherited fields.
 * It then sets the activity's own view model last, through injectVm. The injector keeps no
 * per-activity state, so one instance can serve any number of activities.
 */
package com.dramedex.tf1.telrerex.view.drawer.coupon;

import com.dramedex.tf1.telrerex.base.CommonViewModel;
import com.telrerex.base.WakeupViewModel;
import com.telrerex.helper.ApiHelper;
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkRepository;
import com.dramedex.tf1.telrerex.view.drawer.coupon.viewmodel.CouponViewModel;
import com.telrerex.view.drawer.setting.PushSettingRepository;
import com.telrerex.view.elritro.GolfDetailRepository;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel;
import com.dramedex.tf1.telrerex.view.payment.AutoPayUseCase;
import com.dramedex.tf1.telrerex.view.payment.PaymentUseCase;
import com.telrerex.view.review.ReviewRepository;

import app.membership.MembershipUseCase;
import app.reservation.api.ReservationApi;
import app.injection.scorecard.ScoreCardRequests;
import app.userplan.UserPlanService;
import app.brilemex.request.BrilemexRequests;
import app.network.SuspendJsonApi;
import benefit.BenefitRequester;
import api.GolfApiRepository;
import api.AreaRepository;
import search.SearchApiHelper;
import bm.BmApiHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Only silences the listed warnings and has no effect at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CouponActivityMembersInjector implements MembersInjector<CouponActivity> {
  // Each field holds a provider, not a value. get() is called at every injection, so whether two
  // activities receive the same object depends on how the binding is scoped, not on this class.
  private final Provider<CommonViewModel> commonVMProvider;

  private final Provider<WakeupViewModel> wakeupVMProvider;

  private final Provider<MainResPlusViewModel> mainResPlusVMProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<SuspendJsonApi> apiCoroutineProvider;

  // Field names follow the base-class setter they feed, not the type they provide: this
  // GolfApiRepository provider goes to injectMainApiHelper, and the other ApiHelperProvider fields
  // below work the same way.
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

  // This is the only provider whose value lands on CouponActivity itself rather than on a
  // BaseActivity field.
  private final Provider<CouponViewModel> viewModelProvider;

  // Stores the providers exactly as given, with no null checks. A null provider only surfaces as a
  // NullPointerException when injectMembers calls get() on it. Every parameter has a distinct
  // Provider type, so passing them in the wrong order fails to compile rather than silently
  // swapping values.
  public CouponActivityMembersInjector(Provider<CommonViewModel> commonVMProvider,
      Provider<WakeupViewModel> wakeupVMProvider,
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
      Provider<CouponViewModel> viewModelProvider) {
    this.commonVMProvider = commonVMProvider;
    this.wakeupVMProvider = wakeupVMProvider;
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
    this.viewModelProvider = viewModelProvider;
  }

  // Static factory that forwards its arguments unchanged to the constructor. Its return type is
  // the MembersInjector interface, so callers depend on the contract rather than on this final
  // class.
  public static MembersInjector<CouponActivity> create(
      Provider<CommonViewModel> commonVMProvider,
      Provider<WakeupViewModel> wakeupVMProvider,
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
      Provider<CouponViewModel> viewModelProvider) {
    return new CouponActivityMembersInjector(commonVMProvider, wakeupVMProvider, mainResPlusVMProvider, apiHelperProvider, apiCoroutineProvider, mainApiHelperProvider, elriTroApiHelperProvider, bookmarkApiHelperProvider, settingApiHelperProvider, myBookingApiHelperProvider, scoreCardApiHelperProvider, searchApiHelperProvider, paymentApiHelperProvider, bmApiHelperProvider, specialPriceApiHelperProvider, nordaLixApiHelperProvider, brilemexApiHelperProvider, autoPayApiHelperProvider, couponApiHelperProvider, membershipApiHelperProvider, benefitApiHelperProvider, reviewApiHelperProvider, viewModelProvider);
  }

  // Resolves each provider at the moment of injection. If a provider's get() throws, the exception
  // propagates and leaves the activity partly filled: fields set by earlier lines stay set, and
  // later ones stay unset.
  @Override
  public void injectMembers(CouponActivity instance) {
    // Inherited BaseActivity fields go first, in the same order as the constructor parameters.
    // They are set through BaseActivityMembersInjector's static setters rather than written here.
    BaseActivityMembersInjector.injectCommonVM(instance, commonVMProvider.get());
    BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupVMProvider.get());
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
    // The pairing is by name, not by type: AreaRepository goes to the special-price setter, and
    // one line down UserPlanService goes to the nordaLix one.
    BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, specialPriceApiHelperProvider.get());
    BaseActivityMembersInjector.injectNordaLixApiHelper(instance, nordaLixApiHelperProvider.get());
    BaseActivityMembersInjector.injectBrilemexApiHelper(instance, brilemexApiHelperProvider.get());
    BaseActivityMembersInjector.injectAutoPayApiHelper(instance, autoPayApiHelperProvider.get());
    BaseActivityMembersInjector.injectCouponApiHelper(instance, couponApiHelperProvider.get());
    BaseActivityMembersInjector.injectMembershipApiHelper(instance, membershipApiHelperProvider.get());
    BaseActivityMembersInjector.injectBenefitApiHelper(instance, benefitApiHelperProvider.get());
    BaseActivityMembersInjector.injectReviewApiHelper(instance, reviewApiHelperProvider.get());
    // The activity's own view model is set after every inherited field, so all base helpers are
    // already in place by the time vm is assigned.
    injectVm(instance, viewModelProvider.get());
  }

  // Writes the field directly, so CouponActivity.vm must stay reachable from this package. Because
  // the method is public and static, other code can also set vm directly without building the
  // whole injector.
  public static void injectVm(CouponActivity instance, CouponViewModel vm) {
    instance.vm = vm;
  }
}
