/*
 * Lists fence keys and returns the FenceState for a given key.
 */
package app.fence;

import com.google.android.gms.awareness.fence.FenceState;

import java.util.Set;

public interface FenceStateMap {
    Set<String> getFenceKeys();

    FenceState getFenceState(String str);
}
