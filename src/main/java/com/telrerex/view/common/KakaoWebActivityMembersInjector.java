/*
 * Fills the injectable fields of a KakaoWebActivity from Dagger providers. The constructor, or the
 * static create factory, stores one Provider per field. injectMembers later calls each provider's
 * get once and hands the value to a static setter. The BaseActivityMembersInjector setters take
 * the inherited base fields, WebActivityMembersInjector.injectWebVM takes the web view model, and
 * this class's injectBinding takes the view binding. Only the final providers are stored, so one
 * instance can inject any number of activities.
 */
package com.telrerex.view.common;

import app.databinding.KakaoWebActivityBinding;

import com.dramedex.tf1.telrerex.base.CommonViewModel;
import com.telrerex.base.WakeupViewModel;
import com.telrerex.helper.ApiHelper;
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkRepository;
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponInteractor;
import com.telrerex.view.drawer.setting.PushSettingRepository;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel;
import com.dramedex.tf1.telrerex.view.payment.PaymentUseCase;
import com.telrerex.view.review.ReviewRepository;
import com.telrerex.view.elritro.GolfDetailRepository;
import com.dramedex.tf1.telrerex.view.payment.AutoPayUseCase;

import app.membership.MembershipUseCase;
import app.reservation.api.ReservationApi;
import app.injection.scorecard.ScoreCardRequests;
import app.userplan.UserPlanService;
import app.brilemex.request.BrilemexRequests;
import app.network.SuspendJsonApi;
import login.LoginViewModel;
import api.GolfApiRepository;
import api.AreaRepository;
import benefit.BenefitRequester;
import search.SearchApiHelper;
import bm.BmApiHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Its provider list repeats WebActivityMembersInjector's twenty-three providers and adds one for
 * KakaoWebActivityBinding. A change to the injected fields of BaseWebActivity or its base classes
 * therefore has to be made in both classes.
 */
public final class KakaoWebActivityMembersInjector implements MembersInjector<KakaoWebActivity>  {

  /**
   * Providers are held instead of values. get is called only inside injectMembers, so each
   * injection asks every provider afresh.
   */
  private final Provider<CommonViewModel> commonVM;

  /**
   * Feeds injectWakeupViewModel, whose name is longer than this field's.
   */
  private final Provider<WakeupViewModel> wakeupVM;

  private final Provider<MainResPlusViewModel> mainResPlusVM;

  private final Provider<ApiHelper> apiHelper;

  private final Provider<SuspendJsonApi> apiCoroutine;

  /**
   * Despite the helper name, it supplies a GolfApiRepository; it feeds injectMainApiHelper.
   */
  private final Provider<GolfApiRepository> mainApiHelper;

  /**
   * Supplies a GolfDetailRepository to injectElriTroApiHelper.
   */
  private final Provider<GolfDetailRepository> elriTroApiHelper;

  private final Provider<BookmarkRepository> bookmarkApiHelper;

  private final Provider<PushSettingRepository> settingApiHelper;

  /**
   * Supplies a ReservationApi to injectMyBookingApiHelper.
   */
  private final Provider<ReservationApi> myBookingApiHelper;

  private final Provider<ScoreCardRequests> scoreCardApiHelper;

  private final Provider<SearchApiHelper> searchApiHelper;

  private final Provider<PaymentUseCase> paymentApiHelper;

  private final Provider<BmApiHelper> bmApiHelper;

  /**
   * The name follows the setter injectSpecialPriceApiHelper; the value it supplies is an
   * AreaRepository.
   */
  private final Provider<AreaRepository> specialPriceApiHelper;

  /**
   * Supplies a UserPlanService to injectNordaLixApiHelper.
   */
  private final Provider<UserPlanService> nordaLixApiHelper;

  private final Provider<BrilemexRequests> brilemexApiHelper;

  private final Provider<AutoPayUseCase> autoPayApiHelper;

  private final Provider<CouponInteractor> couponApiHelper;

  private final Provider<MembershipUseCase> membershipApiHelper;

  private final Provider<BenefitRequester> benefitApiHelper;

  private final Provider<ReviewRepository> reviewApiHelper;

  /**
   * Supplies a LoginViewModel. It is the one value set through
   * WebActivityMembersInjector.injectWebVM rather than a BaseActivityMembersInjector setter.
   */
  private final Provider<LoginViewModel> webVM;

