/*
 * Plays one VAST video ad inside a RelativeLayout through ExoPlayer, draws its own overlay
 * controls (play, pause, replay, volume, remaining-seconds badge, optional CTA and logo) and
 * reports progress to tracking URLs, OMSDK and an AdListener. setVastAd must be called before the
 * view is attached, because onAttachedToWindow converts sizes to pixels, builds the player,
 * registers listeners, builds the view tree, opens the OMSDK session and schedules the tracking
 * messages; onDetachedFromWindow undoes this and releases the player. A 200 ms background timer
 * measures on-screen visibility into enablePlay and finishes buffering cycles, while ExoPlayer
 * state callbacks handle ready, buffering and ended. Tracking pings fire from player messages set
 * at each event's offset. Most behaviour hangs on shared flags such as enablePlay, bufferingState,
 * playStarted, playCount and videoEnded.
 */
package kr.co.dorlaro.coviad.view

import ad.vast.R
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlayerMessage
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.video.VideoListener
import com.iab.omid.library.covi.adsession.AdEvents
import com.iab.omid.library.covi.adsession.AdSession
import com.iab.omid.library.covi.adsession.CreativeType
import com.iab.omid.library.covi.adsession.media.InteractionType
import com.iab.omid.library.covi.adsession.media.MediaEvents
import com.iab.omid.library.covi.adsession.media.Position
import com.iab.omid.library.covi.adsession.media.VastProperties
import omsdk.AdSessionManager
import vast2.VastAd
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.net.MalformedURLException
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

/**
 * Also a DefaultLifecycleObserver, so a host can register it with a lifecycle; the observer
 * onPause and onResume forward to the same handlers as the public no-argument onPause() and
 * onResume().
 */
class CoviAdPlayerView : RelativeLayout, DefaultLifecycleObserver {
    /**
     * Logical play state kept apart from ExoPlayer's playbackState; startVideo turns PAUSE or
     * ERROR into RESUME and fires onResume, and NONE holds until the first start.
     */
    enum class VideoPlayState {
        NONE, STARTED, PAUSE, RESUME, ENDED, ERROR
    }
    /**
     * Must be set through setVastAd before attach; onAttachedToWindow reads it at once and throws
     * UninitializedPropertyAccessException if it is unset.
     */
    internal lateinit var vastAd: VastAd
    internal lateinit var playerView: PlayerView
    private var playerViewContainer: View? = null
    /**
     * Built anew by prepareExoPlayer on each attach and released on detach, so a reference taken
     * during one attach is dead after the next detach.
     */
    internal lateinit var exoPlayer: SimpleExoPlayer
    private var attached = false  //attach 상태
    /**
     * Becomes 1 on the first startVideo and is only reset in initialize, so onVideoStarted fires
     * once per view instance and pausePlayback ignores calls made before any playback began.
     */
    private var playCount = 0
    /**
     * Tells startVideo whether a call is the first start or a resume; replayVideo clears it so a
     * replay takes the first-start branch again.
     */
    private var playStarted = false
    private var playing = false  //재생 중 상태
    private var videoEnded = false
    /**
     * Set on STATE_ENDED or by the host through setAdCompleted; if it is true at attach, the view
     * goes straight to the end screen instead of playing.
     */
    private var adCompleted = false //광고 완료 체크
    /**
     * onReadyToPlay fires only while this is 0; attach and player errors reset it so the callback
     * can fire again after either.
     */
    private var readyCount = 0 //준비 완료 카운트
    /**
     * Transitions: markBuffering moves 0 to 1 on STATE_BUFFERING, onIsPlayingChanged(false) moves
     * 1 to 2, handleReadyToPlay moves 2 to 3, and the timer's checkBufferingEnd moves 3 back to 0;
     * while it is non-zero, OMSDK pause and resume are not sent.
     */
    private var bufferingState = 0 //버퍼링 상태 체크 (버퍼링이 끝났을때 호출을 방지하기 위해),0:버퍼링 안함, 1:버퍼링 시작준비 2:버퍼링 진행중(한번만 체크), 3: 버퍼링 종료 준비 완료
    private var listenersAdded = false //플레이어 리스너 bind 체크
    /**
     * Starts true, and every attach calls muteVolume, so playback always begins silent until the
     * user or host unmutes.
     */
    private var muted = true
    private var playerPrepared = false
    private var checkViewability = true
    /**
     * True when the view counts as visible (or viewability checks are off); it gates
     * startPlayback, resumePlayback, updatePlayButtons and impression sending.
     */
    private var enablePlay = false
    /**
     * "atp" starts playback by itself once visible and ready; any other value shows the play
     * button instead, and onConfigurationChanged acts only for "ctp".
     */
    private var playType = "atp"
    /**
     * Last state reported to the player listener; isReadyToPlay reads this copy rather than asking
     * the player.
     */
    private var playbackState = Player.STATE_IDLE
    /**
     * Logging switches; nothing in this class sets them true, so the Log calls they guard stay
     * silent.
     */
    private var logInit = false
    private var logTracking = false
    private var logPlayback = false
    private var logOmsdk = false
    private var logBuffering = false
    private var eventsLoaded = false
    /**
     * Pixel sizes are filled from dp values in onAttachedToWindow and stay 0 before the first
     * attach, which is why all overlay views are built after them.
     */
    private var coviLogoMargin = 0
    private var space3 = 0
    private var space4 = 0
    private var space5 = 0
    private var paddingPx = 0
    private var margin = 0
    private var smallButtonSize = 0
    private var spacing12 = 0
    private var size24 = 0
    private var size25 = 0
    private var size34 = 0
    private var size38 = 0
    private var size42 = 0
    private var size45 = 0
    private var size72 = 0
    private var playButtonSize = 0
    private var size120 = 0
    private var ctaHeight = 0
    private var ctaWidth = 0
    private var hasCta = false
    /**
     * Set true at attach when the verification vendor is non-empty; cleared when setupAdSession
     * fails and by replayVideo, so a replay sends no OMSDK events.
     */
    private var omsdkActive = false
    private var measureViewHeight = false
    /**
     * Blocks another replayVideo for 3 seconds after one starts; a java.util.Timer thread clears
     * it.
     */
    private var replayGuard = false
    private var adSession: AdSession? = null
    private var adEvents: AdEvents? = null
    private var mediaEvents: MediaEvents? = null
    /**
     * Screen size is read once in initialize, and checkViewability compares the view's top and
     * bottom against its height.
     */
    private val screenSize = Point()
    private lateinit var videoTimeTextView: TextView
    private var adListener:AdListener? = null

    private lateinit var endScreenView: View
    private lateinit var playButton: ViewGroup
    private lateinit var pauseButton: ViewGroup
    private lateinit var coviButton: ImageButton
    private lateinit var videoDurationView: ViewGroup
    private lateinit var volumeOnOffButton: ImageButton
    private lateinit var ctaButton: View
    private lateinit var videoPlayerListener: Player.EventListener
    private lateinit var videoEventListener: VideoListener
    /**
     * Declared creative duration in whole seconds, copied in prepareExoPlayer; updateTimeText
     * counts down from it.
     */
    private var videoDurationSec = 0
    /**
     * Keys are the tracking event names to schedule; values are the pending PlayerMessage handles
     * so detach can cancel them, and null means nothing is pending. resetTrackEvents adds further
     * event names found in the creative.
     */
    private var trackEventMap = mutableMapOf<String, PlayerMessage?>(
        "start" to null,
        "qtr1" to null,
        "qtr2" to null,
        "qtr3" to null,
        "qtr4" to null
    )
    private var viewabilityTimer: Timer? = null
    private var savedVolume = 0F
    /**
     * One client serves every tracking, click and impression ping; all calls are enqueued
     * asynchronously, so their callbacks run off the main thread.
     */
    private val httpClient = OkHttpClient()

    private var playState = VideoPlayState.NONE

    /**
     * Set when the impression pings go out, whether from the first rendered frame or the start
     * message, so they are sent once per playthrough; replayVideo clears it.
     */
    private var impressionSent = false

    /**
     * A single Runnable instance lets updateTimeText remove a pending post before posting again,
     * so at most one 200 ms refresh loop runs.
     */
    private val updateTimeRunnable = Runnable { updateTimeText() }

