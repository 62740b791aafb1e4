/*
 * Shows a list of cancelled bookings under a sort control. Tapping the control opens a bottom
 * sheet with two orderings. The chosen index sets the control's label and is mapped back to a
 * filter value, which is passed to the view model to request a newly sorted list. The list itself
 * comes from the caller, so this view only starts reloads and draws what it is given. A progress
 * dialog driven by the view model's flag is drawn after the content.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.dialog.sheet.ComposeBottomSheet
import app.resources.DrawableIds2
import app.resources.StringResources
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.UIProgressDialog
import com.telrerex.common.composeui.UISelectBottomSheet
import com.dramedex.tf1.telrerex.data.model.mybook.MatchUserPlanList
import kotlinx.coroutines.launch

@Composable
fun MyBookingCancelAutoMatchingView(cancelList: List<MatchUserPlanList>){
    val mainActivity = LocalMainActivity.current
    val myBookingFgViewModel = LocalMyBookingFgViewModel.current
    // The order of these labels must match the positions used by CancelManagerFilterType, because
    // one index both picks the label here and is turned back into a filter through invoke.
    val filterList = listOf(
        "라운드일자순",
        "취소일자순"
    )
    // Starts from the filter already stored in the view model, so reopening the screen shows the
    // last chosen sort. The same state object is handed to the bottom sheet, which keeps its
    // highlight in step with the label.
    val currentIndex = remember{
        mutableStateOf(CancelManagerFilterType.getFilterToPosition(myBookingFgViewModel.cancelListReservationManagerFilter.value).position)
    }
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    Box(modifier = Modifier.fillMaxSize().background(Color.White), contentAlignment = Alignment.TopStart){
        ConstraintLayout {
            // the second reference is not used
            val (filterBtn, divider, list) = createRefs()
            Row(modifier = Modifier.padding(end = 18.dp).clickable {
                // Declared before the sheet content so the callbacks can dismiss it. It is only
                // assigned once showDialog returns, and the callbacks can only run after the sheet
                // is on screen.
                var dialog: ComposeBottomSheet? = null
                val composeView = ComposeView(mainActivity)
                composeView.setContent {
                    UISelectBottomSheet(
                        title = stringResource(StringResources.imminent_sort_type_bottomsheet_title),
                        state = currentIndex,
                        list = filterList,
                        onSelected = { position ->
                            dialog?.dismiss()
                            currentIndex.value = position
                            coroutineScope.launch {
                                // Reads the index just set in onSelected, so the request uses the
                                // new choice rather than the previous one.
                                val sortType = CancelManagerFilterType.invoke(currentIndex.value).filter
                                myBookingFgViewModel.requestUserPlanRequestCancelList(sortType)
                            }
                        },
                        onClosed = { dialog?.dismiss() }
                    )
                }
                // Each tap builds a new ComposeView and sheet, shown through the activity's
                // fragment manager.
                dialog = ComposeBottomSheet.Builder().setComposeView(composeView).build().showDialog(mainActivity.supportFragmentManager)
            }.constrainAs(filterBtn) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
                Image(painter = painterResource(DrawableIds2.ic_filter), contentDescription = null, modifier = Modifier.size(20.dp), contentScale = ContentScale.Fit)
                // The index must stay within the two entries of filterList, or this lookup throws.
                Text(text = filterList[currentIndex.value], fontFamily = VXSPOQAFontFamily, fontSize = 14.dp.dpToSp(), modifier = Modifier.padding(start = 4.dp))
            }
            LazyColumn(modifier = Modifier.fillMaxSize().background(color = Color.White).padding(top = 13.dp).constrainAs(list) {
                top.linkTo(filterBtn.bottom)
            }, state = listState, verticalArrangement = if(cancelList.isEmpty()) Arrangement.Center else Arrangement.Top){
                if(cancelList.isEmpty()){
                    item { MyBookingNoDataView() }
                }else{
                    items(cancelList){ item ->
                        BookingManagerItemView(item, false)
                    }
                }
            }
        }
    }
    // Reading progressBar.value here makes the dialog recompose whenever the view model changes
    // the flag.
    UIProgressDialog(myBookingFgViewModel.progressBar.value)
}

@Composable
fun PreviewMyBookingCancelAutoMatchingView(){
    // An empty list sends rendering down the no-data branch.
    MyBookingCancelAutoMatchingView(listOf())
}
