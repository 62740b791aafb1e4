package com.telrerex;

import app.databinding.ActivityNormevelBinding;
import app.databinding.ElriTroActivityBinding;
import app.di.AutoPayViewModelFactory;
import app.di.BMAccountRegistViewModelFactory;
import app.di.BMCertificationViewModelFactory;
import app.di.InsuranceJoinBottomViewModelFactory;
import app.di.JoinAbleClubListViewModelFactory;
import app.di.ActivityNormevelBindingFactory;
import app.event.api.EventListActivityMembersInjector;
import app.event.api.EventMelnoRixActivityMembersInjector;
import insurance.InsuranceJoinBottomViewModel;
import withdrawal.WithDrawalMembersInjector;
import app.inject.NormevelMembersInjector;

import android.app.Activity;
import android.app.Service;

import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMAccountRegistViewModel;
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMCertificationViewModel;
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.dramedex.tf1.telrerex.view.event.EventListActivity;
import com.dramedex.tf1.telrerex.view.event.EventMelnoRixActivity;
import com.dramedex.tf1.telrerex.view.gate.GateActivity;
import com.telrerex.view.elritro.ElriTroMembersInjector;
import com.telrerex.view.elritro.ElriTroActivity;
import com.telrerex.view.join.viewmodel.JoinAbleClubListViewModel;
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel;
import com.dramedex.tf1.telrerex.view.withdrawal.WithDrawalActivity;
import com.dramedex.tf1.telrerex.view.normevel.NormevelActivity;

import dagger.internal.Preconditions;

import java.util.Map;

/**
 * Root holder for the nested component classes; each nested class keeps a reference to the shared
 * SingletonCImpl so that all scopes resolve the same application-wide helpers.
 */
public abstract class DaggerAppComponent {
  /**
   * Per-view-model scope: it holds the singleton and activity-retained parents, and one is created
   * for each view model.
   */
  private static final class ViewModelCImpl extends com.telrerex.ViewModelComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The returned map is immutable and empty, so a lookup by any view-model key finds nothing
     * here, and callers cannot add entries to it.
     */
    @Override
    public Map<String, hd.a_2> getHiltViewModelMap() {
      return ImmutableMap.<String, hd.a_2>of();
    }

