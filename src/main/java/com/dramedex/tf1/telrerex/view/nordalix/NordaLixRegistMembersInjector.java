/*
 * Supplies 23 dependencies to a NordaLixRegistActivity. The first 22 pass through
 * BaseActivityMembersInjector's static setters, and the final NordaLixRegistViewModel is assigned
 * directly to the activity's vm field. The constructor and create only keep the providers;
 * injectMembers alone calls get, once per provider each time it runs. Field names follow the
 * setter they feed, not the type they hold, so a field is paired with its injectMembers line by
 * name.
 */
package com.dramedex.tf1.telrerex.view.nordalix;

import api.AreaRepository;
import api.GolfApiRepository;
import benefit.BenefitRequester;
import bm.BmApiHelper;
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
import com.dramedex.tf1.telrerex.view.nordalix.viewmodel.NordaLixRegistViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;
import app.membership.MembershipUseCase;
import app.network.SuspendJsonApi;
import app.brilemex.request.BrilemexRequests;
import app.reservation.api.ReservationApi;
import app.injection.scorecard.ScoreCardRequests;
import search.SearchApiHelper;
import app.userplan.UserPlanService;

/**
 * Fills a NordaLixRegistActivity's injected fields from the providers held here. The fields
 * declared on BaseActivity are set through BaseActivityMembersInjector, then the activity's own
 * vm. Nothing is resolved at construction; each provider is asked only when injectMembers runs.
 */
public final class NordaLixRegistMembersInjector implements MembersInjector<NordaLixRegistActivity> {
  /**
   * Fields follow the constructor's parameter order. Because each Provider has a different type
   * argument, passing two arguments in swapped order is rejected by the compiler rather than
   * routing a value to the wrong setter.
   */
  private final Provider<CommonViewModel> commonViewModelProvider;

  private final Provider<WakeupViewModel> wakeupViewModelProvider;

  private final Provider<MainResPlusViewModel> mainResPlusViewModelProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<SuspendJsonApi> apiCoroutineProvider;

  /**
   * This field carries a GolfApiRepository under a name matching injectMainApiHelper; several
   * later fields likewise have names that differ from their types.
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

  private final Provider<AreaRepository> specialPriceApiHelperProvider;

  /**
   * This field provides a UserPlanService and is named after injectNordaLixApiHelper, not after
   * its type.
   */
  private final Provider<UserPlanService> nordaLixApiHelperProvider;

  private final Provider<BrilemexRequests> brilemexApiHelperProvider;

  private final Provider<AutoPayUseCase> autoPayApiHelperProvider;

  private final Provider<CouponInteractor> couponApiHelperProvider;

  private final Provider<MembershipUseCase> membershipApiHelperProvider;

  private final Provider<BenefitRequester> benefitApiHelperProvider;

  private final Provider<ReviewRepository> reviewApiHelperProvider;

  /**
   * This is the one provider this class consumes itself, via injectVm, rather than handing it to
   * BaseActivityMembersInjector.
   */
  private final Provider<NordaLixRegistViewModel> viewModelProvider;

  /**
   * Keeps each provider as given, with no null check. A null provider is accepted here and only
   * fails with a NullPointerException once injectMembers calls get on it. A new dependency needs a
   * field, a parameter here and in create, an assignment, and an injectMembers line, all placed in
   * matching order.
   */
  public NordaLixRegistMembersInjector(
      Provider<CommonViewModel> commonViewModelProvider,
      Provider<WakeupViewModel> wakeupViewModelProvider,
      Provider<MainResPlusViewModel> mainResPlusViewModelProvider,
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
      Provider<NordaLixRegistViewModel> viewModelProvider) {
    // Since every field is final, a parameter that is taken but not assigned is a compile error,
    // not a dependency left silently empty.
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
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static factory that passes the 23 providers to the constructor in identical order and returns
   * the result typed as MembersInjector, so callers never need the concrete class.
   */
  public static MembersInjector<NordaLixRegistActivity> create(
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
      Provider<NordaLixRegistViewModel> viewModelProvider) {
    return new NordaLixRegistMembersInjector(commonViewModelProvider, wakeupViewModelProvider, mainResPlusViewModelProvider, apiHelperProvider, apiCoroutineProvider, mainApiHelperProvider, elriTroApiHelperProvider, bookmarkApiHelperProvider, settingApiHelperProvider, myBookingApiHelperProvider, scoreCardApiHelperProvider, searchApiHelperProvider, paymentApiHelperProvider, bmApiHelperProvider, specialPriceApiHelperProvider, nordaLixApiHelperProvider, brilemexApiHelperProvider, autoPayApiHelperProvider, couponApiHelperProvider, membershipApiHelperProvider, benefitApiHelperProvider, reviewApiHelperProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(NordaLixRegistActivity instance) {
    // Inherited fields are set first, in declaration order. A throw from any get leaves earlier
    // fields set and later ones, vm among them, unset. Resolution happens here, so a provider that
    // creates a fresh object per call gives each injected activity a separate instance.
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
    // This shows the name-based pairing in practice: the AreaRepository from
    // specialPriceApiHelperProvider is handed to injectSpecialPriceApiHelper.
    BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, specialPriceApiHelperProvider.get());
    BaseActivityMembersInjector.injectNordaLixApiHelper(instance, nordaLixApiHelperProvider.get());
    BaseActivityMembersInjector.injectBrilemexApiHelper(instance, brilemexApiHelperProvider.get());
    BaseActivityMembersInjector.injectAutoPayApiHelper(instance, autoPayApiHelperProvider.get());
    BaseActivityMembersInjector.injectCouponApiHelper(instance, couponApiHelperProvider.get());
    BaseActivityMembersInjector.injectMembershipApiHelper(instance, membershipApiHelperProvider.get());
    BaseActivityMembersInjector.injectBenefitApiHelper(instance, benefitApiHelperProvider.get());
    // This is the last of the 22 setter calls; only viewModelProvider remains unused at this
    // point.
    BaseActivityMembersInjector.injectReviewApiHelper(instance, reviewApiHelperProvider.get());
    // vm is assigned after all the BaseActivity fields are populated.
    injectVm(instance, viewModelProvider.get());
  }

  /**
   * Public and static so the value can be written without an injector instance. It writes the
   * field directly, so vm must be visible from this package, and it stores the argument unchanged,
   * null included.
   */
  public static void injectVm(NordaLixRegistActivity instance, NordaLixRegistViewModel vm) {
    instance.vm = vm;
  }
}
