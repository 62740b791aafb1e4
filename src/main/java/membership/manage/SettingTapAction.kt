/*
 * Click handler for settings that sends Close rather than a settings-specific event, then logs the
 * settings tap.
 */
package membership.manage

import com.telrerex.helper.LogHelper

/** 설정 탭 */
internal class SettingTapAction(
    private val onEvent: (MembershipManageScreen.Event2) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(MembershipManageScreen.Event2.Close)
        LogHelper.getInstance().setLog(LogHelper.EventName.mem_manage_setting_tap.name)
    }
}
