/*
 * Renders a bottom-sheet panel where the user picks one reason from a list of cancel codes,
 * optionally types a short remark, and confirms before the chosen code is handed to a callback.
 * All state lives in remembered Compose variables inside the single composable: the selected code,
 * the remark text, and a flag saying whether the reason list overflows its space. Two launched
 * effects react to that state: one moves keyboard focus when the selection changes, the other
 * watches list layout to decide how the list is sized. The positive button checks the selection in
 * order (no code, missing remark for an "ETC" code), then asks for confirmation through the
 * activity before calling the consumer and dismissing the sheet.
 */
package com.dramedex.tf1.telrerex.common.composeui

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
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
import com.dramedex.tf1.telrerex.data.model.mybook.CancelCode
import com.telrerex.view.custom.base.BaseActivity
import io.reactivex.functions.Consumer
import app.dialog.sheet.ComposeBottomSheet
import app.resources.R
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_200
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_GRAY_5
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_PRIMARY_600
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.composedClickable
import com.telrerex.common.composeui.UIRadioButtonType2
import com.telrerex.common.composeui.UIRoundButton
import com.telrerex.common.composeui.UIRoundButton2

/**
 * Both dismiss paths (close icon and negative button) and the confirm path go through the nullable
 * bottomSheet, so with a null sheet they do nothing; the consumer is called only after the user
 * accepts the two-button confirmation dialog.
 */
