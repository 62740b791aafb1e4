/*
 * Provides ArticleRepositoryImpl objects for Dagger from an ArticleDataSource provider. get()
 * resolves the source and newInstance calls the constructor.
 */
package com.zenvitec.buzzad.benefit.core.article.data.repository;

import com.zenvitec.buzzad.benefit.core.article.data.source.ArticleDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleRepositoryImpl_Factory implements Factory<ArticleRepositoryImpl> {
  private final Provider<ArticleDataSource> sourceProvider;

  public ArticleRepositoryImpl_Factory(Provider<ArticleDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ArticleRepositoryImpl get() {
    // The source is resolved on each call, so each repository gets whatever the provider returns
    // at that moment. The factory holds only the provider, never a built repository.
    return newInstance(sourceProvider.get());
  }

  public static ArticleRepositoryImpl_Factory create(Provider<ArticleDataSource> sourceProvider) {
    return new ArticleRepositoryImpl_Factory(sourceProvider);
  }

  public static ArticleRepositoryImpl newInstance(ArticleDataSource source) {
    return new ArticleRepositoryImpl(source);
  }
}
