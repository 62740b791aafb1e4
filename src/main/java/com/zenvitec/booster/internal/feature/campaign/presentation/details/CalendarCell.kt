/*
 * Draws one square calendar cell that holds a day number, an optional highlight icon and an
 * optional bottom caption. A caller sizes the cell with setSize and then binds text, a header
 * style or a date. Only a date gets a colour from a start and end range. Highlights, icons and
 * bottom text are added afterwards. The highlight methods recolour the day text, so they must run
 * after bindCalendarDate, or its colour replaces theirs.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.zenvitec.booster.R as AppResources
import com.zenvitec.booster.databinding.BstItemCalendarCellBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.CalendarDate
import com.zenvitec.booster.internal.library.imageloader.ImageLoader

import javax.inject.Inject

class CalendarCell @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * The component injection in init fills this field, and only addIcon reads it, when a URL is
     * given.
     */
    @Inject
    internal lateinit var imageLoader: ImageLoader

    private val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Kotlin runs property initialisers and init blocks in textual order, so this binding and the
     * colours below exist before init touches cellLayout.
     */
    private val binding = BstItemCalendarCellBinding.inflate(layoutInflater, this, true)

    private val overlayTextColor = ContextCompat.getColor(context, AppResources.color.bst_text_overlay)
    private val disabledTextColor = ContextCompat.getColor(context, AppResources.color.bst_text_disabled)
    private val defaultTextColor = ContextCompat.getColor(context, AppResources.color.bst_text_default)
    private val supportiveTextColor = ContextCompat.getColor(context, AppResources.color.bst_text_supportive)

    fun bindText(text: String) {
        binding.dayTextView.text = text
        binding.dayTextView.setTextColor(disabledTextColor)
    }

    fun bindCalendarHeader() {
        binding.dayTextView.setTextColor(supportiveTextColor)
    }

    fun bindCalendarDate(calendarDate: CalendarDate, startDate: CalendarDate, endDate: CalendarDate?) {
        val day = calendarDate.day
        binding.dayTextView.text = day.toString()

        // Dates outside the range keep the disabled colour used for filler text, and a null
        // endDate leaves the range open after startDate.
        if(calendarDate.isOutOfRange(startDate, endDate)){
            binding.dayTextView.setTextColor(disabledTextColor)
        } else {
            binding.dayTextView.setTextColor(defaultTextColor)
        }
    }


    private fun CalendarDate.isOutOfRange(
        startDate: CalendarDate,
        endDate: CalendarDate?
    ): Boolean {
        // Because && binds tighter than ||, the end check applies only when endDate is set, while
        // the start check always applies.
        return (endDate != null && this.isAfterOf(endDate) || this.isBeforeOf(startDate))
    }

    fun highlightBackground(color: Int){
        val gradientDrawable = binding.cellLayout.background as GradientDrawable
        // Drawables from the same resource share state, so mutating first keeps this colour from
        // spreading to other cells.
        gradientDrawable.mutate()
        gradientDrawable.setColor(color)

        binding.dayTextView.setTextColor(overlayTextColor)
    }

    fun highlightStroke(color: Int){
        val gradientDrawable = binding.cellLayout.background as GradientDrawable
        gradientDrawable.mutate()
        // The stroke is 3 pixels wide, and the day text takes the stroke colour instead of the
        // overlay colour.
        gradientDrawable.setStroke(3, color)

        binding.dayTextView.setTextColor(color)
    }

    fun addIcon(highlightIconUrl: String?) {
        binding.highlightIconImageView.visibility = View.VISIBLE
        // The icon replaces the day number, and nothing in this class makes the number visible
        // again.
        binding.dayTextView.visibility = View.GONE

        if(!highlightIconUrl.isNullOrEmpty()) {
            imageLoader.loadImage(binding.highlightIconImageView, highlightIconUrl)
        } else {
            // A null or empty URL falls back to a built-in point icon.
            binding.highlightIconImageView.setImageResource(AppResources.drawable.bst_ic_point)
        }
    }

    fun addBottomText(text: String, textColor: Int) {
        binding.bottomTextView.text = text
        binding.bottomTextView.setTextColor(textColor)
    }

    fun setSize(size: Int){
        binding.cellLayout.layoutParams = LinearLayout.LayoutParams(size, size)

        // Every size scales with the cell: at 90 px the icon is 60 px, the day text 36 px and the
        // bottom text 22.5 px.
        val iconSize = (size / IMAGE_SIZE_RATIO).toInt()
        val lp = binding.highlightIconImageView.layoutParams
        lp.height = iconSize
        lp.width = iconSize
        binding.highlightIconImageView.layoutParams = lp

        binding.dayTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat() / DAY_TEXT_SIZE_RATIO)
        binding.bottomTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat() / BOTTOM_TEXT_SIZE_RATIO)
    }

    init {
        BuzzBooster.buzzBoosterComponent.inject(this)
        // Each cell gets its own border shape, which the highlight methods cast to
        // GradientDrawable.
        binding.cellLayout.setBackgroundResource(AppResources.drawable.bst_shape_rect_border)
    }

    companion object {
        private const val DAY_TEXT_SIZE_RATIO = 2.5F
        private const val BOTTOM_TEXT_SIZE_RATIO = 4F
        private const val IMAGE_SIZE_RATIO = 1.5
    }
}
