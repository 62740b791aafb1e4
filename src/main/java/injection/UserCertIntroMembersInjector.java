/*
 * Dagger members injector for UserCertIntroActivity. It stores 23 providers, and injectMembers
 * pulls one value from each and writes it into the activity. Twenty-two values go through the
 * static BaseActivityMembersInjector setters into inherited fields. The last value, a
 * UserCertWebViewModel, goes into the activity's own vm field through injectVm. create is the
 * static factory that hands the providers to the constructor in the same order. Construction only
 * stores references; no provider is called until injectMembers runs, and each further call queries
 * every provider again and overwrites the fields.
 */
package injection;

import com.dramedex.tf1.telrerex.base.CommonViewModel;
import com.telrerex.base.WakeupViewModel;
import com.telrerex.helper.ApiHelper;
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkRepository;
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponInteractor;
import com.telrerex.view.drawer.setting.PushSettingRepository;
import com.telrerex.view.elritro.GolfDetailRepository;
import com.dramedex.tf1.telrerex.view.payment.AutoPayUseCase;
import com.dramedex.tf1.telrerex.view.payment.PaymentUseCase;
import com.telrerex.view.review.ReviewRepository;
import com.dramedex.tf1.telrerex.view.usercert.UserCertIntroActivity;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel;
import com.dramedex.tf1.telrerex.view.usercert.viewmodel.UserCertWebViewModel;

import app.injection.scorecard.ScoreCardRequests;
import app.membership.MembershipUseCase;
import app.network.SuspendJsonApi;
import app.brilemex.request.BrilemexRequests;
import app.reservation.api.ReservationApi;
import app.userplan.UserPlanService;
import api.AreaRepository;
import api.GolfApiRepository;
import benefit.BenefitRequester;
import bm.BmApiHelper;
import javax.inject.Provider;
import dagger.MembersInjector;
import search.SearchApiHelper;

public final class UserCertIntroMembersInjector implements MembersInjector<UserCertIntroActivity> {
  /**
   * Field names follow the base-class setter each provider feeds, not the type it provides. For
   * example, mainApiHelperProvider supplies a GolfApiRepository to injectMainApiHelper, and
   * specialPriceApiHelperProvider supplies an AreaRepository to injectSpecialPriceApiHelper.
   */
  private final Provider<CommonViewModel> commonViewModelProvider;

  private final Provider<WakeupViewModel> wakeupViewModelProvider;

  /**
   * None of the view models here is created by this class; each comes from its provider and
   * reaches the base class through its own setter.
   */
  private final Provider<MainResPlusViewModel> mainResPlusViewModelProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<SuspendJsonApi> apiCoroutineProvider;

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
   * Supplies a UserPlanService to injectNordaLixApiHelper; since name and type differ, match each
   * provider by its setter call in injectMembers.
   */
  private final Provider<UserPlanService> nordaLixApiHelperProvider;

  private final Provider<BrilemexRequests> brilemexApiHelperProvider;

  private final Provider<AutoPayUseCase> autoPayApiHelperProvider;

  private final Provider<CouponInteractor> couponApiHelperProvider;

  private final Provider<MembershipUseCase> membershipApiHelperProvider;

  private final Provider<BenefitRequester> benefitApiHelperProvider;

  /**
   * This is the last of the 22 base-class providers; every field from commonViewModelProvider down
   * to here feeds a BaseActivityMembersInjector setter.
   */
  private final Provider<ReviewRepository> reviewApiHelperProvider;

  /**
   * Despite its name, this supplies a UserCertWebViewModel and feeds injectVm, the activity's own
   * field, not a base-class setter.
   */
  private final Provider<UserCertWebViewModel> webViewModelProvider;

  /**
   * Providers are not checked for null here; a null one fails only with a NullPointerException
   * when injectMembers calls get on it. Every parameter has a distinct type argument, so passing
   * two providers in swapped positions fails to compile.
   */
  public UserCertIntroMembersInjector(Provider<CommonViewModel> commonViewModelProvider,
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
      Provider<UserCertWebViewModel> webViewModelProvider) {
    // The assignment order only mirrors the parameter list; the order that matters is the setter
    // sequence in injectMembers.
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
    this.webViewModelProvider = webViewModelProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers; the
   * arguments go to the constructor unchanged and in the same order.
   */
  public static MembersInjector<UserCertIntroActivity> create(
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
      Provider<UserCertWebViewModel> webViewModelProvider) {
    // A new provider must go in the same position in the create parameters, this call, the
    // constructor and the fields, and then be fed to its setter in injectMembers.
    return new UserCertIntroMembersInjector(commonViewModelProvider, wakeupViewModelProvider, mainResPlusViewModelProvider, apiHelperProvider, apiCoroutineProvider, mainApiHelperProvider, elriTroApiHelperProvider, bookmarkApiHelperProvider, settingApiHelperProvider, myBookingApiHelperProvider, scoreCardApiHelperProvider, searchApiHelperProvider, paymentApiHelperProvider, bmApiHelperProvider, specialPriceApiHelperProvider, nordaLixApiHelperProvider, brilemexApiHelperProvider, autoPayApiHelperProvider, couponApiHelperProvider, membershipApiHelperProvider, benefitApiHelperProvider, reviewApiHelperProvider, webViewModelProvider);
  }

  /**
   * Public and static, so any caller can set vm directly with a ready value. Writing instance.vm
   * from package injection compiles only because the activity's vm field is public.
   */
  public static void injectVm(UserCertIntroActivity instance, UserCertWebViewModel vm) {
    instance.vm = vm;
  }

  /**
   * Whether each get returns a new object or a shared one depends on how the provider is bound,
   * not on this method.
   */
  @Override
  public void injectMembers(UserCertIntroActivity instance) {
    // Base-class members are set first through the BaseActivityMembersInjector helpers, in field
    // order, each provider queried exactly once. The activity's own vm comes last.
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
    // If any get call above throws, the fields already written stay set and vm stays unset;
    // nothing is rolled back.
    injectVm(instance, webViewModelProvider.get());
  }
}
