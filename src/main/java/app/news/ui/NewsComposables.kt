/*
 * Holds reusable composable lambdas for a news screen: a back-arrow icon for the header, plus two
 * lazy-list item bodies, a short top gap and a centered gray notice line.
 */
package app.news.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

object NewsComposables {
	/**
	 * Passing a null contentDescription leaves the icon without an accessibility label.
	 */
	val header: @Composable () -> Unit = {
		Icon(
			painter = painterResource(R.drawable.ic_arrow_back_black),
			contentDescription = null
		)
	}

	/**
	 * The LazyItemScope receiver lets each lambda be passed directly as a lazy-list item's
	 * content.
	 */
	val topSpacerItem: @Composable LazyItemScope.() -> Unit = {
		Spacer(Modifier.height(10.dp))
	}

	/**
	 * Places 40 dp of space above the notice, and gets the 12 dp size in sp through dpToSp.
	 */
	val noticeItem: @Composable LazyItemScope.() -> Unit = {
		Spacer(Modifier.height(40.dp))
		Text(
			text = "최근 30일 간 알림을 표시합니다.",
			modifier = Modifier.fillMaxWidth(),
			color = ColorPalette.COLOR_GRAY_300,
			fontSize = dpToSp(12.dp),
			fontFamily = VXSPOQAFontFamily,
			textAlign = TextAlign.Center
		)
	}
}
