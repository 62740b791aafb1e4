/*
 * Declares fuseToMaybe, which returns the raw, untyped Maybe type.
 */
package app.rx.fuseable;

import io.reactivex.Maybe;

public interface MaybeFusable {

    Maybe fuseToMaybe();
}
