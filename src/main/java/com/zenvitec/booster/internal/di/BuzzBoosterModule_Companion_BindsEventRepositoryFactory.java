/*
 * Supplies an event repository made by the module's bindsEventRepository from a remote event
 * source and a local event source. On each call, get() draws both sources from their providers and
 * delegates to the module. The static bindsEventRepository lets a caller pass the two sources
 * directly. checkNotNullFromProvides turns a null from the module into a NullPointerException
 * here, rather than at some later use.
 */
package com.zenvitec.booster.internal.di;

import com.zenvitec.booster.internal.feature.event.domain.EventRepository;
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource;
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A new event repository over the remote and local sources the providers give.
 */
public final class BuzzBoosterModule_Companion_BindsEventRepositoryFactory implements Factory<EventRepository> {
  private final Provider<RemoteEventDataSource> remoteDataSourceProvider;

  private final Provider<LocalEventDataSource> localDataSourceProvider;

  public BuzzBoosterModule_Companion_BindsEventRepositoryFactory(Provider<RemoteEventDataSource> remoteDataSourceProvider,
      Provider<LocalEventDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public EventRepository get() {
    // The remote source is fetched before the local one. This factory keeps no result, so each
    // get() calls the module again with whatever the two providers return.
    return bindsEventRepository(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static BuzzBoosterModule_Companion_BindsEventRepositoryFactory create(Provider<RemoteEventDataSource> remoteDataSourceProvider,
      Provider<LocalEventDataSource> localDataSourceProvider) {
    return new BuzzBoosterModule_Companion_BindsEventRepositoryFactory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static EventRepository bindsEventRepository(RemoteEventDataSource remoteDataSource, LocalEventDataSource localDataSource) {
    // The repository is returned as the EventRepository type, so consumers see only that
    // interface.
    return Preconditions.checkNotNullFromProvides(BuzzBoosterModule.Companion.bindsEventRepository(remoteDataSource, localDataSource));
  }
}
