package app.rx.fuseable;

import Ic.E_2;

/**
 * Exposes the backing {@link E_2}.
 */
public interface HasMultiSource {
    /**
     * Returns the backing source.
     *
     * @return the backing source.
     */
    E_2 source();
}
