/*
 * Fills the injectable fields of a BMAccountRegistActivity from javax.inject providers, under
 * Dagger's MembersInjector contract. create or the constructor only stores the 23 providers, so
 * nothing is built until injectMembers runs. The typed injectMembers works through the providers
 * in field order: it calls get() on each, casts the value and passes it to a static setter.
 * Twenty-two of those setters are in BaseActivityMembersInjector and are called the same way by
 * BMCertificationMembersInjector and BMHomeMembersInjector; the last value, a BMAccountViewModel,
 * goes through injectVm here. The providers are the only state, so one injector can fill any
 * number of activities.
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
import com.telrerex.view.bookingmanager.BMAccountRegistActivity;
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.telrerex.view.drawer.setting.PushSettingRepository;
import com.telrerex.view.elritro.GolfDetailRepository;
import com.telrerex.view.review.ReviewRepository;
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMAccountViewModel;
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
 * Uses raw MembersInjector and Provider types, so the compiler never checks what a provider
 * returns; the casts in injectMembers are where a wrongly bound value is caught, as a
 * ClassCastException.
 */
public final class BMAccountRegistMembersInjector implements MembersInjector {
  /**
   * Every provider field is final and assigned once in the constructor. Values from get() are not
   * cached, so each injectMembers call asks all 23 providers again; whether that returns a new
   * object or a shared one depends on how the provider was bound.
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
   * Feeds the activity's own vm field; it is read last in injectMembers and stored through
   * injectVm, not through BaseActivityMembersInjector.
   */
  private final Provider accountRegistViewModelProvider;

  /**
   * Copies the arguments into fields without calling get() and without null checks, so building
   * the injector creates none of the dependencies. A null provider is not noticed here; it throws
   * NullPointerException later, when injectMembers reaches its get() call.
   */
  public BMAccountRegistMembersInjector(Provider commonViewModelProvider, Provider wakeupViewModelProvider, Provider mainResPlusViewModelProvider, Provider apiHelperProvider, Provider apiCoroutineProvider, Provider mainApiHelperProvider, Provider elriTroApiHelperProvider, Provider bookmarkApiHelperProvider, Provider settingApiHelperProvider, Provider myBookingApiHelperProvider, Provider scoreCardApiHelperProvider, Provider searchApiHelperProvider, Provider paymentApiHelperProvider, Provider bmApiHelperProvider, Provider specialPriceApiHelperProvider, Provider nordaLixApiHelperProvider, Provider brilemexApiHelperProvider, Provider autoPayApiHelperProvider, Provider couponApiHelperProvider, Provider membershipApiHelperProvider, Provider benefitApiHelperProvider, Provider reviewApiHelperProvider, Provider accountRegistViewModelProvider) {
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
    this.accountRegistViewModelProvider = accountRegistViewModelProvider;
  }

  /**
   * Static factory that passes its 23 arguments straight to the constructor in the same order.
   * Every parameter is a raw Provider, so two swapped arguments still compile; such a mismatch can
   * only surface at runtime, at the casts in injectMembers.
   */
  public static MembersInjector create(Provider commonViewModelProvider, Provider wakeupViewModelProvider, Provider mainResPlusViewModelProvider, Provider apiHelperProvider, Provider apiCoroutineProvider, Provider mainApiHelperProvider, Provider elriTroApiHelperProvider, Provider bookmarkApiHelperProvider, Provider settingApiHelperProvider, Provider myBookingApiHelperProvider, Provider scoreCardApiHelperProvider, Provider searchApiHelperProvider, Provider paymentApiHelperProvider, Provider bmApiHelperProvider, Provider specialPriceApiHelperProvider, Provider nordaLixApiHelperProvider, Provider brilemexApiHelperProvider, Provider autoPayApiHelperProvider, Provider couponApiHelperProvider, Provider membershipApiHelperProvider, Provider benefitApiHelperProvider, Provider reviewApiHelperProvider, Provider accountRegistViewModelProvider) {
    return new BMAccountRegistMembersInjector(commonViewModelProvider, wakeupViewModelProvider, mainResPlusViewModelProvider, apiHelperProvider, apiCoroutineProvider, mainApiHelperProvider, elriTroApiHelperProvider, bookmarkApiHelperProvider, settingApiHelperProvider, myBookingApiHelperProvider, scoreCardApiHelperProvider, searchApiHelperProvider, paymentApiHelperProvider, bmApiHelperProvider, specialPriceApiHelperProvider, nordaLixApiHelperProvider, brilemexApiHelperProvider, autoPayApiHelperProvider, couponApiHelperProvider, membershipApiHelperProvider, benefitApiHelperProvider, reviewApiHelperProvider, accountRegistViewModelProvider);
  }

  /**
   * Untyped entry point from the MembersInjector interface. The cast throws ClassCastException for
   * anything that is not a BMAccountRegistActivity, before any provider is called; null passes the
   * cast and reaches the typed overload unchanged.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((BMAccountRegistActivity) instance);
  }

  /**
   * Runs get(), cast and setter for one provider at a time, in field order. There is no rollback:
   * if a get() or a cast throws, fields set by earlier lines keep their new values and later ones
   * are not assigned by this call. Example: a ClassCastException on the payment provider leaves
   * the first 12 base fields assigned, while the PaymentUseCase field, the nine base fields after
   * it and vm are not.
   */
  public void injectMembers(BMAccountRegistActivity instance) {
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
    // The screen's view model comes last, so when injectVm runs every shared base field from this
    // call is already in place.
    injectVm(instance, (BMAccountViewModel) accountRegistViewModelProvider.get());
  }

  /**
   * Public and static, so it can be called without an injector instance. It writes the field
   * directly; because this class is in app.injection3 and the activity is in another package, vm
   * must be a public field for this to compile. A null instance throws NullPointerException, and a
   * null vm is stored as given.
   */
  public static void injectVm(BMAccountRegistActivity instance, BMAccountViewModel vm) {
    instance.vm = vm;
  }
}
