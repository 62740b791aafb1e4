package com.telrerex;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import com.google.common.collect.ImmutableSet;
import com.telrerex.view.bookingmanager.BMAccountActivity;
import com.telrerex.view.bookingmanager.BMAccountRegistActivity;
import com.telrerex.view.bookingmanager.BMCertificationActivity;
import com.telrerex.view.bookingmanager.BMHomeActivity;
import com.telrerex.view.bookingmanager.BMMyMidazoListActivity;
import com.telrerex.view.bookingmanager.BMPaymentActivity;
import com.telrerex.view.bookingmanager.BMRequestDetailActivity;
import com.telrerex.view.bookingmanager.BMNordaLixListActivity;
import com.telrerex.view.bookingmanager.BMMidazoListActivity;
import com.telrerex.view.bookingmanager.BMMidazoRegistActivity;
import com.dramedex.tf1.telrerex.view.bus.BusReservationActivity;
import com.dramedex.tf1.telrerex.view.bus.BusReservationListActivity;
import com.dramedex.tf1.telrerex.view.cashback.CashBackManageActivity;
import com.telrerex.view.common.BaseWebActivity;
import com.telrerex.view.common.KakaoWebActivity;
import com.telrerex.view.common.ReceiptWebActivity;
import com.telrerex.view.custom.base.BaseActivity;
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkActivity;
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponActivity;
import com.dramedex.tf1.telrerex.view.drawer.news.MyNewsActivity;
import com.telrerex.view.drawer.setting.NotificationSettingActivity;
import com.dramedex.tf1.telrerex.view.event.EventBottomActivity;
import com.dramedex.tf1.telrerex.view.event.EventDetailActivity;
import com.dramedex.tf1.telrerex.view.event.EventListActivity;
import com.dramedex.tf1.telrerex.view.event.EventMelnoRixActivity;
import com.dramedex.tf1.telrerex.view.gate.GateActivity;
import com.telrerex.view.elritro.ElriTroActivity;
import com.dramedex.tf1.telrerex.view.braderia.BradeRiaActivity;
import com.dramedex.tf1.telrerex.view.guide.GuideActivity;
import com.dramedex.tf1.telrerex.view.hidden.HiddenListActivity;
import com.telrerex.view.insurance.InsuranceJoinBottomActivity;
import com.telrerex.view.join.JoinEditorActivity;
import com.telrerex.view.join.JoinListActivity;
import com.telrerex.view.join.JoinRequestActivity;
import com.telrerex.view.join.JoinViewerActivity;
import com.dramedex.tf1.telrerex.view.main.MainActivityKt;
import com.telrerex.view.main.subactivities.mybookdetail.MyBookingDetailActivity;
import com.dramedex.tf1.telrerex.view.membership.MembershipManageActivity;
import com.dramedex.tf1.telrerex.view.membership.MembershipWithdrawActivity;
import com.dramedex.tf1.telrerex.view.openteesubscription.BrilemexSubscriptionDetailActivity;
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity;
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity;
import com.dramedex.tf1.telrerex.view.payment.PaymentWebActivity;
import com.dramedex.tf1.telrerex.view.profile.PersonalInformationActivity;
import com.dramedex.tf1.telrerex.view.profile.ProfileActivity;
import com.telrerex.view.review.MyReviewActivity;
import com.telrerex.view.review.ReviewAddActivity;
import com.dramedex.tf1.telrerex.view.nordalix.NordaLixDetailActivity;
import com.dramedex.tf1.telrerex.view.nordalix.NordaLixRegistActivity;
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardDetailActivity;
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardInsertActivity;
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardModifyActivity;
import com.dramedex.tf1.telrerex.view.scoreplus.CourseSelectBottomActivity;
import com.dramedex.tf1.telrerex.view.search_v2.VXSearchMainActivity;
import com.dramedex.tf1.telrerex.view.search_v2.search_result.VXSearchResultActivity;
import com.dramedex.tf1.telrerex.view.normevel.GreenBottomActivity;
import com.dramedex.tf1.telrerex.view.normevel.HoleSelectActivity;
import dagger.hilt.android.ViewModelLifecycle;
import com.telrerex.FragmentComponentBuilder;
import com.telrerex.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.Preconditions;
import app.databinding.ActivityEventBottomBinding;
import app.databinding.ActivitySettingEventBinding;
import app.di.ActivitySettingEventBindingFactory;
import app.event.api.EventBottomActivityMembersInjector;
import java.util.Set;
import javax.inject.Provider;
import injection2.SearchMainActivityMembersInjector;
import searchresult.SearchResultMembersInjector;

