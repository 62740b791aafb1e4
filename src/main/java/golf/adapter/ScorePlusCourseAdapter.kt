/*
 * Lists ScorePlusCourse rows, each bound by data binding to its item and the CourseSelectViewModel
 * given to the adapter. All rows share one layout, and updateItems replaces the list wholesale.
 */
package golf.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.telrerex.base.BaseViewHolder
import com.dramedex.tf1.telrerex.data.model.scoreplus.ScorePlusCourse
import com.telrerex.view.scoreplus.viewmodel.CourseSelectViewModel
import app.databinding.ScorePlusCourseRowBinding

class ScorePlusCourseAdapter(private val vm: CourseSelectViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each element must be a ScorePlusCourse, because onBindViewHolder casts it unchecked.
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
        (holder as ScorePlusCourseViewHolder).bind(position, items[position] as ScorePlusCourse)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ScorePlusCourseRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The adapter's one view model is shared by every holder.
        return ScorePlusCourseViewHolder(binding,vm)
    }

    /**
     * Clears and then copies in place, and rebinds every visible row; giving it this same items
     * list empties it.
     */
    fun updateItems(newItems: List<Any>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    class ScorePlusCourseViewHolder(private val binding: ScorePlusCourseRowBinding,
                                    private val dVm: CourseSelectViewModel) :
            BaseViewHolder<ScorePlusCourse>(binding), LifecycleOwner {
        override fun bind(position: Int, item: ScorePlusCourse) {
            with(binding) {
                // 5: 항목, 11: 뷰모델 바인딩 변수
                setVariable(5, item)
                setVariable(11, dVm)
                // Pending bindings run at once, so a reused row shows this course before drawing.
                executePendingBindings()
            }
        }
    }
}
