/*
 * Base view model that gives subclasses a repository, an Rx disposable bag that is cleared in
 * onCleared, and two LiveData channels: onError for failed responses and clickListener for view
 * clicks.
 */
package com.telrerex.base

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dramedex.tf1.telrerex.domain.mvvm.ActionDataHolder
import com.dramedex.tf1.telrerex.domain.mvvm.ErrorMsg
import com.dramedex.tf1.telrerex.domain.mvvm.Repository
import io.reactivex.disposables.CompositeDisposable

open class BaseViewModel() : ViewModel() {

    /**
     * Assigned only by the secondary constructor; after the no-argument constructor it must be set
     * before it is read.
     */
    lateinit var repo : Repository

    val disposables: CompositeDisposable = CompositeDisposable()
    val onError: MutableLiveData<ErrorMsg> = MutableLiveData()
    val clickListener: MutableLiveData<ActionDataHolder<*>?> = MutableLiveData()

    constructor(repo : Repository) : this() {
        this.repo = repo
    }

    /**
     * Use as a filter: an error response posts to onError and returns false, and any other
     * response returns true.
     */
    fun filterErrorDefault(response: Response): Boolean {
        return if (response.isError) {
            onError.postValue(ErrorMsg("애러 메시지", response))
            false
        } else true
    }

    fun <T> setOnClickListener(view: View, `object`: T) {
        val holder = ActionDataHolder(view, `object`)
        // The holder is built once, so every click on this view posts the same view-and-object
        // instance.
        view.setOnClickListener { view1: View -> postClick(this, holder, view1) }
    }


    private fun postClick(model: BaseViewModel, holder: ActionDataHolder<*>, view: View) {
        model.clickListener.postValue(holder)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
