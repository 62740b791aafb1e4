/*
 * Binds one image view to a Button item: the item's image URL is loaded into the view, and a click
 * hands the item to the view model's midazoLink. setVm marks bit 0x1 and setItem marks 0x2;
 * invalidateAll sets 0x4, which also attaches the single listener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A single button image. A click passes the bound Button item to vm.midazoLink.
 */
public class ItemElritroButtonBindingImpl extends ViewElritroTypeBtnBinding implements app.callback.IndexedClickListener.ClickCallback {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds the one image view
     * by its tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    private final android.view.View.OnClickListener mCallback4;

    public ItemElritroButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot: the image view at index 0, which is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemElritroButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.ivElritroBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new app.callback.IndexedClickListener(this, 1);
        // This runs after mCallback4 is created so the first pass can attach it.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 11 sets the view model and id 5 sets the item; other ids are rejected with false.
        if (11 == variableId) {
            setVm((com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel) variable);
        }
        else if (5 == variableId) {
            setItem((com.dramedex.tf1.telrerex.data.model.elritro.Button) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.dramedex.tf1.telrerex.data.model.elritro.Button Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramedex.tf1.telrerex.data.model.elritro.Button item = this.item;
        java.lang.String itemGetButtonImageUrl = null;

        // The URL is read when the item changes or on full invalidation; a null item leaves it
        // null, and imageUrl receives null.
        if ((dirtyFlags & 0x6L) != 0 && item != null) {
            itemGetButtonImageUrl = item.getButtonImageUrl();
        }
        // Only full invalidation (0x4) attaches the listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivElritroBtn.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            app.binding.BindingAdapters.imageUrl(this.ivElritroBtn, itemGetButtonImageUrl);
        }
    }
    /**
     * sourceId is not checked because only one listener exists; the item is read at click time and
     * may be passed on as null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel vm = this.vm;
        // item
        com.dramedex.tf1.telrerex.data.model.elritro.Button item = this.item;
        // vm != null
        if ((vm) != (null)) {
            vm.midazoLink(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm
        0x2L: item
        0x4L: invalidate all
    flag mapping end*/
}
