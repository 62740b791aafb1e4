package com.dramedex.tf1.telrerex.view.main.viewmodel

import android.content.Intent
import android.view.View
import app.resources.ViewIds
import com.dramedex.tf1.telrerex.view.search_v2.VXSearchMainActivity
import com.telrerex.helper.LogHelper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.common.model.SelectableItem
import app.util.AppUtils
import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.Earlybird
import com.dramedex.tf1.telrerex.data.model.Hash
import com.dramedex.tf1.telrerex.data.model.PopNotification
import com.dramedex.tf1.telrerex.data.model.RaffleContents
import com.dramedex.tf1.telrerex.data.model.main.Areas
import com.dramedex.tf1.telrerex.data.model.main.MPrefer
import com.dramedex.tf1.telrerex.data.model.main.MainCashBackContents
import com.dramedex.tf1.telrerex.data.model.main.QuickMenuContent
import com.dramedex.tf1.telrerex.view.main.adapter.home.HomeAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.dramedex.tf1.telrerex.data.model.main.MainHeaderPaymentData
import com.dramedex.tf1.telrerex.data.model.main.MainHeaderQuickMenuData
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

    /** The home header: the personalisation flag ("show" shows the payment banner and the phrase) and the header rows' data. */
    val mainHeaderPersonalizationData: MutableState<String?> = mutableStateOf(null)
    val mainHeaderPaymentData: MutableState<Any?> = mutableStateOf(MainHeaderPaymentData())
    val mainHeaderPaymentBannerShow: MutableState<Any?> = mutableStateOf(false)
    val mainHeaderPersonalizationBannerShow: MutableState<Any?> = mutableStateOf(false)
    val mainHeaderQuickMenuData: MutableState<Any?> = mutableStateOf(MainHeaderQuickMenuData())

    /** Whether the recommendation row shows its location tooltip; the row clears it. */
    val dataShowLocationTooltip: MutableLiveData<Boolean> = MutableLiveData(false)

    /** HomeAdapter's rows, built from the latest main list. */
    val mainRows: MutableLiveData<ArrayList<SelectableItem>> = MutableLiveData()

    /** Requests the main list; the answer is kept for the home rows and handed to onLoaded. */
    fun requestMainList(onLoaded: Consumer<Response>) {
        requestMainList(act, null, Consumer<Response> { response ->
            if (response.data is JsonObject) {
                StaticDataHelper.getInstance().mainResultJsonObject = response.data as JsonObject
                setMainList(response.data as JsonObject)
            }
            StaticDataHelper.getInstance().setMainRefresh(false)
            onLoaded.accept(response)
        })
    }

    /**
     * Sets the header states and the rows from the main list: the header first, then each part the
     * answer holds, in HomeAdapter.VIEW_TYPE order; the tag rows (hash) by their orderNum.
     */
    fun setMainList(json: JsonObject) {
        val gson = Gson()
        fun <T> read(key: String, type: TypeToken<T>): T? =
            if (json.has(key) && !json.get(key).isJsonNull) gson.fromJson<T>(json.get(key), type.type) else null

        val payments = read("popNotification", object : TypeToken<ArrayList<PopNotification>>() {}) ?: ArrayList()
        mainHeaderPaymentData.value = MainHeaderPaymentData(payments)
        mainHeaderPaymentBannerShow.value = payments.isNotEmpty()
        val quickMenu = read("quickMenu", object : TypeToken<ArrayList<QuickMenuContent>>() {}) ?: ArrayList()
        mainHeaderQuickMenuData.value = MainHeaderQuickMenuData(
            ArrayList(quickMenu.filter { it.rowNum <= 1 }.sortedBy { it.colNum }),
            ArrayList(quickMenu.filter { it.rowNum > 1 }.sortedBy { it.colNum })
        )
        mainHeaderPersonalizationBannerShow.value = personalPhrase.value.list.isNotEmpty()
        mainHeaderPersonalizationData.value = if (payments.isNotEmpty() || personalPhrase.value.list.isNotEmpty()) "show" else null

        val rows = ArrayList<SelectableItem>()
        rows.add(SelectableItem(json, HomeAdapter.VIEW_TYPE.HEADER.value))
        read("prefer", object : TypeToken<MPrefer>() {})?.takeIf { it.list.isNotEmpty() }?.let {
            rows.add(SelectableItem(it, HomeAdapter.VIEW_TYPE.RECOMMEND.value))
        }
        read("areas", object : TypeToken<ArrayList<Areas>>() {})?.takeIf { it.isNotEmpty() }?.let {
            rows.add(SelectableItem(it, HomeAdapter.VIEW_TYPE.AREA.value))
        }
        read("earlybird", object : TypeToken<ArrayList<Earlybird>>() {})?.let {
            val item = AppUtils.filterExistInStaticData(it, HomeAdapter.VIEW_TYPE.EARLY_BIRD.value)
            if ((item.content as ArrayList<*>).isNotEmpty()) rows.add(item)
        }
        read("hash", object : TypeToken<ArrayList<Hash>>() {})?.sortedBy { it.orderNum }?.forEach { hash ->
            val viewType = HomeAdapter.getViewType(hash.type)
            if (viewType >= 0 && hash.getHashList().isNotEmpty()) rows.add(SelectableItem(hash, viewType))
        }
        read("special", object : TypeToken<ArrayList<Earlybird>>() {})?.let {
            val item = AppUtils.filterExistInStaticData(it, HomeAdapter.VIEW_TYPE.SPECIAL.value)
            if ((item.content as ArrayList<*>).isNotEmpty()) rows.add(item)
        }
        read("banner", object : TypeToken<ArrayList<Banner>>() {})?.takeIf { it.isNotEmpty() }?.let {
            rows.add(SelectableItem(it, HomeAdapter.VIEW_TYPE.EVENT_AUTOSWIPE.value))
        }
        read("raffleContents", object : TypeToken<RaffleContents>() {})?.takeIf { !it.list.isNullOrEmpty() }?.let {
            rows.add(SelectableItem(it, HomeAdapter.VIEW_TYPE.OFFERWALL.value))
        }
        read("cashBackContents", object : TypeToken<MainCashBackContents>() {})?.let {
            rows.add(SelectableItem(it, HomeAdapter.VIEW_TYPE.CASHBACK.value))
        }
        mainRows.value = rows
    }

    /** The personalised rows come with the main list, so it is fetched again. */
    fun requestPersonalizationData() {
        act.mainFragment.mainGolfResFragment?.onRefreshData()
    }

    /** The search bar (its frame, text or icon) opens the search screen. */
    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == ViewIds.cl_search_bar || v.id == ViewIds.tv_search || v.id == ViewIds.iv_search) {
            LogHelper.getInstance().setLog(LogHelper.EventName.main_searchbar_tap.name)
            act.startActivity(Intent(act, VXSearchMainActivity::class.java))
        }
    }
}
