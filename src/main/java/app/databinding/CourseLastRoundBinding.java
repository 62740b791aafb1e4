/*
 * Fills one last-round scorecard block: four row containers (holes, pars, putts, scores) are
 * populated from view-model row data plus the round item, and three total text views show
 * view-model totals. `setItem` and `setVm` mark bits in `dirtyFlags` and ask for a rebind.
 * `executeBindings` takes and clears the bits under the lock. Any set bit recomputes and rewrites
 * every bound view, because each value depends on both the item and the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;
import app.resources.ViewIds;
import app.binding.HoleScoreData;

public class CourseLastRoundBinding extends ScorecardLastRoundBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    static {
        // Views found by id rather than by binding tag, stored in slots 8 to 16 after the eight
        // tagged slots 0 to 7.
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.clHoleLine, 8);
        viewIds.put(ViewIds.tvHoleText, 9);
        viewIds.put(ViewIds.tvTotalText, 10);
        viewIds.put(ViewIds.clParLine, 11);
        viewIds.put(ViewIds.tvParText, 12);
        viewIds.put(ViewIds.clScoreLine, 13);
        viewIds.put(ViewIds.tvScoreText, 14);
        viewIds.put(ViewIds.clPuttLine, 15);
        viewIds.put(ViewIds.tvPuttText, 16);
    }

    private long dirtyFlags = -1L;
    public CourseLastRoundBinding(DataBindingComponent bindingComponent, View root) {
        // 17 slots, numbered 0 to 16, which covers the tagged views and the id-mapped ones; each
        // slot index is cast to its view type in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewIds));
    }
    private CourseLastRoundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        );
        // Only the views that receive bound values have their tags cleared; the id-mapped label
        // and line views are never written by this binding.
        this.llCourse.setTag(null);
        this.llHoles.setTag(null);
        this.llPars.setTag(null);
        this.llPutts.setTag(null);
        this.llScores.setTag(null);
        this.tvParTotalScore.setTag(null);
        this.tvPuttTotal.setTag(null);
        this.tvScoreTotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 marks a full invalidation; since every branch below tests 0x7, it alone forces a
            // complete rebind.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 5 goes to the item setter and id 11 to the vm setter; any other id returns false.
        if (5 == variableId) {
            setItem((com.dramedex.tf1.telrerex.data.model.scorecard.CourseLastRound) variable);
        }
        else if (11 == variableId) {
            setVm((com.telrerex.view.scoreplus.viewmodel.ScorePlusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.dramedex.tf1.telrerex.data.model.scorecard.CourseLastRound Item) {
        this.mItem = Item;
        synchronized(this) {
            // Item is bit 0x1 here, the reverse of the row binding, so bit values are only
            // meaningful within this class.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setVm(com.telrerex.view.scoreplus.viewmodel.ScorePlusViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock, so a setter that runs during binding sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String vmGetCourseScoreTotalItem = null;
        HoleScoreData vmGetCourseScore = null;
        java.lang.String vmGetCourseScorePuttLocalScores = null;
        com.dramedex.tf1.telrerex.data.model.scorecard.CourseLastRound item = this.mItem;
        java.lang.String vmGetCourseScoreParLocalScores = null;
        HoleScoreData vmGetCoursePar = null;
        java.util.ArrayList<com.dramedex.tf1.telrerex.data.model.scorecard.Scores> localScores = null;
        HoleScoreData vmGetCourseHole = null;
        com.telrerex.view.scoreplus.viewmodel.ScorePlusViewModel vm = this.mVm;
        HoleScoreData vmGetCoursePutt = null;

        // Whichever input changed, all values are recomputed. Example: `setItem` alone gives bits
        // 0x1, 0x1 & 0x7 is nonzero, so the vm-derived row data is also fetched again.
        if ((dirtyFlags & 0x7L) != 0) {



                    // Scores are read first because the par and putt totals below are computed
                    // from this list; with a null item the list stays null and is still handed to
                    // the view model.
                    if (item != null) {
                        // read item.scores
                        localScores = item.getScores();
                    }

            // The score total is computed from the whole item, unlike the par and putt totals,
            // which take only its score list.
            if (vm != null) {
                // read vm.getCourseScoreTotal(item)
                vmGetCourseScoreTotalItem = vm.getCourseScoreTotal(item);
                // read vm.getCourseScore()
                vmGetCourseScore = vm.getCourseScore();
                // read vm.getCoursePar()
                vmGetCoursePar = vm.getCoursePar();
                // read vm.getCourseHole()
                vmGetCourseHole = vm.getCourseHole();
                // read vm.getCoursePutt()
                vmGetCoursePutt = vm.getCoursePutt();
            }


                    // A second null check is needed because these calls depend on `localScores`,
                    // which is set in the item block above.
                    if (vm != null) {
                        // read vm.getCourseScorePutt(localScores)
                        vmGetCourseScorePuttLocalScores = vm.getCourseScorePutt(localScores);
                        // read vm.getCourseScorePar(localScores)
                        vmGetCourseScoreParLocalScores = vm.getCourseScorePar(localScores);
                    }
        }
        // Same condition as the read block, so views are written exactly when values were
        // recomputed. With a null vm every value here is null, which clears the totals.
        if ((dirtyFlags & 0x7L) != 0) {

            // Each row container gets its own view-model row data together with the same round
            // item.
            BindingAdapters.initViewParam(this.llHoles, vmGetCourseHole, item);
            BindingAdapters.initViewParam(this.llPars, vmGetCoursePar, item);
            BindingAdapters.initViewParam(this.llPutts, vmGetCoursePutt, item);
            BindingAdapters.initViewParam(this.llScores, vmGetCourseScore, item);
            // The text views are written through the standard text adapter with the computed
            // strings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParTotalScore, vmGetCourseScoreParLocalScores);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPuttTotal, vmGetCourseScorePuttLocalScores);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreTotal, vmGetCourseScoreTotalItem);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