    /**
     * Each constructor runs initialize; the attribute readers called by the other two have empty
     * bodies.
     */
    constructor(context: Context) : super(context) {
        initialize(context)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize(context)
        readAttributes(attrs)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize(context)
        readStyledAttributes(attrs, defStyleAttr)
    }

    /**
     * Rebuilds the whole child tree: the inflated player view, then the hidden end screen
     * (end-card image when a URL is given, else thumbnail with replay), then the control overlay.
     * The overlay is added last so it draws above the end screen, and createStyledPlayerView also
     * records the view OMSDK registers, so this must run before setupAdSession.
     */
    private fun setupPlayerViews() {
        val endCardUrl = vastAd.nativeItem.endCard
        // The tree of an earlier attach holds the released player, so it is dropped first.
        removeAllViews()
        playerView = createStyledPlayerView("normal", this, context)
        endScreenView = if (endCardUrl.isBlank()) createEndScreenView("normal") else createEndCardScreenView("normal")
        endScreenView.visibility = GONE
        playerView.addView(endScreenView)
        playerView.addView(createPlayerControllerView("normal"))
    }
    /**
     * A playButtonSize square holding a half-transparent black circle behind the replay icon;
     * tapping it runs replayVideo, which has its own 3-second guard.
     */
    private fun createReplayView(playerSize: String):ViewGroup {
        val view = RelativeLayout(this.context)
        val params = FrameLayout.LayoutParams(playButtonSize, playButtonSize)
        params.gravity = Gravity.CENTER
        view.layoutParams = params
        val backgroundIcon = android.widget.ImageView(context)
        backgroundIcon.setImageResource(ad.vast.R.drawable.ic_circle)
        backgroundIcon.setColorFilter(Color.parseColor("#ff000000"))
        backgroundIcon.alpha = 0.5f
        view.addView(backgroundIcon)
        val imageButton = ImageButton(this.context)
        imageButton.setImageResource(ad.vast.R.drawable.ic_replay)
        imageButton.scaleType = ImageView.ScaleType.CENTER_INSIDE
        imageButton.setBackgroundColor(Color.TRANSPARENT)
        val buttonParams = FrameLayout.LayoutParams(playButtonSize, playButtonSize)
        buttonParams.gravity = Gravity.CENTER
        imageButton.layoutParams = buttonParams
        imageButton.setOnClickListener { this.onReplayButtonClick(it) }
        view.addView(imageButton)
        return view
    }
    private fun onReplayButtonClick(view: View) {
        replayVideo()
    }
    /**
     * The pause overlay is shown only while playback is paused, so tapping it resumes playback
     * rather than pausing.
     */
    private fun onPauseButtonClick(view: View) {
        resumePlayback()
    }
    private fun readAttributes(attrs: AttributeSet) {
    }
    private fun readStyledAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
    }
    /**
     * getLocationOnScreen fills a two-element array with x then y, which becomes the returned
     * Point.
     */
    private fun getScreenPosition(target: View): Point {
        val pos = IntArray(2)
        target.getLocationOnScreen(pos)
        return Point(pos[0], pos[1])
    }
    /**
     * Used only in buffering logs; NONE maps to an empty string.
     */
    private fun playStateToString(state: VideoPlayState): String {
        return when (state) {
            VideoPlayState.STARTED -> "Started"
            VideoPlayState.PAUSE -> "Pause"
            VideoPlayState.RESUME -> "Resume"
            VideoPlayState.ENDED -> "Ended"
            VideoPlayState.ERROR -> "Error"
            else -> ""
        }
    }
    private fun playbackStateToString(state: Int): String {
        return when (state) {
            Player.STATE_IDLE -> "State_Idle"
            Player.STATE_BUFFERING -> "State_Buffering"
            Player.STATE_READY -> "State_Ready"
            Player.STATE_ENDED -> "State_Ended"
            else -> ""
        }
    }
    /**
     * Reverses showEndScreen for replays: hides the end screen and brings back the time badge and
     * volume button.
     */
    private fun showVideoControls() {
        endScreenView.visibility = GONE
        videoDurationView.visibility = VISIBLE
        volumeOnOffButton.visibility = VISIBLE
    }

    /**
     * 초기화
     */
    private fun initialize(context: Context) {
        // Runs from every constructor, before attach and before vastAd is known, so it only
        // records the screen size, default layout params and the two listener objects;
        // addPlayerListeners attaches them to the player later.
        if (logInit) {
            Log.d("CoviAdPlayerView", "init() called with: context = [$context]")
        }
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        screenSize.x = displayMetrics.widthPixels
        screenSize.y = displayMetrics.heightPixels
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        playCount = 0
        videoEnded = false
        impressionSent = false

        // Player callbacks arrive on the player's application thread, which is the main looper
        // here, so they may touch views directly.
        videoPlayerListener = object : Player.EventListener {

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                playing = isPlaying
                if (logPlayback) {
                    Log.d("CoviAdPlayerView", "onIsPlayingChanged() called with: isPlaying = [$isPlaying]")
                }

                //Buffering logic start
                if (!isPlaying && bufferingState == 1) {
                    if (logBuffering) {
                        Log.d("CoviAdPlayerView", "buffering 시작")
                    }
                    adListener?.onBufferingStart()

                    if (omsdkActive) {
                        mediaEvents?.bufferStart() //버퍼링이 시작되면 한번만 체크
                    }
                    // Clearing playWhenReady keeps the player from resuming on its own; restarting
                    // goes through notifyBufferingEnd, which checks visibility and play type
                    // first.
                    pausePlayback()
                    bufferingState = 2
                }
            }

            // ERROR lets the next startVideo count as a resume, and resetting readyCount lets
            // onReadyToPlay fire again once the player becomes ready.
            override fun onPlayerError(error: ExoPlaybackException) {
                super.onPlayerError(error)
                playState = VideoPlayState.ERROR
                adListener?.onError()
                readyCount = 0
                if (logPlayback) {
                    Log.d("CoviAdPlayerView", "onPlayerError() called with: error = [$error]")
                }
            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {
                super.onPlayerStateChanged(playWhenReady, state)
                if (logPlayback) {
                    Log.d("CoviAdPlayerView", "onPlaybackStateChanged() called with: playbackState = [$state]")
                }
                // Runs before the state is stored so the badge updates on every transition and the
                // 200 ms refresh loop restarts whenever the player leaves idle or ended.
                updateTimeText()
                playbackState = state
                // STATE_IDLE has no branch; only the stored playbackState changes.
                when (state) {
                    Player.STATE_BUFFERING -> markBuffering()
                    Player.STATE_READY -> handleReadyToPlay()
                    Player.STATE_ENDED -> handleVideoEnded()
                }

            }
        }
        // The first rendered frame is one of two places that send the impression; it counts only
        // while the view is deemed playable and no impression has gone out yet.
        videoEventListener = object : VideoListener {
            override fun onRenderedFirstFrame() {
                super.onRenderedFirstFrame()
                if (logPlayback) {
                    Log.d("CoviAdPlayerView", "onRenderedFirstFrame() called")
                }
                if (enablePlay && !impressionSent){
                    sendImpressionEvent()
                }
            }
        }
    }

    /**
     * 트래킹 이벤트 맵 초기화
     */
    private fun resetTrackEvents() {
        // The first loop adds every event name the creative defines, except the impression key,
        // which sendImpressionEvent handles; the second clears all values. Pending messages are
        // cancelled separately by cancelTrackingEvents.
        for (offsetEvent in vastAd.creative.trackEvents) {
            val event = offsetEvent.key
            if (!trackEventMap.containsKey(event) && event != Event_Impressin) {
                trackEventMap[event] = null
            }
        }
        // Only existing keys are rewritten, which is not a structural change to the LinkedHashMap
        // from mutableMapOf, so writing while iterating is allowed.
        for (eventMapEntry in trackEventMap) {
            val event = eventMapEntry.key
            trackEventMap[event] = null
        }
    }

    /**
     * 광고 세션 생성 및 설정
     */
    private fun setupAdSession() {
        // The session is built from the ad's verification data and then bound to the view stored
        // by createStyledPlayerView; a session that cannot be created leaves adSession, adEvents
        // and mediaEvents null.
        adSession = try {
            AdSessionManager.getNativeAdSession(
                context,
                "",
                CreativeType.VIDEO,
                vastAd.verification
            )
        } catch (e: MalformedURLException) {
            if (logOmsdk) {
                Log.d("CoviAdPlayerView", "setupAdSession failed", e)
            }
            // A malformed verification URL turns measurement off; the ad plays without it.
            omsdkActive = false
            return
        }
        // Media and ad event handles are created before start so the later loaded, start, quartile
        // and complete calls reach this session.
        mediaEvents = MediaEvents.createMediaEvents(adSession)
        adEvents = AdEvents.createAdEvents(adSession)
        adSession?.registerAdView(playerViewContainer)
        adSession?.start()
    }

    /**
     * ExoPlayer 준비 상태
     */
    private fun prepareExoPlayer() {
        // playerPrepared is cleared on detach, so every attach after a detach builds and prepares
        // a fresh player, while a second call within one attach does nothing.
        if (playerPrepared) return
        exoPlayer = SimpleExoPlayer.Builder(context).build()
        val videoUri = vastAd.creative.mediaFile.url
        videoDurationSec = vastAd.creative.duration
        val uri = Uri.parse(videoUri)
        val contentMediaSource = createProgressiveMediaSource(uri)
        exoPlayer.prepare(contentMediaSource)
        // The default volume is saved before the player is silenced, so playback starts muted
        // whatever muteVolume does later.
        savedVolume = exoPlayer.volume
        exoPlayer.volume = 0f
        playerPrepared = true
    }
    /**
     * Converts density-independent pixels with the device density and truncates: at density 2.75,
     * dpToPx(30) gives 82.5, stored as 82.
     */
    private fun dpToPx(dp: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        context.resources.displayMetrics
    ).toInt()
    /**
     * Both conditions must hold; image loads are skipped for an activity that is finishing or
     * already destroyed.
     */
    private fun isActivityAlive(activity: Activity): Boolean {
        return !activity.isFinishing && !activity.isDestroyed
    }

    /**
     * 개인정보 처리방침 페이지 열기
     */
    private fun openPrivacyPolicy() {
        // Opened with ACTION_VIEW from the logo button, which exists only when the ad's coviLog
        // flag is "Y".
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://files.example/info/privacy.html"))
        ContextCompat.startActivity(context, intent, null)
    }
    /**
     * CTA 버튼 클릭 이벤트 실행
     */
    private fun openClickThrough() {
        // hasCta is true only when a click-through URL exists. Order: notify the listener, fire
        // each non-blank click-tracking ping without waiting, record the OMSDK click, then open
        // the landing page.
        if (!hasCta) return
        adListener?.onLanding()
        val clickTrackingList = vastAd.creative.videoClicks.clickTracking
        for (item in clickTrackingList) {
            if (item.isNotBlank()) {
                val requestBuilder = Request.Builder()
                    .url(item)
                // TrackingCallback ignores both success and failure, so a click ping that fails is
                // neither retried nor reported.
                httpClient.newCall(requestBuilder.build()).enqueue(TrackingCallback())
            }
        }

        if (omsdkActive) {
            mediaEvents?.adUserInteraction(InteractionType.CLICK) //OMSDK 클릭 처리
        }
        val clickThroughUrl = vastAd.creative.videoClicks.clickThrough //랜딩페이지 오픈
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(clickThroughUrl))
        ContextCompat.startActivity(context, intent, null)
    }

    /**
     * 일시 정지 버튼 클릭 시 재생 재개
     */
    private fun resumePlayback() {
        // Resumes only when playing is allowed. It does not go through startVideo, so playState,
        // onResume and OMSDK resume are left as they were.
        if (enablePlay) {
            exoPlayer.playWhenReady = true
            pauseButton.visibility = GONE
        }
    }

    /**
     *재생 시작
     */
    private fun startPlayback() {
        // Used by the play button and play(); it hides both overlays because playback is now
        // starting.
        if (enablePlay) {
            startVideo()
            playButton.visibility = GONE
            pauseButton.visibility = GONE
        }
    }

    /**
     * 광고 재실행
     */
    private fun replayVideo() {
        // The 3-second window means a second tap, or a play() call on a finished ad, is dropped if
        // it comes too soon after the last replay.
        if (replayGuard) {
            return  //3초 후 가능
        } else {
            replayGuard = true
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    replayGuard = false
                }
            }, 3000) //3초 타이머
        }
        // The session already sent complete for the first run, so the replay sends no OMSDK
        // events.
        omsdkActive = false
        adListener?.onReplay()
        // With playStarted cleared, startVideo takes the first-start branch, but playCount is
        // already 1, so onVideoStarted does not fire again.
        playStarted = false

        impressionSent = false
        vastAd.initTrackingEventsSendCount() //트래킹 이벤트 카운트 초기화
        // The earlier messages were deleted after delivery or cancelled, so tracking is reset and
        // scheduled again for the new run before seeking back to 0.
        resetTrackEvents()
        scheduleTrackingEvents()
        exoPlayer.seekTo(0)
        startVideo()
        videoEnded = false
        // handleVideoEnded cancelled the timer, so the new one restarts the viewability and
        // buffering checks for the replay.
        startViewabilityTimer()
        if (hasCta) {
            ctaButton.visibility = GONE
        }
        showVideoControls()
    }

    /**
     * muteVolume and unmuteVolume set muted again themselves, so the flip here only picks the
     * branch.
     */
    private fun onMuteToggle() {
        muted = !muted
        if (muted) {
            muteVolume()
        } else {
            unmuteVolume()
        }
    }
    /**
     * 안드로이드 lifecycle 페이지 outbound 에 따른 재생 및 버퍼링 정지 (ctp/atp)
     */
    private fun pauseForLifecycle() {
        // Muting happens even after the video has ended; pausing is skipped then because nothing
        // is playing.
        if (!attached) return  // 아직 attach 안 된 상태면 무시
        changeVolumeOff()
        if (videoEnded) return  // 재생 끝났으면 무시
        pausePlayback()
    }
    /**
     * Only starts a cycle from 0, so repeated STATE_BUFFERING reports during one stall, or before
     * the last cycle finished, do not restart it.
     */
    private fun markBuffering() {
        if (bufferingState != 0) return
        if (logBuffering) {
            Log.d("CoviAdPlayerView", "버퍼링 시작, enablePlay = $enablePlay")
        }
        bufferingState = 1
    }
    /**
     * Runs on STATE_ENDED. The viewability timer is cancelled so nothing restarts playback behind
     * the end screen, and OMSDK complete is sent only while measurement is on.
     */
    private fun handleVideoEnded() {
        videoEnded = true
        adCompleted = true
        showEndScreen()
        cancelViewabilityTimer()
        adListener?.onVideoEnded()
        if (omsdkActive) {
            completeMediaEvents()
        }
    }
    /**
     * Runs on every STATE_READY, including after seeks and buffering; the first-time block sends
     * onReadyToPlay and, with OMSDK on, the loaded event.
     */
    private fun handleReadyToPlay() {
        if (readyCount == 0) { //최초 한번만 리턴(내부값 트래킹)
            adListener?.onReadyToPlay()
            readyCount++
            if (omsdkActive) {
                notifyAdLoaded()
            }
        }
        // In autoplay mode with viewability checks on, playback starts without a tap, so the play
        // button is hidden.
        if (playType == "atp"&&checkViewability) playButton.visibility = GONE
        //Buffering logic end (video only)
        if (bufferingState == 2) { //버퍼링 중
            if (logBuffering) {
                Log.d("CoviAdPlayerView", "Buffering has ended. enablePlay = $enablePlay")
            }
            if (omsdkActive) {
                mediaEvents?.bufferFinish() // OMSDK 버퍼링 완료 전달
            }
            bufferingState = 3
            // Visibility is checked at once instead of waiting for the next tick, which may post
            // updateViewabilityState; the state stays 3 until checkBufferingEnd restarts playback.
            checkViewability() //버퍼링 종료 후 재생 및 뷰어빌러티 체크
        }
    }
    /**
     * 안드로이드 lifecycle 페이지 inbound 에 따른 재생 및 버퍼링 시작 (ctp/atp)
     */
    private fun resumeForLifecycle() {
        // Sets enablePlay without measuring; when viewability checks are on, the next timer tick
        // corrects it if the view is not actually visible.
        if (!attached) return  // 아직 attach 안 된 상태면 무시
        if (videoEnded) return  // 재생 끝났으면 무시
        enablePlay = true
        updatePlayButtons()
    }

    /**
     * OMSDK complete 이벤트
     */
    private fun completeMediaEvents() {
        if (logOmsdk) {
            Log.d("CoviAdPlayerView", "mediaEvents?.complete() called")
        }
        mediaEvents?.complete()
    }
    /**
     * Marks the ad as non-skippable, autoplay and standalone. eventsLoaded is never reset, so
     * loaded goes out at most once per view instance, even across re-attaches.
     */
    private fun notifyAdLoaded() {
        if (!eventsLoaded) {
            val vastProperties = VastProperties.createVastPropertiesForNonSkippableMedia(
                true,
                Position.STANDALONE
            )
            if (logOmsdk) {
                Log.d("CoviAdPlayerView", "adEvents.loaded() VastProperties = [$vastProperties]")
            }
            adEvents?.loaded(vastProperties)
            eventsLoaded = true
        }
    }
    /**
     * No-op before the first start. The player is paused and the pause overlay shown only while it
     * is buffering or ready; in idle or ended states the overlay is just hidden.
     */
    private fun pausePlayback() {
        if (playCount == 0) return
        playState = VideoPlayState.PAUSE
        pauseButton.visibility = GONE
        val state = exoPlayer.playbackState
        if (state == Player.STATE_BUFFERING || state == Player.STATE_READY) {
            pauseVideo()
            pauseButton.visibility = VISIBLE
            playButton.visibility = GONE
        }
    }

    /**
     * 재생 일시 정지
     */
    private fun pauseVideo() {
        // Always notifies the listener and stops the player; OMSDK pause is skipped during a
        // buffering cycle because that pause is reported as bufferStart instead.
        adListener?.onPause()
        exoPlayer.playWhenReady = false
        if (omsdkActive) {
            if (logOmsdk) {
                Log.d("CoviAdPlayerView", "mediaEvents?.pause() called")
            }
            if (bufferingState == 0) mediaEvents?.pause()
        }
    }
    /**
     * Unwraps one ContextWrapper layer; if neither the base context nor the wrapper is an
     * AppCompatActivity, the cast throws ClassCastException.
     */
    private fun getAppCompatActivity(): AppCompatActivity {
        val context = playerView.context as ContextWrapper
        return if (context.baseContext is AppCompatActivity) {
            context.baseContext as AppCompatActivity
        } else {
            context as AppCompatActivity
        }
    }


    /**
     * Called on lifecycle resume: in autoplay mode playback restarts at once, otherwise the play
     * button waits for a tap.
     */
    private fun updatePlayButtons() {
        pauseButton.visibility = GONE
        if (enablePlay) {
            if (playType == "atp") {
                startVideo()
            } else {
                playButton.visibility = VISIBLE
            }
        }
    }


    /**
     * 동영상 재생, 버퍼링 시작
     */
    private fun startVideo() {
        // First call: playStarted becomes true, playCount goes 0 to 1, onVideoStarted fires and
        // the state is STARTED. Later calls with state PAUSE or ERROR become RESUME and fire
        // onResume (plus OMSDK resume outside buffering); with STARTED or RESUME, only
        // playWhenReady changes.
        exoPlayer.playWhenReady = true
        if (!playStarted) {
            playStarted = true
            if (playCount==0){
                playCount++
                adListener?.onVideoStarted()
            }
            playState = VideoPlayState.STARTED
        } else {
            if (logBuffering) {
                Log.d("CoviAdPlayerView", "prevVideoPlayState = " + playStateToString(playState))
                Log.d("CoviAdPlayerView", "playbackState = " + playbackStateToString(exoPlayer.playbackState))
            }
            if (playState == VideoPlayState.PAUSE || playState == VideoPlayState.ERROR) {
                playState = VideoPlayState.RESUME
                adListener?.onResume()
                if (bufferingState == 0) { //버퍼링 시 호출 방지
                    if (omsdkActive) {
                        resumeOmsdk() //OMSDK resume 이벤트
                    }
                }
            }
        }
    }

    /**
     * OffsetEvent 를 각 시간 위치별로 등록해놓고 시간에 도달하면 tracking.sendCount = 1 해줘서 한번만 전송하는 방식
     */
    private fun scheduleTrackingEvent(event: String): PlayerMessage? {
        // Each entry's offset is in seconds and the last entry's position wins, for example an
        // offset of 15 gives 15000 ms; start is fixed at 10 ms. Any entry with an empty URL means
        // no message, and the key must exist in trackEvents or !! throws.
        var url = ""
        val positionMS = Ref.LongRef()
        for (tracking in vastAd.creative.trackEvents[event]!!) {
            url = tracking.url
            val offset = tracking.offset
            if (url == "") return null
            if (event == "start") {
                positionMS.element = 10 // start 이벤트는 10ms 지점에 등록
            } else {
                positionMS.element = (offset * 1000).toLong()
            }
        }
        // The message is delivered on the main looper when playback reaches the position and
        // deleted afterwards, so each scheduled message fires at most once; the LongRef lets the
        // callback log the same position.
        return exoPlayer.createMessage { type: Int, payload: Any? -> this.onTrackingMessage(event, positionMS, type, payload) }
            .setHandler(Handler(Looper.getMainLooper()))
            .setPosition(positionMS.element)
            .setDeleteAfterDelivery(true) //한번만 전송하고 message 삭제
            .send()
    }
    /**
     * Sends every entry still at sendCount 0 and marks it first, so a second delivery sends
     * nothing. A start message also sends the impression if the first frame did not.
     */
    private fun onTrackingMessage(event: String, positionMS: Ref.LongRef, type: Int, payload: Any?) {
        for ((index, tracking) in vastAd.creative.trackEvents[event]!!.withIndex()) {
            val url = tracking.url
            if (tracking.sendCount == 0) {
                tracking.sendCount += 1
                if (event == "start" && !impressionSent) {
                    sendImpressionEvent()
                }
                // Player duration in milliseconds, read as the message arrives and passed on to
                // the OMSDK start event.
                val duration = exoPlayer.duration

                val requestBuilder = Request.Builder().url(url)
                httpClient.newCall(requestBuilder.build()).enqueue(object : Callback {
                    override fun onResponse(call: Call, response: Response) {
                        // The message was deleted after delivery, so the map entry is cleared
                        // whether or not the ping succeeded.
                        trackEventMap.set(event, null)
                        if (logTracking) {
                            Log.d("CoviAdPlayerView", "로그 전송 event = $event, positionMS = ${positionMS.element}, url = $url")
                        }
                    }
                    override fun onFailure(call: Call, e: IOException) {
                        trackEventMap.set(event, null)
                    }
                })

                // An event may list several URLs, but OMSDK receives only one quartile per event.
                if (omsdkActive && index == 0) { //첫번째 인덱스만 OMSDK 처리
                    sendQuartileEvent(event, duration) //OffsetEvent 시간 트래킹 OMSDK 전송
                }
            }
        }
    }

    /**
     * 이벤트 리스너 추가
     */
    private fun addPlayerListeners() {
        // The flag keeps listeners from being registered twice within one attach;
        // removePlayerListeners clears it on detach.
        if (!listenersAdded) {
            exoPlayer.addListener(videoPlayerListener)
            exoPlayer.addVideoListener(videoEventListener)
            listenersAdded = true
        }
    }

    /**
     * OffsetEvent 전송 등록
     */
    private fun scheduleTrackingEvents() {
        // Replaces each value with the new message handle or null; like resetTrackEvents it only
        // rewrites existing keys, so the iteration stays valid.
        for (item in trackEventMap) {
            val event = item.key
            val message: PlayerMessage? = scheduleTrackingEvent(event)
            trackEventMap[event] = message
        }
    }

    /**
     * 표준 MediaSource
     */
    private fun createProgressiveMediaSource(videoUri: Uri): MediaSource {
        // Streams the media file over HTTP progressively, with the app package name as the user
        // agent.
        val defaultDataSourceFactory = DefaultHttpDataSourceFactory(context.packageName)

        return ProgressiveMediaSource.Factory(defaultDataSourceFactory).createMediaSource(videoUri)
    }

    /**
     * OMSDK adSession finish
     */
    private fun releaseAdSession() {
        // Event handles are dropped before finish so nothing is sent to the ended session;
        // setupAdSession makes a new one on the next attach.
        adEvents = null
        mediaEvents = null
        adSession?.finish()
        adSession = null
    }
    /**
     * Cancels messages still pending, for example quartiles not yet reached, so they cannot reach
     * a player that is about to be released.
     */
    private fun cancelTrackingEvents() {
        for (item in trackEventMap) {
            val event = item.key
            if (trackEventMap[event] != null) {
                trackEventMap[event]!!.cancel()
                trackEventMap[event] = null
            }
        }
    }
    private fun removePlayerListeners() {
        exoPlayer.removeListener(videoPlayerListener)
        exoPlayer.removeVideoListener(videoEventListener)
        listenersAdded = false
    }
    /**
     * The icon shown while muted is the unmute drawable, marking what a tap will do; OMSDK is told
     * the volume is 0.
     */
    private fun muteVolume() {
        muted = true
        exoPlayer.volume = 0F
        volumeOnOffButton.setImageResource(R.drawable.unmute_96x96)
        if (logInit) {
            Log.d("CoviAdPlayerView", "changeMute() called")
        }
        if (omsdkActive) {
            mediaEvents?.volumeChange(0F) //OMSDK muted.
        }
    }
    private fun resumeOmsdk() {
        if (logOmsdk) {
            Log.d("CoviAdPlayerView", "resumeOmsdk() called")
        }
        mediaEvents?.resume()
    }
    /**
     * Always sets full volume 1, not the volume saved in prepareExoPlayer.
     */
    private fun unmuteVolume() {
        muted = false
        exoPlayer.volume = 1F
        volumeOnOffButton.setImageResource(R.drawable.mute_96x96)
        if (logInit) {
            Log.d("CoviAdPlayerView", "changeUnmute() called")
        }
        if (omsdkActive) {
            mediaEvents?.volumeChange(1F) //OMSDK 볼륨 변경
        }
    }
    /**
     * The impression key must exist in trackEvents or !! throws. Each entry still unsent is marked
     * and pinged; impressionSent turns true only when at least one entry was unsent.
     */
    private fun sendImpressionEvent() {
        for (tracking in vastAd.creative.trackEvents[Event_Impressin]!!) {
            val url = tracking.url
            val offset = tracking.offset
            val sendCount = tracking.sendCount
            // Position is worked out only for the log line; impression pings do not wait for their
            // offset.
            val positionMS = (offset * 1000).toLong()
            if (sendCount == 0) {
                tracking.sendCount += 1
                impressionSent = true
                //사용자 눈에 띄이는 표출 회수

                val requestBuilder = Request.Builder()
                    .url(url)
                httpClient.newCall(requestBuilder.build()).enqueue(object : Callback {
                    override fun onResponse(call: Call, response: Response) {
                        if (logTracking) {
                            Log.d("CoviAdPlayerView", "로그 전송 event = $Event_Impressin, positionMS = $positionMS")
                        }
                    }

                    override fun onFailure(call: Call, e: IOException) {}
                })
            }
        }
    }
    /**
     * Runs on the timer's background thread, so the restart is posted to the main looper, where
     * views and player may be touched. While enablePlay is false the state stays 3 and the cycle
     * ends on the first tick after the view becomes playable.
     */
    private fun checkBufferingEnd() {
        if (!enablePlay) return  //뷰어빌러티 종료상태에서는 버퍼링 체크 안함
        if (bufferingState == 3) { //버퍼링 종료 준비 완료
            Handler(Looper.getMainLooper()).post { notifyBufferingEnd() }
            if (logBuffering) {
                Log.d("CoviAdPlayerView", "buffering 종료")
            }
            // Back at 0, so the next stall can start a new cycle and OMSDK pause and resume are
            // sent again.
            bufferingState = 0
        }
    }

    /**
     * Maps tracking keys to OMSDK calls; start also records the impression with volume 0. qtr4 and
     * any other key map to nothing, and completion is sent from handleVideoEnded.
     */
    private fun sendQuartileEvent(event: String, speedDuration: Long) {
        if (logOmsdk) {
            Log.d("CoviAdPlayerView", "sendQuartileOmsdk() called with: event = [$event]")
            when (event) {
                Event_Start -> {
                    Log.d("CoviAdPlayerView", "mediaEvents?.start() called with: duration = [${speedDuration.toFloat()}], volume = [0.0f]")
                }
                Event_FirstQuartile -> {
                    Log.d("CoviAdPlayerView", "mediaEvents?.firstQuartile() called")
                }
                Event_Midpoint -> {
                    Log.d("CoviAdPlayerView", "mediaEvents?.midpoint() called")
                }
                Event_ThirdQuartile -> {
                    Log.d("CoviAdPlayerView", "mediaEvents?.thirdQuartile() called")
                }
            }
        }
        when (event) {
            Event_Start -> {
                mediaEvents?.start(
                    speedDuration.toFloat(),
                    0f
                )    //OMSDK 시작.
                adEvents?.impressionOccurred()
            }
            Event_FirstQuartile -> {
                mediaEvents?.firstQuartile()    //OMSDK 25% quartile.
            }
            Event_Midpoint -> {
                mediaEvents?.midpoint()    //OMSDK 50% quartile.
            }
            Event_ThirdQuartile -> {
                mediaEvents?.thirdQuartile()    //OMSDK 75% quartile.
            }
        }
    }
    /**
     * Playback restarts only if the player is ready; otherwise just onBufferingEnd fires and the
     * play and pause overlays are left as they are.
     */
    private fun notifyBufferingEnd() {
        if (exoPlayer.playbackState == Player.STATE_READY) {
            pauseButton.visibility = GONE
            if (checkViewability) {
                if (playType == "atp") {
                    startVideo()
                } else {
                    playButton.visibility = VISIBLE
                }
            } else {
                playButton.visibility = VISIBLE
            }
        }
        adListener?.onBufferingEnd()
    }
    /**
     * The end screen covers the video, and the time badge and volume button are hidden because
     * nothing is playing.
     */
    private fun showEndScreen() { //종료 화면
        endScreenView.visibility = VISIBLE
        videoDurationView.visibility = GONE
        volumeOnOffButton.visibility = GONE
    }


    /** 뷰어빌러티 체크 */
    private fun checkViewability() {
        if (!checkViewability) {
            enablePlay = true
            return
        }
        val screenPos = this.getScreenPosition(this@CoviAdPlayerView)
        val visibleRect = Rect()
        this@CoviAdPlayerView.getGlobalVisibleRect(visibleRect)
        visibleRect.top = screenPos.y
        val adTopY = visibleRect.top
        visibleRect.left = screenPos.x
        val adBottomY = adTopY + this@CoviAdPlayerView.height
        val isVerticalVisible = (adBottomY >= 0 && adTopY <= screenSize.y)
        // A view of zero size uses 1 as the divisor to avoid dividing by zero; its visible area is
        // then 0 as well, so it counts as not visible.
        val viewHeight = if (this@CoviAdPlayerView.width * this@CoviAdPlayerView.height != 0) (this@CoviAdPlayerView.width * this@CoviAdPlayerView.height) else 1
        val localVisibleRect = Rect()
        this@CoviAdPlayerView.getLocalVisibleRect(localVisibleRect)
        val visibleViewArea: Int = localVisibleRect.width() * localVisibleRect.height()
        // Integer division yields 1 only when the whole area is visible: for a 1080×600 view,
        // 648000 / 648000 × 100 = 100, while 90% visible gives 583200 / 648000 = 0, so the result
        // is 0.
        val visibleViewPercentage = (visibleViewArea / viewHeight) * 100
        val visibleAreaPercentage = (visibleRect.width() * visibleRect.height()) / viewHeight
        val displayRect = Rect()
        this@CoviAdPlayerView.getDrawingRect(displayRect)
        var isViewVisible = isVerticalVisible && visibleViewPercentage >= 100
        if (isViewVisible != this@CoviAdPlayerView.enablePlay) {
            this@CoviAdPlayerView.enablePlay = isViewVisible
            Handler(Looper.getMainLooper()).post { this@CoviAdPlayerView.updateViewabilityState() }
        }
    }

    /**
     * Runs every 200 ms on the Timer's own thread, with the first tick after 200 ms; each tick
     * checks viewability, then the end of a buffering cycle.
     */
    private fun startViewabilityTimer() {
        viewabilityTimer = null
        viewabilityTimer = Timer()
        viewabilityTimer!!.schedule(
            object : TimerTask() {
                override fun run() {
                    checkViewability()
                    checkBufferingEnd() //버퍼링 종료시점 체크
                }
            },
            VIEWABILITY_TIMER_INTERVAL, VIEWABILITY_TIMER_INTERVAL
        )
    }
    /**
     * Viewability check 이후 UI 이벤트(동영상 재생) 처리
     * 1. setUseController(false) 로 설정했기 때문에 안드로이드 자체 동영상 재생관련 UI 이벤트를 사용할 수 없으므로 강제로 play/pause 와 같은 이벤트를 발생시킨다.
     * 2. 뷰어블 상태가 변경된 후 동영상 재생을 시작하거나 일시정지 하는 기능
     */
    private fun updateViewabilityState() {
        val state = exoPlayer.playbackState
        if (enablePlay) { //광고 화면 스크롤(위치)에 따른 재생 or 버퍼링
            when (state) {
                Player.STATE_IDLE -> enablePlay = false
                Player.STATE_BUFFERING -> enablePlay = false
                Player.STATE_READY -> {
                    pauseButton.visibility = GONE
                    if (playType == "atp") {
                        startVideo()
                    } else {
                        playButton.visibility = VISIBLE
                    }
                }
                Player.STATE_ENDED -> {
                    playButton.visibility = GONE
                    pauseButton.visibility = GONE
                    enablePlay = false
                }
            }
        } else {
            if (playing) {
                playState = VideoPlayState.PAUSE
                pauseVideo()
                playButton.visibility = GONE
                pauseButton.visibility = VISIBLE
            }
        }
    }
    /**
     * Stopping the timer ends both the visibility polling and the buffering-end checks.
     */
    private fun cancelViewabilityTimer() {
        if (viewabilityTimer != null) {
            viewabilityTimer!!.cancel()
            viewabilityTimer = null
        }
    }
    /**
     * Small square pinned top-right; tapping it opens the privacy page.
     */
    private fun createCoviLogoButton(playerSize: String): ImageButton {
        val coviLogoButton = ImageButton(context)
        coviLogoButton.setImageResource(R.drawable.ic_covi_logo_black)
        coviLogoButton.scaleType = ImageView.ScaleType.CENTER_INSIDE
        coviLogoButton.setBackgroundColor(Color.TRANSPARENT)
        coviLogoButton.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
        val coviPlayerCoviLogoButtonParams = FrameLayout.LayoutParams(smallButtonSize, smallButtonSize)
        coviPlayerCoviLogoButtonParams.leftMargin = margin
        coviPlayerCoviLogoButtonParams.bottomMargin = margin
        coviPlayerCoviLogoButtonParams.topMargin = coviLogoMargin
        coviPlayerCoviLogoButtonParams.rightMargin = coviLogoMargin
        coviPlayerCoviLogoButtonParams.gravity = Gravity.TOP or Gravity.RIGHT
        coviLogoButton.layoutParams = coviPlayerCoviLogoButtonParams
        coviLogoButton.setOnClickListener { onCoviLogoClick(it) }
        return coviLogoButton
    }
    /**
     * Remaining seconds round up: a 15 s ad gives 15999 ms, so at position 4200 the badge shows
     * 11799 / 1000 = 11, and at 15000 it shows 0 and the badge hides. The CTA appears once
     * playback passes 3000 ms.
     */
    private fun updateTimeText() {
        val rVideoDurationMS = videoDurationSec * 1000 + 999
        val currentPositionMS = exoPlayer.currentPosition
        val displayTimeSec = (rVideoDurationMS - currentPositionMS) / 1000
        videoTimeTextView.text = displayTimeSec.toString()

        if (hasCta) {
            if (currentPositionMS >= 3000) {
                if (ctaButton.visibility == GONE) {
                    ctaButton.visibility = VISIBLE
                }
            }
        }
        if (displayTimeSec < 1) { //0초가 되면 남은 시간 표시 숨김
            videoDurationView.visibility = GONE
        }
        // Called from both the state listener and its own loop, so the old post is removed first;
        // the loop stops in idle and ended states.
        playerView.removeCallbacks(updateTimeRunnable)
        val state = exoPlayer.playbackState
        if (state != Player.STATE_IDLE && state != Player.STATE_ENDED) {
            playerView.postDelayed(updateTimeRunnable, 200)
        }

    }
    private fun onCoviLogoClick(view: View) {
        openPrivacyPolicy()
    }
    private fun onCtaClick(view: View) {
        openClickThrough()
    }
    /**
     * Loads the end-card image into the given view, but only while the host activity is neither
     * finishing nor destroyed.
     */
    private fun loadEndCardImage(backgroundImageView: ImageView) {
        val activity = getAppCompatActivity()
        val filePath = vastAd.nativeItem.endCard
        if (isActivityAlive(activity)) {
             Glide.with(context).load(filePath).into(backgroundImageView)
        }
    }
    /**
     * Same as loadEndCardImage, but with the thumbnail URL, for the end screen that has a replay
     * button.
     */
    private fun loadThumbnailImage(backgroundImageView: ImageView) {
        val activity = getAppCompatActivity()
        val filePath = vastAd.nativeItem.thumbnail
        if (isActivityAlive(activity)) {
             Glide.with(context).load(filePath).into(backgroundImageView)
        }
    }
    /**
     * Same shape as the play and replay buttons but with the pause icon; tapping it resumes
     * playback.
     */
    private fun createPauseView(playerSize: String): ViewGroup {
        val view = RelativeLayout(this.context)
        val params = FrameLayout.LayoutParams(playButtonSize, playButtonSize)
        params.gravity = Gravity.CENTER
        view.layoutParams = params
        val backgroundIcon = ImageView(context)
        backgroundIcon.setImageResource(ad.vast.R.drawable.ic_circle)
        backgroundIcon.setColorFilter(Color.parseColor("#ff000000"))
        backgroundIcon.alpha = 0.5f
        view.addView(backgroundIcon)
        val imageButton = ImageButton(this.context)
        imageButton.setImageResource(ad.vast.R.drawable.ic_pause)
        imageButton.scaleType = ImageView.ScaleType.CENTER_INSIDE
        imageButton.setBackgroundColor(Color.TRANSPARENT)
        val buttonParams = FrameLayout.LayoutParams(playButtonSize, playButtonSize)
        buttonParams.gravity = Gravity.CENTER
        imageButton.layoutParams = buttonParams
        imageButton.setOnClickListener { this.onPauseButtonClick(it) }
        view.addView(imageButton)
        return view
    }

    /**
     * Public mute used by the host and by pauseForLifecycle; it also updates the icon and OMSDK
     * volume.
     */
    fun changeVolumeOff() {
        muteVolume()
    }
    /**
     * Gives the host the same path as a CTA tap, including the hasCta guard and click tracking.
     */
    fun clickCtaButton() {
        openClickThrough()
    }
    /**
     * A fixed-text label is used when landingTitle is blank; the button is ctaWidth by ctaHeight,
     * bottom-right. It is built twice, once for the overlay (stored in ctaButton) and once for the
     * end screen, and the background colour is replaced by the rounded drawable set next.
     */
    internal fun createCtaButton(playerSize: String = "common"): Button {
        val viewClickButton = Button(context)
        val content = vastAd.nativeItem.landingTitle
        viewClickButton.text = if (content.isBlank()) "더 알아보기" else content
        viewClickButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        viewClickButton.setTextColor(Color.WHITE)
        viewClickButton.setBackgroundColor(Color.BLACK)
        viewClickButton.background = ContextCompat.getDrawable(viewClickButton.context, R.drawable.radius)
        viewClickButton.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
        val params = FrameLayout.LayoutParams(ctaWidth, ctaHeight)
        params.bottomMargin = margin
        params.leftMargin = margin
        params.rightMargin = margin
        params.topMargin = margin
        params.gravity = Gravity.RIGHT or Gravity.BOTTOM
        viewClickButton.layoutParams = params
        viewClickButton.setOnClickListener { onCtaClick(it) }
        return viewClickButton
    }
    /**
     * End screen when an end-card URL exists: a full-size image and, if there is a click-through,
     * a CTA, with no replay button. The image load is posted so it runs after the current
     * main-thread work.
     */
    internal fun createEndCardScreenView(playerSize: String = "common"): ViewGroup {
        val view = FrameLayout(context)
        view.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val backgroundImageView = ImageView(context)
        backgroundImageView.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        backgroundImageView.scaleType = ImageView.ScaleType.FIT_XY

        try {
            Handler(Looper.getMainLooper()).post { this.loadEndCardImage(backgroundImageView) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        view.addView(backgroundImageView)
        if (hasCta) {
            view.addView(createCtaButton()) // Add CTA button if applicable
        }
        return view
    }


    /**
     * Default end screen: the thumbnail stretched to fill, the replay button centred and, if there
     * is a click-through, a CTA.
     */
    internal fun createEndScreenView(playerSize: String = "normal"): ViewGroup {
        val container = FrameLayout(context)
        container.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val backgroundImageView = ImageView(context)
        backgroundImageView.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        backgroundImageView.scaleType = ImageView.ScaleType.FIT_XY

        try {
            Handler(Looper.getMainLooper()).post { this.loadThumbnailImage(backgroundImageView) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        container.addView(backgroundImageView)
        container.addView(createReplayView(playerSize))
        if (hasCta) {
            container.addView(createCtaButton(playerSize))
        }
        return container
    }
    /**
     * Half-transparent black circle behind the play icon; tapping it calls startPlayback, which
     * acts only while playing is allowed.
     */
    internal fun createPlayButton(playerSize: String = "common"): ViewGroup {
        val view = RelativeLayout(this.context)
        val params = FrameLayout.LayoutParams(playButtonSize, playButtonSize)
        params.gravity = Gravity.CENTER
        view.layoutParams = params
        val backgroundIcon = ImageView(context)
        backgroundIcon.setImageResource(ad.vast.R.drawable.ic_circle)
        backgroundIcon.setColorFilter(Color.parseColor("#ff000000"))
        backgroundIcon.alpha = 0.5f
        view.addView(backgroundIcon)
        val imageButton = ImageButton(this.context)
        imageButton.setImageResource(ad.vast.R.drawable.ic_play)
        imageButton.scaleType = ImageView.ScaleType.CENTER_INSIDE
        imageButton.setBackgroundColor(Color.TRANSPARENT)
        val buttonParams = FrameLayout.LayoutParams(playButtonSize, playButtonSize)
        buttonParams.gravity = Gravity.CENTER

        imageButton.layoutParams = buttonParams
        imageButton.setOnClickListener { this.onPlayButtonClick(it) }
        view.addView(imageButton)
        return view
    }
    private fun onPlayButtonClick(view: View) {
        startPlayback()
    }
    /**
     * Only "normal" builds controls, which is what setupPlayerViews passes, so the lateinit
     * buttons are set; any other value returns an empty frame. Views added later draw on top.
     */
    internal fun createPlayerControllerView(playerSize: String = "common"): FrameLayout {
        val view = FrameLayout(context)
        val layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.layoutParams = layoutParams

        if (playerSize == "normal") {
            playButton = createPlayButton("common")
            view.addView(playButton)
            pauseButton = createPauseView("common")
            pauseButton.visibility = GONE
            view.addView(pauseButton)
            volumeOnOffButton = createVolumeOnOffImageButton("common")
            view.addView(volumeOnOffButton)
            videoDurationView = createVideoDurationView("normal")
            view.addView(videoDurationView)
            if (vastAd.nativeItem.coviLog == "Y") {
                coviButton = createCoviLogoButton("common")
                view.addView(coviButton)
            }
            if (hasCta) {
                ctaButton = createCtaButton()
                view.addView(ctaButton)
                ctaButton.visibility = GONE
            }
        }
        return view
    }
    /**
     * Inflates the player layout into the container. Only when OMSDK is on does the inflated root
     * become the view the session registers, so omsdkActive must be decided first. exoPlayer must
     * already exist for "normal".
     */
    internal fun createStyledPlayerView(type: String = "common", container: ViewGroup, context: Context): PlayerView {
        val view: View = inflate(context, R.layout.video_player_view, null)
        val playerView = view.findViewById<View>(R.id.player_view) as PlayerView

        container.addView(view)
        if (omsdkActive) {
            playerViewContainer = view
        }
        // The built-in controller is off, so the overlay from createPlayerControllerView is the
        // only user interface over the video.
        playerView.useController = false
        if (type=="normal") {
            playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
            playerView.setBackgroundColor(Color.BLACK)
            playerView.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            playerView.player = exoPlayer
        }

        return playerView
    }
    /**
     * Rounded badge, top-left for "normal", first showing the full duration; for "normal" its text
     * view becomes the one updateTimeText rewrites.
     */
    internal fun createVideoDurationView(playerSize: String = "common"): RelativeLayout {
        val videoDurationView = RelativeLayout(context)
        val videoDurationViewParams = FrameLayout.LayoutParams(smallButtonSize, smallButtonSize)
        videoDurationViewParams.bottomMargin = margin
        videoDurationViewParams.leftMargin = margin
        videoDurationViewParams.rightMargin = margin
        videoDurationViewParams.topMargin = margin
        if (playerSize == "normal") {
            videoDurationViewParams.gravity = Gravity.TOP or Gravity.LEFT
        }
        videoDurationView.layoutParams = videoDurationViewParams

        val coviPlayerVideoDurationViewImageView = ImageView(videoDurationView.context)
        coviPlayerVideoDurationViewImageView.setImageResource(R.drawable.ic_circle)
        coviPlayerVideoDurationViewImageView.setColorFilter(Color.parseColor("#ff000000"))
        coviPlayerVideoDurationViewImageView.setAlpha(0.5f)
        videoDurationView.addView(coviPlayerVideoDurationViewImageView)

        val coviPlayerVideoDurationViewTextView = TextView(videoDurationView.context)
        val coviPlayerVideoDurationViewTextViewParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        coviPlayerVideoDurationViewTextView.layoutParams = coviPlayerVideoDurationViewTextViewParams
        coviPlayerVideoDurationViewTextView.text = videoDurationSec.toString()
        coviPlayerVideoDurationViewTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        coviPlayerVideoDurationViewTextView.gravity = Gravity.CENTER
        coviPlayerVideoDurationViewTextView.setTextColor(Color.WHITE)
        videoDurationView.addView(coviPlayerVideoDurationViewTextView)
        if (playerSize == "normal") {
            videoTimeTextView = coviPlayerVideoDurationViewTextView //updateTimeText()에서만 변경
        }
        return videoDurationView
    }

    /**
     * The icon reflects the current mute state when built; each tap toggles it through
     * onMuteToggle.
     */
    internal fun createVolumeOnOffImageButton(playerSize: String = "common"): ImageButton {
        val volumeOnOffImageButton = ImageButton(context)
        if (muted) {
            volumeOnOffImageButton.setImageResource(R.drawable.unmute_96x96)
        } else {
            volumeOnOffImageButton.setImageResource(R.drawable.mute_96x96)
        }
        volumeOnOffImageButton.scaleType = ImageView.ScaleType.CENTER_INSIDE
        volumeOnOffImageButton.setBackgroundColor(Color.TRANSPARENT)
        volumeOnOffImageButton.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
        val volumeOnOffImageButtonParams = FrameLayout.LayoutParams(smallButtonSize, smallButtonSize)
        volumeOnOffImageButtonParams.bottomMargin = margin
        volumeOnOffImageButtonParams.leftMargin = margin
        volumeOnOffImageButtonParams.rightMargin = margin
        volumeOnOffImageButtonParams.topMargin = margin
        volumeOnOffImageButtonParams.gravity = Gravity.BOTTOM or Gravity.LEFT
        volumeOnOffImageButton.layoutParams = volumeOnOffImageButtonParams
        volumeOnOffImageButton.setOnClickListener { onVolumeButtonClick(it) }

        return volumeOnOffImageButton
    }
    private fun onVolumeButtonClick(view: View) {
        onMuteToggle()
    }

    /**
     * With false, every viewability check sets enablePlay true, so the ad plays whatever its
     * position on screen.
     */
    fun enableCheckViewability(enable: Boolean) {
        this.checkViewability = enable
    }
    /**
     * Turns on the aspect-ratio height sizing in onMeasure.
     */
    fun enableMeasureViewHeight() {
        measureViewHeight = true
    }
    fun enableFullscreen(enable: Boolean) {
    }

    fun fullscreen() {
    }

    /**
     * Mirrors the player's last isPlaying report and stays false until playback has actually
     * begun.
     */
    fun isPlaying(): Boolean {
        return playing
    }

    /**
     * Reads the stored listener state, so it stays false until the player's first callback after
     * attach.
     */
    fun isReadyToPlay(): Boolean {
        return playbackState == Player.STATE_READY
    }
    fun mute() {
        muteVolume()
    }

    /**
     * Setup order matters: OMSDK activation before building views, pixel sizes before any view,
     * the player before createStyledPlayerView assigns it, and hasCta before the overlay decides
     * whether to add a CTA.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The session is set up only when the ad carries a verification vendor; setupAdSession may
        // still turn measurement off.
        if (vastAd.verification.vendor.isNotEmpty()) {
            omsdkActive = true
        }
        if (logInit) {
            Log.d("CoviAdPlayerView", "onAttachedToWindow() called")
        }
        attached = true
        coviLogoMargin = dpToPx(2)
        space3 = dpToPx(3)
        space4 = dpToPx(4)
        space5 = dpToPx(5)
        paddingPx = dpToPx(6)
        margin = dpToPx(8)
        spacing12 = dpToPx(12)
        size24 = dpToPx(24)
        size25 = dpToPx(25)
        smallButtonSize = dpToPx(30)
        ctaHeight = dpToPx(32)
        size34 = dpToPx(34)
        size38 = dpToPx(38)
        size42 = dpToPx(42)
        size45 = dpToPx(45)
        size72 = dpToPx(72)
        ctaWidth = dpToPx(80)
        playButtonSize = dpToPx(96)
        size120 = dpToPx(120)

        readyCount = 0
        prepareExoPlayer()
        addPlayerListeners()
        // Decided before setupPlayerViews because both CTA buttons and the click handler depend on
        // it.
        hasCta = vastAd.creative.videoClicks.clickThrough.isNotBlank()
        setupPlayerViews()
        muteVolume()

        // An unfinished ad restarts measurement, visibility polling and tracking. enablePlay is
        // normally still false on a first attach, so autoplay then waits for the timer to find the
        // view visible.
        if (!videoEnded && !adCompleted) {
            if (omsdkActive) {
                Log.i("CoviAdPlayerView", "OMSDK Active")
                setupAdSession()
            }

            startViewabilityTimer()
            resetTrackEvents()
            scheduleTrackingEvents()
            if (playType == "atp") {
                if (enablePlay) {
                    startVideo()
                }
            }
        } else {
            // With an end card, the player listeners are removed again, so no player callbacks
            // reach this view while the end card shows.
            if (vastAd.nativeItem.endCard.isNotBlank()) {
                exoPlayer.removeListener(videoPlayerListener)
                exoPlayer.removeVideoListener(videoEventListener)
            }

            playButton.visibility = GONE
            // Even on a finished ad, this notifies onPause and stops the player before showing the
            // end screen.
            pauseVideo()
            showEndScreen()
        }
    }
    /**
     * Only "ctp" reacts: any configuration change pauses playback, and in portrait the play button
     * replaces the pause overlay.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        if (newConfig != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (playType == "ctp") {
                    pauseVideo()
                    pauseButton.visibility = GONE
                    playButton.visibility = VISIBLE
                }
            } else {
                if (playType == "ctp") {
                    pauseVideo()
                }
            }
        } else {
            if (playType == "ctp") {
                pauseVideo()
            }
        }
    }
    /**
     * Teardown order: the timer stops first so no tick touches the player, then listeners come off
     * and pending messages are cancelled before release. playerPrepared is cleared so the next
     * attach builds a new player.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
        cancelViewabilityTimer()
        removePlayerListeners()
        cancelTrackingEvents()
        exoPlayer.release()
        playerPrepared = false
        if (logInit) {
            Log.d("CoviAdPlayerView", "onDetachedFromWindow() called")
        }
        if (omsdkActive) {
            releaseAdSession()
        }
    }
    /**
     * When enabled, the height is the width-spec size scaled by the video's aspect ratio: 1080 ×
     * 720 / 1280 = 607.5, truncated to 607 and written to layoutParams.height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (measureViewHeight) {
            val videoWidth = vastAd.creative.mediaFile.width
            val videoHeight = vastAd.creative.mediaFile.height
            val parentHeight = MeasureSpec.getSize(widthMeasureSpec)
            val viewHeight = (parentHeight.toFloat() / videoWidth) * videoHeight
            layoutParams.height = viewHeight.toInt()
        }
    }
    /**
     * Lifecycle pause mutes the ad and, if it has not ended, pauses it.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        if (logInit) {
            Log.d("CoviAdPlayerView", "onPause() called with: owner = [$owner]")
        }
        pauseForLifecycle()
    }
    /**
     * Lifecycle resume allows playing again unless the ad has ended.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (logInit) {
            Log.d("CoviAdPlayerView", "onResume() called with: owner = [$owner]")
        }
        resumeForLifecycle()
    }
    /**
     * Same as stop(): it does nothing before the first start.
     */
    fun pause() {
        pausePlayback()
    }

    /**
     * Trace: with checks off, enablePlay becomes true first. On a finished ad, a ready player
     * starts from its current position, otherwise it replays from 0. On an unfinished ad it starts
     * only if ready, so a call while buffering does nothing.
     */
    fun play() {
        if (!checkViewability){ //체크 비활성화 시
            enablePlay = true
        }
        if (videoEnded||adCompleted) {
            if (isReadyToPlay ()) {
                startPlayback()
            } else {
                replayVideo()
            }
        } else {
            if (isReadyToPlay ()) {
                startPlayback()
            }
        }
    }

    /**
     * Ignored until the ad has ended or been marked completed.
     */
    fun replay() {
        if (videoEnded||adCompleted) {
            replayVideo()
        }
    }

    /**
     * Read at attach, so it must be set before the view is attached to decide between playing and
     * the end screen.
     */
    fun setAdCompleted(adCompleted: Boolean) {
        this.adCompleted = adCompleted
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setAdListener(adListener: AdListener) {
        this.adListener = adListener
    }

    /**
     * Takes effect on the next decision that reads it; "atp" autoplays, other values wait for a
     * tap.
     */
    fun setPlaytype(playtype:String) {
        this.playType = playtype
    }
    /**
     * Must be called before attach, because attach, view building and tracking all read it.
     */
    fun setVastAd(vastAd:VastAd) {
        this.vastAd = vastAd
    }

 fun stop() {
        pausePlayback()
    }

    fun toggleMute() {
        onMuteToggle()
    }

    fun unmute() {
        unmuteVolume()
    }
    /**
     * No-argument forms for hosts that forward their own pause and resume instead of registering
     * the lifecycle observer.
     */
    fun onPause(){
        pauseForLifecycle()
    }
    fun onResume(){
        resumeForLifecycle()
    }
    /**
     * Callbacks for the host; the two buffering ones have empty defaults, so implementers may
     * leave them out.
     */
    interface AdListener {
        fun onReadyToPlay()
        fun onVideoStarted()
        fun onVideoEnded()
        fun onPause()
        fun onResume()
        fun onReplay()
        fun onError()
        fun onLanding()
        fun onBufferingStart(){}
        fun onBufferingEnd(){}
    }

    /**
     * Fire-and-forget callback for click-tracking pings; both outcomes are ignored.
     */
    class TrackingCallback : Callback {
        override fun onResponse(call: Call, response: Response) {}
        override fun onFailure(call: Call, e: IOException) {}
    }
    /**
     * Event keys must match the keys of the creative's trackEvents map; qtr4 has no constant here
     * and is used only as a trackEventMap key.
     */
    companion object {
        /**
         * Used as both the first delay and the period of the viewability timer, in milliseconds.
         */
        private const val VIEWABILITY_TIMER_INTERVAL = 200.toLong()
        private const val Event_Impressin = "imp"
        private const val Event_Start = "start"
        private const val Event_Midpoint = "qtr2"
        private const val Event_FirstQuartile = "qtr1"
        private const val Event_ThirdQuartile = "qtr3"
    }

}
