/*
 * Binds one row of the round-sort list: a clickable LinearLayout root whose text view shows
 * item.typeName. A click calls RoundSortViewModel.onClickItem with the row's item. setVm, setItem
 * and invalidateAll raise bits in mDirtyFlags and request a rebind, and executeBindings clears the
 * bits. The text is redrawn only when the item bit or the full-rebind bit is set, and the listener
 * is attached only on a full rebind. vm is read only when a click happens, so changing vm never
 * redraws anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.IndexedClickListener;

import com.telrerex.view.scoreplus.viewmodel.RoundSortViewModel;

public class RoundSortItemBinding extends RoundSortRowBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, and no views that have only an id, so both lookup tables are
        // null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView typeNameView;
    // listeners
    private final android.view.View.OnClickListener mItemClickListener;

    public RoundSortItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two tagged views into a two-element array: the root at slot 0
        // and the text view at slot 1. No observable fields are registered.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RoundSortItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // The parent class receives no views, so this class keeps its own references and clears
        // their binding tags.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeNameView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.typeNameView.setTag(null);
        setRootTag(root);
        // listeners
        mItemClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assignment replaces any pending bits with only the full-rebind bit 0x4.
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
        // Id 11 sets vm and id 5 sets item. Any other id returns false, and a value of the wrong
        // type fails its cast.
        if (11 == variableId) {
            setVm((RoundSortViewModel) variable);
        }
        else if (5 == variableId) {
            setItem((com.dramedex.tf1.telrerex.data.model.scorecard.RoundSortType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable RoundSortViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x1 is not in either mask used by executeBindings, so a vm change triggers a
            // rebind pass that updates no views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.dramedex.tf1.telrerex.data.model.scorecard.RoundSortType item) {
        this.item = item;
        synchronized(this) {
            // For example, setItem raises 0x2. Then 0x2 & 0x6 is non-zero, so the text is
            // refreshed, while 0x2 & 0x4 is zero, so the listener is not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTypeName = null;
        com.dramedex.tf1.telrerex.data.model.scorecard.RoundSortType item = this.item;

        // The mask 0x6 covers an item change (0x2) or a full rebind (0x4). A null item leaves
        // itemTypeName null, so the text is set to null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                // read item.typeName
                itemTypeName = item.getTypeName();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is fixed after construction, so it is attached only on a full rebind.
            this.rootLayout.setOnClickListener(mItemClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeNameView, itemTypeName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // item
        com.dramedex.tf1.telrerex.data.model.scorecard.RoundSortType item = this.item;
        // vm
        RoundSortViewModel vm = this.vm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // item is not checked, so a click on a row with no item calls onClickItem with null.
        // Nothing happens only when vm is null.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClickItem(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
