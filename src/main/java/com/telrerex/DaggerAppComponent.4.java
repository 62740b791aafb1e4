package com.telrerex;

import bookmark.BookmarkTeetimeFragment;

import databinding.ActivityKakaoWebBinding;
import databinding.ActivityScorePlusGfSearchBinding;
import app.di.BookmarkMidazoFragmentFactory;
import app.di.BookmarkViewModelFactory;
import app.di.BusReservationListViewModelFactory;
import app.di.BusReservationViewModelFactory;
import app.di.CashBackManageViewModelFactory;
import app.di.CommonViewModelFactory;
import app.di.MyBookingFgViewModelFactory;
import app.di.MyInfoFgViewModelFactory;
import app.di.MyNewsViewModelFactory;
import di.MyReviewViewModelFactory;
import di.NotificationSettingViewModelFactory;
import di.ScorePlusGfSearchBindingFactory;
import inject.Provider;
import api.MainActivityMembersInjector;
import di.membership.MembershipManageMembersInjector;
import di.membership.MembershipWithdrawMembersInjector;
import settings.NotificationSettingViewModel;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.telrerex.base.CommonViewModel;
import com.dramedex.tf1.telrerex.view.bus.viewmodel.BusReservationListViewModel;
import com.dramedex.tf1.telrerex.view.bus.viewmodel.BusReservationViewModel;
import com.dramedex.tf1.telrerex.view.cashback.viewmodel.CashBackManageViewModel;
import com.telrerex.view.common.KakaoWebActivity;
import com.telrerex.view.common.KakaoWebActivityMembersInjector;
import com.telrerex.view.common.WebActivityMembersInjector;
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.viewmodel.BookmarkViewModel;
import com.dramedex.tf1.telrerex.view.drawer.news.MyNewsActivity;
import com.dramedex.tf1.telrerex.view.drawer.news.MyNewsActivityMembersInjector;
import com.dramedex.tf1.telrerex.view.drawer.news.MyNewsViewModel;
import com.dramedex.tf1.telrerex.view.main.MainActivityKt;
import com.telrerex.view.main.subactivities.mybookdetail.MyBookingDetailActivity;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel;
import com.dramedex.tf1.telrerex.view.membership.MembershipManageActivity;
import com.dramedex.tf1.telrerex.view.membership.MembershipWithdrawActivity;
import com.telrerex.view.review.MyReviewViewModel;

/**
 * Holds the nested builders and component implementations of the injection graph. The scope chain
 * runs singleton, then activity-retained, then activity, then fragment, then view. Each child
 * keeps a reference to every ancestor so it can reach their bindings directly.
 */
