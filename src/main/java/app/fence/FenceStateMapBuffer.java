/*
 * Wraps a FenceStateMapResult; getFenceStateMap throws NullPointerException when the wrapped
 * result has no map.
 */
package app.fence;

import com.google.android.gms.common.api.Response;
import com.google.android.gms.common.internal.Preconditions;

public class FenceStateMapBuffer extends Response<FenceStateMapResult> {
    public FenceStateMap getFenceStateMap() {
        return Preconditions.checkNotNull(getResult().getFenceStateMap());
    }
}
