/*
 * Builds a round-plan management screen in Compose: an app-bar page that lists the payment amount,
 * registration date and plan name, plus a notification-settings link, a notice card and a cancel
 * button. UINordaLixManageView owns a remembered Boolean flag. Its cancel button sets the flag to
 * true, and UINordaLixDeleteDialog reads it on each recomposition to decide whether to show the
 * confirmation dialog. That dialog's content receives both the flag and the caller's consumer. The
 * consumer is the only channel back to the caller, and the app bar's back action sends false
 * through it. The preview function composes the screen visible with a default info object.
 */
package app.nordalix.composeui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import app.resources.R
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_500
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

import com.telrerex.common.composeui.TYPE_APPBAR
import com.dramedex.tf1.telrerex.common.composeui.UIContent
import com.telrerex.common.composeui.UIRoundButton
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.aicall.NordaLixManageInfo

import java.util.function.Consumer

/**
 * Shows the delete confirmation for a round plan while showNordaLixDeleteDialog is true. The
 * caller owns that flag, and the same consumer is handed on to the dialog content.
 */
@Composable
internal fun UINordaLixDeleteDialog(
    showNordaLixDeleteDialog : MutableState<Boolean>,
    nordaLixManageInfo: NordaLixManageInfo,
    consumer: Consumer<Boolean>,
){
    // The Dialog stays in composition only while the flag is true, so setting it back to false on
    // a later recomposition removes the dialog window.
    if(showNordaLixDeleteDialog.value){
        // onDismissRequest is empty, so back presses and outside taps never clear the flag here.
        // The dialog closes only when something sets showNordaLixDeleteDialog to false, and that
        // flag is passed to NordaLixCancelDialogContent.
        Dialog(
            onDismissRequest = {

            },
            properties = DialogProperties(
                usePlatformDefaultWidth = false
            )

        ) {
            // Because usePlatformDefaultWidth is false, fillMaxWidth spans the whole window width
            // minus the 30dp side insets. The zero border, zero elevation and transparent
            // background leave the look to the content inside.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 30.dp, end = 30.dp)
                    .background(Color.Transparent),
                shape = RoundedCornerShape(6.dp),
                border = BorderStroke(0.dp, Color.Transparent),
                elevation = 0.dp
            ) {
                // The trailing () calls the value that NordaLixCancelDialogContent returns, and it
                // runs inside the Card's content lambda on each recomposition of the dialog.
                NordaLixCancelDialogContent(
                    info = nordaLixManageInfo,
                    state = showNordaLixDeleteDialog,
                    onResult = consumer
                )()
            }
        }
    }
}

/**
 * Renders the manage view as visible with a default NordaLixManageInfo and a consumer that
 * ignores every result.
 */
