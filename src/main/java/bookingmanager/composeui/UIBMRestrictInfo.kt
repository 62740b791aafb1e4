/*
 * Shows a full-screen white notice that booking is restricted, with an optional restriction date
 * and a bordered call button pinned to the bottom. A Box layers a text column aligned to the top
 * over a button row aligned to the bottom. Tapping the row turns the call string into a dial
 * intent and asks the given activity to start it. A preview function renders the screen with
 * sample values.
 */
package bookingmanager.composeui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_GRAY_100
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_500
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.composedClickable
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.main.MainActivityKt

/**
 * 예약 제한 정보 표시 화면
 */
@Composable
fun UIBMRestrictInfo(activity: BaseActivity?, call: String, date: String?){
    // Both children share this Box and are aligned separately, so the button stays at the bottom
    // edge however long the message text grows. The texts could overlap the button only if they
    // grew tall enough to reach it.
    Box (
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ){

        // The 20dp side padding matches the button row's padding, so the message and the button
        // line up on both edges.
        Column (
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(start = 20.dp, top= 30.dp, end= 20.dp)
                .fillMaxWidth()
                .align(Alignment.TopCenter)
        ) {
            /* 타이틀 */
            Text(
                text = stringResource(R.StringResources.bookingmanager_account_info_restrict_msg),
                color = COLOR_GRAY_1000,
                fontSize = dpToSp(14.0.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Left,
            )

            // date is joined to the label by string concatenation, and the line is hidden when
            // date is null.
            if (date != null) Text(
                text = stringResource(R.StringResources.bookingmanager_account_info_restrict_date_msg) + " " + date,
                color = COLOR_GRAY_400,
                fontSize = dpToSp(14.0.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Left,
                modifier = Modifier
                    .padding(top = 12.dp)
            )
        }

        /* 버튼 */
        Row (
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp, bottom = 30.dp)
                .fillMaxWidth()
                .height(52.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color.White)
                .border(width = 1.dp, color = COLOR_GRAY_100, shape = RoundedCornerShape(8.dp))
                .align(Alignment.BottomCenter)
                .composedClickable {
                    // The call string goes to Uri.parse exactly as received, with no scheme added
                    // here, so its format is up to the caller. ACTION_DIAL opens the dialer with
                    // the number filled in and does not place the call.
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse(call))
                    // When activity is null, the safe call skips startActivity, so tapping the
                    // button does nothing.
                    activity?.startActivity(intent)
                }
        ) {

            // The content description is null because the icon is decorative and the text beside
            // it names the action.
            Image(
                painter = painterResource(id = R.DrawableIds2.ic_bm_call),
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .size(20.dp)
            )

            // The 10dp start padding sets the gap after the 20dp icon, and the row's centered
            // arrangement keeps the icon and label together in the middle of the button.
            Text(
                text = stringResource(R.StringResources.bookingmanager_account_info_restrict_call_btn),
                color = COLOR_GRAY_500,
                fontSize = dpToSp(16.0.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Left,
                modifier = Modifier
                    .padding(start = 10.dp)
            )

        }

    }

}

/**
 * The preview passes a non-null date, so the date line is rendered, and it passes the call string
 * without a scheme.
 */
@Preview
@Composable
fun UIBMRestrictInfoPreview() {
    UIBMRestrictInfo(MainActivityKt(), "1234-5678", "2022.12.30")
}
