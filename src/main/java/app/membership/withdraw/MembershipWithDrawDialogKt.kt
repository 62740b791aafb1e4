/*
 * Renders the membership-withdrawal popup and, in its reason step, a list of cancel reasons with a
 * free-text entry. UIMembershipWithDrawDialog passes UIPopupTwoButton its labels, button handlers
 * and content, all chosen from uiState.popupStep, and shows the reason list only when that step is
 * MEMBERSHIP_WITHDRAW_REASON. The reason list reads and writes the state holders kept in
 * MembershipWithdrawState (selectedWidthdrawCode and selectedWidthdrawMsg), so the submit button's
 * enabled flag and onSubmit see the user's choice without any extra callback. The negative button
 * clears both holders and hides the dialog, while submitting leaves them and the dialog's
 * visibility to the caller. A ShowProgressEffect side effect draws a progress indicator over the
 * reason content.
 */
package app.membership.withdraw

import membership.sideeffect.MembershipWithdrawSideEffect
import membership.sideeffect.MembershipWithdrawSideEffect.ShowProgressEffect
import membership.state.MembershipWithdrawState
import app.resources.StringResources
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_200
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_GRAY_5
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_PRIMARY_600
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.dramedex.tf1.telrerex.common.composeui.UIPopupTwoButton
import com.telrerex.common.composeui.UIProgressDialog
import com.telrerex.common.composeui.UIRadioButtonType3
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.data.model.membership.CancelCode
import com.dramedex.tf1.telrerex.view.membership.state.POPUP_STATE

/**
 * Both button handlers act only in the MEMBERSHIP_WITHDRAW_REASON step. In every other step they
 * are empty, and both buttons carry the same label.
 */
@Composable
fun UIMembershipWithDrawDialog(
    uiState: MembershipWithdrawState,
    sideEffect: MembershipWithdrawSideEffect,
    onSubmit: (() -> Unit)?,
    onCancel: (() -> Unit)? = null,
) = UIPopupTwoButton(
    showDialog = uiState.showWithdrawDialog,
    negativeText = if (uiState.popupStep.value == POPUP_STATE.MEMBERSHIP_WITHDRAW_REASON) "닫기" else "확인",
    positiveText = if (uiState.popupStep.value == POPUP_STATE.MEMBERSHIP_WITHDRAW_REASON) "제출하기" else "확인",
    negative = {
        when (uiState.popupStep.value) {
            // The event is logged first. The dialog is then hidden and the code and text are
            // reset, so reopening the dialog starts with nothing selected and submit disabled.
            POPUP_STATE.MEMBERSHIP_WITHDRAW_REASON -> {
                LogHelper.getInstance().setLog(LogHelper.EventName.unsub_step3_cancel_btn_tap.name)
                uiState.showWithdrawDialog.value = false
                uiState.selectedWidthdrawCode.value = ""
                uiState.selectedWidthdrawMsg.value = ""
                // onCancel runs after the reset, so it already sees the dialog hidden and the
                // selection empty.
                onCancel?.invoke()
            }
            else -> {}
        }
    },
    positive = {
        when (uiState.popupStep.value) {
            // Submit only logs and delegates. The dialog stays visible and the selection is kept,
            // so onSubmit can read the chosen code and message from uiState.
            POPUP_STATE.MEMBERSHIP_WITHDRAW_REASON -> {
                LogHelper.getInstance().setLog(LogHelper.EventName.unsub_step3_submit_btn_tap.name)
                onSubmit?.invoke()
            }
            else -> {}
        }
    },
    positiveEnabled = when (uiState.popupStep.value) {
        // Submit is enabled only while a reason code is set. After the cancel handler resets the
        // code, the button stays disabled until another reason is tapped. Other steps always
        // enable it.
        POPUP_STATE.MEMBERSHIP_WITHDRAW_REASON -> uiState.selectedWidthdrawCode.value.isNotEmpty()
        else -> true },
    contentCompose = {
        when (uiState.popupStep.value) {
            // Only the reason step renders content; every other step shows an empty body.
            POPUP_STATE.MEMBERSHIP_WITHDRAW_REASON -> UIMembershipWithdrawReason(uiState = uiState, sideEffect = sideEffect)
            else -> {}
        }
    }
)

