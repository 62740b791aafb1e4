package com.zenvitec.buzzad.benefit.extauth.presentation

import android.content.Context
import com.zenvitec.buzzad.benefit.extauth.domain.model.RxBusEventExternalAuthClosed
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.GetExternalAuthAccountAuthorizationStateUseCase
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.GetExternalAuthViewClosedObservableUseCase
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.LoadExternalAuthAccountIdUseCase
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.LoadExternalAuthCurrentProviderUseCase
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.ResetExternalAuthAccountIdUseCase
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.ResetExternalAuthCurrentProviderUseCase
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.ResetExternalAuthSessionUseCase
import com.zenvitec.buzzad.benefit.extauth.provider.di.DaggerExtauthProviderComponent
import com.zenvitec.lib.BuzzLog
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * The user's sign-in with the external auth provider for a unit: whether they are signed in, the
 * check that the provider still authorizes the account, and the sign-in screen.
 */
class ExternalAuthViewManager(private val context: Context, private val unitId: String) {
    lateinit var getExternalAuthAccountAuthorizationStateUseCase: GetExternalAuthAccountAuthorizationStateUseCase
    lateinit var getExternalAuthViewClosedObservableUseCase: GetExternalAuthViewClosedObservableUseCase
    lateinit var loadExternalAuthAccountIdUseCase: LoadExternalAuthAccountIdUseCase
    lateinit var loadExternalAuthCurrentProviderUseCase: LoadExternalAuthCurrentProviderUseCase
    lateinit var provideResetExternalAuthSessionUsecase: ResetExternalAuthSessionUseCase
    lateinit var resetExternalAuthAccountIdUseCase: ResetExternalAuthAccountIdUseCase
    lateinit var resetExternalAuthCurrentProviderUseCase: ResetExternalAuthCurrentProviderUseCase

    init {
        DaggerExtauthProviderComponent.factory().create(context).inject(this)
    }

    fun isLoggedIn(): Boolean =
        loadExternalAuthCurrentProviderUseCase.execute() != null && !loadExternalAuthAccountIdUseCase.execute().isNullOrEmpty()

    /** Signs the user out when the provider no longer authorizes the account; a failed check changes nothing. */
    fun executeAccountRevocationCheck() {
        val provider = loadExternalAuthCurrentProviderUseCase.execute() ?: return
        getExternalAuthAccountAuthorizationStateUseCase.execute(provider.id)
            .subscribeOn(Schedulers.io())
            .subscribe({ state ->
                if (!state.success) {
                    BuzzLog.d(TAG, "account of ${provider.id} is revoked: ${state.message}")
                    provideResetExternalAuthSessionUsecase.execute()
                    resetExternalAuthAccountIdUseCase.execute()
                    resetExternalAuthCurrentProviderUseCase.execute()
                }
            }, { BuzzLog.d(TAG, "account revocation check failed", it) })
    }

    /**
     * Opens the sign-in screen of the unit and hands [onLaunched] the close of that screen, which
     * arrives once.
     */
    fun launchLoginView(onLaunched: (Single<RxBusEventExternalAuthClosed>) -> Unit) {
        onLaunched(getExternalAuthViewClosedObservableUseCase().firstOrError())
        ExternalAuthSignIn.open(context, unitId)
    }

    companion object {
        private const val TAG = "ExternalAuthViewManager"
    }
}
