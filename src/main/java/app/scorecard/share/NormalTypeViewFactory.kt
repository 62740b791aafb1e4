package app.scorecard.share

import android.content.Context
import app.scorecard.view.ShareNormalTypeView
import com.telrerex.view.scorecard.viewmodel.ScoreCardShareViewModel

/**
 * Factory for AndroidView that creates a [ShareNormalTypeView] and hands it to
 * the view model once it has been posted to the view's message queue.
 */
internal class NormalTypeViewFactory(
    private val vm: ScoreCardShareViewModel,
) : Function1<Context, ShareNormalTypeView> {
    /**
     * The view model receives the view only when the posted runnable runs, so it stays unset until
     * a later main-thread pass.
     */
    override fun invoke(ctx: Context): ShareNormalTypeView =
        ShareNormalTypeView(ctx, vm).also { view ->
            view.post { vm.dataShareNormalTypeView.value = view }
        }
}
