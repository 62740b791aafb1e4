/*
 * Connects the notification settings screen to the settings API and writes the server's answers
 * back into the activity. Each request method builds an RxJava Single that runs on the io
 * scheduler and is observed on the main thread, then adds its subscription to the inherited
 * disposables. On a success response the activity's UI or the caller's callback is updated. On an
 * error response or a stream failure the error goes to ErrorCodes.takeAction, whose callback sends
 * the same request again with the same arguments. Exceptions thrown while setting up or handling a
 * request are caught and dropped.
 */
package app.notification

import android.view.View
import app.resources.ViewIds
import com.google.gson.JsonObject
import com.telrerex.base.BaseViewModel2
import com.telrerex.base.Response
import com.telrerex.view.drawer.setting.NotificationSettingActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
class NotificationSettingPresenter(val act: NotificationSettingActivity): BaseViewModel2(act.applicationContext) {

    /**
     * The base class handles the click first. The only extra behaviour here is closing the
     * activity when the toolbar back view is clicked.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            /** back click listener */
            ViewIds.toolbar_back -> {
                act.finish()
            }
        }
    }

    //region : Get Alaram API
    fun requestAlarmInfo() {
        try {
            act.showProgressBar()

            // subscribeOn keeps the network call off the main thread, and observeOn brings the
            // result back to it, so the act.* UI calls below run on the main thread.
            val stringSingle = act.settingApiHelper.requestAlarmInfoV3()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            disposables.add(stringSingle.subscribe({ response: Response? ->
                try {
                    act.hideProgressBar()
                    // A null response makes response!! throw. The empty catch below swallows it,
                    // so the progress bar is hidden but nothing else happens.
                    if (!response!!.isError) {
                        // response data return
                        act.updateAlarmAllUI(response!!.data as JsonObject)
                    } else {
                        // takeAction gets the server error and a callback. The callback sends the
                        // request again only when isServerError is true for that error, so other
                        // error kinds are never retried from here.
                        ErrorCodes.takeAction(
                            act,
                            response.error
                        ) { action: JsonObject ->
                            if (ErrorCodes.isServerError(response.error)) {
                                //reQuest
                                requestAlarmInfo()
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
            ) { throwable: Throwable? ->
                act.hideProgressBar()
                // A stream failure carries no server error, so an empty JsonObject is passed.
                // Unlike the error-response path, this callback retries without checking
                // isServerError.
                ErrorCodes.takeAction(
                    act,
                    JsonObject() // error is null to error function...
                ) { action: JsonObject -> requestAlarmInfo() }
            })
        } catch (te: Exception) {
        }
    }
    //endregion

    //region : Get Push Setting API
    fun requestGetPush(consumer: Consumer<JsonObject>) {
        try {


            // This calls the same endpoint as requestAlarmInfo but hands the data to the caller's
            // consumer instead of the activity. No progress bar is shown first, yet one is hidden
            // on the result.
            val stringSingle = act.settingApiHelper.requestAlarmInfoV3()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            disposables.add(stringSingle.subscribe({ response: Response? ->
                try {
                    act.hideProgressBar()
                    // The consumer runs before isError is checked. If data is null or not a
                    // JsonObject, the consumer is not called.
                    (response!!.data as? JsonObject)?.let { consumer.accept(it) }

                    if (response!!.isError) {
                        ErrorCodes.takeAction(
                            act,
                            response.error
                        ) { action: JsonObject ->
                            if (ErrorCodes.isServerError(response.error)) {
                                // The retry reuses the same consumer, so a later success can call
                                // it again.
                                requestGetPush(consumer)
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
            ) { throwable: Throwable? ->
                act.hideProgressBar()
                ErrorCodes.takeAction(
                    act,
                    JsonObject() // error is null to error function...
                ) { action: JsonObject -> requestGetPush(consumer) }
            })
        } catch (te: Exception) {
        }
    }
    //endregion

    //region : Post Alaram API

    fun requestSetAlarmInfo(type: String, isOn: String, fromMain: Boolean) {
        try {
            act.showProgressBar()

            // On success, type selects which save method runs, and isOn selects the flag. For
            // example, type "receiveYN" with isOn "Y" calls saveAlarmInfoUI(true, fromMain). Any
            // isOn other than "Y", such as "N" or "", is treated as off. A type matching none of
            // the three names leaves the UI untouched.
            val stringSingle = act.settingApiHelper.requestSetAlarmInfoV3(type, isOn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            disposables.add(stringSingle.subscribe({ response: Response? ->
                try {
                    act.hideProgressBar()
                    if (!response!!.isError) {
                        // response data return

                        if (type == "pushYN") {
                            if (isOn == "Y") {
                                act.saveAlarmAllUI(true, fromMain)
                            } else {
                                act.saveAlarmAllUI(false, fromMain)
                            }
                        }

                        if (type == "receiveYN") {
                            if (isOn == "Y") {
                                act.saveAlarmInfoUI(true, fromMain)
                            } else {
                                act.saveAlarmInfoUI(false, fromMain)
                            }
                        }

                        if (type == "marketingYN") {
                            if (isOn == "Y") {
                                act.saveAlarmEventUI(true, fromMain)
                            } else {
                                act.saveAlarmEventUI(false, fromMain)
                            }
                        }

                    } else {
                        ErrorCodes.takeAction(
                            act,
                            response.error
                        ) { action: JsonObject ->
                            if (ErrorCodes.isServerError(response.error)) {
                                //reQuest
                                requestSetAlarmInfo(type, isOn, fromMain)
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
            ) { throwable: Throwable? ->
                act.hideProgressBar()
                ErrorCodes.takeAction(
                    act,
                    JsonObject() // error is null to error function...
                ) { action: JsonObject -> requestSetAlarmInfo(type, isOn, fromMain) }
            })
        } catch (te: Exception) {
        }
    }

    fun requestSetAlarmInfoV3(type: String = "", isOn: String, fromMain: Boolean = false) {
        try {
            act.showProgressBar()

            // An empty type uses the single-argument API overload. For example,
            // requestSetAlarmInfoV3(isOn = "Y") sends only "Y".
            val stringSingle = if (type.isNotEmpty()) {
                act.settingApiHelper.requestSetAlarmInfoV3(type, isOn)
            } else {
                act.settingApiHelper.requestSetAlarmInfoV3(isOn)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            disposables.add(stringSingle.subscribe({ response: Response? ->
                try {
                    act.hideProgressBar()
                    if (!response!!.isError) {
                        // Only "marketingYN" updates the UI here. With the default empty type, a
                        // success response changes nothing on screen.
                        if (type == "marketingYN") {
                            if (isOn == "Y") {
                                act.saveAlarmEventUI(true, fromMain)
                            } else {
                                act.saveAlarmEventUI(false, fromMain)
                            }
                        }

                    }else
                    {
                        // The retry sends the original arguments, so an empty type again goes
                        // through the single-argument overload.
                        ErrorCodes.takeAction(
                            act,
                            response!!.error
                        ) { action: JsonObject ->
                            if (ErrorCodes.isServerError(response!!.error)) {
                                //reQuest
                                requestSetAlarmInfoV3(type, isOn, fromMain)
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
            ) { throwable: Throwable? ->
                act.hideProgressBar()
                // As in the other methods, a stream failure retries whatever ErrorCodes decides,
                // with no server-error check.
                ErrorCodes.takeAction(
                    act,
                    JsonObject() // error is null to error function...
                ) { action: JsonObject ->

                    requestSetAlarmInfoV3(type, isOn, fromMain)
                }
            })
        } catch (te: Exception) {
        }
    }

    /** Sends the push setting; [logic] receives "ok" or "fail". */
    fun setPushSystemNoti(isOn: String, logic: Consumer<String>? = null)
    {
        try {
            // Unlike the other setters, this one never shows a progress bar. It still hides one
            // when a result arrives.
            val stringSingle = act.settingApiHelper.requestSetPush(isOn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            disposables.add(stringSingle.subscribe({ response: Response? ->
                try {
                    act.hideProgressBar()
                    // Every error response reports "fail" to logic, whatever takeAction does. A
                    // server-error retry reports its own result through the same logic, so a
                    // caller can receive "fail" followed later by "ok".
                    if (response!!.isError)
                    {
                        ErrorCodes.takeAction(
                            act,
                            response!!.error
                        ) { action: JsonObject ->
                            if (ErrorCodes.isServerError(response!!.error)) {
                                setPushSystemNoti(isOn,logic)

                            }
                        }
                        logic?.accept("fail")
                    } else {
                        logic?.accept("ok")
                    }
                } catch (e: Exception) {
                    // If handling the response throws, including a null response, logic still
                    // receives "fail", so the caller is not left waiting.
                    logic?.accept("fail")
                }
            }
            ) { throwable: Throwable? ->
                act.hideProgressBar()
                // On a stream failure logic is not called at this point. The caller only hears a
                // result if the retry run by takeAction's callback completes.
                ErrorCodes.takeAction(
                    act,
                    JsonObject() // error is null to error function...
                ) { action: JsonObject ->
                    setPushSystemNoti(isOn,logic)
                }
            })
        } catch (te: Exception) {
        }
    }

    //endregion
}
