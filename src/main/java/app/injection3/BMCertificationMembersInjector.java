package app.injection3;

import api.ImageHelper;
import app.injection.scorecard.ScoreCardRequests;
import app.membership.MembershipUseCase;
import app.network.SuspendJsonApi;
import app.brilemex.request.BrilemexRequests;
import app.reservation.api.ReservationApi;
import app.userplan.UserPlanService;
import benefit.BenefitRequester;
import com.telrerex.base.CommonViewModel;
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
import bookingmanager.BmApiHelper;
import search.SearchApiHelper;

/**
 * Fills the injectable fields of a BMCertificationActivity from 23 sources kept for the injector's
 * lifetime. Twenty-two are the shared base-activity fields set through
 * BaseActivityMembersInjector; the last supplies this screen's vm.
 */
public final class BMCertificationMembersInjector implements ic.b_2 {
  /**
   * Every field has the same declared type; only name and position say which object each one must
   * return.
   */
  private final hd.a_2 commonViewModelProvider;
  private final hd.a_2 wakeupViewModelProvider;
  private final hd.a_2 mainResPlusViewModelProvider;
  private final hd.a_2 apiHelperProvider;
  private final hd.a_2 apiCoroutineProvider;
  private final hd.a_2 mainApiHelperProvider;
  private final hd.a_2 elriTroApiHelperProvider;
  private final hd.a_2 bookmarkApiHelperProvider;
  private final hd.a_2 settingApiHelperProvider;
  private final hd.a_2 myBookingApiHelperProvider;
  private final hd.a_2 scoreCardApiHelperProvider;
  private final hd.a_2 searchApiHelperProvider;
  private final hd.a_2 paymentApiHelperProvider;
  private final hd.a_2 bmApiHelperProvider;
  private final hd.a_2 specialPriceApiHelperProvider;
  private final hd.a_2 nordaLixApiHelperProvider;
  private final hd.a_2 brilemexApiHelperProvider;
  private final hd.a_2 autoPayApiHelperProvider;
  private final hd.a_2 couponApiHelperProvider;
  private final hd.a_2 membershipApiHelperProvider;
  private final hd.a_2 benefitApiHelperProvider;
  private final hd.a_2 reviewApiHelperProvider;
  private final hd.a_2 certificationViewModelProvider;

