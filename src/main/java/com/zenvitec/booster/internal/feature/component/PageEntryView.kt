/*
 * Shows a PageEntryViewComponent as a padded, rounded row: a fixed-size icon, then the title. init
 * injects the image loader and navigator and builds the children and background once. renderView
 * only fills the title, loads the icon and sets the tap. A tap hands the navigator a lookup into
 * the component's destinationMap, so ActivityNavigator decides which keys are read.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.PageEntryViewComponent
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt
import javax.inject.Inject

/** A row that leads to another page: an icon and a title; a tap opens the page. */
internal class PageEntryView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : LinearLayout(context, attributeSet), ComponentView {
    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var activityNavigator: ActivityNavigator

    private val iconImageView = ImageView(context)
    private val titleTextView = TextView(context).apply {
        setTextColor(ContextCompat.getColor(context, R.color.bst_text_default))
    }

    init {
        // Runs first in init. Both fields are lateinit, so renderView throws if this injection has
        // not run.
        BuzzBooster.getBuzzBoosterComponent().inject(this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = 16.toPxInt(context)
        setPadding(padding, padding, padding, padding)
        background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, R.color.bst_background_muted))
            cornerRadius = 8.toPxFloat(context)
        }
        // The icon is a fixed square with a right margin, so the start of the title does not move
        // with the size of the icon image.
        addView(iconImageView, LayoutParams(24.toPxInt(context), 24.toPxInt(context)).apply { rightMargin = 8.toPxInt(context) })
        addView(titleTextView)
    }

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        // Other component kinds throw here.
        if (component !is PageEntryViewComponent) {
            throw Exception("PageEntryView needs PageEntryViewComponent")
        }
        this.layoutParams = layoutParams
        titleTextView.text = component.title
        imageLoader.loadImage(iconImageView, component.imageUrl)
        // The listener is replaced on each render, so a tap always uses the latest component. A
        // key missing from destinationMap looks up as null.
        setOnClickListener { activityNavigator.navigate(context, { component.destinationMap[it] }) }
    }
}
