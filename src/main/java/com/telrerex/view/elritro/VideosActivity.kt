/*
 * Shows a golf course's holes from the launching Intent and plays the selected hole's YouTube
 * video in an embedded WebView, with buttons that jump the video to points in time. startActivity
 * turns the hole list into JSON in the Intent; onCreate then runs performDataBinding, initData to
 * decode the extras into fields, and initLayout to fill the hole list and show the focused hole.
 * Tapping a hole updates mFocusIdx, rebuilds the seek buttons and sends the video ID through
 * show3GCover, which may hold playback behind a mobile-data warning before showYt builds the
 * player. A custom WebChromeClient moves the player's fullscreen view into a black overlay on the
 * window's decor view, forces landscape, and restores the window when fullscreen ends.
 */
package com.telrerex.view.elritro

import io.reactivex.functions.Consumer
import com.google.accompanist.web.AccompanistWebChromeClient
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewStateWithHTMLData
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramedex.tf1.telrerex.view.ObservableItem
import app.databinding.VideosBinding
import app.resources.ViewIds
import app.midazo.CourseInfoAdapter
import app.midazo.TeenameAdapter
import com.telrerex.helper.LogHelper
import com.telrerex.helper.NetworkManager
import com.telrerex.helper.PreferencesHelper
import com.telrerex.helper.ListAdapterManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.elritro.DroneUrlTime
import com.dramedex.tf1.telrerex.data.model.elritro.HoleInfo

/**
 * Implementing View.OnClickListener lets the hole list forward row taps to onClick below.
 */
class VideosActivity : VideosActivityBase(), View.OnClickListener {
    /**
     * Must be assigned before onCreate calls performDataBinding, or the first access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VideosBinding

    var mRecycleViewHelperList: ListAdapterManager? = null
    var mRecycleViewHelperTeeNames: ListAdapterManager? = null

    var mCourseName: String? = null // 球場名
    var mTeeName: String? = null
    var mHoleList: ArrayList<HoleInfo>? = null // 洞清單
    /**
     * Index into mHoleList; the seek-button handler reads it to log which hole's video was tapped.
     */
    var mFocusIdx: Int = 0 // 焦點洞編號

