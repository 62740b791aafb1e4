/*
 * Lists RecentRound rows, each bound through data binding to its item and the view model passed
 * in. updateItems swaps the whole list, and every row uses one layout.
 */
package golf.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.telrerex.base.BaseViewHolder
import com.dramedex.tf1.telrerex.data.model.scorecard.RecentRound
import com.telrerex.view.scoreplus.viewmodel.RecentRoundViewModel
import app.databinding.RowRecentRoundBinding

class RecentRoundAdapter<T>(private val vm: RecentRoundViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Elements must be RecentRound instances, because onBindViewHolder casts each one without a
     * check.
     */
    var items: MutableList<Any> = mutableListOf()
    fun getItem(position: Int) = items[position]

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RecentRoundViewHolder).bind(position, items[position] as RecentRound)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowRecentRoundBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Each holder gets the same view model, so every row talks to one shared instance.
        return RecentRoundViewHolder(binding,vm)
    }

    /**
     * Clears and refills this list in place and redraws all rows, so passing this adapter's own
     * items list would leave it empty.
     */
    fun updateItems(newItems: List<Any>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    class RecentRoundViewHolder(private val binding: RowRecentRoundBinding,
                                    private val roundVm: RecentRoundViewModel) :
            BaseViewHolder<RecentRound>(binding), LifecycleOwner {
        override fun bind(position: Int, item: RecentRound) {
            with(binding) {
                // 5: 항목, 11: 뷰모델 바인딩 변수
                setVariable(5, item)
                setVariable(11, roundVm)
                // Applies the new variables immediately, so a reused row never shows its previous
                // round.
                executePendingBindings()
            }
        }
    }
}
