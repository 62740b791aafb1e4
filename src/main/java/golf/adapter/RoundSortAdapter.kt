/*
 * Lists RoundSortType rows, each bound through data binding to its item and the shared view model.
 * One layout serves all rows, and updateItems replaces the whole list.
 */
package golf.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.telrerex.base.BaseViewHolder
import com.dramedex.tf1.telrerex.data.model.scorecard.RoundSortType
import com.telrerex.view.scoreplus.viewmodel.RoundSortViewModel
import app.databinding.RoundSortRowBinding

class RoundSortAdapter<T>(private val vm: RoundSortViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds RoundSortType values only; any other type makes onBindViewHolder throw a
     * ClassCastException.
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
        (holder as RoundSortViewHolder).bind(position, items[position] as RoundSortType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RoundSortRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RoundSortViewHolder(binding,vm)
    }

    /**
     * Empties and refills the list in place, then redraws everything; newItems must be a different
     * list from items, or the result is empty.
     */
    fun updateItems(newItems: List<Any>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    class RoundSortViewHolder(private val binding: RoundSortRowBinding,
                                    private val roundVm: RoundSortViewModel) :
            BaseViewHolder<RoundSortType>(binding), LifecycleOwner {
        override fun bind(position: Int, item: RoundSortType) {
            with(binding) {
                // 5: 항목, 11: 뷰모델 바인딩 변수
                setVariable(5, item)
                setVariable(11, roundVm)
                // Runs the bindings now rather than on the next frame, so a recycled row is
                // current before it draws.
                executePendingBindings()
            }
        }
    }
}
