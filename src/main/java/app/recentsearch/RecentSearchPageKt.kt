/*
 * Renders the recent-search page of the keyword search dialog. On every composition it reads one
 * history list, chosen by the search type in the given state, and uses it to draw a heading, then
 * either an empty state or a lazy list of rows. A one-time tooltip image overlays the list, fades
 * out and marks itself as shown in preferences. The delete-all link opens a two-button
 * confirmation popup. Confirming it clears the matching history store and asks the owning fragment
 * to refresh.
 */
package app.recentsearch

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R
import app.search.state.SearchKeywordState
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_PRIMARY_600
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.MainApplication
import com.dramedex.tf1.telrerex.common.composeui.UIPopupTwoButton
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.RecentSearchHistory
import com.dramedex.tf1.telrerex.data.model.scoreplus.ScorePlusGfRecentSearchHistory
import com.telrerex.helper.PreferencesHelper
import com.telrerex.helper.SearchHelper
import com.dramedex.tf1.telrerex.view.search_v2.search_keyword.VXSearchKeywordDialogFragment
import com.dramedex.tf1.telrerex.view.search_v2.search_keyword.viewmodel.VXSearchKeywordViewModel
import kotlinx.coroutines.delay

/**
 * Recent search keywords page: the history list with a delete-all action,
 * an empty state and a one-time tooltip.
 */
