/*
 * Supplies the two provider-specific values that the SnackBarManager base declares, and passes
 * provider and account loading to the base unchanged.
 */
package com.zenvitec.buzzad.benefit.extauth.provider.naverpay

import android.content.Context
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.LoadExternalAuthAccountIdUseCase
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.LoadExternalAuthCurrentProviderUseCase
import com.zenvitec.buzzad.benefit.extauth.provider.SnackBarManager

/** The point messages of Naver Pay: shown while Naver Pay is the signed-in provider. */
class NaverpaySnackBarManager(
    context: Context,
    loadCurrentProviderUseCase: LoadExternalAuthCurrentProviderUseCase,
    loadAccountIdUseCase: LoadExternalAuthAccountIdUseCase,
) : SnackBarManager(context, loadCurrentProviderUseCase, loadAccountIdUseCase) {
    /**
     * Returns the shared constant, so this name always matches any code that compares against
     * PROVIDER_NAME.
     */
    override fun getProviderName(): String = PROVIDER_NAME

    override fun getPointHistoryUrl(): String = "https://m.pay.naver.com/o/point?tabMenu=POINT_TOTAL"

    companion object {
        const val PROVIDER_NAME = "naverpay"
    }
}
