/*
 * Drives the join post detail screen through one immutable UIJoinViewerPage.State, published
 * through uiState and replaced whole by copy or by a new instance. init stores the post's seq and
 * loads the post. updateState turns the loaded JoinInfoData into the texts, lists and button
 * labels the page draws, and the same data is kept in joinInfo for the click handlers. Each
 * handler that changes the post on the server goes through launchWithErrorHandling and calls init
 * again on success, so the page reloads from the server. The button handlers test the flags in the
 * same order updateState used for the labels.
 */
package com.telrerex.view.join.viewmodel

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.join.JoinService
import app.join.page.UIJoinViewerPage
import app.resources.DrawableIds2
import com.dramedex.tf1.telrerex.base.AlertDialogFragment
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.dramedex.tf1.telrerex.data.model.join.JoinInfoData
import com.dramedex.tf1.telrerex.data.model.join.JoinPayMethodData
import com.dramedex.tf1.telrerex.data.model.payment.AutoPayPaymentInfo
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.google.gson.Gson
import com.telrerex.base.Response
import com.telrerex.common.composeui.ResourceLocator
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.elritro.ElriTroActivity
import com.telrerex.view.join.JoinEditorActivity
import com.telrerex.view.join.JoinRequestActivity
import com.telrerex.view.join.JoinViewerActivity
import com.telrerex.view.payment.composeui.PaymentType
import com.telrerex.view.payment.composeui.uiPaymentMethodDialog
import kotlinx.coroutines.launch

/**
 * Join post detail. Loads /v1/join/booktime/info for the post and offers what the viewer's role
 * allows: the recruiter edits, completes or cancels the recruiting; a participant cancels the
 * participation or changes the payment method; anyone else applies (JoinRequestActivity).
 */
class JoinViewerViewModel(val activity: JoinViewerActivity, val apiHelper: JoinService) : CommonViewModel(activity) {

    /**
     * Starts from a default State, so the non-null assertion in setLoading holds before the first
     * load.
     */
    private val mutableUiState = MutableLiveData(UIJoinViewerPage.State())
    val uiState: LiveData<UIJoinViewerPage.State> = mutableUiState

    /**
     * Empty until init runs; every request and the report subject use it.
     */
    private var seq: String = ""
    /**
     * Null until the first successful load; the handlers that read it return early while it is
     * null.
     */
    private var joinInfo: JoinInfoData? = null

    private fun setLoading(loading: Boolean) {
        // copy keeps the other fields, so content loaded earlier stays in the state while the
        // loading flag is on.
        mutableUiState.value = mutableUiState.value!!.copy(loading = loading, error = "")
    }

