/*
 * Builds the rows of a golf course detail list. onCreateViewHolder picks a layout and holder class
 * from the view type, and onBindViewHolder passes each SelectableItem to that holder's bind; the
 * shown holders cast its content to GolfInfoView. The info row joins that view with a GolfInfo
 * looked up by sequence number, fills the text fields, and wires map, navigation, share, homepage,
 * menu and terms actions. It also embeds a looping YouTube player in a Compose WebView, held back
 * by a mobile-data warning, whose chrome client moves the video into a full-screen container on
 * the activity window and back again. Other rows show event and notice HTML, a five-axis rating
 * radar chart and a nested review list.
 */
package com.dramedex.tf1.telrerex.view.elritro.adapter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.RadarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet
import com.google.accompanist.web.AccompanistWebChromeClient
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewStateWithHTMLData
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.telrerex.MainApplication
import app.resources.R
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.dramedex.tf1.telrerex.data.model.elritro.GolfInfoView
import com.dramedex.tf1.telrerex.data.model.elritro.OldStarGrade
import com.dramedex.tf1.telrerex.domain.kakao.KakaoMobility
import com.telrerex.helper.NetworkManager
import com.telrerex.helper.ListAdapterManager
import com.telrerex.helper.LogHelper
import com.telrerex.helper.PreferencesHelper
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.common.KakaoWebActivity
import com.dramedex.tf1.telrerex.view.custom.ChartMarkerView
import com.dramedex.tf1.telrerex.view.custom.ItemListAdapter
import com.dramedex.tf1.telrerex.view.custom.ItemListAdapter.BaseViewHolder
import com.dramedex.tf1.telrerex.view.custom.ItemListAdapter.ItemViewHolder
import com.telrerex.view.elritro.ElriTroActivity
import io.reactivex.functions.Consumer
import app.common.model.SelectableItem
import app.banner.TagInfoAdapter
import app.util.AppUtils
import app.util.ImageHelper

/**
 * The activity supplies the window, orientation, alert dialog, view model and full-screen callback
 * field that the holders use; most of those uses go through safe calls, so with a null activity
 * those steps are skipped.
 */
class ElriTroInfoAdapter(var activity: ElriTroActivity?) : ItemListAdapter() {
    var viewPool = RecyclerView.RecycledViewPool()
    /**
     * Overwritten by every onCreateViewHolder call, so it only ever refers to the most recently
     * created holder.
     */
    var viewHolder: BaseViewHolder? = null

    /**
     * Dispatch to the right row kind happens through the holder class chosen at creation time, so
     * bind here needs no type check.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, positions: Int) {
        val item = getItem(positions)
        holder.bind(item)
    }

    /**
     * Any viewType outside VIEW_TYPE falls through to the empty row with ItemViewHolder, so an
     * unknown type still gets a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType == VIEW_TYPE.INFO.value) {
            val convertView = LayoutInflater.from(parent.context).inflate(R.layout.row_golfclub_info, parent, false)
            viewHolder = GfInfoViewHolder(convertView)
        }else if (viewType == VIEW_TYPE.EVENT.value) {
            val convertView = LayoutInflater.from(parent.context).inflate(R.layout.row_detailview_event, parent, false)
            viewHolder = EventViewHolder(convertView)
        }else if (viewType == VIEW_TYPE.NOTICE.value) {
            val convertView = LayoutInflater.from(parent.context).inflate(R.layout.row_payment_notice, parent, false)
            viewHolder = NoticeViewHolder(convertView)
        }
        else if (viewType == VIEW_TYPE.STAR_GRADE.value) {
            val convertView = LayoutInflater.from(parent.context).inflate(R.layout.row_elritro_stargrade, parent, false)
            viewHolder = StarGradeViewHolder(convertView)
        }
        else if (viewType == VIEW_TYPE.REPLY_LIST.value) {
            val convertView = LayoutInflater.from(parent.context).inflate(R.layout.row_elritro_reply, parent, false)
            viewHolder = ReplyListViewHolder(convertView)
        }
        else {
            val convertView = LayoutInflater.from(parent.context).inflate(R.layout.row_empty, parent, false)
            viewHolder = this.ItemViewHolder(convertView)
        }
        // Every branch above assigns viewHolder, so on this call's path the non-null assertion
        // holds.
        return viewHolder!!
    }

    /**
     * The value numbers are what onCreateViewHolder compares viewType against; any other number
     * gets the empty row.
     */
    enum class VIEW_TYPE(@JvmField val value: Int) {
        INFO(1),
        EVENT(2),
        NOTICE(3),
        STAR_GRADE(4),
        REPLY_LIST(5);
    }

