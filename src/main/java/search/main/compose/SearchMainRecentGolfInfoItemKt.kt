/*
 * Draws one fixed-width card for a RecentGolfInfo, with a course image, its name and an optional
 * badge, the short address and distance, and the green fee with a star score. A tap opens
 * ElriTroActivity for the card's golfInfoSeq through the activity and launcher held in
 * SearchMainState, then logs a click event. Whether the badge shows depends on a lookup in
 * StaticDataHelper, not on the RecentGolfInfo itself. A preview composable feeds the card sample
 * data.
 */
package search.main.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.resources.R
import app.search.state.SearchMainState
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.telrerex.common.composeui.composedClickable
import com.telrerex.helper.AdjustEventHelper
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import com.telrerex.view.elritro.ElriTroActivity
import com.dramedex.tf1.telrerex.data.model.search_v2.RecentGolfInfo

/**
 * Stateless card that reads everything from its two arguments. uiState is used only inside the
 * click handler, so the card renders even when uiState.act is null.
 */
@Composable
fun UISearchMainRecentGolfInfoItem(
    uiState: SearchMainState,
    recentGolfInfo: RecentGolfInfo,
) {
    // The focus date is read from VXCalendarDayAndWeek when the card is tapped, not when it is
    // composed, so it follows later calendar changes. If uiState.act is null, navigation is
    // skipped but the click event is still logged. The activity result goes to
    // act.launcherAfterElriTroActivity.
    val onClick = {
        uiState.act?.let { act ->
            ElriTroActivity.startActivityForResult(
                from = act,
                gfSeq = recentGolfInfo.golfInfoSeq,
                date = VXCalendarDayAndWeek.getMainFocusDateStr(),
                launcher = act.launcherAfterElriTroActivity
            )
        }
        AdjustEventHelper.search_recent_golfinfo_list_click()
    }

    // Modifier order matters here. The white background is drawn before the end padding, so the
    // card is 157 + 10 = 167dp wide, with a 10dp white strip on its end that spaces out
    // neighbouring cards. Clip, border and the click area are applied after the padding, so they
    // cover only the inner 157dp.
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(start = 0.dp, top = 0.dp, end = 10.dp, bottom = 0.dp)
            .clip(RoundedCornerShape(2.dp))
            .width(157.dp)
            .border(
                width = 1.dp,
                color = Color(0xFFF0F0F0),
                shape = RoundedCornerShape(2.dp),
            )
            .composedClickable(onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // If loading imgB fails, Coil shows R.drawable.img_b instead. FillBounds stretches the
        // picture to exactly 157x114dp without keeping its aspect ratio. Only the top corners are
        // rounded, so the image follows the card's 2dp outline.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(recentGolfInfo.imgB)
                .error(R.drawable.img_b)
                .crossfade(enable = true)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = 2.dp, topEnd = 2.dp, bottomStart = 0.dp, bottomEnd = 0.dp))
                .width(157.dp)
                .height(114.dp),
            contentScale = ContentScale.FillBounds
        )
        // Name row. The name has weight 1f, so it takes only the width the badge leaves and is
        // ellipsized, which keeps the badge visible.
        Row(
            modifier = Modifier
                .padding(
                    start = 12.dp,
                    top = 12.dp,
                    end = 12.dp,
                    bottom = 0.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = recentGolfInfo.golfInfoName,
                modifier = Modifier
                    .weight(weight = 1f)
                    .wrapContentHeight()
                ,
                color = COLOR_GRAY_1000,
                fontSize = dpToSp(17.dp),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Start,
                overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Any Throwable from the lookup, including an unknown golfInfoSeq, becomes null. The
            // card then renders without the badge instead of failing.
            val golfInfo = try {
                StaticDataHelper.instance.selectGolfInfo(recentGolfInfo.golfInfoSeq)
            } catch (e: Throwable) {
                null
            }
            // Comparing with true treats both a null golfInfo and a false flag as "no badge", so
            // the icon and label appear together or not at all.
            if (golfInfo?.isMidazoAllOpen == true) {
                Image(
                    painter = painterResource(id = R.drawable.ic_midazo_openall),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            start = 0.dp,
                            top = 0.dp,
                            end = 2.dp,
                            bottom = 0.dp
                        )
                        .size(16.dp),
                    contentScale = ContentScale.Fit
                )
                // Fixed label shown next to the icon, bold and smaller than the 17dp name.
                Text(
                    text = "모든 티타임",
                    color = COLOR_GRAY_1000,
                    fontSize = dpToSp(13.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Start,
                    maxLines = 1
                )
            }
        }
        // Second line. The address and the distance are dimmed to 60% opacity and split by a
        // separator.
        Row(
            modifier = Modifier
                .padding(
                    start = 12.dp,
                    top = 3.dp,
                    end = 12.dp,
                    bottom = 0.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = recentGolfInfo.addressShort,
                modifier = Modifier
                    .alpha(alpha = 0.6f)
                ,
                color = COLOR_GRAY_1000,
                fontSize = dpToSp(14.dp),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Start,
                overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The separator is drawn fainter (50%) and smaller than the texts around it, with 7dp
            // of space on each side.
            Text(
                text = "|",
                modifier = Modifier
                    .padding(
                        start = 7.dp,
                        top = 0.dp,
                        end = 7.dp,
                        bottom = 0.dp
                    )
                    .alpha(alpha = 0.5f)
                ,
                color = COLOR_GRAY_1000,
                fontSize = dpToSp(12.dp),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Start
            )
            // No overflow is set, so with maxLines = 1 a long distance text is clipped rather than
            // ellipsized.
            Text(
                text = recentGolfInfo.totalDistanceText,
                modifier = Modifier
                    .alpha(alpha = 0.6f)
                ,
                color = COLOR_GRAY_1000,
                fontSize = dpToSp(14.dp),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Start,
                maxLines = 1
            )
        }
        // SpaceBetween, together with the fee's weight, pushes the star rating to the end edge of
        // the card.
        Row(
            modifier = Modifier
                .padding(all = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null fee shows as empty text. An empty string does not equal the marker value, so
            // it keeps the primary colour and not the grey one.
            Text(
                text = recentGolfInfo.greenFeeString ?: "",
                modifier = Modifier
                    .weight(weight = 1f)
                    .wrapContentHeight()
                ,
                // a fee that only refers to the homepage is shown in grey
                color = if (recentGolfInfo.greenFeeString == "홈페이지참조") Color(0xFFD2D2D2) else COLOR_KAKAOVX_PRIMARY,
                fontSize = dpToSp(16.dp),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Start,
                overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Star icon and score kept as one group, so they stay together at the end of the row.
            Row (
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 2dp bottom padding raises the 12dp star slightly so it lines up with the
                // score text.
                Image(
                    painter = painterResource(id = R.drawable.ic_green_star),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            start = 0.dp,
                            top = 0.dp,
                            end = 2.dp,
                            bottom = 2.dp
                        )
                        .size(12.dp),
                    contentScale = ContentScale.Fit
                )
                // The score is shown in its plain toString form, with no formatting applied here.
                Text(
                    text = recentGolfInfo.avgStarScoreRound.toString(),
                    color = COLOR_GRAY_1000,
                    fontSize = dpToSp(14.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Start,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Design-time preview only. It uses a default SearchMainState and so depends on no real activity.
 */
@Preview
@Composable
fun UISearchMainRecentGolfInfoItemPreview() {
    // Only some RecentGolfInfo fields are passed, and the rest take their constructor defaults.
    // The StaticDataHelper lookup for golfInfoSeq 315000 still runs, and if it fails the preview
    // simply shows no badge.
    UISearchMainRecentGolfInfoItem(
        uiState = SearchMainState(),
        recentGolfInfo = RecentGolfInfo(
            greenFeeDP = "85000",
            golfInfoName = "경주",
            datelow = 85000,
            addressShort = "경북 경주",
            avgStarScore = 4.0,
            golfInfoSeq = 315000
        )
    )
}
