/*
 * Shows each friend in items as a bare TextView of its nickname, or empty text when it is null,
 * and reports taps through onFriendClick. Nothing here calls a notify method, so whoever changes
 * items must tell the adapter.
 */
package friend.picker

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import friend.item.FriendListItem.FriendItem

/**
 * The strip of picked friends, newest first.
 */
class SelectedFriendsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: MutableList<FriendItem> = mutableListOf()
    var onFriendClick: ((FriendItem) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val friend = items[position]
        // The listener captures the friend bound now, so a recycled holder gets a fresh one on
        // each bind; with no callback set, taps do nothing.
        holder.itemView.setOnClickListener { onFriendClick?.invoke(friend) }
        (holder.itemView as TextView).text = friend.nickname ?: ""
    }
}
