/*
 * Populates a BMHomeActivity's injected fields under Dagger's MembersInjector contract. The class
 * holds 23 javax.inject providers, given to create or the constructor, and does nothing with them
 * until injectMembers is called. That method visits the providers in declaration order, turning
 * each into a value with get(), casting it and handing it to a static setter. Twenty-two setters
 * are in BaseActivityMembersInjector, shared with BMAccountRegistMembersInjector and
 * BMCertificationMembersInjector, and the last value, a BMHomeViewModel, is set by injectVm below.
 * Because the providers are its only state, the same injector can be reused for many activities.
 */
package app.injection3;

import api.AreaRepository;
import app.injection.scorecard.ScoreCardRequests;
import app.membership.MembershipUseCase;
import app.network.SuspendJsonApi;
import app.brilemex.request.BrilemexRequests;
import app.reservation.api.ReservationApi;
import app.userplan.UserPlanService;
import benefit.BenefitRequester;
import com.dramedex.tf1.telrerex.base.CommonViewModel;
import com.telrerex.base.WakeupViewModel;
import com.telrerex.helper.ApiHelper;
import com.telrerex.view.bookingmanager.BMHomeActivity;
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.telrerex.view.drawer.setting.PushSettingRepository;
import com.telrerex.view.elritro.GolfDetailRepository;
import com.telrerex.view.review.ReviewRepository;
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMHomeViewModel;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkRepository;
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponInteractor;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel;
import com.dramedex.tf1.telrerex.view.payment.AutoPayUseCase;
import com.dramedex.tf1.telrerex.view.payment.PaymentUseCase;

import api.GolfApiRepository;
import bm.BmApiHelper;
import search.SearchApiHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Built on raw MembersInjector and Provider, so the type each provider returns is unchecked at
 * compile time and enforced only by the casts in injectMembers.
 */
public final class BMHomeMembersInjector implements MembersInjector {
  /**
   * Assigned once and never changed. injectMembers calls get() on each of these again every time
   * it runs; whether the returned objects are reused or recreated is up to the provider's binding,
   * not this class.
   */
  private final Provider commonViewModelProvider;
  private final Provider wakeupViewModelProvider;
  private final Provider mainResPlusViewModelProvider;
  private final Provider apiHelperProvider;
  private final Provider apiCoroutineProvider;
  private final Provider mainApiHelperProvider;
  private final Provider elriTroApiHelperProvider;
  private final Provider bookmarkApiHelperProvider;
  private final Provider settingApiHelperProvider;
  private final Provider myBookingApiHelperProvider;
  private final Provider scoreCardApiHelperProvider;
  private final Provider searchApiHelperProvider;
  private final Provider paymentApiHelperProvider;
  private final Provider bmApiHelperProvider;
  private final Provider specialPriceApiHelperProvider;
  private final Provider nordaLixApiHelperProvider;
  private final Provider brilemexApiHelperProvider;
  private final Provider autoPayApiHelperProvider;
  private final Provider couponApiHelperProvider;
  private final Provider membershipApiHelperProvider;
  private final Provider benefitApiHelperProvider;
  private final Provider reviewApiHelperProvider;
  /**
   * Source of the BMHomeActivity view model, the only value not routed through
   * BaseActivityMembersInjector.
   */
  private final Provider bmHomeViewModelProvider;

  /**
   * Plain field assignment in parameter order. No provider is invoked and none is checked for
   * null, so a null one throws NullPointerException later, at its get() call inside injectMembers.
   */
  public BMHomeMembersInjector(Provider commonViewModelProvider, Provider wakeupViewModelProvider, Provider mainResPlusViewModelProvider, Provider apiHelperProvider, Provider apiCoroutineProvider, Provider mainApiHelperProvider, Provider elriTroApiHelperProvider, Provider bookmarkApiHelperProvider, Provider settingApiHelperProvider, Provider myBookingApiHelperProvider, Provider scoreCardApiHelperProvider, Provider searchApiHelperProvider, Provider paymentApiHelperProvider, Provider bmApiHelperProvider, Provider specialPriceApiHelperProvider, Provider nordaLixApiHelperProvider, Provider brilemexApiHelperProvider, Provider autoPayApiHelperProvider, Provider couponApiHelperProvider, Provider membershipApiHelperProvider, Provider benefitApiHelperProvider, Provider reviewApiHelperProvider, Provider bmHomeViewModelProvider) {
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
    this.bmHomeViewModelProvider = bmHomeViewModelProvider;
  }

