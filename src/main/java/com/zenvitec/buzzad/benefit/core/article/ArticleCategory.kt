package com.zenvitec.buzzad.benefit.core.article

/**
 * A category of articles the feed may ask for; the request sends each by its name. The categories
 * come from the content server, so none is listed here and a feed asks for every category.
 */
enum class ArticleCategory
