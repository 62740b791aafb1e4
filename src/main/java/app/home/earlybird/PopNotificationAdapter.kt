/*
 * Shows one pop-up notification card inside a wrapper view on the main screen, picking a layout by
 * the notification's type: a payment card for a joiner, a payment card for the owner, or a round
 * review form. Both payment cards run a once-per-second countdown to the deadline, tied to the
 * countdown view's attachment so it stops when the pager drops the card. The close button, a
 * finished payment tap, a completed review and a friend change all go through close, which hides
 * the wrapper and marks the item read. Review submission goes through sendSetEvaluation, which
 * resends on server errors.
 */
package app.home.earlybird

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.viewpager.widget.PagerAdapter
import app.resources.R
import app.util.AppUtils
import app.util.ImageHelper
import app.view.ObservableItem
import com.telrerex.common.composeui.UIJoinFriendsView
import com.dramedex.tf1.telrerex.data.model.KakaoFriend
import com.dramedex.tf1.telrerex.data.model.PopNotification
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult
import com.dramedex.tf1.telrerex.data.model.tag.Tag
import com.telrerex.helper.LogHelper
import com.telrerex.helper.ReadDoneHelper
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.dramedex.tf1.telrerex.view.custom.VXEvaluationView
import com.dramedex.tf1.telrerex.view.custom.VXKeyboardEditText
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.payment.PaymentInvitedActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit

class PopNotificationAdapter(val act: MainActivityKt?, wrapperView: View?, list: ArrayList<PopNotification>): PagerAdapter() {

    var mInflater: LayoutInflater = LayoutInflater.from(act)
    var mList: ArrayList<PopNotification> = list
    /**
     * Hidden by close; when null, close only records the item as read.
     */
    var mWrapperView: View? = wrapperView

    /**
     * Called from the close button, the payment button, review completion and the friend view's
     * change callback, so every exit path both hides the pop-up and marks the item read.
     */
    fun close(item: PopNotification?) {
        mWrapperView?.visibility = View.GONE
        ReadDoneHelper.getInstance().read(item)
    }

    override fun getCount(): Int {
        // Fixed at 1, so only mList[0] is ever instantiated; any further items in the list are
        // never shown by this adapter.
        return 1
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Works because instantiateItem returns the card view itself as the page key.
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = mList[position]

        // Matching is case-insensitive with Locale.ROOT, so a type of "DivideConfirm" selects the
        // joiner card; the confirm types share one layout and the owner types share another.
        val wrapper = when (item.type.lowercase(Locale.ROOT)) {
            "divideconfirm" -> initPaymentJoiner(item, container)
            "delegatorpaymentconfirm" -> initPaymentJoiner(item, container)
            "divideowner" -> initPaymentOwner(item, container)
            "delegatorpaymentowner" -> initPaymentOwner(item, container)
            "review" -> initReview(item, container)
            else -> null
        }

        // Layouts without this id get no close listener; the other close paths still apply.
        wrapper?.findViewById<View>(R.id.pop_noti_btn_close)?.let {
            it.setOnClickListener {
                close(item)
            }
        }
        // A type outside the five listed leaves wrapper null, so this throws NullPointerException.
        return wrapper!!
    }

