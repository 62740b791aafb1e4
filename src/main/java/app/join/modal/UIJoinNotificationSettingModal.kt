/*
 * Shows a one-time bottom sheet that asks a logged-in user to go and check their notification
 * settings. canShow says whether the sheet may appear: the user must be logged in, system
 * notifications must be enabled, and a stored flag must not yet have been cleared. show clears
 * that flag and then opens the sheet, whose confirm action starts NotificationSettingActivity.
 * show never checks canShow itself, so callers are expected to call canShow first. onCreateView
 * builds the Compose UI, and tapping confirm dismisses the sheet before running action.
 */
package app.join.modal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.edit
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.base.BaseBottomSheetFragment
import com.telrerex.common.composeui.clickableSingle
import com.telrerex.helper.NotificationHelper
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.drawer.setting.NotificationSettingActivity

class UIJoinNotificationSettingModal : BaseBottomSheetFragment() {
    companion object {
        @JvmStatic
        fun canShow(activity: BaseActivity, isLoggedIn: Boolean): Boolean {
            val isSystemNotificationEnabled =
                NotificationHelper.isSystemNotificationEnabled(activity)

            val prefs = activity.getSharedPreferences(
                "UIJoinNotificationSettingModal",
                Context.MODE_PRIVATE
            )
            // The default of true stands for "never shown yet". This key must match the one show
            // writes, or the sheet would keep reappearing.
            val shownDialog = prefs.getBoolean("shown4", true)
            return isLoggedIn && isSystemNotificationEnabled && shownDialog
        }

        @JvmStatic
        fun show(
            activity: BaseActivity
        ) {
            val prefs = activity.getSharedPreferences(
                "UIJoinNotificationSettingModal",
                Context.MODE_PRIVATE
            )
            // The flag is cleared before the sheet is displayed, so closing the sheet with the X
            // still counts as shown. The core-ktx edit block applies the change asynchronously by
            // default.
            prefs.edit {
                putBoolean("shown4", false)
            }
            val bottomSheet = UIJoinNotificationSettingModal().apply {
                // Replaces the default action so that it uses the activity passed in here.
                this.action = {
                    // 실시간 알림 받기 설정화면으로
                    activity.startActivity(
                        Intent(
                            activity,
                            NotificationSettingActivity::class.java
                        )
                    )
                }
            }
            // The tag names this sheet within the activity's fragment manager.
            bottomSheet.show(
                activity.supportFragmentManager,
                "UIJoinNotificationSettingModal"
            )
        }
    }

    /**
     * Runs when the confirm button is tapped. show() sets it; a sheet the fragment manager
     * recreates after a rotation or restore opens the notification settings screen the same way.
     */
    var action: () -> Unit = {
        requireActivity().startActivity(Intent(requireActivity(), NotificationSettingActivity::class.java))
    }

    /**
     * Lays out a title row with a close icon, a description, an illustration and one full-width
     * confirm button. onConfirm is the only callback exposed, so the preview can render the layout
     * without a host activity.
     */
    @Composable
    private fun drawContent(onConfirm: () -> Unit) {
        Column(
            modifier = Modifier
                .navigationBarsPadding()
                .padding(start = 20.dp, top = 30.dp, end = 20.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Row(
                modifier = Modifier
                    .padding(bottom = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f lets the title fill the remaining width, which pushes the close icon
                // to the end of the row.
                Text(
                    text = "실시간 알림 받기 ON",
                    modifier = Modifier
                        .weight(1f),
                    color = ColorPalette.COLOR_GRAY_1000,
                    fontSize = dpToSp(18.dp),
                    fontWeight = FontWeight.W700,
                    fontFamily = VXSPOQAFontFamily,
                )

                Icon(
                    modifier = Modifier
                        .clickableSingle {
                            // Closing only dismisses the sheet and never runs action, so the
                            // settings screen does not open.
                            dismiss()
                        },
                    painter = painterResource(id = R.drawable.ic_close_round_black),
                    contentDescription = "CLOSE",
                )
            }

            Text(
                text = "기기 알림이 켜져 있는 경우에만 발송되며 알림을 원치 않은 경우 아래 버튼을 통해 수신 거부할 수 있습니다.",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 40.dp, bottom = 24.dp),
                color = ColorPalette.COLOR_GRAY_400,
                fontSize = dpToSp(14.dp),
                fontWeight = FontWeight.W500,
                fontFamily = VXSPOQAFontFamily,
            )

            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 40.dp)
                    .size(width = 85.dp, height = 85.dp),
                painter = painterResource(id = R.drawable.ic_join_notification),
                contentDescription = "IMAGE",
            )

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Clip comes before clickableSingle so the touch feedback stays inside the rounded
                // corners. Height 52dp followed by wrapContentSize centres the label inside a 52dp
                // tall coloured bar.
                Text(
                    text = "기기 알림 설정 확인하러 가기",
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(8.dp))
                        .clickableSingle { onConfirm() }
                        .background(color = ColorPalette.COLOR_PRIMARY_600)
                        .height(52.dp)
                        .wrapContentSize(),
                    color = ColorPalette.COLOR_WHITE,
                    fontSize = dpToSp(16.dp),
                    fontWeight = FontWeight.W500,
                    fontFamily = VXSPOQAFontFamily
                )
            }
        }
    }

    @Preview(showBackground = true, showSystemUi = false)
    @Composable
    private fun drawPreview() {
        // Uses a no-op confirm callback so the preview needs neither an activity nor a dismiss.
        drawContent({})
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // createComposableView comes from the base sheet class. Its result is returned as the
        // fragment's root view.
        return createComposableView {
            drawContent {
                // The sheet is dismissed before action runs, so it is already closing by the time
                // the settings activity is started.
                this.dismiss()
                this.action()
            }
        }
    }
}
