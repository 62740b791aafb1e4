/*
 * Draws two bottom-sheet selectors. Each is a white panel with rounded top corners that holds a
 * title row with a close icon, then a lazily built column with one button per list entry.
 * Selection is passed up through callbacks: a tap writes the row index into the caller's
 * MutableState and then hands that index to onSelected, while the close icon calls onClosed(true).
 * The first variant takes plain strings and works out its highlight from state. The second takes
 * AlertDialogFragment items and works out its highlight from each item's isSelected. Two previews
 * feed sample lists to these.
 */
package com.telrerex.common.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.resources.R
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

/**
 * State is read inside the item lambda, so writing it on a tap recomposes the rows and moves the
 * highlight to the tapped index. The remember-ed default lets the sheet track its own selection
 * when the caller passes no state. An index outside the list bounds, such as the default 0 with an
 * empty list, highlights no row.
 */
@Composable
fun UISelectBottomSheet(
    modifier: Modifier = Modifier,
    title: String? = null,
    state :MutableState<Int> = remember { mutableStateOf(0) } ,
    list : List<String> = listOf<String>(),
    onSelected: (Int) -> Unit = {},
    onClosed: (Boolean) -> Unit = {},
) {
    // zIndex(1f) draws the sheet above siblings of the same parent that keep the default z-index
    // of zero.
    Box(
        modifier = modifier
            .zIndex(1f), contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier
                .clip(
                    RoundedCornerShape(
                        topStart = 16.dp,
                        topEnd = 16.dp
                    )
                )
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // SpaceBetween puts the title at the start edge and the close icon at the end. A null
            // title becomes empty text, so the icon still stays at the end.
            Row (modifier = Modifier
                .padding(start = 20.dp, top = 30.dp, end = 20.dp)
                .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top){
                Text(
                    text = title ?: "",
                    fontSize = 18.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily,
                )
                // contentDescription is null, so accessibility services get no label for this
                // close control. The only call here passes true to onClosed.
                Image(painter = painterResource(R.drawable.ic_close_round_black)
                    , contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .composedClickable {
                            onClosed(true)
                        })
            }
            LazyColumn(modifier = Modifier
                .padding(top = 8.dp, bottom = 14.dp)
                .fillMaxWidth()
            ) {
                // Stroke, text and fill colors each switch on state.value == index. For example,
                // with state 2 only the third label gets the primary colors and the
                // MountainMeadowLightest fill, and every other row gets the disabled colors on
                // white.
                itemsIndexed(list) {index, item ->
                    UIRadiusButton(text = item,
                        strokeColor = if ( state.value == index ) GolfarroundTheme.colors.PrimaryNormal else GolfarroundTheme.colors.ContentDisable,
                        textColor = if (state.value == index) GolfarroundTheme.colors.PrimaryNormal else  GolfarroundTheme.colors.ContentDisable,
                        textFontSize = 14.dp,
                        backgroundColor = if (state.value == index) MountainMeadowLightest else Color.White
                        ,modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 4.dp)
                            .fillMaxWidth()
                            .height(50.dp)
                            .background(
                                if (state.value == index) MountainMeadowLightest else Color.White,
                                RoundedCornerShape(size = 16.dp)
                            ),
                    ){
                        // State is written before the callback, so onSelected receives the new
                        // index and the next recomposition shows that row highlighted.
                        state.value = index
                        onSelected(state.value)
                    }
                }
            }
        }
    }

}


/**
 * Here the button look comes from item.isSelected and not from state. A tap updates state and
 * reports the index, but the highlight changes only when the caller passes a list whose isSelected
 * flags have changed.
 */
@Composable
fun UISelectBottomSheet2(
    modifier: Modifier = Modifier,
    title: String? = null,
    state :MutableState<Int> = mutableStateOf(0) ,
    list : List<AlertDialogFragment> = listOf<AlertDialogFragment>(),
    data:TYPE_DATA = TYPE_DATA.TYPE_DATE,
    onSelected: (Int) -> Unit = {},
    onClosed: (Boolean) -> Unit = {},
) {
    Box(
        modifier = modifier
            .zIndex(1f), contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier
                .clip(
                    RoundedCornerShape(
                        topStart = 16.dp,
                        topEnd = 16.dp
                    )
                )
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row (modifier = Modifier
                .padding(start = 20.dp, top = 30.dp, end = 20.dp)
                .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top){
                Text(
                    text = title ?: "",
                    fontSize = 18.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily,
                )
                Image(painter = painterResource(R.drawable.ic_close_round_black)
                    , contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .composedClickable {
                            onClosed(true)
                        })
            }
            LazyColumn(modifier = Modifier
                .padding(top = 8.dp, bottom = 14.dp)
                .fillMaxWidth()
            ) {
                itemsIndexed(list) {index, item ->

                        OutLineButton(text = item.title,
                            type = GolfarroundButtonType.PRIMARY, size = GolfarroundButtonSize.LARGE, widthFill = true,
                            selected = item.isSelected,
                            requirementAlert = if (data == TYPE_DATA.TYPE_RATING) {item.rating.toInt()} else { 0 },
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 4.dp)
                                .fillMaxWidth()
                                .height(50.dp)
                                .background(
                                    if (item.isSelected) GolfarroundTheme.colors.PrimaryPlainPressed else GolfarroundTheme.colors.White,
                                    RoundedCornerShape(size = 16.dp)
                                )
                        ){
                            // As in the first variant, the index is stored before onSelected runs,
                            // so the callback and state agree on the tapped row.
                            state.value = index
                            onSelected(state.value)

                        }
                }
            }
        }
    }

}

/**
 * Shows the string variant with four labels. State falls back to its remembered default of 0, so
 * the first label renders selected.
 */
@Preview(showBackground = true)
@Composable
fun UISelectBottomSheetPreView() {
    val list = mutableListOf<String>()
    list.add("시간순")
    list.add("가격순")
    list.add("골프장명 오름차순")
    list.add("골프장명 내림차순")
    UISelectBottomSheet(
        title = "정렬 조건" ,
        list = list,
        onSelected = {},
        onClosed = {},
    )
}

/**
 * Builds three items, with the first and third flagged isSelected, so two rows render highlighted
 * at once even though state holds a single index.
 */
@Preview(showBackground = true)
@Composable
fun UISelectBottomSheet2PreView() {
    val list = mutableListOf<AlertDialogFragment>()
    list.add(AlertDialogFragment(
        title = "12/20(수)",
        rating = 1,
        box = 28,
        isSelected = true
    ))
    list.add(AlertDialogFragment(
        title = "12/20(수)",
        rating = 0,
        box = 28,
        isSelected = false
    ))
    list.add(AlertDialogFragment(
        title = "12/20(수)",
        rating = 1,
        box = 28,
        isSelected = true
    ))

    // Because data is TYPE_DATE, the ratings 1, 0 and 1 in the sample items never reach
    // requirementAlert, and each button gets 0.
    UISelectBottomSheet2(
        title = "정렬 조건" ,
        list = list,
        data = TYPE_DATA.TYPE_DATE,
        onSelected = {},
        onClosed = {},
    )
}
