/*
 * Provides data-binding attribute adapters that set a view's image, visibility, background or text
 * colour from a String or Boolean bound in a layout. Each adapter is a static method on one
 * object, is keyed by its attribute name and changes only the view passed in. A null value leaves
 * the view as it is, except in the two area-card adapters, which show the view on null. Exceptions
 * inside the adapters are caught and ignored, so a bad value leaves the view in its previous
 * state.
 */
package app.banner

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import app.resources.DrawableIds2
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.io.File

@SuppressLint("CheckResult")
@Suppress("UNUSED_PARAMETER")
object BindingAdapters {
    val TAG = "BindingAdapter"

    /**
     * 골프 코스 이미지
     */
    @BindingAdapter("golfPhotoUrl")
    @JvmStatic
    fun golfPhotoUrl(iv: ImageView, s: String?) {
        s?.let {
            try {
                if (s.contains("http://") || s.contains("https://")) {
                    Picasso
                        .get()
                        .load(s)
                        .into(
                            (iv),
                            object : Callback {
                                override fun onSuccess() {
                                }
                                override fun onError(e: java.lang.Exception?) {
                                    iv.setImageResource(DrawableIds2.img_b)
                                }
                            }
                        )
                } else {
                    Picasso
                        .get()
                        .load(File(s))
                        .into(
                            iv,
                            object : Callback {
                                override fun onSuccess() {
                                }
                                override fun onError(e: java.lang.Exception?) {
                                    iv.setImageResource(DrawableIds2.img_b)
                                }
                            }
                        )
                }
            } catch (ignore: Exception) {
            }
        }
    }

    /**
     * 해외투어 카드 텍스트 표시 여부
     */
    @BindingAdapter("setAreaCardTextVisible")
    @JvmStatic
    fun setAreaCardTextVisible(tv: TextView, s: String?) {
        try {
            s?.let {
                // Matches only the exact trimmed value, unlike setAreaCardVisible, which hides on
                // any string containing 해외. For example, "해외 골프" hides the card but keeps this
                // text visible, while " 해외투어 " hides both.
                if (s.trim() == "해외투어") {
                    tv.visibility = View.GONE
                } else {
                    tv.visibility = View.VISIBLE
                }
            } ?: kotlin.run {
                tv.visibility = View.VISIBLE
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * [ 해외 코스 카드 ]
     */
    @BindingAdapter("setAreaCardVisible")
    @JvmStatic
    fun setAreaCardVisible(cl: ConstraintLayout, s: String?) {
        try {
            s?.let {
                if (s.contains("해외")) {
                    cl.visibility = View.GONE
                } else {
                    cl.visibility = View.VISIBLE
                }
            } ?: kotlin.run {
                cl.visibility = View.VISIBLE
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * 선택 여부에 따른 border 매핑
     */
    @BindingAdapter("setKeywordSelect")
    @JvmStatic
    fun setKeywordSelect(cl: ConstraintLayout, b: Boolean?) {
        // A null flag leaves the current background unchanged.
        b?.let {
            try {
                if(b) {
                    cl.setBackgroundResource(DrawableIds2.border_main_keyword_select)
                } else {
                    cl.setBackgroundResource(DrawableIds2.border_main_keyword)
                }
            } catch (ignore: Exception) {
            }
        }
    }

    /**
     * 선택 여부에 따른 텍스트 색상 매핑
     */
    @BindingAdapter("setKeywordTextColor")
    @JvmStatic
    fun setKeywordTextColor(tv: TextView, b: Boolean?) {
        // Selected and unselected colours are fixed hex literals; a null flag leaves the colour
        // unchanged.
        b?.let {
            try {
                if(b) {
                    tv.setTextColor(Color.parseColor("#272833"))
                } else {
                    tv.setTextColor(Color.parseColor("#818c98"))
                }
            } catch (ignore: Exception) {
            }
        }
    }

    @BindingAdapter("setSelectAreaTypeLine")
    @JvmStatic
    fun setSelectAreaTypeLine(iv: ImageView, s: String?) {
        s?.let {
            try {
                // The view's tag must already hold an Int, which is compared with the bound string
                // parsed as a number. Tag 2 with "2" shows the line, and tag 2 with "3" hides it.
                // A missing tag or a non-numeric string throws; the exception is ignored and
                // visibility stays unchanged.
                if(iv.tag as Int == s.toInt()) {
                    iv.visibility = View.VISIBLE
                } else {
                    iv.visibility = View.GONE
                }
            } catch (ignore: Exception) {
            }
        }
    }

    @BindingAdapter("setSelectAreaTypeText")
    @JvmStatic
    fun setSelectAreaTypeText(tv: TextView, s: String?) {
        s?.let {
            try {
                // Uses the same tag-to-number comparison as setSelectAreaTypeLine to switch
                // between two fixed colours; the leading ff is a fully opaque alpha.
                if(tv.tag as Int == s.toInt()) {
                    tv.setTextColor(Color.parseColor("#ff272833"))
                } else {
                    tv.setTextColor(Color.parseColor("#ff9eabba"))
                }
            } catch (ignore: Exception) {
            }
        }
    }
}