  /**
   * The only provider beyond WebActivityMembersInjector's list. Its value reaches
   * KakaoWebActivity.binding through injectBinding.
   */
  private final Provider<KakaoWebActivityBinding> binding;

  /**
   * Stores the providers without calling them, so no dependency is built until injectMembers runs.
   * All twenty-four provider types are distinct, so arguments passed in the wrong order fail to
   * compile rather than wiring a wrong dependency.
   */
  public KakaoWebActivityMembersInjector(Provider<CommonViewModel> commonVM,
      Provider<WakeupViewModel> wakeupVM,
      Provider<MainResPlusViewModel> mainResPlusVM,
      Provider<ApiHelper> apiHelper,
      Provider<SuspendJsonApi> apiCoroutine,
      Provider<GolfApiRepository> mainApiHelper,
      Provider<GolfDetailRepository> elriTroApiHelper,
      Provider<BookmarkRepository> bookmarkApiHelper,
      Provider<PushSettingRepository> settingApiHelper,
      Provider<ReservationApi> myBookingApiHelper,
      Provider<ScoreCardRequests> scoreCardApiHelper,
      Provider<SearchApiHelper> searchApiHelper,
      Provider<PaymentUseCase> paymentApiHelper,
      Provider<BmApiHelper> bmApiHelper,
      Provider<AreaRepository> specialPriceApiHelper,
      Provider<UserPlanService> nordaLixApiHelper,
      Provider<BrilemexRequests> brilemexApiHelper,
      Provider<AutoPayUseCase> autoPayApiHelper,
      Provider<CouponInteractor> couponApiHelper,
      Provider<MembershipUseCase> membershipApiHelper,
      Provider<BenefitRequester> benefitApiHelper,
      Provider<ReviewRepository> reviewApiHelper,
      Provider<LoginViewModel> webVM,
      Provider<KakaoWebActivityBinding> binding) {
    // Plain assignments with no null checks. A null provider is accepted here and only shows up as
    // a NullPointerException when injectMembers calls its get.
    this.commonVM = commonVM;
    this.wakeupVM = wakeupVM;
    this.mainResPlusVM = mainResPlusVM;
    this.apiHelper = apiHelper;
    this.apiCoroutine = apiCoroutine;
    this.mainApiHelper = mainApiHelper;
    this.elriTroApiHelper = elriTroApiHelper;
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
    this.benefitApiHelper = benefitApiHelper;
    this.reviewApiHelper = reviewApiHelper;
    this.webVM = webVM;
    this.binding = binding;
  }

  /**
   * Static factory that forwards all twenty-four providers to the constructor in the same order.
   * It adds no checks or caching and returns the MembersInjector interface type.
   */
  public static MembersInjector<KakaoWebActivity> create(
      Provider<CommonViewModel> commonVM, Provider<WakeupViewModel> wakeupVM,
      Provider<MainResPlusViewModel> mainResPlusVM, Provider<ApiHelper> apiHelper,
      Provider<SuspendJsonApi> apiCoroutine, Provider<GolfApiRepository> mainApiHelper,
      Provider<GolfDetailRepository> elriTroApiHelper,
      Provider<BookmarkRepository> bookmarkApiHelper,
      Provider<PushSettingRepository> settingApiHelper,
      Provider<ReservationApi> myBookingApiHelper, Provider<ScoreCardRequests> scoreCardApiHelper,
      Provider<SearchApiHelper> searchApiHelper, Provider<PaymentUseCase> paymentApiHelper,
      Provider<BmApiHelper> bmApiHelper, Provider<AreaRepository> specialPriceApiHelper,
      Provider<UserPlanService> nordaLixApiHelper, Provider<BrilemexRequests> brilemexApiHelper,
      Provider<AutoPayUseCase> autoPayApiHelper, Provider<CouponInteractor> couponApiHelper,
      Provider<MembershipUseCase> membershipApiHelper, Provider<BenefitRequester> benefitApiHelper,
      Provider<ReviewRepository> reviewApiHelper, Provider<LoginViewModel> webVM,
      Provider<KakaoWebActivityBinding> binding) {
    return new KakaoWebActivityMembersInjector(commonVM, wakeupVM, mainResPlusVM, apiHelper, apiCoroutine, mainApiHelper, elriTroApiHelper, bookmarkApiHelper, settingApiHelper, myBookingApiHelper, scoreCardApiHelper, searchApiHelper, paymentApiHelper, bmApiHelper, specialPriceApiHelper, nordaLixApiHelper, brilemexApiHelper, autoPayApiHelper, couponApiHelper, membershipApiHelper, benefitApiHelper, reviewApiHelper, webVM, binding);
  }

