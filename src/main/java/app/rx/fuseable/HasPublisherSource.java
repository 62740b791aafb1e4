package app.rx.fuseable;

import Ye.b_2;

/**
 * Exposes the backing {@link b_2}.
 */
public interface HasPublisherSource {
    /**
     * Returns the backing source.
     *
     * @return the backing source.
     */
    b_2 source();
}
