/*
 * A bottom-sheet dialog that shows one pop-up image at full width. The init block injects the
 * image loader and navigator, then sets the content once. show loads the image, sets a tap handler
 * that navigates and then dismisses, and finally opens the sheet.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

/**
 * A pop-up's image as a sheet from the bottom of the screen; a tap goes where it says.
 */
internal class BottomSheetDialog(context: Context) : com.google.android.material.bottomsheet.BottomSheetDialog(context) {
    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var activityNavigator: ActivityNavigator

    private val imageView = ImageView(context).apply { adjustViewBounds = true }

    init {
        // Injection must come before show, because both lateinit fields are read there.
        BuzzBooster.getBuzzBoosterComponent().inject(this)
        setContentView(
            LinearLayout(context).apply {
                addView(imageView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            },
        )
    }

    fun show(popUpComponent: PopUpComponent) {
        imageLoader.loadImageIntoAmbiguousSizeImage(imageView, popUpComponent.imageUrl)
        // The handler is replaced on each show, so it always uses the latest pop-up.
        imageView.setOnClickListener {
            // The navigator looks up destinations by key in destinationMap. A key not in the map
            // gives null.
            activityNavigator.navigate(context, { popUpComponent.destinationMap[it] })
            dismiss()
        }
        // This calls the superclass's no-argument show, not this overload.
        show()
    }
}
