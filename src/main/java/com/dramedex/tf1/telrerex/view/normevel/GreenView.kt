/*
 * An image view that loads a hole's green picture through Glide, rotated 270 degrees and fitted to
 * the view, and draws a pin at the hole position. When the image is ready, drawGreen sizes the
 * picture to the view and configures the shared geo mapper with two corner coordinates of the
 * green image. On each draw that has an image, drawHole projects the last spot's latitude and
 * longitude through that mapper and draws the pin there. onSizeChanged keeps the mapper's view
 * size current, and setHoleInfo stores the hole before loading so the callback can read it.
 */
package com.dramedex.tf1.telrerex.view.normevel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Size

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap

import app.binding2.DensityUtils
import app.geometry.PointD
import app.map.MapViewTransform
import app.resources.R.DrawableIds2

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.firestore.GeoPoint
import com.dramedex.tf1.telrerex.data.model.NormevelHole

import kotlin.math.min

import com.bumptech.glide.request.target.Target

class GreenView(context: Context, attrs: AttributeSet? = null): AppCompatImageView(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Shared state: onSizeChanged sets its view size, drawGreen sets its geo bounds and drawHole
     * uses it to project points.
     */
    private val geoMapper = MapViewTransform()

    /**
     * May be null if the resource fails to load; drawHole then skips drawing without error.
     */
    private val pinDrawable: Drawable? =
        ResourcesCompat.getDrawable(resources,
            DrawableIds2.normevel_green_point, null)

    init {
        invalidate()
    }


    var normevelHole: NormevelHole? = null

    fun drawGreen(resource: Bitmap) {
        // Same ratio as fit-center. For example, a 1000x500 view and a 400x400 bitmap give
        // min(500/400, 1000/400) = 1.25, so the picture is scaled to 500x500.
        val drawableRatio = min(this.height.toFloat() / resource.height, this.width.toFloat() / resource.width )
        val scaledHeight = (resource.height * drawableRatio).toInt()
        val scaledWidth = (resource.width * drawableRatio).toInt()
        var startCoord = PointD(0.0,0.0)
        var endCoord = PointD(scaledWidth.toDouble(),scaledHeight.toDouble())

        normevelHole?.hole?.let {  hole ->
            val leftBottom = GeoPoint(hole.greenImageLocArr[1].latitude,hole.greenImageLocArr[1].longitude)
            val rightTop =  GeoPoint(hole.greenImageLocArr[3].latitude,hole.greenImageLocArr[3].longitude)
            geoMapper.setMapInfo(Size(scaledWidth,scaledHeight),startCoord, endCoord,leftBottom,rightTop)
            geoMapper.setScaledMapSize(scaledWidth,scaledHeight)
        }
    }

    fun drawHole(canvas: Canvas){
        try {
            // last() throws on an empty spots list, which the catch below absorbs. A null hole or
            // null spots just skips drawing.
            val hole = normevelHole?.hole?.spots?.last()
            hole?.let {
                val location = GeoPoint(it.latitude, it.longitude)
                val centerPoint = geoMapper.viewPointFromGeo(location)
                val drawable = pinDrawable
                val w = DensityUtils.getPx(36.0f)
                val h = DensityUtils.getPx(36.0f)
                // The pin's right edge lands 14 px right of the point, and it is centered
                // vertically. With w = h = 108 and a point at (300, 200), the bounds are 206..314
                // by 146..254.
                val x: Float = centerPoint.x -w+14
                val y: Float = centerPoint.y - h / 2
                drawable?.setBounds(x.toInt(), y.toInt(), (x + w).toInt(), (y + h).toInt())
                drawable?.draw(canvas)
            }
        }catch (e:Exception)
        {
            // Any error while projecting or drawing is printed, and the pin is left out of this
            // frame.
            e.printStackTrace()
        }

    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // drawable is the image Glide sets, so the pin appears only once the green picture is
        // shown and the mapper has been configured.
        if (drawable != null) {
            drawHole(canvas)
        }
    }
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        geoMapper.setViewSize(w, h)
    }

    fun setHoleInfo(normevelHole: NormevelHole) {
        this.normevelHole = normevelHole
        // RGB_565 uses 2 bytes per pixel instead of 4. DiskCacheStrategy.ALL caches both the
        // source and the transformed result.
        Glide.with(context)
            .setDefaultRequestOptions(
                RequestOptions().format(DecodeFormat.PREFER_RGB_565)
            )
            .load(normevelHole.hole?.greenImageUrl)
            .fitCenter()
            .transform(NormevelView.RotateTransform(270f))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Drawable>
            {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    e?.printStackTrace()
                    // Returning false lets Glide carry on with its normal failure handling on the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    resource?.let {
                        // The bitmap passed here is already rotated and fitted. Returning false
                        // lets Glide still put the image into this view, which triggers onDraw.
                        drawGreen(it.toBitmap())
                    }
                    return false
                }

            })
            .into(this)
    }

}
