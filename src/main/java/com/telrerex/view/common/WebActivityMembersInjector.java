/*
 * Fills the injectable fields of a BaseWebActivity from Dagger providers. The constructor or the
 * static create factory stores twenty-three Provider objects. injectMembers calls each one's get
 * once, in a fixed order. It passes twenty-two values to BaseActivityMembersInjector's static
 * setters and the LoginViewModel to injectWebVM. injectWebVM is public and static, and
 * KakaoWebActivityMembersInjector reuses it for its own activity.
 */
package com.telrerex.view.common;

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
 * Implements dagger.MembersInjector for BaseWebActivity. It holds nothing beyond its final
 * providers, so injectMembers can run on any number of activities.
 */
public final class WebActivityMembersInjector implements MembersInjector<BaseWebActivity>  {

  /**
   * One provider per injected field. Names follow the BaseActivityMembersInjector setters, not the
   * provided types: specialPriceApiHelper supplies an AreaRepository and nordaLixApiHelper a
   * UserPlanService.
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
   * Supplies a GolfApiRepository under the helper name mainApiHelper.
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

  private final Provider<AreaRepository> specialPriceApiHelper;

  private final Provider<UserPlanService> nordaLixApiHelper;

  private final Provider<BrilemexRequests> brilemexApiHelper;

  private final Provider<AutoPayUseCase> autoPayApiHelper;

  private final Provider<CouponInteractor> couponApiHelper;

  private final Provider<MembershipUseCase> membershipApiHelper;

  private final Provider<BenefitRequester> benefitApiHelper;

  private final Provider<ReviewRepository> reviewApiHelper;

  /**
   * The only provider not passed to a BaseActivityMembersInjector setter. It supplies the
   * LoginViewModel stored in BaseWebActivity.webVM.
   */
  private final Provider<LoginViewModel> webVM;

  /**
   * Stores the providers without calling get, so nothing is built until injectMembers runs. Each
   * of the twenty-three provider types is distinct, so passing arguments out of order fails to
   * compile.
   */
  public WebActivityMembersInjector(Provider<CommonViewModel> commonVM,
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
      Provider<LoginViewModel> webVM) {
    // A null provider is accepted here and only fails, with a NullPointerException, when
    // injectMembers calls its get.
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
  }

  /**
   * Static factory equivalent to the constructor, returning the MembersInjector interface. It
   * passes the providers through in the same order and adds no checks.
   */
  public static MembersInjector<BaseWebActivity> create(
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
      Provider<ReviewRepository> reviewApiHelper, Provider<LoginViewModel> webVM) {
    return new WebActivityMembersInjector(commonVM, wakeupVM, mainResPlusVM, apiHelper, apiCoroutine, mainApiHelper, elriTroApiHelper, bookmarkApiHelper, settingApiHelper, myBookingApiHelper, scoreCardApiHelper, searchApiHelper, paymentApiHelper, bmApiHelper, specialPriceApiHelper, nordaLixApiHelper, brilemexApiHelper, autoPayApiHelper, couponApiHelper, membershipApiHelper, benefitApiHelper, reviewApiHelper, webVM);
  }

  /**
   * Assigns the field directly, so BaseWebActivity.webVM cannot be private, and a null value is
   * stored as given. KakaoWebActivityMembersInjector also calls this for KakaoWebActivity
   * instances.
   */
  public static void injectWebVM(BaseWebActivity baseWebActivity, LoginViewModel webVM) {
    baseWebActivity.webVM = webVM;
  }

  /**
   * Calls each provider's get exactly once per call and passes the value straight to its setter.
   * If a get or a setter throws, fields set earlier keep their new values and later ones are left
   * untouched. A second call on the same activity overwrites every field with new get results.
   */
  @Override
  public void injectMembers(BaseWebActivity baseWebActivity) {
    // This sequence matches KakaoWebActivityMembersInjector.injectMembers call for call, so a new
    // base field must be added to both.
    BaseActivityMembersInjector.injectCommonVM(baseWebActivity, commonVM.get());
    BaseActivityMembersInjector.injectWakeupViewModel(baseWebActivity, wakeupVM.get());
    BaseActivityMembersInjector.injectMainResPlusVM(baseWebActivity, mainResPlusVM.get());
    BaseActivityMembersInjector.injectApiHelper(baseWebActivity, apiHelper.get());
    BaseActivityMembersInjector.injectApiCoroutine(baseWebActivity, apiCoroutine.get());
    BaseActivityMembersInjector.injectMainApiHelper(baseWebActivity, mainApiHelper.get());
    BaseActivityMembersInjector.injectElriTroApiHelper(baseWebActivity, elriTroApiHelper.get());
    BaseActivityMembersInjector.injectBookmarkApiHelper(baseWebActivity, bookmarkApiHelper.get());
    BaseActivityMembersInjector.injectSettingApiHelper(baseWebActivity, settingApiHelper.get());
    BaseActivityMembersInjector.injectMyBookingApiHelper(baseWebActivity, myBookingApiHelper.get());
    BaseActivityMembersInjector.injectScoreCardApiHelper(baseWebActivity, scoreCardApiHelper.get());
    BaseActivityMembersInjector.injectSearchApiHelper(baseWebActivity, searchApiHelper.get());
    BaseActivityMembersInjector.injectPaymentApiHelper(baseWebActivity, paymentApiHelper.get());
    BaseActivityMembersInjector.injectBmApiHelper(baseWebActivity, bmApiHelper.get());
    BaseActivityMembersInjector.injectSpecialPriceApiHelper(baseWebActivity, specialPriceApiHelper.get());
    BaseActivityMembersInjector.injectNordaLixApiHelper(baseWebActivity, nordaLixApiHelper.get());
    BaseActivityMembersInjector.injectBrilemexApiHelper(baseWebActivity, brilemexApiHelper.get());
    BaseActivityMembersInjector.injectAutoPayApiHelper(baseWebActivity, autoPayApiHelper.get());
    BaseActivityMembersInjector.injectCouponApiHelper(baseWebActivity, couponApiHelper.get());
    BaseActivityMembersInjector.injectMembershipApiHelper(baseWebActivity, membershipApiHelper.get());
    BaseActivityMembersInjector.injectBenefitApiHelper(baseWebActivity, benefitApiHelper.get());
    BaseActivityMembersInjector.injectReviewApiHelper(baseWebActivity, reviewApiHelper.get());
    // Runs last, so the web view model is set only after every base field.
    injectWebVM(baseWebActivity, webVM.get());
  }
}
