/*
 * Shows an HTML string in a classic Android TextView hosted inside Compose, so the HTML's own
 * links and any bare web addresses in it can be tapped. The factory creates the view once, and
 * update applies the parsed text, styling and links to it. The optional typeface, maxLines and
 * singleLine are applied only when they are not null, so a null leaves that setting unchanged.
 * Tapping the view calls onClick.
 */
package com.telrerex.common.composeui

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.TypedValue
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import app.resources.R
import java.util.function.Consumer

@Composable
fun UITextViewHtml(
    modifier: Modifier = Modifier,
    html: String,
    textSize: Float,
    textColor: Int,
    typeface: Typeface?,
    maxLines: Int? = null,
    singleLine: Boolean? = null,
    onClick: Consumer<String>? = null,
) {
    AndroidView(factory = { context ->
        TextView(context)
    }, modifier = modifier, update = { view ->
        with(view) {
            // Compact mode separates block elements with a single line break instead of two.
            text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
            // The size is read as dp, not sp, so it does not scale with the user's font-size
            // setting.
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
            setTextColor(textColor)
            isClickable = true
            setLinkTextColor(Color.parseColor("#1f8bd5")) // 1f8bd5
            linksClickable = true
            // LinkMovementMethod is what makes URL spans react to touches; without it, links would
            // only show in the link colour.
            movementMethod = LinkMovementMethod.getInstance() // 웹 링크 열기
            typeface?.let {
                view.typeface = it
            }
            maxLines?.let {
                view.maxLines = it
            }
            // Single-line mode adds an end ellipsis, and turning it off clears the ellipsis as
            // well.
            singleLine?.let {
                view.isSingleLine = it
                view.ellipsize = if (it) TextUtils.TruncateAt.END else null
            }
            // The listener ignores where the tap landed and always passes the literal "ok"; when
            // onClick is null, the tap does nothing.
            setOnClickListener {
                onClick?.accept("ok")
            }
            // This must follow the text assignment, because it scans the text that is currently
            // set for web addresses. It drops the link spans already set, so the HTML's own links
            // are set again after it.
            val anchors = (text as Spannable).let { t -> t.getSpans(0, t.length, URLSpan::class.java).map { Triple(it, t.getSpanStart(it), t.getSpanEnd(it)) } }
            // Only web addresses are linked, so phone numbers and email addresses stay plain text.
            Linkify.addLinks(this, Linkify.WEB_URLS)
            // The saved offsets still match because Linkify changes spans but leaves the
            // characters unchanged.
            anchors.forEach { (span, start, end) -> (text as Spannable).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
    })
}


@Preview
@Composable
fun UITextViewHtmlPreview() {
    // This sample HTML is wrapped in literal quote characters, so the quotes appear in the
    // rendered text.
    UITextViewHtml(
        html = "\"<span style='color: #272833; font-size: 12px; font-family: Spoqa Han Sans Neo; font-weight: 500; word-wrap: break-word'>총</span><span style='color: #0057D9; font-size: 12px; font-family: Spoqa Han Sans Neo; font-weight: 700; word-wrap: break-word'> 0</span><span style='color: #272833; font-size: 12px; font-family: Spoqa Han Sans Neo; font-weight: 500; word-wrap: break-word'>원 환급 될 예정이에요.</span>\"",
        textSize = 15f,
        textColor = Color.parseColor("#00ff00"),
        typeface = ResourcesCompat.getFont(LocalContext.current, R.font.kakao_regular)
    )
}
