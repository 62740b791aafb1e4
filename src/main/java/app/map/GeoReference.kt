/*
 * Links map coordinates to geographic positions through two reference markers, each a map point
 * paired with a GeoPoint. On construction, when the markers differ in both map and geographic
 * position, both GeoPoints are converted to UTM and their zones are kept. Each conversion solves a
 * four-by-four linear system from the two marker pairs and applies the fitted transform, going
 * through UTM in either direction.
 */
package app.map

import Jama.Matrix as DoubleMatrix
import app.geometry.PointD
import com.google.firebase.firestore.GeoPoint

class GeoReference(
    var m1p: PointD = PointD(0.0, 0.0),
    var m1g: GeoPoint = GeoPoint(0.0, 0.0),
    var m2p: PointD = PointD(0.0, 0.0),
    var m2g: GeoPoint = GeoPoint(0.0, 0.0)
) {
    constructor(m1x: Double, m1y: Double, m1latitude: Double, m1longitude: Double, m2x: Double, m2y: Double, m2latitude: Double, m2longitude: Double) : this(
        PointD(m1x, m1y), GeoPoint(m1latitude, m1longitude), PointD(m2x, m2y), GeoPoint(m2latitude, m2longitude)
    )

    /**
     * The primary constructor may already have filled the UTM fields; the source's zones and UTM
     * values then overwrite them, with the arrays copied element by element.
     */
    constructor(a: GeoReference): this(
        a.m1p,
        a.m1g,
        a.m2p,
        a.m2g
    ) {
        m1UtmZone = a.m1UtmZone
        m2UtmZone = a.m2UtmZone
        a.m1Utm.copyInto(m1Utm)
        a.m2Utm.copyInto(m2Utm)
    }

    var m1Utm = doubleArrayOf(0.0, 0.0)
    var m2Utm = doubleArrayOf(0.0, 0.0)
    var m1UtmZone = 0
    var m2UtmZone = 0

    init {
        // With coinciding markers nothing is converted, so the UTM values and both zones stay
        // zero.
        if (m1p != m2p && m1g != m2g && m1Utm[0] == 0.0 && m1Utm[1] == 0.0 && m2Utm[0] == 0.0 &&
                m2Utm[1] == 0.0 && m1UtmZone == 0 && m2UtmZone == 0) {
            m1UtmZone = UtmConverter.geographic2Utm(m1g.latitude, m1g.longitude, m1Utm)
            m2UtmZone = UtmConverter.geographic2Utm(m2g.latitude, m2g.longitude, m2Utm)
        }
    }

    // Fits a four-parameter transform from map coordinates to UTM using both markers.
    fun convertToGeoPoint(p: PointD): GeoPoint {
        val x = arrayOf(doubleArrayOf(m1Utm[0]), doubleArrayOf(m1Utm[1]), doubleArrayOf(m2Utm[0]), doubleArrayOf(m2Utm[1]))
        // Each marker adds two rows, E = a·x + b·y + c and N = b·x − a·y + d. Four equations fix
        // a, b, c and d, and the map y axis runs opposite to northing. Example: (0,0)→(500000,
        // 4000000) and (100,0)→(500100, 4000000) give a=1, b=0, c=500000, d=4000000.
        val M = arrayOf(
            doubleArrayOf(m1p.x, m1p.y,   1.0, 0.0),
            doubleArrayOf(-m1p.y,   m1p.x,0.0, 1.0),
            doubleArrayOf(m2p.x, m2p.y,   1.0, 0.0),
            doubleArrayOf(-m2p.y, m2p.x,  0.0, 1.0)
        )
        // When both markers share a map point, two pairs of rows are equal, so the matrix is
        // singular and cannot be inverted.
        val b = DoubleMatrix(M).inverse().times(DoubleMatrix(x)).array
        val xCoord = b[0][0] * p.x + b[1][0] * p.y + b[2][0]
        // Continuing the example, map point (0,50) becomes E=500000, N=3999950, which is 50 metres
        // south of the first marker.
        val yCoord = b[1][0] * p.x - b[0][0] * p.y + b[3][0]
        val geoCoords = doubleArrayOf(0.0, 0.0)
        // The result is placed in the first marker's UTM zone. The southern hemisphere is used
        // when that marker's latitude is negative.
        UtmConverter.utm2Geographic(xCoord, yCoord, m1UtmZone, m1g.latitude < 0.0, geoCoords)
        return GeoPoint(geoCoords[0], geoCoords[1])
    }

    // Fits the inverse transform from UTM to map coordinates using both markers.
    fun convertToMapPoint(g: GeoPoint): PointD {
        val utmCoords = doubleArrayOf(0.0, 0.0)
        UtmConverter.geographic2Utm(g, utmCoords)
        val x = arrayOf(doubleArrayOf(m1p.x), doubleArrayOf(m1p.y), doubleArrayOf(m2p.x), doubleArrayOf(m2p.y))
        val m1x = m1Utm[0]
        val m1y = m1Utm[1]
        val m2x = m2Utm[0]
        val m2y = m2Utm[1]
        // Same system with UTM as the source and map coordinates as the target. For the earlier
        // markers it gives a=1, b=0, c=−500000, d=4000000, so E=500000, N=3999950 maps back to
        // (0,50).
        val M = arrayOf(
            doubleArrayOf(m1x,   m1y,    1.0, 0.0),
            doubleArrayOf(-m1y,  m1x,    0.0, 1.0),
            doubleArrayOf(m2x,   m2y,    1.0, 0.0),
            doubleArrayOf(-m2y,  m2x,    0.0, 1.0)
        )
        val c = DoubleMatrix(M).inverse()
        val b = c.times(DoubleMatrix(x)).array
        val mapX = b[0][0] * utmCoords[0] + b[1][0] * utmCoords[1] + b[2][0]
        val mapY = b[1][0] * utmCoords[0] - b[0][0] * utmCoords[1] + b[3][0]
        return PointD(mapX, mapY)
    }
}
