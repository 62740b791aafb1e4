/*
 * Position record where only holeNo can change; lvl defaults to 1 and the others to 0.
 */
package com.dramedex.tf1.telrerex.data.model

data class Current (
    val courseSeq: Long = 0,
    var holeNo: Int = 0,
    val lvl: Int = 1
)
