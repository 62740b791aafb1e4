/*
 * Shows a list of in-app messages in a RecyclerView, where each row is an image that the
 * caller-supplied onBind lambda loads into the row's ImageView. ListAdapter diffs each submitted
 * list through the companion callback. Each view holder keeps the campaignId, deepLink and
 * destination of the message it last bound. Its click handler is set once when the holder is
 * created, and it passes those stored values to whichever listener the weak reference still holds.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.databinding.BstInAppMessageItemBinding
import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import java.lang.ref.WeakReference

internal class InAppMessageListAdapter(
    private val onBind: (ImageView, String) -> Unit,
) : ListAdapter<InAppMessage, InAppMessageListAdapter.InAppMessageViewHolder>(
    diffUtil
) {
    /**
     * Held weakly, so the adapter does not keep the listener alive. Once the listener is
     * collected, clicks do nothing until a new one is set.
     */
    private var clickListenerRef: WeakReference<InAppMessageClickListener> = WeakReference(null)

    fun setInAppMessageClickListener(inAppMessageClickListener: InAppMessageClickListener) {
        clickListenerRef = WeakReference(inAppMessageClickListener)
    }

    override fun onBindViewHolder(holder: InAppMessageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InAppMessageViewHolder {
        val binding = BstInAppMessageItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return InAppMessageViewHolder(
            binding
        )
    }

    inner class InAppMessageViewHolder(private val binding: BstInAppMessageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var campaignId: String? = null
        private var deepLink: String? = null
        private var destination: String? = null

        init {
            // Installed once per holder rather than in bind, so it reads the fields at click time.
            // Any null field is sent to the listener as an empty string.
            binding.root.setOnClickListener {
                clickListenerRef.get()?.onClick(
                    campaignId = campaignId.orEmpty(),
                    deepLink = deepLink.orEmpty(),
                    destination = destination.orEmpty()
                )
            }
        }

        /**
         * Overwrites all three stored fields on every rebind, so a recycled holder never reports
         * the previous message's values.
         */
        fun bind(inAppMessage: InAppMessage) {
            campaignId = inAppMessage.campaignId
            deepLink = inAppMessage.deepLink
            destination = inAppMessage.destination

            onBind.invoke(binding.imageView, inAppMessage.imageUrl)
        }
    }

    companion object {
        private val diffUtil = object : DiffUtil.ItemCallback<InAppMessage>() {
            override fun areItemsTheSame(oldItem: InAppMessage, newItem: InAppMessage): Boolean {
                // Rows are matched by campaignId alone, so two messages sharing a campaignId count
                // as the same item. areContentsTheSame then decides whether that row is rebound.
                return oldItem.campaignId == newItem.campaignId
            }

            override fun areContentsTheSame(
                oldItem: InAppMessage, newItem: InAppMessage
            ): Boolean {
                // Relies on InAppMessage's equals, so any differing field, such as a new imageUrl,
                // triggers a rebind.
                return oldItem == newItem
            }
        }
    }
}
