/*
 * Implements Dagger's MembersInjector for BookmarkActivity by holding one Provider per dependency
 * and resolving them all when injectMembers runs. Twenty-two of the 27 providers feed
 * base-activity fields through BaseActivityMembersInjector's static setters. The other five go
 * into BookmarkActivity's own fields through the static inject methods at the end. create is a
 * static factory that passes its arguments straight to the constructor, so both must take the
 * providers in the same order. No provider is called until injectMembers runs.
 */
package com.dramedex.tf1.telrerex.view.drawer.bookmark;

import bookmark.gf.BookmarkGfFragment;
import bookmark.gf.BookmarkMidazoFragment;

import com.dramedex.tf1.telrerex.base.CommonViewModel;
import com.telrerex.base.WakeupViewModel;
import com.telrerex.helper.ApiHelper;
import com.telrerex.helper.LogHelper;
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.telrerex.view.drawer.setting.PushSettingRepository;
import com.telrerex.view.elritro.GolfDetailRepository;
import com.telrerex.view.review.ReviewRepository;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.viewmodel.BookmarkViewModel;
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponInteractor;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel;
import com.dramedex.tf1.telrerex.view.payment.AutoPayUseCase;
import com.dramedex.tf1.telrerex.view.payment.PaymentUseCase;

import app.databinding.ActivityBookmarkBinding;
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
import app.injection.scorecard.ScoreCardRequests;

public final class BookmarkActivityMembersInjector implements MembersInjector<BookmarkActivity> {
  /**
   * Fields from here through reviewApiHelper hold the 22 providers whose values go into
   * base-activity fields.
   */
  private final Provider<CommonViewModel> commonViewModel;

  private final Provider<WakeupViewModel> wakeupViewModel;

  private final Provider<MainResPlusViewModel> mainResPlusViewModel;

  private final Provider<ApiHelper> apiHelper;

  private final Provider<SuspendJsonApi> apiCoroutine;

  private final Provider<GolfApiRepository> mainApiHelper;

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
   * Fields from binding onward hold the five providers for BookmarkActivity's own fields.
   */
  private final Provider<ActivityBookmarkBinding> binding;

  private final Provider<BookmarkViewModel> vm;

  private final Provider<LogHelper> logHelper;

  private final Provider<BookmarkMidazoFragment> mBookmarkMidazoFragment;

  private final Provider<BookmarkGfFragment> mBookmarkGfFragment;

  /**
   * Only stores the providers; nothing is resolved here. Arguments are positional, so a new
   * dependency needs the same slot here, in create and in the call inside create.
   */
  public BookmarkActivityMembersInjector(Provider<CommonViewModel> commonViewModel,
      Provider<WakeupViewModel> wakeupViewModel,
      Provider<MainResPlusViewModel> mainResPlusViewModel, Provider<ApiHelper> apiHelper,
      Provider<SuspendJsonApi> apiCoroutine, Provider<GolfApiRepository> mainApiHelper,
      Provider<GolfDetailRepository> elriTroApiHelper,
      Provider<BookmarkRepository> bookmarkApiHelper, Provider<PushSettingRepository> settingApiHelper,
      Provider<ReservationApi> myBookingApiHelper,
      Provider<ScoreCardRequests> scoreCardApiHelper,
      Provider<SearchApiHelper> searchApiHelper,
      Provider<PaymentUseCase> paymentApiHelper, Provider<BmApiHelper> bmApiHelper,
      Provider<AreaRepository> specialPriceApiHelper,
      Provider<UserPlanService> nordaLixApiHelper, Provider<BrilemexRequests> brilemexApiHelper,
      Provider<AutoPayUseCase> autoPayApiHelper, Provider<CouponInteractor> couponApiHelper,
      Provider<MembershipUseCase> membershipApiHelper,
      Provider<BenefitRequester> benefitApiHelper, Provider<ReviewRepository> reviewApiHelper,
      Provider<ActivityBookmarkBinding> binding, Provider<BookmarkViewModel> vm,
      Provider<LogHelper> logHelper, Provider<BookmarkMidazoFragment> mBookmarkMidazoFragment,
      Provider<BookmarkGfFragment> mBookmarkGfFragment) {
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
    this.vm = vm;
    this.logHelper = logHelper;
    this.mBookmarkMidazoFragment = mBookmarkMidazoFragment;
    this.mBookmarkGfFragment = mBookmarkGfFragment;
  }

