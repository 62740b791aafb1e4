package scorecard.insert

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ScoreRowBinding
import app.scorecard.sheet.ScorecardInsertSheet
import com.telrerex.base.BaseViewHolder
import com.dramedex.tf1.telrerex.data.model.scorecard.Scores
import com.telrerex.view.scorecard.viewmodel.ScoreCardItemViewModel

class ScoreRecordAdapter(private val vm: ScoreCardItemViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: MutableList<Scores> = mutableListOf()
    var scoreType: String? = null

    /**
     * scoreType is read only when a holder is created; the view type follows it, so holders made
     * before updateItems are not reused for another score type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ScoreRecordViewHolder(vm, ScoreRowBinding.inflate(LayoutInflater.from(parent.context), parent, false), scoreType)

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as BaseViewHolder<Scores>).bind(position, items[position])
    }

    override fun getItemViewType(position: Int): Int = scoreType.hashCode()

    override fun getItemCount(): Int = items.size

    fun getItem(position: Int): Scores = items[position]

    /**
     * Clears and refills the same list instance, so anything holding items sees the new contents.
     */
    fun updateItems(newItems: List<Scores>, scoreType: String?) {
        this.items.clear()
        this.items.addAll(newItems)
        this.scoreType = scoreType

        // Keep the shared insert sheet's list and score type in step with this adapter.
        if (!ScorecardInsertSheet.items.containsAll(newItems)) {
            // When any new item is missing, only the missing items are appended;
            // an empty list adds nothing.
            ScorecardInsertSheet.items.addAll(newItems.filter { it !in ScorecardInsertSheet.items })
        }
        ScorecardInsertSheet.scoreType = scoreType

        notifyDataSetChanged()
    }
}
