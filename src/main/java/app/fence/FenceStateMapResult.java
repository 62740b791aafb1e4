/*
 * A Play services Result that pairs a Status with a fence state map.
 */
package app.fence;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public interface FenceStateMapResult extends Result {
    FenceStateMap getFenceStateMap();

    @Override
    Status getStatus();
}
