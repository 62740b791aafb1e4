/*
 * Drives the bookmark screen: it routes toolbar clicks to the activity and runs two server
 * requests, one that removes bookmarks and one that loads the bookmark list. Each request runs on
 * an IO thread, with its result handled on the main thread. Both follow the same pattern: show the
 * progress bar, add the subscription to the inherited disposables, and hide the bar on either
 * outcome. After that they either hand the result to the activity or pass the error to
 * ErrorCodes.takeAction with a lambda that re-issues the same call with the same arguments.
 */
package com.dramedex.tf1.telrerex.view.drawer.bookmark.viewmodel

import android.view.View
import app.common.model.SelectableItem
import app.util.AppUtils
import com.google.gson.JsonObject
import app.resources.R
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.telrerex.helper.StaticDataHelper
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

class BookmarkViewModel(act: BookmarkActivity) : CommonViewModel(act) {

    /**
     * The activity is kept in this private field and exposed through act, so reassigning act
     * changes which activity every later click and callback talks to.
     */
    private var activity: BookmarkActivity = act

    var act: BookmarkActivity
        get() {
            return this.activity
        }
        set(value) {
            this.activity = value
        }

    override fun onClick(view: View) {
        super.onClick(view)
        val viewId = view.id

        if (viewId == R.id.toolbar_back) {
            activity.finish()
        } else {
            // The edit button hides itself after switching the activity to edit mode, and nothing
            // here makes it visible again.
            if (viewId == R.id.btn_edit) {
                activity.showEditUI()
                view.visibility = View.GONE
            }
        }
    }

    /**
     * Sends the selected sequence numbers, converted to a long array, together with the interest
     * flag. deleteList is never sent; on success it goes to activity.updateDeleteBookmark so the
     * screen can drop those rows.
     */
    fun requestDeleteBookmark(seqList: ArrayList<Long>?, interest: Boolean, deleteList: ArrayList<SelectableItem>) {
        try {
            activity.showProgressBar()

            disposables.add(
                    activity.elriTroApiHelper.requestSetInterest(true, AppUtils.listToLongArray(seqList), interest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { response ->
                                try {

                                    activity.hideProgressBar()

                                    // A response error retries only when ErrorCodes.isServerError
                                    // says so, whereas a stream failure below always gets a retry
                                    // lambda, with an empty JsonObject passed as the error.
                                    if (response.isError()) {
                                        ErrorCodes.takeAction(activity, response.error) {
                                            if (ErrorCodes.isServerError(response.error)) {
                                                requestDeleteBookmark(seqList, interest, deleteList)
                                            }
                                        }
                                    } else {
                                        activity.updateDeleteBookmark(deleteList)
                                    }
                                } catch (ex : Exception) {

                                }
                            }
                            ,
                            {
                                activity.hideProgressBar()
                                ErrorCodes.takeAction(activity, JsonObject()) {
                                    requestDeleteBookmark(seqList, interest, deleteList)
                                }
                            }
                    )
            )
        } catch (ex: Exception) {

        }
    }

    /**
     * sigunguSeq defaults to the seq of StaticDataHelper's currentSiGunGu, read again on each call
     * that omits it. count and refresh are never sent to the server; they only reach
     * activity.updateLayout along with the response.
     */
    fun requestInterestList(type: String?, sigunguSeq: Int? = StaticDataHelper.getInstance().currentSiGunGu?.seq ?: null, page: Int = 0, count: Int = 0, refresh: Boolean = false) {
        try {
            activity.showProgressBar()

            disposables.add(
                    activity.bookmarkApiHelper.requestInterestList(type, sigunguSeq, page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { response ->
                                kotlin.run {
                                    try {

                                        activity.hideProgressBar()

                                        if (response.isError()) {
                                            ErrorCodes.takeAction(activity, response.error) {
                                                if (ErrorCodes.isServerError(response.error)) {
                                                    // A retry passes the same page number, so it fetches
                                                    // the same page again rather than the next one.
                                                    requestInterestList(type, sigunguSeq, page, count, refresh)
                                                }
                                            }
                                        } else {
                                            activity.updateLayout(response, count, refresh)
                                        }
                                    } catch (ex : Exception) {

                                    }
                                }
                            }
                            ,
                            {
                                activity.hideProgressBar()
                                ErrorCodes.takeAction(activity, JsonObject()) {
                                    requestInterestList(type, sigunguSeq, page, count, refresh)
                                }
                            }
                    )
            )
        } catch (ex : Exception) {

        }
    }
}
