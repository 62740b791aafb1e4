/*
 * Populates a JoinRequestActivity's dependencies from 23 providers fixed at construction.
 * injectMembers casts each provider's result to the type the matching setter expects. It passes 22
 * of the results to BaseActivityMembersInjector and finally stores a JoinRequestViewModel through
 * injectMViewModel. An injector comes from create or the constructor and can then be applied to
 * any number of activities. The Object form of injectMembers exists for the interface and only
 * delegates after a cast.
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
import com.telrerex.view.join.JoinRequestActivity;
import com.dramedex.tf1.telrerex.view.join.viewmodel.JoinRequestViewModel;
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
 * Declared against the raw MembersInjector, so the overridden method takes Object and the typed
 * overload sits beside it.
 */
public final class JoinRequestActivityMembersInjector implements MembersInjector {
  /**
   * Every field is an Provider, so the field type itself does not tell the fields apart. The cast in
   * injectMembers is what enforces each one's type.
   */
  private final Provider commonViewModelProvider;

  private final Provider wakeupViewModelProvider;

  private final Provider mainResPlusViewModelProvider;

  private final Provider apiHelperProvider;

  /**
   * Must yield a SuspendJsonApi, which is the type injectMembers casts its result to.
   */
  private final Provider apiCoroutineProvider;

  private final Provider mainApiHelperProvider;

  /**
   * Its value is cast to GolfDetailRepository.
   */
  private final Provider elriTroApiHelperProvider;

  private final Provider bookmarkApiHelperProvider;

  private final Provider settingApiHelperProvider;

  /**
   * The cast requires a ReservationApi from this provider.
   */
  private final Provider myBookingApiHelperProvider;

  private final Provider scoreCardApiHelperProvider;

  private final Provider searchApiHelperProvider;

  private final Provider paymentApiHelperProvider;

  private final Provider bmApiHelperProvider;

  /**
   * Must yield an AreaRepository, whatever its name suggests.
   */
  private final Provider specialPriceApiHelperProvider;

  /**
   * Must yield a UserPlanService for the cast in injectMembers.
   */
  private final Provider nordaLixApiHelperProvider;

  private final Provider brilemexApiHelperProvider;

  private final Provider autoPayApiHelperProvider;

  private final Provider couponApiHelperProvider;

  private final Provider membershipApiHelperProvider;

  private final Provider benefitApiHelperProvider;

  private final Provider reviewApiHelperProvider;

  /**
   * The only provider whose result goes to injectMViewModel rather than to
   * BaseActivityMembersInjector.
   */
  private final Provider viewModelProvider;

  /**
   * Keeps each provider as passed, with no validation. A null one fails with a
   * NullPointerException only when injectMembers reaches it. Arguments are matched by position
   * alone, so two swapped providers compile and fail only at a cast.
   */
  public JoinRequestActivityMembersInjector(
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
   * Hands the 23 arguments to the constructor unchanged and in order, and returns the result as an
   * MembersInjector.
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
    // Builds a fresh injector on every call. Two injectors made from the same providers still draw
    // values through those same providers.
    return new JoinRequestActivityMembersInjector(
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
   * Static and public so the field can be set without an injector instance. Since
   * JoinRequestActivity is in another package, its mViewModel field must stay public for this
   * assignment to compile. A null view model is stored as is.
   */
  public static void injectMViewModel(JoinRequestActivity instance,
      JoinRequestViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  /**
   * For a non-JoinRequestActivity argument, the cast throws ClassCastException before any field
   * changes. null passes through to the typed overload.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((JoinRequestActivity) instance);
  }

  /**
   * Each provider's get() runs once per call, in field order. Repeated calls on one activity
   * replace every field with the newly obtained values, and whether those values are fresh or
   * shared is up to the providers.
   */
  public void injectMembers(JoinRequestActivity instance) {
    // Base fields first, view model last. An exception from any get() or cast leaves the earlier
    // fields updated and the later ones untouched.
    BaseActivityMembersInjector.injectCommonVM(instance, (CommonViewModel) commonViewModelProvider.get());
    BaseActivityMembersInjector.injectWakeupViewModel(instance, (WakeupViewModel) wakeupViewModelProvider.get());
    BaseActivityMembersInjector.injectMainResPlusVM(instance, (MainResPlusViewModel) mainResPlusViewModelProvider.get());
    BaseActivityMembersInjector.injectApiHelper(instance, (ApiHelper) apiHelperProvider.get());
    // SuspendJsonApi is required here, so a provider of ApiHelper in this slot throws at the cast.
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
    // must produce.
    BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, (AreaRepository) specialPriceApiHelperProvider.get());
    // Likewise, this provider must produce a UserPlanService.
    BaseActivityMembersInjector.injectNordaLixApiHelper(instance, (UserPlanService) nordaLixApiHelperProvider.get());
    BaseActivityMembersInjector.injectBrilemexApiHelper(instance, (BrilemexRequests) brilemexApiHelperProvider.get());
    BaseActivityMembersInjector.injectAutoPayApiHelper(instance, (AutoPayUseCase) autoPayApiHelperProvider.get());
    BaseActivityMembersInjector.injectCouponApiHelper(instance, (CouponInteractor) couponApiHelperProvider.get());
    BaseActivityMembersInjector.injectMembershipApiHelper(instance, (MembershipUseCase) membershipApiHelperProvider.get());
    BaseActivityMembersInjector.injectBenefitApiHelper(instance, (BenefitRequester) benefitApiHelperProvider.get());
    BaseActivityMembersInjector.injectReviewApiHelper(instance, (ReviewRepository) reviewApiHelperProvider.get());
    // Runs only once the 22 base setters have succeeded. A provider bound to another screen's view
    // model throws ClassCastException at this cast.
    injectMViewModel(instance, (JoinRequestViewModel) viewModelProvider.get());
  }
}
