/*
 * Binds image banners into a RecyclerView, loading each banner's image into the item root and
 * opening a destination on tap. With more than one banner, the adapter reports a near-endless item
 * count and maps each position back onto the list by modulo, so scrolling wraps around.
 */
package com.zenvitec.booster.internal.feature.component

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.databinding.BstImageBannerItemBinding
import com.zenvitec.booster.internal.feature.component.ImageBannerComponent.ImageBanner
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader

internal class ImageBannerAdapter(
    private val imageLoader: ImageLoader,
    private val activityNavigator: ActivityNavigator
) : RecyclerView.Adapter<ImageBannerAdapter.ImageBannerViewHolder>() {
    var list: List<ImageBanner> = listOf()

    /**
     * A single banner or an empty list reports its real size, so no wrapping happens.
     */
    override fun getItemCount(): Int {
        return if (list.size > 1) {
            // Do infinite scroll when banners' size is bigger than 1.
            Int.MAX_VALUE
        } else {
            list.size
        }
    }

    override fun onBindViewHolder(holder: ImageBannerViewHolder, position: Int) {
        if (list.isEmpty()) {
            return
        }
        // With 3 banners, position 7 binds item 7 % 3 = 1.
        holder.bind(list[position % list.size])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageBannerViewHolder {
        val binding = BstImageBannerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ImageBannerViewHolder(binding)
    }

    inner class ImageBannerViewHolder(private val binding: BstImageBannerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // Clicks that arrive while the holder has no adapter position are ignored.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = list[adapterPosition % list.size]
                // The navigator gets a lookup that resolves each key through the banner's
                // destination map and yields null for keys the map lacks.
                activityNavigator.navigate(binding.root.context, {
                    item.destinationMap[it]
                })
            }
        }

        fun bind(item: ImageBanner) {
            imageLoader.loadImageIntoAmbiguousSizeImage(binding.root, item.imageUrl)
        }
    }
}
