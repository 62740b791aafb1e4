/*
 * Injects a JoinViewerActivity's fields from 23 providers held in final fields. injectMembers
 * draws one value from each provider, casts it and hands 22 of them to the static setters of
 * BaseActivityMembersInjector. It then writes the JoinViewerViewModel into mViewModel through
 * injectMViewModel. create, or the constructor, builds the injector once, and injectMembers is
 * then called per activity. The Object overload is only a casting entry point for the interface.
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
import com.telrerex.view.join.JoinViewerActivity;
import com.telrerex.view.join.viewmodel.JoinViewerViewModel;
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
 * Implements the raw MembersInjector, so the interface method is injectMembers(Object) and the
 * JoinViewerActivity overload is separate.
 */
public final class JoinViewerActivityMembersInjector implements MembersInjector {
  /**
   * Because all fields have type Provider, only the casts in injectMembers check what each one
   * yields.
   */
  private final Provider commonViewModelProvider;

  private final Provider wakeupViewModelProvider;

  private final Provider mainResPlusViewModelProvider;

  private final Provider apiHelperProvider;

  /**
   * Cast to SuspendJsonApi in injectMembers, so it must yield that type.
   */
  private final Provider apiCoroutineProvider;

  private final Provider mainApiHelperProvider;

  /**
   * Must produce a GolfDetailRepository.
   */
  private final Provider elriTroApiHelperProvider;

  private final Provider bookmarkApiHelperProvider;

  private final Provider settingApiHelperProvider;

  /**
   * Its value is cast to ReservationApi.
   */
  private final Provider myBookingApiHelperProvider;

  private final Provider scoreCardApiHelperProvider;

  private final Provider searchApiHelperProvider;

  private final Provider paymentApiHelperProvider;

  private final Provider bmApiHelperProvider;

  /**
   * The cast requires an AreaRepository from this provider.
   */
  private final Provider specialPriceApiHelperProvider;

  /**
   * Must yield a UserPlanService.
   */
  private final Provider nordaLixApiHelperProvider;

  private final Provider brilemexApiHelperProvider;

  private final Provider autoPayApiHelperProvider;

  private final Provider couponApiHelperProvider;

  private final Provider membershipApiHelperProvider;

  private final Provider benefitApiHelperProvider;

  private final Provider reviewApiHelperProvider;

  /**
   * Supplies mViewModel through injectMViewModel. It is the only provider whose result skips
   * BaseActivityMembersInjector.
   */
  private final Provider viewModelProvider;

  /**
   * Stores the 23 providers unchecked and in order. A null provider fails when injectMembers calls
   * get() on it. A swapped pair of providers compiles, since every parameter is a Provider, and
   * fails only at the cast in injectMembers.
   */
  public JoinViewerActivityMembersInjector(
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
   * Forwards its 23 arguments, in order, to the constructor. The return type is MembersInjector only.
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
    // Creates a new injector per call. No instance is reused between calls.
    return new JoinViewerActivityMembersInjector(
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
   * Assigns the field directly across packages, which requires mViewModel on JoinViewerActivity to
   * be public. Null is accepted and stored.
   */
  public static void injectMViewModel(JoinViewerActivity instance,
      JoinViewerViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  /**
   * A non-JoinViewerActivity argument throws ClassCastException at this cast, before any field is
   * set. null is passed on unchanged.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((JoinViewerActivity) instance);
  }

  /**
   * Calls get() once on every provider per call, in field order. Calling it again on the same
   * activity overwrites all 23 fields, and the providers alone decide whether the objects are new
   * or shared.
   */
  public void injectMembers(JoinViewerActivity instance) {
    // Base fields come before the view model. If a get() or cast throws, the fields already set
    // stay changed and the remaining ones are not touched.
    BaseActivityMembersInjector.injectCommonVM(instance, (CommonViewModel) commonViewModelProvider.get());
    BaseActivityMembersInjector.injectWakeupViewModel(instance, (WakeupViewModel) wakeupViewModelProvider.get());
    BaseActivityMembersInjector.injectMainResPlusVM(instance, (MainResPlusViewModel) mainResPlusViewModelProvider.get());
    BaseActivityMembersInjector.injectApiHelper(instance, (ApiHelper) apiHelperProvider.get());
    // Requires a SuspendJsonApi from this provider. An ApiHelper here would fail at the cast.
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
    // The setter named for special prices takes an AreaRepository, so that is the type the
    // provider must deliver.
    BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, (AreaRepository) specialPriceApiHelperProvider.get());
    // Likewise, this provider must deliver a UserPlanService.
    BaseActivityMembersInjector.injectNordaLixApiHelper(instance, (UserPlanService) nordaLixApiHelperProvider.get());
    BaseActivityMembersInjector.injectBrilemexApiHelper(instance, (BrilemexRequests) brilemexApiHelperProvider.get());
    BaseActivityMembersInjector.injectAutoPayApiHelper(instance, (AutoPayUseCase) autoPayApiHelperProvider.get());
    BaseActivityMembersInjector.injectCouponApiHelper(instance, (CouponInteractor) couponApiHelperProvider.get());
    BaseActivityMembersInjector.injectMembershipApiHelper(instance, (MembershipUseCase) membershipApiHelperProvider.get());
    BaseActivityMembersInjector.injectBenefitApiHelper(instance, (BenefitRequester) benefitApiHelperProvider.get());
    BaseActivityMembersInjector.injectReviewApiHelper(instance, (ReviewRepository) reviewApiHelperProvider.get());
    // Reached only after all 22 base setters succeed. A view model of any other class throws
    // ClassCastException at this cast.
    injectMViewModel(instance, (JoinViewerViewModel) viewModelProvider.get());
  }
}
