/*
 * Loads the membership management screen and runs its payment actions. fetch calls the use case's
 * manage endpoint, turns the response into a ManageState through parseUiState and publishes it in
 * uiState, and may then open a notice popup by deep link. parseUiState also keeps the parsed
 * MembershipManageData in manageData. changePaymentMethod and renewPayment read it to pick labels,
 * card keys and whether to repay or extend. Those two end in one of three private chains that call
 * the pay-info endpoints in order. On success the chains call fetch(false), so the screen reloads
 * without reopening the popup.
 */
package membership

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.reactivex.functions.Consumer
import com.jayway.jsonpath.spi.json.GsonJsonProvider
import com.jayway.jsonpath.spi.mapper.GsonMappingProvider
import app.membership.MembershipUseCase
import app.theme.COLOR_GRAY_300
import app.util.AppUtils
import com.google.gson.Gson
import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.JsonPath
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.membership.MembershipManageData
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.telrerex.helper.PreferencesHelper
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.membership.MembershipManageActivity
import com.telrerex.view.payment.composeui.PaymentType
import com.telrerex.view.payment.composeui.uiPaymentMethodDialog
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import membership.manage.MembershipManageScreen.Event2
import membership.manage.MembershipManageScreen.ManageState
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds the activity directly and passes it to ErrorCodes, DeepLinkHelper and the payment dialog,
 * so every error action and navigation runs against that one screen.
 */
