package app.scorecard.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import com.telrerex.view.scorecard.viewmodel.ScoreCardShareViewModel

class ShareEditThemaTypeView: AbstractComposeView {
    val vm: ScoreCardShareViewModel

    /**
     * Because vm has no default, no (Context, AttributeSet) constructor exists, so this view
     * cannot be inflated from XML.
     */
    @JvmOverloads
    constructor(context: Context, vm: ScoreCardShareViewModel, set: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, set, defStyleAttr) {
        this.vm = vm
    }

    @Composable
    override fun Content() {
        drawEditThemaTypeView(vm)
    }
}
