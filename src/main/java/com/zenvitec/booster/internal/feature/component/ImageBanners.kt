/*
 * A horizontal RecyclerView of image banners, built once in init. The init block injects the
 * loader and navigator, builds the adapter with them, sets a non-reversed horizontal layout
 * manager and attaches a PagerSnapHelper. renderView checks the component type and swaps the
 * adapter's list each time it is called.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

/**
 * Image banners side by side, paged one at a time and going round; a tap opens the banner's page.
 */
internal class ImageBanners @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : RecyclerView(context, attributeSet), ComponentView {
    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var activityNavigator: ActivityNavigator

    private val bannerAdapter: ImageBannerAdapter

    init {
        // This must come before the adapter is built, because the adapter's constructor reads the
        // lateinit loader and navigator.
        BuzzBooster.getBuzzBoosterComponent().inject(this)
        bannerAdapter = ImageBannerAdapter(imageLoader, activityNavigator)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = bannerAdapter
        // The snap helper makes each fling settle on one banner, not part-way between two.
        PagerSnapHelper().attachToRecyclerView(this)
    }

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        if (component !is ImageBannerComponent) {
            // Any other component type throws.
            throw Exception("ImageBanners needs ImageBannerComponent")
        }
        this.layoutParams = layoutParams
        // The whole list is replaced and notifyDataSetChanged redraws every item. No item-level
        // change is computed.
        bannerAdapter.list = component.items
        bannerAdapter.notifyDataSetChanged()
    }
}
