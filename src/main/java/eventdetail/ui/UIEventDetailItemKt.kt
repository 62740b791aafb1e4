/*
 * Renders the event detail gift list as a lazy column of rounded cards, or a centred empty-state
 * message when the list is null or empty. Each card branches on giftType: "1" shows the coupon
 * artwork, couponName, regDate and closeDate, while any other value shows the other artwork,
 * giftItemName, joinDate, a booking line and a tappable join text. status decides which cards are
 * faded and which get an overlay image at the right end. Tapping the join text opens a deep link
 * through the activity and then logs an event whose label depends on status.
 */
package eventdetail.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXKakaoFontFamily
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.event.EventDetailActivity

/**
 * The activity is passed to the deep-link helper and supplies its
 * launcherAfterEventBottomActivity, so a card tap can start a flow whose result that activity
 * handles.
 */
@Composable
fun UIEventDetailItem(
    act: EventDetailActivity,
    messageTotalEmpty: String?,
    itemGiftList: ArrayList<com.dramedex.tf1.telrerex.data.model.event.GiftItemList>?) {
    // Null and empty lists both fall through to the empty-state text, so the smart cast on
    // itemGiftList below is guaranteed non-null.
    if (itemGiftList.isNullOrEmpty()) {
        UINoListText(messageTotalEmpty)
    }else {
        LazyColumn(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 14.dp, end = 14.dp, top = 10.dp, bottom = 0.dp)
        ) {
            // Items are keyed only by index, so a reordered list recomposes cards by position
            // rather than by gift identity.
            items(itemGiftList.size) { itemIdx ->
                val curItem = itemGiftList[itemIdx]

                // Built for every item but wired only to the join text in the non-"1" branch, so
                // coupon cards have no click action. The deep link runs first; the log label is
                // "join" when status is "0" and "check" for any other value, including null.
                val onClick = {
                    DeepLinkHelper.redirectDeeplink(act, curItem.btnGiftJoinUrl ?: "", act.launcherAfterEventBottomActivity)
                    curItem.status.let { status ->
                        LogHelper.getInstance().mypage_luckyball_received_holeinone(if (status == "0") "join" else "check")
                    }
                }

                // The outer Box stacks the text Row and the optional status overlay in the same
                // card. The first card gets 20.dp top padding only if it is a "1" card, and every
                // other card gets 10.dp. A "1" card with status "1" or "2" is drawn at half
                // opacity, overlay included, while other cards stay fully opaque.
                Box(
                    modifier = Modifier
                        .padding(top = if (itemIdx == 0 && curItem.giftType == "1") 20.dp else 10.dp)
                        .fillMaxWidth()
                        .alpha(if (curItem.giftType == "1" && (curItem.status == "1" || curItem.status == "2")) 0.5f else 1f)
                        .clip(RoundedCornerShape(2.dp))
                        .background(color = Color(0xFFF1F3F5)),
                    contentAlignment = Alignment.TopStart){
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon is a fixed 60.dp square, and its 17.dp top and bottom padding
                        // sets the minimum card height when the text column is shorter.
                        Image(
                            painter = painterResource(id = if(curItem.giftType == "1") R.DrawableIds2.iv_event_detail_list_coupon else R.DrawableIds2.iv_event_detail_list_holeinone),
                            contentDescription = null,
                            contentScale = ContentScale.Fit,
                            modifier = Modifier
                                .padding(start = 20.dp, top = 17.dp, bottom = 17.dp).size(60.dp)
                        )

                        Column(
                            modifier = Modifier.padding(start = 10.dp),
                            horizontalAlignment = Alignment.Start,
                            verticalArrangement  = Arrangement.Top
                        ) {
                            // Only the title field differs between the branches. A null couponName
                            // or giftItemName becomes an empty string, so the title row keeps its
                            // padding even when there is no text.
                            if (curItem.giftType == "1") {
                                Text(
                                    text = curItem.couponName ?: "",
                                    color = Color(0xFF393F48),
                                    fontSize = 16.dp.dpToSp(),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = VXSPOQAFontFamily,
                                    textAlign = TextAlign.Center,
                                    modifier = Modifier.padding(top = 17.dp)
                                )
                            } else {
                                Text(
                                    text = curItem.giftItemName ?: "",
                                    color = Color(0xFF393F48),
                                    fontSize = 16.dp.dpToSp(),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = VXSPOQAFontFamily,
                                    textAlign = TextAlign.Center,
                                    modifier = Modifier.padding(top = 17.dp)
                                )
                            }

                            if (curItem.giftType == "1") {
                                // The regDate line is skipped entirely when it is null or empty,
                                // so a coupon card then shows only the title and closeDate.
                                if (curItem.regDate.isNullOrEmpty().not()) {
                                    Text(
                                        text = curItem.regDate ?: "",
                                        color = Color(0xFF818C98),
                                        fontSize = 12.dp.dpToSp(),
                                        fontFamily = VXSPOQAFontFamily,
                                        textAlign = TextAlign.Center,
                                        modifier = Modifier.padding(top = 6.dp)
                                    )
                                }
                            } else {
                                // In the same way, joinDate is omitted when null or empty, leaving
                                // the booking line directly under the title.
                                if (curItem.joinDate.isNullOrEmpty().not()) {
                                    Text(
                                        text = curItem.joinDate ?: "",
                                        color = Color(0xFF818C98),
                                        fontSize = 12.dp.dpToSp(),
                                        fontFamily = VXSPOQAFontFamily,
                                        textAlign = TextAlign.Center,
                                        modifier = Modifier.padding(top = 6.dp)
                                    )
                                }
                            }
                            // On "1" cards closeDate carries the 17.dp bottom padding. If
                            // closeDate is empty, nothing below the title pads the column, and the
                            // card's height then comes from the icon.
                            if (curItem.giftType == "1") {
                                if (curItem.closeDate.isNullOrEmpty().not()) {
                                    Text(
                                        text = curItem.closeDate ?: "",
                                        color = Color(0xFF818C98),
                                        fontSize = 12.dp.dpToSp(),
                                        fontFamily = VXSPOQAFontFamily,
                                        textAlign = TextAlign.Center,
                                        modifier = Modifier.padding(top = 4.dp, bottom = 17.dp)
                                    )
                                }
                            } else {
                                // The line is built as the formatted bookDate/bookTime, then " -
                                // ", then golfInfoName, "/" and courseName. For example, a
                                // formatted date D, golfInfoName G and courseName C give "D -
                                // G/C".
                                Text(
                                    text = AppUtils.getFormatDate2(curItem.bookDate, curItem.bookTime) + " - " + curItem.golfInfoName + "/" + curItem.courseName,
                                    color = Color(0xFF818C98),
                                    fontSize = 12.dp.dpToSp(),
                                    fontFamily = VXSPOQAFontFamily,
                                    textAlign = TextAlign.Center,
                                    modifier = Modifier.padding(top = 4.dp),
                                )
                                // This is the only clickable element in a card. It is drawn in the
                                // theme's primary colour, and its 15.5.dp bottom padding closes
                                // the non-"1" card.
                                Text(
                                    text = curItem.btnGiftJoinText ?: "",
                                    color = COLOR_KAKAOVX_PRIMARY,
                                    fontSize = 12.dp.dpToSp(),
                                    fontFamily = VXSPOQAFontFamily,
                                    textAlign = TextAlign.Center,
                                    modifier = Modifier
                                        .padding(top = 4.dp, bottom = 15.5.dp)
                                        .composedClickable { onClick.invoke() }
                                )
                            }
                        }
                    }
                    // Status image shown at the end of the card
                    if ((curItem.giftType == "1" && (curItem.status == "1" || curItem.status == "2")) || (curItem.giftType == "0" && curItem.status == "1")) {
                        // The overlay appears for "1" cards with status "1" or "2", and for "0"
                        // cards with status "1". Any other giftType, such as "2", never gets an
                        // overlay, even though it is rendered with the non-coupon layout.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.CenterEnd),
                            contentAlignment = Alignment.TopStart,
                            ) {
                            // The image is aligned to CenterEnd inside a full-width Box, so it
                            // sits over the right edge of the card and is vertically centred on
                            // the Row.
                            Image(
                                painter = painterResource(id =
                                    if (curItem.giftType == "1" && curItem.status == "1") {
                                        // Checked in order: "1" with status "1" uses the disabled
                                        // coupon image, and "1" with status "2" uses the
                                        // used-coupon image.
                                        R.DrawableIds2.iv_event_detail_list_coupon_disable
                                    } else if (curItem.giftType == "1" && curItem.status == "2") {
                                        R.DrawableIds2.iv_event_detail_list_coupon_use
                                    } else {
                                        // Given the overlay condition above, this branch is
                                        // reached only for a "0" card with status "1".
                                        R.DrawableIds2.iv_event_detail_list_coupon_join_complete
                                    }
                                ),
                                contentDescription = null,
                                contentScale = ContentScale.Fit,
                                modifier = Modifier
                                    .align(Alignment.CenterEnd)
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The empty-state message fills all available space and centres its text. A null message renders
 * as an empty string, so the area is still taken up but shows no text.
 */
@Composable
fun UINoListText(messageTotalEmpty: String?) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart){
        Text(
            text = messageTotalEmpty ?: "",
            color = Color(0xFF818C98),
            fontSize = 14.dp.dpToSp(),
            fontFamily = VXKakaoFontFamily,
            textAlign = TextAlign.Center,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}
