/*
 * Converts between latitude/longitude in degrees and UTM easting/northing on the WGS84 ellipsoid,
 * and measures ellipsoidal distance between two points. The public functions work in degrees and
 * hand radians to private helpers. Forward conversion runs through projectToUtm, then
 * forwardTransverseMercator and meridianArcLength. Inverse conversion runs through utm2LatLon,
 * then inverseTransverseMercator and footpointLatitude. Results are written into caller-supplied
 * DoubleArrays, index 0 then index 1, so each array needs at least two slots. getGeoDistance
 * stands alone and uses its own hard-coded axis values.
 */
package app.map

import com.google.firebase.firestore.GeoPoint
import kotlin.math.asin
import kotlin.math.atan
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

/**
 * UTM 좌표계 변환 유틸리티
 * GPS 위/경도와 UTM 좌표계 간의 변환을 수행
 */
class UtmConverter {
    /**
     * The constants a and b are read inside several helpers, so a local named a declared in a
     * helper shadows the semi-major axis only from its declaration onward.
     */
    companion object {
        // WGS84 타원체 상수
        private const val a = 6378137.0 // 장반경
        private const val b = 6356752.314 // 단반경
        /**
         * The UTM scale factor on the central meridian. projectToUtm multiplies by it after
         * projecting, and utm2LatLon divides by it before the inverse series, so the two
         * directions stay consistent.
         */
        private const val k0 = 0.9996 // 척도계수

        /**
         * GeoPoint를 UTM 좌표로 변환
         * @param g 변환할 위도/경도 좌표
         * @param xy Easting/Northing 값을 저장할 DoubleArray
         * @return UTM 영역 번호
         */
        fun geographic2Utm(g: GeoPoint, xy: DoubleArray): Int {
            return geographic2Utm(g.latitude, g.longitude, xy)
        }

        /**
         * 위도/경도를 UTM 좌표로 변환
         * @param latitude 위도 (도)
         * @param longitude 경도 (도)
         * @param xy Easting/Northing 값을 저장할 DoubleArray
         * @return UTM 영역 번호
         */
        fun geographic2Utm(latitude: Double, longitude: Double, xy: DoubleArray): Int {
            // Zones are 6 degrees wide starting at -180. For example, longitude 127.0 gives
            // floor(307/6)=51, plus 1, which is zone 52. The zone is chosen from longitude alone,
            // with no special cases by latitude.
            val utmZone = floor((longitude + 180.0) / 6.0).toInt() + 1
            return projectToUtm(
                degreesToRadians(latitude),
                degreesToRadians(longitude),
                utmZone,
                xy
            )
        }

        /**
         * UTM 좌표를 위도/경도로 변환
         * @param easting Easting 좌표
         * @param northing Northing 좌표
         * @param utmZone UTM 영역 번호
         * @param southernHemisphere 남반구 여부
         * @param latlon 위도/경도 값을 저장할 DoubleArray
         */
        fun utm2Geographic(
            easting: Double,
            northing: Double,
            utmZone: Int,
            southernHemisphere: Boolean,
            latlon: DoubleArray
        ) {
            // utm2LatLon leaves radians in latlon, so the two in-place conversions below must run
            // after it.
            utm2LatLon(easting, northing, utmZone, southernHemisphere, latlon)
            latlon[0] = radiansToDegrees(latlon[0])
            latlon[1] = radiansToDegrees(latlon[1])
        }

        /**
         * 두 위/경도 좌표 간의 거리를 미터 단위로 계산
         */
        fun getGeoDistance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
            // Identical points return 0 at once rather than going through the series below.
            if (lat1 == lat2 && lng1 == lng2) return 0.0

            val radianLat2 = lat2 * Math.PI / 180
            val radianLng2 = lng2 * Math.PI / 180
            val radianLat1 = lat1 * Math.PI / 180
            val radianLng1 = lng1 * Math.PI / 180

            val flattening = 0.0033528107
            val reducedLat1 = atan((1 - flattening) * tan(radianLat1))
            val reducedLat2 = atan((1 - flattening) * tan(radianLat2))

            val sinReducedLat1 = sin(reducedLat1)
            val cosReducedLat1 = cos(reducedLat1)
            val sinReducedLat2 = sin(reducedLat2)
            val cosReducedLat2 = cos(reducedLat2)

            val deltaLng = radianLng2 - radianLng1

            // This is the square of the sine of the angular distance on the auxiliary sphere,
            // built from reduced latitudes. The longitude difference is used directly, in a single
            // pass.
            val a = cosReducedLat2 * sin(deltaLng) * cosReducedLat2 * sin(deltaLng) +
                    (cosReducedLat1 * sinReducedLat2 - sinReducedLat1 * cosReducedLat2 * cos(deltaLng)) *
                    (cosReducedLat1 * sinReducedLat2 - sinReducedLat1 * cosReducedLat2 * cos(deltaLng))

            val cosB = sinReducedLat1 * sinReducedLat2 + cosReducedLat1 * cosReducedLat2 * cos(deltaLng)
            // atan2 of the sine and cosine gives the angular distance sigma, well defined across
            // the full 0..pi range.
            val b = atan2(sqrt(a), cosB)

            // c is the sine of the azimuth at the equator. It falls back to 0 when the points
            // coincide on the sphere, to avoid dividing by zero.
            val c = if (a != 0.0) {
                cosReducedLat1 * cosReducedLat2 * sin(deltaLng) / sqrt(a)
            } else {
                0.0
            }

            // d is the cosine squared of that azimuth. It is 0 for a path along the equator, which
            // is why e below stays 0 in that case.
            val d = cos(asin(c)) * cos(asin(c))

            var e = 0.0
            if (d != 0.0) {
                e = cosB - 2 * sinReducedLat1 * sinReducedLat2 / d
            }

            // f is u², the ellipsoid's second-eccentricity-squared term scaled by d. g and h are
            // the series coefficients built from it.
            val f = d * (6378137.0 * 6378137.0 - 6356752.314140910 * 6356752.314140910) /
                    (6356752.314140910 * 6356752.314140910)

            val g = 1 + f / 16384 * (4096 + f * (-768 + f * (320 - 175 * f)))
            val h = f / 1024 * (256 + f * (-128 + f * (74 - 47 * f)))

            val i = h * sqrt(a) * (e + h / 4 * (cosB * (-1 + 2 * e * e) -
                    h / 6 * e * (-3 + 4 * a) * (-3 + 4 * e * e)))

            // The result is the semi-minor axis times g times sigma, with the correction term i
            // removed, giving metres.
            val distance = 6356752.314140910 * g * (b - i)
            return distance
        }

