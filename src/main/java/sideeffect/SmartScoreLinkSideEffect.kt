package sideeffect

/**
 * One-time events of the smart-score link screen.
 */
sealed class SmartScoreLinkSideEffect {
    object Initial : SmartScoreLinkSideEffect()
    object None : SmartScoreLinkSideEffect()
    object ShowLoading : SmartScoreLinkSideEffect()
    object HideLoading : SmartScoreLinkSideEffect()
}
