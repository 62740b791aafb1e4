/*
 * Lets the user pick a new booking time for the score held by the supplied view model. When the
 * view is created, the picker is preset from that score's bookTime string. OK formats the picker's
 * hour and minute with AppUtils.getFormatTime, stores the result back on the same score and passes
 * the score to the click listener. Close logs a tap event, and a touch released outside the
 * sheet's content dismisses it. The view model and listener arrive only through the constructor.
 */
package app.scorecard.sheet

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ScoreCardModifyTimeBottomSheetBinding
import app.resources.DrawableIds2
import app.resources.LayoutIds
import app.resources.StyleIds
import app.util.AppUtils
import com.telrerex.helper.LogHelper
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.scorecard.viewmodel.ScoreCardModifyViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import db.BottomSheetClickListener
import com.google.android.material.R.id as IdResources

class ModifyTimeBottomSheet constructor(
    val act : BaseActivity?,
    vm : ScoreCardModifyViewModel?,
    bottomSheetClickListener: BottomSheetClickListener?) : BottomSheetDialogFragment() {

    /** The fragment manager recreates a shown sheet through this, after a rotation or a restore. */
    constructor() : this(null, null, null)

    /**
     * Assigned in onCreateView; every method that reads it must run after that.
     */
    lateinit var binding: ScoreCardModifyTimeBottomSheetBinding

    val vm : ScoreCardModifyViewModel? = vm
    val bottomSheetClickListener : BottomSheetClickListener? = bottomSheetClickListener

    init {
        setStyle(STYLE_NORMAL, StyleIds.ScoreCardBottomSheetDialog)
    }

    /**
     * The picker is read after dismiss() is called, and vm!! throws if the sheet was built without
     * a view model. The listener receives the same score object that was just changed.
     */
    private fun saveBookTime(v: View)
    {
        dismiss()

        val timeString = AppUtils.getFormatTime(binding.tpPicker.hour,
            binding.tpPicker.minute)
        vm!!.mBottomScore.bookTime = timeString
        bottomSheetClickListener?.onButtonClicked(vm!!.mBottomScore)
    }

    private fun onTouchOutside(view: View, event: MotionEvent): Boolean {
        val mRecOwn: Rect = Rect()
        // The sheet content's visible bounds are taken in screen coordinates.
        binding.clBottomsheet?.getGlobalVisibleRect(mRecOwn)
        if (event.action == MotionEvent.ACTION_UP) {
            val loc = IntArray(2)
            view.getLocationInWindow(loc)
            // The touch is moved into window coordinates by adding the view's window position. For
            // example, a view at (0, 100) and a touch at (50, 20) test the point (50, 120).
            if (!mRecOwn.contains(event.x.toInt() + loc[0], event.y.toInt() + loc[1]))
                dismiss()
        }
        // Returning true consumes every touch on the outer layout, including presses and moves.
        return true
    }

    private fun disableDragAndExpand(anchor: View) {
        try {
            val bottomSheet = (anchor.parent as? View)
            val params = bottomSheet?.layoutParams as? CoordinatorLayout.LayoutParams
            val behavior = params?.behavior as? BottomSheetBehavior<*>
            behavior?.isDraggable = false
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        } catch (e: Exception) { }
    }


    private fun onCloseClicked(v: View)
    {
        dismiss()

        // The close tap is logged after dismissal; tapping outside or pressing OK logs nothing
        // here.
        LogHelper.getInstance().scorecard_modify_time_close_tap()
    }

    fun initLayout ()
    {
        try
        {
            binding.tvClose?.setOnClickListener { v -> onCloseClicked(v)}
            binding.tvOkbtn?.setOnClickListener { v -> saveBookTime(v)}
            binding.clAll?.setOnTouchListener { view, event -> onTouchOutside(view, event) }

            // A missing view model throws here, and the catch leaves the picker at its default,
            // though the button listeners set above stay wired.
            val hourStr = vm!!.mBottomScore.bookTime

            // bookTime is read as two hour digits followed by minutes, e.g. "0930" gives hour 9
            // and minute 30. A shorter or non-numeric value throws into the catch below, and then
            // the picker keeps its default time.
            val hour = hourStr.substring(0, 2).toInt()
            val min = hourStr.substring(2, hourStr.length).toInt()

            binding.tpPicker.setHour(hour)
            binding.tpPicker.setMinute(min)
        }
        catch (e: Exception)
        {

        }
    }












    /**
     * The binding is assigned before performDataBinding and initLayout, which both read it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.layout_scorecard_modify_time_bottom_sheet, container, false)

        performDataBinding()
        initLayout()

        // A recreated instance has lost the score and listener given at construction, so it
        // closes.
        if (savedInstanceState != null) dismiss()

        return binding.root
    }

    fun performDataBinding() {
        // A null vm is bound as-is, so the layout gets no view model to read.
        binding.setVm(vm)
        binding.executePendingBindings()
    }

    override fun onStart() {
        super.onStart()

        // Matches the celebration sheet: wrap-content height, the same background, and drag
        // disabled with the sheet expanded once the view is attached.
        try {
            this.dialog?.let {
                it.findViewById<View>(IdResources.design_bottom_sheet)?.apply {
                    layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    setBackgroundResource(DrawableIds2.bg_scorecard_insert_bottomsheet)
                }
            }

            view?.let { rootView ->
                rootView.post {
                    disableDragAndExpand(rootView)
                }
            }
        } catch (e: Exception) {

        }
    }






}
