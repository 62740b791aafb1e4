/*
 * Adapts a list of banners so a RecyclerView-backed pager can loop through them: positions are
 * folded back into the list with modulo, so with two or more banners the same entries repeat
 * endlessly. Each view holder sizes its card and image from the screen width minus margins, fills
 * in texts and the background colour, and passes the image URL to the image loader. Taps are
 * forwarded to a weakly held listener. The parent's right margin is stored when a holder is
 * created and read later in bind, so holder creation must run before binding.
 */
package com.zenvitec.booster.internal.feature.banner.presentation

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.databinding.BstBannerItemBinding
import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import java.lang.ref.WeakReference

class BannerListAdapter(
    private val imageLoader: ImageLoader
) : RecyclerView.Adapter<BannerListAdapter.BannerViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder and read by bind; it stays 0 until the first
     * holder has been created.
     */
    private var rightMargin = 0
    /**
     * Positions index into this list modulo its size, so any adapter position maps to a real
     * banner.
     */
    var list: List<Banner> = emptyList()
    /**
     * Held weakly so the adapter does not keep the listener alive; once it is collected, get()
     * returns null and taps are dropped.
     */
    private var clickListenerRef = WeakReference<BannerClickListener?>(null)

    // With more than one banner, report an effectively endless count so the pager loops
    override fun getItemCount(): Int {
        // An empty list gives 0 items and a single banner gives 1, so looping only starts at two
        // banners.
        return if (list.size > 1) Int.MAX_VALUE else list.size
    }

    fun setBannerClickListener(bannerClickListener: BannerClickListener) {
        this.clickListenerRef = WeakReference(bannerClickListener)
    }

    inner class BannerViewHolder(
        private val binding: BstBannerItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // NO_POSITION occurs while the holder is being removed or is not yet laid out, and
                // list indexing would then be meaningless.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener

                binding.root.isClickable = false

                // Folds the virtual position back into the list, e.g. position 7 with 3 banners
                // gives index 1.
                val position = adapterPosition % list.size
                val banner = list[position]

                clickListenerRef.get()?.onClick(
                    banner.campaignId,
                    banner.deeplink,
                    banner.destination
                )

                // Re-enable clicks after a short delay to ignore repeated taps
                binding.root.postDelayed(
                    {
                        binding.root.isClickable = true
                    },
                    500
                )
            }
        }

        fun bind(item: Banner) {
            // Adds the parent's stored margin to the card's own right margin; the sum is taken off
            // both sides of the screen width.
            val rightMargin =
                rightMargin + ((binding.bannerCardView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)

            binding.bannerLabelText.text = item.subText
            binding.bannerTitleFirstText.text = item.titleFirstText
            binding.bannerTitleSecondText.text = item.titleSecondText
            // Color.parseColor throws IllegalArgumentException if backgroundColor is not a
            // parseable colour string.
            binding.bannerCardView.setCardBackgroundColor(Color.parseColor(item.backgroundColor))

            val screenWidth = itemView.resources.displayMetrics.widthPixels
            // Example: a 1080 px screen and a combined margin of 40 give a card width of 1000.
            val cardWidth = screenWidth - (rightMargin * 2)

            // Card and image sizes scale with the available width
            binding.bannerCardView.apply {
                layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                    // With a card width of 1000, the height becomes 477.
                    height = (cardWidth * 0.47761193f).toInt()
                }
            }

            binding.imageView.apply {
                layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                    // With a card width of 1000, the image becomes a 382 by 382 square.
                    val imageSize = (cardWidth * 0.38208956f).toInt()
                    width = imageSize
                    height = imageSize
                }
            }
            imageLoader.loadImageToFit(binding.imageView, item.imageUrl)
        }
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        // Guards the modulo below against division by zero.
        if (list.isEmpty()) return

        holder.bind(list[position % list.size])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // Overwritten on every holder creation with the parent's right margin, or 0 if the parent
        // has no margin params.
        this.rightMargin = (parent.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0

        return BannerViewHolder(
            BstBannerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Receives the campaign id, deeplink and destination of the tapped banner.
     */
    interface BannerClickListener {
        fun onClick(campaignId: String, deeplink: String, destination: String)
    }

    companion object
}
