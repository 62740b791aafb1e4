/*
 * Sets the injected fields of a JoinListActivity from 23 providers kept in final fields. For 22 of
 * those fields, injectMembers pulls a value from the matching provider, casts it to the expected
 * type and passes it to a static setter on BaseActivityMembersInjector. It then stores a
 * JoinListViewModel into the activity's vm field through injectVm. Callers obtain an injector from
 * create and call injectMembers for each activity. The Object overload casts and delegates to the
 * typed overload.
 */
package app.join.inject;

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
import com.telrerex.view.join.JoinListActivity;
import com.telrerex.view.join.viewmodel.JoinListViewModel;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel;
import com.dramedex.tf1.telrerex.view.payment.AutoPayUseCase;
import com.dramedex.tf1.telrerex.view.payment.PaymentUseCase;
import com.telrerex.view.review.ReviewRepository;
import app.membership.MembershipUseCase;
import app.network.SuspendJsonApi;
import app.brilemex.request.BrilemexRequests;
import app.reservation.api.ReservationApi;
import app.injection.scorecard.ScoreCardRequests;
import search.SearchApiHelper;
import app.userplan.UserPlanService;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Uses the raw MembersInjector, so the interface method takes Object and the JoinListActivity
 * overload is an additional method.
 */
public final class JoinListActivityMembersInjector implements MembersInjector {
  /**
   * All fields share the type Provider, so only the casts in injectMembers check what each one
   * yields.
   */
  private final Provider commonViewModelProvider;

  private final Provider wakeupViewModelProvider;

  private final Provider mainResPlusViewModelProvider;

  private final Provider apiHelperProvider;

  /**
   * Its result is cast to SuspendJsonApi, not ApiHelper.
   */
  private final Provider apiCoroutineProvider;

  private final Provider mainApiHelperProvider;

  /**
   * The cast in injectMembers makes this provider yield a GolfDetailRepository.
   */
  private final Provider elriTroApiHelperProvider;

  private final Provider bookmarkApiHelperProvider;

  private final Provider settingApiHelperProvider;

  /**
   * Must yield a ReservationApi, which is the type the activity's booking setter receives.
   */
  private final Provider myBookingApiHelperProvider;

  private final Provider scoreCardApiHelperProvider;

  private final Provider searchApiHelperProvider;

  private final Provider paymentApiHelperProvider;

  private final Provider bmApiHelperProvider;

  /**
   * Despite its name, the cast requires an AreaRepository from this provider.
   */
  private final Provider specialPriceApiHelperProvider;

  /**
   * Cast to UserPlanService before injectNordaLixApiHelper, so it must yield that type.
   */
  private final Provider nordaLixApiHelperProvider;

  private final Provider brilemexApiHelperProvider;

  private final Provider autoPayApiHelperProvider;

  private final Provider couponApiHelperProvider;

  private final Provider membershipApiHelperProvider;

  private final Provider benefitApiHelperProvider;

  private final Provider reviewApiHelperProvider;

  /**
   * Feeds only injectVm, never BaseActivityMembersInjector. Its value must be a JoinListViewModel.
   */
  private final Provider viewModelProvider;

