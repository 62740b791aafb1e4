/*
 * Fills the collapsing toolbar scaffold body with a horizontal pager, padded 20dp on each side.
 * Each page is drawn by a new MatchPagerContent, built from the same activity and shared states.
 * The pager state, match info and the three index states belong to the caller and are passed on
 * unchanged, so every page reads and writes the same state objects.
 */
package com.dramedex.tf1.telrerex.view.nordalix

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dramedex.tf1.telrerex.data.model.aicall.BMMatchTimeSearchInfo
import kotlin.jvm.internal.Ref
import me.onebone.toolbar.CollapsingToolbarScaffoldScope

/**
 * CollapsingToolbar 내부 콘텐츠
 */
class CollapsingToolbarContent(
    private val pagerState: PagerState,
    private val listState_: Ref.ObjectRef<MutableState<Boolean>>,
    private val matchInfo: State<BMMatchTimeSearchInfo>,
    private val activity: NordaLixDetailActivity,
    private val bookingIndex: MutableState<Boolean>,
    private val planIndex: MutableState<String>,
    private val thirdIndex: MutableState<Int>
) {

    /**
     * Invoked like a function from the scaffold body; the pager supplies each page number, and
     * every page composition builds its own MatchPagerContent.
     */
    @Composable
    operator fun invoke(collapsingToolbarScaffold: CollapsingToolbarScaffoldScope) {
        // The Box fills the whole body, so the pager's fillMaxSize spans the full area inside its
        // side padding.
        Box(modifier = Modifier.fillMaxSize()) {
            // 가로 페이저
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .padding(start = 20.dp, end=20.dp)
                    .fillMaxSize(),
                pageContent = { page -> MatchPagerContent(listState_, matchInfo, activity, bookingIndex, planIndex, thirdIndex).invoke(this, page) }
            )
        }
    }
}
