/*
 * Draws the price info card: a rounded white panel inset 30dp from each side. Its top left holds a
 * struck-through gray text from state and an info icon, its top right a close icon, and a fixed
 * message sits below. The text is read through UIExclusiveDeal.readStringState and asserted
 * non-null, so state must hold a string whenever the card is composed. Tapping the close icon runs
 * HidePriceInfoAction, which sets UIExclusiveDeal.showPriceInfoLiveData to false; this card does
 * not read that flag itself.
 */
package com.telrerex.view.main.composeui.main

import androidx.compose.runtime.State
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.clickable
import app.resources.DrawableIds2
import app.resources.StringResources
import app.theme.COLOR_GRAY_400
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

/**
 * 가격 안내 Content
 */
class PriceInfoContent(private val state: State<String?>) {
    @Composable
    operator fun invoke() {
        // Padding comes before clip, so the 30dp side margins stay outside the rounded 5dp shape
        // and only the card gets rounded corners.
        Box(modifier = Modifier
            .padding(horizontal = 30.dp, vertical = 0.dp)
            .clip(RoundedCornerShape(5.dp))
        ) {
            // Background is applied before the inner padding, so white also fills the 20dp and
            // 30dp padding, and the enclosing clip rounds its corners.
            Column(
                modifier = Modifier.background(Color.White)
                    .padding(horizontal = 20.dp, vertical = 30.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Full width lets the close icon, aligned TopEnd, sit at the card's right inner
                // edge while the Row stays at TopStart in the same Box.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // 왼쪽 상단 정렬될 부분
                    Row(
                        modifier = Modifier.align(Alignment.TopStart),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = UIExclusiveDeal.readStringState(state)!!,
                            color = COLOR_GRAY_400,
                            fontSize = 14.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily,
                            textDecoration = TextDecoration.LineThrough // 여기서 취소선 추가
                        )
                        // Keeps a 10dp gap between the crossed-out text and the 16dp info icon.
                        Spacer(Modifier.width(10.dp))
                        Image(
                            painter = painterResource(DrawableIds2.icon_darkgray_info),
                            contentDescription = "",
                            modifier = Modifier.size(16.dp)
                        )
                    }
                    // 오른쪽 상단 정렬될 부분
                    Image(
                        painter = painterResource(DrawableIds2.ic_close_round_black),
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .clickable(HidePriceInfoAction),
                        contentDescription = null,
                    )
                }

                // Top padding of 20dp separates the message from the header row above.
                Text(
                    modifier = Modifier.padding(top = 20.dp),
                    text = stringResource(StringResources.exclusive_price_info_msg),
                    color = COLOR_GRAY_400,
                    fontSize = 14.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily
                )
            }
        }
    }
}