    /**
     * Non-null exactly while a fullscreen video view is shown; both onShowCustomView and
     * onHideCustomView branch on it.
     */
    private var customView: View? = null
    private var savedSystemUiVisibility: Int = 0
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * onHideCustomView puts this value back once landscape fullscreen ends.
     */
    private var savedOrientation: Int = 0 // 原先的螢幕方向
    private var fullscreenContainer: FrameLayout? = null
    /**
     * The same MATCH_PARENT params are used twice: for the video view inside the container and for
     * the container inside the decor view.
     */
    private val fullscreenLayoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT
    )

    /**
     * Kept in Compose state and exposed through mWebView, so the WebView created inside the
     * composition can be reached from the seek-button click handler.
     */
    private val webViewHolder = mutableStateOf<android.webkit.WebView?>(null)
    var mWebView: android.webkit.WebView?
        get() = webViewHolder.value
        set(value) { webViewHolder.value = value }

    /**
     * Needs initData to have run. If mHoleList is null, the first !! throws and the catch swallows
     * it, so every later step is skipped, including the back-button listener.
     */
    private fun initLayout() {
        try {
            binding.toolbarTitle.text = mCourseName
            val courseInfoAdapter = CourseInfoAdapter()
            courseInfoAdapter.setLenInfo(mTeeName)
            mRecycleViewHelperList =
                ListAdapterManager.Builder()
                    .recyclerView(binding.recyclerViewHoles)
                    .linearLayoutManager(LinearLayoutManager(this))
                    .adapter(courseInfoAdapter)
                    .setClickListener(View.OnClickListener { view: View -> this.onClick(view) })
                    .buildIn()
            // Example: with 18 holes and mFocusIdx 18, the focused-hole setup is skipped, but the
            // list is still filled and scrolled.
            if (mHoleList!!.size > mFocusIdx) {
                showBtnTeeNameUI(mHoleList!![mFocusIdx].droneUrlTime)
                if (!TextUtils.isEmpty(mHoleList!![mFocusIdx].droneUrl)) {
                    // Removes the short-link prefix so only the video ID remains. A droneUrl in
                    // any other form passes through unchanged and is used as the ID.
                    val youtubeId = mHoleList!![mFocusIdx].droneUrl.replace(Regex("https://youtu.be/"), "")
                    showYoutubeView(youtubeId)
                }
            }
            // The list is set before notifyDataSetChanged so the redraw uses the new holes.
            // Scrolling comes after both, so the row at mFocusIdx exists.
            if (mRecycleViewHelperList != null) { mRecycleViewHelperList!!.setArrayList(ObservableItem.create(mHoleList)) }
            if (mRecycleViewHelperList != null && mRecycleViewHelperList!!.getAdapter() != null) {
                mRecycleViewHelperList!!.getAdapter()!!.notifyDataSetChanged()
            }
            if (mRecycleViewHelperList != null && mRecycleViewHelperList!!.getRecycleView() != null) {
                mRecycleViewHelperList!!.getRecycleView()!!.smoothScrollToPosition(mFocusIdx)
            }
            binding.toolbarBack.setOnClickListener { finish() }
        } catch (e: Exception) {

        }
    }

    /**
     * setLifecycleOwner lets LiveData-backed binding expressions follow this activity's lifecycle.
     * executePendingBindings applies them now rather than on the next frame.
     */
    private fun performDataBinding() {
        binding.setLifecycleOwner(this)
        binding.executePendingBindings()
    }

    companion object {
        /**
         * These keys are shared by startActivity and initData, so both sides must keep them the
         * same.
         */
        private val KEY_GF_NAME = "GfVideoActivity_gfName"
        private val KEY_HOLES = "GfVideoActivity_jHoles"
        private val KEY_FOCUS_IDX = "GfVideoActivity_focusIdx"
        private val KEY_TEE_NAME = "GfVideoActivity_teeName"

        /**
         * The holes travel as a Gson JSON string instead of a Parcelable list. A null list becomes
         * the JSON text null, which decodes back to null in initData.
         */
        @JvmStatic
        fun startActivity(
            from: Activity,
            gfName: String?,
            teeName: String?,
            holes: ArrayList<HoleInfo>?,
            focusIdx: Int
        ) {
            val intent = Intent(from, VideosActivity::class.java)
            intent.putExtra(KEY_DATA1, gfName)
            intent.putExtra(KEY_DATA2, Gson().toJson(holes))
            intent.putExtra(KEY_DATA3, focusIdx)
            intent.putExtra(KEY_DATA4, teeName)

            from.startActivity(intent)
        }

        /**
         * Public read-only aliases for the private keys, so other code can build or read this
         * Intent with the same strings.
         */
        val KEY_DATA1: String
            get() = KEY_GF_NAME

        val KEY_DATA2: String
            get() = KEY_HOLES

        val KEY_DATA3: String
            get() = KEY_FOCUS_IDX

        val KEY_DATA4: String
            get() = KEY_TEE_NAME
    }

    /**
     * Gson needs this subclass to capture List<HoleInfo> as a full generic type, because the
     * element type is erased at runtime.
     */
    private class HoleListTypeToken : TypeToken<List<HoleInfo>>() {}

    fun initData() {
        val intent = intent
        mCourseName = intent.getStringExtra(KEY_GF_NAME)
        val sHoles = intent.getStringExtra(KEY_HOLES)
        val holeListType = HoleListTypeToken().getType()

        mHoleList = Gson().fromJson(sHoles, holeListType)
        // If no focus index was sent, the first hole is focused.
        mFocusIdx = intent.getIntExtra(KEY_FOCUS_IDX, 0)
        mTeeName = intent.getStringExtra(KEY_TEE_NAME)
    }

    /**
     * Each row's view tag must hold an ObservableItem wrapping a HoleInfo, or the casts throw.
     * indexOf compares with equals; when the hole isn't found, mFocusIdx keeps its old value.
     */
    override fun onClick(view: View) {
        val observableItem = view.tag as ObservableItem<*>
        val holeInfo = observableItem.content as HoleInfo
        val holeIdx = mHoleList?.indexOf(holeInfo) ?: -1
        if (holeIdx >= 0) mFocusIdx = holeIdx
        showBtnTeeNameUI(holeInfo.droneUrlTime)
        if (holeInfo.droneUrl != null) {
            val youtubeID = holeInfo.droneUrl.replace(Regex("https://youtu.be/"), "")
            showYoutubeView(youtubeID)
        }
    }

    /**
     * Left empty, so the base class's reconnect hook does nothing here.
     */
    override fun reconnect() {}

    /**
     * The order matters: the binding is set up first, and initData fills the fields that
     * initLayout reads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        performDataBinding()
        initData()
        initLayout()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * There are three outcomes. If the user chose not to be warned, the callback runs at once. On
     * Wi-Fi the overlay is hidden and the callback runs. Otherwise the overlay stays up until one
     * of its buttons runs the callback. Each call replaces both button listeners, so only the most
     * recently requested video plays.
     */
    fun show3GCover(afterCallback: Consumer<Void?>) {
        if (PreferencesHelper.getInstance().dataWarningNotShow) {
            try { afterCallback.accept(null) } catch (e: Exception) { e.printStackTrace() }
        } else {
            if (!NetworkManager.isWifi()) { binding.elritro3gWrapper.visibility = View.VISIBLE }
            else {
                try {
                    binding.elritro3gWrapper.visibility = View.GONE
                    afterCallback.accept(null)
                } catch (e1: Exception) { e1.printStackTrace() }
            }
            binding.btn3gWranningNoAgain.setOnClickListener {
                try {
                    // Saving the flag makes later calls take the first branch and skip the
                    // warning.
                    PreferencesHelper.getInstance().dataWarningNotShow = true
                    binding.elritro3gWrapper.visibility = View.GONE
                    afterCallback.accept(null)
                } catch (e12: Exception) { e12.printStackTrace() }
            }
            binding.btn3gWranningComfirm.setOnClickListener {
                try {
                    binding.elritro3gWrapper.visibility = View.GONE
                    afterCallback.accept(null)
                } catch (e13: Exception) { e13.printStackTrace() }
            }
        }
    }

    /**
     * The Kotlin lambda becomes the RxJava Consumer, so the player is only built after show3GCover
     * allows it.
     */
    fun showYoutubeView(youtubeID: String) {
        show3GCover {
            showYt(youtubeID)
        }
    }

    /**
     * Each call replaces the ComposeView's content, so a fresh WebView state is created from the
     * new video's HTML.
     */
    private fun showYt(youtubeID: String) {
        binding.cvYoutube.setContent {
            val webViewState = rememberWebViewStateWithHTMLData(
                data = createYoutubeHTML(youtubeID),
                baseUrl = ""
            )

            val webChromeClient =
                object : AccompanistWebChromeClient() {
                    // Sets or clears the FLAG_FULLSCREEN bit with or / and inv(), leaving other
                    // flags alone. The attributes are assigned back because changing the copy
                    // alone does not update the window.
                    private fun setFullscreen(enabled: Boolean) {
                        val window = this@VideosActivity.window
                        val winParams = window.attributes
                        val bits = WindowManager.LayoutParams.FLAG_FULLSCREEN
                        if (enabled) {
                            winParams.flags = winParams.flags or bits
                        } else {
                            winParams.flags = winParams.flags and bits.inv()
                            customView?.systemUiVisibility = 0
                        }
                        window.attributes = winParams
                    }

                    // Undoes onShowCustomView: removes the overlay and clears the references, then
                    // tells the WebView the custom view is gone and restores the saved
                    // orientation. Without the customView check, a second hide would call the
                    // callback again.
                    override fun onHideCustomView() {
                        try {
                            if (customView == null) return
                            setFullscreen(false)
                            val decorView = this@VideosActivity.window.decorView as? FrameLayout
                            decorView?.removeView(fullscreenContainer)
                            fullscreenContainer = null
                            customView = null
                            customViewCallback?.onCustomViewHidden()
                            this@VideosActivity.requestedOrientation = savedOrientation
                        } catch (e: Exception) { }
                    }

                    // If a fullscreen view is already up, the new one is refused at once through
                    // its own callback, so at most one overlay exists.
                    override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
                        try {
                            if (customView != null) {
                                callback.onCustomViewHidden()
                                return
                            }

                            savedSystemUiVisibility = this@VideosActivity.window.decorView.systemUiVisibility
                            savedOrientation = this@VideosActivity.requestedOrientation
                            // A new container is created for each fullscreen session, and
                            // onHideCustomView drops it.
                            fullscreenContainer = FullscreenContainer(this@VideosActivity)
                            fullscreenContainer?.addView(view, fullscreenLayoutParams)
                            val decorView = this@VideosActivity.window.decorView as? FrameLayout
                            decorView?.addView(fullscreenContainer, fullscreenLayoutParams)
                            customView = view
                            setFullscreen(true)
                            customViewCallback = callback
                            this@VideosActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                            super.onShowCustomView(view, callback)
                        } catch (e: Exception) { }
                    }

                    // The overload that takes an orientation sends its call to the two-argument
                    // version, so its requestedOrientation is ignored and landscape is always
                    // used.
                    override fun onShowCustomView(
                        view: View, requestedOrientation: Int, callback: WebChromeClient.CustomViewCallback
                    ) {
                        onShowCustomView(view, callback)
                    }
                }

            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // onCreated publishes the WebView through mWebView, so the seek buttons can run
                // JavaScript in this page.
                WebView(
                    state = webViewState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(220.dp),
                    onCreated = { wv ->
                        wv.settings.apply {
                            // JavaScript is needed for the page's iframe API script and for the
                            // seekTo calls made through loadUrl.
                            javaScriptEnabled = true
                            loadsImagesAutomatically = true
                            javaScriptCanOpenWindowsAutomatically = true
                            loadWithOverviewMode = true
                            useWideViewPort = true
                        }
                        this@VideosActivity.mWebView = wv
                    },
                    chromeClient = webChromeClient
                )
            }
        }
    }

    /**
     * Once the iframe API script loads, it calls onYouTubeIframeAPIReady, which builds the player
     * in the player div. onPlayerReady loads a one-item playlist of the same video and turns on
     * looping, so the clip repeats. seekTo, playVideo and pauseVideo are globals so that
     * javascript: URLs can call them.
     */
    fun createYoutubeHTML(youtubeID: String) = """
            <html>
                <body style="margin:0px;padding:0px;">
                   <div id="player"></div>
                    <script>
                        var player;
                        function onYouTubeIframeAPIReady() {
                            player = new YT.Player('player', {
                                height: '100%',
                                width: '100%',
                                videoId: '$youtubeID',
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
                                'playlist': ['$youtubeID'],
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

    /**
     * Builds a new manager every time a hole is shown. The flexbox manager lays the buttons out in
     * rows, centred, instead of as a single list.
     */
    fun showBtnTeeNameUI(droneUrlTimes: ArrayList<DroneUrlTime>?) {
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW)
        flexboxLayoutManager.setJustifyContent(JustifyContent.CENTER)
        mRecycleViewHelperTeeNames =
            ListAdapterManager.Builder()
                .recyclerView(findViewById(ViewIds.recyclerView_teeNames))
                .linearLayoutManager(flexboxLayoutManager)
                .adapter(TeenameAdapter())
                .setClickListener(View.OnClickListener { view: View ->
                    val droneUrlTime = view.tag as DroneUrlTime
                    // Calls the page's global seekTo through a javascript: URL. If no WebView has
                    // been created yet, the tap only logs.
                    mWebView?.loadUrl("javascript:seekTo('${droneUrlTime.time}');")
                    // This reads the hole at mFocusIdx, which is set from the intent in initData
                    // and updated by onClick.
                    val holeInfo = mHoleList!![mFocusIdx]
                    // The log takes the hole number from the focused hole, so it names the hole
                    // whose video is showing.
                    LogHelper.getInstance().run {
                        logElriTroCoursePlayVideoSectionTap(
                            mCourseName, mTeeName, holeInfo.holeNum, droneUrlTime.name
                        )
                    }
                })
            .buildIn()
        if (mRecycleViewHelperTeeNames != null) {
            mRecycleViewHelperTeeNames!!.setArrayList(ObservableItem.create(droneUrlTimes))
        }
        if (mRecycleViewHelperTeeNames != null && mRecycleViewHelperTeeNames!!.getAdapter() != null) {
            mRecycleViewHelperTeeNames!!.getAdapter()!!.notifyDataSetChanged()
        }
    }

    /**
     * The black background fills the areas around the video that it does not cover while
     * fullscreen.
     */
    private class FullscreenContainer(context: Context) : FrameLayout(context) {
        init {
            setBackgroundColor(ContextCompat.getColor(context, android.R.color.black))
        }

        // Consumes all touches so they don't reach the views underneath the fullscreen video
        override fun onTouchEvent(evt: MotionEvent) = true
    }
}
