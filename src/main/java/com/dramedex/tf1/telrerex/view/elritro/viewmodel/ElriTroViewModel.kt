package com.dramedex.tf1.telrerex.view.elritro.viewmodel

import android.view.View
import app.util.AppUtils
import com.telrerex.base.BaseViewModel2
import com.telrerex.helper.LogHelper
import com.telrerex.helper.PreferencesHelper
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.elritro.ElriTroActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.data.model.elritro.GolfDetailMidaZo
import com.dramedex.tf1.telrerex.util.PersonalizationUtil
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Because the scope delegates to MainScope, launch starts on the main dispatcher, and the
 * withContext(Dispatchers.Main) blocks below stay on that thread.
 */
class ElriTroViewModel : BaseViewModel2(), CoroutineScope by MainScope() {

    fun requestMidazo(calendarDate: String, golfInfoSeq: Int?, selectedDate: Long?, selectedTime:Long?, selectedSubItem: String, isWeNBayMode: Boolean, isMembershipFilter: Boolean = false) {
        launch {
            try {
                var mGolfInfoSeq = golfInfoSeq
                // A null or non-positive sequence falls back to the activity's KEY_DATA1 extra,
                // which reads as -1 when the extra is absent. The activity is finished when that
                // value is not positive or no golf info matches it.
                if (mGolfInfoSeq == null || mGolfInfoSeq <= 0) {
                    mGolfInfoSeq = act.intent.getIntExtra(ElriTroActivity.KEY_DATA1, -1)
                    act?.mGolfInfo = StaticDataHelper.getInstance().selectGolfInfo(mGolfInfoSeq)
                    if (mGolfInfoSeq > 0) {
                        if (act?.mGolfInfo == null) {
                            act.finish()
                        }
                    } else {
                        act.finish()
                    }
                }

                val response = repository.postBookTimeInfo(calendarDate, mGolfInfoSeq, selectedDate, selectedTime, selectedSubItem)

                if (!response.isError) {
                    withContext(Dispatchers.Main) {
                        val golfDetailMidaZo = Gson().fromJson(response.data.toString(), GolfDetailMidaZo::class.java)
                        if (!isMembershipFilter && !isWeNBayMode) {
                            // The membership filter and WeNBay mode keep the previously selected
                            // time-section tab; only a plain load resets it.
                            lastTimeSectionTabIndex = -1
                        }

                        // The mediator is detached before the list and sections are replaced
                        // below.
                        act.mMidazoFragment.mTabbedListMediator?.detach()

                        golfDetailMidaZo.banner?.let {
                            if (it.isNotEmpty())
                                // The banners are shuffled in place, so their order can differ on
                                // every load.
                                Collections.shuffle(it)
                        }
                        // The badge shows when at least one tee time has membershipTime "Y".
                        showMembershipTimeBadge = (golfDetailMidaZo.list?.firstOrNull { it.membershipTime == "Y" }) != null

                        vGolfDetailMidaZo.value = golfDetailMidaZo

                        // When filteredTimes exist, sections come from them and the first tab gets
                        // text. Otherwise recommendList is used with no tab text. In both cases
                        // the last argument is true only when recommendList is non-empty.
                        if (!golfDetailMidaZo.filteredTimes.isNullOrEmpty()) {
                            this@ElriTroViewModel.setDataSection(golfDetailMidaZo.list,
                                    golfDetailMidaZo.filteredTimes,
                                    golfDetailMidaZo.firstTabText,
                                    !golfDetailMidaZo.recommendList.isNullOrEmpty())

                            // The quick-filter enter event is logged only until enterLogSent
                            // becomes true.
                            if (!enterLogSent.value!!) {
                                LogHelper.getInstance().logCcdetail_quickfilter_enter(selectedTime?.toString(), golfDetailMidaZo.firstTabText, "${golfDetailMidaZo.golfInfoSeq}",
                                        act?.mGolfInfo?.golfInfoName)
                                enterLogSent.value = true
                            }
                        } else {
                            this@ElriTroViewModel.setDataSection(golfDetailMidaZo.list, golfDetailMidaZo.recommendList, null, !golfDetailMidaZo.recommendList.isNullOrEmpty())
                        }

                        if (!isWeNBayMode) {
                            act.setDefaultUI(calendarDate, golfDetailMidaZo)
                        }

                        // Only the first date loaded is kept as mBeforeDate.
                        if (act.mBeforeDate == null) {
                            act.mBeforeDate = calendarDate
                        }

                        act.mMidazoFragment.updateTeetimes(golfDetailMidaZo)

                        // A partnerStatus of "0" marks a partner; showCalendar(0) passes
                        // View.VISIBLE.
                        act.mIsPartner = "0" == golfInfoView?.partnerStatus

                        if (act.mIsPartner)
                            act.showCalendar(0)
                        else
                            act.showCalendar(View.GONE)
                        act.mEvaluationDrawed = true
                        act.selectedMidazo = null
                        act.weekCalendar()?.isEnabled = true

                        act.showWebViewNoticePopup(golfDetailMidaZo.noticePop)
                        act.hideProgressBar()
                        // Failures while saving personalization data are caught here, so they
                        // never reach the outer error handling or its retry.
                        try {
                            // Map entries never save. Search-result entries save once, until
                            // isOnceSavedBySearchResult is set below. All other entries save on
                            // every load.
                            var isSavePsnl = !ElriTroActivity.isCallByMap && (!ElriTroActivity.isCallBySearchResult || ElriTroActivity.isCallBySearchResult && !ElriTroActivity.isOnceSavedBySearchResult)
                            if (isSavePsnl) {
                                val date = calendarDate
                                val psnlGFDGolfinfoBookTime = PreferencesHelper.getInstance().loadGFDGolfinfoBookTime()
                                // 조회한 골프장 데이터 저장
                                val checkedGolfInfo = StaticDataHelper.getInstance().selectGolfInfo(mGolfInfoSeq)
                                if (checkedGolfInfo != null) {
                                    psnlGFDGolfinfoBookTime.GFD_golfInfoName = checkedGolfInfo.golfInfoName
                                    psnlGFDGolfinfoBookTime.GFD_golfInfoSeq = golfDetailMidaZo.golfInfoSeq
                                    checkedGolfInfo.area1?.let {
                                        psnlGFDGolfinfoBookTime.GFD_AreaName = it
                                    }
                                    checkedGolfInfo.area1?.let {
                                        psnlGFDGolfinfoBookTime.GFD_AreaID = PersonalizationUtil.areaId(it)
                                    }
                                    psnlGFDGolfinfoBookTime.GFD_dateName = AppUtils.getFormatDate7(date)
                                    psnlGFDGolfinfoBookTime.GFD_date = date
                                    psnlGFDGolfinfoBookTime.GFD_midazoCount = golfDetailMidaZo.list?.size?:0
                                    psnlGFDGolfinfoBookTime.GFD_avgStarScore = golfInfoView?.avgStarScore?:0f
                                    psnlGFDGolfinfoBookTime.GFD_flagCashBack = checkedGolfInfo.isResCashBack

                                    psnlGFDGolfinfoBookTime.GFD_cashBack_golfInfoSeqs = PersonalizationUtil.getCashBackGolfInfoSeqs(checkedGolfInfo.latitude, checkedGolfInfo.longitude)

                                    // Each save overwrites the single stored entry under this key.
                                    PreferencesHelper.getInstance().savePersonalizationData("PSNL_GFD_GOLF_INFO_BOOK_TIME_KEY", psnlGFDGolfinfoBookTime)
                                    ElriTroActivity.isOnceSavedBySearchResult = true
                                    PersonalizationUtil.printLog("GFD 데이터 저장: $psnlGFDGolfinfoBookTime")
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            PersonalizationUtil.printLog("GFD 데이터 저장 Exception: ${e.message}")
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        ErrorCodes.takeAction(act, response.error) {
                            if (ErrorCodes.isServerError(response.error)) {
                                // Only server errors retry. The retry omits isMembershipFilter, so
                                // it runs with the default false.
                                requestMidazo(calendarDate, golfInfoSeq, selectedDate, selectedTime, selectedSubItem, isWeNBayMode)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    vEventOnError.value = e.cause
                    // An empty JsonObject stands in for the error here, and the retry callback
                    // runs without any error check.
                    ErrorCodes.takeAction(act, JsonObject()) {
                        requestMidazo(calendarDate, golfInfoSeq, selectedDate, selectedTime, selectedSubItem, isWeNBayMode)
                    }
                    act.hideProgressBar()
                }
            }
        }
    }
}
