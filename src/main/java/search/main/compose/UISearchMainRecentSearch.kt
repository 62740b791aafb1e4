/*
 * Renders the recent-searches section of the search main screen. On every composition it asks
 * SearchHelper for stored search history, passing 20 and false. If entries come back, it draws a
 * white column with a clock icon and a heading, above a horizontally scrolling row of
 * UISearchMainRecentSearchItem entries that all share the same uiState. A preview composable
 * renders it with a default SearchMainState.
 */
package search.main.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R
import app.search.state.SearchMainState
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.data.model.RecentSearchHistory
import com.dramedex.tf1.telrerex.view.search_v2.composeui.main.UISearchMainRecentSearchItem
import com.telrerex.helper.SearchHelper

@Composable
fun UISearchMainRecentSearch(
    uiState: SearchMainState,
) {
    // The list is neither remembered nor held in state, so the history query runs again each time
    // this composable recomposes.
    var recentList = arrayListOf<RecentSearchHistory>()

    try {
        // Whatever list the helper returns replaces the empty default; any Throwable, Errors
        // included, is caught below.
        recentList = SearchHelper.getInstance().selectRecentSearchHistoryList(20, false)
    } catch (e: Throwable) {
        // On failure the list stays empty and nothing is shown
    }

    // With no entries nothing is emitted, so neither the heading nor an empty row takes up space.
    if (recentList.isNotEmpty()) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .padding(top = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon has a null contentDescription, so accessibility services skip it. Its
                // 20dp start padding matches the LazyRow's start padding, which lines the icon up
                // with the first item.
                Image(
                    modifier = Modifier
                        .padding(
                            top = 0.dp,
                            start = 20.dp,
                            end = 8.dp,
                            bottom = 0.dp,
                        )
                        .size(15.dp),
                    contentScale = ContentScale.Fit,
                    painter = painterResource(id = R.drawable.img_18_icon_time),
                    contentDescription = null
                )

                Text(
                    text = "최근 검색",
                    color = ColorPalette.COLOR_GRAY_500,
                    fontSize = dpToSp(15.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Start
                )
            }

            LazyRow(
                modifier = Modifier
                    .padding(
                        top = 15.dp,
                        start = 20.dp,
                        end = 20.dp,
                    )
                    .fillMaxWidth(),
            ) {

                // Items are looked up by index with no key, so each slot is tied to its position
                // in recentList, and uiState is passed through to every item.
                items(
                    count = recentList.size,
                    itemContent = { index ->

                        UISearchMainRecentSearchItem(
                            uiState = uiState,
                            history = recentList[index]
                        )
                    }
                )
            }
        }
    }
}

@Preview(showBackground = true, name = "PreviewMainRecentSearch")
@Composable
fun UISearchMainRecentSearchPreview() {

    // The preview goes through the same helper call, so if that throws it renders an empty
    // section.
    val uiState: SearchMainState = SearchMainState()

    UISearchMainRecentSearch(uiState)
}
