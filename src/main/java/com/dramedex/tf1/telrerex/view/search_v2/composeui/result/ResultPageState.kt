package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import app.search.state.SearchResultState
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchResultListType

// The sizes and the remembered states of the result page's header, shared by its pieces.

/** Height of the quick-filter row: full while the list is at its top, small once it scrolls. */
val BIG_QUICK_FILTER_HEIGHT = 88.dp
val SMALL_QUICK_FILTER_HEIGHT = 44.dp

/** Scroll offset over which the full quick-filter row fades out. */
val QUICK_FILTER_CHANGE_OFFSET = 44.dp

/** Scroll offset below which the small quick-filter row stays hidden. */
val SMALL_FILTER_ALPHA_OFFSET = 22.dp

/** The sort that the state's list is in: the tee-time order for a tee-time list, else the golf-club order. */
fun refreshOrderState(uiState: SearchResultState): Int =
    if (uiState.listType == SearchResultListType.TEE_TIME_LIST) uiState.condition.filter.getOrderForMidaZoListMode()
    else uiState.condition.filter.getOrderForGolfClubListMode()

internal fun setOrderSortType(state: MutableIntState, value: Int) { state.intValue = value }
internal fun setOrderSortState(state: MutableIntState, value: Int) { state.intValue = value }

internal fun setShowNearToolTip(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setBannerVisible(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setFilterSheetVisible(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setShowSortSheet(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun isToolTipVisible(state: MutableState<Boolean>): Boolean = state.value
internal fun setToolTipVisible(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun isPsnalTermsShown(state: MutableState<Boolean>): Boolean = state.value
internal fun setPsnalTermsShown(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun isFilterActive(state: MutableState<Boolean>): Boolean = state.value
internal fun setFilterActive(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setScrollAnimating(state: MutableState<Boolean>, value: Boolean) { state.value = value }

/** How far the small filter has come in, from 0 (hidden) to 1 (shown): its alpha. */
internal fun getFilterOffsetFraction(smallFilterAlpha: MutableState<Float>): Float = smallFilterAlpha.value
internal fun getStickyAlpha(state: MutableState<Float>): Float = state.value
internal fun setFilterAlpha(state: MutableState<Float>, value: Float) { state.value = value }
internal fun setSmallFilterAlpha(state: MutableState<Float>, value: Float) { state.value = value }
internal fun setFilterHeight(state: MutableState<Float>, value: Float) { state.value = value }
