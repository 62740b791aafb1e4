/*
 * Row view model for the bookmarked-course list. Taps on a course open its detail screen at the
 * week calendar's focused date. The tee-time button toggles the row: it collapses if the nested
 * list is showing, otherwise it loads the list from the server. requestMidazoList shows progress,
 * runs the repository call on the io scheduler and parses the reply on the main thread. It copies
 * membership info onto each tee time and hands the wrapped list to the consumer.
 * onMidazoListLoaded then stores the list on the BookmarkGf, updates the remaining-team label and
 * empty flag, selects the row and redraws the adapter.
 */
package com.dramedex.tf1.telrerex.view.drawer.bookmark.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import model.ObservableItem
import app.fragment.BookmarkGfAdapter
import app.databinding.RowGfBookmarkBinding
import app.resources.R
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.dramedex.tf1.telrerex.data.model.GolfInfoConnector
import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.dramedex.tf1.telrerex.data.model.Midazo
import com.dramedex.tf1.telrerex.data.model.bookmark.BookmarkGf
import com.dramedex.tf1.telrerex.data.model.membership.MemberShipInfo
import com.telrerex.helper.NetworkManager
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.telrerex.view.elritro.ElriTroActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class BookmarkGfRVViewModel(val act: BaseActivity, var adapter: BookmarkGfAdapter,var binding: RowGfBookmarkBinding?) : CommonViewModel(act) {

    /**
     * Set to true when a loaded tee-time list is empty and to false otherwise; only
     * onMidazoListLoaded changes it.
     */
    var setMidazoListNothingOF: ObservableField<Boolean> = ObservableField(false)

    override fun onClick(v: View) {
        super.onClick(v)

        val id = v.id
        when (id) {
            R.id.ll_normal,R.id.ll_gf_info, R.id.gf_name -> {
                // The clicked view's tag must be an ObservableItem holding a BookmarkGf, or the
                // casts throw ClassCastException.
                val connector: GolfInfoConnector = (v.tag as ObservableItem<*> ).content as BookmarkGf
                ElriTroActivity.startActivity(act, connector.golfInfoSeq, adapter.vxWeekcalendarView?.focusDateStr)
            }

            R.id.midazo_info_btn -> {
                val mSelectableItem = v.tag as ObservableItem<*>
                // A visible nested list means this tap collapses the row: it is deselected and
                // redrawn with no network call.
                if (binding?.recyclerView?.visibility == View.VISIBLE) {
                    mSelectableItem.setSelected(false)
                    adapter.notifyDataSetChanged()
                    return
                } else {
                    val connector = mSelectableItem.content as BookmarkGf

                    // A count below 1 means there is nothing to load, so no request is made.
                    if (connector.timeCnt < 1) {
                        return
                    }

                    // The search condition belongs to the adapter and is shared by all rows, so
                    // each expand overwrites golfSeq. If the condition is null, the safe call
                    // skips it and the request posts "{}".
                    adapter.condition?.golfSeq = connector.getGolfInfoSeq()
                    requestMidazoList(adapter.condition, cr = Consumer<Any> {
                        onMidazoListLoaded(connector, this, mSelectableItem, it)
                    })
                }
            }else -> Unit
        }
    }

    private fun onMidazoListLoaded(connector: BookmarkGf, model: BookmarkGfRVViewModel, mSelectableItem: ObservableItem<*>, it: Any) {
        connector.midazoList = it as ArrayList<Any>
        // timeCnt is replaced by the real list size, so a later tap on a row that loaded zero tee
        // times returns early at the count check.
        connector.timeCnt = connector.midazoList.size
        model.binding?.gfTimeRest?.text = String.format("잔여 %s팀", connector.midazoList.size)

        if (connector.timeCnt > 0)
            model.setMidazoListNothingOF.set(false)
        else
            model.setMidazoListNothingOF.set(true)
        // The row is selected only after its data and flag are set, so the following
        // notifyDataSetChanged draws the expanded row with the new list.
        mSelectableItem.setSelected(true)
        model.adapter.notifyDataSetChanged()
    }

    fun requestMidazoList(condition: SearchCondition?, cr: Consumer<Any>?) {
        try {
            // The progress bar is hidden in both the success and the error callbacks.
            act.showProgressBar()
            disposables.add(
                act.bookmarkApiHelper.requestSearchMidazo(condition)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        try {
                            act.hideProgressBar()

                            // Error responses go to ErrorCodes.takeAction. Its callback repeats
                            // the same request, with the same condition and consumer, only when
                            // isServerError is true.
                            if (response.isError)
                                ErrorCodes.takeAction(act, response.error) {
                                    if (ErrorCodes.isServerError(response.error))
                                        requestMidazoList(condition, cr)
                                }
                            else {
                                val dataJson = response.data as JsonObject
                                // A TypeToken keeps the generic element type, so the JSON list is
                                // parsed as Midazo objects.
                                val dataType = object : TypeToken<List<Midazo>>() {}.type
                                val teetimes: ArrayList<Midazo> =
                                    NetworkManager.getInstance().extractListFromJson(dataJson, dataType) as ArrayList<Midazo>

                                var hasMemberShip: MemberShipInfo? = null
                                // Membership info is optional: if it is missing or JSON null,
                                // every tee time gets null; otherwise each one gets the same
                                // parsed object.
                                if (dataJson.has("memberShipInfo") && !dataJson.get("memberShipInfo").isJsonNull)
                                    hasMemberShip = Gson().fromJson(
                                        dataJson.get("memberShipInfo"),
                                        object : TypeToken<MemberShipInfo>() {}.type
                                    )

                                for (midazo in teetimes)
                                    midazo.memberShipInfo = hasMemberShip

                                // With a null consumer the parsed list is dropped.
                                cr?.accept(ObservableItem.create(teetimes, true, false))
                            }
                        } catch (e: Exception) {
                            // A parsing failure reports through takeAction with an empty
                            // JsonObject and a no-op callback, so there is no retry.
                            e.printStackTrace()
                            ErrorCodes.takeAction(act, JsonObject()) {}
                        }
                    },
                    {
                        // A stream error hides the progress bar and reports with an empty
                        // JsonObject, and this callback repeats the request unconditionally.
                        act.hideProgressBar()
                        ErrorCodes.takeAction(act, JsonObject()) {
                            requestMidazoList(condition, cr)
                        }
                    }
                )
            )
        } catch (e: Exception) {
        }
    }
}
