/*
 * Supplies a LocalEventDataSource that the module builds over an EventDatabaseImpl. get() takes
 * the database from its provider and hands it to the module, so the source sees whatever database
 * that provider yields on each call. The static method does the same with a database the caller
 * passes in. A null result from the module becomes a NullPointerException here.
 */
package com.zenvitec.booster.internal.di;

import com.zenvitec.booster.internal.feature.event.infrastructure.EventDatabaseImpl;
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A local event source over the database the provider gives.
 */
public final class BuzzBoosterModule_Companion_ProvidesLocalEventDataSourceFactory implements Factory<LocalEventDataSource> {
  private final Provider<EventDatabaseImpl> eventDatabaseImplProvider;

  public BuzzBoosterModule_Companion_ProvidesLocalEventDataSourceFactory(Provider<EventDatabaseImpl> eventDatabaseImplProvider) {
    this.eventDatabaseImplProvider = eventDatabaseImplProvider;
  }

  @Override
  public LocalEventDataSource get() {
    // The database is fetched at each get(), not when the factory is created, so building this
    // factory opens nothing.
    return providesLocalEventDataSource(eventDatabaseImplProvider.get());
  }

  public static BuzzBoosterModule_Companion_ProvidesLocalEventDataSourceFactory create(Provider<EventDatabaseImpl> eventDatabaseImplProvider) {
    return new BuzzBoosterModule_Companion_ProvidesLocalEventDataSourceFactory(eventDatabaseImplProvider);
  }

  public static LocalEventDataSource providesLocalEventDataSource(EventDatabaseImpl eventDatabaseImpl) {
    return Preconditions.checkNotNullFromProvides(BuzzBoosterModule.Companion.providesLocalEventDataSource(eventDatabaseImpl));
  }
}
