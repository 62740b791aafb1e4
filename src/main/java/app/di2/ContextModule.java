package app.di2;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

/**
 * Hands out the Context it was built with; ContextFactory reads it through provideContext.
 */
@Module
public final class ContextModule {

    private final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    @Provides
    public Context provideContext() {
        return context;
    }
}
