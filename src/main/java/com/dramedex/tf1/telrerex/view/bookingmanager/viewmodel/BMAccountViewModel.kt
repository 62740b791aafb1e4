/*
 * Holds the screen state for creating, editing, authorising, withdrawing and nickname-checking a
 * booking-manager account, and sends those requests to the server. Compose and LiveData fields
 * carry the progress flag, dialog flags, the user's contact and per-field error text for the UI to
 * observe. Most request methods share one path: set the progress flag, call the API off the main
 * thread, then on the main thread either hand the Response to the caller's consumer or pass the
 * error to ErrorCodes.takeAction with a callback that re-issues the same request. The
 * contact-change check follows the same pattern but uses an RxJava stream.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import bm.BmApiHelper
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.bookingmanager.BMAccountCheckInfo
import com.dramedex.tf1.telrerex.data.model.bookingmanager.BMAccountInfo
import com.dramedex.tf1.telrerex.data.model.bookingmanager.BMRegistInfo
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Needs the hosting activity both to show error actions and to reach its apiHelper for the contact
 * check; bmApiHelper serves every other request.
 */
class BMAccountViewModel(val act : BaseActivity, val bmApiHelper: BmApiHelper) : CommonViewModel(act) {

    var isNickNameSameCheck : String? = null

    // Progress
    var isProgress: MutableLiveData<Boolean> = MutableLiveData(false)

    // Dialog
    var isShowAllTermAlertDialog = mutableStateOf(false)
    var isShowAlertBackDialog = mutableStateOf(false)

    // Flag
    var isGuideTermAccept : MutableState<Boolean> = mutableStateOf(false)

    // Data Class
    var managerAccountInfo: BMAccountCheckInfo = BMAccountCheckInfo()
    /**
     * Read once, when the view model is constructed, from the user info held by UserInfoManager,
     * so later changes there are not picked up here.
     */
    var userContact: MutableLiveData<String> = MutableLiveData(UserInfoManager.getInstance().userInfo.phone)
    var bmAccountInfo = BMAccountInfo()
    var bmRegistInfo = BMRegistInfo()

    // Input Field
    var isCompanyNameError : MutableLiveData<String> = MutableLiveData("")
    /**
     * An empty string is the starting value for each of these error fields.
     */
    var isNickNameError : MutableLiveData<String> = MutableLiveData("")
    var isUserContactError : MutableLiveData<String> = MutableLiveData("")

    /**
     * Progress is set true before the call, and every branch sets it back to false on the main
     * thread.
     */
    fun requestBMAccountAuthOK(id: Long, consumer: Consumer<Any>?) {
        isProgress.value = true
        // The API call runs on the IO dispatcher, and each LiveData write and callback switches to
        // Main, because setting LiveData.value is only allowed on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response : Response = bmApiHelper.requestBMAccountAuthOK(id)
                if (!response.isError) {
                    withContext(Dispatchers.Main) {
                        isProgress.value = false
                        consumer?.accept(response)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        // The retry callback re-sends the request only when
                        // ErrorCodes.isServerError is true for this error; for any other error
                        // code the callback does nothing.
                        ErrorCodes.takeAction(
                            act,
                            response.error
                        ) { param ->
                            if (ErrorCodes.isServerError(
                                    response.error
                                )
                            ) requestBMAccountAuthOK(
                                id,
                                consumer
                            )
                        }
                        // Progress is cleared right after takeAction returns, so a retry started
                        // later from the callback sets it true again on its own.
                        isProgress.value = false
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()

                withContext(Dispatchers.Main) {
                    // A thrown exception has no error body, so takeAction gets an empty
                    // JsonObject, and its callback retries without the server-error check.
                    ErrorCodes.takeAction(
                        act,
                        JsonObject()
                    ) { param -> requestBMAccountAuthOK(id, consumer) }
                    isProgress.value = false
                }
            }
        }
    }

    /**
     * The default managerId is read from UserInfoManager's managerID and converted to Long when
     * the call is made, so callers editing the current manager can leave it out.
     */
    fun requestBMAccountEdit(
        managerId: Long = UserInfoManager.getInstance().userInfo.managerID.toLong(),
        nickName: String?,
        contact: String?,
        type : Int,
        extra: String?,
        consumer: Consumer<Any>?
    ) {
        isProgress.value = true
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response: Response =
                    bmApiHelper.requestBMAccountEdit(managerId, nickName, contact, type, extra)
                if (!response.isError) {
                    withContext(Dispatchers.Main) {
                        isProgress.value = false
                        consumer?.accept(response)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        // Any retry reuses the exact arguments of the first call, including the
                        // managerId chosen when that call was made.
                        ErrorCodes.takeAction(
                            act,
                            response.error
                        ) { param ->
                            if (ErrorCodes.isServerError(
                                    response.error
                                )
                            ) requestBMAccountEdit(
                                managerId,
                                nickName,
                                contact,
                                type,
                                extra,
                                consumer
                            )
                        }
                        isProgress.value = false
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()

                withContext(Dispatchers.Main) {
                    ErrorCodes.takeAction(
                        act,
                        JsonObject()
                    ) { param ->
                        requestBMAccountEdit(
                            managerId,
                            nickName,
                            contact,
                            type,
                            extra,
                            consumer
                        )
                    }
                    isProgress.value = false
                }
            }
        }
    }


