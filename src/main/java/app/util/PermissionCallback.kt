/*
 * Adapts a PermissionListener to two RxJava consumers: a grant calls onGranted and a denial calls
 * onDenied, each with the same fixed string.
 */
package app.util

import app.permission.PermissionListener
import io.reactivex.functions.Consumer

class PermissionCallback(
    private val onGranted: Consumer<String>,
    private val onDenied: Consumer<String>
) : PermissionListener {
    override fun onPermissionGranted() {
        onGranted.accept("ok")
    }

    override fun onPermissionDenied(deniedPermissions: List<String>) {
        onDenied.accept("ok")
    }
}
