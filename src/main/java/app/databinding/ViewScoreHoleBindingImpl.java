/*
 * Binds one string, score, to the layout's single root text view. setScore or setVariable stores
 * the value, raises dirty bit 0x1 and requests a rebind; invalidateAll raises 0x4 for a full pass.
 * executeBindings snapshots and clears the flags under the lock, then writes the text only when
 * bit 0x1 or 0x4 was set. A ScoreCardViewModel can also be stored, but no flag is raised for it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrerex.view.scorecard.viewmodel.ScoreCardViewModel;

public class ViewScoreHoleBindingImpl extends ViewScoreHoleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no child view is mapped by id; mapBindings below fills only slot 0, the
        // root, hence the size of 1.
        sViewsWithIds = null;
    }
    // root view
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView scoreText;

    public ViewScoreHoleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewScoreHoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root must be an AppCompatTextView for this cast to succeed; its mapping tag is
        // cleared right after.
        this.scoreText = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.scoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which is harmless here because 0x4 already makes
                // executeBindings rewrite the text.
                mDirtyFlags = 0x4L;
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
        // Id 8 is routed to setScore, the same id setScore passes to notifyPropertyChanged; the
        // value is cast to String, so another type throws ClassCastException.
        if (8 == variableId) {
            setScore((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setVm((ScoreCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScore(@Nullable java.lang.String Score) {
        // The field is written before the dirty bit is raised, so the executeBindings pass that
        // the bit triggers reads the new value.
        this.score = Score;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding about id 8, then schedules the pending
        // rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable ScoreCardViewModel Vm) {
        // Stores the model only; no dirty bit is raised and no rebind is requested.
        this.vm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setScore arriving while the
            // view is being written raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once into a local gives the view write a single consistent value.
        java.lang.String score = this.score;
        // rebind the text when the score changed (0x1) or on a full rebind (0x4)
        if ((dirtyFlags & 0x5L) != 0) {
            // For example, after construction dirtyFlags is 0x4, and 0x4 & 0x5 = 0x4, so the text
            // is set; after setScore it is 0x1, giving 0x1; a value of 0x2 alone gives 0 and the
            // text is left as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, score);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
