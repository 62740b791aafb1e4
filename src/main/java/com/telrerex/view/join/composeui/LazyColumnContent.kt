/*
 * Fills the bottom sheet's lazy list with one clickable, full-width image per joinNotAvailableTime
 * entry of a JoinAvailable. LazyColumnContent registers the items, JoinTimeItemContent renders
 * each index with Coil, and TimeTypeClickAction acts on a tap according to the entry's type,
 * logging it.
 */
package com.telrerex.view.join.composeui

import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.telrerex.common.composeui.composedClickable
import com.telrerex.helper.LogHelper
import app.joinlist.JoinListState
import com.dramedex.tf1.telrerex.data.model.join.JoinAvailable
import com.dramedex.tf1.telrerex.data.model.join.JoinNotAvailableTime
import app.util.AppUtils
import app.join.modal.JoinableClubListModal

class LazyColumnContent(
    private val available: JoinAvailable,
    private val onHidden: () -> Unit,
    private val joinListState: JoinListState
) : (LazyListScope) -> Unit {
    
    override fun invoke(lazyColumn: LazyListScope) {
        val joinNotAvailableTime = available.joinNotAvailableTime
        val timeItemContent = JoinTimeItemContent(joinNotAvailableTime, onHidden, joinListState)
        // With a null key, items are keyed by position; the content-type lambda yields null for
        // every index, so all rows share one type. An empty list adds no items.
        lazyColumn.items(
            count = joinNotAvailableTime.size,
            key = null,
            contentType = ItemKeyFunction(NullKeyProvider, joinNotAvailableTime),
            itemContent = { index -> timeItemContent(this, index) }
        )
    }
    
    // Maps an item index to the value the provider gives for that list element
    class ItemKeyFunction(
        private val keyProvider: (JoinNotAvailableTime) -> Any?,
        private val list: List<JoinNotAvailableTime>
    ) : (Int) -> Any? {
        override fun invoke(index: Int): Any? {
            return keyProvider(list[index])
        }
    }
    
    /**
     * Ignores its argument and always returns null; used as the content-type provider above.
     */
    object NullKeyProvider : (Any?) -> Any? {
        override fun invoke(item: Any?): Any? {
            return null
        }
    }
    
    class JoinTimeItemContent(
        private val list: List<JoinNotAvailableTime>,
        private val onHidden: () -> Unit,
        private val joinListState: JoinListState
    ) {
        
        @Composable
        operator fun invoke(scope: LazyItemScope, index: Int) {
            // The index comes from items(count = list.size), so it stays within the list.
            val time = list[index]
            val context = LocalContext.current
            // Size.ORIGINAL loads the image at its own pixel size rather than the layout size, and
            // crossfade fades it in once loaded.
            val imageRequest = ImageRequest.Builder(context)
                .data(time.imageUrl)
                .size(Size.ORIGINAL)
                .crossfade(true)
                .build()
            
            // FillWidth scales the image to the row's width while wrapContentHeight lets the
            // height follow its aspect ratio.
            AsyncImage(
                model = imageRequest,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 0.dp, vertical = 5.dp)
                    .then(Modifier
                        .composedClickable(TimeTypeClickAction(time, onHidden, joinListState))
                    ),
                contentScale = ContentScale.FillWidth
            )
        }
    }
    
    class TimeTypeClickAction(
        private val time: JoinNotAvailableTime,
        private val onHidden: () -> Unit,
        private val joinListState: JoinListState
    ) : () -> Unit {
        override fun invoke() {
            // Only the exact strings START and EXTERNAL react; any other type makes the tap do
            // nothing and log nothing.
            when (time.type) {
                "START" -> {
                    // The sheet is asked to hide first; the club list modal opens only if act is
                    // set, while the log entry is written either way.
                    onHidden()
                    joinListState.act?.let { act ->
                        JoinableClubListModal.show(act)
                    }
                    LogHelper.getInstance().setLog("join_midazoRes_btnTap")
                }
                "EXTERNAL" -> {
                    // EXTERNAL entries keep the sheet open and only show a long toast before
                    // logging.
                    AppUtils.showToast(
                        context = joinListState.act,
                        text = "오픈 예정인 서비스입니다. 조금만 기다려주세요.",
                        duration = Toast.LENGTH_LONG
                    )
                    LogHelper.getInstance().setLog("join_otherJoin_btnTap")
                }
            }
        }
    }
}
