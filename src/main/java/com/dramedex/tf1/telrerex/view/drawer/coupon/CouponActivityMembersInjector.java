package com.dramedex.tf1.telrerex.view.drawer.coupon;

import com.telrerex.base.CommonViewModel;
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
import api.ImageHelper;
import search.SearchApiHelper;
import bm.BmApiHelper;

import hd.a_2;

import ic.b_2;

/**
 * Fills a CouponActivity's injected fields, one provider per dependency: the base-activity fields
 * first, then the screen's own view model.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CouponActivityMembersInjector implements b_2<CouponActivity> {
  // Providers are stored, not resolved. Each get() runs in injectMembers, so the provider decides
  // at injection time whether an instance is new or shared.
  private final a_2<CommonViewModel> commonVMProvider;

  private final a_2<WakeupViewModel> wakeupVMProvider;

  private final a_2<MainResPlusViewModel> mainResPlusVMProvider;

  private final a_2<ApiHelper> apiHelperProvider;

  private final a_2<SuspendJsonApi> apiCoroutineProvider;

  private final a_2<GolfApiRepository> mainApiHelperProvider;

  private final a_2<GolfDetailRepository> elriTroApiHelperProvider;

  private final a_2<BookmarkRepository> bookmarkApiHelperProvider;

  private final a_2<PushSettingRepository> settingApiHelperProvider;

  private final a_2<ReservationApi> myBookingApiHelperProvider;

  private final a_2<ScoreCardRequests> scoreCardApiHelperProvider;

  private final a_2<SearchApiHelper> searchApiHelperProvider;

  private final a_2<PaymentUseCase> paymentApiHelperProvider;

  private final a_2<BmApiHelper> bmApiHelperProvider;

  private final a_2<ImageHelper> specialPriceApiHelperProvider;

  private final a_2<UserPlanService> nordaLixApiHelperProvider;

  private final a_2<BrilemexRequests> brilemexApiHelperProvider;

  private final a_2<AutoPayUseCase> autoPayApiHelperProvider;

  private final a_2<CouponInteractor> couponApiHelperProvider;

  private final a_2<MembershipUseCase> membershipApiHelperProvider;

  private final a_2<BenefitRequester> benefitApiHelperProvider;

  private final a_2<ReviewRepository> reviewApiHelperProvider;

  private final a_2<CouponViewModel> viewModelProvider;

  // Arguments are positional. create passes them in this same order, so both lists must change
  // together when a dependency is added or removed.
  public CouponActivityMembersInjector(a_2<CommonViewModel> commonVMProvider,
      a_2<WakeupViewModel> wakeupVMProvider,
      a_2<MainResPlusViewModel> mainResPlusVMProvider,
      a_2<ApiHelper> apiHelperProvider, a_2<SuspendJsonApi> apiCoroutineProvider,
      a_2<GolfApiRepository> mainApiHelperProvider,
      a_2<GolfDetailRepository> elriTroApiHelperProvider,
      a_2<BookmarkRepository> bookmarkApiHelperProvider,
      a_2<PushSettingRepository> settingApiHelperProvider,
      a_2<ReservationApi> myBookingApiHelperProvider,
      a_2<ScoreCardRequests> scoreCardApiHelperProvider,
      a_2<SearchApiHelper> searchApiHelperProvider,
      a_2<PaymentUseCase> paymentApiHelperProvider,
      a_2<BmApiHelper> bmApiHelperProvider,
      a_2<ImageHelper> specialPriceApiHelperProvider,
      a_2<UserPlanService> nordaLixApiHelperProvider,
      a_2<BrilemexRequests> brilemexApiHelperProvider,
      a_2<AutoPayUseCase> autoPayApiHelperProvider,
      a_2<CouponInteractor> couponApiHelperProvider,
      a_2<MembershipUseCase> membershipApiHelperProvider,
      a_2<BenefitRequester> benefitApiHelperProvider,
      a_2<ReviewRepository> reviewApiHelperProvider,
      a_2<CouponViewModel> viewModelProvider) {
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

  // Static factory with the same parameter list; it only forwards to the constructor.
  public static b_2<CouponActivity> create(
      a_2<CommonViewModel> commonVMProvider,
      a_2<WakeupViewModel> wakeupVMProvider,
      a_2<MainResPlusViewModel> mainResPlusVMProvider,
      a_2<ApiHelper> apiHelperProvider,
      a_2<SuspendJsonApi> apiCoroutineProvider,
      a_2<GolfApiRepository> mainApiHelperProvider,
      a_2<GolfDetailRepository> elriTroApiHelperProvider,
      a_2<BookmarkRepository> bookmarkApiHelperProvider,
      a_2<PushSettingRepository> settingApiHelperProvider,
      a_2<ReservationApi> myBookingApiHelperProvider,
      a_2<ScoreCardRequests> scoreCardApiHelperProvider,
      a_2<SearchApiHelper> searchApiHelperProvider,
      a_2<PaymentUseCase> paymentApiHelperProvider,
      a_2<BmApiHelper> bmApiHelperProvider,
      a_2<ImageHelper> specialPriceApiHelperProvider,
      a_2<UserPlanService> nordaLixApiHelperProvider,
      a_2<BrilemexRequests> brilemexApiHelperProvider,
      a_2<AutoPayUseCase> autoPayApiHelperProvider,
      a_2<CouponInteractor> couponApiHelperProvider,
      a_2<MembershipUseCase> membershipApiHelperProvider,
      a_2<BenefitRequester> benefitApiHelperProvider,
      a_2<ReviewRepository> reviewApiHelperProvider,
      a_2<CouponViewModel> viewModelProvider) {
    return new CouponActivityMembersInjector(commonVMProvider, wakeupVMProvider, mainResPlusVMProvider, apiHelperProvider, apiCoroutineProvider, mainApiHelperProvider, elriTroApiHelperProvider, bookmarkApiHelperProvider, settingApiHelperProvider, myBookingApiHelperProvider, scoreCardApiHelperProvider, searchApiHelperProvider, paymentApiHelperProvider, bmApiHelperProvider, specialPriceApiHelperProvider, nordaLixApiHelperProvider, brilemexApiHelperProvider, autoPayApiHelperProvider, couponApiHelperProvider, membershipApiHelperProvider, benefitApiHelperProvider, reviewApiHelperProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(CouponActivity instance) {
    // Every provider is asked once per injection, so each activity instance gets its own
    // resolution of every dependency.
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
    BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, specialPriceApiHelperProvider.get());
    BaseActivityMembersInjector.injectNordaLixApiHelper(instance, nordaLixApiHelperProvider.get());
    BaseActivityMembersInjector.injectBrilemexApiHelper(instance, brilemexApiHelperProvider.get());
    BaseActivityMembersInjector.injectAutoPayApiHelper(instance, autoPayApiHelperProvider.get());
    BaseActivityMembersInjector.injectCouponApiHelper(instance, couponApiHelperProvider.get());
    BaseActivityMembersInjector.injectMembershipApiHelper(instance, membershipApiHelperProvider.get());
    BaseActivityMembersInjector.injectBenefitApiHelper(instance, benefitApiHelperProvider.get());
    BaseActivityMembersInjector.injectReviewApiHelper(instance, reviewApiHelperProvider.get());
    // vm is the only field specific to CouponActivity; it is set after all the BaseActivity
    // fields.
    injectVm(instance, viewModelProvider.get());
  }

  // Writes the field directly, so CouponActivity.vm must stay visible within this package; making
  // it private stops this compiling.
  public static void injectVm(CouponActivity instance, CouponViewModel vm) {
    instance.vm = vm;
  }
}
