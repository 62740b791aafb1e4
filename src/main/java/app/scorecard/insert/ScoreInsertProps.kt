package app.scorecard.insert

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dramedex.tf1.telrerex.data.model.scorecard.Scores

/**
 * Settings and live state of one VXScoreNumberPicker, shared with the adapters that draw its
 * items. VXScoreNumberPicker overwrites the look from its XML attributes.
 */
class ScoreInsertProps(context: Context) {
    var itemsList: ArrayList<Scores> = arrayListOf()
    var selectedItemPos = 0

    var orientation = RecyclerView.HORIZONTAL
    var infiniteScrolling = false
    var scaleDownEnabled = false
    var showDivider = true

    var bgColor = Color.BLACK
    var dividerColor = Color.WHITE
    var selectedItemBgColor = Color.BLACK
    var selectedItemTxtColor = Color.WHITE
    var unselectedItemBgColor = Color.BLACK
    var unselectedItemTxtColor = Color.WHITE

    var itemsTextStyle = 0
    var itemsTxtSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, context.resources.displayMetrics)
    var itemsTxtBold = false
    var itemsTxtItalic = false
    var unselectedItemsTxtAlpha = 0.4f

    var height = 0
    var hPadding = 0
    // Half the band left between the paddings (onSizeChanged pads to h / 2 - vPadding): a centred
    // choice fits it, so scrolling to the snapped choice doesn't move the list again.
    var vPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, context.resources.displayMetrics).toInt()
    var visibility = View.VISIBLE

    var initialized = false
    var viewRefreshed = false
    var clicked = false
    var scrolling = false
}
