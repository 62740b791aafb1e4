/*
 * Renders a bottom sheet body with an HTML title, an optional close icon, a web page loaded with
 * common API headers, and zero, one or two action buttons pinned to the bottom. The sheet's height
 * comes from two state values: the title row's measured height and the page's scroll height, which
 * JavaScript polls after each page finishes loading. Writing either value recomposes the sheet,
 * and animateContentSize animates the resize. Every button and the close icon run the caller's
 * callback first and then dismiss the sheet; buttons then either finish the activity or hand their
 * deep link to DeepLinkHelper.
 */
package com.telrerex.common.composeui

import android.webkit.WebSettings
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.toColorInt
import app.dialog.sheet.ComposeBottomSheet
import app.resources.DrawableIds2
import app.resources.FontRes
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.view.common.ApiHeaderProvider
import com.telrerex.view.common.BaseAndroidBridge
import com.telrerex.view.common.SslWebViewClient
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Options arrive as nullable strings: showClose is compared with "false", and a deep link equal to
 * "finish" ends act instead of being redirected. A null bottomSheetFragment still lets clicks run
 * callbacks and navigation, but nothing is dismissed. redirectDeeplinkCb is passed unchanged to
 * DeepLinkHelper.redirectDeeplink by each button.
 */
@Composable
fun UIWebBottomSheet(
    act: BaseActivity,
    bottomSheetFragment: ComposeBottomSheet?,
    title: String?,
    url: String?,
    showClose: String? = "true",
    primaryButtonText: String?,
    primaryDeepLink: String?,
    secondaryButtonText: String?,
    secondaryDeepLink: String?,

    /** 딥 링크 이동 시 전달되는 콜백 */
    redirectDeeplinkCb: (() -> Unit?)? = null,
    onClose: (() -> Unit)? = null,
    onPrimary: (() -> Unit)? = null,
    onSecondary: (() -> Unit)? = null,
) {
    // context converts the title row's pixel height to dp, and configuration supplies
    // screenHeightDp for the web height cap.
    val context        = LocalContext.current
    val configuration  = LocalConfiguration.current


    // Starts at 50dp so the WebView has a small height before the first scrollHeight result
    // arrives; the polling loop then overwrites it with the page height.
    var webViewHeight by remember { mutableStateOf(50.dp) }
    // Holds the measured height of the title row, despite the footer name; 23dp is only used until
    // the first layout pass reports a size.
    var footerViewHeight by remember { mutableStateOf(23.dp) }

    val customSheetHeight = webViewHeight + (footerViewHeight)


    // The 42dp covers the title row's 30dp top padding plus the WebView's 12dp top padding, and
    // the 82dp reserves the button area (30dp gradient plus 52dp row) when either button has text.
    // Example: web 400dp, title 26dp, buttons shown gives 400+26+42+82 = 550dp.
    val contentHeight = (customSheetHeight) + 42.dp  +(if(!primaryButtonText.isNullOrEmpty() || !secondaryButtonText.isNullOrEmpty()) 82.dp else 0.dp)

    // The column is drawn first and the button area last, so the buttons, aligned to BottomCenter,
    // overlay the lower part of the box.
    Box(
        modifier = Modifier
            .animateContentSize()
            .fillMaxWidth()
            .height(contentHeight)
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top ,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
        ) {

            // onGloballyPositioned sits after padding in the chain, so the measured height
            // excludes the 30dp top padding, which is added back as part of the 42dp in
            // contentHeight.
            Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .padding(start = 20.dp, end = 20.dp, top = 30.dp)
                        .fillMaxWidth()
                        .background(Color.White)
                        .onGloballyPositioned { coordinates ->

                            footerViewHeight = AppUtils.pxToDp(context, coordinates.size.height).dp

                        }
                ) {
                    // A null title is shown as an empty string.
                    UITextViewHtml(html = runCatching { title ?: "" }.getOrDefault(""), textSize = 18f,
                        textColor = "#ff272833".toColorInt(),
                        typeface = ResourcesCompat.getFont(LocalContext.current, FontRes.spoqa_bold),)

                    // Only the exact string "false" hides the close icon; null or any other value
                    // shows it.
                    if(showClose != "false") {
                        Image(
                            painter = painterResource(id = DrawableIds2.ic_close_round_black),
                            contentDescription = null,
                            contentScale = ContentScale.Fit,
                            modifier = Modifier
                                .size(24.dp)
                                .composedClickable {
                                    // The caller's onClose runs before the sheet is dismissed.
                                    onClose?.invoke()
                                    bottomSheetFragment?.dismiss()
                                }
                        )
                    }

                }


            // A null or empty url skips the WebView entirely, but webViewHeight keeps its 50dp
            // start and still counts in contentHeight.
            if(!url.isNullOrEmpty()) {

                val webContext = LocalContext.current
                // The common API headers go out with the initial request through the WebView
                // state.
                val apiHeader = ApiHeaderProvider.getCommonHeader()
                val webViewState =
                    rememberWebViewState(url = url, additionalHttpHeaders = apiHeader)


                // SslWebViewClient is subclassed to start height polling each time a page finishes
                // loading.
                val webViewClient = object : SslWebViewClient(act) {
                    override fun onPageFinished(webView: android.webkit.WebView, url: String) {
                        super.onPageFinished(webView, url)

                        try {

                            // Counter shared by the polling loop and the JavaScript callback;
                            // reaching 30 ends the loop.
                            val index = Ref.IntRef()

                            // WebView 높이를 동적으로 조정하는 로직
                            CoroutineScope(Dispatchers.IO).launch {
                                // Waits 100ms before each check, then asks the page for
                                // document.body.scrollHeight on the main thread, where WebView
                                // calls must run. Each zero or non-numeric answer adds one to the
                                // counter, so a page still reporting zero is retried about 30
                                // times; the first non-zero height sets the counter to 30 and ends
                                // polling.
                                while (true) {
                                    if (index.element >= 30) break
                                    delay(100)
                                    withContext(Dispatchers.Main) {
                                        webView.evaluateJavascript("document.body.scrollHeight") { result ->

                                            with(webContext) {
                                                if (AppUtils.isDigit(result)) {
                                                    // The height is capped at the screen height minus
                                                    // 200dp. Example: on an 800dp screen the cap is
                                                    // 600dp, so a scrollHeight of 450 gives 450dp and
                                                    // 900 gives 600dp.
                                                    webViewHeight =
                                                        (if (result.toInt() < (configuration.screenHeightDp - 200)) result.toFloat() else (configuration.screenHeightDp - 200).toFloat()).dp
                                                }


                                                // A result that is not a number counts as zero here,
                                                // so it also keeps the loop going.
                                                if ((result.toFloatOrNull() ?: 0f) == 0f) {
                                                    index.element++
                                                } else {
                                                    index.element = 30
                                                }
                                            }


                                        }

                                    }

                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                }


                // Its bottom padding reserves the same 82dp as contentHeight when any button is
                // shown, so the WebView sits above the overlaid button area.
                WebView(
                    state = webViewState,
                    modifier = Modifier
                        .animateContentSize()
                        .padding(
                            top = 12.dp,
                            bottom = (if (!primaryButtonText.isNullOrEmpty() || !secondaryButtonText.isNullOrEmpty()) 82.dp else 0.dp)
                        )
                        .fillMaxWidth()
                        .height(webViewHeight)
                        .background(Color.Green),

                    /**
                     * 최초 웹뷰 생성시 호출되는 콜백
                     * 이 부분에서 웹뷰를 설정하면 됨
                     */
                    onCreated = { webView ->

                        try {
                            // Enables JavaScript, which both the scrollHeight polling and the
                            // AndroidApp bridge depend on, plus DOM storage, pinch zoom without
                            // on-screen controls and text zoom fixed at 100 percent.
                            webView.settings.apply {
                                cacheMode = WebSettings.LOAD_DEFAULT
                                javaScriptEnabled = true
                                setSupportMultipleWindows(true)
                                javaScriptCanOpenWindowsAutomatically = true
                                domStorageEnabled = true
                                loadsImagesAutomatically = true
                                allowFileAccessFromFileURLs = false
                                allowUniversalAccessFromFileURLs = false
                                mediaPlaybackRequiresUserGesture = true
                                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                                saveFormData = true
                                loadWithOverviewMode = true
                                useWideViewPort = true
                                builtInZoomControls = true
                                setSupportZoom(true)
                                displayZoomControls = false
                                textZoom = 100
                            }

                            // Page scripts reach BaseAndroidBridge through the global AndroidApp
                            // object; the bridge is given the activity and the sheet.
                            webView.addJavascriptInterface(BaseAndroidBridge(act, bottomSheetFragment), "AndroidApp");
                        } catch (e: Exception) {
                        }
                    },
                    client = AccompanistClientAdapter(webViewClient)
                )

            }
        }

        // Both texts present: two equal-weight buttons side by side, primary in gray on the left
        // and secondary in the theme's primary color on the right.
        if(!primaryButtonText.isNullOrEmpty() && !secondaryButtonText.isNullOrEmpty()) {
            Column(
                verticalArrangement = Arrangement.Top ,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(start = 20.dp, end = 20.dp, bottom = 30.dp)
            ) {

                // Transparent-to-white gradient that fades the page into the white background just
                // above the buttons.
                Box(modifier = Modifier.fillMaxWidth()
                    .height(30.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent,
                                Color.White
                            )
                        )
                    )
                )

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp)
                ) {
                    Text(
                        text = primaryButtonText ?: "",
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .weight(1f)
                            .height(52.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(COLOR_GRAY_50)
                            .wrapContentHeight()
                            .composedClickable {
                                    // Order is callback, dismiss, then navigation; "finish" ends
                                    // the activity instead of being treated as a deep link, and a
                                    // null link is passed as an empty string.
                                    onPrimary?.invoke()
                                    bottomSheetFragment?.dismiss()

                                    if (primaryDeepLink == "finish") {
                                        act.finish()
                                    } else {
                                        // Every button passes null and false as the third and
                                        // fourth arguments, varying only the link.
                                        DeepLinkHelper.redirectDeeplink(
                                            act,
                                            primaryDeepLink ?: "",
                                            null,
                                            false,
                                            redirectDeeplinkCb
                                        )
                                    }
                                },
                        color = COLOR_GRAY_400,
                        fontFamily = VXSPOQAFontFamily,
                        fontSize = 16.dp.dpToSp(),
                        textAlign = TextAlign.Center
                    )

                    Text(
                        text = secondaryButtonText ?: "",
                        modifier = Modifier
                            .weight(1f)
                            .height(52.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(COLOR_KAKAOVX_PRIMARY)
                            .wrapContentHeight()
                            .composedClickable {
                                    // Same order as the primary button, using the secondary
                                    // callback and link.
                                    onSecondary?.invoke()
                                    bottomSheetFragment?.dismiss()

                                    if (secondaryDeepLink == "finish") {
                                        act.finish()
                                    } else {
                                        DeepLinkHelper.redirectDeeplink(
                                            act,
                                            secondaryDeepLink ?: "",
                                            null,
                                            false,
                                            redirectDeeplinkCb
                                        )
                                    }
                                },
                        color = Color.White,
                        fontFamily = VXSPOQAFontFamily,
                        fontSize = 16.dp.dpToSp(),
                        textAlign = TextAlign.Center
                    )

                }
            }
        } else if (!primaryButtonText.isNullOrEmpty() && secondaryButtonText.isNullOrEmpty() || primaryButtonText.isNullOrEmpty() && !secondaryButtonText.isNullOrEmpty()) {


            // Exactly one text present: a single full-width button. Its text, deep link and
            // callback all come from whichever side has text; e.g. primary null and secondary "OK"
            // uses secondaryDeepLink and onSecondary.
            val buttonText = if(!primaryButtonText.isNullOrEmpty()) {
                    primaryButtonText
                } else {
                    secondaryButtonText
                }

            val buttonDeepLink = if(!primaryButtonText.isNullOrEmpty()) {
                primaryDeepLink
            } else {
                secondaryDeepLink
            }

            Column(
            verticalArrangement = Arrangement.Top ,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
            .align(Alignment.BottomCenter)
            .padding(start = 20.dp, end = 20.dp, bottom = 30.dp)
        ) {

            Box(modifier = Modifier.fillMaxWidth()
                .height(30.dp)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color.Transparent,
                            Color.White
                        )
                    )
                )
            )

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
        ) {
            // fillMaxSize fills the 52dp row, and wrapContentHeight centers the text vertically
            // inside the clipped background.
            Text(
                text = buttonText ?: "",
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(8.dp))
                    .background(COLOR_KAKAOVX_PRIMARY)
                    .wrapContentHeight()
                    .composedClickable {
                            // Uses the same emptiness test as buttonText, so the label and
                            // callback always belong to the same side.
                            if (!primaryButtonText.isNullOrEmpty()) onPrimary?.invoke() else onSecondary?.invoke()
                            bottomSheetFragment?.dismiss()

                            if (buttonDeepLink == "finish") {
                                act.finish()
                            } else {
                                DeepLinkHelper.redirectDeeplink(
                                    act,
                                    buttonDeepLink ?: "",
                                    null,
                                    false,
                                    redirectDeeplinkCb
                                )
                            }
                        },
                color = Color.White,
                fontFamily = VXSPOQAFontFamily,
                fontSize = 16.dp.dpToSp(),
                textAlign = TextAlign.Center
                    )

                }
            }
        }

    }
}


@Preview( showSystemUi = true)
@Composable
fun UIWebBottomSheetPreview() {
    // The empty url skips the WebView, so the preview shows only the title, close icon and two
    // buttons; the activity and sheet are constructed directly rather than taken from a running
    // app.
    UIWebBottomSheet(
        act = MainActivityKt(),
        bottomSheetFragment = ComposeBottomSheet(),
        title = "혜택탭에 처음 방문하셨네요!",
        url = "",
        showClose = "true",
        primaryButtonText = "닫기",
        primaryDeepLink = "finish",
        secondaryButtonText = "계속 가입하기",
        secondaryDeepLink = "",
    )
}
