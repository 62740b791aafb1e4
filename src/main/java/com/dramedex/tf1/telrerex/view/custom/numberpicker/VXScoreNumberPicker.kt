/*
 * Builds a snapping wheel picker for score values from a RecyclerView, configured once from XML
 * attributes into a ScoreInsertProps object and laid out by VXScoreNumberPickerLayoutManager. That
 * properties object is the shared state: the picker writes selection, padding, height and scroll
 * flags into it, and passes the same object to whichever of the two adapters is set, through
 * update(properties). setItems, both adapter setters and becoming visible all go through
 * refreshWheelPicker, which moves the list to the selected position. The snap listener then
 * reports the settled item to the listener and clears the flags.
 */
package com.dramedex.tf1.telrerex.view.custom.numberpicker

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VxScoreNumberPickerBinding
import app.resources.StyleableAttrs
import com.dramedex.tf1.telrerex.data.model.scorecard.Scores
import app.scorecard.insert.ItemSelectListener
import app.scorecard.insert.ScoreInsertProps
import scorecard.insert.InsertParScoreAdapter
import scorecard.insert.InsertScoreAdapter

class VXScoreNumberPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view during property initialisation, so vxNumerPicker already
     * exists when init runs.
     */
    val binding: VxScoreNumberPickerBinding = VxScoreNumberPickerBinding.inflate(
        LayoutInflater.from(context), this, true)
    /**
     * Declared before the base paddings because property initialisers run in order, and those read
     * vPadding and hPadding from this object.
     */
    var properties: ScoreInsertProps = ScoreInsertProps(context)
        private set
    /**
     * Copied once at construction because onSizeChanged overwrites properties.vPadding and
     * hPadding. Without these copies, each resize would subtract from the previous result.
     */
    private val baseVPadding = properties.vPadding
    private val baseHPadding = properties.hPadding

    /**
     * Both adapter slots can be filled at once. Every refresh, snap and resize pushes properties
     * to each one that is non-null, while only the most recently set one is the RecyclerView's
     * adapter.
     */
    var scardInsertBottomSheetScoreWPAdapter: InsertParScoreAdapter?=null
    var scardInsertBottomSheetPuttingWPAdapter: InsertScoreAdapter?=null

    /**
     * Replaced by setOnVXScoreNumberPickerListener, or by the listener of an adapter passed to
     * either setter, which may be null.
     */
    var listener: ItemSelectListener? = null
        private set

    init {
        // During construction the view has no parent, so rootView is the view itself and the
        // search starts from the constructor's context. If no LifecycleOwner is found, the binding
        // gets none.
        getLifeCycleOwner()?.let { binding.lifecycleOwner = it }

        // Only a view inflated from XML reads attributes; a view built in code keeps the
        // ScoreInsertProps defaults.
        attrs?.let {
            val attributes = context.theme.obtainStyledAttributes(
                it, StyleableAttrs.VXScoreNumberPicker, 0, 0)
            try {
                // read the values from xml attrs
                properties.bgColor = attributes.getInt(
                    StyleableAttrs.VXScoreNumberPicker_VXScoreNumberPickerBgColor,
                    Color.BLACK)

               properties.dividerColor = attributes.getInt(
                    StyleableAttrs.VXScoreNumberPicker_VXScoreNumberPickerDividerColor,
                    Color.WHITE)

               properties.orientation = if (attributes.getBoolean(
                        StyleableAttrs.VXScoreNumberPicker_VXScoreNumberPickerOrientationVertical,
                        false)) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL

                properties.infiniteScrolling = attributes.getBoolean(StyleableAttrs.VXScoreNumberPicker_VXScoreNumberPickerInfiniteScrolling, false)
                properties.scaleDownEnabled = attributes.getBoolean(StyleableAttrs.VXScoreNumberPicker_VXScoreNumberPickerScaleDownEnabled, false)
                properties.showDivider = attributes.getBoolean(StyleableAttrs.VXScoreNumberPicker_VXScoreNumberPickerShowDivider, true)

                properties.itemsTextStyle = attributes.getResourceId(
                    StyleableAttrs.VXScoreNumberPicker_VXScoreNumberPickerItemsTextStyle,
                    properties.itemsTextStyle)

                properties.itemsTxtSize = attributes.getDimension(
                    StyleableAttrs.VXScoreNumberPicker_VXScoreNumberPickerItemsTextSize,
                    properties.itemsTxtSize)

                properties.itemsTxtBold = attributes.getBoolean(StyleableAttrs.VXScoreNumberPicker_VXScoreNumberPickerItemsTextBold, false)
                properties.itemsTxtItalic = attributes.getBoolean(StyleableAttrs.VXScoreNumberPicker_VXScoreNumberPickerItemsTextItalic, false)

                properties.unselectedItemsTxtAlpha = attributes.getFloat(
                    StyleableAttrs.VXScoreNumberPicker_VXScoreNumberPickerItemsUnselectedTextAlpha,
                    properties.unselectedItemsTxtAlpha)

                properties.selectedItemPos = attributes.getInt(StyleableAttrs.VXScoreNumberPicker_VXScoreNumberPickerDefaultSelectedItemPos, 0)

                // Defaults to the bgColor read above, so bgColor must be read first; the
                // unselected background works the same way.
                properties.selectedItemBgColor = attributes.getInt(
                    StyleableAttrs.VXScoreNumberPicker_VXScoreNumberPickerItemSelectedBgColor,
                    properties.bgColor)
                properties.selectedItemTxtColor = attributes.getInt(
                    StyleableAttrs.VXScoreNumberPicker_VXScoreNumberPickerItemSelectedTextColor,
                    Color.WHITE)
                properties.unselectedItemBgColor = attributes.getInt(
                    StyleableAttrs.VXScoreNumberPicker_VXScoreNumberPickerItemUnselectedBgColor,
                    properties.bgColor)
                properties.unselectedItemTxtColor = attributes.getInt(
                    StyleableAttrs.VXScoreNumberPicker_VXScoreNumberPickerItemUnselectedTextColor,
                    Color.WHITE)
            } catch (e: Exception) {
                // An exception stops reading at that attribute; attributes after it keep their
                // ScoreInsertProps values.
                e.printStackTrace()
            } finally {
                // release the TypedArray so that it can be reused.
                attributes.recycle()
            }
        }
        // properties.height is still its initial value here; onSizeChanged later replaces it with
        // the measured height.
        binding.vxNumerPicker.minimumHeight = properties.height
        binding.vxNumerPicker.setBackgroundColor(properties.bgColor)
        setupRecycler()
    }

    private fun setupRecycler() {
        // refreshWheelPicker returns without doing anything until this flag is set.
        properties.initialized = true
        binding.vxNumerPicker?.layoutManager = VXScoreNumberPickerLayoutManager(
            context, properties.orientation, properties.scaleDownEnabled)
        binding.vxNumerPicker?.setHasFixedSize(true)
        binding.vxNumerPicker?.enableSnapping(true)
        // The first snap after refreshWheelPicker finds viewRefreshed true and skips the listener,
        // so programmatic moves are not reported. Every snap then clears the flags.
        binding.vxNumerPicker?.setSnapListener { snapPosition ->
            if (!properties.viewRefreshed)
                listener?.onItemSnaped(snapPosition, (properties.itemsList[snapPosition] as Scores))
            properties.clicked = false
            properties.scrolling = false
            properties.viewRefreshed = false
            if(scardInsertBottomSheetScoreWPAdapter!=null)
                scardInsertBottomSheetScoreWPAdapter!!.update(properties)
            if(scardInsertBottomSheetPuttingWPAdapter!=null)
                scardInsertBottomSheetPuttingWPAdapter!!.update(properties)
        }
    }

    /**
     * Unwraps ContextWrapper layers until one is a LifecycleOwner, such as an activity under
     * themed wrappers. Returns null if a non-wrapper context is reached first.
     */
    private fun getLifeCycleOwner(): LifecycleOwner? {
        var context = rootView.context
        while (context is ContextWrapper) {
            if (context is LifecycleOwner) {
                return context
            }
            context = context.baseContext
        }
        return null
    }
    /**
     * Installs the adapter, adopts its listener and re-applies the current selection, so the new
     * adapter starts at the same position.
     */
    fun setSCardInsertBottomSheetPuttingWPAdapter(adapter: InsertScoreAdapter?){
        scardInsertBottomSheetPuttingWPAdapter=adapter
        listener=scardInsertBottomSheetPuttingWPAdapter?.listener
        binding.vxNumerPicker.adapter=scardInsertBottomSheetPuttingWPAdapter
        refreshWheelPicker(properties.selectedItemPos)
    }
    /**
     * Same steps for the par score adapter. The other adapter field is left as it was.
     */
    fun setSCardInsertBottomSheetScoreWPAdapter(adapter: InsertParScoreAdapter?){
        scardInsertBottomSheetScoreWPAdapter=adapter
        listener=scardInsertBottomSheetScoreWPAdapter?.listener
        binding.vxNumerPicker.adapter=adapter
        refreshWheelPicker(properties.selectedItemPos);
    }




    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Stored so that the adapters receive the measured height through update.
        properties.height = h
        if (properties.orientation == RecyclerView.VERTICAL) {
            // This keeps the first and last items able to reach the centre. For example, h = 300
            // with vPadding 40 gives 110 at top and bottom. The base value is kept, so every
            // size change subtracts 40.
            properties.vPadding = h /2 - baseVPadding
            binding.vxNumerPicker.setPadding(0, properties.vPadding, 0, properties.vPadding)
        } else {
            // Horizontal counterpart: w = 400 with hPadding 30 gives 170 on the left and on the
            // right.
            properties.hPadding = w /2 - baseHPadding
            binding.vxNumerPicker.setPadding(properties.hPadding, 0, properties.hPadding, 0)
        }

        if(scardInsertBottomSheetScoreWPAdapter!=null)
            scardInsertBottomSheetScoreWPAdapter!!.update(properties)
        if(scardInsertBottomSheetPuttingWPAdapter!=null)
            scardInsertBottomSheetPuttingWPAdapter!!.update(properties)
    }

    /**
     * Clamps the requested index, jumps to the neighbour on the near side of the target, then
     * smooth-scrolls the last step, so only a short animation shows. Example: with selected 2, a
     * request for 5 gives scrollToPosition(4) then smoothScrollToPosition(5); a request for 1
     * gives 2 then 1.
     */
    fun refreshWheelPicker(selectPos: Int = 0){
        if(!properties.initialized) return
        properties.viewRefreshed = true
        var snapPosition = 0
        snapPosition = properties.selectedItemPos
        // With an empty list the old selectedItemPos is kept. Otherwise an out-of-range request,
        // such as -1 or size, becomes 0.
        if (properties.itemsList.size > 0) {
            if(selectPos >= 0 && selectPos < properties.itemsList.size)
                properties.selectedItemPos = selectPos
            else
                properties.selectedItemPos = 0
        }
        snapPosition =
            (if (properties.selectedItemPos > snapPosition) properties.selectedItemPos - 1
            else if (properties.selectedItemPos < snapPosition) properties.selectedItemPos + 1
            else properties.selectedItemPos)

        // With an empty list no index is valid, so the jump is skipped.
        if (snapPosition >= 0 && snapPosition < properties.itemsList.size)
            binding.vxNumerPicker.scrollToPosition(snapPosition)


        binding.vxNumerPicker.smoothScrollToPosition(properties.selectedItemPos)


        if(scardInsertBottomSheetScoreWPAdapter!=null)
            scardInsertBottomSheetScoreWPAdapter!!.update(properties)
        if(scardInsertBottomSheetPuttingWPAdapter!=null)
            scardInsertBottomSheetPuttingWPAdapter!!.update(properties)
    }


    /**
     * Replaces the shared list and selects the first item. The adapters see the new list only
     * through the update(properties) call in refreshWheelPicker.
     */
    fun setItems(items: ArrayList<Scores>){
        properties.itemsList = items
        refreshWheelPicker()
    }
    /**
     * Selects scrollToPos instead, falling back to 0 when it is out of range.
     */
    fun setItems(itemsList: ArrayList<Scores>, scrollToPos: Int){
        properties.itemsList = itemsList
        refreshWheelPicker(scrollToPos)
    }
    fun setOnVXScoreNumberPickerListener(onWheelPickerListener: ItemSelectListener?) {
        this.listener = onWheelPickerListener
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Re-applies the selection only on a change to VISIBLE from a different recorded
        // visibility, so repeated VISIBLE calls do not scroll again.
        if(properties.visibility != visibility && visibility == View.VISIBLE)
            refreshWheelPicker(properties.selectedItemPos)
        properties.visibility = visibility
    }
}
