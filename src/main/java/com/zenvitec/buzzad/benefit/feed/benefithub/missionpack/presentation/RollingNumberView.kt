/*
 * Draws an integer right-aligned in equal-width digit cells. When the value changes, each column
 * rolls from the old value to the new one over a one-second decelerating animation. The number
 * setter starts a ValueAnimator whose updates only invalidate the view. onDraw then reads the
 * animated fraction and works out an intermediate value for each column. Gradient shaders fade
 * digits at the top and bottom edges while they roll. onMeasure makes the view as wide as the
 * digit count times the width of "0" and as tall as the font's full line height.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.zenvitec.buzzad.benefit.presentation.feed.R

class RollingNumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    private val paint: Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.zenvitec_benefit_hub_background_bold)
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            40F,
            resources.displayMetrics,
        )
        textAlign = Paint.Align.CENTER
        val typeface = ResourcesCompat.getFont(context, R.font.zenvitec_default_font_bold)
        setTypeface(Typeface.create(typeface, Typeface.BOLD))
        this.isAntiAlias = true
    }
    /**
     * Runs from transparent at y=0 to solid at y=descent, so a digit fades as it leaves through
     * the top edge.
     */
    private val topGradient = LinearGradient(
        0F,
        0F,
        0F,
        paint.fontMetrics.descent,
        ContextCompat.getColor(context, R.color.zenvitec_transparent_color),
        ContextCompat.getColor(context, R.color.zenvitec_benefit_hub_background_bold),
        Shader.TileMode.CLAMP,
    )
    /**
     * Lazy because the view's height is known only after layout; the gradient keeps the height it
     * saw the first time a roll was drawn.
     */
    private val bottomGradient by lazy {
        LinearGradient(
            0F,
            height - paint.fontMetrics.descent,
            0F,
            height.toFloat(),
            ContextCompat.getColor(context, R.color.zenvitec_benefit_hub_background_bold),
            ContextCompat.getColor(context, R.color.zenvitec_transparent_color),
            Shader.TileMode.CLAMP,
        )
    }

    var number: Int = 0
        set(value) {
            // An equal value starts no animation. A new value during a roll cancels it and
            // restarts from the stored old value, not from the digits on screen.
            if (field == value) return
            animator.cancel()
            animator = ValueAnimator.ofFloat(0F, 1F).apply {
                duration = 1000
                interpolator = DecelerateInterpolator()
                addUpdateListener { invalidate() }
                start()
            }
            previousNumber = field
            field = value
            // A different digit count changes the measured width, so layout must run again.
            requestLayout()
        }

    private var previousNumber: Int = 0
    /**
     * This first animator is never started, so isRunning stays false and onDraw draws static
     * digits until the number first changes.
     */
    private var animator: ValueAnimator = ValueAnimator.ofFloat(0F, 1F)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        val staticWidth = paint.measureText("0")
        // Digits are drawn from the rightmost one; cell n is centred at width - (n - 0.5) *
        // staticWidth. For example, width 60 and staticWidth 20 put the last digit at x=50 and the
        // one before it at x=30.
        if (animator.isRunning.not()) {
            var position = 1
            number.toString().reversed().forEachIndexed { _, char ->
                canvas.drawText(
                    char.toString(),
                    width - (position - 0.5F) * staticWidth,
                    height / 2F - (paint.fontMetrics.ascent + paint.fontMetrics.descent) / 2F,
                    paint,
                )
                position++
            }
        } else {
            val animationRate = animator.animatedValue as Float
            var position = 1
            var drawPosition = 1
            number.toString().reversed().forEachIndexed { _, _ ->
                val currentNumber = number / position
                val previousNumber = previousNumber / position
                val tickedNumber = animationRate * (currentNumber - previousNumber) + previousNumber
                val intPart = tickedNumber.toInt()
                val textCurrent = intPart % 10
                val textNext = (intPart + 1) % 10
                val decimalPart = tickedNumber - intPart
                // Only as many columns as the new number has digits are drawn, so extra digits of
                // a longer previous number disappear.
                val charWidth = width - (drawPosition - 0.5F) * staticWidth

                paint.shader = topGradient
                canvas.drawText(
                    textCurrent.toString(),
                    charWidth,
                    (height / 2F - (paint.fontMetrics.ascent + paint.fontMetrics.descent) / 2F) * (1 - decimalPart),
                    paint,
                )
                paint.shader = bottomGradient
                canvas.drawText(
                    textNext.toString(),
                    charWidth,
                    (height / 2F - (paint.fontMetrics.ascent + paint.fontMetrics.descent) / 2F) * (2 - decimalPart),
                    paint,
                )
                drawPosition++

                position *= 10
            }
        }
    }

    /**
     * The measure specs are ignored, and each digit adds the width of "0" truncated to an int, so
     * three 24.6px digits give 72.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = 0
        number.toString().forEach {
            width += paint.measureText("0").toInt()
        }

        setMeasuredDimension(width, (paint.fontMetrics.bottom - paint.fontMetrics.top).toInt())
    }
}
