package com.telrerex.common.composeui

import android.content.Context
import android.content.res.Configuration
import android.webkit.WebSettings
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import com.telrerex.view.common.ApiHeaderProvider
import com.telrerex.view.common.SslWebViewClient
import com.telrerex.view.custom.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.theme.ColorPalette
import app.util.AppUtils

/**
 * Shows url in a full-width white column whose height follows the page's scrollHeight after each
 * load, capped at screen height minus 200 dp.
 */
@Composable
fun UIWebView(act: BaseActivity, url: String) {
    val configuration: Configuration = LocalConfiguration.current
    // Starts at 1 dp so the WebView is laid out before any height is known; writing this state
    // recomposes and resizes the WebView.
    val contentHeight = remember { mutableStateOf(1.dp) }

    Column(
        modifier = Modifier
            .background(ColorPalette.COLOR_WHITE)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty url leaves only the empty white column.
        if(url.isNotEmpty()) {
            val context: Context = LocalContext.current
            val state = rememberWebViewState(url = url, ApiHeaderProvider.getCommonHeader())
            // The view is 30 dp taller than the measured content.
            WebView(
                state = state,
                modifier = Modifier
                    .animateContentSize()
                    .fillMaxWidth()
                    .height(getContentHeight(contentHeight) + 30.dp)
                    .background(Color.White),
                onCreated = { webView: android.webkit.WebView ->
                    try {
                        // WebView 초기화 로직 (onCreated 콜백)
                        webView.settings.apply {
                            // 기본 캐시 모드 설정 (-1: LOAD_DEFAULT)
                            cacheMode = WebSettings.LOAD_DEFAULT
                            javaScriptEnabled  = true // 자바스크립트 사용 여부 설정
                            setSupportMultipleWindows(true); // 멀티 윈도우 허용 여부 설정
                            javaScriptCanOpenWindowsAutomatically = true; // 자바스크립트로 윈도우를 자동으로 열 수 있도록 허용 여부 설정
                            domStorageEnabled  = true; // 도메인 스토리지 사용 여부 설정
                            loadsImagesAutomatically  = true; // 이미지 자동 로딩 여부 설정
                            allowFileAccessFromFileURLs  = false; // 파일 URL로부터 파일 접근 허용 여부 설정
                            allowUniversalAccessFromFileURLs  = false; // 유니버설 접근 허용 여부 설정
                            mediaPlaybackRequiresUserGesture = true; // 미디어 재생 시 사용자 제스처 필요 여부 설정
                            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE; // 혼합 컨텐츠 모드 설정 (MIXED_CONTENT_COMPATIBILITY_MODE: 호환 모드)
                            saveFormData = true; // 폼 데이터 저장 여부 설정
                            loadWithOverviewMode  = true; // 초기 화면 크기에 맞추어 로드 여부 설정
                            useWideViewPort = true; // 뷰포트 메타 태그에 따라 UI의 너비를 정함 여부 설정
                            builtInZoomControls = true; // WebView 내에서 화면 축소/확대 허용 여부 설정
                            setSupportZoom(true); // 확대/축소 기능 사용 여부 설정
                            displayZoomControls = false; // 확대/축소 컨트롤 표시 여부 설정
                            textZoom = 100; // 텍스트 사이즈 조절 (기본 크기를 100%로 설정)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
                client = AccompanistClientAdapter(object : SslWebViewClient(act) {
                    override fun onPageFinished(webView: android.webkit.WebView, url: String) {
                        super.onPageFinished(webView, url)
                        try {
                            CoroutineScope(Dispatchers.Main).launch {
                                // Runs on Main because WebView calls must come from the UI thread.
                                delay(100) // 약간 후 컨텐츠 높이 가져오기
                                webView.evaluateJavascript("document.body.scrollHeight") { result ->
                                    val c = context
                                    // The script result arrives as a string; only one
                                    // AppUtils.isDigit accepts changes the height, otherwise the
                                    // previous height stays.
                                    if (AppUtils.isDigit(result)) {
                                        val height = result.toInt()
                                        val maxH = configuration.screenHeightDp
                                        // The scrollHeight value is used as dp unchanged. With
                                        // screenHeightDp 800 the cap is 600: a height of 450 gives
                                        // 450 dp, and 900 gives 600 dp.
                                        if (height < maxH - 200) {
                                            setContentHeight(contentHeight, result.toFloat())
                                        }
                                        else setContentHeight(contentHeight,(maxH - 200 ).toFloat())
                                    }
                                }
                            }
                        }
                        catch(e: Exception) { e.printStackTrace() }
                    }
                })
            )
        }
    }
}

private fun getContentHeight(contentHeight: MutableState<Dp>) = contentHeight.value
/**
 * The float is taken directly as dp, with no density conversion.
 */
private fun setContentHeight(contentHeight: MutableState<Dp>, height: Float) { contentHeight.value = height.dp}
