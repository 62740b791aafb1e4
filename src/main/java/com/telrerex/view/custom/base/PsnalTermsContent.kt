/*
 * Compose content for the personalization-terms dialog that maps each event from
 * UIPersonalizationTerms.ContentView to an action on the hosting BaseActivity. Closing shows a
 * toast and dismisses activity.psnalTermsDialog, and the terms event opens a web page. Agreeing
 * sends termsPsnl = "1" through commonVM. Its callback then updates the stored UserInfo, refreshes
 * personalization data on the known host activities, logs the view type's event and dismisses the
 * dialog.
 */
package com.telrerex.view.custom.base

import android.widget.Toast
import androidx.compose.runtime.Composable
import com.telrerex.helper.LogHelper
import com.telrerex.helper.PreferencesHelper
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.telrerex.view.common.KakaoWebActivity
import com.dramedex.tf1.telrerex.data.model.UserInfo
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.personalization.composeui.UIPersonalizationTerms
import com.dramedex.tf1.telrerex.view.search_v2.search_result.VXSearchResultActivity

internal class PsnalTermsContent(
    private val state: UIPersonalizationTerms.ViewState,
    private val activity: BaseActivity,
    private val info: UserInfo
) {

    @Composable
    operator fun invoke() {
        UIPersonalizationTerms.ContentView(state) {
            when (it) {

                is UIPersonalizationTerms.Event.CloseEvent -> {
                    Toast.makeText(
                        activity,
                        "다음에 다시 안내해 드릴게요.",
                        Toast.LENGTH_SHORT
                    ).show()
                    // The null-safe call means nothing happens when the activity holds no dialog.
                    activity.psnalTermsDialog?.dismiss()
                }

                is UIPersonalizationTerms.Event.TermsEvent -> {
                    // Opens the terms page with its title; the dialog stays open.
                    KakaoWebActivity.startActivity(
                        activity,
                        "https://webview.terms-site.example/term/10?isWithdraw=N",
                        "맞춤형 서비스 제공 개인정보 처리",
                        false
                    )
                }

                is UIPersonalizationTerms.Event.AgreeEvent -> {
                    // An exception caught here is printed and the dialog stays open, because
                    // dismissal happens only at the end of the success callback.
                    try {
                        activity.commonVM.requestSetAlarmInfoV3(
                            "termsPsnl",
                            "1"
                        ) {
                            // The UserInfo is marked as agreed before it goes to UserInfoManager,
                            // so the stored info reflects the new consent.
                            info.termsPsnl = "1"
                            UserInfoManager.getInstance()
                                .updateUserInfo(info)

                            Toast.makeText(
                                activity,
                                "맞춤형 서비스 제공 개인정보 처리에 동의하셨습니다.",
                                Toast.LENGTH_SHORT
                            ).show()

                            // Hosts other than these two activity types get no data refresh but
                            // still log and dismiss.
                            when (activity) {
                                is MainActivityKt -> {
                                    activity.psnalRefreshYn = true
                                    // In this null-safe chain, an absent golf fragment or view
                                    // model means no request is made, while psnalRefreshYn is
                                    // still set.
                                    activity.mainFragment.mainGolfResFragment?.vm?.requestPersonalizationData()
                                }

                                is VXSearchResultActivity -> {
                                    // An empty list is saved under the event log key before fresh
                                    // personalization data is requested.
                                    PreferencesHelper.getInstance()
                                        .savePersonalizationData(
                                            "LATEST_FIREBASE_EVENT_LOG_KEY",
                                            ArrayList<Any>()
                                        )
                                    activity.setPsnalRefreshYn(true)
                                    activity.vm.requestPersonalizationData()
                                }
                            }

                            LogHelper.getInstance()
                                .setLog(
                                    state.viewType.eventLog
                                )

                            activity.psnalTermsDialog?.dismiss()
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                else -> {}
            }
        }
    }
}
