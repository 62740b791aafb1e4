/*
 * Declares the component that Dagger builds as DaggerExtauthProviderComponent: a Factory takes the
 * Context, and each inject overload fills one manager's fields.
 */
package com.zenvitec.buzzad.benefit.extauth.provider.di

import android.content.Context
import com.zenvitec.buzzad.benefit.extauth.presentation.ExternalAuthViewManager
import com.zenvitec.buzzad.benefit.extauth.provider.ExternalAuthProviderManager
import com.zenvitec.buzzad.benefit.extauth.provider.ExternalAuthProviderTickerManager
import dagger.BindsInstance
import dagger.Component

/** Gives the external auth provider's managers their use cases over the device's store. */
@Component
interface ExtauthProviderComponent {
    fun inject(externalAuthProviderManager: ExternalAuthProviderManager)

    fun inject(externalAuthProviderTickerManager: ExternalAuthProviderTickerManager)

    fun inject(externalAuthViewManager: ExternalAuthViewManager)

    @Component.Factory
    interface Factory {
        // @BindsInstance makes the given Context available to the graph; the component lists no
        // modules, so this is its only outside input.
        fun create(@BindsInstance context: Context): ExtauthProviderComponent
    }
}
