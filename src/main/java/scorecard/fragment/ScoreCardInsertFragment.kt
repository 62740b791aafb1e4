/*
 * Hosts the score entry form for one tab of a round. It inflates fragment_scorecard_insert, binds
 * a ScoreCardItemViewModel to it, and writes each course's name, level text and scores into the
 * child rows of llContent. Callers go through initFragment, which prefers reusing an added
 * fragment of the same tab over creating a new one. mInit starts true and becomes false on the
 * first onResume, and this flag decides between the two reuse branches. Scrolling the form asks
 * the activity to refresh its course name, and every fill empties the shared
 * ScorecardInsertSheet.items list.
 */
package scorecard.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ScoreCardInsertBinding
import app.injection.scorecard.CourseDetailText
import app.injection.scorecard.ScoreCardRequests
import app.resources.R.LayoutIds
import app.resources.R.ViewIds
import app.scorecard.sheet.ScorecardInsertSheet
import com.telrerex.view.custom.base.BaseFragment
import com.telrerex.view.scorecard.viewmodel.ScoreCardItemViewModel
import com.dramedex.tf1.telrerex.data.model.scorecard.RoundItem
import com.dramedex.tf1.telrerex.data.model.scorecard.Scores
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardInsertActivity
import scorecard.insert.ScoreRecordAdapter

class ScoreCardInsertFragment : BaseFragment() {
    companion object {
        /**
         * Reuse rules: the first fragment not yet resumed with the same tab index takes the new data;
         * otherwise a resumed fragment with the same tab index is refreshed. A new instance is
         * returned only when neither is found.
         */
        fun initFragment(act: ScoreCardInsertActivity, helper: ScoreCardRequests, roundItem: RoundItem,tabIndex:Int):ScoreCardInsertFragment{
            val fragment = ScoreCardInsertFragment()
            fragment.mAct = act
            fragment.mVMHelper = helper
            fragment.mRoundItem = roundItem
            fragment.mTabIndex = tabIndex
            // Fragments are checked in the fragment manager's order, and the first match wins.
            act.supportFragmentManager.fragments.forEach {
                if (it is ScoreCardInsertFragment){
                    // a fragment of the same tab that has not been resumed yet is reused with the new data
                    if (it.mInit && it.mTabIndex == tabIndex) {
                        it.mAct = act
                        it.mVMHelper = helper
                        it.mRoundItem = roundItem
                        it.mTabIndex = tabIndex
                        // updateUI needs the lateinit binding, so it runs only once a view exists;
                        // without one, onCreateView fills the form later from the stored
                        // mRoundItem.
                        if (it.view != null) it.updateUI(roundItem)
                        return it
                    } else {
                        // fragment.mTabIndex was just set to tabIndex, so this compares against
                        // the requested tab.
                        if (it.mTabIndex == fragment.mTabIndex){
                            //update
                            it.updateUI(roundItem)
                            return it
                        }
                    }
                }
            }
            return fragment
        }
    }
    lateinit var binding:ScoreCardInsertBinding
    lateinit var vm:ScoreCardItemViewModel
    var mAct: ScoreCardInsertActivity? = null
    var mVMHelper: ScoreCardRequests? = null
    var mRoundItem: RoundItem? = null
    var mTabIndex: Int? = null
    var mInit = true


    fun initLayout() {
        try {
            // Every scroll change, whatever its offsets, calls the activity's setCourseName, and
            // any failure there is ignored.
            binding.nvAll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                try {
                    (mAct as ScoreCardInsertActivity).setCourseName()
                } catch (e: Exception) {
                }
            })
        }catch (ex:Exception){}
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        try {
            performDataBinding(inflater, container)
            initLayout()
            // The fill runs only after the binding exists and only when initFragment supplied a
            // round.
            mRoundItem?.let {
                updateUI(it)
            }
        }catch (ex:Exception){
            ex.printStackTrace()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // From here on, initFragment treats this fragment as shown and refreshes it instead of
        // handing it fresh fields.
        mInit = false
    }

    fun performDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
        binding = DataBindingUtil.inflate(
                inflater,
                LayoutIds.fragment_scorecard_insert,
                container,
                false
        )
        // The view model is held only by the binding and reads mAct, mRoundItem and mTabIndex as
        // initFragment set them.
        binding.vm = ScoreCardItemViewModel(mAct, mRoundItem, mTabIndex)
        binding.lifecycleOwner = this
        binding.executePendingBindings()
    }

    fun updateUI(roundItem:RoundItem){
        binding.llContent?.apply {
            try {
                // The shared sheet list is emptied on every fill, whichever tab runs it.
                ScorecardInsertSheet.items.clear()
                // Row i is filled from courses[i], so rows and courses must line up. With 3 rows
                // and 2 courses, rows 0 and 1 are filled and row 2 throws an index error. The
                // catch swallows that error and leaves row 2 unchanged.
                for (i in 0 until this.childCount){
                    val view = this.getChildAt(i)

                    val tvName = view.findViewById<TextView>(ViewIds.tv_course_name)
                    tvName.text = roundItem.courses[i].courseName
                    val tvDetailName = view.findViewById<TextView>(ViewIds.tv_course_detail_name)
                    tvDetailName.text = CourseDetailText.getCourseDetailDescript(roundItem.courses[i].lvl)
                    val rvScoreCard = view.findViewById<RecyclerView>(ViewIds.rvScoreCard)
                    (rvScoreCard.adapter as ScoreRecordAdapter).updateItems(roundItem.courses[i].scores,roundItem.courses[i].scoreType)
                }
            }catch (ex:Exception){}
        }
    }
}
