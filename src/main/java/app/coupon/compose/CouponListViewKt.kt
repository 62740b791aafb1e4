/*
 * Renders coupon cards in Jetpack Compose and handles taps that start using a coupon on a same-day
 * reservation. UICouponListView reads the view model's CouponV2 data, picks the list for the
 * selected tab, and renders each entry with UICouponItem. UICouponItem holds popup state in
 * remember slots. A tap on a card on the mine tab can show an error popup, a course picker, or a
 * confirmation dialog. Confirming calls requestCouponUse. UILabel and UIOption are the small chip
 * and the bullet line used inside each card.
 */
package app.coupon.compose

import android.text.TextUtils
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_5
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_PRIMARY_100
import app.theme.COLOR_PRIMARY_600
import app.theme.COLOR_RED_EA5656
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import com.telrerex.common.composeui.UIPopupOneButton
import com.dramedex.tf1.telrerex.common.composeui.UIPopupTwoButton
import com.telrerex.common.composeui.UIProgressDialog
import com.telrerex.common.composeui.UISortFilter
import com.telrerex.common.composeui.getColor
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.coupon.CouponListData
import com.dramedex.tf1.telrerex.data.model.coupon.CouponV2
import com.dramedex.tf1.telrerex.data.model.coupon.ReservationListData
import com.dramedex.tf1.telrerex.view.drawer.coupon.viewmodel.CouponViewModel
import java.util.ArrayList
import java.util.StringTokenizer
import java.util.regex.Pattern

/**
 * Draws one coupon as a card: labels, title, an action badge, option lines and the usage period.
 * The coupon is applied through chained dialogs. The card click decides which dialog opens. The
 * view model must already hold the tapped coupon as reservationSelectedCoupon before the
 * two-button confirmation runs.
 */