public abstract class DaggerAppComponent {
  /**
   * Builds the view-level component under one fragment. The ancestors are fixed when the builder
   * is created, and only the View is supplied afterwards.
   */
  private static final class ViewComponentBuilder implements ViewWithFragmentComponent.ViewWithFragmentComponentBuilder {
    private final SingletonCImpl appComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    /**
     * All four ancestors must belong to the same chain, because the built component resolves
     * bindings through them without checking.
     */
    private ViewComponentBuilder(SingletonCImpl appComponent,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @java.lang.Override
    public ViewComponentBuilder view(View view) {
      // checkNotNull throws NullPointerException at once, so a null view fails here rather than
      // later at build().
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @java.lang.Override
    public ViewWithFragmentComponent build() {
      // Throws IllegalStateException if view() was never called. Calling build() again creates a
      // separate component that shares the same View and ancestors.
      dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponentImpl(appComponent, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds the fragment-level component. The Fragment is the only value supplied after
   * construction, and it is required.
   */
  private static final class FragmentComponentBuilder implements FragmentComponent.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private Fragment fragment;

    private FragmentComponentBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @java.lang.Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      // A null fragment fails here with NullPointerException, not at build().
      this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
      return this;
    }

    @java.lang.Override
    public FragmentComponent build() {
      // Throws IllegalStateException when fragment() was skipped. Each build() returns a new
      // FragmentCImpl that reuses the same three ancestors.
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Needs nothing beyond the app-level component, so build() has no requirement check and cannot
   * fail on missing input.
   */
  private static final class ActivityRetainedComponentBuilder implements ActivityRetainedComponent.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedComponentBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @java.lang.Override
    public ActivityRetainedComponent build() {
      // Every call creates a new retained component. Sharing one across activities depends on the
      // caller keeping and reusing it.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Activity-scoped component. It fills activity fields and creates activity-bound view models and
   * bindings from the Activity it was made for.
   */
  private static final class ActivityComponentImpl extends ActivityComponent {
    /**
     * These providers are not final, so they are assigned after the object exists. An inject
     * method that reads one before assignment throws NullPointerException.
     */
    private Provider bindingProvider;

    private Provider bindingProvider2;

    private Provider bindingProvider3;

    private Provider bindingProvider4;

    private Provider bindingProvider5;

    private Provider bindingProvider6;

    private Provider bindingProvider7;

    private final ActivityComponentImpl self = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Every factory below receives this Activity, so the objects they produce are tied to this
     * activity, not to the application.
     */
    private final Activity activity;

    /**
     * Fills fields from the most general type down: base-activity fields first, then the
     * web-activity view model, then the Kakao binding. The same instance is returned so the call
     * can be chained. Nothing is cached in this class, so injecting twice calls every accessor and
     * factory again.
     */
    private KakaoWebActivity injectKakaoWebActivity2(KakaoWebActivity instance) {
      // The view-model accessors run on every injection. Whether repeated calls yield the same
      // object is decided by the factory, not here.
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupViewModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      // API helpers come from the app-level component passed in at construction, not from this
      // activity. All activities injected here draw them from the same source.
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      // Web-activity field, set after the base-class fields and before the Kakao-specific binding.
      WebActivityMembersInjector.injectWebVM(instance, kakaoWebViewModel());
      // The raw Provider returns Object, so this cast throws ClassCastException if the provider
      // yields any other binding type.
      KakaoWebActivityMembersInjector.injectBinding(instance, (ActivityKakaoWebBinding) bindingProvider.get());
      return instance;
    }

    /**
     * The factory gets only the Activity. No API helper is passed, unlike the bus and cash-back
     * view models.
     */
    private MyBookingFgViewModel myBookingFgViewModel() {
      return MyBookingFgViewModelFactory.provideMyBookingFgViewModel(activity);
    }

    /**
     * The fragment is created from the Activity, not through FragmentComponentBuilder. It
     * therefore has no fragment-level component of its own from this call.
     */
    private BookmarkTeetimeFragment bookmarkMidazoFragment2() {
      return BookmarkMidazoFragmentFactory.provideBookmarkMidazoFragment(activity);
    }

    /**
     * Same base-class sequence as the other inject methods, followed by the main screen's binding
     * and view model.
     */
    private MainActivityKt injectMainActivity2(MainActivityKt instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupViewModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      // The binding is set before the view model. Neither accessor reads the other, so the order
      // carries no dependency in the calls made here.
      MainActivityMembersInjector.injectBinding(instance, activityMainBinding());
      MainActivityMembersInjector.injectVm(instance, mainViewModel());
      return instance;
    }

    private MyInfoFgViewModel myInfoFgViewModel() {
      return MyInfoFgViewModelFactory.provideMyInfoFgViewModel(activity);
    }

    private BookmarkViewModel bookmarkViewModel() {
      return BookmarkViewModelFactory.provideBookmarkViewModel(activity);
    }

    /**
     * Base-class fields, then the membership-management view model as the only screen-specific
     * member.
     */
    private MembershipManageActivity injectMembershipManageActivity2(
        MembershipManageActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupViewModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      // The view model is produced on each injection. Nothing in this component holds it between
      // calls.
      MembershipManageMembersInjector.injectMViewModel(instance, membershipManageViewModel());
      return instance;
    }

    private MyNewsViewModel myNewsViewModel() {
      return MyNewsViewModelFactory.provideMyNewsViewModel(activity);
    }

    private BusReservationListViewModel busReservationListViewModel() {
      // Combines the Activity with the bus reservation helper from the app-level component, so the
      // view model uses the shared helper rather than one owned by this activity.
      return BusReservationListViewModelFactory.provideBusReservationListViewModel(activity, SingletonCImpl.getBusReservationApiHelper(singletonCImpl));
    }

    /**
     * Base-class fields, then the withdrawal view model through its own injector.
     */
    private MembershipWithdrawActivity injectMembershipWithdrawActivity2(
        MembershipWithdrawActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupViewModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      MembershipWithdrawMembersInjector.injectVm(instance, membershipWithdrawViewModel());
      return instance;
    }

    private MyReviewViewModel myReviewViewModel() {
      return MyReviewViewModelFactory.provideMyReviewViewModel(activity);
    }

    private BusReservationViewModel busReservationViewModel() {
      // Takes the same helper accessor as the list view model above. Both bus view models
      // therefore read from one app-level source.
      return BusReservationViewModelFactory.provideBusReservationViewModel(activity, SingletonCImpl.getBusReservationApiHelper(singletonCImpl));
    }

    /**
     * Injects only the base-class fields. No screen-specific member is set here, so any further
     * fields of this activity stay unassigned by this component.
     */
    private MyBookingDetailActivity injectMyBookingDetailActivity2(MyBookingDetailActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupViewModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      return instance;
    }

    private ActivityScorePlusGfSearchBinding activityScorePlusGfSearchBinding() {
      // A new call to the factory is made each time. No binding is kept in a field, unlike the
      // Kakao binding that comes through a Provider.
      return ScorePlusGfSearchBindingFactory.provideActivityScorePlusGfSearchBinding(activity);
    }

    private CashBackManageViewModel cashBackManageViewModel() {
      // Needs the cash-back helper from the app-level component as well as the Activity.
      return CashBackManageViewModelFactory.provideCashBackManageViewModel(activity, SingletonCImpl.getCashBackApiHelper(singletonCImpl));
    }

    /**
     * Base-class fields, then the news view model. myNewsViewModel() is called once per injection.
     */
    private MyNewsActivity injectMyNewsActivity2(MyNewsActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupViewModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      MyNewsActivityMembersInjector.injectMyNewsViewModel(instance, myNewsViewModel());
      return instance;
    }

    private NotificationSettingViewModel notificationSettingViewModel() {
      return NotificationSettingViewModelFactory.provideNotificationSettingViewModel(activity);
    }

    /**
     * Called first in every inject method, so a failure in this factory stops injection before any
     * API helper is set.
     */
    private CommonViewModel commonViewModel() {
      return CommonViewModelFactory.provideCommonViewModel(activity);
    }
  }

}
