/*
 * Binds a view model's show-my-score flag to the visibility and click handling of the drawer's
 * score row. Setters and observable callbacks only set bits in dirtyFlags under the object's lock
 * and request a rebind. executeBindings later takes and clears those bits in one locked step and
 * updates just the views whose mask matches. Bit 0x1 is the observed ObservableField, 0x2 the vm
 * variable and 0x4 a full invalidation, which the constructor triggers so the first pass attaches
 * the click listener. Clicks go through an IndexedClickListener into _internalCallbackOnClick,
 * which forwards them to the current vm.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel;

import app.callback.IndexedClickListener;

public class MyScoreDrawerBinding2 extends MyScoreDrawerBinding implements IndexedClickListener.ClickCallback {

    /**
     * Built once with source id 1; the callback ignores the id because this binding has only one
     * clickable view.
     */
    private final View.OnClickListener onClickListener;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Layout ids mapped to their slots in the bindings array that mapBindings fills; the count of
     * 5 passed there covers these slots 1 to 4 plus slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.cl_midazo_myscore, 1);
        sViewsWithIds.put(ViewIds.iv_myscore, 2);
        sViewsWithIds.put(ViewIds.tv_myscore, 3);
        sViewsWithIds.put(ViewIds.iv_myscore_arrow, 4);
    }

    /**
     * Starts with every bit set, so a pending check before the constructor's invalidateAll reports
     * work; invalidateAll then narrows it to 0x4.
     */
    private long dirtyFlags = -1L;

    public MyScoreDrawerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MyScoreDrawerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot that updateRegistration(0, ...)
        // uses.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1],
                (ImageView) bindings[2], (ImageView) bindings[4], (TextView) bindings[3]);
        this.clDrawerMyscore.setTag(null);
        setRootTag(root);
        onClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change flagged during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyInfoFgViewModel vm = this.vm;
        ObservableField<Boolean> vmSetShowMyScoreOf = null;
        Boolean vmSetShowMyScoreOfGet = null;
        int vmSetShowMyScoreOfGet1 = 0;
        boolean vmSetShowMyScoreOfGet2 = false;

        // Any of the three bits can change visibility, so the field is re-read when vm, the
        // field's value or everything was invalidated.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (vm != null) {
                        // read vm.setShowMyScoreOf
                        vmSetShowMyScoreOf = vm.getSetShowMyScoreOf();
                    }
                    // Points slot 0 at the field of the current vm, so that field's value changes
                    // come back through onFieldChange with local id 0.
                    updateRegistration(0, vmSetShowMyScoreOf);


                    // A null vm or a null field value reaches safeUnbox as null, which yields
                    // false, so the row becomes GONE; true gives VISIBLE.
                    if (vmSetShowMyScoreOf != null) {
                        // read vm.setShowMyScoreOf.get()
                        vmSetShowMyScoreOfGet = vmSetShowMyScoreOf.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.setShowMyScoreOf.get())
                    vmSetShowMyScoreOfGet2 = ViewDataBinding.safeUnbox(vmSetShowMyScoreOfGet);
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmSetShowMyScoreOfGet2) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read vm.setShowMyScoreOf.get() ? View.VISIBLE : View.GONE
                    vmSetShowMyScoreOfGet1 = ((vmSetShowMyScoreOfGet2) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
                // Runs only on full invalidation, which the constructor causes, so the listener is
                // attached once and not again on each vm change.
                this.clDrawerMyscore.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.clDrawerMyscore.setVisibility(vmSetShowMyScoreOfGet1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        MyInfoFgViewModel vm = this.vm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // Clicks that arrive before setVm, or after vm was set to null, are dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onClick(callbackArg_0);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of ORing them; 0x4 alone still matches every mask in
                // executeBindings, so all views refresh.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the show-my-score field registered in executeBindings.
                return onShowMyScoreChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onShowMyScoreChanged(ObservableField<Boolean> ShowMyScore, int fieldId) {
        // Only field id 0, the whole-value change an ObservableField reports, sets bit 0x1;
        // returning true asks the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 11 is the vm variable id; any other id returns false so the caller knows the variable
        // was not taken.
        if (11 == variableId) {
            setVm((MyInfoFgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MyInfoFgViewModel vm) {
        this.vm = vm;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged lets listeners on this binding see the new vm, then requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): vm.setShowMyScoreOf
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.setShowMyScoreOf.get() ? View.VISIBLE : View.GONE (false)
        flag 4 (0x10L): vm.setShowMyScoreOf.get() ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
