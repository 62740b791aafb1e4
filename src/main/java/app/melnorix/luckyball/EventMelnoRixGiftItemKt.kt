/*
 * Builds the gift section of the lucky-ball event screen: for each gift entry it draws a separator
 * band, then a padded column with a title, two description lines, an image card and an optional
 * button with a caption. While laying out, each column writes its vertical offset into the
 * caller's tabScrollToPositionList, shifted by one slot. A tap on the button opens the entry's
 * deep link through the activity and its launcher, then logs the tap with values derived from the
 * entry.
 */
package app.melnorix.luckyball

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.telrerex.common.composeui.clickable
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.event.EventMelnoRixActivity
import com.dramedex.tf1.telrerex.data.model.event.GiftList

@Composable
fun UIEventMelnoRixGiftItem(
    activity: EventMelnoRixActivity,
    list:ArrayList<GiftList>?,
    tabScrollToPositionList:ArrayList<Float>
){

    // A null list draws nothing. A non-null list gets one separator band and one section per
    // entry, so the first section also has a band above it.
    list?.forEachIndexed { index, data ->
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(Color(0xFFC2C9D6))
        )
        // Drawn right under the 1dp line, this forms a 10dp band: a darker 1dp edge over a 9dp
        // light strip.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(9.dp)
                .background(Color(0xFFE6EBF0))
        )
        // The positioning callback runs again whenever the column's layout position changes, so
        // the stored offsets track the latest layout.
        Column(
            modifier = Modifier
                .onGloballyPositioned { coordinates ->
                    try {
                        // ArrayList.set does not grow the list, so the caller must size it ahead.
                        // For example, three gifts write slots 1, 2 and 3, so the list needs at
                        // least four elements. A list that is too short throws
                        // IndexOutOfBoundsException, which is swallowed, and that offset is simply
                        // not stored. The y value is relative to this column's parent layout, not
                        // to the screen.
                        tabScrollToPositionList[index + 1] = coordinates.positionInParent().y
                    } catch (e: Exception) {}
                }
                .padding(start = 22.dp, end = 22.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // Null text fields become empty strings, so each Text and its top padding still take
            // up vertical space.
            Text(
                modifier = Modifier.padding(top = 60.dp),
                text = data.giftLabelTitle ?: "",
                color = ColorPalette.COLOR_KAKAOVX_PRIMARY,
                fontSize = dpToSp(16.dp),
                fontFamily = VXSPOQAFontFamily,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Left
            )
            Text(
                modifier = Modifier.padding(top = 24.dp),
                text = data.description ?: "",
                color = ColorPalette.COLOR_GRAY_900,
                fontSize = dpToSp(22.dp),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Left
            )
            Text(
                modifier = Modifier.padding(top = 24.dp),
                text = data.description2 ?: "",
                color = ColorPalette.COLOR_GRAY_400,
                fontSize = dpToSp(18.dp),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Left
            )

            // 이미지 데드 영역
            Column(
                modifier = Modifier
                    .padding(top = 32.dp, bottom = 80.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(20.dp))
                    .border(
                        1.dp,
                        Color(0xFFE6EBF0),
                        RoundedCornerShape(20.dp)
                    )
                    .background(Color(0xFFF1F3F5)),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // ContentScale.Fit keeps the image's aspect ratio within the card width minus 40dp
                // on each side.
                AsyncImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 40.dp, top = 37.dp, end = 40.dp),
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(data.giftDescImgUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    contentScale = ContentScale.Fit
                )
                // 버튼 데드 영역
                data.giftButtonTxt
                    .takeIf { it.isNullOrEmpty().not() }
                    ?.run {
                        // Drawn only when giftButtonTxt is non-null and non-empty. A 56dp corner
                        // radius on a 53dp-high box is more than half its height, so the ends are
                        // fully round.
                        Box(
                            modifier = Modifier
                                .padding(top = 16.dp)
                                .height(53.dp)
                                .clip(RoundedCornerShape(56.dp))
                                .background(Color(0xFF2E333A))
                                .clickable {
                                    // A null giftButtonLink is passed as an empty string. The deep
                                    // link is redirected before the log call runs.
                                    DeepLinkHelper.redirectDeeplink(
                                        activity,
                                        data.giftButtonLink ?: "",
                                        activity.launcherAfterEventBottomActivity
                                    )
                                    // The last two log values depend only on giftSeq 108. For 108
                                    // with a link containing "type=InsuranceProductView" in any
                                    // letter case, they are "joinBtn" and "join". For 108 with
                                    // another link and getGiftYN "Y", they are "joinBtn" and
                                    // "check". For 108 in every other case, they are "joinBtn" and
                                    // "". For any other giftSeq, both are "".
                                    LogHelper.getInstance().setLog(LogHelper.EventName.luckyball_additional_btn_tap.name,
                                        "giftSeq", data.giftSeq.toString(),
                                        if(data.giftSeq == 108L) "joinBtn" else "",
                                        if(data.giftSeq != 108L) ""
                                        else if(data.giftButtonLink?.lowercase()?.contains("type=insuranceproductview") == true) "join"
                                        else if(data.getGiftYN == "Y") "check"
                                        else "")
                                },
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Here this@run is the non-empty giftButtonTxt that passed the takeIf
                            // check.
                            Text(
                                modifier = Modifier
                                    .padding(start = 32.dp,end = 32.dp)
                                    .align(Alignment.Center),
                                text = this@run,
                                color = Color(0xFFFFFFFF),
                                fontSize = dpToSp(18.dp),
                                fontFamily = VXSPOQAFontFamily,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Left
                            )
                        }
                    }

                // 버튼 하단 안내 문구 영역
                data.giftButtonDescription
                    .takeIf { it.isNullOrEmpty().not() }
                    ?.run {
                        // The caption appears only for a non-empty giftButtonDescription. Its 20dp
                        // bottom padding is the only spacing below the content inside the card.
                        Text(
                            modifier = Modifier.padding(
                                top = 13.dp,
                                bottom = 20.dp
                            ),
                            text = this ?: "",
                            color = Color(0xFF818C98),
                            fontSize = dpToSp(12.dp),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center
                        )
                    }
            }
        }
    }
}
