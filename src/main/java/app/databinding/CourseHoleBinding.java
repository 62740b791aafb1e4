/*
 * Concrete binding for a hole row in a course list, built on NormevelHoleItemBinding. The public
 * constructor has mapBindings fill a seven-slot array from the root and the six ids registered in
 * the static block. The private constructor then passes those views to the parent in its own
 * parameter order and keeps slot 0 as the LinearLayoutCompat root. There are no variables or
 * observed fields, so binding only resets the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class CourseHoleBinding extends NormevelHoleItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The slot numbers set here fix which array entry each cast in the private constructor reads;
     * for example, courseName is put in slot 3 and is cast to TextView.
     */
    private static final SparseIntArray sparseIndices = new SparseIntArray();

    static {
        sparseIndices.put(ViewIds.lineFirst, 1);
        sparseIndices.put(ViewIds.paddingFirst, 2);
        sparseIndices.put(ViewIds.courseName, 3);
        sparseIndices.put(ViewIds.holeSelect, 4);
        sparseIndices.put(ViewIds.holeNo, 5);
        sparseIndices.put(ViewIds.paddingLast, 6);
    }

    // views
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    private long pendingFlags = -1L;

    public CourseHoleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sparseIndices));
    }

    private CourseHoleBinding(DataBindingComponent bindingComponent, View root,
                               Object [] bindings) {
        // The argument order differs from slot order: courseName (3), holeNo (5), holeSelect (4),
        // lineFirst (1), paddingFirst (2), paddingLast (6).
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (View) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks everything pending, and requestRebind schedules executeBindings.
                pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and stores nothing, as this binding has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
    }
}
