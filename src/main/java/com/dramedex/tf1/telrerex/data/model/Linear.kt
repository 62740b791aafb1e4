package com.dramedex.tf1.telrerex.data.model

import app.geometry.PointD

/** Linear equation representation with start and end points */
data class Linear(
    val sP: HoleP,
    val eP: HoleP,
    val a: Double,
    val b: Double,
    val p90: PointD,
    var distance: Double = Double.POSITIVE_INFINITY,
    var similarity: Double = 1.0
)
