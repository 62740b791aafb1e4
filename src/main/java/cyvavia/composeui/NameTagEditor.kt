/*
 * Shows a full-width editor for the name tag of a CheckInInfo, with a top bar (close, title,
 * confirm), a divider, and a single-line text field with a clear button. The typed text lives only
 * in local Compose state. It reaches info only when confirm or the keyboard Done action copies it
 * into info.nameTag, possibly after AppUtils.replaceMiddleDot, and hands info to saveConsumer.
 * Close only reports to closeConsumer. On first composition the field takes focus and the soft
 * keyboard is asked to show.
 */
package cyvavia.composeui

import io.reactivex.functions.Consumer
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import app.resources.R
import app.theme.VXSPOQAFontFamily
import app.theme.COLOR_GREY_A6A6A6
import app.theme.dpToSp
import app.util.AppUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.cyvavia.CheckInInfo

/**
 * Changes the passed info in place rather than returning a copy, so the caller's object changes as
 * soon as confirm or Done fires. When info is null the field starts empty, and saving still calls
 * saveConsumer with null because the safe-call assignment is skipped.
 */
@Composable
fun UICyvaViaEditNameTag(info: CheckInInfo?, saveConsumer: Consumer<CheckInInfo?>, closeConsumer: Consumer<Boolean>) {
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Remembered without keys, so the text is seeded only once, and a different info passed on a
    // later recomposition does not reset what the user sees. The caret starts after the last
    // character: a tag "abc" gives TextRange(3), and a null tag gives empty text with the caret at
    // 0.
    val nameTagState = remember {
        mutableStateOf(
            TextFieldValue(
                info?.nameTag ?: "",
                TextRange((info?.nameTag?.length ?: 0))
            )
        )
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start)
    {
        /**
         * 최상단 top bar 요소
         **/
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(55.dp),
            contentAlignment = Alignment.TopStart)
        {
            //close button
            Image(
                painter = painterResource(id = R.drawable.ic_close_round_black),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 18.dp)
                    .size(24.dp)
                    .align(Alignment.CenterStart)
                    .composedClickable {
                        // Closing does not copy the field text into info. Only confirm or Done
                        // changes info.
                        closeConsumer.accept(true)
                    }
            )

            //top bar title
            Text(
                text = stringResource(id = R.string.cyvavia_backname_bottom_title),
                modifier = Modifier.align(Alignment.Center),
                color = Color.Black,
                fontSize = dpToSp(16.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )
            //top bar confirm button
            Text(
                text = stringResource(id = R.string.popup_confirm),
                modifier = Modifier
                    .padding(end = 18.dp)
                    .align(Alignment.CenterEnd)
                    .composedClickable {
                        // The text goes through replaceMiddleDot only when isNotExistDotHangul
                        // returns false; otherwise it is stored exactly as typed. The same branch
                        // is repeated in the Done handler below, so both must be changed together
                        // to keep confirm and Done consistent.
                        var nameTag: String?
                        if (!AppUtils.isNotExistDotHangul(nameTagState.value.text)) {
                            nameTag = AppUtils.replaceMiddleDot(nameTagState.value.text)
                        } else {
                            nameTag = nameTagState.value.text
                        }
                        info?.nameTag = nameTag
                        saveConsumer.accept(info)
                    },
                color = Color.Black,
                fontSize = dpToSp(16.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )
        }

        // A 1dp full-width line that separates the top bar from the input row.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(COLOR_GREY_A6A6A6)
        )

        //nametag 입력박스
        Row(
            modifier = Modifier
                .padding(26.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically)
        {
            // Value and onValueChange both go through nameTagState, so every keystroke, the clear
            // button and both save paths share one source of text. singleLine keeps the tag on one
            // line.
            BasicTextField(
                value = nameTagState.value,
                onValueChange = {
                    nameTagState.value = it
                },
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
                    .focusRequester(focusRequester),
                singleLine = true,
                readOnly = false,
                decorationBox = @Composable { innerTextField ->
                    Box(modifier = Modifier.fillMaxWidth()) {
                        // Wraps the inner field with zero content padding and no label or
                        // placeholder, so the text lines up with the row's 26dp padding and an
                        // empty field shows nothing.
                        TextFieldDefaults.TextFieldDecorationBox(
                            value = nameTagState.value.text,
                            innerTextField = innerTextField,
                            enabled = true,
                            singleLine = true,
                            visualTransformation = VisualTransformation.None,
                            interactionSource = MutableInteractionSource(),
                            isError = false,
                            contentPadding = PaddingValues(0.dp)
                        )
                    }
                },
                textStyle = TextStyle(
                    color = Color.Black,
                    fontSize = dpToSp(dp = 16.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Left
                ),
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Text
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        var nameTag: String?
                        if (!AppUtils.isNotExistDotHangul(nameTagState.value.text)) {
                            // Same conversion as the confirm button, so pressing Done on the
                            // keyboard saves exactly what tapping confirm would.
                            nameTag = AppUtils.replaceMiddleDot(nameTagState.value.text)
                        } else {
                            nameTag = nameTagState.value.text
                        }
                        info?.nameTag = nameTag
                        saveConsumer.accept(info)
                    }
                )
            )

            //clear button
            Image(
                painter = painterResource(id = R.drawable.icon_close_circle_gray),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 2.dp)
                    .size(24.dp)
                    .composedClickable {
                        // Resets both the text and the caret, so the next character typed starts
                        // at position 0.
                        nameTagState.value = TextFieldValue("", TextRange(0))
                        // Clearing does not touch info; only confirm or Done stores the name tag.
                    }
            )

            // Keyed on the remembered FocusRequester, which stays the same instance, so the effect
            // runs once when the row enters composition. It runs after the focusRequester modifier
            // is attached, which requestFocus needs. keyboardController may be null, and in that
            // case only focus is requested.
            LaunchedEffect(focusRequester) {
                focusRequester.requestFocus()
                keyboardController?.show()
            }
        }
    }
}

/**
 * Renders the editor at a fixed 375 by 925 dp on a white background for design previews.
 */
@Preview(showBackground = true, widthDp = 375, heightDp = 925)
@Composable
fun UICyvaViaEditNameTagPreview() {
    // Only nameTag is read by the editor, so the other fields set here do not change what the
    // preview shows.
    val checkInInfo = CheckInInfo()
    checkInInfo.userName = "홍길동"
    checkInInfo.gender = 1
    checkInInfo.nameTag = "홍길동"
    checkInInfo.golfCheckInCode = 1

    // The lambdas convert to the RxJava Consumer interface and route to the empty helpers below.
    // Taps in a preview therefore only change the local text state and the nameTag of checkInInfo.
    UICyvaViaEditNameTag(checkInInfo, { info -> savedConfirm(info) }, { flag -> closedByTop(flag)})
}

//콜백함수 내부에서 처리할 영역

private fun savedConfirm(info: CheckInInfo?) {
}

/**
 * Receives the flag the close button passes, always true from the editor; the body is empty, so
 * closing in a preview has no effect.
 */
private fun closedByTop(flag : Boolean?) {
}
