package app.geometry

import android.graphics.PointF

/**
 * The point in double precision; the reverse of PointD.toPointF.
 */
fun PointF.toPointD(): PointD = PointD(x.toDouble(), y.toDouble())
