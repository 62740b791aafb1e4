/*
 * Shows reopen time slots in a RecyclerView and lets the user toggle them, keeping the running
 * selection in the shared CommonViewModel. The adapter owns one list, filled by setItems or
 * emptied by notifyRemoveAll, and each row binds a ReOpenAlarmList whose selected flag drives the
 * row background and title color. A click flips that flag and updates three view-model values
 * together: the bit sum, the selected count and the space-separated label text. The count is
 * capped at maxAlarmBookTimeCnt, with a toast and the showUser3SelectTextOF flag. Because
 * selection is stored on the items, it survives row recycling and rebinding.
 */
package app.midazo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.resources.ColorRes
import app.resources.DrawableIds2
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.dramedex.tf1.telrerex.data.model.advance_reservation.ReOpenAlarmList

class MidazoReopenRowAdapter (val vm: CommonViewModel) : androidx.recyclerview.widget.RecyclerView.Adapter<MidazoReopenRowAdapter.ReopenRowViewHolder>() {
    val TAG: String = "MidazoReopenRowAdapter"

    /**
     * Holds references to the caller's item objects, so toggling selected here changes those same
     * objects.
     */
    var itemList: ArrayList<ReOpenAlarmList> = ArrayList()

    override fun getItemCount() = itemList.size

    /**
     * Signals removal of the old rows, then replaces the contents; null leaves the list empty. The
     * caller's list object is not kept, so later additions to it do not reach the adapter.
     */
    fun setItems(items: ArrayList<ReOpenAlarmList>?) {
        notifyItemRangeRemoved(0, itemList.size)
        itemList.clear()
        items?.let {
            itemList.addAll(it)
        }
        notifyDataSetChanged()
    }

    /**
     * notifyDataSetChanged makes the RecyclerView rebind every visible row.
     */
    fun notifyRemoveAll(){
        itemList.clear()
        notifyDataSetChanged()
    }

    inner class ReopenRowViewHolder(view : View) : RecyclerView.ViewHolder(view) {
        val view = itemView
        /**
         * Nullable because findViewById returns null when the layout lacks the id; every use goes
         * through ?. so a missing view is skipped.
         */
        var tv_title: TextView? = null
        var cl_row: ConstraintLayout? = null


        init {
            tv_title = itemView.findViewById(ViewIds.tv_title)
            cl_row = itemView.findViewById(ViewIds.cl_row)
        }

        /**
         * The stored selected state is applied first, so a recycled row never keeps the previous
         * item's colors.
         */
        fun bind(item: ReOpenAlarmList) {
            try {
                if(item.selected) {
                    cl_row?.setBackgroundResource(DrawableIds2.bg_row_selected_midazo_noopen_popup2)
                    tv_title?.setTextColor(itemView.context.getColor(ColorRes.COLOR_GRAY_1000))
                } else {
                    cl_row?.setBackgroundResource(DrawableIds2.bg_row_all_midazo_noopen_popup)
                    tv_title?.setTextColor(itemView.context.getColor(ColorRes.COLOR_GRAY_500))
                }

                // The first two characters of startTime are the hour, so "09:30" gives 9 and the
                // title "9시대". A null startTime leaves the old title. A short or non-numeric value
                // throws, and because one try wraps the whole bind, the tag and listener below are
                // then never set.
                item.startTime?.substring(0, 2)?.let {
                    tv_title?.text = """${it.toInt()}시대"""
                }

                // The listener reads the item back from the tag rather than from the bind
                // parameter, so it always acts on whatever this row was bound to last.
                cl_row?.tag = item
                cl_row?.setOnClickListener {
                    try {
                        val item: ReOpenAlarmList = it.tag as ReOpenAlarmList
                        if(!item.selected) {
                            // Refuse the selection once the maximum count is reached
                            if(vm.selectAlarmBookTimeCnt >= vm.maxAlarmBookTimeCnt) {
                                // The flag is set before the early return, so the check at the end
                                // of the handler, which could clear it, does not run.
                                vm.showUser3SelectTextOF.set(true)
                                Toast.makeText(itemView.context,  itemView.context.getString(StringResources.midazo_reopen_popup_3_select), Toast.LENGTH_SHORT).show()
                                return@setOnClickListener
                            }

                            // Selecting adds bookTimeBit and deselecting subtracts it, so toggling
                            // an item twice restores the sum. For example, selecting bits 2 and 8
                            // gives 10, and deselecting 2 then gives 8.
                            item.selected = true
                            vm.alarmBookTimebitSum += item.bookTimeBit
                            vm.selectAlarmBookTimeCnt++

                            item.startTime?.substring(0, 2)?.let {
                                // Each label ends with a space, so after selecting 9 and 13 the
                                // text reads "9시대 13시대 ".
                                val selectConcatTime = """${it.toInt()}시대 """
                                if(vm.selectTimeText.isNullOrEmpty()) {
                                    vm.selectTimeText = selectConcatTime
                                }else {
                                    vm.selectTimeText += selectConcatTime
                                }
                            }

                            cl_row?.setBackgroundResource(DrawableIds2.bg_row_selected_midazo_noopen_popup2)

                            tv_title?.setTextColor(itemView.context.getColor(ColorRes.COLOR_GRAY_1000))


                        }else {
                            item.selected = false
                            vm.alarmBookTimebitSum -= item.bookTimeBit
                            vm.selectAlarmBookTimeCnt--

                            item.startTime?.substring(0, 2)?.let {
                                val label = """${it.toInt()}시대"""
                                // Splits on spaces, drops empty pieces, removes the first matching
                                // label and rejoins the rest, each with a trailing space. "9시대
                                // 13시대 " minus "9시대" gives "13시대 ", and removing the last label
                                // gives an empty string, not null.
                                val remaining = (vm.selectTimeText ?: "").split(" ").filter { t -> t.isNotEmpty() }.toMutableList()
                                remaining.remove(label)
                                vm.selectTimeText = remaining.joinToString("") { t -> "$t " }
                            }

                            cl_row?.setBackgroundResource(DrawableIds2.bg_row_all_midazo_noopen_popup)
                            tv_title?.setTextColor(itemView.context.getColor(ColorRes.COLOR_GRAY_500))

                        }

                        // Any click that gets this far and leaves the count below the maximum
                        // clears the warning. For example, with a maximum of 3, deselecting drops
                        // the count from 3 to 2.
                        if(vm.selectAlarmBookTimeCnt < vm.maxAlarmBookTimeCnt) {
                            vm.showUser3SelectTextOF.set(false)
                        }
                    } catch (e: Exception) {
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Any error in the lookup or the bind is swallowed, and the row keeps whatever it showed
     * before.
     */
    override fun onBindViewHolder(holder: ReopenRowViewHolder, position: Int) {
        try {
            val item: ReOpenAlarmList = itemList[position]
            holder.bind(item)
        } catch (e: Exception) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReopenRowViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so that the layout's root params are resolved against it.
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.row_elritro_reopen_popup2, parent, false)
        return ReopenRowViewHolder(view)
    }
}
