/*
 * Builds the app's full-screen popups, either by inflating a layout through createCustomPopup
 * (most factories go this way) or by assembling views in code, and fills their title, content and
 * button views by looking them up by id in the popup's contentView. The setters accept a null
 * popup and do nothing when the popup or the view is missing, so they can be called on any layout.
 * Showing happens through showPopup, which queues the show on the top activity, or through the
 * activity's own showPopup. Callers' callbacks run on clicks or after dismissal, and most click
 * handlers dismiss the popup before calling back.
 */
package com.telrerex.helper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import app.resources.LayoutIds
import app.resources.R
import app.resources.ViewIds
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.data.model.Midazo
import com.dramedex.tf1.telrerex.data.model.UserInfo
import com.dramedex.tf1.telrerex.data.model.scorecard.CelebrationInfo
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult
import com.telrerex.MainApplication
import com.telrerex.view.custom.base.BaseActivity
import io.reactivex.functions.Consumer

/**
 * Builds the app's full-screen popups (popup_default_two_btn and its siblings) and fills their
 * title, content and button views.
 */
object PopupHelper {

    /**
     * Each popup is sized MATCH_PARENT both ways, so the layout itself draws any dimmed
     * background. With focusable true, the popup takes key and touch focus.
     */
    @JvmStatic
    @JvmOverloads
    fun createCustomPopup(inflater: LayoutInflater, layoutId: Int, focusable: Boolean = true): PopupWindow {
        // With a null parent, the layout_ attributes of the XML root are not applied; the
        // PopupWindow's own size governs instead.
        val view = inflater.inflate(layoutId, null, false)
        return PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, focusable)
    }

    /**
     * JvmOverloads gives Java callers a one-argument overload that uses focusable = true.
     */
    @JvmStatic
    @JvmOverloads
    fun createTwoBtnPopup(inflater: LayoutInflater, focusable: Boolean = true): PopupWindow =
        createCustomPopup(inflater, LayoutIds.popup_default_two_btn, focusable)

    @JvmStatic
    fun createTwoBtnPopup2(inflater: LayoutInflater): PopupWindow =
        createCustomPopup(inflater, LayoutIds.popup_default_two_btn2)

    /** The two-button popup with its cancel button hidden. */
    @JvmStatic
    @JvmOverloads
    fun createOneBtnPopup(inflater: LayoutInflater, focusable: Boolean = true): PopupWindow {
        val popup = createTwoBtnPopup(inflater, focusable)
        // GONE rather than INVISIBLE, so the hidden cancel button takes no room and OK is left
        // alone in the row.
        setCancelBtnHidden(popup)
        return popup
    }

    @JvmStatic
    fun createWebPopup(inflater: LayoutInflater): PopupWindow =
        createCustomPopup(inflater, LayoutIds.popup_web_two_btn)

    @JvmStatic
    fun createPersonalWebPopup(inflater: LayoutInflater): PopupWindow =
        createCustomPopup(inflater, LayoutIds.popup_payment_personal_web_btn)

    /** The server-error popup; handler wires its reconnect button. */
    @JvmStatic
    fun createErrorPopup(inflater: LayoutInflater, jsonObject: JsonObject?, handler: Consumer<PopupWindow>): PopupWindow {
        val popup = createCustomPopup(inflater, LayoutIds.popup_error_server_not_available)
        // The text is set only when message is a JSON primitive (a number is shown as its text); a
        // missing key, a JSON null or an object leaves the layout's default text.
        val message = jsonObject?.get("message")
        if (message != null && message.isJsonPrimitive) {
            popup.contentView.findViewById<TextView>(ViewIds.popup_msg)?.text = message.asString
        }
        // The handler runs before the popup is returned and shown, so it can wire the reconnect
        // button first.
        handler.accept(popup)
        return popup
    }

    /** Shows a compose view in a full-screen popup over the activity and returns the popup. */
    @JvmStatic
    fun showComposePopup(activity: BaseActivity, view: View): PopupWindow {
        val popup = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        activity.showPopup(popup)
        // The popup's window is outside the activity's view tree: its root (made when it shows, before
        // it is laid out) gets the activity as the lifecycle and saved-state owner its ComposeView needs.
        activity.window.decorView.post {
            view.rootView.setViewTreeLifecycleOwner(activity)
            view.rootView.setViewTreeSavedStateRegistryOwner(activity)
        }
        return popup
    }

    /**
     * The server's image notice (POPIMG): the image fills the popup; a tap on it opens url when
     * there is one; the consumer runs once the popup is dismissed (outside tap or back).
     */
    @JvmStatic
    fun showImagePopup(activity: BaseActivity, img: String?, url: String?, consumer: Consumer<Any?>): PopupWindow {
        // The layout's root must be a ViewGroup, because the image is added to it below; any other
        // root fails the cast.
        val popup = createCustomPopup(activity.layoutInflater, LayoutIds.popup_image_one_btn)
        val image = android.widget.ImageView(activity).apply { adjustViewBounds = true }
        (popup.contentView as ViewGroup).addView(image)
        com.bumptech.glide.Glide.with(activity).load(img).into(image)
        // With a null or empty url, no listener is set and a tap on the image does nothing.
        if (!url.isNullOrEmpty()) image.setOnClickListener {
            activity.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)))
        }
        popup.isOutsideTouchable = true
        // Outside taps dismiss the popup, and any dismissal, including one by code, fires this
        // listener, which passes "" to the consumer.
        popup.setOnDismissListener { consumer.accept("") }
        activity.showPopup(popup)
        return popup
    }

    /** Shows the popup in the middle of the current top activity. */
    @JvmStatic
    fun showPopup(popup: PopupWindow?) {
        val activity = MainApplication.getTopActivity() ?: return
        // No top activity, a null popup or a finishing activity means nothing is shown, with no
        // error.
        if (popup == null || activity.isFinishing) return
        val anchor = activity.window.decorView
        // showAtLocation needs the decor view's window token; posting waits until the view is
        // attached and its queue runs.
        anchor.post { popup.showAtLocation(anchor, Gravity.CENTER, 0, 0) }
    }

    /**
     * Returns null for a null popup or a layout without the id, which turns every setter below
     * into a no-op.
     */
    private fun text(popup: PopupWindow?, id: Int): TextView? =
        popup?.contentView?.findViewById(id)

    @JvmStatic
    fun setTitle(popup: PopupWindow?, title: CharSequence?) {
        text(popup, ViewIds.popup_title)?.text = title
    }

    @JvmStatic
    fun setContent(popup: PopupWindow?, content: CharSequence?) {
        text(popup, ViewIds.popup_content)?.text = content
    }

    /** Sets the content with every occurrence of highlight in bold. */
    @JvmStatic
    fun setContent(popup: PopupWindow?, content: String?, highlight: String?) {
        val builder = SpannableStringBuilder(content ?: "")
        // An empty highlight is skipped: indexOf("") would return the same start each time and the
        // loop would never end.
        if (!highlight.isNullOrEmpty()) {
            var start = builder.indexOf(highlight)
            while (start >= 0) {
                builder.setSpan(StyleSpan(Typeface.BOLD), start, start + highlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The search resumes after the match, so matches never overlap: content "A-A-A"
                // with highlight "A" gets bold at 0..1, 2..3 and 4..5.
                start = builder.indexOf(highlight, start + highlight.length)
            }
        }
        // Passing the builder as a CharSequence keeps its spans.
        setContent(popup, builder)
    }

    @JvmStatic
    fun appendSpannableContent(popup: PopupWindow?, builder: SpannableStringBuilder?) {
        val view = text(popup, ViewIds.popup_content) ?: return
        // Appends to whatever text is already set, so call it after setContent; a null builder
        // leaves the text unchanged.
        if (builder != null) view.append(builder)
    }

    /** Adds vertical padding around the content text. */
    @JvmStatic
    fun setContentPadding(popup: PopupWindow?) {
        val view = text(popup, ViewIds.popup_content) ?: return
        // 20 dp in pixels, truncated: a density of 2.625 gives 52 px. The left and right padding
        // stay as they are.
        val pad = (20 * view.resources.displayMetrics.density).toInt()
        view.setPadding(view.paddingLeft, pad, view.paddingRight, pad)
    }

    @JvmStatic
    fun setOKBtn(popup: PopupWindow?, label: CharSequence?) {
        text(popup, ViewIds.popup_default_ok_btn)?.text = label
    }

    @JvmStatic
    fun setCancelBtn(popup: PopupWindow?, label: CharSequence?) {
        text(popup, ViewIds.popup_default_cancel_btn)?.text = label
    }

    @JvmStatic
    fun setCancelBtnHidden(popup: PopupWindow?) {
        popup?.contentView?.findViewById<View>(ViewIds.popup_default_cancel_btn)?.visibility = View.GONE
    }
    /** The change-tee-time popup around the helper's view; OK hands the selected tee time to onSelect. */
    @JvmStatic
    fun createChangeMidaZoChangePopup(helper: MidaZoHelper, onSelect: (Midazo) -> Unit): PopupWindow {
        // The helper's binding root becomes the popup's content, so the tee-time views and
        // selection state live in the helper.
        val popup = PopupWindow(helper.binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        helper.binding.popupDefaultCancelBtn.setOnClickListener { popup.dismiss() }
        helper.binding.popupDefaultOkBtn.setOnClickListener {
            // With nothing selected, OK does nothing and the popup stays open; otherwise the popup
            // closes before onSelect runs.
            val selected = helper.currentSelectedMidaZo ?: return@setOnClickListener
            popup.dismiss()
            onSelect(selected)
        }
        return popup
    }

    /** Tells that the booked course has no other tee time to change to; OK closes and calls onConfirm. */
    @JvmStatic
    fun createEmptyMidaZoPopup(activity: BaseActivity, mybookResult: MyBookResult, onConfirm: (PopupWindow) -> Unit): PopupWindow {
        val popup = createOneBtnPopup(activity.layoutInflater)
        setContent(popup, activity.getString(R.string.empty_change_tee_time_popup_msg))
        setOKBtn(popup, activity.getString(R.string.popup_confirm))
        // Replaces any listener the layout gave OK; onConfirm receives the popup after it has been
        // dismissed.
        popup.contentView.findViewById<View>(ViewIds.popup_default_ok_btn)?.setOnClickListener {
            popup.dismiss()
            onConfirm(popup)
        }
        return popup
    }
    /**
     * The celebration card of a hole score over a dimmed screen. Save and share hand a picture of
     * the card to onSave and onShare; close dismisses the popup.
     */
    @JvmStatic
    fun createCelebrationPopup(activity: BaseActivity, info: CelebrationInfo, onSave: (Bitmap) -> Unit, onShare: (Bitmap) -> Unit): PopupWindow {
        val density = activity.resources.displayMetrics.density
        val pad = (16 * density).toInt()
        // The layout's root must be a LinearLayout. Its background is black with alpha 0x99 out of
        // 0xFF, which dims the screen behind the card.
        val root = activity.layoutInflater.inflate(LayoutIds.popup_celebration, null, false) as LinearLayout
        root.gravity = Gravity.CENTER
        root.setBackgroundColor(0x99000000.toInt())
        val card = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundColor(Color.WHITE)
            setPadding(pad, pad, pad, pad)
        }
        // Empty lines are dropped. The course line is trimmed, so an empty ccName still gives "X
        // 3" rather than " X 3", and three empty parts drop the line.
        listOf(info.scoreDescription, info.score, "${info.ccName} ${info.courseName} ${info.holeNum}".trim(), info.userName, info.roundDate)
            .filter { it.isNotEmpty() }
            .forEach { line -> card.addView(TextView(activity).apply { text = line; gravity = Gravity.CENTER; setTextColor(Color.BLACK) }) }
        root.addView(card)
        val popup = PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        // Each button is added to root below the card in call order: save, share, close.
        fun button(label: String, onClick: () -> Unit) = root.addView(TextView(activity).apply {
            text = label
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setPadding(pad, pad / 2, pad, pad / 2)
            setOnClickListener { onClick() }
        })
        // The picture is taken at tap time, when the card is laid out and has its real size.
        button("이미지 저장") { onSave(viewBitmap(card)) }
        button("공유하기") { onShare(viewBitmap(card)) }
        button("닫기") { popup.dismiss() }
        return popup
    }

    /**
     * Picks the payer of a booking among its companions, the current payer in bold. Tapping a name
     * closes the popup and hands that companion's userID to onSelect.
     */
    @JvmStatic
    fun createPayerChangePopup(inflater: LayoutInflater, userInfo: UserInfo?, result: MyBookResult?, onSelect: (Long) -> Unit): PopupWindow {
        val context = inflater.context
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            gravity = Gravity.CENTER
            setBackgroundColor(0x99000000.toInt())
        }
        val card = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(pad, pad, pad, pad)
        }
        // The card spans the screen width minus 16 dp on each side.
        root.addView(card, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { setMargins(pad, 0, pad, 0) })
        val popup = PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        card.addView(TextView(context).apply { text = "결제자 변경"; setTypeface(typeface, Typeface.BOLD); setTextColor(Color.BLACK) })
        // A null result or null friends leaves only the title and the close row.
        for (friend in result?.friends.orEmpty()) {
            // The "(나)" mark needs a userInfo whose userId equals the friend's userID; with a null
            // userInfo, no name is marked.
            val name = if (friend.userID == userInfo?.userId) "${friend.nickName} (나)" else friend.nickName
            card.addView(TextView(context).apply {
                text = name
                setTextColor(Color.BLACK)
                setPadding(0, pad / 2, 0, pad / 2)
                // The current payer's name is bold and still tappable, so onSelect may get the
                // payer who is already set.
                if (friend.userID == result?.opResBookPayUserID) setTypeface(typeface, Typeface.BOLD)
                setOnClickListener {
                    popup.dismiss()
                    onSelect(friend.userID)
                }
            })
        }
        card.addView(TextView(context).apply {
            text = "닫기"
            gravity = Gravity.END
            setTextColor(Color.GRAY)
            setOnClickListener { popup.dismiss() }
        })
        return popup
    }

    private fun viewBitmap(view: View): Bitmap {
        // createBitmap rejects a zero width or height, so a view that is not yet laid out gives a
        // blank 1×1 picture. ARGB_8888 uses 4 bytes per pixel: a 1000×1400 card takes 5.6 MB.
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
