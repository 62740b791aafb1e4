/*
 * Shows fourteen hourly checks, from 05 to 18, in a wrapping row under a title and a hint. The
 * checked state comes from a remembered snapshot list seeded from bookTimeList on first
 * composition. Each toggle edits that list, writes a sorted copy back to
 * registNordaLixInfo.bookTimeList and then calls clickConsumer with true. Because the list is
 * snapshot state, the checks recompose right after each tap.
 */
package app.nordalix.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.data.model.aicall.RegistNordaLixInfo
import com.dramedex.tf1.telrerex.view.nordalix.NordaLixRegistActivity
import com.google.accompanist.flowlayout.FlowRow
import com.telrerex.common.composeui.UIRadioButtonType2
import io.reactivex.functions.Consumer

/**
 * 시간 선택: one check per tee-off hour from 05:00 to 18:00. A tap adds or removes that hour
 * ("0500" ... "1800") in bookTimeList and reports the click; position is the section's place in
 * the form.
 */
@Composable
fun UINordaLixTime(
    act: NordaLixRegistActivity,
    registNordaLixInfo: RegistNordaLixInfo,
    position: Int,
    clickConsumer: Consumer<Boolean>
) {
    // The keys are zero-padded four-digit strings, so 5 gives "0500" and 18 gives "1800". Entries
    // in bookTimeList must use this same form for their checks to show, because matching is by
    // string equality.
    val hours = (5..18).map { String.format("%02d00", it) }
    // Seeded from bookTimeList on first composition, as the other plan sections are.
    val selected = remember { mutableStateListOf(*registNordaLixInfo.bookTimeList.toTypedArray()) }

    // Unlike the calendar sheet, this section has no rounded corners or bottom padding, and it
    // sits inside the form.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(start = 20.dp, top = 30.dp, end = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.StringResources.round_plan_time_title),
            color = ColorPalette.COLOR_GRAY_1000,
            fontSize = 16.dp.dpToSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily
        )
        Text(
            text = stringResource(R.StringResources.round_plan_time_msg),
            modifier = Modifier.padding(top = 5.dp),
            color = ColorPalette.COLOR_GRAY_400,
            fontSize = 12.dp.dpToSp(),
            fontWeight = FontWeight.Medium,
            fontFamily = VXSPOQAFontFamily
        )
        // FlowRow wraps the checks onto new lines, with 17.dp between items and 12.dp between
        // lines.
        FlowRow(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth(),
            mainAxisSpacing = 17.dp,
            crossAxisSpacing = 12.dp
        ) {
            // Each label takes the hour's first two characters, so "0500" shows as "05시". The
            // toggle reads selected rather than the callback's argument. The strings all have the
            // same width, so sorting them orders them by time: ["1300","0700"] is written back as
            // ["0700","1300"]. Writing a new ArrayList replaces bookTimeList instead of sharing
            // the snapshot list.
            hours.forEach { hour ->
                UIRadioButtonType2(
                    modifier = Modifier,
                    checked = selected.contains(hour),
                    iconSize = 20.dp,
                    text = "${hour.substring(0, 2)}시",
                    textSize = 14.dp,
                    textColor = ColorPalette.COLOR_GRAY_1000,
                    textStartPadding = 6.dp,
                    onCheckedChange = {
                        if (selected.contains(hour)) selected.remove(hour) else selected.add(hour)
                        registNordaLixInfo.bookTimeList = ArrayList(selected.sorted())
                        clickConsumer.accept(true)
                    }
                )
            }
        }
    }
}
