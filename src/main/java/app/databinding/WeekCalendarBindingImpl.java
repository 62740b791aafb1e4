/*
 * Maps the horizontal week-calendar layout into the fields of VxCalendarHorizontalBinding without
 * binding any data or variables. The constructor finds the root by tag, and the month row, month
 * text, arrow, border and calendar view by id. It then records the binding on the root and runs
 * invalidateAll. The pass that follows only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.Id;

public class WeekCalendarBindingImpl extends VxCalendarHorizontalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 come from these ids and are cast in the private constructor; for example,
        // slot 5 becomes VXCalendarDayAndWeek.
        sViewsWithIds.put(Id.cl_month, 1);
        sViewsWithIds.put(Id.tv_month, 2);
        sViewsWithIds.put(Id.iv_arrow, 3);
        sViewsWithIds.put(Id.iv_border, 4);
        sViewsWithIds.put(Id.vx_weekcalendar_view, 5);
    }

    public WeekCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WeekCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's order, not in numeric order: slots 3 and 4
        // (the images) come before slot 2 (the text).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.telrerex.view.custom.calendar.VXCalendarDayAndWeek) bindings[5]
            );
        // The root ConstraintLayout's mapping tag is cleared, then the binding is stored on it.
        this.clCalendar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and the pass it schedules writes no view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
