package com.dramedex.tf1.telrerex.view.main.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.adapter.home.AreaAdapter
import com.google.gson.JsonObject
import com.telrerex.base.Response
import com.telrerex.helper.StaticDataHelper
import io.reactivex.functions.Consumer

/**
 * The golf-booking page of home: the main list (v4/main) and the area time-of-day selection.
 */
class MainGolfResFgViewModel(act: MainActivityKt) : CommonViewModel(act) {

    var act: MainActivityKt = act

    /** The selected area time-of-day tab (an AreaAdapter.VIEW_TYPE value), as text. */
    var selectAreaTypeOF: ObservableField<String> = ObservableField(AreaAdapter.VIEW_TYPE.ALL.value.toString())

    /** Requests the main list; the answer is kept for the home rows and handed to onLoaded. */
    fun requestMainList(onLoaded: Consumer<Response>) {
        requestMainList(act, null, Consumer<Response> { response ->
            if (response.data is JsonObject) {
                StaticDataHelper.getInstance().mainResultJsonObject = response.data as JsonObject
            }
            StaticDataHelper.getInstance().setMainRefresh(false)
            onLoaded.accept(response)
        })
    }

    /** The personalised rows come with the main list, so it is fetched again. */
    fun requestPersonalizationData() {
        act.mainFragment.mainGolfResFragment?.onRefreshData()
    }

    override fun onClick(v: View) {
        super.onClick(v)
    }
}