  /**
   * Writes KakaoWebActivity.binding directly, so that field cannot be private to the activity.
   * Being static, it needs no provider, and a null binding is stored as given.
   */
  public static void injectBinding(KakaoWebActivity kakaoWebActivity,
      KakaoWebActivityBinding binding) {
    kakaoWebActivity.binding = binding;
  }

  /**
   * Runs the setters in a fixed order: base fields, then webVM, then binding. Each provider's get
   * is called exactly once per call. If a get or a setter throws, fields set before it keep their
   * new values and the rest are left as they were. A second call on the same activity overwrites
   * every field with fresh get results.
   */
  @Override
  public void injectMembers(KakaoWebActivity kakaoWebActivity) {
    // These twenty-two BaseActivityMembersInjector calls match, in the same order, those in
    // WebActivityMembersInjector.injectMembers.
    BaseActivityMembersInjector.injectCommonVM(kakaoWebActivity, commonVM.get());
    BaseActivityMembersInjector.injectWakeupViewModel(kakaoWebActivity, wakeupVM.get());
    BaseActivityMembersInjector.injectMainResPlusVM(kakaoWebActivity, mainResPlusVM.get());
    BaseActivityMembersInjector.injectApiHelper(kakaoWebActivity, apiHelper.get());
    BaseActivityMembersInjector.injectApiCoroutine(kakaoWebActivity, apiCoroutine.get());
    BaseActivityMembersInjector.injectMainApiHelper(kakaoWebActivity, mainApiHelper.get());
    BaseActivityMembersInjector.injectElriTroApiHelper(kakaoWebActivity, elriTroApiHelper.get());
    BaseActivityMembersInjector.injectBookmarkApiHelper(kakaoWebActivity, bookmarkApiHelper.get());
    BaseActivityMembersInjector.injectSettingApiHelper(kakaoWebActivity, settingApiHelper.get());
    BaseActivityMembersInjector.injectMyBookingApiHelper(kakaoWebActivity, myBookingApiHelper.get());
    BaseActivityMembersInjector.injectScoreCardApiHelper(kakaoWebActivity, scoreCardApiHelper.get());
    BaseActivityMembersInjector.injectSearchApiHelper(kakaoWebActivity, searchApiHelper.get());
    BaseActivityMembersInjector.injectPaymentApiHelper(kakaoWebActivity, paymentApiHelper.get());
    BaseActivityMembersInjector.injectBmApiHelper(kakaoWebActivity, bmApiHelper.get());
    // Receives the AreaRepository from specialPriceApiHelper.
    BaseActivityMembersInjector.injectSpecialPriceApiHelper(kakaoWebActivity, specialPriceApiHelper.get());
    BaseActivityMembersInjector.injectNordaLixApiHelper(kakaoWebActivity, nordaLixApiHelper.get());
    BaseActivityMembersInjector.injectBrilemexApiHelper(kakaoWebActivity, brilemexApiHelper.get());
    BaseActivityMembersInjector.injectAutoPayApiHelper(kakaoWebActivity, autoPayApiHelper.get());
    BaseActivityMembersInjector.injectCouponApiHelper(kakaoWebActivity, couponApiHelper.get());
    BaseActivityMembersInjector.injectMembershipApiHelper(kakaoWebActivity, membershipApiHelper.get());
    BaseActivityMembersInjector.injectBenefitApiHelper(kakaoWebActivity, benefitApiHelper.get());
    BaseActivityMembersInjector.injectReviewApiHelper(kakaoWebActivity, reviewApiHelper.get());
    // Reuses WebActivityMembersInjector's static setter, so webVM is set exactly as for a plain
    // BaseWebActivity.
    WebActivityMembersInjector.injectWebVM(kakaoWebActivity, webVM.get());
    // Set last, after every inherited field has been filled.
    injectBinding(kakaoWebActivity, binding.get());
  }
}
