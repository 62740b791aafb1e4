/*
 * Runs the invited payment screen. The startActivity helpers put a midazo seq, an optional book
 * seq and a delegation flag into the intent. init reads them back through loadDatas and
 * requestData, which fetch either delegator or invite payment info through the shared view model.
 * requestPaymentDone runs verification and then opens a confirmation bottom sheet whose button
 * calls request1NPayment. That method blocks double submission with lockOfrequestPayment, which
 * only the two done callbacks clear, and sends either the delegator booking or the invite payment
 * depending on mPayerDelegation.
 */
package com.dramedex.tf1.telrerex.view.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import app.dialog.sheet.ComposeBottomSheet
import app.resources.StringResources
import app.util.AppUtils
import com.telrerex.base.Response
import com.telrerex.common.composeui.UIProgressDialog
import com.telrerex.helper.AdjustEventHelper
import com.telrerex.helper.NetworkManager
import com.telrerex.helper.StaticDataHelper
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.telrerex.view.payment.composeui.UIPaymentConfirmView
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.data.model.KakaoFriend
import com.dramedex.tf1.telrerex.data.model.payment.PaymentInfo
import java.util.Collections
import java.util.Comparator
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * 초대결제 1:N 결제
 */
class PaymentInvitedActivity : PaymentActivity(), View.OnClickListener {

    /**
     * Midazo seq read from the intent in loadDatas and copied into the request as paymentSeq by
     * requestData.
     */
    var mPaymentSeq = 0L


    private fun loadReservationHtml() {
        NetworkManager.getInstance()
            .requestHtml(
                "reservation_confirm2.html"
            ) { response: Response -> this.handleReservationHtml(response) }
    }

    /**
     * An error response leaves mPopupPaymentConfirmTxtTemplate as it was. Otherwise the response
     * data is cast to String and replaces it.
     */
    private fun handleReservationHtml(response: Response) {
        if (!response.isError) {
            mPopupPaymentConfirmTxtTemplate = response.data as String
        }
    }

    companion object {
        /**
         * 초대결제 용
         * @param midaZoSeq
         */
        @JvmStatic
        fun startActivity(
            from: Context,
            midaZoSeq: Long,
            isPayerDelegation: Boolean = false
        ) {
            val intent = Intent(from, PaymentInvitedActivity::class.java)
            intent.putExtra("PaymentActivity_teetimeseq", midaZoSeq)
            intent.putExtra("payer_delegation", isPayerDelegation)
            from.startActivity(intent)
        }

        /**
         * The nullable overload also stores bookSeq, which requestData passes to
         * requestInterestMidazo.
         */
        @JvmStatic
        fun startActivity(
            from: Context,
            midaZoSeq: Long?,
            bookSeq: Long?,
            isPayerDelegation: Boolean = false
        ) {
            val intent = Intent(from, PaymentInvitedActivity::class.java)
            intent.putExtra("PaymentActivity_teetimeseq", midaZoSeq)
            intent.putExtra("payer_delegation", isPayerDelegation)
            intent.putExtra("bookSeq", bookSeq)
            from.startActivity(intent)
        }

        /**
         * @param from
         * @param midaZoSeq
         */
        @JvmStatic
        fun startActivity(from: Context, midaZoSeq: Long) {
            // Sets neither the delegation extra nor bookSeq. Any exception thrown while starting
            // the activity is caught and dropped, so the caller gets no signal that the launch
            // failed.
            try {
                val intent = Intent(from, PaymentInvitedActivity::class.java)
                intent.putExtra("PaymentActivity_teetimeseq", midaZoSeq)
                from.startActivity(intent)
            } catch (e: Exception) {
            }
        }

    }


    /**
     * 사용자 정보 저장 결과
     */
    private fun onUserInfoSaved(result: String) {
    }

    /**
     * 대리 결제 결과 처리
     * @param result
     */
    private fun onDelegationPaymentDone(result: String) {
        // Clearing the lock lets request1NPayment send again.
        lockOfrequestPayment = false
    }

    /**
     * 초대결제 결과 처리
     * @param result
     */
    private fun onInvitePaymentDone(result: String) {
        lockOfrequestPayment = false
    }

    override fun onClick(v: View) {}

