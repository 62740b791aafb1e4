/*
 * Holds a tee name, its base tee and a selection flag.
 */
package com.dramedex.tf1.telrerex.data.model.scorecard

data class TeeList(
    var teeName: String = "",
    var baseTee: String = "",
    var selected: Boolean = false
)
