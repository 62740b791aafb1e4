package app.rx.fuseable;

import io.reactivex.MaybeSource;

/**
 * Exposes the backing {@link MaybeSource}.
 */
public interface HasParallelSource {
    /**
     * Returns the backing source.
     *
     * @return the backing source
     */
    MaybeSource source();
}
