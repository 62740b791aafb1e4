package com.dramedex.tf1.telrerex.view.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import app.databinding.PhoneAddBinding
import com.dramedex.tf1.telrerex.data.model.UserInfo
import com.dramedex.tf1.telrerex.domain.mvvm.BaseKtActivity
import com.dramedex.tf1.telrerex.domain.mvvm.Repository
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.telrerex.base.Response
import com.telrerex.helper.DirectionHelper
import com.telrerex.view.custom.base.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Registers or changes the user's phone number by SMS: the number is sent for a code
 * (/etc/requestsmscertification), the code is checked (/etc/smsverification) and the number is
 * stored (/user/setphonenumber, or /user/setphonenumber/manager for a booking manager's number).
 * Started for a result, it returns the number in the "phoneNumber" extra; started from the sign-up
 * flow, it goes on to the main screen.
 */
class PhoneAddActivity : BaseKtActivity() {

    lateinit var binding: PhoneAddBinding
    private val restApi = Repository().restApi
    private val disposables = CompositeDisposable()
    private var timer: CountDownTimer? = null
    private var sentPhoneNumber: String? = null

    private val isBmPhoneChange by lazy { intent.getBooleanExtra(EXTRA_BM_PHONE_CHANGE, false) }
    private val isForResult by lazy { intent.getBooleanExtra(EXTRA_FOR_RESULT, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PhoneAddBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.phoneAddConfirmWrapper.visibility = View.GONE
        binding.phoneAddNextBtn.isEnabled = false
        binding.btnSendConfirmNumberEdit.setOnClickListener { requestCode() }
        binding.phoneAddNextBtn.setOnClickListener { confirmCode() }
    }

    /** Sends the typed number for an SMS code; the code is valid while the countdown runs. */
    private fun requestCode() {
        val phone = binding.userPhoneEdit.text.toString().replace(Regex("[^0-9]"), "")
        if (phone.isEmpty()) return
        sentPhoneNumber = phone
        restApi.requestSMSConfirmOfCertification(phone)
        binding.phoneAddConfirmWrapper.visibility = View.VISIBLE
        binding.phoneAddNextBtn.isEnabled = true
        startCountdown()
    }

    private fun startCountdown() {
        timer?.cancel()
        timer = object : CountDownTimer(CODE_VALID_MILLIS, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val sec = millisUntilFinished / 1000
                binding.countdownEdit.text = String.format("%02d:%02d", sec / 60, sec % 60)
            }

            override fun onFinish() {
                binding.countdownEdit.text = "00:00"
                binding.phoneAddNextBtn.isEnabled = false
            }
        }.start()
    }

    /** Checks the code, then stores the number that the code was sent to. */
    private fun confirmCode() {
        val phone = sentPhoneNumber ?: return
        val code = binding.confirmNumBoxEdit.text.toString()
        showProgressBar()
        disposables.add(restApi.checkCertificationNumber(code)
            .flatMap { res -> if (res.isError) io.reactivex.Observable.just(res) else restApi.addPhoneNumber(isBmPhoneChange, phone) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res -> onPhoneNumberResult(res, phone) }, { e -> onPhoneNumberResult(Response.error(e), phone) }))
    }

    private fun onPhoneNumberResult(res: Response, phone: String) {
        hideProgressBar()
        if (res.isError) {
            ErrorCodes.takeAction(this, res.error) { }
            return
        }
        timer?.cancel()
        // kept for both callers: the profile screen reads the stored number back after the result
        UserInfoManager.getInstance().userInfo?.let {
            it.phone = phone
            UserInfoManager.getInstance().updateUserInfo(it)
        }
        if (isForResult) {
            setResult(Activity.RESULT_OK, Intent().putExtra("phoneNumber", phone))
            finish()
        } else {
            DirectionHelper.redirectNextForce(UserInfo.Status.JOIN_DONE, this)
        }
    }

    override fun onDestroy() {
        timer?.cancel()
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        const val REQUEST_CODE = 4301
        private const val CODE_VALID_MILLIS = 180_000L
        private const val EXTRA_BM_PHONE_CHANGE = "isBmPhoneChange"
        private const val EXTRA_PHONE_CHANGE = "isPhoneChange"
        private const val EXTRA_MODIFY = "isModify"
        private const val EXTRA_CARD_CERT = "isUserCertByCard"
        private const val EXTRA_FOR_RESULT = "forResult"

        /** From the sign-in flow: a missing number, or a number to change. */
        @JvmStatic
        fun startActivity(activity: BaseActivity, isBmPhoneChange: Boolean, isPhoneChange: Boolean) {
            activity.startActivity(Intent(activity, PhoneAddActivity::class.java)
                .putExtra(EXTRA_BM_PHONE_CHANGE, isBmPhoneChange)
                .putExtra(EXTRA_PHONE_CHANGE, isPhoneChange))
        }

        /** The number comes back in the "phoneNumber" extra under REQUEST_CODE. */
        @JvmStatic
        @JvmOverloads
        fun startActivityForResult(activity: Activity, isModify: Boolean = false, isUserCertByCard: Boolean = false) {
            activity.startActivityForResult(Intent(activity, PhoneAddActivity::class.java)
                .putExtra(EXTRA_MODIFY, isModify)
                .putExtra(EXTRA_CARD_CERT, isUserCertByCard)
                .putExtra(EXTRA_FOR_RESULT, true), REQUEST_CODE)
        }

        @JvmStatic
        fun shouldHandle(requestCode: Int): Boolean = requestCode == REQUEST_CODE
    }
}
