/*
 * Dagger factory that wraps the BI event database in a LocalEventDataSource. Each get() asks its
 * provider for the database and passes it to the module's companion method. The resulting data
 * source reads and writes events in that database.
 */
package com.zenvitec.booster.internal.feature.bievent.di;

import com.zenvitec.booster.internal.feature.bievent.infrastructure.BIEventDatabase;
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A local event source over the BI database.
 */
public final class BoosterBIModule_Companion_ProvidesLocalBIEventDataSourceFactory implements Factory<LocalEventDataSource> {
  /**
   * Gives the BI database each time a data source is built. Whether that is the same database
   * every time depends on the component's scoping.
   */
  private final Provider<BIEventDatabase> bIEventDatabaseProvider;

  public BoosterBIModule_Companion_ProvidesLocalBIEventDataSourceFactory(Provider<BIEventDatabase> bIEventDatabaseProvider) {
    this.bIEventDatabaseProvider = bIEventDatabaseProvider;
  }

  @Override
  public LocalEventDataSource get() {
    // Each call builds a data source over whatever database the provider returns at that moment.
    return providesLocalBIEventDataSource(bIEventDatabaseProvider.get());
  }

  public static BoosterBIModule_Companion_ProvidesLocalBIEventDataSourceFactory create(Provider<BIEventDatabase> bIEventDatabaseProvider) {
    return new BoosterBIModule_Companion_ProvidesLocalBIEventDataSourceFactory(bIEventDatabaseProvider);
  }

  public static LocalEventDataSource providesLocalBIEventDataSource(BIEventDatabase bIEventDatabase) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(BoosterBIModule.Companion.providesLocalBIEventDataSource(bIEventDatabase));
  }
}
