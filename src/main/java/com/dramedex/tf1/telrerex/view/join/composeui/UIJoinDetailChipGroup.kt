/*
 * Renders a titled group of selectable text chips that wrap onto new rows. The caller owns the
 * selection: each chip's Boolean only picks its colors, and a tap only reports the chip's index
 * through onClick. So the caller must rebuild the list for the look to change. A private preview
 * shows the group with and without a title.
 */
package com.dramedex.tf1.telrerex.view.join.composeui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.COLOR_GRAY_100
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_GRAY_800
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.clickableSingle

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun UIJoinDetailChipGroup(
	modifier: Modifier = Modifier,
	title: String = "",
	color: Color = COLOR_GRAY_1000,
	hint: String = "",
	chips: List<Pair<String, Boolean>>,
	onClick: (Int) -> Unit
) {
	Column(
		modifier = modifier,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		// The whole title row, hint included, is skipped when title is empty, so a hint passed
		// without a title is never shown.
		if (title.isNotEmpty()) {
			Row(
				modifier = Modifier
					.padding(bottom = 10.dp),
				horizontalArrangement = Arrangement.Start,
				verticalAlignment = Alignment.CenterVertically
			) {
				Text(
					text = title,
					modifier = Modifier
						.padding(end = 4.dp),
					color = color,
					fontSize = dpToSp(14.dp),
					fontWeight = FontWeight.W500,
					fontFamily = VXSPOQAFontFamily
				)
				Text(
					text = hint,
					color = COLOR_GRAY_400,
					fontSize = dpToSp(12.dp),
					fontWeight = FontWeight.W500,
					fontFamily = VXSPOQAFontFamily
				)
			}
		}
		FlowRow(
			horizontalArrangement = Arrangement.spacedBy(8.dp),
			verticalArrangement = Arrangement.spacedBy(8.dp)
		) {
			// index is the chip's position in chips and is passed unchanged to onClick, so the
			// caller can map it back to its list.
			chips.forEachIndexed { index, it ->
				val tcolor = if (it.second) COLOR_GRAY_1000 else COLOR_GRAY_500
				val bcolor = if (it.second) COLOR_GRAY_800 else COLOR_GRAY_100
				// Modifier order matters here: clip comes before clickableSingle so the touch
				// feedback stays inside the rounded shape, and padding comes last so the border
				// and tap area enclose it.
				Text(
					text = it.first,
					modifier = Modifier
						.clip(RoundedCornerShape(40.dp))
						.clickableSingle(
							onClick = { onClick(index) }
						)
						.border(
							1.dp,
							bcolor,
							RoundedCornerShape(40.dp),
						)
						.padding(
							horizontal = 12.dp,
							vertical = 8.dp
						),
					color = tcolor,
					fontSize = dpToSp(14.dp),
					fontWeight = FontWeight.W500,
					fontFamily = VXSPOQAFontFamily
				)
			}
		}
	}
}

@PreviewLight
@Composable
private fun Preview() {

	Column {
		UIJoinDetailChipGroup(
			modifier = Modifier.padding(20.dp),
			title = "Title",
			hint = "Hint",
			chips = listOf(
				Pair("Text1", true),
				Pair("Text22", true),
				Pair("Text333", false),
				Pair("Text444", true),
				Pair("Text555", true),
				Pair("Text6666", false)
			),
			onClick = {}
		)
		HorizontalDivider()
		// This sample passes no title, so only the chip row is drawn.
		UIJoinDetailChipGroup(
			modifier = Modifier.padding(20.dp),
			chips = listOf(
				Pair("Text1", true),
				Pair("Text2", true),
				Pair("Text3", false)
			),
			onClick = {}
		)
	}

}
