/*
 * Shows a modal confirmation popup with an optional title, an optional message and two buttons
 * side by side, negative on the left and positive on the right. Visibility is driven entirely by
 * the caller's showDialog state. The popup composes only while that state is true, and nothing
 * here ever sets it false, so callers must clear it inside negative or positive. A second overload
 * keeps the same layout, adds a caller-supplied composable slot between the text and the buttons,
 * and can render the positive button as disabled. A preview composes the first overload in its
 * open state.
 */
package com.dramedex.tf1.telrerex.common.composeui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_KAKAOVX_GRAY
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.composedClickable

/**
 * Text-only variant. A call without a trailing composable lambda resolves here, because the other
 * overload requires contentCompose. The button labels default to Korean strings meaning close and
 * confirm.
 */
@Composable
fun UIPopupTwoButton (
    showDialog: MutableState<Boolean>,
    title: String? = null,
    content: String? = null,
    negativeText: String = "닫기",
    positiveText: String = "확인",
    negative:() -> Unit,
    positive:() -> Unit
){
    // The whole popup is emitted only while showDialog is true; flipping it to false on a later
    // recomposition removes the dialog.
    if (showDialog.value) {
        // onDismissRequest is empty, so a back press or outside tap leaves showDialog unchanged
        // and the popup stays up; only the button handlers can close it. Turning off the platform
        // default width lets the card's fillMaxWidth reach the window width less the 30dp padding
        // on each side.
        Dialog(onDismissRequest = { }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            // The transparent background, zero-width transparent border and zero elevation mean
            // the card shows no outline or shadow beyond its own surface and 6dp rounded corners.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 30.dp, end = 30.dp)
                    .background(Color.Transparent),
                shape = RoundedCornerShape(6.dp), border = BorderStroke(0.dp, Color.Transparent), elevation = 0.dp) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The title is bold only when a message with at least one character follows
                    // it. For example, content = null or content = "" gives a Medium title, while
                    // content = "Saved" gives a Bold one.
                    title?.let {
                        Text(text = title,
                            modifier = Modifier.padding(start = 20.dp, top = 30.dp, end = 20.dp),
                            color = COLOR_GRAY_1000,
                            fontSize = dpToSp(18.dp),
                            fontWeight = if (content != null && content.isNotEmpty()) FontWeight.Bold else FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center)
                    }
                    // Only null skips the message. An empty string still composes an empty Text
                    // along with its 12dp top padding.
                    content?.let {
                        Text(text = content,
                            modifier = Modifier.padding(start = 20.dp, top = 12.dp, end = 20.dp),
                            color = COLOR_GRAY_500,
                            fontSize = dpToSp(14.dp),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center)
                    }

                    // This fixed gap separates the text block from the buttons. With neither title
                    // nor content, the buttons sit 30dp below the top of the card.
                    Spacer(modifier = Modifier.height(30.dp))
                    // Both button boxes carry weight(1f), so they split the row width evenly. The
                    // weighted share, not fillMaxWidth, sets each button's width inside the Row.
                    Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically){
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(60.dp)
                                .background(COLOR_KAKAOVX_GRAY)
                                .weight(1f)
                                .composedClickable {
                                    // The handler only forwards to the caller. Closing the popup
                                    // is up to negative setting showDialog to false.
                                    negative()
                                },
                            contentAlignment = Alignment.TopStart) {
                                Text(text = negativeText,
                                    modifier = Modifier.align(Alignment.Center),
                                    color = Color.White,
                                    fontSize = dpToSp(16.dp),
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = VXSPOQAFontFamily,
                                )
                        }
                        // The positive button mirrors the negative one and differs only in its
                        // primary background colour and the callback it runs.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(60.dp)
                                .background(COLOR_KAKAOVX_PRIMARY)
                                .weight(1f)
                                .composedClickable {
                                    positive()
                                },
                            contentAlignment = Alignment.TopStart) {
                            Text(text = positiveText,
                                modifier = Modifier.align(Alignment.Center),
                                color = Color.White,
                                fontSize = dpToSp(16.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily,
                            )
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun UIPopupTwoButtonPreView () {
    // remember keeps the state across recompositions. Starting it at true makes the preview render
    // the popup open, and the empty handlers keep it open.
    val popUp = remember { mutableStateOf(true) }
    UIPopupTwoButton(showDialog = popUp, title = "TITLE", content = "CONTENT", negative = { }, positive = { })
}

/**
 * Variant with a content slot and a flag for enabling the positive button. contentCompose has no
 * default, so it must be supplied, typically as a trailing lambda.
 */
@Composable
fun UIPopupTwoButton (
    showDialog: MutableState<Boolean>,
    title: String? = null,
    content: String? = null,
    negativeText: String = "닫기",
    positiveText: String = "확인",
    negative:() -> Unit,
    positive:() -> Unit,
    positiveEnabled: Boolean = true,
    contentCompose: @Composable BoxScope.() -> Unit
){
    // This uses the same visibility gate as the first overload, and the dialog, card and text
    // setup below mirror it, so a layout change must be made in both functions.
    if (showDialog.value) {
        Dialog(onDismissRequest = { }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 30.dp, end = 30.dp)
                    .background(Color.Transparent),
                shape = RoundedCornerShape(6.dp), border = BorderStroke(0.dp, Color.Transparent), elevation = 0.dp) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    title?.let {
                        Text(text = title,
                            modifier = Modifier.padding(start = 20.dp, top = 30.dp, end = 20.dp),
                            color = COLOR_GRAY_1000,
                            fontSize = dpToSp(18.dp),
                            fontWeight = if (content != null && content.isNotEmpty()) FontWeight.Bold else FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center)
                    }
                    content?.let {
                        Text(text = content,
                            modifier = Modifier.padding(start = 20.dp, top = 12.dp, end = 20.dp),
                            color = COLOR_GRAY_500,
                            fontSize = dpToSp(14.dp),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center)
                    }
                    // The slot gets BoxScope as its receiver, so its content can use align. The
                    // 24dp padding on all sides replaces the first overload's 30dp spacer above
                    // the buttons.
                    Box(modifier = Modifier.padding(24.dp), contentAlignment = Alignment.TopStart) {
                        contentCompose()
                    }
                    // The button row matches the first overload, with two equal weighted halves
                    // each 60dp tall.
                    Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically){
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(60.dp)
                                .background(COLOR_KAKAOVX_GRAY)
                                .weight(1f)
                                .composedClickable {
                                    negative()
                                },
                            contentAlignment = Alignment.TopStart) {
                            Text(text = negativeText,
                                modifier = Modifier.align(Alignment.Center),
                                color = Color.White,
                                fontSize = dpToSp(16.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily,
                            )
                        }
                        // When positiveEnabled is false, the button switches to a COLOR_GRAY_50
                        // background, and its label turns COLOR_GRAY_400 instead of white.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(60.dp)
                                .background(if (positiveEnabled) COLOR_KAKAOVX_PRIMARY else COLOR_GRAY_50)
                                .weight(1f)
                                .composedClickable {
                                    // The handler stays attached while the button is disabled and
                                    // simply skips positive(). A tap in that state runs the
                                    // handler but neither fires the callback nor closes the popup.
                                    if (positiveEnabled)
                                        positive()
                                },
                            contentAlignment = Alignment.TopStart) {
                            // The label colour follows the same positiveEnabled check as the
                            // background, so the text and its fill always switch together.
                            Text(text = positiveText,
                                modifier = Modifier.align(Alignment.Center),
                                color = if (positiveEnabled) Color.White else COLOR_GRAY_400,
                                fontSize = dpToSp(16.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily,
                            )
                        }
                    }
                }
            }
        }
    }
}
