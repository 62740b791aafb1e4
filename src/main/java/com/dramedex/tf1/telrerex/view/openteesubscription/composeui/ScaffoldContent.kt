/*
 * Fills a collapsing toolbar with a pinned 220dp header and a 60dp top bar laid over it. The bar's
 * white background, back arrow and title all follow the toolbar state's progress. Tapping the
 * arrow finishes the activity.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.R
import com.dramedex.tf1.telrerex.view.openteesubscription.BrilemexSubscriptionDetailActivity
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.CollapsingToolbarScope
import app.theme.COLOR_GRAY_1000
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

// ──────────────────────────────────────────────
// 스캐폴드 콘텐츠 (타이틀)
// ──────────────────────────────────────────────

@Composable
internal fun CollapsingToolbarScope.ScaffoldContent(
    scaffoldState: CollapsingToolbarScaffoldState,
    title: String,
    activity: BrilemexSubscriptionDetailActivity
) {
    // 툴바가 펼쳐진 정도에 따라 배경 투명도, 뒤로가기 아이콘, 제목 표시가 바뀜
    val progress = scaffoldState.toolbarState.progress

    // pin keeps the header fixed in place while the toolbar collapses over it.
    InfoBrilemexHeader(
        Modifier
            .fillMaxWidth()
            .height(220.dp)
            .pin()
    )
    // Alpha is 1 - progress, so a fully expanded toolbar (progress 1) leaves the bar transparent
    // and a collapsed one (0) makes it opaque white. At 0.25 the alpha is 0.75. The road alignment
    // is the same in both states, so the bar stays at the top start.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .height(60.dp)
            .background(
                color = Color.White.copy(alpha = 1 - progress)
            )
            .road(
                whenCollapsed = Alignment.TopStart,
                whenExpanded = Alignment.TopStart
            )
    ) {
        Box(
            modifier = Modifier
                .padding(start = 15.dp)
                .align(Alignment.CenterStart).composed {
                    // composed builds the clickable per call site, and a tap simply finishes the
                    // activity.
                    clickable {
                        activity.finish()
                    }
                }
        ) {
            // The black arrow shows at every progress below 1.0, while the white one appears only
            // when the toolbar is fully expanded.
            val image = if (progress < 1.0) {
                R.drawable.ic_arrow_back_black
            } else {
                R.drawable.ic_arrow_back_white
            }
            Image(
                modifier = Modifier
                    .size(30.dp),
                painter = painterResource(image),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
            )
        }

        // The title is hidden only when fully expanded. When title is "OPEN" the first label is
        // shown, and any other value shows the second.
        if (progress < 1.0) {
            val titleText = if (title == "OPEN") "오픈런 청약" else "잔여티 청약"
            Text(
                modifier = Modifier
                    .align(Alignment.Center),
                text = titleText,
                color = COLOR_GRAY_1000,
                fontSize = (18.dp).dpToSp(),
                fontFamily = VXSPOQAFontFamily
            )
        }
    }
}
