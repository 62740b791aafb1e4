/*
 * Draws one score option of the par-based picker and toggles its selection on tap. bind pushes the
 * item and view model into the data binding, copies item.selected onto the text view's selected
 * state and the row's alpha, then colors the text view. A tap flips that selected state, recolors
 * the view, writes the state back into the item so a later bind restores it, and reports the
 * position and item to the listener.
 */
package scorecard.insert

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.databinding.ScoreNumberPickerItemBinding
import app.resources.R
import app.scorecard.insert.ItemSelectListener
import com.telrerex.base.BaseViewHolder
import com.dramedex.tf1.telrerex.data.model.scorecard.Scores
import com.telrerex.view.scorecard.viewmodel.ScoreCardInsertBottomSheetViewModel

class InsertParScoreViewHolder(
    private val adapter: InsertParScoreAdapter,
    private val scInsertBtVm: ScoreCardInsertBottomSheetViewModel,
    private val binding: ScoreNumberPickerItemBinding,
    private val listener: ItemSelectListener?
) : BaseViewHolder<Scores>(binding), LifecycleOwner {

    override fun bind(position: Int, item: Scores) {
        // binding variables: 5 is the item, 11 the view model
        binding.setVariable(5, item)
        binding.setVariable(11, scInsertBtVm)
        binding.executePendingBindings()
        binding.tvWpItem.isSelected = item.selected
        binding.llWp.setAlpha(if (item.selected) 1.0f else 0.4f)

        // Reads the selected state just copied from item.selected, so selected rows get a banded
        // color and the rest the default look.
        setScoreTextViewColor(binding.tvWpItem, item, binding?.tvWpItem?.isSelected == true)
        binding.llWp.tag = item
        binding.llWp.setOnClickListener {
            onSelectionClicked(position, item, it)
        }
    }

    private fun onSelectionClicked(position: Int, t: Scores, view: View) {
        val item = view.tag as? Scores
        // The toggle starts from the view's current state, which bind took from item.selected, so
        // the two stay in agreement.
        binding?.tvWpItem?.isSelected = !binding?.tvWpItem?.isSelected!!
        setScoreTextViewColor(binding?.tvWpItem, item, binding?.tvWpItem?.isSelected == true)
        item?.selected = binding?.tvWpItem?.isSelected ?: false
        listener?.onItemSelected(position, t)
    }

    fun getAdapter(): InsertParScoreAdapter {
        return this.adapter
    }

    fun setScoreTextViewColor(
        scoreTextView: TextView?,
        item: Scores?,
        selectable: Boolean
    ) {
        // A null item changes nothing; a null par or score, or a failing conversion, throws inside
        // the try and is swallowed, leaving the earlier background and text color.
        if (item != null) try {
            if (selectable) {

                // Bands come from half of par. For par 5, borderAbovePAR is 3 and bordeBelowPAR is
                // -2: below -2, -2 to -1, 1 to 3 and 4 to 5 each get their own drawable, while 0
                // or above 5 falls to the selected drawable.
                val parValue = item.par!!.toInt()
                val scoreValue = item.score!!.toInt()
                val borderAbovePAR = if (parValue % 2 == 0) (parValue / 2) else ((parValue / 2) + 1)
                val bordeBelowPAR = (parValue / 2) * -1

                if (scoreValue < bordeBelowPAR) {
                    scoreTextView?.setBackgroundResource(R.DrawableIds2.bg_scorecard_insert_bottomsheet_score_ff7975)
                } else if (scoreValue >= bordeBelowPAR && scoreValue < 0) {
                    scoreTextView?.setBackgroundResource(R.DrawableIds2.bg_scorecard_insert_bottomsheet_score_f7bcba)
                } else if (scoreValue >= 1 && scoreValue <= borderAbovePAR) {
                    scoreTextView?.setBackgroundResource(R.DrawableIds2.bg_scorecard_insert_bottomsheet_score_acd1ef)
                } else if (scoreValue >= (borderAbovePAR + 1) && scoreValue <= parValue) {
                    scoreTextView?.setBackgroundResource(R.DrawableIds2.bg_scorecard_insert_bottomsheet_score_59a7e5)
                } else {
                    scoreTextView?.setBackgroundResource(R.DrawableIds2.bg_scorecard_insert_bottomsheet_score_selected)
                }

                scoreTextView?.setTextColor(Color.parseColor("#ffffff"))
            } else {
                scoreTextView?.setBackgroundResource(R.DrawableIds2.bg_scorecard_insert_bottomsheet_score_default)
                scoreTextView?.setTextColor(Color.parseColor("#272833"))
            }
        } catch (ignore: Exception) {
        }
    }
}
