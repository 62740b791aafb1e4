/*
 * Shows one recorded score row and, on tap, opens the shared insert sheet for it.
 */
package scorecard.insert

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.databinding.ScoreRowBinding
import app.scorecard.sheet.ScorecardInsertSheet
import com.telrerex.base.BaseViewHolder
import com.dramedex.tf1.telrerex.data.model.scorecard.Scores
import com.telrerex.helper.LogHelper
import com.telrerex.view.scorecard.viewmodel.ScoreCardItemViewModel

class ScoreRecordViewHolder(
    private val scInsertVm: ScoreCardItemViewModel,
    private val binding: ScoreRowBinding,
    private var scoreType: String?
) : BaseViewHolder<Scores>(binding), LifecycleOwner {
    override fun bind(position: Int, item: Scores) {
        // binding variables: 5 is the item, 11 the view model
        binding.setVariable(5, item)
        binding.setVariable(11, scInsertVm)
        binding.executePendingBindings()
        binding.clRow.tag = item
        binding.clRow.setOnClickListener { onRecordClicked(it) }
    }

    /**
     * Hands a deepCopy of the tapped item, with the score type fixed when this holder was created,
     * to the sheet's dialog and logs the tap. The sheet is shown only when the view model has an
     * activity. A tag that is not a Scores, or any other throw, is swallowed.
     */
    private fun onRecordClicked(v: View) {
        try {
            (v.tag as Scores).let {
                ScorecardInsertSheet.scorecardInsertBottomSheetDialog
                    ?.setData(it.deepCopy(), scoreType, true)
                val act = scInsertVm.act
                if (act != null) {
                    ScorecardInsertSheet.show(act)
                }

                LogHelper.getInstance().scorecard_record_list_tap()
            }
        } catch (ignore: Exception) {
        }
    }
}