        /**
         * 도 단위를 라디안으로 변환
         */
        private fun degreesToRadians(degrees: Double): Double {
            return degrees / 180 * Math.PI
        }

        /**
         * 라디안을 도 단위로 변환
         */
        private fun radiansToDegrees(radians: Double): Double {
            return radians / Math.PI * 180
        }

        /**
         * UTM 영역의 중앙 경선 반환
         */
        private fun zoneCentralMeridian(utmZone: Int): Double {
            // Central meridian of zone z is -183 + 6z degrees. Zone 52 gives 129°, and zone 1
            // gives -177°.
            return degreesToRadians(-183.0 + utmZone * 6.0)
        }

        /**
         * 위/경도를 UTM 좌표로 투영
         */
        private fun projectToUtm(
            latitude: Double,
            longitude: Double,
            utmZone: Int,
            easting: DoubleArray
        ): Int {
            forwardTransverseMercator(
                latitude,
                longitude,
                zoneCentralMeridian(utmZone),
                easting
            )
            // Adds the 500000 m false easting, so a point on the central meridian has easting
            // 500000.
            easting[0] = easting[0] * k0 + 500000
            easting[1] *= k0
            // A negative northing means a southern latitude, so the 10000000 m false northing is
            // added. The returned zone does not record the hemisphere, so callers must track it
            // for utm2Geographic.
            if (easting[1] < 0.0) easting[1] += 10000000.0
            return utmZone
        }

        /**
         * 순방향 횡메르카토르 투영
         */
        private fun forwardTransverseMercator(
            latitude: Double,
            longitude: Double,
            centralMeridian: Double,
            easting: DoubleArray
        ) {
            // The second eccentricity squared, (a²−b²)/b², computed from the companion-object
            // axes.
            val eSquared = (a.pow(2.0) - b.pow(2.0)) / b.pow(2.0)
            // n is the radius of curvature in the prime vertical at this latitude. t and c are
            // tan² and e'²cos² of the latitude, used as series terms.
            val n = a.pow(2.0) / (b * sqrt(1 + eSquared * cos(latitude).pow(2)))
            val t = tan(latitude).pow(2.0)
            val c = eSquared * cos(latitude).pow(2.0)
            // This local a shadows the semi-major axis from here to the end of the function.
            // Moving any line that needs the axis below this point would silently use the
            // longitude term instead.
            val a = cos(latitude) * (longitude - centralMeridian)

            val m = meridianArcLength(latitude)

            // Easting series in odd powers of a, before scaling by k0. At a = 0 the easting is 0.
            easting[0] = n * a + n / 6 * (1.0 - t + c) * a.pow(3.0) +
                    n / 120 * (5.0 - 18 * t + t.pow(2.0) + 14 * c - 58 * t * c) * a.pow(5.0) +
                    n / 5040 * (61.0 - 479 * t + 179 * t.pow(2.0) - t.pow(3.0)) * a.pow(7.0)

            // Northing series is the meridian arc length plus even powers of a. On the central
            // meridian it equals the arc length m.
            easting[1] = m + tan(latitude) / 2 * n * a.pow(2.0) +
                    tan(latitude) / 24 * n * (5.0 - t + 9 * c + 4 * c.pow(2)) * a.pow(4.0) +
                    tan(latitude) / 720 * n * (61.0 - 58 * t + t.pow(2.0) + 270 * c - 330 * t * c) *
                    a.pow(6.0) +
                    tan(latitude) / 40320 * n * (1385.0 - 3111 * t + 543 * t.pow(2.0) - t.pow(3.0)) *
                    a.pow(8.0)
        }

