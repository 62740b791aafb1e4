/*
 * Feeds Scores items from a ScoreInsertProps list into a RecyclerView of number-picker rows, each
 * drawn by InsertParScoreViewHolder, which gets this adapter, the shared view model and the
 * selection listener. Rows read props.itemsList at bind time, so anyone holding the same props
 * object shares every change made here.
 */
package scorecard.insert

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ScoreNumberPickerItemBinding
import app.scorecard.insert.ItemSelectListener
import app.scorecard.insert.ScoreInsertProps
import com.telrerex.base.BaseViewHolder
import com.dramedex.tf1.telrerex.data.model.scorecard.Scores
import com.telrerex.view.scorecard.viewmodel.ScoreCardInsertBottomSheetViewModel

class InsertParScoreAdapter constructor(
    var vm: ScoreCardInsertBottomSheetViewModel,
    var props: ScoreInsertProps,
    val listener: ItemSelectListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        InsertParScoreViewHolder(
            this,
            vm,
            ScoreNumberPickerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener
        )

    /**
     * Both casts are unchecked: every holder comes from onCreateViewHolder, and each entry of
     * itemsList has to be a Scores or binding throws.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as BaseViewHolder<Scores>).bind(position, props.itemsList[position] as Scores)
    }

    override fun getItemViewType(position: Int): Int = 0

    override fun getItemCount(): Int = props.itemsList.size

    fun getItem(position: Int): Scores = props.itemsList[position] as Scores

    /**
     * Swaps in the new props object and redraws every row; later updateItems calls then change
     * this new object's list.
     */
    fun update(props: ScoreInsertProps) {
        this.props = props
        notifyDataSetChanged()
    }

    /**
     * Refills the list in place without notifying the RecyclerView, so rows show the change only
     * after a later refresh such as update.
     */
    fun updateItems(newItems: List<Scores>) {
        props.itemsList.clear()
        props.itemsList.addAll(newItems)
    }
}
