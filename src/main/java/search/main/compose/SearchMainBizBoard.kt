/*
 * Shows a biz-board native ad in a padded white column, but only while the home data's
 * bizboardStatus is "0". AndroidView creates the ad layout and binds it to the binder held in the
 * shared AdFitNativeHelper. If no binder is stored there yet, the code puts a load listener on
 * that same helper so that binding waits for the ad to load.
 */
package search.main.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.search.state.SearchMainState
import com.telrerex.helper.AdFitNativeHelper
import com.dramedex.tf1.telrerex.data.model.search_v2.SearchV2Home
import com.kakao.adfit.ads.na.AdFitBizBoardAdTemplateLayout
import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import java.lang.ref.WeakReference

@Composable
fun UISearchMainBizBoard(uiState: SearchMainState) {
    if(uiState.data.bizboardStatus == "0") {
        Column(
            modifier = Modifier
                .padding(start = 20.dp, top = 30.dp, end = 20.dp)
                .fillMaxWidth()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The factory runs when the view enters composition and not on each recomposition, so
            // binding and listener setup are not repeated.
            AndroidView(
                modifier = Modifier.fillMaxWidth(),
                factory = {context ->
                    val adView = AdFitBizBoardAdTemplateLayout(context)
                    // bind once the shared native ad has loaded, or right away if it already has
                    if(AdFitNativeHelper.nativeAdBinder == null) {
                        // The weak reference stops the listener in the shared helper from keeping
                        // this view alive. If the view has been collected, get() returns null and
                        // binding is skipped.
                        val adViewRef = WeakReference(adView)
                        // This replaces any listener set before it, so only the most recently
                        // created view waits for the load.
                        AdFitNativeHelper.adLoadListener = object : AdFitNativeAdLoader.AdLoadListener{
                            override fun onAdLoaded(binder: AdFitNativeAdBinder) {
                                // Binding uses the helper's stored binder rather than the callback
                                // argument, so nothing is bound unless the helper holds a binder
                                // at that moment.
                                adViewRef.get()?.let { AdFitNativeHelper.nativeAdBinder?.bind(it) }
                            }

                            // Load errors are ignored, and the view stays unbound.
                            override fun onAdLoadError(errorCode: Int) {
                            }
                        }
                    }else {
                        AdFitNativeHelper.nativeAdBinder?.bind(adView)
                    }
                    adView
                }
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
fun UISearchMainBizBoardPreview() {
    val state = SearchMainState()
    val v2Home = SearchV2Home()
    // "0" passes the display check, so the preview shows the column.
    v2Home.bizboardStatus = "0"
    state.data = v2Home

    UISearchMainBizBoard(state)
}
