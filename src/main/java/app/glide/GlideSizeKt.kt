/*
 * Converts Compose layout constraints, and a Glide request's override dimensions, into Glide's ktx
 * Size. The file-level opt-in is needed because that Size type belongs to Glide's internal ktx
 * API.
 */
@file:OptIn(InternalGlideApi::class)

package app.glide

import com.bumptech.glide.util.Util
import com.bumptech.glide.integration.ktx.InternalGlideApi
import com.bumptech.glide.integration.ktx.Size as PixelSize
import androidx.compose.ui.unit.Constraints
import com.bumptech.glide.RequestBuilder

/**
 * [Constraints] 로부터 Glide 크기를 추론합니다.
 * 경계가 없는 방향은 Int.MIN_VALUE 로 표시합니다.
 */
internal fun Constraints.inferredGlideSize(): PixelSize =
    PixelSize(
        if (hasBoundedWidth) maxWidth else Int.MIN_VALUE,
        if (hasBoundedHeight) maxHeight else Int.MIN_VALUE
    )

/**
 * This is true only when both override dimensions pass Glide's validity check. For example, a
 * request whose width was overridden to 200 but whose height was never overridden gives false.
 */
internal fun RequestBuilder<*>.isOverrideSizeSet(): Boolean =
    Util.isValidDimension(overrideWidth) &&
            Util.isValidDimension(overrideHeight)

/**
 * A null result means the builder has no complete override pair.
 */
internal fun RequestBuilder<*>.overrideSize(): PixelSize? {
    return if (isOverrideSizeSet()) PixelSize(overrideWidth, overrideHeight) else null
}
