/*
 * A FrameLayout that shows one Banner as a small cover card and, on a tap of its swipe card, grows
 * into a larger image ad or an inline video ad. initView inflates the layout, wires every click
 * handler, builds a player and stores it in ExoPlayerHolder, then registers a receiver for volume
 * broadcasts; every later playback call goes through that holder. onLayout sizes the card once
 * from the screen width and runs the peek animation, and setADInfo must then bind a Banner, which
 * sets the cover state and hooks the fragment lifecycle. Expansion runs through bindSwipeClick as
 * a chain of ValueAnimator callbacks (slide, height growth, crossfade, play), and the close button
 * reverses it through expandCard, which rebinds the swipe click when it ends. The state they share
 * is currentADState, the play-time counter that logs a view once three seconds have played, and
 * suspendedTimeLong, which suppresses playback right after suspendPlayer.
 */
package com.dramedex.tf1.telrerex.view.custom

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.resources.DrawableIds
import app.resources.DrawableIds2
import app.resources.LayoutIds
import app.resources.ViewIds
import app.util.AppUtils
import app.util.ExoPlayerHolder
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.dramedex.tf1.telrerex.data.model.Banner
import com.telrerex.helper.LogHelper
import com.telrerex.view.common.KakaoWebActivity
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.custom.base.BaseFragment
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.audio.AudioListener
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.PlayerView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Locale
import java.util.function.Consumer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VXVideoADView : FrameLayout {


    private var isDetached: Boolean = false
    var detailPageClickListener: View.OnClickListener? = null
    /**
     * Built in initView and set on foreBannerWrapper there, and set again by expandCard, because
     * bindSwipeClick can replace the wrapper's listener with the link2 handler for an expanded
     * image ad.
     */
    private var coverClickListener: View.OnClickListener? = null
    /**
     * In a movie expansion it receives, in this order, DRAG_START, DRAG_END, SCALE_UP and
     * OVERLEP_VIDEO; image ads stop after SCALE_UP.
     */
    var animationListener: Consumer<eAnimationState>? = null

    /**
     * NONE holds until setADInfo assigns a cover state; bindSwipeClick sets the EXPANDED values
     * and expandCard returns to the cover value only after its last animation ends.
     */
    enum class ADViewState {
        NONE,
        IMAGE_COVER,    // 현수막 광고 기본(축소) 상태
        MOVIE_COVER,    // 동영상 광고 기본(축소) 상태
        EXPANDED_IMAGE_AD,  // 현수막 광고 확대 상태
        EXPANDED_MOVIE_AD   // 동영상 광고 확대 상태
    }

    /**
     * OVERLEP_VIDEO is sent only for movie banners, after the crossfade ends, and is skipped when
     * suspendPlayer ran less than 2000 ms earlier.
     */
    enum class eAnimationState {
        ANIMATION_STATE_DRAG_START,//시작
        ANIMATION_STATE_DRAG_END,//끝
        ANIMATION_STATE_SCALE_UP,//확대 상태
        ANIMATION_STATE_OVERLEP_VIDEO
    }

    // MARK: - properties
    var banner: Banner? = null
    /**
     * Only one interval lives at a time: runMovieTimer disposes the old one before it subscribes,
     * and onDetachedFromWindow disposes it too.
     */
    var moViewPlayTimeDisposable: Disposable? = null    // 영상광고 재생 시간 측정용 타이머
    /**
     * Milliseconds played, grown in steps of 1000 per tick; startMovieTimer resets it to 0, and
     * once it reaches 3000 resumeMovieTimer will not start counting again.
     */
    var movieADPlayTime:Long = 0
    /**
     * Gate read by the interval's takeWhile, so setting it false ends the timer at its next tick
     * rather than at once.
     */
    var measureMovieADTime = false

    /**
     * All three are set together, once, in onLayout while parentViewWidth is still 0; the
     * animators read them as their start and end sizes.
     */
    var parentViewWidth: Int = 0
    var parentViewHeight: Int = 0
    var parentViewHeightForScaleUp: Int = 0

    /**
     * Default card height is 0.3375 of the width, e.g. a width of 1000 gives 337.
     */
    fun calculateHeightForDefault(w: Int): Int = (w * 0.3375).toInt()
    /**
     * Expanded height is 91/160 = 0.56875 of the width, e.g. a width of 1000 gives 568, about 1.69
     * times the default height.
     */
    fun calculateHeightForScaleUp(w: Int): Int = (w * (91.0 / 160.0)).toInt()

    private lateinit var audioManager: AudioManager
    /**
     * Written by suspendPlayer; the crossfade end in bindSwipeClick compares it with the current
     * time to skip starting playback.
     */
    var suspendedTimeLong:Long = 0

    /**
     * Called by every constructor; the views found here are captured by the listeners below, so
     * those listeners always act on this inflation's children.
     */
    private fun initView() {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaching to this view makes the inflated children direct content of this FrameLayout,
        // which findViewById elsewhere relies on.
        inflater.inflate(LayoutIds.layout_vx_video_ad, this, true)
        // Lets children draw beyond this view's bounds while their widths, heights and right
        // margins are animated.
        clipChildren = false

        setBackgroundColor(Color.WHITE)

        val parentCardView: View = findViewById(ViewIds.parentCardView)

        val ivBGDefault: View = findViewById(ViewIds.ivBGDefault)

        val foreBannerWrapper: View = findViewById(ViewIds.foreBannerWrapper)

        val swipeCardWrapper: View = findViewById(ViewIds.swipeCardWrapper)

        val videoView: PlayerView = findViewById(ViewIds.videoView)

        val videoWrapper: View = findViewById(ViewIds.videoWrapper)

        val ivADCloseBtn: View = findViewById<View>(ViewIds.ivADCloseWrapper)

        val ivADMoreWrapper: View = findViewById(ViewIds.ivADMoreWrapper)

        val ivPlayerController: ImageView = findViewById(ViewIds.ivPlayerController)

        val ivPlayerControllerWrapper: View = findViewById(ViewIds.ivPlayerControllerWrapper)

        val ivSoundMuteWrapper: View = findViewById(ViewIds.ivSoundMuteWrapper)

        val ivSoundMute: ImageView = findViewById(ViewIds.ivSoundMute)

        // The finish log is sent here only for a movie that has not reached STATE_ENDED; the ended
        // case is logged with 100 by onPlaybackStateChanged, which then clicks this button, so
        // that path logs once.
        ivADCloseBtn.setOnClickListener {
            if (isMovieBanner && ExoPlayerHolder.exoPlayer?.playbackState != Player.STATE_ENDED) banner?.let {
                LogHelper.getInstance().logMiddleBannerClick_MovieADFinish(
                    it.name,
                    it.eventSeq,
                    this.getPlaybackProgress()
                )
            }
            // Stops the play-time counter so a closed ad does not keep counting toward the
            // three-second view log.
            measureMovieADTime = false

            ivADCloseBtn.visibility = View.INVISIBLE
            ivADMoreWrapper.visibility = View.INVISIBLE
            ivPlayerControllerWrapper.visibility = View.INVISIBLE
            ivSoundMuteWrapper.visibility = View.INVISIBLE

            // 비디오 플레이를 멈추고 다시 인트로 요소 노출
            stopVideoPlayer()

            // 기본 원복 코드
            expandCard(
                parentCardView,
                ivBGDefault,
                videoWrapper,
                foreBannerWrapper,
                swipeCardWrapper,
                ivADCloseBtn,
                ivADMoreWrapper,
                ivPlayerControllerWrapper,
                ivSoundMuteWrapper
            )
        }

        // Only reacts while the wrapper is shown; a pause leaves the controller fully visible, and
        // only a resume emits to playerControllerSubject, which schedules its fade.
        videoWrapper.setOnClickListener {
            if (videoWrapper.isShown) {
                if (ExoPlayerHolder.exoPlayer?.isPlaying == true) {
                    showController(ivPlayerControllerWrapper)
                    pausePlayback()
                } else {
                    resumePlayback()
                }
            }
        }

        // throttleFirst lets at most one emission through per second, and each one that passes
        // starts its own 3300 ms timer, after which the controller fades over 500 ms and becomes
        // GONE.
        playerControllerSubject.throttleFirst(1, TimeUnit.SECONDS)
            .flatMap { Observable.timer(3300, TimeUnit.MILLISECONDS) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                fadeOut(
                    ivPlayerControllerWrapper,
                    controllerFadeDuration,
                    0L,
                    true
                )
            }

        // 동영상 광고 음소거 토글
        ivSoundMuteWrapper.setOnClickListener {
            // Toggles between silence and the stream volume; the icon is updated by the player's
            // onVolumeChanged rather than here.
            val exoPlayer = ExoPlayerHolder.exoPlayer

            // 음소거 설정 전 현재 볼륨 정보를 가지고 음소거 혹은 본래 볼륨 적용
            val curVolume: Float? = exoPlayer?.audioComponent?.volume
            // With no player curVolume is null, bIsMuted is false, and the else branch sets
            // nothing because the player is null.
            val bIsMuted = 0.0f == curVolume
            if (bIsMuted) { // 음소거 해제
                // Unmuting takes its value from getMediaVolume, the music stream's current volume
                // index as a Float.
                exoPlayer?.audioComponent?.volume = getMediaVolume()
            } else { // 음소거 처리
                exoPlayer?.audioComponent?.volume = 0f
            }
        }

        // Acts only in the two cover states: it logs the matching cover click and opens the
        // banner's primary link; in NONE or an expanded state it does nothing.
        coverClickListener = View.OnClickListener { 
            when (currentADState) {
                ADViewState.IMAGE_COVER -> {
                    LogHelper.getInstance().logMiddleBannerClick_ImageCover(banner)
                    banner?.run { 
                        gotoTargetLink(link, target, name)
                    }
                }
                ADViewState.MOVIE_COVER -> {
                    LogHelper.getInstance().logMiddleBannerClick_MovieCover(banner)
                    banner?.run {
                        gotoTargetLink(link, target, name)
                    }
                }
                else -> {  }
            }
            return@OnClickListener
        }
        foreBannerWrapper.setOnClickListener(coverClickListener)

        // Create an ExoPlayer instance
        val exoPlayer = context?.let { SimpleExoPlayer.Builder(it).build() }
        exoPlayer?.run {
            // Most overrides only forward to super; onPlaybackStateChanged and onIsPlayingChanged
            // are the two that change this view.
            addListener(object : Player.EventListener {
                override fun onIsLoadingChanged(isLoading: Boolean) {
                    super.onIsLoadingChanged(isLoading)
                }

                override fun onLoadingChanged(isLoading: Boolean) {
                    super.onLoadingChanged(isLoading)
                }

                override fun onMediaItemTransition(
                    mediaItem: MediaItem?,
                    @Player.MediaItemTransitionReason reason: Int,
                ) {
                    super.onMediaItemTransition(mediaItem, reason)
                }

                override fun onPlayWhenReadyChanged(
                    playWhenReady: Boolean,
                    @Player.PlayWhenReadyChangeReason reason: Int,
                ) {
                    super.onPlayWhenReadyChanged(playWhenReady, reason)
                }

                override fun onPlaybackParametersChanged(
                    playbackParameters: PlaybackParameters,
                ) {
                    super.onPlaybackParametersChanged(playbackParameters)
                }

                override fun onPlaybackStateChanged(@Player.State playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    // 플레이가 끝나면 확대영역 원복
                    if (playbackState == Player.STATE_ENDED) {

                        banner?.let {
                            LogHelper.getInstance().logMiddleBannerClick_MovieADFinish(
                                it.name,
                                it.eventSeq,
                                100.0f
                            )
                        }
                        ivADCloseBtn.performClick()
                    }
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    super.onIsPlayingChanged(isPlaying)
                    // The controller icon follows the playing flag, so it also changes when the
                    // player itself pauses or resumes.
                    ivPlayerController.setImageResource(
                        if (isPlaying) DrawableIds2.ic_movie_ad_play
                        else DrawableIds2.ic_movie_ad_pause
                    )

                    // A pause clears the flag and ends the timer; playing again restarts it with
                    // the time already counted for that play.
                    if (!isPlaying) {
                        measureMovieADTime = isPlaying
                    } else {
                        // resumeMovieTimer only restarts counting if no count is running, fewer
                        // than 3000 ms were counted, and the ad is in EXPANDED_MOVIE_AD.
                        resumeMovieTimer()
                    }
                }

                override fun onPlaybackSuppressionReasonChanged(
                    @Player.PlaybackSuppressionReason playbackSuppressionReason: Int,
                ) {
                    super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason)
                }

                override fun onPlayerError(error: ExoPlaybackException) {
                    super.onPlayerError(error)
                }

                override fun onPlayerStateChanged(
                    playWhenReady: Boolean,
                    @Player.State playbackState: Int,
                ) {
                    super.onPlayerStateChanged(playWhenReady, playbackState)
                }

                override fun onPositionDiscontinuity(
                    @Player.DiscontinuityReason reason: Int,
                ) {
                    super.onPositionDiscontinuity(reason)
                }

                override fun onRepeatModeChanged(@Player.RepeatMode repeatMode: Int) {
                    super.onRepeatModeChanged(repeatMode)
                }

                override fun onSeekProcessed() {
                    super.onSeekProcessed()
                }

                override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
                    super.onShuffleModeEnabledChanged(shuffleModeEnabled)
                }

                override fun onTimelineChanged(
                    timeline: Timeline,
                    @Player.TimelineChangeReason reason: Int,
                ) {
                    super.onTimelineChanged(timeline, reason)
                }

                override fun onTracksChanged(
                    trackGroups: TrackGroupArray,
                    trackSelections: TrackSelectionArray,
                ) {
                    super.onTracksChanged(trackGroups, trackSelections)
                }

                override fun onTimelineChanged(
                    timeline: Timeline,
                    manifest: Any?,
                    @Player.TimelineChangeReason reason: Int,
                ) {
                    super.onTimelineChanged(timeline, manifest, reason)
                }

            }
            )
            audioComponent?.addAudioListener(object : AudioListener {
                override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
                    super.onAudioAttributesChanged(audioAttributes)
                }

                override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
                    super.onSkipSilenceEnabledChanged(skipSilenceEnabled)
                }

                // Keeps the mute icon in step with the player volume, including changes made by
                // the mute toggle and by setADInfo.
                override fun onVolumeChanged(volume: Float) {
                    super.onVolumeChanged(volume)
                    if (0.0f == volume) {
                        ivSoundMute.setImageResource(DrawableIds2.ic_movie_ad_sound_off)
                    } else {
                        ivSoundMute.setImageResource(DrawableIds2.ic_movie_ad_sound_on)
                    }
                }
            })

            // Binds the player to this layout's PlayerView so video frames render inside
            // videoWrapper.
            videoView.player = this
        }
        ExoPlayerHolder.exoPlayer = exoPlayer

        // First binding of the swipe-card click; expandCard binds it again after each close.
        bindSwipeClick(
            parentCardView, swipeCardWrapper, ivBGDefault, foreBannerWrapper,
            videoWrapper, ivADCloseBtn, ivADMoreWrapper,
            ivPlayerControllerWrapper,
            ivSoundMuteWrapper
        )
        // getMediaVolume reads this, so it must be set before any mute toggle.
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val filter = IntentFilter("android.media.VOLUME_CHANGED_ACTION")
        // On Android 14 and later the receiver is registered through ContextCompat with an
        // explicit export flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ContextCompat.registerReceiver(
                context,
                volumeChangeReceiver,
                filter,
                ContextCompat.RECEIVER_EXPORTED
            )
        } else {
            context.registerReceiver(volumeChangeReceiver, filter)
        }
        // Marks the receiver as registered so onAttachedToWindow does not register it a second
        // time and onDetachedFromWindow knows to unregister it.
        volumeReceiverRegistered = true
        // Sets the icon from the player's current volume; with no player the volume is null and
        // the sound-on icon is shown.
        updateMuteIcon()
    }

    /**
     * 스와이프 카드 클릭 시 배너를 확대하고, 동영상 광고면 재생을 시작한다.
     */
    private fun bindSwipeClick(
        parentCardView: View,
        swipeCardWrapper: View,
        ivBGDefault: View,
        foreBannerWrapper: View,
        videoWrapper: View,
        ivADCloseBtn: View,
        ivADMoreBtn: View,
        ivPlayerControllerWrapper: View,
        ivSoundMuteWrapper: View
    ){
        // At 0 ms the fore banner's width starts shrinking from parentViewWidth to 0 over 500 ms,
        // while it and the swipe card fade out over 250 ms starting at 250 ms; the next stage runs
        // when the width animation finishes.
        swipeCardWrapper.setOnClickListener {
            animationListener?.accept(eAnimationState.ANIMATION_STATE_DRAG_START)
            fadeOut(swipeCardWrapper, slideDuration / 2, slideDuration / 2)
            fadeOut(foreBannerWrapper, slideDuration / 2, slideDuration / 2)
            // The completion lambda ignores its Boolean, so the expansion continues even if the
            // width animation is cancelled.
            animateWidth(foreBannerWrapper, 0, AccelerateDecelerateInterpolator(), slideDuration, 0L) {

                animationListener?.accept(eAnimationState.ANIMATION_STATE_DRAG_END)
                // Both heights grow from the default height to the expanded height over 500 ms,
                // but only videoWrapper's completion carries the flow on.
                animateHeightCollapse(parentCardView)
                animateHeightCollapse(videoWrapper) {
                    animationListener?.accept(eAnimationState.ANIMATION_STATE_SCALE_UP) 
                    if (isMovieBanner) {
                        // Prepare the player with the movie URL
                        val mediaItem = MediaItem.fromUri(Uri.parse(this.banner?.movieUrl))
                        ExoPlayerHolder.exoPlayer?.setMediaItem(mediaItem)
                        // Alpha is zeroed before the view becomes visible so the crossfade starts
                        // from an invisible video.
                        videoWrapper.alpha = 0f
                        videoWrapper.visibility = View.VISIBLE

                        // Waits 500 ms, then over another 500 ms fades ivBGDefault out and the
                        // video in, so playback starts about one second after the height growth
                        // ends.
                        animateCrossfade(
                            ivBGDefault,
                            videoWrapper,
                            defaultDuration * 2,
                            crossfadeDuration
                        ) {
                            // 서스팬드 시점과 여기에 메인 상태가 그대로 넘어온 경우 상태처리
                            if (System.currentTimeMillis() - suspendedTimeLong < 2000)
                                return@animateCrossfade;

                            animationListener?.accept(eAnimationState.ANIMATION_STATE_OVERLEP_VIDEO)
                            ivADCloseBtn.visibility = View.VISIBLE

                            // The more button appears only when link2 is non-empty; setADInfo has
                            // already made it GONE otherwise.
                            if ((banner?.link2?.length ?: 0) > 0) {
                                ivADMoreBtn.visibility = View.VISIBLE
                            }
                            ivSoundMuteWrapper.visibility = View.VISIBLE
                            // The controller starts hidden; the onNext below still schedules its
                            // fade, which leaves it GONE.
                            ivPlayerControllerWrapper.visibility = View.GONE

                            ExoPlayerHolder.exoPlayer?.run {
                                playWhenReady = true

                                // 포지션 초기화
                                seekTo(0, 0L)
                                prepare()

                                playerControllerSubject.onNext(Unit)


                                // Logs the active-ad show and restarts the three-second count from
                                // 0.
                                startMovieTimer()
                            }
                        }

                        // Set as soon as the height growth ends, before the crossfade, so
                        // initializeIfExpanded and suspendPlayer treat the ad as expanded during
                        // the crossfade.
                        this.currentADState = ADViewState.EXPANDED_MOVIE_AD
                    } else {
                        ivADCloseBtn.visibility = View.VISIBLE


                        if ((banner?.link2?.length ?: 0) > 0) {
                            // An expanded image ad with a link2 sends fore-banner taps to the
                            // secondary link; expandCard puts coverClickListener back on close.
                            foreBannerWrapper.setOnClickListener{
                                banner?.let {
                                    gotoTargetLink(it.link2, it.target2, it.name)
                                }
                                LogHelper.getInstance().logMiddleBannerClick_ImageADMore(banner)
                            }
                        }

                        currentADState = ADViewState.EXPANDED_IMAGE_AD
                        LogHelper.getInstance().logMiddleBannerShow_ActiveAd(banner, currentADState)
                    }
                }
            }
        }

    }

    /**
     * Shrinks a view from the expanded height back to the default, e.g. 568 to 337 for a width of
     * 1000; the view's layout params must be ConstraintLayout params or the cast throws.
     */
    private fun animateHeightExpand(
        bgWrapper: View,
        duration: Long = defaultDuration,
        startDelay: Long = 0,
        completeListener: Consumer<Boolean?>? = null
    ) {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        val beforeHeight = parentViewHeightForScaleUp
        val heightDiff = parentViewHeight - beforeHeight
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            val lp: ConstraintLayout.LayoutParams =
                bgWrapper.layoutParams as ConstraintLayout.LayoutParams
            lp.height = (beforeHeight + heightDiff * value).toInt()
            bgWrapper.layoutParams = lp
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                completeListener?.accept(true)
            }
            override fun onAnimationCancel(animation: Animator) {
                completeListener?.accept(false)
            }
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.interpolator = DecelerateInterpolator()
        animator.duration = duration
        animator.startDelay = startDelay
        animator.start()
    }

    /**
     * Despite its name it grows the view from the default height to the expanded height over a
     * fixed 500 ms, e.g. with 337 and 568 the midpoint frame sets 337 + 231 * 0.5 = 452.
     */
    private fun animateHeightCollapse(
        bgWrapper: View,
        completeListener: Consumer<Boolean?>? = null
    ) {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        val beforeHeight = parentViewHeight
        val heightDiff = parentViewHeightForScaleUp - beforeHeight
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            val lp: ConstraintLayout.LayoutParams =
                bgWrapper.layoutParams as ConstraintLayout.LayoutParams
            lp.height = (beforeHeight + heightDiff * value).toInt()
            bgWrapper.layoutParams = lp
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                completeListener?.accept(true)
            }
            override fun onAnimationCancel(animation: Animator) {
                completeListener?.accept(false)
            }
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.interpolator = DecelerateInterpolator()
        animator.duration = 500L
        animator.start()
    }

    /**
     * Always starts from alpha 0 whatever the current alpha is, and never changes visibility, so a
     * GONE view stays hidden.
     */
    private fun fadeIn(targetView: View, duration: Long = defaultDuration, startDelay: Long = 0) {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        val startAlpha = 0f
        val endAlpha = 1f
        val alphaDiff = endAlpha - startAlpha
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            targetView.alpha = (startAlpha + alphaDiff * value)
        }
        animator.interpolator = LinearInterpolator()
        animator.duration = duration
        animator.startDelay = startDelay
        animator.start()
    }

    /**
     * With shouldGone the view becomes GONE on the frame where the value reaches exactly 0, which
     * is the animator's final value.
     */
    private fun fadeOut(
        targetView: View,
        duration: Long = defaultDuration,
        startDelay: Long = 0,
        shouldGone: Boolean = false
    ) {
        // 애니메이션 값이 1 에서 0 으로 줄어들며 그대로 알파값이 된다
        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            targetView.alpha = value
            if (shouldGone && value == 0f) {
                targetView.visibility = View.GONE
            }
        }
        animator.interpolator = LinearInterpolator()
        animator.duration = duration
        animator.startDelay = startDelay
        animator.start()
    }

    /**
     * Starts from the view's current right margin, or 0 when its params carry no margins, e.g. 0
     * to minus 14 dp when the card settles into its peek position.
     */
    private fun animateMarginRight(
        targetView: View, targetMarginRight: Int, interpolator: TimeInterpolator =
            AccelerateDecelerateInterpolator(), duration: Long = defaultDuration,
        startDelay: Long = 0, completeListener: Consumer<Boolean?>? = null
    ) {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        val startMarginRight =
            (targetView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
        val marginDiff = targetMarginRight - startMarginRight
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            val lp: ConstraintLayout.LayoutParams =
                targetView.layoutParams as ConstraintLayout.LayoutParams
            lp.rightMargin = (startMarginRight + marginDiff * value).toInt()
            targetView.layoutParams = lp
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                completeListener?.accept(true)
            }
            override fun onAnimationCancel(animation: Animator) {
                completeListener?.accept(false)
            }
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.interpolator = interpolator
        animator.duration = duration
        animator.startDelay = startDelay
        animator.start()
    }

    /**
     * The start width is always parentViewWidth, not the view's current width, so animating to
     * parentViewWidth sets that width on the first frame and holds it.
     */
    private fun animateWidth(
        targetView: View,
        targetWidth: Int,
        interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
        duration: Long = defaultDuration,
        startDelay: Long = 0,
        completeListener: Consumer<Boolean?>? = null
    ) {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        val startWidth = parentViewWidth
        val widthDiff = targetWidth - startWidth
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            val lp: ConstraintLayout.LayoutParams =
                targetView.layoutParams as ConstraintLayout.LayoutParams
            lp.width = (startWidth + widthDiff * value).toInt()
            targetView.layoutParams = lp
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                completeListener?.accept(true)
            }
            override fun onAnimationCancel(animation: Animator) {
                completeListener?.accept(false)
            }
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.interpolator = interpolator
        animator.duration = duration
        animator.startDelay = startDelay
        animator.start()
    }

    /**
     * Linear crossfade: at value v the background's alpha is 1 - v and the video's alpha is v.
     */
    private fun animateCrossfade(
        bgWrapper: View,
        videoView: View,
        duration: Long,
        startDelay: Long,
        completeListener: Consumer<Boolean?>? = null
    ) {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener { animation: ValueAnimator ->
            val value = animation.animatedValue as Float
            bgWrapper.alpha = 1 - value
            videoView.alpha = value
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                completeListener?.accept(true)
            }
            override fun onAnimationCancel(animation: Animator) {
                completeListener?.accept(false)
            }
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.interpolator = LinearInterpolator()
        animator.duration = duration
        animator.startDelay = startDelay
        animator.start()
    }

    /**
     * Reverses an expansion in 125 ms steps: heights return to default, the video fades out and
     * becomes GONE, the cover parts fade in, and the swipe card's right margin returns to 0, after
     * which the peek layout is applied.
     */
    private fun expandCard(
        parentCardView: View, bgWrapper: View, videoWrapper: View,
        foreBannerWrapper: View, swipeCardWrapper: View,
        ivADCloseBtn: View, ivADMoreBtn: View, ivPlayerControllerWrapper: View,
        ivSoundMuteWrapper: View
    ) {
        // Half of defaultDuration, 250 / 2 = 125 ms for each stage of the close.
        val duration = defaultDuration/2
        foreBannerWrapper.setOnClickListener(coverClickListener)
        animateHeightExpand(parentCardView, duration)
        animateHeightExpand(videoWrapper, duration)
        fadeOut(videoWrapper, duration, 0, true)
        fadeIn(bgWrapper, duration, 0L)
        fadeIn(foreBannerWrapper, duration, 0L)
        fadeIn(swipeCardWrapper, duration, 0L)
        animateWidth(foreBannerWrapper, parentViewWidth, AccelerateDecelerateInterpolator(), duration, 0L) {}
        animateMarginRight(swipeCardWrapper, 0, AccelerateDecelerateInterpolator(), duration, 0L) {

            // 재설치
            bindSwipeClick(
                parentCardView, swipeCardWrapper, bgWrapper, foreBannerWrapper,
                videoWrapper, ivADCloseBtn, ivADMoreBtn,
                ivPlayerControllerWrapper, ivSoundMuteWrapper
            )

            animateWidth(
                foreBannerWrapper,
                parentViewWidth - AppUtils.dpToPx(context, 25),
                AccelerateDecelerateInterpolator(), duration, 0L
            )
            animateMarginRight(
                swipeCardWrapper, -AppUtils.dpToPx(
                    context,
                    14
                ), DecelerateInterpolator(), duration, 0L
            ) {
                // The cover state returns only after the last peek animation ends, so
                // coverClickListener ignores taps for the roughly 250 ms of the close.
                this.currentADState = coverType
            }
        }
    }

    /** 동영상 광고 진행률(%) 계산 */
    private fun getPlaybackProgress(): Float {
        val currentPosition: Float = ExoPlayerHolder.exoPlayer?.currentPosition!!.toFloat()
        val duration: Long = ExoPlayerHolder.exoPlayer?.duration!!
        return String.format(
            Locale.US,
            "%.1f",
            currentPosition / duration * 100
        ).toFloat()
    }

    private fun setViewHeight(view: View, height: Int) {
        val lp: ViewGroup.LayoutParams = view.layoutParams
        lp.height = height
        view.layoutParams = lp
    }

    /**
     * Registered by setADInfo on the fragment's view lifecycle; it passes resume and pause on to
     * onHostResume and onHostPause.
     */
    private inner class FragmentLifecycleObserver : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            onHostResume()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            onHostPause()
        }
    }

    /**
     * Pauses only a playing movie, which also stops the play-time counter through pausePlayback.
     */
    private fun onHostPause() {
        try {
            if (ExoPlayerHolder.exoPlayer?.isPlaying == true) {
                pausePlayback()
            }
        } catch (t: Throwable) {
            // 예외 무시
        }
    }

    /**
     * Shared by initView, onAttachedToWindow and onDetachedFromWindow so that each registration is
     * matched by at most one unregister.
     */
    private var volumeReceiverRegistered = false

    /**
     * Any volume-change broadcast refreshes the mute icon from the player's volume.
     */
    private val volumeChangeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateMuteIcon()
        }
    }

    private fun updateMuteIcon() {
        try {
            val ivSoundMute = findViewById<View>(ViewIds.ivSoundMute) as? ImageView ?: return
            val curVolume: Float? = ExoPlayerHolder.exoPlayer?.audioComponent?.volume
            val bIsMuted = 0.0f == curVolume
            if (bIsMuted) {
                ivSoundMute.setImageResource(DrawableIds2.ic_movie_ad_sound_off)
            } else {
                ivSoundMute.setImageResource(DrawableIds2.ic_movie_ad_sound_on)
            }
        } catch (t: Throwable) {
            // 예외 무시
        }
    }

    /**
     * resumePlayback does nothing for image banners; for movies it sets playWhenReady and
     * schedules the controller fade.
     */
    private fun onHostResume() {
        try {
            resumePlayback()
        } catch (t: Throwable) {
            // 예외 무시
        }
    }

    /**
     * Content type 1 marks a movie banner here; setButtonLottieType uses the same value to pick
     * the play animation.
     */
    private val isMovieBanner: Boolean
        get() = banner?.getBannerContentsType() == 1

    /** 미디어 스트림의 현재 볼륨 */
    private fun getMediaVolume(): Float {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
    }

    /**
     * The state that setADInfo and the end of expandCard assign, chosen by the banner's content
     * type.
     */
    private val coverType: ADViewState
        get() = if (isMovieBanner) ADViewState.MOVIE_COVER else ADViewState.IMAGE_COVER

    /**
     * The measuring flag is cleared here as well as in onIsPlayingChanged, so the counter stops
     * even before the player reports the change.
     */
    private fun pausePlayback() {
        if (!isMovieBanner) return
        ExoPlayerHolder.exoPlayer?.run {
            playWhenReady = false
            playbackState
        }
        measureMovieADTime = false
    }

    /**
     * Emits to playerControllerSubject so a controller shown by a pause fades out 3.3 s after
     * playback resumes.
     */
    private fun resumePlayback() {
        if (!isMovieBanner) return
        ExoPlayerHolder.exoPlayer?.let {
            it.playWhenReady = true
            it.playbackState
        }

        playerControllerSubject.onNext(Unit)
    }

    private fun showController(ivPlayerControllerWrapper: View) {
        with(ivPlayerControllerWrapper) {
            visibility = View.VISIBLE
            alpha = 1f
        }
    }

    /** status */
    var currentADState = ADViewState.NONE

    /** animation duration */
    private val defaultDuration = 250L
    private val slideDuration = 500L
    private val crossfadeDuration = 500L
    private val controllerFadeDuration = 500L

    /**
     * subject
     */
    val playerControllerSubject = PublishSubject.create<Unit>()

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * Empty or null links do nothing; an external browser is used only when target contains
     * "_blank" and the link has no app scheme, otherwise an in-app web activity opens, which
     * requires the context to be a BaseActivity.
     */
    fun gotoTargetLink(link: String?, target: String?, bannerName: String?) {
        if (link == null || link.length == 0)
            return

        if (!link.contains("appscheme://") && target != null && target.contains("_blank")) {
            AppUtils.startOutBrowser(context, link)
        } else {

            // Links containing this host string open with a fixed title and the GIANT type; all
            // others use the banner name as their title.
            if(link.contains("packages.travel.example")) {
                KakaoWebActivity.startActivity(
                    context as BaseActivity,
                    link,
                    "1박2일 패키지",
                    KakaoWebActivity.TYPE.GIANT
                )
            } else {
                KakaoWebActivity.startActivity(context as BaseActivity, link, bannerName)
            }
        }
    }

    /**
     * Registers again after a detach; this path always goes through ContextCompat with
     * RECEIVER_EXPORTED.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!volumeReceiverRegistered) {
            ContextCompat.registerReceiver(
                context,
                volumeChangeReceiver,
                IntentFilter("android.media.VOLUME_CHANGED_ACTION"),
                ContextCompat.RECEIVER_EXPORTED
            )
            volumeReceiverRegistered = true
            updateMuteIcon()
        }
    }

    /**
     * When the view leaves the window it unregisters the receiver, logs a finish for a movie still
     * playing below 100 percent, pauses it, and stops and disposes the play-time counter.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (volumeReceiverRegistered) {
            context.unregisterReceiver(volumeChangeReceiver)
            volumeReceiverRegistered = false
        }
        try {
            ExoPlayerHolder.exoPlayer?.also {
                if (it.isPlaying) {
                    this.banner?.let { banner ->
                        // 동영상 광고 재생 중 화면을 벗어나면 종료 로그를 남긴다
                        if (this.getPlaybackProgress() < 100) {
                            LogHelper.getInstance().logMiddleBannerClick_MovieADFinish(
                                banner.name, banner.eventSeq, this.getPlaybackProgress()
                            )
                        }

                        pausePlayback()
                    }
                }
            }
            measureMovieADTime = false
            moViewPlayTimeDisposable?.dispose()
        }
        catch (t: Throwable) {
            // 예외 무시
        }
    }

    /**
     * Sizing runs only on the first layout; e.g. with a 1080 px screen and dpToPx(40) returning
     * 105, the width is 975, the default height 329 and the expanded height 554.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        try {
            if (parentViewWidth == 0) { // 최초 레이아웃 시 배너 크기 초기화
                parentViewWidth =
                    AppUtils.getScreenWidth(context) - AppUtils.dpToPx(context, 40)
                parentViewHeight = calculateHeightForDefault(parentViewWidth)
                parentViewHeightForScaleUp = calculateHeightForScaleUp(parentViewWidth)

                setViewHeight(findViewById<View>(ViewIds.parentCardView), parentViewHeight)
                // The background image gets the expanded height from the start, while the card,
                // fore banner and video wrapper get the default height.
                setViewHeight(
                    findViewById<View>(ViewIds.ivBGDefault),
                    parentViewHeightForScaleUp
                )
                setViewHeight(
                    findViewById<View>(ViewIds.foreBannerWrapper),
                    parentViewHeight
                )
                setViewHeight(
                    findViewById<View>(ViewIds.ivFGBanner), parentViewHeight
                )
                setViewHeight(findViewById<View>(ViewIds.videoWrapper), parentViewHeight)
                // 여기서 애니메이션을 돌려서 카드뷰 확장시킨다.
                startReadyAnimation()
            }
        }
        catch (e:Throwable) {
            // 예외 무시
        } 
    }

    /**
     * Binds a banner to this view; it should be called after the view has been created, because it
     * reads child views and the shared player.
     */
    fun setADInfo(fragment: BaseFragment, banner: Banner) {
        this.banner = banner
        
        // The more button keeps a click handler only when link2 is non-empty; otherwise it becomes
        // GONE.
        findViewById<View>(ViewIds.ivADMoreWrapper).apply {
            if ((banner.link2?.length ?: 0) > 0){
                setOnClickListener{
                    gotoTargetLink(banner.link2, banner.target2, banner.name)
                    LogHelper.getInstance().logMiddleBannerClick_MovieADMore(banner)
                }
            } else {
                visibility = View.GONE
            }
        }

        setCoverImage(banner.imageUrl)
        setBackgroundImage(banner.imageUrl2)
        // Runs before currentADState is reassigned, so it still sees the previous banner's
        // expanded state and closes it.
        initializeIfExpanded()

        currentADState = coverType
        // Each call adds another observer, so each call adds one more resume and pause forward
        // from the fragment.
        fragment.viewLifecycleOwner.lifecycle.addObserver(FragmentLifecycleObserver())

        // Movie banners start muted, with the sound-off icon set right away.
        if (isMovieBanner) {
            // 동영상 광고는 무음으로 시작
            ExoPlayerHolder.exoPlayer?.audioComponent?.volume = 0f
            (findViewById<View>(ViewIds.ivSoundMute) as ImageView?)?.setImageResource(DrawableIds2.ic_movie_ad_sound_off)
        }

        updateMuteIcon() 
        // Picks the swipe-card animation from the same content type that decides isMovieBanner.
        setButtonLottieType(banner.getBannerContentsType())

    }

    fun setAnimationStateListener(listener: Consumer<eAnimationState>?) {
        animationListener = listener
    }

    /**
     * Loads the expanded-state background as a Bitmap scaled with centerInside; load errors thrown
     * here are swallowed.
     */
    fun setBackgroundImage(imgUrl: String) {
        try {
            val ivBGDefault: ImageView = findViewById(ViewIds.ivBGDefault)
            Glide.with(context).asBitmap().load(imgUrl).centerInside()
                .into(object : SimpleTarget<Bitmap?>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        ivBGDefault.setImageBitmap(resource)
                        
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        } catch (e: Throwable) {
            // 예외 무시
        }
    }

    /**
     * Loads the cover at its original size in ARGB_8888 without disk caching, so each call fetches
     * the image again.
     */
    fun setCoverImage(imgUrl: String) {
        try {
            val ivFGBanner : ImageView = findViewById(ViewIds.ivFGBanner)

            Glide.with(context)
                .load(imgUrl)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .override(Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(ivFGBanner);
        }
        catch (e:Throwable) {
            // 예외 무시
        }
    }

    fun setOnDetailPageClickListener(clickListener: OnClickListener) {
        this.detailPageClickListener = clickListener
    }

    /**
     * After the delay, on the main thread, it narrows the fore banner by 25 dp and pulls the swipe
     * card to a minus 14 dp right margin over 300 ms, the same end layout expandCard reaches after
     * a close.
     */
    fun startReadyAnimation(defaultDelay: Long = 500) {
        CoroutineScope(Dispatchers.IO).launch {
            delay(defaultDelay)
            withContext(Dispatchers.Main) {
                if(!isDetached) {
                    try {
                        val swipeCardWrapper: View? = findViewById(ViewIds.swipeCardWrapper)
                        val foreBannerWrapper:View = findViewById(ViewIds.foreBannerWrapper)
                        if (null != swipeCardWrapper) {
                            animateWidth(
                                foreBannerWrapper, parentViewWidth - AppUtils.dpToPx(context, 25),
                                AccelerateDecelerateInterpolator(), 300L, 0L
                            )
                            animateMarginRight(
                                swipeCardWrapper, -AppUtils.dpToPx(
                                    context, 14
                                ), DecelerateInterpolator(), 300L, 0L
                            ) {}
                        }
                    }
                    catch (t:Throwable) {
                        // 예외 무시
                    }
                }
            }
        }
    }

    /**
     * 동영상 재생을 멈추고 처음 위치로 되돌린다
     */
    fun stopVideoPlayer() {
        // Image banners have no video, so this returns without touching the player.
        if (!isMovieBanner) return

        ExoPlayerHolder.exoPlayer?.playWhenReady = false
        ExoPlayerHolder.exoPlayer?.stop()

        // Leaves the position at 0; bindSwipeClick seeks and prepares again before the next play.
        ExoPlayerHolder.exoPlayer?.seekTo(0L)
    }

    /**
     * Called once per expansion: it logs the active ad and starts the three-second count from 0.
     */
    private fun startMovieTimer() {
        LogHelper.getInstance().logMiddleBannerShow_ActiveAd(banner, ADViewState.EXPANDED_MOVIE_AD)

        // 타이머 재시작
        movieADPlayTime = 0
        runMovieTimer()
    }

    /**
     * Example: 2000 ms counted, a pause clears the flag, and playing again continues from 2000, so
     * the view log fires at the next tick.
     */
    private fun resumeMovieTimer() {
        if (measureMovieADTime || movieADPlayTime >= 3000
            || currentADState != ADViewState.EXPANDED_MOVIE_AD) return
        runMovieTimer()
    }

    // Counts on from movieADPlayTime, so a resumed play keeps the time already counted.
    private fun runMovieTimer() {
        // The flag must be true before subscribing, or takeWhile would end the stream at its first
        // tick.
        measureMovieADTime = true
        moViewPlayTimeDisposable?.dispose()
        // Observable.interval ticks on an RxJava scheduler rather than the main thread, first
        // after 1 s and then every second.
        moViewPlayTimeDisposable = Observable.interval( /* initialDelay = */1, /* period = */
            1, TimeUnit.SECONDS
        )
            .takeWhile { measureMovieADTime }
            .subscribe {
                movieADPlayTime += 1000

                // 3초 이상 재생되면 시청 로그를 남긴다
                if (movieADPlayTime >= 3000) {
                    try {
                        LogHelper.getInstance().logMiddleBannerView_Movie(banner)
                        // Clearing the flag after the log ends the interval at its next tick, so
                        // the view is logged once per counting run.
                        measureMovieADTime = false
                    } catch (t: Throwable) {
                        // 예외 무시
                    }
                }
            }
    }

    /**
     * Treats an expanded state or a playing player as open and runs the close button's full path,
     * including its animation.
     */
    fun initializeIfExpanded() {
        // 확대 상태 및 영상이 켜진 경우 닫기액션과 같이 처리한다.
        if (currentADState === ADViewState.EXPANDED_IMAGE_AD
            || currentADState === ADViewState.EXPANDED_MOVIE_AD
            || (ExoPlayerHolder.exoPlayer?.isPlaying == true)
            ) {
            if (ExoPlayerHolder.exoPlayer?.isPlaying == true) {
                stopVideoPlayer()
            }
            findViewById<View>(ViewIds.ivADCloseWrapper)?.performClick()
        }
    }

    /**
     * Type 1 gets the play animation and type 2 the open animation; any other type keeps whatever
     * animation was set before and plays it.
     */
    private fun setButtonLottieType(bannerContentsType: Int) {
        val swipeCardLottieView:LottieAnimationView = findViewById(ViewIds.swipeCardLottieView)

        swipeCardLottieView.clearAnimation()

        when (bannerContentsType) {
            1 -> {
                swipeCardLottieView.setAnimation(DrawableIds.movie_play_btn_lottie)
            }
            2 -> {
                swipeCardLottieView.setAnimation(DrawableIds.movie_open_btn_lottie)
            }
        }
        // 9999 repeats with RESTART keep the animation looping from its start.
        swipeCardLottieView.repeatCount = 9999
        swipeCardLottieView.repeatMode = ValueAnimator.RESTART
        swipeCardLottieView.playAnimation()
    }

    /**
     * Stops a playing video, closes an expanded ad through the close button, then records the time
     * that the crossfade check compares against its 2000 ms window.
     */
    fun suspendPlayer() {
        try {
            if(ExoPlayerHolder.exoPlayer?.isPlaying == true) {
                this.stopVideoPlayer()
            }
            if (currentADState == ADViewState.EXPANDED_IMAGE_AD
                || currentADState == ADViewState.EXPANDED_MOVIE_AD) {
                findViewById<View>(ViewIds.ivADCloseWrapper)?.performClick()
            }
            this.suspendedTimeLong = System.currentTimeMillis();
        }
        catch (t:Throwable) {
            // 예외 무시
        }
    }
}
