/*
 * Supplies the content for each index of a lazy list backed by paged booking results.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult

fun BookingListItemContent(items: LazyPagingItems<MyBookResult>): @Composable LazyItemScope.(Int) -> Unit =
    { i ->
        items.get(i)?.let {
            // Null entries render nothing, and UIBookItem also receives the whole paging list.
            UIBookItem(it, items)
        }
    }