    fun initPaymentJoiner(info: PopNotification, container: ViewGroup): ViewGroup {
        // Inflated unattached; the card is added to the container at the end, so instantiateItem
        // returns an already attached view.
        val wrapper = mInflater.inflate(R.layout.row_main_pop_notification_booked_joiner, container, false) as ViewGroup

        wrapper.findViewById<TextView>(R.id.pop_noti_rest_time).let { restTimeTextView ->
            restTimeTextView.text = AppUtils.getRestTime(info.deadline)
            // interval emits right away and then every second on an io thread; the text is set on
            // the main thread. takeUntil still passes the tick that meets the deadline before
            // completing, so the last update shows the expired time. An unparseable deadline
            // becomes time 0, so the stream stops after its first tick; a deadline 90 seconds
            // ahead gives about 91 ticks.
            val disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    // the deadline is checked on every tick
                    .takeUntil(Predicate<Long> {
                        (AppUtils.stringToDateTime(info.deadline)?.time ?: 0L) - System.currentTimeMillis() <= 0
                    })
                    .doOnNext {
                        restTimeTextView.text = AppUtils.getRestTime(info.deadline)
                    }.subscribe()
            // Ties disposal to the text view leaving the window, so a card removed by the pager
            // stops its timer.
            disposeOnDetach(restTimeTextView, disposable)
        }

        wrapper.findViewById<TextView>(R.id.pop_noti_gf_name).let {
            it.text = info.golfInfoName
        }

        wrapper.findViewById<TextView>(R.id.pop_noti_gf_name2).let {
            it.text = info.golfInfoName
        }

        wrapper.findViewById<TextView>(R.id.pop_noti_date).let {
            it.text = AppUtils.getFormatDate(info.bookDate, info.bookTime)
        }

        wrapper.findViewById<TextView>(R.id.pop_noti_date2).let {
            // The second date line shows the deadline day with an empty time part.
            it.text = AppUtils.getFormatDate(info.deadline, "")
        }

        wrapper.findViewById<TextView>(R.id.pop_noti_name).let {
            it.text = info.userName
        }

        wrapper.findViewById<TextView>(R.id.pop_noti_event).let {
            it.text = info.eventName
        }

        when {
            // The split view needs all three: resMethod containing "J", resType containing "H" and
            // a positive joinFee. With originalAmount 200000 and joinFee 20000 the lines read
            // 200,000 total, 180,000 paid locally and 20,000 paid in the app.
            info.resMethod.contains("J") && info.resType.contains("H") && info.joinFee > 0 -> {
                wrapper.findViewById<TextView>(R.id.tv_price_title).text = "최종 결제 금액"
                wrapper.findViewById<LinearLayout>(R.id.ll_local_price).visibility = View.VISIBLE
                wrapper.findViewById<LinearLayout>(R.id.ll_app_price).visibility = View.VISIBLE
                wrapper.findViewById<TextView>(R.id.pop_noti_price).text = AppUtils.numberWithComma(info.originalAmount)
                wrapper.findViewById<TextView>(R.id.tv_local_price).text = AppUtils.numberWithComma(info.originalAmount - info.joinFee)
                wrapper.findViewById<TextView>(R.id.tv_app_price).text = AppUtils.numberWithComma(info.joinFee.toLong())
            }
            else -> {
                wrapper.findViewById<TextView>(R.id.pop_noti_price).text = AppUtils.numberWithComma(info.originalAmount)
            }
        }

        wrapper.findViewById<View>(R.id.pop_noti_btn_payment).setOnClickListener {
            try {
                // Only the delegator confirm type passes the extra true flag to the payment
                // screen.
                if ("delegatorpaymentconfirm" == info.type.lowercase(Locale.ROOT)) {
                    PaymentInvitedActivity.startActivity(container.context, info.paymentSeq, true)
                } else {
                    PaymentInvitedActivity.startActivity(container.context, info.paymentSeq)
                }
                // Reached only if starting the activity did not throw; an exception is swallowed
                // and the card stays open.
                close(info)
            } catch (e: Exception) {
            }
        }

        container.addView(wrapper)

        return wrapper
    }

