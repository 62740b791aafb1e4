/*
 * Fills a lazy row with one card per entry of prefer.list. Entries with a non-blank speaker get a
 * speaker card, and all others get a fixed-width list card. Both kinds open the entry's video
 * through RecommendRouter with the entry id, and the last entry gets extra end padding.
 */
package com.dramedex.tf1.telrerex.view.main.composeui.main

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dramedex.tf1.telrerex.data.model.main.MPrefer
import com.telrerex.view.custom.base.BaseActivity

/**
 * Because it implements Function1<LazyListScope, Unit>, an instance can be passed wherever a
 * LazyListScope content lambda is expected.
 */
private class RecommendRowContent(
    private val prefer: MPrefer,
    private val activity: BaseActivity
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyRow: LazyListScope) {
        val list = prefer.list
        // With a null key, items are identified by position. contentType lets Compose reuse
        // compositions between entries of the same type.
        lazyRow.items(
            count = list.size,
            key = null,
            contentType = { index -> contentType(list[index]) },
            itemContent = { index ->
                val item = list[index]
                val lastItem = item == list.last()
                val speakerName = item.speaker

                if (speakerName.isNotBlank()) {
                    // The speaker card gets no fixed width, unlike the 240.dp list card below.
                    RecommendSpeakerCard(
                        speakerName = speakerName,
                        seconds = item.time,
                        title = item.title,
                        imageUrl = item.img,
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .then(if (lastItem) Modifier.padding(end = 12.dp) else Modifier),
                        onClick = { RecommendRouter.navigateToVideo(activity, item.id) }
                    )
                } else {
                    // Used when the speaker name is blank, including empty or whitespace-only
                    // names.
                    MainListCard(
                        text = item.title,
                        seconds = item.time,
                        cateSubNm = item.cateSubNm,
                        showPlayMark = true,
                        imageUrl = item.img,
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .width(240.dp)
                            .then(if (lastItem) Modifier.padding(end = 12.dp) else Modifier),
                        onClick = { RecommendRouter.navigateToVideo(activity, item.id) }
                    )
                }
            }
        )
    }
}
