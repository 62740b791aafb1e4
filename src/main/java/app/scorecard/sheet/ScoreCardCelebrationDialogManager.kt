/*
 * Keeps one shared celebration sheet for the app. initBottomSheet must run first to create it, and
 * show then gives it the list and displays it. Failures in either step are only printed.
 */
package app.scorecard.sheet

import com.dramedex.tf1.telrerex.data.model.scorecard.CelebrationInfo
import com.telrerex.view.custom.base.BaseActivity

object ScoreCardCelebrationDialogManager {
    var scoreCardCelebrationBottomSheetDialog: CelebrationBottomSheet? = null

    fun initBottomSheet(act: BaseActivity){
        try {
            scoreCardCelebrationBottomSheetDialog  =  CelebrationBottomSheet(act)
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    fun show(act: BaseActivity,list : ArrayList<CelebrationInfo>){
        try {
            // If initBottomSheet never ran or failed, the sheet is null and show does nothing.
            scoreCardCelebrationBottomSheetDialog?.let {
                it.list = list
                it.show(act.supportFragmentManager , "scorecardCelebrationBottomSheetDialog")
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }
}
