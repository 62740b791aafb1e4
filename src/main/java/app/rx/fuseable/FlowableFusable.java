/*
 * Declares fuseToFlowable, which returns the raw, untyped Flowable type.
 */
package app.rx.fuseable;

import io.reactivex.Flowable;

public interface FlowableFusable {

    Flowable fuseToFlowable();
}
