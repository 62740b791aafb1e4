/*
 * Draws a full-width 61dp bar for the event list screen. The left side shows a gift label, and the
 * right side shows a bold count with a "개" suffix followed by an arrow icon, all read from the
 * shared eventGiftInfo state. Tapping anywhere on the bar opens EventDetailActivity for eventId
 * and logs the tap through LogHelper. Because the texts read eventGiftInfo.value during
 * composition, the bar recomposes whenever the caller assigns new gift info to that state.
 */
package app.event.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.VXKakaoFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.event.EventGiftInfo
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.event.EventDetailActivity
import com.dramedex.tf1.telrerex.view.event.EventListActivity

@Composable
fun UIEventListTopBar(activity: EventListActivity, eventId : String?, eventGiftInfo: MutableState<EventGiftInfo?>) {
    Row (modifier = Modifier
        .fillMaxWidth()
        .height(61.dp)
        .background(color = Color(0xFF2E333A))
        .composedClickable {
            EventDetailActivity.startActivity(activity, eventId, null)
            LogHelper.getInstance().mypage_luckyball_received_btn_tap()
        },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null state, a null eventInfo or a null left text all fall back to an empty label, so
        // the bar still lays out before data arrives.
        val leftTxt = eventGiftInfo.value?.eventInfo?.eventTopGiftLText ?: ""
        Text(
            text = leftTxt,
            modifier = Modifier.padding(start = 20.dp),
            color = Color(0xFFFFFFFF),
            fontSize = 18.dp.dpToSp(),
            fontFamily = VXKakaoFontFamily,
            textAlign = TextAlign.Left
        )

        Row(modifier = Modifier.padding(end = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The suffix is added only when a right text exists: "3" becomes "3개", while null
            // yields an empty string with no lone suffix.
            val rightTxt = eventGiftInfo.value?.eventInfo?.eventTopGiftRText?.plus("개") ?: ""
            Text(
                text = rightTxt,
                modifier = Modifier.padding(start = 20.dp, end = 8.dp),
                color = Color(0xFFFFFFFF),
                fontSize = 18.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = VXKakaoFontFamily,
                textAlign = TextAlign.Left
            )

            // A null contentDescription makes accessibility services treat the arrow as
            // decorative.
            Image(painter = painterResource(R.DrawableIds2.iv_event_rightarrow),
                contentDescription = null,
                contentScale = ContentScale.Fit)
        }

    }
}
