package app.usercash.sideeffect

/**
 * One-time events of the cash screen: Loading shows the progress dialog, LoadingEnd hides it.
 */
sealed class UserCashSideEffect {
    object NoEffect : UserCashSideEffect()
    object Loading : UserCashSideEffect()
    object LoadingEnd : UserCashSideEffect()
}
