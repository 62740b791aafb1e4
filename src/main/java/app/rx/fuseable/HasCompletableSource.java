package app.rx.fuseable;

import Ic.g_2;

/**
 * Exposes the backing {@link g_2}.
 */
public interface HasCompletableSource {
    /**
     * Returns the backing source.
     *
     * @return the backing source.
     */
    g_2 source();
}
