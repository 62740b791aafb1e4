/*
 * Drives an SMS phone-verification screen by turning view event streams into LiveData states that
 * the screen observes. Editing the phone field validates the number and stores it in phoneNumLast.
 * A certification click requests a code for the latest valid number, stores that number in
 * phoneNumCertificated and starts a countdown from 180. A next click checks the typed code, then
 * registers the number, saves it to the user info and posts nextPage, but only if the server
 * confirms the code and the phone field still matches the requested number. When the countdown
 * expires it clears phoneNumCertificated, which invalidates the pending request.
 */
package app.timer

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.util.AppUtils
import io.reactivex.Observable
import com.telrerex.base.BaseViewModel
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.dramedex.tf1.telrerex.domain.mvvm.ColorType
import com.dramedex.tf1.telrerex.domain.mvvm.ErrorType
import com.dramedex.tf1.telrerex.domain.mvvm.Repository
import com.google.gson.JsonObject
import java.util.concurrent.TimeUnit

/**
 * SMS 인증
 */
class CertificationViewModel(repo: Repository) : BaseViewModel(repo) {

    /**
     * Latest non-empty text from the phone field, compared with phoneNumCertificated when next is
     * clicked.
     */
    var phoneNumLast: String?=null

    /**
     * Number the last code was requested for. It is null before any request and after the
     * countdown expires, which lets the same number be requested again.
     */
    var phoneNumCertificated: String? = null
    /**
     * Passed unchanged to addPhoneNumber when the number is registered.
     */
    var isBmPhoneChange: Boolean = false
    var isPhoneChange: Boolean = false
    val isSMSConfirmRowVisible = MutableLiveData<Boolean>()
    val errorType = MutableLiveData<ErrorType>()
    val countDownStr = MutableLiveData<String>()
    val  countDownColor = MutableLiveData<ColorType>()
    val countdownHelper = CountdownTimer()
    val notiMessage = MutableLiveData<String?>()
    val isCertificationNextAvailable = MutableLiveData<Boolean>()
    val isShowKeyboard = MutableLiveData<Boolean>();
    val nextPage = MutableLiveData<Boolean>();
    val isConfirmBtnAvailable = MutableLiveData<Boolean>();

    init {
        countDownColor.postValue(ColorType.NORMAL)
        isCertificationNextAvailable.postValue(false)
        // delay runs on an RxJava background scheduler, so postValue rather than setValue is
        // needed to hand the value to the main thread.
        Observable.just("").delay(500,TimeUnit.MILLISECONDS).subscribe { isShowKeyboard.postValue(true) }
    }

    constructor() : this(Repository())

