package com.zenvitec.buzzad.benefit.presentation.di

import com.zenvitec.buzzad.benefit.core.article.ArticlesLoader

/** Gives article loaders what they load with; registered in Injection under "BuzzAdBenefit". */
internal interface ArticleComponentProvider {
    fun inject(articlesLoader: ArticlesLoader)
}
