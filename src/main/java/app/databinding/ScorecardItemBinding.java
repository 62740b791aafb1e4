/*
 * Fills a scorecard row from a CourseDetailItem, a ScoreCardViewModel and a position. Each setter
 * stores its value in mItem, mVm or mPosition, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes the bits, asks the view model for the per-line HoleScoreData and
 * formatted totals, passes the four line containers to BindingAdapters.initViewParam and sets the
 * three total texts. The position is only stored as the tag of llScores. Nothing is observed, so
 * changes inside the item or view model show only after a setter or invalidateAll call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.R;

/**
 * The views come from the ScorecardCourseRowBinding constructor; this class adds the binding logic
 * on top.
 */
public class ScorecardItemBinding extends ScorecardCourseRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 16 are views found by id; slots 0 to 7 are found by their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clHoleLine, 8);
        sViewsWithIds.put(R.id.tvHoleText, 9);
        sViewsWithIds.put(R.id.tvTotalText, 10);
        sViewsWithIds.put(R.id.clParLine, 11);
        sViewsWithIds.put(R.id.tvParText, 12);
        sViewsWithIds.put(R.id.clScoreLine, 13);
        sViewsWithIds.put(R.id.tvScoreText, 14);
        sViewsWithIds.put(R.id.clPuttLine, 15);
        sViewsWithIds.put(R.id.tvPuttText, 16);
    }

    /**
     * Bit 0 is item, bit 1 position, bit 2 vm and bit 3 full rebind. The constructor's
     * invalidateAll replaces the initial all-ones value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ScorecardItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-slot array, indexes 0 to 16, before the private constructor casts
        // each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ScorecardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observable slots, onFieldChange never receives a change to report. The casts
        // decide which slot becomes which parent field.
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
        // Clears the layout tags used to find these views; llScores later gets the position as its
        // tag instead.
        this.llCourse.setTag(null);
        this.llHoles.setTag(null);
        this.llPars.setTag(null);
        this.llPutts.setTag(null);
        this.llScores.setTag(null);
        this.tvParTotalScore.setTag(null);
        this.tvPuttTotal.setTag(null);
        this.tvScoreTotal.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first executeBindings fills every view, the position tag included, even
        // before any setter runs.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so every id reports no change.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three inputs are read once so the whole pass sees one consistent set.
        java.lang.Integer position = mPosition;
        com.telrerex.view.scorecard.viewmodel.ScoreCardViewModel vm = mVm;
        com.dramedex.tf1.telrerex.data.model.scorecard.CourseDetailItem item = mItem;
        java.lang.String textFormatItem = null;
        app.binding.HoleScoreData courseScore = null;
        app.binding.HoleScoreData coursePar = null;
        app.binding.HoleScoreData courseHole = null;
        int itemTotalCoursePutting = 0;
        java.lang.String textFormatItemTw = null;
        app.binding.HoleScoreData coursePutt = null;
        int itemTotalCourseBaseScore = 0;
        java.lang.String scoreFormatItem = null;
        int courseScoreTotal = 0;

        // 0xd is bits 0, 2 and 3: item, vm or full rebind; position (0x2) is left out. Example:
        // setItem then setPosition gives 0x3. 0x3 & 0xd = 0x1, so lines and texts are rebuilt, and
        // 0x3 & 0xa = 0x2, so the tag is set.
        if ((dirtyFlags & 0xdL) != 0) {



                // With a null item, both totals stay 0 and are still formatted below.
                if (item != null) {
                    // read item.totalCoursePutting
                    itemTotalCoursePutting = item.getTotalCoursePutting();
                    // read item.totalCourseBaseScore
                    itemTotalCourseBaseScore = item.getTotalCourseBaseScore();
                }


                // getCourseScoreTotal receives the item even when it is null. With a null vm,
                // every view model value here stays null.
                if (vm != null) {
                    // read vm.getCourseScoreTotal(item)
                    courseScoreTotal = vm.getCourseScoreTotal(item);
                    // read vm.courseScore
                    courseScore = vm.getCourseScore();
                    // read vm.coursePar
                    coursePar = vm.getCoursePar();
                    // read vm.courseHole
                    courseHole = vm.getCourseHole();
                    // read vm.coursePutt
                    coursePutt = vm.getCoursePutt();
                }
            if((dirtyFlags & 0xdL) != 0) {
                // Formatting needs the view model, so without one the three total texts receive
                // null.
                if(vm != null) {
                    // read vm.getTextFormat(itemTotalCoursePutting)
                    textFormatItem = vm.getTextFormat(itemTotalCoursePutting);
                    // read vm.getScoreFormat(itemTotalCourseBaseScore)
                    scoreFormatItem = vm.getScoreFormat(itemTotalCourseBaseScore);
                    // read vm.getTextFormat(courseScoreTotal)
                    textFormatItemTw = vm.getTextFormat(courseScoreTotal);
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Each line container gets its HoleScoreData from the view model together with the
            // item; how the line is filled is up to initViewParam.
            app.binding2.BindingAdapters.initViewParam(this.llHoles, courseHole, item);
            app.binding2.BindingAdapters.initViewParam(this.llPars, coursePar, item);
            app.binding2.BindingAdapters.initViewParam(this.llPutts, coursePutt, item);
            app.binding2.BindingAdapters.initViewParam(this.llScores, courseScore, item);
            // The par total goes through getScoreFormat, while putts and score go through
            // getTextFormat.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParTotalScore, scoreFormatItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPuttTotal, textFormatItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreTotal, textFormatItemTw);
        }
        // 0xa is bits 1 and 3, so this runs on a position change or a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {

            // A null position leaves llScores with no tag.
            this.llScores.setTag(position);
        }
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Marks 0x2, which only the tag step checks, so changing the position alone does not
        // rebuild the lines or totals.
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 6 is the position variable id, the same one setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.telrerex.view.scorecard.viewmodel.ScoreCardViewModel Vm) {
        // Marks 0x4, which rebuilds the line data and all three totals.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.dramedex.tf1.telrerex.data.model.scorecard.CourseDetailItem Item) {
        // Marks 0x1; like vm, it triggers the full line and text update.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 falls inside both 0xd and 0xa, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the full-rebind bit.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 5 = item, 6 = position, 11 = vm
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by id: 5 is item, 6 position and 11 vm. A wrong object type throws
        // ClassCastException at the cast, and unknown ids return false.
        boolean variableSet = true;
        if (5 == variableId) {
            setItem((com.dramedex.tf1.telrerex.data.model.scorecard.CourseDetailItem) variable);
        }
        else if (6 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (11 == variableId) {
            setVm((com.telrerex.view.scorecard.viewmodel.ScoreCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
