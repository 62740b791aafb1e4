/*
 * Renders a booking-request detail panel in Jetpack Compose: a header with the request and
 * confirmed counts, then one card for each entry in the request list. Each card shows name, join
 * option, contact, fee, status text, a confirm or cancel button, the registration time and an
 * exclusion switch. Entries whose reqExceptYN is "Y" are drawn in light gray, and their SMS and
 * button taps are dropped. User actions leave only through three RxJava Consumer callbacks from
 * the caller, after handleSwitchChange or a log event where those apply. A per-card MutableState
 * holds the switch position and is set again from reqExceptYN on each composition.
 */
package bookingmanager.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.reactivex.functions.Consumer
import app.resources.R
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_100
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_200
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_5
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_GRAY_600
import app.theme.COLOR_GRAY_900
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.UISwitchButtonType2
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.bookingmanager.BMResRequestInfo
import com.dramedex.tf1.telrerex.data.model.bookingmanager.ResRequestInfo
import com.dramedex.tf1.telrerex.data.model.bookingmanager.ResRequestUserInfo
import com.telrerex.helper.LogHelper
import java.text.SimpleDateFormat
import java.util.ArrayList

/**
 * Builds the whole panel from bmResRequestInfo. It reads only info.requestCount and
 * info.completeCount from the header object, plus the fields of each reqList entry.
 * resRequestConsumer receives taps on the confirm or cancel button, and smsRequestConsumer
 * receives taps on the contact row. isSwitchOnOffConsumer receives the entry after the switch has
 * written its new value into isSwitchOnOff. None of the three is called for an entry whose
 * reqExceptYN is "Y", except the switch callback, which has no such check.
 */
