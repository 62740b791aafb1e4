/*
 * Drives a Compose screen where a booking manager registers a new tee time or edits an existing
 * one. onCreate first runs initData, which reads the launching intent. From it, initData either
 * loads a saved booking through requestBMMidazoInfo and copies its fields into registBookTimeInfo,
 * or asks BMMidazoRegistViewModel to prepare a fresh registration; only after that is the Compose
 * content set. The composables read and write the same registBookTimeInfo and error holders that
 * submit() later checks, so the form and the save step share that state. A save runs
 * isVertification, then the text filter on etcInfo, then either the edit or the register request,
 * and finishes the activity once that request's callback runs.
 */
package com.telrerex.view.bookingmanager

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.gson.Gson
import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.JsonPath
import com.telrerex.common.composeui.TYPE_APPBAR
import com.dramedex.tf1.telrerex.common.composeui.UIContent
import com.telrerex.common.composeui.UIProgressDialog
import com.dramedex.tf1.telrerex.data.model.bookingmanager.BookTimeInfo
import com.dramedex.tf1.telrerex.data.model.bookingmanager.ModifyBookTimeInfo
import com.dramedex.tf1.telrerex.data.model.bookingmanager.RegistOptionInfo
import com.dramedex.tf1.telrerex.data.model.bookingmanager.NordaLixSearchItem
import com.telrerex.helper.LogHelper
import com.telrerex.helper.PopupCalendarHelper
import com.telrerex.helper.StaticDataHelper
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMMidazoRegistViewModel
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import com.dramedex.tf1.telrerex.view.search_v2.search_keyword.VXSearchKeywordDialogFragment
import app.resources.DrawableIds2
import app.resources.StringResources
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import bookingmanager.composeui.UIBMMidazoRegistEtcInfo
import bookingmanager.composeui.UIBMMidazoRegistGreenFeeInfo
import bookingmanager.composeui.UIBMMidazoRegistNordaLixInfo
import bookingmanager.composeui.UIBMMidazoRegistTimeInfo
import app.util.ActivityIntentBuilder
import app.util.AppUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import com.jayway.jsonpath.spi.json.GsonJsonProvider
import com.jayway.jsonpath.spi.mapper.GsonMappingProvider

/**
 * This screen registers a new tee time or edits a loaded one. selectType picks the NORMAL, SPECIAL
 * or NORDALIX layout.
 */
class BMMidazoRegistActivity : InjectableBMMidazoRegistActivity() {
    /**
     * Log tag used by the logcat_print calls in isVertification.
     */
    val TAG = "BMMidazoRegistActivity"

    /**
     * Only ordinals are used, turned into bookType strings: NORMAL gives "0" and SPECIAL gives
     * "1"; NORDALIX's ordinal is never written as a bookType in this class.
     */
    enum class TAB {
        NORMAL, SPECIAL, NORDALIX
    }

    /**
     * Holds one of "NORMAL", "SPECIAL" or "NORDALIX". It is compared as text throughout the
     * class.
     */
    var selectType = "NORMAL"
    var timeIndex = 0

