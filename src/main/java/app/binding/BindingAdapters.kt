/*
 * Pushes bound values into Android views for data binding: switch state, Picasso image loads from
 * a URL or a local file, spinner contents and selection, error-code messages, input length caps, a
 * colored character counter, and school rows. Each adapter is a @JvmStatic function, so generated
 * binding code can call it with the view and the new value. Most wrap their work in a try/catch
 * that drops any exception, so binding goes on. The two school adapters store each SchoolData in
 * the row's tag, and later insertions read those tags to keep the rows ordered by orderNum.
 */
package app.binding

import android.graphics.Color
import android.text.InputFilter
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import app.util.AppUtils
import com.dramedex.tf1.telrerex.data.model.profile.SchoolData
import com.dramedex.tf1.telrerex.view.custom.spinner.MaterialSpinner
import com.squareup.picasso.Picasso
import java.io.File
import java.util.ArrayList

object BindingAdapters {

    /**
     * Log tag, used only by setSchoolData when it reports a failure.
     */
    val TAG = "BindingAdapter"

    @JvmStatic
    @BindingAdapter("enableSwitch")
    fun enableSwitch(sw: Switch, isEnable: Boolean) {
        try {
            // Sets the checked state, not the enabled state, so a bound true turns the switch on.
            sw.isChecked = isEnable
        } catch (e: Exception) {
        }

    }

    @JvmStatic
    @BindingAdapter("imageUrl")
    fun imageUrl(iv: ImageView, url: String?) {
        // A null url leaves whatever image the view already shows.
        if (url != null) {
            try {
                // Any string containing either scheme anywhere counts as remote; everything else
                // is loaded as a local file path.
                if ((!url.contains("http://")) && (!url.contains("https://"))) {
                    val file = File(url)
                    Picasso.get().load(file).into(iv)
                } else {
                    Picasso.get().load(url).into(iv)
                }
            } catch (e: Exception) {
            }
        }
    }

    @JvmStatic
    @BindingAdapter("imageProfileUrl")
    fun imageProfileUrl(iv: ImageView, url: String?) {
        if (url != null) {
            try {
                // An empty string shows the bundled default profile drawable instead of going to
                // Picasso; null, checked above, leaves the image unchanged.
                if (url == "") {
                    iv.setImageResource(R.drawable.profile_default)
                } else if (url.contains("http://") || url.contains("https://")) {
                    Picasso.get().load(url).into(iv)
                } else {
                    val file = File(url)
                    Picasso.get().load(file).into(iv)
                }
            } catch (e: Exception) {
            }

        }
    }

    @JvmStatic
    @BindingAdapter("initMSpinner")
    fun initMSpinner(sp: MaterialSpinner, spinnerList: ArrayList<String>?) {
        try {
            // The white background is set even when the list is null; items are replaced only for
            // a non-null list.
            sp.setBackgroundColor(Color.parseColor("#ffffff"))
            spinnerList?.let {
                sp.setItems(spinnerList)
            }
        } catch (e: Exception) {
        }

    }

    @JvmStatic
    @BindingAdapter("initNickNameText")
    fun initNickNameText(et: EditText, isBool: Boolean?) {
        try {
            // A null flag leaves the current visibility unchanged.
            isBool?.let {
                if (isBool) {
                    et.visibility = View.VISIBLE
                } else {
                    et.visibility = View.GONE
                }
            }
            // Assigning a new array replaces any filters already on the field, and caps input at
            // 20 characters on every binding.
            et.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
        } catch (e: Exception) {
        }

    }

