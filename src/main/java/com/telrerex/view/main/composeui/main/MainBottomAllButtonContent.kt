package com.telrerex.view.main.composeui.main

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import app.resources.StringResources
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.composedClickable
import com.telrerex.helper.AdjustEventHelper
import com.telrerex.helper.LogHelper
import com.telrerex.view.bookingmanager.BMMidazoListActivity
import com.dramedex.tf1.telrerex.view.main.MainActivityKt

internal class MainBottomAllButtonContent(private val activity: MainActivityKt) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        val str = stringResource(StringResources.main_fragment_reservation_plus_round_imminent_midazo_all_btn)
        // Same target, argument and Adjust code as the header link. Only manager_bottom_all_tap
        // marks this entry point.
        val clickable = fun() {
            BMMidazoListActivity.startActivity(activity, "1,2,3,4")
            LogHelper.getInstance().setLog(LogHelper.EventName.manager_bottom_all_tap.name)
            AdjustEventHelper.setLog(AdjustEventHelper.EventCode.main_exclusivemore_tap.value)
        }
        // Modifier order matters. The first padding acts as an outer margin. The 52dp height, the
        // clip and the border then frame the button. The inner 17dp padding leaves 52 − 17 − 17 =
        // 18dp for the text line. composedClickable comes right after the clip, before the border
        // and the inner padding.
        Text(
            text = str,
            modifier = Modifier.padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 31.dp).fillMaxWidth().height(52.dp).clip(RoundedCornerShape(4.dp))
                .composedClickable(clickable).border(1.dp, ColorPalette.COLOR_GRAY_100, RoundedCornerShape(4.dp))
                .padding(top = 17.dp, bottom = 17.dp),
            color = ColorPalette.COLOR_GRAY_1000,
            fontSize = dpToSp(14.dp),
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center,
        )
    }
}
