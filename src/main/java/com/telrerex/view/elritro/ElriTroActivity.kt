/*
 * Runs the detail screen for one golf course: it reads the launch intent (or, on a new intent, a
 * stored deep link), resolves the course through the StaticDataHelper singleton, and shows a pager
 * of up to four fragments under a collapsing app bar with a week calendar strip. onCreate binds
 * the view model and calls initLayout, which calls loadDatas and then initFragment; initFragment
 * sets up the calendar, which sends the date-list and course-info requests, and then builds the
 * pager. The course-info callback chains into a blog request and then into a request for the open
 * tab, while calendar changes, the two-player filter and pull-to-refresh send further midazo
 * requests through the view model. Companion flags such as _onCreate, _wishRefresh and the
 * isCallBy… flags are static, so every instance shares them and they outlive any one of them.
 * Compose code draws the top info block, the coupons and a notice popup whose "not today" choice
 * is kept in preferences.
 */
package com.telrerex.view.elritro

import adapter.GfDetailPagerAdapter
import app.midazo.MainImagePagerAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsetsController
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.event.model.Product
import co.ab180.airbridge.event.model.SemanticAttributes
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.telrerex.base.Response
import com.kakao.sdk.share.ShareClient
import com.kakao.sdk.share.model.SharingResult
import app.resources.R
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.Constant
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.dramedex.tf1.telrerex.data.model.Midazo
import com.dramedex.tf1.telrerex.data.model.elritro.GolfDetailInfo
import com.dramedex.tf1.telrerex.data.model.elritro.GolfDetailMidaZo
import com.dramedex.tf1.telrerex.data.model.personalization.GFDGolfinfoBookTime
import com.telrerex.helper.AdjustEventHelper
import com.telrerex.helper.AirBridgeHelper
import com.dramedex.tf1.telrerex.helper.BannerHelper
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.telrerex.helper.PreferencesHelper
import com.telrerex.helper.StaticDataHelper
import com.telrerex.helper.PopupCalendarHelper.showWeekCalendarPopup
import com.dramedex.tf1.telrerex.view.common.appbar.AppBarStateChangeListener
import com.dramedex.tf1.telrerex.view.custom.VXFixColumnLayoutManager
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.elritro.composeui.ElriTroReviewTab
import com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.personalization.composeui.UIPersonalizationTerms
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ElriTroActivityBinding
import app.elritro.ElriTroCourseFragment as CourseFragment
import app.elritro.ElriTroInfoFragment
import app.elritro.ReviewFragment
import app.elritro.MidazoFragment
import app.elritro.composeui.UIElriTroTopGolfDetailInfo
import com.dramedex.tf1.telrerex.view.elritro.composeui.UIElriTroTopMembershipCashBack
import app.elritro.composeui.UIElriTroTopReview
import ui.dialog2.ComposeDialogFragment as ComposeDialog
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_PRIMARY_600
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import app.util.drawImage
import view.ObservableItem
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

/**
 * Hilt fills binding, gfapiHelper and vm during super.onCreate, so performDataBinding, which
 * onCreate calls right after that, can read them; the window setup before super.onCreate touches
 * none of them.
 */
@AndroidEntryPoint
class ElriTroActivity : ElriTroActivityBase() {

    @Inject
    lateinit var binding: ElriTroActivityBinding

    var mGolfInfo: GolfInfo? = null //골프장 정보
    /**
     * Read from KEY_DATA3 or the screenidx link parameter, with 0 as the fallback; it picks the
     * first page shown and decides which request onBlogLoaded sends.
     */
    var mScreenNo = 0 //Selected Tab
    /**
     * Comes from the launch extra, the deep link, the shared StaticDataHelper date or the
     * calendar's focus date; onDateChanged copies each new value into vm.bookDate.
     */
    var mDate: String? = null //YYYYMMDD
    var mBeforeDate: String? = null      //이전에 보던 날짜
    var mCourseName: String? = null      //골프장명
    var mTitle: String? = null      //title
    var mSectionType: String? = null      //SectionType
    var hashtag: String = ""         //해쉬태그
    var mPagerAdapter: GfDetailPagerAdapter? = null      //PagerAdapter () Fragment 를 Tab 으로 추가한다.

    lateinit var mCourseFragment: CourseFragment
    lateinit var mGfInfoFragment: ElriTroInfoFragment
    lateinit var mReviewFragment: ReviewFragment
    lateinit var mMidazoFragment: MidazoFragment

    /**
     * Reset to false by initFragment and by reconnect.
     */
    var mEvaluationDrawed = false //Evaluation Drawed
    var mIsPartner = false //mIsPartner
    /**
     * When the launch intent has no value, this field and selectedMidazoHour fall back to
     * StaticDataHelper; a value that is present is written back there instead.
     */
    var selectedMidazo: String? = null //selectMidaZo
    var selectedMidazoHour: String? = null //selectMidaZoHour
    /**
     * bootsterSeq, qfSeq and promotionCode stay null unless their extra or link parameter is
     * present, and every requestMidazo call in this activity forwards them unchanged.
     */
    var bootsterSeq: Long? = null   //bootsterSeq
    var qfSeq: Long? = null   //qfSeq
    var promotionCode: String? = null //promotionCode

    /** The shown golf course's name, for logs and messages. */
    @get:JvmName("getShownCourseName")
    val courseName: String?
        get() = mGolfInfo?.ccName
    /**
     * onActivityResult matches this code; a RESULT_OK reply reloads midazo with the sixth argument
     * true, where the other requestMidazo calls here pass false.
     */
    val REQUEST_CODE_REFRESH = 1

    @Inject
    lateinit var gfapiHelper: GolfDetailRepository

    @Inject
    lateinit var vm: ElriTroViewModel

    /**
     * onBackPressed calls onCustomViewHidden on it while the screen is in landscape.
     */
    var mCustomViewCallback: WebChromeClient.CustomViewCallback? = null
    var mScrollCheckOnce: Boolean = false

    val golfInfo: GolfInfo? get() = mGolfInfo

    /**
     * Copies the week calendar's focus date into a Calendar and returns the day of the month as
     * unpadded text, so a focus on the 7th gives "7".
     */
    fun getCalendarDay(): String {
        val calendar = Calendar.getInstance()
        calendar.time = weekCalendar()?.focusDate
        return calendar.get(Calendar.DATE).toString()
    }

