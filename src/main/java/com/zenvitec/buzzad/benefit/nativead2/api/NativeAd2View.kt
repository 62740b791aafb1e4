/*
 * Shows an overlay on top of a Native 2.0 ad and asks for the next ad once the bound ad has been
 * used. Three events recompute visibility: attach or detach, window focus changes, and
 * participation of the bound ad. Each one calls updateActualVisibility, which launches on the view
 * tree's lifecycle scope and asks the overlay view model whether to show the overlay. It then
 * calls refreshIfPossible when the ad is visible but no overlay ends up visible. Call
 * setNativeOverlay before any overlay can appear, and call setViewModel so that overlay decisions
 * can peek at the next ad.
 */
package com.zenvitec.buzzad.benefit.nativead2.api

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.nativead.R
import com.zenvitec.buzzad.benefit.nativead.domain.NativeType
import com.zenvitec.buzzad.benefit.nativead.presentation.NativeOverlayView
import com.zenvitec.buzzad.benefit.nativead.presentation.NativeOverlayViewModel
import com.zenvitec.buzzad.benefit.nativead.presentation.OnOverlayClickListener
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewEventListener
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewModel
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult
import com.zenvitec.lib.BuzzLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NativeAd2View @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NativeAdView(context, attributeSet, defStyleAttr) {
    /**
     * Stays null until setViewModel is called; while null, the next ad passed to the overlay state
     * update is null.
     */
    private var viewModel: NativeAd2ViewModel? = null
    private var viewEventListener: NativeAd2ViewEventListener? = null

    private val nativeType: NativeType = NativeType.NATIVE2
    private var overlayView: NativeOverlayView? = null
    /**
     * Created once for NATIVE2; its overlayContent is read both when showing the overlay and when
     * the overlay is clicked.
     */
    private val overlayViewModel: NativeOverlayViewModel = NativeOverlayViewModel(nativeType)

    /**
     * Tracked here because the actual visibility needs both this flag and hasWindowFocus().
     */
    private var attachedToWindow: Boolean = false
    private var feedPromotionView: Boolean = false

    override fun getNativeType(): NativeType = nativeType

    override fun isFeedPromotionView(): Boolean = feedPromotionView

    /**
     * 오버레이 표시/숨김 처리를 담당
     * @param isNativeAdVisible : 네이티브의 가시성. 광고 참여 이벤트를 오버레이로 출력처리 하기 위해 필요
     * @param isParticipated : 광고 참여 여부.
     * */
    private suspend fun showOverlayIfPossible(nativeAd: NativeAd, isNativeAdVisible: Boolean, isParticipated: Boolean): Boolean {
        // nextAd is null when no view model is set; it goes to whichever state update is chosen
        // below.
        val nextAd = this.viewModel?.peekNextNativeAd()
        val shouldShowOverlay = if (!isParticipated) {
            overlayViewModel.updateOverlayState(nativeAd, nextAd, buzzAdNavigator?.unitId, isNativeAdVisible)
        } else {
            overlayViewModel.updateParticipatedOverlayState(nativeAd, nextAd, buzzAdNavigator?.unitId, isNativeAdVisible)
        }
        BuzzLog.d(
            TAG,
            "[Overlay] showOverlayIfPossible: shouldShowOverlay = $shouldShowOverlay isNativeAdVisible: $isNativeAdVisible isParticipated = $isParticipated\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n"
        )

        if (shouldShowOverlay) {
            overlayView?.showOverlayIfPossible(
                overlayViewModel.overlayContent,
                nativeAd,
                buzzAdNavigator?.unitId,
                overlayClickListener,
                height
            )
        } else {
            // After participation a negative decision leaves the overlay as it is, so an overlay
            // already on screen is not hidden by the participation event.
            if (!isParticipated) {
                overlayView?.setOverlayGone()
            }
        }

        // Reads the real overlay visibility rather than shouldShowOverlay. If setNativeOverlay was
        // never called, overlayView is null and the result is false, so a visible ad leads the
        // caller to refresh.
        val isOverlayVisible = overlayView?.visibility == View.VISIBLE
        val result = isNativeAdVisible && isOverlayVisible

        BuzzLog.d(TAG_TRACK, "showOverlayIfPossible: result = $result, isNativeAdVisible = $isNativeAdVisible, visibility = $isOverlayVisible")

        return result
    }

    /**
     * View 의 actual 가시성을 판단해서 [showOverlayIfPossible] 을 호출함.
     * 1. Attach/Detached 둘중 한가지 event가 발생시 호출
     * 2. windowsFocusChangeListener에서 호출
     * 3. 광고 참여 이벤트에서 호출
     * */
    private fun updateActualVisibility(isParticipated: Boolean) {
        // Visibility is computed before launching, so the coroutine acts on the state at the time
        // of the call, not when it runs.
        val isNativeAdVisible = isAttachedAndFocused()
        // With no lifecycle owner in the view tree the scope is null and nothing is launched; the
        // coroutine is also tied to that owner's lifecycle.
        lifecycleScope?.launch {
            val nativeAd = nativeAd ?: return@launch
            BuzzLog.d(
                TAG,
                "[Overlay] NativeAd2View updateActualVisibility 네이티브 가시성 변경 -> 오버레이 상태 업데이트\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n\tisNativeAdVisible: $isNativeAdVisible nativeOverlayView: ${overlayView.toString()}\n"
            )
            val shouldShowOverlay: Boolean = showOverlayIfPossible(nativeAd, isNativeAdVisible, isParticipated)
            if (!shouldShowOverlay) {
                BuzzLog.d(
                    TAG,
                    "[Overlay] NativeAd2View updateActualVisibility 네이티브 가시성 변경 오버레이 띄우기 실패 isNativeAdVisible = $isNativeAdVisible\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n"
                )
                // Refresh is requested only while the ad is attached and focused; a hidden view
                // that drops its overlay does not load another ad.
                if (isNativeAdVisible) {
                    BuzzLog.d(
                        TAG,
                        "[Overlay] NativeAd2View updateActualVisibility 광고 갱신 시도\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n"
                    )
                    refreshIfPossible()
                }
            }
        }
    }

    private fun isAttachedAndFocused(): Boolean {
        // Example: attached, but another window holds focus, gives false, and the overlay state is
        // updated as not visible.
        return this.attachedToWindow && this.hasWindowFocus()
    }

    /**
     * Attached 이벤트 처리 함수
     * @param value : window attach 여부
     * */
    private fun setAttachedToWindow(value: Boolean) {
        // The flag is set before the update because isAttachedAndFocused reads it.
        this.attachedToWindow = value
        BuzzLog.d(TAG, "[Overlay] set attachedToWindow to $value ->")
        updateActualVisibility(false)
    }

    /**
     * 해당 Unit Id 에 대해 네이티브 오버레이가 가능한지 확인한다.
     * */
    private fun checkNativeOverlayRemoteConfig() {
        // The result is only logged; it does not change whether the overlay is shown here.
        val nativeOverlayRemoteConfig: Boolean = NativeOverlayViewModel.nativeOverlayRemoteConfigEnabled(nativeType, nativeAd?.unitId, buzzAdNavigator?.unitId)
        if (!nativeOverlayRemoteConfig) {
            BuzzLog.w(TAG, "[Overlay] Native Overlay remote config is disabled.")
        }
    }

    /**
     * [setNativeAd]에서 등록한 NativeAdEventListener의 onParticipated 이벤트의 콜백
     */
    private fun onAdParticipated() {
        updateActualVisibility(true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.setAttachedToWindow(true)
        // Registered on attach and removed on detach, so focus changes are handled only while the
        // view is in a window.
        viewTreeObserver.addOnWindowFocusChangeListener(windowFocusListener)
    }

    /**
     * Returns true whether or not an ad is bound; the click goes to the overlay view model with a
     * scope that may be null.
     */
    override fun onClickEvent(): Boolean {
        nativeAd?.let {
            overlayViewModel.onNativeAdClicked(it, buzzAdNavigator?.unitId, lifecycleScope)
        }
        return true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.setAttachedToWindow(false)
        viewTreeObserver.removeOnWindowFocusChangeListener(windowFocusListener)
    }

    fun refreshIfPossible() {
        BuzzLog.d(TAG , "[Native 2.0] refreshIfPossible")
        // With no bound ad there is nothing to judge, so no next ad is requested.
        val nativeAd = this.nativeAd ?: return
        if (canRefreshNativeAd2(nativeAd)) {
            // Loading the next ad depends on the listener from setNativeAd2ViewEventListener; if
            // it is null, nothing happens.
            viewEventListener?.tryLoadingNextAd()
        }
    }

    override fun setFeedPromotionView(value: Boolean) {
        this.feedPromotionView = value
        // Only true hides the overlay; false does not show it again, and the next visibility
        // update decides.
        if (value) {
            BuzzLog.d(TAG, "[Overlay] set isFeedPromotionView to true ->")
            this.overlayView?.visibility = View.GONE
        }
    }

    /**
     * Holds the listener added to the bound ad so that the same instance can be removed later.
     */
    private var participationListener: NativeAdEventListener? = null

    override fun setNativeAd(nativeAd: NativeAd?) {
        // This must run before super.setNativeAd, while this.nativeAd still refers to the old ad.
        participationListener?.let { this.nativeAd?.removeNativeAdEventListener(it) }
        super.setNativeAd(nativeAd)
        nativeAd?.let {
            // Participation of this ad triggers an overlay update with isParticipated set to true.
            // The listener is kept, so it is removed from this ad before another ad is bound.
            participationListener = object : NativeAdEventListener {
                override fun onParticipated(nativeAd: NativeAd) {
                    BuzzLog.d(TAG, "onParticipated: ${nativeAd.title}")
                    this@NativeAd2View.onAdParticipated()
                }

                override fun onClicked(nativeAd: NativeAd) {
                }

                override fun onImpressed(nativeAd: NativeAd) {
                }

                override fun onRewardRequested(nativeAd: NativeAd) {
                }

                override fun onRewarded(nativeAd: NativeAd, nativeAdRewardResult: RewardResult?) {
                }
            }.also(it::addNativeAdEventListener)
        }
    }

    /**
     * Native 2.0에서 참여한 이후부터 다음 광고를 표출할 수 있도록 다음 광고 로딩을 요청하는 리스너를 설정합니다.
     * 참여 조건은 다음과 같습니다.
     * ① 보상형 컨텐츠 ⇒ 보상 받고 Refresh 가능
     * ② 비보상형 컨텐츠 ⇒ View clicked후 Refresh 가능
     */
    internal fun setNativeAd2ViewEventListener(nativeAd2ViewEventListener: NativeAd2ViewEventListener?) {
        viewEventListener = nativeAd2ViewEventListener
    }

    /**
     * Optional parameter [customOverlayViewLayout] 를 통해 뷰의 사이즈와 위치를 커스터마이징 가능합니다.
     * */
    internal fun setNativeOverlay(customOverlayViewLayout: ViewGroup? = null) {
        // Only the first call creates the overlay; later calls, even with a different
        // customOverlayViewLayout, are ignored.
        if (overlayView == null) {
            val nativeOverlayView = NativeOverlayView(context)
            // Without a custom layout the overlay becomes a child of this view with the default
            // background; otherwise it goes into the given layout with the custom background.
            if (customOverlayViewLayout == null) {
                nativeOverlayView.setBackgroundResource(R.drawable.buzz_native_overlay_default_background)
                addView(nativeOverlayView)
            } else {
                nativeOverlayView.setBackgroundResource(R.drawable.buzz_native_overlay_custom_background)
                customOverlayViewLayout.addView(nativeOverlayView)
            }
            overlayView = nativeOverlayView
            checkNativeOverlayRemoteConfig()
        }
    }

    /**
     * Kept as a single instance because removeOnWindowFocusChangeListener needs the same object
     * that was added on attach.
     */
    private val windowFocusListener = ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
        BuzzLog.d(TAG, "[Overlay] addOnWindowFocusChangeListener -> $hasFocus title = ${nativeAd?.title}")
        updateActualVisibility(false)
    }

    private val overlayClickListener: OnOverlayClickListener = object : OnOverlayClickListener {
        override fun onOverlayClick() {
            // Both a bound ad and a navigator unit id are required; if either is missing, the
            // click is ignored and the overlay stays.
            val nativeAd = nativeAd ?: return
            val unitId = buzzAdNavigator?.unitId ?: return
            val nativeOverlayContent = overlayViewModel.overlayContent

            // Order: navigate to the feed target from the current overlay content, report the
            // click, then hide the overlay.
            navigateToFeed(
                nativeOverlayContent?.deeplink,
                nativeOverlayContent?.contentType
            )
            overlayViewModel.onOverlayClick(nativeAd, unitId)
            overlayView?.setOverlayGone()
        }
    }

    internal fun setViewModel(viewModel: NativeAd2ViewModel) {
        this.viewModel = viewModel
    }

    /**
     * Looked up on every access, so it follows the lifecycle owner of the current view tree and is
     * null when none is found.
     */
    internal val lifecycleScope: CoroutineScope? get() = findViewTreeLifecycleOwner()?.lifecycleScope

    companion object {
        /**
         * Refresh is allowed once the ad counts as used: it is participated, rewarded, clicked
         * with the reward received, or clicked with both reward and actionReward at 0. Example:
         * clicked, reward 0, actionReward 0, not participated gives true through nonRewardContent.
         * Clicked, reward 100, reward not yet received gives false.
         */
        internal fun canRefreshNativeAd2(nativeAd: NativeAd): Boolean {
            val alreadyParticipatedAd = nativeAd.isClicked && nativeAd.ad.rewardStatus == Ad.RewardStatus.RECEIVED
            val nonRewardContent = nativeAd.ad.reward == 0 && nativeAd.ad.actionReward == 0 && nativeAd.isClicked
            val result = nativeAd.isParticipated || nativeAd.isRewarded
                    || alreadyParticipatedAd || nonRewardContent

            BuzzLog.d(
                "NativeAd2View",
                "canRefreshNativeAd2: $result\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n\tnativeAd.isParticipated: ${nativeAd.isParticipated}\n\tnativeAd.isRewarded: ${nativeAd.isRewarded}\n\talreadyParticipatedAd: $alreadyParticipatedAd\n\tnonRewardContent: $nonRewardContent"
            )
            return result
        }

        private const val TAG: String = "NativeAd2View"
        /**
         * Used only for the result log in showOverlayIfPossible.
         */
        private const val TAG_TRACK: String = "TRACK_DEBUG"
    }
}