        /**
         * 역방향 횡메르카토르 투영
         */
        private fun inverseTransverseMercator(
            easting: Double,
            northing: Double,
            centralMeridian: Double,
            latLonResult: DoubleArray
        ) {
            // Latitude whose meridian arc equals the unscaled northing. The series below correct
            // it using the easting offset from the central meridian.
            val footpointLat = footpointLatitude(northing)
            val flatFactor = (a.pow(2.0) - b.pow(2.0)) / b.pow(2.0)

            val n = a.pow(2.0) / (b * sqrt(1 + flatFactor * cos(footpointLat).pow(2)))
            val t = tan(footpointLat).pow(2.0)
            val c = flatFactor * cos(footpointLat).pow(2.0)
            // d holds n to the 7th power, so d * n below is n to the 8th power for the last
            // latitude term.
            val d = n * n * n * n * n * n * n

            latLonResult[0] = footpointLat +
                    tan(footpointLat) / (2.0 * n * n) * (-1.0 - c) * easting.pow(2.0) +
                    tan(footpointLat) / (n * n * n * n * 24) * (5.0 + 3 * t + 6 * c - 6 * t * c -
                    3 * c.pow(2) - 9 * t * c * c) * easting.pow(4.0) +
                    tan(footpointLat) / (720 * (n * n * n * n * n * n)) *
                    (-61.0 - 90 * t - 45 * t.pow(2.0) - 107 * c + 162 * t * c) * easting.pow(6.0) +
                    tan(footpointLat) / (40320 * (d * n)) *
                    (1385.0 + 3633 * t + 4095 * t.pow(2.0) + 1575 * t.pow(3.0)) * easting.pow(8.0)

            // Longitude is the central meridian plus odd powers of easting. An easting of 0
            // returns the central meridian exactly.
            latLonResult[1] = centralMeridian +
                    1 / (n * cos(footpointLat)) * easting +
                    1 / (6 * (n * n * n) * cos(footpointLat)) * (-1.0 - 2 * t - c) *
                    easting.pow(3.0) +
                    1 / (120 * (n * n * n * n * n) * cos(footpointLat)) *
                    (5.0 + 28 * t + 24 * t.pow(2.0) + 6 * c + 8 * t * c) * easting.pow(5.0) +
                    1 / (5040 * (n * n * n * n * n * n * n) * cos(footpointLat)) *
                    (-61.0 - 662 * t - 1320 * t.pow(2.0) - 720 * t.pow(3.0)) * easting.pow(7.0)
        }

        /**
         * UTM 좌표를 위도/경도로 변환
         */
        private fun utm2LatLon(
            easting: Double,
            northing: Double,
            utmZone: Int,
            southernHemisphere: Boolean,
            latLonResult: DoubleArray
        ) {
            // Reverses projectToUtm in the opposite order: offsets are removed first, then k0 is
            // divided out in the call below.
            val adjustedEasting = easting - 500000
            val adjustedNorthing = if (southernHemisphere) northing - 10000000.0 else northing

            inverseTransverseMercator(
                adjustedEasting / k0,
                adjustedNorthing / k0,
                zoneCentralMeridian(utmZone),
                latLonResult
            )
        }

        /**
         * 자오선 호장 계산
         */
        private fun meridianArcLength(latitude: Double): Double {
            // n is the third flattening. Its powers build the coefficients of the arc-length sine
            // series in latitude.
            val n = (a - b) / (a + b)
            val d = (a + b) / 2 * (1.0 + n.pow(2.0) / 4 + n.pow(4.0) / 64)
            val e = -3.0 * n / 2 + 9.0 * n.pow(3.0) / 16.0 - 3.0 * n.pow(5.0) / 32.0
            val f = 15.0 * n.pow(2.0) / 16.0 - 15.0 * n.pow(4.0) / 32.0
            val g = -35.0 * n.pow(3.0) / 48.0 + 105.0 * n.pow(5.0) / 256.0
            val h = 315.0 * n.pow(4.0) / 512.0
            return d * (latitude + e * sin(2 * latitude) + f * sin(4 * latitude) +
                    g * sin(6 * latitude) + h * sin(8 * latitude))
        }

        /**
         * 기저점 위도 계산
         */
        private fun footpointLatitude(y: Double): Double {
            val n = (a - b) / (a + b)
            val d = 3.0 * n / 2 - 27.0 * n.pow(3.0) / 32.0 + 269.0 * n.pow(5.0) / 512.0
            val e = 21.0 * n.pow(2.0) / 16.0 - 55.0 * n.pow(4.0) / 32.0
            val f = 151.0 * n.pow(3.0) / 96.0 - 417.0 * n.pow(5.0) / 128.0
            val g = 1097.0 * n.pow(4.0) / 512.0

            // Divides the distance by the mean arc scale to get a first latitude estimate h. The
            // sine series then adjusts it.
            val h = y / ((a + b) / 2 * (1.0 + n.pow(2.0) / 4 + n.pow(4.0) / 64))

            return h + d * sin(2 * h) + e * sin(4 * h) + f * sin(6 * h) + g * sin(h * 8)
        }
    }
}
