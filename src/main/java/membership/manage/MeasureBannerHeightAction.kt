/*
 * Layout callback that stores the banner's height, converted from px to dp through
 * AppUtils.pxToDp, into shared state. Measurements taken while scrolling or with zero height are
 * skipped, so the last settled non-zero height is kept.
 */
package membership.manage

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import app.util.AppUtils
import kotlin.jvm.internal.Ref

/** 높이 측정 (스크롤 중에는 무시) */
internal class MeasureBannerHeightAction(
    private val listState: LazyListState,
    private val bannerHeight: MutableState<Float>,
    private val context: Ref.ObjectRef<Context>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        if (!listState.isScrollInProgress && coordinates.size.height > 0) {
            bannerHeight.value = AppUtils.pxToDp(context.element, coordinates.size.height)
        }
    }
}