    @JvmStatic
    @BindingAdapter("setErrorCode")
    fun setErrorCode(tv: TextView, errorCode: String?) {
        try {
            if (errorCode != null) {
                // Only these four literal codes show a message. Any other code, and null, hide the
                // view, so no stale message stays visible.
                when (errorCode) {
                    "550" -> {
                        tv.text = "이미 사용중인 닉네임입니다.\n다른 닉네임을 사용해주세요."
                        tv.visibility = View.VISIBLE
                    }
                    "551" -> {
                        tv.text = "사용할 수 없는 단어가 포함되어 있습니다.\n작성하신 내용을 확인해주세요."
                        tv.visibility = View.VISIBLE
                    }
                    "1001" -> {
                        tv.text = tv.context.getString(R.string.user_certification_nickname_hit)
                        tv.visibility = View.VISIBLE
                    }
                    "1002" -> {
                        tv.text = tv.context.getString(R.string.user_verification_gender_error)
                        tv.visibility = View.VISIBLE
                    }
                    else -> {
                        tv.visibility = View.GONE
                    }
                }
            } else {
                tv.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    @BindingAdapter("initSpinner")
    fun initSpinner(sp: AppCompatSpinner, spinnerList: ArrayList<String>?) {
        try {
            val ctx = sp.context
            val spinnerArrayAdapter =
                HintArrayAdapter(ctx, android.R.layout.simple_spinner_item, spinnerList)

            // Drop down layout style - list view with radio button
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            // attaching data adapter to spinner
            sp.adapter = spinnerArrayAdapter

            sp.setSelection(spinnerArrayAdapter.count)

        } catch (e: Exception) {
        }

    }

    @JvmStatic
    @BindingAdapter("selectSpinnerData")
    fun selectSpinnerData(sp: AppCompatSpinner, pos: Int) {
        try {
            // Runs whenever the bound pos changes, so the bound value overrides a selection the
            // user made.
            sp.setSelection(pos)
        } catch (e: Exception) {
        }

    }

    @JvmStatic
    @BindingAdapter("setIntroText")
    fun setIntroText(et: EditText, introduce: String?) {
        try {
            // The text is set before the 30-character filter goes on, so an existing introduction
            // longer than 30 characters is shown in full; only later edits are capped.
            et.setText(introduce)
            et.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(30))
        } catch (e: Exception) {
        }

    }

    @JvmStatic
    @BindingAdapter("setSchoolData")
    fun setSchoolData(ll: LinearLayout, schoolData: SchoolData?) {
        // A null value adds nothing; each non-null value adds one row and never removes existing
        // ones.
        if (schoolData != null) {
            try {
                var netPos = 0
                var posSet = false

                val ntInflater = LayoutInflater.from(ll.context)
                val view =
                    ntInflater.inflate(R.layout.row_profile_school_textview, null, false)
                if (view != null) {
                    // Both the row and its delete icon carry the SchoolData as their tag, so the
                    // ordering loop below and any handler on the icon can get the item back.
                    view.tag = schoolData
                }
                val tvSchoolName: TextView? = view.findViewById(R.id.tv_search)
                tvSchoolName!!.text = schoolData.schoolName
                val ivDelete = view.findViewById<ImageView>(R.id.iv_school_delete)
                ivDelete!!.tag = schoolData

                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Puts an 8 dp gap below each row, converted to pixels for the screen density.
                params.bottomMargin = AppUtils.dpToPx(ll.context, 8)
                view.layoutParams = params

                // insert before the first child with a larger order number
                for (i in 0..ll.childCount) {
                    // The range includes childCount, where getChildAt returns null, so the last
                    // pass only runs the counting step.
                    val child = ll.getChildAt(i)
                    if (child != null && child.tag != null) {
                        val childData = child.tag as SchoolData
                        // orderNum strings are compared as integers, and a null or non-numeric
                        // value throws; the catch logs it and the row is not added. Equal numbers
                        // don't match, so a new row goes after existing rows with the same number.
                        if (Integer.parseInt(schoolData.orderNum!!) < Integer.parseInt(childData.orderNum!!)) {
                            posSet = true
                            netPos = i
                        }
                    }
                    if (posSet) {
                        break
                    }
                    // With no match, netPos ends at childCount and the row is appended. Example:
                    // with rows ordered 1 and 3, inserting 2 gives netPos 1 at i=0; then the match
                    // at i=1 keeps netPos at 1, which places the row between them.
                    if (i + 1 <= ll.childCount) {
                        netPos++
                    }
                }
                ll.addView(view, netPos)

            } catch (e: Exception) {
                AppUtils.logcat_print(TAG, "selectSchoolData exception : " + e.message)
            }

        }
    }

    @JvmStatic
    @BindingAdapter("setSchoolDataList")
    fun setSchoolDataList(ll: LinearLayout, schoolList: ArrayList<SchoolData>?) {
        if (schoolList != null) {
            try {
                // Clears every row first, so the layout ends up holding exactly this list, sorted
                // by orderNum whatever order the list has.
                ll.removeAllViews()
                for (item in schoolList) {
                    var netPos = 0
                    var posSet = false
                    val ntInflater = LayoutInflater.from(ll.context)
                    val view = ntInflater.inflate(R.layout.row_profile_school_textview, null, false)
                    view.tag = item
                    val tvSchoolName: TextView? = view.findViewById(R.id.tv_search)
                    tvSchoolName!!.text =
                        if (item != null) {
                            item.schoolName
                        } else {
                            null
                        }
                    val ivDelete = view.findViewById<ImageView>(R.id.iv_school_delete)
                    ivDelete!!.tag = item

                    val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    params.bottomMargin = AppUtils.dpToPx(ll.context, 8)
                    view.layoutParams = params

                    // insert before the first child with a larger order number
                    for (i in 0..ll.childCount) {
                        val child = ll.getChildAt(i)
                        if (child != null && child.tag != null) {
                            val childData = child.tag as SchoolData
                            // Uses the same insertion as setSchoolData, but an exception here is
                            // swallowed without logging. It stops the loop, and the rows added so
                            // far stay in place.
                            if (Integer.parseInt(item.orderNum!!) < Integer.parseInt(childData.orderNum!!)) {
                                posSet = true
                                netPos = i
                            }
                        }
                        if (posSet) {
                            break
                        }
                        if (i + 1 <= ll.childCount) {
                            netPos++
                        }
                    }
                    ll.addView(view, netPos)
                }
            } catch (e: Exception) {
            }

        }
    }

    @JvmStatic
    @BindingAdapter("setSearchSchoolData")
    fun setSearchSchoolData(rv: RecyclerView, schoolList: ArrayList<SchoolData>?) {
        try {
            // The cast expects a SearchResultAdapter to be attached already. If none is, the
            // exception is swallowed and nothing changes. A null list keeps the current results.
            val adapter = rv.adapter as SearchResultAdapter
            schoolList?.let {
                adapter.setItems(schoolList)
            }
        } catch (e: Exception) {
        }

    }

    @JvmStatic
    @BindingAdapter("setTextLength")
    fun setTextLength(tv: TextView, len: Int) {
        try {
            // The text is count/maxLines; for example, 7 with maxLines 30 gives 7/30.
            tv.text = len.toString() + "/" + tv.maxLines
            // The cast needs the TextView to hold Spannable text. Otherwise it throws, and the
            // plain count set above stays.
            val tvText = tv.text as Spannable
            // The dark span covers the count's digits: one digit under 10, two otherwise. So 7/30
            // is dark over 0..1 and light over 1..4, and 12/30 is dark over 0..2.
            if (len < 10) {
                tvText.setSpan(
                    ForegroundColorSpan(Color.parseColor("#363636")),
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvText.setSpan(
                    ForegroundColorSpan(Color.parseColor("#b2b2b2")),
                    1,
                    tv.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                tvText.setSpan(
                    ForegroundColorSpan(Color.parseColor("#363636")),
                    0,
                    2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvText.setSpan(
                    ForegroundColorSpan(Color.parseColor("#b2b2b2")),
                    2,
                    tv.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            tv.text = tvText
        } catch (e: Exception) {
        }

    }
}
