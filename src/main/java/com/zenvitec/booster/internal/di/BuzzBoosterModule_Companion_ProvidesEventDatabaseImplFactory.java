/*
 * Supplies an EventDatabaseImpl that the module builds from a context. get() fetches the context
 * from its provider and delegates through the static method, which callers may also use directly
 * with their own context. This factory keeps no instance of its own, and a null from the module
 * becomes a NullPointerException.
 */
package com.zenvitec.booster.internal.di;

import android.content.Context;
import com.zenvitec.booster.internal.feature.event.infrastructure.EventDatabaseImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The shared event database of the given context.
 */
public final class BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory implements Factory<EventDatabaseImpl> {
  private final Provider<Context> contextProvider;

  public BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EventDatabaseImpl get() {
    return providesEventDatabaseImpl(contextProvider.get());
  }

  public static BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory create(Provider<Context> contextProvider) {
    return new BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory(contextProvider);
  }

  public static EventDatabaseImpl providesEventDatabaseImpl(Context context) {
    // Any sharing of one database across calls can only come from the module or from this
    // binding's scope, not from this method.
    return Preconditions.checkNotNullFromProvides(BuzzBoosterModule.Companion.providesEventDatabaseImpl(context));
  }
}
