/*
 * Keeps its own copy of the score list and chooses the view type from each item's sType: banner
 * rows use ScorecardBannerBinding and player rows use ScorecardRowBinding. On bind, both kinds get
 * the item and the ViewModel and route clicks to vm.onClick with a tag on the clicked view. Player
 * rows also rebuild their course rows from item.player.courses every time they bind.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ScorecardBannerBinding
import app.databinding.ScorecardCourseRowBinding
import app.databinding.ScorecardRowBinding
import com.dramedex.tf1.telrerex.data.model.scorecard.ScoreDetailType
import com.dramedex.tf1.telrerex.data.model.scorecard.UserScore
import com.telrerex.view.scorecard.viewmodel.ScoreCardViewModel

/**
 * Rows of the scorecard detail: one card per player with a row per course (hole, par, score and
 * putt lines), and a banner row after the last player. A tap on a card's top toggles its body
 * through vm.onClick.
 */
class ScoreDetailAdapter<T>(val vm: ScoreCardViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter owns this list; updateItems replaces it as a whole.
     */
    private val items = ArrayList<UserScore>()

    fun updateItems(list: List<UserScore>) {
        items.clear()
        items.addAll(list)
        // Redraws every row, since the new list may differ in size and order.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (items[position].sType == ScoreDetailType.VTTPE_BANNER) TYPE_BANNER else TYPE_PLAYER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_BANNER) BannerHolder(ScorecardBannerBinding.inflate(inflater, parent, false))
        else PlayerHolder(ScorecardRowBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Writes the row's current position into the item on each bind, so after a reorder the
        // value follows the row.
        item.index = position
        when (holder) {
            is BannerHolder -> holder.binding.apply {
                this.item = item
                this.vm = this@ScoreDetailAdapter.vm
                // The banner's tag is its banner data, while a player card's tag is the UserScore.
                // vm.onClick gets different tag types depending on which view was clicked.
                clBanner.tag = item.banner
                clBanner.setOnClickListener { v -> this@ScoreDetailAdapter.vm.onClick(v) }
                executePendingBindings()
            }
            is PlayerHolder -> holder.binding.apply {
                this.item = item
                this.vm = this@ScoreDetailAdapter.vm
                llScoreTopLayout.tag = item
                llScoreTopLayout.setOnClickListener { v -> this@ScoreDetailAdapter.vm.onClick(v) }
                // Open or closed state lives on the item, not the holder, so a recycled holder
                // shows the state of its new item.
                scoreBody.visibility = if (item.isOpen) View.VISIBLE else View.GONE
                // Clears the course rows left from the holder's previous item. Without this, rows
                // would pile up on each rebind.
                llCourses.removeAllViews()
                val inflater = LayoutInflater.from(llCourses.context)
                item.player.courses.forEachIndexed { i, course ->
                    val row = ScorecardCourseRowBinding.inflate(inflater, llCourses, false)
                    row.item = course
                    row.vm = this@ScoreDetailAdapter.vm
                    row.position = i
                    row.executePendingBindings()
                    llCourses.addView(row.root)
                }
                // Applies the bindings now rather than on the next frame, so the row is measured
                // with its real content.
                executePendingBindings()
            }
        }
    }

    class BannerHolder(val binding: ScorecardBannerBinding) : RecyclerView.ViewHolder(binding.root)
    class PlayerHolder(val binding: ScorecardRowBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * View-type keys returned by getItemViewType and checked in onCreateViewHolder.
         */
        const val TYPE_PLAYER = 0
        const val TYPE_BANNER = 1
    }
}
