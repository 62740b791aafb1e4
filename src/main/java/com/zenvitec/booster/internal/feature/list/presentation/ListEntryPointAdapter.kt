/*
 * Shows list entry points as RecyclerView rows and reports each row's campaign target to two
 * listeners. ListAdapter diffs submitted lists with the companion callback, and onBindViewHolder
 * passes each item to CampaignViewHolder.bind. bind stores the campaignId, deeplink and
 * destination, fills the texts and icon, then calls the bind listener. A tap on the row sends
 * those stored values to the click listener. Both listeners are reached only through weak
 * references, so the caller must keep them alive.
 */
package com.zenvitec.booster.internal.feature.list.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.databinding.BstItemCampaignBinding
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPoint
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import java.lang.ref.WeakReference

internal class ListEntryPointAdapter(
    private val imageLoader: ImageLoader,
    onClickItem: OnClickItemListener,
    onBindItem: OnBindItemListener,
) :
    ListAdapter<ListEntryPoint, ListEntryPointAdapter.CampaignViewHolder>(diffUtil) {
    /**
     * If a listener object has been garbage collected, get() returns null and taps or binds call
     * nothing, since nothing in this class keeps the listeners alive.
     */
    private val clickListenerRef = WeakReference(onClickItem)
    private val bindListenerRef = WeakReference(onBindItem)

    interface OnClickItemListener {
        fun onClickItem(
            campaignId: String,
            deeplink: String,
            destination: String,
        )
    }

    interface OnBindItemListener {
        fun onBindItem(
            campaignId: String,
            deeplink: String,
            destination: String,
        )
    }

    inner class CampaignViewHolder(private val binding: BstItemCampaignBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Set on each bind so the click handler, registered once in init, reports the item this
         * recycled holder currently shows; null until the first bind.
         */
        private var campaignId: String? = null
        private var deeplink: String? = null
        private var destination: String? = null

        init {
            binding.root.setOnClickListener {
                // Null values are passed on as empty strings, so a tap before any bind sends three
                // empty strings.
                clickListenerRef.get()
                    ?.onClickItem(
                        campaignId ?: "",
                        deeplink ?: "",
                        destination ?: "",
                    )
            }
        }

        fun bind(listEntryPoint: ListEntryPoint) {
            campaignId = listEntryPoint.campaignId
            deeplink = listEntryPoint.deeplink
            destination = listEntryPoint.destination
            binding.run {
                campaignLabelTextView.setText(listEntryPoint.label)
                campaignNameTextView.setText(listEntryPoint.name)
                imageLoader.loadImage(iconImageView, listEntryPoint.iconUrl)
            }
            // Runs on every bind, including rebinds after scrolling or an item change, so the
            // listener can hear the same item more than once.
            bindListenerRef.get()
                ?.onBindItem(
                    campaignId ?: "",
                    deeplink ?: "",
                    destination ?: "",
                )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CampaignViewHolder {
        val binding = BstItemCampaignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CampaignViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: CampaignViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        holder.bind(item)
    }

    companion object {
        // Items are the same when they lead to the same campaign target
        private val diffUtil =
            object : DiffUtil.ItemCallback<ListEntryPoint>() {
                override fun areItemsTheSame(
                    oldItem: ListEntryPoint,
                    newItem: ListEntryPoint,
                ): Boolean {
                    // If campaignId, deeplink and destination all match but the label, name or
                    // icon differs, areContentsTheSame returns false. The row then stays in place
                    // and is rebound instead of being removed and inserted.
                    return oldItem.campaignId == newItem.campaignId &&
                        oldItem.deeplink == newItem.deeplink &&
                        oldItem.destination == newItem.destination
                }

                override fun areContentsTheSame(
                    oldItem: ListEntryPoint,
                    newItem: ListEntryPoint,
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
