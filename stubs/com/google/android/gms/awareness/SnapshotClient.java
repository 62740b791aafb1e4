// Stand-in for Play services Awareness (com.google.android.gms.awareness.SnapshotClient): the
// device's current location, as the fused location provider last knew it.
package com.google.android.gms.awareness;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.android.gms.awareness.snapshot.LocationResponse;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;

public class SnapshotClient {
    private final Context context;

    SnapshotClient(Context context) {
        this.context = context;
    }

    @SuppressLint("MissingPermission")
    public Task<LocationResponse> getLocation() {
        return LocationServices.getFusedLocationProviderClient(context).getLastLocation()
                .continueWith(task -> new LocationResponse(task.getResult()));
    }
}
