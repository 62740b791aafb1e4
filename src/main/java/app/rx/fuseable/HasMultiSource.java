package app.rx.fuseable;

import io.reactivex.ObservableSource;

/**
 * Exposes the backing {@link ObservableSource}.
 */
public interface HasMultiSource {
    /**
     * Returns the backing source.
     *
     * @return the backing source.
     */
    ObservableSource source();
}
