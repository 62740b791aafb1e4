/*
 * Populates an EventMelnoRixActivity from 23 stored Providers. Construction, direct or through
 * create(), only records the Providers. Each injectMembers call pulls one value from every
 * Provider. It passes 22 values, one at a time, to the static setters of
 * BaseActivityMembersInjector and then sets the activity's vm with this class's injectVm. The
 * injector never changes its Providers after construction, so the same instance can be reused for
 * several activities.
 */
package app.event.api;

import com.dramedex.tf1.telrerex.base.CommonViewModel;
import com.telrerex.base.WakeupViewModel;
import com.telrerex.helper.ApiHelper;
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.telrerex.view.drawer.setting.PushSettingRepository;
import com.telrerex.view.elritro.GolfDetailRepository;
import com.telrerex.view.review.ReviewRepository;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkRepository;
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponInteractor;
import com.dramedex.tf1.telrerex.view.event.EventMelnoRixActivity;
import com.dramedex.tf1.telrerex.view.event.viewmodel.EventMelnoRixViewModel;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel;
import com.dramedex.tf1.telrerex.view.payment.AutoPayUseCase;
import com.dramedex.tf1.telrerex.view.payment.PaymentUseCase;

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

/**
 * Fills the fields of an EventMelnoRixActivity. The base-activity members are set through
 * BaseActivityMembersInjector, then the activity's own vm, typed EventMelnoRixViewModel, is
 * set. The dependency list and order are the same as for the event list screen.
 */
public final class EventMelnoRixActivityMembersInjector implements MembersInjector<EventMelnoRixActivity>{
  /**
   * All fields are final and assigned once in the constructor. An injector keeps the same set of
   * Provider values for its whole life.
   */
  private final Provider<CommonViewModel> commonViewModelProvider;

  private final Provider<WakeupViewModel> wakeupViewModelProvider;

  private final Provider<MainResPlusViewModel> mainResPlusViewModelProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  /**
   * The field is named for the setter it feeds, injectApiCoroutine, while it holds a
   * SuspendJsonApi. Go by the type, not the name, when tracing a dependency.
   */
  private final Provider<SuspendJsonApi> apiCoroutineProvider;

  private final Provider<GolfApiRepository> mainApiHelperProvider;

  /**
   * Carries a GolfDetailRepository that injectMembers passes to injectElriTroApiHelper. The link
   * between this field and that setter exists only in injectMembers.
   */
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
   * A UserPlanService whose value goes to injectNordaLixApiHelper.
   */
  private final Provider<UserPlanService> nordaLixApiHelperProvider;

  private final Provider<BrilemexRequests> brilemexApiHelperProvider;

  private final Provider<AutoPayUseCase> autoPayApiHelperProvider;

  private final Provider<CouponInteractor> couponApiHelperProvider;

  private final Provider<MembershipUseCase> membershipApiHelperProvider;

  private final Provider<BenefitRequester> benefitApiHelperProvider;

  private final Provider<ReviewRepository> reviewApiHelperProvider;

  /**
   * Typed for EventMelnoRixViewModel. This is the only difference in fields from the event list
   * injector, and it is the one value written by injectVm rather than by a base setter.
   */
  private final Provider<EventMelnoRixViewModel> viewModelProvider;

  /**
   * The parameter order must match the order create() passes them in. Each Provider has a different
   * type argument, so swapping two arguments fails to compile rather than wiring the wrong
   * dependency.
   */
  public EventMelnoRixActivityMembersInjector(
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
      Provider<EventMelnoRixViewModel> viewModelProvider) {
    // Arguments are stored without any null check. A null Provider goes unnoticed until
    // injectMembers calls get() on it and throws a NullPointerException.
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
   * Same parameters in the same order as the constructor. It returns a fresh injector each time,
   * typed as the MembersInjector interface, and holds no shared instance.
   */
  public static MembersInjector<EventMelnoRixActivity> create(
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
      Provider<EventMelnoRixViewModel> viewModelProvider) {
    // Parameters pass straight through in order. A new dependency has to be added here, to the
    // constructor, to the field list and to injectMembers in step.
    return new EventMelnoRixActivityMembersInjector(commonViewModelProvider,
        wakeupViewModelProvider,
        mainResPlusViewModelProvider,
        apiHelperProvider,
        apiCoroutineProvider,
        mainApiHelperProvider,
        elriTroApiHelperProvider,
        bookmarkApiHelperProvider,
        settingApiHelperProvider,
        myBookingApiHelperProvider,
        scoreCardApiHelperProvider,
        searchApiHelperProvider,
        paymentApiHelperProvider,
        bmApiHelperProvider,
        specialPriceApiHelperProvider,
        nordaLixApiHelperProvider,
        brilemexApiHelperProvider,
        autoPayApiHelperProvider,
        couponApiHelperProvider,
        membershipApiHelperProvider,
        benefitApiHelperProvider,
        reviewApiHelperProvider,
        viewModelProvider);
  }

  /**
   * Each call runs get() on every Provider again, so a second injection fetches every value anew.
   * Whether the same objects come back depends on how each Provider was built.
   */
  @Override
  public void injectMembers(EventMelnoRixActivity instance) {
    // Setters run top to bottom, so vm is assigned after every base member. An exception from any
    // get() aborts the rest. In that case the activity keeps the members already set, while vm and
    // any later members keep their previous values.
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
    // The AreaRepository held under the special price name fills the member set by
    // injectSpecialPriceApiHelper.
    BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, specialPriceApiHelperProvider.get());
    BaseActivityMembersInjector.injectNordaLixApiHelper(instance, nordaLixApiHelperProvider.get());
    BaseActivityMembersInjector.injectBrilemexApiHelper(instance, brilemexApiHelperProvider.get());
    BaseActivityMembersInjector.injectAutoPayApiHelper(instance, autoPayApiHelperProvider.get());
    BaseActivityMembersInjector.injectCouponApiHelper(instance, couponApiHelperProvider.get());
    BaseActivityMembersInjector.injectMembershipApiHelper(instance, membershipApiHelperProvider.get());
    BaseActivityMembersInjector.injectBenefitApiHelper(instance, benefitApiHelperProvider.get());
    BaseActivityMembersInjector.injectReviewApiHelper(instance, reviewApiHelperProvider.get());
    // The screen's own view model is written last, through injectVm, because it is declared on
    // EventMelnoRixActivity and not on its base activity.
    injectVm(instance, viewModelProvider.get());
  }

  /**
   * Public and static, so vm can be written on its own without an injector instance. The activity
   * sits in another package, so the direct assignment compiles only while vm is public.
   */
  public static void injectVm(EventMelnoRixActivity instance, EventMelnoRixViewModel vm) {
    // Stores the argument unchecked, null included, overwriting whatever vm held.
    instance.vm = vm;
  }
}
