/*
 * Shows an ImageComponent as one image and turns its optional action url into a tap. The view
 * injects its imageLoader while it is being built. renderView checks the component type, applies
 * the layout params, starts the image load and then sets or clears the click listener.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

/** An image across the page at its own aspect ratio. */
internal class ImageComponentView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : AppCompatImageView(context, attributeSet), ComponentView {
    @Inject
    lateinit var imageLoader: ImageLoader

    init {
        // This must run before renderView, because imageLoader is lateinit and reading it unset
        // throws.
        BuzzBooster.getBuzzBoosterComponent().inject(this)
    }

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        // Any other component kind throws, so each component needs its matching view.
        if (component !is ImageComponent) {
            throw Exception("ImageComponentView needs ImageComponent")
        }
        this.layoutParams = layoutParams
        imageLoader.loadImageIntoAmbiguousSizeImage(this, component.imageUrl)
        val actionUrl = component.actionUrl
        if (actionUrl.isNullOrEmpty()) {
            // Clearing drops a listener left from an earlier render on this view. An empty url
            // counts as no url.
            setOnClickListener(null)
        } else {
            setOnClickListener { actionListener?.onAction(ComponentView.Action.FetchUrl(actionUrl)) }
        }
    }
}