    /**
     * Views are looked up once when the holder is built; bind then sets the texts and click
     * listeners on every call, so a recycled holder shows the new course.
     */
    inner class GfInfoViewHolder(itemView: View) : BaseViewHolder(itemView)
    {
        var map: ImageView = itemView.findViewById(R.id.gf_map)
        var name: TextView = itemView.findViewById(R.id.gf_name)
        var addressDoro: TextView = itemView.findViewById(R.id.gf_address_doro)
        var addressJibun: TextView = itemView.findViewById(R.id.gf_address_jibun)
        var icInfo: TextView = itemView.findViewById(R.id.gf_ic_info)

        var phone: TextView = itemView.findViewById(R.id.gf_phone_number)

        var homepage: TextView = itemView.findViewById(R.id.gf_homepage)
        var membershipType: TextView = itemView.findViewById(R.id.gf_membership_type)
        var tourNames: TextView = itemView.findViewById(R.id.gf_tour_name)
        var cl_food_menu: ConstraintLayout = itemView.findViewById(R.id.cl_food_menu)
        var tv_food_menu: TextView = itemView.findViewById(R.id.tv_food_menu)
        var tv_term: TextView = itemView.findViewById(R.id.tv_term)

        var btnPhone: ViewGroup = itemView.findViewById(R.id.gf_btn_phone)
        var btnNavi: ViewGroup = itemView.findViewById(R.id.gf_btn_navi)

        var holeTxt: TextView = itemView.findViewById(R.id.gf_hole)
        var cartFeeTxt: TextView = itemView.findViewById(R.id.gf_cartfee)
        var caddieFeeTxt: TextView = itemView.findViewById(R.id.gf_caddlefee)

        var tourWrapper: View = itemView.findViewById(R.id.gf_tour_wrapper)
        var btnShare: ViewGroup = itemView.findViewById(R.id.gf_btn_share)
        /**
         * FlexboxLayoutManager with ROW direction and FLEX_START justification lays the tags out
         * left-aligned and wraps them onto new lines; clicks go to the adapter's shared
         * clickListener.
         */
        var mRecycleViewHelper: ListAdapterManager = ListAdapterManager.Builder()
            .recyclerView(itemView.findViewById(R.id.gf_recyclerview_tags))
            .linearLayoutManager(FlexboxLayoutManager(itemView.context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            })
            .adapter(TagInfoAdapter())
            .setClickListener(clickListener)
            .buildIn()

        var cl_course: ConstraintLayout = itemView.findViewById(R.id.cl_course)
        var tv_course: TextView = itemView.findViewById(R.id.tv_course)
        var tv_course_etc: TextView = itemView.findViewById(R.id.tv_course_etc)

        //youtube
        var cl_youtube_frame: ConstraintLayout = itemView.findViewById(R.id.cl_youtube_frame)
        /**
         * cl_youtube_frame is shown or hidden by bind depending on mainMovie, and cv_youtube hosts
         * the Compose player content.
         */
        var youtube_holder_noti: TextView = itemView.findViewById(R.id.youtube_holder_noti)
        var youtube_holder: ConstraintLayout = itemView.findViewById(R.id.youtube_holder)
        var cv_youtube: ComposeView = itemView.findViewById(R.id.cv_youtube)

        //3g warning
        var elritro_3g_wrapper: ConstraintLayout = itemView.findViewById(R.id.elritro_3g_wrapper)
        /**
         * elritro_3g_wrapper is the warning overlay that loadWithWarning shows when the device is
         * not on Wi-Fi.
         */
        var elritro_3g: TextView = itemView.findViewById(R.id.elritro_3g)
        var btn_3g_wranning_no_again: TextView = itemView.findViewById(R.id.btn_3g_wranning_no_again)
        var btn_3g_wranning_comfirm: TextView = itemView.findViewById(R.id.btn_3g_wranning_comfirm)

        //fullscreen
        var mFullscreenContainer: FrameLayout? = null
        /**
         * A non-null mCustomView marks that full screen is active; FullscreenChromeClient sets and
         * clears it together with mFullscreenContainer.
         */
        var mCustomView: View? = null
        /**
         * mOriginalSystemUiVisibility and mOriginalOrientation are recorded when full screen
         * starts.
         */
        var mOriginalSystemUiVisibility = 0
        var mOriginalOrientation = 0

        /**
         * Used both to size the video view inside the full-screen container and the container
         * inside the decor view, so both cover the whole window.
         */
        val COVER_SCREEN_PARAMS: FrameLayout.LayoutParams =
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )


        /**
         * Only the first two format arguments are consumed by the two placeholders; String.format
         * ignores the rest. With latitude 37.5 and longitude 127.0 the link ends in
         * "p=37.5,127.0", and a null info gives "null,null".
         */
        fun getKakaoMapUrl(info: GolfInfo?): Uri {
            val url = String.format(
                "daummaps://look?p=%s,%s",
                info?.getLatitude(), info?.getLongitude(), info?.latitude, info?.longitude
            )
            return Uri.parse(url)
        }

