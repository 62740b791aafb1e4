/*
 * Links a view model to a RecyclerView adapter. initRecyclerView attaches the adapter and layout
 * manager. The list methods copy data into the adapter and publish it through LiveData. postList
 * refreshes the adapter through the private LiveData, whose observer calls notifyDataSetChanged.
 * setList only stores and publishes. Before initRecyclerView, no adapter is changed.
 */
package com.dramedex.tf1.telrerex.domain.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.telrerex.base.BaseViewModel

abstract class RecyclerViewVM<T>(repo: Repository) : BaseViewModel(repo) {
    var baseAdapter: BaseAdapter<T>? = null
    private val onListChanged = MutableLiveData<ArrayList<T>>()
    val onListUpdated = MutableLiveData<ArrayList<T>>()

    init {
        // observeForever has no owner, so this observer is never removed automatically.
        onListChanged.observeForever { notifyDataSetChanged() }
    }

    fun initRecyclerView(recyclerView: RecyclerView, baseAdapter: BaseAdapter<T>, layoutManager: RecyclerView.LayoutManager) {
        initRecyclerView(recyclerView, baseAdapter, layoutManager, null)
    }

    fun notifyDataSetChanged() {
        baseAdapter?.notifyDataSetChanged()
    }

    /**
     * postValue delivers on the main thread later, so the refresh comes after this call returns.
     */
    fun postList(arrayList: ArrayList<T>) {
        baseAdapter?.setArrayList(arrayList)
        onListChanged.postValue(arrayList)
        onListUpdated.postValue(arrayList)
    }

    fun setList(arrayList: ArrayList<T>) {
        baseAdapter?.setArrayList(arrayList)
        onListUpdated.postValue(arrayList)
    }

    fun getList(): ArrayList<T>? {
        return baseAdapter?.arrayList
    }

    fun initRecyclerView(
        recyclerView: RecyclerView,
        baseAdapter: BaseAdapter<T>,
        layoutManager: RecyclerView.LayoutManager,
        arrayList: ArrayList<T>?
    ) {
        this.baseAdapter = baseAdapter
        recyclerView.adapter = this.baseAdapter
        recyclerView.layoutManager = layoutManager
        arrayList?.let { postList(it) }
    }
}