    /**
     * Same flow as the edit request, but without a manager id, since the request creates a new
     * account.
     */
    fun requestBMAccountRegister(
        nickName: String?,
        contact: String?,
        type: Int,
        extra: String?,
        consumer: Consumer<Any>?
    ) {
        isProgress.value = true
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response: Response =
                    bmApiHelper.requestBMAccountRegister(nickName, contact, type, extra)
                if (!response.isError) {
                    withContext(Dispatchers.Main) {
                        isProgress.value = false
                        consumer?.accept(response)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        ErrorCodes.takeAction(
                            act,
                            response.error
                        ) { param ->
                            if (ErrorCodes.isServerError(
                                    response.error
                                )
                            ) requestBMAccountRegister(
                                nickName,
                                contact,
                                type,
                                extra,
                                consumer
                            )
                        }
                        isProgress.value = false
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()

                withContext(Dispatchers.Main) {
                    ErrorCodes.takeAction(
                        act,
                        JsonObject()
                    ) { param ->
                        requestBMAccountRegister(
                            nickName,
                            contact,
                            type,
                            extra,
                            consumer
                        )
                    }
                    isProgress.value = false
                }
            }
        }
    }

    /**
     * Unlike the methods above, the consumer here is non-null and is called directly.
     */
    fun requestBMAccountWithDraw(
        id: Long,
        consumer: Consumer<Any>
    ) {
        isProgress.value = true
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = bmApiHelper.requestBMAccountWithDraw(id)
                if(!response.isError) {
                    withContext(Dispatchers.Main) {
                        isProgress.value = false
                        consumer.accept(response)
                    }
                } else {
                        withContext(Dispatchers.Main) {
                        ErrorCodes.takeAction(
                            act,
                            response.error
                        ) { param ->
                            if (ErrorCodes.isServerError(
                                    response.error
                                )
                            ) requestBMAccountWithDraw(id, consumer)
                        }
                        isProgress.value = false
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    // The exception path retries unconditionally, like the other methods, but does
                    // not print the stack trace first.
                    ErrorCodes.takeAction(act, JsonObject()) {
                        requestBMAccountWithDraw(id, consumer)
                    }
                    isProgress.value = false
                }
            }
        }
    }


    // Registed User Check
    fun requestBMNickNameChecker(nickName: String?, consumer: Consumer<Response>?) {
        // Checks a nickname against the server; unlike the other methods, progress is cleared
        // before the result is inspected.
        isProgress.value = true
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response: Response = bmApiHelper.requestBMNickNameChecker(nickName)
                withContext(Dispatchers.Main) {
                    isProgress.value = false
                    if (response.isError) {
                        // On an error response, takeAction runs first and then execution falls
                        // through, so the consumer still receives the error Response.
                        ErrorCodes.takeAction(
                            act,
                            response.error
                        ) { param ->
                            if (ErrorCodes.isServerError(
                                    response.error
                                )
                            ) requestBMNickNameChecker(nickName, consumer)
                        }
                    }
                    // The caller gets the Response on success and on error alike, and must look at
                    // isError itself to tell a taken nickname from a failed call.
                    consumer?.accept(response)
                }
            } catch (e: Exception) {
                e.printStackTrace()

                // When an exception is thrown the consumer is never called; the only way forward
                // is the retry callback.
                withContext(Dispatchers.Main) {
                    ErrorCodes.takeAction(act, JsonObject(), { param ->
                        requestBMNickNameChecker(
                            nickName,
                            consumer
                        )
                    })
                    isProgress.value = false
                }
            }
        }
    }

    /**
     * Uses the activity's apiHelper and an RxJava Observable instead of a coroutine; results are
     * observed on the Android main thread, so the LiveData writes inside are allowed.
     */
    fun requestIsChangeableUserContact(consumer: Consumer<String>): Unit{
        isProgress.value = true
        val o = act.apiHelper.requestIsChangeableUserContact()
            .observeOn(AndroidSchedulers.mainThread())
        // The subscription is added to disposables so it can be disposed together with the view
        // model's other subscriptions.
        disposables.add(
            o.subscribe(
                Consumer { response: Response ->
                    if (!response.isError) {
                        // The consumer receives only a status string, "ok" or "error", never the
                        // Response.
                        consumer.accept("ok")
                    } else {
                        // For a non-server error, "error" is sent to the consumer only if
                        // takeAction invokes this callback; a server error re-runs the check
                        // instead.
                        ErrorCodes.takeAction(
                            act,
                            response.error
                        ) { param ->
                            if (ErrorCodes.isServerError(
                                    response.error
                                )
                            ) requestIsChangeableUserContact(
                                consumer
                            ) else consumer.accept("error")
                        }
                    }
                    // Cleared after either branch, including while a retry may still be pending
                    // from the callback.
                    isProgress.value = false
                }) { throwable: Throwable ->
                ErrorCodes.takeAction(
                    act,
                    JsonObject()
                ) { param -> requestIsChangeableUserContact(consumer) }
                // Stream errors are handled like exceptions in the coroutine methods: an empty
                // JsonObject goes to takeAction, the retry is unconditional, and the consumer is
                // not called.
                isProgress.value = false
            }
        )
    }

    /**
     * Adds nothing of its own and only forwards the click to CommonViewModel.
     */
    override fun onClick(v: View) {
        super.onClick(v)
    }


}