@Composable
fun UICouponItem(item: CouponListData) {
    // Both the activity and the view model come from composition locals, so this composable only
    // works under a provider that sets them.
    val couponActivity = LocalCouponActivity.current
    val couponViewModel = LocalCouponViewModel.current

    // Each card keeps its own dialog visibility flags. The popups declared below are part of every
    // card's composition and appear only when their flag is true.
    val isOneBoolDialogVisible = remember { mutableStateOf(false) }
    val isTwoBoolDialogVisible = remember { mutableStateOf(false) }
    // Controls the course picker, which is opened only when the same-day reservation list has more
    // than one entry.
    var isSortVisible by remember { mutableStateOf(false) }

    // One message slot is shared by every single-button error case. The click handler sets the
    // text first and then raises isOneBoolDialogVisible.
    val errorMessage = remember { mutableStateOf("") }
    UIPopupOneButton(isOneBoolDialogVisible, errorMessage.value, positive = { isOneBoolDialogVisible.value = false })

    // Starts as an empty ReservationListData and is replaced before the confirmation opens, either
    // by the single reservation or by the course chosen in the picker.
    var selectedReservationData by remember { mutableStateOf(ReservationListData()) }
    // The confirmation text is rebuilt on each recomposition from selectedReservationData, so it
    // names the chosen course. The positive action reads the coupon back from
    // reservationSelectedCoupon instead of capturing item, which is why
    // setReservationSelectedCoupon runs before this dialog is shown.
    UIPopupTwoButton(isTwoBoolDialogVisible,
        "${selectedReservationData.golfInfoName} 현장결제 시 골프장 직원에게 확인받은 후 사용이 가능한 쿠폰입니다.\n사용된 쿠폰 복구가 불가합니다.\n쿠폰을 사용하시겠습니까?\n", positive = {
            couponViewModel.requestCouponUse(couponViewModel.reservationSelectedCoupon.value as CouponListData, selectedReservationData)
            isTwoBoolDialogVisible.value = false
        }, negative = { isTwoBoolDialogVisible.value = false })

    // While the picker is visible, the names are rebuilt from the current reservation list on
    // every recomposition. The order follows reservationlist.
    if(isSortVisible) {
        val itemList = ArrayList<String>()
        val reservationlistdatalist = (couponViewModel.couponData.value as CouponV2).reservationlist
        for(reservationlistdata in reservationlistdatalist) {
            itemList.add(reservationlistdata.golfInfoName)
        }

        // The first course is preselected. An empty list leaves an empty selection.
        var selectedItem = ""
        if (itemList.isNotEmpty()) {
            selectedItem = itemList[0]
        }

        // The picker returns a display name, not an index. That name is matched back against
        // reservationlist.
        UISortFilter("골프장선택", null, selectedItem, itemList, onClick = { data ->
            for (reservationlistdata in reservationlistdatalist) {
                // If two reservations share a course name, the first one wins because of the
                // break. Either way the picker closes after a choice.
                if (reservationlistdata.golfInfoName == data) {
                    selectedReservationData = reservationlistdata
                    isTwoBoolDialogVisible.value = true
                    break
                }
            }
            isSortVisible = false
        }, onBack = { isSortVisible = false }
        )
    }

    Card(
        modifier = Modifier
            .padding(start = 23.dp, end = 23.dp)
            .fillMaxWidth()
            .composedClickable {
                // All checks below run only on the mine tab. Any exception thrown inside is
                // caught, so a failed cast ends the click with no popup.
                try {
                    if (couponViewModel.selectedCouponTab.value == CouponViewModel.CouponTab.COUPON_MINE) {
                        // Status codes 1, 2 and 4 make the card inert, so no popup opens for them.
                        if ("1" != item.couponStatusCode && "2" != item.couponStatusCode && "4" != item.couponStatusCode) {
                            // The payment method check comes before couponUse. A PP or JG coupon
                            // always gets its guidance message, even when couponUse is Y.
                            if ("PP" == item.isPaymentMethod) {
                                errorMessage.value = "선결제 시 쿠폰을 적용해주세요."
                                isOneBoolDialogVisible.value = true
                            } else if ("JG" == item.isPaymentMethod) {
                                errorMessage.value = "1박2일 패키지 골프장에서 쿠폰을 적용해주세요"
                                isOneBoolDialogVisible.value = true
                            } else if ("Y" == item.couponUse) {
                                // Only type 1 coupons go through the reservation flow. A usable
                                // coupon of any other type does nothing on tap.
                                if ("1" == item.couponType) {
                                    val reservationlistdata: List<ReservationListData> = (couponViewModel.couponData.value as CouponV2).reservationlist
                                    // With no reservation the user gets a message. With one, it is
                                    // chosen directly and the confirmation opens. With two or
                                    // more, the picker opens and the confirmation follows the
                                    // choice.
                                    if(reservationlistdata.isEmpty()) {
                                        errorMessage.value = "당일 예약이 있는 경우만 사용 가능합니다."
                                        isOneBoolDialogVisible.value = true
                                    } else {
                                        // Stores the coupon in the view model so that the
                                        // confirmation's positive action can find it after the
                                        // picker round trip.
                                        couponViewModel.setReservationSelectedCoupon(item)
                                        if(reservationlistdata.size > 1) {
                                            isSortVisible = true
                                        } else if(reservationlistdata.size == 1) {
                                            selectedReservationData = reservationlistdata[0]
                                            isTwoBoolDialogVisible.value = true
                                        }
                                    }
                                }
                            } else if ("1" == item.couponType) {
                                // Reached when couponUse is not Y on a type 1 coupon. An empty
                                // payment method gets the longer message that also mentions
                                // prepayment. Any other value gets the reservation-only message.
                                if (TextUtils.isEmpty(item.isPaymentMethod)) {
                                    errorMessage.value = "선결제 시 또는 당일 예약이 있는 경우만 사용 가능합니다."
                                } else {
                                    errorMessage.value = "당일 예약이 있는 경우만 사용 가능합니다."
                                }
                                isOneBoolDialogVisible.value = true
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            },
        shape = RoundedCornerShape(4.dp),
        backgroundColor = COLOR_GRAY_5,
        border = BorderStroke(1.dp, COLOR_GRAY_50),
        elevation = 0.dp
    ) {
        // The column stacks the header row, the secondary name, the type-specific option lines and
        // the period line.
        Column(
            modifier = Modifier
                .padding(20.dp, 20.dp, 23.dp, 20.dp)
                .fillMaxWidth()
        ) {
            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                // The weighted left column takes the remaining width, so the 62dp badge on the
                // right keeps its size.
                Column(modifier = Modifier.fillMaxWidth().weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {

                    Row(verticalAlignment = Alignment.Top) {
                        // Each entry of labelName becomes a chip followed by a 4.7dp gap,
                        // including after the last one.
                        for(labelName in item.labelName) {
                            UILabel(labelName)
                            Spacer(Modifier.width(4.7f.dp))
                        }
                    }
                    Spacer(Modifier.height(9.45f.dp))

                    // A discountPay of 0 makes the coupon name the title. Otherwise the amount is
                    // passed to AppUtils.getFormatDEC as a decimal string with the won suffix
                    // appended, and the name moves to the line below.
                    Text(
                        text = if (item.discountPay == 0L) {
                            item.couponName
                        } else {
                            "${AppUtils.getFormatDEC("${item.discountPay}")}원"
                        },
                        color = COLOR_GRAY_1000,
                        fontSize = dpToSp(23.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily
                    )
                }
                // A small weighted spacer keeps a gap between the text column and the badge.
                Spacer(Modifier.weight(0.1f))
                // Only the first matching branch draws a badge. The recommend tab always shows the
                // clickable download circle. On other tabs, a usable coupon whose status text
                // contains both marker words gets a filled circle with that text. Status code 5 or
                // 2 gets plain text. Anything else leaves the area empty.
                if(couponViewModel.selectedCouponTab.value == CouponViewModel.CouponTab.COUPON_RECOMMEND) {
                    Column(
                        modifier = Modifier
                            .size(62.dp)
                            .clip(CircleShape)
                            .background(COLOR_PRIMARY_600)
                            .composedClickable {
                                couponViewModel.recommendCouponClick(item)
                            },
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(painter = painterResource(R.drawable.ic_receipt_download), contentDescription = null)
                        Spacer(Modifier.height(5.dp))

                        Text(
                            text = "다운받기",
                            color = Color.White,
                            fontSize = dpToSp(12.dp),
                            fontFamily = VXSPOQAFontFamily
                        )
                    }
                } else if("Y" == item.couponUse && !item.couponStatus.isNullOrEmpty()
                    && item.couponStatus.contains("사용") && item.couponStatus.contains("하기")) {
                    // This circle has no click handler of its own, so a tap falls through to the
                    // card's click logic.
                    Column(
                        modifier = Modifier
                            .size(62.dp)
                            .clip(CircleShape)
                            .background(COLOR_PRIMARY_600),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(painter = painterResource(R.drawable.ic_receipt_download), contentDescription = null)
                        Spacer(Modifier.height(5.dp))

                        Text(
                            text = item.couponStatus,
                            color = Color.White,
                            fontSize = dpToSp(12.dp),
                            fontFamily = VXSPOQAFontFamily
                        )
                    }
                } else if ("5" == item.couponStatusCode || "2" == item.couponStatusCode) {
                    Column(
                        modifier = Modifier
                            .size(62.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = item.couponStatus,
                            color = COLOR_GRAY_1000,
                            fontSize = dpToSp(16.dp),
                            fontFamily = VXSPOQAFontFamily
                        )
                    }
                }
            }
            Spacer(Modifier.height(9.45f.dp))

            // Mirrors the title choice. When discountPay is 0 the name is already the title, so
            // this line is empty.
            Text(
                text = if (item.discountPay == 0L) {
                    ""
                } else {
                    item.couponName
                },
                color = COLOR_GRAY_1000,
                fontSize = dpToSp(16.1f.dp),
                fontFamily = VXSPOQAFontFamily
            )

            // Type 2 coupons describe a service instead of a golf course. Their day and tee-time
            // lines are skipped, and only the period line is shared with other types.
            if ("2" == item.couponType) {
                Spacer(Modifier.height(9.45f.dp))
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = buildAnnotatedString {
                            withStyle(
                                SpanStyle(
                                    color = COLOR_GRAY_400,
                                    fontSize = dpToSp(12.dp),
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = VXSPOQAFontFamily
                                )
                            ) {
                                append(" · ")
                            }
                            withStyle(
                                SpanStyle(
                                    color = COLOR_GRAY_400,
                                    fontSize = dpToSp(13.8f.dp),
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = VXSPOQAFontFamily
                                )
                            ) {
                                // Service codes 22 and 23 get a usage hint. Any other code leaves
                                // only the label prefix.
                                append("사용방법 : ${
                                    when (item.serviceCode) {
                                        "22", "23" -> "청약 신청시, 사용가능"
                                        else -> ""
                                    }
                                }")
                            }
                        }
                    )
                    // Only service code 21 gets the underlined details link, which calls
                    // showServiceDetail on the view model.
                    if ("21" == item.serviceCode) {
                        Text(
                            text = buildAnnotatedString {
                                withStyle(
                                    SpanStyle(
                                        color = "#448fff".getColor(),
                                        fontSize = dpToSp(13.8f.dp),
                                        fontWeight = FontWeight.Medium,
                                        textDecoration = TextDecoration.Underline,
                                        fontFamily = VXSPOQAFontFamily
                                    )
                                ) {
                                    append("자세히보기")
                                }
                            },
                            modifier = Modifier.composedClickable { couponViewModel.showServiceDetail() }
                        )
                    }
                }

                Spacer(Modifier.height(4.dp))
                // Maps service codes 21, 22 and 23 to display names. Unknown codes show the prefix
                // with nothing after it.
                UIOption("사용 가능 서비스 : ${
                    when (item.serviceCode) {
                        "21" -> "예약매니저 자동매칭"
                        "22" -> "오픈런 청약"
                        "23" -> "잔여티 청약"
                        else -> ""
                    }
                }")
            } else {
                // A coupon whose golfInfoName equals the all-courses literal shows a details link
                // that opens showCouponDetail instead of a course name.
                if("전체골프장" == item.golfInfoName) {
                    Spacer(Modifier.height(4.dp))
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = buildAnnotatedString {
                                withStyle(
                                    SpanStyle(
                                        color = COLOR_GRAY_400,
                                        fontSize = dpToSp(12.dp),
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = VXSPOQAFontFamily
                                    )
                                ) {
                                    append(" · ")
                                }
                                withStyle(
                                    SpanStyle(
                                        color = COLOR_GRAY_400,
                                        fontSize = dpToSp(13.8f.dp),
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = VXSPOQAFontFamily
                                    )
                                ) {
                                    append("사용 가능 골프장 : ")
                                }
                            }
                        )
                        Text(
                            text = buildAnnotatedString {
                                withStyle(
                                    SpanStyle(
                                        color = "#448fff".getColor(),
                                        fontSize = dpToSp(13.8f.dp),
                                        fontWeight = FontWeight.Medium,
                                        textDecoration = TextDecoration.Underline,
                                        fontFamily = VXSPOQAFontFamily
                                    )
                                ) {
                                    append("자세히보기")
                                }
                            },
                            modifier = Modifier.composedClickable { couponActivity.showCouponDetail(item) }
                        )
                    }
                } else {
                    Spacer(Modifier.height(4.dp))
                    // A positive golfInfoSeq makes the course name a link to showGolfInfo. Zero or
                    // a negative value shows the name as plain text.
                    if(item.golfInfoSeq > 0) {
                        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                text = buildAnnotatedString {
                                    withStyle(
                                        SpanStyle(
                                            color = COLOR_GRAY_400,
                                            fontSize = dpToSp(12.dp),
                                            fontWeight = FontWeight.Medium,
                                            fontFamily = VXSPOQAFontFamily
                                        )
                                    ) {
                                        append(" · ")
                                    }
                                    withStyle(
                                        SpanStyle(
                                            color = COLOR_GRAY_400,
                                            fontSize = dpToSp(13.8f.dp),
                                            fontWeight = FontWeight.Medium,
                                            fontFamily = VXSPOQAFontFamily
                                        )
                                    ) {
                                        append("사용 가능 골프장 : ")
                                    }
                                }
                            )
                            Text(
                                text = buildAnnotatedString {
                                    withStyle(
                                        SpanStyle(
                                            color = "#448fff".getColor(),
                                            fontSize = dpToSp(13.8f.dp),
                                            fontWeight = FontWeight.Medium,
                                            textDecoration = TextDecoration.Underline,
                                            fontFamily = VXSPOQAFontFamily
                                        )
                                    ) {
                                        append(item.golfInfoName)
                                    }
                                },
                                modifier = Modifier.composedClickable {
                                    couponActivity.showGolfInfo(item)
                                }
                            )
                        }
                    } else {
                        UIOption("사용 가능 골프장 : ${item.golfInfoName}")
                    }
                }
                // The day and tee-time lines appear only when their strings are non-empty.
                if(item.couponDays.isNotEmpty()) {
                    Spacer(Modifier.height(4.dp))
                    UIOption("사용 가능 요일 : ${item.couponDays}")
                }
                if(item.couponTime.isNotEmpty()) {
                    Spacer(Modifier.height(4.dp))
                    UIOption("사용 가능 티타임 : ${item.couponTime}")
                }
            }
            // The period line appears for every coupon type when couponDate is non-empty.
            if(item.couponDate.isNotEmpty()) {
                Spacer(Modifier.height(4.dp))
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // "yyyyMMdd~yyyyMMdd" ranges are shown with dotted dates
                    val dateStr = if (Pattern.matches("\\d{8}~\\d{8}$", item.couponDate)) {
                        // The regex must match the whole string, so exactly two 8-digit parts
                        // split by one tilde are reformatted. Both tokens exist in that case. Any
                        // other shape is shown as received.
                        val tokenizer = StringTokenizer(item.couponDate, "~")
                        String.format("사용기간 : %s~%s",
                            AppUtils.stringDateForamtToFormat("yyyyMMdd", "yyyy.MM.dd", tokenizer.nextToken()),
                            AppUtils.stringDateForamtToFormat("yyyyMMdd", "yyyy.MM.dd", tokenizer.nextToken())
                        )
                    }
                    else "사용기간 : ${item.couponDate}"

                    Text(
                        text = buildAnnotatedString {
                            withStyle(
                                SpanStyle(
                                    color = COLOR_GRAY_400,
                                    fontSize = dpToSp(12.dp),
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = VXSPOQAFontFamily
                                )
                            ) {
                                append(" · ")
                            }
                            withStyle(
                                SpanStyle(
                                    color = COLOR_GRAY_400,
                                    fontSize = dpToSp(13.8f.dp),
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = VXSPOQAFontFamily
                                )
                            ) {
                                append(dateStr)
                            }
                            // The D-day suffix appears only on the mine tab.
                            if(couponViewModel.selectedCouponTab.value == CouponViewModel.CouponTab.COUPON_MINE) {
                                withStyle(
                                    SpanStyle(
                                        color = COLOR_GRAY_400,
                                        fontSize = dpToSp(13.8f.dp),
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = VXSPOQAFontFamily
                                    )
                                ) {
                                    append(" ")
                                }
                                // The red color and the expiry note share one threshold. A
                                // dailyDay of -2 gives red "D-2" plus the note, while -10 gives
                                // primary-colored "D-10". Any value of -3 or above, including 0
                                // and positives, counts as near expiry.
                                withStyle(
                                    SpanStyle(
                                        color = if (item.dailyDay >= -3) COLOR_RED_EA5656 else COLOR_PRIMARY_600,
                                        fontSize = dpToSp(13.8f.dp),
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = VXSPOQAFontFamily
                                    )
                                ) {
                                    // The sign comes from dailyDay itself, so -5 renders as "D-5"
                                    // and 0 as "D0".
                                    append("D${if (item.dailyDay >= -3) item.dailyDay.toString() + " 만료예정" else item.dailyDay.toString()}")
                                }
                            }
                        }
                    )
                }
            }
        }
    }
}