    fun initPaymentOwner(info: PopNotification, container: ViewGroup): ViewGroup {
        val wrapper = mInflater.inflate(R.layout.row_main_pop_notification_booked_owner, container, false) as ViewGroup

        // 시간 표시
        wrapper.findViewById<TextView>(R.id.pop_noti_rest_time).let { restTimeTextView ->
            restTimeTextView.text = AppUtils.getRestTime(info.deadline)
            val disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // the deadline is checked on every tick
                .takeUntil(Predicate<Long> {
                    (AppUtils.stringToDateTime(info.deadline)?.time ?: 0L) - System.currentTimeMillis() <= 0
                })
                .doOnNext {
                    restTimeTextView.text = AppUtils.getRestTime(info.deadline)
                }.subscribe()
            disposeOnDetach(restTimeTextView, disposable)
        }

        // Golf course text and image are filled only when golfInfo is present; pop_noti_gf_name2
        // is optional in this layout, hence the safe call.
        info.golfInfo?.let { gfInfo ->
            wrapper.findViewById<TextView>(R.id.pop_noti_gf_name).text = info.golfInfoName
            wrapper.findViewById<TextView>(R.id.pop_noti_gf_name2)?.let {
                it.text = info.golfInfoName
            }
            wrapper.findViewById<TextView>(R.id.pop_noti_date).text = AppUtils.getFormatDate(info.bookDate, info.bookTime)
            wrapper.findViewById<TextView>(R.id.pop_noti_event_title).text = info.eventName
            ImageHelper.drawImage(wrapper.findViewById<ImageView>(R.id.gf_image), gfInfo.imgB, R.drawable.img_b)
        }

        // Runs whether or not golfInfo is present.
        setFriendUI(info, wrapper)

        container.addView(wrapper)
        return wrapper
    }

