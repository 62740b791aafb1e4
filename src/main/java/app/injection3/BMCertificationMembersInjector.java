/*
 * Supplies a BMCertificationActivity with its dependencies through Dagger's MembersInjector
 * interface, using 23 javax.inject providers handed in at construction. Construction only stores
 * them. All work happens in injectMembers, which for each provider in turn calls get(), casts the
 * value to the field's type and passes it to a static setter. Twenty-two of those setters belong
 * to BaseActivityMembersInjector and fill the same base fields, in the same order, as
 * BMAccountRegistMembersInjector and BMHomeMembersInjector; the last value, a
 * BMCertificationViewModel, is written by injectVm in this class. No state is kept apart from the
 * providers.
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
import com.telrerex.view.bookingmanager.BMCertificationActivity;
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.telrerex.view.drawer.setting.PushSettingRepository;
import com.telrerex.view.elritro.GolfDetailRepository;
import com.telrerex.view.review.ReviewRepository;
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMCertificationViewModel;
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
 * Because of the raw generic types, a provider bound to the wrong type still compiles; it is
 * detected only when injectMembers casts its value.
 */
public final class BMCertificationMembersInjector implements MembersInjector {
  /**
   * Final provider references, read on every injectMembers call with no caching; each call
   * therefore asks all 23 providers again, and the binding of each one decides whether the objects
   * it returns are new or shared.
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
   * The only provider whose value goes to a field declared for BMCertificationActivity itself, via
   * injectVm; it is read after the other 22.
   */
  private final Provider certificationViewModelProvider;

  /**
   * Assigns each argument to its field and does nothing else: it makes no get() calls and no null
   * checks. A null argument is only discovered as a NullPointerException during injectMembers,
   * after the providers before it have already been used.
   */
  public BMCertificationMembersInjector(Provider commonViewModelProvider, Provider wakeupViewModelProvider, Provider mainResPlusViewModelProvider, Provider apiHelperProvider, Provider apiCoroutineProvider, Provider mainApiHelperProvider, Provider elriTroApiHelperProvider, Provider bookmarkApiHelperProvider, Provider settingApiHelperProvider, Provider myBookingApiHelperProvider, Provider scoreCardApiHelperProvider, Provider searchApiHelperProvider, Provider paymentApiHelperProvider, Provider bmApiHelperProvider, Provider specialPriceApiHelperProvider, Provider nordaLixApiHelperProvider, Provider brilemexApiHelperProvider, Provider autoPayApiHelperProvider, Provider couponApiHelperProvider, Provider membershipApiHelperProvider, Provider benefitApiHelperProvider, Provider reviewApiHelperProvider, Provider certificationViewModelProvider) {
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
    this.certificationViewModelProvider = certificationViewModelProvider;
  }

  /**
   * Forwards the 23 providers unchanged to the constructor; argument order is the only link
   * between a provider and its field. With raw Provider parameters a swapped pair is not a compile
   * error and can only be caught at runtime by the casts in injectMembers.
   */
  public static MembersInjector create(Provider commonViewModelProvider, Provider wakeupViewModelProvider, Provider mainResPlusViewModelProvider, Provider apiHelperProvider, Provider apiCoroutineProvider, Provider mainApiHelperProvider, Provider elriTroApiHelperProvider, Provider bookmarkApiHelperProvider, Provider settingApiHelperProvider, Provider myBookingApiHelperProvider, Provider scoreCardApiHelperProvider, Provider searchApiHelperProvider, Provider paymentApiHelperProvider, Provider bmApiHelperProvider, Provider specialPriceApiHelperProvider, Provider nordaLixApiHelperProvider, Provider brilemexApiHelperProvider, Provider autoPayApiHelperProvider, Provider couponApiHelperProvider, Provider membershipApiHelperProvider, Provider benefitApiHelperProvider, Provider reviewApiHelperProvider, Provider certificationViewModelProvider) {
    return new BMCertificationMembersInjector(commonViewModelProvider, wakeupViewModelProvider, mainResPlusViewModelProvider, apiHelperProvider, apiCoroutineProvider, mainApiHelperProvider, elriTroApiHelperProvider, bookmarkApiHelperProvider, settingApiHelperProvider, myBookingApiHelperProvider, scoreCardApiHelperProvider, searchApiHelperProvider, paymentApiHelperProvider, bmApiHelperProvider, specialPriceApiHelperProvider, nordaLixApiHelperProvider, brilemexApiHelperProvider, autoPayApiHelperProvider, couponApiHelperProvider, membershipApiHelperProvider, benefitApiHelperProvider, reviewApiHelperProvider, certificationViewModelProvider);
  }

  /**
   * Bridge required by MembersInjector. An argument that is not a BMCertificationActivity fails
   * the cast with ClassCastException before any provider runs; a null argument passes and is
   * forwarded unchanged.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((BMCertificationActivity) instance);
  }

  /**
   * Processes the providers strictly in sequence, fetching each value immediately before its
   * setter. A throw from any get() or cast ends the method there with no undo: fields assigned by
   * earlier lines keep those values, and later ones are left alone. Example: if the fourth
   * provider, apiHelperProvider, fails, only the CommonViewModel, WakeupViewModel and
   * MainResPlusViewModel fields have been set by this call.
   */
  public void injectMembers(BMCertificationActivity instance) {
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
    // Set last, once all shared base fields from this call are in place.
    injectVm(instance, (BMCertificationViewModel) certificationViewModelProvider.get());
  }

  /**
   * Static, so callers need no injector to set the view model. It assigns instance.vm directly,
   * which compiles across packages only if vm is public in BMCertificationActivity. Passing null
   * for instance throws NullPointerException, while null for vm is stored.
   */
  public static void injectVm(BMCertificationActivity instance, BMCertificationViewModel vm) {
    instance.vm = vm;
  }
}
