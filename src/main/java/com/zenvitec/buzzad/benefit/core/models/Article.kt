package com.zenvitec.buzzad.benefit.core.models

import com.google.gson.annotations.SerializedName

/** An article of the content server. */
data class Article(
    @SerializedName("id")
    val id: Long,
)