@Composable
fun UINordaLixManagePreView(){
    UINordaLixManageView(
        true,
        NordaLixManageInfo(),
        {}
    )
}
@Composable
internal fun UINordaLixManageView(
    visible: Boolean,
    nordaLixManageInfo: NordaLixManageInfo,
    consumer: Consumer<Boolean>,
){
    // The early return skips the rest of the function, including the remember below. Hiding and
    // then reshowing the screen therefore drops the remembered flag, and the dialog starts closed
    // again.
    if(visible == false){
        return
    }

    // The context is read here during composition because the click lambda further down is not
    // composable and cannot read LocalContext itself.
    val context = LocalContext.current

    // The flag starts false, so the dialog stays hidden until the cancel button sets it. remember
    // keeps its value across recompositions of this screen.
    val showNordaLixDeleteDialog = remember {
        mutableStateOf(false)
    }


    // The dialog is composed next to the page rather than inside it, and it shares the flag that
    // the cancel button below writes.
    UINordaLixDeleteDialog(
        showNordaLixDeleteDialog = showNordaLixDeleteDialog,
        nordaLixManageInfo = nordaLixManageInfo,
        consumer = consumer
    )

    // The app bar's left click passes false to the same consumer that the dialog content gets as
    // onResult, so the caller receives every result from this screen through one
    // Consumer<Boolean>.
    UIContent(
        type = TYPE_APPBAR.TYPE_TEXT,
        backgroundColor = Color.White,
        title = stringResource(R.StringResources.bookingmanager_list_title),
        textColor = COLOR_GRAY_500,
        textSize = 14.dp,
        onLeftClick = {
            consumer.accept(false)
        },
        content = {
            Column(
                // Swallows clicks on the background without a visual indication
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
                    .clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = null,
                        onClick = {}
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                Text(
                    modifier = Modifier
                        .padding(start = 20.dp, top = 24.dp, end = 20.dp),
                    text = stringResource(R.StringResources.round_plan_manage_title),
                    color = COLOR_GRAY_1000,
                    fontSize = 18.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily
                )

                // Each info row uses the same layout: a gray label, a weighted Spacer that takes
                // all leftover width, then a bold value. This pushes the value against the right
                // padding whatever the label's length.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = 16.dp, end = 20.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ){
                    Text(
                        text = stringResource(R.StringResources.payment),
                        color = COLOR_GRAY_500,
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily
                    )

                    Spacer(modifier = Modifier.weight(1f))

                    // amountDP is shown exactly as stored. No formatting or currency handling
                    // happens here.
                    Text(
                        text = nordaLixManageInfo.paymentInfo.amountDP,
                        color = COLOR_GRAY_1000,
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily
                    )
                }

                // Same label/value pattern as the payment row, with a smaller top gap (10dp
                // instead of 16dp) so the rows sit as one group.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = 10.dp, end = 20.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ){
                    Text(
                        text = stringResource(R.StringResources.round_plan_manage_adddate_title),
                        color = COLOR_GRAY_500,
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily
                    )

                    Spacer(modifier = Modifier.weight(1f))

                    Text(
                        text = nordaLixManageInfo.paymentInfo.regDate,
                        color = COLOR_GRAY_1000,
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily
                    )
                }

                // Third row of the group. planName is shown as given.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = 10.dp, end = 20.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ){
                    Text(
                        text = stringResource(R.StringResources.round_plan_manage_plan_title),
                        color = COLOR_GRAY_500,
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily
                    )

                    Spacer(modifier = Modifier.weight(1f))

                    Text(
                        text = nordaLixManageInfo.paymentInfo.planName,
                        color = COLOR_GRAY_1000,
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily
                    )
                }

                // The whole row is the tap target, not only the underlined text. The trailing ()
                // on OpenNotificationSettingsAction calls the action it returns, using the context
                // captured during composition.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = 10.dp, end = 20.dp)
                        .composedClickable {
                            OpenNotificationSettingsAction(context)()
                        },
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ){
                    Text(
                        text = stringResource(R.StringResources.round_plan_manage_noti_setting_title),
                        color = COLOR_GRAY_500,
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily
                    )

                    Spacer(modifier = Modifier.weight(1f))

                    // The blue underlined text has no click handler of its own. Taps on it reach
                    // the row's composedClickable.
                    Text(
                        text = stringResource(R.StringResources.round_plan_manage_direct_move_title),
                        color = Color(0xFF448FFF),
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily,
                        style = TextStyle(
                            textDecoration = TextDecoration.Underline
                        )
                    )
                }

                // The check is an exact string match, so only "N" adds the tinted card. "n", "Y",
                // an empty string or any other value leaves it out.
                if(nordaLixManageInfo.paymentInfo.freeYN == "N"){
                    Card(
                        modifier = Modifier
                            .padding(start = 20.dp, top = 20.dp, end = 20.dp)
                            .fillMaxWidth(),
                        shape = RoundedCornerShape(4.dp),
                        backgroundColor = Color(0x1AEA5656),
                        elevation = 0.dp
                    ) {

                    }
                }

                // weight(1f) inside the fillMaxSize Column gives this card all remaining height.
                // That keeps the cancel button and its spacers at the bottom of the screen,
                // whatever the screen size.
                Card(
                    modifier = Modifier
                        .padding(start = 20.dp, top = 30.dp, end = 20.dp)
                        .fillMaxWidth()
                        .weight(1f),
                    shape = RoundedCornerShape(6.dp),
                    backgroundColor = COLOR_GRAY_10,
                    elevation = 0.dp

                ){
                    // NotiInfoContent receives the whole info object, not just paymentInfo.
                    NotiInfoContent(nordaLixManageInfo)
                }

                // Fixed 30dp gaps above and below the button. The weighted card above absorbs any
                // height changes instead.
                Spacer(
                    modifier = Modifier
                        .height(30.dp)
                )

                UIRoundButton(
                    isPositive = true,
                    buttonText = stringResource(R.StringResources.round_plan_manage_cancel_btn),
                    textColor = Color.White,
                    modifier = Modifier
                        .padding(start = 20.dp, end = 20.dp)
                ) {
                    // Writing true to the remembered flag triggers recomposition, and
                    // UINordaLixDeleteDialog then composes the confirmation dialog. The consumer
                    // is not called here. Results arrive later through the dialog content.
                    showNordaLixDeleteDialog.value = true
                }

                Spacer(
                    modifier = Modifier
                        .height(30.dp)
                )
            }
        }
    )
}
