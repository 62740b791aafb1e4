package app.rx.fuseable;

import Ic.N_2;

/**
 * Exposes the backing {@link N_2}.
 */
public interface HasParallelSource {
    /**
     * Returns the backing source.
     *
     * @return the backing source
     */
    N_2 source();
}
