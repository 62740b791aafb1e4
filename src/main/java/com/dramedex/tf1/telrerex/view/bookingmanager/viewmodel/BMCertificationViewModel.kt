/*
 * Drives a certification screen through an Orbit MVI container. Each request runs on the IO
 * dispatcher, is bracketed by a ShowProgress then None side effect, and folds its outcome into
 * CertificationState through sendIntent. API-reported errors become UiStatus.Error and thrown
 * exceptions become UiStatus.Failed, each tagged with a RetryType ordinal naming the request. The
 * auth request answers through a caller-supplied callback, while the intro-info request delivers
 * its parsed data through state.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bm.BmApiHelper
import io.reactivex.functions.Consumer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.dramedex.tf1.telrerex.data.model.state.UiStatus
import com.dramedex.tf1.telrerex.data.model.usercert.UserCertIntroInfo
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.bookingmanager.sideeffect.SideEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import com.dramedex.tf1.telrerex.view.bookingmanager.state.CertificationState

class BMCertificationViewModel(
    val act: BaseActivity,
    val bmApiHelper: BmApiHelper,
) : CommonViewModel(act), ContainerHost<CertificationState, SideEffect> {
    override val container = container<CertificationState, SideEffect>(CertificationState())
    var managerID = 0L

    var isProgress = MutableLiveData(false)

    /**
     * The managerID parameter shadows the property of the same name, and the property is neither
     * read nor written here. The consumer receives "ok" on the Main dispatcher only when the API
     * reports no error.
     */
    fun requestBMAccountAuthOK(managerID: Long, consumer: Consumer<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                sendEffect(SideEffect.ShowProgress)
                bmApiHelper.requestBMAccountAuthOK(managerID).run {
                    if (isError()) {
                        sendIntent(UiStatus.Error(act, this, RetryType.TYPE_BMCERTIFICATION_AUTH_OK.ordinal))
                    } else {
                        // 결과 콜백
                        withContext(Dispatchers.Main) {
                            consumer.accept("ok")
                        }
                    }
                }
            } catch (ex: Exception) {
                sendIntent(UiStatus.Failed(ex.message, ex.cause, RetryType.TYPE_BMCERTIFICATION_AUTH_OK.ordinal))
            } finally {
                // Runs after success, API error and exception alike, so the progress indicator is
                // cleared on every path.
                sendEffect(SideEffect.None)
            }
        }
    }

    fun requestUserCertIntroInfo(procType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                sendEffect(SideEffect.ShowProgress)
                bmApiHelper.requestUserCertIntroInfo(procType).run {
                    if (isError()) {
                        sendIntent(UiStatus.Error(act, this, RetryType.TYPE_BMCERTIFICATION_INFO.ordinal))
                    } else{

                        // The cast throws if data is not a JsonObject, and the catch below turns
                        // that into UiStatus.Failed.
                        val jsonObj: JsonObject = this.data as JsonObject
                        val info = Gson().fromJson(jsonObj.toString(), UserCertIntroInfo::class.java)

                        sendIntent(UiStatus.Success, info)

                    }
                }
            } catch (ex: Exception) {
                sendIntent(
                    UiStatus.Failed(ex.message, ex.cause, RetryType.TYPE_BMCERTIFICATION_INFO.ordinal)
                )
            } finally {
                sendEffect(SideEffect.None)
            }
        }
    }

    fun sendEffect(sideEffect: SideEffect) = intent {
        postSideEffect(sideEffect)
    }

    /**
     * Each call replaces both status and info; a null info, as on errors, stores a default
     * UserCertIntroInfo and drops earlier data. The copy uses positional arguments, so it depends
     * on CertificationState's constructor order.
     */
    fun sendIntent(
        uiStatus: UiStatus,
        info: UserCertIntroInfo? = null
    ) = intent {
        reduce {
            state.copy(
                uiStatus,
                act,
                info?: UserCertIntroInfo(),
            )
        }
    }

    /**
     * Only the ordinal is sent as the retry code, so reordering these entries changes the codes
     * the state carries.
     */
    enum class RetryType(val value: String) {
        TYPE_BMCERTIFICATION_INFO(value = "TYPE_BMCERTIFICATION_INFO"),
        TYPE_BMCERTIFICATION_AUTH_OK(value = "TYPE_BMCERTIFICATION_AUTH_OK"),
    }
}