@Composable
fun UISearchKeywordRecentPage(uiState: SearchKeywordState) {

    // Only the list for the current search type is loaded; a failed load leaves it empty.
    var recentList: List<RecentSearchHistory> = ArrayList()
    // Both lists start empty and at most one is filled, so later checks can test either list
    // without knowing which type was loaded.
    var scoreList: List<ScorePlusGfRecentSearchHistory> = ArrayList()
    // The catch blocks take any Exception or Error from the database or helper and ignore it.
    // Failures are never logged, and the page simply shows the empty state.
    try {
        // The SCORE type reads the ScorePlus GF table through the application database. Every
        // other type goes through SearchHelper.
        if (uiState.type == VXSearchKeywordDialogFragment.TYPE.SCORE) {
            // Shown in reverse of the stored order.
            scoreList = ArrayList(
                MainApplication.getMainApplication()
                    .database
                    .scorePlusGfRecentSearchHistoryDao
                    .itemsAll
                    .reversed()
                    .onEach { it.midazoSubscriptionPopupGolfInfo = it.getMidazoSubscriptionPopupGolfInfo() }
            )
        } else {
            // Passes 20 and true to the helper. The result is used as returned, with no reversal
            // or copy here.
            recentList = SearchHelper.getInstance().selectRecentSearchHistoryList(20, true)
        }
    } catch (e: Exception) {
    } catch (e: Error) {
    }

    // Delete-confirmation dialog visibility.
    val showDeleteDialog: MutableState<Boolean> = remember { mutableStateOf(false) }

    // The outer Box holds two siblings, the page Column and the confirmation popup, so the popup
    // sits outside the list layout.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Heading row with the delete-all action
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .padding(horizontal = 18.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // clock icon + recent search label
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Decorative clock icon. A null contentDescription keeps it out of
                    // accessibility output.
                    Image(
                        painter = painterResource(R.drawable.img_18_icon_time),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        contentScale = ContentScale.Fit
                    )
                    // Heading label. Its color is a literal gray, not a theme constant.
                    Text(
                        text = stringResource(R.string.recent_search),
                        modifier = Modifier.padding(start = 8.dp),
                        color = Color(0xFF666666),
                        fontSize = dpToSp(15.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Left
                    )
                }

                // Delete-all link — primary color and active only when there is history.
                val hasItems = (scoreList.isNotEmpty() &&
                        uiState.type == VXSearchKeywordDialogFragment.TYPE.SCORE)
                        || recentList.isNotEmpty()

                // The delete-all text is always drawn. Only its color and tap behavior depend on
                // hasItems. For example, SCORE type with 3 stored rows gives primary color and an
                // active tap, while 0 rows gives gray and no action.
                Text(
                    text = stringResource(R.string.delete_all),
                    modifier = Modifier.composedClickable {
                        // hasItems is captured when this composition runs. A tap therefore uses
                        // the value computed from the lists loaded in that pass.
                        if (hasItems) showDeleteDialog.value = true
                    },
                    color = if (hasItems) COLOR_PRIMARY_600 else COLOR_GRAY_300,
                    fontSize = dpToSp(15.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Left
                )
            }

            // Empty state or the history list.
            if (recentList.isEmpty() && scoreList.isEmpty()) {
                // Shown only when both lists are empty. That covers no history, a failed load, or
                // a type whose list came back empty.
                Box(
                    modifier = Modifier
                        .padding(100.dp)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    // Icon and message are stacked and centered horizontally inside the padded
                    // box.
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Empty-list illustration
                        Image(
                            painter = painterResource(R.drawable.ic_bm_list_empty),
                            contentDescription = null,
                            modifier = Modifier.size(54.dp),
                            contentScale = ContentScale.Fit
                        )

                        // Empty-state message, using the same gray as the inactive delete link.
                        Text(
                            text = stringResource(R.string.search_by_name_no_history_v2),
                            modifier = Modifier.padding(top = 6.dp),
                            color = COLOR_GRAY_300,
                            fontSize = dpToSp(14.dp),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            } else {
                // Content: LazyColumn + optional one-time tooltip
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The 2 dp top padding separates the first row from the heading. fillMaxSize
                    // lets the tooltip overlay the list from the same Box.
                    LazyColumn(
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .fillMaxSize()
                    ) {
                        // The row builder is chosen by type again here. It must match the branch
                        // that loaded the data, or the list read would be the empty one.
                        if (uiState.type == VXSearchKeywordDialogFragment.TYPE.SCORE) {
                            // SCORE type: ScorePlus GF recent search list.
                            val items = scoreList
                            // Passing key = null makes rows keyed by position, so a row's
                            // remembered state follows its index rather than its entry.
                            items(items.size, key = null) { index ->
                                UISearchKeywordRecentItem(
                                    uiState = uiState,
                                    scoreplusItem = items[index]
                                )
                            }
                        } else {
                            // Non-SCORE path: rows come from SearchHelper's list in the order it
                            // returned them.
                            val items = recentList
                            // Every index still gets a slot. Entries hidden by the golf filter
                            // emit nothing, so they take no visible space.
                            items(items.size, key = null) { index ->
                                val history = items[index]
                                // In golf info search, only entries with golf-course data are shown.
                                val golfInfoVisible =
                                    uiState.isGolfInfoSearch != "true" ||
                                    history.searchCondition.keywordSearchData.golfInfo != null

                                // Any isGolfInfoSearch value other than the exact string "true"
                                // shows every entry. With "true", an entry whose golfInfo is null
                                // is skipped.
                                if (golfInfoVisible) {
                                    // Uses the item overload of the row composable, while the
                                    // SCORE path passes scoreplusItem instead.
                                    UISearchKeywordRecentItem(
                                        uiState = uiState,
                                        item = history
                                    )
                                }
                            }
                        }
                    }

                    // Tooltip shown once; the preference flag is written right away.
                    val showTooltip = remember {
                        // Read once per entry into composition. A later recomposition does not
                        // re-query preferences, even after the flag below has been written.
                        PreferencesHelper.getInstance().shouldShowTooltipSaveSearchKeyword()
                    }
                    // While showTooltip stays true, every recomposition of this branch writes the
                    // preference again with the same value.
                    if (showTooltip) {
                        // This runs during composition, so the flag is written before the tooltip
                        // is drawn. The check above is remembered, so later recompositions keep
                        // this branch in composition and the tooltip can fade out.
                        PreferencesHelper.getInstance().setTooltipSaveSearchKeyword(true)

                        // Local visibility state for the tooltip. It starts true on each entry
                        // into composition.
                        val tooltipVisible = remember { mutableStateOf(true) }
                        // Reading the value here makes it the LaunchedEffect key, so the effect
                        // restarts when visibility changes.
                        val isTooltipVisible = tooltipVisible.value

                        // Auto-dismiss after 3 s by writing value = false
                        LaunchedEffect(isTooltipVisible) {
                            // Starts with key true, waits 3000 ms, then hides the tooltip. The key
                            // change to false restarts the effect, which waits again and writes
                            // false, leaving the state unchanged.
                            delay(3_000L)
                            // Setting false starts the 1000 ms fade below, so the tooltip is fully
                            // gone about 4 s after it first appears.
                            tooltipVisible.value = false
                        }

                        // Aligned to the top end of the surrounding Box, so the tooltip image
                        // overlays the upper right of the list.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.TopEnd),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.End
                        ) {
                            // Enters with the default animation and exits with a 1000 ms fade.
                            AnimatedVisibility(
                                visible = tooltipVisible.value,
                                exit = fadeOut(animationSpec = tween(durationMillis = 1_000))
                            ) {
                                // The image keeps its intrinsic size, with no size modifier.
                                Image(
                                    painter = painterResource(R.drawable.img_15_tooltip_search),
                                    contentDescription = null,
                                    contentScale = ContentScale.Fit
                                )
                            }
                        }
                    }
                }
            }
        } // outer Column

        // The strings are resolved here in composition, because the popup takes plain text values.
        // Index 0 is the title, 1 the cancel label and 2 the delete label.
        val dialogStrings = listOf(
            stringResource(R.string.delete_all_confirm),
            stringResource(R.string.profile_cancel),
            stringResource(R.string.common_delete)
        )

        // The popup shares the showDeleteDialog state object. Both buttons set it to false before
        // anything else, and only the positive button deletes and requests a refresh. If
        // uiState.fragment is null, the stores are still cleared but no refresh is requested.
        UIPopupTwoButton(
            showDialog = showDeleteDialog,
            title = dialogStrings[0],
            negativeText = dialogStrings[1],
            positiveText = dialogStrings[2],
            negative = { showDeleteDialog.value = false },
            positive = {
                showDeleteDialog.value = false
                if (uiState.type == VXSearchKeywordDialogFragment.TYPE.SCORE) {
                    // Clear the full ScorePlus-GF recent search history table.
                    MainApplication.getMainApplication()
                        .database
                        .scorePlusGfRecentSearchHistoryDao
                        .deleteAll()
                } else {
                    // Clear all recent search text history.
                    SearchHelper.getInstance().deleteRecentSearchAllHistory()
                }
                // Ask the fragment to refresh the list.
                uiState.fragment?.onRetry(
                    VXSearchKeywordViewModel.RetryType.TYPE_REFRESH.ordinal
                )
            }
        )
    } // outer Box
}

/**
 * Design-time preview using a default SearchKeywordState.
 */
@Preview
@Composable
fun UISearchKeywordRecentPagePreview() {
    // The history load still runs here, and any exception or error it throws is swallowed by the
    // catch blocks, which leaves the page in its empty state.
    UISearchKeywordRecentPage(uiState = SearchKeywordState())
}
