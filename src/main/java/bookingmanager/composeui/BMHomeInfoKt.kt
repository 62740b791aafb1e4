/*
 * Draws the booking manager home summary card and a preview of it. The caller supplies an account
 * info object, three counts and two optional Consumer callbacks. The composable only reads these
 * and keeps no state of its own, so it redraws whenever the caller recomposes it with new values.
 * Taps take two paths: the three count cards start the list screen with a tab index string, while
 * the banner and the account row hand the tap back to the caller. The same status check on
 * bmAccountInfo decides both the top banner and the red alert icon in the account row.
 */
package bookingmanager.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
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
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_5
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_GRAY_700
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.COLOR_NEGATIVE
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import io.reactivex.functions.Consumer
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.bookingmanager.BMAccountInfo
import com.telrerex.helper.LogHelper
import com.telrerex.view.bookingmanager.BMMyMidazoListActivity
import com.telrerex.view.custom.base.BaseActivity

/**
 * Summary card for the booking manager home: an optional status banner, three count cards and an
 * account row. The three cards open BMMyMidazoListActivity directly. The banner and the account
 * row go through the nullable callbacks instead, so leaving a callback null makes that tap a
 * no-op. Counts are shown as given, so a negative count prints with a minus sign.
 */
@Composable
fun UIBMHomeInfo(activity: BaseActivity?, bmAccountInfo: BMAccountInfo, midazoCount: Long, resRequestCount: Long, automatchCount: Long, onCertificationClick: Consumer<Boolean>? = null, onAccountManageClick: Consumer<Boolean>? = null) {
    // The column itself adds only the 20dp top inset. Each card adds its own 20dp side inset,
    // while the divider and the account row span the full width.
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(start = 0.dp, top = 20.dp, end = 0.dp, bottom = 0.dp)
            .fillMaxWidth())
    {
        // This is an exact, case-sensitive string match on status. For any other value the banner
        // is not composed at all, so the first count card moves up by the banner's 54dp height.
        if(bmAccountInfo.status == "4") {
            // Padding comes before clip, background and the click handler, so the 20dp side
            // margins stay outside both the tinted fill and the tappable area. The fill uses the
            // banner text's RGB with an alpha byte of 0x1A, which gives a faint tint of the same
            // red.
            Box(
                modifier = Modifier
                    .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 0.dp)
                    .fillMaxWidth()
                    .height(54.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(Color(0x1AEA5656))
                    .composedClickable {
                        // The argument is always the constant true, so the receiver learns only
                        // that a tap happened, not anything about the account state.
                        onCertificationClick?.accept(true)
                    },
                contentAlignment = Alignment.TopStart
            ) {
                // The row is aligned TopStart with only a start inset, so the icon's 12dp top
                // padding is a fixed offset that places it in the 54dp box; it is not centered.
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                        .align(Alignment.TopStart),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        modifier = Modifier
                            .padding(start = 0.dp, top = 12.dp, end = 0.dp, bottom = 0.dp)
                            .size(16.dp),
                        contentScale = ContentScale.Fit,
                        painter = painterResource(id = R.drawable.ic_alert_red),
                        contentDescription = null
                    )
                    // fillMaxHeight gives the text the full 54dp that the row may take.
                    // wrapContentHeight then centers the measured text inside that height, so the
                    // title is vertically centered while the icon keeps its fixed offset.
                    Text(
                        modifier = Modifier
                            .padding(start = 6.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                            .fillMaxHeight()
                            .wrapContentHeight(),
                        text = stringResource(id = R.string.booking_manager_certification_title),
                        fontSize = 12.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Left,
                        color = Color(0xFFEA5656),
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
        // Each count card is 88dp high. This first one sits 16dp below what precedes it and the
        // next two use 10dp. The border comes after clip and background and takes its own 6dp
        // rounded shape, so the 1dp outline is drawn over the rounded fill.
        Row(
            modifier = Modifier
                .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 0.dp)
                .fillMaxWidth()
                .height(88.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(COLOR_GRAY_5)
                .border(width = 1.dp, color = COLOR_GRAY_50, shape = RoundedCornerShape(6.dp))
                .composedClickable {
                    // The tab is passed as the enum ordinal turned into a string, so reordering
                    // the TAB constants changes which tab this card opens. MIDAZO, RESREQUEST and
                    // NORDALIX must stay in the order the list screen expects.
                    BMMyMidazoListActivity.startActivity(activity, BMMyMidazoListActivity.TAB.MIDAZO.ordinal.toString())
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Title and count stack vertically with a 20dp start inset. Together they form the
            // left child that SpaceBetween pushes away from the icon.
            Column(
                modifier = Modifier.padding(start = 20.dp, end = 0.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.myinfo_bookingmanager_fragment_manage_title),
                    fontSize = 16.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                    color = COLOR_GRAY_700,
                    fontWeight = FontWeight.Medium
                )
                // %,d groups digits with the default locale's separator, so 1234567 becomes
                // 1,234,567건 in an English locale. The suffix is a fixed literal appended after
                // formatting, not a string resource.
                Text(modifier = Modifier.padding(start = 0.dp, top = 5.dp),
                    text = String.format("%,d", midazoCount) + "건",
                    fontSize = 18.dp.dpToSp(),
                    color = COLOR_KAKAOVX_PRIMARY,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Bold
                )
            }

            // SpaceBetween on the row pushes this 40dp icon to the right edge, with 20dp of
            // padding between it and the card's border.
            Image(modifier = Modifier
                .padding(start = 0.dp, top = 0.dp, end = 20.dp, bottom = 0.dp)
                .size(40.dp),
                contentScale = ContentScale.Fit,
                painter = painterResource(id = R.drawable.ic_bm_midazo),
                contentDescription = null
            )
        }

        Row(
            modifier = Modifier
                .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 0.dp)
                .fillMaxWidth()
                .height(88.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(COLOR_GRAY_5)
                .border(width = 1.dp, color = COLOR_GRAY_50, shape = RoundedCornerShape(6.dp))
                .composedClickable {
                    // This card uses the same ordinal-as-string scheme as the first card, but
                    // selects the RESREQUEST tab.
                    BMMyMidazoListActivity.startActivity(activity, BMMyMidazoListActivity.TAB.RESREQUEST.ordinal.toString())
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.padding(start = 20.dp, end = 0.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.myinfo_bookingmanager_fragment_request_title),
                    fontSize = 16.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                    color = COLOR_GRAY_700,
                    fontWeight = FontWeight.Medium
                )
                Text(modifier = Modifier.padding(start = 0.dp, top = 5.dp),
                    text = String.format("%,d", resRequestCount) + "건",
                    fontSize = 18.dp.dpToSp(),
                    color = COLOR_KAKAOVX_PRIMARY,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Bold
                )
            }
            // The layout matches the first card. Only the icon resource differs.
            Image(modifier = Modifier
                .padding(start = 0.dp, top = 0.dp, end = 20.dp, bottom = 0.dp)
                .size(40.dp),
                contentScale = ContentScale.Fit,
                painter = painterResource(id = R.drawable.ic_bm_resrequest),
                contentDescription = null
            )
        }

        Row(
            modifier = Modifier
                .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 0.dp)
                .fillMaxWidth()
                .height(88.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(COLOR_GRAY_5)
                .border(width = 1.dp, color = COLOR_GRAY_50, shape = RoundedCornerShape(6.dp))
                .composedClickable {
                    // The list screen is started first. The analytics event is logged right after,
                    // in the same tap handler.
                    BMMyMidazoListActivity.startActivity(activity, BMMyMidazoListActivity.TAB.NORDALIX.ordinal.toString())
                    // Only this card records an event, using the name of the
                    // managertool_automatch_tap enum constant as the event string. The other two
                    // cards navigate without logging.
                    LogHelper.getInstance().setLog(LogHelper.EventName.managertool_automatch_tap.name)
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.padding(start = 20.dp, end = 0.dp)
            ) {
                // The inner row is top-aligned, so the dot lines up with the top of the title text
                // instead of its center.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(id = R.string.myinfo_bookingmanager_fragment_automatching_title),
                        fontSize = 16.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center,
                        color = COLOR_GRAY_700,
                        fontWeight = FontWeight.Medium
                    )
                    // This 5dp COLOR_NEGATIVE circle sits 2dp after the title. It is always drawn,
                    // whatever automatchCount or status is.
                    Box(
                        modifier = Modifier
                            .padding(start = 2.dp)
                            .size(5.dp)
                            .clip(shape = CircleShape)
                            .background(COLOR_NEGATIVE)
                    )
                }

                // The count uses the same formatting as the other cards. A count of 0 renders as
                // 0건, so the card is never hidden for an empty count.
                Text(modifier = Modifier.padding(start = 0.dp, top = 5.dp),
                    text = String.format("%,d", automatchCount) + "건",
                    fontSize = 18.dp.dpToSp(),
                    color = COLOR_KAKAOVX_PRIMARY,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Bold
                )
            }
            // The icon sits at the right edge like the other cards' icons, but it is loaded from a
            // bg_ drawable rather than an ic_ one.
            Image(modifier = Modifier
                .padding(start = 0.dp, top = 0.dp, end = 20.dp, bottom = 0.dp)
                .size(40.dp),
                contentScale = ContentScale.Fit,
                painter = painterResource(id = R.drawable.bg_bm_automatching_btn),
                contentDescription = null
            )
        }

        // The height(6dp) and background turn the divider into a 6dp COLOR_GRAY_10 band. Padding
        // comes before height, so the 30dp gap above stays outside the colored band.
        Divider(
            modifier = Modifier
                .padding(start = 0.dp, top = 30.dp, end = 0.dp, bottom = 0.dp)
                .fillMaxWidth()
                .height(6.dp)
                .background(COLOR_GRAY_10)
        )

        // The whole 60dp row is tappable, not just the arrow. The row has no side padding, so the
        // tap area spans the full width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .composedClickable {
                    // Like the banner, this forwards the constant true and leaves any navigation
                    // to the caller.
                    onAccountManageClick?.accept(true)
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.padding(start = 20.dp, end = 0.dp),
                text = stringResource(id = R.string.myinfo_bookingmanager_fragment_account_manage_title),
                fontSize = 16.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center,
                color = COLOR_GRAY_1000,
                fontWeight = FontWeight.Medium
            )

            // The nested row keeps the optional alert icon and the arrow together on the right.
            // The outer SpaceBetween then separates this group from the title.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This repeats the banner's status check, so this alert icon appears exactly when
                // the banner does. Changing one condition without the other would make them
                // disagree.
                if(bmAccountInfo.status == "4") {
                    Image(
                        modifier = Modifier.size(16.dp),
                        contentScale = ContentScale.Fit,
                        painter = painterResource(id = R.drawable.ic_alert_red),
                        contentDescription = null
                    )
                }

                // The arrow's 5dp start padding also spaces it from the alert icon when that icon
                // is shown. Its 20dp end padding sets the row's right margin.
                Image(
                    modifier = Modifier
                        .padding(start = 5.dp, end = 20.dp)
                        .size(20.dp),
                    contentScale = ContentScale.Fit,
                    painter = painterResource(id = R.drawable.ic_bm_guide_arrow_right),
                    contentDescription = null
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun UIBMHomeInfoPreview() {
    // The preview passes status "4" so both the banner and the account-row alert icon render. Its
    // callbacks are empty lambdas, so banner and account taps do nothing there. Its counts of 10,
    // 11 and 9 display as 10건, 11건 and 9건.
    UIBMHomeInfo(
        activity = BMMyMidazoListActivity(),
        bmAccountInfo = BMAccountInfo(status = "4"),
        midazoCount = 10,
        resRequestCount = 11,
        automatchCount = 9,
        onCertificationClick = { _ -> },
        onAccountManageClick = { _ -> }
    )
}
