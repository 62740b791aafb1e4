/*
 * Composable content that lays out a notice from the given manage info: a bold gray title on top,
 * then its HTML body rendered in a web view, stacked in a full-width padded column.
 */
package com.dramedex.tf1.telrerex.view.nordalix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.COLOR_GRAY_400
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.UIWebViewHtml
import com.dramedex.tf1.telrerex.data.model.aicall.NordaLixManageInfo

internal class ManageInfoContent(
	private val info: NordaLixManageInfo,
) : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		// Padding is applied after fillMaxWidth, so the 16dp inset sits inside the full width.
		Column(
			modifier = Modifier
				.fillMaxWidth()
				.padding(16.dp),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {
			Text(
				text = info.notiInfo.title,
				color = COLOR_GRAY_400,
				fontSize = 12.dp.dpToSp(),
				fontWeight = FontWeight.Bold,
				fontFamily = VXSPOQAFontFamily,
			)
			// The notice content is passed as raw HTML, and the top padding separates it from the
			// title above.
			UIWebViewHtml(
				modifier = Modifier.padding(top = 10.dp),
				html = info.notiInfo.content,
				backgroundColor = android.graphics.Color.parseColor("#ffF0F2F5"),
			)
		}
	}
}
