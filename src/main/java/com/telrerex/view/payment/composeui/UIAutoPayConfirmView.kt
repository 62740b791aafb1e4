/*
 * Shows a full-screen notice explaining that a fee is charged automatically when a 청약 wins, with
 * different wording for members. A "don't show for a month" checkbox is held in local state. The
 * close icon and the confirm button both save that choice to PreferencesHelper and then call
 * onBackClick. When the view model flags the attention popup, an AutoPayLifecycleObserver is
 * registered on the current lifecycle owner, and LifecycleObserverDisposable unregisters it.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.resources.DrawableIds2
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.composedClickable
import com.telrerex.helper.PreferencesHelper
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Passes only onBackClick, so activity and model are null. That means the non-member wording is
 * shown and no lifecycle observer is registered.
 */
@Composable
@Preview
fun UIAutoPayConfirmPreView() {
    UIAutoPayConfirmView(
        onBackClick = {
        },
    )
}

/**
 * Every parameter except onBackClick can be null. activity supplies the membership flag and the
 * observer's target, and model decides whether the observer is registered. onBackClick is called
 * only after the preference has been written.
 */
@Composable
fun UIAutoPayConfirmView(
    activity: AutoPayActivity? = null,
    navController: NavHostController? = null,
    model: AutoPayViewModel? = null,
    onBackClick: () -> Unit,
) {
    // The checkbox starts unchecked each time this view enters composition. It is not restored
    // from the saved preference.
    val isChecked = remember {
        mutableStateOf(false)
    }

    // canAutoPayAttentionPopupView is read on every composition. If it becomes false later, the
    // DisposableEffect leaves composition and its dispose removes the observer.
    model?.let {
        if (it.canAutoPayAttentionPopupView.value) {
            val lifecycleOwner = LocalLifecycleOwner.current
            // With Unit as the key, the effect runs once while it stays in composition, so
            // recompositions never add a second observer. The LifecycleObserverDisposable it
            // returns is what Compose calls on dispose.
            DisposableEffect(Unit) {
                val lifecycleObserver = AutoPayLifecycleObserver(activity)
                lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
                LifecycleObserverDisposable(lifecycleOwner, lifecycleObserver)
            }
        }
    }

    // This is true only when activity and mPayload are non-null and isMembership is exactly true.
    // Any null along the way falls back to the non-member text.
    val isMember = activity?.mPayload?.isMembership == true

    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // If the box is checked, this saves today's date as an eight-digit year-month-day string.
        // Otherwise it saves an empty string, which overwrites any earlier date. onConfirmClick
        // repeats this logic, so any change must be made in both places.
        val onCloseClick: () -> Unit = {
            // [한 달간 다시 보지 않기] 사용자 선택 Action 처리
           if (isChecked.value) {
               // The formatter uses the device's default time zone through Date and
               // SimpleDateFormat. The saved day is therefore the local calendar day, not UTC.
               val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
               val date = Date(System.currentTimeMillis())
               PreferencesHelper.getInstance().setAutoPayAttentionPopupTabDate(dateFormat.format(date))
           } else {
               PreferencesHelper.getInstance().setAutoPayAttentionPopupTabDate("")
           }
            onBackClick()
        }

        // The icon is aligned to the end of the outer Column. Its 20dp end padding keeps it off
        // the screen edge.
        Icon(
            painter = painterResource(id = DrawableIds2.ic_close_round_black),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 0.dp, top = 18.dp, end = 20.dp, bottom = 18.dp)
                .align(Alignment.End)
                .composedClickable(onCloseClick)
        )
        // The two notice cards sit in this inner Column with 20dp side margins. The checkbox row
        // and the button below it span the full width.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 52.28.dp, end = 20.dp, bottom = 0.dp)
                .align(Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "꼭 확인해주세요!",
                modifier = Modifier,
                color = ColorPalette.COLOR_GRAY_1000,
                fontSize = 20.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily
            )
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = 32.dp, end = 0.dp, bottom = 0.dp)
                    .composedClickable {

                    },
                shape = RoundedCornerShape(12.dp),
                backgroundColor = ColorPalette.COLOR_GRAY_5,
                border = BorderStroke(1.dp, ColorPalette.COLOR_GRAY_50),
                elevation = 0.dp
            ) {
                Row(
                    modifier = Modifier
                        .padding(start = 30.dp, top = 28.dp, end = 21.dp, bottom = 28.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = DrawableIds2.ic_subscription_pay),
                        contentDescription = null,
                    )
                    // The first card states the fee rule: members are told they are exempt from
                    // the fee, and non-members are told it is charged automatically.
                    Text(
                        text = if (isMember) "청약 당첨 시, 청약 이용료가 발생하지만 멤버십 이용자는 청약에 당첨되도 이용료가 면제돼요." else "청약에 당첨되면 청약 당첨 수수료가 자동으로 결제돼요",
                        modifier = Modifier
                            .padding(start = 37.dp),
                        color = ColorPalette.COLOR_GRAY_1000,
                        fontSize = 14.95.dp.dpToSp(),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Start
                    )
                }
            }
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = 17.dp, end = 0.dp, bottom = 0.dp)
                    .composedClickable {

                    },
                shape = RoundedCornerShape(12.dp),
                backgroundColor = ColorPalette.COLOR_GRAY_5,
                border = BorderStroke(1.dp, ColorPalette.COLOR_GRAY_50),
                elevation = 0.dp
            ) {
                Row(
                    modifier = Modifier
                        .padding(start = 30.dp, top = 28.dp, end = 21.dp, bottom = 28.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = DrawableIds2.ic_no_refund),
                        contentDescription = null,
                        modifier = Modifier
                            .size(
                                width = 46.79.dp,
                                height = 43.16.dp
                            )
                    )
                    // The second card covers cancellation: members learn about the course's
                    // no-cancel period, and non-members learn the win fee is not refunded.
                    Text(
                        text = if (isMember) "청약에 당첨되면 즉시 예약되고, 골프장별 취소불가기간 전까지만 티타임을 취소할 수 있어요." else "청약에 당첨되면 즉시 예약되고, 티타임을 취소해도 청약 당첨 수수료는 환불되지 않아요",
                        modifier = Modifier
                            .padding(start = 37.dp),
                        color = ColorPalette.COLOR_GRAY_1000,
                        fontSize = 14.95.dp.dpToSp(),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Start
                    )
                }
            }
        }
        // Because the outer Column fills the screen, this weighted spacer takes up all leftover
        // height. That pins the checkbox row and the confirm button to the bottom.
        Spacer(modifier = Modifier.weight(1f))

        val onConfirmClick: () -> Unit = {

            // [한 달간 다시 보지 않기] 사용자 선택 Action 처리
            if (isChecked.value) {
                val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                val date = Date(System.currentTimeMillis())
                PreferencesHelper.getInstance().setAutoPayAttentionPopupTabDate(dateFormat.format(date))
            } else {
                PreferencesHelper.getInstance().setAutoPayAttentionPopupTabDate("")
            }

            onBackClick()
        }

        // Tapping anywhere in the row, including the label, flips isChecked. The icon below is
        // chosen from that state on recomposition.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 40.dp, end = 0.dp, bottom = 0.dp)
                .composedClickable {
                    isChecked.value = !isChecked.value
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = if (isChecked.value) DrawableIds2.ic_checkbox_on_green else DrawableIds2.ic_checkbox_off_green),
                contentDescription = null,
            )
            Text(
                text = "한 달간 다시 보지 않기",
                modifier = Modifier
                    .padding(start = 7.dp),
                color = ColorPalette.COLOR_GRAY_900,
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily
            )
        }
        // The confirm button is a 60dp full-width clickable Box rather than a Button. It shares
        // the save-then-close behavior of the close icon.
        Box(
            modifier = Modifier
                .padding(start = 0.dp, top = 20.dp, end = 0.dp, bottom = 0.dp)
                .fillMaxWidth()
                .height(60.dp)
                .background(ColorPalette.COLOR_KAKAOVX_PRIMARY)
                .composedClickable(onConfirmClick)
        ) {
            Text(
                text = "확인",
                modifier = Modifier
                    .align(Alignment.Center),
                color = Color.White,
                fontSize = 16.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily
            )
        }
    }
}
