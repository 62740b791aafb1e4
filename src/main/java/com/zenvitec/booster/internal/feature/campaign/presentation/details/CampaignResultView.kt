/*
 * A vertical, centred LinearLayout that shows a full-width image above a centred message. The init
 * block injects the ImageLoader and adds both children once. After that, every renderView call
 * only changes their content, so the same view can be rendered again with another component.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignResultComponent
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

/**
 * What taking part gave: an image and a message; a user who has already seen the page gets the
 * page's second message when there is one.
 */
internal class CampaignResultView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : LinearLayout(context, attributeSet) {
    @Inject
    lateinit var imageLoader: ImageLoader

    private val imageView = ImageView(context).apply { adjustViewBounds = true }
    private val messageTextView = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColor(context, R.color.bst_text_default))
    }

    init {
        // This runs before any renderView call. imageLoader is lateinit, and reading it before
        // injection throws UninitializedPropertyAccessException.
        BuzzBooster.getBuzzBoosterComponent().inject(this)
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // The image fills the width, and adjustViewBounds lets its height follow the loaded
        // picture.
        addView(imageView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(messageTextView)
    }

    fun renderView(component: CampaignResultComponent, isAttend: Boolean) {
        imageLoader.loadImageIntoAmbiguousSizeImage(imageView, component.imageUrl)
        // attendedMessage wins only when isAttend is true and it is non-null. isAttend false shows
        // message. isAttend true with attendedMessage null also shows message.
        messageTextView.text = if (isAttend && component.attendedMessage != null) component.attendedMessage else component.message
    }
}
