package com.telrerex.view.main.composeui.mybook

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import theme.COLOR_WHITE
import com.telrerex.view.common.ApiHeaderProvider
import com.telrerex.view.common.SslWebViewClient
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import com.dramedex.tf1.telrerex.data.model.mybook.CancelCode
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun UICancelBookStepNoti(vm: MyBookingFgViewModel, url: String) {
    val configuration = LocalConfiguration.current
    // Starts at 1dp and is replaced by the page's content height once loading finishes.
    var webViewHeight by remember { mutableStateOf(1.dp) }
    Column(
        modifier = Modifier
            .background(COLOR_WHITE)
            .fillMaxWidth()
    ) {
        // With an empty url no web view is created and the column stays empty.
        if (url.isNotEmpty()) {
            val context = LocalContext.current
            // The web view state is remembered per url, and the common API headers go with its
            // request.
            val state = rememberWebViewState(url, additionalHttpHeaders = ApiHeaderProvider.getCommonHeader())
            val client = object : SslWebViewClient(vm.act) {
                override fun onPageFinished(webView: android.webkit.WebView, pageUrl: String?) {
                    super.onPageFinished(webView, pageUrl)
                    try {
                        // Resize the web view to its content once the page has loaded
                        CoroutineScope(Dispatchers.Main).launch {
                            // contentHeight is taken as dp one-to-one, so a page reporting 400
                            // gives a 400dp view.
                            webViewHeight = webView.contentHeight.dp
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            // Height is content height plus 30dp, so 400 becomes 430dp; animateContentSize smooths
            // the jump from the initial 1dp.
            WebView(
                state = state,
                modifier = Modifier
                    .animateContentSize()
                    .fillMaxWidth()
                    .height(webViewHeight + 30.dp)
                    .background(Color.White),
                onCreated = { it.settings.javaScriptEnabled = true },
                client = client
            )
        }
    }
}

@Composable
fun UICancelBookStepReason(vm: MyBookingFgViewModel, cancelCodeList: ArrayList<CancelCode>) {
    LaunchedEffect(key1 = true) {
    }

    // One state is shared by every cancel-code row, so all rows read and write the same selection.
    val selectedCharged = remember { mutableStateOf("") }
    LazyColumn(
        modifier = Modifier
            .padding(start = 20.dp, end = 20.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(COLOR_WHITE)
            .fillMaxWidth(),
    ) {

        item {
            UIHeight(20.dp)
        }

        item {
            UIHeight(20.dp)
        }

        // An empty list leaves only the spacers.
        items(cancelCodeList) { cancelCode ->
            CancelCodeItemContent(cancelCode, vm, selectedCharged)
        }

        item {
            UIHeight(20.dp)
        }
    }
}
