/*
 * Requests the exclusive-deal list for a set of areas on an IO coroutine and publishes the parsed
 * ExclusiveDealInfo from the Main dispatcher. A non-empty areaList replaces the selection held in
 * UIExclusiveDeal's LiveData. The stored selection supplies the seq numbers sent, or the
 * first-level areas do when nothing is stored. Failures go to ErrorCodes.takeAction, and server
 * errors retry through requestSpecialPriceList.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.telrerex.base.Response
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.main.composeui.main.UIExclusiveDeal
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.AreaInfo
import com.dramedex.tf1.telrerex.data.model.exclusivedeal.ExclusiveDealInfo
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun MainResPlusViewModel.requestSpecialPriceListBlock(areaList: List<AreaInfo>) {
    var areaInfoList: List<AreaInfo>? = areaList
    try {
        // First-level areas are read on the calling thread before the coroutine starts, so the
        // fallback array is already sized to match them.
        val areaArray = StaticDataHelper.getInstance().selectFirstAreaInfos()
        var requestArray = IntArray(areaArray.size)
        lateinit var res: Response

        if(areaList.isNotEmpty()) {
            UIExclusiveDeal.selectedAreaLiveData.value = ArrayList(areaList)
            UIExclusiveDeal.uiSelectedAreaLiveData.value = ArrayList(areaList)
        }
        // Reading back from the LiveData reuses a selection made by an earlier call when areaList
        // is empty; null means no selection was ever stored.
        areaInfoList = UIExclusiveDeal.selectedAreaLiveData.value
        CoroutineScope(Dispatchers.IO).launch {
            // Without a selected area, fall back to the first-level areas
            if (areaInfoList != null) {
                // Seqs are sent in ascending order; for example, areas with seq 7, 3 and 5 give
                // [3, 5, 7].
                val arrayList:List<AreaInfo> = areaInfoList!!.sortedBy { it.seq }
                val intArray = IntArray(areaInfoList!!.size)
                arrayList.forEachIndexed { index: Int, areaInfo ->
                    intArray[index] = areaInfo.seq
                }
                res = act.specialPriceApiHelper.requestList(intArray)
            } else {
                // The fallback keeps the order that selectFirstAreaInfos returned and is not
                // sorted.
                areaArray.forEachIndexed { index: Int, areaInfo: AreaInfo ->
                    requestArray[index] = areaInfo.seq
                }
                res = act.specialPriceApiHelper.requestList(requestArray)
            }

            if (res.isError) {
                withContext(Dispatchers.Main) {
                    ErrorCodes.takeAction(act, res.error) {
                        // The retry calls requestSpecialPriceList rather than this method, so the
                        // area list is not passed again.
                        if(ErrorCodes.isServerError(res.error)) {
                            requestSpecialPriceList()
                        }
                    }
                    isProgress.value = false
                }
                return@launch
            }
            if (res.data != null) {
                val jsonObject = res.data as JsonObject
                // Parsing and publishing run on Main, so observers receive
                // exclusiveDealInfoLiveData updates there.
                withContext(Dispatchers.Main) {
                    isProgress.value = false
                    val exclusiveDealInfo = Gson().fromJson<ExclusiveDealInfo>(
                        jsonObject.toString(),
                        object : TypeToken<ExclusiveDealInfo>() {
                        }.type
                    )
                    exclusiveDealInfoLiveData.value = exclusiveDealInfo
                }
            } else {
                // Null data only ends progress and leaves exclusiveDealInfoLiveData unchanged.
                withContext(Dispatchers.Main) {
                    isProgress.value = false
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Only failures raised before launch reach this catch, such as in selectFirstAreaInfos or
        // the selection updates. An empty JsonObject is passed as the error.
        CoroutineScope(Dispatchers.Main).launch {
            isProgress.value = false
            ErrorCodes.takeAction(act, JsonObject()) { requestSpecialPriceList() }
        }
    }
}
