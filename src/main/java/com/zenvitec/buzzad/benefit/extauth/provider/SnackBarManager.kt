/*
 * Holds back a point-reward snackbar until the host screen resumes, for subclasses that name one
 * auth provider and its point history URL. A click request records a weak anchor view and a reward
 * message, but only while the user is logged in with that provider. ON_RESUME then posts a
 * runnable that shows the snackbar a second later and clears the pending state. The snackbar's
 * action checks login again and opens the point history page. setLifecycleObserver must be called,
 * or the resume and destroy hooks never fire and nothing is shown.
 */
package com.zenvitec.buzzad.benefit.extauth.provider

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.extauth.R
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.LoadExternalAuthAccountIdUseCase
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.LoadExternalAuthCurrentProviderUseCase
import com.zenvitec.buzzad.benefit.presentation.BuzzAdTheme
import com.zenvitec.buzzresource.materialStyle
import com.zenvitec.lib.BuzzLog
import com.google.android.material.snackbar.Snackbar
import java.lang.ref.WeakReference

abstract class SnackBarManager(
    private val context: Context,
    private val loadCurrentProviderUseCase: LoadExternalAuthCurrentProviderUseCase,
    private val loadAccountIdUseCase: LoadExternalAuthAccountIdUseCase,
) : LifecycleObserver {
    private val tag = "SnackBarManager"

    /**
     * The handler is bound to the constructing thread's looper. If that thread has none, the
     * handler is null and no message is ever posted.
     */
    private val handler: Handler? = Looper.myLooper()?.let(::Handler)
    /**
     * A weak reference, so a pending message does not keep a destroyed screen's view alive.
     */
    private var anchorViewRef: WeakReference<View>? = null
    private var pendingMessage: String? = null

    /**
     * True only when the current provider id equals getProviderName() and a non-empty account id
     * is stored.
     */
    fun isLoggedIn() = isProviderMatched() && !loadAccountIdUseCase.execute().isNullOrEmpty()

    abstract fun getProviderName(): String
    abstract fun getPointHistoryUrl(): String

    // Shows the pending message once the screen has resumed
    private val showMessageRunnable = createShowMessageRunnable()

    private fun createShowMessageRunnable(): Runnable {
        return Runnable {
            showPendingMessage(this)
        }
    }

    private fun getRewardMessage(
        ad: Ad,
    ): String {
        // Client-action ads get the CPS or CPA text depending on isCps, and all other ads get the
        // CPM text.
        return if (ad.isActionTypeForClient) {
            if (ad.isCps) context.getString(R.string.buzz_extauth_snackbar_point_reward_cps) else context.getString(
                R.string.buzz_extauth_snackbar_point_reward_cpa
            )
        } else {
            context.getString(R.string.buzz_extauth_snackbar_point_reward_cpm)
        }
    }

    private fun showSnackbar(view: View?, message: String) {
        view?.let {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).apply {
                materialStyle(this, context)

                setAction(R.string.buzz_extauth_snackbar_point_reward_button) {
                    onActionClicked(this@SnackBarManager)
                }
                setActionTextColor(BuzzAdTheme.globalTheme.colorPrimary(context))
                // The high elevation makes the snackbar draw above sibling views with lower
                // elevation.
                this.view.elevation = 1000f

                show()
            }
        }
    }

    private fun showPendingMessage(manager: SnackBarManager) {
        val view = manager.anchorViewRef?.get()
        val message = manager.pendingMessage

        // If the anchor view was collected or nothing is pending, nothing is shown and any message
        // stays pending for the next resume.
        if (view != null && message != null) {
            manager.showSnackbar(view, message)
            manager.clearPendingMessage()
        }
    }

    private fun onActionClicked(manager: SnackBarManager) {
        // Login is checked again at click time because the provider or account may have changed
        // since the message was queued.
        if (manager.isLoggedIn()) {
            manager.openPointHistoryIfMatched()
        }
    }

    private fun isProviderMatched(): Boolean {
        return getProviderName() == loadCurrentProviderUseCase.execute()?.id
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        handler?.removeCallbacks(showMessageRunnable)
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Removing first keeps at most one post queued, so repeated resumes restart the one-second
        // delay instead of stacking snackbars.
        if (pendingMessage.isNullOrEmpty().not()) {
            handler?.removeCallbacks(showMessageRunnable)
            handler?.postDelayed(showMessageRunnable, 1_000)
        }
    }

    fun requestPointHistoryMessage(view: View, ad: Ad) {
        if (isLoggedIn().not()) return

        anchorViewRef = WeakReference(view)
        pendingMessage = getRewardMessage(ad)
    }

    private fun openPointHistoryIfMatched() {
        if (isProviderMatched()) {
            openPointHistory()
        }
    }

    private fun openPointHistory() {
        val pointHistoryUrl = Uri.parse(getPointHistoryUrl())
        val intent = Intent(Intent.ACTION_VIEW).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            data = pointHistoryUrl
        }

        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            BuzzLog.e(tag, "openPointHistoryPage", e)
            Toast.makeText(
                context,
                context.getString(com.zenvitec.buzzad.browser.R.string.bz_browser_error_browser),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun clearPendingMessage() {
        anchorViewRef?.clear()
        pendingMessage = null
    }

    fun setLifecycleObserver(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }
}
