package membership.manage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_50
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.noRippleClickable

object MembershipManageScreen {

    internal fun getBooleanValue(state: MutableState<Boolean>): Boolean {
        return state.value
    }

    /**
     * Writing the value schedules recomposition of composables that read this state.
     */
    internal fun setBooleanValue(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    private fun invokeCallback(callback: (String) -> Unit, value: String) {
        callback(value)
    }

    // Rounded, full-width row with the current membership setting; tapping it notifies the callback
    @Composable
    private fun SettingView(state: ManageState, onSettingClick: (Boolean) -> Unit) {
        // Modifier order matters here. The 20dp horizontal padding sits outside the gray rounded
        // background, and the 10dp vertical padding comes after it, so the gray box reaches 10dp
        // above and below the text. The click lambda is remembered per onSettingClick and always
        // reports true.
        Text(
            text = state.membershipSetting,
            textAlign = TextAlign.Center,
            color = COLOR_GRAY_1000,
            fontSize = dpToSp(14.dp),
            fontFamily = VXSPOQAFontFamily,
            fontWeight = FontWeight.W500,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .background(COLOR_GRAY_50, RoundedCornerShape(6.dp))
                .padding(vertical = 10.dp)
                .noRippleClickable(remember(onSettingClick) { { onSettingClick(true) } })
        )
    }
}
