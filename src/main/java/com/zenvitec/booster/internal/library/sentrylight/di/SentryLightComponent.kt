/*
 * Builds the error reporter's object graph from one SentryConfig and fills SentryLight's injected
 * fields, and each SentryScope provider runs once per built component.
 */
package com.zenvitec.booster.internal.library.sentrylight.di

import com.zenvitec.booster.internal.library.sentrylight.SentryLight
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig
import dagger.BindsInstance
import dagger.Component

@SentryScope
@Component(modules = [SentryLightModule::class])
internal interface SentryLightComponent {
    fun inject(sentryLight: SentryLight)

    @Component.Builder
    interface Builder {
        // Required: Dagger's build() fails if no config was set.
        @BindsInstance
        fun setSentryConfig(config: SentryConfig): Builder

        fun build(): SentryLightComponent
    }
}