    /**
     * Loading stays on until onSuccess replaces the state; a response error goes to ErrorCodes and
     * an exception is shown as the error state.
     */
    private fun launchWithErrorHandling(request: suspend () -> Response, onSuccess: (Response) -> Unit, onError: () -> Unit = {}) =
        viewModelScope.launch {
            try {
                setLoading(true)
                val response = request()
                if (!response.isError()) {
                    onSuccess(response)
                } else {
                    // The caller's onError is passed to ErrorCodes as its callback; for init, that
                    // callback finishes the activity.
                    ErrorCodes.takeAction(activity, response.error) { onError() }
                    setLoading(false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Replaces the whole state, so any content loaded earlier is dropped and hasData
                // becomes false.
                mutableUiState.value = UIJoinViewerPage.State(loading = false, hasData = false, error = e.message ?: e.toString())
            }
        }

    fun init(seq: String) {
        this.seq = seq
        launchWithErrorHandling({ apiHelper.requestInfo(seq) }, { response ->
            val data = Gson().fromJson(response.data.toString(), JoinInfoData::class.java)
            // golfInfoSeq is text. A non-numeric value looks up course 0, and when no course is
            // found an empty GolfInfo is stored, so golfInfo is never left null.
            data.info.golfInfo = StaticDataHelper.getInstance().selectGolfInfo(data.info.golfInfoSeq.toIntOrNull() ?: 0) ?: GolfInfo()
            joinInfo = data
            updateState(data)
        }, { activity.finish() })
    }

    private fun updateState(data: JoinInfoData) {
        val info = data.info
        val pay = data.paymentInfo
        // A recruiter counts as a participant here, so both may see and change the payment method.
        val participant = data.myOwnerParticipant || data.myOwnerRecruiter
        // Seats left = planned visitors minus listed members. For example, 4 − 3 = 1 gives 남은 자리
        // and 1명; at 0 or below, both texts stay empty.
        val remain = info.realVisitorCnt - data.friends.size
        // Empty parts are dropped, so a missing address gives a subtitle of only date · time, and
        // info rows with an empty value are not shown.
        mutableUiState.value = UIJoinViewerPage.State(
            loading = false,
            hasData = true,
            error = "",
            badge = info.badge,
            clubTitle = info.golfInfoName,
            clubSubTitle = listOf(info.bookDateStr, info.bookTimeStr, info.addressShort).filter { it.isNotEmpty() }.joinToString(" · "),
            infoList = listOf(
                Pair("코스", info.courseName),
                Pair("홀", info.holeCount),
                Pair("그린피", info.greenFeeDCStr),
                Pair("결제 방식", info.paymentMethodStr),
                Pair("인원", info.visitorText),
            ).filter { it.second.isNotEmpty() },
            conditionTags = data.conditionTagList,
            roundTags = data.roundInfoTagList,
            friendTitle = data.friendsDesc,
            friendRemainText = if (remain > 0) "남은 자리 " else "",
            friendRemainCount = if (remain > 0) "${remain}명" else "",
            friends = data.friends.map {
                // canConversation is true only for the recruiter, only on other members who allow
                // contact and have a number. canDelete needs the member's deletable flag and
                // info.joinResStatusInteractive.
                UIJoinViewerPage.Friend(
                    name = it.displayUserName.ifEmpty { it.nickName },
                    info = it.friendInfoStr,
                    image = ResourceLocator.url(it.thumbnailImgUrl),
                    canConversation = data.myOwnerRecruiter && it.userID != data.myUserId && it.userContactUseYN == "Y" && it.userContact.isNotEmpty(),
                    canDelete = it.isDeletable == "Y" && info.joinResStatusInteractive,
                )
            },
            priceTitle = data.paymentContents.title,
            priceTotal = Pair(data.paymentContents.resultAmountText, data.paymentContents.resultAmountDesc),
            priceList = data.paymentContents.contentList.map { Pair(it.title, it.desc) },
            methodVisible = participant && !info.roundingExpired,
            methodChange = if (pay.exist) "결제 수단 변경" else "결제 수단 등록",
            methodContentImage = if (pay.isMoney) ResourceLocator.id(DrawableIds2.ic_kakaopay_small)
            else if (pay.exist) ResourceLocator.url(pay.card.imageUrl) else ResourceLocator(),
            methodContentBody = pay.name,
            report = if (data.myOwnerRecruiter) "" else "신고하기",
            lightGrayButton = "",
            darkGrayButton = when {
                // Recruitment cancel is tested before participation cancel, in the same order as
                // onDarkGrayButton, so the label names the action that runs.
                data.canRecruitmentCancel -> "모집 취소"
                data.canParticipationCancel -> "참여 취소"
                else -> ""
            },
            primaryButton = when {
                // Same order as onPrimaryButton: completing the recruitment wins over applying.
                data.canRecruitmentComplete -> "모집 완료"
                data.canParticipationRequest -> "조인 신청"
                else -> ""
            },
        )
    }

    fun onAppBarBack() {
        activity.finish()
    }

    fun canShare(): Boolean = joinInfo?.joinShareUrl?.isNotEmpty() == true

    /**
     * Editing is offered on the same flag that allows cancelling the recruitment.
     */
    fun canEdit(): Boolean = joinInfo?.canRecruitmentCancel == true

    fun onAppBarShare() {
        // Before the first load, or with no share URL, the tap does nothing.
        val url = joinInfo?.joinShareUrl ?: return
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
        }
        activity.startActivity(Intent.createChooser(intent, null))
    }

    fun onAppBarEdit() {
        // Cleared before leaving for the editor, as onPrimaryButton does before opening the
        // request screen.
        activity.refreshMyBookList = false
        JoinEditorActivity.startActivityForUpdate(activity, seq)
    }

    fun onInformationClub() {
        val info = joinInfo?.info ?: return
        // A non-numeric golfInfoSeq passes null as the course id.
        ElriTroActivity.startActivity(activity, info.golfInfoSeq.toIntOrNull(), info.bookDate)
    }

    fun onFriendConversation(index: Int) {
        // An index out of range, or a tap before loading, does nothing.
        val friend = joinInfo?.friends?.getOrNull(index) ?: return
        // Opens an SMS composer to the member's number; updateState offers this button only when
        // canConversation held.
        activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:${friend.userContact}")))
    }

    /** Cancels the chosen member's participation, after a confirmation. */
    fun onFriendDelete(index: Int) {
        // Cancels just this member with the participation-cancel request, which onDarkGrayButton
        // sends with the viewer's own party instead.
        val friend = joinInfo?.friends?.getOrNull(index) ?: return
        AlertDialogFragment.show(
            activity,
            title = "참여 취소",
            body = "${friend.displayUserName.ifEmpty { friend.nickName }}님의 참여를 취소하시겠습니까?",
            grayButton = "닫기",
            primaryButton = "확인",
            onPrimaryClicked = {
                launchWithErrorHandling({ apiHelper.requestRequestCancel(seq, "", "", listOf(friend)) }, { init(seq) })
            },
        )
    }

    fun onPaymentChange() {
        uiPaymentMethodDialog(act = activity, paymentType = PaymentType.DATA_CLASS, vm = this) { result ->
            val method = JoinPayMethodData(result as AutoPayPaymentInfo)
            // Once the server accepts the new method, the post is reloaded so the method row shows
            // it.
            launchWithErrorHandling({ apiHelper.requestPayInfoUpdate(seq, method) }, { init(seq) })
        }
    }

    fun onReport() {
        // mailto with no address leaves the recipient to the user; the subject carries the post's
        // seq.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_SUBJECT, "조인 신고 ($seq)")
        }
        activity.startActivity(Intent.createChooser(intent, null))
    }

