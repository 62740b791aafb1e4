/*
 * Passes the article request straight to the repository, without mapping or caching; paging state
 * such as the query key is kept by ArticlesLoader.
 */
package com.zenvitec.buzzad.benefit.core.article.domain.usecase

import com.zenvitec.buzzad.benefit.core.article.domain.model.ArticleRequest
import com.zenvitec.buzzad.benefit.core.article.domain.model.ArticleResult
import com.zenvitec.buzzad.benefit.core.article.domain.repository.ArticleRepository
import io.reactivex.Single

internal class FetchArticleUseCase(private val repository: ArticleRepository) {
    fun execute(articleRequest: ArticleRequest): Single<ArticleResult> = repository.fetchArticles(articleRequest)
}
