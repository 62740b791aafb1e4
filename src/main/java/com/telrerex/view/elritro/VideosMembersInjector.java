/*
 * Injects VideosActivity from 23 providers: the constructor or create() stores them, and
 * injectMembers() calls get() on each once, writing 22 values into BaseActivity fields through
 * BaseActivityMembersInjector's static setters and the last into the activity's binding field. It
 * follows the same scheme as the ElriTroActivity injector but has no gfapiHelper or vm. No
 * provider or value is checked for null, so a null provider fails only when injectMembers runs.
 */
package com.telrerex.view.elritro;

import app.databinding.VideosBinding;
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
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.telrerex.view.drawer.setting.PushSettingRepository;
import com.telrerex.view.review.ReviewRepository;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkRepository;
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponInteractor;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel;
import com.dramedex.tf1.telrerex.view.payment.AutoPayUseCase;
import com.dramedex.tf1.telrerex.view.payment.PaymentUseCase;

import api.AreaRepository;
import api.GolfApiRepository;

import bm.BmApiHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

import search.SearchApiHelper;

public final class VideosMembersInjector implements MembersInjector<VideosActivity> {
  /**
   * Providers are held unread until injectMembers; each get() result goes straight into one field.
   */
  private final Provider<CommonViewModel> commonViewModel;

  private final Provider<WakeupViewModel> wakeupViewModel;

  private final Provider<MainResPlusViewModel> mainResPlusViewModel;

  private final Provider<ApiHelper> apiHelper;

  private final Provider<SuspendJsonApi> apiCoroutine;

  private final Provider<GolfApiRepository> mainApiHelper;

  /**
   * Feeds the BaseActivity field. Unlike the ElriTroActivity injector, this one has no second
   * GolfDetailRepository provider for an activity field.
   */
  private final Provider<GolfDetailRepository> elriTroApiHelper;

  private final Provider<BookmarkRepository> bookmarkApiHelper;

  private final Provider<PushSettingRepository> settingApiHelper;

  private final Provider<ReservationApi> myBookingApiHelper;

  private final Provider<ScoreCardRequests> scoreCardApiHelper;

  private final Provider<SearchApiHelper> searchApiHelper;

  private final Provider<PaymentUseCase> paymentApiHelper;

  private final Provider<BmApiHelper> bmApiHelper;

  private final Provider<AreaRepository> specialPriceApiHelper;

  private final Provider<UserPlanService> nordaLixApiHelper;

  private final Provider<BrilemexRequests> brilemexApiHelper;

  private final Provider<AutoPayUseCase> autoPayApiHelper;

  private final Provider<CouponInteractor> couponApiHelper;

  private final Provider<MembershipUseCase> membershipApiHelper;

  private final Provider<BenefitRequester> benefitApiHelper;

  private final Provider<ReviewRepository> reviewApiHelper;

  /**
   * The only provider for a field declared on VideosActivity itself; read last in injectMembers.
   */
  private final Provider<VideosBinding> binding;

  public VideosMembersInjector(Provider<CommonViewModel> commonViewModel,
      Provider<WakeupViewModel> wakeupViewModel,
      Provider<MainResPlusViewModel> mainResPlusViewModel, Provider<ApiHelper> apiHelper,
      Provider<SuspendJsonApi> apiCoroutine, Provider<GolfApiRepository> mainApiHelper,
      Provider<GolfDetailRepository> elriTroApiHelper,
      Provider<BookmarkRepository> bookmarkApiHelper,
      Provider<PushSettingRepository> settingApiHelper,
      Provider<ReservationApi> myBookingApiHelper, Provider<ScoreCardRequests> scoreCardApiHelper,
      Provider<SearchApiHelper> searchApiHelper, Provider<PaymentUseCase> paymentApiHelper,
      Provider<BmApiHelper> bmApiHelper, Provider<AreaRepository> specialPriceApiHelper,
      Provider<UserPlanService> nordaLixApiHelper, Provider<BrilemexRequests> brilemexApiHelper,
      Provider<AutoPayUseCase> autoPayApiHelper, Provider<CouponInteractor> couponApiHelper,
      Provider<MembershipUseCase> membershipApiHelper, Provider<BenefitRequester> benefitApiHelper,
      Provider<ReviewRepository> reviewApiHelper, Provider<VideosBinding> binding) {
    // Only stores references, so a provider that would throw, or a null provider, goes unnoticed
    // until injection.
    this.commonViewModel = commonViewModel;
    this.wakeupViewModel = wakeupViewModel;
    this.mainResPlusViewModel = mainResPlusViewModel;
    this.apiHelper = apiHelper;
    this.apiCoroutine = apiCoroutine;
    this.mainApiHelper = mainApiHelper;
    this.elriTroApiHelper = elriTroApiHelper;
    this.bookmarkApiHelper = bookmarkApiHelper;
    this.settingApiHelper = settingApiHelper;
    this.myBookingApiHelper = myBookingApiHelper;
    this.scoreCardApiHelper = scoreCardApiHelper;
    this.searchApiHelper = searchApiHelper;
    this.paymentApiHelper = paymentApiHelper;
    this.bmApiHelper = bmApiHelper;
    this.specialPriceApiHelper = specialPriceApiHelper;
    this.nordaLixApiHelper = nordaLixApiHelper;
    this.brilemexApiHelper = brilemexApiHelper;
    this.autoPayApiHelper = autoPayApiHelper;
    this.couponApiHelper = couponApiHelper;
    this.membershipApiHelper = membershipApiHelper;
    this.benefitApiHelper = benefitApiHelper;
    this.reviewApiHelper = reviewApiHelper;
    this.binding = binding;
  }