@Composable
fun UIBMRequestDetailItem(bmResRequestInfo: BMResRequestInfo, resRequestConsumer: Consumer<ResRequestUserInfo>, smsRequestConsumer: Consumer<ResRequestUserInfo>, isSwitchOnOffConsumer: Consumer<ResRequestUserInfo>) {
    val colVerticalArrangement = Arrangement.Top
    val colHorizontalAlignment: Alignment.Horizontal = Alignment.Start
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(start = 20.dp, top = 30.dp, end = 20.dp, bottom = 60.dp)
            .fillMaxWidth(),
        verticalArrangement = colVerticalArrangement,
        horizontalAlignment = colHorizontalAlignment
    ) {

        val rowVerticalAlignment = Alignment.CenterVertically
        val rowHorizontalArrangement = Arrangement.Start
        // Header row with two counters side by side. Each counter is a gray medium-weight label
        // span followed by a bold primary-coloured number span in one annotated string, so both
        // pieces share a baseline.
        Row(horizontalArrangement = rowHorizontalArrangement, verticalAlignment = rowVerticalAlignment) {
            Text(
                text = buildAnnotatedString {
                    withStyle(style = SpanStyle(
                        color = COLOR_GRAY_1000,
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily
                    )) {
                        append("요청 ")
                    }
                    withStyle(style = SpanStyle(
                        color = COLOR_KAKAOVX_PRIMARY,
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily
                    )) {
                        // The count is printed with toString, so a requestCount of 20 renders as
                        // the label followed by "20", with no grouping or padding.
                        append(bmResRequestInfo.info.requestCount.toString())
                    }
                },
                modifier = Modifier,
                textAlign = TextAlign.Left
            )
            // The confirmed counter gets 10dp of start padding to separate it from the request
            // counter, and 16dp at the end.
            Text(
                text = buildAnnotatedString {
                    withStyle(style = SpanStyle(color = COLOR_GRAY_1000, fontSize = 14.dp.dpToSp(), fontWeight = FontWeight.Medium, fontFamily = VXSPOQAFontFamily)) {
                        append("확정 ")
                    }
                    withStyle(style = SpanStyle(color = COLOR_KAKAOVX_PRIMARY, fontSize = 14.dp.dpToSp(), fontWeight = FontWeight.Bold, fontFamily = VXSPOQAFontFamily)) {
                        append(bmResRequestInfo.info.completeCount.toString())
                    }
                },
                modifier = Modifier.padding(start = 10.dp, end = 16.dp),
                textAlign = TextAlign.Left
            )
        }
        // One card per entry, in list order. The remember call sits inside the loop without a key,
        // so each state is tied to the card's position in the loop rather than to the entry
        // itself. An empty reqList draws only the header.
        bmResRequestInfo.reqList.forEachIndexed { index, resRequestUserInfo ->

            val mutableState = remember { mutableStateOf(false) }

            // Only the first card gets 12dp of top padding to separate it from the header. Every
            // card gets 10dp at the bottom, so consecutive cards are 10dp apart. Clip comes before
            // background so the gray fill follows the 6dp rounded corners. The final top padding
            // is applied inside the border, giving the content 16dp of inset.
            Column(
                modifier = Modifier
                    .padding(
                        top = if (index == 0) 12.dp else 0.dp,
                        bottom = 10.dp
                    )
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(6.dp))
                    .background(COLOR_GRAY_5)
                    .border(1.dp, COLOR_GRAY_50, RoundedCornerShape(6.dp)).padding(top = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A Box is used so the information column and the confirm or cancel button can
                // overlap. The column fills the width from the top start, while the button is
                // aligned to the top end over it.
                Box(
                    Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .fillMaxWidth(), contentAlignment = Alignment.TopStart
                ) {
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .align(Alignment.TopStart), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Requests excluded with "Y" are shown greyed out and ignore clicks
                            Text(
                                resRequestUserInfo.userNameDP ?: "",
                                Modifier,
                                if (resRequestUserInfo.reqExceptYN == "Y") {
                                    COLOR_GRAY_200
                                } else {
                                    COLOR_GRAY_1000
                                },
                                16.dp.dpToSp(),
                                null,
                                FontWeight.Bold,
                                VXSPOQAFontFamily,
                                textAlign = TextAlign.Center
                            )
                            // The join option text appears only when joinOptionDP is neither null
                            // nor empty, so the elvis fallback below is never reached. Its colour
                            // steps down from gray 400 to gray 200 for excluded entries.
                            if (!resRequestUserInfo.joinOptionDP.isNullOrEmpty()) {
                                Text(
                                    resRequestUserInfo.joinOptionDP ?: "",
                                    Modifier.padding(start = 6.dp),
                                    if (resRequestUserInfo.reqExceptYN == "Y") {
                                        COLOR_GRAY_200
                                    } else {
                                        COLOR_GRAY_400
                                    },
                                    11.dp.dpToSp(),
                                    null,
                                    FontWeight.Medium,
                                    VXSPOQAFontFamily,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                        // The whole contact row, number plus SMS icon and label, is the tap target
                        // for SMS. The guard drops the tap for excluded entries, although the row
                        // stays clickable.
                        Row(
                            modifier = Modifier
                                .padding(top = 6.dp)
                                .composedClickable {
                                    if (resRequestUserInfo.reqExceptYN != "Y") {
                                        smsRequestConsumer.accept(resRequestUserInfo)
                                    }
                                },
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                resRequestUserInfo.userContactDP ?: "",
                                Modifier,
                                if (resRequestUserInfo.reqExceptYN == "Y") {
                                    COLOR_GRAY_200
                                } else {
                                    COLOR_GRAY_400
                                },
                                12.dp.dpToSp(),
                                null,
                                FontWeight.Medium,
                                VXSPOQAFontFamily,
                                textAlign = TextAlign.Center
                            )
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // The icon switches to the disabled drawable for excluded entries,
                                // matching the gray text around it.
                                Image(
                                    painterResource(if (resRequestUserInfo.reqExceptYN == "Y") R.drawable.ic_contact_sms_disable else R.drawable.ic_contact_sms),
                                    "",
                                    Modifier
                                        .padding(start = 4.dp)
                                        .size(18.4.dp)
                                )
                                Text(
                                    stringResource(R.string.bookingmanager_detail_contact_sms_msg),
                                    Modifier.padding(start = 1.dp),
                                    if (resRequestUserInfo.reqExceptYN == "Y") {
                                        COLOR_GRAY_200
                                    } else {
                                        COLOR_GRAY_600
                                    },
                                    12.dp.dpToSp(),
                                    null,
                                    FontWeight.Bold,
                                    VXSPOQAFontFamily,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The fee is formatted with thousands grouping in the default locale,
                            // so 150000 becomes "150,000원" where the locale groups with commas.
                            // The currency suffix is fixed in the pattern rather than taken from
                            // resources.
                            Text(
                                String.format("%,d원", resRequestUserInfo.greenFeeDC),
                                Modifier.padding(top = 12.dp),
                                if (resRequestUserInfo.reqExceptYN == "Y") {
                                    COLOR_GRAY_200
                                } else {
                                    COLOR_GRAY_1000
                                },
                                14.dp.dpToSp(),
                                null,
                                FontWeight.Bold,
                                VXSPOQAFontFamily,
                                textAlign = TextAlign.Center
                            )
                            // Only status "WR" adds this extra status text at the right end of the
                            // fee row. Every other status leaves that side empty.
                            if (resRequestUserInfo.status == "WR") {
                                Text(
                                    stringResource(R.string.bookingmanager_list_midazo_resconfirm_msg),
                                    Modifier.padding(top = 12.dp),
                                    if (resRequestUserInfo.reqExceptYN == "Y") {
                                        COLOR_GRAY_200
                                    } else {
                                        COLOR_GRAY_400
                                    },
                                    12.dp.dpToSp(),
                                    null,
                                    FontWeight.Medium,
                                    VXSPOQAFontFamily,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }
                    // The button appears only for statuses W, WR, C and E. For W, WR and C it
                    // reads as confirm, with a gray 900 fill and border and white text. For E it
                    // reads as cancel, with a gray 5 fill, a gray 100 border and gray 500 text.
                    // When an entry is excluded, a confirm button turns gray 200 in fill and
                    // border but keeps its white text, while a cancel button keeps its fill and
                    // border and turns its text gray 200.
                    if (isAvailableRequestOrCancelStatus(resRequestUserInfo)) {
                        Text(
                            if (isAvailableRequestStatus(resRequestUserInfo)) {
                                stringResource(R.string.bm_midazo_request_res_confirm)
                            } else {
                                stringResource(R.string.bm_midazo_request_res_cancel) },
                            Modifier
                                .clip(RoundedCornerShape(4.dp))
                                .background(
                                    if (isAvailableRequestStatus(resRequestUserInfo)) {
                                        if (resRequestUserInfo.reqExceptYN == "Y") {
                                            COLOR_GRAY_200
                                        } else {
                                            COLOR_GRAY_900
                                        }
                                    } else {
                                        COLOR_GRAY_5 })
                                .border(
                                    1.dp,
                                    if (isAvailableRequestStatus(resRequestUserInfo)) {
                                        if (resRequestUserInfo.reqExceptYN == "Y") {
                                            COLOR_GRAY_200
                                        } else {
                                            COLOR_GRAY_900
                                        }
                                    } else {
                                        COLOR_GRAY_100
                                    },
                                    RoundedCornerShape(4.dp)
                                )
                                .padding(8.dp, 6.dp)
                                .align(Alignment.TopEnd)
                                .composedClickable {
                                    // Excluded entries are ignored here as well. Otherwise an
                                    // analytics event is logged first, chosen by the same status
                                    // test that picked the label, and then the entry is passed on.
                                    if (resRequestUserInfo.reqExceptYN != "Y") {
                                        if (isAvailableRequestStatus(resRequestUserInfo)) {
                                            LogHelper.getInstance().setLog(LogHelper.EventName.managertool_request_confirm.getSpan())
                                        } else {
                                            LogHelper.getInstance().setLog(LogHelper.EventName.managertool_request_confirm_cancel.getSpan())
                                        }
                                        // Confirm and cancel share one consumer, so the receiver
                                        // has to tell them apart from the entry's status. Here
                                        // only E means cancel.
                                        resRequestConsumer.accept(resRequestUserInfo)
                                    }
                                },
                            if (isAvailableRequestStatus(resRequestUserInfo)) {
                                Color.White
                            } else {
                                if (resRequestUserInfo.reqExceptYN == "Y") {
                                    COLOR_GRAY_200
                                } else {
                                    COLOR_GRAY_500
                                }
                            },
                            14.dp.dpToSp(),
                            null,
                            FontWeight.Medium,
                            VXSPOQAFontFamily,
                            textAlign = TextAlign.Center
                        )
                    }
                }
                // Footer strip with a fixed 41dp height: the registration time on the left and the
                // exclusion switch on the right.
                Row(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .height(41.dp)
                        .background(COLOR_GRAY_10),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // regDate must be twelve digits read as year, month, day, hour and minute. It
                    // is parsed and then reformatted with dots and a space, for example twelve
                    // digits become "yyyy.MM.dd HH:mm". parse throws ParseException for text that
                    // does not begin with that pattern. Both formatters use the default locale and
                    // time zone, and parsing happens during composition.
                    val format = SimpleDateFormat("yyyyMMddHHmm").parse(resRequestUserInfo.regDate)
                    // The resource label, a single space and the formatted time are joined into
                    // one string for a single Text.
                    val stringBuilder = StringBuilder().append(stringResource(R.string.bookingmanager_list_midazo_requestdate))
                    stringBuilder.append(" ")
                    Text(
                        text = stringBuilder.append(SimpleDateFormat("yyyy.MM.dd HH:mm").format(format)).toString(),
                        modifier = Modifier.padding(start = 18.dp),
                        color = COLOR_GRAY_400,
                        fontSize = 12.dp.dpToSp(),
                        fontStyle = null,
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                    // The switch mirrors the request's exclusion flag
                    if (!resRequestUserInfo.reqExceptYN.isNullOrEmpty()) {
                        // This writes the state during composition, so on every recomposition the
                        // switch position is forced back to whether reqExceptYN is "Y". When the
                        // flag is null or empty, the state is left alone and keeps its last value,
                        // which starts as false. The switch callback does not write this state.
                        setSwitchOn(mutableState, resRequestUserInfo.reqExceptYN == "Y")
                    }
                    Row(
                        modifier = Modifier.padding(end = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.bookingmanager_detail_user_list_switch_btn_title),
                            modifier = Modifier,
                            color = COLOR_GRAY_1000,
                            fontSize = 12.dp.dpToSp(),
                            fontStyle = null,
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center
                        )
                        // isChecked reads the per-card state. Each toggle goes through
                        // handleSwitchChange, which stores the new value on the entry before
                        // notifying isSwitchOnOffConsumer.
                        UISwitchButtonType2(
                            modifier = Modifier.padding(start = 6.dp),
                            isChecked = isSwitchOn(mutableState),
                            isView = true,
                            consumer = {
                                handleSwitchChange(resRequestUserInfo, isSwitchOnOffConsumer, it)
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Preview with sample data and no-op handlers. The entries cover statuses W, WR (twice) and E, so
 * it shows confirm buttons, the WR status text and one cancel button. No entry sets reqExceptYN,
 * so every card renders active and the switch starts off.
 */
@Preview
@Composable
fun UIBMRequestDetailItemPreview() {
    var bmResRequestInfo = BMResRequestInfo()
    var requestInfo = ResRequestInfo()
    requestInfo.golfInfoName = "샘플CC"
    requestInfo.greenFeeDC = 150000L
    requestInfo.bookTime = "0530"
    requestInfo.bookDate = "20130101"
    requestInfo.paymentOptionDP = "카트비"
    requestInfo.regDate = "202303041109"
    requestInfo.editDate = "202303060111"
    // These two counts are the only fields of info that the item reads. The name, fee, date and
    // option fields set above do not appear in the rendered panel.
    requestInfo.requestCount = 20L
    requestInfo.completeCount = 50L
    bmResRequestInfo.info = requestInfo

    var reqList = ArrayList<ResRequestUserInfo>()
    // Each entry's regDate uses the twelve-digit pattern that the footer parser requires; another
    // shape would throw while the preview composes.
    reqList.add(
        ResRequestUserInfo(
            status = "W",
            regDate = "202304060922",
            greenFeeDC = 123123123L,
            userNameDP = "홍*동",
            userContactDP = "010-****-1234"
        )
    )
    reqList.add(
        ResRequestUserInfo(
            status = "WR",
            regDate = "202304060922",
            greenFeeDC = 123123123L,
            userNameDP = "김*수",
            userContactDP = "010-****-1234"
        )
    )
    reqList.add(
        ResRequestUserInfo(
            status = "E",
            regDate = "202304060922",
            greenFeeDC = 123123123L,
            userNameDP = "이*민",
            userContactDP = "010-****-1234",
        )
    )
    reqList.add(
        ResRequestUserInfo(
            status = "WR",
            regDate = "202304060922",
            greenFeeDC = 123123123L,
            userNameDP = "박*준",
            userContactDP = "010-****-1234",
        )
    )
    bmResRequestInfo.reqList = reqList

    // The composable returns Unit, so this return simply forwards to the item with the handlers
    // wrapped as lambdas.
    return UIBMRequestDetailItem(
        bmResRequestInfo = bmResRequestInfo,
        resRequestConsumer = {
            onResRequest(it)
        },
        smsRequestConsumer = {
            onSmsRequest(it)
        },
        isSwitchOnOffConsumer = {
            onSwitchOnOff(it)
        })
}

/**
 * Reads the switch position from the per-card state; used for isChecked.
 */
private fun isSwitchOn(mutableState: MutableState<Boolean>): Boolean {
    return mutableState.value
}

/**
 * isOn is the value to store, where true means switched on.
 */
private fun setSwitchOn(mutableState: MutableState<Boolean>, isOn: Boolean) {
    mutableState.value = isOn
}

/**
 * Mutates the entry in place before calling the consumer, so the receiver sees the new switch
 * value in isSwitchOnOff on the same object that is drawn. The order matters, because calling the
 * consumer first would pass the old value.
 */
private fun handleSwitchChange(resRequestUserInfo: ResRequestUserInfo, consumer: Consumer<ResRequestUserInfo>, isOn: Boolean) {
    resRequestUserInfo.isSwitchOnOff = isOn
    consumer.accept(resRequestUserInfo)
}

/**
 * Empty handler used only by the preview.
 */
private fun onResRequest(resRequestUserInfo: ResRequestUserInfo) {
}

/**
 * Empty handler used only by the preview.
 */
private fun onSmsRequest(resRequestUserInfo: ResRequestUserInfo) {
}

/**
 * Empty handler used only by the preview. It accepts a nullable entry, unlike the other two.
 */
private fun onSwitchOnOff(resRequestUserInfo: ResRequestUserInfo?) {
}

/**
 * True for the four statuses that get an action button. Any other status, including null, hides
 * the button.
 */
fun isAvailableRequestOrCancelStatus(resRequestUserInfo: ResRequestUserInfo): Boolean {
    return resRequestUserInfo.status == "W" || resRequestUserInfo.status == "WR" || resRequestUserInfo.status == "C" || resRequestUserInfo.status == "E"
}

/**
 * Same as the check above without E. Inside the button, a false result therefore always means
 * status E, which selects the cancel label, colours and log event.
 */
fun isAvailableRequestStatus(resRequestUserInfo: ResRequestUserInfo): Boolean {
    return resRequestUserInfo.status == "W" || resRequestUserInfo.status == "WR" || resRequestUserInfo.status == "C"
}
