/*
 * Renders the white bottom panel for the course in state.vm.currentMapInfo: an 80dp thumbnail with
 * a remaining-team count, a tappable name row, an address/distance/score line, a scrollable badge
 * row, and then either a service-apply banner or a horizontal list of time slots. All data is read
 * from the passed state, and a missing value along the currentMapInfo?.mapResult chain falls back
 * to a default or hides its element. User actions leave only as BradeRiaObj.BottomEvent values
 * through onEventSent, so the caller owns every state change. The only local state is a flag that
 * tracks whether the course name overflows.
 */
package app.braderia

import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R.DrawableIds2
import app.theme.COLOR_CASH_BLUE
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_PRIMARY_600
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import app.util.AppUtils
import com.dramedex.tf1.telrerex.common.composeui.UIMidaZo
import com.telrerex.common.composeui.clickableSingle
import com.telrerex.common.composeui.getColor
import com.telrerex.helper.StaticDataHelper
import kotlin.math.roundToInt

/**
 * Stateless apart from nameIsOverflow. It recomposes whenever the caller passes a new state, and
 * every tap is forwarded to onEventSent rather than handled here.
 */
@Composable
fun UIBradeRiaBottomContent(
    state: BradeRiaObj.BradeRiaState,
    onEventSent: (event: BradeRiaObj.BottomEvent) -> Unit
) {
    val vMidazoList = state.vm.vMidazoList

    // Set from the name Text's onTextLayout. When true, the name gets weight(1f), so it shrinks
    // and ellipsizes instead of pushing the arrow icon off the row. The first layout is measured
    // without weight, and a second composition applies it once overflow is seen.
    var nameIsOverflow by remember { mutableStateOf(false) }
    // A missing golfInfoSeq is passed as 0, and the result is treated as nullable, so a failed
    // lookup simply leaves the all-open badge off.
    val golfInfo = StaticDataHelper.getInstance().selectGolfInfo(state.vm.currentMapInfo?.golfInfoSeq ?: 0)

    // Requires both the "Y" flag and a non-empty icon value, because that value is also parsed
    // below to build the cashback text.
    val hasCashBack = state.vm.currentMapInfo?.mapResult?.isResCashBack == "Y" && !TextUtils.isEmpty(state.vm.currentMapInfo?.mapResult?.isResCashBackIco)
    val isUserJoinedGolfCourse = state.vm.currentMapInfo?.mapResult?.golfJoinStatus == "1"
    // Requires isResCashBack not to be "Y", so this badge and hasCashBack can never both be true.
    // Only the join badge can sit beside either of them.
    val isMidaZoAlOpenScheduled = golfInfo?.isMidazoAllOpen == true && state.vm.currentMapInfo?.mapResult?.isResCashBack != "Y"
    // Centers the info row and spaces the badge row when any badge is shown
    val hasBadge = (state.vm.currentMapInfo?.mapResult?.isResCashBack == "Y" && !TextUtils.isEmpty(state.vm.currentMapInfo?.mapResult?.isResCashBackIco))
            || (state.vm.currentMapInfo?.mapResult?.isResCashBack == "Y" && !TextUtils.isEmpty(state.vm.currentMapInfo?.mapResult?.isResCashBackIco) && state.vm.currentMapInfo?.mapResult?.golfJoinStatus == "1")
            || state.vm.currentMapInfo?.mapResult?.golfJoinStatus == "1"
            || isMidaZoAlOpenScheduled

    // clip comes before background so the white fill follows the rounded top corners. In the other
    // order the background would be painted as a full rectangle.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(Color.White)
            .padding(bottom = 48.dp)
    ) {
        // 골프장 정보
        Row(
            verticalAlignment = if (hasBadge) Alignment.CenterVertically else Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 30.dp)
        ) {
            // The thumbnail box is fixed at 80dp and clipped to 6dp corners, so the translucent
            // strip drawn over the image is rounded the same way.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .size(80.dp)
                    .clip(RoundedCornerShape(6.dp))
            ) {
                val context = LocalContext.current

                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(runCatching {
                            // If getGolfImg throws, runCatching substitutes img_c. The .error()
                            // call below covers the other case, where a valid model fails to load.
                            AppUtils.getGolfImg(state.vm.currentMapInfo?.mapResult?.golfInfo)
                        }.getOrDefault(DrawableIds2.img_c))
                        .error(DrawableIds2.img_c)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .size(80.dp)
                        .clip(RoundedCornerShape(6.dp))
                )

                // Aligned to BottomStart inside the 80dp box, this strip overlays the lower part
                // of the image. It uses a translucent black fill so the white count text stays
                // readable on any photo.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(getColor("#B3000000"))
                        .align(Alignment.BottomStart)
                ) {
                    // timeCnt defaults to 0 when the result is missing. That is the same test used
                    // below to choose between the banner and the time list.
                    Text(
                        text = "잔여 ${state.vm.currentMapInfo?.mapResult?.timeCnt ?: 0}팀",
                        color = Color.White,
                        fontSize = 13.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .padding(top = 5.dp, bottom = 5.dp)
                            .fillMaxWidth()
                    )
                }
            }
            Column(
                verticalArrangement = Arrangement.Center,
                modifier = Modifier.padding(start = 12.dp)
            ) {
                Row(
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .padding(end = 20.dp)
                        .clickableSingle {
                            // The whole name row is the tap target, including the arrow, and it
                            // sends ClickGolfInfoName.
                            onEventSent.invoke(BradeRiaObj.BottomEvent.ClickGolfInfoName)
                        }
                ) {

                    // maxLines = 1 with Ellipsis only cuts the text once weight(1f) bounds its
                    // width. Without the weight, the name would take its full width first.
                    Text(
                        text = "${state.vm.currentMapInfo?.mapResult?.golfInfo?.golfInfoName}",
                        color = COLOR_GRAY_1000,
                        fontSize = 16.dp.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        modifier = if (nameIsOverflow) Modifier.weight(1f) else Modifier,
                        onTextLayout = { textLayoutResult: TextLayoutResult ->
                            nameIsOverflow = textLayoutResult.hasVisualOverflow
                        },
                    )

                    Image(
                        painter = painterResource(id = DrawableIds2.ic_bm_guide_arrow_right),
                        contentDescription = null
                    )

                }

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(top = 8.dp)
                ) {
                    // TextUtils.isEmpty treats null and "" alike, so the address and its trailing
                    // dot are dropped together. The line then starts with the distance.
                    if (!TextUtils.isEmpty(state.vm.currentMapInfo?.mapResult?.golfInfo?.addressShort)) {
                        Text(
                            text = String.format("%s", state.vm.currentMapInfo?.mapResult?.golfInfo?.addressShort),
                            color = COLOR_GRAY_400,
                            fontSize = 14.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Start
                        )
                        Image(
                            painter = painterResource(id = DrawableIds2.ic_dot_gray_500),
                            contentDescription = null,
                            contentScale = ContentScale.Fit,
                            modifier = Modifier.padding(start = 3.3.dp, end = 3.3.dp)
                        )
                    }

                    // Integer division by 1000 truncates rather than rounds, and a missing
                    // distance shows as "0km". For example, a totalDistance of 15800 is shown as
                    // "15km".
                    Text(
                        text = String.format("%dkm", (state.vm.currentMapInfo?.mapResult?.totalDistance ?: 0) / 1000),
                        color = COLOR_GRAY_400,
                        fontSize = 14.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Start
                    )
                    Image(
                        painter = painterResource(id = DrawableIds2.ic_dot_gray_500),
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                        modifier = Modifier.padding(start = 3.3.dp, end = 3.3.dp)
                    )
                    Image(
                        painter = painterResource(id = DrawableIds2.ic_green_star),
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                        modifier = Modifier
                            .padding(end = 2.dp)
                            .size(14.dp)
                    )
                    Text(
                        text = state.vm.currentMapInfo?.mapResult?.avgStarScore.toString(),
                        color = COLOR_GRAY_400,
                        fontSize = 14.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Start
                    )
                }

                // This row scrolls horizontally so several badges fit beside the thumbnail. Its
                // top padding is 0 when hasBadge is false, so an empty row adds no height.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .horizontalScroll(rememberScrollState())
                        .padding(top = if (hasBadge) 8.dp else 0.dp)
                ) {
                    if (hasCashBack) {
                        // A null icon value becomes 0f. A string that is not numeric is not
                        // guarded here.
                        val cashBack = state.vm.currentMapInfo?.mapResult?.isResCashBackIco?.toFloat() ?: 0f
                        // The value 0 shows the generic discount label, and 0.1 to 0.9 is scaled
                        // to thousands. For example, "0.3" gives 0.3 × 10 = 3, so "3천원환급". Any
                        // other value, such as "2", is shown as it stands with the ten-thousand
                        // unit: "2만원환급".
                        val cashBackText = when {
                            cashBack == 0f -> "환급할인"
                            cashBack in 0.1f..0.9f -> "${(cashBack * 10).roundToInt()}천원환급"
                            else -> "${state.vm.currentMapInfo?.mapResult?.isResCashBackIco}만원환급"
                        }
                        Text(
                            text = cashBackText,
                            color = COLOR_CASH_BLUE,
                            fontSize = 14.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Start
                        )
                    }

                    // This appears only when cashback is absent, because of how
                    // isMidaZoAlOpenScheduled is defined. It therefore takes the cashback label's
                    // place at the start of the row.
                    if (isMidaZoAlOpenScheduled) {
                        Text(
                            text = "모든 티타임",
                            color = COLOR_PRIMARY_600,
                            fontSize = 14.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Start
                        )
                    }

                    // The separator dot is drawn only when the join label follows another badge,
                    // so the row never begins with a dot.
                    if (isUserJoinedGolfCourse && (hasCashBack || isMidaZoAlOpenScheduled)) {
                        Image(
                            painter = painterResource(id = DrawableIds2.ic_dot_gray_500),
                            contentDescription = null,
                            contentScale = ContentScale.Fit,
                            modifier = Modifier.padding(start = 3.3.dp, end = 3.3.dp)
                        )
                    }

                    if (isUserJoinedGolfCourse) {
                        Text(
                            text = "조인모집가능",
                            color = COLOR_GRAY_400,
                            fontSize = 14.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Start
                        )
                    }
                }
            }

        }

        // With zero remaining teams, a service-apply banner replaces the time list. If requestYN
        // is anything other than "N", or the applyType is unknown, nothing is drawn below the info
        // row.
        if ((state.vm.currentMapInfo?.mapResult?.timeCnt ?: 0) == 0) {
            if (state.vm.currentMapInfo?.mapResult?.serviceApplyInfo?.requestYN == "N") {
                // Each known applyType maps to a banner drawable, and the value 0 marks an unknown
                // type. The check below relies on real resource ids being positive.
                val applyTypeIcon = when (state.vm.currentMapInfo?.mapResult?.serviceApplyInfo?.applyType) {
                    "11" -> DrawableIds2.ic_map_reopentee
                    "21" -> DrawableIds2.ic_map_openrun
                    "31" -> DrawableIds2.ic_map_teetimeopen_alaram
                    else -> 0
                }
                // Guards painterResource, which would fail if given the 0 placeholder id.
                if (applyTypeIcon > 0) {
                    Image(
                        painter = painterResource(id = applyTypeIcon),
                        contentDescription = null,
                        contentScale = ContentScale.FillWidth,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 20.dp, top = 27.6.dp, end = 20.dp)
                            .clickableSingle {
                                // The event is chosen by reading applyType again at tap time. It
                                // uses the same three codes as the icon mapping, so the banner
                                // shown and the event sent stay paired. An unmatched code sends
                                // nothing.
                                when (state.vm.currentMapInfo?.mapResult?.serviceApplyInfo?.applyType) {
                                    "11" -> onEventSent.invoke(BradeRiaObj.BottomEvent.ClickRemains)
                                    "21" -> onEventSent.invoke(BradeRiaObj.BottomEvent.ClickOpenRun)
                                    "31" -> onEventSent.invoke(BradeRiaObj.BottomEvent.ClickOpenAlarm)
                                }
                            }
                    )
                }
            }
        } else {
            // The top padding of 15 is applied only when vMidazoList has items, so an empty list
            // takes no vertical space.
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = (if (vMidazoList.isEmpty()) 0 else 15).dp)
            ) {
                // Each item's selected state comes from midazo.isSelected in the list, so
                // highlighting changes only when the caller supplies a new list.
                itemsIndexed(vMidazoList) { index, midazo ->
                    if (index == 0) {
                        // The 20dp leading gap is emitted inside the first item rather than as
                        // contentPadding. It therefore scrolls away together with that item.
                        Spacer(modifier = Modifier.width(20.dp))
                    }
                    // The third argument is true only for the last index, for example index 4 in a
                    // five-item list, so UIMidaZo can style the trailing item differently.
                    UIMidaZo(
                        midazo,
                        midazo.isSelected,
                        index == vMidazoList.size - 1,
                        { serviceApplyInfo ->
                            if (serviceApplyInfo != null) {
                                // A null serviceApplyInfo is dropped, so ClickTimeButton is only
                                // ever sent with a value.
                                onEventSent.invoke(BradeRiaObj.BottomEvent.ClickTimeButton(serviceApplyInfo))
                            }
                        },
                        { selectedMidazo ->
                            try {
                                // An exception thrown by the event handler is caught and printed,
                                // so a failing selection does not propagate out of the click
                                // callback.
                                onEventSent.invoke(BradeRiaObj.BottomEvent.ClickTimeSelect(selectedMidazo))
                            } catch (e: Exception) {
                                // Only the stack trace is logged, and the list stays as it was.
                                e.printStackTrace()
                            }
                        }
                    )
                }
            }
        }

    }
}

/**
 * The body is empty, so the preview renders nothing. It needs a BradeRiaState to show the real
 * content.
 */
@Composable
@Preview
private fun UIBradeRiaBottomContentPreView() {
}
