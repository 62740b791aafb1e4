/*
 * Draws a golf hole as an interactive map. The hole image is loaded, rotated and fitted to the
 * view, and the route, tees, user position and distances are painted over it. loadResourses or
 * resetLines fill the ordered points list from the hole's tees and spots. Each onDraw applies the
 * current pan and zoom, then redraws every overlay from that list and reports the distance to the
 * cup to the listener. Touch handling does several jobs: it pans, pinch-zooms, selects a tee,
 * drags an IP point, or adds one IP point with a tap. The shared geoProjection converts between
 * view pixels and latitude/longitude, so it has to be configured by resizeNormevelMap before
 * points are built.
 */
package com.dramedex.tf1.telrerex.view.normevel

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Build
import android.text.TextPaint
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Size
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.RenderMode
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.firebase.firestore.GeoPoint
import app.resources.R
import com.dramedex.tf1.telrerex.data.model.EventType
import com.dramedex.tf1.telrerex.data.model.Spot
import com.dramedex.tf1.telrerex.data.model.NormevelEvent
import com.dramedex.tf1.telrerex.data.model.NormevelHole
import com.dramedex.tf1.telrerex.data.model.NormevelPoint
import com.telrerex.helper.LogHelper
import app.binding2.getPx
import app.binding2.roundDown
import app.geometry.PointD
import app.map.MapViewTransform
import app.geometry2.Point2
import app.geometry2.PolygonFactory
import app.util.AppUtils
import java.security.MessageDigest
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Stores every route point in unscaled view coordinates, the space before pan and zoom. Touch
 * input is first mapped back into that space through transform and rescaleArbitraryPivot.
 */
