/*
 * Shows a round's holes as a non-swipeable pager with a header, a tee list and a metre/yard
 * switch, and moves between holes on button taps, hole picks, "replace" requests and the device's
 * position. onCreate creates the fused location client, then initData reads the Payload from the
 * intent, registers the view-model observers and asks for GPS. Once the view model reports a
 * successful load, onSwipeEvent installs a page callback that redraws the header and tees for each
 * selected hole. Fused fixes every 5 s go through updateHoleByLocation, which can jump the pager
 * to the hole containing the user. A one-second timer dims the screen after 15 s without touch
 * between onResume and onPause, and the companion fields are static state shared by every
 * instance.
 */
package com.dramedex.tf1.telrerex.view.normevel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.RadioGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.binding2.nextPage
import app.binding2.prePage
import app.databinding.ActivityNormevelBinding
import app.holes.NormevelAdapter
import app.holes.TeeInfoAdapter
import app.resources.R
import app.util.ActivityIntentBuilder
import app.normevel.NormevelViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.JsonPath
import com.telrerex.MainApplication
import com.dramedex.tf1.telrerex.data.model.Hole
import com.dramedex.tf1.telrerex.data.model.Tee
import com.dramedex.tf1.telrerex.data.model.NormevelEvent
import com.dramedex.tf1.telrerex.data.model.NormevelHole
import com.telrerex.helper.GpsHelper as LocationHelper
import com.telrerex.helper.LogHelper
import com.jayway.jsonpath.spi.json.GsonJsonProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.jayway.jsonpath.spi.mapper.GsonMappingProvider
import java.util.Timer
import java.util.TimerTask

class NormevelActivity : NormevelBase() {
    lateinit var binding : ActivityNormevelBinding
    lateinit var vm : NormevelViewModel
    var mLocationGpsListener : LocationListener? = null
    /**
     * Latest fused fix, kept so a page change can recompute position data without waiting for the
     * next update.
     */
    var mLastLocation : Location? = null
    private lateinit var onPageListener : ViewPager2.OnPageChangeCallback
    /**
     * Window params captured in onWindowAttributesChanged; the brightness code edits and writes
     * them back and does nothing while they are still null.
     */
    var mParam : WindowManager.LayoutParams? = null
    var fusedLocationProviderClient : FusedLocationProviderClient? = null
    var fusedLocationCallback : LocationCallback? = null

    /**
     * Companion fields are static, so they outlive a single activity; _TEE_SELECTED is reset in
     * onDestroy and _M_Y in initData.
     */
    companion object {
        var mPayload: Payload? = null
        var _METER = "m"
        var _YARD = "y"
        var _M_Y = _METER
        var _TEE_SELECTED = -1
        /**
         * Resolved through the application context the first time the companion is touched, not
         * per activity.
         */
        var mLocationManager: LocationManager = MainApplication.getMainApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        /**
         * A null context returns without launching; the Payload is carried in the intent by
         * ActivityIntentBuilder and decoded again in initData.
         */
        fun startActivity(context: Activity?, scoreSeq : Long, golfInfoSeq : Int?){
            context ?: return
            ActivityIntentBuilder().context(context).recevier(NormevelActivity::class.java)
                    .with(Payload(scoreSeq, golfInfoSeq)).startActivity()
        }
    }

    /**
     * A null hole leaves the previous text in place; for holeNo 7, parCnt 4 and HDCP 3 the header
     * reads "7H", "Par 4", "핸디캡 3".
     */
    fun drawCourseNHoleInfo(hole : Hole?){
        hole ?: return
        binding.holeNo.text = hole.holeNo.toString() + "H"
        binding.par.text = "Par " + hole.parCnt.toString()
        binding.hcp.text = "핸디캡 " + hole.HDCP.toString()
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity is started,
     * which registerForActivityResult requires; the result code is read but nothing depends on it.
     */
    var launcherAfterGreen: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it.resultCode
    }

