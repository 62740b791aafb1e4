/*
 * Opens the notification settings screen as a new activity started from the given context when
 * invoked.
 */
package app.nordalix.composeui

import android.content.Context
import android.content.Intent
import com.telrerex.view.drawer.setting.NotificationSettingActivity

class OpenNotificationSettingsAction(private val context: Context) : Function0<Unit> {

    override fun invoke() {
        context.startActivity(Intent(context, NotificationSettingActivity::class.java))
    }
}
