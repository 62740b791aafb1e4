/*
 * Shows the detail of one scorecard round for a single tab by binding a ScoreCardViewModel to the
 * fragment_scorecard_detail layout. The view model is built from the activity, the round detail
 * and the score. Callers go through initFragment, which returns one of two things. If a fragment
 * of the same tab is already added, it pushes the new round and score into that fragment's view
 * model and returns it. Otherwise it returns a new fragment whose fields were filled before
 * onCreateView reads them. onCreateView builds the binding and view model first, then wires
 * slot-open events to a list redraw and score clicks to the celebration sheet.
 */
package scorecard.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ScorecardDetailBinding2
import app.injection.scorecard.ScoreCardRequests
import app.resources.R.LayoutIds
import app.scorecard.sheet.ScoreCardCelebrationDialogManager
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.custom.base.BaseFragment
import com.telrerex.view.scorecard.viewmodel.ScoreCardViewModel
import com.dramedex.tf1.telrerex.data.model.scorecard.RoundDetail
import com.dramedex.tf1.telrerex.data.model.scorecard.Score
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardDetailActivity

class ScoreCardDetailFragment : BaseFragment() {
    companion object {
        /**
         * The fields are set before the fragment is attached so performDataBinding can read them;
         * the new instance is dropped when a match is found.
         */
        fun initFragment(act: ScoreCardDetailActivity, helper: ScoreCardRequests, roundDetail: RoundDetail,tabIndex:Int,score:Score?):ScoreCardDetailFragment{
            val fragment = ScoreCardDetailFragment()
            fragment.mAct = act
            fragment.mVMHelper = helper
            fragment.mRoundDetail = roundDetail
            fragment.mTabIndex = tabIndex
            fragment.mScore = score
            // Only the first ScoreCardDetailFragment whose mTabIndex equals tabIndex is reused.
            act.supportFragmentManager?.fragments?.forEach {

                if (it is ScoreCardDetailFragment){
                    if (it.mTabIndex == fragment.mTabIndex){
                        //update
                        it.mRoundDetail = roundDetail
                        it.mTabIndex = tabIndex
                        it.mScore = score
                        // Writing into the existing view model refreshes a live view through data
                        // binding, since the fields alone are read only in performDataBinding.
                        it.vm.setData(roundDetail)
                        it.vm.score.value = score
                        return it
                    }
                }
            }
            return fragment
        }
    }

    lateinit var binding:ScorecardDetailBinding2
    lateinit var vm:ScoreCardViewModel
    var mAct: ScoreCardDetailActivity? = null
    var mVMHelper: ScoreCardRequests? = null
    var mRoundDetail: RoundDetail? = null
    var mTabIndex: Int? = null
    var mInit = true
    var mScore:Score? = null

    fun initLayout() {
        try {

            // Observed with this fragment as owner, so the redraw is delivered only while the
            // fragment is at least started.
            vm.vEventOnClickSlotOpen.observe(this) {
                binding.rvScoreCardDetail.adapter?.notifyDataSetChanged()
            }
            vm.vClickEventScore.observeForever {
                // The clicked value is asserted non-null, and mAct must be a BaseActivity for the
                // cast to pass.
                ScoreCardCelebrationDialogManager.show(mAct as BaseActivity, it!!)
            }
            ScoreCardCelebrationDialogManager.initBottomSheet(mAct as BaseActivity)
        }catch (ex:Exception){}
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        try {
            // This must run first because initLayout reads the lateinit binding and vm it assigns.
            performDataBinding(inflater, container)
            initLayout()

        }catch (ex:Exception){
            ex.printStackTrace()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }
    override fun onResume() {
        super.onResume()
        mInit = false
    }

    fun performDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
        binding = DataBindingUtil.inflate(
                inflater, LayoutIds.fragment_scorecard_detail,
                container, false)
        // The score is seeded before binding.vm is set, so the first bind already shows it.
        vm = ScoreCardViewModel(mAct, mRoundDetail)
        vm.score.value = mScore
        binding.vm = vm
        // The lifecycle owner lets LiveData in the layout refresh the views, and
        // executePendingBindings binds at once instead of waiting for the next frame.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
    }
}
