/*
 * Shows a PopUpComponent as a dialog: the image at full width with a close line under it. init
 * injects the loader and builds the content once. show(popUpComponent) loads the image, sets the
 * close text and the image tap, then opens the dialog. A tap on the image navigates through the
 * component's destinationMap and then dismisses, while the close line only dismisses.
 */
package com.zenvitec.booster.internal.feature.component

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.ui.toPxInt
import javax.inject.Inject

/**
 * An image over the page with a close line under it; a tap on the image goes where the pop-up
 * says and closes it.
 */
internal class PopUpDialog(context: Context) : Dialog(context) {
    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * With a MATCH_PARENT width and a WRAP_CONTENT height, adjustViewBounds lets the image keep
     * its aspect ratio.
     */
    private val imageView = ImageView(context).apply { adjustViewBounds = true }
    private val closeTextView = TextView(context).apply {
        setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))
        val padding = 12.toPxInt(context)
        setPadding(padding, padding, padding, padding)
        setOnClickListener { dismiss() }
    }

    init {
        BuzzBooster.getBuzzBoosterComponent().inject(this)
        setContentView(
            LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(imageView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                addView(closeTextView)
            },
        )
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun show(popUpComponent: PopUpComponent) {
        imageLoader.loadImageIntoAmbiguousSizeImage(imageView, popUpComponent.imageUrl)
        // A null closeText falls back to the bst_close string; an empty closeText is shown as
        // empty.
        closeTextView.text = popUpComponent.closeText ?: context.getString(R.string.bst_close)
        imageView.setOnClickListener {
            // Navigation runs before dismiss(), using a new ActivityNavigator rather than an
            // injected one.
            ActivityNavigator(context).navigate(context, { popUpComponent.destinationMap[it] })
            dismiss()
        }
        show()
    }
}
