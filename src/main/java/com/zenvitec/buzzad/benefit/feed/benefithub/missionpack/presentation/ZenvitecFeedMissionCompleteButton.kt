/*
 * Draws a rounded card button for a mission, with three looks chosen by state: a tinted
 * in-progress label, a solid brand-color available label, and a gray completed label with a check
 * icon. A ConstraintLayout child holds the labels and the icon. The state setter swaps colors and
 * visibility, and showCompletedLabel rebuilds the constraints into a centered icon-and-label row.
 * animateToComplete is the animated path: it suspends through a color fade and an icon pop, starts
 * a layout transition, then sets Completed and waits. Because it touches views and starts
 * animators, it has to be called from a coroutine on the main thread.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.zenvitec.booster.internal.library.ui.toPxInt
import com.zenvitec.buzzad.benefit.presentation.feed.R
import kotlinx.coroutines.delay
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * A CardView, so it gets a corner radius and a card background color. init reads optional XML
 * attributes for both labels and the check drawable, and falls back to bundled string and drawable
 * resources when they are missing.
 */
class ZenvitecFeedMissionCompleteButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    /**
     * The only child of the card; the labels and the icon all live in it so their constraints can
     * point at each other by generated id.
     */
    private val container = ConstraintLayout(context)
    /**
     * Label shown before completion; every state except Completed overwrites its color.
     */
    private val beforeClickView =
        TextView(context).apply {
            textSize = 14f
            typeface =
                Typeface.create(
                    ResourcesCompat.getFont(
                        context,
                        R.font.zenvitec_default_font
                    ),
                    Typeface.BOLD
                )
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.zenvitec_color_gray_white
                )
            )
        }
    /**
     * Completed label; showCompletedLabel adds it to container the first time it runs, so until
     * then it has no parent.
     */
    private val afterClickView =
        TextView(context).apply {
            textSize = 14f
            typeface =
                Typeface.create(
                    ResourcesCompat.getFont(
                        context,
                        R.font.zenvitec_default_font
                    ),
                    Typeface.BOLD
                )
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.zenvitec_benefit_hub_text_subtle
                )
            )
        }

    /**
     * Check icon; the non-completed states keep it at 1x1 pixel, so it stays in the layout without
     * being seen, and animateImageToPop grows it.
     */
    private val checkImage = ImageView(context)

    /**
     * A property initializer does not run this setter, so init assigns the initial state once the
     * child views are in place, which applies the InProgress look.
     */
    var state: State = State.InProgress
        set(value) {
            // The look is applied before field is stored, so inside the setter the state getter
            // still returns the previous value.
            when (value) {
                State.InProgress -> {
                    // InProgress 상태인 경우
                    val brandPrimaryColor =
                        ContextCompat.getColor(context, R.color.zenvitec_benefit_hub_brand_primary)
                    // AND with the brand color changes only its alpha byte: an opaque 0xFF alpha
                    // becomes 0x66 (about 40%) in night mode or 0x1A (about 10%) otherwise, while
                    // red, green and blue pass through.
                    val alpha =
                        if ((this.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                            0x66FFFFFF
                        } else {
                            0x1AFFFFFF
                        }

                    setCardBackgroundColor(brandPrimaryColor and alpha)
                    beforeClickView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.zenvitec_benefit_hub_brand_primary_strong
                        )
                    )
                    beforeClickView.visibility = VISIBLE
                    afterClickView.visibility = INVISIBLE

                    // The layout params are edited in place with no requestLayout here, so the new
                    // size shows on the next layout pass.
                    checkImage.layoutParams.height = 1
                    checkImage.layoutParams.width = 1
                }

                State.CompleteAvailable -> {
                    // CompleteAvailable 상태인 경우
                    setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.zenvitec_benefit_hub_brand_primary
                        )
                    )
                    beforeClickView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.zenvitec_color_gray_white
                        )
                    )
                    beforeClickView.visibility = VISIBLE
                    afterClickView.visibility = INVISIBLE

                    checkImage.layoutParams.height = 1
                    checkImage.layoutParams.width = 1
                }

                // Sets the gray color at once, with no animation, then switches to the
                // icon-and-label row; animateToComplete reaches this after its animations.
                State.Completed -> {
                    setCardBackgroundColor(
                        ContextCompat.getColor(context, R.color.zenvitec_color_gray_100)
                    )

                    showCompletedLabel()
                }
            }
            field = value
        }

    init {
        // A text attribute that is not set makes getString return null, so the bundled string
        // resource is used; getResourceId falls back to the default check drawable the same way.
        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.ZenvitecFeedMissionCompleteButton,
                0,
                0
            )
        try {
            beforeClickView.text =
                typedArray.getString(R.styleable.ZenvitecFeedMissionCompleteButton_zenvitec_feed_before_click_text)
                    ?: context.getString(R.string.zenvitec_feed_mission_pack_mission_complete)
            afterClickView.text =
                typedArray.getString(R.styleable.ZenvitecFeedMissionCompleteButton_zenvitec_feed_after_click_text)
                    ?: context.getString(R.string.zenvitec_feed_mission_pack_mission_completed)
            checkImage.setImageResource(
                typedArray.getResourceId(
                    R.styleable.ZenvitecFeedMissionCompleteButton_zenvitec_feed_after_click_image,
                    R.drawable.zenvitec_ic_checkfield
                )
            )
        } finally {
            // Recycled in finally, so the TypedArray is returned even if a lookup throws.
            typedArray.recycle()
        }
        radius = 8.toPxInt(context).toFloat()
        cardElevation = 0f

        // Generated ids are needed because showCompletedLabel constrains checkImage and
        // afterClickView to each other by id.
        container.id = View.generateViewId()
        checkImage.id = View.generateViewId()
        afterClickView.id = View.generateViewId()
        beforeClickView.id = View.generateViewId()

        addView(container, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

        // The state assignment at the end of init overwrites this color.
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.zenvitec_benefit_hub_brand_primary))
        // Centers the label in the card, with 8.toPxInt margins on every side.
        val beforeParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topMargin = 8.toPxInt(context)
            bottomMargin = 8.toPxInt(context)
            marginStart = 8.toPxInt(context)
            marginEnd = 8.toPxInt(context)
        }
        container.addView(beforeClickView, beforeParams)
        // The size is 1x1 rather than 0 because in ConstraintLayout a 0 dimension means match
        // constraints, which would stretch the icon across the card.
        val checkImageParams =
            ConstraintLayout.LayoutParams(1, 1).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topMargin = 8.toPxInt(context)
                bottomMargin = 8.toPxInt(context)
            }
        checkImage.imageTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.zenvitec_benefit_hub_text_subtle
                )
            )
        container.addView(checkImage, checkImageParams)

        // Ripple 선언
        val outValue = TypedValue()
        // Resolves the theme's selectable background and sets it as foreground, so touch feedback
        // draws above the card color.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)

        foreground = ContextCompat.getDrawable(context, outValue.resourceId)

        // Minimum widths stop a short label from shrinking the button: the text gets at least
        // 56.toPxInt and the card at least 72.toPxInt.
        beforeClickView.minimumWidth = 56.toPxInt(context)
        beforeClickView.gravity = Gravity.CENTER_HORIZONTAL
        minimumWidth = 72.toPxInt(context)

        state = State.InProgress
    }

    /**
     * Suspends while a 200 ms animator grows the icon from 0 to 20.toPxInt pixels square; if that
     * value is 40, a fraction of 0.5 gives 20 pixels for both height and width. The coroutine
     * resumes only from onAnimationEnd.
     */
    private suspend fun animateImageToPop() =
        suspendCoroutine<Unit> { continuation ->
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 200
                addUpdateListener { animation: ValueAnimator ->
                    val heightValue = (animation.animatedValue as Float) * 20.toPxInt(context)

                    val height = heightValue.toInt()
                    // Skips early frames that truncate to 0, because a 0 size in ConstraintLayout
                    // means match constraints rather than hidden.
                    if (height == 0) {
                        return@addUpdateListener
                    }
                    checkImage.layoutParams.height = height
                    checkImage.layoutParams.width = height
                    // Needed because writing the layout param fields does not start a new layout
                    // on its own.
                    checkImage.requestLayout()
                }
                addListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {
                            // Do Nothing
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            continuation.resume(Unit)
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationStart(animation: Animator) {
                            // Do Nothing
                        }
                    }
                )
            }.start()
        }

    /**
     * beginDelayedTransition captures the current layout, and the changes showCompletedLabel makes
     * right after are then animated one after another. The before label fades out, bounds move
     * over 200 ms, then the completed label fades in. This method returns at once, without
     * waiting.
     */
    private fun playCompleteTransition() {
        val transitionSet =
            TransitionSet().apply {
                ordering = TransitionSet.ORDERING_SEQUENTIAL
                addTransition(Fade(Fade.OUT))
                addTransition(ChangeBounds().apply { duration = 200 })
                addTransition(Fade(Fade.IN))
            }
        TransitionManager.beginDelayedTransition(this, transitionSet)

        showCompletedLabel()
    }

    /**
     * Runs two 200 ms color fades at the same time: the label text and the card background both go
     * to gray_100, so the text blends into the background. Only the background animator resumes
     * the coroutine, and with equal durations both end together.
     */
    private suspend fun animateToGrayBackground() =
        suspendCoroutine<Unit> { continuation ->
            // BeforeClick 텍스트 컬러 변경
            ValueAnimator.ofObject(
                ArgbEvaluator(),
                ContextCompat.getColor(context, R.color.zenvitec_color_gray_white),
                ContextCompat.getColor(context, R.color.zenvitec_color_gray_100)
            ).apply {
                duration = 200
                addUpdateListener { animation: ValueAnimator ->
                    beforeClickView.setTextColor(animation.animatedValue as Int)
                }
            }.start()
            // 버튼 background 컬러 변경
            ValueAnimator.ofObject(
                ArgbEvaluator(),
                ContextCompat.getColor(context, R.color.zenvitec_benefit_hub_brand_primary),
                ContextCompat.getColor(context, R.color.zenvitec_color_gray_100)
            ).apply {
                duration = 200
                addUpdateListener { animation: ValueAnimator ->
                    setCardBackgroundColor(animation.animatedValue as Int)
                }
                addListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {
                            // Do Nothing
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            continuation.resume(Unit)
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationStart(animation: Animator) {
                            // Do Nothing
                        }
                    }
                )
            }.start()
        }

    /**
     * Builds a packed horizontal chain. The icon's end points to the label's start, the label's
     * start points to the icon's end, and both outer ends are pinned to the parent, so the pair is
     * centered as a unit with a 4.toPxInt gap. The icon becomes WRAP_CONTENT, so from here on it
     * shows at its drawable's own size, not the size the pop animation reached.
     */
    private fun showCompletedLabel() {
        val afterClickParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            startToEnd = checkImage.id
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topMargin = 8.toPxInt(context)
            bottomMargin = 8.toPxInt(context)
            marginStart = 4.toPxInt(context)
            marginEnd = 8.toPxInt(context)
            horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
        }
        val checkImageParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToStart = afterClickView.id
            topMargin = 8.toPxInt(context)
            bottomMargin = 8.toPxInt(context)
            marginStart = 8.toPxInt(context)
            horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
        }

        checkImage.layoutParams = checkImageParams
        // Repeat calls, such as from playCompleteTransition and then the Completed setter, must
        // not add the same view again; a view that already has a parent makes addView throw.
        if (container.indexOfChild(afterClickView) == -1) {
            container.addView(afterClickView, afterClickParams)
        }
        afterClickView.visibility = VISIBLE
        // GONE rather than INVISIBLE, so the old label takes no space and the chain centers on the
        // icon and the completed label alone.
        beforeClickView.visibility = GONE
    }

    /**
     * Order matters. Clicks are turned off first so a second tap can't restart the run, and the
     * gray fade and the icon pop each suspend until they finish, while the layout transition
     * starts and returns at once. Setting Completed then reapplies the gray color and calls
     * showCompletedLabel again, which the child check makes a no-op for adding. The final delay
     * holds the caller for 1.5 s so the finished look stays visible, and nothing here turns clicks
     * back on.
     */
    suspend fun animateToComplete() {
        isClickable = false
        animateToGrayBackground()

        animateImageToPop()
        playCompleteTransition()

        state = State.Completed

        delay(1500)
    }

    /**
     * Changes only the text of the before-completion label; the current state and colors stay as
     * they are.
     */
    fun setBeforeClickText(text: String) {
        beforeClickView.text = text
    }

    /**
     * Three singleton states; the when in the state setter handles each one, so a new state needs
     * a new branch there.
     */
    sealed class State {
        object InProgress : State()

        object CompleteAvailable : State()

        object Completed : State()
    }
}
