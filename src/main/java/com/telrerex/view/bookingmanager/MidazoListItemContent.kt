/*
 * Renders the header block of a booking list inside a lazy list: an info tooltip box, a count of
 * the items in the list, a join-option toggle and a sort selector. The composable reads the item
 * list through a State and reads filter and sort settings from the activity's view model. A
 * remembered string state holds the label built from the selected join options and is shared with
 * the click handler and the join-option sheet. Tapping the toggle either opens a bottom sheet or
 * clears the options and calls the view model to search again.
 */
package com.telrerex.view.bookingmanager

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.UIRadioButtonType3
import com.telrerex.common.composeui.composedClickable
import com.telrerex.helper.LogHelper
import app.dialog.sheet.ComposeBottomSheet
import kotlin.jvm.internal.Ref
import app.resources.DrawableIds2
import app.resources.StringResources
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

/**
 * Holds the list state and the activity so the header can be composed as one lazy-list item
 * through the invoke operator.
 */
internal class MidazoListItemContent(private val listState: State<List<*>>, private val activity: BMMidazoListActivity) {
    /**
     * Each call emits three blocks, one after another: the tooltip box, the count row and the
     * filter/sort row.
     */
    @Composable
    operator fun LazyItemScope.invoke() {

        Box(modifier = Modifier
            .padding(start = 20.dp, top = 16.dp, end = 20.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(6.dp))
            .background(COLOR_GRAY_10),
            contentAlignment = Alignment.TopStart) {

            Row(
                modifier = Modifier
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
                    .align(Alignment.TopStart),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                Image(
                    painterResource(id = DrawableIds2.ic_info_gray),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp),
                    contentScale = ContentScale.Fit)

                Text(
                    text = stringResource(id = StringResources.resplus_tooltip_msg),
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .wrapContentHeight(),
                    color = COLOR_GRAY_400,
                    fontSize = dpToSp(12.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Left)
            }
        }

        // The count row sits 29dp below the tooltip box and is set apart from the filter row
        // below.
        Row(modifier = Modifier
            .padding(start = 20.dp, top = 29.dp, end = 20.dp)
            .fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {

            // Three spans share font, size and weight; only the middle span, which holds the
            // count, uses the primary colour.
            Text(
                text = buildAnnotatedString {
                    withStyle(style = SpanStyle(
                        color = COLOR_GRAY_1000,
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily)){append("총 ")}

                    withStyle(style = SpanStyle(
                        color = COLOR_KAKAOVX_PRIMARY,
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily)){append("${listState.value.size}")}

                    withStyle(style = SpanStyle(
                        color = COLOR_GRAY_1000,
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily)){append("건")}
                },
                textAlign = TextAlign.Left)
        }

        Row(modifier = Modifier
            .padding(start = 20.dp, top = 18.dp, end = 20.dp)
            .fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {

            // Because of remember, the label survives recomposition; it is only rebuilt while the
            // stored value is empty.
            val selectedJoinName = remember { mutableStateOf("") }
            if(activity.vm.bmJoinOptionList.isNullOrEmpty() == false) {
                // Build the joined label from the selected join options only once
                if(searchIndex(selectedJoinName).isEmpty()) {
                    var str = ""
                    // Builds one comma-separated label in list order, for example [1, 4] gives
                    // "1인, 부부".
                    activity.vm.bmJoinOptionList?.forEachIndexed { idx, it ->
                        str += when(it) {
                            1 -> {"1인"}
                            2 -> {"2인"}
                            3 -> {"3인"}
                            4 -> {"부부"}
                            else -> {""}
                        }
                        // Compares the index with size minus one, so no separator is added after
                        // the last element; a null list counts as size 0.
                        if(idx < (activity.vm.bmJoinOptionList?.size ?: 0) - 1) {
                            str += ", "
                        }
                    }
                    writeSearchIndex(selectedJoinName,str)
                }
            }

            // A non-empty label alone decides whether the toggle shows as checked; the view model
            // list itself is not checked again here.
            val hasJoinOptionList = searchIndex(selectedJoinName).isNotEmpty()
            // An empty label falls back to the default join title string resource.
            val joinOptionTitle = if (searchIndex(selectedJoinName).isNotEmpty()) {
                searchIndex(selectedJoinName)
            } else {
                stringResource(id = StringResources.imminent_midazo_join_title)
            }
            UIRadioButtonType3(
                modifier = Modifier,
                checked = hasJoinOptionList,
                iconSize = 18.dp,
                textSize = 14.dp,
                label = joinOptionTitle) {
                // The callback value is passed on as whether options are applied now, and that
                // value picks the branch in onJoinClicked.
                onJoinClicked(activity, selectedJoinName, it)
            }

            // A new handler is created on each composition and is attached as the click action of
            // the whole icon-and-label row.
            val onSortClicked = SortDialogShower(activity)
            Row(
                modifier = Modifier.composedClickable(onSortClicked),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painterResource(id = DrawableIds2.ic_filter), contentDescription = null,
                    modifier = Modifier
                        .size(20.dp),
                    contentScale = ContentScale.Fit)

                // The order field string picks the label: "bookDate" and "greenFeeDC" have their
                // own labels, and any other value, null included, gets the third label.
                val orderName: String = when (activity.vm.bmOrderField) {
                    "bookDate" -> {
                        stringResource(id = StringResources.imminent_sort_type_latest)
                    }
                    "greenFeeDC" -> {
                        stringResource(id = StringResources.imminent_sort_type_price)
                    }
                    else -> {
                        stringResource(id = StringResources.imminent_sort_type_writest)
                    }
                }
                Text(
                    text = orderName,
                    modifier = Modifier
                        .padding(start = 4.dp),
                    color = COLOR_GRAY_1000,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center)
            }
        }
    }

    companion object {
        /**
         * Logs the same tap event in both branches, after either the sheet is shown or the filter
         * is cleared.
         */
        private fun onJoinClicked(activity: BMMidazoListActivity, selectedJoinName: MutableState<String>, hasJoinOptionList: Boolean) {
            if (hasJoinOptionList == false) {
                // The holder is created empty and given to the sheet content before the sheet
                // exists. It is only filled after showDialog returns, so the content must not read
                // it until then.
                val dialogShower = Ref.ObjectRef<ComposeBottomSheet?>()
                ComposeBottomSheet.Builder().setComposeView(
                    ComposeView(activity).apply {
                        // The content gets the shared label state, which lets a choice made in the
                        // sheet update the toggle label of this header.
                        setContent { JoinOptionContent(dialogShower, activity, selectedJoinName).invoke() }
                    }
                ).build().also {
                    dialogShower.element = it.showDialog(activity.supportFragmentManager)
                }
            } else {
                // Clears the label, then the view model list, then asks for a new search. An empty
                // label makes the toggle show as unchecked again and brings back the default
                // title.
                writeSearchIndex(selectedJoinName, "")
                activity.vm.bmJoinOptionList = null
                activity.vm.requestUserManagertimeSearch()
            }
            LogHelper.instance.setLog(LogHelper.EventName.manager_joinlist_tap.span)
        }
        /**
         * Returns the current label. When this is read during composition, the caller recomposes
         * whenever the value changes.
         */
        fun searchIndex(Index:MutableState<String>):String {
            return Index.value
        }
        /**
         * Writing a new value to the state schedules every composable that reads it to recompose.
         */
        fun writeSearchIndex(Index: MutableState<String>, str : String) {
            Index.value = str
        }
    }
}
