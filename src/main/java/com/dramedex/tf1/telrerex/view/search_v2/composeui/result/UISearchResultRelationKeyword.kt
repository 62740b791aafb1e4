/*
 * Renders a white section of related search keywords: a header row with an icon and a title, then
 * a rounded, bordered gray box with one tappable row per keyword, and a thick half-transparent
 * divider at the bottom. Each row is followed by a thin divider. Tapping a row passes that entry's
 * relationKeyword string to onKeywordClick if a callback was given. The preview composes the
 * section with a default state, an empty list and no callback.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.DrawableIds
import app.resources.StringResources
import app.search.state.SearchResultState
import app.theme.COLOR_GRAY_100
import app.theme.COLOR_GRAY_1000
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.SearchRelationKeyword
import java.util.ArrayList

/**
 * Rows appear in list order, one for each element.
 */
@Composable
fun UISearchResultRelationKeyword(
    uiState: SearchResultState,
    searchRelationKeywordList: ArrayList<SearchRelationKeyword>,
    onKeywordClick: ((keyword: String) -> Unit)?
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header row is fixed at 51dp high and inset 20dp from the start, with the icon and
        // title centred vertically.
        Row(
            modifier = Modifier
                .padding(start = 20.dp)
                .fillMaxWidth()
                .height(51.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = DrawableIds.ic_recommend),
                contentDescription = null,
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit,
            )
            Text(
                modifier = Modifier
                    .padding(start = 4.dp),
                text = stringResource(StringResources.search_relation_keyword_title),
                color = COLOR_GRAY_1000,
                fontSize = dpToSp(17.dp),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )
        }
        // Modifier order sets the layout. The first padding insets the box 20dp from each side.
        // Clip and background then fill the rounded gray area, and the border is drawn on the same
        // 3dp shape. The last padding insets the rows a further 20dp. For example, on a 360dp-wide
        // screen the box is 320dp wide and each row is 280dp wide.
        Column(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(3.dp))
                .background(color = Color(0xFFF9F9F9))
                .border(
                    width = 1.dp,
                    color = Color(0xFFEEEFF0),
                    shape = RoundedCornerShape(3.dp)
                )
                .padding(start = 20.dp, end = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This column has no vertical padding, so an empty list collapses the box to zero
            // height while the header and bottom divider still show.
            searchRelationKeywordList.forEach { searchRelationKeyword ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .composedClickable {
                            // Only the keyword text is handed on, not the whole entry. If the
                            // callback is null, the tap is ignored.
                            onKeywordClick?.invoke(searchRelationKeyword.relationKeyword)
                        },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The text stays on one line and ends in an ellipsis, so a long keyword cannot
                    // push the arrow off the 40dp row. SpaceBetween keeps the arrow at the end.
                    Text(
                        text = searchRelationKeyword.relationKeyword,
                        color = COLOR_GRAY_1000,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        fontSize = dpToSp(15.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center,
                    )
                    Image(
                        painter = painterResource(id = DrawableIds.img_12_icon_arrow_move),
                        contentDescription = null,
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Fit,
                    )
                }
                // A divider is drawn after every row, including the last, so the box ends with a
                // line just inside its bottom border.
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(Color(0xFFEEEFF0))
                )
            }
        }
        // This sits 20dp below the box and is 6dp tall. Alpha comes before background in the
        // chain, so the gray fill is drawn at half opacity.
        HorizontalDivider(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth()
                .height(6.dp)
                .alpha(0.5f)
                .background(color = COLOR_GRAY_100)
        )
    }
}

@Preview
@Composable
fun UISearchResultRelationKeywordPreview() {
    // With an empty list, the preview shows only the header and the bottom divider.
    UISearchResultRelationKeyword(
        SearchResultState(), arrayListOf(), null
    )
}
