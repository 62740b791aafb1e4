package com.dramedex.tf1.telrerex.view.bookingmanager.sideeffect

/** One-shot effects of the certification screen: progress shown while a request runs, else None. */
sealed class SideEffect {
    object None : SideEffect()
    object ShowProgress : SideEffect()
}
