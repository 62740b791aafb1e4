package app.rx.fuseable;

import io.reactivex.SingleSource;

/**
 * Exposes the backing {@link SingleSource}.
 */
public interface HasSingleSource {
    /**
     * Returns the backing source.
     *
     * @return the backing source.
     */
    SingleSource source();
}
