package membership.sideeffect

/**
 * One-shot effects of the membership withdraw screen (orbit side effects): None before the first
 * effect, ShowProgressEffect while a request runs, NoSideEffect once it has ended.
 */
sealed class MembershipWithdrawSideEffect {
    object None : MembershipWithdrawSideEffect()
    object NoSideEffect : MembershipWithdrawSideEffect()
    object ShowProgressEffect : MembershipWithdrawSideEffect()
}
