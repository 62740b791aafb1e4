/*
 * Dagger factory for the BI EventRepository, built from a remote and a local event data source.
 * Each get() asks both providers for their current instances and passes them to the module's
 * companion method. The local source given here is the one built over the BI database by the
 * matching local-source factory in this package.
 */
package com.zenvitec.booster.internal.feature.bievent.di;

import com.zenvitec.booster.internal.feature.event.domain.EventRepository;
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource;
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A new BI event repository over the remote source and the BI local source.
 */
public final class BoosterBIModule_Companion_ProvidesBIEventRepositoryImplFactory implements Factory<EventRepository> {
  /**
   * Supplies the source used for the network side of the repository.
   */
  private final Provider<RemoteEventDataSource> remoteEventDataSourceProvider;

  /**
   * Supplies the BI-specific local source, so events stored through this repository go to the BI
   * database.
   */
  private final Provider<LocalEventDataSource> localEventDataSourceProvider;

  public BoosterBIModule_Companion_ProvidesBIEventRepositoryImplFactory(Provider<RemoteEventDataSource> remoteEventDataSourceProvider,
      Provider<LocalEventDataSource> localEventDataSourceProvider) {
    this.remoteEventDataSourceProvider = remoteEventDataSourceProvider;
    this.localEventDataSourceProvider = localEventDataSourceProvider;
  }

  @Override
  public EventRepository get() {
    // Remote comes first and local second, matching the module method's parameter order. Swapping
    // the providers would not compile, because the two types differ.
    return providesBIEventRepositoryImpl(remoteEventDataSourceProvider.get(), localEventDataSourceProvider.get());
  }

  public static BoosterBIModule_Companion_ProvidesBIEventRepositoryImplFactory create(Provider<RemoteEventDataSource> remoteEventDataSourceProvider,
      Provider<LocalEventDataSource> localEventDataSourceProvider) {
    return new BoosterBIModule_Companion_ProvidesBIEventRepositoryImplFactory(remoteEventDataSourceProvider, localEventDataSourceProvider);
  }

  public static EventRepository providesBIEventRepositoryImpl(RemoteEventDataSource remoteEventDataSource, LocalEventDataSource localEventDataSource) {
    // A null repository from the module method is rejected here with an exception rather than
    // handed to the injected tracker.
    return Preconditions.checkNotNullFromProvides(BoosterBIModule.Companion.providesBIEventRepositoryImpl(remoteEventDataSource, localEventDataSource));
  }
}
