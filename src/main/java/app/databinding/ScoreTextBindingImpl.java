/*
 * Writes one String into the root text view of its layout. A score string and a ScoreCardViewModel
 * are its bindable variables. setScore sets dirty bit 0x1 and requests a rebind, and invalidateAll
 * sets 0x4. executeBindings takes and clears the flags under the lock, then writes the text when
 * either bit is set. setVm only stores the model, so only the score or a full invalidation updates
 * the view.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrerex.view.scorecard.viewmodel.ScoreCardViewModel;

public class ScoreTextBindingImpl extends ViewScoreParBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the root is bound, so there is no id table and mapBindings gets a single slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView0;

    // 0x1: score changed, 0x4: full rebind requested
    private long mDirtyFlags = -1L;

    public ScoreTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ScoreTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies inside the 0x5 mask that executeBindings tests, so a full invalidation
            // always rewrites the text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 8 goes to setScore, 11 goes to setVm, and any other id
        // returns false. A value of the wrong type throws ClassCastException at the cast.
        if (8 == variableId) {
            setScore((String) variable);
        }
        else if (11 == variableId) {
            setVm((ScoreCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * First stores the value, then sets bit 0x1 under the lock, notifies listeners of property 8,
     * and requests a rebind. The view changes only when executeBindings runs later.
     */
    public void setScore(@Nullable String Score) {
        this.score = Score;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Stores the model only. It sets no dirty bit, sends no notification and requests no rebind.
     */
    public void setVm(@Nullable ScoreCardViewModel Vm) {
        this.vm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setScore call made during this pass
        // sets 0x1 again and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String score = this.score;
        // Example: after the constructor the flags are 0x4, and 0x4 & 0x5 = 4, so the text is set.
        // After a setScore call alone the flags are 0x1, which also passes the mask. A null score
        // is passed to setText as-is.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, score);
        }
    }
}
