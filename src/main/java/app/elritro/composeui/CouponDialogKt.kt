/*
 * Shows a bottom sheet that lists the coupons of a golf detail and lets the user receive each one
 * through the view model. UIElriTroCouponDialog builds a ComposeView whose content reads three
 * remembered states: the coupon list, the name of the last coupon received and the visibility flag
 * of a one-button popup. Tapping a coupon's button sends the request, and its callback replaces
 * the list, stores the name and raises the popup. The sheet is built and shown only after the view
 * exists, so every dismiss call in the content reaches it through the captured dialog variable.
 */
package app.elritro.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_GRAY_100
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_5
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.binding2.DensityUtils
import app.dialog.sheet.ComposeBottomSheet
import app.util.AppUtils
import com.telrerex.common.composeui.TextType1
import com.telrerex.common.composeui.UIPopupOneButton
import com.telrerex.common.composeui.UIRoundButton
import com.telrerex.common.composeui.composedClickable
import com.telrerex.helper.LogHelper
import com.telrerex.view.elritro.ElriTroActivity
import com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel
import com.dramedex.tf1.telrerex.data.model.elritro.GolfDetailMidaZo

/**
 * Builds the coupon sheet for the given tee times and shows it on the activity's support fragment
 * manager; teeTimes.coupon seeds the list, and teeTimes is sent again with each receive request.
 */