    /**
     * Companion members are static: the keys, the request code and the flags below are shared by
     * all ElriTroActivity instances and keep their values after one is destroyed, until code here
     * resets them.
     */
    companion object {
        val TAG: String = "ElriTroActivity"

        // intent extra keys
        val KEY_DATA1: String = "ElriTroActivity_gfSeq"
        /**
         * KEY_DATA1 carries the gfSeq Int that loadDatas reads with -1 as the default, and
         * KEY_DATA2 the date string in yyyyMMdd form.
         */
        val KEY_DATA2: String = "ElriTroActivity_date"
        val KEY_DATA3: String = "ElriTroActivity_idx"
        val KEY_DATA4: String = "ElriTroActivity_title"
        val KEY_DATA5: String = "ElriTroActivity_setionType"
        val KEY_DATA6: String = "ElriTroActivity_midazoId"
        val KEY_DATA7: String = "ElriTroActivity_selectedMidazo"
        val KEY_DATA8: String = "ElriTroActivity_selectedMidazoHour"
        /**
         * KEY_DATA9, 11, 12, 13 and 14 are read only when hasExtra reports them, so their fields
         * keep earlier values when a launch omits them.
         */
        val KEY_DATA9: String = "ElriTroActivity_bootsterSeq"
        val KEY_DATA10: String = "ElriTroActivity_listPosition"
        val KEY_DATA11: String = "ElriTroActivity_qfSeq"
        val KEY_DATA12: String = "ElriTroActivity_promotion_code"
        val KEY_DATA13: String = "ElriTroActivity_isCallBySearchResult"
        val KEY_DATA14: String = "ElriTroActivity_isCallByMap"

        // activity request code
        val KEY_RETURN: Int = Constant.REQUEST_CODE.CODE105

        // value
        var hashtag: String = ""
        /**
         * Set by requestRefresh and used up by onResume, which clears it and sends one midazo
         * request for the calendar's focus date.
         */
        var _wishRefresh: Boolean = false
        /**
         * True while a fresh load is running: initLayout and onNewIntent set it, and onDateChanged
         * clears it on its first call after skipping that call's midazo request and tap log.
         */
        var _onCreate: Boolean = true
        /**
         * loadDatas sets this from KEY_DATA13 and isCallByMap from KEY_DATA14, and onCreate reads
         * KEY_DATA14 too; onCreate keeps the stored personalization book time while any of the
         * three flags is true, and onDestroy clears all three.
         */
        var isCallBySearchResult: Boolean = false
        var isOnceSavedBySearchResult: Boolean = false
        var isCallByMap: Boolean = false

        @JvmStatic
        var _midazoId: Long = -1L

        // etc
        var observables: Observable<String> = Observable.just("")
        var disposables: CompositeDisposable = CompositeDisposable()

        @JvmStatic
        var _elriTroActivity: ElriTroActivity? = null

        @JvmStatic
        fun requestRefresh() {
            _wishRefresh = true
        }

        /**
         * Unlike most overloads this one has no try, and it puts qfSeq and promotionCode only when
         * they are non-null, so loadDatas leaves those fields null for a launch without them.
         */
        @JvmStatic
        fun startActivity(from: BaseActivity, gfSeq: Int, date: String?, listPosition: Int? = -1, qfSeq: Long?, promotionCode: String?, callBySearchResult: Boolean = false) {
            val intent = Intent(from, ElriTroActivity::class.java)
            intent.putExtra(KEY_DATA1, gfSeq)
            intent.putExtra(KEY_DATA2, date)
            intent.putExtra(KEY_DATA10, listPosition)
            intent.putExtra(KEY_DATA13, callBySearchResult)
            qfSeq?.let { intent.putExtra(KEY_DATA11, it) }
            promotionCode?.let { intent.putExtra(KEY_DATA12, it) }
            from.startActivity(intent)
        }

        /**
         * Launches through the given ActivityResultLauncher, so the result goes to the caller's
         * registered callback and not to an onActivityResult with KEY_RETURN.
         */
        @JvmStatic
        fun startActivityForResult(from: BaseActivity, gfSeq: Int, date: String?, listPosition: Int? = -1, launcher: ActivityResultLauncher<Intent>) {
            val intent = Intent(from, ElriTroActivity::class.java)
            intent.putExtra(KEY_DATA1, gfSeq)
            intent.putExtra(KEY_DATA2, date)
            intent.putExtra(KEY_DATA10, listPosition)
            launcher.launch(intent)
        }

        /**
         * Starts for a result under KEY_RETURN; any exception while building or launching is
         * swallowed, so a failed call just opens nothing.
         */
        fun startActivity(from: Activity, gfSeq: Int, date: String?) {
            try {
                val intent = Intent(from, ElriTroActivity::class.java)
                intent.putExtra(KEY_DATA1, gfSeq)
                intent.putExtra(KEY_DATA2, date)
                from.startActivityForResult(intent, KEY_RETURN)
            } catch (e: Exception) {
            }
        }

        /**
         * Does nothing for a null activity; otherwise it starts for a result under KEY_RETURN and
         * swallows any exception.
         */
        fun startActivity(activity: Activity?, gfSeq: Int?, date: String?) {
            if (activity != null) {
                try {
                    val intent = Intent(activity, ElriTroActivity::class.java)
                    intent.putExtra(KEY_DATA1, gfSeq)
                    intent.putExtra(KEY_DATA2, date)
                    activity.startActivityForResult(intent, KEY_RETURN)
                } catch (e: Exception) {
                }
            }
        }

        @JvmStatic
        fun startActivity(from: Context, gfSeq: Int, screenNo: Int) {
            try {
                val intent = Intent(from, ElriTroActivity::class.java)
                intent.putExtra(KEY_DATA1, gfSeq)
                intent.putExtra(KEY_DATA3, screenNo)
                from.startActivity(intent)
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun startActivity(from: Context, gfSeq: Int, date: String?) {
            try {
                val intent = Intent(from, ElriTroActivity::class.java)
                intent.putExtra(KEY_DATA1, gfSeq)
                intent.putExtra(KEY_DATA2, date)
                if (from is MainActivityKt) {
                    from.startActivityForResult(intent, 0)
                } else {
                    from.startActivity(intent)
                }
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun startActivity(from: Context, gfSeq: Int, date: String?, callByMap: Boolean = false) {
            try {
                val intent = Intent(from, ElriTroActivity::class.java)
                intent.putExtra(KEY_DATA1, gfSeq)
                intent.putExtra(KEY_DATA2, date)
                intent.putExtra(KEY_DATA14, callByMap)
                if (from is MainActivityKt) {
                    from.startActivityForResult(intent, 0)
                } else {
                    from.startActivity(intent)
                }
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun startActivity(from: Activity, gfSeq: Int, date: String?, tag: String) {
            try {
                hashtag = tag
                val intent = Intent(from, ElriTroActivity::class.java)
                intent.putExtra(KEY_DATA1, gfSeq)
                intent.putExtra(KEY_DATA2, date)
                from.startActivityForResult(intent, KEY_RETURN)
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun startActivity(from: Activity, gfSeq: Int, date: String?, midazoId: Long) {
            try {
                val intent = Intent(from, ElriTroActivity::class.java)
                intent.putExtra(KEY_DATA1, gfSeq)
                intent.putExtra(KEY_DATA2, date)
                intent.putExtra(KEY_DATA6, midazoId)
                from.startActivityForResult(intent, KEY_RETURN)
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun startActivity(context: Context?, gfSeq: Int?) {
            try {
                val intent = Intent(context, ElriTroActivity::class.java)
                intent.putExtra(KEY_DATA1, gfSeq)
                context?.startActivity(intent)
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun startActivity(context: Context?, date: String?, gfSeq: Int?, callByMap: Boolean = false) {
            try {
                val intent = Intent(context, ElriTroActivity::class.java)
                intent.putExtra(KEY_DATA1, gfSeq)
                intent.putExtra(KEY_DATA2, date)
                intent.putExtra(KEY_DATA14, callByMap)
                context?.startActivity(intent)
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun startActivity(from: Context, gfSeq: Int, date: String?, screenNo: Int) {
            try {
                val intent = Intent(from, ElriTroActivity::class.java)
                intent.putExtra(KEY_DATA1, gfSeq)
                intent.putExtra(KEY_DATA2, date)
                intent.putExtra(KEY_DATA3, screenNo)
                from.startActivity(intent)
            } catch (e: Exception) {
            }
        }

        /**
         *
         * @param from
         * @param gfSeq
         * @param title
         * @param idx                   Tab Selection Index
         * @param sectionType
         * @param date
         * @param midazoId
         * @param selectedMidazo
         * @param selectedMidazoHour
         * @param bootsterSeq
         * @param qfSeq
         * @param promotionCode
         */
        @JvmStatic
        fun startActivity(from: Context,
                          gfSeq: Int,
                          title: String?,
                          idx: Int,
                          sectionType: String?,
                          date: String?,
                          midazoId: String?,
                          selectedMidazo: String?,
                          selectedMidazoHour: String?,
                          bootsterSeq: Long?,
                          qfSeq: Long?,
                          promotionCode: String?){
            // This is the only overload that passes the title, the section type and the selected
            // midazo values; a null selectedMidazo value is stored as a null extra, which
            // loadDatas reads as absent and replaces from StaticDataHelper.
            try {
                val intent = Intent(from, ElriTroActivity::class.java)
                intent.putExtra(KEY_DATA1,gfSeq)
                intent.putExtra(KEY_DATA2,date)
                intent.putExtra(KEY_DATA3,idx)
                intent.putExtra(KEY_DATA4,title)
                intent.putExtra(KEY_DATA5,sectionType)
                // A non-numeric midazoId throws here and the catch swallows it, so the screen
                // does not open.
                midazoId?.let{ intent.putExtra(KEY_DATA6,it.toLong())}
                intent.putExtra(KEY_DATA7,selectedMidazo)
                intent.putExtra(KEY_DATA8,selectedMidazoHour)
                bootsterSeq?.let{ intent.putExtra(KEY_DATA9,it)}
                qfSeq?.let{ intent.putExtra(KEY_DATA11,it)}
                promotionCode?.let{ intent.putExtra(KEY_DATA12,it)}
                from.startActivity(intent)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Initialize
     */
    fun initLayout(){
        // Any exception skips the rest of the setup from the failing step onward, and nothing
        // reports it.
        try {
            // Raised before loadDatas and initFragment so that the first date change fired while
            // the calendar is set up sends no midazo request of its own.
            _onCreate = true
            _elriTroActivity = this

            // refreshLayout
            binding.refreshLayout.setColorSchemeResources(android.R.color.holo_orange_light)
            binding.refreshLayout.setProgressViewOffset(true, 200, 500)
            // Pull-to-refresh resends the midazo request for the calendar's focus date;
            // onPageSelected and the setTopUI listener turn the gesture off outside the first tab
            // or once the app bar has moved.
            binding.refreshLayout.setOnRefreshListener { onRefreshMidazo(this) }

            // When no course resolves, loadDatas calls finish(), which only schedules the close,
            // so the rest of initLayout still runs with mGolfInfo null.
            loadDatas(intent)

            // 백버튼
            binding.toolbarBack.setOnClickListener { v : View -> onClickBack(this@ElriTroActivity, v) }

            // Must run before the app bar listener below is added, because onOffsetChanged reads
            // the lateinit mMidazoFragment and would throw if it were unset.
            this.initFragment()

            // Returning false lets the touch go on to the coordinator's own handling; the
            // membership banner hides while a finger is down or moving and comes back on release
            // or cancel.
            binding.coordinatorLayout.setOnTouchListener { v: View, event: MotionEvent ->
                val action: Int = event.action
                when (action) {
                    MotionEvent.ACTION_DOWN,
                    MotionEvent.ACTION_MOVE,
                    MotionEvent.ACTION_SCROLL -> {
                        showMemberShipBanner(View.GONE)
                    }
                    MotionEvent.ACTION_UP -> {
                        showMemberShipBanner(View.VISIBLE)
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        showMemberShipBanner(View.VISIBLE)
                    }
                }
                false
            }

            // Toolbar looks follow the app bar: expanded uses white icons and light status bar
            // text, collapsed uses a white toolbar with black icons and the title, and any middle
            // state has a transparent toolbar and no title.
            binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateChangeListener.State) {
                    if (state === AppBarStateChangeListener.State.EXPANDED) {
                        binding.tvElritroTitle.visibility = View.GONE
                        binding.ivToolbarBack.setBackgroundResource(R.drawable.ic_elritro_back_white)
                        binding.elritroBtnBookmark.setImageResource(R.drawable.selector_bookmark_white)
                        binding.ivElritroShare.setImageResource(R.drawable.icon_elritro_share)
                        statusBarTextBlack(false)
                    } else if (state === AppBarStateChangeListener.State.COLLAPSED) {
                        binding.defaultToolbar.setBackgroundColor(ContextCompat.getColor(this@ElriTroActivity, android.R.color.white))
                        binding.ivToolbarBack.setBackgroundResource(R.drawable.ic_elritro_back_black)
                        binding.elritroBtnBookmark.setImageResource(R.drawable.selector_bookmark)
                        binding.ivElritroShare.setImageResource(R.drawable.icon_elritro_share_black)
                        binding.tvElritroTitle.visibility = View.VISIBLE
                        statusBarTextBlack(true)
                    } else {
                        binding.tvElritroTitle.visibility = View.GONE
                        binding.defaultToolbar.setBackgroundColor(ContextCompat.getColor(this@ElriTroActivity, android.R.color.transparent))
                    }
                }

                // i is the vertical offset; BannerHelper gets the midazo fragment's scroll views
                // on every change.
                override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
                    super.onOffsetChanged(appBarLayout, i)
                    BannerHelper.onScrollBanners(this@ElriTroActivity, mMidazoFragment.binding?.nvMidazo, mMidazoFragment?.binding?.scrollView)
                    // The personalization terms dialog is offered at most once per activity
                    // instance, at the first non-zero app bar offset. It needs the no-midazo flag
                    // to be explicitly false; null does not count.
                    if (i != 0 && !mScrollCheckOnce) {
                        if (vm.showMidazoNoListUIOF.get() == false) {
                            mScrollCheckOnce = true
                            showPsnalTermsDialog(UIPersonalizationTerms.ViewState(UIPersonalizationTerms.PsnalTermsType.PSNAL_TERMS_TYPE_GFD))
                        }
                    }
                }
            })

            showElriTroGuide()
            // 상태바 높이만큼 툴바 상단 여백 설정.
            binding.defaultToolbar.setPadding(0, this.statusBarHeight(), 0, 0)
            AdjustEventHelper.elritro_open()

            // Every error the view model emits goes to ErrorCodes.takeAction with an empty
            // JsonObject and an empty callback; the Throwable itself is not passed on.
            vm.vEventOnError.observe(this) { e: Throwable ->
                ErrorCodes.takeAction(this@ElriTroActivity, JsonObject()) {}
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 페이지 데이터 로드
     * @param intent
     */
    fun loadDatas(intent: Intent){
        // An empty date extra counts as missing: the shared StaticDataHelper date is used instead
        // and also copied into vm.bookDate.
        mDate = intent.getStringExtra(KEY_DATA2)
        if (!mDate.isNullOrEmpty()) {
            StaticDataHelper.getInstance().date = mDate
        } else {
            mDate = StaticDataHelper.getInstance().date
            vm.bookDate = StaticDataHelper.getInstance().date ?: mDate.toString()
        }

        // -1 marks a missing gfSeq; a non-null result from selectGolfInfo becomes the shared
        // golfInfo, otherwise the course last stored there is reused.
        val gfSeq = intent.getIntExtra(KEY_DATA1, -1)
        // 참조(로드된 gfSeq) 골프장 정보.
        mGolfInfo = StaticDataHelper.getInstance().selectGolfInfo(gfSeq)
        if (mGolfInfo != null) {
            StaticDataHelper.getInstance().golfInfo = mGolfInfo
        } else {
            mGolfInfo = StaticDataHelper.getInstance().golfInfo
        }

        mScreenNo = intent.getIntExtra(KEY_DATA3, 0)
        mTitle = intent.getStringExtra(KEY_DATA4)
        mSectionType = intent.getStringExtra(KEY_DATA5)
        // getLongExtra returns -1 when the launch has no midazoId.
        _midazoId = intent.getLongExtra(KEY_DATA6, -1L)

        selectedMidazo = intent.getStringExtra(KEY_DATA7)
        if (selectedMidazo == null) {
            selectedMidazo = StaticDataHelper.getInstance().selectedMidazo
        } else {
            StaticDataHelper.getInstance().selectedMidazo = selectedMidazo
        }

        selectedMidazoHour = intent.getStringExtra(KEY_DATA8)
        if (selectedMidazoHour == null) {
            selectedMidazoHour = StaticDataHelper.getInstance().selectedMidazoHour
        } else {
            StaticDataHelper.getInstance().selectedMidazoHour = selectedMidazoHour
        }

        // The hasExtra guards keep these fields at their earlier values when the extra is absent
        // instead of resetting them to 0 or false.
        if (intent.hasExtra(KEY_DATA9)) {
            bootsterSeq = intent.getLongExtra(KEY_DATA9, 0)
        }

        if (intent.hasExtra(KEY_DATA11)) {
            qfSeq = intent.getLongExtra(KEY_DATA11, 0)
        }

        if (intent.hasExtra(KEY_DATA12)) {
            promotionCode = intent.getStringExtra(KEY_DATA12)
        }

        if (intent.hasExtra(KEY_DATA13)) {
            isCallBySearchResult = intent.getBooleanExtra(KEY_DATA13, false)
        }

        if (intent.hasExtra(KEY_DATA14)) {
            isCallByMap = intent.getBooleanExtra(KEY_DATA14, false)
        }

        // Two exits: no seq and no course closes silently, and a seq whose course still cannot be
        // resolved shows a long toast first. Because mGolfInfo falls back to the shared value
        // above, the toast needs both lookups to come back null.
        if (gfSeq == -1 && mGolfInfo == null) {
            finish()
            return
        } else if (mGolfInfo == null) {
            AppUtils.showToast(this@ElriTroActivity, "골프장정보 업데이트가 필요합니다.\n앱을 완전히 종료 후 다시 실행 하세요.", Toast.LENGTH_LONG)
            finish()
            return
        }

        AppUtils.logcat_print(TAG, String.format("date:%s, golfSeq:%s, midaZoId:%s ,screenNo:%s, title:%s, sectionType:%s", mDate, gfSeq, _midazoId, mScreenNo, mTitle, mSectionType))
        StaticDataHelper.getInstance().updateViewDateTime(mGolfInfo)
    }

    /**
     * 프래그먼트 초기화
     */
    fun initFragment(){
        clearFragments()
        mEvaluationDrawed = false
        initWeekCalendar()
        initViewPager()
        try {
            // mGolfInfo!! throws for a missing course, and the catch then skips the page log and
            // the Airbridge event.
            LogHelper.getInstance().logElriTroPageEnter(mGolfInfo?.ccName, binding.viewPagerContent.adapter?.getPageTitle(mScreenNo) as String?, mGolfInfo!!.seq)
            LogHelper.getInstance().setLog(LogHelper.EventName.psnal_golfclubdetail_enter.name)

            // 에어브릿지.
            val products = Product()
            // The product-viewed event carries one product whose id is the course seq, with
            // quantity 1 and currency KRW.
            products.id = mGolfInfo?.seq.toString()
            products.quantity = 1
            products.currency = "KRW"
            val semanticAttributes = SemanticAttributes()
            semanticAttributes.products = listOf(products)
            Airbridge.trackEvent(AirBridgeHelper.EventCode.airbridge_ecommerce_product_viewed.value,
                                 "view", mGolfInfo?.ccName, mGolfInfo?.seq, semanticAttributes = semanticAttributes)
        } catch (e: Exception) {
        }
    }

    /**
     * ElriTro Content
     */
    private fun initWeekCalendar() {
        try {
            val golfInfo = mGolfInfo
            if (golfInfo != null) {

                // When mDate is set and the calendar's init accepts it, the strip opens on that
                // date; otherwise it opens on its main focus date and mDate is replaced by the
                // date init returns, formatted by AppUtils.dateToString.
                if (mDate != null && weekCalendar()?.init(AppUtils.stringToDate(mDate), 56) != null) {
                    // 로드된 날짜가 있으면 표기.
                } else {
                    mDate = AppUtils.dateToString(weekCalendar()?.init(weekCalendar().mainFocusDate, 56))
                }

                // calendar 레이어 선택 처리.
                binding.includeElritroWeekCalendarWrapper.clMonth.setOnClickListener { v ->
                    showWeekCalendarPopup(this@ElriTroActivity, binding.includeElritroWeekCalendarWrapper.vxWeekcalendarView.focusDate, vm.endCalendarDayCnt) {
                        // A date picked in the popup, which is bounded by vm.endCalendarDayCnt,
                        // goes to onDateChanged with leftFocus true, so the chosen day is placed
                        // at the left edge of the strip.
                        onDateChanged(AppUtils.dateToString(it.date), true)
                    }
                }

                // 티타임 API (request)
                vm.requestMidazoDates(golfInfo.seq, mDate, false)
                // The date list and the course info are requested before the listeners below are
                // attached, using mDate as settled above.
                requestGolfInfoView(golfInfo.seq)

                // weekCalendar Changed Listeners.
                weekCalendar().setDateChangedListener {
                    // Day taps or swipes in the strip call onDateChanged with leftFocus false,
                    // which focuses through setFocus rather than setLeftFocus.
                    onDateChanged(AppUtils.dateToString(it), false)
                }

                // Only the idle and dragging states update the label, so during settling it keeps
                // the last month. The month comes from the first visible day, so a strip spanning
                // two months shows the earlier one.
                weekCalendar().setScrollChangedListener { m, recyclerView, state ->
                    if (state == RecyclerView.SCROLL_STATE_IDLE || state == RecyclerView.SCROLL_STATE_DRAGGING) {
                        try {
                            val list = m.arrayList

                            // The cast expects a VXFixColumnLayoutManager; another manager or an
                            // out-of-range position throws and is swallowed, leaving the label as
                            // it was.
                            val pos = (recyclerView.layoutManager as VXFixColumnLayoutManager).findFirstVisibleItemPosition()
                            val dayModel: ObservableItem<*> = list[pos] as ObservableItem<*>
                            // 상단 월 표시 셋팅 (첫번째로 보이는 날짜의 월 기준)
                            val monthStr = AppUtils.getMonthDay(AppUtils.dateToString(dayModel.content as Date), "yyyyMMdd")

                            binding.includeElritroWeekCalendarWrapper.tvMonth.text = monthStr
                        } catch (e: Exception) {
                        }
                    }
                }

                // bookDate and golfInfoSeq are written after the two requests above have been
                // sent.
                if (mDate != null) {
                    vm.bookDate = mDate!!
                }
                vm.golfInfoSeq = golfInfo.seq
            }

            // Runs even when mGolfInfo is null; an exception from it goes to printStackTrace.
            updateMonthTitle()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The spinner is cleared right after the request is sent, not when its response arrives.
     */
    private fun onRefreshMidazo(activity: ElriTroActivity) {
        vm.requestMidazo(calendarDateStr, mGolfInfo?.seq, bootsterSeq, qfSeq, promotionCode, false)
        binding.refreshLayout.isRefreshing = false
    }

    private fun onClickBack(activity: ElriTroActivity, v: View) {
        // finish() comes before the log call, which still runs because finish only schedules the
        // close.
        finish()
        LogHelper.getInstance().setLog(LogHelper.EventName.psnal_golfclubdetail_back.name)
    }

    /**
     * weekCalendar 이동 시 처리 함수
     * @param date
     * @param leftFocus true : 선택 날짜를 왼쪽에 맞춰 표시
     */
    private fun onDateChanged(date: String?, leftFocus: Boolean) {
        // Without a course the change is ignored, calendar focus included.
        val gfInfo = mGolfInfo ?: return
        AppUtils.logcat_print("Date Changed~~", date)
        try {
            // A null date falls back to the calendar's default focus date, but focusDate and
            // leftFocusDate below still receive the original, possibly null, argument.
            mDate = date ?: VXCalendarDayAndWeek.getDefaultFocusDate().let { AppUtils.dateToString(it) }

            // Computed before bookDate is overwritten on the next line; in the other order the two
            // would always be equal. Moving from one yyyyMMdd day to the next gives true, which
            // outside the first call logs the tap.
            val isChangedDate = mDate?.isNotEmpty() == true && vm.bookDate.isNotEmpty() && mDate != vm.bookDate
            mDate?.let { vm.bookDate = it }
            StaticDataHelper.getInstance().date = mDate
            // Skipped during the first change after a load, because that load sends its own
            // requests through requestGolfInfoView.
            if (!_onCreate) {
                vm.requestMidazo(mDate, mGolfInfo?.seq, bootsterSeq, qfSeq, promotionCode, false, true)
            }

            if (!_onCreate && isChangedDate) {
                LogHelper.getInstance().logElriTroWeekCalendarTap(AppUtils.stringToDate(mDate), gfInfo.seq)
            }

            _onCreate = false

            if (!leftFocus) {
                focusDate(date)
            } else {
                leftFocusDate(date)
            }
            LogHelper.getInstance().logElriTro(gfInfo.ccName, gfInfo.seq, mDate, gfInfo.partnerStatus)

            // The extra log fires when AppUtils.isDateWithinFiveDays accepts the raw date
            // argument, not the fallback.
            if (AppUtils.isDateWithinFiveDays(date)) {
                LogHelper.getInstance().setLog(LogHelper.EventName.psnal_imbak_interest.span)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * calendar Title Month Show
     */
    @Throws(Exception::class)
    private fun updateMonthTitle(){
        // The label follows the calendar's focus date, whereas the scroll listener sets it from
        // the first visible day.
        val monthStr = AppUtils.getMonthDay(weekCalendar().focusDateStr, "yyyyMMdd")
        binding.includeElritroWeekCalendarWrapper.tvMonth.text = monthStr
    }

    /**
     * mGfInfoData Information
     * @param gfSeq
     */
    private fun requestGolfInfoView(gfSeq: Int) {
        // Starts the load chain: course info, then the blog in onGolfInfoViewLoaded, then the open
        // tab's data in onBlogLoaded.
        vm.requestGolfInfoView(gfSeq) { onGolfInfoViewLoaded(this, gfSeq, it) }
    }

    private fun onGolfInfoViewLoaded(activity: ElriTroActivity, gfSeq: Int, b: Boolean) {
        // The blog request uses the full name from the just-loaded course info and the second
        // value of the filter option at blogFilterPosition, cast to String; the !! and the cast
        // throw when the options are unset or hold another type.
        vm.requestBlog(vm.golfInfoView?.fullName, (vm.blogFilterOptionName.value!![vm.blogFilterPosition.intValue].second) as String, vm.blogPage, true) { onBlogLoaded(activity, gfSeq, it) }
    }

    private fun onBlogLoaded(activity: ElriTroActivity, gfSeq: Int, b: Any?) {
        // Only the open tab loads: tab 0 requests midazo and clears the cached review response,
        // and tabs 1 to 3 load their fragment and hide the subscription button.
        when(mScreenNo) {
            0 -> {
                vm.requestMidazo(mDate ?: calendarDateStr, gfSeq, bootsterSeq, qfSeq, promotionCode, false)
                vm.responseReviewData = null
            }
            1 -> {
                vm.responseReviewData = null
                vm.selectedTab = ElriTroReviewTab.VISITOR_REVIEW
                mReviewFragment.requestReviewData()
                setSubscriptionButton(false)
            }
            2 -> {
                mGfInfoFragment.init()
                setSubscriptionButton(false)
            }
            3 -> {
                mCourseFragment.init()
                setSubscriptionButton(false)
            }
        }
    }

    private fun initViewPager() {
        // The bookmark first shows mGolfInfo.isInterested, before any server data arrives.
        mGolfInfo?.let { setInterestBtn(it) }
        val fragments = ArrayList<Fragment>()

        // Fresh fragment instances are made on every call, each handed this activity through
        // setFragment, and the lateinit fields are assigned here.
        mMidazoFragment = MidazoFragment.setFragment(this@ElriTroActivity, MidazoFragment())
        mReviewFragment = ReviewFragment.setFragment(this@ElriTroActivity, ReviewFragment())
        mGfInfoFragment = ElriTroInfoFragment.setFragment(this@ElriTroActivity, ElriTroInfoFragment())
        mCourseFragment = CourseFragment.setFragment(this@ElriTroActivity, CourseFragment())
        // Only the midazo fragment is handed the view model here.
        mMidazoFragment.vm = vm

        // This order fixes the tab indexes: 0 midazo, 1 review, 2 info, 3 course. mScreenNo,
        // onPageSelected, onBlogLoaded and the "screenidx" deep-link parameter all rely on them.
        fragments.add(mMidazoFragment)
        fragments.add(mReviewFragment)
        fragments.add(mGfInfoFragment)
        fragments.add(mCourseFragment)

        mPagerAdapter = GfDetailPagerAdapter(this@ElriTroActivity, supportFragmentManager, fragments)

        // Swiping is off, so pages change only through the tab layout or code.
        swipeEnable(false)
        binding.viewPagerContent.adapter = mPagerAdapter
        binding.viewPagerContent.adapter?.notifyDataSetChanged()
        // currentItem is set before the page listener below is added, so this first selection does
        // not run onPageSelected.
        binding.viewPagerContent.currentItem = mScreenNo

        // 리뷰 탭으로 바로 실행하도록 한경우.
        if (mScreenNo == 1) {
            // Opening straight on the review tab hides the calendar and time tabs here, because
            // onPageSelected does not fire for the initial page.
            showCalendar(View.GONE)
            showMidazoTab(View.GONE)
        }
        binding.viewPagerContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                try {
                    // setTopUI's listener can turn refresh off again on the first tab while the
                    // app bar is scrolled.
                    binding.refreshLayout.isEnabled = position == 0 // 티타임 일때만 새로고침 가능.
                    when (position) {
                        //MidaZo Tab
                        0 -> {
                            setSubscriptionButton(true)
                            // youtubePause is false only while the info tab is shown; every other
                            // tab pauses playback.
                            vm.youtubePause.value = true
                            AdjustEventHelper.elritro_tab_midazo_click()
                            // Posted to the midazo list so it runs on a later pass of the main
                            // thread's queue; cached data is redrawn through updateTeetimes, and a
                            // request goes out only when nothing is cached yet.
                            mMidazoFragment.binding?.elritroMidaZoRv?.post {
                                BannerHelper.onResumeBanners(this@ElriTroActivity)
                                if (vm.vGolfDetailMidaZo.value == null) {
                                    val golfInfo = mGolfInfo ?: return@post
                                    vm.requestMidazo(mDate ?: calendarDateStr, golfInfo.seq, bootsterSeq, qfSeq, promotionCode, false)
                                } else {
                                    vm.vGolfDetailMidaZo.value?.let {
                                        mMidazoFragment.updateTeetimes(it)
                                    }
                                }
                            }
                        }
                        //ReView Tab
                        1 -> {
                            setSubscriptionButton(false)
                            vm.youtubePause.value = true
                            showMidazoTab(View.GONE)
                            mReviewFragment.requestReviewData()
                            // Name and seq come from the course info; toString on a null value
                            // gives the text "null".
                            LogHelper.getInstance().setLog(LogHelper.EventName.ccdetail_review_tab__tap.name,
                                                           "ccName", vm.golfInfoView?.fullName.toString(),
                                                           "ccSeq", vm.golfInfoView?.golfInfoSeq.toString()
                            )
                        }
                        //GfInfo Tab
                        2 -> {
                            setSubscriptionButton(false)
                            vm.youtubePause.value = false
                            AdjustEventHelper.elritro_tab_golfinfo_click()
                            showMidazoTab(View.GONE)
                            mGfInfoFragment.init()
                        }
                        //코스 Tab
                        3 -> {
                            setSubscriptionButton(false)
                            vm.youtubePause.value = true
                            AdjustEventHelper.elritro_tab_courseinfo_click()
                            showMidazoTab(View.GONE)
                            mCourseFragment.init()
                        }
                    }
                } catch (e: Exception) {
                }
            }
        })
        // setupWithViewPager takes the tab titles from the adapter, so the tabs follow the
        // fragment list order.
        binding.tabLayout.setupWithViewPager(binding.viewPagerContent)
        binding.clTwoMidazo.run {
            // Toggles the two-player filter, treating an unset flag as off so the first tap turns
            // it on, then reloads midazo for the focus date; tvCheckTwo below does exactly the
            // same.
            setOnClickListener { v: View ->
                vm.selectedTwoPlayOF.set(vm.selectedTwoPlayOF.get() != true)
                vm.requestMidazo(calendarDateStr, mGolfInfo?.seq, bootsterSeq, qfSeq, promotionCode, false)
                LogHelper.getInstance().setLog("ccdetail_2pfilter_tap", "ccName", mGolfInfo?.golfInfoName, "filter", if (vm.selectedTwoPlayOF.get() == true) "true" else "false")
            }
        }
        binding.tvCheckTwo.run {
            setOnClickListener { v: View ->
                vm.selectedTwoPlayOF.set(vm.selectedTwoPlayOF.get() != true)
                vm.requestMidazo(calendarDateStr, mGolfInfo?.seq, bootsterSeq, qfSeq, promotionCode, false)
                LogHelper.getInstance().setLog("ccdetail_2pfilter_tap", "ccName", mGolfInfo?.golfInfoName, "filter", if (vm.selectedTwoPlayOF.get() == true) "true" else "false")
            }
        }
    }

    private fun onClickTooltipBannerClose(activity: ElriTroActivity, teeTimes: GolfDetailMidaZo, v: View) {
        // Hides the tooltip banner and clears the shared show flag, which both setDefaultUI and
        // showMemberShipBanner require, so the banner stays hidden for later responses while the
        // flag is false.
        binding.clMembershipBanner.visibility = View.GONE
        vm.bannerVisibility.value = View.GONE
        StaticDataHelper.getInstance().isShowElriTroMemberShipBanner = false
        LogHelper.getInstance().setLog(LogHelper.EventName.ccdetail_tooltip_cancel_tap.name , "category", teeTimes.tooltipBanner?.name, "seq", teeTimes.tooltipBanner?.eventSeq.toString())
        updatePaddingByBannerState()
    }

    private fun onClickInterest(golfInfo: GolfInfo, activity: ElriTroActivity, v: View) {
        // Clicks on a disabled bookmark are ignored.
        if (!v.isEnabled) {
            return
        }
        // isEnabled is the requested new state; golfInfo and the button change only when the view
        // model invokes the callback, not at tap time.
        val isEnabled = !golfInfo.isInterested
        if (isEnabled) {
            // The toast and the Airbridge added-to-cart event are sent at tap time, before the
            // server answers, and the event only when interest is being turned on.
            AppUtils.showToast(applicationContext, getString(R.string.main_prefer_interest_golf_setting_on_toast_msg), Toast.LENGTH_SHORT)

            val products = Product()
            products.id = golfInfo.seq.toString()
            products.quantity = 1
            products.currency = "KRW"
            val semanticAttributes = SemanticAttributes()
            semanticAttributes.products = listOf(products)
            Airbridge.trackEvent(AirBridgeHelper.EventCode.airbridge_ecommerce_product_addedToCard.value,
                                 "click", golfInfo.ccName, golfInfo.seq, semanticAttributes = semanticAttributes)
        } else{
            AppUtils.showToast(applicationContext, getString(R.string.main_prefer_interest_golf_setting_off_toast_msg), Toast.LENGTH_SHORT)
        }
        // Logs mCourseName, which stays null until setDefaultUIInfo has run.
        LogHelper.getInstance().logElriTroInterestGfOff(mCourseName, isEnabled)
        vm.requestSetInterest(golfInfo, isEnabled) {
            golfInfo.isInterested = isEnabled
            setInterestBtn(golfInfo)
            onSetInterestResult(it)
        }

        AdjustEventHelper.elritro_interest_click()
    }

    private fun onSetInterestResult(s: Any) {
    }

    /**
     * Background TopInfo View
     */
    private fun setTopInfo() {
        // The three composables take the view model and read their data from it; setDefaultUIInfo
        // sets this content on each call.
        binding.includeToolbarTop.cvDetailTopInfo.setContent {
                Column(modifier = Modifier.fillMaxWidth()) {
                    UIElriTroTopMembershipCashBack(vm)
                    UIElriTroTopGolfDetailInfo(vm)
                    UIElriTroTopReview(vm)
                }
        }
    }

    /**
     * subscribe 관련 설정
     * @param isShow true : 티타임 tab 에 있을 경우
     *          false : 다른 tab 에 있을 경우
     */
    private fun setSubscriptionButton(isShow: Boolean) {
        try {
            if (isShow) {
                // applyType "11", "21" and "31" each pick a button image; any other value, null
                // included, hides the button and, when the midazo list is null or empty, removes
                // the title's right margin.
                when(vm.vGolfDetailMidaZo.value?.serviceApplyInfo?.applyType) {
                    "11" -> {
                        binding.includeToolbarTop.ivMidazoSubscription.setImageResource(R.drawable.bg_elritro_reopen_circlebtn)
                        binding.includeToolbarTop.ivMidazoSubscription.visibility = View.VISIBLE
                    }
                    "21" -> {
                        binding.includeToolbarTop.ivMidazoSubscription.setImageResource(R.drawable.bg_elritro_brilemex_circlebtn)
                        binding.includeToolbarTop.ivMidazoSubscription.visibility = View.VISIBLE
                    }
                    "31" -> {
                        binding.includeToolbarTop.ivMidazoSubscription.setImageResource(R.drawable.bg_elritro_teetimealarm_circlebtn)
                        binding.includeToolbarTop.ivMidazoSubscription.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.includeToolbarTop.ivMidazoSubscription.visibility = View.GONE
                        val list = vm.vGolfDetailMidaZo.value?.list
                        if (list.isNullOrEmpty()) {
                            val params = binding.includeToolbarTop.tvGolfTitle.layoutParams as ConstraintLayout.LayoutParams
                            params.rightMargin = AppUtils.dpToPx(this@ElriTroActivity, 0)
                            binding.includeToolbarTop.tvGolfTitle.layoutParams = params
                        }
                    }
                }
            } else {
                // Tabs other than the first always hide the button.
                binding.includeToolbarTop.ivMidazoSubscription.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    private fun onClickMembershipBannerClose(activity: ElriTroActivity, v: View) {
        binding.clMembershipBanner.visibility = View.GONE
        vm.bannerVisibility.value = View.GONE
        StaticDataHelper.getInstance().isShowElriTroMemberShipBanner = false
        val params = mMidazoFragment.binding?.ibTop?.layoutParams as FrameLayout.LayoutParams
        params.bottomMargin = AppUtils.dpToPx(activity, 0)
        updatePaddingByBannerState()
    }

    /**
     * DataBinding
     */
    private fun performDataBinding(){
        // Runs in onCreate before initLayout, so the layout's bindings can read vm and its
        // LiveData can update with this activity as lifecycle owner.
        binding.vm = vm
        binding.lifecycleOwner = this
        binding.executePendingBindings()
    }

    private fun setTopUI() {
        // Alpha drops twice as fast as the offset: with a collapsing layout 600 px high and offset
        // -150, 1 - 150/600*2 = 0.5, so refresh is turned off; it is turned back on only at offset
        // 0 on the first tab.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener {
            appBarLayout, verticalOffset ->
            val alphaPercent = (1F - Math.abs(verticalOffset).toFloat() / (binding.collapsingToolbarLayout.height.toFloat()) * 2)
            try {
                if (alphaPercent < 1F) {
                    binding.refreshLayout.isEnabled = false
                } else if (alphaPercent == 1F && binding.viewPagerContent.currentItem == 0) { // 티타임 일때만 새로고침 가능.
                    binding.refreshLayout.isEnabled = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

        // Runs only once course info is loaded; the thumbnails come from its mainImages.
        vm.golfInfoView?.let {
            val golfImages = it.mainImages

            // bind thumbnail images
            golfImages?.let {
                // An empty image list hides the thumbnail pager but still shows "1/1", since a
                // size of 0 is shown as 1.
                if (it.isNotEmpty()) {
                    binding.includeToolbarTop.viewPagerThumbnail.adapter = MainImagePagerAdapter(this@ElriTroActivity, it)
                    binding.includeToolbarTop.indicator.setViewPager(binding.includeToolbarTop.viewPagerThumbnail)
                } else {
                    binding.includeToolbarTop.viewPagerThumbnail.visibility = View.GONE
                }

                binding.includeToolbarTop.tvIndicator.text = "1/" + (if (it.size == 0) 1 else it.size)

                binding.includeToolbarTop.viewPagerThumbnail.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {}
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                    // The indicator is one-based: page index 2 of 5 shows "3/5".
                    override fun onPageSelected(position: Int) {
                        binding.includeToolbarTop.tvIndicator.text = "${position + 1}/${it.size}"
                    }
                })
            }
        }
    }

    /**
     * Golf 정보 변경이 있을 경우 갱신 해주는 함수.
     * @param info
     */
    fun updateGolfDetailInfo(info: GolfDetailInfo) {
        // Writes through the included toolbar's view model; when that binding has no vm, nothing
        // changes.
        binding.includeToolbarTop.vm?.elritroHoleInfo?.value = info.holeCount
        binding.includeToolbarTop.vm?.elritroMembershipType?.value = info.membershipType
    }

    /**
     * 티타임 관련 UI 설정
     * @param date
     * @param midaZo
     */
    fun setDefaultUI(date: String?, midaZo: GolfDetailMidaZo) {
        setCoupones(midaZo)
        // The tag keeps the latest midazo response on the subscription button.
        binding.includeToolbarTop.ivMidazoSubscription.tag = midaZo

        // True for a null list as well as an empty one, so a missing list is handled as no midazo.
        if (midaZo.list?.isEmpty() != false) {
            // Setting the flag true here also keeps the app bar listener from offering the terms
            // dialog, which requires it to be false.
            vm.showMidazoNoListUIOF.set(true)
            vm.setTextReservation.set(getString(R.string.elritro_midazo_reservation_1)) //타임예약 X
            val params = binding.includeToolbarTop.tvGolfTitle.layoutParams as ConstraintLayout.LayoutParams
            when (midaZo.serviceApplyInfo?.applyType) {
                "11" -> {
                    binding.includeToolbarTop.ivMidazoSubscription.setImageResource(R.drawable.bg_elritro_reopen_circlebtn)
                    binding.includeToolbarTop.ivMidazoSubscription.visibility = View.VISIBLE
                }
                "21" -> {
                    // For "21" the reservation text set just above is replaced.
                    vm.setTextReservation.set(getString(R.string.elritro_midazo_reservation_3)) //타임예약 X
                    binding.includeToolbarTop.ivMidazoSubscription.setImageResource(R.drawable.bg_elritro_brilemex_circlebtn)
                    binding.includeToolbarTop.ivMidazoSubscription.visibility = View.VISIBLE
                }
                "31" -> {
                    binding.includeToolbarTop.ivMidazoSubscription.setImageResource(R.drawable.bg_elritro_teetimealarm_circlebtn)
                    binding.includeToolbarTop.ivMidazoSubscription.visibility = View.VISIBLE
                }
                else -> {
                    binding.includeToolbarTop.ivMidazoSubscription.visibility = View.GONE
                    // Only the fallthrough case with no midazo zeroes the title's right margin.
                    params.rightMargin = AppUtils.dpToPx(this@ElriTroActivity, 0)
                    binding.includeToolbarTop.tvGolfTitle.layoutParams = params
                }
            }
        } else {
            vm.showMidazoNoListUIOF.set(false)
            vm.setTextReservation.set(getString(R.string.elritro_midazo_reservation_2)) //타임예약 O
            when (midaZo.serviceApplyInfo?.applyType) {
                "11" -> {
                    binding.includeToolbarTop.ivMidazoSubscription.setImageResource(R.drawable.bg_elritro_reopen_circlebtn)
                    binding.includeToolbarTop.ivMidazoSubscription.visibility = View.VISIBLE
                }
                "21" -> {
                    binding.includeToolbarTop.ivMidazoSubscription.setImageResource(R.drawable.bg_elritro_brilemex_circlebtn)
                    binding.includeToolbarTop.ivMidazoSubscription.visibility = View.VISIBLE
                }
                "31" -> {
                    binding.includeToolbarTop.ivMidazoSubscription.setImageResource(R.drawable.bg_elritro_teetimealarm_circlebtn)
                    binding.includeToolbarTop.ivMidazoSubscription.visibility = View.VISIBLE
                }
                else -> binding.includeToolbarTop.ivMidazoSubscription.visibility = View.GONE
            }
        }

        // The banner needs a non-null tooltipBanner, a non-empty image URL and the shared flag
        // still on; otherwise the banner and vm.bannerVisibility are set to GONE.
        if (midaZo.tooltipBanner != null && !midaZo.tooltipBanner?.imageUrl.isNullOrEmpty() && StaticDataHelper.getInstance().isShowElriTroMemberShipBanner) {
            binding.clMembershipBanner.visibility = View.VISIBLE
            vm.bannerVisibility.value = View.VISIBLE
            binding.ivMembershipBanner.drawImage(midaZo.tooltipBanner?.imageUrl)
            // The tag keeps the banner model on the view.
            binding.clMembershipBanner.tag = midaZo.tooltipBanner
            // The close handler captures this response's midaZo for its log; the next call
            // replaces the listener.
            binding.ivMembershipBannerClose.setOnClickListener { v: View ->
                onClickTooltipBannerClose(this@ElriTroActivity, midaZo, v)
            }
            updatePaddingByBannerState()
        } else{
            binding.clMembershipBanner.visibility = View.GONE
            vm.bannerVisibility.value = View.GONE
        }
    }

    fun setCoupones(teeTimes: GolfDetailMidaZo) {
        //쿠폰 부분 컴포넌트로 처리.
        binding.includeToolbarTop.cvDetailCoupon.setContent {
            // The result of CouponsContent is invoked at once inside the content block.
            CouponsContent(teeTimes, this@ElriTroActivity)()
        }
    }

    /**
     * GolfInfo Data Bind
     */
    fun setDefaultUIInfo() {
        // The full name goes into mCourseName, both titles and the tags of the share button and
        // time tabs, before the top area is built and interest is synced.
        val fullName = vm.golfInfoView?.fullName
        setCourseName(fullName)
        binding.includeToolbarTop.tvGolfTitle.text = fullName
        binding.tvElritroTitle.text = fullName
        binding.ivElritroShare.tag = fullName
        binding.timeTabLayout.tag = fullName

        setTopUI()
        setTopInfo()
        updateContentUI()

        // courseStatus "Y" puts the course tab back; any other value, null included, removes it.
        when (vm.golfInfoView?.courseStatus) {
            "Y" -> addCourseList()
            else -> closeCourseList()
        }
    }

    fun updatePaddingByBannerState(){
        try {
            // Bottom padding while the banner shows differs per tab: 50 dp on midazo, 80 on review
            // and course, 100 on info; a hidden banner resets all four to 0.
            if (binding.clMembershipBanner.visibility == View.VISIBLE) {
                mMidazoFragment.binding?.clMidazo?.setPadding(0,0,0, AppUtils.dpToPx(this@ElriTroActivity, 50))
                mReviewFragment.binding?.composeView?.setPadding(0,0,0, AppUtils.dpToPx(this@ElriTroActivity, 80))
                mGfInfoFragment.mRootView?.findViewById<FrameLayout>(R.id.fl_root)?.setPadding(0,0,0, AppUtils.dpToPx(this@ElriTroActivity, 100))
                mCourseFragment.view?.findViewById<CoordinatorLayout>(R.id.cl_root)?.setPadding(0,0,0, AppUtils.dpToPx(this@ElriTroActivity, 80))
            }else{
                mMidazoFragment.binding?.clMidazo?.setPadding(0,0,0,0)
                mReviewFragment.binding?.composeView?.setPadding(0,0,0,0)
                mGfInfoFragment.mRootView?.findViewById<FrameLayout>(R.id.fl_root)?.setPadding(0,0,0,0)
                mCourseFragment.view?.findViewById<CoordinatorLayout>(R.id.cl_root)?.setPadding(0,0,0,0)
            }
        }catch (e: Exception){
        }
    }

    fun setInterestBtn(golfInfo: GolfInfo) {
        try {
            binding.elritroBtnBookmark.apply {
                // A null or false isInterested shows the bookmark unselected.
                isSelected = golfInfo.isInterested == true
                // The listener captures this golfInfo; setInterestBtn is called again after each
                // change, so the listener follows the latest object.
                setOnClickListener { v ->
                    onClickInterest(golfInfo, this@ElriTroActivity, v)
                }
            }
        } catch (e: Exception) {
        }
    }

    fun weekCalendar(): VXCalendarDayAndWeek {
        return binding.includeElritroWeekCalendarWrapper.vxWeekcalendarView
    }

    /**
     * Enables the week-calendar days that have tee times (timeZone entries with a timeCnt above 0)
     * and keeps the current focus date; showToday "true" shows only today.
     */
    fun visibleActiveTime(timeZone: JsonArray, showToday: String) {
        weekCalendar().calculateServerDates(timeZone)
        weekCalendar().requestDates(Response(Response.Status.SUCCESS, timeZone, null), showToday, calendarDateStr, true)
    }

    /**
     * focusDate
     *
     * @param date
     */
    @Throws(Exception::class)
    fun focusDate(date: String?){
        // 선택될 날자 선택 요청.
        weekCalendar().isEnabled = true

        // setFocus takes the yyyyMMdd string directly, while leftFocusDate converts it to a Date
        // first.
        weekCalendar().setFocus(date)

        updateMonthTitle()
    }

    /**
     * leftFocusDate
     *
     * @param date
     */
    @Throws(Exception::class)
    fun leftFocusDate(date: String?) {
        // 선택될 날자 선택 요청.
        weekCalendar().isEnabled = true

        weekCalendar().setLeftFocus(AppUtils.stringToDate(date))

        updateMonthTitle()
    }

    fun collapseToolbar() {
        binding.appBarLayout.run {
            // Marked activated before the animated change; expandToolbar below does the same with
            // setExpanded(true).
            isActivated = true
            setExpanded(false, true)
        }
    }

    fun expandToolbar() {
        binding.appBarLayout.run {
            isActivated = true
            setExpanded(true, true)
        }
    }

    fun showCalendar(visibility: Int) {
        binding.viewWeekCalendarWrapper.visibility = visibility
    }

    /**
     * Off the first tab the time tabs stay hidden whatever visibility is requested.
     */
    fun showMidazoTab(visibility: Int) {
        when (binding.viewPagerContent.currentItem) {
            0 -> binding.timeTabLayout.visibility = visibility
            else -> {
                binding.timeTabLayout.visibility = View.GONE
            }
        }
    }

    fun showTwoMidazoPlay(visibility: Int) {
        if (binding.clTypeMidazo != null) binding.clTypeMidazo.visibility = visibility
        if (binding.flBorder != null) binding.flBorder.visibility = visibility
    }

    fun setCourseName(courseName: String?) {
        mCourseName = courseName
    }

    /**
     * The courseName property above reads mGolfInfo.ccName and is exposed to Java as
     * getShownCourseName, because a plain getter would clash on the JVM with this method; this one
     * returns mCourseName, filled by setDefaultUIInfo from the course-info full name.
     */
    fun getCourseName(): String? {
        return mCourseName
    }

    /**
     * Falls back to the calendar's default focus date, formatted as a string, when the calendar
     * gives no focus string.
     */
    val calendarDateStr: String
        get() = weekCalendar()?.focusDateStr ?: AppUtils.dateToString(VXCalendarDayAndWeek.getDefaultFocusDate())

    /**
     * GolfInfo 즐겨찾기값 갱신
     */
    fun updateContentUI() {
        // Interest comes from the course info, false when absent, and the updated course is passed
        // to StaticDataHelper.updateGolfInfo.
        mGolfInfo?.isInterested = vm.golfInfoView?.isInterest ?: false
        StaticDataHelper.getInstance().updateGolfInfo(mGolfInfo)
        mGolfInfo?.let { setInterestBtn(it) }
    }

    fun addCourseList() {
        try {
            // Matches by exact class, not identity, so any CourseFragment already in the list
            // blocks a second add; a re-added one goes to the end of the list.
            val fragments = mPagerAdapter?.fragments?.find { it::class.java == CourseFragment::class.java }
            if (fragments == null) {
                mPagerAdapter?.fragments?.add(mCourseFragment)
                mPagerAdapter?.notifyDataSetChanged()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    fun closeCourseList() {
        // Removing a fragment that is not in the list changes nothing, but the adapter is notified
        // anyway.
        mPagerAdapter?.fragments?.remove(mCourseFragment)
        mPagerAdapter?.notifyDataSetChanged()

        // When the removal leaves fewer pages than mScreenNo needs, the midazo tab is selected.
        // With 3 pages and mScreenNo 3, 3 < 4 selects 0.
        if ((binding.viewPagerContent.adapter?.count?: 0) < mScreenNo + 1) {
            binding.viewPagerContent.currentItem = 0
        }
    }

    fun showYoutubeAgainWhenItBack() {
        // The difference is zero only when the bar's bottom equals its height, that is its top
        // sits at 0 and it is fully expanded; then white icons are used, otherwise black ones and
        // the title.
        if ((binding.appBarLayout.height - binding.appBarLayout.bottom) == 0) {
            binding.ivToolbarBack.setBackgroundResource(R.drawable.ic_elritro_back_white)
            binding.elritroBtnBookmark.setImageResource(R.drawable.selector_bookmark_white)
            binding.ivElritroShare.setImageResource(R.drawable.icon_elritro_share)
            statusBarTextBlack(false)
        } else {
            binding.ivToolbarBack.setBackgroundResource(R.drawable.ic_elritro_back_black)
            binding.elritroBtnBookmark.setImageResource(R.drawable.selector_bookmark)
            binding.ivElritroShare.setImageResource(R.drawable.icon_elritro_share_black)
            binding.tvElritroTitle.visibility = View.VISIBLE
            statusBarTextBlack(true)
        }

        (binding.includeToolbarTop.clToolbarInfos.layoutParams as ConstraintLayout.LayoutParams).run {
            // Re-anchors the info block under the image area and zeroes the included toolbar's top
            // margin.
            this.topToBottom = binding.includeToolbarTop.clImages.id
            binding.includeToolbarTop.clToolbarInfos.layoutParams = this
        }

        (binding.includeToolbarTop.root.layoutParams as ConstraintLayout.LayoutParams).run {
            topMargin = 0
            binding.includeToolbarTop.root.layoutParams = this
        }
    }

    fun swipeEnable(enable: Boolean) {
        binding.viewPagerContent.setSwipeEnabled(enable)
    }

    fun shareKakao() {
        try {
            // Template parameters for the Kakao share call; missing course data just leaves keys
            // out.
            val params: MutableMap<String, String> = HashMap()

            val courseName = vm.golfInfoView?.fullName
            val clubCategory = vm.golfInfoView?.membershipType
            if (courseName != null) {
                params["golfInfoName"] = courseName
            }
            mGolfInfo?.let {
                // imgUrl falls back to a fixed default image when the course has no imgA.
                if (TextUtils.isEmpty(it.imgA)) {
                    params["imgUrl"] = "https://cdn.example/golfInfo/0/imgA.jpg"
                } else {
                    params["imgUrl"] = it.imgA!!
                }

                // '주소 | 회원제 | 홀수' 형식
                val golfInfo = StringBuilder()
                // Parts are joined with " | " and empty ones skipped: address "A", type "B" and
                // holes "18" give "A | B | 18" followed by the hole suffix, and a missing type
                // gives "A | 18" with the suffix.
                if (!TextUtils.isEmpty(it.addressShort)) {
                    golfInfo.append(it.addressShort)
                }
                if (!TextUtils.isEmpty(clubCategory)) {
                    if (golfInfo.isNotEmpty()) golfInfo.append(" | ")
                    golfInfo.append(clubCategory.toString())
                }
                if (!TextUtils.isEmpty(it.holeCount)) {
                    if (golfInfo.isNotEmpty()) golfInfo.append(" | ")
                    golfInfo.append(it.holeCount + "홀")
                }

                params["golfInfo"] = golfInfo.toString()
                // PARAM_A and PARAM_I carry the same detailView query; the title becomes "null"
                // when course info has not loaded.
                params["PARAM_A"] =
                    String.format("type=detailView&seq=%s&title=%s", it.seq, courseName)
                params["PARAM_I"] =
                    String.format("type=detailView&seq=%s&title=%s", it.seq, courseName)
            }
            params["market"] =
                "market://details?id=" + applicationContext.packageName

            // Only a non-null result opens its intent; an error is ignored.
            val presentationResult = {
                sharingResult : SharingResult? ,error: Throwable? ->
                if (sharingResult != null) {
                    startActivity(sharingResult.intent)
                }
            }

            // The template id is passed as a Long parsed from text.
            ShareClient.instance.shareCustom(this, "15518".toLong(), params, null, presentationResult)
        } catch (e: Exception) {
        }
    }

    fun showMemberShipBanner(visible : Int){
        try {
            // Hiding also zeroes the bottom margin of the midazo fragment's top button; showing
            // sets it to 20 dp and needs the same banner conditions as setDefaultUI, read from the
            // fragment's last response.
            if (visible == View.GONE){
                binding.clMembershipBanner.visibility = View.GONE
                vm.bannerVisibility.value = View.GONE
                val params = mMidazoFragment.binding?.ibTop?.layoutParams as FrameLayout.LayoutParams
                params.bottomMargin = 0
                mMidazoFragment.binding?.ibTop?.layoutParams = params
            }
            else {
                if (mMidazoFragment.mGolfDetailMidaZo?.tooltipBanner != null) {
                    if (mMidazoFragment.mGolfDetailMidaZo?.tooltipBanner?.imageUrl?.isNotEmpty() == true && StaticDataHelper.getInstance().isShowElriTroMemberShipBanner) {
                        binding.clMembershipBanner.visibility = View.VISIBLE
                        binding.ivMembershipBanner.drawImage(mMidazoFragment.mGolfDetailMidaZo?.tooltipBanner?.imageUrl)
                        binding.clMembershipBanner.tag = mMidazoFragment.mGolfDetailMidaZo?.tooltipBanner
                        binding.ivMembershipBannerClose.setOnClickListener { v: View -> onClickMembershipBannerClose(this@ElriTroActivity, v) }
                        val params = mMidazoFragment.binding?.ibTop?.layoutParams as FrameLayout.LayoutParams
                        params.bottomMargin = AppUtils.dpToPx(this@ElriTroActivity, 20)
                        mMidazoFragment.binding?.ibTop?.layoutParams = params
                        updatePaddingByBannerState()
                    }
                }
            }
        }catch(e:Exception){
        }
    }

    fun showWebViewNoticePopup(content: String?) {
        if (!content.isNullOrEmpty()) {
            try {
                val noticeSeq = vm.vGolfDetailMidaZo.value?.noticeSeq
                // The once-a-day check runs only when the response has both oneTimeShow and
                // noticeSeq.
                if (vm.vGolfDetailMidaZo.value?.oneTimeShow != null && noticeSeq != null) {
                    try {
                        val readTime = PreferencesHelper.getInstance().getElriTroWebviewPopupRead(noticeSeq.toString())
                        // A stored time of 0 means the notice is not hidden. A nonzero time from
                        // an earlier day is reset to 0 and the popup shows; one from today returns
                        // early.
                        if (readTime != 0L) {
                            // 오늘 이미 "오늘 보지 않기"를 선택했으면 띄우지 않는다.
                            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA)
                            val date = Date()
                            val today = format.format(date)
                            date.time = readTime
                            if (today == format.format(date)) {
                                return
                            }
                            PreferencesHelper.getInstance().setElriTroWebviewPopupRead(noticeSeq.toString(), 0L)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                if (!content.isNullOrBlank() && content.isNotEmpty()) {
                    // dialog is a captured var, so the composable sees whatever it holds when
                    // composed; showDialog's result is assigned to it below.
                    var dialog: ComposeDialog? = null
                    val builder = ComposeDialog.Builder()
                    val view = ComposeView(this)
                    view.setContent {
                        UIGfNoticePopupView(
                            "골프장에서 알립니다!",
                            content,
                            vm.vGolfDetailMidaZo.value?.oneTimeShow,
                            dialog,
                            Consumer<Void> {
                                LogHelper.getInstance().setLog(LogHelper.EventName.closeGolfClubNotice.span,
                                                               "seq", mGolfInfo?.seq?.toString())
                            },
                            Consumer<Void> {
                                // Stores the current time as the read time, which makes the check
                                // above skip this notice until the day changes.
                                PreferencesHelper.getInstance().setElriTroWebviewPopupRead(noticeSeq.toString(), System.currentTimeMillis())
                                val closeDate = SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(Date())
                                LogHelper.getInstance().setLog(LogHelper.EventName.dontLookNoticeToday.span,
                                                               "golfInfoSeq", mGolfInfo?.seq?.toString(),
                                                               "noticeSeq", noticeSeq.toString(),
                                                               "closeDate", closeDate)
                            }
                        )
                    }
                    dialog = builder.setComposeView(view).build().showDialog(supportFragmentManager)
                }
            } catch (e: Exception) {
            }
        }
    }

    // dummy
    fun showElriTroGuide() {}

    override fun onCreate(savedInstanceState: Bundle?){
        val w = window
        // Set before super.onCreate so content draws under a transparent status bar; initLayout
        // pads the toolbar by statusBarHeight to make room.
        w.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        w.statusBarColor = android.graphics.Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        performDataBinding()
        when {
            // Read here as well as in loadDatas, because the reset below runs before initLayout.
            intent.hasExtra(KEY_DATA14) -> isCallByMap = intent.getBooleanExtra(KEY_DATA14, false)
        }
        // The stored personalization book time is reset only for launches not coming from the map
        // or a search result.
        if (!isCallByMap && !isCallBySearchResult && !isOnceSavedBySearchResult) {
            // 개인화 예약 시간 정보 초기화.
            PreferencesHelper.getInstance().savePersonalizationData("PSNL_GFD_GOLF_INFO_BOOK_TIME_KEY", GFDGolfinfoBookTime())
        }
        initLayout()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a RESULT_OK reply to REQUEST_CODE_REFRESH reloads.
        if(requestCode == REQUEST_CODE_REFRESH && resultCode == RESULT_OK){
            vm.requestMidazo(calendarDateStr, mGolfInfo?.seq, bootsterSeq, qfSeq, promotionCode, true)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    }

    override fun onPause(){
        super.onPause()
    }

    override fun onResume(){
        super.onResume()

        try {
            // Restores the toolbar icons and header layout on every return to the screen.
            showYoutubeAgainWhenItBack()
            // The flag is cleared here and teetimes are requested again.
            if(_wishRefresh){
                _wishRefresh = false
                vm.requestMidazo(calendarDateStr, mGolfInfo?.seq, bootsterSeq, qfSeq, promotionCode, false)
            }
            // Re-taken on each resume so the static reference points at the instance resumed last.
            _elriTroActivity = this
        } catch (e: Exception) {
            AppUtils.logcat_print(TAG,"onResume e : ${e.message}")
        }
    }

    override fun onStop(){
        super.onStop()
    }

    override fun onDestroy(){
        super.onDestroy()
        // Unqualified, this name resolves to the instance field, not the companion hashtag written
        // by startActivity.
        hashtag = ""

        clearFragments()
        // The identity check leaves the reference alone when a newer instance has already replaced
        // it.
        if (_elriTroActivity === this) _elriTroActivity = null

        LogHelper.getInstance().logElriTroBackTap()
        // Clears the shared recommendation set, the selected hour and the static launch flags, so
        // the next instance starts from its own extras.
        StaticDataHelper.getInstance().isElriTroRecommendShow.clear()
        StaticDataHelper.getInstance().selectedMidazoHour = null
        isCallBySearchResult = false
        isOnceSavedBySearchResult = false
        isCallByMap = false
    }

    override fun onNewIntent(intent: Intent) {
        try {
            // A non-empty stored deep link drives the reload instead of the new intent's extras;
            // it is cleared afterwards so the next new intent uses its extras.
            val deeplinkURL = PreferencesHelper.getInstance().getDeepLink()!!
            when {
                deeplinkURL.isNotEmpty() -> {
                    // The check ignores case; links of any other type go to DeepLinkHelper and
                    // this screen keeps its data.
                    if (deeplinkURL.lowercase().contains("type=detailview")) {
                        val data = Uri.parse(deeplinkURL)
                        mDate = data.getQueryParameter("date")
                        if (!mDate.isNullOrEmpty()) {
                            // When AppUtils.isToday gives zero or less, the shared date becomes today
                            // plus three days, plus one more day once the current hour reaches the
                            // ALWAY_SHOW_TODAY threshold. On the 10th past that hour the stored
                            // date is the 14th, otherwise the 13th. mDate keeps the link's own
                            // value.
                            if (AppUtils.isToday(mDate!!) <= 0) {
                                val calendar = Calendar.getInstance()
                                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                                if (hour >= VXCalendarDayAndWeek.SHOW_TODAY_BY_TIMEOVER.ALWAY_SHOW_TODAY.value) {
                                    calendar.add(Calendar.DATE, 1)
                                }
                                //현재일로 부터 3일 뒤로 설정
                                calendar.add(Calendar.DATE, 3)

                                StaticDataHelper.getInstance().date = AppUtils.dateToString(calendar.time)
                            } else {
                                StaticDataHelper.getInstance().date = mDate
                            }
                        } else {
                            // Without a date parameter the shared date is used and copied into
                            // vm.bookDate, as in loadDatas.
                            mDate = StaticDataHelper.getInstance().date
                            vm.bookDate = StaticDataHelper.getInstance().date ?: mDate.toString()
                        }

                        // A non-numeric seq or screenidx is read as if it were absent.
                        val gfSeq = data.getQueryParameter("seq")?.toIntOrNull() ?: -1
                        mGolfInfo = StaticDataHelper.getInstance().selectGolfInfo(gfSeq)
                        if (mGolfInfo != null) {
                            StaticDataHelper.getInstance().golfInfo = mGolfInfo
                        } else {
                            mGolfInfo = StaticDataHelper.getInstance().golfInfo
                        }

                        // screenidx picks the tab with the indexes set in initViewPager; the bound
                        // check further down falls back to tab 0.
                        mScreenNo = data.getQueryParameter("screenidx")?.toIntOrNull() ?: 0
                        mTitle = data.getQueryParameter("title")
                        mSectionType = data.getQueryParameter("sectiontype")
                        _midazoId = data.getQueryParameter("selectedMidaZoSeq")?.toLong() ?: 0L

                        selectedMidazo = data.getQueryParameter("selectedMidazo")
                        selectedMidazo?.let {
                            StaticDataHelper.getInstance().selectedMidazo = it
                        }

                        selectedMidazoHour = data.getQueryParameter("selectedMidazoHour")
                        selectedMidazoHour?.let {
                            StaticDataHelper.getInstance().selectedMidazoHour = it
                        }

                        // bootsterSeq becomes null when the link lacks it, unlike loadDatas, which
                        // keeps the old value; promotionCode comes from the event parameter, and
                        // qfSeq is left unchanged.
                        bootsterSeq = data.getQueryParameter("bootsterSeq")?.toLong()
                        promotionCode = data.getQueryParameter("event")

                        if (gfSeq == -1 && mGolfInfo == null) {
                            finish()
                            return
                        } else if (mGolfInfo == null) {
                            AppUtils.showToast(this@ElriTroActivity, "골프장정보 업데이트가 필요합니다.\n앱을 완전히 종료 후 다시 실행 하세요.", Toast.LENGTH_LONG)
                            finish()
                            return
                        }

                        AppUtils.logcat_print(TAG,String.format("date:%s, golfSeq:%s, midaZoId:%s ,screenNo:%s, title:%s, sectionType:%s",mDate,gfSeq,_midazoId,mScreenNo,mTitle,mSectionType))
                        StaticDataHelper.getInstance().updateViewDateTime(mGolfInfo)
                    }else{
                        DeepLinkHelper.redirectDeeplink(this@ElriTroActivity, deeplinkURL, null, false)
                    }
                    PreferencesHelper.getInstance().setDeepLink("", false)
                }
                else -> {
                    // The new intent's extras go through the same path as a first launch, finish
                    // included.
                    loadDatas(intent)
                }
            }

            mGolfInfo?.let {
                // Re-armed so that a date change fired during this reload sends no midazo request
                // or tap log of its own. onDateChanged clears it on its first call.
                _onCreate = true
                // Focuses the strip on mDate, which for a dateless link is the shared date.
                weekCalendar().setFocus(mDate)
                vm.golfInfoSeq = it.seq
                vm.requestMidazoDates(vm.golfInfoSeq, mDate, false)
                requestGolfInfoView(it.seq)
            }

            // The midazo scroll view goes back to the top for the new load.
            mMidazoFragment.binding?.nvMidazo?.scrollTo(0, 0)

            // Same bound check as in closeCourseList, applied to the tab index from this load.
            if((binding.viewPagerContent.adapter?.count?: 0) < mScreenNo + 1){
                binding.viewPagerContent.currentItem = 0
            }else{
                binding.viewPagerContent.currentItem = mScreenNo
            }

            //update Month
            binding.includeElritroWeekCalendarWrapper.tvMonth.text = AppUtils.getMonthDay(mDate, "yyyyMMdd")

            // The month label above comes from mDate directly, not from the calendar; the toolbar
            // then expands so the header shows.
            this.expandToolbar()

        }  catch (e: Exception) {
            AppUtils.logcat_print(TAG, "onNewIntent Exception : ${e.message}")
        }
    }

    override fun reconnect(){
        // Resets the flag and requests midazo again for the calendar's focus date.
        mEvaluationDrawed = false
        vm.requestMidazo(calendarDateStr, mGolfInfo?.seq, bootsterSeq, qfSeq, promotionCode, false)
    }

    fun Context.navigationHeight(): Int {
        // Looks up the platform dimension by name and returns 0 when it is absent; statusBarHeight
        // below does the same for the status bar.
        val res = resources.getIdentifier("navigation_bar_height", "dimen","android")
        return if (res > 0) {
            resources.getDimensionPixelSize(res)
        } else 0
    }

    fun statusBarTextBlack(isBlack: Boolean) {
        if (isBlack) {
            // API 30 and up set the light-status-bar appearance through the insets controllers;
            // lower levels assign systemUiVisibility, which replaces every flag, so the
            // layout-fullscreen and stable flags from onCreate are repeated.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.insetsController?.run {
                    setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
                    window.decorView.let { v -> ViewCompat.getWindowInsetsController(v)?.isAppearanceLightStatusBars = true}
                }
            } else {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.insetsController?.run {
                    setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
                    window.decorView.let { v -> ViewCompat.getWindowInsetsController(v)?.isAppearanceLightStatusBars = false }
                }
            } else {
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            }
        }
    }

    fun Context.statusBarHeight(): Int {
        val res = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (res > 0) {
            resources.getDimensionPixelSize(res)
        } else 0
    }

    fun sortTwoPlayMidazo(golfDetailMidaZo: GolfDetailMidaZo?, midazoList: ArrayList<Midazo>) {
        try {
            if (vm.selectedTwoPlayOF.get() == true) {
                val iter = midazoList.iterator()
                while (iter.hasNext()) {
                    val item = iter.next()
                    // Removes in place, from the caller's list, every midazo whose
                    // greenFeeETCType is not "2", but only while the two-player filter is on.
                    // Otherwise the list is untouched.
                    if (item.greenFeeETCType != "2") {
                        iter.remove()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    @Composable
    fun UIGfNoticePopupView(
        title: String?,
        content: String?,
        isOneTimeShow: Boolean? = false,
        dialog: ComposeDialog?,
        onClosedPopup: Consumer<Void>,
        onOneTimeShow: Consumer<Void>
    ){
        if (!content.isNullOrEmpty()) {
            val configuration = LocalConfiguration.current
            // Height is screenHeightDp minus 200 plus 99 dp, so an 800 dp screen gives 699 dp.
            Box(
                modifier = Modifier
                    .animateContentSize()
                    .fillMaxWidth()
                    .height((configuration.screenHeightDp - 200).dp + 99.dp)
                    .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                    .background(Color.White)
            ) {
                Column(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 34.dp)
                        .fillMaxSize()
                        .background(Color.White)
                ) {
                    Row(
                        modifier = Modifier
                            .padding(start = 20.dp, end = 20.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = title ?: "",
                            color = COLOR_GRAY_1000,
                            fontSize = dpToSp(18.dp),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily
                        )
                        Image(
                            painter = painterResource(id = R.drawable.ic_close_round_black),
                            contentDescription = null,
                            modifier = Modifier
                                .size(24.dp)
                                .composedClickable {
                                    // The close icon dismisses and runs onClosedPopup, which logs
                                    // the close with the course seq.
                                    dialog?.dismiss()
                                    onClosedPopup.accept(null)
                                },
                            contentScale = ContentScale.Fit
                        )
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                    Column(
                        modifier = Modifier
                            .padding(start = 20.dp, end = 20.dp)
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(6.dp, 6.dp, 6.dp, 6.dp))
                            .weight(1f)
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(COLOR_GRAY_10)
                        ) {
                            // The WebView is created once in factory; update loads content as
                            // UTF-8 HTML with a null base URL.
                            AndroidView(
                                factory = { context -> WebView(context) },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .fillMaxHeight(),
                                update = { webView ->
                                    webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
                                }
                            )
                        }
                    }
                    Row(
                        modifier = Modifier
                            .padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 30.dp)
                            .fillMaxWidth()
                    ) {
                        // With oneTimeShow true, two buttons share the row equally: the first runs
                        // onOneTimeShow, which stores today's hide time, and the second closes
                        // like the icon. Otherwise a single confirm button closes.
                        if (isOneTimeShow == true) {
                            Text(
                                text = stringResource(id = R.string.popup_event_btn_title),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(52.dp)
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(COLOR_PRIMARY_600)
                                    .wrapContentHeight()
                                    .weight(1f)
                                    .composedClickable {
                                        dialog?.dismiss()
                                        onOneTimeShow.accept(null)
                                    },
                                color = Color.White,
                                fontSize = dpToSp(16.dp),
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Center
                            )
                            Spacer(modifier = Modifier.width(10.dp))
                            Text(
                                text = stringResource(id = R.string.do_exit),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(52.dp)
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(COLOR_PRIMARY_600)
                                    .wrapContentHeight()
                                    .weight(1f)
                                    .composedClickable {
                                        dialog?.dismiss()
                                        onClosedPopup.accept(null)
                                    },
                                color = Color.White,
                                fontSize = dpToSp(16.dp),
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Center
                            )
                        } else {
                            Text(
                                text = stringResource(id = R.string.popup_confirm),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(52.dp)
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(COLOR_PRIMARY_600)
                                    .wrapContentHeight()
                                    .composedClickable {
                                        dialog?.dismiss()
                                        onClosedPopup.accept(null)
                                    },
                                color = Color.White,
                                fontSize = dpToSp(16.dp),
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        try {
            // In landscape, back hides the WebChromeClient custom view instead of leaving.
            if (requestedOrientation == SCREEN_ORIENTATION_LANDSCAPE) {
                mCustomViewCallback?.onCustomViewHidden()
            } else {
                // clearPopup runs before the normal back handling, and the back log follows it.
                clearPopup()
                super.onBackPressed()
                LogHelper.getInstance().setLog(LogHelper.EventName.psnal_golfclubdetail_back.name)
            }
        } catch (e: Exception) {
        }
    }
}
