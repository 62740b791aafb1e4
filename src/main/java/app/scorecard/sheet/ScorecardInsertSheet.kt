/*
 * Holds a single insert sheet and creates it together with its own view model. The listener casts
 * the clicked object to Scores and forwards it to the Consumer, so any other type arrives as null.
 * show displays the held sheet only when it is not already added.
 */
package app.scorecard.sheet

import io.reactivex.functions.Consumer
import com.dramedex.tf1.telrerex.data.model.scorecard.Scores
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.scorecard.viewmodel.ScoreCardInsertBottomSheetViewModel
import db.BottomSheetClickListener

object ScorecardInsertSheet {
    var scorecardInsertBottomSheetDialog: ScoreCardInsertBottomSheetDialog? = null
    var items: MutableList<Scores> = ArrayList<Scores>()
    var scoreType: String? = null

    private class InsertClickListener(
        private val callback: Consumer<Scores?>?
    ) : BottomSheetClickListener {
        override fun onButtonClicked(obj: Any?) {
            callback?.accept(obj as? Scores)
        }
    }

    fun initBottomSheet(act: BaseActivity, g: Consumer<Scores?>?) {
        try {
            // The dialog is built first because the view model's constructor takes it. Activity,
            // view model and listener are then handed to initData.
            scorecardInsertBottomSheetDialog = ScoreCardInsertBottomSheetDialog()
            scorecardInsertBottomSheetDialog!!.initData(
                act,
                ScoreCardInsertBottomSheetViewModel(act, scorecardInsertBottomSheetDialog!!),
                InsertClickListener(g)
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Does nothing when initBottomSheet has not run or has thrown.
     */
    fun show(act: BaseActivity, animated:Boolean = true) {
        try {
            scorecardInsertBottomSheetDialog?.let { dialog ->
                if (!dialog.isAdded) {
                    dialog.show(
                        act.supportFragmentManager,
                        "scorecardInsertBottomSheetDialog"
                    )
                }
            }
        } catch (e: Exception) {
        }
    }
}
