/*
 * Sets up a BMMyMidazoListActivity under Dagger's MembersInjector contract. The providers reach
 * the class through create, which only forwards them to the constructor, and nothing is fetched
 * until injectMembers. The Object overload casts and forwards to the typed overload. That overload
 * fetches each value with get(), casts it to its field type and passes it straight to a static
 * setter, in the same order as BMAccountRegistMembersInjector, BMCertificationMembersInjector and
 * BMHomeMembersInjector. Apart from the providers the class holds no state, so one instance can
 * serve repeated injections.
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
import com.telrerex.view.bookingmanager.BMMyMidazoListActivity;
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.telrerex.view.drawer.setting.PushSettingRepository;
import com.telrerex.view.elritro.GolfDetailRepository;
import com.telrerex.view.review.ReviewRepository;
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMMyMidazoListViewModel;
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
 * Fills the injectable fields of a BMMyMidazoListActivity from 23 sources kept for this
 * injector's lifetime. Twenty-two of them feed shared base-activity fields via
 * BaseActivityMembersInjector; the final one feeds this screen's vm.
 */
public final class BMMyMidazoListMembersInjector implements MembersInjector {
  /**
   * Final, and set only in the constructor. None of the values that get() returns is cached here,
   * so each injectMembers call asks every provider again; whether the result is a new object or a
   * shared one depends on the provider's binding.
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
   * The last provider used, and the only one whose value is cast to BMMyMidazoListViewModel.
   */
  private final Provider myMidazoListViewModelProvider;

  /**
   * Only stores references: no get() call and no null check happens here, so a null provider
   * throws NullPointerException later, when injectMembers reaches it, after the providers before
   * it have run.
   */
  public BMMyMidazoListMembersInjector(Provider commonViewModelProvider, Provider wakeupViewModelProvider, Provider mainResPlusViewModelProvider, Provider apiHelperProvider, Provider apiCoroutineProvider, Provider mainApiHelperProvider, Provider elriTroApiHelperProvider, Provider bookmarkApiHelperProvider, Provider settingApiHelperProvider, Provider myBookingApiHelperProvider, Provider scoreCardApiHelperProvider, Provider searchApiHelperProvider, Provider paymentApiHelperProvider, Provider bmApiHelperProvider, Provider specialPriceApiHelperProvider, Provider nordaLixApiHelperProvider, Provider brilemexApiHelperProvider, Provider autoPayApiHelperProvider, Provider couponApiHelperProvider, Provider membershipApiHelperProvider, Provider benefitApiHelperProvider, Provider reviewApiHelperProvider, Provider myMidazoListViewModelProvider) {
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
    this.myMidazoListViewModelProvider = myMidazoListViewModelProvider;
  }

  /**
   * Thin factory over the constructor with identical parameters in identical order. Since every
   * parameter is a raw Provider, the compiler cannot tell two swapped providers apart; such a
   * mix-up can only show at runtime, at a cast in injectMembers.
   */
  public static MembersInjector create(Provider commonViewModelProvider, Provider wakeupViewModelProvider, Provider mainResPlusViewModelProvider, Provider apiHelperProvider, Provider apiCoroutineProvider, Provider mainApiHelperProvider, Provider elriTroApiHelperProvider, Provider bookmarkApiHelperProvider, Provider settingApiHelperProvider, Provider myBookingApiHelperProvider, Provider scoreCardApiHelperProvider, Provider searchApiHelperProvider, Provider paymentApiHelperProvider, Provider bmApiHelperProvider, Provider specialPriceApiHelperProvider, Provider nordaLixApiHelperProvider, Provider brilemexApiHelperProvider, Provider autoPayApiHelperProvider, Provider couponApiHelperProvider, Provider membershipApiHelperProvider, Provider benefitApiHelperProvider, Provider reviewApiHelperProvider, Provider myMidazoListViewModelProvider) {
    return new BMMyMidazoListMembersInjector(commonViewModelProvider, wakeupViewModelProvider, mainResPlusViewModelProvider, apiHelperProvider, apiCoroutineProvider, mainApiHelperProvider, elriTroApiHelperProvider, bookmarkApiHelperProvider, settingApiHelperProvider, myBookingApiHelperProvider, scoreCardApiHelperProvider, searchApiHelperProvider, paymentApiHelperProvider, bmApiHelperProvider, specialPriceApiHelperProvider, nordaLixApiHelperProvider, brilemexApiHelperProvider, autoPayApiHelperProvider, couponApiHelperProvider, membershipApiHelperProvider, benefitApiHelperProvider, reviewApiHelperProvider, myMidazoListViewModelProvider);
  }

  /**
   * Interface entry point. The cast throws ClassCastException for any object that is not a
   * BMMyMidazoListActivity; null passes the cast and goes on unchanged.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((BMMyMidazoListActivity) instance);
  }

  /**
   * Fetches and assigns one value at a time, so a failure in any get() or cast ends the method at
   * that line with no rollback. Example: if reviewApiHelperProvider throws, all 21 base fields
   * before it are assigned by this call, and the ReviewRepository field and vm are not. Calling it
   * again on the same activity repeats all 23 get() and setter calls.
   */
  public void injectMembers(BMMyMidazoListActivity instance) {
    // Each cast is the only type check on what its provider returns, because a raw Provider yields
    // Object; a binding of the wrong type fails at its cast with ClassCastException.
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
    // Runs only after every shared field from this call has been assigned.
    injectVm(instance, (BMMyMidazoListViewModel) myMidazoListViewModelProvider.get());
  }

  /**
   * Public static helper that needs no injector instance. It assigns instance.vm directly from
   * app.injection3, so the field must be public in BMMyMidazoListActivity. A null activity throws
   * NullPointerException; a null view model is stored as is.
   */
  public static void injectVm(BMMyMidazoListActivity instance, BMMyMidazoListViewModel vm) {
    instance.vm = vm;
  }
}
