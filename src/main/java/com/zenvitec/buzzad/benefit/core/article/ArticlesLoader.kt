package com.zenvitec.buzzad.benefit.core.article

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.core.article.domain.model.ArticleRequest
import com.zenvitec.buzzad.benefit.core.article.domain.usecase.FetchArticleUseCase
import com.zenvitec.buzzad.benefit.core.auth.BuzzAdSessionRepository
import com.zenvitec.buzzad.benefit.core.models.Article
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import io.reactivex.Single

/**
 * Loads a unit's articles page by page from the content server: each page carries the query key
 * of the last one, and a refresh starts again from the first page. A child under the families
 * policy gets none.
 */
internal class ArticlesLoader(private val unitId: String) {
    lateinit var buzzAdSessionRepository: BuzzAdSessionRepository
    lateinit var fetchArticleUseCase: FetchArticleUseCase
    lateinit var isRestrictedByFamiliesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase

    private var queryKey: String? = null

    fun load(size: Int, categories: List<ArticleCategory>?, refresh: Boolean): Single<List<Article>> {
        if (isRestrictedByFamiliesPolicyUseCase()) {
            return Single.error(AdError(AdError.AdErrorType.GOOGLE_AGE_POLICY))
        }
        if (refresh) {
            queryKey = null
        }
        val userProfile = buzzAdSessionRepository.getUserProfile()
        return fetchArticleUseCase.execute(
            ArticleRequest(
                unitId = unitId,
                size = size,
                anonymous = userProfile?.userId.isNullOrEmpty(),
                userProfile = userProfile,
                queryKey = queryKey,
                articleCategories = categories,
            )
        ).map { result ->
            queryKey = result.queryKey
            result.articles?.toList() ?: emptyList()
        }
    }
}
