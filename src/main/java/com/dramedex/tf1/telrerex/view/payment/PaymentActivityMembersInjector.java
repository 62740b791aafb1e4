/*
 * Fills the injectable members of a PaymentActivity from 23 providers held in final fields for the
 * injector's lifetime. injectMembers calls get() on each provider in a fixed order, passes the
 * first 22 results to BaseActivityMembersInjector's static setters, and writes the last, a
 * PaymentViewModel, into the activity's vm field through injectVm. The constructor and create take
 * the same providers in the same order, and no provider is read until injectMembers runs, so a
 * provider that cannot build its value fails only at injection time.
 */
package com.dramedex.tf1.telrerex.view.payment;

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
import com.dramedex.tf1.telrerex.view.payment.viewmodel.PaymentViewModel;

import javax.inject.Provider;

import dagger.MembersInjector;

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

public final class PaymentActivityMembersInjector implements MembersInjector<PaymentActivity> {
  /**
   * Each Provider field is read only in injectMembers; get() is called once per injection, and
   * whether that returns a new or shared object depends on how the provider was bound.
   */
  private final Provider<CommonViewModel> commonViewModelProvider;

  private final Provider<WakeupViewModel> wakeupViewModelProvider;

  private final Provider<MainResPlusViewModel> mainResPlusViewModelProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<SuspendJsonApi> apiCoroutineProvider;

  /**
   * The field name follows the setter it feeds, injectMainApiHelper, while the value it supplies
   * is a GolfApiRepository.
   */
  private final Provider<GolfApiRepository> mainApiHelperProvider;

  /**
   * Feeds injectElriTroApiHelper with a GolfDetailRepository.
   */
  private final Provider<GolfDetailRepository> elriTroApiHelperProvider;

  private final Provider<BookmarkRepository> bookmarkApiHelperProvider;

  private final Provider<PushSettingRepository> settingApiHelperProvider;

  /**
   * Supplies a ReservationApi to injectMyBookingApiHelper.
   */
  private final Provider<ReservationApi> myBookingApiHelperProvider;

  private final Provider<ScoreCardRequests> scoreCardApiHelperProvider;

  private final Provider<SearchApiHelper> searchApiHelperProvider;

  /**
   * PaymentUseCase is in this package, so no import is needed for it; it feeds
   * injectPaymentApiHelper.
   */
  private final Provider<PaymentUseCase> paymentApiHelperProvider;

  private final Provider<BmApiHelper> bmApiHelperProvider;

  /**
   * Feeds injectSpecialPriceApiHelper with an AreaRepository; the names differ, so match fields to
   * setters by their position in injectMembers, not by type name.
   */
  private final Provider<AreaRepository> specialPriceApiHelperProvider;

  /**
   * Supplies a UserPlanService to injectNordaLixApiHelper.
   */
  private final Provider<UserPlanService> nordaLixApiHelperProvider;

  private final Provider<BrilemexRequests> brilemexApiHelperProvider;

  private final Provider<AutoPayUseCase> autoPayApiHelperProvider;

  /**
   * Supplies a CouponInteractor to injectCouponApiHelper.
   */
  private final Provider<CouponInteractor> couponApiHelperProvider;

  private final Provider<MembershipUseCase> membershipApiHelperProvider;

  private final Provider<BenefitRequester> benefitApiHelperProvider;

  private final Provider<ReviewRepository> reviewApiHelperProvider;

  /**
   * The only provider whose value goes straight to a PaymentActivity field, via injectVm, rather
   * than through BaseActivityMembersInjector.
   */
  private final Provider<PaymentViewModel> paymentViewModelProvider;

