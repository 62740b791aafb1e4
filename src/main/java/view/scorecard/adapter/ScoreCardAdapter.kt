/*
 * Shows a bottom-sheet list of mixed items. Each item is inflated into the same row binding and
 * handed to ScoreCardViewHolder together with the view model, and the holder decides how to draw
 * and handle a course or tee entry.
 */
package view.scorecard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrerex.base.BaseViewHolder
import com.telrerex.view.scorecard.viewmodel.ScoreCardModifyViewModel
import app.databinding.RowScScorecardModifyBottomsheetBinding
import db.BottomSheetClickListener

class ScoreCardAdapter(
    private val vm: ScoreCardModifyViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: MutableList<Any> = mutableListOf()

    var itemClickListener: BottomSheetClickListener? = null

    fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * There is only one view type, so onCreateViewHolder ignores viewType and every row uses the
     * same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<Any>).bind(position, items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ScoreCardViewHolder(
            this, vm, RowScScorecardModifyBottomsheetBinding.inflate(
                LayoutInflater.from(
                    parent.getContext()
                ), parent, false
            )
        )
    }

    /**
     * Refills the existing list object in place. notifyDataSetChanged then rebinds every visible
     * row, since no per-item difference is computed.
     */
    fun updateItems(newItems: List<Any>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }
}
