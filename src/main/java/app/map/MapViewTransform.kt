/*
 * Converts points between view pixels, map image coordinates and geographic positions. A Matrix
 * scales the map from its original size to a scaled size and centres it in the view, and its
 * inverse maps view points back. A GeoReference built from two marker pairs links map and
 * geographic coordinates. Callers set map info first, which clears the scaled size and the
 * matrices, then the scaled map size and view size. The matrices are rebuilt only when all six
 * dimensions are nonzero.
 */
package app.map

import android.graphics.Matrix
import android.graphics.PointF
import android.util.Size
import app.geometry.PointD
import app.geometry.toPointD
import com.google.firebase.firestore.GeoPoint

class MapViewTransform {

    private var mapWidth: Float = 0f
    private var mapHeight: Float = 0f
    private var scaledWidth: Float = 0f
    private var scaledHeight: Float = 0f
    private var viewWidth: Float = 0f
    private var viewHeight: Float = 0f
    private var mapMatrix: Matrix = Matrix()
    private var inverseMatrix: Matrix = Matrix()
    private var mapMarker1 = PointD(0.0, 0.0)
    private var mapMarker2 = PointD(0.0, 0.0)
    private var spareMarker1 = PointD(0.0, 0.0)
    private var spareMarker2 = PointD(0.0, 0.0)
    private var geoMarker1 = GeoPoint(0.0, 0.0)
    private var geoMarker2 = GeoPoint(0.0, 0.0)
    private var geoReference = GeoReference()

    // Scales the map to its scaled size and centers it in the view; resets when any size is unknown.
    private fun updateMatrices(): Boolean {
        return when {
            (mapWidth == 0f || mapHeight == 0f || viewWidth == 0f || viewHeight == 0f ||
                    scaledWidth == 0f || scaledHeight == 0f) -> {
                resetMatrix()
                false
            }
            else -> {
                // Example: map 1000×500, scaled 500×250, view 600×400 give scale 0.5 and offset
                // (50, 75), so map point (100,100) lands at view (100,125).
                mapMatrix.reset()
                mapMatrix.postScale(scaledWidth / mapWidth, scaledHeight / mapHeight)
                val dy = (viewHeight - scaledHeight) / 2
                mapMatrix.postTranslate((viewWidth - scaledWidth) / 2, dy)
                // Both scale factors are nonzero here, so the matrix can be inverted into
                // inverseMatrix.
                mapMatrix.invert(inverseMatrix)
                true
            }
        }
    }

    fun geoPointFromMap(
        mapPoint: PointF,
    ): GeoPoint {
        return geoReference.convertToGeoPoint(mapPoint.toPointD())
    }

    fun geoPointFromView(
        viewPoint: PointF,
    ): GeoPoint {
        // Before the matrices are built the inverse is identity, so view coordinates pass through
        // unchanged as map coordinates.
        val mapPoint = mapPointFromView(viewPoint)

        return geoPointFromMap(mapPoint)
    }

    /**
     * Returns all state to its defaults, leaving both matrices identity so isConvertPossible
     * reports false until map info and sizes arrive again.
     */
    fun initFactors() {
        mapWidth = 0f
        mapHeight = 0f
        scaledWidth = 0f
        scaledHeight = 0f
        viewWidth = 0f
        viewHeight = 0f
        resetMatrix()
        mapMarker1 = PointD(0.0, 0.0)
        mapMarker2 = PointD(0.0, 0.0)
        spareMarker1 = PointD(0.0, 0.0)
        spareMarker2 = PointD(0.0, 0.0)
        geoMarker1 = GeoPoint(0.0, 0.0)
        geoMarker2 = GeoPoint(0.0, 0.0)
        geoReference = GeoReference()
    }

    fun isConvertPossible(): Boolean {
        // resetMatrix leaves both matrices identity, so an identity matrix is read here as not yet
        // built.
        return  !mapMatrix.isIdentity && !inverseMatrix.isIdentity
    }

    fun mapPointFromGeo(
        geoPoint: GeoPoint,
    ): PointF {
        // Uses only the GeoReference, so it depends on setMapInfo and not on the view or scaled
        // sizes.
        return geoReference.convertToMapPoint(geoPoint).toPointF()
    }

    fun mapPointFromView(
        viewPoint: PointF,
    ): PointF {
        val matrixPoint = floatArrayOf(0f, 0f)
        val viewCoords = floatArrayOf(viewPoint.x, viewPoint.y)
        inverseMatrix.mapPoints(matrixPoint, viewCoords)
        return PointF(matrixPoint[0], matrixPoint[1])
    }

    fun resetMatrix() {
        mapMatrix.reset()
        inverseMatrix.reset()
    }

    fun setMapInfo(
        mapSize: Size,
        mapMarker1: PointD,
        mapMarker2: PointD,
        geoMarker1: GeoPoint,
        geoMarker2: GeoPoint
    ) {
        // Fresh PointD instances are stored, and the GeoReference holds these rather than the
        // caller's objects.
        this.mapMarker1 = PointD(mapMarker1.x, mapMarker1.y)
        this.mapMarker2 = PointD(mapMarker2.x, mapMarker2.y)
        this.geoMarker1 = geoMarker1
        this.geoMarker2 = geoMarker2
        this.geoReference = GeoReference(
            this.mapMarker1,
            this.geoMarker1,
            this.mapMarker2,
            this.geoMarker2
        )
        mapWidth = mapSize.width.toFloat()
        mapHeight = mapSize.height.toFloat()
        // A new map makes the previous fit invalid. Clearing the scaled size keeps updateMatrices
        // from rebuilding until setScaledMapSize is called again.
        scaledWidth = 0f
        scaledHeight = 0f
        resetMatrix()
    }

    fun setScaledMapSize(
        width: Int,
        height: Int
    ) {
        scaledWidth = width.toFloat()
        scaledHeight = height.toFloat()
        // Rebuilds the matrices only if the map and view sizes are already known; otherwise they
        // stay reset.
        updateMatrices()
    }

    fun setViewSize(
        width: Int,
        height: Int
    ) {
        viewWidth = width.toFloat()
        viewHeight = height.toFloat()
        // Either size setter can be the last call, and whichever completes the six dimensions
        // builds the matrices.
        updateMatrices()
    }

    fun viewPointFromGeo(
        geoPoint: GeoPoint,
    ): PointF {
        val mapPoint = mapPointFromGeo(geoPoint)
        // The geographic point becomes a map point through the markers, and the forward matrix
        // then places it in the view.
        return viewPointFromMap(mapPoint)
    }

    fun viewPointFromMap(
        mapPoint: PointF,
    ): PointF {
        val mapPointCoords = floatArrayOf(mapPoint.x, mapPoint.y)
        val matrixPoint = floatArrayOf(0f, 0f)
        // mapPoints writes into the first array from the second, so the source coordinates stay
        // unchanged.
        mapMatrix.mapPoints(matrixPoint, mapPointCoords)
        return PointF(matrixPoint[0], matrixPoint[1])
    }
}
