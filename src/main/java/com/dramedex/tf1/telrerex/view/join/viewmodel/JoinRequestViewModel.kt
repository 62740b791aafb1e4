/*
 * Runs a join-request flow through four sub-pages: participation, deposit, payment and result.
 * Each step calls JoinService through requestWithLoading, and Gson parses the response body into
 * joinInfo, depositData, payData or resultData. A show*Page method then copies those fields into
 * the single LiveData state, replacing the sub-page. init must run first, because it stores seq
 * and loads joinInfo, which later requests and every page reuse. Back navigation walks Payment to
 * Deposit to Participation. The final request may first go through a passcode screen in
 * AutoPayActivity.
 */
package com.dramedex.tf1.telrerex.view.join.viewmodel

import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.join.JoinService
import app.join.deposit.DepositPage
import app.join.deposit.JoinPaymentPage
import app.join.deposit.JoinResultPage
import app.join.deposit.ParticipationPage
import app.join.modal.JoinUserConditionModal
import app.join.modal.UIJoinNotificationSettingModal
import app.resources.R
import app.util.AppUtils
import com.dramedex.tf1.telrerex.base.AlertDialogFragment
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.telrerex.base.Response
import com.telrerex.common.composeui.ResourceLocator
import com.telrerex.helper.AirbridgeLogger
import com.telrerex.helper.StaticDataHelper
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.telrerex.view.join.JoinRequestActivity
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import com.dramedex.tf1.telrerex.view.payment.composeui.UIPaymentMethodDialogState
import com.telrerex.view.payment.composeui.PaymentType
import com.telrerex.view.payment.composeui.paymentMethodDialogState
import com.telrerex.view.payment.composeui.uiPaymentMethodDialog
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel
import com.google.gson.Gson
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.dramedex.tf1.telrerex.data.model.join.JoinInfoData
import com.dramedex.tf1.telrerex.data.model.join.JoinInfoFriendData
import com.dramedex.tf1.telrerex.data.model.join.JoinPayData
import com.dramedex.tf1.telrerex.data.model.join.JoinPayMethodData
import com.dramedex.tf1.telrerex.data.model.join.JoinResultData
import com.dramedex.tf1.telrerex.data.model.join.findNameByCode
import com.dramedex.tf1.telrerex.data.model.payment.AutoPayPaymentInfo
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentPaypassInfo
import com.dramedex.tf1.telrerex.view.join.page.UIJoinRequestPage
import kotlinx.coroutines.launch

