package com.zenvitec.buzzad.benefit.presentation.feed.header

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * A header that the app puts above the benefit hub's list: created in the header layout, bound with
 * the reward the user can earn, and told when the hub's view goes.
 */
interface FeedHeaderViewAdapter {
    fun onCreateView(context: Context, parent: ViewGroup): View

    fun onBindView(view: View, reward: Int)

    fun onDestroyView()
}