class NormevelView constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    var isVertical = false
    /**
     * Drag state shared by handleTouchIp and touchCreateIPPoint. touchObj marks that ACTION_DOWN
     * hit a point or tee, which stops a new IP point from being created on ACTION_UP. touchIpIndex
     * is valid only while touchIp is true.
     */
    var touchIp = false; var touchIpIndex = -1; var touchObj = false
    private var hole: NormevelHole? = null
    private var lottieDrawable: LottieDrawable? = null


    var listener: OnEventListener? = null
    private var userLocation: Location? = null

    var lottieWidth = 0
    var lottieHeight = 0
    /**
     * Metres from the selected tee to the last hole spot, set by resetHoleCupDistance. It is used
     * as the reported distance while the user is outside the hole polygon.
     */
    var distanceToHole:Float? = null

    // touch on map, pan
    var lastTouchX = 0f; var lastTouchY = 0f; var posX = 0f; var posY = 0f; var xPosSave = 0f; var yPosSave = 0f; var zoomeSave = 0.9f

    /**
     * Filled from the styled attributes in setupAttributes. ipMarkSize and teeMarkSize also set
     * the touch hit radii.
     */
    private var teeDistTextSize = 0f; private var teeMarkSize = 0f; private var ipMarkSize = 0f; private var holeCupMarkSize = 0f
    private var userCartSize = 0f
    /**
     * Multipliers applied to the mark sizes to get touch hit radii. With the default ipMarkSize of
     * 1px, IP_MOVE_RADIUS gives a 4px radius.
     */
    val GREEN_MOVE_RADIUS = 4
    val TEE_MOVE_RADIUS = 3
    val IP_MOVE_RADIUS = 4

    private var markerDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_normevel_ip_circle)
    /**
     * Starts as an empty point. It is later replaced by the tee or user-location point at index 0,
     * and drawTeeMarkers skips the point it holds.
     */
    private var selectedPoint:NormevelPoint? = NormevelPoint()

    /**
     * Ordered route: index 0 is the start (selected tee or user position), followed by IP and
     * intermediate spots. The last entry is drawn as the hole cup.
     */
    private val points = ArrayList<NormevelPoint>()
    private val routePath    = Path()

    private val teeDistPaint  = TextPaint()
    private val labelPaint = TextPaint()
    private val valuePaint = TextPaint()
    private val routePaint   = Paint(Paint.ANTI_ALIAS_FLAG)
    private val teeMarkPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val teeMarkBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val holeCupPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val userDotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val userCartPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Inflated once and reused. drawDistanceMarkers sets its text and renders it to a new bitmap
     * for each route segment on every frame.
     */
    var distanceViewSero: View = LayoutInflater.from(context).inflate(R.layout.view_distance_marker_sero, null)
    /**
     * Converts between view pixels and geo coordinates. It only gives meaningful results after
     * onSizeChanged and resizeNormevelMap have configured it.
     */
    private val geoProjection = MapViewTransform()

    val customTypeface = ResourcesCompat.getFont(context, R.font.spoqa_medium)

    init {
        // Uses a hardware layer so the per-frame redraws driven by the Lottie animation are
        // composited on the GPU.
        setLayerType(LAYER_TYPE_HARDWARE, null)
        initDrawingTools()
        initLottie()
        invalidate()
        setupAttributes(attrs)
    }

    /**
     * Labels each route segment with its length in the current unit. Both ends are converted from
     * view pixels back to geo coordinates, so the labels follow a dragged IP point even though its
     * stored geoPoint is not updated. The right edge of each label bitmap sits 34px to the right
     * of the segment's later point, and the label is vertically centred 2px below it.
     */
    private fun drawDistanceMarkers(canvas: Canvas) {
        // drawn from the last point backwards
        for(i in points.size -1 downTo 1) {
            val pt = points[i]
            val prevPt =  points[i-1]

            val geoPt  = geoProjection.geoPointFromView(pt.viewPoint!!)
            val prevGeoPt   = geoProjection.geoPointFromView(prevPt.viewPoint!!)
            val distance =   getDistance(geoPt.latitude, geoPt.longitude, prevGeoPt.latitude, prevGeoPt.longitude)

            val markerTextView =  distanceViewSero.findViewById<TextView>(R.id.marker_text)
            markerTextView?.text = formatDistance(distance)

            val bitmap = createDrawableFromView(distanceViewSero)
            (bitmap)?.let { bm ->
                val left = pt.viewPoint!!.x - bm.width + getPx(34)
                val top = pt.viewPoint!!.y - (bm.height / 2) + getPx(2)
                canvas.drawBitmap(bm, left, top, null)
            }
        }
    }

    /**
     * Connects all points in list order with one white stroked polyline. It is rebuilt from
     * scratch each frame because points can move or be replaced between draws.
     */
    private fun drawRoute(canvas: Canvas) {
        if (points.isEmpty() ) return

        routePath.reset()
        points.forEachIndexed { i, vp ->
            if (i == 0) {
                routePath.moveTo(vp.viewPoint!!.x, vp.viewPoint!!.y)
            }
            else {
                routePath.lineTo(vp.viewPoint!!.x, vp.viewPoint!!.y)
            }
        }
        canvas.drawPath(routePath, routePaint)
    }

    /**
     * Marks the last point of the route as the cup with a white filled circle of radius
     * holeCupMarkSize.
     */
    private fun drawHoleCup(canvas: Canvas) {
        if(points.isNotEmpty()) {
            val lastPt = points.last()
            holeCupPaint.color = Color.WHITE
            canvas.drawCircle(lastPt.viewPoint!!.x, lastPt.viewPoint!!.y, holeCupMarkSize, holeCupPaint)
        }
    }

    /**
     * Draws a 42px square marker centred on each intermediate point. It is placed by the stored
     * view position, and the surrounding canvas transform applies pan and zoom.
     */
    private fun drawTeeMarkers(canvas: Canvas) {
        points.forEachIndexed { i, vPt ->
            // no marker on the selected point nor on the last point
            if (vPt != selectedPoint && i != points.size - 1) {
                markerDrawable?.let {
                    val bx = vPt.viewPoint?.x ?: 0f
                    val by = vPt.viewPoint?.y ?: 0f
                    val size = getPx(42f)
                    val left = (bx - size / 2).toInt()
                    val top          = (by - size / 2).toInt()
                    val right        = (bx + size / 2).toInt()
                    val bottom       = (by + size / 2).toInt()
                    it.setBounds(left, top, right, bottom)
                    it.draw(canvas)
                }
            }
        }
    }

    /**
     * Draws the user only when the location lies inside the hole polygon. A grey ring of radius
     * ipMarkSize/2 + 2 is drawn first, then a white dot inside it. The animation is clipped to its
     * own rectangle, centred horizontally 45px right of the dot, with its bottom edge 10px below
     * the dot.
     */
    private fun drawUserLocation(canvas: Canvas) {

        userLocation?.let {
            if(isInPolygon(it)) {
                val geoPt = GeoPoint(it.latitude, it.longitude)
                val vPt = geoProjection.viewPointFromGeo(geoPt)!!
                val cx = vPt.x
                val cy = vPt.y

                canvas.drawCircle(cx, cy,ipMarkSize / 2 + 2, userCartPaint)
                userDotPaint.color = Color.WHITE
                canvas.drawCircle(cx, cy, ipMarkSize / 2, userDotPaint)

                lottieDrawable?.let { dr ->
                    // animation drawn 45px right of and 10px above the user position
                    canvas.save()
                    val imgWidth = dr.intrinsicWidth
                    val imgHeight = dr.intrinsicHeight
                    val Y_ALIGN = 10
                    var imageX = cx - imgWidth/2 + 45
                    var imageY = cy - imgHeight + Y_ALIGN
                    dr.bounds = Rect(0, 0, imgWidth, imgHeight )
                    canvas.clipRect(Rect(imageX.toInt(), imageY.toInt(), (imageX + imgWidth).toInt(), (imageY+imgHeight).toInt()))
                    canvas.translate( imageX, imageY )
                    dr.draw(canvas)
                    canvas.restore()
                }

            }
        }
    }

    /**
     * Draws every tee of the hole as a circle filled with the tee's parsed colour string, then
     * outlined in black with the same radius. Color.parseColor throws on a malformed colour
     * string.
     */
    private fun drawTees(canvas: Canvas) {
        val teeMarkRadius = teeMarkSize
        val teeCount = hole?.hole?.tees?.size ?: 0
        hole?.hole?.tees?.forEach {
            val geoPt = GeoPoint(it.latitude,  it.longitude)
            val vPt = geoProjection.viewPointFromGeo(geoPt)

            val teeColor = if(teeCount > 0) it.teeColor else "#FFFFFF"
            teeMarkPaint.color = Color.parseColor(teeColor)
            canvas.drawCircle(vPt.x, vPt.y,teeMarkRadius, teeMarkPaint)
            canvas.drawCircle(vPt.x, vPt.y,teeMarkRadius, teeMarkBorderPaint)
        }  //Tee Marks
    }

    /**
     * Reports the cup distance on every draw. If the user is inside the polygon, the distance is
     * measured from the user to the hole's last spot. Otherwise it falls back to distanceToHole
     * from the selected tee, or reports null when that was never set.
     */
    private fun notifyHoleCupDistance() {

        userLocation?.let { loc ->
            if (isInPolygon(loc)) {
                val holeCup = hole?.hole?.spots?.last()
                holeCup?.let { hc ->
                    val dist = getDistance(hc.latitude, hc.longitude, loc.latitude, loc.longitude)
                    listener?.onEvent(NormevelEvent(EventType.HOLECUP_DISTANCE, hole, formatDistance(dist)))
                }
                return
            }
        }

        if(distanceToHole != null) {
            listener?.onEvent(NormevelEvent(EventType.HOLECUP_DISTANCE, hole, formatDistance(distanceToHole)))
        } else {
            listener?.onEvent(NormevelEvent(EventType.HOLECUP_DISTANCE, hole, null))
        }
    }

    /**
     * Rounds the metre value to whole units and appends the unit suffix. For example, 123.6 m in
     * metres gives 124m. In yards it is first rounded to 124, then 124 × 1.09361 = 135.6 is
     * rounded to 136y.
     */
    private fun formatDistance(distance: Float?): String {
        val ret = if (yardOrMeter == "m") distance?.times(stdDistance)?.roundToInt() else  distance?.times(1.0)?.roundToInt()?.times(stdDistance)?.roundToInt()
        return "$ret$yardOrMeter"
    }

    /**
     * Zoom is kept between minScale and 3.0. The pivot is the point the canvas scales around in
     * zoomMoveAble.
     */
    private val minScale = 0.9f
    private var scale = minScale
    private var pivotX = 1f
    private var pivotY = 1f

    /**
     * Multiplies the running scale by each pinch step and clamps it. For example, 2.8 × 1.2 = 3.36
     * is clamped to 3.0. The pivot is moved to the view centre expressed in the scaled space.
     */
    private val scaleListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scale *= detector.scaleFactor
            pivotX = rescaleArbitraryPivot(PointF(width/2f, height/2f)).x
            pivotY = rescaleArbitraryPivot(PointF(width/2f, height/2f)).y

            if(scale > 3.0f) {
                scale = 3.0f
            }

            if(scale < minScale) {
                scale = minScale
            }

            invalidate()
            return true
        }
    }

    /**
     * Fed only with multi-pointer events from onTouchEvent.
     */
    private val scaleDetector = ScaleGestureDetector(context,scaleListener)

    /**
     * The pan follows one pointer at a time. When that finger lifts, tracking moves to another
     * pointer so the map does not jump.
     */
    val INVALID_POINTER_ID = -1
    // The ‘active pointer’ is the one currently moving our object.
    var mActivePointerId = INVALID_POINTER_ID

    /**
     * Squared-distance comparison, so no square root is needed. The test is inclusive on the
     * circle edge.
     */
    private fun isWithinRadius(touch: PointF, center: PointF, radius: Float): Boolean {
        val dx = touch.x - center.x
        val dy = touch.y - center.y
        return dx * dx + dy * dy <= radius * radius
    }

    /**
     * Counts as panning when either axis moved more than 5px since ACTION_DOWN.
     */
    private fun isPanning(): Boolean = 5f < abs(xPosSave - posX) || 5f < abs(yPosSave - posY)

    /**
     * True when the scale differs at all from the value saved at ACTION_DOWN, so any pinch during
     * the gesture blocks IP creation.
     */
    private fun isZoomChanged(): Boolean = 0f < abs(zoomeSave - scale)

    /**
     * Hit-tests the touch against scaled point and tee positions. It returns true only while an IP
     * point is being dragged, and onTouchEvent then skips panning and IP creation.
     */
    private fun handleTouchIp(event: MotionEvent?): Boolean {
        event?.let { ev ->
            val touchPoint = transform(ev)
            when(event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    if(points.isNotEmpty()) {
                        var pt = PointF()
                        points.forEachIndexed { i, p ->
                            pt = p.viewPoint!!
                            // If several points are within the radius, the last one in list order
                            // wins for dragging.
                            if(isWithinRadius(touchPoint,scaleArbitraryPivot(pt),ipMarkSize * IP_MOVE_RADIUS)) {
                                    touchObj = true
                                    // spot types 1 and 4 are IP points that can be dragged
                                    if(p.spotType == 1 || p.spotType == 4) {
                                        touchIp = true
                                        touchIpIndex = i
                                    }
                                    parent.requestDisallowInterceptTouchEvent(true)
                                }
                        }

                        // Tees are tested in ascending distance order, so index i matches the
                        // order initSelectedTee uses when it reads _TEE_SELECTED back.
                        hole?.hole?.tees?.sortedBy { it.distance }?.forEachIndexed { i, t ->
                            val geoPt = GeoPoint(t.latitude,  t.longitude)
                            val vPt = geoProjection.viewPointFromGeo(geoPt)

                            if(isWithinRadius(touchPoint,scaleArbitraryPivot(vPt),teeMarkSize * TEE_MOVE_RADIUS)) {
                                touchObj = true
                                selectedPoint = NormevelPoint(vPt, geoPt, 0)
                                // Replaces the route start with the tapped tee and recomputes the
                                // cup distance from it.
                                points[0] = selectedPoint!!

                                resetHoleCupDistance(selectedPoint?.geoPoint)

                                invalidate()
                                NormevelActivity._TEE_SELECTED = i

                                //LOG
                                LogHelper.getInstance().log_normevel_tee_tap(t.teeName, NormevelActivity.mPayload?.golfInfoSeq?.toString())
                            }
                        }
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // Releasing the drag gives touch interception back to the parent.
                    if(touchIp) {
                        touchIp = false
                        touchIpIndex = -1
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    if(touchIp) {
                        // Converts the touch back into unscaled space so the point stays under the
                        // finger at any zoom. Only viewPoint changes; geoPoint keeps its original
                        // value.
                        points[touchIpIndex].viewPoint = rescaleArbitraryPivot(PointF(touchPoint.x, touchPoint.y))
                        invalidate()
                    }
                }
            }
        }
        return touchIp
    }

    /**
     * Pans by adding each move delta of the active pointer to posX/posY. For example, moving from
     * x=100 to x=130 shifts the map 30px right.
     */
    private fun trackPointerMotion(event: MotionEvent?) {
        event?.let { ev ->
            when (ev.actionMasked) {
                MotionEvent.ACTION_POINTER_DOWN -> {}
                MotionEvent.ACTION_DOWN -> {
                    val pointerIdx: Int = ev.actionIndex
                    lastTouchX = ev.getX(pointerIdx)
                    lastTouchY = ev.getY(pointerIdx)

                    mActivePointerId = ev.getPointerId(0)
                }
                MotionEvent.ACTION_POINTER_UP -> {
                    val pointerIndex: Int = ev.actionIndex
                    val pointerId: Int = event.getPointerId(pointerIndex)
                    if( pointerId == mActivePointerId) {
                        // Picks the other of the first two pointers as the new active one.
                        val newPointerIndex :Int = if (pointerIndex == 0) 1 else 0
                        lastTouchX = ev.getX(newPointerIndex)
                        lastTouchY = ev.getY(newPointerIndex)

                        mActivePointerId = event!!.getPointerId(newPointerIndex)
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    try {
                        // findPointerIndex returns -1 when the active id is not in this event, and
                        // the resulting exception is swallowed, so that move is ignored.
                        val pointerIndex: Int = ev.findPointerIndex(mActivePointerId)
                        val x = ev.getX(pointerIndex)
                        val y = ev.getY(pointerIndex)

                        val dx = x - lastTouchX
                        val dy = y - lastTouchY

                        posX += (dx )
                        posY += (dy )
                        invalidate()
                        lastTouchX = x
                        lastTouchY = y
                    } catch (e:Exception) {
                    }
                }
                else -> mActivePointerId = INVALID_POINTER_ID
            }
        }
    }

    /**
     * Snapshot taken at ACTION_DOWN. isPanning and isZoomChanged compare against it on ACTION_UP
     * to tell a tap from a gesture.
     */
    private fun savePanState() {
        xPosSave = posX
        yPosSave = posY
        zoomeSave = scale
    }

    /**
     * Appends spots of type 2 after the IP spots. In the list order used by the loaders, the last
     * of these becomes the cup.
     */
    private fun addIntermediateSpots() {
        hole?.hole?.spots?.forEach {
            if(it.spotType == 2) {
               val pt = GeoPoint( it.latitude,  it.longitude)
               val vp = geoProjection.viewPointFromGeo(pt)
               val yp = NormevelPoint(vp, pt,  it.spotType)
               points.add(yp)
            }
        }
    }

    /**
     * Appends spots of type 1, converted to view pixels with the current projection.
     */
    private fun addIPSpots() {
        hole?.hole?.spots?.forEach {
            if(it.spotType == 1) {
                val pt = GeoPoint( it.latitude,  it.longitude)
                val vp = geoProjection.viewPointFromGeo(pt)
                val yp = NormevelPoint(vp,pt,  it.spotType)
                points.add(yp)
            }
        }
    }

    /**
     * Chooses the starting tee from tees sorted by distance. An index between 1 and lastIndex
     * selects that tee, an index above lastIndex selects the farthest, and 0 or a negative value
     * selects the nearest. For example, with 3 tees, 5 picks the third and 2 picks the third. The
     * chosen tee is inserted at index 0.
     */
    private fun initSelectedTee() {
        hole?.hole?.tees?.let { teeList ->
            if(teeList.isNotEmpty()) {
                var tee = teeList.sortedBy { it.distance }.first()
                if (NormevelActivity._TEE_SELECTED in 1..(teeList.size-1)) tee = teeList.sortedBy { it.distance }[NormevelActivity._TEE_SELECTED]
                else {
                    if (NormevelActivity._TEE_SELECTED > teeList.lastIndex) tee = teeList.sortedBy { it.distance }.last()
                }
                val pt = GeoPoint( tee.latitude,  tee.longitude)
                val vp = geoProjection.viewPointFromGeo(pt)
                val yp = NormevelPoint(vp, pt, 0)
                points.add(0, yp)

                selectedPoint = yp
                resetHoleCupDistance(pt)
            }
        }
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        // Reads the mark sizes from the view's XML attributes. It runs after initDrawingTools in
        // init.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.NormevelView, 0, 0)
        teeDistTextSize = a.getDimension(R.styleable.NormevelView_teeDistTextSize, 20f)
        teeMarkSize = a.getDimension(R.styleable.NormevelView_teeMarkSize, 10f)
        ipMarkSize = a.getDimension(R.styleable.NormevelView_ipMarkSize, 1f)
        holeCupMarkSize = a.getDimension(R.styleable.NormevelView_holeCupMarkSize, 10f)
        userCartSize = a.getDimension(R.styleable.NormevelView_userCartSize, 8f)
        a.recycle()
    }

    /**
     * Lays out the marker view with the window size as measure specs and renders it into a new
     * ARGB_8888 bitmap at its measured size.
     */
    fun createDrawableFromView(view: View): Bitmap {
        val (wSpec, hSpec) = getWidthHeight()
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.measure(wSpec, hSpec)
        view.layout(0, 0, wSpec, hSpec)
        view.requestLayout()

        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Adds a tapped IP point of type 4 at index 1, right after the start. Nothing is added when
     * any type 1 or type 4 point already exists or when the route is empty.
     */
    fun createIPSpot(touch: PointF) {
        if(points.size > 0) {
            // only one touch-created IP point is allowed
            val found = points.filter { it.spotType == 1 || it.spotType == 4}

            if (found.isNullOrEmpty()) {
                val loc = geoProjection.geoPointFromView(touch)
                val yp = NormevelPoint(touch, loc, 4)
                points.add(1, yp)
            }
        }
    }

    /**
     * Takes the user's distance to the last route point as a reference. It then removes the last
     * type 1 point that lies farther from that end point than the user does. At most one point is
     * removed per call.
     */
    fun deleteIPFarMyGps(locationA: Location) {

        if (points.isNotEmpty()) {
            val approachIP = points.last()
            val ipGeo = toGeoLocation(PointF(approachIP.viewPoint!!.x,approachIP.viewPoint!!.y))
            val approachIPDist = locationA.distanceTo(ipGeo)

            var foundPt:NormevelPoint? = null
            points.forEach { pt ->
                if (pt.spotType == 1) {
                    var isGreater = false
                    pt.viewPoint?.let {
                        if (approachIPDist < ipGeo.distanceTo(toGeoLocation(PointF(it.x, it.y)))) {
                            isGreater = true
                        }

                        if (isGreater) {
                            foundPt = pt
                        }
                    }
                }
            }

            foundPt?.let {
                points.remove(it)
            }
        }
    }

    // removes the last point within the given distance of the location if it is an IP location spot
    fun deleteIPNear(locationA: Location, limit: Int = 50) {
        var foundPt:NormevelPoint? = null
        points.forEachIndexed { _, pt ->
            val locB = Location("point B")
            val ptGeo = geoProjection.geoPointFromView(PointF(pt.viewPoint!!.x, pt.viewPoint!!.y))!!
            locB.latitude = ptGeo.latitude
            locB.longitude = ptGeo.longitude

            var isGreater = false
            if (locationA.distanceTo(locB) <= limit) {
                isGreater = true
            }

            if (isGreater) {
                foundPt = pt
            }
        }

        foundPt?.let {
            if(foundPt?.spotType == 1) {
                points.remove(it)
            }
        }
    }

    /**
     * Before drawing, replaces the route start with the user position when the user is inside the
     * hole polygon. As a result, the route, segment labels and cup distance are measured from the
     * user. Nothing is drawn until the map image drawable is set.
     */
    public fun drawBody(canvas: Canvas?) {
        if (getDrawable() != null) {
            canvas?.let { cv ->

                userLocation?.let {
                    if (isInPolygon(it)) {
                        val geoPt = GeoPoint(it.latitude, it.longitude)
                        val vPt = geoProjection.viewPointFromGeo(geoPt)
                        val vYp = NormevelPoint(vPt, geoPt)
                        points[0] = vYp
                        selectedPoint = vYp
                    }
                }

                drawRoute(cv)
                drawTees(cv)

                drawUserLocation(cv)
                drawDistanceMarkers(cv)
                drawTeeMarkers(cv)
                drawHoleCup(cv)
                notifyHoleCupDistance()
            }
        }
    }

    /**
     * Truncated coordinates avoid floating-point mismatches between a spot and a point converted
     * back from view pixels. Returns null when nothing matches.
     */
    fun findSpot(geoPoint: GeoPoint):Spot? {
        // match on coordinates rounded down to 5 decimals
        return (hole?.hole?.spots?.firstOrNull { roundDown(it.latitude, 5) == roundDown(geoPoint.latitude,5) && roundDown(it.longitude, 5) == roundDown(geoPoint.longitude,5) })
    }

    /**
     * Uses Location.distanceTo, so the result is the ellipsoidal distance in metres.
     */
    fun getDistance(latA: Double, lonA:Double, latB: Double, lonB: Double):Float? {
        val locA = Location("")
        val locB = Location("")
        locA.latitude = latA
        locA.longitude = lonA
        locB.latitude = latB
        locB.longitude = lonB
        return locA.distanceTo(locB)
    }

    /**
     * Requires the context to be an Activity; any other context throws ClassCastException. API 30
     * and above use the current window bounds, and older versions use the default display metrics.
     */
    fun getWidthHeight(): Pair<Int, Int> {
        var widthPx: Int
        var heightPx: Int

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics  = (context as Activity).windowManager.currentWindowMetrics
            widthPx = windowMetrics.bounds.width()
            heightPx = windowMetrics.bounds.height()
        } else { // below API 30
            val displayMetrics = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
            widthPx = displayMetrics.widthPixels
            heightPx = displayMetrics.heightPixels
        }

        return Pair(widthPx, heightPx)
    }

    fun initDrawingTools() {
        routePaint.apply {
            color       = Color.WHITE
            isAntiAlias = true
            style       = Paint.Style.STROKE
            strokeWidth = 10f
            strokeJoin  = Paint.Join.MITER
            strokeCap   = Paint.Cap.ROUND
        }

        teeDistPaint.apply {
            isAntiAlias = true
            typeface = Typeface.DEFAULT
            textAlign = Paint.Align.LEFT
            textSize = teeDistTextSize
            color = Color.BLACK
        }

        teeMarkBorderPaint.apply {
            strokeWidth = 5f
            style       = Paint.Style.STROKE
            color = Color.BLACK
        }

        userCartPaint.apply {
            strokeWidth = 9f
            style = Paint.Style.STROKE
            color = Color.parseColor("#CFCFCF")
        }

        holeCupPaint.apply {
            color = Color.WHITE
        }

        labelPaint.apply {
            color = Color.parseColor("#5D5F66")
            textSize = AppUtils.dpToPxFloat(context, 20)
            typeface = customTypeface
        }

        valuePaint.apply {
            color = Color.parseColor("#232323")
            textSize = AppUtils.dpToPxFloat(context, 20)
            typeface = customTypeface
        }

    }

    /**
     * Loads the animation synchronously while the view is constructed. The non-null assertions
     * throw if the raw resource cannot be parsed. Setting the view as the drawable callback and
     * invalidating on each frame keeps the animation repainting while it plays infinitely.
     */
    fun initLottie() {
        lottieDrawable = LottieDrawable()
        //load the json file
        val jsonFile = R.raw.ryan_appear

        val composition = LottieCompositionFactory.fromRawResSync(context, jsonFile)

        lottieWidth =composition.value?.bounds?.width()!!
        lottieHeight = composition?.value?.bounds?.height()!!


        lottieDrawable?.let {
            it.setComposition(composition!!.value)
            it.repeatCount = LottieDrawable.INFINITE
            it.setSystemAnimationsAreEnabled(true)

            it.enableMergePathsForKitKatAndAbove(true)
            it.setRenderMode(RenderMode.HARDWARE)
            it.callback = this
            it.setClipToCompositionBounds(true)

            it.addAnimatorUpdateListener { invalidate() }
        }
    }

    fun initScale() {
        posX = 0f
        posY = 0f
        scale = minScale
        pivotX = width/2f
        pivotY = height/2f
        invalidate()
    }

    /**
     * Whatever drawable asks, the invalidation is forwarded for the Lottie drawable when it
     * exists, and otherwise ignored.
     */
    override fun invalidateDrawable(dr: Drawable) {
        if(lottieDrawable!= null) {
            super.invalidateDrawable(lottieDrawable!!)
        }
    }

    /**
     * Rebuilds the polygon from the hole's imageLocs on each call, with latitude as x and
     * longitude as y. Returns false when no hole is loaded.
     */
    fun isInPolygon(loc: Location): Boolean {
        hole?.let {
            val builder = PolygonFactory.builder()
            it.imageLocs.forEach {
                builder.addVertex( Point2(it.latitude, it.longitude) )
            }
            val polygon = builder.build()

            val pt = Point2(loc.latitude, loc.longitude)
            return polygon.contains(pt)
        }?: run {
            return false
        }
    }

    fun loadResourses(normevel: NormevelHole) {
        hole =(normevel)

        // Points are rebuilt only once the image is ready, because their view positions depend on
        // the projection set by resizeNormevelMap.
        loadNormevelMapImage {
            resizeNormevelMap(it)
            points.clear()
            addIPSpots()
            addIntermediateSpots()

            initSelectedTee()
            replace()
        }
    }

    /**
     * Decodes the hole image as RGB_565, fits it to the view, rotates it 270 degrees and caches
     * all versions on disk. Both listener methods return false, so Glide still puts the image or
     * error into this view. drawMap runs only on success, so a failed load leaves the points
     * unchanged.
     */
    fun loadNormevelMapImage(drawMap: (bmp: Bitmap?) -> Unit) {
        hole?.let {
            val glideRequest = Glide.with(context)
                .setDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_RGB_565))

            glideRequest.load(it.hole?.holeImgUrl)
                .fitCenter()
                .transform( RotateTransform(270f))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>, isFirstResource: Boolean): Boolean {
                        e?.printStackTrace()
                        return false
                    }
                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable?>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        drawMap(resource?.toBitmap())
                        return false
                    }
                })
                .into(this)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts the animation each time the view is attached; it is cancelled on detach so it
        // stops invalidating a view that is off screen.
        lottieDrawable!!.playAnimation()
    }

    override fun onDetachedFromWindow() {
        lottieDrawable?.cancelAnimation()
        super.onDetachedFromWindow()
    }

    /**
     * Each location update can remove up to two IP points: first one near the user, then one the
     * user is closer to the route end than.
     */
    fun onChangeLocation(location: Location) {
        userLocation = location
        deleteIPNear(location)
        deleteIPFarMyGps(location)
        invalidate()
    }

    /**
     * All overlays and the image are drawn inside the pan/zoom transform, so they move together.
     */
    override fun onDraw(canvas: Canvas) {
        zoomMoveAble(canvas) {
            super.onDraw(canvas)

            drawBody(canvas)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The projection needs the view size before resizeNormevelMap or any point conversion
        // gives correct pixels.
        geoProjection.setViewSize(w, h)

        val fontMetrics = Paint.FontMetrics()
        teeDistPaint.getFontMetrics(fontMetrics)

        isVertical = h > w
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return false

        if (event.pointerCount >= 2) {
            scaleDetector.onTouchEvent(event)
        }

        // Panning and IP creation run only when no IP drag is in progress. The event is always
        // consumed.
        if(!handleTouchIp(event)) {// not dragging an IP point
            touchMap(event)
            touchCreateIPPoint(event)
        }
        return true
    }

    public fun replace() {
        initScale()
        invalidate()
    }

    /**
     * Inverse of scaleArbitraryPivot: takes a point from scaled space back to unscaled space. For
     * example, with pivot (500,500) and scale 2, (700,500) maps to (600,500).
     */
    fun rescaleArbitraryPivot(p: PointF): PointF {
        val pivot = PointF(pivotX, pivotY)
        val x = pivot.x + ((p.x - pivot.x) / scale)
        val y = pivot.y + ((p.y - pivot.y) / scale)
        return PointF(x, y)
    }

    /**
     * Measures from the given point to the hole's last spot. distanceToHole is kept unchanged when
     * either is missing.
     */
    fun resetHoleCupDistance(from: GeoPoint?) {
        val spot =  hole?.hole?.let { hole ->
             hole.spots?.last()
        }

        spot?.let {
            from?.let {
                distanceToHole = getDistance(from.latitude, from.longitude,  spot.latitude, spot.longitude)
            }
        }
    }

    /**
     * Rebuilds the route for a new hole without reloading the image, so it reuses the current
     * projection. It clears the user location so the route starts at a tee again. Exceptions are
     * printed and leave the list partly built.
     */
    fun resetLines(normevel: NormevelHole) {
        try {
            userLocation = null
            hole = normevel
            points.clear()
            addIPSpots()
            addIntermediateSpots()

            initSelectedTee()
            replace()
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Scales the bitmap to fit the view while keeping its aspect ratio. For example, a 1080x1920
     * view and a 1000x2000 bitmap give min(0.96, 1.08) = 0.96, so the map is 960x1920. The
     * projection is set only when the hole has more than three imageLocs; it is given the scaled
     * size and imageLocs entries 1 and 3.
     */
    fun resizeNormevelMap(map: Bitmap?) {
        if (map == null) return

        val ratioHeight = height.toFloat() / map.height.toFloat()
        val ratioWidth = width.toFloat() / map.width.toFloat()

        val ratio = min( ratioHeight, ratioWidth )

        val destH = (map.height * ratio).toInt()
        val destW = (map.width * ratio).toInt()

        hole?.apply {
            if (imageLocs.size > 3) {
                geoProjection.setMapInfo(
                    Size(destW, destH),
                    PointD(0.0, 0.0),
                    PointD(destW.toDouble(), destH.toDouble()),

                    GeoPoint(imageLocs[1].latitude, imageLocs[1].longitude),
                    GeoPoint(imageLocs[3].latitude, imageLocs[3].longitude)
                )
                geoProjection.setScaledMapSize(destW, destH)
            }
        }
    }

    /**
     * Maps an unscaled point to where it appears after zooming about the pivot. For example, with
     * pivot (500,500) and scale 2, (600,500) becomes (700,500).
     */
    fun scaleArbitraryPivot(p: PointF): PointF {
        val pivot = PointF(pivotX, pivotY)
        val x = pivot.x + ((p.x - pivot.x) * scale)
        val y = pivot.y + ((p.y - pivot.y) * scale)
        return PointF(x, y)
    }

    /**
     * The non-null assertion throws if the projection cannot convert the point.
     */
    fun toGeoLocation(viewPoint: PointF): Location {
        val loc =Location("locationGeo")
        val geoPoint = geoProjection.geoPointFromView(viewPoint)!!
        loc.latitude = geoPoint.latitude
        loc.longitude = geoPoint.longitude
        return loc
    }

    /**
     * Changes the unit for every instance, because the state lives in the companion object.
     * 1.09361 is the number of yards in one metre.
     */
    fun toggleMeterOrYard(ym: String = "m") {
        yardOrMeter = ym
        stdDistance = if(yardOrMeter == "y") 1.09361 else 1.0
    }

    /**
     * On ACTION_UP, a tap that did not pan more than 5px, did not change the zoom and did not hit
     * a point or tee creates an IP point. The touch is converted to unscaled space first.
     */
    fun touchCreateIPPoint(event: MotionEvent) {
        when(event.action) {
            MotionEvent.ACTION_UP -> {
                if(isPanning().not() && isZoomChanged().not() && touchObj.not()) {
                    createIPSpot(rescaleArbitraryPivot(transform(event)))
                }

                if(touchObj) {
                    touchObj = false
                }
            }
        }
    }

    /**
     * The matrix holds the negative pan offset, so transform turns screen touches into canvas
     * space before scaling.
     */
    fun touchMap(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN) {
            savePanState()
        }

        trackPointerMotion(event)
        touchMatrix.setTranslate(-posX, -posY)
    }

    /**
     * Holds only the inverse pan translation set in touchMatrix's caller, touchMap. Scale is
     * undone separately by rescaleArbitraryPivot.
     */
    val touchMatrix = Matrix()

    fun transform(p: PointF): PointF {
        val res = FloatArray(2)
        touchMatrix.mapPoints(res, floatArrayOf(p.x, p.y))
        return PointF(res[0], res[1])
    }

    /**
     * Applies the pan translation first and then scales about the pivot, so screen = pivot + (p −
     * pivot) × scale + pan. transform and rescaleArbitraryPivot undo these steps in reverse order.
     */
    fun zoomMoveAble(canvas: Canvas?, body: (canvas: Canvas) -> Unit) {
        canvas?.let {
            it.save()
            it.translate(posX, posY)
            it.scale(scale, scale, pivotX, pivotY)
            body(it)
            it.restore()
        }
    }

    fun transform(event: MotionEvent): PointF = transform(PointF(event.x, event.y))

    /**
     * Unit state shared across all instances and read by formatDistance.
     */
    companion object {
        var yardOrMeter = "m"
        var stdDistance = 1.0
    }

    /**
     * Rotates the whole source bitmap and ignores the requested output size.
     */
    class RotateTransform(private var degrees: Float) : BitmapTransformation() {

        override fun transform(
            pool: BitmapPool,
            toTransform: Bitmap,
            outWidth: Int,
            outHeight: Int
        ): Bitmap {

            val matrix = Matrix()
            matrix.postRotate(degrees)
            val scaledBitmap = Bitmap.createBitmap(toTransform, 0, 0, toTransform.width, toTransform.height, matrix, true)
            return scaledBitmap
        }

        /**
         * Including the angle in the cache key keeps images rotated by different angles as
         * separate cache entries.
         */
        override fun updateDiskCacheKey(messageDigest: MessageDigest) =
            messageDigest.update("rotate$degrees".toByteArray())
    }

    /**
     * Receives the cup distance event on every draw.
     */
    interface OnEventListener {
        fun onEvent(event: NormevelEvent)
    }
}