internal fun UIElriTroCouponDialog(
    act : ElriTroActivity, vm: ElriTroViewModel, teeTimes: GolfDetailMidaZo
) {
    // Stays null until the sheet is built below; the lambdas capture this variable rather than its
    // value, so their safe calls reach the sheet once it has been assigned.
    var dialog : ComposeBottomSheet? = null
    val view = ComposeView(act).apply {
        setContent {
            val configuration = LocalConfiguration.current
            val context = LocalContext.current
            // Turns the screen height from dp to px, takes 83 percent and turns it back to dp to
            // cap the list height; if the two conversions undo each other, an 800 dp tall screen
            // caps the list at about 664 dp.
            val gfListHeight = with(AppUtils.pxToDp(context,DensityUtils.getPx(configuration.screenHeightDp) * 0.83f)) {
                this
            }
           // True while the "coupon issued" popup is visible; only the receive callback sets it,
           // and the popup's button clears it.
           val dropState = remember { mutableStateOf(false) }
            val couponNameState = remember { mutableStateOf("") }
            // remember reads teeTimes.coupon only on the first composition; later lists come only
            // from the receive callback.
            val couponListState = remember { mutableStateOf(teeTimes.coupon) }
            // Rebuilt on every recomposition, so the popup text always holds the name stored by
            // the latest receive callback.
            val msg = String.format("%s이 발급되었습니다. 발급 쿠폰은 '내정보 > 쿠폰'에서 확인 가능합니다.", couponNameState.value)
            UIPopupOneButton(
                dropState,
                "쿠폰 발급 완료",
                msg
            ) {
                // Hides the popup first, then closes the whole sheet when the list left by the
                // last receive is null or empty, so the user never returns to a sheet with no
                // coupons.
                dropState.value = false
                if(couponListState.value.isNullOrEmpty()){
                    dialog?.dismiss()
                }
            }

            Card(
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomStart = 0.dp, bottomEnd = 0.dp),
                elevation = 0.dp,
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, end = 20.dp, top = 30.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // The weighted spacer takes all free width, which pushes the close icon to the
                    // right edge.
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                        TextType1(
                            "쿠폰보기"
                        )
                        Spacer(modifier = Modifier.weight(1f))
                        // Remembered so the same source survives recompositions; with indication
                        // set to null, the icon shows no ripple when tapped.
                        val interactionSource = remember { MutableInteractionSource() }
                        Image(
                            painter = painterResource(id = R.drawable.ic_close_round_black),
                            contentDescription = null,
                            modifier = Modifier.clickable(
                                interactionSource = interactionSource,
                                indication = null
                            ) { dialog?.dismiss() }
                        )
                    }
                    // heightIn lets a short list shrink to its content while a long one scrolls
                    // inside the computed cap.
                    LazyColumn(modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 0.dp, max = gfListHeight.dp)
                        .padding(top = 30.dp, start = 0.dp, bottom = 30.dp, end = 0.dp)) {
                        // When the list is null, the column composes no items.
                        couponListState.value?.let {
                            itemsIndexed(it) { _, item ->
                                val couponName = item.couponName ?: ""
                                val couponNotice = item.couponNotice ?: ""
                                val itemShape = RoundedCornerShape(6.dp)

                                // clip comes before background, so the gray fill follows the 6 dp
                                // rounded corners that the border draws.
                                Row(
                                    modifier = Modifier
                                        .padding(bottom = 10.dp)
                                        .fillMaxWidth()
                                        .clip(itemShape)
                                        .border(1.dp, COLOR_GRAY_100, itemShape)
                                        .background(COLOR_GRAY_5),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // weight(1f) gives the texts all the width left beside the
                                    // fixed 64 dp button; each text is cut to one line with an
                                    // ellipsis.
                                    Column(
                                        modifier = Modifier
                                            .padding(start = 16.dp, end = 0.dp, top = 18.dp, bottom = 18.dp)
                                            .weight(1f)
                                            .wrapContentHeight(),
                                        verticalArrangement = Arrangement.Center,
                                        horizontalAlignment = Alignment.Start
                                    ) {
                                        Text(
                                            text = couponName,
                                            color = COLOR_GRAY_1000,
                                            fontSize = dpToSp(14.dp),
                                            fontFamily = VXSPOQAFontFamily,
                                            fontWeight = FontWeight(700),
                                            textAlign = TextAlign.Start,
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1,
                                        )
                                        Text(
                                            text = couponNotice,
                                            modifier = Modifier.padding(top = 6.dp),
                                            color = COLOR_GRAY_1000,
                                            fontSize = dpToSp(12.dp),
                                            fontFamily = VXSPOQAFontFamily,
                                            fontWeight = FontWeight(500),
                                            textAlign = TextAlign.Start,
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1,
                                        )
                                    }
                                    // the save button: its picture with its word (받기) on it
                                    Box(
                                        modifier = Modifier
                                            .padding(start = 14.dp, end = 16.dp)
                                            .width(64.dp)
                                            .height(30.dp)
                                            .composedClickable {
                                                // 쿠폰 선택
                                                vm.requestCouponReceive(teeTimes, item) {

                                                    // The list is replaced before the popup is raised,
                                                    // so when the popup's button is pressed it checks
                                                    // the updated list.
                                                    couponListState.value = it.coupon
                                                    couponNameState.value = item.couponName
                                                    dropState.value = true
                                                }
                                                // Runs right after the request is issued, not inside
                                                // its callback, so the log does not wait on the
                                                // callback; only names that contain "멤버십" are
                                                // logged.
                                                item?.let {
                                                    it.couponName?.let { name ->
                                                        if (name.contains("멤버십")) {
                                                            LogHelper.getInstance().setLog(LogHelper.EventName.ccdetail_mem_coupon_tap.name)
                                                        }
                                                    }
                                                }
                                            },
                                        contentAlignment = Alignment.Center) {
                                        // matchParentSize stretches the picture to the box's 64 by
                                        // 30 dp without changing the box's size, and FillBounds
                                        // ignores its aspect ratio.
                                        Image(
                                            painter = painterResource(id = R.drawable.bg_elritro_coupon_save_btn),
                                            contentDescription = null,
                                            modifier = Modifier.matchParentSize(),
                                            contentScale = ContentScale.FillBounds)
                                        // contentAlignment centers this word over the picture
                                        // drawn above.
                                        Text(
                                            text = "받기",
                                            color = COLOR_GRAY_1000,
                                            fontSize = dpToSp(13.dp),
                                            fontFamily = VXSPOQAFontFamily,
                                            fontWeight = FontWeight(700))
                                    }
                                }
                                // Together with the card's 10 dp bottom padding, this leaves a 20
                                // dp gap between coupons.
                                Spacer(modifier = Modifier.height(10.dp))
                            }
                        }
                    }
                    // buttons
                    UIRoundButton(
                        true,
                        buttonText = "확인",
                        textColor = Color.White,
                        onClick = { dialog?.dismiss() }
                    )
                    // Keeps 30 dp of space under the confirm button at the bottom of the sheet.
                    Spacer(modifier = Modifier.height(30.dp))
                }
            }
        }
    }

    // The result of showDialog is stored in dialog, which is why it must have the
    // ComposeBottomSheet type; from here on, the close icon, the confirm button and the popup's
    // empty-list check can all dismiss the sheet.
    dialog = ComposeBottomSheet.Builder()
        .setComposeView(view, {
            dropState(it)
        })
        .build()
        .showDialog(act.supportFragmentManager)
}

private fun dropState(it: Boolean?) {

}