    fun initReview(info: PopNotification, container: ViewGroup): ViewGroup {
        val wrapper = mInflater.inflate(R.layout.row_main_popup_round_completed, container, false) as ViewGroup

        wrapper.findViewById<TextView>(R.id.round_date).text = AppUtils.stringDateForamtToFormat("yyyyMMdd", "yyyy.MM.dd", info.bookDate)
        wrapper.findViewById<TextView>(R.id.round_time).text = AppUtils.stringDateForamtToFormat("HHmm", "HH:mm", info.bookTime)

        val sendEvaluationView = wrapper.findViewById<TextView>(R.id.btn_send_evaluation)
        // The send button stays disabled until the evaluation view reports a valid evaluation.
        sendEvaluationView.isEnabled = false

        val evaluationView = wrapper.findViewById<VXEvaluationView>(R.id.evaluationView)
        // The callback runs once reviews are loaded; if the round was already reviewed, the button
        // is relabelled, enabled and rewired to just close the card. Any exception inside is
        // swallowed.
        evaluationView.requestReviews(act,
            info.golfInfoSeq.toLong(), info.resSeq.toLong(), {
                if (sendEvaluationView != null && evaluationView != null) {
                    try {
                        if (evaluationView.reviewComplete) {
                            sendEvaluationView.text = "닫기"
                            sendEvaluationView.isEnabled = true
                            sendEvaluationView.setOnClickListener {
                                close(info)
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }).setOnItemClickListener { view ->
                if (view.tag != null) {
                    val it: ObservableItem<*> = view.tag as ObservableItem<*>
                    val tag = (it.content as Tag)

                    // A tag with status -500 opens the shared keyboard edit text from the root
                    // view, and the entered text becomes a custom tag.
                    if (tag.status == -500) {
                        val editTextView = container.rootView.findViewById<VXKeyboardEditText>(R.id.keyboard_edittext)
                        if (editTextView != null) {
                            editTextView.setVisibility(View.VISIBLE)
                            editTextView.showKeyboard {
                                evaluationView.addCustomTag(it)
                                sendEvaluationView.isEnabled = evaluationView.isValidated
                            }
                        }
                    } else {
                        // Inside a custom tag the close icon removes it; any other tap toggles the
                        // tag's selection.
                        if (view.id == R.id.icon_close) {
                            evaluationView.removeCustomTag(tag)
                        } else {
                            it.isSelected = !it.isSelected
                            evaluationView.refreshUI()
                        }
                    }
                }
                // Recomputed after every tap, so selecting or removing tags immediately enables or
                // disables sending.
                sendEvaluationView.isEnabled = evaluationView.isValidated
            }

        sendEvaluationView.isEnabled = false
        // Sending happens only while the button is enabled, i.e. while isValidated was true at the
        // last update.
        sendEvaluationView.setOnClickListener {
            if (it.isEnabled) {
                // Assumes the container's context is a BaseActivity; any other context fails the
                // cast.
                val act = container.context as BaseActivity
                this.sendSetEvaluation(act, evaluationView, info)
                LogHelper.instance.setLog(LogHelper.EventName.mypage_mybookhistory_evaluationApply_tap.getSpan())
            } else {
                return@setOnClickListener
            }
        }

        wrapper.findViewById<TextView>(R.id.gf_name).text = info.golfInfoName

        container.addView(wrapper)
        return wrapper
    }
    override fun isViewFromObject(v: View, obj: Any): Boolean {
        return v == obj
    }

    /**
     * Removes itself on the first detach, so the disposable is disposed once and the listener does
     * not keep the view's callbacks growing.
     */
    private fun disposeOnDetach(view: View, disposable: Disposable) {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                disposable.dispose()
                v.removeOnAttachStateChangeListener(this)
            }
        })
    }

    // MARK: 리뷰 셋업 전송
    fun sendSetEvaluation(act: BaseActivity, evaluationView: VXEvaluationView, info: PopNotification) {
        // On error, ErrorCodes.takeAction handles it and, for server errors only, the same
        // evaluation is sent again with no retry limit. On success the card closes before the
        // alert appears.
        act.commonVM.requestSetEvaluation(act, evaluationView.evaluation) {
            if (it.isError) {
                ErrorCodes.takeAction(act, it.error) { obj ->
                    if (ErrorCodes.isServerError(it.error)) {
                        this.sendSetEvaluation(act, evaluationView, info)
                    }
                }
            } else {
                this.close(info)

                // Unlike the contains check in initPaymentJoiner, this needs resMethod to be
                // exactly "J"; that case shows a title-only alert.
                if (info.resMethod != null && info.resMethod.equals("J")) {
                    act.showAlert(act.getString(R.string.popnotification_review_complete_j_alert_title), "") {
                        // The app review prompt appears from the alert's callback only when the
                        // average star score is at least 4.0, e.g. 4.0 qualifies and 3.9 does not.
                        if (evaluationView.evaluation.avgStarScore >= 4.0f) {
                            AppUtils.showAppReviewPopup(act)
                        }
                    }
                } else {
                    act.showAlert(act.getString(R.string.popnotification_review_complete_alert_title), act.getString(R.string.popnotification_review_complete_alert_msg)) {
                        if (evaluationView.evaluation.avgStarScore >= 4.0f) {
                            AppUtils.showAppReviewPopup(act)
                        }
                    }
                }
            }
        }

    }

    /**
     * Wraps the notification's friends in a MyBookResult with resType "N" so the shared
     * join-friends composable can render them; member, older-friend edit and FNB sections are
     * turned off.
     */
    fun setFriendUI(popNotification: PopNotification, wrapper: ViewGroup) {

        // The friend change callback switches the main screen to the booking view and closes the
        // pop-up; act must be a BaseActivity for the cast to succeed.
        val composeView= wrapper.findViewById<ComposeView>(R.id.cv_add_friend)
        val result = MyBookResult()
        result.resType = "N"
        result.friends = popNotification.friends
        composeView.setContent {
            UIJoinFriendsView(
                mainActivity = act as BaseActivity,
                item = result,
                selfInfo = KakaoFriend(UserInfoManager.instance.userInfo),
                showMember = false,
                showOlderFriendEdit = false,
                showFNB = false,
                bottomSheetDialog = null,
                addClickClosure = {},
                changeDataDelegate = { friend ->
                    MainActivityKt.mainInstance?.setScreenMyBooking()
                    close(popNotification)
                })
        }

    }
}
