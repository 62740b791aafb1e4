/*
 * Draws the search sheet as a fixed-height column with three parts: a title row with a close icon,
 * a search field, and a result list. The caller owns searchText, which drives the search icon and
 * whether results appear. Each edit goes to a SearchTextChangeHandler built from both searchText
 * and searchPersonalization. Results come from liveData, which is observed only while the text is
 * non-empty. Tapping a row hands that GolfInfo and joinListState to a SearchItemSelectorAction.
 */
package com.telrerex.view.join.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import app.joinlist.JoinListState
import app.resources.R
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_1000
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Search-modal body. Renders the "골프장 검색" header, a rounded gray search field,
 * and, once a keyword is entered, the list of matching golf clubs.
 */
@Composable
fun ColumnScope.SearchBottomSheetContent(
    sheetHeight: Dp,
    liveData: LiveData<List<GolfInfo>>,
    onClose: () -> Unit,
    searchText: MutableState<String>,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    searchPersonalization: MutableStateFlow<String>,
    joinListState: JoinListState
) {
    // The height is fixed to sheetHeight so the sheet does not resize as results come and go.
    // navigationBarsPadding comes before the inner padding, so the 20/30/20/10 dp insets are added
    // on top of the system navigation bar inset.
    Column(
        modifier = Modifier
            .height(sheetHeight)
            .navigationBarsPadding()
            .padding(start = 20.dp, top = 30.dp, end = 20.dp, bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(bottom = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the title take all width the icon leaves, which pushes the close
            // icon to the row's end.
            Text(
                "\uace8\ud504\uc7a5 \uac80\uc0c9",
                modifier = Modifier.weight(1f),
                color = COLOR_GRAY_1000,
                fontSize = dpToSp(18.dp),
                fontWeight = FontWeight.W700,
                fontFamily = VXSPOQAFontFamily
            )
            // The icon only calls onClose; hiding the sheet is up to the caller.
            Icon(
                painterResource(id = R.drawable.ic_close_round_black),
                contentDescription = "CLOSE",
                modifier = Modifier.composedClickable { onClose() }
            )
        }

        // clip comes before background, so the gray fill takes the 6 dp rounded shape; reversed,
        // the corners would stay square.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(COLOR_GRAY_10),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painterResource(id = when {
                    // Reading searchText.value here makes the icon recompose on each edit. It
                    // switches from the gray drawable once at least one character is typed.
                    searchText.value.isNotEmpty() -> R.drawable.ic_search
                    else -> R.drawable.ic_search_gray
                }),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 13.dp)
                    .size(16.dp)
                    .align(Alignment.CenterStart),
                contentScale = ContentScale.Fit
            )
            // The 40 dp start padding clears the icon, which ends at 13 + 16 = 29 dp, and leaves
            // an 11 dp gap. The Done action goes to FocusClearAction together with
            // keyboardController, which may be null.
            BasicTextField(
                value = searchText.value,
                onValueChange = SearchTextChangeHandler(searchPersonalization, searchText),
                modifier = Modifier
                    .padding(start = 40.dp)
                    .fillMaxSize()
                    .onFocusEvent(KeyboardNoOp)
                    .onFocusChanged(KeyboardNoOpAlt),
                textStyle = TextStyle(
                    color = COLOR_GRAY_1000,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = FocusClearAction(keyboardController, focusManager)
                ),
                decorationBox = { innerTextField ->
                    JoinSearchFieldDecoration(searchText)(innerTextField)
                }
            )
        }

        // The list is only composed while there is text. Clearing the field removes the LazyColumn
        // and ends its LiveData observation.
        if (searchText.value.isNotEmpty()) {
            // The initial value is an empty list, so nothing shows until liveData emits. Leaving
            // composition removes the observer.
            val searchResultList by liveData.observeAsState(arrayListOf())
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(vertical = 15.dp)
            ) {
                // No keys are given, so rows are tracked by position. Each row gets the current
                // text and a fresh selector bound to its own GolfInfo.
                items(searchResultList) { data ->
                    UiJoinSearchSubItem(item = data, searchText = searchText.value, onClick =
                        SearchItemSelectorAction(joinListState, data)
                    )
                }
            }
        }
    }
}
