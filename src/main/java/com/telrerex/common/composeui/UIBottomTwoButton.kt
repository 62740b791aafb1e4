/*
 * Draws a two-button bar anchored to the bottom of its container. An outer row fills the available
 * space and aligns its child to the bottom. An inner 60 dp row splits its width equally between a
 * confirm label and a cancel label. Tapping a label runs only that label's callback, and the
 * composable holds no state, so the caller decides what each tap does. A preview renders it with
 * Korean labels and empty callbacks.
 */
package com.telrerex.common.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.COLOR_KAKAOVX_GRAY
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.COLOR_KAKAOVX_TEXT
import app.theme.VXKakaoFontFamily
import app.theme.dpToSp

@Composable
fun UIBottomTwoButton(
    modifier: Modifier,
    oktitle:String,
    canceltitle:String,
    okCallBack:()->Unit,
    cancelCallBack:()->Unit
){
    // fillMaxSize is chained after the caller's modifier, so any padding or size in the passed
    // modifier applies first.
    Row(modifier = modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ){
        Row(modifier = Modifier
            .fillMaxWidth()
            .height(60.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) on both labels gives each half of the row width. Because background comes
            // before wrapContentHeight, the colour fills the full 60 dp height while the text
            // itself is centred vertically.
            Text(
                text = oktitle,
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .background(COLOR_KAKAOVX_GRAY)
                    .wrapContentHeight(Alignment.CenterVertically)
                    .clickable(onClick = {
                        okCallBack()
                    }),
                color = COLOR_KAKAOVX_TEXT,
                fontSize = dpToSp(18.dp),
                fontFamily = VXKakaoFontFamily,
                textAlign = TextAlign.Center
            )
            // Uses the same layout as the confirm label but with the primary colour, so the two
            // halves differ only in colour, text and callback.
            Text(
                text = canceltitle,
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .background(COLOR_KAKAOVX_PRIMARY)
                    .wrapContentHeight(Alignment.CenterVertically)
                    .clickable(onClick = {
                        cancelCallBack()
                    }),
                color = COLOR_KAKAOVX_TEXT,
                fontSize = dpToSp(18.dp),
                fontFamily = VXKakaoFontFamily,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Preview
@Composable
fun UIBottomTwoButtonPreview(){
    // The two trailing lambdas are passed by position as okCallBack and cancelCallBack.
    UIBottomTwoButton(
        modifier = Modifier,
        oktitle = "확인",
        canceltitle = "취소", {}, {})
}
