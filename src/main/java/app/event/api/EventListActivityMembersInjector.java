package app.event.api;

import com.telrerex.base.CommonViewModel;
import com.telrerex.base.WakeupViewModel;
import com.telrerex.helper.ApiHelper;
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.telrerex.view.drawer.setting.PushSettingRepository;
import com.telrerex.view.elritro.GolfDetailRepository;
import com.telrerex.view.review.ReviewRepository;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkRepository;
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponInteractor;
import com.dramedex.tf1.telrerex.view.event.EventListActivity;
import com.dramedex.tf1.telrerex.view.event.viewmodel.EventListViewModel;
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
import hd.a_2;
import dagger.MembersInjector;
import search.SearchApiHelper;

/**
 * Fills the fields of an EventListActivity. The members declared on its base activity are set
 * through BaseActivityMembersInjector, then the activity's own vm is set. One a_2 is held per
 * dependency and asked for its value on every injection.
 */
public final class EventListActivityMembersInjector implements MembersInjector<EventListActivity>{
  /**
   * All fields are final and assigned once in the constructor. An injector keeps the same set of
   * a_2 values for its whole life.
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

  private final a_2<EventListViewModel> viewModelProvider;

  /**
   * The parameter order must match the order create() passes them in. Each a_2 has a different
   * type argument, so swapping two arguments fails to compile rather than wiring the wrong
   * dependency.
   */
  public EventListActivityMembersInjector(a_2<CommonViewModel> commonViewModelProvider,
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
      a_2<PaymentUseCase> paymentApiHelperProvider,
      a_2<BmApiHelper> bmApiHelperProvider,
      a_2<AreaRepository> specialPriceApiHelperProvider,
      a_2<UserPlanService> nordaLixApiHelperProvider,
      a_2<BrilemexRequests> brilemexApiHelperProvider,
      a_2<AutoPayUseCase> autoPayApiHelperProvider,
      a_2<CouponInteractor> couponApiHelperProvider,
      a_2<MembershipUseCase> membershipApiHelperProvider,
      a_2<BenefitRequester> benefitApiHelperProvider,
      a_2<ReviewRepository> reviewApiHelperProvider,
      a_2<EventListViewModel> viewModelProvider) {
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
   * Static factory that hands its arguments unchanged and in the same order to the constructor. It
   * returns the injector typed as Dagger's MembersInjector.
   */
  public static MembersInjector<EventListActivity> create(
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
      a_2<PaymentUseCase> paymentApiHelperProvider,
      a_2<BmApiHelper> bmApiHelperProvider,
      a_2<AreaRepository> specialPriceApiHelperProvider,
      a_2<UserPlanService> nordaLixApiHelperProvider,
      a_2<BrilemexRequests> brilemexApiHelperProvider,
      a_2<AutoPayUseCase> autoPayApiHelperProvider,
      a_2<CouponInteractor> couponApiHelperProvider,
      a_2<MembershipUseCase> membershipApiHelperProvider,
      a_2<BenefitRequester> benefitApiHelperProvider,
      a_2<ReviewRepository> reviewApiHelperProvider,
      a_2<EventListViewModel> viewModelProvider) {
    return new EventListActivityMembersInjector(commonViewModelProvider,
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
   * Each call runs get() on every a_2 again, so injecting the same activity twice fetches all
   * values anew. Whether the same objects come back depends on how each a_2 was built.
   */
  @Override
  public void injectMembers(EventListActivity instance) {
    // Base-activity members are set first and vm last, following the class hierarchy from
    // supertype to subtype. Keep new base members above the injectVm call.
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
    // Whatever get() returns is stored as is. There is no null check here or in injectVm.
    injectVm(instance, viewModelProvider.get());
  }

  /**
   * This is static, so vm can be set without building an injector. The vm field belongs to a class
   * in another package, so it must stay public for this assignment to compile.
   */
  public static void injectVm(EventListActivity instance, EventListViewModel vm) {
    instance.vm = vm;
  }
}
