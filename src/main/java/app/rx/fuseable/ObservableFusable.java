/*
 * Declares fuseToObservable, which returns an Observable parameterized with Object.
 */
package app.rx.fuseable;

import io.reactivex.Observable;

public interface ObservableFusable {

    Observable<Object> fuseToObservable();
}
