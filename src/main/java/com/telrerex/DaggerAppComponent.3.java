package com.telrerex;

import membership.MembershipManageViewModel;
import app.databinding.InsuranceJoinBottomBinding;
import app.di.BaseWebViewModelFactory;
import app.di.BenefitsViewModelFactory;
import app.di.BookmarkGfFragmentFactory;
import app.di.BookmarkGfViewModelFactory;
import app.di.BMMidazoRegistViewModelFactory;
import app.di.MainGolfResFgViewModelFactory;
import app.di.MainResPlusViewModelFactory;
import app.di.MainViewModelFactory;
import app.di.MembershipManageViewModelFactory;
import app.di.MembershipWithdrawViewModelFactory;
import bookmark.gf.BookmarkGfFragment;
import web.BaseWebViewModel;
import inject.Provider;
import insurance.InsuranceJoinBottomActivity_MembersInjector;
import join.JoinEditorActivity_MembersInjector;
import join.JoinListActivity_MembersInjector;
import join.JoinRequestActivity_MembersInjector;
import join.JoinViewerActivity_MembersInjector;
import lifecycle.ViewModelLifecycle;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMMidazoRegistViewModel;
import com.telrerex.view.custom.base.BaseActivity_MembersInjector;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.viewmodel.BookmarkGfViewModel;
import com.telrerex.view.insurance.InsuranceJoinBottomActivity;
import com.telrerex.view.join.JoinEditorActivity;
import com.telrerex.view.join.JoinListActivity;
import com.telrerex.view.join.JoinRequestActivity;
import com.telrerex.view.join.JoinViewerActivity;
import com.dramedex.tf1.telrerex.view.main.viewmodel.BenefitsViewModel;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainGolfResFgViewModel;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainViewModel;
import com.dramedex.tf1.telrerex.view.membership.viewmodel.MembershipWithdrawViewModel;

import dagger.internal.Preconditions;

/*
 * Generated dependency-injection component: builders for the service, view-model, fragment and
 * activity-retained components, and the activity component's member injection and view-model
 * providers.
 */
public abstract class DaggerAppComponent {

