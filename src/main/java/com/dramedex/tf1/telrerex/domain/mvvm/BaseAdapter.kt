/*
 * Backs a RecyclerView adapter with its own ArrayList, which sets the item count and feeds
 * subclass view holders through getItem. The attached RecyclerView is also kept.
 */
package com.dramedex.tf1.telrerex.domain.mvvm

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T>() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var clickListener: View.OnClickListener? = null
    var recyclerView: RecyclerView? = null
    val arrayList = ArrayList<T>()


    /**
     * Indexes the list directly, so a position outside 0..size-1 throws rather than returning
     * null.
     */
    protected fun getItem(position: Int): T? {
        return arrayList[position]
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    abstract inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(itemModel: T?)
    }

    /**
     * Copies the entries into the owned list instead of keeping the caller's reference, and makes
     * no notify call itself.
     */
    fun setArrayList(arrayList: ArrayList<T>) {
        this.arrayList.clear()
        this.arrayList.addAll(arrayList)
    }
}
