/*
 * Shows a white, top-rounded bottom sheet card. At the top, a 185dp web view loads useUrl, with a
 * title row and a close icon drawn above it. Below the card sits one full-width action button. The
 * showAutomatchWithPass flag picks the button: one forwards true to onAutomatchWithPass and logs a
 * tap event, while the other forwards true to onConfirm. The passed sheet is used only by the
 * close icon, which dismisses it.
 */
package com.telrerex.view.main.composeui.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.dialog.sheet.ComposeBottomSheet
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import com.telrerex.common.composeui.composedClickable
import com.telrerex.helper.LogHelper
import io.reactivex.functions.Consumer
import app.resources.R
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_PRIMARY_600
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

@Composable
fun UINordaLixCheckBottomSheet(
	bottomSheet: ComposeBottomSheet?,
	useUrl: String,
	showAutomatchWithPass: Boolean = true,
	onAutomatchWithPass: Consumer<Boolean?>? = null,
	onConfirm: Consumer<Boolean?>? = null,
) {
	// No extra HTTP headers are sent when the state loads useUrl.
	val webViewState = rememberWebViewState(useUrl, emptyMap())

	Box(
		modifier = Modifier
			.fillMaxWidth()
			.clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
			.background(Color.White),
		contentAlignment = Alignment.TopStart
	) {

		Column(
			modifier = Modifier
				.fillMaxWidth()
				.align( Alignment.TopCenter),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			// The web view and the title row share this Box and so overlap. The row is padded 37dp
			// from the top and the page 107dp, which keeps the 18sp title and 24dp icon clear of
			// the page content.
			Box(
				modifier = Modifier
					.fillMaxWidth()
			) {
				WebView(
					state = webViewState,
					modifier = Modifier
						.padding(
							top = 107.dp,
							start = 20.dp,
							end = 20.dp
						)
						.fillMaxWidth()
						.height(185.dp)
						.background(Color.Transparent)
						.align( Alignment.TopCenter),
					onCreated = {
						try {
							// JavaScript, automatic image loading and script-opened windows are
							// switched on, so script-driven pages can run inside the fixed-height
							// frame.
							it.settings.apply {
								javaScriptEnabled = true
								loadsImagesAutomatically = true
								javaScriptCanOpenWindowsAutomatically = true
							}
						} catch (e: Error) {
							// Errors while configuring the WebView settings are ignored.
						}
					},
				)

				Row(
					modifier = Modifier
						.fillMaxWidth()
						.padding(
							top = 37.dp,
							start = 20.dp,
							end = 20.dp
						)
						.align( Alignment.TopCenter),
					horizontalArrangement = Arrangement.SpaceBetween,
					verticalAlignment = Alignment.Top
				) {
					// Row Title
					Text(
						modifier = Modifier
							.weight(1f)
							.wrapContentHeight(),
						text = stringResource(R.string.round_plan_regist_check_bottom_title),
						color = COLOR_GRAY_1000,
						fontSize = dpToSp(18.dp),
						fontFamily = VXSPOQAFontFamily,
						fontWeight = FontWeight.Bold,
						textAlign = TextAlign.Left
					)

					// Close Button
					Image(
						painter = painterResource(R.drawable.ic_close_round_black),
						contentDescription = null,
						modifier = Modifier
							.padding(start = 5.dp)
							.size(24.dp)
							.composedClickable {
								// When bottomSheet is null, the safe call skips dismissal and
								// tapping the icon has no effect.
								bottomSheet?.dismiss()
							},
						contentScale = ContentScale.Fit
					)
				}
			}

			// Both branches draw the same 52dp primary-colored button; wrapContentHeight after the
			// fixed height centers the label vertically. The Boolean handed to either callback is
			// always true, so the callbacks cannot tell apart a choice from its value.
			if (showAutomatchWithPass) {
				// Button for Request Automatch
				Text(
					modifier = Modifier
						.fillMaxWidth()
						.padding(start = 20.dp, end = 20.dp, top = 24.dp, bottom = 30.dp)
						.height(52.dp)
						.clip(RoundedCornerShape(8.dp))
						.background(COLOR_PRIMARY_600)
						.wrapContentHeight()
						.composedClickable {
							// The callback runs before logging, so an exception thrown by the
							// callback means no log entry is written.
							onAutomatchWithPass?.accept(true)

							// The event name passed to the logger is the enum constant's own name.
							LogHelper.getInstance().setLog(LogHelper.EventName.automatch_withpass_btn_tap.name)
						},
					text = stringResource(R.string.round_plan_regist_check_bottom_btn),
					color = Color.White,
					fontSize = dpToSp(16.dp),
					fontFamily = VXSPOQAFontFamily,
					textAlign = TextAlign.Center
				)
			}
			else {
				// 확인버튼
				Text(
					modifier = Modifier
						.fillMaxWidth()
						.padding(start = 20.dp, end = 20.dp, top = 24.dp, bottom = 30.dp)
						.height(52.dp)
						.clip(RoundedCornerShape(8.dp))
						.background(COLOR_PRIMARY_600)
						.wrapContentHeight()
						.composedClickable {
							// Unlike the automatch button, this path records no log event.
							onConfirm?.accept(true)
						},
					text = stringResource(R.string.popup_confirm),
					color = Color.White,
					fontSize = dpToSp(16.dp),
					fontFamily = VXSPOQAFontFamily,
					textAlign = TextAlign.Center
				)
			}
		}



	}
}

/**
 * The preview builds a real sheet around a new ComposeView from the preview context.
 * showAutomatchWithPass keeps its default of true, so the automatch button is drawn and the null
 * onConfirm is never reached.
 */
@Preview
@Composable
fun UINordaLixCheckBottomSheetPreview() {
	UINordaLixCheckBottomSheet(
		bottomSheet = ComposeBottomSheet.Builder()
			.setComposeView(ComposeView(LocalContext.current))
			.build(),
		useUrl = "http://www.naver.com",
		onAutomatchWithPass = { },
		onConfirm = null
	)
}
