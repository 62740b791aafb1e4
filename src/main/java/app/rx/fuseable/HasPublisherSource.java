package app.rx.fuseable;

import org.reactivestreams.Publisher;

/**
 * Exposes the backing {@link Publisher}.
 */
public interface HasPublisherSource {
    /**
     * Returns the backing source.
     *
     * @return the backing source.
     */
    Publisher source();
}
