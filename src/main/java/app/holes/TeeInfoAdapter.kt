/*
 * Renders tee boxes as a row of coloured bar segments, each labelled with its distance. The first
 * row uses a start-cap background, the last an end-cap, and every row in between a middle
 * background. Each row then tints that background with its tee colour. setMeterYard writes the
 * unit to every tee and to NormevelActivity._M_Y, then rebinds all rows.
 */
package app.holes

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NormevelTeeInfoItemBinding
import app.resources.DrawableIds2
import app.resources.LayoutIds
import com.dramedex.tf1.telrerex.data.model.Tee
import com.dramedex.tf1.telrerex.view.normevel.NormevelActivity
import java.util.Locale

class TeeInfoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var tees:ArrayList<Tee> = arrayListOf()

    override fun getItemCount(): Int = tees.size

    /**
     * onCreateViewHolder only creates TeeViewHolder, so the casts hold; a single tee gets the
     * start cap because position 0 is checked first.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tee = tees[position]
        if (position == 0) (holder as TeeViewHolder).bindViewHolderStart(tee)
        else if (position == tees.size-1) (holder as TeeViewHolder).bindViewHolderEnd(tee)
        else (holder as TeeViewHolder).bindViewHolderMiddle(tee)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    = DataBindingUtil.inflate<NormevelTeeInfoItemBinding>(
                                    LayoutInflater.from(parent.context),
                                    LayoutIds.normevel_tee_info_item,
                                    parent,
                                    false
                                )
        .let { TeeViewHolder(it) }

    /**
     * A null or empty list keeps the current tees; no path here calls notifyDataSetChanged.
     */
    fun setList(list:ArrayList<Tee>?): TeeInfoAdapter {
        if (!list.isNullOrEmpty()) this.tees = list
        return this
    }

    fun setMeterYard(meterYard:String) {
        tees.forEach { it.meterYard = meterYard }
        NormevelActivity._M_Y = meterYard
        notifyDataSetChanged()
    }

    inner class TeeViewHolder(val viewBinding:NormevelTeeInfoItemBinding)
        : RecyclerView.ViewHolder(viewBinding.root){

        private fun applyTeeColor(tee:Tee) {
            // Reads the shape just set by the bind method; mutate keeps this tint from reaching
            // other views that use the same drawable resource.
            with(viewBinding.teeColor.background.mutate() as GradientDrawable) {
                try {
                    this.setColor(Color.parseColor(tee.teeColor))
                    // The stroke is the fill colour with alpha 1A prefixed, so #FF0000 becomes
                    // #1AFF0000; colours ending in ffffff use #eeeeee instead, and a colour that
                    // fails to parse skips the distance update.
                    this.setStroke(4, tee.teeColor.replace("#", "#1A")
                            .let { Color.parseColor(if (tee.teeColor.lowercase(Locale.ROOT).endsWith("ffffff")) "#eeeeee" else it) } )
                    // For "y" the metre value is scaled and truncated, so 150 becomes 164y; any
                    // other unit leaves it unchanged, e.g. 150m.
                    viewBinding.teeDistance.text = (tee.distance * (if(tee.meterYard == "y") 1.09361 else 1.0)).toInt().toString()+tee.meterYard
                } catch (e: Exception) {e.printStackTrace()}
            }
        }
        fun bindViewHolderStart(tee:Tee){
            viewBinding.teeColor.setBackgroundResource(DrawableIds2.normevel_teebox_bar_start)
            applyTeeColor(tee)
        }

        fun bindViewHolderEnd(tee:Tee){
            viewBinding.teeColor.setBackgroundResource(DrawableIds2.normevel_teebox_bar_end)
            applyTeeColor(tee)
        }

        fun bindViewHolderMiddle(tee:Tee){
            viewBinding.teeColor.setBackgroundResource(DrawableIds2.normevel_teebox_bar_middle)
            applyTeeColor(tee)
        }
    }
}
