/*
 * Each NativeArticleLoader makes one ArticlesLoader for its unit and injects it from the
 * "BuzzAdBenefit" provider while being constructed. For that reason BuzzAdBenefit must be
 * registered before the first loader is made. loadArticles turns each loaded Article into a
 * NativeArticle of this unit and calls the listener on the main thread.
 */
package com.zenvitec.buzzad.benefit.presentation.article

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.core.article.ArticleCategory
import com.zenvitec.buzzad.benefit.core.article.ArticlesLoader
import com.zenvitec.buzzad.benefit.presentation.di.ArticleComponentProvider
import com.zenvitec.dagger.base.Injection
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Loads a unit's articles from the content server page by page ([ArticlesLoader]) and tells the
 * listener on the main thread.
 */
class NativeArticleLoader(private val unitId: String) {
    private val articlesLoader = ArticlesLoader(unitId).also {
        // A missing provider makes the constructor throw IllegalStateException. An entry of
        // another type fails the cast with ClassCastException.
        val provider = Injection.providerMap["BuzzAdBenefit"] as ArticleComponentProvider?
            ?: throw IllegalStateException("BuzzAdBenefit must be initialized first")
        provider.inject(it)
    }

    interface OnArticlesLoadedListener {
        fun onArticlesLoaded(nativeArticles: Collection<NativeArticle>)

        fun onLoadError(error: AdError)
    }

    fun loadArticles(
        listener: OnArticlesLoadedListener,
        pageSize: Int,
        categories: List<ArticleCategory>?,
        refresh: Boolean,
    ) {
        // pageSize, categories and refresh go to ArticlesLoader unchanged. Any failure is wrapped
        // in an AdError before it reaches onLoadError.
        articlesLoader.load(pageSize, categories, refresh)
            .map { articles -> articles.map { NativeArticle(unitId, it) } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ listener.onArticlesLoaded(it) }, { listener.onLoadError(AdError(it)) })
    }
}