  /**
   * Stores the providers without calling them; all 23 parameter types are distinct Provider types,
   * so passing two typed providers in swapped positions fails to compile instead of injecting the
   * wrong object.
   */
  public PaymentActivityMembersInjector(Provider<CommonViewModel> commonViewModelProvider,
      Provider<WakeupViewModel> wakeupViewModelProvider,
      Provider<MainResPlusViewModel> mainResPlusViewModelProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiCoroutineProvider,
      Provider<GolfApiRepository> mainApiHelperProvider,
      Provider<GolfDetailRepository> elriTroApiHelperProvider,
      Provider<BookmarkRepository> bookmarkApiHelperProvider,
      Provider<PushSettingRepository> settingApiHelperProvider,
      Provider<ReservationApi> myBookingApiHelperProvider,
      Provider<ScoreCardRequests> scoreCardApiHelperProvider,
      Provider<SearchApiHelper> searchApiHelperProvider,
      Provider<PaymentUseCase> paymentApiHelperProvider, Provider<BmApiHelper> bmApiHelperProvider,
      Provider<AreaRepository> specialPriceApiHelperProvider,
      Provider<UserPlanService> nordaLixApiHelperProvider,
      Provider<BrilemexRequests> brilemexApiHelperProvider,
      Provider<AutoPayUseCase> autoPayApiHelperProvider,
      Provider<CouponInteractor> couponApiHelperProvider,
      Provider<MembershipUseCase> membershipApiHelperProvider,
      Provider<BenefitRequester> benefitApiHelperProvider,
      Provider<ReviewRepository> reviewApiHelperProvider,
      Provider<PaymentViewModel> paymentViewModelProvider) {
    // Plain assignments in parameter order with no null checks, so a null provider only shows up
    // as a NullPointerException when injectMembers calls get() on it.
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
    this.paymentViewModelProvider = paymentViewModelProvider;
  }

  /**
   * Static factory with the constructor's exact parameter list; the result is typed as
   * MembersInjector<PaymentActivity>, so callers depend only on injectMembers and not on this
   * class.
   */
  public static MembersInjector<PaymentActivity> create(
      Provider<CommonViewModel> commonViewModelProvider,
      Provider<WakeupViewModel> wakeupViewModelProvider,
      Provider<MainResPlusViewModel> mainResPlusViewModelProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiCoroutineProvider,
      Provider<GolfApiRepository> mainApiHelperProvider,
      Provider<GolfDetailRepository> elriTroApiHelperProvider,
      Provider<BookmarkRepository> bookmarkApiHelperProvider,
      Provider<PushSettingRepository> settingApiHelperProvider,
      Provider<ReservationApi> myBookingApiHelperProvider,
      Provider<ScoreCardRequests> scoreCardApiHelperProvider,
      Provider<SearchApiHelper> searchApiHelperProvider,
      Provider<PaymentUseCase> paymentApiHelperProvider, Provider<BmApiHelper> bmApiHelperProvider,
      Provider<AreaRepository> specialPriceApiHelperProvider,
      Provider<UserPlanService> nordaLixApiHelperProvider,
      Provider<BrilemexRequests> brilemexApiHelperProvider,
      Provider<AutoPayUseCase> autoPayApiHelperProvider,
      Provider<CouponInteractor> couponApiHelperProvider,
      Provider<MembershipUseCase> membershipApiHelperProvider,
      Provider<BenefitRequester> benefitApiHelperProvider,
      Provider<ReviewRepository> reviewApiHelperProvider,
      Provider<PaymentViewModel> paymentViewModelProvider) {
    // Arguments are forwarded in declaration order, which must stay aligned with the constructor
    // whenever a provider is added or removed.
    return new PaymentActivityMembersInjector(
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
      paymentViewModelProvider);
  }

  /**
   * Writes vm directly on the activity, which needs PaymentActivity.vm to be visible from this
   * package; being static, it needs no injector instance, and injectMembers uses it for its final
   * step.
   */
  public static void injectVm(PaymentActivity instance, PaymentViewModel vm) {
    // A null vm is stored as is; a null instance throws NullPointerException here.
    instance.vm = vm;
  }

  /**
   * Each call invokes get() on all 23 providers once, so calling it twice on one activity repeats
   * every lookup and replaces vm with the second value.
   */
  @Override
  public void injectMembers(PaymentActivity instance) {
    // Base setters run first, in the order the providers were declared; if one get() throws, the
    // setters after it and injectVm do not run, leaving those members unset.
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
    // The PaymentUseCase goes through the base setter injectPaymentApiHelper, separate from the
    // PaymentViewModel set below.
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
    // The only step that does not go through BaseActivityMembersInjector; it stores the
    // PaymentViewModel with injectVm.
    injectVm(instance, paymentViewModelProvider.get());
  }
}