  /**
   * Factory equal to calling the constructor with the same 23 arguments in the same order. The raw
   * parameter types let a misordered call compile; an error from it can appear only at runtime,
   * when a cast in injectMembers fails.
   */
  public static MembersInjector create(Provider commonViewModelProvider, Provider wakeupViewModelProvider, Provider mainResPlusViewModelProvider, Provider apiHelperProvider, Provider apiCoroutineProvider, Provider mainApiHelperProvider, Provider elriTroApiHelperProvider, Provider bookmarkApiHelperProvider, Provider settingApiHelperProvider, Provider myBookingApiHelperProvider, Provider scoreCardApiHelperProvider, Provider searchApiHelperProvider, Provider paymentApiHelperProvider, Provider bmApiHelperProvider, Provider specialPriceApiHelperProvider, Provider nordaLixApiHelperProvider, Provider brilemexApiHelperProvider, Provider autoPayApiHelperProvider, Provider couponApiHelperProvider, Provider membershipApiHelperProvider, Provider benefitApiHelperProvider, Provider reviewApiHelperProvider, Provider bmHomeViewModelProvider) {
    return new BMHomeMembersInjector(commonViewModelProvider, wakeupViewModelProvider, mainResPlusViewModelProvider, apiHelperProvider, apiCoroutineProvider, mainApiHelperProvider, elriTroApiHelperProvider, bookmarkApiHelperProvider, settingApiHelperProvider, myBookingApiHelperProvider, scoreCardApiHelperProvider, searchApiHelperProvider, paymentApiHelperProvider, bmApiHelperProvider, specialPriceApiHelperProvider, nordaLixApiHelperProvider, brilemexApiHelperProvider, autoPayApiHelperProvider, couponApiHelperProvider, membershipApiHelperProvider, benefitApiHelperProvider, reviewApiHelperProvider, bmHomeViewModelProvider);
  }

  /**
   * Entry point used through the MembersInjector interface. The cast rejects objects of any other
   * type with ClassCastException before a provider is touched; null is not rejected and goes on to
   * the typed overload.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((BMHomeActivity) instance);
  }

  /**
   * Each provider is used right before its own setter, never all up front, and a throw stops the
   * method at that point without undoing earlier assignments. Example: if bmApiHelperProvider, the
   * 14th provider, throws, the 13 base fields before it hold values from this call, while the
   * BmApiHelper field, the remaining 8 base fields and vm do not.
   */
  public void injectMembers(BMHomeActivity instance) {
    BaseActivityMembersInjector.injectCommonVM(instance, (CommonViewModel) commonViewModelProvider.get());
    BaseActivityMembersInjector.injectWakeupViewModel(instance, (WakeupViewModel) wakeupViewModelProvider.get());
    BaseActivityMembersInjector.injectMainResPlusVM(instance, (MainResPlusViewModel) mainResPlusViewModelProvider.get());
    BaseActivityMembersInjector.injectApiHelper(instance, (ApiHelper) apiHelperProvider.get());
    BaseActivityMembersInjector.injectApiCoroutine(instance, (SuspendJsonApi) apiCoroutineProvider.get());
    BaseActivityMembersInjector.injectMainApiHelper(instance, (GolfApiRepository) mainApiHelperProvider.get());
    BaseActivityMembersInjector.injectElriTroApiHelper(instance, (GolfDetailRepository) elriTroApiHelperProvider.get());
    BaseActivityMembersInjector.injectBookmarkApiHelper(instance, (BookmarkRepository) bookmarkApiHelperProvider.get());
    BaseActivityMembersInjector.injectSettingApiHelper(instance, (PushSettingRepository) settingApiHelperProvider.get());
    BaseActivityMembersInjector.injectMyBookingApiHelper(instance, (ReservationApi) myBookingApiHelperProvider.get());
    BaseActivityMembersInjector.injectScoreCardApiHelper(instance, (ScoreCardRequests) scoreCardApiHelperProvider.get());
    BaseActivityMembersInjector.injectSearchApiHelper(instance, (SearchApiHelper) searchApiHelperProvider.get());
    BaseActivityMembersInjector.injectPaymentApiHelper(instance, (PaymentUseCase) paymentApiHelperProvider.get());
    BaseActivityMembersInjector.injectBmApiHelper(instance, (BmApiHelper) bmApiHelperProvider.get());
    BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, (AreaRepository) specialPriceApiHelperProvider.get());
    BaseActivityMembersInjector.injectNordaLixApiHelper(instance, (UserPlanService) nordaLixApiHelperProvider.get());
    BaseActivityMembersInjector.injectBrilemexApiHelper(instance, (BrilemexRequests) brilemexApiHelperProvider.get());
    BaseActivityMembersInjector.injectAutoPayApiHelper(instance, (AutoPayUseCase) autoPayApiHelperProvider.get());
    BaseActivityMembersInjector.injectCouponApiHelper(instance, (CouponInteractor) couponApiHelperProvider.get());
    BaseActivityMembersInjector.injectMembershipApiHelper(instance, (MembershipUseCase) membershipApiHelperProvider.get());
    BaseActivityMembersInjector.injectBenefitApiHelper(instance, (BenefitRequester) benefitApiHelperProvider.get());
    BaseActivityMembersInjector.injectReviewApiHelper(instance, (ReviewRepository) reviewApiHelperProvider.get());
    // Runs after every shared field is set, so the screen's view model is the last value this call
    // assigns.
    injectVm(instance, (BMHomeViewModel) bmHomeViewModelProvider.get());
  }

  /**
   * Writes instance.vm from another package, which requires vm to be public in BMHomeActivity.
   * Being static, it needs no injector instance. A null activity throws NullPointerException; a
   * null view model is stored unchanged.
   */
  public static void injectVm(BMHomeActivity instance, BMHomeViewModel vm) {
    instance.vm = vm;
  }
}
