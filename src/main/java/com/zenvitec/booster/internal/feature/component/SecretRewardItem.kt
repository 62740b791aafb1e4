/*
 * Builds a rounded reward card from a generated view binding and restyles it on each renderView
 * call according to the reward state. The image loader is field-injected in init, so it is set
 * before renderView can use it for remote images. Only the Enabled state makes the root clickable
 * and adds a touch listener that plays a short fade-and-shrink press animation and triggers the
 * click on release. That click records an event named with the item's index and sends a FetchUrl
 * action with the given URL to the listener. The single pressAnimator field holds the running
 * animation, so each new press, release or detach cancels the previous one first.
 */
package com.zenvitec.booster.internal.feature.component

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstSecretRewardItemBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt

import javax.inject.Inject

/**
 * A view that represents a single secret reward item
 * It handles the layout of the image, title and reward button of the reward item
 * Refer to @layout/bst_secret_reward_item for the layout
 *
 */
internal class SecretRewardItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with attachToParent true makes the layout's views children of this
     * ConstraintLayout, and binding.root is the view that receives the backgrounds and listeners
     * below.
     */
    private val binding: BstSecretRewardItemBinding =
        BstSecretRewardItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set by the inject call in init; renderView reads it only when imageUrl is non-empty, and an
     * uninjected lateinit would throw there.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Null until the first touch; afterwards it holds the latest press animation so the next one,
     * or detaching, can cancel it.
     */
    private var pressAnimator: ObjectAnimator? = null

    private fun onDisabledClick(view: View) {}

    private fun onRewardedClick(view: View) {}

    private fun handleActionClick(
        index: Int,
        actionListener: ComponentView.ActionListener?,
        actionUrl: String,
        view: View
    ) {
        // The index is part of the event name, e.g. index 2 gives "bb_secret_attendance_2".
        UserEventTracker.track("bb_secret_attendance_${index}")
        // With a null listener the click is still tracked, but no URL action is sent.
        actionListener?.onAction(ComponentView.Action.FetchUrl(actionUrl))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops any running press animation so it no longer updates the view's alpha and scale
        // once detached.
        pressAnimator?.cancel()
    }

    init {
        BuzzBooster.getBuzzBoosterComponent().inject(this)
    }

    /**
     * Renders the view with the given parameters
     *
     * @param defaultImageResId The resource id of the default image
     * @param imageUrl The url of the image
     * @param title The title of the reward item
     * @param state The state of the reward item
     * @param buttonText The text of the reward button
     * @param highlightColor The color of the reward button and of the item's border when enabled
     * @param backgroundColor The background color of the reward item
     * @param actionListener The listener for the button click event
     * @param actionUrl The url fetched when the enabled item is clicked
     * @param index The index of the reward item
     */
    fun renderView(
        defaultImageResId: Int,
        imageUrl: String?,
        title: String,
        state: SecretRewardComponent.State,
        buttonText: String,
        highlightColor: Int,
        backgroundColor: Int,
        actionListener: ComponentView.ActionListener?,
        actionUrl: String,
        index: Int
    ) {
        binding.title.text = title

        // Both null and "" fall back to the bundled default image.
        if (imageUrl.isNullOrEmpty()) {
            binding.image.setImageResource(defaultImageResId)
        } else {
            imageLoader.loadImage(binding.image, imageUrl)
        }

        when (state) {
            SecretRewardComponent.State.Disabled -> {
                binding.rewardButton.text = buttonText
                binding.rewardButton.background = GradientDrawable().apply {
                    // A 1000dp radius is larger than half of any normal button height, so the ends
                    // render as full semicircles.
                    cornerRadius = 1000.toPxFloat(context)
                    setColor(
                        ContextCompat.getColor(
                            context,
                            R.color.bst_background_muted
                        )
                    )
                }

                binding.root.background = GradientDrawable().apply {
                    cornerRadius = 12.toPxFloat(context)
                    setColor(backgroundColor)
                }
                binding.root.setOnClickListener {
                    onDisabledClick(it)
                }
                // setOnClickListener marks the view clickable, so this must come after it to leave
                // the root non-clickable; handleTouch reads this flag.
                binding.root.isClickable = false
            }

            SecretRewardComponent.State.Enabled -> {
                binding.rewardButton.text = buttonText
                binding.rewardButton.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.bst_text_overlay
                    )
                )
                binding.rewardButton.background = GradientDrawable().apply {
                    cornerRadius = 1000.toPxFloat(context)
                    setColor(highlightColor)
                }

                binding.root.background = GradientDrawable().apply {
                    cornerRadius = 12.toPxFloat(context)
                    setColor(backgroundColor)
                    // Only the Enabled card gets the 2dp border in the highlight color.
                    setStroke(2.toPxInt(context), highlightColor)
                }
                binding.root.setOnClickListener {
                    handleActionClick(index, actionListener, actionUrl, it)
                }
                binding.root.isClickable = true
                // The touch listener consumes every event, so the view's own click detection never
                // runs and the click comes from performClick on ACTION_UP.
                binding.root.setOnTouchListener { view, event ->
                    handleTouch(this, view, event)
                }
            }

            SecretRewardComponent.State.Rewarded -> {
                binding.rewardButton.text = buttonText
                binding.rewardButton.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.bst_text_overlay
                    )
                )
                binding.rewardButton.background = GradientDrawable().apply {
                    cornerRadius = 1000.toPxFloat(context)
                    setColor(highlightColor)
                }
                // Dims the whole button, text and background together, to 60% opacity.
                binding.rewardButton.alpha = 0.6f

                binding.root.background = GradientDrawable().apply {
                    cornerRadius = 12.toPxFloat(context)
                    setColor(backgroundColor)
                }
                binding.root.setOnClickListener {
                    onRewardedClick(it)
                }
                binding.root.isClickable = false
            }
        }
    }

    /**
     * Disabled and Rewarded renders clear clickability but leave any touch listener from an
     * earlier Enabled render attached. The isClickable check keeps that listener from animating or
     * clicking, and every event is consumed in both branches.
     */
    private fun handleTouch(item: SecretRewardItem, view: View, event: MotionEvent) =
        if (view.isClickable) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    item.animatePressDown(view)
                }

                MotionEvent.ACTION_UP -> {
                    item.animatePressUp(view)
                    // performClick runs the root's OnClickListener, which for an Enabled item is
                    // handleActionClick.
                    view.performClick()
                }

                MotionEvent.ACTION_CANCEL -> {
                    // A cancelled gesture restores the look without firing the click.
                    item.animatePressUp(view)
                }
            }
            true
        } else {
            true
        }

    private fun animatePressDown(view: View) {
        // Cancelling first keeps two animators from driving alpha and scale at the same time.
        pressAnimator?.cancel()
        // Fades from full to half opacity over 100 ms, and the update listener derives scale from
        // each alpha value.
        pressAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.5f).apply {
            duration = 100
            interpolator = AccelerateInterpolator()
            addUpdateListener { animation ->
                val alpha = animation.animatedValue as Float
                // Scale tracks alpha linearly: alpha 0.5 gives 1 - 0.5/10 = 0.95 and alpha 1 gives
                // 1.0, so the card shrinks to 95% as it fades.
                val scale = 1f - (1f - alpha) / 10f // Scale down slightly as alpha decreases
                view.scaleX = scale
                view.scaleY = scale
            }
            start()
        }
    }

    private fun animatePressUp(view: View) {
        pressAnimator?.cancel()
        // Always starts at 0.5, so if a press-down was cancelled partway, alpha first jumps to 0.5
        // and then rises back to 1.
        pressAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 0.5f, 1f).apply {
            duration = 100
            interpolator = AccelerateInterpolator()
            addUpdateListener { animation ->
                val alpha = animation.animatedValue as Float
                val scale = 1f - (1f - alpha) / 10f // Scale up slightly as alpha increases
                view.scaleX = scale
                view.scaleY = scale
            }
            start()
        }
    }

    companion object
}
