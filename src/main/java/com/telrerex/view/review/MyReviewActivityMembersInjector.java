/*
 * Injects a MyReviewActivity from 23 providers captured at construction. injectMembers draws one
 * value from each provider in declaration order: 22 go to BaseActivityMembersInjector's static
 * setters, in the same sequence the payment and review-add injectors use, and the final
 * MyReviewViewModel is stored in the activity's vm field via injectVm. Providers are only stored
 * until injectMembers runs, so no dependency is built when the injector itself is created.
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

public final class MyReviewActivityMembersInjector implements MembersInjector<MyReviewActivity> {
  /**
   * Like every field here, read only by injectMembers; one get() per injection, with sharing or
   * freshness decided by the provider's binding.
   */
  private final Provider<CommonViewModel> commonViewModelProvider;

  private final Provider<WakeupViewModel> wakeupViewModelProvider;

  private final Provider<MainResPlusViewModel> mainResPlusViewModelProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  /**
   * A SuspendJsonApi, passed to injectApiCoroutine.
   */
  private final Provider<SuspendJsonApi> apiCoroutineProvider;

  /**
   * Named for injectMainApiHelper, but supplies a GolfApiRepository.
   */
  private final Provider<GolfApiRepository> mainApiHelperProvider;

  /**
   * GolfDetailRepository for injectElriTroApiHelper.
   */
  private final Provider<GolfDetailRepository> elriTroApiHelperProvider;

  private final Provider<BookmarkRepository> bookmarkApiHelperProvider;

  /**
   * Supplies a PushSettingRepository to injectSettingApiHelper.
   */
  private final Provider<PushSettingRepository> settingApiHelperProvider;

  /**
   * ReservationApi, delivered to injectMyBookingApiHelper.
   */
  private final Provider<ReservationApi> myBookingApiHelperProvider;

  private final Provider<ScoreCardRequests> scoreCardApiHelperProvider;

  /**
   * SearchApiHelper, passed to injectSearchApiHelper.
   */
  private final Provider<SearchApiHelper> searchApiHelperProvider;

  /**
   * PaymentUseCase is imported from the payment package; every activity injector shown passes it
   * to the base setters.
   */
  private final Provider<PaymentUseCase> paymentApiHelperProvider;

  private final Provider<BmApiHelper> bmApiHelperProvider;

  /**
   * Carries an AreaRepository to injectSpecialPriceApiHelper; pair fields to setters by position
   * in injectMembers, not by type.
   */
  private final Provider<AreaRepository> specialPriceApiHelperProvider;

  /**
   * UserPlanService, delivered to injectNordaLixApiHelper.
   */
  private final Provider<UserPlanService> nordaLixApiHelperProvider;

  /**
   * BrilemexRequests, delivered to injectBrilemexApiHelper.
   */
  private final Provider<BrilemexRequests> brilemexApiHelperProvider;

  /**
   * AutoPayUseCase, imported from the payment package, for injectAutoPayApiHelper.
   */
  private final Provider<AutoPayUseCase> autoPayApiHelperProvider;

  /**
   * CouponInteractor for injectCouponApiHelper.
   */
  private final Provider<CouponInteractor> couponApiHelperProvider;

  private final Provider<MembershipUseCase> membershipApiHelperProvider;

  private final Provider<BenefitRequester> benefitApiHelperProvider;

  /**
   * ReviewRepository is in this package, so it needs no import; it feeds injectReviewApiHelper.
   */
  private final Provider<ReviewRepository> reviewApiHelperProvider;

  /**
   * Only provider specific to this activity; its value bypasses BaseActivityMembersInjector and is
   * stored through injectVm.
   */
  private final Provider<MyReviewViewModel> myReviewViewModelProvider;

  /**
   * Keeps the providers without invoking any; the 23 Provider types are pairwise distinct, so a
   * typed provider passed in the wrong slot is rejected by the compiler.
   */
  public MyReviewActivityMembersInjector(Provider<CommonViewModel> commonViewModelProvider,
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
      Provider<MyReviewViewModel> myReviewViewModelProvider) {
    // No null checks: a null provider is accepted here and fails with NullPointerException only
    // when injectMembers calls its get().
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
    this.myReviewViewModelProvider = myReviewViewModelProvider;
  }

  /**
   * Factory mirroring the constructor parameter for parameter; the return type
   * MembersInjector<MyReviewActivity> exposes only injectMembers to callers.
   */
  public static MembersInjector<MyReviewActivity> create(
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
      Provider<MyReviewViewModel> myReviewViewModelProvider) {
    // Forwards the arguments in the order received; adding a dependency means updating the fields,
    // both parameter lists, this call and injectMembers together.
    return new MyReviewActivityMembersInjector(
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
      myReviewViewModelProvider);
  }

  /**
   * Static setter for vm, so it needs no injector instance; the direct write requires
   * MyReviewActivity.vm to be accessible from this package, which MyReviewActivity shares.
   */
  public static void injectVm(MyReviewActivity instance, MyReviewViewModel vm) {
    // Stores the value as given, including null; a null instance throws NullPointerException.
    instance.vm = vm;
  }

  /**
   * Every call asks all 23 providers again, so repeated injection of one activity repeats every
   * lookup and replaces vm.
   */
  @Override
  public void injectMembers(MyReviewActivity instance) {
    // Base members are set in declaration order; a get() or setter that throws stops the sequence,
    // leaving later members and vm unset.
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
    // The PaymentUseCase goes in through the same base setter here as in the payment screen's
    // injector.
    BaseActivityMembersInjector.injectPaymentApiHelper(instance, paymentApiHelperProvider.get());
    BaseActivityMembersInjector.injectBmApiHelper(instance, bmApiHelperProvider.get());
    BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, specialPriceApiHelperProvider.get());
    BaseActivityMembersInjector.injectNordaLixApiHelper(instance, nordaLixApiHelperProvider.get());
    BaseActivityMembersInjector.injectBrilemexApiHelper(instance, brilemexApiHelperProvider.get());
    BaseActivityMembersInjector.injectAutoPayApiHelper(instance, autoPayApiHelperProvider.get());
    BaseActivityMembersInjector.injectCouponApiHelper(instance, couponApiHelperProvider.get());
    BaseActivityMembersInjector.injectMembershipApiHelper(instance, membershipApiHelperProvider.get());
    BaseActivityMembersInjector.injectBenefitApiHelper(instance, benefitApiHelperProvider.get());
    // Last base setter; after it only the activity's own view model remains.
    BaseActivityMembersInjector.injectReviewApiHelper(instance, reviewApiHelperProvider.get());
    // Stores the MyReviewViewModel via injectVm, the one step outside BaseActivityMembersInjector.
    injectVm(instance, myReviewViewModelProvider.get());
  }
}