public abstract class DaggerAppComponent {

  /**
   * Collects the per-ViewModel inputs before a ViewModelC is created. The parent components come
   * in through the constructor. The handle and lifecycle come in through setters and must be set
   * before build.
   */
  private static final class ViewModelCBuilder implements ViewModelC.Builder {
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Only DaggerAppComponent can create this builder. The parents are stored as given and are not
     * null-checked.
     */
    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelC build() {
      // Both inputs are required. build throws IllegalStateException if either setter was never
      // called. The setters can be called in any order.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Every build call creates a new ViewModelCImpl. Calling build twice on one builder gives
      // two components that share the same handle and lifecycle objects.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle is rejected here with NullPointerException, so the check in build only
      // catches a setter that was never called, not a null value.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Same rule as savedStateHandle: null fails here, and skipping the call fails later in
      // build.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }
  }

  /**
   * Creates a fragment-level component that is a child of one activity component. The fragment is
   * the only input supplied after construction.
   */
  private static final class FragmentCBuilder implements FragmentC.Builder {
    private Fragment fragment;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentC build() {
      // build fails with IllegalStateException unless fragment(...) was called first.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is rejected here, so a builder never holds a null fragment once this setter has
      // returned.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * Takes no inputs besides the singleton parent, so build cannot fail on a missing requirement.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedC build() {
      // Each call creates a new retained component. All of them share the one singletonCImpl.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Activity-scoped component: fills the injected fields of each activity.
  private static final class ActivityCImpl extends ActivityC {
    private Provider bindingProvider;

    /**
     * get() is called on this provider during EventBottomActivity injection. It has to be assigned
     * before any EventBottomActivity is injected, or that injection throws NullPointerException.
     */
    private Provider<ActivityEventBottomBinding> eventBottomBindingProvider;

    private Provider screenBindingProvider;

    private Provider layoutBindingProvider;

    /**
     * Holds a reference to this same object so it can be passed into child builders alongside the
     * other parents.
     */
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The activity this component was created for. activitySettingEventBinding() builds from this
     * field, not from whatever activity an inject method receives.
     */
    private final Activity activity;

    /**
     * Base-class fields are set first and the subclass ViewModel is set last. Each setter writes
     * one field, so the order only matters if one of them reads a field set earlier. Returns the
     * same activity it was given.
     */
    private VXSearchMainActivity injectVXSearchMainActivity2(VXSearchMainActivity activity) {
      BaseActivityMembersInjector.injectCommonVM(activity, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(activity, wakeupViewModel());
      BaseActivityMembersInjector.injectMainResPlusVM(activity, mainResPlusViewModel());
      // The API helpers come from the singleton component, so every activity injected here gets
      // them from the same source.
      BaseActivityMembersInjector.injectApiHelper(activity, SingletonCImpl.apiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(activity, SingletonCImpl.apiCoroutine(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(activity, SingletonCImpl.mainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(activity, SingletonCImpl.elriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(activity, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(activity, SingletonCImpl.settingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(activity, SingletonCImpl.myBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(activity, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(activity, SingletonCImpl.searchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(activity, SingletonCImpl.paymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(activity, SingletonCImpl.bmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(activity, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(activity, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(activity, SingletonCImpl.brilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(activity, SingletonCImpl.autoPayApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(activity, SingletonCImpl.couponApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(activity, SingletonCImpl.membershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(activity, SingletonCImpl.benefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(activity, SingletonCImpl.reviewApiHelper(singletonCImpl));
      // This is the only field specific to the search main screen. Everything above it is shared
      // with every BaseActivity subclass.
      SearchMainActivityMembersInjector.injectVm(activity, searchMainViewModel());
      return activity;
    }

    /**
     * The binding is built from the component's own activity. Calling this for a different
     * activity instance still uses the one captured at construction.
     */
    private ActivitySettingEventBinding activitySettingEventBinding() {
      return ActivitySettingEventBindingFactory.provideActivitySettingEventBinding(activity);
    }

    /**
     * Follows the same order as the other inject helpers: base fields first, then the binding,
     * then the ViewModel.
     */
    private EventBottomActivity injectEventBottomActivity2(EventBottomActivity activity) {
      BaseActivityMembersInjector.injectCommonVM(activity, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(activity, wakeupViewModel());
      BaseActivityMembersInjector.injectMainResPlusVM(activity, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(activity, SingletonCImpl.apiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(activity, SingletonCImpl.apiCoroutine(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(activity, SingletonCImpl.mainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(activity, SingletonCImpl.elriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(activity, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(activity, SingletonCImpl.settingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(activity, SingletonCImpl.myBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(activity, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(activity, SingletonCImpl.searchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(activity, SingletonCImpl.paymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(activity, SingletonCImpl.bmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(activity, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(activity, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(activity, SingletonCImpl.brilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(activity, SingletonCImpl.autoPayApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(activity, SingletonCImpl.couponApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(activity, SingletonCImpl.membershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(activity, SingletonCImpl.benefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(activity, SingletonCImpl.reviewApiHelper(singletonCImpl));
      // The binding is taken from a provider at injection time rather than created inline, so what
      // the provider supplies decides whether activities share an instance.
      EventBottomActivityMembersInjector.injectBinding(activity, eventBottomBindingProvider.get());
      EventBottomActivityMembersInjector.injectVm(activity, eventBottomViewModel());
      return activity;
    }

    /**
     * Uses the same base-field sequence as the other screens. Only the last line differs.
     */
    private VXSearchResultActivity injectVXSearchResultActivity2(VXSearchResultActivity activity) {
      BaseActivityMembersInjector.injectCommonVM(activity, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(activity, wakeupViewModel());
      BaseActivityMembersInjector.injectMainResPlusVM(activity, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(activity, SingletonCImpl.apiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(activity, SingletonCImpl.apiCoroutine(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(activity, SingletonCImpl.mainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(activity, SingletonCImpl.elriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(activity, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(activity, SingletonCImpl.settingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(activity, SingletonCImpl.myBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(activity, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(activity, SingletonCImpl.searchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(activity, SingletonCImpl.paymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(activity, SingletonCImpl.bmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(activity, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(activity, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(activity, SingletonCImpl.brilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(activity, SingletonCImpl.autoPayApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(activity, SingletonCImpl.couponApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(activity, SingletonCImpl.membershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(activity, SingletonCImpl.benefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(activity, SingletonCImpl.reviewApiHelper(singletonCImpl));
      // The result screen's ViewModel is set after all the base fields.
      SearchResultMembersInjector.injectVm(activity, searchResultViewModel());
      return activity;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call returns a new builder tied to this activity component. Fragments built from it
      // share this activity's retained and singleton parents.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The key set given here and the one from getViewModelKeys are both empty, and they should
      // stay the same. A ViewModel class only goes through the ViewModelC builder when its key is
      // in this set, so with an empty set none does. The builder passed here is a separate
      // instance from the one getViewModelComponentBuilder returns.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ImmutableSet.of(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder each call. The caller must set savedStateHandle and
      // viewModelLifecycle before build, or build throws.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Must stay in step with the set passed to the internal factory above. Adding a key in one
      // place but not the other makes the two ways of getting a ViewModel disagree.
      return ImmutableSet.of();
    }

    @Override
    public void injectAutoPayActivity(AutoPayActivity activity) {
      // The public inject methods hand off to helpers that return the activity. The return value
      // is discarded here because the interface method is void.
      injectAutoPayActivity2(activity);
    }

    @Override
    public void injectBMAccountActivity(BMAccountActivity activity) {
      injectBMAccountActivity2(activity);
    }

    @Override
    public void injectBMAccountRegistActivity(BMAccountRegistActivity activity) {
      injectBMAccountRegistActivity2(activity);
    }

    @Override
    public void injectBMCertificationActivity(BMCertificationActivity activity) {
      injectBMCertificationActivity2(activity);
    }

    @Override
    public void injectBMHomeActivity(BMHomeActivity activity) {
      injectBMHomeActivity2(activity);
    }

    @Override
    public void injectBMMyMidazoListActivity(BMMyMidazoListActivity activity) {
      injectBMMyMidazoListActivity2(activity);
    }

    @Override
    public void injectBMPaymentActivity(BMPaymentActivity activity) {
      injectBMPaymentActivity2(activity);
    }

    @Override
    public void injectBMRequestDetailActivity(BMRequestDetailActivity activity) {
      injectBMRequestDetailActivity2(activity);
    }

    @Override
    public void injectBMNordaLixListActivity(BMNordaLixListActivity activity) {
      injectBMNordaLixListActivity2(activity);
    }

    @Override
    public void injectBMMidazoListActivity(BMMidazoListActivity activity) {
      injectBMMidazoListActivity2(activity);
    }

    @Override
    public void injectBMMidazoRegistActivity(BMMidazoRegistActivity activity) {
      injectBMMidazoRegistActivity2(activity);
    }

    @Override
    public void injectBaseActivity(BaseActivity activity) {
      // BaseActivity has its own entry point, so the base fields can be injected into an activity
      // that has no dedicated method.
      injectBaseActivity2(activity);
    }

    @Override
    public void injectBaseWebActivity(BaseWebActivity activity) {
      injectBaseWebActivity2(activity);
    }

    @Override
    public void injectBookmarkActivity(BookmarkActivity activity) {
      injectBookmarkActivity2(activity);
    }

    @Override
    public void injectBusReservationActivity(BusReservationActivity activity) {
      injectBusReservationActivity2(activity);
    }

    @Override
    public void injectBusReservationListActivity(BusReservationListActivity activity) {
      injectBusReservationListActivity2(activity);
    }

    @Override
    public void injectCashBackManageActivity(CashBackManageActivity activity) {
      injectCashBackManageActivity2(activity);
    }

    @Override
    public void injectCouponActivity(CouponActivity activity) {
      injectCouponActivity2(activity);
    }

    @Override
    public void injectCourseSelectBottomActivity(CourseSelectBottomActivity activity) {
      injectCourseSelectBottomActivity2(activity);
    }

    @Override
    public void injectEventBottomActivity(EventBottomActivity activity) {
      injectEventBottomActivity2(activity);
    }

    @Override
    public void injectEventDetailActivity(EventDetailActivity activity) {
      injectEventDetailActivity2(activity);
    }

    @Override
    public void injectEventListActivity(EventListActivity activity) {
      injectEventListActivity2(activity);
    }

    @Override
    public void injectEventMelnoRixActivity(EventMelnoRixActivity activity) {
      injectEventMelnoRixActivity2(activity);
    }

    @Override
    public void injectGateActivity(GateActivity activity) {
      injectGateActivity2(activity);
    }

    @Override
    public void injectElriTroActivity(ElriTroActivity activity) {
      injectElriTroActivity2(activity);
    }

    @Override
    public void injectBradeRiaActivity(BradeRiaActivity activity) {
      injectBradeRiaActivity2(activity);
    }

    @Override
    public void injectGreenBottomActivity(GreenBottomActivity activity) {
      injectGreenBottomActivity2(activity);
    }

    @Override
    public void injectGuideActivity(GuideActivity activity) {
      injectGuideActivity2(activity);
    }

    @Override
    public void injectHiddenListActivity(HiddenListActivity activity) {
      injectHiddenListActivity2(activity);
    }

    @Override
    public void injectHoleSelectActivity(HoleSelectActivity activity) {
      injectHoleSelectActivity2(activity);
    }

    @Override
    public void injectInsuranceJoinBottomActivity(InsuranceJoinBottomActivity activity) {
      injectInsuranceJoinBottomActivity2(activity);
    }

    @Override
    public void injectJoinEditorActivity(JoinEditorActivity activity) {
      injectJoinEditorActivity2(activity);
    }

    @Override
    public void injectJoinListActivity(JoinListActivity activity) {
      injectJoinListActivity2(activity);
    }

    @Override
    public void injectJoinRequestActivity(JoinRequestActivity activity) {
      injectJoinRequestActivity2(activity);
    }

    @Override
    public void injectJoinViewerActivity(JoinViewerActivity activity) {
      injectJoinViewerActivity2(activity);
    }

    @Override
    public void injectKakaoWebActivity(KakaoWebActivity activity) {
      injectKakaoWebActivity2(activity);
    }

    @Override
    public void injectMainActivityKt(MainActivityKt kt) {
      // The parameter name follows the class name. The call is handled like the activity ones.
      injectMainActivityKt2(kt);
    }

    @Override
    public void injectMembershipManageActivity(MembershipManageActivity activity) {
      injectMembershipManageActivity2(activity);
    }

    @Override
    public void injectMembershipWithdrawActivity(MembershipWithdrawActivity activity) {
      injectMembershipWithdrawActivity2(activity);
    }

    @Override
    public void injectMyBookingDetailActivity(MyBookingDetailActivity activity) {
      injectMyBookingDetailActivity2(activity);
    }

    @Override
    public void injectMyNewsActivity(MyNewsActivity activity) {
      injectMyNewsActivity2(activity);
    }

    @Override
    public void injectMyReviewActivity(MyReviewActivity activity) {
      injectMyReviewActivity2(activity);
    }

    @Override
    public void injectNotificationSettingActivity(NotificationSettingActivity activity) {
      injectNotificationSettingActivity2(activity);
    }

    @Override
    public void injectBrilemexSubscriptionDetailActivity(
        BrilemexSubscriptionDetailActivity activity) {
      injectBrilemexSubscriptionDetailActivity2(activity);
    }

    @Override
    public void injectPaymentActivity(PaymentActivity activity) {
      injectPaymentActivity2(activity);
    }

    @Override
    public void injectPaymentWebActivity(PaymentWebActivity activity) {
      injectPaymentWebActivity2(activity);
    }

    @Override
    public void injectPersonalInformationActivity(PersonalInformationActivity activity) {
      injectPersonalInformationActivity2(activity);
    }

    @Override
    public void injectProfileActivity(ProfileActivity activity) {
      injectProfileActivity2(activity);
    }

    @Override
    public void injectReceiptWebActivity(ReceiptWebActivity activity) {
      injectReceiptWebActivity2(activity);
    }

    @Override
    public void injectReviewAddActivity(ReviewAddActivity activity) {
      injectReviewAddActivity2(activity);
    }

    @Override
    public void injectNordaLixDetailActivity(NordaLixDetailActivity activity) {
      injectNordaLixDetailActivity2(activity);
    }

    @Override
    public void injectNordaLixRegistActivity(NordaLixRegistActivity activity) {
      injectNordaLixRegistActivity2(activity);
    }

    @Override
    public void injectScoreCardDetailActivity(ScoreCardDetailActivity activity) {
      injectScoreCardDetailActivity2(activity);
    }

    @Override
    public void injectScoreCardInsertActivity(ScoreCardInsertActivity activity) {
      injectScoreCardInsertActivity2(activity);
    }

    @Override
    public void injectScoreCardModifyActivity(ScoreCardModifyActivity activity) {
      injectScoreCardModifyActivity2(activity);
    }
  }
}
