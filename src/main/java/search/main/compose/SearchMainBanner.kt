/*
 * Shows one randomly picked banner from the search-main state as a full-width image inside a
 * padded white column. The pick is tied to the state value, and a show event is logged once per
 * state when its status is Success. Tapping the image opens the banner's web page through the
 * state's activity and logs a tap. When the banner list is empty, or the picked banner has no
 * image URL, the column stays empty.
 */
package search.main.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.search.state.SearchMainState
import app.util.AppUtils
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.data.model.state.UiStatus
import java.util.Random

@Composable
fun UISearchMainBanner(uiState: SearchMainState) {
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(top = 30.dp)
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The guard keeps nextInt from receiving 0, which would throw for an empty list.
        if(uiState.data.banner.isNotEmpty()) {
            // show one randomly chosen banner
            val rand = Random()
            // The pick is remembered per state object, so recomposition keeps the same banner.
            val bannerData = remember(uiState) { uiState.data.banner[rand.nextInt(uiState.data.banner.size)] }
            // A banner with a null or empty URL draws nothing, and no show log is sent for it.
            if(!bannerData.imageUrl.isNullOrEmpty()) {

                // The effect is keyed on the state, so the show logs fire once per new state and
                // not on every recomposition.
                LaunchedEffect(uiState) {
                    // While the state is not Success, nothing is logged, and the effect does not
                    // rerun until the state key changes.
                    if (uiState.status == UiStatus.Success) {
                        // 배너 로그
                        LogHelper.getInstance().log_searchmain_brandBanner__show_t1(bannerData.name, bannerData.eventSeq)
                        LogHelper.getInstance().log_searchmain_brandBanner__show_t2(bannerData.name, bannerData.eventSeq)
                    }
                }

                val context = LocalContext.current
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(bannerData.imageUrl)
                        .crossfade(true)
                        .build(),
                    modifier = androidx.compose.ui.Modifier
                        .fillMaxWidth()
                        .clickable {
                            // With no activity in the state, a tap does nothing: no page opens and
                            // no tap log is sent.
                            if(uiState.act != null) {
                                AppUtils.moveWebPage(uiState.act!!, bannerData)
                                // The tap log is sent only after moveWebPage returns.
                                LogHelper.getInstance().log_searchmain_brandBanner__tap2(bannerData.name, bannerData.eventSeq)
                            }
                        },
                    contentDescription = null,
                    contentScale = ContentScale.FillWidth
                )
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
fun UISearchMainBannerPreview() {
    // The preview passes a default-constructed state and sets no banner data.
    val state = SearchMainState()

    UISearchMainBanner(state)
}
