/*
 * Implements ExtauthProviderComponent: factory() returns a Factory, whose create() checks the
 * context and builds ExtauthProviderComponentImpl. That impl makes one ExternalAuthPreferences
 * when it is constructed and passes it into every use case and repository it creates. Each inject
 * overload creates the use cases for one manager and writes them through that manager's
 * MembersInjector static methods, so the view manager must be injected before its lateinit fields
 * are read, which its init block does first. The view manager also gets use cases over
 * ExternalAuthSignIn.INSTANCE and RxBus.INSTANCE, shared objects that this component does not
 * create.
 */
package com.zenvitec.buzzad.benefit.extauth.provider.di;

import android.content.Context;

import com.zenvitec.buzzad.benefit.extauth.data.ExternalAuthPreferences;
import com.zenvitec.buzzad.benefit.extauth.data.repository.ExternalAuthAccountAuthorizationStateRepositoryImpl;
import com.zenvitec.buzzad.benefit.extauth.data.repository.ExternalAuthAdClickCountRepositoryImpl;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.GetExternalAuthAccountAuthorizationStateUseCase;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.GetExternalAuthViewClosedObservableUseCase;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.ResetExternalAuthAccountIdUseCase;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.ResetExternalAuthCurrentProviderUseCase;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.ResetExternalAuthSessionUseCase;
import com.zenvitec.buzzad.benefit.extauth.presentation.ExternalAuthSignIn;
import com.zenvitec.buzzad.benefit.extauth.presentation.ExternalAuthViewManager;
import com.zenvitec.buzzad.benefit.extauth.presentation.ExternalAuthViewManager_MembersInjector;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.IncrementExternalAuthAdClickCountUseCase;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.LoadExternalAuthAccountIdUseCase;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.LoadExternalAuthAdClickCountUseCase;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.LoadExternalAuthCurrentProviderUseCase;
import com.zenvitec.buzzad.benefit.extauth.provider.ExternalAuthProviderManager;
import com.zenvitec.buzzad.benefit.extauth.provider.ExternalAuthProviderManager_MembersInjector;
import com.zenvitec.buzzad.benefit.extauth.provider.ExternalAuthProviderTickerManager;
import com.zenvitec.buzzad.benefit.extauth.provider.ExternalAuthProviderTickerManager_MembersInjector;

import com.zenvitec.lib.rxbus.RxBus;

import dagger.internal.Preconditions;

/**
 * Each create() builds an independent component over the device's external auth store; every
 * injection gets new use cases over that one store.
 */
public final class DaggerExtauthProviderComponent {
  /**
   * No instances are made; components come only through factory().
   */
  private DaggerExtauthProviderComponent() {
  }

  /**
   * Each call returns a new Factory; it holds no state, so any one of them may be used.
   */
  public static ExtauthProviderComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ExtauthProviderComponent.Factory {
    @Override
    public ExtauthProviderComponent create(Context context) {
      // A null context throws NullPointerException here, before any store is built.
      Preconditions.checkNotNull(context);
      return new ExtauthProviderComponentImpl(context);
    }
  }

  private static final class ExtauthProviderComponentImpl implements ExtauthProviderComponent {
    /**
     * Made once per component and shared by every use case below. Separate components each make
     * their own ExternalAuthPreferences, but Android hands out the same SharedPreferences for the
     * same file name within a process, so they still see the same data.
     */
    private final ExternalAuthPreferences externalAuthPreferences;

    private ExtauthProviderComponentImpl(Context context) {
      this.externalAuthPreferences = new ExternalAuthPreferences(context);
    }

    /**
     * A new instance per call; both the provider manager and the view manager take one.
     */
    private LoadExternalAuthCurrentProviderUseCase loadExternalAuthCurrentProviderUseCase() {
      return new LoadExternalAuthCurrentProviderUseCase(externalAuthPreferences);
    }

    private LoadExternalAuthAccountIdUseCase loadExternalAuthAccountIdUseCase() {
      return new LoadExternalAuthAccountIdUseCase(externalAuthPreferences);
    }

    /**
     * Each call builds a new click count repository over the shared store, so the ticker manager's
     * load and increment use cases each get their own repository on the same preferences.
     */
    private ExternalAuthAdClickCountRepositoryImpl externalAuthAdClickCountRepository() {
      return new ExternalAuthAdClickCountRepositoryImpl(externalAuthPreferences);
    }

    @Override
    public void inject(ExternalAuthProviderManager externalAuthProviderManager) {
      ExternalAuthProviderManager_MembersInjector.injectLoadExternalAuthCurrentProviderUseCase(externalAuthProviderManager, loadExternalAuthCurrentProviderUseCase());
      ExternalAuthProviderManager_MembersInjector.injectLoadExternalAuthAccountIdUseCase(externalAuthProviderManager, loadExternalAuthAccountIdUseCase());
    }

    @Override
    public void inject(ExternalAuthProviderTickerManager externalAuthProviderTickerManager) {
      ExternalAuthProviderTickerManager_MembersInjector.injectLoadExternalAuthCurrentProviderUseCase(externalAuthProviderTickerManager, loadExternalAuthCurrentProviderUseCase());
      ExternalAuthProviderTickerManager_MembersInjector.injectLoadExternalAuthAdClickCountUseCase(externalAuthProviderTickerManager, new LoadExternalAuthAdClickCountUseCase(externalAuthAdClickCountRepository()));
      ExternalAuthProviderTickerManager_MembersInjector.injectIncrementExternalAuthAdClickCountUseCase(externalAuthProviderTickerManager, new IncrementExternalAuthAdClickCountUseCase(externalAuthAdClickCountRepository()));
    }

    @Override
    public void inject(ExternalAuthViewManager externalAuthViewManager) {
      // The authorization state comes from a repository over ExternalAuthSignIn.INSTANCE, not over
      // the preferences store.
      ExternalAuthViewManager_MembersInjector.injectGetExternalAuthAccountAuthorizationStateUseCase(externalAuthViewManager, new GetExternalAuthAccountAuthorizationStateUseCase(new ExternalAuthAccountAuthorizationStateRepositoryImpl(ExternalAuthSignIn.INSTANCE)));
      // The close observable comes from the single RxBus.INSTANCE, so it receives close events
      // posted through that bus from anywhere in the process.
      ExternalAuthViewManager_MembersInjector.injectGetExternalAuthViewClosedObservableUseCase(externalAuthViewManager, new GetExternalAuthViewClosedObservableUseCase(RxBus.INSTANCE));
      ExternalAuthViewManager_MembersInjector.injectLoadExternalAuthAccountIdUseCase(externalAuthViewManager, loadExternalAuthAccountIdUseCase());
      ExternalAuthViewManager_MembersInjector.injectLoadExternalAuthCurrentProviderUseCase(externalAuthViewManager, loadExternalAuthCurrentProviderUseCase());
      // The three reset use cases share one store, so a revocation clears the session, account id
      // and provider from the same file.
      ExternalAuthViewManager_MembersInjector.injectProvideResetExternalAuthSessionUsecase(externalAuthViewManager, new ResetExternalAuthSessionUseCase(externalAuthPreferences));
      ExternalAuthViewManager_MembersInjector.injectResetExternalAuthAccountIdUseCase(externalAuthViewManager, new ResetExternalAuthAccountIdUseCase(externalAuthPreferences));
      ExternalAuthViewManager_MembersInjector.injectResetExternalAuthCurrentProviderUseCase(externalAuthViewManager, new ResetExternalAuthCurrentProviderUseCase(externalAuthPreferences));
    }
  }
}
