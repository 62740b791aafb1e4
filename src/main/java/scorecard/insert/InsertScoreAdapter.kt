/*
 * Feeds a ScoreInsertProps list of Scores into a RecyclerView of putting number-picker rows, each
 * drawn by InsertScoreViewHolder with this adapter, the shared view model and the listener. Rows
 * read props.itemsList at bind time, so a list change reaches the screen only after
 * notifyDataSetChanged, which update calls and updateProperties and updateItems do not.
 */
package scorecard.insert

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VxScoreNumberpickerPuttingItemBinding
import app.scorecard.insert.ItemSelectListener
import app.scorecard.insert.ScoreInsertProps
import com.telrerex.base.BaseViewHolder
import com.dramedex.tf1.telrerex.data.model.scorecard.Scores
import com.telrerex.view.scorecard.viewmodel.ScoreCardInsertBottomSheetViewModel

class InsertScoreAdapter constructor(
    var vm: ScoreCardInsertBottomSheetViewModel,
    var props: ScoreInsertProps,
    val listener: ItemSelectListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        InsertScoreViewHolder(
            this,
            vm,
            VxScoreNumberpickerPuttingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener
        )

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as BaseViewHolder<Scores>).bind(position, props.itemsList[position] as Scores)
    }

    override fun getItemViewType(position: Int): Int = 0

    override fun getItemCount(): Int = props.itemsList.size

    fun getItem(position: Int): Scores = props.itemsList[position] as Scores

    fun getProperties() = props

    /**
     * Only swaps the props reference; visible rows keep showing the old list until a later
     * refresh.
     */
    fun updateProperties(props: ScoreInsertProps) {
        this.props = props
    }

    fun update(props: ScoreInsertProps) {
        this.props = props
        notifyDataSetChanged()
    }

    /**
     * Clears and refills the current props list in place, so every holder of that props object
     * sees the change; no redraw is requested.
     */
    fun updateItems(newItems: List<Scores>) {
        props.itemsList.clear()
        props.itemsList.addAll(newItems)
    }
}
