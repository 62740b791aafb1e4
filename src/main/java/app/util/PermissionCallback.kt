package app.util

import app.permission.PermissionListener
import io.reactivex.functions.Consumer as Consumer2

class PermissionCallback(
    private val onGranted: Consumer2<String>,
    private val onDenied: Consumer2<String>
) : PermissionListener {
    override fun onPermissionGranted() {
        onGranted.accept("ok")
    }

    override fun onPermissionDenied(deniedPermissions: List<String>) {
        // The denied list is discarded. Both consumers get "ok", so only which one fires tells the
        // outcome.
        onDenied.accept("ok")
    }
}
