/*
 * Hands out a LogHelper by reading a Context from its single provider in get() and passing it
 * through the static provideLogHelper to the UtilModule singleton.
 */
package app.di;

import android.content.Context;
import com.telrerex.helper.LogHelper;

import javax.inject.Provider;

/**
 * Supplies LogHelper from UtilModule.provideLogHelper. Nothing is cached, so each get() reads its
 * providers again.
 */
public final class LogHelperFactory implements dagger.internal.Factory<LogHelper> {
  private final Provider<Context> contextProvider;

  public LogHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LogHelper get() {
    return provideLogHelper(contextProvider.get());
  }

  public static LogHelperFactory create(Provider<Context> contextProvider) {
    return new LogHelperFactory(contextProvider);
  }

  public static LogHelper provideLogHelper(Context context) {
    // The null check means a module that returns null fails at this point with a
    // NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(UtilModule.INSTANCE.provideLogHelper(context));
  }
}
