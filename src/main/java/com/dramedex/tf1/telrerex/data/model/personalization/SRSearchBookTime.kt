/*
 * Carries a golf info name, its sequence and minimum green fee, all defaulted.
 */
package com.dramedex.tf1.telrerex.data.model.personalization

data class SRSearchBookTime (
    var SR_tees_golfInfoName    : String = "",
    var SR_tees_golfInfoSeq     : Long = 0L,
    var SR_tees_minGreenFee     : Long = 0L
)
