package com.telrerex.helper

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import app.resources.LayoutIds
import app.resources.ViewIds
import com.google.gson.JsonObject
import com.telrerex.MainApplication
import com.telrerex.view.custom.base.BaseActivity
import io.reactivex.functions.Consumer

/**
 * Builds the app's full-screen popups (popup_default_two_btn and its siblings) and fills their
 * title, content and button views.
 */
object PopupHelper {

    @JvmStatic
    @JvmOverloads
    fun createCustomPopup(inflater: LayoutInflater, layoutId: Int, focusable: Boolean = true): PopupWindow {
        val view = inflater.inflate(layoutId, null, false)
        return PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, focusable)
    }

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
        val message = jsonObject?.get("message")
        if (message != null && message.isJsonPrimitive) {
            popup.contentView.findViewById<TextView>(ViewIds.popup_msg)?.text = message.asString
        }
        handler.accept(popup)
        return popup
    }

    /** Shows a compose view in a full-screen popup over the activity and returns the popup. */
    @JvmStatic
    fun showComposePopup(activity: BaseActivity, view: View): PopupWindow {
        val popup = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        activity.showPopup(popup)
        return popup
    }

    /** Shows the popup in the middle of the current top activity. */
    @JvmStatic
    fun showPopup(popup: PopupWindow?) {
        val activity = MainApplication.getTopActivity() ?: return
        if (popup == null || activity.isFinishing) return
        val anchor = activity.window.decorView
        anchor.post { popup.showAtLocation(anchor, Gravity.CENTER, 0, 0) }
    }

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
        if (!highlight.isNullOrEmpty()) {
            var start = builder.indexOf(highlight)
            while (start >= 0) {
                builder.setSpan(StyleSpan(Typeface.BOLD), start, start + highlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = builder.indexOf(highlight, start + highlight.length)
            }
        }
        setContent(popup, builder)
    }

    @JvmStatic
    fun appendSpannableContent(popup: PopupWindow?, builder: SpannableStringBuilder?) {
        val view = text(popup, ViewIds.popup_content) ?: return
        if (builder != null) view.append(builder)
    }

    /** Adds vertical padding around the content text. */
    @JvmStatic
    fun setContentPadding(popup: PopupWindow?) {
        val view = text(popup, ViewIds.popup_content) ?: return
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
}
