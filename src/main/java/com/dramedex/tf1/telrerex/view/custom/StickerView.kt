/*
 * Places an image, inset 12dp, inside a frame with two 24dp handles in opposite corners. Dragging
 * the body moves the sticker; dragging the scale handle resizes and turns it about its centre.
 * Each change goes through saveMove, saveScale or saveRotate, which record the value in the new_*
 * fields and apply it to the view. The SelectType variants record one value but show the sticker
 * offset or shrunk by another. setModifyDisable hides both handles, and both touch listeners and
 * the delete click then do nothing.
 */
package com.dramedex.tf1.telrerex.view.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dramedex.tf1.telrerex.data.model.scorecard.StickerType
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * A sticker placed on a shared scorecard or a review photo. While editing it can be dragged, and
 * resized and turned with the bottom-right handle; the top-left handle removes it through
 * onListener.onDelete. new_X, new_Y, new_width, new_height and new_angle keep the last placement.
 */
@SuppressLint("ViewConstructor", "ClickableViewAccessibility")
class StickerView(context: Context, var stickerType: StickerType?) : FrameLayout(context) {
    var new_X = 0f
    var new_Y = 0f
    /**
     * Sizes are kept in pixels: the 100dp default is converted with the display density at
     * construction.
     */
    var new_width = dp(100)
    var new_height = dp(100)
    var new_angle = 0f
    var isInit = true
    var onListener: StickerListener? = null

    private val image = ImageView(context)
    private val deleteHandle = handle("×", Gravity.TOP or Gravity.START)
    private val scaleHandle = handle("↻", Gravity.BOTTOM or Gravity.END)
    private var modifyEnabled = true

    init {
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        val inset = dp(12)
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply { setMargins(inset, inset, inset, inset) })
        addView(deleteHandle)
        addView(scaleHandle)
        // With no sticker type or no image URL, the image view stays empty.
        stickerType?.stickerImgUrl?.let { Glide.with(context.applicationContext).load(it).into(image) }
        // The check also ignores a click that arrives while editing is off and the handle is
        // hidden.
        deleteHandle.setOnClickListener { if (modifyEnabled) onListener?.onDelete(stickerType) }
        setOnTouchListener(DragListener())
        scaleHandle.setOnTouchListener(ScaleRotateListener())
    }

    fun setIsInit(init: Boolean) {
        isInit = init
    }

    fun saveMove(x: Float, y: Float) {
        new_X = x
        new_Y = y
        this.x = x
        this.y = y
    }

    fun saveScale(w: Int, h: Int) {
        new_width = w
        new_height = h
        resize(w, h)
    }

    fun saveRotate(angle: Float) {
        new_angle = angle
        rotation = angle
    }

    /** Keeps x and y as the saved place and shows the sticker ori_x and ori_y nearer the origin. */
    fun saveMoveSelectType(x: Float, y: Float, ori_x: Float, ori_y: Float) {
        new_X = x
        new_Y = y
        this.x = x - ori_x
        this.y = y - ori_y
    }

    /** Keeps w and h as the saved size and shows the sticker ori_w and ori_h smaller. */
    fun saveScaleSelectType(w: Int, h: Int, ori_w: Int, ori_h: Int) {
        new_width = w
        new_height = h
        resize(w - ori_w, h - ori_h)
    }

    fun setModifyEnable() {
        modifyEnabled = true
        deleteHandle.visibility = View.VISIBLE
        scaleHandle.visibility = View.VISIBLE
    }

    fun setModifyDisable() {
        modifyEnabled = false
        deleteHandle.visibility = View.GONE
        scaleHandle.visibility = View.GONE
    }

    private fun resize(w: Int, h: Int) {
        val lp = layoutParams
        // The view has no layout params until it is given some or added to a parent; before that,
        // a size is recorded in new_width and new_height but not shown.
        if (lp != null) {
            lp.width = w
            lp.height = h
            layoutParams = lp
        }
    }

    /**
     * Converts dp to pixels by truncation, e.g. 100dp at density 2.75 gives 275 px.
     */
    private fun dp(v: Int): Int = (v * context.resources.displayMetrics.density).toInt()

    private fun handle(text: String, gravity: Int) = TextView(context).apply {
        this.text = text
        this.gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.DKGRAY)
        layoutParams = LayoutParams(dp(24), dp(24), gravity)
    }

    private inner class DragListener : OnTouchListener {
        private var downX = 0f
        private var downY = 0f

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            if (!modifyEnabled) return false
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Stores the finger's offset from the sticker's position, so the sticker keeps
                    // that offset instead of jumping under the finger; e.g. x 50 and rawX 130 give
                    // 80, and moving the finger to 200 puts x at 120.
                    downX = event.rawX - x
                    downY = event.rawY - y
                    // Moves this sticker above its siblings so it draws over the other stickers.
                    bringToFront()
                    onListener?.onSelect(stickerType)
                }
                MotionEvent.ACTION_MOVE -> saveMove(event.rawX - downX, event.rawY - downY)
            }
            // Consuming ACTION_DOWN is what makes the view receive the ACTION_MOVE events of the
            // same gesture.
            return true
        }
    }

    /** Dragging the handle sets the size from its distance to the centre and the angle from its direction. */
    private inner class ScaleRotateListener : OnTouchListener {
        private var startDist = 1f
        private var startAngle = 0f
        private var startW = 0
        private var startH = 0
        private var startRotation = 0f

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            if (!modifyEnabled) return false
            val loc = IntArray(2)
            (parent as? View)?.getLocationOnScreen(loc)
            // Sticker centre in screen coordinates: the parent's screen position plus the view's
            // position plus half its size; if the parent is not a View, the position starts from
            // 0,0.
            val cx = loc[0] + x + width / 2f
            val cy = loc[1] + y + height / 2f
            val dx = event.rawX - cx
            val dy = event.rawY - cy
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Kept at least 1 px so the scale division during ACTION_MOVE never divides by
                    // zero.
                    startDist = hypot(dx, dy).coerceAtLeast(1f)
                    startAngle = Math.toDegrees(atan2(dy, dx).toDouble()).toFloat()
                    startW = width
                    startH = height
                    startRotation = rotation
                }
                MotionEvent.ACTION_MOVE -> {
                    // Scale is the finger's current distance from the centre over its starting
                    // distance, e.g. 100 px then 150 px turn a 200 px width into 300 px, never
                    // below 40dp.
                    val scale = hypot(dx, dy) / startDist
                    val w = (startW * scale).toInt().coerceAtLeast(dp(40))
                    val h = (startH * scale).toInt().coerceAtLeast(dp(40))
                    // Keeps the centre in place while the size changes.
                    saveMove(x + (width - w) / 2f, y + (height - h) / 2f)
                    saveScale(w, h)
                    val angle = Math.toDegrees(atan2(dy, dx).toDouble()).toFloat()
                    // Adds the change in the finger's direction to the starting rotation, e.g. a
                    // sticker at 10° whose handle moves from 45° to 90° ends at 55°.
                    saveRotate(startRotation + angle - startAngle)
                }
            }
            return true
        }
    }
}
