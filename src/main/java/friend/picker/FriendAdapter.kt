/*
 * Draws the picker's rows as plain TextViews and keeps each friend's selection in two places: the
 * FriendItem's own selected flag and the selectedFriends list. updateSelection changes both and
 * then redraws only that friend's row. A tap on a friend row goes to onFriendClick, which decides
 * whether to pick or unpick.
 */
package friend.picker

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import friend.item.ChatItem
import friend.item.FriendListItem.FriendItem
import friend.item.ListItem

/**
 * The friend list: rows of items, a friend row marked when selected. hasHeader is true when the
 * list keeps its own header; otherwise addHeader puts the selection header first.
 */
class FriendAdapter(val hasHeader: Boolean = false) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: MutableList<ListItem> = mutableListOf()
    var selectedFriends: List<FriendItem> = emptyList()
    var isLoading = false
    var isReady = false
    var onFriendClick: ((FriendItem) -> Unit)? = null

    fun addHeader() {
        items.add(0, ListItem.Header)
        notifyItemInserted(0)
    }

    fun updateSelection(friend: FriendItem, selected: Boolean) {
        friend.selected = selected
        // The list is rebuilt on each change; plus appends even if the friend is already in it,
        // and minus drops only the first match.
        selectedFriends = if (selected) selectedFriends + friend else selectedFriends - friend
        notifyRow(friend)
    }

    fun removeFriend(friend: FriendItem) = updateSelection(friend, false)

    private fun notifyRow(friend: FriendItem) {
        // FriendItem defines no equals, so the row is found by identity; a friend missing from
        // items (-1) is updated but no row is redrawn.
        val index = items.indexOf(friend)
        if (index > -1) notifyItemChanged(index)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The listener keeps the item bound here; non-friend rows get one that does nothing.
        holder.itemView.setOnClickListener { if (item is FriendItem) onFriendClick?.invoke(item) }
        (holder.itemView as TextView).text = when (item) {
            is ListItem.SectionTitle -> item.title
            is FriendItem -> (if (item.selected) "✓ " else "") + (item.nickname ?: "")
            is ChatItem.ChatItemChat -> item.name ?: ""
            else -> ""
        }
    }
}
