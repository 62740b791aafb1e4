/*
 * Builds and drives a popup for choosing a new booking time. The inflated binding shows the
 * current booking's time and course, and the given tee times are split by hour into four
 * horizontal rows, each backed by its own ListAdapterManager. A tap on an item goes from the
 * adapter's click listener through dispatchClick and onClick to onMidaZoItemSelected. That method
 * keeps one selected view and item in shared fields, enables or disables the OK button and
 * refreshes all four rows, and updateBottomCourseInfo then shows or hides the course label. A
 * separate companion function parses a JSON response into PaymentInfo, may show an alert, and
 * merges the result into a PaymentRequest.
 */
package com.telrerex.helper

import com.telrerex.helper.ListAdapterManager
import app.midazo.adapter.ChangeMidazoAdapter
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.Midazo
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult
import com.dramedex.tf1.telrerex.data.model.payment.PaymentInfo
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest
import com.telrerex.view.custom.base.BaseActivity
import app.databinding.PopupChangeMidaZoWith2BtnBinding
import app.reservation.api.BookingRules
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import app.util.AppUtils
import view.ObservableItem

/**
 * teeTimes is read only by setupViews. The four row helpers stay null until setupViews assigns
 * them, which is why onMidaZoItemSelected reaches them through safe calls.
 */
class MidaZoHelper(val activity: BaseActivity, val binding: PopupChangeMidaZoWith2BtnBinding, val mybookResult: MyBookResult, val teeTimes: ArrayList<Midazo>) {
    var recycleViewHelperDawn: ListAdapterManager? = null
    var recycleViewHelperMorning: ListAdapterManager? = null
    var recycleViewHelperAfternoon: ListAdapterManager? = null
    var recycleViewHelperNight: ListAdapterManager? = null

