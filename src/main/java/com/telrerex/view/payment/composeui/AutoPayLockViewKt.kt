/*
 * Draws the auto-pay lock number settings screen in Jetpack Compose: a header with a back icon and
 * a centered title, then one of two bodies chosen by autoPayDestination. For
 * UI_AUTO_PAY_ADD_LOCK_VIEW it shows a consent checkbox row, and its remembered checked state
 * gates the row that navigates to the add keypad. Any other destination shows change and remove
 * rows that navigate to the edit and remove keypad destinations. All navigation goes through the
 * optional navController, and the terms page opens only when both activity and model are supplied,
 * so null arguments turn those taps into no-ops.
 */
package com.telrerex.view.payment.composeui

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.resources.R
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_200
import app.theme.COLOR_GRAY_900
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.composedClickable
import com.telrerex.view.common.KakaoWebActivity
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel

/**
 * Passes null for activity, model and navController, so in the preview every tap except back does
 * nothing and the empty lambda swallows back.
 */
@Composable
@Preview
fun UIAutoPayLockPreView(){
    UIAutoPayLockView(null, null, AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_ADD_LOCK_VIEW, null, {})
}

/**
 * Only autoPayDestination and onBackClick are required; the screen does not pop the back stack
 * itself, so the caller's onBackClick must handle leaving.
 */
