/*
 * A rounded dialog card built in code. The init block sets the content once: a padded vertical
 * column of image, bold title, message and full-width button, on a transparent window. show
 * resolves the brand's primary colour and passes it to showWithContent, which fills every view and
 * then displays the dialog. The button only dismisses. The listener is told from
 * onDetachedFromWindow, so it hears when the window goes, whatever closed it.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignRewardMessage
import com.zenvitec.booster.internal.library.imageloader.GlideImageLoader
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt

/**
 * The reward a participation earned: an image, a title, a message and a button that closes it.
 * The listener hears when the dialog has left the screen.
 */
class CampaignRewardMessageDialog(context: Context) : Dialog(context) {
    /**
     * Set this before showing, because the detach callback reads it only at the moment of
     * detaching. Null means nobody is told.
     */
    var listener: CampaignRewardMessageDialogListener? = null

    private val imageView = ImageView(context).apply { adjustViewBounds = true }
    private val titleTextView = TextView(context).apply {
        typeface = Typeface.DEFAULT_BOLD
        textSize = 18f
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColor(context, R.color.bst_text_default))
    }
    private val messageTextView = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColor(context, R.color.bst_text_supportive))
    }
    private val button = Button(context).apply {
        setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))
        // Closing is the button's only action. Any follow-up work belongs in the listener, which
        // runs once the window detaches.
        setOnClickListener { dismiss() }
    }

    init {
        // The same toPxInt value is used on all four sides of the card.
        val padding = 24.toPxInt(context)
        setContentView(
            LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                setPadding(padding, padding, padding, padding)
                background = GradientDrawable().apply {
                    setColor(ContextCompat.getColor(context, R.color.bst_background_default))
                    cornerRadius = 16.toPxFloat(context)
                }
                // The image has a fixed width of 120.toPxInt. Its height follows the picture
                // because of adjustViewBounds.
                addView(imageView, LinearLayout.LayoutParams(120.toPxInt(context), ViewGroup.LayoutParams.WRAP_CONTENT))
                addView(titleTextView)
                addView(messageTextView)
                addView(button, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            },
        )
        // Clearing the window background lets the GradientDrawable's rounded corners show instead
        // of a square dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * The Kotlin property listener already produces a JVM setListener with this signature. Without
     * the rename to attachListener the two would clash.
     */
    @JvmName("attachListener")
    fun setListener(listener: CampaignRewardMessageDialogListener?) {
        this.listener = listener
    }

    /**
     * This converts the theme to a colour int with the dialog's context and then does the same
     * work as showWithContent.
     */
    fun show(campaignRewardMessage: CampaignRewardMessage, brandColorTheme: BrandColorTheme) {
        showWithContent(campaignRewardMessage, brandColorTheme.getPrimaryColor(context))
    }

    fun showWithContent(campaignRewardMessage: CampaignRewardMessage, primaryColor: Int) {
        titleTextView.text = campaignRewardMessage.title
        messageTextView.text = campaignRewardMessage.message
        button.text = campaignRewardMessage.buttonText
        button.setBackgroundColor(primaryColor)
        // A null or empty imageUrl shows the bundled bst_ic_point drawable. Any other value is
        // loaded through a new GlideImageLoader, not an injected one.
        if (campaignRewardMessage.imageUrl.isNullOrEmpty()) {
            imageView.setImageResource(R.drawable.bst_ic_point)
        } else {
            GlideImageLoader().loadImageToFit(imageView, campaignRewardMessage.imageUrl)
        }
        // This calls Dialog's no-argument show, not the overloads above, so it does not recurse.
        show()
    }

    /**
     * super runs first, then the listener is called, if one is set.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        listener?.onCampaignRewardMessageDialogDetachedFromWindow()
    }

    interface CampaignRewardMessageDialogListener {
        fun onCampaignRewardMessageDialogDetachedFromWindow()
    }
}
