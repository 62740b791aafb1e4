/*
 * Tells DiffUtil how to match and compare feed list items, using equals for both checks.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import androidx.recyclerview.widget.DiffUtil

import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem

internal object FeedListItemDiffUtil : DiffUtil.ItemCallback<FeedListItem>() {
    override fun areItemsTheSame(oldItem: FeedListItem, newItem: FeedListItem): Boolean {
        // Because identity uses full equality, an item whose content changed is treated as removed
        // and reinserted, not updated.
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: FeedListItem, newItem: FeedListItem): Boolean {
        return oldItem == newItem
    }
}