class JoinRequestViewModel(
    val activity: JoinRequestActivity,
    val apiHelper: JoinService
) : CommonViewModel(activity) {

    /**
     * Empty until init; both pay-info requests send it.
     */
    private var seq = ""
    /**
     * Replaced by init; the friend add, update and delete handlers then change its friends list in
     * place.
     */
    private var joinInfo = JoinInfoData()
    /**
     * Filled by the "RE" pay-info request in onParticipationDone and shown only on the deposit
     * page.
     */
    private var depositData: JoinPayData = JoinPayData()
    /**
     * Filled by the "CO" pay-info request in onDepositDone; its paymentInfo is later replaced when
     * the user picks a payment method.
     */
    private var payData: JoinPayData = JoinPayData()
    /**
     * Set from the final request's response just before showResultPage reads it.
     */
    private var resultData = JoinResultData()

    /**
     * Every page change and loading toggle copies this state, except showError, which builds a new
     * one.
     */
    private val _uiState = MutableLiveData(UIJoinRequestPage.State())
    val uiState: LiveData<UIJoinRequestPage.State> = _uiState

    /**
     * Fills paymentMethodDialogState from payData, then opens the dialog. Titles and descriptions
     * are joined with the same blank-line separator so the label and amount texts line up row by
     * row: items (A,1) and (B,2) give "A\n\nB" and "1\n\n2".
     */
    private fun showPaymentMethodDialog() {
        paymentMethodDialogState = (
            UIPaymentMethodDialogState(
                alert = payData.alertDesc,
                label = payData.contentList.joinToString("\n\n") { it.title },
                amount = payData.contentList.joinToString("\n\n") { it.desc },
                totalLabel = payData.resultAmountText,
                totalAmount = payData.resultAmountDesc,
                action = "적용하기",
                pgMethodType = payData.paymentInfo.pgMethodType,
                kardKey = payData.paymentInfo.card.kardKey
            )
        )

        // The selected payment info from the dialog is passed on to onPaymentMethodSelected.
        uiPaymentMethodDialog(
            act = activity, paymentType = PaymentType.DATA_CLASS, vm = this
        ) { this.onPaymentMethodSelected(it!!) }
    }

    /**
     * Wraps the chosen info in JoinPayMethodData and redraws the payment page so the method title,
     * body, image and banner follow the new choice.
     */
    private fun onPaymentMethodSelected(info: AutoPayPaymentInfo) {
        payData.paymentInfo = JoinPayMethodData(info)
        showPaymentPage()
    }

    // Shows the loading state, runs the request and hands the response body to onSuccess;
    // server errors go through ErrorCodes, exceptions are shown as the error state.
    private fun requestWithLoading(
        request: suspend () -> Response,
        onSuccess: (String) -> Unit,
        onError: () -> Unit = {}
    ) {
        viewModelScope.launch {
            try {
                setLoading(true)
                val response = request()
                if (response.isError()) {
                    ErrorCodes.takeAction(activity, response.error) { onError() }
                    // Only the error path clears loading here; on success each show*Page call sets
                    // networking to false, and an exception replaces the whole state.
                    setLoading(false)
                    return@launch
                }
                // onSuccess runs inside the try, so a Gson parse failure in a caller's handler
                // ends in showError rather than onError. A handler may start another
                // requestWithLoading, which sets loading again.
                onSuccess(response.data.toString())
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                // Only exceptions reach here; onError is not called for them.
                showError(e)
            }
        }
    }

    /**
     * Reads resultData, so it must be assigned first, as onPaymentDone does.
     */
    private fun showResultPage() {
        _uiState.value = _uiState.value!!.copy(
            networking = false,
            hasData = true,
            error = "",
            subPage = UIJoinRequestPage.SubPage.Result,
            resultState = JoinResultPage.State(
                title = "조인 신청 완료",
                subtitle = "조인신청이 완료되었습니다.\n즐거운 라운드 되세요!",
                contentTitle = resultData.resultContent.title,
                contentList = resultData.resultContent.contentList.map { Pair(it.title, it.desc) },
                action = "조인 내역 보러가기"
            )
        )
    }

    private fun showError(e: java.lang.Exception) {
        // This builds a new State instead of copying, so the current sub-page and its page data
        // are dropped.
        _uiState.value = UIJoinRequestPage.State(
            networking = false,
            hasData = false,
            error = e.message ?: e.toString()
        )
    }

    /**
     * Rebuilds the participation page from joinInfo. The add hint and button depend on counts. For
     * example, realVisitorCnt 4, friends size 2 and myFriends size 1 give 4-2=2, which is not 0,
     * and 1, which is not 2, so the add button shows. Because 4 is in [4, 3], the two-person hint
     * also shows. With realVisitorCnt 2, the button can still show but the hint is empty.
     */
    private fun showParticipationPage() {
        val info = joinInfo.info
        val myFriends = joinInfo.myFriends

        _uiState.value = _uiState.value!!.copy(
            networking = false,
            hasData = true,
            error = "",
            subPage = UIJoinRequestPage.SubPage.Participation,
            participationState = ParticipationPage.State(
                clubTitle = info.golfInfoName,
                clubDescription = listOf(info.addressShort, info.holeCount, info.courseName).joinToString("・"),
                roundingDate = info.bookDateStr,
                roundingTime = info.bookTimeStr,
                teeEvent = info.bookName,
                teeVisitor = info.visitorText,
                teeFee = info.greenFeeDCStr,
                teePayment = info.paymentMethodStr,
                conditionTitle = joinInfo.resultContent.title,
                conditionList = joinInfo.resultContent.contentList.map { Pair(it.title, it.desc) },
                friendDescription = if (info.realVisitorCnt - joinInfo.friends.size != 0 && myFriends.size != 2 && listOf(4, 3).contains(info.realVisitorCnt)) {
                    "본인 포함 최대 2명까지 신청 가능합니다."
                } else {
                    ""
                },
                friendBanner = "본인의 이름은 본인에게만 노출됩니다.",
                friendAddShown = info.realVisitorCnt - joinInfo.friends.size != 0 && myFriends.size != 2,
                friends = myFriends.map { joinList ->
                    ParticipationPage.State.Friend(
                        mine = joinList.userID == joinInfo.myUserId,
                        image = when (joinList.genderBit) {
                            // genderBit 1 picks the male icon and 2 the female icon; any other
                            // code falls back to the empty-member icon.
                            1 -> ResourceLocator.id(R.DrawableIds2.ic_join_member_male)
                            2 -> ResourceLocator.id(R.DrawableIds2.ic_join_member_female)
                            else -> ResourceLocator.id(R.DrawableIds2.ic_bm_join_empty)
                        },
                        title = if (joinList.userID == joinInfo.myUserId) joinList.userName
                            ?: "나" else "신청자의 동반자",
                        subtitle = listOf(
                            joinInfo.userGenderList.findNameByCode(joinList.genderBit),
                            joinInfo.userAgeList.findNameByCode(joinList.ageBit),
                            joinInfo.userStrokeList.findNameByCode(joinList.strokeBit)
                        ).joinToString("・"),
                        canEdit = joinList.userID != joinInfo.myUserId
                    )
                }
            ))
    }

    /**
     * Shows the deposit breakdown from depositData as title/description pairs plus a total pair.
     */
    private fun showDepositPage() {
        _uiState.value = _uiState.value!!.copy(
            networking = false,
            hasData = true,
            error = "",
            subPage = UIJoinRequestPage.SubPage.Deposit,
            depositState = DepositPage.DepositPageState(
                priceContents = depositData.contentList.map { Pair(it.title, it.desc) },
                priceTotal = Pair(depositData.resultAmountText, depositData.resultAmountDesc)
            )
        )
    }

    /**
     * Maps paymentInfo into three cases. For isMoney, the title is its name, the body is empty and
     * the image is the bundled small icon. For an existing card, the title is "카드", the body is
     * the name and the image is the card URL. With no method, the title and body are empty, and
     * the change button and banner ask for registration.
     */
    private fun showPaymentPage() {
        _uiState.value = _uiState.value!!.copy(
            networking = false,
            hasData = true,
            error = "",
            subPage = UIJoinRequestPage.SubPage.Payment,
            paymentState = JoinPaymentPage.State(
                nowStep = 3,
                maxStep = 3,
                priceTitle = payData.title,
                priceContents = payData.contentList.map { Pair(it.title, it.desc) },
                priceTotal = Pair(payData.resultAmountText, payData.resultAmountDesc),
                priceBanner = payData.alertDesc,
                methodExist = payData.paymentInfo.exist,
                methodChange = if (payData.paymentInfo.exist) "결제 수단 변경" else "결제 수단 등록",
                methodContentTitle = if (payData.paymentInfo.isMoney) payData.paymentInfo.name
                else if (payData.paymentInfo.exist) "카드" else "",
                methodContentBody = if (payData.paymentInfo.isMoney || !payData.paymentInfo.exist) ""
                else payData.paymentInfo.name,
                methodContentImage = if (payData.paymentInfo.isMoney) ResourceLocator.id(R.DrawableIds2.ic_kakaopay_small)
                else ResourceLocator.url(payData.paymentInfo.card.imageUrl),
                methodBanner = if (payData.paymentInfo.exist) "등록된 결제 수단으로 자동결제 됩니다. " else "결제 수단을 등록해주세요.",
                terms = payData.terms.map { Pair(it.termsName, it.termsUrl) },
                action = "동의하고 신청완료")
        )
    }


    /**
     * Clears error on every toggle but keeps the current sub-page and page data.
     */
    private fun setLoading(loading: Boolean) {
        _uiState.value = _uiState.value!!.copy(
            networking = loading, error = ""
        )
    }


    // Back action for the toolbar; only the deposit and payment pages have one.
    fun backValue(): (() -> Unit)? =
        when (uiState.value!!.subPage) {
            // Returns a reference to onBackClick, so the toolbar back button steps back one page
            // instead of closing.
            UIJoinRequestPage.SubPage.Deposit, UIJoinRequestPage.SubPage.Payment -> ::onBackClick
            else -> null
        }

    /**
     * The result page has no toolbar title; every other sub-page shares one.
     */
    fun titleValue(): String =
        when (uiState.value!!.subPage) {
            UIJoinRequestPage.SubPage.Result -> ""
            else -> "조인 참여 신청"
        }

    /**
     * seq is stored before the request because the later pay-info calls send it.
     */
    fun init(seq: String) {
        this.seq = seq

        requestWithLoading({ apiHelper.requestInfo(seq) },
            onSuccess = { data ->
                joinInfo = Gson().fromJson(data, JoinInfoData::class.java).apply {
                    // Resolves golfInfo from static data by golfInfoSeq. A non-numeric seq is
                    // looked up as 0, and a missing entry becomes a default GolfInfo.
                    // onPaymentDone later reads golfInfoName from it for logging.
                    info.golfInfo = StaticDataHelper.getInstance()
                        .selectGolfInfo(info.golfInfoSeq.toIntOrNull() ?: 0)
                        ?: GolfInfo()

                    // Adds the user's own entry to friends, so it counts in the friends size that
                    // showParticipationPage subtracts from realVisitorCnt.
                    friends.add(myUserInfo)
                }

                showParticipationPage()
            },
            onError = { activity.finish() }
        )
    }

    /**
     * Participation and Result have no earlier page, so they go to the close logic; other
     * sub-pages are ignored.
     */
    fun onBackClick() {
        when (_uiState.value!!.subPage) {
            UIJoinRequestPage.SubPage.Participation, UIJoinRequestPage.SubPage.Result -> onCloseClick()
            UIJoinRequestPage.SubPage.Deposit -> showParticipationPage()
            UIJoinRequestPage.SubPage.Payment -> showDepositPage()
            else -> {}
        }
    }

    /**
     * On the result page the flow is finished, so the activity closes directly. Anywhere else the
     * user confirms cancellation first.
     */
    fun onCloseClick() {
        if (_uiState.value!!.subPage == UIJoinRequestPage.SubPage.Result) activity.finish() else AlertDialogFragment.show(
            activity = activity,
            title = "조인 참여 신청을\n취소 하시겠습니까?",
            grayButton = "취소",
            primaryButton = "확인"
        ) { activity.finish() }
    }

    /**
     * Counts myFriends before launching, so the request sends the count at the time of the click.
     */
    fun onDepositDone() {
        val myFriendsCount = joinInfo.myFriends.size
        requestWithLoading(
            { apiHelper.requestPayInfo(seq, myFriendsCount.toString(), "R", "CO") },
            onSuccess = { data ->
                payData = Gson().fromJson(data, JoinPayData::class.java)
                showPaymentPage()
            })

    }

    /**
     * Pay info is requested only after the request check succeeds. A server error in either call
     * goes through ErrorCodes, leaving the participation page in place.
     */
    fun onParticipationDone() {

        requestWithLoading({ apiHelper.requestRequestCheck(joinInfo) },
            onSuccess = {
                val myFriendsCount = joinInfo.myFriends.size
                requestWithLoading(
                    { apiHelper.requestPayInfo(seq, myFriendsCount.toString(), "R", "RE") },
                    onSuccess = { data ->
                        depositData = Gson().fromJson(data, JoinPayData::class.java)
                        showDepositPage()
                    })
            })
    }

    /**
     * The modal returns selected indices, with negative values meaning unselected. The indices are
     * mapped to codes through the same lists whose names filled the modal.
     */
    fun onParticipationFriendAdd() {
        JoinUserConditionModal.show(
            activity,
            "동반자 정보를 입력해 주세요.",
            "동반자의 정보는 참여 신청 완료 후 수정이 불가하며, 허위 작성 시 페널티가 적용되며 이용이 제한됩니다.",
            "확인",
            ageList = joinInfo.userAgeList.map { it.name },
            genderList = joinInfo.userGenderList.map { it.name },
            strokeList = joinInfo.userStrokeList.map { it.name },
            onAction = { age, gender, stroke ->
                return@show try {
                    // Any unselected field throws, so the catch shows "모든 정보를 입력해주세요." as a toast
                    // and returns false to the modal.
                    if (age >= 0 && gender >= 0 && stroke >= 0) {
                        joinInfo.friends.add(
                            JoinInfoFriendData(
                                joinInfo.userAgeList[age].code,
                                joinInfo.userGenderList[gender].code,
                                joinInfo.userStrokeList[stroke].code
                            )
                        )
                        // Redraws the page so the new friend row and recalculated add button
                        // appear before returning true.
                        showParticipationPage()
                        true
                    } else throw Exception("모든 정보를 입력해주세요.")
                } catch (e: Exception) {
                    AppUtils.showToast(activity, e.message.toString(), Toast.LENGTH_SHORT)
                    false
                }
            })
    }

    /**
     * Removes the last friends entry after confirmation; on an empty list removeLastOrNull does
     * nothing, and the page is redrawn anyway.
     */
    fun onParticipationFriendDelete() {
        try {
            AlertDialogFragment.show(
                activity,
                title = "동반자를 삭제하시겠습니까?",
                grayButton = "취소",
                primaryButton = "확인",
                onPrimaryClicked = { joinInfo.friends.removeLastOrNull(); showParticipationPage() }
            )
        } catch (e: Exception) {
            AppUtils.showToast(activity, e.message.toString(), Toast.LENGTH_SHORT)
        }
    }

    /**
     * Edits the last friends entry. Its codes are turned back into names so the modal opens with
     * the current values selected.
     */
    fun onParticipationFriendUpdate() {
        joinInfo.friends.last().let {

            val age = joinInfo.userAgeList.findNameByCode(it.ageBit)
            val gender = joinInfo.userGenderList.findNameByCode(it.genderBit)
            val stroke = joinInfo.userStrokeList.findNameByCode(it.strokeBit)

            JoinUserConditionModal.show(
                activity,
                "동반자 정보를 입력해 주세요.",
                "동반자의 정보는 참여 신청 완료 후 수정이 불가하며, 허위 작성 시 페널티가 적용되며 이용이 제한됩니다.",
                "확인",
                ageList = joinInfo.userAgeList.map { it.name },
                genderList = joinInfo.userGenderList.map { it.name },
                strokeList = joinInfo.userStrokeList.map { it.name },
                age = age,
                gender = gender,
                stroke = stroke,
                onAction = { a, g, s ->
                    return@show try {
                        // Same validation as adding. The old last entry is removed only after all
                        // three fields are chosen, so a rejected edit leaves the list unchanged.
                        if (a >= 0 && g >= 0 && s >= 0) {
                            joinInfo.friends.removeLastOrNull()
                            joinInfo.friends.add(
                                JoinInfoFriendData(
                                    joinInfo.userAgeList[a].code,
                                    joinInfo.userGenderList[g].code,
                                    joinInfo.userStrokeList[s].code
                                )
                            )
                            showParticipationPage()
                            true
                        } else throw Exception("모든 정보를 입력해주세요.")
                    } catch (e: Exception) {
                        AppUtils.showToast(activity, e.message.toString(), Toast.LENGTH_SHORT)
                        false
                    }
                })

        }
    }

    /**
     * The payment method dialog is opened from the callback of requestKgpaymentMypay.
     */
    fun onPaymentChange() {
        requestKgpaymentMypay {
            showPaymentMethodDialog()
        }
    }

    fun onPaymentDone() {
        // Sends the join request once payment authentication is done (or not needed).
        val h: () -> Unit = {
            activity.launcherOnSuccess = null
            requestWithLoading({ apiHelper.requestRequest(joinInfo, payData.paymentInfo) }, {
                // resultData must be parsed before showResultPage, which reads it.
                resultData = Gson().fromJson(it, JoinResultData::class.java)
                showResultPage()

                // Non-numeric greenFeeDP is logged as 0.
                val greenFeeDC = joinInfo.info.greenFeeDP.toIntOrNull() ?: 0
                val grade = joinInfo.info.golfInfo.golfInfoName
                val attributes = arrayOf(
                    "category",
                    "applyment"
                )
                // Logs the join success event with the golf name resolved in init and the parsed
                // fee.
                AirbridgeLogger.setLog(
                    "join_success_enter",
                    "applyment",
                    grade,
                    greenFeeDC,
                    logToAirbridge = true,
                    eventParams = *attributes)

                // When the popup may be shown, requestTermsOn is awaited in its own coroutine
                // before the notification modal opens; the result page is already visible.
                if (UIJoinNotificationSettingModal.canShow(activity, resultData.showJoinPushPopup))
                    viewModelScope.launch {
                        apiHelper.requestTermsOn()
                        UIJoinNotificationSettingModal.show(
                            activity
                        )
                    }
            })
        }

        requestWithLoading({ activity.autoPayApiHelper.requestKgpaymentPaypassInfo() }, { passResult->
            setLoading(false)
            // Loading is cleared before this point because this success path may only show a
            // dialog or start another activity, not a page.
            val info = Gson().fromJson(passResult, KgpaymentPaypassInfo::class.java)

            // "Y" means a passcode is required before the request. Otherwise h sends the request
            // at once.
            if (info.payPassInfo.passOpenYN == "Y") {
                // At five or more failed attempts only the server's message is shown and no
                // request is sent: a count of 5 blocks, a count of 4 opens the keypad.
                if (info.payPassInfo.passFailCnt >= 5) {
                    AlertDialogFragment.show(
                        activity,
                        title = info.payPassInfo.passFailPopMsg,
                        primaryButton = "확인"
                    )
                }
                else {
                    // h runs when the keypad activity reports success through activity.launcher; h
                    // clears launcherOnSuccess first, so a later result does not send the request
                    // again.
                    activity.launcherOnSuccess = { h() }
                    AutoPayActivity.startActivityForResult(
                        activity,
                        AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_KEYPAD_REGIST_VIEW,
                        activity.launcher
                    )
                }
            }
            else h()
        })
    }
}
