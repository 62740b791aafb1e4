package app.usercert.sideeffect

/**
 * One-time events of the identity-check intro screen: ProgressSideEffect shows the progress
 * dialog, HideProgress hides it, UpdateSideEffect carries the update mode.
 */
sealed class UserCertIntroSideEffect {
    object Initial : UserCertIntroSideEffect()
    object NoEffect : UserCertIntroSideEffect()
    object ProgressSideEffect : UserCertIntroSideEffect()
    object HideProgress : UserCertIntroSideEffect()
    data class UpdateSideEffect(val isUpdate: Boolean) : UserCertIntroSideEffect()
}