    /**
     * The saved-state handle and lifecycle are accepted to satisfy the constructor contract but
     * are not kept in any field.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandle,
        kc.c_2 viewModelLifecycle) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }
  }

  /**
   * Builder for a service-scoped component; service() must be called before build().
   */
  private static final class ServiceComponentBuilder implements com.telrerex.ServiceComponent.ServiceComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceComponentBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public com.telrerex.ServiceComponent build() {
      // Throws IllegalStateException if service() was never called, so a service component always
      // has its Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Each build() makes a new component; the singleton parent is shared and the Service is not.
      return new ServiceComponentImpl(singletonCImpl, service);
    }
  }

  /**
   * Needs no input beyond the singleton parent.
   */
  private static final class ActivityRetainedComponentBuilder implements com.telrerex.ActivityRetainedComponent.ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedComponentBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public com.telrerex.ActivityRetainedComponent build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Per-activity scope. Activity-bound objects (bindings, view models) are built from the activity
   * field, and API helpers come from the singleton.
   */
  private static final class ActivityComponentImpl extends com.telrerex.ActivityComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityComponentImpl = this;

    private final Activity activity;

    /**
     * Lazily filled providers. Read them only after they are assigned; calling get() on an unset
     * one throws NullPointerException.
     */
    private hd.a_2 cachedProvider1;

    private hd.a_2 cachedProvider2;

    private hd.a_2 cachedProvider3;

    private hd.a_2 cachedProvider4;

    private hd.a_2 cachedProvider5;

    /**
     * Base-class members are filled first and subclass members after, matching the field order a
     * subclass may rely on during setup.
     */
    private ElriTroActivity injectElriTroActivity2(ElriTroActivity instance) {
      // The three view models are fetched again on each injection. Whether instances are shared
      // depends on the factory methods behind these calls.
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      // Each SingletonCImpl getter is static and takes the singleton explicitly, so all activities
      // receive helpers from the same singleton.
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
      // The ElriTro helper goes into both the base field and this subclass field, and both values
      // come from the same singleton getter.
      ElriTroMembersInjector.injectGfapiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      // Cast to ElriTroActivityBinding. A provider yielding any other type throws
      // ClassCastException here, and an unset cachedProvider3 throws NullPointerException.
      ElriTroMembersInjector.injectBinding(instance, (ElriTroActivityBinding) cachedProvider3.get());
      // The view model is injected after the binding, so both are in place once this method
      // returns.
      ElriTroMembersInjector.injectVm(instance, elriTroViewModel());
      return instance;
    }

    /**
     * This activity only gets the base-class members and has no subclass-specific fields to fill.
     */
    private GateActivity injectGateActivity2(GateActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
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

    /**
     * Base members first, then the event list view model from provideEventRegularViewModel().
     */
    private EventListActivity injectEventListActivity2(EventListActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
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
      // Each injection calls the provider again, so a recreated activity gets whatever that
      // provider returns at that time.
      EventListActivityMembersInjector.injectVm(instance, provideEventRegularViewModel());
      return instance;
    }

    /**
     * The binding is built from this component's activity. It must be the activity being injected,
     * or the binding will belong to a different window.
     */
    private NormevelActivity injectNormevelActivity2(NormevelActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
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
      // The binding is injected before the view model, keeping the same order as the ElriTro
      // injection.
      NormevelMembersInjector.injectBinding(instance, normevelBinding());
      NormevelMembersInjector.injectVm(instance, normevelViewModel());
      return instance;
    }

    /**
     * Base members first, then the withdrawal view model.
     */
    private WithDrawalActivity injectWithDrawalActivity2(WithDrawalActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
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
      WithDrawalMembersInjector.injectVm(instance, withDrawalViewModel());
      return instance;
    }

    /**
     * Base members first, then the reservation-complete view model.
     */
    private EventMelnoRixActivity injectEventMelnoRixActivity2(
        EventMelnoRixActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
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
      EventMelnoRixActivityMembersInjector.injectVm(instance, eventMelnoRixViewModel());
      return instance;
    }

    /**
     * Every call makes a new binding through the factory, so two calls do not return the same
     * object unless the factory caches.
     */
    private ActivityNormevelBinding normevelBinding() {
      return ActivityNormevelBindingFactory.provideActivityNormevelBinding(activity);
    }

    /**
     * Uses the same singleton BM helper that is injected into activities, so the view model and
     * activity talk to one helper instance.
     */
    private BMAccountRegistViewModel bMAccountRegistViewModel() {
      return BMAccountRegistViewModelFactory.provideBMAccountRegistViewModel(activity, SingletonCImpl.getBmApiHelper(singletonCImpl));
    }

    /**
     * Shares the BM helper with bMAccountRegistViewModel(), both taken from the singleton.
     */
    private BMCertificationViewModel bmCertificationViewModel() {
      return BMCertificationViewModelFactory.provideBMCertificationViewModel(activity, SingletonCImpl.getBmApiHelper(singletonCImpl));
    }

    /**
     * Takes the join helper from the singleton. It is not one of the helpers injected into the
     * base activity.
     */
    private JoinAbleClubListViewModel joinAbleClubListViewModel() {
      return JoinAbleClubListViewModelFactory.provideJoinAbleClubListViewModel(activity, SingletonCImpl.getJoinApiHelper(singletonCImpl));
    }

    /**
     * Built from the activity alone. No singleton helper is passed in.
     */
    private AutoPayViewModel autoPayViewModel() {
      return AutoPayViewModelFactory.provideAutoPayViewModel(activity);
    }

    /**
     * Takes the insurance helper from the singleton, which is not among the base activity's
     * injected helpers either.
     */
    private InsuranceJoinBottomViewModel insuranceJoinBottomViewModel() {
      return InsuranceJoinBottomViewModelFactory.provideInsuranceJoinBottomViewModel(activity, SingletonCImpl.getInsuranceApiHelper(singletonCImpl));
    }
  }
}