    /**
     * initData reads this right after super.onCreate, so it must already hold an instance by then;
     * reading a lateinit property before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var vm: BMMidazoRegistViewModel
    /**
     * Registered in initData; its callback reads a "selectGolfInfoSeq" string from the result
     * extras and applies the matching golf course, the same way the search dialog's close listener
     * does.
     */
    lateinit var launcherAfterSearchGfActivity: ActivityResultLauncher<Intent>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContent, because the composables read selectType and the view model
        // fields when they first compose.
        initData()
        val composeView = ComposeView(this).apply {
            setContent {
                UIBMMidazoRegistContent()
                // Starts false, so no progress dialog is drawn until the LiveData reports true.
                val isProgress by vm.isProgress.observeAsState(initial = false)
                if (isProgress) UIProgressDialog(visible = isProgress)
            }
        }
        setContentView(composeView)
    }

    override fun reconnect() {

    }

    fun initData() {
        // With no "selectType" extra the default "NORMAL" stays.
        intent.getStringExtra("selectType")?.let { selectType = it }

        if (selectType == "NORDALIX") {
            // Expects the NordaLixSearchItem that the five-argument startActivity adds with
            // with(nordaLixSearchItem).
            vm.nordaLixSearchItem =
                ActivityIntentBuilder().recevier(BMMidazoRegistActivity::class.java).get<NordaLixSearchItem>(this.intent)
            // The "date" extra wins; without it the item's dateDP is used, and if the item itself
            // is null the date becomes null.
            intent.getStringExtra("date")?.let { vm.nordaLixSearchDate = it }
                ?: run { vm.nordaLixSearchDate = vm.nordaLixSearchItem?.dateDP }
            // Defaults to 0 when the extra is absent.
            vm.nordaLixCnt = intent.getIntExtra("userplanCnt", 0)

            vm.requestBMBooktimeRegisterReady()
        } else {
            // Any selectType other than "NORMAL" gives bookType "1", so "SPECIAL" and an unknown
            // string are stored alike.
            vm.registBookTimeInfo.bookType = if (selectType == "NORMAL") TAB.NORMAL.ordinal.toString() else TAB.SPECIAL.ordinal.toString()
            // Edit mode is entered only when the intent carries an extra keyed by this class's
            // name and a BookTimeInfo can be read from it; otherwise the elvis branch prepares a
            // fresh registration.
            ActivityIntentBuilder().recevier(BMMidazoRegistActivity::class.java).takeIf { intent.hasExtra(BMMidazoRegistActivity::class.java.name) }?.get<BookTimeInfo>(this.intent)?.also {
                // The result arrives in a callback. On an error response nothing is copied and
                // modifyBookTimeInfo is not assigned here, so the form stays as it was.
                vm.requestBMMidazoInfo(mbtSeq = it.mbtSeq) { response ->
                    if (!response.isError()) {
                        // JsonPath gets Gson providers so that reading the root "$" as
                        // ModifyBookTimeInfo uses Gson's mapping. Serializing response.data to
                        // JSON first turns whatever object it holds into that class. The !! throws
                        // if data is null.
                        val jsonMapper = JsonPath.using(Configuration.defaultConfiguration().jsonProvider(GsonJsonProvider())
                            .mappingProvider(GsonMappingProvider()))
                        val modifyBookTimeInfo = jsonMapper.parse(Gson().toJson(response.data!!)).read("$", ModifyBookTimeInfo::class.java)
                        // Once this is non-null the screen is in edit mode: the composables get
                        // false for their "new" flag, the button shows the modify text, and
                        // submit() takes the edit branch.
                        this@BMMidazoRegistActivity.vm.modifyBookTimeInfo = modifyBookTimeInfo

                        // Copies the four option fields into a new RegistOptionInfo. Assigning
                        // value instead of calling postValue requires this callback to run on the
                        // main thread.
                        val option = RegistOptionInfo()
                        option.joinOption = modifyBookTimeInfo.joinOption
                        option.holeOption = modifyBookTimeInfo.holeOption
                        option.paymentOption2 = modifyBookTimeInfo.paymentOption2
                        option.paymentOption = modifyBookTimeInfo.paymentOption
                        this@BMMidazoRegistActivity.vm.registOptionLiveData.value = option

                        // The stored bookType comes from the loaded booking, overriding the
                        // "0"/"1" that the create path would set.
                        this@BMMidazoRegistActivity.vm.registBookTimeInfo.bookType = modifyBookTimeInfo.info.bookType
                        // The bookType "0" maps to "NORMAL" and any other value to "SPECIAL", so
                        // an edited booking never takes the NORDALIX layout.
                        selectType = if (modifyBookTimeInfo.info.bookType == TAB.NORMAL.ordinal.toString()) "NORMAL" else "SPECIAL"
                        this@BMMidazoRegistActivity.vm.registBookTimeInfo.golfInfoName = modifyBookTimeInfo.info.golfInfoName
                        this@BMMidazoRegistActivity.vm.registBookTimeInfo.golfInfoSeq = modifyBookTimeInfo.info.golfInfoSeq
                        this@BMMidazoRegistActivity.vm.registBookTimeInfo.bookDate = modifyBookTimeInfo.info.bookDate
                        // Fields read through let keep their current value in registBookTimeInfo
                        // when the loaded value is null; the others are overwritten even if null.
                        modifyBookTimeInfo.info.paymentMethod?.let { this@BMMidazoRegistActivity.vm.registBookTimeInfo.paymentMethod = it }
                        modifyBookTimeInfo.info.golfNameExposureYN?.let { this@BMMidazoRegistActivity.vm.registBookTimeInfo.golfNameExposureYN = it }
                        this@BMMidazoRegistActivity.vm.registBookTimeInfo.greenFeeDC = modifyBookTimeInfo.info.greenFeeDC
                        modifyBookTimeInfo.info.etcInfo?.let { this@BMMidazoRegistActivity.vm.registBookTimeInfo.etcInfo = it }
                        modifyBookTimeInfo.info.paymentOption?.let { this@BMMidazoRegistActivity.vm.registBookTimeInfo.paymentOption = it }
                        modifyBookTimeInfo.info.paymentOption2?.let { this@BMMidazoRegistActivity.vm.registBookTimeInfo.paymentOption2 = it }
                        modifyBookTimeInfo.info.holeCD?.let { this@BMMidazoRegistActivity.vm.registBookTimeInfo.holeCD = it }
                        this@BMMidazoRegistActivity.vm.registBookTimeInfo.holeCnt = modifyBookTimeInfo.info.holeCnt
                        this@BMMidazoRegistActivity.vm.registBookTimeInfo.joinOption = modifyBookTimeInfo.info.joinOption
                        // Requests the course list for the loaded golfInfoSeq, passing true as its
                        // second argument.
                        this@BMMidazoRegistActivity.vm.requestCourseList(modifyBookTimeInfo.info.golfInfoSeq, true)
                    }
                }
            } ?: run {
                // Fresh registration, reached when no BookTimeInfo came with the intent.
                vm.requestBMBooktimeRegisterReady()
            }
        }

        // registerForActivityResult has to be called before the activity reaches STARTED; calling
        // it from onCreate by way of initData meets that rule.
        this.launcherAfterSearchGfActivity = registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                val extras = intent?.extras
                // The seq comes back as a string and toInt() is applied to it, so it must be
                // decimal digits; toInt() throws on anything else.
                val selectGolfInfoSeq = extras?.getString("selectGolfInfoSeq")
                selectGolfInfoSeq?.let {
                    // If StaticDataHelper finds no golf course for that seq, the form is left
                    // unchanged.
                    val info = StaticDataHelper.getInstance().selectGolfInfo(it.toInt())
                    info?.let { golfInfo ->
                        this.vm.updateGolfInfo(golfInfo.seq, golfInfo.golfInfoName)
                    }
                }
            }
        }
    }

    @Composable
    fun UIBMMidazoRegistContentPreview() {
        // Only renders the real content; it has no preview annotation or sample data of its own.
        UIBMMidazoRegistContent()
    }

    @Composable
    fun UIBMMidazoRegistContent() {
        // The controller can be null, hence the safe calls wherever the keyboard is hidden.
        val keyboardController = LocalSoftwareKeyboardController.current
        UIContent(
            type = TYPE_APPBAR.TYPE_DEFAULT,
            backgroundColor = Color.White,
            title = stringResource(id = StringResources.bm_midazo_regist_title),
            onLeftClick = { onBackPressed() },
            onBarClick = { onClick() }
        ) {
            // Tapping anywhere in the scrolling column that no child consumes hides the soft
            // keyboard.
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).clickable{
                keyboardController?.hide()
            }) {
                // The NordaLix summary header is shown only for the round-plan entry.
                if (selectType == "NORDALIX") UIBMMidazoRegistNordaLixInfo(
                    vm.nordaLixSearchDate, vm.nordaLixCnt, vm.nordaLixSearchItem)
                // SPECIAL bookings get a warning banner; its background 0x1AEA5656 is the text's
                // red 0xFFEA5656 with alpha 0x1A, about 10% opacity.
                if (selectType == "SPECIAL") {
                    Box(
                        modifier = Modifier
                            .padding(start = 20.dp, end = 20.dp)
                            .fillMaxWidth()
                            .height(69.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .background(Color(0x1AEA5656))
                            , contentAlignment = Alignment.TopStart
                    ){
                        Row(
                            modifier = Modifier.padding(start = 16.dp)
                                .align(Alignment.TopStart)
                            , horizontalArrangement = Arrangement.Start
                            , verticalAlignment = Alignment.Top
                        ){
                            Image(
                                painter = painterResource(id = DrawableIds2.ic_alert_red),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(top = 12.dp)
                                    .size(16.dp),
                                contentScale = ContentScale.Fit
                            )
                            Text(
                                text = stringResource(id = StringResources.bm_midazo_regist_special_msg),
                                color = Color(0xFFEA5656),
                                modifier = Modifier.padding(start = 6.dp)
                                    .fillMaxHeight()
                                    .wrapContentHeight(),
                                fontFamily = VXSPOQAFontFamily,
                                fontWeight = FontWeight.Medium,
                                fontSize = dpToSp(12.dp),
                                textAlign = TextAlign.Left,
                            )
                        }
                    }
                }
                // Kept in a local so the date-picker lambda reads the same object the time section
                // shows.
                val registBookTimeInfo = vm.registBookTimeInfo
                // Arguments in order: context, form data, a "new booking" flag, the golf name,
                // date and time error holders, then four callbacks for the name-exposure toggle,
                // the course search, the date picker and a course change. The exposure callback's
                // !! throws if it is handed null.
                UIBMMidazoRegistTimeInfo(this@BMMidazoRegistActivity, registBookTimeInfo, vm.modifyBookTimeInfo == null,
                    vm.isGolfInfoNameError, vm.isDateError, vm.isTimeError,
                    { vm.updateGolfInfoNameExposure(it!!) },
                    {
                        // golf course search dialog; the chosen seq comes back in the close bundle
                        val fragment = VXSearchKeywordDialogFragment.Builder()
                            .initData(golfInfoSearch = "true")
                            .onCloseDialogListener { bundle ->
                                val selectGolfInfoSeq = bundle?.getString("selectGolfInfoSeq")
                                if (selectGolfInfoSeq != null) {
                                    // Same lookup as in the activity-result callback; toInt()
                                    // throws if the seq is not numeric.
                                    StaticDataHelper.getInstance().selectGolfInfo(selectGolfInfoSeq.toInt())?.let { golfInfo ->
                                        vm.updateGolfInfo(golfInfo.seq, golfInfo.golfInfoName)
                                    }
                                }
                            }
                            .build()
                        // Shown through supportFragmentManager, so the dialog follows this
                        // activity's fragment lifecycle.
                        fragment.showDialog(supportFragmentManager)
                    },
                    {
                        // The calendar opens on the stored bookDate when there is one, parsed as
                        // yyyyMMdd (eight digits: year, month, day), or on today otherwise. The
                        // picked day is formatted back to the same yyyyMMdd text before
                        // updateDate.
                        PopupCalendarHelper.showWeekCalendarPopup(
                            this@BMMidazoRegistActivity,
                            if (!registBookTimeInfo.bookDate.isNullOrEmpty()) SimpleDateFormat("yyyyMMdd").parse(registBookTimeInfo.bookDate)
                            else Calendar.getInstance().time,
                            61,
                            VXCalendarDayAndWeek.SHOW_TODAY_BY_TIMEOVER.ALWAY_SHOW_TODAY
                        ) { day ->
                            vm.updateDate(SimpleDateFormat("yyyyMMdd").format(day.date))
                        }
                    },
                    { index: Int, seq: Int, name: String ->
                        vm.updateGolfCourse(index, seq, name)
                    })
                // Green fee section; isGreenFeeError is filled by isVertification.
                UIBMMidazoRegistGreenFeeInfo(vm.registBookTimeInfo, vm.isGreenFeeError)
                // The trailing lambda hides the keyboard; the "new booking" flag is the same one
                // the time section gets.
                UIBMMidazoRegistEtcInfo(vm.registOptionLiveData, vm.isHoleError, vm.modifyBookTimeInfo == null, vm.registBookTimeInfo){
                    keyboardController?.hide()
                }
                // The button label switches between register and modify on whether a booking was
                // loaded.
                Text(
                    text = if (vm.modifyBookTimeInfo == null) stringResource(id = StringResources.bm_midazo_regist_btn)
                        else stringResource(id = StringResources.bm_midazo_regist_modify_btn),
                    modifier = Modifier
                        .padding(top = 48.dp)
                        .fillMaxWidth()
                        .height(60.dp)
                        .background(COLOR_KAKAOVX_PRIMARY)
                        .wrapContentHeight()
                        .clickable{
                            submit()
                        },
                    fontFamily = VXSPOQAFontFamily,
                    fontSize = dpToSp(16.dp),
                    textAlign = TextAlign.Center,
                    color = Color.White
                )

            }
        }
    }

    /**
     * Order matters: local validation, then the text filter on etcInfo, and only inside the
     * filter's callback the edit or register request.
     */
    private fun submit() {
        if (isVertification()) {
            vm.requestCheckTextFilter(vm.registBookTimeInfo.etcInfo) {
                // an existing booking is edited, otherwise a new one is registered
                vm.modifyBookTimeInfo?.let { modifyBookTimeInfo ->
                    vm.requestBMBooktimeCheckAndEdit(
                        mbtSeq = modifyBookTimeInfo.info.mbtSeq,
                        greenFeeDC = vm.registBookTimeInfo.greenFeeDC,
                        golfNameExposureYN = vm.registBookTimeInfo.golfNameExposureYN,
                        paymentMethod = vm.registBookTimeInfo.paymentMethod,
                        joinOption = vm.registBookTimeInfo.joinOption,
                        bookTimeCourseList = vm.registBookTimeInfo.bookTimeCourseList,
                        etcInfo = vm.registBookTimeInfo.etcInfo
                    ) {
                        // RESULT_OK is set only on the edit path, so a caller that started the
                        // screen through a launcher can tell an edit happened. The register path
                        // just finishes, which leaves the activity's default result,
                        // RESULT_CANCELED.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                } ?: run {
                    // Registering sends golfInfoSeq, bookDate, hole and payment options, holeCnt
                    // and bookType, none of which the edit request above includes.
                    vm.requestBMBooktimeCheckAndRegister(
                        golfInfoSeq = vm.registBookTimeInfo.golfInfoSeq,
                        bookDate = vm.registBookTimeInfo.bookDate,
                        greenFeeDC = vm.registBookTimeInfo.greenFeeDC,
                        joinOption = vm.registBookTimeInfo.joinOption,
                        holeCD = vm.registBookTimeInfo.holeCD,
                        paymentOption = vm.registBookTimeInfo.paymentOption,
                        paymentOption2 = vm.registBookTimeInfo.paymentOption2,
                        golfNameExposureYN = vm.registBookTimeInfo.golfNameExposureYN,
                        paymentMethod = vm.registBookTimeInfo.paymentMethod,
                        bookTimeCourseList = vm.registBookTimeInfo.bookTimeCourseList,
                        holeCnt = vm.registBookTimeInfo.holeCnt,
                        bookType = vm.registBookTimeInfo.bookType,
                        etcInfo = vm.registBookTimeInfo.etcInfo
                    ) {
                        // The automatch event is logged only when the screen was opened from the
                        // round-plan entry.
                        if (selectType == "NORDALIX") LogHelper.getInstance().setLog(LogHelper.EventName.managertool_automatch_tee_enter.name)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Runs every check instead of stopping at the first failure, so every faulty field shows its
     * message at once. Each error holder gets either a message or "" to clear one left from an
     * earlier attempt.
     */
    fun isVertification(): Boolean {
        var isCheck = true
        try {
            AppUtils.logcat_print(TAG, "isVertification golfInfoName : ${vm.registBookTimeInfo.golfInfoName}")
            AppUtils.logcat_print(TAG, "isVertification bookDate : ${vm.registBookTimeInfo.bookDate}")
            AppUtils.logcat_print(TAG, "isVertification bookTimeCourseList: ${vm.registBookTimeInfo.bookTimeCourseList}")
            AppUtils.logcat_print(TAG, "isVertification holeCnt : ${vm.registBookTimeInfo.holeCnt}")
            AppUtils.logcat_print(TAG, "isVertification greenFeeDC : ${vm.registBookTimeInfo.greenFeeDC}")

            // Both -1 and 0 count as "no golf course chosen".
            if (vm.registBookTimeInfo.golfInfoSeq == -1 || vm.registBookTimeInfo.golfInfoSeq == 0) {
                isCheck = false
                vm.isGolfInfoNameError.value = getString(StringResources.bm_midazo_regist_golfinfo_error)
            } else vm.isGolfInfoNameError.value = ""

            if (vm.registBookTimeInfo.bookDate.isNullOrEmpty()) {
                isCheck = false
                vm.isDateError.value = getString(StringResources.bm_midazo_regist_date_error)
            } else vm.isDateError.value = ""

            // An empty list keeps the message set here, since the loop below has nothing to check.
            // A non-empty list clears the message first, and the loop may then set a more specific
            // one.
            if (vm.registBookTimeInfo.bookTimeCourseList.isNullOrEmpty()) {
                isCheck = false
                vm.isTimeError.value = getString(StringResources.bm_midazo_regist_time_error)
            } else vm.isTimeError.value = ""

            // Only the first bad entry is reported, because each failure breaks out of the loop.
            for (item in vm.registBookTimeInfo.bookTimeCourseList) {
                if (item.bookTime.isNullOrEmpty()) {
                    isCheck = false
                    vm.isTimeError.value = getString(StringResources.bm_midazo_regist_time_error)
                    break
                }
                // Times are four characters, hhmm: "0930" passes as hh 9, mi 30; "930" fails here
                // with error1.
                if (item.bookTime.length != 4) {
                    isCheck = false
                    vm.isTimeError.value = getString(StringResources.bm_midazo_regist_time_time_error1_msg)
                    break
                }
                // Both halves must parse: "9:30" gives hh null and "2460" gives hh 24, so both end
                // with error2.
                val hh = item.bookTime.substring(0,2).toIntOrNull()
                val mi = item.bookTime.substring(2,4).toIntOrNull()
                if (hh == null || mi == null || hh >23 || mi > 59) {
                    isCheck = false
                    vm.isTimeError.value = getString(StringResources.bm_midazo_regist_time_time_error2_msg)
                    break
                }
            }

            // A green fee of 0 is rejected like a negative one.
            if (vm.registBookTimeInfo.greenFeeDC <= 0) {
                isCheck = false
                vm.isGreenFeeError.value = getString(StringResources.bm_midazo_regist_greenfee_error)
            } else vm.isGreenFeeError.value = ""

            // holeCnt must be at least 1.
            if (vm.registBookTimeInfo.holeCnt <= 0) {
                isCheck = false
                vm.isHoleError.value = getString(StringResources.bm_midazo_regist_hole_error)
            } else vm.isHoleError.value = ""
        } catch (e: Exception) {
        }
        return isCheck
    }

    companion object {

        /**
         * Adds the BookTimeInfo that initData looks for to enter edit mode. No selectType extra is
         * added, so "NORMAL" stays until the loaded bookType replaces it.
         */
        @JvmStatic
        fun startActivity(baseActivity: BaseActivity?, bookTimeInfo: BookTimeInfo) {
            baseActivity?.let {
                try {
                    ActivityIntentBuilder()
                        .context(it)
                        .recevier(BMMidazoRegistActivity::class.java)
                        .with(bookTimeInfo)
                        .startActivity()
                } catch (e: Exception) {
                    // A null baseActivity does nothing, and a failure while building or starting
                    // the intent is only printed.
                    e.printStackTrace()
                }
            }
        }

        /**
         * Same edit entry, but started through the caller's launcher, so that launcher receives
         * the RESULT_OK set after a successful edit.
         */
        @JvmStatic
        fun startActivityForResult(baseActivity: BaseActivity?, bookTimeInfo: BookTimeInfo, launcher: ActivityResultLauncher<Intent>) {
            baseActivity?.let {
                try {
                    ActivityIntentBuilder()
                        .context(it)
                        .recevier(BMMidazoRegistActivity::class.java)
                        .with(bookTimeInfo)
                        .launch(launcher)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * No extras at all: a fresh NORMAL registration.
         */
        @JvmStatic
        fun startActivity(baseActivity: BaseActivity?) {
            baseActivity?.let {
                try {
                    ActivityIntentBuilder()
                        .context(it)
                        .recevier(BMMidazoRegistActivity::class.java)
                        .startActivity()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * selectType should be "NORMAL", "SPECIAL" or "NORDALIX". A value other than "NORMAL" or
         * "NORDALIX" behaves as SPECIAL when sent.
         */
        @JvmStatic
        fun startActivity(baseActivity: BaseActivity?, selectType: String) {
            baseActivity?.let {
                try {
                    ActivityIntentBuilder()
                        .context(it)
                        .recevier(BMMidazoRegistActivity::class.java)
                        .with("selectType", selectType)
                        .startActivity()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * This is the round-plan entry. "date" and "userplanCnt" are read in initData only when
         * selectType is "NORDALIX".
         */
        @JvmStatic
        fun startActivity(baseActivity: BaseActivity?, selectType: String, date: String, userplanCnt: Int, nordaLixSearchItem: NordaLixSearchItem) {
            baseActivity?.let {
                try {
                    ActivityIntentBuilder()
                        .context(it)
                        .recevier(BMMidazoRegistActivity::class.java)
                        .with("selectType", selectType)
                        .with("date", date)
                        .with("userplanCnt", userplanCnt)
                        .with(nordaLixSearchItem)
                        .startActivity()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    fun onClick() {
        // Tapping the app bar hides the soft keyboard.
        AppUtils.hideKeyboard(this)
    }
    override fun onBackPressed() {
        super.onBackPressed()
    }
}
