/*
 * Shows one hole's green as a bottom sheet over the calling screen. onCreate reads a NormevelHole
 * from a JSON intent extra and passes it to the green view. It then sets up the sheet's behavior
 * and height, and expands the sheet after a short delay. The close button and the back key only
 * collapse the sheet. The state callback then sees the collapsed (or hidden) state and finishes
 * the activity with no transition animation. onCreate's order matters: the hole must be parsed
 * before initLayout, and the behavior must exist before the expand request runs.
 */
package com.dramedex.tf1.telrerex.view.normevel

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.activity.result.ActivityResultLauncher

import app.databinding.GreenBottomSheetBinding
import app.resources.R.ViewIds
import app.util.ActivityIntentBuilder
import app.normevel.NormevelViewModel

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telrerex.helper.LogHelper
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.data.model.NormevelHole

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GreenBottomActivity : GreenBottomBase() {
    val TAG: String = "GreenBottomActivity"
    /**
     * Null until initBottomSheetBehavior assigns it, and every use goes through ?., so a state
     * request made before setup does nothing.
     */
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    lateinit var binding: GreenBottomSheetBinding
    lateinit var vm : NormevelViewModel
    /**
     * Filled from the intent extra in onCreate and read by initLayout and by closeActivity's log
     * call, so it must be set before either runs.
     */
    lateinit var normevelHole: NormevelHole



    companion object {
        fun startActivity(from: BaseActivity) {
            ActivityIntentBuilder()
                .context(from)
                .recevier(GreenBottomActivity::class.java)
                .startActivity()
            // Passing 0, 0 makes the sheet screen appear without the default activity transition;
            // both launchers do this.
            from.overridePendingTransition(0, 0)
        }

        fun startActivityForResult(from: BaseActivity, data: NormevelHole, launcher: ActivityResultLauncher<Intent>) {
            ActivityIntentBuilder()
                .context(from)
                .recevier(GreenBottomActivity::class.java)
                .with(data)
                .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .launch(launcher)
            from.overridePendingTransition(0, 0)
        }
    }

    override fun reconnect() {

    }

    fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intentBuilder = ActivityIntentBuilder()
            .recevier(GreenBottomActivity::class.java)
        // The builder reads the extra string from this activity's intent, and its Gson turns that
        // JSON back into the NormevelHole that was passed through with().
        normevelHole = intentBuilder.gson.fromJson(intentBuilder.getExtraString(intent), NormevelHole::class.java)
        performDataBinding()
        initData()
        initLayout()
        initBottomSheetBehavior()
        requestExpandLayout()

    }

    fun performDataBinding() {
        binding.vm = vm
        binding.lifecycleOwner = this
        binding.executePendingBindings()
    }


    fun initLayout() {
        binding.greenView.setHoleInfo(normevelHole)
        binding.tvCloseBtn.setOnClickListener { closeActivity() }
    }

    private fun setupSheetHeight() {
        val root = window.decorView.findViewById<View>(ViewIds.rootView)
        // Once the root is laid out, fit the sheet to its measured height
        root.post {
            binding.bottomSheetContentsWrapper.layoutParams.height = root.measuredHeight
        }
        // The display height is applied at once so the first layout has a sized sheet. The posted
        // block runs after layout and replaces it with the root view's measured height.
        val heightPixels = resources.displayMetrics.heightPixels
        binding.bottomSheetContentsWrapper.layoutParams.height = heightPixels
    }


    private fun initBottomSheetBehavior() {
        val behaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // 뷰 완전 밑으로 내려가면 액티비티 종료 시작
                when (newState) {
                    // closeActivity requests COLLAPSED, so the close button and the back key both
                    // end up here rather than finishing directly.
                    BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.STATE_COLLAPSED ->
                        onBottomSheetClosed()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }
        // BottomSheetBehavior.from throws if the wrapper has no bottom sheet behavior in its
        // CoordinatorLayout params. The callback is attached before any state change so that
        // collapse and hide always reach onBottomSheetClosed.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetContentsWrapper).apply {
            addBottomSheetCallback(behaviorCallback)
        }
        setupSheetHeight()
    }

    private fun requestExpandLayout() {
        // Waits 200 ms off the main thread, then switches to Main because the behavior's state
        // must be changed on the UI thread.
        CoroutineScope(Dispatchers.Default).launch {
            delay(200)
            CoroutineScope(Dispatchers.Main).launch {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }


    fun onBottomSheetClosed() {
        finish()
        // Called after finish() to suppress the closing animation as well.
        overridePendingTransition(0, 0)
    }

    fun closeActivity() {
        CoroutineScope(Dispatchers.Main).launch {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // golfInfoSeq is logged as a string, or as null when the hole has none.
        LogHelper.getInstance().log_normevel(LogHelper.EventName.scorecard_normevel_GreenView_close_tap, normevelHole?.golfInfoSeq?.toString())
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if(keyCode== KeyEvent.KEYCODE_BACK)
        {
            closeActivity()
            // Returning true consumes the back key, so the default handling does not finish the
            // activity before the sheet collapses. Other keys fall through to super.
            return true
        }

        return super.onKeyDown(keyCode, event)
    }


}
