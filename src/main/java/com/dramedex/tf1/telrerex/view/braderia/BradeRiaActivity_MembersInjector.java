/*
 * Copies dependencies into a BradeRiaActivity. The injector holds 23 providers that are fixed when
 * it is built. Each injectMembers call asks every provider for one value and writes it into the
 * given activity, so one injector can fill any number of activities. The values go through
 * BaseActivityMembersInjector's static inject methods, one per provider, and then through
 * injectVm. Instances come from create, which passes its arguments to the constructor unchanged.
 */
package com.dramedex.tf1.telrerex.view.braderia;

import com.dramedex.tf1.telrerex.base.CommonViewModel;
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
import javax.inject.Provider;

/**
 * Fills a BradeRiaActivity's fields from one source per dependency. Twenty-two of the 23 are handed
 * to BaseActivityMembersInjector; only vm is written by this class.
 */
public final class BradeRiaActivity_MembersInjector implements MembersInjector<BradeRiaActivity> {
  /**
   * Each provider is asked for a value on every injectMembers call. Whether it returns a new
   * object or a shared one is decided by the provider, not by this class.
   */
  private final Provider<CommonViewModel> commonViewModelProvider;

  private final Provider<WakeupViewModel> wakeupViewModelProvider;

  private final Provider<MainResPlusViewModel> mainResPlusViewModelProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<SuspendJsonApi> apiCoroutineProvider;

  /**
   * The field names do not follow the provided types. This one supplies a GolfApiRepository, and
   * its name matches the BaseActivityMembersInjector method it is passed to, here
   * injectMainApiHelper.
   */
  private final Provider<GolfApiRepository> mainApiHelperProvider;

  private final Provider<GolfDetailRepository> elriTroApiHelperProvider;

  private final Provider<BookmarkRepository> bookmarkApiHelperProvider;

  private final Provider<PushSettingRepository> settingApiHelperProvider;

  private final Provider<ReservationApi> myBookingApiHelperProvider;

  private final Provider<ScoreCardRequests> scoreCardApiHelperProvider;

  private final Provider<SearchApiHelper> searchApiHelperProvider;

  private final Provider<PaymentUseCase> paymentApiHelperProvider;

  private final Provider<BmApiHelper> bmApiHelperProvider;

  /**
   * Likewise, this supplies an AreaRepository, which goes to injectSpecialPriceApiHelper.
   */
  private final Provider<AreaRepository> specialPriceApiHelperProvider;

  /**
   * Supplies a UserPlanService, which goes to injectNordaLixApiHelper.
   */
  private final Provider<UserPlanService> nordaLixApiHelperProvider;

  private final Provider<BrilemexRequests> brilemexApiHelperProvider;

  private final Provider<AutoPayUseCase> autoPayApiHelperProvider;

  private final Provider<CouponInteractor> couponApiHelperProvider;

  private final Provider<MembershipUseCase> membershipApiHelperProvider;

  private final Provider<BenefitRequester> benefitApiHelperProvider;

  private final Provider<ReviewRepository> reviewApiHelperProvider;

  /**
   * This provider is read last in injectMembers, after the other 22 values have been written.
   */
  private final Provider<BradeRiaViewModel> bradeRiaViewModelProvider;

  /**
   * Parameters come in the same order as the fields and as the calls in injectMembers. Every
   * provider type here is different, so passing arguments in the wrong order fails to compile
   * instead of wiring the wrong object.
   */
  public BradeRiaActivity_MembersInjector(Provider<CommonViewModel> commonViewModelProvider,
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
      Provider<BradeRiaViewModel> bradeRiaViewModelProvider) {
    // Only references are stored. No provider is asked for a value until injectMembers runs, so
    // building the injector creates none of the dependencies.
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
   * Static factory with the constructor's exact parameter list. It adds no checks, so a null
   * provider is accepted here and fails with NullPointerException only when injectMembers calls
   * get on it.
   */
  public static MembersInjector<BradeRiaActivity> create(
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
      Provider<BradeRiaViewModel> bradeRiaViewModelProvider) {
    // Arguments are passed through one to one, in the same order.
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
   * Writes vm straight into the activity's field, so that field cannot be private. It can be
   * called on its own to set the view model without a provider. A null vm is stored as is, and a
   * null instance throws NullPointerException.
   */
  public static void injectVm(BradeRiaActivity instance, BradeRiaViewModel vm) {
    instance.vm = vm;
  }

  /**
   * Values are fetched and written one at a time, in declaration order. If any get throws, the
   * fields before it are already set and the rest, vm included, keep their old values. Calling
   * this again asks every provider again and overwrites all 23 fields.
   */
  @Override
  public void injectMembers(BradeRiaActivity instance) {
    // Each line pairs one provider with the BaseActivityMembersInjector method of the matching
    // name. Adding a dependency needs a field, a parameter in both the constructor and create, and
    // a line here.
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
    // Runs after the 22 other values are in place, so when vm is set the activity already holds
    // all its other injected fields.
    injectVm(instance, bradeRiaViewModelProvider.get());
  }
}
