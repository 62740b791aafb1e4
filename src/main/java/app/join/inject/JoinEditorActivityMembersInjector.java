/*
 * Fills the dependency fields of a JoinEditorActivity from 23 providers supplied at construction.
 * Twenty-two of them feed the base screen fields through the static setters of
 * BaseActivityMembersInjector. The last one, viewModelProvider, supplies the screen's own
 * JoinEditorViewModel, which is written through injectMViewModel. A caller builds one injector
 * with create or the constructor and then calls injectMembers for each activity. The Object
 * overload only casts and hands off to the typed overload. The final provider fields are the only
 * state and stay fixed after construction.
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
import com.telrerex.view.join.JoinEditorActivity;
import com.telrerex.view.join.viewmodel.JoinEditorViewModel;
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
 * Implements the raw MembersInjector with no type argument. That makes injectMembers(Object) the
 * method that satisfies the interface, and the typed overload is an extra public method beside it.
 */
public final class JoinEditorActivityMembersInjector implements MembersInjector {
  /**
   * Every field has the same type, Provider, so the compiler cannot tell them apart. The matching
   * cast in injectMembers is the only type check.
   */
  private final Provider commonViewModelProvider;

  private final Provider wakeupViewModelProvider;

  private final Provider mainResPlusViewModelProvider;

  private final Provider apiHelperProvider;

  /**
   * The cast in injectMembers requires this provider to yield a SuspendJsonApi.
   */
  private final Provider apiCoroutineProvider;

  private final Provider mainApiHelperProvider;

  /**
   * Must yield a GolfDetailRepository, which is the type it is cast to before
   * injectElriTroApiHelper.
   */
  private final Provider elriTroApiHelperProvider;

  private final Provider bookmarkApiHelperProvider;

  private final Provider settingApiHelperProvider;

  /**
   * Its result is cast to ReservationApi, so a provider of any unrelated type fails at that cast.
   */
  private final Provider myBookingApiHelperProvider;

  private final Provider scoreCardApiHelperProvider;

  private final Provider searchApiHelperProvider;

  /**
   * Must yield a PaymentUseCase for the cast before injectPaymentApiHelper.
   */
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
   * This is the only provider not handed to BaseActivityMembersInjector. Its result becomes the
   * activity's mViewModel.
   */
  private final Provider viewModelProvider;

  /**
   * Stores each argument as given, with no null check. A null provider only shows up later, as a
   * NullPointerException when injectMembers calls get() on it. Every parameter has the same type,
   * Provider, so swapping two arguments still compiles. The mistake then surfaces only as a
   * ClassCastException at the matching cast in injectMembers, unless the swapped object also
   * happens to implement the other type.
   */
  public JoinEditorActivityMembersInjector(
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
   * Passes its arguments to the constructor unchanged and in the same order. The result is typed
   * only as MembersInjector, so callers reach the typed overload of injectMembers through the Object one.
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
    // Each call builds a separate injector, even when it is given the same providers.
    return new JoinEditorActivityMembersInjector(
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
   * Static and public, so it can be called without an injector instance. It writes the field
   * directly, which means mViewModel on JoinEditorActivity has to stay public: the activity lives
   * in another package. A null view model is stored as is.
   */
  public static void injectMViewModel(JoinEditorActivity instance, JoinEditorViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  /**
   * The cast throws ClassCastException for any object that is not a JoinEditorActivity, before any
   * field is touched. A null argument passes the cast and reaches the typed overload.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((JoinEditorActivity) instance);
  }

  /**
   * Calls get() on each provider exactly once per call, in field order. Whether the activity
   * receives a new object or a shared one therefore depends on how each provider was built.
   * Calling this twice on the same activity replaces every field with the results of fresh get()
   * calls.
   */
  public void injectMembers(JoinEditorActivity instance) {
    // Base fields are set first and the view model last. If any get() or cast throws partway
    // through, the fields already set keep their new values and all later ones stay unset.
    BaseActivityMembersInjector.injectCommonVM(instance, (CommonViewModel) commonViewModelProvider.get());
    BaseActivityMembersInjector.injectWakeupViewModel(instance, (WakeupViewModel) wakeupViewModelProvider.get());
    BaseActivityMembersInjector.injectMainResPlusVM(instance, (MainResPlusViewModel) mainResPlusViewModelProvider.get());
    BaseActivityMembersInjector.injectApiHelper(instance, (ApiHelper) apiHelperProvider.get());
    BaseActivityMembersInjector.injectApiCoroutine(instance, (SuspendJsonApi) apiCoroutineProvider.get());
    BaseActivityMembersInjector.injectMainApiHelper(instance, (GolfApiRepository) mainApiHelperProvider.get());
    BaseActivityMembersInjector.injectElriTroApiHelper(instance, (GolfDetailRepository) elriTroApiHelperProvider.get());
    BaseActivityMembersInjector.injectBookmarkApiHelper(instance, (BookmarkRepository) bookmarkApiHelperProvider.get());
    BaseActivityMembersInjector.injectSettingApiHelper(instance, (PushSettingRepository) settingApiHelperProvider.get());
    // The provider named for bookings must yield a ReservationApi here.
    BaseActivityMembersInjector.injectMyBookingApiHelper(instance, (ReservationApi) myBookingApiHelperProvider.get());
    BaseActivityMembersInjector.injectScoreCardApiHelper(instance, (ScoreCardRequests) scoreCardApiHelperProvider.get());
    BaseActivityMembersInjector.injectSearchApiHelper(instance, (SearchApiHelper) searchApiHelperProvider.get());
    // The object must be a PaymentUseCase. A provider typed only by its name would not be caught
    // until this cast runs.
    BaseActivityMembersInjector.injectPaymentApiHelper(instance, (PaymentUseCase) paymentApiHelperProvider.get());
    BaseActivityMembersInjector.injectBmApiHelper(instance, (BmApiHelper) bmApiHelperProvider.get());
    // The cast decides what each field must yield, even where it differs from the name. For
    // example, specialPriceApiHelperProvider must yield an AreaRepository and
    // nordaLixApiHelperProvider a UserPlanService.
    BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, (AreaRepository) specialPriceApiHelperProvider.get());
    BaseActivityMembersInjector.injectNordaLixApiHelper(instance, (UserPlanService) nordaLixApiHelperProvider.get());
    BaseActivityMembersInjector.injectBrilemexApiHelper(instance, (BrilemexRequests) brilemexApiHelperProvider.get());
    // The cast requires an AutoPayUseCase from this provider.
    BaseActivityMembersInjector.injectAutoPayApiHelper(instance, (AutoPayUseCase) autoPayApiHelperProvider.get());
    BaseActivityMembersInjector.injectCouponApiHelper(instance, (CouponInteractor) couponApiHelperProvider.get());
    BaseActivityMembersInjector.injectMembershipApiHelper(instance, (MembershipUseCase) membershipApiHelperProvider.get());
    BaseActivityMembersInjector.injectBenefitApiHelper(instance, (BenefitRequester) benefitApiHelperProvider.get());
    BaseActivityMembersInjector.injectReviewApiHelper(instance, (ReviewRepository) reviewApiHelperProvider.get());
    // The view model is cast to JoinEditorViewModel. A provider bound to a different screen's view
    // model compiles fine, but it throws ClassCastException here, after all 22 base fields have
    // already been set.
    injectMViewModel(instance, (JoinEditorViewModel) viewModelProvider.get());
  }
}