@Composable
fun UIAutoPayLockView(
    activity: AutoPayActivity? = null,
    model: AutoPayViewModel? = null,
    autoPayDestination: AutoPayViewModel.AutoPayDestination,
    navController: NavController? = null,
    onBackClick: () -> Unit,
) {
    // Fills the whole screen with a white background and stacks the header and the chosen body
    // from the top.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White)
            , verticalArrangement = Arrangement.Top
            , horizontalAlignment = Alignment.Start
    ) {
        // The header's start padding is smaller than its end padding, offsetting the icon's own
        // inset.
        Row(
            modifier = Modifier.
                fillMaxWidth()
                .padding(start = 14.25.dp, top = 18.dp, end = 20.dp, bottom = 18.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The back icon is the header's only tap target and just forwards to onBackClick.
            Icon(painter = painterResource(id = R.drawable.ic_arrow_back_black), modifier =
                Modifier
                    .composedClickable { onBackClick.invoke() }
                    , contentDescription = null)
            // In a Row, fillMaxWidth takes only the width left after the icon, so the title is
            // centered in that remaining space rather than across the full screen.
            Text(
                modifier = Modifier
                        .fillMaxWidth(),
                text = "자동결제 잠금번호",
                color = COLOR_GRAY_900,
                fontSize = 18.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )
        }
        // Exactly one body is shown: the consent-and-set flow for the add destination, and the
        // change/remove options for every other destination value.
        if(autoPayDestination == AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_ADD_LOCK_VIEW){

            // Starts unchecked on each new entry into this branch; remember keeps the value across
            // recompositions but not after the branch leaves composition.
            val checkedState = remember { mutableStateOf(false) }
            // Tapping anywhere on the row flips the consent flag, which recomposes the checkbox
            // image below and the colour and behaviour of the set row further down.
            Row(modifier = Modifier.
            fillMaxWidth()
                .padding(start = 23.dp, top = 20.dp, end = 23.dp)
                .composedClickable { checkedState.value = !checkedState.value },
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
                // The checkbox icon is picked from checkedState on every recomposition, so it
                // always mirrors the flag.
                Image(painter = painterResource(id = if(checkedState.value) R.drawable.ic_checkbox_enable else R.drawable.ic_checkbox_disable), contentDescription = null)
                // Taking 0.9 of the width left after the checkbox leaves room for the spacer and
                // the trailing arrow.
                Text(
                    modifier = Modifier.padding(start = 11.5.dp).fillMaxWidth(0.9f),
                    text = "잠금번호 설정을 위한 개인정보 수집 동의",
                    fontSize = (16.1).dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily,
                    color = COLOR_GRAY_1000
                )
                // The weighted spacer pushes the arrow to the row's end edge.
                Spacer(modifier = Modifier.weight(1f))
                // The arrow has its own click handler, which opens the terms page instead of only
                // toggling consent.
                Image(painter = painterResource(id = R.drawable.ic_arrow_right_gray_400), contentDescription = null,
                    modifier = Modifier
                        .size(width = 4.6.dp, height = 9.2.dp)
                        .composedClickable {
                            try {
                                if (activity != null && model != null) {
                                    // Reads payPassTermsUrl from the view model's current
                                    // kgpaymentMypay value at the moment of the tap, not at
                                    // composition time.
                                    KakaoWebActivity.startActivity(activity, model.kgpaymentMypay.value!!.payPassTermsUrl, "")
                                }
                            } catch (e: Exception) {
                            }
                        }
                )
            }

            Card(modifier = Modifier
                .padding(start = 23.dp, top = 23.dp, end = 23.dp)
                .fillMaxWidth(), shape = RoundedCornerShape(6.dp), backgroundColor = COLOR_GRAY_10, border = BorderStroke(width = 0.dp, color = Color.Transparent), elevation = 0.dp) {

            }
            // The thick, full-width grey band visually separates the consent area from the set
            // action.
            Divider(modifier = Modifier
                .padding(top = 36.75.dp)
                .fillMaxWidth()
                .height(6.9.dp), color = COLOR_GRAY_10)

            // The set row is always drawn, but its tap navigates to the add keypad only while
            // consent is checked; when unchecked the tap does nothing.
            Row(modifier = Modifier.
            fillMaxWidth()
                .padding(start = 23.dp, top = 23.dp, end = 23.dp)
                .composedClickable {
                    if (checkedState.value)
                        navController?.navigate(AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_KEYPAD_ADD_VIEW.destination)
                },
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
                Text(
                    text = "잠금번호 설정",
                    fontSize = (18.4).dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily,
                    color = if(checkedState.value) COLOR_GRAY_1000 else COLOR_GRAY_200
                )
                Spacer(modifier = Modifier.weight(1f))
                Image(painter = painterResource(id = R.drawable.ic_arrow_right_gray_400), contentDescription = null,
                    modifier = Modifier.size(width = 4.6.dp, height = 9.2.dp)
                )
            }
        }else{
            Row(modifier = Modifier.
            fillMaxWidth()
                .padding(start = 23.dp, top = 23.dp, end = 23.dp)
                .composedClickable {
                    // Navigates by the edit keypad destination's route string; with a null
                    // navController the tap is ignored.
                    navController?.navigate(AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_KEYPAD_EDIT_VIEW.destination)
                },
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
                Text(
                    text = "잠금번호 변경",
                    fontSize = (18.4).dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily,
                    color = COLOR_GRAY_1000
                )
                Spacer(modifier = Modifier.weight(1f))
                Image(painter = painterResource(id = R.drawable.ic_arrow_right_gray_400), contentDescription = null,
                    modifier = Modifier.size(width = 4.6.dp, height = 9.2.dp)
                )
            }

            // The larger top padding (46dp against 23dp) spaces the remove option further from the
            // change option.
            Row(modifier = Modifier.
            fillMaxWidth()
                .padding(start = 23.dp, top = 46.dp, end = 23.dp)
                .composedClickable {
                    // Navigates to the remove keypad destination the same way the change row
                    // reaches the edit keypad.
                    navController?.navigate(AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_KEYPAD_REMOVE_VIEW.destination)
                },
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
                Text(
                    text = "잠금번호 해제",
                    fontSize = (18.4).dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily,
                    color = COLOR_GRAY_1000
                )
                Spacer(modifier = Modifier.weight(1f))
                Image(painter = painterResource(id = R.drawable.ic_arrow_right_gray_400), contentDescription = null,
                    modifier = Modifier.size(width = 4.6.dp, height = 9.2.dp)
                )
            }

        }
    }
}
