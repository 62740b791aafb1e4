/*
 * Wraps the normal share layout as a classic Android View, so non-Compose code can add it to a
 * layout; AbstractComposeView calls Content once the view is attached and composing.
 */
package app.scorecard.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import app.scorecard.share.drawNormalShareTypeUI
import com.telrerex.view.scorecard.viewmodel.ScoreCardShareViewModel

/**
 * JvmOverloads lets Java callers leave out attrs and defStyleAttr, which then default to null and
 * 0.
 */
class ShareNormalTypeView @JvmOverloads constructor(
    context: Context,
    val vm: ScoreCardShareViewModel,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    @Composable
    override fun Content() {
        drawNormalShareTypeUI(vm)
    }

}
