/*
 * Renders a plan management screen from a NordaLixManageInfo: a title, label/value rows for
 * payment amount, registration date and plan name, a link row to the system notification settings,
 * an optional cancellation notice, an info card and a cancel button. Because the body runs inside
 * with(info), names such as paymentInfo and nordaLixManageCancelDescription are read from the info
 * argument. The cancel button only sets the shared cancelNordaLixShowDialog state to true, and
 * nothing in this code sets it back to false. The notification row launches the settings screen
 * through the passed activity.
 */
package com.dramedex.tf1.telrerex.view.nordalix

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.resources.StringResources
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_500
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.UIRoundButton
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.aicall.NordaLixManageInfo

/**
 * The function body is the with(info) block, so the composable's result is whatever the Column
 * call returns.
 */
@Composable
internal fun NordaLixManageContent(
    info: NordaLixManageInfo,
    cancelNordaLixShowDialog: MutableState<Boolean>,
    activity: NordaLixDetailActivity
) = with(info) {
    // Declared inside the composable, so a fresh local function is created on each recomposition;
    // it only builds and starts an Intent and keeps no state.
    fun startNotificationSettingsActivity() {
        activity.startActivity(
            Intent().apply {
                // API 26 and later offer a per-app notification settings screen addressed by
                // EXTRA_APP_PACKAGE; below that, the else branch opens the general app details
                // screen through a "package:" URI instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    putExtra(Settings.EXTRA_APP_PACKAGE, activity.applicationInfo.packageName)
                } else {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    addCategory(Intent.CATEGORY_DEFAULT)
                    data = Uri.parse("package:" + activity.applicationInfo.packageName)
                }
            }
        )
    }

    // The clickable with no indication and an empty onClick takes taps on the background without a
    // ripple, so touches stop at this screen.
    Column(
        modifier = Modifier.fillMaxSize()
            .background(Color.White)
            .clickable(MutableInteractionSource(), null, onClick = {}),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Text(text = stringResource(StringResources.round_plan_manage_title),
            modifier = Modifier.padding(start = 20.dp, top = 24.dp, end = 20.dp),
            color = COLOR_GRAY_1000,
            fontSize = 18.dp.dpToSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily)

        Row(modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 16.dp, end = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            Text(text = stringResource(StringResources.payment),
                color = COLOR_GRAY_500,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily)
            // The weighted Spacer takes all free width, pushing the value text to the right edge;
            // each row below uses the same label, spacer and value layout.
            Spacer(Modifier.weight(1f))
            Text(text = paymentInfo.amountDP,
                color = COLOR_GRAY_1000,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily)
        }
        Row(modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 10.dp, end = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            Text(text = stringResource(StringResources.round_plan_manage_adddate_title),
                color = COLOR_GRAY_500,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily)
            Spacer(Modifier.weight(1f))
            Text(text = paymentInfo.regDate,
                color = COLOR_GRAY_1000,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily)
        }
        Row(modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 10.dp, end = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            Text(text = stringResource(StringResources.round_plan_manage_plan_title),
                color = COLOR_GRAY_500,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily)
            Spacer(Modifier.weight(1f))
            Text(text = paymentInfo.planName,
                color = COLOR_GRAY_1000,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily)
        }
        // The clickable modifier sits on the whole row, so tapping the label or the empty space
        // also opens notification settings, not only the underlined text.
        Row(modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 10.dp, end = 20.dp).composedClickable {
            startNotificationSettingsActivity()
        },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            Text(text = stringResource(StringResources.round_plan_manage_noti_setting_title),
                color = COLOR_GRAY_500,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily)
            Spacer(Modifier.weight(1f))
          // This text is styled as a link: it has its own fixed color and is the only underlined
          // text on the screen.
          Text(text = stringResource(StringResources.round_plan_manage_direct_move_title),
            color = Color(color = 0xff448fff),
            fontSize = 14.dp.dpToSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily,
            style = TextStyle(textDecoration = TextDecoration.Underline))
        }

       // The notice card appears only when freeYN equals exactly "N"; any other value, for example
       // "Y" or a lowercase "n", hides it.
       if (paymentInfo.freeYN == "N") {
           Card(modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp).fillMaxWidth(),
               shape = RoundedCornerShape(4.dp),
               backgroundColor = Color(color = 0x1AEA5656),
               elevation = 0.dp,
               content = nordaLixManageCancelDescription)
        }
        // weight(1f) lets this card fill the vertical space left in the Column, which keeps the
        // button near the bottom. ManageInfoContent(info) returns a composable lambda that is
        // invoked right away.
        Card(modifier = Modifier.padding(start = 20.dp, top = 30.dp, end = 20.dp).fillMaxWidth().weight(1f),
            shape = RoundedCornerShape(6.dp),
            backgroundColor = COLOR_GRAY_10,
            elevation = 0.dp,
            content = {

                ManageInfoContent(info)()
            }
        )

        // Together with the Spacer after the button, this keeps 30dp of space above and below the
        // cancel button.
        Spacer(Modifier.height(30.dp))

        // remember keyed on the state object reuses the same click lambda across recompositions
        // and builds a new one only when a different MutableState is passed in.
        UIRoundButton(true,
            buttonText = stringResource(StringResources.round_plan_manage_cancel_btn),
            textColor = Color.White,
            modifier = Modifier.padding(start = 20.dp, end = 20.dp),
            onClick = remember(cancelNordaLixShowDialog) { { cancelNordaLixShowDialog.value = true } })

        Spacer(Modifier.height(30.dp))
    }
}
