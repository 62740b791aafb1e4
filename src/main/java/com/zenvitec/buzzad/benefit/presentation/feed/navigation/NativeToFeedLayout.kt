/*
 * A LinearLayout that opens the feed when clicked, using a NATIVE entry point tagged with the
 * native unit id. setNativeUnitId must be called before a click does anything. If no feed unit id
 * or navigator was set, the unit id comes from the unit config and the navigator is built from the
 * global feed config. While the view is attached, a pre-draw listener checks on each frame whether
 * the view has been seen on screen, and stops checking once it has.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.navigation

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import androidx.core.view.ViewCompat

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeed
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.lib.BuzzLog

class NativeToFeedLayout
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : LinearLayout(context, attrs, defStyleAttr) {
        private var nativeUnitId: String? = null
        // Once true, it stays true, and the pre-draw listener then skips the visibility check.
        private var hasBeenVisible = false
        // Created once, so that the same instance can be removed in onDetachedFromWindow.
        private val preDrawListener = createPreDrawListener()
        private var feedLink: BuzzAdNavigator? = null
        private var unitId: String? = null

        init {
            setOnClickListener { view -> navigateToFeed(context, view) }
        }

        private fun navigateToFeed(
            context: Context,
            view: View,
        ) {
            val unitConfig = BuzzAdBenefitBase.getInstance().config.getUnitConfig(FeedConfig::class.java)

            // The unit id from the config is cached on the first click, and later clicks reuse it.
            if (unitId == null) {
                unitId = unitConfig?.unitId
            }

            // Both ids are required; if either is missing, the click only writes a debug log and
            // is ignored.
            if (unitId == null || nativeUnitId == null) {
                BuzzLog.d(TAG, "Cannot navigate to Feed. Please set unitId and nativeUnitId.")
                return
            }

            // A navigator passed to setFeedLink is kept; otherwise one is built here on the first
            // click that has a feed config.
            if (feedLink == null) {
                BuzzAdBenefitBase.getInstance().config.feedConfig?.let {
                    feedLink =
                        BuzzAdFeed.createFeedNavigator(it as FeedConfig)
                }
            }
            // Nothing opens if no navigator could be obtained. The entry point is rebuilt on every
            // click before opening.
            feedLink?.apply {
                entryPoint =
                    EntryPoint(
                        type = EntryPoint.Type.NATIVE,
                        entryPointId = nativeUnitId.toString(),
                    )
                open(context)
            }
        }

        private fun createPreDrawListener(): ViewTreeObserver.OnPreDrawListener =
            ViewTreeObserver.OnPreDrawListener {
                if (!hasBeenVisible) updateVisibleState()
                // Returning true lets the pending draw go ahead.
                true
            }

        private fun updateVisibleState() {
            val rect = Rect()
            // The view counts as seen only if it is attached, shown through its whole hierarchy
            // and partly inside the window, and if the window has focus.
            if (ViewCompat.isAttachedToWindow(this) && isShown && getGlobalVisibleRect(rect) && hasWindowFocus()) {
                hasBeenVisible = true
            }
        }

        override fun onAttachedToWindow() {
            viewTreeObserver.addOnPreDrawListener(preDrawListener)
            super.onAttachedToWindow()
        }

        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        }

        fun setFeedLink(buzzAdNavigator: BuzzAdNavigator) {
            feedLink = buzzAdNavigator
        }

        fun setNativeUnitId(nativeUnitId: String) {
            this.nativeUnitId = nativeUnitId
        }

        companion object {
            private const val TAG = "NativeToFeedLayout"
        }
    }
