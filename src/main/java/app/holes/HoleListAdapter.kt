/*
 * Shows a list of Hole rows in a RecyclerView, one HoleViewHolder per item. setList stores the
 * caller's list as the backing data, and setOnClick stores a single listener. Each bind attaches
 * that listener to the row's holeSelect view and puts the Hole in the view's tag. A listener set
 * after rows are bound reaches only rows bound later.
 */
package app.holes

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NormevelHoleItemBinding
import app.resources.R
import com.dramedex.tf1.telrerex.data.model.Hole
import java.util.ArrayList

class HoleListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var holes: ArrayList<Hole> = ArrayList()
    private var clickListener: View.OnClickListener? = null

    override fun getItemCount(): Int =
        holes.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val hole = holes[position]
        (holder as HoleViewHolder).bindViewHolder(hole, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<NormevelHoleItemBinding>(LayoutInflater.from(parent.context), R.LayoutIds.normevel_hole_item, parent, false)
        return HoleViewHolder(binding)
    }

    /**
     * Returns the adapter itself so calls can be chained. The list object itself is kept, so later
     * changes the caller makes to it appear on the next bind.
     */
    fun setList(list: ArrayList<Hole>): HoleListAdapter {
        return this.apply {
            holes = list
        }
    }

    fun setOnClick(clickListener: View.OnClickListener) {
        this.clickListener = clickListener
    }

    inner class HoleViewHolder(private val binding: NormevelHoleItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val viewBinding: NormevelHoleItemBinding
            get() = binding

        fun bindViewHolder(hole: Hole, position: Int) {
            viewBinding.apply {
                // A course header (top padding plus name) appears only on the hole marked
                // uiFirstCourse. The divider line is also skipped at position 0, so the first row
                // never has a line above it.
                paddingFirst.visibility = if (hole.uiFirstCourse) View.VISIBLE else View.GONE
                lineFirst.visibility =
                    if (hole.uiFirstCourse && position != 0) View.VISIBLE else View.GONE
                courseName.text = if (hole.uiFirstCourse) hole.courseName.toString() else ""
                // Dims the course name to 70% opacity when the hole is part of the round.
                courseName.alpha = if (hole.isInRound) 0.7f else 1.0f
                paddingLast.visibility =
                    if (position + 1 == holes.size) View.VISIBLE else View.GONE
                holeNo.text = "${hole.holeNo}H"
                // The current hole is shown bold green and every other hole medium dark gray. Both
                // branches set the typeface and color because recycled views keep whatever style
                // they had before.
                if (hole.uiholeNow) {
                    holeNo.apply {
                        typeface = ResourcesCompat.getFont(context, R.FontRes.spoqa_bold)
                        setTextColor(Color.parseColor("#03C75B"))
                    }
                } else {
                    holeNo.apply {
                        typeface = ResourcesCompat.getFont(context, R.FontRes.spoqa_medium)
                        setTextColor(Color.parseColor("#272833"))
                    }
                }
                // The tag carries the Hole, so the one shared listener can tell which hole was
                // tapped.
                holeSelect.tag = hole
                holeSelect.setOnClickListener(clickListener)
            }
        }
    }
}
