/*
 * Builds the external-auth ticker for native ads. It formats the ticker message with the current
 * provider's point name, shows the ticker only while a provider is set and the stored ad click
 * count is below three, and bumps that count on each click. A Dagger component injects the three
 * use cases during construction, so every method relies on init having run first.
 */
package com.zenvitec.buzzad.benefit.extauth.provider

import android.content.Context
import com.zenvitec.buzzad.benefit.extauth.R
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.IncrementExternalAuthAdClickCountUseCase
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.LoadExternalAuthAdClickCountUseCase
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.LoadExternalAuthCurrentProviderUseCase
import com.zenvitec.buzzad.benefit.extauth.provider.di.DaggerExtauthProviderComponent
import com.zenvitec.buzzad.benefit.presentation.extauth.ExtauthProviderTickerManager
import javax.inject.Inject

class ExternalAuthProviderTickerManager(private val context: Context)
    : ExtauthProviderTickerManager {

    companion object {
        /**
         * The ticker stays visible for loaded counts 0, 1 and 2, and is hidden at 3 or more.
         */
        const val MAX_AD_CLICK_COUNT = 3
    }

    @Inject
    lateinit var loadExternalAuthCurrentProviderUseCase: LoadExternalAuthCurrentProviderUseCase

    @Inject
    lateinit var loadExternalAuthAdClickCountUseCase: LoadExternalAuthAdClickCountUseCase

    @Inject
    lateinit var incrementExternalAuthAdClickCountUseCase: IncrementExternalAuthAdClickCountUseCase

    init {
        injectDependencies(context)
    }

    private fun injectDependencies(context: Context) {
        DaggerExtauthProviderComponent.factory().create(context).inject(this)
    }

    override fun getExternalAuthMessage(): String {
        return loadExternalAuthCurrentProviderUseCase.execute().let {
            // With no current provider, the point name falls back to an empty string.
            context.getString(R.string.buzz_extauth_native_ad_ticker_message, it?.pointName ?: "")
        }
    }

    override fun shouldShowTickerMessage(): Boolean {
        val provider = loadExternalAuthCurrentProviderUseCase.execute()
        val clickCount = loadExternalAuthAdClickCountUseCase.execute()
        // Both conditions must hold, so with no provider the ticker is hidden whatever the count
        // is.
        return provider != null && clickCount < MAX_AD_CLICK_COUNT
    }

    override fun onClicked() {
        incrementExternalAuthAdClickCountUseCase.execute()
    }
}