    companion object {
        fun createMidaZoSelectHelper(
            activity: BaseActivity,
            mybookResult: MyBookResult,
            teeTimes: ArrayList<Midazo>
        ): MidaZoHelper {
            // Inflated with a null parent and attachToRoot false, so the caller must place
            // binding.root in its own container.
            val binding = DataBindingUtil.inflate<PopupChangeMidaZoWith2BtnBinding>(
                activity.layoutInflater,
                LayoutIds.popup_change_tee_time_with_2_btn,
                null,
                false
            )
            // Set before the constructor, whose init block runs setupViews.
            binding.lifecycleOwner = activity
            return MidaZoHelper(activity, binding, mybookResult, teeTimes)
        }


        /**
         * Row click listeners call this with the helper they were built for, so every row reports
         * to the same instance.
         */
        private fun dispatchClick(midaZoHelper: MidaZoHelper, v: View) {
            midaZoHelper.onClick(v)
        }

        /**
         * Returns false for every action, so the wrapper never takes the touch stream from the
         * RecyclerView inside it.
         */
        private fun interceptDawnTouch(v: View, e: MotionEvent): Boolean {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                }
                else -> {
                }
            }
            return false
        }

        private fun isDawnTime(midazo: Midazo): Boolean {
            // Reads the first two characters of bookTime as the hour, so "0630" gives 6 and counts
            // as dawn. A non-numeric prefix throws NumberFormatException, and a string shorter
            // than two characters throws StringIndexOutOfBoundsException.
            return midazo.bookTime.substring(0, 2).toInt() < 7
        }

        private fun interceptMorningTouch(v: View, e: MotionEvent): Boolean {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                }
                else -> {
                }
            }
            return false
        }

        private fun isMorningTime(midazo: Midazo): Boolean {
            val hours = midazo.bookTime.substring(0, 2).toInt()
            // Covers hours 7 to 11: "1159" is morning and "1200" is not. The four ranges touch
            // without overlap, so every parsable hour lands in exactly one row.
            return hours >= 7 && hours < 12
        }

        private fun interceptAfternoonTouch(v: View, e: MotionEvent): Boolean {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                }
                else -> {
                }
            }
            return false
        }

        private fun isAfternoonTime(midazo: Midazo): Boolean {
            val hours = midazo.bookTime.substring(0, 2).toInt()
            // Covers hours 12 to 15.
            return hours >= 12 && hours < 16
        }

        private fun interceptNightTouch(v: View, e: MotionEvent): Boolean {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                }
                else -> {
                }
            }
            return false
        }

        private fun isNightTime(midazo: Midazo): Boolean {
            // Covers hour 16 and every higher value, including hours past 23.
            return midazo.bookTime.substring(0, 2).toInt() >= 16
        }

        fun mergePaymentRequestInfo(
            activity: BaseActivity,
            jsonObject: JsonObject,
            paymentRequest: PaymentRequest
        ) {
            val type = object : TypeToken<PaymentInfo>() {}.type
            val info: PaymentInfo =
                Gson().fromJson(jsonObject.get("info").toString(), type)

            val typeBanners = object : TypeToken<List<Banner>>() {}.type
            // The !! throws when the "banner" element parses to null.
            info.banner = Gson().fromJson<ArrayList<Banner>>(jsonObject.get("banner").toString(), typeBanners)!!

            // An ERP error message takes precedence. The cancel-deadline check runs only when the
            // response carries no such message.
            if (jsonObject.has("erpErrorMessage")) {
                activity.showAlert("알림", jsonObject.get("erpErrorMessage").asString, null)
            } else {
                // The deadline check is skipped when reserveCancelDT is null or empty.
                if (!info.bookInfo.reserveCancelDT.isNullOrEmpty()) {
                    if (BookingRules.isReserveTimeOver(info.bookInfo.reserveCancelDT)) {
                        activity.showAlert(
                            activity.getString(StringResources.cancel_date_midazo_error_msg),
                            null,
                            null
                        )
                    }
                }
            }
            // Runs on every path, whether or not an alert was shown.
            paymentRequest.mergeForChangeBookTime(info)
        }
    }

    init {
        setupViews()
    }


    /**
     * Clears the selected look on the current view and forgets that view. It does nothing when no
     * view is selected, and it leaves currentSelectedMidaZo and prevSelectedMidaZo unchanged.
     */
    fun hide() {
        selectedObservableItemView?.let {
            val item = (it.getTag() as ObservableItem<*>).apply {
                view = selectedObservableItemView
                isSelected = false
            }
            // The selected view must be a ViewGroup, or this cast throws.
            AppUtils.setSelectWithChild(selectedObservableItemView as ViewGroup, item.isSelected)
            selectedObservableItemView = null
        }
    }

    fun onClick(v: View) {
        when (v.id) {
            // Only taps on midazo_wrapper are handled; any other id is ignored.
            ViewIds.midazo_wrapper -> {
                onMidaZoItemSelected(v).let {
                    updateBottomCourseInfo(it)
                }
            }
        }
    }

    /**
     * Needs a selected view, since the !! throws when there is none. Flips that view's selection
     * state and returns the new state. Unlike hide, it keeps the view reference.
     */
    fun toggle() = selectedObservableItemView!!.let {
        val item = (it.getTag() as ObservableItem<*>).apply {
            view = selectedObservableItemView
            isSelected = !isSelected
        }
        AppUtils.setSelectWithChild(selectedObservableItemView as ViewGroup, item.isSelected)
        item.isSelected
    }

    /**
     * Each row gets a horizontal layout and a new adapter bound to mybookResult. Its click
     * listener captures this helper through dispatchClick.
     */
    private fun createRecycleViewHelper(
        context: Context,
        recycleView: RecyclerView?,
        data: List<Midazo>,
        mybookResult: MyBookResult
    ) = ListAdapterManager.Builder()
        .recyclerView(recycleView)
        .linearLayoutManager(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))
        .adapter(ChangeMidazoAdapter(mybookResult))
        .setClickListener { dispatchClick(this, it) }
        .build().also {
            // setupViews sets the row's list again with a fresh copy, so each row's data is
            // wrapped into ObservableItems twice.
            it.setArrayList(ObservableItem.create(data))
            it.adapter.notifyDataSetChanged()
        }


    private fun setupViews() {
        try {
            currentSelectedMidaZo = null
            prevSelectedMidaZo = null

            binding.popupSubTitle.visibility = View.VISIBLE
            // popupSubTitleTime is nullable in the binding, so it is updated only when present.
            binding.popupSubTitleTime?.let {
                it.visibility = View.VISIBLE
                it.text = AppUtils.getFormatTime(mybookResult.bookTime)
            }
            binding.popupSubTitleGfName.visibility = View.VISIBLE
            binding.popupSubTitleGfName.text =
                "[" + mybookResult.courseName + " | " + mybookResult.holeCntName + "]"


            val dawnWrapper = binding.elritroDawnWrapper
            dawnWrapper?.setOnInterceptTouchEventListener { v, e -> interceptDawnTouch(v, e) }
            // The cast assumes findMatchedItemList returns an ArrayList. setLowPrice is applied to
            // each row's list on its own, not to all tee times at once.
            val dawnTeetimes = AppUtils.findMatchedItemList(teeTimes) { isDawnTime(it as Midazo) }
            Midazo.setLowPrice(dawnTeetimes as ArrayList<Midazo>)

            recycleViewHelperDawn = createRecycleViewHelper(
                activity,
                binding.elritroDawnRecycleview,
                dawnTeetimes,
                mybookResult
            ).also {
                it.setArrayList(ObservableItem.create(dawnTeetimes.toList()))
                it.adapter?.notifyDataSetChanged()
                // Each row starts scrolled to its first item.
                it.recycleView?.scrollToPosition(0)
            }

            // An empty row is set to GONE so it takes no space in the popup.
            if (dawnTeetimes.isEmpty()) {
                dawnWrapper?.visibility = View.GONE
            } else {
                dawnWrapper?.visibility = View.VISIBLE
            }

            val morningWrapper = binding.elritroMorningWrapper
            morningWrapper?.setOnInterceptTouchEventListener { v, e -> interceptMorningTouch(v, e) }
            val morningTeetimes = AppUtils.findMatchedItemList(teeTimes) { isMorningTime(it as Midazo) }
            Midazo.setLowPrice(morningTeetimes as ArrayList<Midazo>)

            recycleViewHelperMorning = createRecycleViewHelper(
                activity,
                binding.elritroMorningRecycleview,
                morningTeetimes,
                mybookResult
            ).also {
                it.setArrayList(ObservableItem.create(morningTeetimes.toList()))
                it.adapter?.notifyDataSetChanged()
                it.recycleView?.scrollToPosition(0)
            }

            if (morningTeetimes.isEmpty()) {
                morningWrapper?.visibility = View.GONE
            } else {
                morningWrapper?.visibility = View.VISIBLE
            }

            val afternoonWrapper = binding.elritroAfternoonWrapper
            afternoonWrapper?.setOnInterceptTouchEventListener { v, e -> interceptAfternoonTouch(v, e) }
            val afternoonTeetimes = AppUtils.findMatchedItemList(teeTimes) { isAfternoonTime(it as Midazo) }
            Midazo.setLowPrice(afternoonTeetimes as ArrayList<Midazo>)

            recycleViewHelperAfternoon = createRecycleViewHelper(
                activity,
                binding.elritroAfternoonRecycleview,
                afternoonTeetimes,
                mybookResult
            ).also {
                it.setArrayList(ObservableItem.create(afternoonTeetimes.toList()))
                it.adapter?.notifyDataSetChanged()
                it.recycleView?.scrollToPosition(0)
            }

            if (afternoonTeetimes.isEmpty()) {
                afternoonWrapper?.visibility = View.GONE
            } else {
                afternoonWrapper?.visibility = View.VISIBLE
            }

            val nightWrapper = binding.elritroNightWrapper
            nightWrapper?.setOnInterceptTouchEventListener { v, e -> interceptNightTouch(v, e) }
            val nightTeetimes = AppUtils.findMatchedItemList(teeTimes) { isNightTime(it as Midazo) }
            Midazo.setLowPrice(nightTeetimes as ArrayList<Midazo>)

            recycleViewHelperNight = createRecycleViewHelper(
                activity,
                binding.elritroNightRecycleview,
                nightTeetimes,
                mybookResult
            ).also {
                it.setArrayList(ObservableItem.create(nightTeetimes.toList()))
                it.adapter?.notifyDataSetChanged()
                it.recycleView?.scrollToPosition(0)
            }

            if (nightTeetimes.isEmpty()) {
                nightWrapper?.visibility = View.GONE
            } else {
                nightWrapper?.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order. These three
     * therefore get their null values after init has already run setupViews.
     */
    var currentSelectedMidaZo: Midazo? = null
    var prevSelectedMidaZo: Midazo? = null
    var selectedObservableItemView: View? = null
    /**
     * INVISIBLE keeps the label's space in the layout. The text is set even when the label is
     * hidden, and a null current item gives "[null | null]".
     */
    private fun updateBottomCourseInfo(show: Boolean) {
        binding.elritroBottomCourseInfoTv.visibility = if (show) View.VISIBLE else View.INVISIBLE
        binding.elritroBottomCourseInfoTv.text =
            "[" + currentSelectedMidaZo?.CourseName + " | " + currentSelectedMidaZo?.holeCntName + "]"
    }

    /**
     * Worked trace: tapping item A with nothing selected sets prev to A, enables OK, marks A's
     * view and returns true. Tapping A again hides it, clears prev, disables OK and returns false.
     * Tapping B instead un-marks A's view and marks B's.
     */
    private fun onMidaZoItemSelected(v: View): Boolean {
        currentSelectedMidaZo = (v.getTag() as ObservableItem<*>).content as Midazo
        // Compares with Midazo equality, not identity. A different item that is equal to the
        // previous one also counts as a second tap and deselects.
        if (prevSelectedMidaZo != null && prevSelectedMidaZo == currentSelectedMidaZo) {
            hide()
            prevSelectedMidaZo = null
            binding.popupDefaultOkBtn.isEnabled = false
            binding.popupDefaultOkBtn.isClickable = false
            return false
        } else {
            binding.popupDefaultOkBtn.isEnabled = true
            binding.popupDefaultOkBtn.isClickable = true
        }
        prevSelectedMidaZo = currentSelectedMidaZo
        selectedObservableItemView?.let {
            // Un-marks the old view only when the tap came from a different view object.
            if (v !== selectedObservableItemView) {
                hide()
            }
        }
        selectedObservableItemView = v
        val item = (v.getTag() as ObservableItem<*>).apply {
            view = selectedObservableItemView
            isSelected = true
        }
        AppUtils.setSelectWithChild(selectedObservableItemView as ViewGroup, item.isSelected)
        // The selection can move between rows, so all four adapters are refreshed.
        recycleViewHelperDawn?.adapter?.notifyDataSetChanged()
        recycleViewHelperMorning?.adapter?.notifyDataSetChanged()
        recycleViewHelperAfternoon?.adapter?.notifyDataSetChanged()
        recycleViewHelperNight?.adapter?.notifyDataSetChanged()

        return true
    }
}