@Composable
fun UIReasonBottomSheet(act : BaseActivity, title: String, subTitle: String, negativeBtnText: String, positiveBtnText: String,
                        cancelCodeList: List<CancelCode>, bottomSheet: ComposeBottomSheet?, consumer: Consumer<CancelCode>){
    // Starts as a default CancelCode rather than null; the positive button treats a null code on
    // this value as "nothing chosen". It is assigned only from an element of cancelCodeList, so
    // there is no path that clears a selection once made.
    var selectedCancelCode by remember { mutableStateOf(CancelCode()) }
    // Shared by every "ETC" row, so switching away and back keeps the text already typed.
    var remarkText by remember { mutableStateOf("") }
    val lazyListState = androidx.compose.foundation.lazy.rememberLazyListState()
    // Feeds the fill argument of the list's weight modifier below; false until the first layout
    // pass reports overflow.
    var isLazyListScrollable by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }

    // Keyed on the selection, so it reruns after each change; the remark field carrying
    // focusRequester is composed in the same pass that makes an "ETC" code selected, so the
    // requester is attached by the time this effect runs.
    LaunchedEffect(selectedCancelCode) {
        if(selectedCancelCode.remark == "ETC") {
            focusRequester.requestFocus()
        } else {
            // Any non-"ETC" choice drops focus, which hides the keyboard opened for a previous
            // remark.
            focusManager.clearFocus()
        }
    }

    LaunchedEffect(lazyListState) {
        // snapshotFlow emits whenever the layout info read here changes, so the flag is recomputed
        // after each scroll or resize.
        snapshotFlow { lazyListState.layoutInfo }
            .collect { layoutInfo ->
                val visibleItems = layoutInfo.visibleItemsInfo
                // The list counts as scrollable unless the first and the last item are both visible
                isLazyListScrollable =
                    if(layoutInfo.totalItemsCount > 0) {
                        // Example: with 5 items, visible indexes 0 to 4 give false (everything
                        // fits); visible indexes 0 to 3 give true because the last item is cut
                        // off.
                        !(
                            visibleItems.lastOrNull()?.index == layoutInfo.totalItemsCount - 1 &&
                            visibleItems.firstOrNull()?.index == 0
                        )
                    } else {
                        // An empty list never counts as scrollable, so it shrinks to its content
                        // instead of taking the remaining height.
                        false
                    }
            }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(
                topStart = 20.dp,
                topEnd = 20.dp
            ))
            .background(Color.White)
            .padding(start = 20.dp, end = 20.dp, bottom = 30.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 30.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = title,
                modifier = Modifier.weight(1f).wrapContentHeight(),
                color = COLOR_GRAY_1000,
                fontSize = dpToSp(18.dp),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Left
            )

            Image(
                painter = painterResource(id = R.DrawableIds2.ic_close_round_black),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 5.dp)
                    .size(24.dp)
                    .composedClickable {
                        bottomSheet?.dismiss()
                    },
                contentScale = ContentScale.Fit,
            )
        }

        Text(
            modifier = Modifier.padding(top = 10.dp),
            text = subTitle,
            color = COLOR_GRAY_1000,
            fontSize = dpToSp(13.dp),
            fontFamily = VXSPOQAFontFamily,
        )

        // With fill true the list takes all leftover height so the buttons stay on screen while it
        // scrolls; with fill false it is only capped by that height and otherwise wraps its items.
        LazyColumn(
            modifier = Modifier
                .padding(top = 24.dp, bottom = 30.dp)
                .fillMaxWidth()
                .weight(1F, isLazyListScrollable),
            state = lazyListState
        ) {
            // Each row compares its code against the selection for the border colour, the radio
            // state and whether the remark field appears.
            items(cancelCodeList) { code ->
                code?.let {
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(bottom = 8.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .border(
                                width = 1.dp,
                                color = if(selectedCancelCode == code) COLOR_GRAY_1000
                                else COLOR_GRAY_200,
                                shape = RoundedCornerShape(6.dp)
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        UIRadioButtonType2(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 13.dp, vertical = 18.dp),
                            checked = selectedCancelCode == code,
                            iconSize = 20.dp,
                            text = code.name,
                            textSize = 14.dp,
                            textStartPadding = 6.dp,
                        ) { checked ->
                            if(!checked)
                                // The selection changes only when the callback reports false; the
                                // callback's meaning of that argument comes from
                                // UIRadioButtonType2.
                                selectedCancelCode = code
                        }

                        // The remark field exists only under the selected "ETC" row, so at most
                        // one field holds the shared focusRequester at a time.
                        if(code.remark == "ETC" && selectedCancelCode == code) {
                            BasicTextField(
                                value = remarkText,
                                onValueChange = { changeText ->
                                    if (changeText.length <= 20) {
                                        // An edit that would exceed 20 characters is dropped whole
                                        // rather than truncated; pasting 25 characters into an
                                        // empty field leaves it empty.
                                        remarkText = changeText
                                    }
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 10.dp, end = 10.dp, bottom = 10.dp)
                                    .focusRequester(focusRequester),
                                textStyle = TextStyle(
                                    color = COLOR_GRAY_1000,
                                    fontSize = dpToSp(16.dp),
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = VXSPOQAFontFamily,
                                ),
                                keyboardOptions = KeyboardOptions.Default.copy(
                                    keyboardType = KeyboardType.Text,
                                    imeAction = ImeAction.Done,
                                ),
                                singleLine = true,
                                maxLines = 1,
                                decorationBox = { innerTextField ->
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .clip(RoundedCornerShape(8.dp))
                                            .border(
                                                1.dp,
                                                COLOR_GRAY_50,
                                                RoundedCornerShape(8.dp)
                                            )
                                            .background(COLOR_GRAY_5)
                                            .padding(horizontal = 10.dp),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically,
                                    ) {
                                        Box(
                                            Modifier.weight(1f),
                                            contentAlignment = Alignment.CenterStart
                                        ) {
                                            // Draws the actual input with its padding; the
                                            // placeholder Text below is layered in the same Box so
                                            // it sits over the empty field.
                                            TextFieldDefaults.TextFieldDecorationBox(
                                                value = remarkText,
                                                innerTextField = innerTextField,
                                                enabled = true,
                                                singleLine = true,
                                                visualTransformation = VisualTransformation.None,
                                                interactionSource = MutableInteractionSource(),
                                                contentPadding = PaddingValues(
                                                    top = 13.dp,
                                                    end = 13.dp,
                                                    bottom = 13.dp
                                                )
                                            )

                                            // The placeholder falls back to an empty string when
                                            // the code has no placeholder message.
                                            if (remarkText.isEmpty()) {
                                                Text(
                                                    text = code.placeHolderMessage ?: "",
                                                    color = COLOR_GRAY_300,
                                                    fontSize = dpToSp(14.dp),
                                                    fontWeight = FontWeight.Medium,
                                                    fontFamily = VXSPOQAFontFamily,
                                                    textAlign = TextAlign.Start,
                                                )
                                            }
                                        }

                                        // Character counter on the trailing side of the field,
                                        // sharing the 20 limit enforced in onValueChange.
                                        Text(
                                            text = buildAnnotatedString {
                                                // Only the count is coloured; it switches from gray
                                                // to the primary colour once at least one character
                                                // is typed, e.g. "3/20" shows the 3 highlighted.
                                                withStyle(
                                                    style = SpanStyle(
                                                        color = if (remarkText.isEmpty()) COLOR_GRAY_300 else COLOR_PRIMARY_600
                                                    )
                                                ) {
                                                    append(remarkText.length.toString())
                                                }
                                                append("/20")
                                            },
                                            color = COLOR_GRAY_300,
                                            fontSize = dpToSp(14.dp),
                                            fontWeight = FontWeight.Medium,
                                            fontFamily = VXSPOQAFontFamily,
                                            textAlign = TextAlign.End,
                                            maxLines = 1,
                                        )
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            UIRoundButton2(
                buttonText = negativeBtnText,
                textColor = COLOR_GRAY_500,
                backgroundColor = Color.White,
                modifier = Modifier.weight(1f)
            ) {
                // Closes without calling the consumer, so nothing is reported when the user backs
                // out.
                bottomSheet?.dismiss()
            }

            Spacer(modifier = Modifier.width(8.dp))

            // The leading true is passed positionally to UIRoundButton; the click handler below
            // runs the checks in a fixed order.
            UIRoundButton(
                true,
                buttonText = positiveBtnText,
                modifier = Modifier.weight(1f),
                textColor = Color.White
            ) {
                // First check: no code chosen yet, which is the case for the initial default
                // CancelCode when its code is null; shows an alert anchored to the sheet's view.
                if(selectedCancelCode.code == null) {
                    act.showAlert("신고사유를 선택하세요.", "", bottomSheet?.view)
                } else {
                    // Second check: an "ETC" code needs a non-empty remark; a remark of only
                    // spaces passes because only emptiness is tested.
                    if(selectedCancelCode.remark == "ETC" && remarkText.isEmpty()){
                        act.showAlert("상세 신고사유를 입력하세요.", "", bottomSheet?.view)
                    } else {
                        // Only after both checks pass is the user asked to confirm; the empty
                        // second lambda means cancelling the dialog leaves the sheet open with its
                        // state intact.
                        act.showAlert2Btn(
                            "리뷰를 신고하시겠습니까?\n신고 후에는 취소가 불가능합니다.",
                            "",
                            "확인",
                            "취소",
                            bottomSheet?.view,
                            { _ ->
                                if (selectedCancelCode.remark == "ETC") {
                                    // selectedCancelCode is the element taken from cancelCodeList,
                                    // so this writes the remark onto that list element itself
                                    // before it is passed on.
                                    selectedCancelCode.remarkText = remarkText
                                }
                                // The consumer runs before dismiss, so it receives the code while
                                // the sheet is still showing.
                                consumer.accept(selectedCancelCode)
                                bottomSheet?.dismiss()
                            },
                            {})
                    }
                }
            }
        }
    }
}
