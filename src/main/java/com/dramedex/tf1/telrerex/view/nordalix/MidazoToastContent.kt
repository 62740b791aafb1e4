/*
 * Draws a translucent rounded toast pinned to the bottom center of an enclosing Box, with a
 * looping Lottie dot animation beside a short message. The class keeps the caller's BoxScope
 * because align is only available in that scope. Invoke is an AnimatedVisibilityScope extension,
 * so it can serve as AnimatedVisibility content.
 */
package com.dramedex.tf1.telrerex.view.nordalix

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * 라운드 플랜 목록 하단에 표시되는 티타임 토스트 (로티 점 애니메이션 + 안내 문구).
 */
class MidazoToastContent(private val boxScope: BoxScope) {

	@Composable
	operator fun AnimatedVisibilityScope.invoke() {
		// Modifier order matters here: align places the toast, padding then insets it 20dp from
		// the sides and 26dp from the bottom, and fillMaxWidth fills only the width that remains.
		val toastModifier = with(boxScope) {
			Modifier
				.align(Alignment.BottomCenter)
				.padding(start = 20.dp, bottom = 26.dp, end = 20.dp)
				.fillMaxWidth()
				.height(48.dp)
		}
		// Clip comes before background, so the fill takes the rounded corners.
		Box(
			modifier = toastModifier
				.clip(RoundedCornerShape(6.dp))
				.background(Color(0xCC000000)),
			contentAlignment = Alignment.Center,
		) {
			// The delegated composition is null while the raw resource is still loading.
			val dotAnimation by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_search_midazo_dot))
			Row(verticalAlignment = Alignment.CenterVertically) {
				// Int.MAX_VALUE iterations keep the dots looping for as long as the toast is
				// shown.
				LottieAnimation(
					composition = dotAnimation,
					modifier = Modifier.size(16.dp),
					isPlaying = true,
					restartOnPlay = false,
					iterations = Int.MAX_VALUE,
					renderMode = RenderMode.HARDWARE,
					contentScale = ContentScale.Fit,
				)
				Text(
					modifier = Modifier.padding(start = 6.dp),
					text = stringResource(R.string.bookingmanager_list_midazo_toast_btn_msg),
					color = Color.White,
					fontSize = 12.dp.dpToSp(),
					fontWeight = FontWeight.Medium,
					fontFamily = VXSPOQAFontFamily,
					textAlign = TextAlign.Center,
				)
			}
		}
	}
}
