/*
 * Renders a bold title above a rounded, bordered single-line text field with a count/max counter
 * at its right edge, for editing the plan name held in a shared mutable RegistNordaLixInfo. The
 * field keeps its own planName state, seeded from the info object and overwritten from it on each
 * recomposition while the info holds a non-empty name. Each edit is cut to maxLength and written
 * to both the local state and the info object. When the field is empty, randomPlanName is shown as
 * a gray hint and can be filled in on Done or on focus loss. Focus gain and clicks notify
 * clickConsumer, and Done notifies keyboardDoneConsumer before the keyboard is hidden and focus is
 * cleared.
 */
package com.dramedex.tf1.telrerex.view.nordalix.composeui

import io.reactivex.functions.Consumer
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.aicall.RegistNordaLixInfo
import app.resources.R
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

/**
 * Name input for a round plan with a character counter. Typed text goes straight into
 * registNordaLixInfo.planName, and randomPlanName is the gray placeholder and the fallback for an
 * empty name.
 */
@Composable
fun UINordaLixName(
    randomPlanName: String,
    registNordaLixInfo: RegistNordaLixInfo,
    maxLength: Int,
    keyboardDoneConsumer: Consumer<Boolean>,
    clickConsumer: Consumer<Boolean>,
) {

    // 입력창을 클릭해서 편집을 시작했는지 여부
    var wasClicked by remember { mutableStateOf(false) }

    // White full-width column that stacks the title over the input box, both starting at the left
    // edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title text from resources, inset 20dp on both sides to line up with the input box below.
        Text(
            text = stringResource(id = R.string.round_plan_name_title),
            color = Color.Black,
            fontSize = dpToSp(16.dp),
            modifier = Modifier.padding(start = 20.dp, top = 30.dp, end = 20.dp),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center,
        )

        // The order of modifiers matters: clipping before background rounds the gray fill, and the
        // border uses the same 8dp shape. The final end padding sits inside the border, so the
        // right-aligned counter ends 14dp from the edge.
        Box(
            modifier = Modifier
                .padding(start = 20.dp, top = 10.dp, end = 20.dp)
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(color = Color(0XFFF9FAFB))
                .border(
                    width = 1.dp,
                    color = Color(0XFFE6EBF0),
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(end = 14.dp),
            contentAlignment = Alignment.TopStart
        ) {

            // Read here so the onDone handler can clear focus, which in turn sends the field
            // through its focus-out branch.
            val focusManager = LocalFocusManager.current
            // Nullable because no software keyboard controller may be present, in which case the
            // hide call in onDone is skipped.
            val keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current
            // Seeded once from registNordaLixInfo. The check below then resyncs it on each
            // recomposition whenever the info holds a non-empty name.
            val planName = remember { mutableStateOf(registNordaLixInfo.planName) }


            // RegistNordaLixInfo에 이름이 있으면 그 값으로 맞춘다
            if (!registNordaLixInfo.planName.isNullOrEmpty()) {
                // A non-empty name in registNordaLixInfo wins over the local state. This stays
                // consistent because onValueChange writes every edit back to it.
                planName.value = registNordaLixInfo.planName
            }

            // BasicTextField supplies no hint or padding of its own, so both come from the
            // decorationBox below.
            BasicTextField(
                value = planName.value,
                onValueChange = {
                    val value = if (it.length <= maxLength) { // maxLength 글자까지만 작성할 수 있도록
                        // Input within the limit is kept as typed; with maxLength 10, an
                        // 8-character entry passes unchanged.
                        it
                    } else {
                        // Longer input, such as a 12-character paste with maxLength 10, keeps only
                        // the first 10 UTF-16 chars and drops the rest.
                        it.substring(0, maxLength)
                    }
                    planName.value = value

                    registNordaLixInfo.planName = planName.value
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterStart)
                    .onFocusChanged { focusState ->
                        if (!focusState.hasFocus) { // 포커스 아웃된 시점
                            // Fills in randomPlanName on focus loss only if the field was clicked
                            // while empty. This sets only the local state, because
                            // registNordaLixInfo.planName is written only in onValueChange and
                            // onDone.
                            if (planName.value.isNullOrEmpty()) {
                                // Because of this check, a field that gains and loses focus
                                // without a click stays empty and keeps showing the hint.
                                if(wasClicked) {
                                    // The counter then shows the length of randomPlanName, but the
                                    // info object still holds the empty name, so the resync check
                                    // above does not override it.
                                    planName.value = randomPlanName
                                }
                            }
                        } else { // 포커스를 얻은 시점
                            // Any focus gain reports to clickConsumer, so a click that also
                            // focuses the field can call it twice, once from here and once from
                            // composedClickable.
                            clickConsumer.accept(true)
                        }
                    }
                    .composedClickable {
                        // Remembered for the whole composable, and this is the only place it
                        // changes, so it stays true after the first click.
                        wasClicked = true
                        // Reports the click to the caller even when the field is already focused
                        // and no focus change fires.
                        clickConsumer.accept(true)
                    },
                textStyle = TextStyle(
                    color = COLOR_GRAY_1000,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily
                ),
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = {
                    if (planName.value.isNullOrEmpty()) {
                        // Done on an empty field commits randomPlanName to both the local state
                        // and registNordaLixInfo. This happens before clearFocus, so the
                        // focus-out branch then sees a non-empty value and does nothing.
                        planName.value = randomPlanName
                        // This is the only path that writes randomPlanName into the info object,
                        // so later resyncs keep it.
                        registNordaLixInfo.planName = planName.value
                    }
                    keyboardController?.hide()
                    keyboardDoneConsumer.accept(true)
                    focusManager.clearFocus()
                }),
                decorationBox = { innerTextField ->
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                        // Supplies the inner padding around the typed text. The 45dp end padding
                        // keeps the text clear of the counter drawn at the right of the outer Box.
                        TextFieldDefaults.TextFieldDecorationBox(
                            value = planName.value ?: "",
                            innerTextField = innerTextField,
                            enabled = true,
                            singleLine = true,
                            visualTransformation = VisualTransformation.None,
                            interactionSource = MutableInteractionSource(),
                            contentPadding = PaddingValues(
                                start = 14.dp,
                                top = 15.dp,
                                end = 45.dp,
                                bottom = 15.dp
                            )
                        )
                        // Drawn over the decoration box only while the local value is empty, so
                        // typing the first character removes it.
                        if (planName.value.isNullOrEmpty()) {
                            // The 14dp start padding matches the text field's start padding, so
                            // the hint sits where typed text would begin.
                            Text(
                                text = randomPlanName,
                                color = COLOR_GRAY_300,
                                fontSize = dpToSp(14.dp),
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Left,
                                modifier = Modifier
                                    .padding(start = 14.dp)
                                    .wrapContentHeight()
                                    .align(Alignment.CenterStart)
                            )
                        }
                    }
                }
            )

            // Builds the counter from two styled parts. For example, "명량골프" with maxLength 10
            // gives "4" in the primary color followed by "/10" in gray.
            val nordaLixNameText = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = COLOR_KAKAOVX_PRIMARY,
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily
                    )
                ) {
                    // Counts only the actual value, never the hint, so an empty field shows 0. A
                    // null value also falls back to 0.
                    append("${planName.value?.length ?: 0}")
                }
                // The limit part stays gray, so the current count stands out.
                withStyle(
                    style = SpanStyle(
                        color = COLOR_GRAY_300,
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily
                    )
                ) {
                    // Shows the same maxLength that onValueChange enforces, so the count never
                    // exceeds this number.
                    append("/${maxLength}")
                }
            }

            // Placed vertically centered at the end of the box, on top of the text field because
            // it is declared after it.
            Text(
                text = nordaLixNameText,
                modifier = Modifier
                    .align(Alignment.CenterEnd),
                textAlign = TextAlign.Left
            )
        }
    }


}

/**
 * Preview with an empty name, so it shows the hint "명량골프" and the counter "0/10", with no-op
 * consumers.
 */
@Composable
@Preview
fun UINordaLixNamePreview() {
    // Arguments after the first two are positional: maxLength 10, then the done and click
    // consumers.
    UINordaLixName(
        randomPlanName = "명량골프",
        registNordaLixInfo = RegistNordaLixInfo(planName = ""),
        10,
        {},
        {}
    )
}
