/*
 * Pairs a Hole with an integer type and an Android Location.
 */
package com.dramedex.tf1.telrerex.data.model

import android.location.Location

data class HoleP (
    val hole: Hole,
    val type: Int,
    val p: Location
) {

}
