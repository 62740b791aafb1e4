/*
 * Draws two kinds of pill-shaped filter chips for the join list, plus previews for each.
 * UIJoinFilterButton2 takes its selected state and click handler from the caller.
 * UIJoinFilterButton works out its own highlight by looking up the filter's codeMst in the search
 * condition. A click on it does not change the selection; it hands the code to the join list view
 * model and asks it to show the filter bottom sheet.
 */
package com.telrerex.view.join.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.joinlist.JoinListState
import app.resources.R
import app.theme.COLOR_GRAY_100
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_PRIMARY_100
import app.theme.COLOR_PRIMARY_600
import app.theme.COLOR_WHITE
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.clickable
import com.dramedex.tf1.telrerex.data.model.join.JoinFilter
import com.dramedex.tf1.telrerex.data.model.join.JoinFilterItem
import com.dramedex.tf1.telrerex.data.model.join.JoinSearchCondition

@Composable
fun UIJoinFilterButton2(item: JoinFilterItem, isSelected: Boolean, onSelected : () -> Unit){
    // The outer end and bottom padding come before clip and background, so the 7 dp gaps stay
    // outside the pill. The 34 dp height holds the 8 dp top and 8 dp bottom inner padding, which
    // leaves 18 dp for the text.
    Row(
        modifier = Modifier
            .padding(end = 7.dp,  bottom = 7.dp)
            .height(34.dp)
            .clip(shape = RoundedCornerShape(39.dp))
            .background(color = if(isSelected) COLOR_PRIMARY_100 else COLOR_WHITE)
            .border(
                width = 1.dp,
                color = if(isSelected) COLOR_PRIMARY_600  else COLOR_GRAY_100,
                shape = RoundedCornerShape(39.dp)
            )
            .padding(horizontal = 12.dp, vertical = 8.dp)
            .clickable { onSelected() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text colour follows the same isSelected switch as the border, so a selected chip
        // shows primary-600 text on a primary-100 fill.
        Text(
            text = item.name,
            color = if(isSelected) COLOR_PRIMARY_600  else COLOR_GRAY_500,
            fontSize = dpToSp(14.dp),
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center
        )
    }
}

// A filter whose code has a selected value (not -1) is drawn highlighted
@Composable
fun UIJoinFilterButton(joinListState: JoinListState, condition: JoinSearchCondition, item: JoinFilter){
    // Same layout as UIJoinFilterButton2, with 6 dp padding on both sides. The 32 dp height minus
    // the 8 dp vertical padding on each side leaves 16 dp for the text.
    Row(
        modifier = Modifier
            .padding(start = 6.dp, end = 6.dp)
            .height(32.dp)
            .clip(shape = RoundedCornerShape(22.dp))
            .background(color = if(condition.get(item.codeMst) != -1) COLOR_PRIMARY_100 else COLOR_WHITE)
            .border(
            width = 1.dp,
            color = if(condition.get(item.codeMst) != -1)
                COLOR_PRIMARY_600  else COLOR_GRAY_100,
            shape = RoundedCornerShape(22.dp)
        )
            .padding(horizontal = 10.dp, vertical = 8.dp)
            .clickable {
                // The code is stored before the sheet flag is posted, so whatever reacts to the
                // flag finds the code already set. If vm is null, both steps are skipped and the
                // click does nothing.
                joinListState.vm?.clickFilterCodeMst = item.codeMst
                joinListState.vm?.isShowFilterBottom?.postValue(true)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = item.name,
            color = if(condition.get(item.codeMst) != -1) COLOR_PRIMARY_600  else COLOR_GRAY_500,
            fontSize = dpToSp(13.dp),
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center
        )
        // The arrow shows only when the filter has two or more entries. With zero or one entry,
        // the chip shows text only.
        if(item.list.size > 1){
            Spacer(modifier = Modifier.width(4.dp))
            // The arrow is green when this filter's code holds a value other than -1, and gray
            // otherwise.
            Image(
                painter = painterResource(id = if(condition.get(item.codeMst) != -1)
                    R.drawable.ic_arrow_down_green else R.drawable.ic_arrow_down_gray), contentDescription = "",
                modifier = Modifier.size(10.dp)
            )
        }
    }
}

@Composable
@Preview
fun UIJoinFilterButtonPreview2(){
    UIJoinFilterButton2(item = JoinFilterItem(name = "TEST"), isSelected = true) {

    }
}

@Composable
@Preview
fun UIJoinFilterButtonPreview(){
    // Every argument is a default-built object, so the chip's highlight depends only on what an
    // empty JoinSearchCondition returns for the filter's code.
    UIJoinFilterButton(joinListState = JoinListState(), JoinSearchCondition(), item = JoinFilter(name = "TEST"))
}
