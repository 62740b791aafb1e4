package com.zenvitec.permission.internal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import com.zenvitec.lib.rxbus.RxBus
import com.zenvitec.permission.GrantStatus
import com.zenvitec.permission.PermissionResult
import com.zenvitec.permission.internal.eventbus.PermissionCompleteEvent

/**
 * A screen with no content that asks the system for the given permissions and publishes the
 * answers as a PermissionCompleteEvent.
 */
internal class PermissionActivity : Activity() {

    private var published = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS).orEmpty()
        if (permissions.isEmpty()) {
            publish(emptyList())
            return
        }
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_CODE) return
        publish(permissions.mapIndexed { index, permission ->
            val granted = grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED
            PermissionResult(permission, if (granted) GrantStatus.GRANTED else GrantStatus.DENIED)
        })
    }

    override fun onDestroy() {
        if (!published && !isChangingConfigurations) {
            // Closed before the system answered: every permission counts as denied.
            publish(intent.getStringArrayExtra(EXTRA_PERMISSIONS).orEmpty().map { PermissionResult(it, GrantStatus.DENIED) })
        }
        super.onDestroy()
    }

    private fun publish(results: List<PermissionResult>) {
        published = true
        RxBus.publish(PermissionCompleteEvent(results))
        if (!isFinishing) finish()
    }

    companion object {
        private const val EXTRA_PERMISSIONS = "com.zenvitec.permission.EXTRA_PERMISSIONS"
        private const val REQUEST_CODE = 4101

        fun getIntent(context: Context, permissions: Array<String>): Intent {
            return Intent(context, PermissionActivity::class.java)
                .putExtra(EXTRA_PERMISSIONS, permissions)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}