/**
 * Shows the coupon list for the selected tab and overlays the progress dialog driven by the view
 * model's progressBar flag.
 */
@Composable
fun UICouponListView() {
    val couponViewModel = LocalCouponViewModel.current

    (couponViewModel.couponData.value as CouponV2).reservationlist
    // The as casts require couponData to hold a CouponV2. Any other value throws here during
    // composition.
    val mylistdata: List<CouponListData> = (couponViewModel.couponData.value as CouponV2).mylist
    val recomlistdata: List<CouponListData> = (couponViewModel.couponData.value as CouponV2).recomlist

    Column(modifier = Modifier.fillMaxSize()) {
        // An empty list switches the arrangement to Center, so the single placeholder item sits
        // mid-screen instead of at the top.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 27.6f.dp),
            verticalArrangement = if (couponViewModel.selectedCouponTab.value == CouponViewModel.CouponTab.COUPON_RECOMMEND) {
                if(recomlistdata.isEmpty()) { Arrangement.Center } else { Arrangement.Top }
            } else {
                if(mylistdata.isEmpty()) { Arrangement.Center } else { Arrangement.Top }
            }
        ) {
            // The recommend tab reads recomlist. Every other tab reads mylist, and each tab has
            // its own empty placeholder from CouponAlertDialog.
            if(couponViewModel.selectedCouponTab.value == CouponViewModel.CouponTab.COUPON_RECOMMEND) {
                if(recomlistdata.isEmpty()) {
                    // The placeholder is a lone lazy item, so the column still scrolls and pads as
                    // it does with real entries.
                    item { CouponAlertDialog.getAlertCategory() }
                } else {
                    items(recomlistdata) { couponItem ->
                        UICouponItem(item = couponItem)
                    }
                }
            } else {
                if(mylistdata.isEmpty()) {
                    item { CouponAlertDialog.getAlertCategory2() }
                } else {
                    items(mylistdata) { couponItem ->
                        UICouponItem(item = couponItem)
                    }
                }
            }
        }
    }
    // Placed after the column inside the same composable, so the progress indicator follows the
    // list in composition order.
    UIProgressDialog(couponViewModel.progressBar.value)
}

