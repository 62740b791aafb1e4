/*
 * Runs a join-recruitment editor with three steps. It loads the recruit data from the join service
 * and lets the user edit the age, gender, stroke and intro conditions and the companion list. It
 * then fetches payment data, may run a payment-password check, submits, and shows the result. Each
 * step rebuilds an immutable page state from the mutable model fields mRecruitData, mPaymentData
 * and mResultData, and publishes it through one LiveData with a new subPage. Every network call
 * goes through launchWithErrorHandling, which toggles loading and routes failures. init must run
 * first, because the lateinit models are filled only from its success callback onward.
 */
package com.telrerex.view.join.viewmodel

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.join.JoinService
import com.google.gson.Gson
import com.kakao.sdk.friend.client.PickerClient
import com.kakao.sdk.friend.model.PickerChatSelectionType
import com.kakao.sdk.partner.friend.client.select
import com.kakao.sdk.partner.friend.model.PickerTabRequestParams
import com.dramedex.tf1.telrerex.base.AlertDialogFragment
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.telrerex.base.Response
import com.telrerex.common.composeui.ResourceLocator
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.dramedex.tf1.telrerex.data.model.join.JoinInfoData
import com.dramedex.tf1.telrerex.data.model.join.JoinInfoFriendData
import com.dramedex.tf1.telrerex.data.model.join.JoinPayData
import com.dramedex.tf1.telrerex.data.model.join.JoinPayMethodData
import com.dramedex.tf1.telrerex.data.model.join.JoinResultData
import com.dramedex.tf1.telrerex.data.model.join.containsByCode
import com.dramedex.tf1.telrerex.data.model.join.findNameByCode
import com.dramedex.tf1.telrerex.data.model.payment.AutoPayPaymentInfo
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentPaypassInfo
import com.telrerex.helper.StaticDataHelper
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.telrerex.view.join.JoinEditorActivity
import com.dramedex.tf1.telrerex.view.join.page.UIJoinEditorPage
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import com.dramedex.tf1.telrerex.view.payment.composeui.UIPaymentMethodDialogState
import com.telrerex.view.payment.composeui.PaymentType
import com.telrerex.view.payment.composeui.paymentMethodDialogState
import com.telrerex.view.payment.composeui.uiPaymentMethodDialog
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import app.join.modal.JoinUserConditionModal
import app.join.modal.UIJoinHelpModal
import app.join.deposit.JoinPaymentPage
import app.join.deposit.JoinResultPage
import app.join.deposit.RecruitPage
import app.resources.DrawableIds2
import app.util.AppUtils

/**
 * The activity is used directly for dialogs, toasts, pickers, results and finishing. The service
 * supplies every request except the pay-password lookup, which goes through the activity's
 * autoPayApiHelper.
 */
class JoinEditorViewModel(val activity: JoinEditorActivity, val apiHelper: JoinService) : CommonViewModel(activity) {
    /**
     * Starts as a default State so that every later `!!` read finds a value. Every writer copies
     * the current state, except showError, which builds a new one.
     */
    private val mutableUiState = MutableLiveData(UIJoinEditorPage.State())
    val uiState: LiveData<UIJoinEditorPage.State> = mutableUiState

    /**
     * Set by init. payInfoRequestCoroutine and joinSubmitCoroutine receive the whole view model,
     * so these internal fields are within their reach.
     */
    internal var seq: String = ""
    /**
     * Filled only in init's success callback. mPaymentData is filled by onRecruitDone and
     * mResultData by onPaymentDone. Reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mRecruitData: JoinInfoData
    internal lateinit var mPaymentData: JoinPayData
    internal lateinit var mResultData: JoinResultData
    /**
     * Stays Create until init parses the mode string. It then chooses texts, step counts, requests
     * and back behaviour throughout.
     */
    internal var mode: Mode = Mode.Create

    /**
     * Directly never shows the recruit page. init loads the data as Update does, then goes
     * straight on through onRecruitDone to the payment page.
     */
    enum class Mode { Create, Update, Directly }

    private fun setLoading(loading: Boolean) {
        // Only the networking flag and the error text change, so the current sub page stays on
        // screen while a request runs.
        mutableUiState.value = mutableUiState.value!!.copy(networking = loading, error = "")
    }

