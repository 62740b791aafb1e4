package sideeffect

import com.dramedex.tf1.telrerex.data.model.benefit.BenefitInfo

/**
 * One-time events of the benefits tab.
 */
sealed class BenefitSideEffect {
    object Empty : BenefitSideEffect()
    object None : BenefitSideEffect()
    object ShowLoading : BenefitSideEffect()
    object HideLoading : BenefitSideEffect()
    object ShowProgress : BenefitSideEffect()
    object ShowCash : BenefitSideEffect()
    object MissionShow : BenefitSideEffect()
    object ScrollToStart : BenefitSideEffect()
    /** Asks the page to show the benefit info, scrolled to section index when one is given. */
    data class ShowBenefitInfo(val benefitInfo: BenefitInfo, val index: Int?) : BenefitSideEffect()
}