class MembershipManageViewModel(
    val activity: MembershipManageActivity,
    val apiHelper: MembershipUseCase,
) : CommonViewModel(activity) {

    // ── Payment method dialog data holder (set before dialog shows) ──────
    data class PaymentMethodDialogState(
        val label: String = "",
        val amount: String = "",
        val action: String = "",   // "결제하기" or "적용하기"
        val pgMethodType: String = "",
        val kardKey: String = ""
    )

    /**
     * Replaced by each payment flow inside the requestKgpaymentMypay block, right before
     * uiPaymentMethodDialog is given this view model as vm.
     */
    var paymentMethodDialogState = PaymentMethodDialogState()

    /**
     * Null until parseUiState succeeds once. Every read goes through safe calls, so before that
     * the payment flows fall back to empty strings, zero amounts and the branches taken when
     * isDirectPayYN is not true.
     */
    private var manageData: MembershipManageData? = null

    /**
     * Starts with networking = true so the screen shows loading before the first fetch. It is
     * never null, which the `!!` reads in this class depend on.
     */
    private val _uiState = MutableLiveData(ManageState(networking = true))
    val uiState: LiveData<ManageState> = _uiState

    fun fetch(checkPop: Boolean) {
        // Clears an earlier error message but keeps the old data, so a reload shows the previous
        // content under the loading flag.
        _uiState.value = _uiState.value!!.copy(networking = true, error = "")
        viewModelScope.launch {
            try {
                val res: Response = apiHelper.manage()
                // On an API error the last good state stays in place with only networking cleared.
                if (res.isError) {
                    _uiState.value = _uiState.value!!.copy(networking = false)
                    withContext(Dispatchers.Main) {
                        ErrorCodes.takeAction(activity, res.error) {
                            // Only server errors retry, by calling `fetch` again with the same
                            // `checkPop`. Any other error runs its action and leaves the rest of
                            // the state as it was.
                            if (ErrorCodes.isServerError(res.error)) fetch(checkPop)
                        }
                    }
                    return@launch
                }
                // parseUiState builds a new state from scratch, so any field it does not set goes
                // back to its default. It also throws for non-members and for null data, and both
                // land in the catch below.
                _uiState.value = parseUiState(res).copy(networking = false, hasData = true, error = "")

                // The reloads after payment actions pass false, so the notice popup can open only
                // on fetches that ask for it.
                if (!checkPop) return@launch

                val pop = _uiState.value?.noticePopInfo
                // Only a displayYN of exactly "Y" shows the popup; a null noticePopInfo or any
                // other value stops here, which also lets pop be used as non-null below.
                if (pop?.displayYN != "Y") return@launch

                // A type outside 0, 1 and 2 matches no branch and shows nothing.
                when (pop.type) {
                    // 0: 항상 노출
                    0 -> {
                        // Type 0 keeps no stored state, so the popup opens on every fetch that
                        // checks it; a null linkUrl becomes an empty link.
                        DeepLinkHelper.redirectDeeplink(activity, pop.linkUrl ?: "")
                        LogHelper.getInstance().setLog(LogHelper.EventName.mem_manage_info_bottom_show.name)
                    }

                    // 1: 1회 노출
                    1 -> {
                        // The stored flag is set once and nothing in this class clears it, so
                        // after the first showing later fetches skip this branch.
                        if (!PreferencesHelper.getInstance().isShowMembershipManageNoticePopup) {
                            DeepLinkHelper.redirectDeeplink(activity, pop.linkUrl ?: "")
                            PreferencesHelper.getInstance().setShowMembershipManageNoticePopup(true)
                            LogHelper.getInstance().setLog(LogHelper.EventName.mem_manage_info_bottom_show.name)
                        }
                    }

                    // 2: 오늘 하루 보지 않기
                    2 -> {
                        // Type 2 stores the time of the last showing; 0L means none is stored, and
                        // the popup opens right away.
                        val readTime = PreferencesHelper.getInstance().todayMembershipManageNoticePopup
                        if (readTime != 0L) {
                            // Both times are formatted as calendar dates in the default time zone
                            // (the locale sets only the formatting), so the check is by day, not
                            // by 24 hours. Example: shown at 23:50 and fetched again at 00:10 the
                            // next day gives two different date strings, so the popup opens again.
                            val fmt: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA)
                            val date = Date()
                            val today = fmt.format(date)
                            // Reuses the same Date object, now set to the stored time, so the
                            // second format call gives the date of the last showing.
                            date.time = readTime
                            if (today == fmt.format(date)) return@launch
                            // Only reached when the stored date is not today; the new time is
                            // written after the popup opens below.
                            PreferencesHelper.getInstance().setTodayMembershipManageNoticePopup(0L)  // 날짜 바뀜 → 초기화
                        }
                        // Appends the close and confirm log event names to the link as
                        // closelogname and btn1logname, joined with &. With a null linkUrl an
                        // empty link is opened.
                        val url = if (pop.linkUrl != null) {
                            "${pop.linkUrl}&closelogname=${LogHelper.EventName.mem_manage_info_bottom_X_tap.name}&btn1logname=${LogHelper.EventName.mem_manage_info_bottom_ok_tap.name}"
                        } else ""
                        DeepLinkHelper.redirectDeeplink(activity, url)
                        // Stores the current time after opening, so a later fetch on the same day
                        // returns at the date check.
                        PreferencesHelper.getInstance().setTodayMembershipManageNoticePopup(System.currentTimeMillis())
                        LogHelper.getInstance().setLog(LogHelper.EventName.mem_manage_info_bottom_show.name)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // This replaces the whole state with a fresh `ManageState`. Any data loaded
                // earlier is dropped and hasData goes back to false.
                _uiState.value = ManageState(networking = false, hasData = false, error = e.message ?: e.toString())
            }
        }
    }

    /**
     * Converts res.data back to JSON with Gson and reads the root "$" path through JsonPath's Gson
     * mapping, which maps the untyped response data onto MembershipManageData. It throws on null
     * data or a non-member and sets manageData as a side effect, so the payment methods only see
     * data from a response that passed these checks.
     */
    private fun parseUiState(res: Response): ManageState {
        val userInfo = UserInfoManager.getInstance().userInfo
        val j = JsonPath.using(Configuration.defaultConfiguration()
            .jsonProvider(GsonJsonProvider())
            .mappingProvider(GsonMappingProvider())
        ).parse(Gson().toJson(res.data!!))

        val data: MembershipManageData = j.read("$", MembershipManageData::class.java)
        // The message reaches the screen as the state's error text through the catch in fetch.
        if (!data.isMembershipUser) throw Exception("멤버십 이용 회원이 아닙니다.")

        // Stored before the state is built, so manageData already holds this response even if a
        // later step of the mapping throws.
        manageData = data
        val manageTitle = data.manageTitle
        val manageSubTitle = data.manageSubTitle
        val manageTopBtn = data.manageTopBtn
        val manageTopBtnText = data.manageTopBtnText
        val manageTopBtnSubText = data.manageTopBtnSubText
        val manageTopBtnUrl = data.manageTopBtnUrl
        // The response's usedCount is passed on as usedCount in the state; nothing is counted
        // here.
        val maxAmount = data.usedCount
        val manageTopLink = data.manageTopBtnUrl
        // The top button's deep link uses the same URL that is also passed as manageTopBtnUrl.
        val manageTopAction = Event2.DeepLink(manageTopLink)

        val usedBenefitList = data.usedBenefitList
        val useGiftOptions = mutableListOf<ManageState.Option>()
        // Each used benefit adds one to three options depending on benefitViewType. Example: types
        // "0", "2" with a usedBenefitLink, and "1" give Medium, Small, Empty, MediumMove, Empty,
        // Medium, six options in all.
        usedBenefitList.forEach { gift ->
            when (gift.benefitViewType) {
                "0" -> {
                    // A benefitAmt that is not a plain integer, such as "1,000" or an empty
                    // string, becomes 0, and an empty benefitButtonTxt falls back to the default
                    // button label.
                    useGiftOptions.add(
                        ManageState.Option.Medium(
                            label = gift.mstName,
                            amount = gift.benefitAmt.toIntOrNull() ?: 0,
                            action = gift.benefitButtonTxt.ifEmpty { "이용하러가기" },
                            event = Event2.DeepLink(gift.linkUrl)
                        )
                    )
                    useGiftOptions.add(
                        ManageState.Option.Small(
                            label = gift.mstName2,
                            count = gift.benefitUseCnt.toIntOrNull() ?: 0
                        )
                    )
                    // Empty follows each type "0" group and each type "2" option; the else branch
                    // adds none.
                    useGiftOptions.add(ManageState.Option.Empty)
                }
                "2" -> {
                    // usedBenefitLink decides between the move style using that link and the
                    // button style using unUsedBenefitLink; a null unUsedBenefitLink becomes an
                    // empty deep link.
                    val hasUsedLink = !gift.usedBenefitLink.isNullOrEmpty()
                    if (hasUsedLink) {
                        // 이동형 (usedBenefitLink 있음)
                        useGiftOptions.add(
                            ManageState.Option.MediumMove(
                                label = gift.mstName,
                                amount = gift.benefitAmt.toIntOrNull() ?: 0,
                                action = gift.benefitButtonTxt.ifEmpty { "이용하러가기" },
                                event = Event2.DeepLink(gift.usedBenefitLink)
                            )
                        )
                    } else {
                        // usedBenefitLink 없으면 Medium 버튼형 (unUsedBenefitLink 사용)
                        useGiftOptions.add(
                            ManageState.Option.Medium(
                                label = gift.mstName,
                                amount = gift.benefitAmt.toIntOrNull() ?: 0,
                                action = gift.benefitButtonTxt.ifEmpty { "이용하러가기" },
                                event = Event2.DeepLink(gift.unUsedBenefitLink ?: "")
                            )
                        )
                    }
                    useGiftOptions.add(ManageState.Option.Empty)
                }
                else -> {
                    useGiftOptions.add(
                        ManageState.Option.Medium(
                            label = gift.mstName,
                            amount = gift.benefitAmt.toIntOrNull() ?: 0,
                            action = gift.benefitButtonTxt.ifEmpty { "이용하러가기" },
                            event = Event2.DeepLink(gift.unUsedBenefitLink ?: "")
                        )
                    )
                }
            }
        }
        val welcomGiftOptions = useGiftOptions.toImmutableList()

        val nickname = userInfo.nickname
        val title = "${nickname}님이 받은 이번달 혜택"
        // Sums with the same parse as the options, so a non-numeric amount adds 0. Example:
        // "3000", "abc" and "500" give 3500.
        val useGiftTotalAmount = usedBenefitList.sumOf { it.benefitAmt.toIntOrNull() ?: 0 }
        val useGiftMax = maxAmount

        val benefitList = data.benefitList
        val takeGiftList = benefitList.map { gift ->
            ManageState.Benefit2(
                image = gift.imgUrl,
                title = gift.subTitle,
                subtitle = gift.title,
                event = Event2.DeepLink(gift.linkUrl)
            )
        }
        val takeGiftTitle = "멤버십 전용 이벤트"
        val eventBannerList = data.eventList
        val eventBanners = eventBannerList.map { banner ->
            ManageState.EventItem(
                banner = banner,
                action = Event2.MoveBanner(banner)
            )
        }
        // membershipHistory
        val history = data.membershipHistory
        // An empty next-payment date or amount shows the fixed placeholder text instead of a blank
        // value.
        val nextPaymentDate = history.nextPaymentDT.let { if (it.isEmpty()) "없음" else it }
        val nextPaymentDateCard = ManageState.Card2.Description(label = "다음 결제 예정일", value = nextPaymentDate)
        val nextPaymentAmount = history.nextPaymentAmtTxt.let { if (it.isNotEmpty()) it else "없음" }
        val nextPaymentAmountCard = ManageState.Card2.Description(label = "다음 결제 예정금액", value = nextPaymentAmount)
        val payWayMethod = history.paymentInfo.pgMethodType
        // Only pgMethodType "MONEY" gets the money card; every other value, empty included, gets
        // the card-style entry built from paymentInfo.card.
        val payWayInfo = if (payWayMethod == "MONEY") {
            ManageState.Card2.Money2(
                label = "결제 수단",
                name = "카카오페이머니",
                event = Event2.Refresh
            )
        } else {
            ManageState.Card2.Method(
                label = "결제 수단",
                image = history.paymentInfo.card.imageUrl,
                color = history.paymentInfo.card.bgColor,
                name = history.paymentInfo.card.cardName,
                action = "결제 수단 등록",
                textColor = COLOR_GRAY_300,
                event = Event2.Refresh
            )
        }
        // The failure banner exists only when isRegularPayFailUser is true. Otherwise
        // listOfNotNull drops the null, so paymentList holds three cards or four.
        val payWayError = if (history.paymentInfo.isRegularPayFailUser) {
            ManageState.Card2.Banner2(label = "결제가 실패되었습니다. 결제수단을 재등록하거나 다시 한번 확인 부탁드립니다.")
        } else null
        val payWay = listOfNotNull(nextPaymentDateCard, nextPaymentAmountCard, payWayInfo, payWayError)

        // The whole membershipHistory goes into the state as is, next to the cards built from it.
        val payStopNoti = history
        val payStopNotiType = data.isMembershipEndNotiBtn
        val payStopNotiDate = data.membershipEndDT
        val noticePopInfo = data.noticePopInfo
        val noticeBanner = data.manageNoticeBanner
        val managePayCancelBtn = data.managePayCancelBtn
        val managePayCancelBtnInfo = data.managePayCancelBtnInfo

        return ManageState(
            manageData = data, data = data,
            summaryTitle = manageTitle,
            summarySubtitle = manageSubTitle,
            manageTopBtn = manageTopBtn,
            manageTopBtnText = manageTopBtnText,
            manageTopBtnSubText = manageTopBtnSubText,
            manageTopBtnUrl = manageTopBtnUrl,
            event = manageTopAction,
            summaryList = welcomGiftOptions,
            summaryTotalLabel = title,
            summaryTotalAmount = useGiftTotalAmount,
            usedCount = useGiftMax,
            benefitList = takeGiftList,
            benefitTitle = takeGiftTitle,
            eventList = eventBanners,
            paymentList = payWay,
            membershipHistory = payStopNoti,
            isPaymentCanceled = payStopNotiType,
            canceledDateTime = payStopNotiDate,
            managePayCancelBtn = managePayCancelBtn,
            managePayCancelBtnInfo = managePayCancelBtnInfo,
            noticePopInfo = noticePopInfo,
            manageNoticeBanner = noticeBanner
        )
    }

    /**
     * Asks for a new payment method. The dialog's action label and the call made afterwards both
     * depend on isDirectPayYN. Direct-pay users are charged again through repayAndChangePayInfo,
     * and only that path sends a success message. Others only have the stored method replaced
     * through changePayInfo. On either path, thrown exceptions' messages go to onMessage.
     */
    fun changePaymentMethod(onMessage: Consumer<String>) {
        // The dialog state and the dialog itself are set up only inside the block given to
        // requestKgpaymentMypay.
        requestKgpaymentMypay {
            // Filled from manageData before the dialog opens. A missing product name falls back to
            // the default label, and a missing or non-numeric nextPaymentAmt is formatted as 0
            // before the currency suffix.
            paymentMethodDialogState = PaymentMethodDialogState(
                label = (manageData?.membershipHistory?.nextProdName ?: "").ifEmpty { "멤버십 월간 이용권" },
                amount = AppUtils.getFormatDEC((manageData?.membershipHistory?.nextPaymentAmt?.toIntOrNull() ?: 0).toString()) + "원",
                action = if (manageData?.membershipHistory?.paymentInfo?.isDirectPayYN == true) "결제하기" else "적용하기",
                pgMethodType = manageData?.membershipHistory?.paymentInfo?.pgMethodType ?: "",
                kardKey = manageData?.membershipHistory?.paymentInfo?.card?.kardKey ?: ""
            )
            uiPaymentMethodDialog(
                act = activity,
                paymentType = PaymentType.MEMBERSHIP_MANAGE_PAY,
                vm = this
            ) { info ->
                if (manageData?.membershipHistory?.paymentInfo?.isDirectPayYN == true) {
                    // Uses the method picked in the dialog, not the one stored in manageData.
                    repayAndChangePayInfo(info.pgMethodType, info.card.kardKey,
                        {
                            // fetch(false) reloads the data and clears networking without
                            // reopening the notice popup.
                            fetch(false)
                            onMessage.accept("그린필드 멤버십 혜택이 유지되었습니다.")
                        },
                        { onMessage.accept(it) })
                } else {
                    changePayInfo(info.pgMethodType, info.card.kardKey,
                        { fetch(false) },
                        { onMessage.accept(it) })
                }
            }
        }
    }

    /**
     * Keeps the membership going by one of three paths. With a stored method it runs without a
     * dialog: direct-pay users go through repayAndChangePayInfo and others through
     * extendAndChangePayInfo, both with the stored pgMethodType and kardKey. Without a stored
     * method it opens the dialog and makes the same choice with the method picked there.
     */
    fun renewPayment(onMessage: Consumer<String>) {
        if (manageData?.membershipHistory?.paymentInfo?.isPaymentMethodExist == true) {
            if (manageData?.membershipHistory?.paymentInfo?.isDirectPayYN == true) {
                LogHelper.getInstance().setLog(LogHelper.EventName.mem_manage_directpay_tap.name)
                // Missing fields become empty strings, which are sent to the API as they are.
                val pgMethodType = manageData?.membershipHistory?.paymentInfo?.pgMethodType ?: ""
                val kardKey = manageData?.membershipHistory?.paymentInfo?.card?.kardKey ?: ""
                repayAndChangePayInfo(pgMethodType, kardKey,
                    {
                        fetch(false)
                        onMessage.accept("그린필드 멤버십 혜택이 유지되었습니다.")
                    },
                    { onMessage.accept(it) })
                return
            }
            val pgMethodType = manageData?.membershipHistory?.paymentInfo?.pgMethodType ?: ""
            val kardKey = manageData?.membershipHistory?.paymentInfo?.card?.kardKey ?: ""
            extendAndChangePayInfo(pgMethodType, kardKey,
                {
                    fetch(false)
                    onMessage.accept("그린필드 멤버십 혜택이 유지되었습니다.")
                },
                { onMessage.accept(it) })
            return
        }
        // Unlike changePaymentMethod, pgMethodType and kardKey are left at their empty defaults
        // here, matching the case where no method is stored.
        requestKgpaymentMypay {
            paymentMethodDialogState = PaymentMethodDialogState(
                label = (manageData?.membershipHistory?.nextProdName ?: "").ifEmpty { "멤버십 월간 이용권" },
                amount = AppUtils.getFormatDEC((manageData?.membershipHistory?.nextPaymentAmt?.toIntOrNull() ?: 0).toString()) + "원",
                action = if (manageData?.membershipHistory?.paymentInfo?.isDirectPayYN == true) "결제하기" else "적용하기"
            )
            uiPaymentMethodDialog(
                act = activity,
                paymentType = PaymentType.MEMBERSHIP_MANAGE_PAY,
                vm = this
            ) { info ->
                if (manageData?.membershipHistory?.paymentInfo?.isDirectPayYN == true) {
                    // Logged only when the dialog is confirmed on the direct-pay path, the same
                    // event the stored-method path logs above.
                    LogHelper.getInstance().setLog(LogHelper.EventName.mem_manage_directpay_tap.name)
                    repayAndChangePayInfo(info.pgMethodType, info.card.kardKey,
                        {
                            fetch(false)
                            onMessage.accept("그린필드 멤버십 혜택이 유지되었습니다.")
                        },
                        { onMessage.accept(it) })
                } else {
                    extendAndChangePayInfo(info.pgMethodType, info.card.kardKey,
                        {
                            fetch(false)
                            onMessage.accept("그린필드 멤버십 혜택이 유지되었습니다.")
                        },
                        { onMessage.accept(it) })
                }
            }
        }
    }

    // 즉시 재결제 후 결제 수단 변경
    private fun repayAndChangePayInfo(
        pgMethodType: String,
        kardKey: String,
        onSuccess: Consumer<Unit>,
        onError: Consumer<String>
    ) {
        // Charges with manageRepay, then saves the method with manageChangePayInfo; the second
        // call runs only when the first succeeds, so a failure there comes after the charge went
        // through. On success networking stays true; each caller's onSuccess calls fetch(false),
        // which clears it.
        _uiState.value = _uiState.value!!.copy(networking = true)
        viewModelScope.launch {
            try {
                val repayRes: Response = apiHelper.manageRepay(pgMethodType = pgMethodType, kardKey = kardKey)
                if (repayRes.isError) {
                    _uiState.value = _uiState.value!!.copy(networking = false)
                    // Unlike in fetch, the action block is empty, so even server errors are not
                    // retried.
                    ErrorCodes.takeAction(activity, repayRes.error) {}
                    return@launch
                }

                val res: Response = apiHelper.manageChangePayInfo(pgMethodType = pgMethodType, kardKey = kardKey)
                if (res.isError) {
                    _uiState.value = _uiState.value!!.copy(networking = false)
                    ErrorCodes.takeAction(activity, res.error) {}
                    return@launch
                }

                onSuccess.accept(Unit)
            } catch (e: Exception) {
                e.printStackTrace()
                _uiState.value = _uiState.value!!.copy(networking = false)
                // Only thrown exceptions reach onError; API errors are handled by ErrorCodes and
                // onError is not called for them.
                onError.accept(e.message ?: e.toString())
            }
        }
    }

    private fun changePayInfo(
        pgMethodType: String,
        kardKey: String,
        onSuccess: Consumer<Unit>,
        onError: Consumer<String>
    ) {
        // The single-call form of the chain above: only manageChangePayInfo runs, with the same
        // networking and error rules, and networking is cleared by the fetch(false) its caller
        // passes as onSuccess.
        _uiState.value = _uiState.value!!.copy(networking = true)
        viewModelScope.launch {
            try {
                val res: Response = apiHelper.manageChangePayInfo(pgMethodType = pgMethodType, kardKey = kardKey)

                if (res.isError) {
                    _uiState.value = _uiState.value!!.copy(networking = false)
                    ErrorCodes.takeAction(activity, res.error) {}
                    return@launch
                }

                onSuccess.accept(Unit)
            } catch (e: Exception) {
                e.printStackTrace()
                _uiState.value = _uiState.value!!.copy(networking = false)
                onError.accept(e.message ?: e.toString())
            }
        }
    }

    // 멤버십 연장 후 결제 수단 변경
    private fun extendAndChangePayInfo(
        pgMethodType: String,
        kardKey: String,
        onSuccess: Consumer<Unit>,
        onError: Consumer<String>
    ) {
        // Same order as repayAndChangePayInfo, with manageExtend as the first call, so the method
        // is saved only after the extension succeeds.
        _uiState.value = _uiState.value!!.copy(networking = true)
        viewModelScope.launch {
            try {
                val extendRes: Response = apiHelper.manageExtend(pgMethodType = pgMethodType, kardKey = kardKey)
                if (extendRes.isError) {
                    _uiState.value = _uiState.value!!.copy(networking = false)
                    ErrorCodes.takeAction(activity, extendRes.error) {}
                    return@launch
                }

                val res: Response = apiHelper.manageChangePayInfo(pgMethodType = pgMethodType, kardKey = kardKey)
                if (res.isError) {
                    _uiState.value = _uiState.value!!.copy(networking = false)
                    ErrorCodes.takeAction(activity, res.error) {}
                    return@launch
                }

                onSuccess.accept(Unit)
            } catch (e: Exception) {
                e.printStackTrace()
                _uiState.value = _uiState.value!!.copy(networking = false)
                onError.accept(e.message ?: e.toString())
            }
        }
    }
}