    /**
     * Only RESULT_OK with a "holeSelected" string moves the pager: the string is parsed at root
     * "$" into a Hole with Gson providers, then positionToHole jumps to it; with no adapter set,
     * nothing happens.
     */
    var launcherAfterHole: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val intent = it?.data
            val hole = intent?.extras?.getString("holeSelected")
            if (hole != null) {
                val json = JsonPath.using(
                    Configuration.defaultConfiguration()
                        .jsonProvider(GsonJsonProvider())
                        .mappingProvider(GsonMappingProvider())
                ).parse(hole).read("$", Hole::class.java)
                val adapter = binding.vpMap.adapter
                adapter ?: return@registerForActivityResult
                (adapter as NormevelAdapter).positionToHole(json)
            }
        }
    }

    /**
     * Every touch restarts the 15 s idle window read by the brightness timer.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        mTouchTime = System.currentTimeMillis()
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Switches the pager adapter and the tee list together so hole distances and tee lengths show
     * the same unit, then logs the tap with golfInfoSeq.
     */
    private fun onDistanceSwitchChanged(group: RadioGroup?, checkedId: Int) {
        val adapter = binding.vpMap.adapter as NormevelAdapter
        if (checkedId == R.id.distance_switch_y) {
            adapter.toggleYardMeter(_YARD)
            (binding.teeList.adapter as TeeInfoAdapter).setMeterYard(_YARD)
        } else {
            adapter.toggleYardMeter(_METER)
            (binding.teeList.adapter as TeeInfoAdapter).setMeterYard(_METER)
        }

        LogHelper.getInstance().log_normevel(LogHelper.EventName.scorecard_normevel_ConversionUnit_tap, mPayload?.golfInfoSeq?.toString())
    }

    data class Payload(val scoreSeq: Long, val golfInfoSeq: Int?)
    /**
     * The payload is decoded first because vm.scoreSeq and every log call below read mPayload;
     * requestGPS runs last, after all observers are in place.
     */
    fun initData() {
        _M_Y = _METER
        val builder = ActivityIntentBuilder().recevier(NormevelActivity::class.java)
        mPayload = builder.gson.fromJson(builder.getExtraString(intent), Payload::class.java)
        vm.scoreSeq = mPayload?.scoreSeq

        vm.clickBack.observe(this, Observer {
            this.finish()
        })

        /**
         * A null distanceHole hides the cup-distance row; any non-null value shows it with that
         * text.
         */
        vm.onVpInit.observe(this, Observer {
            it.setNormevelViewListener(object : NormevelView.OnEventListener {
                override fun onEvent(event: NormevelEvent) {
                    if (event.distanceHole == null) {
                        this@NormevelActivity.binding.llHolecupDistance.visibility = View.GONE
                    }
                    event.distanceHole?.let { distance ->
                        this@NormevelActivity.binding.llHolecupDistance.visibility = View.VISIBLE
                        this@NormevelActivity.binding.tvHolecupDistance.text = distance
                    }
                }
            })
        })

        /**
         * The page callback is installed only after data has loaded, so the first page selection
         * does not run against an empty adapter.
         */
        vm.onSuccessApi.observe(this, Observer {
            onSwipeEvent()
        })

        vm.clickPreHole.observe(this, Observer {
            binding.vpMap.prePage(true)
            LogHelper.getInstance().log_normevel(LogHelper.EventName.scorecard_normevel_PreviousHole_tap, mPayload?.golfInfoSeq?.toString())
        })

        vm.clickNextHole.observe(this, Observer {
            binding.vpMap.nextPage(true)
            LogHelper.getInstance().log_normevel(LogHelper.EventName.scorecard_normevel_NextHole_tap, mPayload?.golfInfoSeq?.toString())
        })

        /**
         * Device location setting is checked before permission, and tracking starts only when both
         * pass; the alerts do not stop the repositioning below.
         */
        vm.clickReplace.observe(this, Observer{
            if (!LocationHelper.isGPSSetting(this)){
                this.showAlert2Btn("",
                    getString(R.string.location_not_allowed_content_device),"설정하기",getString(R.string.do_exit), null,{
                        this.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }) {
                }
            }
            else if (!LocationHelper.isGPSPermission(this)){
                this.showAlert(
                    "",
                    getString(R.string.location_not_allowed_content),
                    "확인"
                ) {
                }
            }else
                startLocationTracking()

            val adapter = binding.vpMap.adapter as NormevelAdapter
            if (adapter.holes.isNullOrEmpty()) return@Observer

            // With result "Y" the scorecard's current hole becomes fixHole; a current holeNo of 0
            // falls back to fixHole, or to courseSeq 0 and holeNo 0 when fixHole is null.
            if (it.result == "Y")
            {
                val myIndex = adapter.findHoleIndex(it.current.courseSeq, it.current.holeNo)
                // scorecard에 입력된 hole을 업데이트 한다.
                vm.fixHole = adapter.holes[myIndex].hole
                vm.showReplaceBtn(vm.fixHole)
                // 입력된 HOLE이 0 보다 크면 해당 값으로 RCM 그렇지 않고 FIX 된 홀이 있으면, 그 값을, FIX 홀이 없으면 0 홀로 변경한다.
                if (it.current.holeNo > 0)
                {
                    val index = adapter.findHoleIndex(it.current.courseSeq, it.current.holeNo)
                    adapter.replaceView(index)
                    binding.vpMap.setCurrentItem(index, false)
                }else {
                    val index = adapter.findHoleIndex(vm.fixHole?.courseSeq ?: 0, vm.fixHole?.holeNo ?: 0)
                    adapter.replaceView(index)
                    binding.vpMap.setCurrentItem(index, false)
                }

            }else{
                // Otherwise a fixHole with holeNo above 0 is shown; a null fixHole gives -1, so
                // the pager goes to page 0 and the replace button follows that hole.
                if ((vm.fixHole?.holeNo ?: -1) > 0){
                    val index = adapter.findHoleIndex(vm.fixHole?.courseSeq ?: 0, vm.fixHole?.holeNo ?: 0)
                    adapter.replaceView(index)
                    binding.vpMap.setCurrentItem(index, false)
                    vm.showReplaceBtn(adapter.holes[index].hole)
                }else{
                    adapter.replaceView(0)
                    binding.vpMap.setCurrentItem(0, false)
                    vm.showReplaceBtn(adapter.holes[0].hole)
                }
            }
        })

        /**
         * The tee list adapter is created here, before setTees casts binding.teeList.adapter to
         * TeeInfoAdapter.
         */
        binding.teeList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.teeList.adapter = TeeInfoAdapter()

        /**
         * The current page's NormevelHole gets golfInfoSeq stamped before the green screen opens;
         * with no hole on the page only the log runs.
         */
        vm.clickGreen.observe(this,Observer {
            val adapter = binding.vpMap.adapter as NormevelAdapter
            val normevel = adapter.getNormevelHole(binding.vpMap.currentItem)
            if (normevel != null){
                GreenBottomActivity.startActivityForResult(this, normevel.apply { golfInfoSeq = mPayload?.golfInfoSeq } , launcherAfterGreen)
            }
            LogHelper.getInstance().log_normevel(LogHelper.EventName.scorecard_normevel_GreenView_tap, mPayload?.golfInfoSeq?.toString())
        })

        /**
         * The current page's hole is passed as holeVpager so the picker can start there; the
         * choice comes back through launcherAfterHole. Any exception skips both the launch and the
         * log.
         */
        vm.clickHole.observe(this, Observer {
            try {
                val adapter = binding.vpMap.adapter as NormevelAdapter
                val normevel = adapter.getNormevelHole(binding.vpMap.currentItem)
                if (normevel?.hole != null) {
                    it.holeVpager = normevel.hole!!
                }
                it.golfInfoSeq = mPayload?.golfInfoSeq
                HoleSelectActivity.startActivityForResult(this, it, launcherAfterHole)
                LogHelper.getInstance().log_normevel(LogHelper.EventName.scorecard_normevel_ChangeHole_tap, mPayload?.golfInfoSeq?.toString())
            } catch (e: Exception) {
            }
        })

        binding.distanceSwitch.setOnCheckedChangeListener { group, checkedId ->
            onDistanceSwitchChanged(group, checkedId)
        }

        requestGPS()
    }

    /**
     * Paired with onPause: tracking and the brightness timer restart on each return to the
     * foreground, tracking only when GPS is on.
     */
    override fun onResume() {
        super.onResume()
        if (LocationHelper.isGPSOn(this)) {
            startLocationTracking()
        }
        startTimerBrightness()
    }

    /**
     * Zero means no touch recorded yet, which the timer treats as full brightness.
     */
    var mTouchTime: Long = 0
    var mTimer: Timer? = Timer()
    var mTimerTask: TimerTask? = null
    /**
     * Each tick runs on the Timer thread and posts to Main, because window attributes must be set
     * on the UI thread. Last touch 16000 ms ago exceeds 15000 and gives 0.18; 3000 ms ago gives
     * 0.6.
     */
    fun startTimerBrightness() {
        mTouchTime = System.currentTimeMillis()

        // A fresh Timer is needed because a cancelled java.util.Timer cannot schedule new tasks.
        mTimer = Timer()
        mTimerTask = object : TimerTask() {
            override fun run() {
                CoroutineScope(Dispatchers.Main).launch {
                    if (mTouchTime != 0.toLong()) {
                        if (System.currentTimeMillis() - mTouchTime > 15000) { //15초
                            mParam?.screenBrightness = 0.18f
                            if (mParam != null) window.attributes = mParam
                        } else {
                            mParam?.screenBrightness = 0.6f
                            if (mParam != null) window.attributes = mParam
                        }
                    } else { //touch event 가 안들어와서 0
                        mParam?.screenBrightness = 0.6f
                        if (mParam != null) window.attributes = mParam
                    }
                }
            }
        }
        // First tick immediately, then every 1000 ms.
        if (mTimer != null) mTimer?.schedule(mTimerTask, 0, 1000) //1초 주기
    }

    /**
     * Restores 0.6 brightness and cancels the timer so nothing dims the screen while paused.
     */
    fun stopTimerBrightness() {
        CoroutineScope(Dispatchers.Main).launch {
            mParam?.screenBrightness = 0.6f
            if (mParam != null) window.attributes = mParam
        }
        mTouchTime = 0
        if (mTimer != null) mTimer?.cancel()
    }

    /**
     * The client must exist before initData, whose requestGPS may start fused updates at once.
     */
    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        initData()
        performDataBinding()
    }

    override fun onDestroy() {
        super.onDestroy()
        _TEE_SELECTED = -1
    }

    override fun onPause() {
        super.onPause()
        stopLocationUpdates()
        stopTimerBrightness()
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads the normevel data when coming back from another screen, such as hole select or
        // green view.
        vm.requestCurrentNormevel()
    }

    /**
     * 5초마다 위치를 요청한다.
     */
    private fun startLocationTracking() {
        startFusedLocationUpdates()
    }

    private fun startFusedLocationUpdates() {
        // Neither fine nor coarse permission granted means no request is made.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // Removing the previous callback keeps repeated starts from onResume, clickReplace and
        // requestGPS from stacking listeners.
        fusedLocationCallback?.let { fusedLocationProviderClient?.removeLocationUpdates(it) }

        // Asks for a high-accuracy fix every 5000 ms.
        val locationRequest = LocationRequest.create().apply {
            interval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        fusedLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                try {
                    // The return leaves onLocationResult, so only the first location in each batch
                    // is used.
                    locationResult.locations.forEach { location ->
                        mLastLocation = location
                        updateHoleByLocation(location)
                        return
                    }
                } catch (e: Exception) {
                }
            }
        }

        // Callbacks run on the main looper because they touch the pager and view model.
        fusedLocationProviderClient?.requestLocationUpdates(
            locationRequest,
            fusedLocationCallback!!,
            mainLooper
        )
    }

    /**
     * Null location, missing adapter or no holes return early. If the user stands in a hole and
     * the current page is the watched GPS hole, the pager jumps there; fixHole tracks the found
     * hole, and the adapter always gets the location with the page's hole as seen before any jump.
     */
    private fun updateHoleByLocation(location: Location?) {
        location ?: return
        val adapter = binding.vpMap.adapter as NormevelAdapter? ?: return
        if (adapter.holes.isNullOrEmpty()) return
        val hole = vm.findHoleInMe(location)
        val xx = adapter.holes[binding.vpMap.currentItem] as NormevelHole
        val oldHole: Hole = xx.hole!!
        if (hole != null) {
            if (vm.isWatchingGpsHole(oldHole)) {
                adapter.positionToHole(hole)
            }
            vm.fixHole = hole
        }
        adapter.onChangeLocation(location, oldHole)
    }

    private fun triggerPageSelected() {
        onPageListener.onPageSelected(binding.vpMap.currentItem)
    }

    /**
     * Both listener fields are nulled so a later start does not try to remove them again.
     */
    private fun stopLocationUpdates() {
        mLocationGpsListener?.let {
            mLocationManager.removeUpdates(it)
            mLocationGpsListener = null
        }
        fusedLocationCallback?.let {
            fusedLocationProviderClient?.removeLocationUpdates(it)
            fusedLocationCallback = null
        }
    }

    /**
     * User swiping is disabled, so pages change only through the buttons, hole picks, replace
     * requests and location. The post runs the first selection once the pager has laid out.
     */
    fun onSwipeEvent()
    {
        binding.vpMap.isUserInputEnabled = false
        onPageListener = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Example with 18 holes: position 0 hides the previous button, position 17 hides
                // the next button.
                val adapter = binding.vpMap.adapter as NormevelAdapter
                if (adapter.holes.isNullOrEmpty())
                    return

                super.onPageSelected(position)
                val item = adapter.holes.get(position) as NormevelHole

                binding.tvToolbarTitle.text = item.course?.courseName.toString()
                drawCourseNHoleInfo(item.hole)

                // The adapter view is reset before the page's view is replaced, then tees, unit
                // and last location are reapplied to the new hole.
                adapter.initView()
                adapter.replaceView(position)
                setTees(item.hole?.tees)
                adapter.toggleYardMeter(adapter.meterYard)
                updateHoleByLocation(mLastLocation)
                vm.showReplaceBtn(item.hole)

                if (position == 0) binding.preHole.visibility = View.GONE else binding.preHole.visibility = View.VISIBLE
                if (position == adapter.holes.size - 1) binding.nextHole.visibility = View.GONE else binding.nextHole.visibility = View.VISIBLE
                (binding.teeList.adapter as TeeInfoAdapter).setMeterYard(_M_Y)
            }
        }
        binding.vpMap.registerOnPageChangeCallback(onPageListener)
        binding.vpMap.post { triggerPageSelected() }
    }

    /**
     * Shown when the user declines turning GPS on.
     */
    private fun showGpsNotAllowedAlert(text: String) {
        showAlert("",getString(R.string.normevel_popup_gps_not_content),null)
    }

    private fun requestGpsOnAction(text: String) {
        LocationHelper.requestGPSOn(this)
    }

    /**
     * Captures params on every window change, including writes made by the brightness code.
     */
    override fun onWindowAttributesChanged(params: WindowManager.LayoutParams) {
        mParam = params
        super.onWindowAttributesChanged(params)
    }

    /**
     * The lifecycle owner lets LiveData-backed bindings update the layout.
     */
    fun performDataBinding() {
        binding.vm = vm
        binding.lifecycleOwner = this
        binding.executePendingBindings()
    }

    /**
     * With GPS off, confirm calls LocationHelper.requestGPSOn and deny shows the not-allowed
     * alert; with GPS on, tracking starts directly.
     */
    fun requestGPS() {
        if (!LocationHelper.isGPSOn(this)){
            showAlert2Btn(getString(R.string.normevel_popup_gps_ask_title),getString(R.string.normevel_popup_gps_ask_content),getString(R.string.popup_confirm),getString(R.string.popup_deny),null,{requestGpsOnAction(it)},{showGpsNotAllowedAlert(it)})
        }
        else startLocationTracking()
    }

    /**
     * Sets the list and the unit before one full refresh, so rows are drawn once in the unit held
     * in _M_Y.
     */
    fun setTees(tees: ArrayList<Tee>?) {
        (binding.teeList.adapter as TeeInfoAdapter).setList(tees)
        (binding.teeList.adapter as TeeInfoAdapter).setMeterYard(_M_Y)
        binding.teeList.adapter?.notifyDataSetChanged()
    }
}
