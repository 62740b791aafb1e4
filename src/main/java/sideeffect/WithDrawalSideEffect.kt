package sideeffect

/**
 * One-time events of the cash refund screen: ShowLoading shows the progress dialog, HideLoading
 * hides it.
 */
sealed class WithDrawalSideEffect {
    object None : WithDrawalSideEffect()
    object ShowLoading : WithDrawalSideEffect()
    object HideLoading : WithDrawalSideEffect()
}
