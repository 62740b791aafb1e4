/*
 * Draws the list's empty state as a single item: a square box holding a centered icon, a gray
 * message and a gray rounded button whose tap calls onMainGeneralTeeClick on the MainActivityKt
 * passed to the constructor. The class is itself a composable function of the item scope, so the
 * list hands an instance straight to item as its content. The scope argument is never read.
 */
package com.telrerex.view.main.composeui.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.ClickableInspectorLambda
import com.telrerex.common.composeui.ClickableModifierLambda
import com.dramedex.tf1.telrerex.view.main.MainActivityKt

/**
 * Row 5 – Empty state item for LazyColumn empty list.
 */
class EmptyStateItemContent(private val kt: MainActivityKt) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The box is as tall as it is wide. The bottom padding comes after aspectRatio, so it
        // shrinks the area the column is centered in rather than the box, which moves the column
        // up by half of 50.dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .padding(bottom = 50.dp),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The content description is null, so accessibility services skip the icon and the
                // message text below carries the meaning.
                Image(
                    painter = painterResource(R.drawable.ic_bm_list_empty),
                    contentDescription = null,
                    modifier = Modifier.size(54.dp),
                    contentScale = ContentScale.Fit
                )
                Text(
                    text = stringResource(R.string.main_fragment_reservation_plus_no_imminent_no_midazo_title),
                    color = ColorPalette.COLOR_GRAY_300,
                    fontSize = dpToSp(14.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(top = 20.dp)
                )
                // One lambda feeds both the inspector info and the click modifier, so debug
                // tooling shows the same action a tap runs.
                val onClick = { kt.onMainGeneralTeeClick() }
                // Clip and background come before the inner padding, so the gray rounded shape
                // covers the padded area. The click modifier comes after that padding, so it
                // applies only to the text's own bounds. Inspector info is built only when debug
                // inspection is enabled; otherwise NoInspectorInfo is passed.
                Text(
                    text = stringResource(R.string.main_fragment_reservation_plus_no_imminent_no_midazo_btn),
                    color = Color.White,
                    fontSize = dpToSp(14.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(ColorPalette.COLOR_GRAY_600)
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .composed(
                            if (isDebugInspectorInfoEnabled) ClickableInspectorLambda(onClick) else NoInspectorInfo,
                            ClickableModifierLambda(onClick)
                        )
                )
            }
        }
    }
}
