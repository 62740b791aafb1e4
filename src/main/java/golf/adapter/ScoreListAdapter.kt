/*
 * Lists Score rows in one of two modes chosen by callBySearch, which updateCompletedItems sets
 * together with the data. Each holder receives the flag when it is created and binds it as its
 * group-header value. After binding, the holder sets the row's top margin and the year header's
 * padding from the header's visibility and the position. When the edit label shows, the holder
 * also ends the course name and memo at that label.
 */
package golf.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.telrerex.base.BaseViewHolder
import com.dramedex.tf1.telrerex.data.model.scorecard.Score
import com.telrerex.view.scoreplus.viewmodel.ScorePlusViewModel
import app.databinding.RowScplusScoreBinding
import app.resources.DimenRes

class ScoreListAdapter(private val vm: ScorePlusViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var callBySearch: Boolean = false
    var listCompleted: MutableList<Any> = mutableListOf()
    override fun getItemCount(): Int {
        return listCompleted.size
    }

    // A separate view type per mode keeps holders made for one mode from being reused in the other.
    override fun getItemViewType(position: Int): Int {
        return if (callBySearch) 1 else 0
    }

    /**
     * Every element must be a Score; any other type throws here, outside the holder's try block.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ScoreViewHolder).bind(position, listCompleted[position] as Score)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ScoreViewHolder(parent.context,RowScplusScoreBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),vm,callBySearch)
    }

    fun updateCompletedItems(newItems: List<Any>) {
        // The one-argument form always switches back to the non-search mode.
        updateCompletedItems(newItems,false)
    }

    fun updateCompletedItems(newItems: List<Any>,callBySearch: Boolean) {
        // The mode is set before notifyDataSetChanged, so the view types and any new holders use
        // the new flag.
        this.callBySearch = callBySearch
        listCompleted.clear()
        listCompleted.addAll(newItems)
        notifyDataSetChanged()
    }

    class ScoreViewHolder(private val context: Context, private val binding: RowScplusScoreBinding,
                          private val splusVm: ScorePlusViewModel,private val groupHeader: Boolean) :
            BaseViewHolder<Score>(binding), LifecycleOwner {
        /**
         * The margin and padding values from the inflated layout are kept so that position 0 can
         * be restored after a recycled holder was changed for a later row.
         */
        private val initialTopMargin: Int =
            (binding.rowScplusRoot.layoutParams as ViewGroup.MarginLayoutParams).topMargin
        private val initialYearPaddingTop: Int = binding.tvGroupYear.paddingTop
        private val initialYearPaddingBottom: Int = binding.tvGroupYear.paddingBottom

        override fun bind(position: Int, item: Score) {
            try {
                with(binding) {
                    // 5: 항목, 7: 뷰모델, 4: 그룹 헤더 바인딩 변수
                    setVariable(5, item)
                    setVariable(7, splusVm)
                    setVariable(4,groupHeader)
                    executePendingBindings()
                    // The root's layout params must be LinearLayoutCompat ones; otherwise the cast
                    // throws and the catch below ends the bind.
                    val params: LinearLayout.LayoutParams =
                        rowScplusRoot.layoutParams as LinearLayoutCompat.LayoutParams
                    // Visibility is read after executePendingBindings, so it reflects this item.
                    // For example, a header shown at position 3 gets the padding_top margin and
                    // only a top header padding of padding_bottom, while at position 0 it keeps
                    // its inflated padding.
                    if(tvGroupYear.isVisible){
                        params.topMargin = context.resources.getDimensionPixelSize(DimenRes.score_list_padding_top)
                        if(position>0){
                            tvGroupYear.setPadding(0,context.resources.getDimensionPixelSize(DimenRes.score_list_padding_bottom),0,0)
                        } else {
                            tvGroupYear.setPadding(0,initialYearPaddingTop,0,initialYearPaddingBottom)
                        }
                    } else if(position>0){
                        params.topMargin = context.resources.getDimensionPixelSize(DimenRes.score_list_padding_top)
                    } else {
                        params.topMargin = initialTopMargin
                    }
                    // Ending both texts at the start of the edit label keeps them to its left.
                    if(tvEditScore.isVisible){
                        (courseName.layoutParams as ConstraintLayout.LayoutParams).endToStart = tvEditScore.id
                        (roundMeno.layoutParams as ConstraintLayout.LayoutParams).endToStart = tvEditScore.id
                    }
                }
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