  /**
   * Collects the Service for a service component. The singleton parent is fixed when the builder
   * is created, and only the service varies between builds.
   */
  private static final class ServiceComponentBuilder implements ServiceComponent.ServiceComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceComponentBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      // A null service fails here with NullPointerException, at the call site rather than at build
      // time. Calling the setter again replaces the earlier value.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      // Throws IllegalStateException when service(...) was never called. A null argument is
      // already rejected earlier, in the setter.
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Each build returns a new service component, so one builder can produce several components
      // that share the same singleton parent.
      return new ServiceComponentImpl(singletonCImpl, service);
    }
  }

  /**
   * Collects the saved-state handle and lifecycle for one view model's component. The singleton
   * and activity-retained parents come from the creator.
   */
  private static final class ViewModelComponentBuilder implements ViewModelComponent.ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelComponentBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle is rejected here. A later call overwrites the stored handle.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // A null lifecycle is rejected here. The last value set is the one passed to the component.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // Both inputs are mandatory, and they are checked in this order. When neither was set, the
      // saved-state handle is the one reported.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build creates a new view-model component bound to the given handle and lifecycle,
      // with the singleton and activity-retained parents shared from the builder.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Collects the Fragment for a fragment component under a fixed activity component and its
   * parents.
   */
  private static final class FragmentComponentBuilder implements FragmentComponent.FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private Fragment fragment;

    private FragmentComponentBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityComponentImpl activityComponentImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      // A null fragment is rejected immediately. Without any call, build throws instead.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The fragment component gets all three parent components, so it can reach singleton,
      // activity-retained and activity-scoped bindings.
      return new FragmentComponentImpl(singletonCImpl, activityRetainedCImpl, activityComponentImpl, fragment);
    }
  }

  private static final class ActivityRetainedComponentBuilder implements ActivityRetainedComponent.ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedComponentBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * This builder needs no input, so build cannot fail its own checks. Each call creates a new
     * retained component over the same singleton parent.
     */
    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Activity-scoped component. It injects activities and builds view models from the activity,
   * taking API helpers from the singleton component.
   */
  private static final class ActivityComponentImpl extends ActivityComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final Activity activity;

    /**
     * This field is always the same object as this. It is held under the name the component graph
     * uses for the activity component, so nested builders can receive it like any other parent
     * reference.
     */
    private final ActivityComponentImpl activityComponentImpl = this;

    private Provider bmHomeProvider;

    private Provider apiProvider;

    private Provider midazoListProvider;

    private Provider bookmarkViewModelProvider;

    private Provider bindingProvider;

    private Provider activitySettingIdProvider;

    /**
     * Fills every injectable member of the activity and returns the same instance, so the call can
     * be used as an expression. Every call asks each view-model method again, so any sharing
     * between calls depends on the factories and the singleton getters.
     */
    private InsuranceJoinBottomActivity injectInsuranceJoinBottomActivity2(
        InsuranceJoinBottomActivity instance) {
      // Base-class members are set first and the activity's own members last. Keep that order when
      // adding bindings, because every base field is then in place before the subclass-specific
      // view model is assigned.
      BaseActivity_MembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivity_MembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivity_MembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivity_MembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
      BaseActivity_MembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      // The binding provider is a raw Provider, so the cast is checked only at run time. A
      // provider that yields any other type throws ClassCastException here, after the base-class
      // fields are already set.
      InsuranceJoinBottomActivity_MembersInjector.injectBinding(instance, (InsuranceJoinBottomBinding) bindingProvider.get());
      // The subclass view model is the last member injected, so the base view models and API
      // helpers above are already set when it is assigned.
      InsuranceJoinBottomActivity_MembersInjector.injectVm(instance, insuranceJoinBottomViewModel());
      return instance;
    }

    private MainGolfResFgViewModel mainGolfResFgViewModel() {
      return MainGolfResFgViewModelFactory.provideMainGolfResFgViewModel(activity);
    }

    private BMMidazoRegistViewModel bmMidazoRegistViewModel() {
      // The view model is built from the activity plus the booking-manager API helper taken from
      // the singleton component.
      return BMMidazoRegistViewModelFactory.provideBMMidazoRegistViewModel(activity, SingletonCImpl.getBmApiHelper(singletonCImpl));
    }

    /**
     * Same base-class sequence as the other activity injectors. Only the final member differs, so
     * a new base-class field must be added to every injector in this class.
     */
    private JoinEditorActivity injectJoinEditorActivity2(JoinEditorActivity instance) {
      BaseActivity_MembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivity_MembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivity_MembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivity_MembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
      BaseActivity_MembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      // The editor's own view model goes in after all base-class members, as with the other join
      // activities.
      JoinEditorActivity_MembersInjector.injectMViewModel(instance, joinEditorViewModel());
      return instance;
    }

    private MainResPlusViewModel mainResPlusViewModel() {
      // This view model is created on every call and is injected into every activity above.
      return MainResPlusViewModelFactory.provideMainResPlusViewModel(activity, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
    }

    private BaseWebViewModel baseWebViewModel() {
      // Built from the activity and the web API helper held by the singleton component.
      return BaseWebViewModelFactory.provideBaseWebViewModel(activity, SingletonCImpl.getBaseWebApiHelper(singletonCImpl));
    }

    /**
     * Repeats the base-class injection sequence before setting the list activity's own view model.
     */
    private JoinListActivity injectJoinListActivity2(JoinListActivity instance) {
      BaseActivity_MembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivity_MembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivity_MembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivity_MembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
      BaseActivity_MembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      JoinListActivity_MembersInjector.injectVm(instance, joinListViewModel());
      return instance;
    }

    private MainViewModel mainViewModel() {
      return MainViewModelFactory.provideMainViewModel(activity);
    }

    private BenefitsViewModel benefitsViewModel() {
      // The benefits view model gets the benefit API helper from the singleton component.
      return BenefitsViewModelFactory.provideBenefitsViewModel(activity, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
    }

    /**
     * Repeats the base-class injection sequence before setting the request activity's view model.
     */
    private JoinRequestActivity injectJoinRequestActivity2(JoinRequestActivity instance) {
      BaseActivity_MembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivity_MembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivity_MembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivity_MembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
      BaseActivity_MembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      JoinRequestActivity_MembersInjector.injectMViewModel(instance, joinParticipationViewModel());
      return instance;
    }

    private MembershipManageViewModel membershipManageViewModel() {
      // Membership management and withdrawal both take the membership API helper from the
      // singleton component.
      return MembershipManageViewModelFactory.provideMembershipManageViewModel(activity, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
    }

    private BookmarkGfFragment bookmarkGfFragment() {
      // The fragment comes from a factory that takes only the activity.
      return BookmarkGfFragmentFactory.provideBookmarkGfFragment(activity);
    }

    /**
     * Repeats the base-class injection sequence before setting the viewer activity's view model.
     */
    private JoinViewerActivity injectJoinViewerActivity2(JoinViewerActivity instance) {
      BaseActivity_MembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivity_MembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivity_MembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivity_MembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
      BaseActivity_MembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivity_MembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      JoinViewerActivity_MembersInjector.injectMViewModel(instance, joinViewerViewModel());
      return instance;
    }

    private MembershipWithdrawViewModel membershipWithdrawViewModel() {
      return MembershipWithdrawViewModelFactory.provideMembershipWithdrawViewModel(activity, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
    }

    private BookmarkGfViewModel bookmarkGfViewModel() {
      return BookmarkGfViewModelFactory.provideBookmarkGfViewModel(activity);
    }
  }
}
