/*
 * Gson model of the article API reply. A null result is turned into a server-error ApiException by
 * the remote data source.
 */
package com.zenvitec.buzzad.benefit.core.article.domain.model

import com.google.gson.annotations.SerializedName

internal data class ArticleResponse(
    @SerializedName("message")
    val message: String,

    @SerializedName("code")
    val code: Int = 0,

    @SerializedName("result")
    val result: ArticleResult?,
)
