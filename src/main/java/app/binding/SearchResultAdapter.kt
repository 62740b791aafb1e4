/*
 * Shows a list of SchoolData in a RecyclerView, one row_profile_search row per item, with the
 * school name followed by its region in parentheses. setItems swaps the whole list and triggers a
 * full refresh. Each holder looks up its text view once, when it is created.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import com.dramedex.tf1.telrerex.data.model.profile.SchoolData

class SearchResultAdapter : RecyclerView.Adapter<SearchResultAdapter.SearchResultViewHolder>() {

    var itemList: ArrayList<SchoolData> = ArrayList()

    override fun getItemCount(): Int {
        return itemList.size
    }

    fun setItems(list: ArrayList<SchoolData>) {
        notifyItemRangeRemoved(0, list.size)
        itemList.clear()
        itemList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SearchResultAdapter.SearchResultViewHolder, position: Int) {
        // For example, a school named Hana in region Seoul is shown as Hana(Seoul).
        if(itemList.size > 0 && itemList[position] != null)
        {
            holder?.tvSearch?.text = itemList[position].schoolName + "(" + itemList[position].region + ")"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultAdapter.SearchResultViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_profile_search, parent, false)
        return SearchResultViewHolder(view)
    }

    class SearchResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvSearch:TextView? = null

        init {
            tvSearch = itemView.findViewById(R.id.tv_search) as TextView
        }
    }
}
