package com.telrerex.view.review;

import com.telrerex.base.CommonViewModel;
import com.telrerex.base.WakeupViewModel;
import com.telrerex.helper.ApiHelper;
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.telrerex.view.elritro.GolfDetailRepository;
import com.telrerex.view.drawer.setting.PushSettingRepository;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkRepository;
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponInteractor;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel;
import com.dramedex.tf1.telrerex.view.payment.AutoPayUseCase;
import com.dramedex.tf1.telrerex.view.payment.PaymentUseCase;

import hd.a_2;

import ic.b_2;

import api.AreaRepository;
import api.GolfApiRepository;

import app.network.SuspendJsonApi;
import app.reservation.api.ReservationApi;
import app.injection.scorecard.ScoreCardRequests;
import app.userplan.UserPlanService;
import app.brilemex.request.BrilemexRequests;
import app.membership.MembershipUseCase;
import benefit.BenefitRequester;

import search.SearchApiHelper;
import bm.BmApiHelper;

/**
 * Fills a ReviewAddActivity: first the 22 BaseActivity members set through
 * BaseActivityMembersInjector, then vm. Each field holds one source, and that source's get() is
 * called once per injectMembers call.
 */
public final class ReviewAddActivityMembersInjector implements b_2<ReviewAddActivity> {
  private final a_2<CommonViewModel> commonViewModelProvider;

  private final a_2<WakeupViewModel> wakeupViewModelProvider;

  private final a_2<MainResPlusViewModel> mainResPlusViewModelProvider;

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

  private final a_2<AreaRepository> specialPriceApiHelperProvider;

  private final a_2<UserPlanService> nordaLixApiHelperProvider;

  private final a_2<BrilemexRequests> brilemexApiHelperProvider;

  private final a_2<AutoPayUseCase> autoPayApiHelperProvider;

  private final a_2<CouponInteractor> couponApiHelperProvider;

  private final a_2<MembershipUseCase> membershipApiHelperProvider;

  private final a_2<BenefitRequester> benefitApiHelperProvider;

  private final a_2<ReviewRepository> reviewApiHelperProvider;

  /**
   * Source for ReviewAddActivity.vm; every earlier field feeds a BaseActivity member.
   */
  private final a_2<ReviewAddViewModel> reviewAddViewModelProvider;

  /**
   * Keeps the sources without reading them, so construction creates no dependency. No null check
   * is made, so a null source only fails later, as NullPointerException inside injectMembers.
   */
  public ReviewAddActivityMembersInjector(a_2<CommonViewModel> commonViewModelProvider,
      a_2<WakeupViewModel> wakeupViewModelProvider,
      a_2<MainResPlusViewModel> mainResPlusViewModelProvider,
      a_2<ApiHelper> apiHelperProvider, a_2<SuspendJsonApi> apiCoroutineProvider,
      a_2<GolfApiRepository> mainApiHelperProvider,
      a_2<GolfDetailRepository> elriTroApiHelperProvider,
      a_2<BookmarkRepository> bookmarkApiHelperProvider,
      a_2<PushSettingRepository> settingApiHelperProvider,
      a_2<ReservationApi> myBookingApiHelperProvider,
      a_2<ScoreCardRequests> scoreCardApiHelperProvider,
      a_2<SearchApiHelper> searchApiHelperProvider,
      a_2<PaymentUseCase> paymentApiHelperProvider, a_2<BmApiHelper> bmApiHelperProvider,
      a_2<AreaRepository> specialPriceApiHelperProvider,
      a_2<UserPlanService> nordaLixApiHelperProvider,
      a_2<BrilemexRequests> brilemexApiHelperProvider,
      a_2<AutoPayUseCase> autoPayApiHelperProvider,
      a_2<CouponInteractor> couponApiHelperProvider,
      a_2<MembershipUseCase> membershipApiHelperProvider,
      a_2<BenefitRequester> benefitApiHelperProvider,
      a_2<ReviewRepository> reviewApiHelperProvider,
      a_2<ReviewAddViewModel> reviewAddViewModelProvider) {
    // Plain copies with no reads, so their order has no effect.
    this.commonViewModelProvider = commonViewModelProvider;
    this.wakeupViewModelProvider = wakeupViewModelProvider;
    this.mainResPlusViewModelProvider = mainResPlusViewModelProvider;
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
    this.reviewAddViewModelProvider = reviewAddViewModelProvider;
  }

  /**
   * Mirrors the constructor's parameter list and order. Since every type argument is different, a
   * call that passes two typed sources swapped is rejected at compile time instead of wiring a
   * field to the wrong type.
   */
  public static b_2<ReviewAddActivity> create(
      a_2<CommonViewModel> commonViewModelProvider,
      a_2<WakeupViewModel> wakeupViewModelProvider,
      a_2<MainResPlusViewModel> mainResPlusViewModelProvider,
      a_2<ApiHelper> apiHelperProvider, a_2<SuspendJsonApi> apiCoroutineProvider,
      a_2<GolfApiRepository> mainApiHelperProvider,
      a_2<GolfDetailRepository> elriTroApiHelperProvider,
      a_2<BookmarkRepository> bookmarkApiHelperProvider,
      a_2<PushSettingRepository> settingApiHelperProvider,
      a_2<ReservationApi> myBookingApiHelperProvider,
      a_2<ScoreCardRequests> scoreCardApiHelperProvider,
      a_2<SearchApiHelper> searchApiHelperProvider,
      a_2<PaymentUseCase> paymentApiHelperProvider, a_2<BmApiHelper> bmApiHelperProvider,
      a_2<AreaRepository> specialPriceApiHelperProvider,
      a_2<UserPlanService> nordaLixApiHelperProvider,
      a_2<BrilemexRequests> brilemexApiHelperProvider,
      a_2<AutoPayUseCase> autoPayApiHelperProvider,
      a_2<CouponInteractor> couponApiHelperProvider,
      a_2<MembershipUseCase> membershipApiHelperProvider,
      a_2<BenefitRequester> benefitApiHelperProvider,
      a_2<ReviewRepository> reviewApiHelperProvider,
      a_2<ReviewAddViewModel> reviewAddViewModelProvider) {
    // Arguments pass straight through in constructor order.
    return new ReviewAddActivityMembersInjector(
      commonViewModelProvider, 
      wakeupViewModelProvider, 
      mainResPlusViewModelProvider, 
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
      reviewAddViewModelProvider);
  }

  /**
   * Sets vm by itself, leaving base fields alone. The direct write requires ReviewAddActivity.vm
   * to stay visible to this package; hiding it breaks this line.
   */
  public static void injectVm(ReviewAddActivity instance, ReviewAddViewModel vm) {
    instance.vm = vm;
  }

  /**
   * get() runs once on each of the 23 sources, in field order. Running it twice on one activity
   * overwrites every field with new get() results. When a get() throws, fields set so far remain
   * and the rest stay unset.
   */
  @Override
  public void injectMembers(ReviewAddActivity instance) {
    // The same 22 calls appear in PaymentActivityMembersInjector and
    // MyReviewActivityMembersInjector, so any member added to BaseActivityMembersInjector must get
    // a field, a constructor and create() parameter, and a call in all three.
    BaseActivityMembersInjector.injectCommonVM(instance, commonViewModelProvider.get());
    BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupViewModelProvider.get());
    BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModelProvider.get());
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
    // vm goes last and remains unset if any base-field source throws first.
    injectVm(instance, reviewAddViewModelProvider.get());
  }
}
