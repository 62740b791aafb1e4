/*
 * Renders the tag section for one review category. It looks up the category at index in
 * state.reviewRegCheck and counts the tags that fit the current star rating. Only when at least
 * one tag fits does it show the category title and a wrapping row of toggle buttons. Each button
 * reads and writes state.vm.selectedTagSeqs, the selection list shared with the view model, to add
 * or remove that tag's seq.
 */
package app.review.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.review.compose.UIReview.State
import app.theme.COLOR_GRAY_1000
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.google.accompanist.flowlayout.FlowRow
import com.telrerex.common.composeui.UICornerShape22Button

@Composable
fun UIReviewTag(state: State, index: Int) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This is null when reviewRegCheck or categoryList is null, which hides the whole section;
        // index is used as a position in categoryList.
        val categoryData = state.reviewRegCheck?.categoryList?.get(index)
        if (categoryData != null) {
            // Ratings up to 2 use the tags with tagValue 1, higher ratings those with tagValue 0
            val all = when {
                // Example: a rating of 1.5 over tags with tagValue 1, 0, 1 gives all = 2, while a
                // rating of 0 or below falls to else, gives 0 and draws nothing.
                state.vm.rating.floatValue > 0 && state.vm.rating.floatValue <= 2 -> {
                    categoryData.golfReviewTagList?.filter { it.tagValue == 1 }?.size ?: 0
                }
                state.vm.rating.floatValue > 2 -> {
                    categoryData.golfReviewTagList?.filter { it.tagValue == 0 }?.size ?: 0
                }
                else -> 0
            }
            // The title is drawn only when at least one tag will be shown, so a category with no
            // matching tags leaves no empty header.
            if(all > 0) {
                Text(
                    text = categoryData.tagName ?: "",
                    modifier = Modifier.padding(
                        start = 20.dp, top = if (index == 0) 35.dp else 30.dp
                    ),
                    color = COLOR_GRAY_1000,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily,
                )

                FlowRow(
                    modifier = Modifier.padding(start = 20.dp, top = 12.dp, end = 20.dp),
                    mainAxisSpacing = 6.dp,
                    crossAxisSpacing = 10.dp
                ) {
                    categoryData.golfReviewTagList?.forEach { item ->
                        when {
                            // Since all > 0 already excludes ratings of 0 or below, this branch
                            // covers ratings above 0 up to 2 and the else branch covers ratings
                            // above 2, matching the count so the header never appears without
                            // buttons.
                            state.vm.rating.floatValue <= 2 -> {
                                if (item.tagValue == 1) {
                                    UICornerShape22Button(
                                        selected = state.vm.selectedTagSeqs.contains(item.seq),
                                        tabText = item.tagName ?: "",
                                        onSelected = {
                                            item.seq?.toInt()?.let { tagValue ->
                                                if(state.vm.selectedTagSeqs.contains(tagValue)) {
                                                    // removeAll drops every copy of the seq, so a
                                                    // duplicated entry is cleared in one tap; a null seq
                                                    // skips the toggle entirely.
                                                    state.vm.selectedTagSeqs.removeAll { it == tagValue }
                                                } else {
                                                    state.vm.selectedTagSeqs.add(tagValue)
                                                }
                                            }
                                        }
                                    )
                                }
                            }
                            else -> {
                                if (item.tagValue == 0) {
                                    // This is the same toggle as above, applied to the tags used
                                    // for ratings above 2.
                                    UICornerShape22Button(
                                        selected = state.vm.selectedTagSeqs.contains(item.seq),
                                        tabText = item.tagName ?: "",
                                        onSelected = {
                                            item.seq?.toInt()?.let { tagValue ->
                                                if(state.vm.selectedTagSeqs.contains(tagValue)) {
                                                    state.vm.selectedTagSeqs.removeAll { it == tagValue }
                                                } else {
                                                    state.vm.selectedTagSeqs.add(tagValue)
                                                }
                                            }
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
