/*
 * Draws one option of the putting number picker and toggles it on tap. bind pushes the item and
 * view model into the data binding, copies item.selected onto the row layout's selected state and
 * alpha, and colors the text view. A tap flips the row layout's selected state, recolors the text,
 * saves the new state into the tagged item and reports the position and item to the listener.
 */
package scorecard.insert

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.databinding.VxScoreNumberpickerPuttingItemBinding
import app.resources.R
import app.scorecard.insert.ItemSelectListener
import com.telrerex.base.BaseViewHolder
import com.dramedex.tf1.telrerex.data.model.scorecard.Scores
import com.telrerex.view.scorecard.viewmodel.ScoreCardInsertBottomSheetViewModel

class InsertScoreViewHolder(
    private val adapter: InsertScoreAdapter,
    private val scInsertBtVm: ScoreCardInsertBottomSheetViewModel,
    private val binding: VxScoreNumberpickerPuttingItemBinding,
    private val listener: ItemSelectListener?
) : BaseViewHolder<Scores>(binding), LifecycleOwner {

    override fun bind(position: Int, item: Scores) {
        // binding variables: 5 is the item, 11 the view model
        binding.setVariable(5, item)
        binding.setVariable(11, scInsertBtVm)
        binding.executePendingBindings()
        binding.llWp.isSelected = item.selected
        binding.llWp.setAlpha(if (item.selected) 1.0f else 0.4f)

        setScoreTextViewColor(binding.tvWpItem, item, binding?.tvWpItem?.isSelected == true)
        binding.llWp.tag = item
        binding.llWp.setOnClickListener {
            onSelectionClicked(position, item, it)
        }
    }

    private fun onSelectionClicked(position: Int, t: Scores, view: View) {
        val item = view.tag as? Scores
        // The toggle starts from the row layout's current state, which bind set from
        // item.selected.
        binding?.llWp?.isSelected = !binding?.llWp?.isSelected!!
        setScoreTextViewColor(binding?.tvWpItem, t, binding?.tvWpItem?.isSelected == true)
        item?.selected = binding?.llWp?.isSelected ?: false
        listener?.onItemSelected(position, t)
    }

    fun getAdapter(): InsertScoreAdapter {
        return this.adapter
    }

    /**
     * Unlike the par picker, every selected score gets the same selected drawable and text color,
     * and every unselected one gets the default drawable; a null item changes nothing.
     */
    fun setScoreTextViewColor(
        scoreTextView: TextView?,
        item: Scores?,
        selectable: Boolean
    ) {
        if (item != null) try {
            if (selectable) {
                scoreTextView?.setBackgroundResource(R.DrawableIds2.bg_scorecard_insert_bottomsheet_score_selected)
                scoreTextView?.setTextColor(Color.parseColor("#ffffff"))
            } else {
                scoreTextView?.setBackgroundResource(R.DrawableIds2.bg_scorecard_insert_bottomsheet_score_default)
                scoreTextView?.setTextColor(Color.parseColor("#272833"))
            }
        } catch (ignore: Exception) {
        }
    }
}
