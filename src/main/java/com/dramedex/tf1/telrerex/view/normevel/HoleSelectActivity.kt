/*
 * An Android screen that shows a scorecard's holes in a full-height bottom sheet and hands the
 * tapped hole back to the caller. onCreate reads a NormevelInfo from the launch intent, binds the
 * view, fills the list with display flags from makeUIValues, sizes the sheet, and expands it after
 * a short delay. The close button, the back key and a hole tap all call closeActivity, which
 * collapses the sheet. The sheet callback then finishes the activity. A tapped hole is returned as
 * JSON under "holeSelected" with RESULT_OK.
 */
package com.dramedex.tf1.telrerex.view.normevel

import app.holes.HoleListAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.dramedex.tf1.telrerex.data.model.Hole
import com.dramedex.tf1.telrerex.data.model.NormevelInfo
import com.telrerex.helper.LogHelper
import com.telrerex.helper.LogHelper.EventName
import com.telrerex.view.custom.base.BaseActivity
import app.databinding.HolePickerActivityBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.resources.ViewIds
import app.util.ActivityIntentBuilder
import app.normevel.NormevelViewModel

class HoleSelectActivity:HoleSelectBase() {
    val TAG = "HoleSelectActivity"

    lateinit var binding: HolePickerActivityBinding

    lateinit var vm: NormevelViewModel

    var bottomSheetBehavior : BottomSheetBehavior<*>? = null

    lateinit var normevelInfo: NormevelInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val builder = ActivityIntentBuilder().recevier(HoleSelectActivity::class.java)
        // Parsed before the init steps because initData, makeUIValues and closeActivity all read
        // normevelInfo.
        normevelInfo = builder.gson.fromJson(builder.getExtraString(intent), NormevelInfo::class.java)

        performDataBinding()

        initData()
        initLayout()
        initBottomSheetBehavior()
        requestExpandLayout()
    }

    override fun reconnect() {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed here so it follows the same collapse-then-finish path as the close
        // button, instead of the default immediate finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //백키 막으려면..
            closeActivity()

            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    fun performDataBinding() {
        binding.vm = vm
        binding.lifecycleOwner = this
        binding.executePendingBindings()
    }

    fun initData() {
        binding.rvHoles.run {
            layoutManager = LinearLayoutManager(binding.rvHoles.context)

            val adpter = HoleListAdapter()
            // Each row's view tag carries its Hole. The result intent is set before closeActivity,
            // which is in time because finish only runs later, from the sheet callback.
            adpter.setOnClick(View.OnClickListener {
                LogHelper.getInstance().log_normevel(EventName.scorecard_normevel_ChangeHole_another_tap, normevelInfo.golfInfoSeq?.toString())


                var data = it?.tag as Hole


                val result = Intent()
                result.putExtra("holeSelected", Gson().toJson(data, Hole::class.java))

                setResult(Activity.RESULT_OK, result)
                closeActivity()
            })

            // makeUIValues writes flags onto the Hole objects inside normevelInfo.holes and
            // returns that same list, not a copy.
            adpter.setList(makeUIValues(normevelInfo.holes))

            adapter = adpter

            adapter?.notifyDataSetChanged()

        }
    }

    /**
     * This does not finish the activity itself. Collapsing the sheet fires onStateChanged, which
     * calls onBottomSheetClosed. The close event is logged on every path, including right after a
     * hole is picked.
     */
    fun closeActivity() {
        //1. activity 없애기
        //2. bottomSheet 없애기 ( hole picker 를 호출 하고 난 다음에, swipe down 해서 close 하는 경우.
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        LogHelper.getInstance().log_normevel(EventName.scorecard_normevel_ChangeHole_close_tap, normevelInfo.golfInfoSeq?.toString())
    }


    fun initLayout() {
        binding.tvCloseBtn.setOnClickListener {
            closeActivity()
        }
    }

   /**
    * Sets display flags in list order. uiFirstCourse is set true whenever courseSeq differs from
    * the previous hole's, starting from 0. For courseSeqs 5,5,7,5 that gives true,false,true,true.
    * It is never reset to false. Any exception ends the loop silently, and holes already processed
    * keep their flags.
    */
   fun makeUIValues(holes:ArrayList<Hole>):ArrayList<Hole> {
       //holes ui 값 매핑하기

       try {
           var course = 0L

           for (hole in holes) {
               //코스가 다르다면
               if (course != hole.courseSeq) {
                   hole.uiFirstCourse = true
                   course = hole.courseSeq
               }

               //이코스가 이 라운드에 포함된 놈이냐, 아니냐

               hole.isInRound = normevelInfo.courses.any{ it.courseSeq == hole.courseSeq }

               // Marks the hole the pager is currently on, matching both hole number and course,
               // because hole numbers can repeat across courses.
               hole.uiholeNow = normevelInfo.holeVpager.holeNo == hole.holeNo && normevelInfo.holeVpager.courseSeq == hole.courseSeq
           }

       }catch (e:Exception) {}

        return holes

    }

    private fun initBottomSheetBehavior() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetContentsWrapper)
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet:View, slideOffset:Float) {
            }

            override fun onStateChanged(bottomSheet:View, newState:Int) {
                when (newState) {
                    // A programmatic collapse and a user swipe-down both end here, so both close
                    // the screen.
                    BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.STATE_COLLAPSED -> onBottomSheetClosed()
                    else -> {
                    }
                }
            }
        })

        var parent = window.decorView
        val view = parent.findViewById<View>(ViewIds.rootView)
        // The post runs after layout, so the screen-height value set just below is applied first
        // and is later replaced by the root view's measured height.
        view.post(Runnable { binding.bottomSheetContentsWrapper.layoutParams.height = view.getMeasuredHeight() })

        //실제 height 는 코드상에서 높이를 수정해 줘야 한다고 함
        val displayMetrics = resources.displayMetrics
        val height = displayMetrics.heightPixels
        binding.bottomSheetContentsWrapper.layoutParams.height = height
    }

    fun onBottomSheetClosed() {
        finish()
        // Disables the window transition, since the sheet's slide already animates the exit.
        overridePendingTransition(0, 0)
    }

    private fun requestExpandLayout() {
        // Waits 200 ms off the main thread, then expands on Main so the sheet slides up after
        // first layout rather than appearing already open.
        CoroutineScope(Dispatchers.Default).launch {
            // delay to start showing BottomSheet with animation
            delay(200)
            CoroutineScope(Dispatchers.Main).launch {
                bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }
    companion object {

        fun startActivity(from: BaseActivity) {
             ActivityIntentBuilder().context(from).recevier(HoleSelectActivity::class.java)
                .startActivity()

            from.overridePendingTransition(0, 0)
        }

        fun startActivityForResult(from: BaseActivity
                                   , data:NormevelInfo,
                                   launcher:ActivityResultLauncher<Intent>
        ) {
            // The attached NormevelInfo is what onCreate parses. CLEAR_TOP with SINGLE_TOP reuses
            // an existing instance at the top instead of stacking a second one, and the picked
            // hole comes back through the launcher.
            ActivityIntentBuilder().context(from).recevier(HoleSelectActivity::class.java)
                .with(data)
                .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .launch(launcher)

            from.overridePendingTransition(0, 0)
        }
    }
}