    /**
     * SMS 인증 로직을 bind 한다.
     *
     * @param certificationClick 인증 버튼
     * @param phoneNumChanged 폰번 변경
     * @param cerNumChanged 인증번호 변경
     * @param nextClick 다음
     */
    fun bindSMSCertification(certificationClick: Observable<Void>,
                             phoneNumChanged: Observable<CharSequence>,
                             cerNumChanged: Observable<CharSequence>,
                             nextClick: Observable<Void>) {
        // Empty text is filtered out here, so clearing the field keeps phoneNumLast and errorType
        // at their previous values.
        phoneNumChanged.filter { TextUtils.isEmpty(it) == false }.subscribe {
            phoneNumLast = it?.toString();
            if (it != null && AppUtils.isPhoneNumber(it.toString())) {
                errorType.postValue(ErrorType.NONE);
            } else {
                errorType.postValue(ErrorType.PHONE_NUMBER_ERROR);
            }
            if(phoneNumLast!= null){
                // Enables the confirm button once the text has two or more characters; nothing in
                // this class posts false to it.
                if(phoneNumLast!!.length > 1)
                    isConfirmBtnAvailable.postValue(true);
            }
        }
        
        // Each click takes the most recent phone text, and withLatestFrom drops clicks that come
        // before any phone text is emitted.
        certificationClick
                .withLatestFrom(phoneNumChanged, { v, phoneNum ->
                    return@withLatestFrom phoneNum
                })
                .filter { errorType.value == ErrorType.NONE && !TextUtils.isEmpty(it) }
                .filter { !it.toString().equals(phoneNumCertificated) }
                .map {
                    phoneNumCertificated = it.toString()
                }
                .subscribe {
                    if (phoneNumCertificated != null) {
                        notiMessage.postValue(null)
                        repo.restApi.requestSMSConfirmOfCertification(phoneNumCertificated!!)
                        isSMSConfirmRowVisible.postValue(true)
                        startCertifcationCountdown()
                    }
                }

        // A code of four or more characters enables next, while shorter input posts nothing here.
        // Every change clears the notice message.
        cerNumChanged.map {
            if (it.length >= 4) {
                isCertificationNextAvailable.postValue(true)
            }
            notiMessage.postValue(null);
        }
                .subscribe()

        // Each click starts its own request chain with the latest code text.
        nextClick.withLatestFrom(cerNumChanged, { v, certificationNum ->
            return@withLatestFrom certificationNum
        })
                .subscribe {
                    repo.restApi.checkCertificationNumber(it.toString())
                            .map {
                                if (it.isError()) {
                                    errorType.postValue(ErrorType.API_ERROR)
                                    return@map false
                                }
                                // A response without an isConfirm key counts as not confirmed.
                                val json = it.data as JsonObject
                                var isConfirm = false

                                if (json.has("isConfirm")) {
                                    isConfirm = json.get("isConfirm").asBoolean
                                }
                                if(!isConfirm) notiMessage.postValue("인증 번호를 정확하게 입력하세요.")
                                return@map isConfirm
                            }
                            .filter {
                                if (!it) {
                                    notiMessage.postValue("인증 번호를 정확하게 입력하세요.")
                                    return@filter false
                                }
                                return@filter true
                            }
                            .filter {
                                // Stops the flow if the phone field was edited after the code was
                                // requested. It also fails when expiry has cleared
                                // phoneNumCertificated while phoneNumLast is set.
                                if (!phoneNumLast.equals(phoneNumCertificated)) {
                                    errorType.postValue(ErrorType.PHONE_NUMBER_DIFF)
                                    return@filter false
                                }
                                return@filter true
                            }
                            .concatMap { repo.restApi.addPhoneNumber(isBmPhoneChange, phoneNumCertificated!!) }
                            .map {
                                // The number is saved locally and the page advances only after
                                // addPhoneNumber emits a successful response.
                                if (it.isError()) {
                                    errorType.postValue(ErrorType.API_ERROR)
                                    return@map
                                }
                                UserInfoManager.getInstance().userInfo.saveUserPhone(phoneNumCertificated)
                                nextPage.postValue(true)
                                AppUtils.logcat_print("Response", it.data)
                            }
                            .subscribe({ }, { errorType.postValue(ErrorType.API_ERROR) })
                }
    }

    override fun onCleared() {
        // Stops the countdown when the ViewModel is discarded.
        countdownHelper.clear()
    }

    /**
     * 남은 초에 따라 카운트다운 텍스트 컬러를 통지한다.
     *
     * @param seconds 남은 초
     */
    fun notifyCertifcationTextColor(seconds: Long) {
        // For example, 9 remaining seconds gives EMERGENCY and 10 gives NORMAL.
        if (seconds < 10L) {
            countDownColor.postValue(ColorType.EMERGENCY);
        } else {
            countDownColor.postValue(ColorType.NORMAL);
        }
    }

    /**
     * 뷰를 초기화한다.
     */
    fun resetView() {
        // Hides the code entry row and disables next; the countdown calls this when it expires.
        isSMSConfirmRowVisible.postValue(false);
        isCertificationNextAvailable.postValue(false);
    }

    /**
     * 카운트 다운 시작한다.
     */
    fun startCertifcationCountdown() {
        // Each emitted value is treated as remaining seconds. For example, 75 becomes 75000 ms for
        // the text, then selects the color.
        countdownHelper
                .start(180)
                .map {
                    val str = AppUtils.milliSecondToString(it * 1000)
                    countDownStr.postValue(str)
                    return@map it
                }
                .map {
                    notifyCertifcationTextColor(it)
                    return@map it

                }
                .map {
                    // At zero the pending request is dropped: a new code must be requested for the
                    // same number, and until then a next click fails the number check.
                    if (it < 1) {
                        phoneNumCertificated = null
                        notiMessage.postValue("시간 초과입니다. 인증 번호를 다시 받아주세요.")
                        resetView()
                    }
                }
                .subscribe()

    }


}