    /**
     * 결제완료 팝업
     */
    private fun showPopupInvitedConfirm() {
        // 결제완료 팝업 표시
        if (bottomSheetComposeDialog?.isVisible == true) return
        // The content composes only once the sheet's view is attached. By then
        // bottomSheetComposeDialog holds the sheet returned by showDialog, so the let below
        // receives it.
        val dialog = ComposeBottomSheet.Builder()
            .setComposeView(ComposeView(this).apply {
                setContent {
                    bottomSheetComposeDialog?.let { dialog ->
                        if (!TextUtils.isEmpty(vm.dataPaymentRequest.value!!.resUserName) && !TextUtils.isEmpty(vm.dataPaymentRequest.value!!.resUserContact)) {
                            vm.dataPaymentRequest.value?.userName =
                                vm.dataPaymentRequest.value?.resUserName
                            vm.dataPaymentRequest.value?.userPhone =
                                vm.dataPaymentRequest.value?.resUserContact
                        }
                        UIPaymentConfirmView(
                            paymentPostPopupList,
                            vm.dataPaymentRequest.value,
                            vm.dataSelectedPaymentFriend.value,
                            dialog
                        ) {
                            // The payment is sent first, then the click event is logged, then the
                            // sheet is closed.
                            request1NPayment()
                            AdjustEventHelper.payment_complete_click()
                            dialog.dismiss()
                        }
                    }
                }
            })
            .build()
        bottomSheetComposeDialog = dialog.showDialog(supportFragmentManager)

    }

    override fun init() {
        loadDatas()
        // mPayerDelegation is only valid after loadDatas has run. resType is written to the same
        // request object that request1NPayment later sends: "J" for delegation, "N" otherwise.
        if (mPayerDelegation) {
            vm.dataPaymentRequest.value?.resType = "J"
        } else {
            vm.dataPaymentRequest.value?.resType = "N"
        }
        // FLAG_SECURE keeps this payment window out of screenshots and non-secure displays.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // Posting to the decor view delays the HTML request until the queued messages ahead of it
        // have been handled.
        window.decorView.post { loadReservationHtml() }
        // Every error event goes to ErrorCodes.takeAction with an empty JsonObject and a callback
        // that does nothing.
        vm.vEventOnError.observe(this) {
            ErrorCodes.takeAction(this, JsonObject()) {

            }
        }
    }

