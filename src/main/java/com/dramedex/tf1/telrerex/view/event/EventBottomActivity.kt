/*
 * Shows an event bottom sheet in one of two modes: a guide dialog built from a GuideInfo, or an
 * event description for a deep link carrying event, reservation and goods codes. The companion
 * launchers record which mode was used in a shared flag and pass the data as an intent extra.
 * onCreate reads that extra back, builds the Compose content for the chosen mode and then expands
 * the sheet after a short delay. Every close path first collapses the sheet, and the sheet
 * callback finishes the activity once it reaches the collapsed or hidden state.
 */
package com.dramedex.tf1.telrerex.view.event

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import app.databinding.ActivityEventBottomBinding
import app.util.ActivityIntentBuilder
import com.dramedex.tf1.telrerex.data.model.event.GuideInfo
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.event.composeui.CompanionEventBottomSheetDialog
import com.dramedex.tf1.telrerex.view.event.composeui.EventDiscriptionView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dramedex.tf1.telrerex.view.event.viewmodel.EventBottomViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EventBottomActivity: EventBottomActivityBase() {

    lateinit var binding: ActivityEventBottomBinding
    lateinit var vm: EventBottomViewModel
    var guideInfo: GuideInfo? = null
    /**
     * An all-empty payload is the default, and initLayout treats a payload equal to it as having
     * nothing to show.
     */
    var mPayload:Payload? = Payload("","","")

    data class Payload(
            val eventMstSeq : String? = "",
            val resSeq : String? = "",
            val goodsCode : String? = "",
    )

    companion object {
        // Lives in the companion, so one value is shared by all instances. Each launcher sets it
        // before starting the activity, and initLayout reads it to choose between the deep-link
        // view and the guide dialog.
        var isDeepLink = false
        fun startActivity(from: BaseActivity) {
            isDeepLink = false
            ActivityIntentBuilder()
                    .context(from)
                    .recevier(EventBottomActivity::class.java)
                    .startActivity()
            // Zero resources turn off the open transition, so the sheet's own slide-in is the only
            // visible motion.
            from.overridePendingTransition(0, 0)
        }

        @JvmStatic
        fun startActivityForResult(from: BaseActivity, info: GuideInfo, resultLauncher: ActivityResultLauncher<Intent>) {
            isDeepLink = false
            ActivityIntentBuilder()
                    .context(from)
                    .recevier(EventBottomActivity::class.java)
                    .with(info)
                    .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .launch(resultLauncher)
            from.overridePendingTransition(0, 0)

        }

        @JvmStatic
        fun startActivity(from: BaseActivity, info: GuideInfo) {
            isDeepLink = false
            ActivityIntentBuilder()
                    .context(from)
                    .recevier(EventBottomActivity::class.java)
                    .with(info)
                    .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .startActivity()
            from.overridePendingTransition(0, 0)
        }

        //딥링크용
        fun startActivityForResult(from: BaseActivity, eventMstSeq : String?, resSeq : String?, goodsCode : String?, resultLauncher: ActivityResultLauncher<Intent>) {
            isDeepLink = true
            ActivityIntentBuilder()
                .context(from)
                .recevier(EventBottomActivity::class.java)
                .with(Payload(eventMstSeq,resSeq,goodsCode))
                .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .launch(resultLauncher)
            from.overridePendingTransition(0, 0)

        }

        //딥링크용
        fun startActivity(from: BaseActivity, eventMstSeq : String?, resSeq : String?, goodsCode : String?) {
            isDeepLink = true
            ActivityIntentBuilder()
                .context(from)
                .recevier(EventBottomActivity::class.java)
                .with(Payload(eventMstSeq,resSeq,goodsCode))
                .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .startActivity()
            from.overridePendingTransition(0, 0)
        }
    }

    var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    /**
     * The order matters: data must be read before initLayout composes from it, and the behavior
     * must exist before requestExpandLayout sets its state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        performDataBinding()
        initData()
        initLayout()
        initBottomSheetBehavior()
        requestExpandLayout()
    }

    override fun reconnect() {
        // No need to do anything
    }

    fun performDataBinding() {
        // Setting a lifecycle owner lets LiveData-backed binding expressions observe and update
        // while the activity is active.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
    }

    fun initData() {
        val guideInfoBuilder = ActivityIntentBuilder()
                .recevier(EventBottomActivity::class.java)
        // Each builder reads the extra string from the launching intent and parses it with the
        // builder's Gson into the target type.
        guideInfo = guideInfoBuilder.gson.fromJson(guideInfoBuilder.getExtraString(intent), GuideInfo::class.java)

        val payloadBuilder = ActivityIntentBuilder()
            .recevier(EventBottomActivity::class.java)
        mPayload = payloadBuilder.gson.fromJson(payloadBuilder.getExtraString(intent), Payload::class.java)
    }

    fun initLayout() {
        binding.cvAll.setContent {
            // The deep-link branch is chosen from the companion flag, not from which extra is
            // present.
            if (isDeepLink) {
                mPayload?.let{
                    // An empty payload returns from the composable early, so the sheet opens with
                    // no content.
                    if (it == Payload("","","")){
                        return@setContent
                    }

                    // Both goodsCode and resSeq must be non-null to show anything, and resSeq must
                    // parse as a Long or toLong throws.
                    if (it.goodsCode != null){
                        if (it.resSeq != null){
                            vm.requestEventBottomSheetInfo(it.resSeq.toLong(), it.goodsCode){
                                // When the request finishes with no event info, an extra named
                                // giftEventInfo is set, the result is RESULT_OK, and the activity
                                // ends at once.
                                if (vm.dataBottomEventInfoLiveData.value ==null){
                                    val param = Intent()
                                    param.putExtra("giftEventInfo", it)
                                    setResult(Activity.RESULT_OK, param)
                                    closeActivity()
                                    finish()
                                }
                            }

                            EventDiscriptionView(this,vm,it.resSeq.toLong(),it.goodsCode, onClose = { closeActivity()})
                        }
                    }
                }
            }else{
                guideInfo?.run {
                    // Runs with the parsed GuideInfo as receiver, and nothing is shown when
                    // guideInfo is null.
                    CompanionEventBottomSheetDialog(this@EventBottomActivity, this)
                }
            }
        }

        binding.bottomSheetContentsWrapper.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                val outRect = Rect()
                binding.cvAll.getGlobalVisibleRect(outRect)
                // A press whose raw coordinates fall outside the visible bounds of the Compose
                // view counts as a tap outside the sheet and collapses it.
                if (!outRect.contains(motionEvent.rawX.toInt(), motionEvent.rawY.toInt())) {
                    CoroutineScope(Dispatchers.Main).launch {
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
            }

            // Returning false leaves the touch unconsumed, so the press still reaches normal touch
            // handling.
            return@setOnTouchListener false
        }
    }

    fun initBottomSheetBehavior() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetContentsWrapper)
        bottomSheetBehavior?.addBottomSheetCallback(object: BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Collapsed and hidden both close the activity, so collapsing the sheet is the way
                // every close path ends it.
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        onBottomSheetClosed()
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        onBottomSheetClosed()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    fun requestExpandLayout() {
        CoroutineScope(Dispatchers.Default).launch {
            // Expansion happens about 200 ms after onCreate, and the state change is posted back
            // to the main dispatcher.
            delay(200)
            CoroutineScope(Dispatchers.Main).launch {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    fun onBottomSheetClosed() {
        finish()
        // Zero resources also turn off the close transition.
        overridePendingTransition(0, 0)
    }

    fun closeActivity() {
        // Collapsing does not call finish here; the sheet callback does that when the collapsed
        // state arrives.
        CoroutineScope(Dispatchers.Main).launch {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    override fun onBackPressed() {
        // The back button is routed through the sheet collapse instead of the default finish, so
        // it takes the same close path.
        closeActivity()
    }
}
