/*
 * Renders one visitor review as a composable: a scrollable header with the nickname, optional
 * extra fields, star score and a report action, then the date, an image strip, a collapsible
 * comment and a collapsible tag strip. The activity and view model come from composition locals,
 * and the report flow goes through the view model. Reporting first asks the view model for the
 * reason list, then shows a bottom sheet built around a ComposeView, then sends the chosen code
 * back through the view model. Local expand state is kept per item.
 */
package app.elritro.composeui

import android.text.TextUtils
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.elritro.LocalElriTroActivity as localElriTroActivity
import app.elritro.LocalElriTroViewModel as localElriTroViewModel
import app.resources.R
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_GRAY_200
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_GRAY_600
import app.theme.COLOR_GRAY_1000
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import coil.compose.rememberAsyncImagePainter
import com.dramedex.tf1.telrerex.common.composeui.UIReasonBottomSheet
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.dramedex.tf1.telrerex.data.model.elritro.ReviewListData
import com.telrerex.view.common.SlideImageViewerActivity
import app.dialog.sheet.ComposeBottomSheet

/**
 * Takes every value from data. Null fields hide their section instead of failing, except where
 * noted below.
 */
@Composable
fun UIVisitorReviewItem(data: ReviewListData) {
    // Both locals must be provided by an ancestor composable. The activity is later used for the
    // window, the fragment manager and starting the image viewer.
    val activity = localElriTroActivity.current
    val vm = localElriTroViewModel.current
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(modifier = Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp).horizontalScroll(rememberScrollState()), verticalAlignment = Alignment.CenterVertically) {
            // A null nickname renders as an empty string. The width cap of 50dp together with
            // maxLines 1 keeps a long name to a single ellipsized line.
            Text(data.nickName ?: "", modifier = Modifier.widthIn(max = 50.dp).alignByBaseline().padding(end = 8.dp), color = COLOR_GRAY_1000, fontSize = dpToSp(14.dp), fontWeight = FontWeight.Bold, fontFamily = VXSPOQAFontFamily, overflow = TextOverflow.Ellipsis, maxLines = 1)
            // Only the exact string "Y" shows the extra fields. Null or any other value hides
            // them.
            if (data.additionalYN == "Y") {
                if (!TextUtils.isEmpty(data.strokeRangeName)) {
                    Text("\uD0C0\uC218 ", modifier = Modifier.alignByBaseline(), color = COLOR_GRAY_300, fontSize = dpToSp(13.dp), fontFamily = VXSPOQAFontFamily)
                    Text("${data.strokeRangeName}", modifier = Modifier.alignByBaseline(), color = COLOR_GRAY_500, fontSize = dpToSp(13.dp), fontFamily = VXSPOQAFontFamily)
                }
                // A null ageRange counts as 0, so both null and non-positive values hide the age.
                if ((data.ageRange ?: 0) > 0) {
                    // The separator label is drawn only when a stroke range name precedes it, so
                    // the age text can also appear on its own.
                    if (!TextUtils.isEmpty(data.strokeRangeName)) {
                        Text(" \uB098\uC774 ", modifier = Modifier.alignByBaseline(), color = COLOR_GRAY_300, fontSize = dpToSp(13.dp), fontFamily = VXSPOQAFontFamily)
                    }
                    // The start padding is 0dp when strokeRange is non-null and 8dp otherwise. For
                    // example, ageRange 30 renders as "30" followed by the literal suffix.
                    Text("${data.ageRange}\uB300", modifier = Modifier.padding(start = if (data.strokeRange != null) 0.dp else 8.dp).alignByBaseline(), color = COLOR_GRAY_500, fontSize = dpToSp(13.dp), fontFamily = VXSPOQAFontFamily)
                }
            }
            Image(painter = painterResource(id = R.drawable.ic_star), contentDescription = null, modifier = Modifier.padding(start = 6.dp, top = 2.dp).size(14.dp, 14.dp).alignByBaseline())
            Text("${data.starScore}", modifier = Modifier.padding(start = 2.dp, top = 2.dp).alignByBaseline(), color = COLOR_GRAY_500, fontSize = dpToSp(13.dp), fontFamily = VXSPOQAFontFamily)
            // The current user id is read from the singleton on every recomposition of this row.
            val userId = UserInfoManager.getInstance().userInfo.userId
            // Only reviews written by other users can be reported
            if (data.userID == null || data.userID != userId) {
                Spacer(Modifier.weight(1f))
                // Each tap issues a new reason-list request. The sheet is built only inside the
                // callback.
                Text("\uc2e0\uace0\ud558\uae30", modifier = Modifier.padding(start = 8.dp).alignByBaseline().composedClickable {
                    vm.requestReviewComplaintList { list ->
                        if (!list.isNullOrEmpty()) {
                            activity.window.statusBarColor = android.graphics.Color.BLACK
                            // This var is captured by the content lambda below. Its value is read
                            // when that content composes, not when the lambda is created, so the
                            // content sees the sheet assigned after showDialog if composition
                            // happens later.
                            var bottomSheet: ComposeBottomSheet? = null
                            val builder = ComposeBottomSheet.Builder()
                            val view = ComposeView(activity)
                            view.setContent {
                                UIReasonBottomSheet(activity, "\ub9ac\ubdf0 \uc2e0\uace0 \uc0ac\uc720\ub97c \uc120\ud0dd\ud574 \uc8fc\uc138\uc694.", "\uc2e0\uace0 \ud6c4\uc5d0\ub294 \ucde8\uc18c\uac00 \ubd88\uac00\ub2a5\ud558\uba70, \uc2e0\uace0\ud55c \ub9ac\ubdf0\ub294\n\ud68c\uc6d0\ub2d8\uc5d0\uac8c \ubbf8\ub178\ucd9c\ub429\ub2c8\ub2e4.", "\ucde8\uc18c", "\uc2e0\uace0\ud558\uae30", list, bottomSheet) { code ->
                                    vm.requestReviewComplaint(data.grSeq, code!!)
                                }
                            }
                            // Restore the status bar color when the sheet is closed
                            bottomSheet = builder.setComposeView(view, { activity.window.statusBarColor = 0 }).build().showDialog(activity.supportFragmentManager)
                        }
                    }
                }, color = COLOR_GRAY_200, fontSize = dpToSp(13.dp), fontFamily = VXSPOQAFontFamily)
            }
        }
        // The date line appears only when regDate is non-null. It is converted with toLong before
        // being formatted.
        if (data.regDate != null) Text(AppUtils.dateToString4(data.regDate!!.toLong()), modifier = Modifier.padding(start = 20.dp, top = 9.dp), color = COLOR_GRAY_300, fontSize = dpToSp(13.dp), fontFamily = VXSPOQAFontFamily)
        val images = data.images
        // A null list omits the strip entirely. An empty list still adds the LazyRow, but with 0dp
        // top padding.
        if (images != null) {
            LazyRow(modifier = Modifier.padding(top = if (images.isEmpty()) 0.dp else 14.dp)) {
                itemsIndexed(images) { index, image ->
                    if (index == 0) Spacer(Modifier.width(20.dp))

                    // Tapping opens the viewer at this index with the list of non-null image URLs.
                    // Each image is clipped to a 207x121dp rounded box.
                    Image(painter = rememberAsyncImagePainter(image.imageUrl), contentDescription = null, modifier = Modifier.size(207.dp, 121.dp).clip(RoundedCornerShape(6.dp)).composedClickable { SlideImageViewerActivity.startActivity(activity, index, images.mapNotNullTo(ArrayList<String>()) { it.imageUrl }) }, contentScale = ContentScale.FillWidth)
                    Spacer(Modifier.width(8.dp))
                }
            }
        }
        if (!TextUtils.isEmpty(data.comment)) {
            // lineCount is plain remember state and is filled by onTextLayout. isExpanded uses
            // rememberSaveable, so it survives recreation while lineCount is recomputed.
            var lineCount by remember { mutableIntStateOf(0) }
            var isExpanded by rememberSaveable { mutableStateOf(false) }
            // While collapsed, the layout reports at most 5 lines.
            Text(data.comment ?: "", modifier = Modifier.padding(start = 20.dp, top = 13.dp, end = 20.dp), color = COLOR_GRAY_500, fontSize = dpToSp(13.dp), fontFamily = VXSPOQAFontFamily, overflow = if (isExpanded) TextOverflow.Clip else TextOverflow.Ellipsis, maxLines = if (isExpanded) Int.MAX_VALUE else 5, onTextLayout = { textLayoutResult: TextLayoutResult -> lineCount = textLayoutResult.lineCount })
            // Because the layout is capped, this test is true whenever the comment fills all five
            // lines, including a comment exactly five lines long. After expanding, the row
            // disappears, so the toggle is only ever used to expand.
            if (lineCount >= 5 && !isExpanded) {
                Row(modifier = Modifier.padding(start = 20.dp, top = 6.dp).composedClickable { isExpanded = !isExpanded }, verticalAlignment = Alignment.CenterVertically) {
                    Text("\uB354\uBCF4\uAE30", color = COLOR_GRAY_1000, fontSize = dpToSp(12.dp), fontFamily = VXSPOQAFontFamily)
                    Image(painter = painterResource(id = R.drawable.ic_arrow_down_gray_1000), contentDescription = null, modifier = Modifier.size(12.dp, 23.dp).padding(start = 1.dp))
                }
            }
        }
        // This state is declared outside the null check so it is read in the same place on every
        // composition.
        var isTagsExpanded by rememberSaveable { mutableStateOf(false) }
        val tags = data.tags
        if (tags != null) {
            // The gap is 14dp when there is no comment above and 10dp when there is one.
            LazyRow(modifier = Modifier.padding(top = if (TextUtils.isEmpty(data.comment)) 14.dp else 10.dp)) {
                itemsIndexed(tags) { index, tag ->
                    val tagName = tag.tagName
                    // A tag with a null name renders nothing in its slot, including the lead
                    // spacer at index 0. If that tag sits at index 2, no counter is shown either.
                    if (tagName != null) {
                        if (index == 0)
                            Spacer(Modifier.width(20.dp))
                        // While collapsed, only indices 0 to 2 render. Index 2 becomes the
                        // counter, so at most two real tags are visible.
                        if (isTagsExpanded || index <= 2) {
                            // While collapsed, the third slot shows how many tags are hidden and expands the list
                            if (!isTagsExpanded && index == 2) {
                                Card(modifier = Modifier.composedClickable { isTagsExpanded = !isTagsExpanded }, shape = RoundedCornerShape(4.dp), backgroundColor = COLOR_GRAY_50, border = BorderStroke(0.dp, Color.Transparent), elevation = 0.dp) {
                                    // The count includes null-named tags. For 5 tags this shows
                                    // two names and "+3". For exactly 3 tags it shows "+1" rather
                                    // than the third name. This card has no trailing spacer.
                                    Text("+${tags.size - index}", modifier = Modifier.padding(6.dp), color = COLOR_GRAY_600, fontSize = dpToSp(11.dp), fontFamily = VXSPOQAFontFamily)
                                }
                            } else {
                                // Once expanded, every named tag renders, each followed by a 5dp
                                // gap. No control is offered to collapse the list again.
                                Card(shape = RoundedCornerShape(4.dp), backgroundColor = COLOR_GRAY_50, border = BorderStroke(0.dp, Color.Transparent), elevation = 0.dp) {
                                    Text(tagName, modifier = Modifier.padding(6.dp), color = COLOR_GRAY_600, fontSize = dpToSp(11.dp), fontFamily = VXSPOQAFontFamily)
                                }
                                Spacer(Modifier.width(5.dp))
                            }
                        }
                    }
                }
            }
        }
    }
}
