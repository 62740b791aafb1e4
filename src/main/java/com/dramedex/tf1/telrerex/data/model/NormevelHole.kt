/*
 * Bundles a hole with its course, image locations and golf info sequence; data-class equality
 * compares imageLocs by array reference, not by contents.
 */
package com.dramedex.tf1.telrerex.data.model

data class NormevelHole(
    var hole: Hole?,
    var course: Course? = null,
    var imageLocs: Array<ImageLoc>,
    var golfInfoSeq: Int? = null
)
