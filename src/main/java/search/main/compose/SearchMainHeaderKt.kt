/*
 * Draws the top of the search main screen: a back row with a title, and a rounded bar styled as a
 * search field that opens the keyword dialog instead of taking text itself. Both click handlers
 * reach the screen's activity only through the nullable uiState.act. When it is absent, the
 * activity work is skipped, but the search tap is still logged.
 */
package search.main.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R
import app.search.state.SearchMainState
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_300
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.clickable
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.search_v2.search_keyword.VXSearchKeywordDialogFragment
import com.dramedex.tf1.telrerex.view.search_v2.viewmodel.VXSearchMainViewModel

/**
 * Takes all of its behaviour from uiState. The activity it holds is used to finish the screen and
 * to host the keyword dialog.
 */
@Composable fun UISearchMainHeader(uiState: SearchMainState) {
    // Logs the back tap before finishing. If act is null, only the log happens.
    val onBackClick = {
        LogHelper.getInstance().setLog(LogHelper.EventName.searchmain_back_btn_tap.name)
        uiState.act?.finish()
    }
    // Shows the keyword dialog on the activity's support fragment manager. The log call sits
    // outside the let block, so it runs even when no activity exists.
    val onSearchClick = {
        uiState.act?.let { act ->
            VXSearchKeywordDialogFragment.Builder()
                .onCloseDialogListener {
                    // When the dialog closes, the activity reloads the search main info. The retry
                    // type is passed as its enum ordinal, an Int, so the receiver must map it back
                    // in the same enum order.
                    act.onRetry(VXSearchMainViewModel.RetryType.TYPE_SEARCH_MAIN_INFO.ordinal)
                }
                .build()
                .showDialog(act.supportFragmentManager)
        }

        LogHelper.getInstance().setLog(
            LogHelper.EventName.searchmain_list_keyword_tap.name
        )
    }

    // Stacks the back row above the search bar, both left-aligned on a white, full-width
    // background.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Padding comes before clickable, so the 36dp top gap is not part of the back tap area.
        // Only the icon and title respond.
        Row(
            modifier = Modifier
                .padding(top=36.dp)
                .clickable { onBackClick() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            //backIcon
            Image(
                painter = painterResource(R.drawable.ic_arrow_back_black),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        start = 20.dp,
                        end = 2.5.dp
                    )
                    .size(21.2.dp),
                contentScale = ContentScale.Fit)

            //title
            Text(text = "검색",
                color = COLOR_GRAY_1000,
                fontSize = 22.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Start
            )
        }
        // Modifier order sets the layout. Padding first leaves the bar full width minus 40dp, with
        // 20dp above it, and height then makes the bar itself 44dp. Clip comes before background
        // so the gray fill gets the 6dp rounded corners.
        Row(
            modifier = Modifier
                .padding(start = 20.dp, top = 20.dp, end = 20.dp)
                .fillMaxWidth()
                .height(44.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(color = COLOR_GRAY_10)
                .clickable { onSearchClick() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            //searchIcon
            Image(
                painter = painterResource(R.drawable.ic_search),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        start = 13.dp
                    )
                    .size(16.dp),
                contentScale = ContentScale.Fit)

            //hintText
            Text(
                modifier = Modifier.padding(start = 11.dp),
                text = stringResource(R.string.input_search_keyword),
                color = COLOR_GRAY_300,
                fontSize = 14.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Start)
        }
    }
}

@Preview
@Composable fun UISearchMainHeaderPreview() {
    // Uses a default-constructed state, so the layout can be previewed without a screen behind it.
    UISearchMainHeader(SearchMainState())
}
