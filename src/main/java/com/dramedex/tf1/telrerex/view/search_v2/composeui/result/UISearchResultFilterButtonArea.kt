/*
 * Draws the search-result toolbar: a filter button on the left and, on the right, an optional
 * availability checkbox followed by a sort label. Every visual state is read from the
 * SearchResultState passed in. An applied filter switches the button's colours and icon,
 * info.showRedDot adds a badge, and isShowOnlyAvailableReservation decides whether the checkbox is
 * shown. Taps go back to the caller through the callbacks. The filter and checkbox taps also log
 * events, and the checkbox tap changes the state's condition before
 * SearchConstants.applyFilterChanged is called with onFilterChanged.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.zIndex
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R
import app.search.state.SearchResultState
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.clickableSingle
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchConstants

/**
 * onFilterChanged has no default, so every caller must pass it, even if only as null. The flags
 * below are read from uiState during composition, so the UI shows a change to that state only when
 * this function recomposes.
 */
@Composable
fun UISearchResultFilterButtonArea(
    uiState: SearchResultState,
    filterTitle: String,
    onClick: (() -> Unit)? = null,
    onSortClick: (() -> Unit)? = null,
    onFilterChanged: (() -> Unit)?
){
    // Picks the checkbox icon (on or off); the click handler below toggles this condition on
    // uiState.
    val isOnlyValidTimeCondition = uiState.condition.filter.isOnlyAvailableMidaZo()
    val isFiltered = uiState.isAppliedFilter()
    val isShowRedDot = uiState.info.showRedDot

    // remember keyed on onClick keeps the same lambda instance across recompositions until the
    // caller passes a different onClick. The tap is logged even when onClick is null.
    val onFilterClick: () -> Unit = remember(onClick) {
        {
            LogHelper.getInstance().setLog(LogHelper.EventName.searchresult_filter_tap.name)
            onClick?.invoke()
        }
    }

    // The order matters: the condition is toggled first so that applyFilterChanged sees the new
    // value. After that, lastClickFilterType is cleared and the tap is logged. This lambda is not
    // remembered, so a new one is built on each composition.
    val onOnlyValidTimeCheckBoxClick: () -> Unit = onOnlyValidTimeCheckBoxClick@{
        isOnlyValidTimeCondition.let {
            uiState.condition.toggleOnlyValidTimeCondition()
        }
        // Receives the whole state after the toggle, together with the caller's callback.
        SearchConstants.applyFilterChanged(uiState, onFilterChanged)
        // Set back to null on every checkbox toggle, whatever it held before.
        uiState.lastClickFilterType = null
        LogHelper.getInstance().setLog(LogHelper.EventName.searchresult_bookable_tap.name)
    }

    // Keyed the same way as onFilterClick, but nothing is logged here; when onSortClick is null, a
    // tap does nothing.
    val onSortAreaClick: () -> Unit = remember(onSortClick) {
        {
            onSortClick?.invoke()
        }
    }

    // zIndex 1 draws the bar above siblings with a lower z-index in the same parent. The white
    // background stops content underneath from showing through. SpaceBetween pushes the filter
    // button to the start and the right-hand group to the end.
    Row(
        Modifier
            .fillMaxWidth()
            .height(72.dp)
            .zIndex(1f)
            .background(ColorPalette.COLOR_WHITE),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ){
        // Padding comes before clip, background, border and clickableSingle, so the 20dp side
        // margins lie outside the rounded, coloured and tappable area.
        Box(
            Modifier
                .padding(start = 20.dp, end = 20.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(
                    if(isFiltered)
                        ColorPalette.COLOR_PRIMARY_100
                    else
                        ColorPalette.COLOR_GRAY_5
                )
                .border(
                    1.dp,
                    if(isFiltered)
                        ColorPalette.COLOR_PRIMARY_600
                    else
                        ColorPalette.COLOR_GRAY_100,
                    RoundedCornerShape(4.dp),
                )
                .clickableSingle(
                    onClick = onFilterClick
                ),
            contentAlignment = Alignment.TopStart
        ){
            // The Box sizes itself to this row; TopStart puts the row in its top-left corner.
            Row(
                Modifier
                    .wrapContentWidth()
                    .padding(start = 12.dp, top = 6.dp, end = 12.dp, bottom = 6.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ){
                Image(
                    painter = painterResource(
                        if(isFiltered)
                            R.drawable.ic_search_filter_adjust_applied
                        else
                            R.drawable.ic_search_filter_adjust
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    contentScale = ContentScale.Fit
                )
                Text(
                    text = "필터",
                    modifier = Modifier.padding(start = 2.dp),
                    color = if(isFiltered)
                        ColorPalette.COLOR_PRIMARY_600
                    else
                        ColorPalette.COLOR_GRAY_1000,
                    fontSize = 14.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
            }
            // The dot is drawn after the row in the same Box, so it overlaps the button's top-end
            // corner, inset 3dp from the edge.
            if(isShowRedDot)
                Image(
                    painter = painterResource(R.drawable.ic_quickmenu_dot),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 3.dp, end = 3.dp)
                        .align(Alignment.TopEnd)
                )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ){
            // When this is false, the right-hand group holds only the sort area.
            if(uiState.isShowOnlyAvailableReservation){
                val interactionSource = remember { MutableInteractionSource() }
                // Swallows taps on the row without a ripple; only the checkbox reacts
                Row(
                    modifier = Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = {}
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ){
                    // Only this 20dp icon carries the toggle handler; the label next to it sits in
                    // the row that swallows taps.
                    Image(
                        painter = painterResource(
                            if(isOnlyValidTimeCondition)
                                R.drawable.ic_checkbox_on_black
                            else
                                R.drawable.ic_checkbox_off_black
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxHeight()
                            .size(20.dp)
                            .clickableSingle(
                                onClick = onOnlyValidTimeCheckBoxClick
                            ),
                        contentScale = ContentScale.Fit
                    )
                    Text(
                        text = "예약 가능",
                        modifier = Modifier.padding(start = 4.dp),
                        color = ColorPalette.COLOR_GRAY_1000,
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                }
            }
            // The 20dp end padding matches the filter button's start margin, so the bar has even
            // side insets.
            Row(
                Modifier
                    .padding(start = 5.dp, end = 20.dp)
                    .clickableSingle(
                        onClick = onSortAreaClick
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.icon_sort_top),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    contentScale = ContentScale.Fit
                )
                // The title is kept to a single line with an ellipsis, so a long title is cut
                // short instead of wrapping inside the fixed 72dp height.
                Text(
                    text = filterTitle,
                    modifier = Modifier
                        .padding(start = 4.dp),
                    color = ColorPalette.COLOR_GRAY_1000,
                    fontSize = 14.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Uses a default SearchResultState and no onClick or onSortClick, so tapping the filter button in
 * the preview only logs the event.
 */
@Preview
@Composable
fun UISearchResultFilterButtonAreaPreview(){
    UISearchResultFilterButtonArea(
        SearchResultState(),
        filterTitle = "필터",
        onFilterChanged = {}
    )
}
