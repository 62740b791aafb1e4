/*
 * Renders one lazy-list item: a row with a bold section title at the start and a smaller gray link
 * at the end, pushed apart by SpaceBetween and centered vertically. Tapping the link opens the
 * midazo list from the given activity with the filter string "1,2,3,4". It then records
 * manager_top_all_tap through LogHelper and main_exclusivemore_tap through AdjustEventHelper.
 */
package com.telrerex.view.main.composeui.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.StringResources
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.composedClickable
import com.telrerex.helper.AdjustEventHelper
import com.telrerex.helper.LogHelper
import com.telrerex.view.bookingmanager.BMMidazoListActivity
import com.dramedex.tf1.telrerex.view.main.MainActivityKt

internal class MainAllMidazoRowContent(private val activity: MainActivityKt) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Row(Modifier.padding(start = 20.dp, end = 20.dp).fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(StringResources.main_fragment_reservation_plus_round_only_midazo_title),
                color = ColorPalette.COLOR_GRAY_1000,
                fontSize = dpToSp(18.dp),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center,
            )
            // Navigation starts first, so both log calls run only after startActivity returns.
            val clickable = fun() {
                // MainBottomAllButtonContent passes the same "1,2,3,4", so the top and bottom
                // links open the list alike. MainGeneralTeeClickAction calls the overload without
                // it.
                BMMidazoListActivity.startActivity(activity, "1,2,3,4")
                LogHelper.getInstance().setLog(LogHelper.EventName.manager_top_all_tap.name)
                AdjustEventHelper.setLog(AdjustEventHelper.EventCode.main_exclusivemore_tap.value)
            }
            // Only this second text takes clicks; the title has no click modifier.
            Text(
                text = stringResource(StringResources.main_fragment_reservation_plus_round_imminent_midazo_all_title),
                modifier = Modifier.composedClickable(clickable),
                color = ColorPalette.COLOR_GRAY_300,
                fontSize = dpToSp(14.dp),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center,
            )
        }
    }
}