  /**
   * Static factory that forwards every provider in declaration order to the constructor.
   */
  public static MembersInjector<BookmarkActivity> create(
      Provider<CommonViewModel> commonViewModel, Provider<WakeupViewModel> wakeupViewModel,
      Provider<MainResPlusViewModel> mainResPlusViewModel, Provider<ApiHelper> apiHelper,
      Provider<SuspendJsonApi> apiCoroutine, Provider<GolfApiRepository> mainApiHelper,
      Provider<GolfDetailRepository> elriTroApiHelper,
      Provider<BookmarkRepository> bookmarkApiHelper,
      Provider<PushSettingRepository> settingApiHelper,
      Provider<ReservationApi> myBookingApiHelper,
      Provider<ScoreCardRequests> scoreCardApiHelper, Provider<SearchApiHelper> searchApiHelper,
      Provider<PaymentUseCase> paymentApiHelper, Provider<BmApiHelper> bmApiHelper,
      Provider<AreaRepository> specialPriceApiHelper,
      Provider<UserPlanService> nordaLixApiHelper, Provider<BrilemexRequests> brilemexApiHelper,
      Provider<AutoPayUseCase> autoPayApiHelper, Provider<CouponInteractor> couponApiHelper,
      Provider<MembershipUseCase> membershipApiHelper,
      Provider<BenefitRequester> benefitApiHelper, Provider<ReviewRepository> reviewApiHelper,
      Provider<ActivityBookmarkBinding> binding, Provider<BookmarkViewModel> vm,
      Provider<LogHelper> logHelper, Provider<BookmarkMidazoFragment> mBookmarkMidazoFragment,
      Provider<BookmarkGfFragment> mBookmarkGfFragment) {
    return new BookmarkActivityMembersInjector(commonViewModel, wakeupViewModel, mainResPlusViewModel, apiHelper, apiCoroutine, mainApiHelper, elriTroApiHelper, bookmarkApiHelper, settingApiHelper, myBookingApiHelper, scoreCardApiHelper, searchApiHelper, paymentApiHelper, bmApiHelper, specialPriceApiHelper, nordaLixApiHelper, brilemexApiHelper, autoPayApiHelper, couponApiHelper, membershipApiHelper, benefitApiHelper, reviewApiHelper, binding, vm, logHelper, mBookmarkMidazoFragment, mBookmarkGfFragment);
  }

  @Override
  public void injectMembers(BookmarkActivity instance) {
    // Base-activity fields are filled first, then the activity's own fields. Each get() runs here,
    // at injection time. If a provider throws, the remaining fields stay unset.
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
    // The activity's own fields are set through the static setters below, which can also be called
    // alone to set a single field.
    injectBinding(instance, binding.get());
    injectVm(instance, vm.get());
    injectLogHelper(instance, logHelper.get());
    // Both fragment instances come from providers rather than being built by the activity.
    injectMBookmarkMidazoFragment(instance, mBookmarkMidazoFragment.get());
    injectMBookmarkGfFragment(instance, mBookmarkGfFragment.get());
  }

  /**
   * Assigns the field directly, so the field cannot be private in BookmarkActivity; the same holds
   * for the four setters below.
   */
  public static void injectBinding(BookmarkActivity instance, ActivityBookmarkBinding binding) {
    instance.binding = binding;
  }

  public static void injectVm(BookmarkActivity instance, BookmarkViewModel vm) {
    instance.vm = vm;
  }

  public static void injectLogHelper(BookmarkActivity instance, LogHelper logHelper) {
    instance.logHelper = logHelper;
  }

  /**
   * Like the other setters, it writes the given value over any value the field already holds.
   */
  public static void injectMBookmarkMidazoFragment(BookmarkActivity instance,
      BookmarkMidazoFragment mBookmarkMidazoFragment) {
    instance.mBookmarkMidazoFragment = mBookmarkMidazoFragment;
  }

  public static void injectMBookmarkGfFragment(BookmarkActivity instance,
      BookmarkGfFragment mBookmarkGfFragment) {
    instance.mBookmarkGfFragment = mBookmarkGfFragment;
  }
}
