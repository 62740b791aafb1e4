/*
 * Reacts to pairs of a scrolling flag and the first item's scroll offset in pixels, driving the
 * quick filter header. Each emission records the scrolling flag and deactivates the filter while
 * scrolling. When the first item leads the list, it recomputes filter alpha, small-filter alpha
 * and height from the offset. When scrolling stops, a coroutine launched in coroutineScope waits
 * 100 ms and, if no new scroll started, activates the filter and may animate the list back to
 * offset zero or forward to BIG_QUICK_FILTER_HEIGHT in pixels.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import android.content.Context
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref.ObjectRef
import app.search.state.SearchResultState
import app.util.AppUtils

class ScrollStateCollector(
    private val coroutineScope : ObjectRef<CoroutineScope>,
    private val listState: ObjectRef<LazyListState>,
    private val context: Context,
    private val filterActive: MutableState<Boolean>,
    private val smallFilterAlpha: MutableState<Float>,
    private val scrollAnimating: MutableState<Boolean>,
    private val uiState: SearchResultState,
    private val contextRef: ObjectRef<Context>,
    private val filterAlpha: MutableState<Float>,
    private val filterHeight: MutableState<Float>,
) : FlowCollector<Pair<Boolean, Int>>{
    @Volatile
    private var latestIsScrolling = false

    override suspend fun emit(value: Pair<Boolean, Int>) {
        val isScrolling = value.first
        latestIsScrolling = isScrolling

        val px = value.second
        // px is value.second as passed in; the settle branch reuses this captured value after the
        // delay, not the offset at that moment.
        if (!isScrolling) {
            // 画面ムービング終了
            coroutineScope.element.launch {
                // The pause lets a fresh emission with isScrolling true overwrite
                // latestIsScrolling before the check below.
                delay(100)
                // 画面ムービング中は何もしない
                if (!latestIsScrolling) {
                    // ムービング終了時（＝既に静止済み）。→フィルターを有効にする
                    setFilterActive(filterActive, true)

                    // スクロールバック or 終点位置修正
                    if (listState.element.firstVisibleItemIndex == 0) {
                        // Settling only happens when getFilterOffsetFraction is strictly between 0
                        // and 1; at either end nothing is animated.
                        if (getFilterOffsetFraction(smallFilterAlpha) > 0 && getFilterOffsetFraction(smallFilterAlpha) < 1.0) {
                            if (isFilterActive(filterActive)) {
                                // アニメーションロック
                                setScrollAnimating(scrollAnimating, true)
                                // Any Throwable from the animations, including cancellation when
                                // animateScrollBy is interrupted, is caught and dropped here.
                                try {
                                    // Below 0.5 the list scrolls back by px, returning the first
                                    // item to offset 0; for example, fraction 0.3 with px 120
                                    // scrolls by -120. From 0.5 on, fewer than 5 results still
                                    // scroll back up to 0.85 (for example, 3 results at 0.7);
                                    // otherwise the list goes forward.
                                    if (getFilterOffsetFraction(smallFilterAlpha) < 0.5f) {
                                        // 戻す
                                        listState.element.animateScrollBy(
                                            -px.toFloat(),
                                            tween(300, easing = LinearEasing)
                                        )
                                    } else if (uiState.info.list.size < 5 && getFilterOffsetFraction(smallFilterAlpha) < 0.85f) {
                                        // 5件より少なく、0.85未満であれば戻す
                                        listState.element.animateScrollBy(
                                            -px.toFloat(),
                                            tween(300, easing = LinearEasing)
                                        )
                                    } else {
                                        // 進める
                                        val scrollYDifference =
                                            AppUtils.dpToPx(
                                                contextRef.element,
                                                BIG_QUICK_FILTER_HEIGHT.value.toInt()
                                            ) - px
                                        // The forward distance brings the offset to
                                        // BIG_QUICK_FILTER_HEIGHT converted to pixels; for
                                        // example, if that converts to 300 and px is 200, the list
                                        // scrolls 100 further.
                                        listState.element.animateScrollBy(
                                            scrollYDifference.toFloat(),
                                            tween(300, easing = LinearEasing)
                                        )
                                    }
                                } catch (e: Throwable) {
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // While scrolling, the filter is deactivated on every emission and the settle
            // coroutine is not launched.
            setFilterActive(filterActive, false)
        }

        // スクロール量に応じてフィルターのアルファと高さを更新
        if (listState.element.firstVisibleItemIndex == 0) {
            // The pixel offset is converted to dp so it can be divided by the Dp constants; Dp
            // divided by Dp yields a plain Float.
            val dpValue = Dp(AppUtils.pxToDp(context, px.toFloat()))
            val alpha = dpValue / SMALL_QUICK_FILTER_HEIGHT
            val alpha2 = dpValue / QUICK_FILTER_CHANGE_OFFSET
            val alphaQuick = dpValue / SMALL_QUICK_FILTER_HEIGHT
            // Large-filter alpha falls linearly from 1 at offset 0 to 0 when the offset equals
            // QUICK_FILTER_CHANGE_OFFSET, and goes below 0 past it, as nothing clamps it here.
            setFilterAlpha(filterAlpha, 1.0f - alpha2)
            // Small-filter alpha stays 0 until the offset reaches SMALL_FILTER_ALPHA_OFFSET, then
            // jumps to the offset divided by SMALL_QUICK_FILTER_HEIGHT, the same ratio as alpha.
            setSmallFilterAlpha(
                smallFilterAlpha,
                if (dpValue >= SMALL_FILTER_ALPHA_OFFSET) {
                    alphaQuick
                } else {
                    0f
                }
            )
            // Height shrinks from BIG_QUICK_FILTER_HEIGHT by the scrolled share of
            // SMALL_QUICK_FILTER_HEIGHT; for example, an offset of half the small height gives
            // alpha 0.5 and a height of big minus half of small.
            setFilterHeight(filterHeight, (BIG_QUICK_FILTER_HEIGHT - (SMALL_QUICK_FILTER_HEIGHT * alpha)).value)
        } else {
            // Once the first item has left the top, the header is fixed in its compact form: large
            // filter hidden, small filter opaque, and height set to the small height.
            setFilterAlpha(filterAlpha, 0f)
            setSmallFilterAlpha(smallFilterAlpha, 1.0f)
            setFilterHeight(filterHeight, SMALL_QUICK_FILTER_HEIGHT.value)
        }

    }
}
