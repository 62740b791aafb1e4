/*
 * Shows a bottom sheet menu for one score round, with close, complete, modify and delete actions,
 * and hides complete or modify based on the score's total, status and normevel-map flag. A caller
 * must pass the Score, and optionally a listener, through initData before the sheet is shown,
 * because onCreateView reads mScore when it calls initLayout. Complete and delete first ask for
 * confirmation in a popup inside the sheet, then call the view model, and the listener is told
 * when the view model calls back. Modify closes the sheet at once and hands the score to the
 * BottomSheetClickListener, while onStart keeps the sheet expanded and not draggable.
 */
package scorecard2

import io.reactivex.functions.Consumer

import app.resources.R

import app.databinding.ScorecardSettingBottomSheetBinding

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxbinding.view.RxView
import com.dramedex.tf1.telrerex.data.model.scorecard.RoundStatus
import com.dramedex.tf1.telrerex.data.model.scorecard.Score
import com.telrerex.helper.LogHelper
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.scoreplus.viewmodel.ScorePlusViewModel

import db.BottomSheetClickListener

import java.util.concurrent.TimeUnit

class ScoreCardBottomSheetDialog(private val act: BaseActivity?, val vm: ScorePlusViewModel?, val bottomSheetClickListener: BottomSheetClickListener?) : BottomSheetDialogFragment() {

    /** The fragment manager recreates a shown sheet through this, after a rotation or a restore. */
    constructor() : this(null, null, null)

    /**
     * Stays null until onCreateView inflates the layout, so every use goes through a safe call.
     */
    var binding: ScorecardSettingBottomSheetBinding? = null
    var mOnclickListener: View.OnClickListener? = null
    /**
     * Holds an empty default Score until initData runs, and initLayout works on that default if
     * initData was skipped.
     */
    var mScore = Score()

    init {
        // Runs in init so that the style is set before the fragment builds its dialog.
        setStyle(STYLE_NORMAL, R.style.ScoreCardBottomSheetDialog)
    }

    /**
     * With no listener, a completed or deleted round is sent to the view model but no one on
     * screen is told.
     */
    fun initData(score: Score) {
        try {
            initData(score, null)
        } catch (e: Exception) {
        }
    }

    fun initData(score: Score, listener: View.OnClickListener?) {
        try {
            mScore = score
            this.mOnclickListener = listener
        } catch (e: Exception) {
        }
    }

