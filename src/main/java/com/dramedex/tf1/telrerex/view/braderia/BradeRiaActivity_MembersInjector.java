package com.dramedex.tf1.telrerex.view.braderia;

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

import api.GolfApiRepository;
import api.AreaRepository;
import app.network.SuspendJsonApi;
import app.reservation.api.ReservationApi;
import app.injection.scorecard.ScoreCardRequests;
import app.membership.MembershipUseCase;
import app.brilemex.request.BrilemexRequests;
import app.userplan.UserPlanService;
import benefit.BenefitRequester;
import search.SearchApiHelper;
import bm.BmApiHelper;
import dagger.MembersInjector;
import hd.a_2;

/**
 * Fills a BradeRiaActivity's fields from one source per dependency. Twenty-two of the 23 are handed
 * to BaseActivityMembersInjector; only vm is written by this class.
 */
public final class BradeRiaActivity_MembersInjector implements MembersInjector<BradeRiaActivity> {
  /**
   * Several field names differ from the type they hold, e.g. mainApiHelperProvider holds
   * GolfApiRepository and specialPriceApiHelperProvider holds AreaRepository. Go by the type
   * argument when wiring.
   */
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

  private final a_2<BradeRiaViewModel> bradeRiaViewModelProvider;

  /**
   * Parameters are positional and follow the field order. Every type argument is distinct, so
   * swapping two arguments fails to compile rather than injecting the wrong object.
   */
  public BradeRiaActivity_MembersInjector(a_2<CommonViewModel> commonViewModelProvider,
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
      a_2<BradeRiaViewModel> bradeRiaViewModelProvider) {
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
    this.bradeRiaViewModelProvider = bradeRiaViewModelProvider;
  }

  /**
   * Same parameter list as the constructor. It returns the MembersInjector interface, so callers
   * don't depend on this class.
   */
  public static MembersInjector<BradeRiaActivity> create(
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
      a_2<BradeRiaViewModel> bradeRiaViewModelProvider) {
    return new BradeRiaActivity_MembersInjector(commonViewModelProvider,
        wakeupViewModelProvider, mainResPlusViewModelProvider, apiHelperProvider,
        apiCoroutineProvider, mainApiHelperProvider, elriTroApiHelperProvider,
        bookmarkApiHelperProvider, settingApiHelperProvider, myBookingApiHelperProvider,
        scoreCardApiHelperProvider, searchApiHelperProvider, paymentApiHelperProvider,
        bmApiHelperProvider, specialPriceApiHelperProvider, nordaLixApiHelperProvider,
        brilemexApiHelperProvider, autoPayApiHelperProvider, couponApiHelperProvider,
        membershipApiHelperProvider, benefitApiHelperProvider, reviewApiHelperProvider,
        bradeRiaViewModelProvider);
  }

  /**
   * Public and static so vm can be set on its own. It writes the field directly, so vm must stay
   * visible to this package.
   */
  public static void injectVm(BradeRiaActivity instance, BradeRiaViewModel vm) {
    instance.vm = vm;
  }

  @Override
  public void injectMembers(BradeRiaActivity instance) {
    // Base-activity members are set first and vm last, so all of them are already in place when vm
    // is assigned.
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
    injectVm(instance, bradeRiaViewModelProvider.get());
  }
}
