/*
 * Renders the empty state of a search result list as a white panel whose height is derived from
 * the screen height, with a centered icon and two messages chosen from the state's list type and
 * search type. For the golf club list type, a banner is added below the message area. The preview
 * builds a default state set to that list type so both branches show.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.DrawableIds2
import app.resources.StringResources
import app.search.state.SearchResultState
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_GRAY_700
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchResultListType

@Composable
fun UISearchResultListEmpty(uiState:SearchResultState) {
    val configuration = LocalConfiguration.current
    // The banner counts as visible only when the state does not block it and at least one of the
    // cashback or top banner flags is set, so a block hides both kinds.
    val isTopBannerVisible = !uiState.isBlockSearchResultTopBanner() &&
        (uiState.info.cashbackBannerVisible || uiState.info.searchResultTopBannerVisible)
    // Worked example: on a 780dp screen with a banner visible the panel is 780 - 218 = 562dp, and
    // without one it is 780 - (218 + 88) = 474dp.
    val item_height = 88.dp
    // Remaining screen height; the extra 88dp is only reserved when no top banner is shown
    val height = (configuration.screenHeightDp.dp - (218.dp + (if (isTopBannerVisible) 0.dp else item_height)))

    Column (
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .background(color = Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.Start
    ) {
        // weight(1f) gives this box all height left after the optional banner, so the messages
        // stay centered in the space above it.
        Box(
            modifier = Modifier.fillMaxWidth().weight(1f),
            contentAlignment = androidx.compose.ui.Alignment.Center
        ) {

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
            ) {
                // A null contentDescription makes accessibility services skip the icon, leaving
                // the meaning to the text below.
                Image(
                    painter = painterResource(DrawableIds2.ic_bm_list_empty),
                    contentDescription = null,
                    modifier = Modifier.size(54.dp),
                    contentScale = ContentScale.Fit
                )
                // The first message uses msg1 only for the golf club list type; every other list
                // type gets msg1_2.
                Text(
                    modifier = Modifier
                        .padding(top = 20.dp),
                    text = if(uiState.listType == SearchResultListType.GOLF_CLUB_LIST) stringResource(
                        StringResources.search_result_empty_msg1) else stringResource(StringResources.search_result_empty_msg1_2),
                    color = COLOR_GRAY_700,
                    fontSize = 14.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
                // searchType is compared with the REGION entry's value, so the condition holds the
                // raw value rather than the enum; region searches get the bm_midazo message, all
                // others the generic second message.
                Text(
                    modifier = Modifier
                        .padding(top = 5.dp),
                    text = if(uiState.condition.searchType == SearchCondition.eSearchType.REGION.value) stringResource(StringResources.bm_midazo_list_empty_msg1) else stringResource(StringResources.search_result_empty_msg2),
                    color = COLOR_GRAY_300,
                    fontSize = 14.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
            }
        }
        // Same branch as the first message, so the banner appears only with the golf club text;
        // its 30dp bottom padding keeps it off the panel edge.
        if(uiState.listType == SearchResultListType.GOLF_CLUB_LIST) {
            UISearchResultBanner(
                modifier = Modifier.padding(bottom = 30.dp),
                uiState = uiState
            )
        }
    }
}

@Preview
@Composable
fun UISearchResultListEmptyPreview() {
    // apply sets listType on a default state so the preview renders the golf club branch including
    // the banner.
    val uiState = SearchResultState().apply {
        listType = SearchResultListType.GOLF_CLUB_LIST
    }
    UISearchResultListEmpty(uiState)
}
