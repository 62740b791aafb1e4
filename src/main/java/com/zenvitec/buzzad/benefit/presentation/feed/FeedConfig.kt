package com.zenvitec.buzzad.benefit.presentation.feed

import android.content.Intent
import com.zenvitec.buzzad.benefit.core.article.ArticleCategory
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.zenvitec.buzzad.benefit.presentation.feed.header.FeedHeaderViewAdapter
import java.io.Serializable

/**
 * The settings of one feed unit (the benefit hub). It travels in fragment arguments, so it is
 * Serializable; the header adapter is kept as its class and made anew for each hub.
 */
class FeedConfig private constructor(
    val unitId: String,
    private val feedHeaderViewAdapterClass: Class<out FeedHeaderViewAdapter>?,
) : Serializable {
    val initialSelectedFilterName: String? = null

    val initialNavigationPage: FeedInitialNavigationPage? = null

    val navigationBarVisibility: Boolean = true

    val isImageTypeEnabled: Boolean = true

    val articleCategories: List<ArticleCategory>? = null

    /** Landing pages open in the browser. */
    val launcher: Launcher
        get() = Launcher { context, uri ->
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

    fun buildHeaderViewAdapter(): FeedHeaderViewAdapter? =
        feedHeaderViewAdapterClass?.getDeclaredConstructor()?.newInstance()

    class Builder(private val unitId: String) {
        private var feedHeaderViewAdapterClass: Class<out FeedHeaderViewAdapter>? = null

        fun feedHeaderViewAdapterClass(feedHeaderViewAdapterClass: Class<out FeedHeaderViewAdapter>): Builder {
            this.feedHeaderViewAdapterClass = feedHeaderViewAdapterClass
            return this
        }

        fun build(): FeedConfig = FeedConfig(unitId, feedHeaderViewAdapterClass)
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