    /**
     * updateState always leaves the light gray label empty, and this handler does nothing.
     */
    fun onLightGrayButton() {
    }

    fun onDarkGrayButton() {
        // A tap before loading does nothing, and when neither flag holds nothing runs, which
        // matches the empty label.
        val data = joinInfo ?: return
        when {
            data.canRecruitmentCancel -> AlertDialogFragment.show(
                activity,
                title = "모집 취소",
                body = "조인 모집을 취소하시겠습니까?",
                grayButton = "닫기",
                primaryButton = "확인",
                onPrimaryClicked = {
                    launchWithErrorHandling({ apiHelper.requestRegistCancel(seq, "", "", "") }, { init(seq) })
                },
            )

            // Sends myFriends, so the viewer's whole party leaves the post, not one chosen member.
            data.canParticipationCancel -> AlertDialogFragment.show(
                activity,
                title = "참여 취소",
                body = "조인 참여를 취소하시겠습니까?",
                grayButton = "닫기",
                primaryButton = "확인",
                onPrimaryClicked = {
                    launchWithErrorHandling({ apiHelper.requestRequestCancel(seq, "", "", data.myFriends) }, { init(seq) })
                },
            )
        }
    }

    fun onPrimaryButton() {
        val data = joinInfo ?: return
        when {
            // The editor receives the whole loaded data rather than only the seq, unlike
            // onAppBarEdit.
            data.canRecruitmentComplete -> JoinEditorActivity.startActivityForDirectly(activity, data)
            data.canParticipationRequest -> {
                activity.refreshMyBookList = false
                JoinRequestActivity.startActivity(activity, seq)
            }
        }
    }
}