  /**
   * Copies all 23 arguments into fields without checking them. A null provider fails only when
   * injectMembers calls get() on it. Because the parameters are positional and all share one type,
   * a swapped pair compiles and fails only at the cast in injectMembers.
   */
  public JoinListActivityMembersInjector(
      Provider commonViewModelProvider,
      Provider wakeupViewModelProvider,
      Provider mainResPlusViewModelProvider,
      Provider apiHelperProvider,
      Provider apiCoroutineProvider,
      Provider mainApiHelperProvider,
      Provider elriTroApiHelperProvider,
      Provider bookmarkApiHelperProvider,
      Provider settingApiHelperProvider,
      Provider myBookingApiHelperProvider,
      Provider scoreCardApiHelperProvider,
      Provider searchApiHelperProvider,
      Provider paymentApiHelperProvider,
      Provider bmApiHelperProvider,
      Provider specialPriceApiHelperProvider,
      Provider nordaLixApiHelperProvider,
      Provider brilemexApiHelperProvider,
      Provider autoPayApiHelperProvider,
      Provider couponApiHelperProvider,
      Provider membershipApiHelperProvider,
      Provider benefitApiHelperProvider,
      Provider reviewApiHelperProvider,
      Provider viewModelProvider) {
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
   * Forwards all 23 arguments to the constructor in the same order. The value comes back typed
   * only as MembersInjector.
   */
  public static MembersInjector create(
      Provider commonViewModelProvider,
      Provider wakeupViewModelProvider,
      Provider mainResPlusViewModelProvider,
      Provider apiHelperProvider,
      Provider apiCoroutineProvider,
      Provider mainApiHelperProvider,
      Provider elriTroApiHelperProvider,
      Provider bookmarkApiHelperProvider,
      Provider settingApiHelperProvider,
      Provider myBookingApiHelperProvider,
      Provider scoreCardApiHelperProvider,
      Provider searchApiHelperProvider,
      Provider paymentApiHelperProvider,
      Provider bmApiHelperProvider,
      Provider specialPriceApiHelperProvider,
      Provider nordaLixApiHelperProvider,
      Provider brilemexApiHelperProvider,
      Provider autoPayApiHelperProvider,
      Provider couponApiHelperProvider,
      Provider membershipApiHelperProvider,
      Provider benefitApiHelperProvider,
      Provider reviewApiHelperProvider,
      Provider viewModelProvider) {
    // A new injector is built for every call. No instance is cached or shared between calls.
    return new JoinListActivityMembersInjector(
        commonViewModelProvider,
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
   * Writes the activity's vm field directly from another package, so that field must stay public
   * on JoinListActivity. Null is stored without complaint.
   */
  public static void injectVm(JoinListActivity instance, JoinListViewModel vm) {
    instance.vm = vm;
  }

  /**
   * Throws ClassCastException for any argument that is not a JoinListActivity, before any provider
   * is asked for a value. A null argument passes the cast.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((JoinListActivity) instance);
  }

  /**
   * Asks each provider for a value exactly once per call, in field order. Whether the activity
   * shares objects with other screens therefore depends only on how the providers were built. A
   * second call on the same activity overwrites every field with new get() results.
   */
  public void injectMembers(JoinListActivity instance) {
    // The base fields go first and vm goes last. If one get() or cast throws, the fields set
    // before it keep their new values and the rest stay as they were.
    BaseActivityMembersInjector.injectCommonVM(instance, (CommonViewModel) commonViewModelProvider.get());
    BaseActivityMembersInjector.injectWakeupViewModel(instance, (WakeupViewModel) wakeupViewModelProvider.get());
    BaseActivityMembersInjector.injectMainResPlusVM(instance, (MainResPlusViewModel) mainResPlusViewModelProvider.get());
    BaseActivityMembersInjector.injectApiHelper(instance, (ApiHelper) apiHelperProvider.get());
    // A provider yielding ApiHelper here would throw ClassCastException. This line needs a
    // SuspendJsonApi.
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
    // The setter named for special prices receives an AreaRepository, so that is what the provider
    // must yield.
    BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, (AreaRepository) specialPriceApiHelperProvider.get());
    // Likewise, the provider must yield a UserPlanService.
    BaseActivityMembersInjector.injectNordaLixApiHelper(instance, (UserPlanService) nordaLixApiHelperProvider.get());
    BaseActivityMembersInjector.injectBrilemexApiHelper(instance, (BrilemexRequests) brilemexApiHelperProvider.get());
    BaseActivityMembersInjector.injectAutoPayApiHelper(instance, (AutoPayUseCase) autoPayApiHelperProvider.get());
    BaseActivityMembersInjector.injectCouponApiHelper(instance, (CouponInteractor) couponApiHelperProvider.get());
    BaseActivityMembersInjector.injectMembershipApiHelper(instance, (MembershipUseCase) membershipApiHelperProvider.get());
    BaseActivityMembersInjector.injectBenefitApiHelper(instance, (BenefitRequester) benefitApiHelperProvider.get());
    BaseActivityMembersInjector.injectReviewApiHelper(instance, (ReviewRepository) reviewApiHelperProvider.get());
    // Runs only after all 22 base setters succeed. A provider of a different view model class
    // compiles but throws ClassCastException at this cast.
    injectVm(instance, (JoinListViewModel) viewModelProvider.get());
  }
}
