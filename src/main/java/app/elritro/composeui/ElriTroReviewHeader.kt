/*
 * Draws the review section's header: a row of tab buttons, one per ElriTroReviewTab entry, each
 * label followed by a count badge in the primary color, and below it a filter row that depends on
 * the selected tab. Every value comes from the view model and activity supplied through
 * composition locals, and every tap writes back into that view model. On the visitor tab, the
 * photo-only toggle and the sort sheet update the review request fields and then refetch through
 * getReviewList. On the blog tab, the sort sheet picks an option pair and refetches through
 * requestBlog. reloadReviewList is the shared step that copies the photo flag into the request
 * before fetching.
 */
package app.elritro.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.UICornerShape22Button
import com.telrerex.common.composeui.UISelectBottomSheet
import com.telrerex.common.composeui.composedClickable
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.elritro.composeui.ElriTroReviewTab
import com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel
import app.dialog.sheet.ComposeBottomSheet
import app.elritro.LocalElriTroActivity
import app.elritro.LocalElriTroViewModel
import app.resources.R
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

@Composable
fun UIElriTroReviewHeader() {
    // The activity is needed later as the context for each ComposeView and for its
    // supportFragmentManager, which shows the bottom sheets.
    val activity = LocalElriTroActivity.current
    val vm = LocalElriTroViewModel.current
    val reviewData = vm.responseReviewData
    // A null response gives a count of 0, which hides the visitor badge.
    val reviewCount = reviewData?.reviewCnt ?: 0
    // Any exception thrown while reading the blog meta chain is caught and turned into 0, so the
    // blog badge is hidden instead of the header failing.
    val blogCount = runCatching {vm.blog.meta.total_count }.getOrDefault(0)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp)
            .background(Color.White),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The VISITOR_REVIEW entry takes the first branch. Every other entry takes the blog
        // branch, with its own badge, spacer and log type.
        for (item in ElriTroReviewTab.entries) {
            if (item==ElriTroReviewTab.VISITOR_REVIEW) {
                val visitorText = buildAnnotatedString {
                    append(item.text)
                    withStyle(style = SpanStyle(
                        color =  COLOR_KAKAOVX_PRIMARY
                    )) {
                        // Badge rule: 42 shows " 42", while 99 through 998 show " 99+" (99 itself
                        // becomes "99+"), and 999 or more shows " 999+".
                        if(reviewCount>0) {
                            append(
                                if (vm.golfInfoView?.newReviewShow ?: true) {
                                    if (reviewCount < 99) " ${reviewCount}" else if (reviewCount in 99..998) " 99+" else " 999+"
                                } else {
                                    ""
                                }
                            )
                        } else {
                            append("")
                        }
                    }
                }
                // The button is highlighted when the view model's selectedTab equals this entry,
                // and the click handler below sets that field to this entry.
                val isSelected = (vm.selectedTab == item)
                UICornerShape22Button(isSelected,"",
                    visitorText){
                    vm.selectedTab = item
                    // The golf-course name and sequence use toString on nullable values, so a
                    // missing golfInfoView is logged as the text "null" rather than skipped.
                    LogHelper.getInstance().setLog(
                        LogHelper.EventName.ccdetail_review_tab_reviewType_tap.name,
                        "type", "visitorReview",
                        "ccName", vm.golfInfoView?.fullName.toString(),
                        "ccSeq", vm.golfInfoView?.golfInfoSeq.toString()
                    )
                }
            } else {
                val blogText = buildAnnotatedString {
                    append(item.text)
                    withStyle(style = SpanStyle(
                        color =  COLOR_KAKAOVX_PRIMARY
                    )) {
                        // Same thresholds as the visitor badge, except that any count of 0 or
                        // below, including the fallback from a failed read, appends nothing.
                        append(
                            if(blogCount<=0) {
                                ""
                            } else if (blogCount < 99) {
                                " $blogCount"
                            } else if (blogCount in 99..998) {
                                " 99+"
                            } else " 999+"
                        )
                    }
                }
                val isSelected = (vm.selectedTab == item)
                // The spacer comes before each non-visitor button, which leaves a 10dp gap after
                // the preceding button.
                Spacer(modifier = Modifier.width(10.dp))
                UICornerShape22Button(
                    isSelected,"",
                blogText){
                    vm.selectedTab = item
                    LogHelper.getInstance().setLog(
                        LogHelper.EventName.ccdetail_review_tab_reviewType_tap.name,
                        "type", "blogReview",
                        "ccName", vm.golfInfoView?.fullName.toString(),
                        "ccSeq", vm.golfInfoView?.golfInfoSeq.toString()
                    )
                }
            }
        }
    }
    // The second row is chosen by the selected tab; any tab other than VISITOR_REVIEW gets the
    // blog sort row.
    if(vm.selectedTab == ElriTroReviewTab.VISITOR_REVIEW) {
        // visitorFilterPosition indexes into this three-entry list, both for the label and as the
        // sorting value sent with the request, so it must stay within 0..2.
        val filterSheetVisitorSortType: List<String> = rememberSaveable { listOf("최신순", "높은 평점순", "낮은 평점순") }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(start = 20.dp, top = 21.dp, end = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon switches between the on and off drawables according to
            // onlyPhotoReviewCheck.
            Image(
                painter = painterResource(
                    id = if (vm.onlyPhotoReviewCheck) R.DrawableIds2.ic_checkbox_on_black
                    else R.DrawableIds2.ic_checkbox_off_green
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(22.dp, 22.dp)
                    .composedClickable {
                        // The flag is flipped before reloadReviewList so that the request's
                        // photoYN and the logged checkType both carry the new value.
                        vm.onlyPhotoReviewCheck = !vm.onlyPhotoReviewCheck
                        reloadReviewList(vm)
                        LogHelper.getInstance().setLog(
                            LogHelper.EventName.ccdetail_review_tab_onlyPhoto_tap.name,
                            "ccName", vm.golfInfoView?.fullName.toString(),
                            "ccSeq", vm.golfInfoView?.golfInfoSeq.toString(),
                            "checkType", vm.onlyPhotoReviewCheck.toString()
                        )
                    }
            )
            Text(
                text = "포토리뷰만보기",
                modifier = Modifier
                    .padding(start = 4.dp)
                    .composedClickable {
                        // The label repeats the icon's handler, so tapping either the checkbox or
                        // its text toggles the filter.
                        vm.onlyPhotoReviewCheck = !vm.onlyPhotoReviewCheck
                        reloadReviewList(vm)
                        LogHelper.getInstance().setLog(
                            LogHelper.EventName.ccdetail_review_tab_onlyPhoto_tap.name,
                            "ccName", vm.golfInfoView?.fullName.toString(),
                            "ccSeq", vm.golfInfoView?.golfInfoSeq.toString(),
                            "checkType", vm.onlyPhotoReviewCheck.toString()
                        )
                    },
                color = COLOR_GRAY_1000,
                fontSize = dpToSp(14.dp),
                fontFamily = VXSPOQAFontFamily
            )
            // The weighted spacer takes the remaining width, pushing the sort control to the end
            // of the row.
            Spacer(modifier = Modifier.weight(1f))
            Row(modifier = Modifier.composedClickable {
                // Holds the shown sheet so its callbacks can dismiss it
                var composeBottomSheetDialog: ComposeBottomSheet? = null
                // A new ComposeView and sheet are built on every tap, hosting the selection list
                // inside the dialog.
                val composeView = ComposeView(activity).apply {
                    setContent {
                        // On selection, the sheet is dismissed first. The chosen index is then
                        // stored as the displayed position and as the request's sorting value, the
                        // header flag is set, and the list is refetched.
                        UISelectBottomSheet(
                            title = stringResource(id = R.StringResources.imminent_sort_type_bottomsheet_title),
                            state = vm.visitorFilterPosition,
                            list = filterSheetVisitorSortType,
                            onSelected = {
                                composeBottomSheetDialog?.dismiss()
                                vm.visitorFilterPosition.intValue = it
                                vm.requestReviewData.sorting = it
                                vm.selectedReviewHeader = true
                                vm.getReviewList()
                            },
                            onClosed = { composeBottomSheetDialog?.dismiss() }
                        )
                    }
                }
                // The dialog is assigned after the content is built, and the callbacks read this
                // captured var when they run. Because they only run on a later tap inside the
                // shown sheet, the reference is set by then.
                composeBottomSheetDialog = ComposeBottomSheet.Builder()
                    .setComposeView(composeView)
                    .build()
                    .showDialog(activity.supportFragmentManager)
            },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(R.DrawableIds2.ic_filter),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    contentScale = ContentScale.Fit
                )
                // The label is looked up by the same position the sheet writes, so it follows the
                // last selection.
                Text(
                    text = filterSheetVisitorSortType[vm.visitorFilterPosition.intValue],
                    modifier = Modifier.padding(start = 4.dp),
                    fontSize = dpToSp(14.dp),
                    fontFamily = VXSPOQAFontFamily
                )
            }
        }
    } else {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(start = 20.dp, top = 22.dp, end = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This row has no left-side content; the spacer alone right-aligns the blog sort
            // control.
            Spacer(modifier = Modifier.weight(1f))
            Row(modifier = Modifier.composedClickable {
                // Holds the shown sheet so its callbacks can dismiss it
                var composeBottomSheetDialog: ComposeBottomSheet? = null
                val composeView = ComposeView(activity).apply {
                    setContent {
                        // The sheet displays the first element of each option pair, while the
                        // second element is what gets sent to requestBlog.
                        val filterSheetBlogSortType = vm.blogFilterOptionName.value.map { it.first }
                        // The selected index is stored in blogFilterPosition and then used to pick
                        // the pair whose second value is passed to requestBlog, together with the
                        // course name held by the activity, 1 and true.
                        UISelectBottomSheet(
                            title = stringResource(id = R.StringResources.imminent_sort_type_bottomsheet_title),
                            state = vm.blogFilterPosition,
                            list = filterSheetBlogSortType,
                            onSelected = {
                                composeBottomSheetDialog?.dismiss()
                                vm.blogFilterPosition.intValue = it
                                vm.requestBlog(
                                    activity.mCourseName,
                                    vm.blogFilterOptionName.value[it].second,
                                    1,
                                    true
                                )
                            },
                            onClosed = { composeBottomSheetDialog?.dismiss() }
                        )
                    }
                }
                composeBottomSheetDialog = ComposeBottomSheet.Builder()
                    .setComposeView(composeView)
                    .build()
                    .showDialog(activity.supportFragmentManager)
            },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(R.DrawableIds2.ic_filter),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    contentScale = ContentScale.Fit
                )
                // The label reads the pair at blogFilterPosition, so the option list must contain
                // an entry at that index whenever this row is composed.
                Text(
                    text = vm.blogFilterOptionName.value[vm.blogFilterPosition.intValue].first,
                    modifier = Modifier.padding(start = 4.dp),
                    fontSize = dpToSp(14.dp),
                    fontFamily = VXSPOQAFontFamily
                )
            }
        }
    }
}

/**
 * Turns the photo-only boolean into the "Y"/"N" value stored in the request's photoYN field, sets
 * selectedReviewHeader, and triggers getReviewList, so callers must update onlyPhotoReviewCheck
 * before calling it.
 */
private fun reloadReviewList(vm: ElriTroViewModel) {
    vm.requestReviewData.photoYN = if (vm.onlyPhotoReviewCheck) {
        "Y"
    } else {
        "N"
    }
    vm.selectedReviewHeader = true
    vm.getReviewList()
}
