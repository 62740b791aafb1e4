/*
 * Renders one row of three tabs. Each tab's selected flag and click handler are driven by the
 * shared tabState, and the scope and activity are passed to every click object. The blogList and
 * clickable pair feeds the label composables of the first two tabs and the layout callback of the
 * third, so all three labels work from the same Dp list and Density.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager

import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import app.resources.StringResources
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.view.bookingmanager.BMMyMidazoListActivity
import com.telrerex.view.bookingmanager.MidazoTabClick
import com.telrerex.view.bookingmanager.MidazoTabLabel
import com.telrerex.view.bookingmanager.NordaLixTabClick
import com.telrerex.view.bookingmanager.NordaLixTabTextMeasured
import com.telrerex.view.bookingmanager.ResRequestTabClick
import com.telrerex.view.bookingmanager.ResRequestTabLabel

/**
 * Draws the MIDAZO, RESREQUEST and NORDALIX tabs in that order. A tab is selected when tabState
 * holds its TAB ordinal, so reordering the enum changes which tab is marked.
 */
internal class TabRowContent(
    private val tabState: MutableState<Int>,
    private val scope: CoroutineScope,
    private val activity: BMMyMidazoListActivity,
    private val blogList: SnapshotStateList<androidx.compose.ui.unit.Dp>,
    private val clickable: Density
) {
    /**
     * Reading tabState.value here subscribes this composition to it, so any write to tabState
     * recomposes the row and re-evaluates all three selected checks.
     */
    @Composable
    operator fun invoke() {
        // The click object is rebuilt on each composition from the current scope, activity and
        // tabState; the label receives tabState and so can react to selection itself.
        Tab(
            selected = tabState.value == BMMyMidazoListActivity.TAB.MIDAZO.ordinal,
            onClick = MidazoTabClick(scope, activity, tabState),
            text = { MidazoTabLabel(blogList, clickable, tabState) },
            selectedContentColor = Color.White,
            unselectedContentColor = Color.White
        )
        // Same wiring as the first tab, compared against the RESREQUEST ordinal.
        Tab(
            selected = tabState.value == BMMyMidazoListActivity.TAB.RESREQUEST.ordinal,
            onClick = ResRequestTabClick(scope, activity, tabState),
            text = { ResRequestTabLabel(blogList, clickable, tabState) },
            selectedContentColor = Color.White,
            unselectedContentColor = Color.White
        )
        // Both content colours are white, so the explicit Text colour is what marks selection. For
        // example, when tabState.value equals NORDALIX.ordinal the label is COLOR_GRAY_1000, and
        // otherwise it is COLOR_GRAY_300.
        Tab(
            selected = tabState.value == BMMyMidazoListActivity.TAB.NORDALIX.ordinal,
            onClick = NordaLixTabClick(scope, activity, tabState),
            text = {
                Text(
                    text = stringResource(StringResources.bookingmanager_list_tab_automatching_title),
                    color = if (tabState.value == BMMyMidazoListActivity.TAB.NORDALIX.ordinal) ColorPalette.COLOR_GRAY_1000 else ColorPalette.COLOR_GRAY_300,
                    fontSize = 16.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                    // The layout callback is kept across recompositions as long as its inputs stay the same
                    onTextLayout = remember(blogList, clickable) { NordaLixTabTextMeasured(blogList, clickable) }
                )
            },
            selectedContentColor = Color.White,
            unselectedContentColor = Color.White
        )
    }
}