/**
 * Draws a bordered chip in primary colors for one label string. It is used once per labelName
 * entry in the card header.
 */
@Composable
fun UILabel(labelName: String) {
    Card(
        shape = RoundedCornerShape(3.45f.dp),
        backgroundColor = COLOR_PRIMARY_100,
        border = BorderStroke(1.dp, COLOR_PRIMARY_600),
        elevation = 0.dp
    ) {
        Text(
            modifier = Modifier.padding(6.9f.dp, 2.3f.dp, 6.9f.dp, 2.3f.dp),
            text = labelName,
            color = COLOR_PRIMARY_600,
            fontSize = dpToSp(13.8f.dp),
            fontFamily = VXSPOQAFontFamily
        )
    }
}

/**
 * Renders a single chip for layout preview in the IDE.
 */
@Preview(showBackground = true)
@Composable
fun UILabelPreView() {
    UILabel("선결제")
}

/**
 * Draws a bullet line: a small gray dot followed by the text in the option style. The card's
 * linked rows repeat this styling by hand so they can add a clickable part.
 */
@Composable
fun UIOption(optionText: String) {
    Row(modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = COLOR_GRAY_400,
                        fontSize = dpToSp(12.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily
                    )
                ) {
                    append(" · ")
                }
                withStyle(
                    SpanStyle(
                        color = COLOR_GRAY_400,
                        fontSize = dpToSp(13.8f.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily
                    )
                ) {
                    // optionText is appended as given, so callers pass the full line including its
                    // label prefix.
                    append(optionText)
                }
            }
        )
    }
}
