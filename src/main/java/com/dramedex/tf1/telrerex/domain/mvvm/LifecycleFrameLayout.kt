/*
 * Gives a FrameLayout its own lifecycle, which mirrors the hosting activity while the view is
 * attached to a window. On attach, the view observes the activity's lifecycle and replays each
 * event into its own registry. On detach, it stops observing and drops back to CREATED if it had
 * reached STARTED. Each constructor calls initView, which subclasses supply.
 */
package com.dramedex.tf1.telrerex.domain.mvvm

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import com.telrerex.view.custom.base.BaseActivity

abstract class LifecycleFrameLayout : FrameLayout, LifecycleOwner, LifecycleObserver {
    private val lifecycleRegistry = LifecycleRegistry(this)

    /**
     * A null context throws here, before initView runs.
     */
    constructor(context: Context?) : super(context!!) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        initView()
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    /**
     * The context must be a BaseActivity or the cast throws. Adding the observer brings it up to
     * the activity's current state at once.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (context as BaseActivity).lifecycle.addObserver(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (context as BaseActivity).lifecycle.removeObserver(this)
        // Lowers the state without sending DESTROYED, so the view can be attached again.
        if (lifecycleRegistry.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onStateEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
        lifecycleRegistry.handleLifecycleEvent(event)
    }

    abstract fun initView()
}
