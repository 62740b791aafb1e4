package app.rx.fuseable;

import io.reactivex.CompletableSource;

/**
 * Exposes the backing {@link CompletableSource}.
 */
public interface HasCompletableSource {
    /**
     * Returns the backing source.
     *
     * @return the backing source.
     */
    CompletableSource source();
}