  /**
   * Parameter order matches the constructor; since all 23 provider types differ, a misordered call
   * fails to compile rather than filling the wrong field.
   */
  public static MembersInjector<VideosActivity> create(Provider<CommonViewModel> commonViewModel,
      Provider<WakeupViewModel> wakeupViewModel,
      Provider<MainResPlusViewModel> mainResPlusViewModel, Provider<ApiHelper> apiHelper,
      Provider<SuspendJsonApi> apiCoroutine, Provider<GolfApiRepository> mainApiHelper,
      Provider<GolfDetailRepository> elriTroApiHelper,
      Provider<BookmarkRepository> bookmarkApiHelper,
      Provider<PushSettingRepository> settingApiHelper,
      Provider<ReservationApi> myBookingApiHelper, Provider<ScoreCardRequests> scoreCardApiHelper,
      Provider<SearchApiHelper> searchApiHelper, Provider<PaymentUseCase> paymentApiHelper,
      Provider<BmApiHelper> bmApiHelper, Provider<AreaRepository> specialPriceApiHelper,
      Provider<UserPlanService> nordaLixApiHelper, Provider<BrilemexRequests> brilemexApiHelper,
      Provider<AutoPayUseCase> autoPayApiHelper, Provider<CouponInteractor> couponApiHelper,
      Provider<MembershipUseCase> membershipApiHelper, Provider<BenefitRequester> benefitApiHelper,
      Provider<ReviewRepository> reviewApiHelper, Provider<VideosBinding> binding) {
    // Passes the arguments through unchanged, so the returned object is a VideosMembersInjector
    // seen as MembersInjector<VideosActivity>.
    return new VideosMembersInjector(commonViewModel, wakeupViewModel, mainResPlusViewModel, apiHelper, apiCoroutine, mainApiHelper, elriTroApiHelper, bookmarkApiHelper, settingApiHelper, myBookingApiHelper, scoreCardApiHelper, searchApiHelper, paymentApiHelper, bmApiHelper, specialPriceApiHelper, nordaLixApiHelper, brilemexApiHelper, autoPayApiHelper, couponApiHelper, membershipApiHelper, benefitApiHelper, reviewApiHelper, binding);
  }

  /**
   * Static so the binding can be set without the other 22 fields; it writes instance.binding
   * directly, so that field must be visible in this package, and any earlier value is replaced.
   */
  public static void injectBinding(VideosActivity instance, VideosBinding binding) {
    instance.binding = binding;
  }

  /**
   * Calls get() once per provider in field order; if one throws, earlier fields keep their new
   * values and later ones are left untouched. Calling it again reads every provider again and
   * overwrites every field.
   */
  @Override
  public void injectMembers(VideosActivity instance) {
    // Base-class fields come first, in provider order, and each value is passed on as get()
    // returns it, with no null check here.
    BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel.get());
    BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupViewModel.get());
    BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel.get());
    BaseActivityMembersInjector.injectApiHelper(instance, apiHelper.get());
    BaseActivityMembersInjector.injectApiCoroutine(instance, apiCoroutine.get());
    BaseActivityMembersInjector.injectMainApiHelper(instance, mainApiHelper.get());
    BaseActivityMembersInjector.injectElriTroApiHelper(instance, elriTroApiHelper.get());
    BaseActivityMembersInjector.injectBookmarkApiHelper(instance, bookmarkApiHelper.get());
    BaseActivityMembersInjector.injectSettingApiHelper(instance, settingApiHelper.get());
    BaseActivityMembersInjector.injectMyBookingApiHelper(instance, myBookingApiHelper.get());
    BaseActivityMembersInjector.injectScoreCardApiHelper(instance, scoreCardApiHelper.get());
    BaseActivityMembersInjector.injectSearchApiHelper(instance, searchApiHelper.get());
    BaseActivityMembersInjector.injectPaymentApiHelper(instance, paymentApiHelper.get());
    BaseActivityMembersInjector.injectBmApiHelper(instance, bmApiHelper.get());
    BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, specialPriceApiHelper.get());
    BaseActivityMembersInjector.injectNordaLixApiHelper(instance, nordaLixApiHelper.get());
    BaseActivityMembersInjector.injectBrilemexApiHelper(instance, brilemexApiHelper.get());
    BaseActivityMembersInjector.injectAutoPayApiHelper(instance, autoPayApiHelper.get());
    BaseActivityMembersInjector.injectCouponApiHelper(instance, couponApiHelper.get());
    BaseActivityMembersInjector.injectMembershipApiHelper(instance, membershipApiHelper.get());
    BaseActivityMembersInjector.injectBenefitApiHelper(instance, benefitApiHelper.get());
    BaseActivityMembersInjector.injectReviewApiHelper(instance, reviewApiHelper.get());
    // Last step, so binding is set only after every base-class field has been written.
    injectBinding(instance, binding.get());
  }
}