/**
 * Sample setup that makes the dialog visible, sets cancelPromotionYN and passes
 * ShowProgressEffect. The progress overlay is therefore drawn whenever the reason content is
 * shown. onCancel keeps its null default.
 */
@Composable
fun UIMembershipWithDrawDialogPreview() {
    val uiState = MembershipWithdrawState()
    uiState.showWithdrawDialog.value = true
    uiState.info.cancelPromotionYN = "Y"

    UIMembershipWithDrawDialog(
        uiState = uiState,
        sideEffect = ShowProgressEffect,
        onSubmit = {},
    )
}

/**
 * Lays out two heading texts, then one bordered row per CancelCode with a radio button. A
 * single-line text field is attached only to the last code in the list.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun UIMembershipWithdrawReason(uiState: MembershipWithdrawState, sideEffect: MembershipWithdrawSideEffect) {
    val reasons = uiState.info.cancelCodeList
    // remember returns the holder objects from uiState, not copies of their values. Writes made
    // here therefore update uiState and drive the dialog's submit button.
    val selectedItem = remember { uiState.selectedWidthdrawCode }
    val message = remember { uiState.selectedWidthdrawMsg }

    // The constant key runs the enter log once each time this content enters composition, not on
    // every recomposition.
    LaunchedEffect(true) {
        LogHelper.getInstance().setLog(LogHelper.EventName.unsub_step3_enter.name)
    }

    val focus = LocalFocusManager.current
    // Remembered so the same requester stays attached to the text field across recompositions. The
    // last item's radio callback uses it to move focus into the field.
    val textFocusRequester = remember { FocusRequester() }

    Box(modifier = Modifier, contentAlignment = Alignment.Center) {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(StringResources.membership_withdraw_reason_msg1),
                color = COLOR_GRAY_1000,
                fontSize = 20.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily,
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(StringResources.membership_withdraw_reason_msg2),
                color = COLOR_GRAY_500,
                fontSize = 14.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily,
                fontWeight = FontWeight.Medium,
            )
            Spacer(modifier = Modifier.height(10.dp))

            // Rows follow list order, and a row's border turns dark when its code equals the
            // selected one. With an empty list no rows render, and reasons.last() is never
            // evaluated because it is only called inside this loop.
            reasons.forEach { item: CancelCode ->
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .border(
                            width = 1.dp,
                            color = if (selectedItem.value == item.code) COLOR_GRAY_1000 else COLOR_GRAY_200,
                            shape =RoundedCornerShape(6.dp),
                        ).padding(16.dp),
                    verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
                ) {
                    UIRadioButtonType3(
                        modifier = Modifier.fillMaxWidth(),
                        checked = selectedItem.value == item.code,
                        label = item.name,
                        iconSize = 20.dp,
                        labelStartPadding = 16.dp,
                        onCheckedChange = {
                            if (!it) {
                                // The callback flag decides the outcome: false stores this item's
                                // code, and true resets the selection to an empty code, which
                                // disables submit again.
                                selectedItem.value = item.code
                                // 음계당 선택시 키패드 열리지 않도록
                                if (item != reasons.last()) {
                                    // For any item but the last, focus is cleared so the keyboard
                                    // does not stay open. Choosing the last item focuses the text
                                    // field instead. Items are compared by equality, so an item
                                    // equal to the last one is handled as the last.
                                    focus.clearFocus()
                                }
                                // 기타 의견을 선택하면 텍스트 작성 가능
                                else {
                                    textFocusRequester.requestFocus()
                                }
                            }
                            else selectedItem.value = ""
                        }
                    )

                    // Only the last reason gets the free-text box, placed inside its bordered row
                    // below the radio button.
                    if (item == reasons.last()) {
                        Spacer(modifier = Modifier.height(10.dp))
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(55.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .background(color = COLOR_GRAY_5)
                                .border(width = 1.dp, color = COLOR_GRAY_50, shape = RoundedCornerShape(8.dp))
                                .padding(horizontal = 10.dp),
                            contentAlignment = Alignment.CenterStart
                        ) {
                            // Input longer than 50 characters is rejected whole rather than
                            // truncated. For example, with 48 characters present, a paste that
                            // would make 52 leaves the 48-character text unchanged. Picking
                            // another reason does not clear the text; only the dialog's cancel
                            // does.
                            BasicTextField(value = message.value, onValueChange = { changeText ->
                                if (changeText.length <= 50) message.value = changeText
                            },
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .focusRequester(textFocusRequester)
                                    .onFocusChanged {
                                        // Focusing the field, whether by tapping it or through the
                                        // radio callback, selects the last reason. Typed text is
                                        // therefore always paired with that code, and submit
                                        // becomes enabled.
                                        if (it.isFocused) selectedItem.value = item.code
                                    },
                                textStyle = TextStyle(
                                    color = COLOR_GRAY_1000,
                                    fontSize = 16.dp.dpToSp(),
                                    fontFamily = VXSPOQAFontFamily,
                                    fontWeight = FontWeight.Medium
                                ),
                                keyboardOptions = KeyboardOptions.Default.copy(
                                    keyboardType = KeyboardType.Text,
                                    imeAction = ImeAction.Done
                                ), maxLines = 1, singleLine = true,
                                decorationBox = { innerTextField ->
                                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                                        // weight(1f) gives the input and hint all the width the
                                        // counter leaves free, so the counter stays at the end of
                                        // the row whatever its width.
                                        Box(Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                                            TextFieldDefaults.TextFieldDecorationBox(
                                                value = message.value,
                                                innerTextField = innerTextField,
                                                enabled = true,
                                                singleLine = true,
                                                visualTransformation = VisualTransformation.None,
                                                interactionSource = MutableInteractionSource(),
                                                contentPadding = PaddingValues(top = 13.dp, end = 13.dp, bottom = 13.dp)
                                            )
                                            // The hint is drawn in the same box as the empty input
                                            // and disappears once the first character is accepted.
                                            if (message.value.isEmpty()) {
                                                Text(
                                                    modifier = Modifier,
                                                    text = stringResource(StringResources.membership_withdraw_reason_hint),
                                                    color = COLOR_GRAY_300,
                                                    fontSize = 16.dp.dpToSp(),
                                                    fontFamily = VXSPOQAFontFamily,
                                                    fontWeight = FontWeight.Medium,
                                                    textAlign = TextAlign.Start
                                                )
                                            }
                                        }
                                        // The counter shows the current length in the primary
                                        // color followed by the limit. For example, 12 characters
                                        // render as 12 then /50. The 50 here matches the limit in
                                        // onValueChange, so the two must be changed together.
                                        Text(
                                            modifier = Modifier,
                                            text = buildAnnotatedString {
                                                withStyle(SpanStyle(color = COLOR_PRIMARY_600)) {
                                                    append(message.value.length.toString())
                                                }
                                                append("/50")
                                            },
                                            color = COLOR_GRAY_300,
                                            fontSize = 16.dp.dpToSp(),
                                            fontFamily = VXSPOQAFontFamily,
                                            fontWeight = FontWeight.Medium,
                                            textAlign = TextAlign.End,
                                            maxLines = 1
                                        )
                                    }
                                }
                            )
                        }
                    }
                }
                // This gap follows every row, including the last, so the list ends with trailing
                // space.
                Spacer(modifier = Modifier.height(10.dp))
            }
        }

        // The progress overlay is composed after the column in the same Box, so it draws centered
        // on top of the reason list. Any other side effect draws nothing here.
        when (sideEffect) {
            ShowProgressEffect -> UIProgressDialog(modifier = Modifier.align(Alignment.Center))
            else -> {}
        }
    }
}
