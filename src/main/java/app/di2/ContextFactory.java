/*
 * Dagger factory that yields the Context supplied by a ContextModule and fails if the module
 * returns null.
 */
package app.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {

    private final ContextModule module;

    public ContextFactory(ContextModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideContext(module);
    }

    public static ContextFactory create(ContextModule module) {
        return new ContextFactory(module);
    }

    /**
     * Being static, it can be called without a factory instance; checkNotNullFromProvides throws a
     * NullPointerException on a null result.
     */
    public static Context provideContext(ContextModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideContext());
    }
}
