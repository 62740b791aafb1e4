/*
 * Keeps one modify sheet and one time sheet in process-wide fields, so a screen can create each
 * once and show it later. Each init call builds a new sheet around a listener that casts the
 * clicked object to Score and passes it to the Rx Consumer. Any other type arrives as null. The
 * show methods do nothing before the matching init call.
 */
package app.scorecard.sheet

import io.reactivex.functions.Consumer
import com.dramedex.tf1.telrerex.data.model.scorecard.Score
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.scorecard.viewmodel.ScoreCardModifyViewModel
import db.BottomSheetClickListener

object ScoreModifySheetManager {
    var scorecardModifyBottomSheetDialog: ScoreModifyBottomSheet? = null
    var scorecardModifyTimeBottomSheetDialog: ModifyTimeBottomSheet? = null

    private class ModifyClickListener(
        private val callback: Consumer<Score?>?
    ) : BottomSheetClickListener {
        override fun onButtonClicked(obj: Any?) {
            // If the Consumer is null, the click is dropped.
            callback?.accept(obj as? Score)
        }
    }

    private class ModifyTimeClickListener(
        private val callback: Consumer<Score?>?
    ) : BottomSheetClickListener {
        override fun onButtonClicked(obj: Any?) {
            callback?.accept(obj as? Score)
        }
    }

    /**
     * Replaces any earlier sheet without dismissing it if it is showing.
     */
    fun initBottomSheet(act: BaseActivity, vm: ScoreCardModifyViewModel, g: Consumer<Score?>?) {
        try {
            scorecardModifyBottomSheetDialog = ScoreModifyBottomSheet(act, vm, ModifyClickListener(g))
        } catch (e: Exception) {
        }
    }

    fun initTimeBottomSheet(act: BaseActivity, vm: ScoreCardModifyViewModel, g: Consumer<Score?>?) {
        try {
            scorecardModifyTimeBottomSheetDialog =
                ModifyTimeBottomSheet(act, vm, ModifyTimeClickListener(g))
        } catch (e: Exception) {
        }
    }

    fun show(act: BaseActivity) {
        try {
            scorecardModifyBottomSheetDialog?.let { dialog ->
                if (!dialog.isAdded) {
                    dialog.show(act.supportFragmentManager, "scorecardModifyBottomSheetDialog")
                }
            }
        } catch (e: Exception) {
        }
    }

    fun showTime(act: BaseActivity) {
        try {
            scorecardModifyTimeBottomSheetDialog?.let { dialog ->
                if (!dialog.isAdded) {
                    dialog.show(act.supportFragmentManager, "scorecardModifyTimeBottomSheetDialog")
                }
            }
        } catch (e: Exception) {
        }
    }
}
