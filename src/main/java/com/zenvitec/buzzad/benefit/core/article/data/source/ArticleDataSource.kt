/*
 * Data-layer source of article pages; the provider wraps its Retrofit-backed implementation,
 * ArticleRemoteDataSourceRetrofit, in ArticleRepositoryImpl.
 */
package com.zenvitec.buzzad.benefit.core.article.data.source

import com.zenvitec.buzzad.benefit.core.article.domain.model.ArticleRequest
import com.zenvitec.buzzad.benefit.core.article.domain.model.ArticleResult
import io.reactivex.Single

internal interface ArticleDataSource {
    fun fetchArticles(articleRequest: ArticleRequest): Single<ArticleResult>
}
