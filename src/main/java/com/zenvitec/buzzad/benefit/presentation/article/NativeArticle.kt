package com.zenvitec.buzzad.benefit.presentation.article

import com.zenvitec.buzzad.benefit.core.models.Article

/** An article of a unit as the feed shows it. */
class NativeArticle(val unitId: String, val article: Article)
