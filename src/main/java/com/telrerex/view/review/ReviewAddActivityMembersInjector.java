/*
 * Populates a ReviewAddActivity from 23 providers kept in final fields. On injectMembers each
 * provider is asked once, in declaration order; the first 22 values are handed to
 * BaseActivityMembersInjector's static setters and the last, a ReviewAddViewModel, is written to
 * the activity's vm through injectVm. Apart from the view model type and the target class, the
 * providers, their order and the setter each value goes to match the MyReviewActivity and
 * PaymentActivity injectors.
 */
package com.telrerex.view.review;

import com.dramedex.tf1.telrerex.base.CommonViewModel;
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

public final class ReviewAddActivityMembersInjector implements MembersInjector<ReviewAddActivity> {
  /**
   * Read only in injectMembers, like the other providers; each injection makes one get() call, and
   * whether it returns a new object depends on the binding.
   */
  private final Provider<CommonViewModel> commonViewModelProvider;

  private final Provider<WakeupViewModel> wakeupViewModelProvider;

  /**
   * MainResPlusViewModel for injectMainResPlusVM.
   */
  private final Provider<MainResPlusViewModel> mainResPlusViewModelProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  /**
   * Supplies the SuspendJsonApi that injectApiCoroutine receives.
   */
  private final Provider<SuspendJsonApi> apiCoroutineProvider;

  /**
   * Field named after injectMainApiHelper, value typed GolfApiRepository.
   */
  private final Provider<GolfApiRepository> mainApiHelperProvider;

  /**
   * GolfDetailRepository for injectElriTroApiHelper.
   */
  private final Provider<GolfDetailRepository> elriTroApiHelperProvider;

  private final Provider<BookmarkRepository> bookmarkApiHelperProvider;

  /**
   * PushSettingRepository for injectSettingApiHelper.
   */
  private final Provider<PushSettingRepository> settingApiHelperProvider;

  /**
   * ReservationApi for injectMyBookingApiHelper.
   */
  private final Provider<ReservationApi> myBookingApiHelperProvider;

  private final Provider<ScoreCardRequests> scoreCardApiHelperProvider;

  private final Provider<SearchApiHelper> searchApiHelperProvider;

  /**
   * PaymentUseCase, imported from the payment package, for injectPaymentApiHelper.
   */
  private final Provider<PaymentUseCase> paymentApiHelperProvider;

  private final Provider<BmApiHelper> bmApiHelperProvider;

  /**
   * AreaRepository for injectSpecialPriceApiHelper; match field to setter by the order in
   * injectMembers rather than by type name.
   */
  private final Provider<AreaRepository> specialPriceApiHelperProvider;

  /**
   * UserPlanService for injectNordaLixApiHelper.
   */
  private final Provider<UserPlanService> nordaLixApiHelperProvider;

  /**
   * BrilemexRequests for injectBrilemexApiHelper.
   */
  private final Provider<BrilemexRequests> brilemexApiHelperProvider;

  /**
   * AutoPayUseCase, also from the payment package, for injectAutoPayApiHelper.
   */
  private final Provider<AutoPayUseCase> autoPayApiHelperProvider;

  /**
   * CouponInteractor for injectCouponApiHelper.
   */
  private final Provider<CouponInteractor> couponApiHelperProvider;

  private final Provider<MembershipUseCase> membershipApiHelperProvider;

  private final Provider<BenefitRequester> benefitApiHelperProvider;

  /**
   * ReviewRepository needs no import because it shares this package.
   */
  private final Provider<ReviewRepository> reviewApiHelperProvider;

  /**
   * The one provider tied to this activity; injectVm stores its ReviewAddViewModel outside the
   * base setters.
   */
  private final Provider<ReviewAddViewModel> reviewAddViewModelProvider;

  /**
   * Only stores the providers; none is invoked until injectMembers. Because all 23 Provider types
   * differ, a typed provider placed in the wrong position is a compile error rather than a wrong
   * injection.
   */
  public ReviewAddActivityMembersInjector(Provider<CommonViewModel> commonViewModelProvider,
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
      Provider<ReviewAddViewModel> reviewAddViewModelProvider) {
    // Assignments mirror parameter order; a null provider is not rejected here and surfaces as a
    // NullPointerException on its get() call in injectMembers.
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
   * Static factory taking exactly the constructor's parameters; the
   * MembersInjector<ReviewAddActivity> return type hides the concrete class from callers.
   */
  public static MembersInjector<ReviewAddActivity> create(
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
      Provider<ReviewAddViewModel> reviewAddViewModelProvider) {
    // Passes every argument straight through in received order; this list, the constructor's and
    // injectMembers must change together.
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
   * Static, so usable without an injector instance; writes vm directly, which compiles because
   * ReviewAddActivity is in this package and its vm is visible here.
   */
  public static void injectVm(ReviewAddActivity instance, ReviewAddViewModel vm) {
    // No check on vm: a null is stored as is, and a null instance raises NullPointerException.
    instance.vm = vm;
  }

  /**
   * All 23 providers are queried on every call, so injecting one activity twice repeats each
   * lookup and replaces vm with the second value.
   */
  @Override
  public void injectMembers(ReviewAddActivity instance) {
    // Base setters run in declaration order; if a get() or setter throws, the remaining base
    // members and vm are left unset.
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
    // PaymentUseCase reaches this activity through the base setter, as it does in the payment and
    // my-review injectors.
    BaseActivityMembersInjector.injectPaymentApiHelper(instance, paymentApiHelperProvider.get());
    BaseActivityMembersInjector.injectBmApiHelper(instance, bmApiHelperProvider.get());
    BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, specialPriceApiHelperProvider.get());
    BaseActivityMembersInjector.injectNordaLixApiHelper(instance, nordaLixApiHelperProvider.get());
    BaseActivityMembersInjector.injectBrilemexApiHelper(instance, brilemexApiHelperProvider.get());
    BaseActivityMembersInjector.injectAutoPayApiHelper(instance, autoPayApiHelperProvider.get());
    BaseActivityMembersInjector.injectCouponApiHelper(instance, couponApiHelperProvider.get());
    BaseActivityMembersInjector.injectMembershipApiHelper(instance, membershipApiHelperProvider.get());
    BaseActivityMembersInjector.injectBenefitApiHelper(instance, benefitApiHelperProvider.get());
    // Last base setter, for ReviewRepository; only the view model follows.
    BaseActivityMembersInjector.injectReviewApiHelper(instance, reviewApiHelperProvider.get());
    // Final step, outside BaseActivityMembersInjector: stores the ReviewAddViewModel through
    // injectVm.
    injectVm(instance, reviewAddViewModelProvider.get());
  }
}