    fun initLayout() {
        try {
            // A total of null, blank, "-" or "0" counts as no score and hides complete. Otherwise
            // complete is shown only for status I, and other statuses keep the layout's default.
            // For example, total "72" with status E leaves tvRoundComplete as the layout set it.
            if (mScore.totalScore == null || mScore.totalScore.isNullOrBlank() || mScore.totalScore == "-" || mScore.totalScore == "0") {
                binding?.tvRoundComplete?.visibility = View.GONE
            } else {
                // 완료처리
                if (mScore.roundStatusEnum == RoundStatus.I) {
                    binding?.tvRoundComplete?.visibility = View.VISIBLE
                }
            }
            // This runs after the score check so that normevel-map rounds hide both complete and
            // modify, whatever the score or status.
            if (mScore.normevelMap) {
                binding?.tvRoundComplete?.visibility = View.GONE
                binding?.tvRoundModify?.visibility = View.GONE
            }

            // throttleFirst drops any further taps within 1000 ms of the first, so a quick double
            // tap causes only one dismiss.
            binding?.tvClose?.let { RxView.clicks(it).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe { dismiss() } }
            binding?.tvRoundComplete?.setOnClickListener { onRoundCompleteClicked(it) }
            binding?.tvRoundModify?.let {
                RxView.clicks(it).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
                    dismiss()
                    // The sheet is dismissed before the listener gets the score, and the log event
                    // depends on whether the status is E.
                    bottomSheetClickListener?.onButtonClicked(mScore)
                    if (mScore.roundStatusEnum == RoundStatus.E) {
                        LogHelper.getInstance().scorecard_recorded_list_roundmenu_tap("modify")
                    } else {
                        LogHelper.getInstance().scorecard_recording_list_roundmenu_tap("modify")
                    }
                }
            }
            binding?.tvRoundDelete?.setOnClickListener { onRoundDeleteClicked(it) }
            // Every touch on the full-screen container goes to onSheetTouch, which decides whether
            // to dismiss.
            binding?.clAll?.setOnTouchListener { view, motionEvent -> onSheetTouch(view, motionEvent) }
        } catch (e: Exception) {
        }
    }

    private fun onSheetTouch(view: View?, motionEvent: MotionEvent): Boolean {
        val outRect = Rect()
        // getGlobalVisibleRect gives screen coordinates, which match rawX and rawY. If the sheet
        // spans y 1200 to 1920, lifting a finger at y 500 dismisses it.
        binding?.clBottomsheet?.getGlobalVisibleRect(outRect)
        if (motionEvent.action == MotionEvent.ACTION_UP && !outRect.contains(motionEvent.rawX.toInt(), motionEvent.rawY.toInt())) {
            dismiss()
        }
        // Returns true for every event, so views under clAll never receive these touches.
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_scorecard_setting_bottom_sheet, container, false)
        // Needs binding to be set on the line above. Both calls run on a recreated instance too,
        // before the dismiss below.
        performDataBinding()
        initLayout()
        // A recreated instance has lost the score and listeners given by its screen, so it closes.
        if (savedInstanceState != null) dismiss()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
    }

    override fun onStart() {
        super.onStart()
        try {
            val dialog = dialog
            dialog?.let {
                val bottomSheet = it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                // WRAP_CONTENT makes the sheet only as tall as its content.
                bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                bottomSheet?.setBackgroundResource(R.drawable.bg_scorecard_insert_bottomsheet)
            }
            this.view?.let { sheetView ->
                sheetView.post {
                    try {
                        val parent = sheetView.parent as? View
                        val bottomSheetBehavior = (parent?.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as BottomSheetBehavior<*>
                        bottomSheetBehavior.setDraggable(false)
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    } catch (e: Exception) {
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    fun performDataBinding() {
        binding?.executePendingBindings()
    }

    private fun onRoundCompleteClicked(view: View?) {
        (this@ScoreCardBottomSheetDialog.view?.parent as? View)?.setBackgroundColor(Color.parseColor("#00000000"))
        val msg = getString(R.string.scorecard_setting_popup_round_complete_msg)
        val popupConfirm = getString(R.string.popup_confirm)
        val cancel = getString(R.string.common_cancel)
        showPopup(msg, popupConfirm, cancel) {
            onCompleteRoundConfirmed(it)
        }

        // Logged as the recording-list "end" event whatever the round status is.
        LogHelper.getInstance().scorecard_recording_list_roundmenu_tap("end")
    }

    private fun onRoundDeleteClicked(view: View?) {
        (this@ScoreCardBottomSheetDialog.view?.parent as? View)?.setBackgroundColor(Color.parseColor("#00000000"))
        val msg = getString(R.string.scorecard_setting_popup_round_delete_msg)
        val popupConfirm = getString(R.string.popup_confirm)
        val cancel = getString(R.string.common_cancel)
        showPopup(msg, popupConfirm, cancel) {
            onDeleteRoundConfirmed(it)
        }

        if (mScore.roundStatusEnum == RoundStatus.E) {
            LogHelper.getInstance().scorecard_recorded_list_roundmenu_tap("delete")
        } else {
            LogHelper.getInstance().scorecard_recording_list_roundmenu_tap("delete")
        }
    }

    /**
     * Reuses the single popup in the layout. Each call replaces the OK and cancel listeners, so
     * only the latest consumer runs. The title holds the message, and the content text is hidden.
     */
    fun showPopup(title: String, okBtnMsg: String, cancelBtnMsg: String, consumer: Consumer<String>) {
        binding?.popupWrapper?.visibility = View.VISIBLE
        binding?.popupTitle?.text = title
        binding?.popupContent?.visibility = View.GONE
        binding?.popupDefaultOkBtn?.text = okBtnMsg
        binding?.popupDefaultOkBtn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onPopupOkClicked(consumer, view)
            }
        })

        binding?.popupDefaultCancelBtn?.text = cancelBtnMsg
        binding?.popupDefaultCancelBtn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onPopupCancelClicked(view)
            }
        })

    }

    private fun onPopupOkClicked(btnOk: Consumer<String>, view: View) {
        binding?.popupWrapper?.visibility = View.GONE
        // The consumer gets "ok" and runs before dismiss, so the view model request starts while
        // the sheet is still added.
        btnOk.accept("ok")
        dismiss()
    }

    private fun onPopupCancelClicked(view: View) {
        // Only hides the popup: the sheet stays open, and its container keeps the transparent
        // background.
        binding?.popupWrapper?.visibility = View.GONE
    }

    private fun onDeleteRoundConfirmed(view: String?) {
        // The view model later calls notifyRoundDeleted, which is passed as a function reference.
        vm?.requestDeleteRound(mScore.scoreSeq, ::notifyRoundDeleted)
    }

    private fun notifyRoundDeleted(aVoid: Any?) {
        // Both delete and complete pass tvRoundComplete here, so the listener cannot tell the two
        // actions apart by the view it receives.
        mOnclickListener?.onClick(binding?.tvRoundComplete)
    }

    private fun onCompleteRoundConfirmed(view: String?) {
        vm?.requestCompleteRound(mScore.scoreSeq, ::notifyRoundCompleted)
    }

    private fun notifyRoundCompleted(aVoid: Any?) {
        mOnclickListener?.onClick(binding?.tvRoundComplete)
    }

    fun  getAct() : BaseActivity?{
        return act
    }
}
