// Stand-in for Play services Awareness (com.google.android.gms.awareness.Awareness): the snapshot
// client, whose location comes from the fused location provider (play-services-location).
package com.google.android.gms.awareness;

import android.content.Context;

public final class Awareness {
    private Awareness() {
    }

    public static SnapshotClient getSnapshotClient(Context context) {
        return new SnapshotClient(context);
    }
}
