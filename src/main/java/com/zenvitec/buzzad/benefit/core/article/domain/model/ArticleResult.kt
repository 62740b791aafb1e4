/*
 * Gson model of the reply's result payload, also used as the domain result. Either field may be
 * null.
 */
package com.zenvitec.buzzad.benefit.core.article.domain.model

import com.zenvitec.buzzad.benefit.core.models.Article
import com.google.gson.annotations.SerializedName

internal data class ArticleResult(
    @SerializedName("articles")
    val articles: Collection<Article>?,

    @SerializedName("query_key")
    val queryKey: String?,
)
