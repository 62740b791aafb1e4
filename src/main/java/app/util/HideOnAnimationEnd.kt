/*
 * Animation listener that sets the given view to GONE when an animation ends, so the view also
 * leaves the layout.
 */
package app.util

import android.view.View
import android.view.animation.Animation

class HideOnAnimationEnd(private val view: View) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {
        this.view.visibility = View.GONE
    }

    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}
}
