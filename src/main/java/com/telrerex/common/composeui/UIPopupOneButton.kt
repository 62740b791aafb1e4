/*
 * A centred message dialog with one full-width button at the bottom. It is composed only while
 * showDialog.value is true, so it appears and disappears with that state. Title and content are
 * each drawn only when non-null, title above content. The card's width is the screen width minus
 * 30dp on each side, not the platform's default dialog width.
 */
package com.telrerex.common.composeui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

/**
 * UIPopupTwoButton with a single button. As there, only clearing showDialog.value closes it, so
 * positive must do that itself.
 */
@Composable
fun UIPopupOneButton(
    showDialog: MutableState<Boolean>,
    title: String? = null,
    content: String? = null,
    positiveText: String = "확인",
    positive: () -> Unit
) {
    if (showDialog.value) {
        // The empty onDismissRequest keeps back presses and outside taps from closing it.
        // usePlatformDefaultWidth = false lets the card's fillMaxWidth and padding set the width.
        Dialog(onDismissRequest = { }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            // A zero-width transparent border and zero elevation leave only the 6dp rounded shape
            // to outline the card.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 30.dp, end = 30.dp)
                    .background(Color.Transparent),
                shape = RoundedCornerShape(6.dp), border = BorderStroke(0.dp, Color.Transparent), elevation = 0.dp) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    title?.let {
                        // The title is bold only when non-empty content follows it; with no
                        // content, or empty content, it stays medium as a lone message.
                        Text(text = title,
                            modifier = Modifier.padding(start = 20.dp, top = 30.dp, end = 20.dp),
                            color = COLOR_GRAY_1000,
                            fontSize = dpToSp(18.dp),
                            fontWeight = if (content != null && content.isNotEmpty()) FontWeight.Bold else FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center)
                    }
                    // An empty but non-null content still draws a Text and its 12dp top padding.
                    content?.let {
                        Text(text = content,
                            modifier = Modifier.padding(start = 20.dp, top = 12.dp, end = 20.dp),
                            color = COLOR_GRAY_500,
                            fontSize = dpToSp(14.dp),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center)
                    }

                    // This gap is kept even when neither title nor content is given.
                    Spacer(modifier = Modifier.height(30.dp))
                    // The 60dp primary-coloured bar is the button itself. The card's rounded shape
                    // trims its bottom corners.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(60.dp)
                            .background(COLOR_KAKAOVX_PRIMARY)
                            .composedClickable {
                                // If positive clears showDialog, the next recomposition drops the
                                // whole Dialog.
                                positive()
                            },
                        contentAlignment = Alignment.TopStart) {
                        // The label is centred by its own align modifier, which takes precedence
                        // over the box's TopStart contentAlignment.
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