        /**
         * Tries the map app's deep link first; when no app handles it, startActivity throws
         * ActivityNotFoundException and the catch opens a web map link built from the course name
         * and coordinates instead.
         */
        private fun onMapClick(info:GolfInfo?, item:GolfInfoView, view: View) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, getKakaoMapUrl(info))
                itemView.context.startActivity(intent)
                try {
                    val mainApplication = MainApplication.getMainApplication()
                    // Logging has its own try so a failure there is printed and cannot reach the
                    // outer catch, which only handles ActivityNotFoundException.
                    mainApplication.logHelper.logElriTroNaviTab(info?.getGolfInfoName())

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: ActivityNotFoundException) {
                // Name, latitude and longitude fill the three placeholders in that order.
                val url = String.format(
                    "https://map.kakao.com/link/map/%s,%s,%s",
                    item.fullName, info?.latitude, info?.longitude
                )

                AppUtils.logcat_print("kakao map: ", url)

                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                itemView.context.startActivity(intent)
            }
        }

        /**
         * Produces a page that loads the YouTube IFrame API; the API calls
         * onYouTubeIframeAPIReady, which creates a player filling the body, and onReady loads a
         * one-video playlist, turns on looping and starts playback, so the video plays at once and
         * repeats. seekTo, playVideo and pauseVideo are global so evaluateJavascript can call
         * them, as showYoutubePlayer does with pauseVideo. The callback is defined before the API
         * script tag so it exists when the API loads.
         */
        private fun buildYoutubeHtml(videoId: String): String {

            return """
            <html>
                <body style="margin:0px;padding:0px;">
                   <div id="player"></div>
                    <script>
                        var player;
                        function onYouTubeIframeAPIReady() {
                            player = new YT.Player('player', {
                                height: '100%',
                                width: '100%',
                                videoId: '$videoId',
                                playerVars: {
                                    'playsinline': 1
                                },
                                events: {
                                    'onReady': onPlayerReady
                                }
                            });
                        }
                        function onPlayerReady(event) {
                            event.target.loadPlaylist({
                                'playlist': ['$videoId'],
                                'listType': 'playlist',
                                'index': 0,
                                'startSeconds': 0
                            });
                            event.target.setLoop(true);
                            event.target.playVideo();
                        }
                        function seekTo(time) {
                            player.seekTo(time, true);
                        }
                        function playVideo() {
                            player.playVideo();
                        }
                        function pauseVideo() {
                            player.pauseVideo();
                        }
                    </script>
                    <script src="https://www.youtube.com/iframe_api"></script>
                </body>
            </html>
        """.trimIndent()
        }


        /*
         * Fullscreen용 WebChromeClient
         */
        inner class FullscreenChromeClient(private val holder: GfInfoViewHolder, private val adapter: ElriTroInfoAdapter) :
            AccompanistWebChromeClient() {

            /**
             * Adds or removes FLAG_FULLSCREEN with a bitwise or / and-not so other window flags
             * stay as they are, then assigns the attributes back to the window so the change is
             * applied. Leaving full screen also resets the custom view's system UI flags. Does
             * nothing when the activity is null.
             */
            private fun setFullscreenWindow(isFullscreen: Boolean) {
                adapter.activity?.apply {
                    val win = window
                    val winParams = win.attributes
                    if (isFullscreen) {
                        winParams.flags = winParams.flags or
                                WindowManager.LayoutParams.FLAG_FULLSCREEN
                    } else {
                        winParams.flags = winParams.flags and
                                WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
                        holder.mCustomView?.systemUiVisibility = 0
                    }
                    win.attributes = winParams
                }
            }

            /**
             * Restores the window flags, removes the temporary container from the decor view,
             * clears the holder state so a later show is allowed again, then tells the WebView
             * through the stored callback and unlocks orientation. Any exception is swallowed.
             */
            override fun onHideCustomView() {
                try {
                    if (holder.mCustomView == null) {
                        // 전체화면 상태가 아니면 빠져나감
                        return
                    } else {
                        // 전체 화면 설정 해제하고 원래대로 복구
                        setFullscreenWindow(false)

                        // 전체화면 최대화를 위해 만들어 놓은 컨테이너를 삭제하고 null로 셋팅한다.
                        // 이 컨테이너는 전체화면 최대화 상태를 만들기 위해 임시로 만든 것이므로 필요 없어지면 삭제한다.
                        adapter.activity?.apply {
                            val decor = this.window.decorView
                            // The container can only be removed when the decor view is a
                            // FrameLayout; the holder fields are cleared either way.
                            val frameContainer = (if (decor is FrameLayout) decor else null)
                            frameContainer?.apply { removeView(holder.mFullscreenContainer) }
                            holder.mFullscreenContainer = null
                            holder.mCustomView = null

                            // Custom View Callback 호출로 Custom View를 종료시킨다.
                            // 화면 방향 회전을 다시 허용
                            this.mCustomViewCallback?.onCustomViewHidden()
                            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                        }
                    }
                }catch (e :Exception) {
                }
            }

            /**
             * Only one custom view is allowed at a time: a second request is ended at once through
             * its own callback. Otherwise the current UI flags and orientation are saved, the
             * video view is wrapped in a black container added on top of the decor view, the
             * window goes full screen, the callback is stored on the activity for
             * onHideCustomView, and landscape is forced. With a null activity none of this state
             * is set and only super runs.
             */
            override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
                try {
                    // 전체화면을 이미 보고 있는 상태이면 빠져나감
                    if (holder.mCustomView != null) {
                        callback.onCustomViewHidden()
                        return
                    }
                    adapter.activity?.apply {
                        // 현재 시스템 UI 설정값과 화면 방향을 저장해 둔다.
                        holder.mOriginalSystemUiVisibility = this.window.decorView.systemUiVisibility
                        holder.mOriginalOrientation = this.requestedOrientation

                        //set a new frame that is inherit from FrameLayout
                        holder.mFullscreenContainer = FullscreenContainerView(this)
                        //add the video view to our frame
                        holder.mFullscreenContainer?.addView(view, holder.COVER_SCREEN_PARAMS)
                        val decorView = this.window.decorView
                        val frameLayout = if (decorView is FrameLayout) decorView else null
                        //add our frame above everything else
                        frameLayout?.apply {
                                addView(holder.mFullscreenContainer, holder.COVER_SCREEN_PARAMS)
                            }
                        //set view
                        holder.mCustomView = view
                        //set full screen
                        setFullscreenWindow(true)
                        // Activity에 Custom View Callback 객체 저장
                        this.mCustomViewCallback = callback
                        //set landscape orientation
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
                    //show it
                    super.onShowCustomView(view, callback)
                } catch (e: Exception) { }
            }

            @Deprecated(
                "Deprecated in Java",
                ReplaceWith(
                    "onShowCustomView(view, callback)",
                    "com.google.accompanist.web.AccompanistWebChromeClient"
                )
            )
            /**
             * The requested orientation is ignored; this forwards to the two-argument version,
             * which always asks for landscape.
             */
            override fun onShowCustomView(
                view: View,
                requestedOrientation: Int,
                callback: WebChromeClient.CustomViewCallback
            ) { onShowCustomView(view, callback) }

            //make it a full screen view over everything
            inner class FullscreenContainerView @JvmOverloads constructor(context: Context?) : FrameLayout(context!!) {
                /**
                 * The black background hides the screen behind the video, and returning true from
                 * onTouchEvent consumes any touch the video view does not handle, so it never
                 * reaches views underneath.
                 */
                init {setBackgroundColor(ContextCompat.getColor(context!!, android.R.color.black))}
                //consume all touch events
                override fun onTouchEvent(event: MotionEvent): Boolean { return true }
            }
        }

        // 다시 보지 않기: 경고를 더 이상 표시하지 않고 진행
        private fun onWarningConfirmClick(afterCallback: Consumer<Void?>, view: View) {
            // Persisting dataWarningNotShow makes every later loadWithWarning call skip the Wi-Fi
            // check and load at once; the overlay is then hidden and the deferred load runs.
            try {
                PreferencesHelper.getInstance().dataWarningNotShow = true
                elritro_3g_wrapper.visibility = View.GONE
                afterCallback.accept(null)
            }catch (e: Exception) {
                e.printStackTrace()
            }

        }


        // 경고를 닫고 이번만 진행
        private fun onWarningDismissClick(afterCallback: Consumer<Void?>, view: View) {
            // The preference is left untouched, so the next bind on mobile data shows the warning
            // again.
            try {
                elritro_3g_wrapper.visibility = View.GONE
                afterCallback.accept(null)
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Three cases: with the preference set, the callback runs at once; on Wi-Fi the overlay is
         * hidden and the callback runs; otherwise the overlay is shown and the callback waits for
         * one of the two buttons. Exceptions from the callback are printed, not rethrown.
         */
        private fun loadWithWarning(afterCallback: Consumer<Void?>) {
            if (PreferencesHelper.getInstance().dataWarningNotShow) {
                try {
                    afterCallback.accept(null)
                }catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                try {
                    // NetworkManager.isWifi decides whether playback would use mobile data.
                    if (!NetworkManager.isWifi()) {
                        // The callback is not run here; only a button press below runs it.
                        elritro_3g_wrapper.visibility = View.VISIBLE
                    } else {
                        // Hidden explicitly because a recycled holder may still show the overlay
                        // from an earlier bind.
                        elritro_3g_wrapper.visibility = View.GONE
                        afterCallback.accept(null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Listeners are set again on every call so they capture this bind's callback and
                // not one from a previous course.
                btn_3g_wranning_no_again.setOnClickListener {
                                    view -> onWarningConfirmClick(afterCallback, view)
                }
                btn_3g_wranning_comfirm.setOnClickListener {
                                    view ->
                    onWarningDismissClick(afterCallback, view)
                }
            }
        }


        /**
         * Replaces the Compose content on each call, so the player always reflects the current
         * item's mainMovie.
         */
        private fun showYoutubePlayer(info: GolfInfoView, adapter: ElriTroInfoAdapter) {

            cv_youtube.setContent {
                val videoId = runCatching { info.mainMovie?.replace("https://youtu.be/", "") ?: "" }.getOrDefault("")
                val webViewState =
                    rememberWebViewStateWithHTMLData(data = buildYoutubeHtml(videoId), baseUrl = "")
                // The client gets this holder and adapter so the full-screen state lands on this
                // holder's fields and the adapter's activity window.
                val client = FullscreenChromeClient(this, adapter)
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // remember keeps the WebView reference across recompositions; onCreated fills
                    // it, and the effect below calls pauseVideo on each change of youtubePause,
                    // skipping the call while no view has been created yet.
                    val webViewRef = remember { mutableStateOf<android.webkit.WebView?>(null) } // 웹뷰 참조를 저장

                    // youtubePause 값이 바뀔 때마다 동영상 일시 정지
                    LaunchedEffect(adapter.activity?.vm?.youtubePause?.value) {
                        // JavaScript를 실행하여 동영상 일시 정지
                        webViewRef.value?.evaluateJavascript("javascript:pauseVideo()", null)
                    }
                    // JavaScript must be enabled for the IFrame API page and for the
                    // evaluateJavascript pause call; the player is fixed at 220dp high.
                    WebView(
                        state = webViewState,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(220.dp),
                        onCreated = { webView ->
                            // 웹뷰 설정 여기서 정의
                            webViewRef.value = webView // 웹뷰 참조를 저장
                            webView.settings.javaScriptEnabled = true
                            webView.settings.loadsImagesAutomatically = true
                            webView.settings.javaScriptCanOpenWindowsAutomatically = true
                            webView.settings.loadWithOverviewMode = true
                            webView.settings.useWideViewPort = true


                        },
                        chromeClient = client
                    )
                }
            }
        }

        /**
         * The URL comes from the view's tag set in bind. After opening it in the in-app web
         * activity, the click is logged with the course name of the activity found from the
         * homepage view's context. All exceptions are ignored.
         */
        private fun onHomepageClick(adapter: ElriTroInfoAdapter, v: View) {
            try{

                // If the homepage was null, the tag is null and this cast throws, the catch below
                // swallows it, and the click does nothing.
                val course_url = v.tag as String
                KakaoWebActivity.startActivity(adapter.activity, course_url,  "")
                MainApplication.getMainApplication()
                    .logHelper
                    .logElriTroHomepageLinkTab(
                    (AppUtils.getActivity(homepage.getContext()) as ElriTroActivity).courseName)
            }
            catch (e: Exception)
            {

            }
        }

        /**
         * If the messaging app has a launch intent, sharing is handed to the activity; if not, its
         * store page is opened. The share is logged in both cases. A null activity makes the !!
         * throw, and the catch swallows that along with any other exception.
         */
        private fun onKakaoShareClick(adapter: ElriTroInfoAdapter, item:GolfInfoView, v: View) {
            try {
                if (adapter.activity!!.packageManager.getLaunchIntentForPackage("com.kakao.talk") != null) {
                    (AppUtils.getActivity(itemView.getContext()) as ElriTroActivity).shareKakao()
                } else
                {
                    val intent = Intent(Intent.ACTION_VIEW)
                    // Store link for the same package that was checked above.
                    val Url = String.format("market://details?id=%s", "com.kakao.talk")
                    intent.setData(Uri.parse(Url))
                    itemView.getContext().startActivity(intent)
                }
                LogHelper.getInstance().logElriTroCourseShareGfTap(item.fullName)
            }
            catch (e: Exception)
            {

            }
        }

        /**
         * Shows a two-button dialog; the open button runs showKakaoNavigation and cancel runs
         * ignoreSelection. The String each handler receives is not used.
         */
        private fun onNaviClick(adapter: ElriTroInfoAdapter, info: GolfInfo?, item:GolfInfoView, v: View) {
            adapter.activity?.showAlert2Btn(
                adapter.activity!!.getString(R.string.popup_kakaonavi_move), null, "열기", "취소",null, {  s: String? -> showKakaoNavigation(info, item, s) },{ s: String? -> ignoreSelection(s) }
            )
        }

        private fun showKakaoNavigation(info: GolfInfo?, item:GolfInfoView, temp: String?) {
            // Receives the GolfInfo, which may be null, along with the course name from the bound
            // item.
            KakaoMobility.showNavigation(itemView.context, info, item.fullName)
        }

        private fun ignoreSelection(s: String?) {
            // Nothing to do on cancel
        }

        /**
         * Opens the food menu page in the in-app web activity with a fixed title; a null URL is
         * passed as "". The tap is logged with the course name from GolfInfo.
         */
        private fun onMenuClick(adapter: ElriTroInfoAdapter, item: GolfInfoView, info: GolfInfo?, v: View) {
            val menuUrl = item.golfFoodViewURL
            val menuUrlStr = menuUrl ?: ""

            KakaoWebActivity.startActivity(adapter.activity, menuUrlStr, "메뉴보기", KakaoWebActivity.TYPE.BASE)
            LogHelper.getInstance().ccdetail_snackbar_tap(info?.golfInfoName)
        }

        private fun onTermsClick(adapter: ElriTroInfoAdapter, info: GolfInfo?, v: View) {
            // bind only leaves this listener in place when info is non-null and partnerStatus is
            // 0, so seq comes from a found course.
            val term_url = String.format("https://pages.example/term/7/%s", info?.seq)
            KakaoWebActivity.startActivity(adapter.activity, term_url, "골프장별 취소, 위약규정", false)
        }


        private fun onEmptyClick(view: View) {
            // Do-nothing
        }

        /**
         * Looks up the GolfInfo and fills every section of the info row; some sections are hidden
         * when their data is empty, and fees and terms are masked for courses that fail the
         * partner check.
         */
        override fun bind(item: SelectableItem) {
            val result = item.content as GolfInfoView

            val sd = StaticDataHelper.instance
            // A null golfInfoSeq is looked up as 0. The result may be null; it drives the map
            // image, road address, navigation, terms and the fee masking below.
            val info = sd.selectGolfInfo(result.golfInfoSeq ?: 0)

            AppUtils.logcat_print("Map URL", info?.mapUrl)
            ImageHelper.drawImage(map, info?.mapUrl)
            map.setOnClickListener { v -> onMapClick(info, result, v) }

            name.text = result.fullName
            addressDoro.text = info?.address
            addressJibun.text = result.addressGibun
            icInfo.text = result.ICInfo

            homepage.text = result.homepage
            // OR adds the underline flag and keeps the other paint flags; repeating it on rebinds
            // changes nothing.
            homepage.paintFlags = homepage.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            homepage.tag = result.homepage
            homepage.setOnClickListener { v -> onHomepageClick(this@ElriTroInfoAdapter, v) }

            membershipType.text = result.membershipType

            // Each tour becomes one line "year code name" followed by a newline; a null or empty
            // tour list leaves the text "", which hides the wrapper below.
            val sb_tour = StringBuffer("")
            result.tourInfo?.let {tourList ->
                for (info in tourList.iterator()) {
                    val tour_info = String.format("%s %s %s", info.tourYear, info.tourCode, info.tourName)
                    sb_tour.append(tour_info)
                    sb_tour.append("\n")
                }
            }
            tourNames.text = sb_tour.toString()

            if (TextUtils.isEmpty(sb_tour.toString())) {
                tourWrapper.visibility = View.GONE
            } else {
                tourWrapper.visibility = View.VISIBLE
            }

            btnShare.setOnClickListener { v -> onKakaoShareClick(this@ElriTroInfoAdapter,result, v) }
            //카카오내비
            btnNavi.setOnClickListener { v -> onNaviClick(this@ElriTroInfoAdapter, info, result, v) }

            phone.text = result.phoneNum

            btnPhone.tag = result.phoneNum
            // The phone number rides in the tag for the adapter's shared clickListener.
            btnPhone.setOnClickListener(clickListener)

            // A holeCount of 18 shows as "18홀".
            holeTxt.text = String.format("%s홀", result.holeCount)

            // '#' separators become line breaks, so "A#B" shows as two lines; empty or null shows
            // "-". The same applies to the caddie fee.
            if (!TextUtils.isEmpty(result.cartFee))
                cartFeeTxt.text = result.cartFee?.replace("#".toRegex(), "\n")
            else
                cartFeeTxt.text = "-"

            if (!TextUtils.isEmpty(result.caddieFeeText))
                caddieFeeTxt.text = result.caddieFeeText?.replace("#".toRegex(), "\n")
            else
                caddieFeeTxt.text = "-"


            // Only the exact value "Y" shows the menu section; null or anything else hides it.
            when (result.golfFoodViewYN) {
                "Y" -> cl_food_menu.visibility = View.VISIBLE
                else -> cl_food_menu.visibility = View.GONE
            }
                // Both listeners are attached whatever the visibility; the terms listener may be
                // replaced just below.
                tv_food_menu.setOnClickListener { v -> onMenuClick(this@ElriTroInfoAdapter, result, info, v) }

                tv_term.setOnClickListener { v -> onTermsClick(this@ElriTroInfoAdapter, info, v) }

            // 골프장 정보가 없거나 partnerStatus가 0이 아니면 요금과 약관을 숨기고 터치이벤트 제거한다.
            if (info == null || info.partnerStatus != 0) {
                // This block runs after the fee texts were set above, so it overrides them; moved
                // earlier, the real fees would show for these courses.
                cartFeeTxt.text = "-"
                caddieFeeTxt.text = "-"
                tv_term.text = "-"
                tv_term.setOnClickListener { v -> onEmptyClick(v) }
            }




            // Each course name goes on its own line; the extra course text is shown only when it
            // is non-null and not "".
            if (result.courseInfo != null && !result.courseInfo.isEmpty()) {
                cl_course.visibility = View.VISIBLE

                val sb_course = StringBuffer()
                for (str in result.courseInfo) {
                    sb_course.append(str)
                    sb_course.append("\n")
                }
                tv_course.text = sb_course.toString()

                if (result.courseText != null && result.courseText != "") {
                    tv_course_etc.text = result.courseText
                    tv_course_etc.visibility = View.VISIBLE
                } else {
                    tv_course_etc.visibility = View.GONE
                }
            }
            else {
                cl_course.visibility = View.GONE

            }




            // The tag list is replaced and fully refreshed on every bind.
            mRecycleViewHelper.setArrayList(SelectableItem.create(result.tagInfo))
            mRecycleViewHelper.adapter.notifyDataSetChanged()


            // The player row appears only with a non-empty mainMovie, and loadWithWarning may hold
            // back showYoutubePlayer until a warning button is tapped.
            if (TextUtils.isEmpty(result.mainMovie)) {
                cl_youtube_frame.visibility = View.GONE
            } else {
                cl_youtube_frame.visibility = View.VISIBLE
                loadWithWarning { showYoutubePlayer(result, this@ElriTroInfoAdapter) }
            }
        }
    }

    /**
     * Shows the event text as HTML; when golfNoticeInfo or its eventContents is null or empty, the
     * text is left unchanged.
     */
    inner class EventViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var tv_content: TextView = itemView.findViewById(R.id.tv_content)


        override fun bind(item: SelectableItem) {
            val data = item.content as GolfInfoView
            when {
                data.golfNoticeInfo != null -> {
                    val msg = data.golfNoticeInfo.eventContents
                    if (msg != null && !TextUtils.isEmpty(msg)) {
                        // The pattern is an escaped newline, so it matches each line break: "a\nb"
                        // becomes "a<br>b", keeping the breaks once HTML parsing collapses
                        // whitespace.
                        val replaceMsg = msg.replace("\\\n".toRegex(), "<br>")

                        tv_content.text = Html.fromHtml(replaceMsg)
                    }
                }
            }
        }
    }

    /**
     * Same conversion as the event row, applied to golfNoticeInfo.contents; with empty or null
     * contents the text is left unchanged.
     */
    inner class NoticeViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var notice: TextView = itemView.findViewById(R.id.payment_notification_gf)


        override fun bind(item: SelectableItem) {
            val data = item.content as GolfInfoView
            when {
                !TextUtils.isEmpty(data.golfNoticeInfo?.contents) -> {
                    val msg = data.golfNoticeInfo?.contents
                    val replaceMsg = msg?.replace("\\\n".toRegex(), "<br>")

                    notice.text = Html.fromHtml(replaceMsg)

                }
            }
        }
    }

    /**
     * The chart is styled once when the holder is built; bind only swaps the data and the review
     * count.
     */
    inner class StarGradeViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var mChart: RadarChart = itemView.findViewById(R.id.radar_chart)
        var mReplyCount: TextView = itemView.findViewById(R.id.reply_count)

        var mTfLight: Typeface? = ResourcesCompat.getFont(itemView.context, R.font.kakao_regular)

        /**
         * Property initializers and init blocks run in declaration order, so mChart and mTfLight
         * are already set when initChart reads them.
         */
        init {
            initChart()
        }

        override fun bind(item: SelectableItem) {
            val data = item.content as GolfInfoView

            setData(data.oldStarGrade)
            mReplyCount.text = data.oldReviewCnt.toString()
        }

        /**
         * ---------图表--------
         * 初始化图表
         */
        fun initChart() {
            // Touch is disabled, so the chart cannot be tapped to highlight values or open the
            // marker.
            mChart.animateXY(1400, 1400, Easing.EasingOption.EaseInOutQuad, Easing.EasingOption.EaseInOutQuad)
            mChart.setTouchEnabled(false)

            //设置xy轴内容
            val xAxis = mChart.xAxis
            xAxis.typeface = mTfLight
            xAxis.textSize = 15f
            xAxis.textColor = ContextCompat.getColor(itemView.context, R.color.default_gray_363636)
            xAxis.valueFormatter = StarGradeLabelFormatter()

            // The radial axis is pinned from 0 to 5 with exactly 5 rings and no labels, so the web
            // has the same scale whatever the ratings are.
            val yAxis = mChart.yAxis
            yAxis.typeface = mTfLight
            yAxis.setLabelCount(5, true)
            yAxis.axisMinimum = 0f
            yAxis.axisMaximum = 5f
            yAxis.setDrawLabels(false)

            //设置图表背景，线，形式，颜色等基础样式
            mChart.setBackgroundColor(Color.WHITE)
            mChart.description.isEnabled = false
            mChart.webLineWidth = 1.5f
            mChart.setWebColor(ContextCompat.getColor(itemView.context, R.color.default_gray))
            mChart.webLineWidthInner = 1.5f
            mChart.setWebColorInner(ContextCompat.getColor(itemView.context, R.color.default_gray))
            mChart.webAlpha = 100
            val mv = ChartMarkerView(itemView.context, R.layout.radar_markerview)
            mv.chartView = mChart
            mChart.marker = mv

            //设置图表注释
            val l = mChart.legend
            l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
            l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
            l.orientation = Legend.LegendOrientation.HORIZONTAL
            l.setDrawInside(false)
            l.typeface = mTfLight
            l.xEntrySpace = 40f
            l.yEntrySpace = 40f
            // The legend is styled but then disabled, so none of these settings show.
            l.textColor = Color.WHITE
            l.isEnabled = false
        }

        /**
         * 设置雷达图表的数据
         *
         * @param grade
         */
        fun setData(grade: OldStarGrade?) {
            // A null grade or field counts as 0. The order green, scene, food, facility, caddie
            // must match the label order in StarGradeLabelFormatter, since entry i is labelled
            // with labels[i].
            val val1 = grade?.green?: 0
            val val2 = grade?.scene?: 0
            val val3 = grade?.food?: 0
            val val4 = grade?.facility?: 0
            val val5 = grade?.caddie?: 0
            val ratings = intArrayOf(val1, val2, val3, val4, val5)

            val entries = ArrayList<RadarEntry>()
            for (i in ratings.indices)
                entries.add(RadarEntry(ratings[i].toFloat()))
            // The data set label is not shown because the legend is disabled.
            val set1 = RadarDataSet(entries, "Last Week")
            set1.lineWidth = 2f
            set1.color = Color.parseColor("#ffeb66")
            set1.fillColor = Color.parseColor("#ffee80")
            set1.setDrawFilled(true)
            set1.fillAlpha = 180
            set1.valueTypeface = mTfLight
            set1.valueTextColor = Color.BLACK
            set1.valueTextSize = 5f
            set1.isDrawHighlightCircleEnabled = true
            set1.setDrawHighlightIndicators(false)
            val sets = ArrayList<IRadarDataSet>()
            sets.add(set1)
            val data = RadarData(sets)
            mChart.data = data
        }

        inner class StarGradeLabelFormatter : IAxisValueFormatter {
            private val labels = arrayOf("잔디", "경치", "음식", "시설", "캐디")
            override fun getFormattedValue(value: Float, axis: AxisBase): String {
                // The axis index picks the label; the modulo wraps indexes past 4, so 5 maps back
                // to the first label.
                return labels[value.toInt() % labels.size]
            }

        }
    }

    /**
     * Shows the course's reviews in a nested list; the see-more button carries the whole
     * GolfInfoView in its tag for the adapter's shared clickListener.
     */
    inner class ReplyListViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var btnSeeMore: View = itemView.findViewById(R.id.reply_btn_seemore)
        var fl_reply_line: FrameLayout = itemView.findViewById(R.id.fl_reply_line)

        var recycleViewHelper: ListAdapterManager = ListAdapterManager.Builder()
            .recyclerView(itemView.findViewById(R.id.reply_list))
            .linearLayoutManager(LinearLayoutManager(itemView.context))
            .adapter(InnerReplyAdapter())
            .setClickListener(clickListener)
            .build()

        init {
            // Starts with an empty list so the nested adapter has data before the first bind.
            recycleViewHelper.setArrayList(ArrayList())
            btnSeeMore.setOnClickListener(clickListener)
        }

        override fun bind(item: SelectableItem) {
            val data = item.content as GolfInfoView

            btnSeeMore.tag = data

            // A null or empty review list hides the see-more button and the divider line.
            if (data.oldReviewlist == null || data.oldReviewlist.isEmpty()) {
                btnSeeMore.visibility = View.GONE
                fl_reply_line.visibility = View.GONE
            } else {
                // The nested list is replaced and fully refreshed, then the button and divider are
                // shown.
                recycleViewHelper.setArrayList(SelectableItem.create(data.oldReviewlist))
                recycleViewHelper.adapter.notifyDataSetChanged()

                btnSeeMore.visibility = View.VISIBLE
                fl_reply_line.visibility = View.VISIBLE
            }
        }

    }
}
