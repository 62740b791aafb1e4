/*
 * Renders one booking-manager reservation as a card for a list. The card has a gray header with
 * the round date and the course and hole, and a body with the course logo, status label, name and
 * short address. Below that, a per-person fee row opens and closes a product-details section. The
 * isBooked flag drives most layout choices: the status color, the corner shape and bottom padding
 * of the bordered body, whether the edit-date row appears, and whether a trailing cancel-inquiry
 * button is drawn. That button shows a two-button popup whose positive action opens an SMS
 * composer addressed to the item's contact, while taps on the logo, name and address all pass the
 * item to the main activity's golf detail navigation.
 */
package com.telrerex.view.main.composeui.mybook

import android.content.Intent
import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import com.dramedex.tf1.telrerex.common.composeui.UIPopupTwoButton
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.mybook.MatchUserPlanList

/**
 * All displayed data comes from item and isBooked. Only the expanded flag and the popup visibility
 * are held locally.
 */
@Composable
fun BookingManagerItemView(
    item: MatchUserPlanList,
    isBooked: Boolean
){

    // Open state of the product-details section, flipped by the fee row. rememberSaveable keeps it
    // across configuration changes and activity recreation.
    var isOpened by rememberSaveable { mutableStateOf(false) }

    // Kept as a MutableState object rather than a delegated var because UIPopupTwoButton receives
    // the state itself as showDialog. The two popup buttons and the cancel-inquiry box all write
    // to it. Plain remember means an open popup is not restored after recreation.
    val isShowCancelPopup = remember { mutableStateOf(false) }

    // Read from the LocalMainActivity composition local and captured by the popup's positive
    // action and by the three detail-navigation click handlers.
    val mainActivity = LocalMainActivity.current

    // Declared ahead of the card so it is part of every composition of this item. Whether it is
    // actually shown depends on isShowCancelPopup, which starts false.
    UIPopupTwoButton(showDialog = isShowCancelPopup,
        title = "예약매니저를 통해 예약된\n라운드입니다.",
        content =  "취소는 예약매니저와 직접 협의해주세요. 확인을 누르시면 예약매니저 문자로 이동합니다.",
        negative = {
            isShowCancelPopup.value = false
        },
        positive = {
            try{
                // Builds an implicit view intent for a messaging app. The MIME type together with
                // the address extra asks an SMS composer to open with item.userContact as the
                // recipient.
                val intent = Intent(Intent.ACTION_VIEW)
                // Intent.setType clears any data URI, and none is set here, so resolution matches
                // on this MIME type alone.
                intent.type = "vnd.android-dir/mms-sms"
                intent.putExtra("address", item.userContact)
                // The new-task flag lets the messaging app start in its own task instead of on
                // this activity's back stack.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // Any exception from startActivity, such as when no installed app handles this
                // intent, is caught below. The popup closes on the line after the catch in both
                // cases.
                mainActivity.startActivity(intent)
            }
            catch (e : java.lang.Exception){

            }
            isShowCancelPopup.value = false
        }
    )

    // The outer card clips its content to 6dp rounded corners with no visible border or shadow.
    // The 18dp side and bottom padding spaces consecutive cards in a list.
    Card(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 18.dp, end = 18.dp, bottom = 18.dp),
            shape = RoundedCornerShape(6.dp),
            border = BorderStroke(0.dp, Color.Transparent),
            elevation = 0.dp,
            content = {

                Column(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start){

                    // Header block on a gray-10 background. The texts pad only at start and top,
                    // so the 16dp spacer at the end supplies the bottom margin.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(ColorPalette.COLOR_GRAY_10),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start)
                    {
                        // Date and time are formatted together by AppUtils.getFormatDate3 from
                        // item.bookDate and item.bookTime. Their expected input format is whatever
                        // that helper accepts.
                        Text(modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                            text = AppUtils.getFormatDate3(item.bookDate, item.bookTime),
                            fontSize = dpToSp(dp = 18.dp),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily)

                        // Course name and hole code share one row, separated by a small divider
                        // drawable. Both are inserted through string templates, so whatever their
                        // string form is gets shown, and the hole value is followed by a fixed
                        // suffix.
                        Row(modifier = Modifier
                                .padding(start = 16.dp, top = 4.dp),
                            verticalAlignment = Alignment.CenterVertically){
                            Text(
                                text = "코스명 : ${item.courseNameDP}",
                                fontSize = dpToSp(dp = 14.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily)

                            Image(modifier = Modifier.padding(start = 6.dp, end = 6.dp), painter = painterResource(id = R.drawable.ic_booking_manager_divider),  contentDescription = null)

                            Text(text = "${item.holeCD}홀",
                                fontSize = dpToSp(dp = 14.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily)
                        }

                        Spacer(modifier = Modifier.height(16.dp))

                    }

                    // Body wrapper. Its gray-50 background shows as a thin edge because the inner
                    // column is inset 1dp on each side, plus 1dp at the bottom when isBooked is
                    // false. With isBooked false the clip shape rounds the bottom corners to 6dp.
                    // With true they stay square so the body meets the filler and button drawn
                    // below.
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .background(ColorPalette.COLOR_GRAY_50)
                        .clip(
                            shape = RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 0.dp,
                                bottomEnd = if (isBooked) 0.dp else 6.dp,
                                bottomStart = if (isBooked) 0.dp else 6.dp
                            )
                        )
                        .padding(bottom = if(isBooked) 0.dp else 1.dp)){
                        // Applies the same bottom-corner rule to the content column. The 1dp start
                        // and end padding comes after the clip and before the background, so the
                        // gray-5 fill is inset and the wrapper color shows at the sides.
                        Column(modifier = Modifier
                            .clip(
                                shape = RoundedCornerShape(
                                    bottomEnd = if (isBooked) 0.dp else 6.dp,
                                    bottomStart = if (isBooked) 0.dp else 6.dp
                                )
                            )
                            .padding(start = 1.dp, end = 1.dp)
                            .fillMaxWidth()
                            .background(ColorPalette.COLOR_GRAY_5)){
                            // Summary row: a 96dp logo card, a 15dp gap, then the text column.
                            Row(modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp)){

                                // The logo card, like the name and address texts, calls
                                // mainActivity.moveToGolfDetail with the whole item, so all three
                                // tap targets behave the same. AsyncImage loads item.logo with
                                // crop scaling to fill the 96dp square.
                                Card(modifier = Modifier
                                        .size(96.dp, 96.dp)
                                        .composedClickable { mainActivity.moveToGolfDetail(item) },
                                        shape = RoundedCornerShape(6.dp),
                                        border = BorderStroke(0.dp, Color.Transparent),
                                        elevation = 0.dp,
                                        content = {
                                            AsyncImage(
                                                model = item.logo,
                                                contentDescription = null,
                                                contentScale = ContentScale.Crop)
                                        })

                                Spacer(modifier = Modifier.width(15.dp))

                                // The fixed height and centered arrangement keep the status, name
                                // and address vertically centered beside the 96dp logo.
                                Column(modifier = Modifier.height(96.5.dp),
                                    verticalArrangement = Arrangement.Center){

                                    // label for the booking status code, falling back to the booked flag
                                    val statusText = when (item.status) {
                                        "WR" -> "예약완료 요청"
                                        "W" -> "예약요청"
                                        "L" -> "마감"
                                        "E" -> "예약완료"
                                        "C" -> "취소 완료"
                                        else -> if(isBooked) "예약완료" else "취소 완료"
                                    }

                                    // The color follows isBooked, not the status code. For
                                    // example, status "C" with isBooked true shows the cancelled
                                    // label in the primary color, and status "E" with isBooked
                                    // false shows the completed label in gray.
                                    Text(
                                        text = statusText,
                                        fontSize = dpToSp(dp = 16.dp),
                                        color = if(isBooked) ColorPalette.COLOR_KAKAOVX_PRIMARY else ColorPalette.COLOR_GRAY_400,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = VXSPOQAFontFamily
                                    )

                                    Spacer(modifier = Modifier.height(10.dp))

                                    // A null name renders as empty text, but the text still keeps
                                    // its spacer and its click target. The address below follows
                                    // the same rule.
                                    Text(modifier = Modifier.composedClickable { mainActivity.moveToGolfDetail(item) },
                                        text = item.golfNameDP ?: "",
                                        fontSize = dpToSp(dp = 16.dp),
                                        color = ColorPalette.COLOR_GRAY_1000,
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = VXSPOQAFontFamily)

                                    Spacer(modifier = Modifier.height(4.dp))

                                    Text(modifier = Modifier.composedClickable { mainActivity.moveToGolfDetail(item) },
                                        text = item.addressShort ?: "",
                                        fontSize = dpToSp(dp = 14.dp),
                                        color = Color(0xFF606060),
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = VXSPOQAFontFamily)
                                }
                            }

                            // Only unbooked items get the row with the formatted item.editDate and
                            // the divider under it. Booked items go straight from the summary row
                            // to the fee row.
                            if(!isBooked) {
                                Row(modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(16.dp)){
                                    Text(
                                        text = "예약 취소일시",
                                        fontSize = dpToSp(dp = 14.dp),
                                        color = ColorPalette.COLOR_GRAY_1000,
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = VXSPOQAFontFamily)

                                    Spacer(modifier = Modifier.weight(1f))

                                    // AppUtils.getFormatDate4 formats item.editDate on its own.
                                    // The weighted spacer before it pushes the value to the row's
                                    // end edge.
                                    Text(
                                        text = AppUtils.getFormatDate4(item.editDate),
                                        fontSize = dpToSp(dp = 14.dp),
                                        color = ColorPalette.COLOR_KAKAOVX_PRIMARY,
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = VXSPOQAFontFamily)
                                }

                                // This divider separates the edit-date row from the fee row. It is
                                // drawn only inside this unbooked branch.
                                Divider(modifier = Modifier
                                    .padding(start = 16.dp, end = 16.dp)
                                    .fillMaxWidth()
                                    .height(0.5.dp)
                                    .background(ColorPalette.COLOR_GRAY_50))
                            }

                            // The whole fee row is the toggle: a tap anywhere flips isOpened,
                            // which swaps the arrow icon and shows or hides the details column
                            // below. Padding comes before background and clickable, so the 16dp
                            // margin lies outside both the gray fill and the tap area.
                            Row(modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp)
                                    .background(ColorPalette.COLOR_GRAY_5)
                                    .composedClickable { isOpened = !isOpened }){
                                Text(modifier = Modifier.align(Alignment.CenterVertically),
                                    text = "1인 금액",
                                    fontSize = dpToSp(dp = 14.dp),
                                    color = ColorPalette.COLOR_GRAY_1000,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = VXSPOQAFontFamily)

                                Spacer(modifier = Modifier.weight(1f))

                                // AppUtils.numberToWon formats item.greenFeeDC as a currency
                                // string for the per-person amount.
                                Text(
                                    text = AppUtils.numberToWon(item.greenFeeDC),
                                    fontSize = dpToSp(17.dp),
                                    color = ColorPalette.COLOR_KAKAOVX_PRIMARY,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = VXSPOQAFontFamily
                                )

                                // The arrow points up while the section is open and down while it
                                // is closed, mirroring isOpened.
                                Image(modifier = Modifier.padding(start = 8.dp),
                                    painter = painterResource(id = if(isOpened) R.drawable.ic_arrow_up_circle_gray else R.drawable.ic_arrow_down_circle_gray),
                                    contentDescription = null)
                            }

                            // Open details: included items, options, then the extra-info block.
                            // The else branch below handles the closed state.
                            if(isOpened){
                                Column(modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(16.dp)){

                                    Text(text = "상품정보",
                                        fontSize = dpToSp(dp = 14.dp),
                                        color = ColorPalette.COLOR_GRAY_1000,
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = VXSPOQAFontFamily)

                                    Row(modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(top = 8.dp)){
                                        Text(
                                            text = "포함",
                                            fontSize = dpToSp(dp = 14.dp),
                                            color = ColorPalette.COLOR_GRAY_500,
                                            fontWeight = FontWeight.Medium,
                                            fontFamily = VXSPOQAFontFamily)

                                        Spacer(modifier = Modifier.weight(1f))

                                        // Null and empty values both show a dash.
                                        // TextUtils.isEmpty returns true for null, so the first
                                        // test already covers null, and the last branch is reached
                                        // only with a non-empty value.
                                        Text(
                                            text = if(TextUtils.isEmpty(item.paymentOptionDP)) "-" else if(item.paymentOptionDP == null) "-" else item.paymentOptionDP!!,
                                            fontSize = dpToSp(dp = 14.dp),
                                            color = ColorPalette.COLOR_GRAY_1000,
                                            fontWeight = FontWeight.Medium,
                                            fontFamily = VXSPOQAFontFamily
                                        )
                                    }

                                    Row(modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(top = 8.dp)){
                                        Text(
                                            text = "옵션",
                                            fontSize = dpToSp(dp = 14.dp),
                                            color = ColorPalette.COLOR_GRAY_500,
                                            fontWeight = FontWeight.Medium,
                                            fontFamily = VXSPOQAFontFamily)

                                        Spacer(modifier = Modifier.weight(1f))

                                        // Same dash fallback as the included row, done through a
                                        // local. A null or empty optionDP becomes the dash, and
                                        // the elvis below only satisfies the nullable type.
                                        var optionDP = item.optionDP
                                        if(TextUtils.isEmpty(optionDP)) {
                                            optionDP = "-"
                                        }

                                        Text(
                                            text = optionDP ?: "-",
                                            fontSize = dpToSp(dp = 14.dp),
                                            color = ColorPalette.COLOR_GRAY_1000,
                                            fontWeight = FontWeight.Medium,
                                            fontFamily = VXSPOQAFontFamily
                                        )
                                    }

                                    Spacer(modifier = Modifier.height(20.dp))

                                    Row(modifier = Modifier
                                            .fillMaxWidth()){
                                        Text(
                                            text = "상세정보",
                                            fontSize = dpToSp(dp = 14.dp),
                                            color = ColorPalette.COLOR_GRAY_1000,
                                            fontWeight = FontWeight.Medium,
                                            fontFamily = VXSPOQAFontFamily)

                                        Spacer(modifier = Modifier.weight(1f))

                                        // The header row shows a dash only when item.etcInfo is
                                        // null or empty. The non-empty case is handled by the
                                        // bordered card after the 8dp spacer, so exactly one of
                                        // the two appears.
                                        if(TextUtils.isEmpty(item.etcInfo)){
                                            Text(
                                                text = "-",
                                                fontSize = dpToSp(dp = 14.dp),
                                                color = ColorPalette.COLOR_GRAY_500,
                                                fontWeight = FontWeight.Medium,
                                                fontFamily = VXSPOQAFontFamily
                                            )
                                        }
                                    }

                                    Spacer(modifier = Modifier.height(8.dp))

                                    if(!TextUtils.isEmpty(item.etcInfo)){

                                        // A bordered card with a 1dp gray-50 outline and 13dp
                                        // inner padding holds the free-text info. Its elvis
                                        // fallback never applies, because this branch requires a
                                        // non-empty value.
                                        Card(modifier = Modifier
                                                .fillMaxWidth(),
                                                shape = RoundedCornerShape(6.dp),
                                                border = BorderStroke(width = 1.dp,
                                                    color = ColorPalette.COLOR_GRAY_50),
                                                elevation = 0.dp,
                                                content = {
                                                    Text(modifier = Modifier.padding(13.dp),
                                                        text = item.etcInfo ?: "",
                                                        fontSize = dpToSp(dp = 14.dp),
                                                        color = ColorPalette.COLOR_GRAY_600,
                                                        fontWeight = FontWeight.Medium,
                                                        fontFamily = VXSPOQAFontFamily)
                                                })
                                    }
                                }
                            }
                            else {
                                // A closed booked card gets a divider under the fee row. A closed
                                // unbooked card gets none here, and an open card of either kind
                                // ends with the details column instead.
                                if(isBooked) {
                                    Divider(modifier = Modifier
                                        .padding(start = 16.dp, end = 16.dp)
                                        .fillMaxWidth()
                                        .height(0.5.dp)
                                        .background(ColorPalette.COLOR_GRAY_50))
                                }
                            }
                        }
                    }

                    // Booked items extend the card downward with a 30dp filler band followed by
                    // the cancel-inquiry button.
                    if(isBooked) {
                        Box(modifier = Modifier
                                .fillMaxWidth()
                                .background(ColorPalette.COLOR_GRAY_50)){
                            // The filler uses the same 1dp side inset over a gray-50 box. This
                            // continues the body wrapper's side edge down to the button.
                            Spacer(modifier = Modifier
                                .padding(start = 1.dp, end = 1.dp)
                                .fillMaxWidth()
                                .height(30.dp)
                                .background(ColorPalette.COLOR_GRAY_5))
                        }

                        // A 60dp button on gray-600. Tapping it only sets isShowCancelPopup to
                        // true, and the popup's own buttons decide what happens next.
                        Box(modifier = Modifier
                                .fillMaxWidth()
                                .height(60.dp)
                                .background(ColorPalette.COLOR_GRAY_600)
                                .composedClickable { isShowCancelPopup.value = true },
                            contentAlignment = Alignment.Center){
                            Text(text = "취소 문의하기",
                                textAlign = TextAlign.Center,
                                fontSize = dpToSp(dp = 15.dp),
                                color = Color.White,
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily)
                        }
                    }
                }
            }
    )
}

/**
 * Preview entry that renders one item in booked mode, so the filler band and the cancel-inquiry
 * button are visible.
 */
@Preview(showBackground = true)
@Composable
fun BookingManagerItemViewPreView(){

    // Built with the no-argument constructor, so the preview shows whatever defaults the model
    // defines, with the popup hidden and the details closed.
    BookingManagerItemView(MatchUserPlanList(), true)


}
