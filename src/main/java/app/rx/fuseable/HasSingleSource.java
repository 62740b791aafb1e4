package app.rx.fuseable;

import Ic.w_2;

/**
 * Exposes the backing {@link w_2}.
 */
public interface HasSingleSource {
    /**
     * Returns the backing source.
     *
     * @return the backing source.
     */
    w_2 source();
}
