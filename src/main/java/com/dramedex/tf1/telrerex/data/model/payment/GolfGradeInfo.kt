/*
 * Pairs the dominGradeYN string with a nested DominGradeInfo, which defaults to an empty instance.
 */
package com.dramedex.tf1.telrerex.data.model.payment

data class GolfGradeInfo(
    var dominGradeYN: String = "",
    var dominGradeInfo: DominGradeInfo = DominGradeInfo()
)
