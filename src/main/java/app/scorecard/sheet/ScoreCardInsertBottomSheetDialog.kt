/*
 * Lets the user enter one hole's score, putting count and fairway in a bottom sheet, then step
 * through ScorecardInsertSheet.items hole by hole. initData supplies the activity, view model and
 * listener, and setData reads vm, so initData has to run first. setData builds the score and
 * putting choices in vm, picks defaults, and puts a working copy in mScoreItemLiveData.
 * onCreateView binds that copy and wires the buttons. OK sends the copy to the listener and
 * reloads the same dialog with the next hole. setData also calls setStyle, which only takes effect
 * before the dialog is created.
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
import androidx.lifecycle.MutableLiveData
import app.databinding.ScorecardInsertBottomSheetBinding
import app.resources.DrawableIds2
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.StyleIds
import app.util.AppUtils
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.scorecard.viewmodel.ScoreCardInsertBottomSheetViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dramedex.tf1.telrerex.data.model.scorecard.Scores
import com.telrerex.helper.LogHelper
import com.suke.widget.SwitchButton
import db.BottomSheetClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.google.android.material.R.id as IdResources

class ScoreCardInsertBottomSheetDialog : BottomSheetDialogFragment() {
    lateinit var act: BaseActivity
    var binding: ScorecardInsertBottomSheetBinding? = null
    val TAG = "ScorecardInsertBottomSheetDialog"
    lateinit var vm: ScoreCardInsertBottomSheetViewModel
    /**
     * Working copy of the hole being edited. It is bound to the layout, changed by the fairway
     * switch and the putting and score defaults, and handed to the listener on OK.
     */
    var mScoreItemLiveData = MutableLiveData<Scores>()
    lateinit var bottomSheetClickListener: BottomSheetClickListener
    /**
     * Untouched copy of the item as it was passed to setData.
     */
    var mInitItemData: Scores? = null
    /**
     * Picks which of the two dialog styles setData applies.
     */
    var mFirstInput = false

    // Saves the current hole, then moves on to the next hole or closes after the last one
    private fun onOkClick(dialog: ScoreCardInsertBottomSheetDialog , view : View){
        // Copies the switch state into the item before it is sent, so the listener sees the switch
        // even if no change event fired.
        binding?.sbPairway?.let { sbPairway ->
            val content = mScoreItemLiveData.value
            if (sbPairway.isChecked)  content?.fairway = "1" else content?.fairway = "0"
        }
        // The listener receives the live-data object itself, not a copy.
        bottomSheetClickListener.onButtonClicked(mScoreItemLiveData.value)

        // After a match, index is one past the matching position, so it already points at the next
        // hole. For example, with 18 items and a match at position 17, index is 18, which is more
        // than 17, so the dialog closes. If two entries share lvl and holeNo, each match acts
        // again.
        var index = 0
        mScoreItemLiveData.value?.let { item ->
            for (data in ScorecardInsertSheet.items){
                index++
                if (data.lvl == item.lvl && data.holeNo == item.holeNo)
                    if (index - 1 <= ScorecardInsertSheet.items.size - 1){
                        if (index > ScorecardInsertSheet.items.size - 1){
                            dialog.dismiss()
                        }else{
                            // The next hole is deep-copied, so edits don't reach the list entry
                            // before OK. first stays false, so the second style is used.
                            dialog.setData(ScorecardInsertSheet.items[index].deepCopy(),ScorecardInsertSheet.scoreType )
                            // Rebinding is needed because setData replaced the live-data value
                            // that the layout was bound to.
                            dialog.performDataBinding()
                            binding?.invalidateAll()
                            mScoreItemLiveData.value?.let {
                                // Same rule as initLayout: the last hole shows Done and any other
                                // hole shows Next.
                                if (it.lvl == ScorecardInsertSheet.items.last().lvl && it.holeNo == ScorecardInsertSheet.items.last().holeNo){
                                    binding?.tvOkbtn?.text = getString(StringResources.button_done)
                                }else{
                                    binding?.tvOkbtn?.text = getString(StringResources.popup_next)
                                }
                            }
                        }
                    }
            }
        }
    }

    private fun onCloseClick(dialog: ScoreCardInsertBottomSheetDialog , view : View){
        dialog.dismiss()
        LogHelper.instance.scorecard_record_popup_close_tap()
    }

    /**
     * The touch point is shifted by the view's position in the window and then tested against the
     * sheet's visible rect. A release outside it dismisses the dialog. If the binding or
     * clBottomsheet is null, outRect stays empty, so any release dismisses. The touch is always
     * reported as consumed.
     */
    private fun onOutsideTouch(dialog: ScoreCardInsertBottomSheetDialog , view : View , event : MotionEvent) : Boolean{
        val outRect = Rect()
        binding?.let { bind ->
            bind.clBottomsheet?.let { clBottomsheet ->
                clBottomsheet.getGlobalVisibleRect(outRect)
            }
        }
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val xPosition = event.x.toInt() + location[0]
        val yPosition = event.y.toInt() + location[1]
        if (event.action == MotionEvent.ACTION_UP && !outRect.contains(xPosition, yPosition)) {
            dialog.dismiss()
        }
        return true
    }

    private fun onFairwayCheckedChanged(dialog: ScoreCardInsertBottomSheetDialog , button: SwitchButton, isChecked: Boolean) {
        val content = mScoreItemLiveData.value
        if (isChecked){
            content?.fairway = "1"
        }else{
            content?.fairway = "0"
        }
        // Reassigning the same object to value notifies observers of the changed fairway.
        content?.let { mScoreItemLiveData.value = it }
    }

    /**
     * The fragment view's parent is the bottom-sheet container, whose CoordinatorLayout params
     * hold the behavior. The sheet is forced fully open and can't be dragged. Failed casts are
     * ignored.
     */
    private fun expandBottomSheet(target: View) {
        try {
            val coordinatorLayoutParam =  target.parent as? View
            val clp = coordinatorLayoutParam?.layoutParams as? CoordinatorLayout.LayoutParams
            val behaviour = clp?.behavior as BottomSheetBehavior<View>
            behaviour.isDraggable = false
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }catch (e : Exception){

        }
    }

    fun setData(item: Scores, scoreType: String?, first : Boolean = false) {
        try {
            mFirstInput = first
            if (mFirstInput){
                setStyle(STYLE_NORMAL, StyleIds.ScoreCardBottomSheetDialog)
            }else{
                setStyle(STYLE_NORMAL, StyleIds.ScoreCardBottomSheetDialog2)
            }

            // Two separate copies, so edits to the live-data item leave mInitItemData as given.
            mInitItemData = item.deepCopy()
            mScoreItemLiveData.value = item.deepCopy()

            vm.mScorelist.clear()
            vm.mPuttingList.clear()

            vm.scoreType = scoreType

            // Scores are relative to par, from one stroke up to double par. For par 4 that is
            // -3..4, eight options. A par of 0 gives an empty list. A par that isn't a number
            // throws, and the throw is logged with both lists left cleared.
            val minScore = 1 - item.par.toInt()
            val maxScore = item.par.toInt()
            var score: Int = minScore
            while (score <= maxScore) {
                val copyScore = Scores(item.par, score.toString(), item.lvl, item.distance, item.putting, item.fairway, item.holeNo, item.hdcp, false, false)
                // A score option is preselected only if the stored score passes the digit check
                // and equals it.
                copyScore.selected = AppUtils.isDigit(item.score) && item.score.toInt() == score
                vm.mScorelist.add(copyScore)
                score++
            }
            // With a known score, the putting options depend on that score. Otherwise a fixed set
            // of 0 to 5 is shown.
            if (item.score.isNotEmpty() && AppUtils.isDigit(item.score)) {
                setPuttingListInit(item.score.toInt(), false, scoreType)
            } else {
                for (i in 0..5) {
                    val copyScore = Scores(item.par, "", item.lvl, item.distance, i.toString(), item.fairway, item.holeNo, item.hdcp, false)
                    if (AppUtils.isDigit(item.putting)) {
                        copyScore.selected = item.putting.toInt() == i
                    } else {
                        copyScore.selected = false
                    }
                    vm.mPuttingList.add(copyScore)
                }
            }
            // Nothing chosen yet: default to two puttings
            if (vm.mPuttingList.firstOrNull { it.selected } == null) {
                // In DI mode setFairWayInit changes the item passed in, not the live-data copy
                // made above.
                for (pui in vm.mPuttingList) {
                    if (pui.putting == "2") {
                        pui.selected = true
                        pui.init = true
                        // The default is written into the live-data copy.
                        mScoreItemLiveData.value?.putting = "2"
                        if (scoreType == "DI") {
                            setFairWayInit(item)
                        }
                    }
                }
            }
            // Nothing chosen yet: default to par
            if (vm.mScorelist.firstOrNull { it.selected } == null) {
                // Example for par 4 with empty score and putting: putting 2 was picked above from
                // 0..5 and written to the live copy. Score 0 is picked here, and
                // setPuttingListInit(0, true) rebuilds puttings as 0..3. It reselects 2 because
                // the live copy already holds "2".
                for (sci in vm.mScorelist) {
                    if (sci.score == "0") {
                        sci.selected = true
                        sci.init = true
                        mScoreItemLiveData.value?.score = "0"
                        if (scoreType == "DI") {
                            setFairWayInit(item)
                        }
                        setPuttingListInit(0, true, scoreType)
                    }
                }
            }
        }catch (e : Exception){
            AppUtils.logcat_print(TAG, "initData Exception : ${e.message}")
        }
    }

    /**
     * Par "3" gets fairway "0"; any other par gets "1". The item is marked as defaulted.
     */
    fun setFairWayInit(item: Scores) {
        if (item.par == "3") {
            item.fairway = "0"
        } else {
            item.fairway = "1"
        }
        item.init = true
    }

    /**
     * Rebuilds the putting options from the live-data item's par, putting and fairway. Nothing
     * happens if it is null.
     */
    fun setPuttingListInit(selectScore: Int, init: Boolean, scoreType: String?) {
        try {
            mScoreItemLiveData.value?.let { item ->
                val par = item.par.toInt()

                vm.mPuttingList.clear()

                var putting = 0
                // For par 4 and score +1, maxPutting is 4, giving options 0..4. For score -3,
                // which is one stroke, only 0 is offered.
                val maxPutting = (par - 1) + selectScore

                while (putting <= maxPutting) {
                    // The last flag is set only on the putting-2 entry, and only when init is
                    // requested.
                    val copyScore = Scores(item.par, item.score, item.lvl, item.distance, putting.toString(), item.fairway, item.holeNo, item.hdcp, false, (init && putting == 2))
                    if (AppUtils.isDigit(item.putting)) {
                        copyScore.selected = item.putting.toInt() == putting
                    } else {
                        copyScore.selected = false
                    }
                    vm.mPuttingList.add(copyScore)
                    putting++
                }
                setPuttingSelectInit(item, init, scoreType)
            }
        } catch (e: Exception) {
            AppUtils.logcat_print(TAG, "setPuttingListInit Exception : ${e.message}")

        }
    }

    /**
     * Acts only when no option is selected. With three or more options and init set, it picks
     * putting 2; otherwise it picks the highest option, so list 0..1 picks 1. An empty list throws
     * on index -1, and the throw is swallowed.
     */
    fun setPuttingSelectInit(item: Scores, init: Boolean, scoreType: String?) {
        try {
            if (vm.mPuttingList.firstOrNull { it.selected } == null) {
                if (vm.mPuttingList.size >= 3) {
                    if (init) {
                        for (pui in vm.mPuttingList) {
                            if (pui.putting == "2") {
                                pui.selected = true
                                pui.init = true
                                if (scoreType == "DI") {
                                    setFairWayInit(item)
                                }
                            }
                        }
                    } else {
                        vm.mPuttingList[vm.mPuttingList.size - 1].selected = true
                        vm.mPuttingList[vm.mPuttingList.size - 1].init = true
                        if (scoreType == "DI") {
                            setFairWayInit(item)
                        }
                    }
                } else {
                    vm.mPuttingList[vm.mPuttingList.size - 1].selected = true
                    vm.mPuttingList[vm.mPuttingList.size - 1].init = true
                    if (scoreType == "DI") {
                        setFairWayInit(item)
                    }
                }
            }
        }catch (e : Exception){}
    }

    /**
     * If inflating or binding fails, a blank view is returned and the dialog is dismissed 300 ms
     * later on the main thread.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            binding = DataBindingUtil.inflate(inflater, LayoutIds.layout_scorecard_insert_bottom_sheet, container, false)
            performDataBinding()
            initLayout()
            return binding?.root
        }catch (e : Exception){
            CoroutineScope(Dispatchers.Main).launch {
                delay(300)
                dialog?.dismiss()
            }
            return View(inflater.context)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
    }

    /**
     * The container is set to wrap its content and given the sheet background. Expansion is posted
     * so it runs once the view is attached to its parent.
     */
    override fun onStart() {
        super.onStart()
        try {
            if (dialog != null) {
                (dialog?.findViewById<View>(IdResources.design_bottom_sheet)?.layoutParams)?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog?.findViewById<View>(IdResources.design_bottom_sheet)?.let { bottomSheet ->
                    bottomSheet.setBackgroundResource(DrawableIds2.bg_scorecard_insert_bottomsheet)
                }
            }
            view?.let { parentView ->
                parentView.post {
                    expandBottomSheet(parentView)
                }
            }
        }catch (e : Exception){}
    }

    /**
     * If vm was never set, the lateinit access throws. A new view model is then built from act, so
     * act must be set by then.
     */
    fun performDataBinding() {
        try {
            binding?.vm = vm
            binding?.item = mScoreItemLiveData.value
            binding?.executePendingBindings()
        }catch (e : Exception){
            vm = ScoreCardInsertBottomSheetViewModel(act, this)
            binding?.vm = vm
            binding?.item = mScoreItemLiveData.value
            binding?.executePendingBindings()
        }
    }

    /**
     * Must run before setData and before the dialog is shown, since both rely on these lateinit
     * fields.
     */
    fun initData(act: BaseActivity, vm: ScoreCardInsertBottomSheetViewModel, bottomSheetClickListener: BottomSheetClickListener) {
        this.act = act
        this.vm = vm
        this.bottomSheetClickListener = bottomSheetClickListener
    }

    fun initLayout() {
        try {
            mScoreItemLiveData.value?.let {
                // The OK label depends on whether the current hole matches the last entry's lvl
                // and holeNo.
                if (it.lvl == ScorecardInsertSheet.items.last().lvl && it.holeNo == ScorecardInsertSheet.items.last().holeNo){
                    binding?.tvOkbtn?.text = getString(StringResources.button_done)
                }else{
                    binding?.tvOkbtn?.text = getString(StringResources.popup_next)
                }
            }
            binding?.sbPairway?.setOnCheckedChangeListener { button, isChecked ->
                onFairwayCheckedChanged(this, button, isChecked)
            }
            binding?.tvOkbtn?.setOnClickListener { view ->
                onOkClick(this, view)
            }
            binding?.tvClose?.setOnClickListener {view ->
                onCloseClick(this , view)
            }

            // clAll covers the whole dialog area, so taps outside the sheet reach onOutsideTouch.
            binding?.clAll?.setOnTouchListener { view, motionEvent ->
                onOutsideTouch(this, view, motionEvent)
            }
        }catch (e : Exception){}
    }
}