    override fun loadDatas() {
        // Missing extras read as 0 or false, as with the single-argument startActivity overload. A
        // null midaZoSeq or bookSeq passed to the nullable overload also reads back as 0.
        mPaymentSeq = intent.getLongExtra("PaymentActivity_teetimeseq", 0)
        mPayerDelegation =
            intent.getBooleanExtra("payer_delegation", false)
        // getLongExtra returns 0 when no bookSeq was put, and requestInterestMidazo then receives
        // 0.
        mBookSeq = intent.getLongExtra("bookSeq", 0)
        requestData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes other than ACTIVITY_RESULT_REQUEST_CODE are handled only by the
        // superclass.
        when (requestCode) {
            ACTIVITY_RESULT_REQUEST_CODE -> {
                reconnect()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val composeView = ComposeView(this)
        composeView.setContent {
            setPaymentContent(true)
            // The progress dialog is composed only while vm.isProgress is true. The initial value
            // false keeps it hidden until the LiveData emits.
            val isProgress by vm.isProgress.observeAsState(false)
            if (isProgress) {
                UIProgressDialog(visible = isProgress)
            }
        }
        setContentView(composeView)
    }

    override fun onStop() {
        super.onStop()
        // Sets the shared mainRefresh flag each time this screen stops, including when it is only
        // covered.
        StaticDataHelper.getInstance().mainRefresh = true
    }


    //결제요청
    fun request1NPayment() {
        // The lock stays set until onDelegationPaymentDone or onInvitePaymentDone runs. Taps made
        // in the meantime return here without sending anything.
        if (lockOfrequestPayment) return
        lockOfrequestPayment = true

        // The user info is saved only when golfLockStatus is "0" and the request gender is "0".
        // The save is not awaited, and the payment call below is made right after it.
        if (vm.dataPaymentInfo.value?.golfLockStatus == "0") {
            if (vm.dataPaymentRequest.value?.gender.equals("0")) {
                val userName = vm.dataPaymentRequest.value?.userName
                val userContact = vm.dataPaymentRequest.value?.userPhone
                val gender = vm.dataPaymentRequest.value?.gender
                setUSerInfo(
                    userName,
                    userContact,
                    gender,
                    if (vm.dataPaymentInfo.value?.golfLockStatus != "0") 1 else 0
                ) {
                    onUserInfoSaved(it as String)
                }
            }
        }
        if (mPayerDelegation) {
            vm.requestSetdelegatorbook(
                this,
                vm.dataPaymentRequest.value
            ) { result -> onDelegationPaymentDone(result as String) }
        } else {
            vm.requestSetInvitePayment(
                this,
                vm.dataPaymentRequest.value
            ) { result -> onInvitePaymentDone(result as String) }
        }
    }


    override fun requestData() {
        // The request carries the midazo seq as paymentSeq before either info call is made.
        vm.dataPaymentRequest.value!!.paymentSeq = mPaymentSeq

        // The same flag that picks the info call here also picks the payment call in
        // request1NPayment.
        if (mPayerDelegation) {
            vm.requestDelegatorPaymentInfo(this, vm.dataPaymentRequest.value)
        } else {
            vm.requestInvitePaymentInfo(
                this, vm.dataPaymentRequest.value
            )
        }
        vm.requestInterestMidazo(mBookSeq)
    }

    /**
     * Both parameters are ignored. Nothing happens unless verification passes, and any exception
     * from the popup or the event call is caught and dropped.
     */
    override fun requestPaymentDone(paymentInfo: PaymentInfo?, noCaddiRoundTermChecked: Boolean) {
        try {
            if (verification()) {
                showPopupInvitedConfirm()
                AdjustEventHelper.payment_user_done_click()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 친구 목록을 방장 우선으로 정렬한 뒤 본인을 맨 앞에 둔다
     * @param paymentInfo 결제 정보
     */
    fun sortFriends(paymentInfo: PaymentInfo) {
        val ownerFriendList: MutableList<KakaoFriend> =
            ArrayList<KakaoFriend>()
        val ownerFriendList2: MutableList<KakaoFriend> =
            ArrayList<KakaoFriend>()
        val userInfo = UserInfoManager.getInstance().userInfo

        val friendOwnerComparator =
            FriendOwnerComparator()
        // Collections.sort is stable, so owners with "Y" come first and the other friends keep
        // their relative order.
        Collections.sort(paymentInfo.friends, friendOwnerComparator)

        for (index in paymentInfo.friends.indices) {
            val friend: KakaoFriend = paymentInfo.friends.get(index)
            // Entries whose userID matches the signed-in user go to the front, and the rest follow
            // in sorted order. Example: [A(N), B(Y), me(N)] sorts to [B, A, me] and ends as [me,
            // B, A]. When userId is null, every friend goes to the second list.
            if (userInfo.userId === null || userInfo.userId != friend.userID) ownerFriendList2.add(
                friend
            )
            else ownerFriendList.add(friend)
        }

        ownerFriendList.addAll(ownerFriendList2)

        // The friend list is replaced with a new ArrayList rather than changed in place.
        paymentInfo.friends = ArrayList(ownerFriendList)
    }


    internal inner class FriendOwnerComparator : Comparator<KakaoFriend> {
        override fun compare(pf1: KakaoFriend, pf2: KakaoFriend): Int {
            // Only a Y/N pair is ordered. Equal owners, or any other owner value, compare as 0.
            if ("Y" == pf1.owner && "N" == pf2.owner) {
                return -1
            } else if ("N" == pf1.owner && "Y" == pf2.owner) {
                return 1
            }
            return 0
        }
    }

    override fun verification(): Boolean {
        AppUtils.logcat_print(
            TAG, "Name:" + vm.dataPaymentRequest.value?.userName + ",Phone:" +
                    vm.dataPaymentRequest.value?.userPhone + ",isCertificated : " + vm.dataPaymentRequest.value?.isCertificated
        )

        // When the name is empty, the user gets the name prompt and the screen scrolls to the
        // user's own section. The scroll is skipped if mUiCoroutineScope is null.
        if (TextUtils.isEmpty(vm.dataPaymentRequest.value?.userName)) {
            showPopupUserVerification(
                getString(StringResources.user_verification_name)
            )
            mUiCoroutineScope?.launch {
                mUiScrollState.animateScrollTo(mUiMyUserScrollToPosition.roundToInt())
            }
            return false
        } else if (vm.dataPaymentInfo.value?.golfLockStatus == "0" && vm.dataPaymentInfo.value?.gender == "0") {
            showPopupUserVerification(getString(StringResources.user_verification_gender_error2)
            )
            mUiCoroutineScope?.launch {
                mUiScrollState.animateScrollTo(
                    mUiMyUserScrollToPosition.roundToInt()
                )
            }
            return false
        }

        return true
    }

}