  /**
   * Arguments are matched by position alone. Because all share one type, two swapped arguments
   * compile without complaint and surface later as a ClassCastException in injectMembers. No
   * argument is null-checked; a null one throws NullPointerException when injection first calls
   * get() on it.
   */
  public BMCertificationMembersInjector(hd.a_2 commonViewModelProvider, hd.a_2 wakeupViewModelProvider, hd.a_2 mainResPlusViewModelProvider, hd.a_2 apiHelperProvider, hd.a_2 apiCoroutineProvider, hd.a_2 mainApiHelperProvider, hd.a_2 elriTroApiHelperProvider, hd.a_2 bookmarkApiHelperProvider, hd.a_2 settingApiHelperProvider, hd.a_2 myBookingApiHelperProvider, hd.a_2 scoreCardApiHelperProvider, hd.a_2 searchApiHelperProvider, hd.a_2 paymentApiHelperProvider, hd.a_2 bmApiHelperProvider, hd.a_2 specialPriceApiHelperProvider, hd.a_2 nordaLixApiHelperProvider, hd.a_2 brilemexApiHelperProvider, hd.a_2 autoPayApiHelperProvider, hd.a_2 couponApiHelperProvider, hd.a_2 membershipApiHelperProvider, hd.a_2 benefitApiHelperProvider, hd.a_2 reviewApiHelperProvider, hd.a_2 certificationViewModelProvider) {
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
   * Static factory; keep its parameter order identical to the constructor's. It returns the
   * interface type, whose injectMembers(Object) casts to the activity before delegating.
   */
  public static ic.b_2 create(hd.a_2 commonViewModelProvider, hd.a_2 wakeupViewModelProvider, hd.a_2 mainResPlusViewModelProvider, hd.a_2 apiHelperProvider, hd.a_2 apiCoroutineProvider, hd.a_2 mainApiHelperProvider, hd.a_2 elriTroApiHelperProvider, hd.a_2 bookmarkApiHelperProvider, hd.a_2 settingApiHelperProvider, hd.a_2 myBookingApiHelperProvider, hd.a_2 scoreCardApiHelperProvider, hd.a_2 searchApiHelperProvider, hd.a_2 paymentApiHelperProvider, hd.a_2 bmApiHelperProvider, hd.a_2 specialPriceApiHelperProvider, hd.a_2 nordaLixApiHelperProvider, hd.a_2 brilemexApiHelperProvider, hd.a_2 autoPayApiHelperProvider, hd.a_2 couponApiHelperProvider, hd.a_2 membershipApiHelperProvider, hd.a_2 benefitApiHelperProvider, hd.a_2 reviewApiHelperProvider, hd.a_2 certificationViewModelProvider) {
    return new BMCertificationMembersInjector(commonViewModelProvider, wakeupViewModelProvider, mainResPlusViewModelProvider, apiHelperProvider, apiCoroutineProvider, mainApiHelperProvider, elriTroApiHelperProvider, bookmarkApiHelperProvider, settingApiHelperProvider, myBookingApiHelperProvider, scoreCardApiHelperProvider, searchApiHelperProvider, paymentApiHelperProvider, bmApiHelperProvider, specialPriceApiHelperProvider, nordaLixApiHelperProvider, brilemexApiHelperProvider, autoPayApiHelperProvider, couponApiHelperProvider, membershipApiHelperProvider, benefitApiHelperProvider, reviewApiHelperProvider, certificationViewModelProvider);
  }

  /**
   * Interface entry point. Any object that is not a BMCertificationActivity makes the cast throw
   * ClassCastException; null passes the cast and reaches the typed overload unchanged.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((BMCertificationActivity) instance);
  }

  /**
   * Calls get() once on each source per invocation, in constructor order, and stores each result
   * on the activity. Repeating the call reads all sources again. An exception partway through
   * leaves fields already written in place and the remaining ones untouched.
   */
  public void injectMembers(BMCertificationActivity instance) {
    // The casts enforce field types at injection time; a source wired to the wrong object fails
    // here rather than at construction.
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
    // The special-price source is cast to ImageHelper, so it must return one regardless of its
    // name.
    BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, (ImageHelper) specialPriceApiHelperProvider.get());
    BaseActivityMembersInjector.injectNordaLixApiHelper(instance, (UserPlanService) nordaLixApiHelperProvider.get());
    BaseActivityMembersInjector.injectBrilemexApiHelper(instance, (BrilemexRequests) brilemexApiHelperProvider.get());
    BaseActivityMembersInjector.injectAutoPayApiHelper(instance, (AutoPayUseCase) autoPayApiHelperProvider.get());
    BaseActivityMembersInjector.injectCouponApiHelper(instance, (CouponInteractor) couponApiHelperProvider.get());
    BaseActivityMembersInjector.injectMembershipApiHelper(instance, (MembershipUseCase) membershipApiHelperProvider.get());
    BaseActivityMembersInjector.injectBenefitApiHelper(instance, (BenefitRequester) benefitApiHelperProvider.get());
    BaseActivityMembersInjector.injectReviewApiHelper(instance, (ReviewRepository) reviewApiHelperProvider.get());
    // The certification view model is set only after all base fields are in place.
    injectVm(instance, (BMCertificationViewModel) certificationViewModelProvider.get());
  }

  /**
   * Static, needing no injector instance. The given vm is stored as is, null included, overwriting
   * any previous value.
   */
  public static void injectVm(BMCertificationActivity instance, BMCertificationViewModel vm) {
    // Assigned directly across packages, which requires vm to remain public on the activity.
    instance.vm = vm;
  }
}
