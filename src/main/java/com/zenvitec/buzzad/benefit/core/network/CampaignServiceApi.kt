/*
 * Retrofit declaration of the content request that article pages come from.
 */
package com.zenvitec.buzzad.benefit.core.network

import com.zenvitec.buzzad.benefit.core.article.domain.model.ArticleResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap

internal interface CampaignServiceApi {
    /**
     * The Accept header is set per call; Retrofit rejects null QueryMap values, and
     * ParamsBuilder.build() never returns null values.
     */
    @GET("api/v3/contents")
    fun requestArticles(@Header("Accept") accept: String, @QueryMap params: Map<String, String>): Single<ArticleResponse>
}
