/*
 * Shows a scrollable list of NormevelHole items, each drawn by the normevelImg view inside a
 * HoleViewHolder. setHoleList supplies the data. onBindViewHolder binds one hole per holder and
 * records that holder in viewHolderCache, and later location, unit, listener, reset and replace
 * calls reach rows only through that cache. Lookups match a hole on both courseSeq and holeNo.
 */
package app.holes

import android.location.Location
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NormevelAdapterItemBinding
import app.resources.LayoutIds
import com.dramedex.tf1.telrerex.data.model.Hole
import com.dramedex.tf1.telrerex.data.model.NormevelHole
import com.dramedex.tf1.telrerex.view.normevel.NormevelView

class NormevelAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // 주의: 홀번호가 인덱스는 아님
    var holes:ArrayList<NormevelHole> = arrayListOf()
    /**
     * Only onBindViewHolder adds to this list, one entry per bind, including repeat binds of the
     * same holder; findViewHolder returns the first entry whose bound hole matches.
     */
    var viewHolderCache = ArrayList<HoleViewHolder>()
    var viewListener:NormevelView.OnEventListener? = null
    var meterYard:String = "m"
    /**
     * Null until the adapter is attached, so until then positionToHole returns its match without
     * scrolling.
     */
    var reView:RecyclerView? = null

    override fun getItemCount(): Int  = holes.size

    /**
     * Holders enter the cache only after bind has set ydHole, which reset dereferences to redraw
     * the lines.
     */
    fun initView(){
        for (itm in viewHolderCache){
            itm.reset()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        reView = recyclerView
    }

    fun getNormevelHole(position:Int):NormevelHole? {
        return try {
            holes[position]
        } catch (e:Exception) {
            e.printStackTrace(); null
        }
    }

    /**
     * A null or empty list is ignored, so the previous holes stay shown and no refresh is
     * requested.
     */
    fun setHoleList(holeList:ArrayList<NormevelHole>?){
        if (!holeList.isNullOrEmpty()) {
            this.holes = holeList
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HoleViewHolder) {
            val yd = holes[position]
            holder.bind(yd)
            viewHolderCache.add(holder)
            // Re-applied on every bind so holders created after setNormevelViewListener also get
            // the listener.
            if (viewListener != null) holder.setOnListener(viewListener!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    = DataBindingUtil.inflate<NormevelAdapterItemBinding>(
                                    LayoutInflater.from(parent.context),
                                    LayoutIds.normevel_adapater_item,
                                    parent,
                                    false
                                )
        .let { HoleViewHolder(it) }


    /**
     * Returns the position of the first hole matching both courseSeq and holeNo; with no match it
     * returns 0, the same value as a match on the first item.
     */
    fun findHoleIndex(seq:Long, hole:Int) : Int = holes
            .withIndex()
            .filter { (_, itm)-> (itm.hole?.let { it.courseSeq == seq }?:false) && (itm.hole?.let { it.holeNo == hole }?:false) }
        .map { it.index }
        .firstOrNull()?:0

    /**
     * Uses the same match as findHoleIndex, but reports no match as null and scrolls the attached
     * list to the found position.
     */
    fun positionToHole(hole: Hole?) : NormevelHole? {
        if (hole == null) return null
        val index = holes.withIndex()
            .filter { (_, itm)-> (itm.hole?.courseSeq == hole.courseSeq) && (itm.hole?.holeNo == hole.holeNo) }
            .map { it.index }
            .firstOrNull() ?: return null
        reView?.scrollToPosition(index)
        return holes[index]
    }

    fun findViewHolder(seq:Long, hole:Int) : HoleViewHolder?{
        for(v in viewHolderCache){
            if(v.ydHole?.hole != null
                && (v.ydHole?.hole?.let { it.courseSeq == seq }?:false)
                && (v.ydHole?.hole?.let { it.holeNo == hole }?:false)
            ) return v
        }
        return null
    }

    /**
     * A null hole becomes the pair -1L and -1, so the lookup succeeds only if a bound hole carries
     * those values.
     */
    fun findViewHolder(hole:Hole?) = findViewHolder(hole?.courseSeq?:-1L, hole?.holeNo?:-1)

    /**
     * Only the holder bound to the given hole gets the location; if that hole has not been bound
     * yet, nothing changes.
     */
    fun onChangeLocation(loc:Location, hole:Hole?){
        if (holes.isNotEmpty()) {
            findViewHolder(hole)?.onChangeLocation(loc)
        }
    }

    /**
     * When holes is non-empty, pos must lie in 0 until holes.size, since holes[pos] is read before
     * the holder lookup.
     */
    fun replaceView(pos:Int){
        if (holes.isNotEmpty()) {
            findViewHolder(holes[pos].hole)?.replace()
        }
    }

    fun onChangeLocation(loc: Location) {
        if (holes.isNotEmpty()) {
            for (v in viewHolderCache) v.onChangeLocation(loc)
        }
    }

    fun setNormevelViewListener(listener:NormevelView.OnEventListener?) {
        this.viewListener = listener
        for (v in viewHolderCache) v.setOnListener(listener)
    }

    fun toggleYardMeter(ym:String){
        meterYard = ym
        for (v in viewHolderCache) v.toggleYardMeter(ym)
    }

    inner class HoleViewHolder(val viewBinding:NormevelAdapterItemBinding) : RecyclerView.ViewHolder(viewBinding.root){
        var ydHole:NormevelHole? = null

        fun bind(yd:NormevelHole){
            ydHole = yd
            viewBinding.normevelImg.loadResourses(yd)
        }

        fun onChangeLocation(loc:Location) = viewBinding.normevelImg.onChangeLocation(loc)

        fun replace() = viewBinding.normevelImg.replace()

        fun reset() {
            viewBinding.normevelImg.resetLines(ydHole!!)
            viewBinding.normevelImg.requestLayout()
        }

        fun setOnListener(listener: NormevelView.OnEventListener?) { viewBinding.normevelImg.listener = listener }

        fun toggleYardMeter(ym:String) = viewBinding.normevelImg.toggleMeterOrYard(ym)
    }
}
