/*
 * Pairs an optional Android PointF with an optional Firestore GeoPoint; spotType defaults to -1
 * when not given.
 */
package com.dramedex.tf1.telrerex.data.model

import android.graphics.PointF
import com.google.firebase.firestore.GeoPoint

data class NormevelPoint(
    var viewPoint: PointF? = null,
    var geoPoint: GeoPoint? = null,
    var spotType: Int = -1
)
