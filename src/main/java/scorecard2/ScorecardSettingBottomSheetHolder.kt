/*
 * Keeps one shared settings sheet for the whole process. initBottomSheet builds a new dialog wired
 * to a Score consumer, and show displays it. show does nothing until initBottomSheet has run, or
 * while the dialog is already added.
 */
package scorecard2

import io.reactivex.functions.Consumer

import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.scoreplus.viewmodel.ScorePlusViewModel

import com.dramedex.tf1.telrerex.data.model.scorecard.Score

import db.BottomSheetClickListener

object ScorecardSettingBottomSheetHolder {
    /**
     * Each initBottomSheet call replaces this instance, which keeps references to the activity and
     * view model.
     */
    var scorecardSettingBottomSheetDialog : ScoreCardBottomSheetDialog? = null

    fun initBottomSheet(act : BaseActivity?, vm : ScorePlusViewModel?, consumer: Consumer<Score?>?) {
        try {
            scorecardSettingBottomSheetDialog = ScoreCardBottomSheetDialog(act, vm, ConsumerClickListener(consumer))
        } catch (_: Exception) {
        }
    }

    fun show(act: BaseActivity) {
        try {
            val dialog = scorecardSettingBottomSheetDialog
            // The isAdded check stops the same instance from being shown twice under the fixed
            // tag.
            if (dialog != null && !dialog.isAdded) {
                dialog.show(act.supportFragmentManager, "scorecardSettingBottomSheetDialog")
            }
        } catch (_: Exception) {
        }
    }

    class ConsumerClickListener(private val consumer: Consumer<Score?>?) : BottomSheetClickListener {
        override fun onButtonClicked(o: Any?) {
            // Any value that is not a Score reaches the consumer as null.
            consumer?.accept(o as? Score)
        }
    }
}