    /**
     * Sets loading, awaits the request, and passes response.data as a string to onSuccess. On
     * success it does not clear loading. The callbacks do that through an update*State call or
     * setLoading(false). Because onSuccess also runs inside the try, a parse failure or a
     * `first()` with no match in a callback lands in showError as well. A callback that starts
     * another call simply launches a second coroutine.
     */
    private fun launchWithErrorHandling(request: suspend () -> Response, onSuccess: (String) -> Unit, onError: () -> Unit = {}) = viewModelScope.launch {
        try {
            setLoading(true)
            val response = request()
            if (!response.isError()) {
                onSuccess(response.data.toString())
            } else {
                // ErrorCodes decides whether and when onError runs. init passes activity.finish,
                // so a failed initial load closes the screen.
                ErrorCodes.takeAction(activity, response.error) { onError() }
                setLoading(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showError(e)
        }
    }

    private fun showError(e: Exception) {
        // This builds a fresh State rather than a copy, so every field except networking, hasData
        // and error goes back to its default, the sub page included.
        mutableUiState.value = UIJoinEditorPage.State(networking = false, hasData = false, error = e.message ?: e.toString())
    }


    // payment sub page
    internal fun updatePaymentState() {
        // Must run only after mPaymentData is set, either by onRecruitDone's payment response or
        // by a later onPaymentMethodSelected.
        val data = mPaymentData
        val state = mutableUiState.value!!
        val subPage = UIJoinEditorPage.SubPage.Payment

        // nowStep is fixed at 2. Directly mode passes 0 as maxStep, since that flow has no recruit
        // step.
        val contentHeadItems = when(mode) {
            Mode.Create, Mode.Update -> 2
            Mode.Directly -> 0
        }
        val contentHeadTitle = data.title
        val contentHeadItemList = data.contentList
            .map { Pair(it.title, it.desc) }
        val contentHeadResult = Pair(data.resultAmountText, data.resultAmountDesc)
        val contentHeadAdditionInfo = data.alertDesc

        // Three display cases. For money, the title is the method name, the alias is empty and the
        // kakaopay icon is used. For a registered card, the title is the card label, the alias is
        // the card name and the image is card.imageUrl. With nothing registered, title and alias
        // are empty, but the image is still built from card.imageUrl.
        val paymentExist = data.paymentInfo.exist
        val paymentSubTitle = if (data.paymentInfo.exist) "결제 수단 변경" else "결제 수단 등록"
        val paymentName =
            if (data.paymentInfo.isMoney) data.paymentInfo.name
            else if (data.paymentInfo.exist) "카드" else ""
        val paymentAlias =
            if (data.paymentInfo.isMoney || !data.paymentInfo.exist) ""
            else data.paymentInfo.name
        val paymentImage =
            if (data.paymentInfo.isMoney) ResourceLocator.id(DrawableIds2.ic_kakaopay_small)
            else ResourceLocator.url(data.paymentInfo.card.imageUrl)
        val paymentAccountDesc =
            if (data.paymentInfo.exist) "등록된 결제 수단으로 자동결제 됩니다. "
            else "결제 수단을 등록해주세요."

        // Only a new registration shows terms to agree to. Update and Directly pass an empty list.
        val termsData = when(mode) {
            Mode.Create -> data.terms.map { Pair(it.termsName, it.termsUrl) }
            Mode.Update -> emptyList()
            Mode.Directly -> emptyList()
        }
        val buttonTitle = when(mode) {
            Mode.Create -> "동의하고 모집완료"
            Mode.Update -> "변경사항 저장하기"
            Mode.Directly -> "모집 완료하기"
        }

        // copy keeps recruitState and resultState as they were. Going back to Recruit rebuilds
        // that page anyway from mRecruitData.
        mutableUiState.value = state.copy(
            networking = false,
            hasData = true,
            error = "",
            subPage = subPage,
            paymentState = JoinPaymentPage.State(
                nowStep = 2,
                maxStep = contentHeadItems,
                priceTitle = contentHeadTitle,
                priceContents = contentHeadItemList,
                priceTotal = contentHeadResult,
                priceBanner = contentHeadAdditionInfo,
                methodExist = paymentExist,
                methodChange = paymentSubTitle,
                methodContentTitle = paymentName,
                methodContentBody = paymentAlias,
                methodContentImage = paymentImage,
                methodBanner = paymentAccountDesc,
                terms = termsData,
                action = buttonTitle,
            )
        )
    }

    internal fun updateResultState() {
        // mResultData is set just before this by onPaymentDone's submit callback.
        val data = mResultData
        val state = mutableUiState.value!!
        val subPage = UIJoinEditorPage.SubPage.Result

        val icon = when(mode) {
            Mode.Create -> "조인 모집 등록 완료"
            Mode.Update -> "조건 수정 완료"
            Mode.Directly -> "조인 모집 완료"
        }
        val description = when(mode) {
            Mode.Create -> "조인등록이 완료되었습니다.\n모집 정보를 다시 한 번 확인해주세요."
            Mode.Update -> "모집 정보 수정이 완료되었습니다!"
            Mode.Directly -> "모집이 완료되어 신청자와 1:1 대화가 가능합니다.\n즐거운 라운드 되세요!"
        }
        // Directly leaves the content title empty but still lists every content item.
        val title = when(mode) {
            Mode.Create -> data.resultContent.title
            Mode.Update -> data.resultContent.title
            Mode.Directly -> ""
        }
        val content = data.resultContent.contentList
            .map { Pair(it.title, it.desc) }
        val buttonTitle = "조인 상세 보러가기"

        mutableUiState.value = state.copy(
            networking = false,
            hasData = true,
            error = "",
            subPage = subPage,
            resultState = JoinResultPage.State(
                title = icon,
                subtitle = description,
                contentTitle = title,
                contentList = content,
                action = buttonTitle,
            )
        )
    }


    // payment methods dialog
    private fun showPaymentMethodDialog(loading: Boolean?) {
        // Builds the dialog state from the current payment data. Item titles and descriptions are
        // joined into two parallel strings separated by blank lines. For example, items (A, 1) and
        // (B, 2) give label "A\n\nB" and amount "1\n\n2".
        val data = mPaymentData
        val alertDesc = data.alertDesc
        val termsName = data.contentList.joinToString("\n\n") { it.title }
        val termsUrl = data.contentList.joinToString("\n\n") { it.desc }

        val joinAmountText = data.resultAmountText
        val joinAmountInfo = data.resultAmountDesc

        val pgMethodType = data.paymentInfo.pgMethodType
        val kardKey = data.paymentInfo.card.kardKey
        // Assigned first, then the dialog is opened with this view model. The chosen method comes
        // back through onPaymentMethodSelected.
        paymentMethodDialogState = (
            UIPaymentMethodDialogState(
                alert = alertDesc,
                label = termsName,
                amount = termsUrl,
                totalLabel = joinAmountText,
                totalAmount = joinAmountInfo,
                action = "적용하기",
                pgMethodType = pgMethodType,
                kardKey = kardKey,
            )
        )
        uiPaymentMethodDialog(act = activity, paymentType = PaymentType.DATA_CLASS, vm = this) {
            onPaymentMethodSelected(it)
        }
    }

    private fun onPaymentMethodSelected(result: AutoPayPaymentInfo?) {
        // Replaces only paymentInfo. Amounts, content and terms stay, and the payment page is
        // rebuilt to show the new method.
        mPaymentData.paymentInfo = JoinPayMethodData(result!!)
        updatePaymentState()
    }


    // recruit sub page
    internal fun updateRecruitState() {
        // Reads mRecruitData, which init and every recruit handler mutate in place. Each handler
        // calls this afterwards to republish the page.
        val data = mRecruitData
        val state = mutableUiState.value!!
        val subPage = UIJoinEditorPage.SubPage.Recruit

        val rsvInfoTitle = data.info.golfInfoName
        val rsvInfoSubTitle = data.info.let {
            // Joins address, hole count and course with a middle dot. For example, "A", "18", "B"
            // gives "A・18・B".
            listOf(it.addressShort, it.holeCount, it.courseName).joinToString("・")
        }
        val rsvInfoDate = data.info.bookDateStr
        val rsvInfoTime = data.info.bookTimeStr
        val rsvInfoDayCode = data.info.bookName
        val rsvInfoMemberCount = data.info.visitorText
        val rsvInfoGreenFee = data.info.greenFeeDCStr
        val rsvInfoPayment = data.info.paymentMethodStr

        val joinConditionAgeList = data.conditionAgeList.map { it.name }
        val joinConditionGenderList = data.conditionGenderList.map { it.name }
        val joinConditionStrokeList = data.conditionStrokeList.map { it.name }
        val joinConditionIntroList = data.conditionIntroList.map { it.name }

        // Each selected list is what containsByCode returns for the stored bit value. The
        // on-screen selection always follows info's bits rather than separate selection state.
        val joinConditionAge = data.conditionAgeList.containsByCode(data.info.ageRangeBit).map { it.name }
        val joinConditionGender = data.conditionGenderList.containsByCode(data.info.genderBit).map { it.name }
        val joinConditionStroke = data.conditionStrokeList.containsByCode(data.info.strokeBit).map { it.name }
        val joinConditionIntro = data.conditionIntroList.containsByCode(data.info.joinIntroBit).map { it.name }

        // Only visitor counts 2, 3 and 4 get a note. Any other count shows an empty text.
        val joinVisitorText = when(data.info.realVisitorCnt) {
            2 -> ("내장인원 2인일 경우 동반자 초대가 불가합니다.")
            3 -> ("내장인원 3인일 경우 최대 1명까지 초대 가능합니다.")
            4 -> ("내장인원 4인일 경우 최대 2명까지 초대 가능합니다.")
            else  -> ("")
        }

        val members = data.friends.map { friend ->
            val isRecruiter = friend.userID == data.myUserId
            val iconUrl = when(friend.genderBit) {
                1 -> ResourceLocator.id(DrawableIds2.ic_join_member_male) // 남자
                2 -> ResourceLocator.id(DrawableIds2.ic_join_member_female) // 여자
                else -> ResourceLocator.id(DrawableIds2.ic_bm_join_empty) // 입력필요
            }
            // A null or blank name falls back to the fixed non-member label.
            val name = friend.userName?.takeIf { it.isNotBlank() } ?: "비회원"
            // If any of gender, age or stroke is still 0, the subtitle is "-". Otherwise it is the
            // three looked-up names joined with a dot.
            val subTitle =
                if (friend.genderBit == 0 || friend.ageBit == 0 || friend.strokeBit == 0) "-"
                else listOf(
                    data.userGenderList.findNameByCode(friend.genderBit),
                    data.userAgeList.findNameByCode(friend.ageBit),
                    data.userStrokeList.findNameByCode(friend.strokeBit),
                ).joinToString("・")
            // Only entries also present in myFriends can be edited. The recruiter's own entry can
            // never be deleted, even when it is in myFriends.
            RecruitPage.State.Friend(
                mine = isRecruiter,
                image = iconUrl,
                title = name,
                subtitle = subTitle,
                canUpdate = data.myFriends.contains(friend),
                canDelete = !isRecruiter && data.myFriends.contains(friend)
            )
        }
        // With realVisitorCnt 4, friends 3 and myFriends 2, this gives 1 ≠ 0 and 2 ≠ 1, so the add
        // button is shown. At friends 4, or at myFriends 3 (4 − 3 = 1), it is hidden.
        val joinButtonVisibility = (data.info.realVisitorCnt - data.friends.size) != 0 && (data.info.realVisitorCnt - data.myFriends.size) != 1
        // An empty friends list passes all() and shows no alert. A single entry failing validate
        // shows the alert.
        val joinButtonError = data.friends.all(JoinInfoFriendData::validate).let {
            if (it) "" else "필수정보가 입력되지 않은 참여 인원이 있습니다.\n수정 버튼을 통해 입력해 주세요!"
        }
        // Directly gets an empty action title, since that mode never displays the recruit page.
        val nextButtonTitle = when(mode) {
            Mode.Create -> "다음"
            Mode.Update -> "저장"
            Mode.Directly -> ""
        }

        mutableUiState.value = state.copy(
            networking = false,
            hasData = true,
            error = "",
            subPage = subPage,
            recruitState = RecruitPage.State(
                clubTitle = rsvInfoTitle,
                clubDescription = rsvInfoSubTitle,
                roundingDate = rsvInfoDate,
                roundingTime = rsvInfoTime,
                teeEvent = rsvInfoDayCode,
                teeVisitor = rsvInfoMemberCount,
                teeFee = rsvInfoGreenFee,
                teePayment = rsvInfoPayment,
                conditionAgeList = joinConditionAgeList,
                conditionGenderList = joinConditionGenderList,
                conditionStrokeList = joinConditionStrokeList,
                conditionIntroList = joinConditionIntroList,
                selectedAgeList = joinConditionAge,
                selectedGenderList = joinConditionGender,
                selectedStrokeList = joinConditionStroke,
                selectedIntroList = joinConditionIntro,
                friendDescription = joinVisitorText,
                friendAlert = joinButtonError,
                friendBanner = "본인 및 초대된 동반자의 이름은 본인에게만 노출됩니다.",
                friendAddShown = joinButtonVisibility,
                friends = members,
                action = nextButtonTitle,
            )
        )
    }

    /**
     * Only the Result page sets RESULT_OK before finishing. Elsewhere, confirming the dialog
     * finishes without setting a result.
     */
    fun onCloseClick() {
        val state = mutableUiState.value!!

        if (state.subPage == UIJoinEditorPage.SubPage.Result) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        } else {
            AlertDialogFragment.show(
                activity = activity,
                title = when(mode) {
                    Mode.Create -> "조인 모집 등록을\n취소 하시겠습니까?"
                    Mode.Update -> "수정을 취소하시겠습니까?"
                    Mode.Directly -> "수정을 취소하시겠습니까?"
                },
                grayButton = "취소",
                primaryButton = "확인",
                onPrimaryClicked = { activity.finish() },
            )
        }
    }

    /**
     * From Payment, back rebuilds the recruit page from mRecruitData, so condition and companion
     * edits survive. Directly has no recruit page, so back closes instead. None does nothing.
     */
    fun onBackClick() {
        val state = mutableUiState.value!!

        when (state.subPage) {
            UIJoinEditorPage.SubPage.Recruit -> onCloseClick()

            UIJoinEditorPage.SubPage.Payment -> when (mode) {
                Mode.Directly -> onCloseClick()
                else -> updateRecruitState()
            }

            UIJoinEditorPage.SubPage.Result -> onCloseClick()

            else -> Unit
        }
    }

    /**
     * A back handler is returned only for Payment outside Directly mode. Every other page or mode
     * gets null.
     */
    fun backValue(): (() -> Unit)? {
        val state = mutableUiState.value!!

        return when (state.subPage) {
            UIJoinEditorPage.SubPage.None -> null
            UIJoinEditorPage.SubPage.Recruit -> null
            UIJoinEditorPage.SubPage.Payment -> when (mode) {
                Mode.Directly -> null
                else -> this::onBackClick
            }
            UIJoinEditorPage.SubPage.Result -> null
        }
    }

    /**
     * The title depends only on whether the mode is Directly, except on Result, which has an empty
     * title.
     */
    fun titleValue(): String {
        val state = mutableUiState.value!!

        return when (state.subPage) {
            UIJoinEditorPage.SubPage.None -> when (mode) {
                Mode.Directly -> "조인 모집 완료"
                else -> "조인 모집 등록"
            }

            UIJoinEditorPage.SubPage.Recruit -> when (mode) {
                Mode.Directly -> "조인 모집 완료"
                else -> "조인 모집 등록"
            }

            UIJoinEditorPage.SubPage.Payment -> when (mode) {
                Mode.Directly -> "조인 모집 완료"
                else -> "조인 모집 등록"
            }

            UIJoinEditorPage.SubPage.Result -> ""
        }
    }

    /**
     * The mode string must match an enum name exactly. Otherwise valueOf throws before any request
     * starts. count is used only by the Create request. A non-empty data string is JSON whose
     * friends replace the loaded ones.
     */
    fun init(seq: String, count: String, mode: String, data: String) {
        this.seq = seq
        this.mode = Mode.valueOf(mode)

        launchWithErrorHandling(
            {
                when (this.mode) {
                    Mode.Create -> apiHelper.requestRegInfo(seq, count)
                    Mode.Update -> apiHelper.requestInfo(seq)
                    Mode.Directly -> apiHelper.requestInfo(seq)
                }
            }, { s ->
                val state = this
                val recruit = Gson().fromJson(s.toString(), JoinInfoData::class.java)
                // A non-numeric golfInfoSeq is looked up as 0. A null lookup result becomes a
                // default GolfInfo.
                recruit.info.golfInfo = StaticDataHelper.getInstance()
                    .selectGolfInfo(recruit.info.golfInfoSeq.toIntOrNull() ?: 0)
                    ?: GolfInfo()
                // Snapshots the server's friends before data can replace them. onRecruitFriendAdd
                // later reuses entries from this snapshot.
                recruit.friendsOrigin = recruit.friends.toImmutableList()
                // New registrations start from the first code of the age, gender and stroke lists,
                // and intro is left as loaded. An empty list makes first() throw, which ends in
                // showError.
                if (this.mode === Mode.Create) {
                    recruit.info.ageRangeBit = recruit.conditionAgeList.first().code
                    recruit.info.genderBit = recruit.conditionGenderList.first().code
                    recruit.info.strokeBit = recruit.conditionStrokeList.first().code
                }

                // Only the friends of the passed JSON are used. Everything else comes from the
                // server response.
                if (data.isNotEmpty()) {
                    val temp = Gson().fromJson<JoinInfoData>(data, JoinInfoData::class.java)
                    recruit.friends.clear()
                    recruit.friends.addAll(temp.friends)
                }

                mRecruitData = recruit
                // If the user's stored stroke code matches nothing in userStrokeList, the stroke
                // modal opens before the page is rendered below it.
                val stroke = mRecruitData.userConditionInfo.reservJoinStroke
                if (mRecruitData.userStrokeList.containsByCode(stroke).isEmpty()) {
                    state.onRecruitStrokeModify()
                }
                when (this.mode) {
                    Mode.Create -> {
                        updateRecruitState()
                    }

                    Mode.Update -> {
                        updateRecruitState()
                        // When the counts differ, a warning is shown. Its gray button finishes the
                        // activity, while the primary button just dismisses it and keeps the
                        // editor.
                        if (mRecruitData.friends.size != mRecruitData.myFriends.size) {
                            AlertDialogFragment.show(
                                activity = activity,
                                title = "조건 변경 확인",
                                body = "신청자 조건 변경, 참여인원 정보 수정, 동반자 삭제 또는 추가할 경우 참여중인 신청자는 무료로  참여 취소가 가능합니다.\n계속해서 수정하시겠습니까?",
                                grayButton = "취소",
                                primaryButton = "확인",
                                onGrayClicked = { activity.finish() },
                            )
                        }
                    }

                    Mode.Directly -> {
                        // Skips the recruit page entirely: it validates at once and loads the
                        // payment data.
                        state.onRecruitDone()
                    }
                }
            }, { activity.finish() })
    }

    /**
     * Age is multi-select with an "all" item (lvl "1"). Say the all code is 1 and the items are 2,
     * 4 and 8. From 1, picking 4 gives 4. Then 8 gives 4 xor 8 = 12, and 4 again gives 8. Picking
     * 8 then gives 0, which resets to 1. Picking "all" always gives 1.
     */
    fun onRecruitConditionAge(event: RecruitPage.Action.ConditionAge) {
        try {
            if (event.showInfo) {
                onRecruitConditionInfo(true)
            }
            // A missing all-item or an unknown value name throws here. The catch below turns that
            // into a toast without changing state.
            val conditionAgeAllCode = mRecruitData.conditionAgeList.first { it.lvl == "1" } // 무관
            val conditionAgeItemCode = mRecruitData.conditionAgeList.first { it.name == event.value }
            val conditionAge = when {
                conditionAgeItemCode.code == conditionAgeAllCode.code -> conditionAgeItemCode.code // 무관선택
                mRecruitData.info.ageRangeBit == conditionAgeAllCode.code -> conditionAgeItemCode.code // 무관해제
                else -> mRecruitData.info.ageRangeBit xor conditionAgeItemCode.code
            }
            mRecruitData.info.ageRangeBit = if (conditionAge == 0) conditionAgeAllCode.code else conditionAge
            updateRecruitState()
        } catch (e: Exception) {
            AppUtils.showToast(activity, e.message.toString(), Toast.LENGTH_SHORT)
        }
    }

    /**
     * Gender is single-select. Tapping the current value returns to the all code, and tapping
     * another value replaces it. For example, from 2, tapping 2 gives the all code and tapping 4
     * gives 4.
     */
    fun onRecruitConditionGender(event: RecruitPage.Action.ConditionGender) {
        try {
            if (event.showInfo) {
                onRecruitConditionInfo(true)
            }
            val conditionGenderAllCode = mRecruitData.conditionGenderList.first { it.lvl == "1" } // 무관
            val conditionGenderItemCode = mRecruitData.conditionGenderList.first { it.name == event.value }
            val conditionGender = when {
                conditionGenderItemCode.code == mRecruitData.info.genderBit -> conditionGenderAllCode.code // 무관선택
                else -> conditionGenderItemCode.code
            }
            mRecruitData.info.genderBit = conditionGender
            updateRecruitState()
        } catch (e: Exception) {
            AppUtils.showToast(activity, e.message.toString(), Toast.LENGTH_SHORT)
        }
    }

    /**
     * With postLogin true, the help modal shows only the first time per reservation resSeq,
     * tracked in private SharedPreferences. With false it always shows. In both cases the stored
     * "</br>" tags become "<br/>".
     */
    fun onRecruitConditionInfo(postLogin: Boolean) {
        if (postLogin) {
            val prefs = context.getSharedPreferences(
                "JoinEditorViewModel", Context.MODE_PRIVATE
            )
            val key = "onRecruitConditionInfo-" + mRecruitData.info.resSeq
            val firstTime = prefs.getBoolean(key, true)
            // The flag is written false before the check, so later taps on the same reservation
            // never show the modal again.
            prefs.edit().putBoolean(key, false).apply()
            if (firstTime) {
                UIJoinHelpModal.show(
                    activity = activity,
                    title = mRecruitData.alertPopTitle,
                    body = mRecruitData.alertPopContent.replace("</br>", "<br/>")
                )
            }
        } else {
            UIJoinHelpModal.show(
                activity = activity,
                title = mRecruitData.alertPopTitle,
                body = mRecruitData.alertPopContent.replace("</br>", "<br/>")
            )
        }
    }

    fun onRecruitConditionIntro(
        value: String,
    ) {
        try {
            // Intro toggles a bit per tap and is capped. If the xor leaves four or more items
            // selected, the same xor undoes it. With three selected, a fourth tap changes nothing.
            val conditionIntroItemCode = mRecruitData.conditionIntroList.first { it.name == value }
            mRecruitData.info.joinIntroBit = mRecruitData.info.joinIntroBit xor conditionIntroItemCode.code
            if (mRecruitData.conditionIntroList.containsByCode(mRecruitData.info.joinIntroBit).size >= 4) {
                mRecruitData.info.joinIntroBit = mRecruitData.info.joinIntroBit xor conditionIntroItemCode.code
            }
            updateRecruitState()
        } catch (e: Exception) {
            AppUtils.showToast(activity, e.message.toString(), Toast.LENGTH_SHORT)
        }
    }

    /**
     * Stroke uses the same "all"/xor rules as age, including the reset to the all code when the
     * bits reach 0.
     */
    fun onRecruitConditionStroke(event: RecruitPage.Action.ConditionStroke) {
        try {
            if (event.showInfo) {
                onRecruitConditionInfo(true)
            }
            val conditionStrokeAllCode = mRecruitData.conditionStrokeList.first { it.lvl == "1" } // 무관
            val conditionStrokeItemCode = mRecruitData.conditionStrokeList.first { it.name == event.value }
            val conditionStroke = when {
                conditionStrokeItemCode.code == conditionStrokeAllCode.code -> conditionStrokeItemCode.code // 무관선택
                mRecruitData.info.strokeBit == conditionStrokeAllCode.code -> conditionStrokeItemCode.code // 무관해제
                else -> mRecruitData.info.strokeBit xor conditionStrokeItemCode.code
            }
            mRecruitData.info.strokeBit = if (conditionStroke == 0) conditionStrokeAllCode.code else conditionStroke
            updateRecruitState()
        } catch (e: Exception) {
            AppUtils.showToast(activity, e.message.toString(), Toast.LENGTH_SHORT)
        }
    }

    /**
     * Opens the Kakao friend picker and uses only the first chosen user. A user whose uuid is
     * already in friends gets an alert. A user found in friendsOrigin is re-added from that entry.
     * Any other user is fetched from the server, and that response's first friend is appended.
     */
    fun onRecruitFriendAdd() {
        val parameters = PickerTabRequestParams(
            "동반자 추가", null, null, null, null, null, 1, 1,
            PickerTabRequestParams.FriendsRequestParams(null, null, null, null, null, false),
            PickerTabRequestParams.ChatRequestParams(PickerChatSelectionType.CHAT_MEMBER)
        )
        PickerClient.instance.select(activity, parameters) { result, _, _ ->
            val user = result?.users?.firstOrNull() ?: return@select
            val userId = user.id?.toString() ?: ""
            val userUuid = user.uuid
            val alreadyExist = mRecruitData.friends.map { it.uuid }.contains(user.uuid)
            if (alreadyExist.not()) {
                val memberFriend = mRecruitData.friendsOrigin.find { it.uuid == userUuid }
                if (memberFriend != null) {
                    // copy() keeps the friendsOrigin entry unchanged when this one is later
                    // edited. Without a user id, its age, gender and stroke are reset to 0, which
                    // makes them editable.
                    mRecruitData.friends.add(if (userId.isEmpty()) memberFriend.copy(ageBit = 0, genderBit = 0, strokeBit = 0) else memberFriend.copy()) // 회원정보 수정가능한 상태
                    updateRecruitState()
                } else {
                    launchWithErrorHandling({
                        apiHelper.requestUserInfoCheck(userId)
                    }, { s ->
                        mRecruitData.friends.add(Gson().fromJson<JoinInfoData>(s, JoinInfoData::class.java).friends.first())
                        updateRecruitState()
                    })
                }
            } else {
                AlertDialogFragment.show(
                    activity = activity,
                    title = "이미 초대된 조인 동반자 입니다.",
                    primaryButton = "확인",
                )
            }
        }
    }

    /**
     * position indexes mRecruitData.friends. Age and gender pickers are offered only when the
     * current code matches no listed item, such as 0. The stroke picker is always offered.
     */
    fun onRecruitFriendUpdate(position: Int) {
        val friend = mRecruitData.friends[position]
        val visibleAge = mRecruitData.userAgeList.none { it.code == friend.ageBit }
        val visibleGender = mRecruitData.userGenderList.none { it.code == friend.genderBit }
        val age = mRecruitData.userAgeList.findNameByCode(friend.ageBit)
        val gender = mRecruitData.userGenderList.findNameByCode(friend.genderBit)
        val stroke = mRecruitData.userStrokeList.findNameByCode(friend.strokeBit)
        val ageList = if (visibleAge) mRecruitData.userAgeList.map { it.name } else emptyList()
        val genderList = if (visibleGender) mRecruitData.userGenderList.map { it.name } else emptyList()
        val strokeList = mRecruitData.userStrokeList.map { it.name }
        JoinUserConditionModal.show(
            activity = activity,
            title = "동반자 정보를 입력해 주세요.",
            alert = "신청자가 있는 경우 동반자 조건 변경 시 신청자는 페널티 없이 참여 취소가 가능해요! 정확한 정보를 입력해 주세요.",
            action = "확인",
            age = age,
            gender = gender,
            stroke = stroke,
            ageList = ageList,
            genderList = genderList,
            strokeList = strokeList,
            onAction = { ageIndex, genderIndex, strokeIndex ->
                try {
                    // Mutates the friend in place inside mRecruitData.friends. An out-of-range
                    // index throws, shows a toast and returns false, with any earlier assignment
                    // already kept.
                    if (visibleAge) friend.ageBit = mRecruitData.userAgeList[ageIndex].code
                    if (visibleGender) friend.genderBit = mRecruitData.userGenderList[genderIndex].code
                    friend.strokeBit = mRecruitData.userStrokeList[strokeIndex].code
                    updateRecruitState()
                    true
                } catch (e: Exception) {
                    AppUtils.showToast(activity, e.message.toString(), Toast.LENGTH_SHORT)
                    false
                }
            },
        )
    }

    /**
     * position is captured when the dialog opens, and the entry is removed only on confirm.
     */
    fun onRecruitFriendDelete(position: Int) {
        AlertDialogFragment.show(
            activity = activity,
            title = "동반자를 삭제하시겠습니까?",
            grayButton = "취소",
            primaryButton = "확인",
            onPrimaryClicked = {
                mRecruitData.friends.removeAt(position)
                updateRecruitState()
            },
        )
    }

    fun onRecruitStrokeModify() {
        // Shows the current name for the stored stroke code as the preselected value.
        val myStroke = mRecruitData.userConditionInfo.reservJoinStroke.let { mRecruitData.userStrokeList.findNameByCode(it) }
        val strokeList = mRecruitData.userStrokeList.map { it.name }
        JoinUserConditionModal.show(
            activity = activity,
            title = "나의 타수 정보를 입력해주세요.",
            alert = "신청자가 있는 경우 나의 조건 변경 시 신청자는 페널티 없이 참여 취소가 가능해요! 정확한 평균 타수를 입력해 주세요.",
            action = "확인",
            stroke = myStroke,
            strokeList = strokeList,
            onAction = { _, _, stroke ->
                try {
                    // A negative index means nothing was picked, and the exception's message
                    // becomes the toast.
                    if (stroke < 0) throw Exception("타수 정보를 입력해 주세요.")
                    // The same code is written to myUserInfo, userConditionInfo and the
                    // recruiter's friend entry so the three stay equal. If no recruiter entry
                    // exists, first() throws and the toast shows.
                    val strokeBit = mRecruitData.userStrokeList[stroke].code
                    mRecruitData.myUserInfo.strokeBit = strokeBit
                    mRecruitData.userConditionInfo.reservJoinStroke = strokeBit
                    mRecruitData.friends.first { it.isRecruiter() }.strokeBit = strokeBit
                    updateRecruitState()
                    true
                } catch (e: Exception) {
                    AppUtils.showToast(activity, e.message.toString(), Toast.LENGTH_SHORT)
                    false
                }
            },
        )
    }

    /**
     * Two chained calls. The server validates mRecruitData, and only then is pay info requested
     * with the myFriends count. The response is parsed into mPaymentData and the payment page is
     * shown. An error in either step goes through ErrorCodes, and the page stays where it was.
     */
    fun onRecruitDone() {
        launchWithErrorHandling({
            apiHelper.requestRegistValidCheck(mRecruitData)
        }, {
            val mySize = mRecruitData.myFriends.size
            launchWithErrorHandling({
                payInfoRequestCoroutine(this@JoinEditorViewModel, mySize)
            }, {
                mPaymentData = Gson().fromJson(it, JoinPayData::class.java)
                updatePaymentState()
            })
        })
    }

    /**
     * Opens the method dialog once requestKgpaymentMypay calls back, passing its result on.
     */
    fun onPaymentChange() {
        requestKgpaymentMypay { success ->
            showPaymentMethodDialog(success)
        }
    }

    /**
     * Submits through joinSubmitCoroutine and shows the result page. With paymentPass false, it
     * submits at once. Otherwise it loads the pay-password status first.
     */
    fun onPaymentDone(paymentPass: Boolean = true) {
        val success = {
            activity.launcherOnSuccess = null
            launchWithErrorHandling({
                joinSubmitCoroutine(this@JoinEditorViewModel)
            }, {
                mResultData = Gson().fromJson(it, JoinResultData::class.java)
                updateResultState()
            })
        }

        if (!paymentPass) {
            success()
            return
        }

        launchWithErrorHandling(
            {
                activity.autoPayApiHelper.requestKgpaymentPaypassInfo()
            },
            {
                // Needed because the branches below may only show a dialog or launch an activity,
                // and neither resets networking.
                setLoading(false) // request done
                val data = Gson().fromJson(it, KgpaymentPaypassInfo::class.java)
                // With passOpenYN "Y", a fail count of 4 opens the keypad activity and submits on
                // its success, while a count of 5 shows the server's message and does not submit.
                // Any other value submits directly.
                if (data.payPassInfo.passOpenYN == "Y") {
                    if (data.payPassInfo.passFailCnt < 5) {
                        activity.launcherOnSuccess = { success() }
                        AutoPayActivity.startActivityForResult(
                            activity, AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_KEYPAD_REGIST_VIEW, activity.launcher
                        )
                    } else {
                        AlertDialogFragment.show(
                            activity = activity,
                            title = data.payPassInfo.passFailPopMsg,
                            primaryButton = "확인",
                        )
                    }
                } else {
                    success()
                }
            }
        )
    }

}
