/*
 * Opens the notification settings screen, using the detail activity both as the launch context and
 * as the intent's source.
 */
package com.dramedex.tf1.telrerex.view.nordalix

import android.content.Intent
import com.telrerex.view.drawer.setting.NotificationSettingActivity

private class OpenNotificationSettings(
	private val activity: NordaLixDetailActivity,
) : () -> Unit {
	override fun invoke() {
		activity.startActivity(Intent(activity, NotificationSettingActivity::class.java))
	}
}
