/*
 * Builds the sticker container, a RelativeLayout whose gravity puts children at top-start.
 */
package sticker

import android.content.Context
import android.view.Gravity
import android.widget.RelativeLayout

val RelativeLayoutFactory: (Context) -> RelativeLayout = {
    val relativeLayout = RelativeLayout(it)
    relativeLayout.gravity = Gravity.TOP or Gravity.START
    relativeLayout
}
