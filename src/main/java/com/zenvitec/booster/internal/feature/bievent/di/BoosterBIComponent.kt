/*
 * Dagger subcomponent for the BI event pipeline; bindings marked with its scope live once per
 * component instance, and it injects UserEventTracker.
 */
package com.zenvitec.booster.internal.feature.bievent.di

import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import dagger.Subcomponent

@BoosterBIScope
@Subcomponent(modules = [BoosterBIModule::class])
internal interface BoosterBIComponent {
    fun inject(userEventTracker: UserEventTracker)

    @Subcomponent.Builder
    interface Builder {
        fun build(): BoosterBIComponent
    }
}
