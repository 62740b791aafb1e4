/*
 * Presents an insurance join prompt as a bottom sheet and reports the user's choice back to the
 * launching screen. onCreate binds the layout, asks the view model for insurance info, and fills a
 * Compose view whose confirm and cancel callbacks set the activity result. It then attaches a
 * state callback to the sheet and expands the sheet after a short delay. Back press, tapping
 * outside the content and both buttons close the sheet only by collapsing it. The activity
 * finishes when the callback sees the collapsed or hidden state, so any result must be set before
 * the collapse.
 */
package com.telrerex.view.insurance

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telrerex.helper.LogHelper
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.insurance.composeui.UIInsuranceJoinBottomSheet
import app.databinding.InsuranceJoinBottomBinding
import insurance.InsuranceJoinBottomViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.ActivityIntentBuilder

class InsuranceJoinBottomActivity : BaseInsuranceJoinBottomActivity() {
    companion object {
        /**
         * Held in the companion, so one value is shared by all instances; both launch helpers
         * reset it to false.
         */
        var isDeepLink = false

        fun startActivity(from: BaseActivity) {
            isDeepLink = false

            ActivityIntentBuilder()
                .context(from)
                .recevier(InsuranceJoinBottomActivity::class.java)
                .startActivity()

            // A zero transition disables the window animation, so the sheet's own slide is the
            // only motion seen.
            from.overridePendingTransition(0, 0)
        }

        @JvmStatic
        fun startActivityForResult(
            from: BaseActivity,
            termsid: String,
            callType: String,
            launcher: ActivityResultLauncher<Intent>,
        ) {
            isDeepLink = false

            // initLayout reads back the termsid and callType extras. CLEAR_TOP with SINGLE_TOP
            // reuses an instance already on top instead of stacking a second one. The result
            // arrives in the launcher's callback.
            ActivityIntentBuilder()
                .context(from)
                .recevier(InsuranceJoinBottomActivity::class.java)
                .with("termsid", termsid)
                .with("callType", callType)
                .flags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                            or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                .launch(launcher)

            from.overridePendingTransition(0, 0)
        }
    }

    lateinit var binding: InsuranceJoinBottomBinding
    lateinit var vm: InsuranceJoinBottomViewModel
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    /**
     * Becomes null after initLayout when the intent lacks the extra, because getStringExtra
     * returns null then.
     */
    var termsid: String? = ""
    var callType: String? = ""

    override fun reconnect() {}
    override fun onBackPressed() = closeActivity()

    /**
     * Closing means collapsing the sheet; the sheet callback turns that collapse into finish().
     * Nothing happens while the behavior is still null.
     */
    fun closeActivity() {
        CoroutineScope(Dispatchers.Main).launch {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    fun onBottomSheetClosed() {
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * The sheet behavior must exist before requestExpandLayout runs, or the expand silently does
     * nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        performDataBinding()

        initData()

        initLayout()

        initBottomSheetBehavior()

        requestExpandLayout()
    }

    fun performDataBinding() {
        with(binding) {
            lifecycleOwner = this@InsuranceJoinBottomActivity

            executePendingBindings()
        }
    }

    fun initData() {
        vm.requestKPInsuranceInfo()
    }

    fun initLayout() {
        termsid = intent.getStringExtra("termsid")
        callType = intent.getStringExtra("callType")

        binding.cvAll.setContent {
            UIInsuranceJoinBottomSheet(
                this@InsuranceJoinBottomActivity,
                vm.dataBottomEventInfo,
                callType ?: "",
                {
                    // The confirm path returns termsid with RESULT_OK. setResult has to come first
                    // because finish() only runs later, when the collapse is reported.
                    val intent = Intent()
                    intent.putExtra("termsid", termsid)
                    setResult(Activity.RESULT_OK, intent)

                    closeActivity()
                },
                {
                    // The cancel path sends RESULT_CANCELED; the close-tap event is logged only
                    // when callType is MEMBERSHIP_BOTINSU.
                    setResult(Activity.RESULT_CANCELED, Intent())

                    closeActivity()

                    if (callType == "MEMBERSHIP_BOTINSU")          //mem_pay_insuterms_close_tap
                        LogHelper.getInstance().setLog(LogHelper.EventName.mem_pay_insuterms_close_tap.name)
                })
        }

        binding.bottomSheetContentsWrapper.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Raw coordinates and the global visible rect are both in screen space. For
                    // example, with cvAll at (0,1200)-(1080,1920), a touch at y=600 falls outside
                    // it and collapses the sheet.
                    val outRect = Rect()
                    binding.cvAll.getGlobalVisibleRect(outRect)
                    if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        CoroutineScope(Dispatchers.Main).launch {
                            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                        }
                    }
                }
            }
            // Returning false leaves the touch unconsumed, so views below still receive it.
            false
        }
    }

    fun initBottomSheetBehavior() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetContentsWrapper).apply {
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        // Collapsed counts as closed here, so the sheet has no resting collapsed
                        // state and any collapse ends the activity.
                        BottomSheetBehavior.STATE_HIDDEN -> onBottomSheetClosed()
                        BottomSheetBehavior.STATE_COLLAPSED -> onBottomSheetClosed()
                    }
                }
            })
        }
    }

    /**
     * 바텀시트를 실질적으로 펼치는 작업을 한다. 200ms 딜레이 후 펼친다.
     */
    fun requestExpandLayout() {
        // Waits off the main thread, then switches to Main, because the sheet state must be set on
        // the UI thread.
        CoroutineScope(Dispatchers.Default).launch {
            delay(200)

            CoroutineScope(Dispatchers.Main).launch {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
