/*
 * Implements ArticleRepository by handing every article fetch to the injected ArticleDataSource,
 * adding no caching, retries or mapping.
 */
package com.zenvitec.buzzad.benefit.core.article.data.repository

import com.zenvitec.buzzad.benefit.core.article.data.source.ArticleDataSource
import com.zenvitec.buzzad.benefit.core.article.domain.model.ArticleRequest
import com.zenvitec.buzzad.benefit.core.article.domain.model.ArticleResult
import com.zenvitec.buzzad.benefit.core.article.domain.repository.ArticleRepository
import io.reactivex.Single

internal class ArticleRepositoryImpl(private val articleDataSource: ArticleDataSource) : ArticleRepository {
    /**
     * The request object and the resulting Single both pass through without change.
     */
    override fun fetchArticles(articleRequest: ArticleRequest): Single<ArticleResult> {
        return articleDataSource.fetchArticles(articleRequest)
    }
}
