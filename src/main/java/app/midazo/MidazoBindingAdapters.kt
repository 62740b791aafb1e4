/*
 * Data-binding adapters that turn bound layout values into view changes for the midazo screens:
 * view tags, text style, enabled state, expansion, font spans, a top margin and button looks. Each
 * method is @JvmStatic so generated binding code can call it statically, and each returns at once
 * when the bound value is null. All but textStyle wrap their work in a try with an empty catch, so
 * a failure silently stops the adapter at the failing step. The two span adapters build a
 * SpannableStringBuilder with fixed character offsets, and two adapters choose a branch by
 * comparing the bound string with a string resource.
 */
package app.midazo

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import app.resources.DrawableIds2
import app.resources.FontRes
import app.resources.StringResources
import app.util.AppUtils
import com.dramedex.tf1.telrerex.view.custom.ExpandableLayout
import com.dramedex.tf1.telrerex.view.custom.VXTabLayout

object MidazoBindingAdapters {
    val TAG = "BindingAdapter"

    /**
     * Stores the Boolean as the TextView's tag; null leaves any existing tag unchanged.
     */
    @JvmStatic
    @BindingAdapter("setOpenBtn")
    fun setOpenBtn(textView: TextView, imageId: Boolean?){
        imageId?.let {
            try {
                textView.tag = imageId
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Only the exact lowercase "bold" gives bold, and any other non-null string, such as "Bold",
     * gives normal. Passing a null typeface uses the default family for that style, so a custom
     * font set earlier on this view is replaced.
     */
    @JvmStatic
    @BindingAdapter("textStyle")
    fun setTypeface(textView: TextView, imageId: String?){
        imageId?.let {
            if(imageId == "bold"){
                textView.setTypeface(null, Typeface.BOLD)
            }else {
                textView.setTypeface(null, Typeface.NORMAL)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("viewEnabled")
    fun viewEnabled(view: View, enabled: Boolean?) {
        enabled?.let {
            try {
                view.isEnabled = enabled
            } catch (e: Exception) {
            }
        }
    }

    @JvmStatic
    @BindingAdapter("setSlideDown")
    fun setSlideDown(view: ExpandableLayout, set: Boolean?) {
        set?.let {
            try {
                view.setExpanded(set)
            } catch (e: Exception) {
            }
        }
    }

    @JvmStatic
    @BindingAdapter("setMidazoNoOpenTitleText")
    fun setMidazoNoOpenTitleText(textView: TextView, set: String?){
        set?.let {
            try {
                // If the string is shorter than four characters, a setSpan call below throws, the
                // catch absorbs it, and the view keeps its previous text because the assignment is
                // never reached.
                val textColorCustomFont = SpannableStringBuilder(it)
                val kakaoRegularTF = ResourcesCompat.getFont(textView.context, FontRes.kakao_regular)
                val kakaoLightTF = ResourcesCompat.getFont(textView.context, FontRes.kakao_light)

                val kakaoRegularCTS = VXTabLayout.CustomTypefaceSpan(kakaoRegularTF)
                val kakaoLightCTS = VXTabLayout.CustomTypefaceSpan(kakaoLightTF)

                // Light font for the leading part, regular font for the rest
                textColorCustomFont.setSpan(kakaoLightCTS, 0, 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                // The character at index 3 lies outside both spans and keeps the view's own
                // typeface.
                textColorCustomFont.setSpan(kakaoRegularCTS, 4, textColorCustomFont.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                textView.text = textColorCustomFont
            } catch (e: Exception) {
            }
        }
    }

    @JvmStatic
    @BindingAdapter("setMidazoNoOpenContentMsgText")
    fun setMidazoNoOpenContentMsgText(textView: TextView, set: String?){
        set?.let {
            try {
                // Only midazo_open_msg gets font spans and midazo_open_off_msg is shown plain.
                // Any other string leaves the view unchanged.
                if(set == textView.context.getString(StringResources.midazo_open_msg)) {
                    val textColorCustomFont = SpannableStringBuilder(it)
                    val kakaoRegularTF = ResourcesCompat.getFont(textView.context, FontRes.kakao_regular)
                    val kakaoLightTF = ResourcesCompat.getFont(textView.context, FontRes.kakao_light)

                    val kakaoRegularCTS = VXTabLayout.CustomTypefaceSpan(kakaoRegularTF)
                    val kakaoLightCTS = VXTabLayout.CustomTypefaceSpan(kakaoLightTF)

                    // Light font around a short regular-font part
                    textColorCustomFont.setSpan(kakaoLightCTS, 0, 19, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    // Offsets 19, 20 and 22 depend on the exact text of midazo_open_msg, so
                    // editing that string means editing these offsets too.
                    textColorCustomFont.setSpan(kakaoRegularCTS, 20, 22, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    // A new span object is used here because setting a span instance that is
                    // already attached moves it, so reusing kakaoLightCTS would drop the leading
                    // light span. For a 30-character message the spans cover 0–19, 20–22 and
                    // 22–30.
                    textColorCustomFont.setSpan(VXTabLayout.CustomTypefaceSpan(kakaoLightTF), 22, textColorCustomFont.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    textView.text = textColorCustomFont
                }else if(set == textView.context.getString(StringResources.midazo_open_off_msg)) {
                    // Assigning the plain String replaces any spans from an earlier bind.
                    textView.text = set
                }
            } catch (e: Exception) {
            }
        }
    }


    @JvmStatic
    @BindingAdapter("setImageViewMarginTop")
    fun setImageViewMarginTop(imageView: ImageView, isMarginTop: Boolean?){
        isMarginTop?.let {
        try {
            // If the parent is not a ConstraintLayout, this cast throws and the margin stays as it
            // was.
            val videoPlayerLp = (imageView.layoutParams as ConstraintLayout.LayoutParams)
            // true gives a 430 dp top margin and false gives 247 dp, converted to pixels by
            // AppUtils.dpToPx for this context.
            videoPlayerLp.topMargin = AppUtils.dpToPx(imageView.context, if(isMarginTop) 430 else 247)
            // Assigning the params back requests a new layout so that the changed margin takes
            // effect.
            imageView.layoutParams = videoPlayerLp
        } catch (e: Exception) {
        }
        }
    }

    @JvmStatic
    @BindingAdapter("setOpenTextEnabled")
    fun setOpenTextEnabled(view: TextView, set: String?) {
        set?.let {
            try {
                view.text = set

                // The default message gets tag false and the "on" background, and any other text
                // gets tag true and the "off" background. The text color is white in both
                // branches.
                if(set == view.context.getString(StringResources.midazo_before_open_btn_default_msg)) {
                    view.tag = false

                    view.setTextColor(Color.parseColor("#ffffff"))
                    view.setBackgroundResource(DrawableIds2.bg_midazo_noopen_btn_on)
                }else {
                    view.tag = true
                    view.setTextColor(Color.parseColor("#ffffff"))
                    view.setBackgroundResource(DrawableIds2.bg_midazo_noopen_btn_off)
                }
            } catch (e: Exception) {
            }
        }
    }
}
