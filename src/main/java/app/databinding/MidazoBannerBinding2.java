/*
 * Binds a banner card: the banner image view gets the item's Banner object as its tag plus a fixed
 * click listener, and clicks are forwarded to the view model. dirtyFlags bits mark a vm change
 * (0x1), an item change (0x2) or a full refresh (0x4). executeBindings snapshots and clears them,
 * sets the tag when 0x2 or 0x4 is present, and attaches the listener only on a full refresh.
 * Because vm is read at click time, a setVm call changes click handling without any view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MidazoBannerBinding2 extends MidazoBannerBinding implements app.callback.IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = null;
    }

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x4 so the first
     * pass does both the tag and the listener.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final androidx.cardview.widget.CardView cardRoot;

    public MidazoBannerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    private MidazoBannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        this.ivBanner.setTag(null);
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.callback.IndexedClickListener(this, 1);
        // mCallback1 is built before this call, with this binding as its callback and source id 1,
        // so the first pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 11 routes to setVm and id 5 to setItem, each through an unchecked cast that throws on a
     * mismatched type; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel) variable);
        }
        else if (5 == variableId) {
            setItem((com.dramedex.tf1.telrerex.data.model.Midazo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which no check in executeBindings tests, so the rebind it requests changes no
     * view; the new vm is used from the next click.
     */
    @Override
    public void setVm(@Nullable com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.dramedex.tf1.telrerex.data.model.Midazo Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dramedex.tf1.telrerex.data.model.Midazo item = this.item;
        com.dramedex.tf1.telrerex.data.model.Banner itemBanner = null;

        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.banner
                    itemBanner = item.banner;
                }
        }
        // Only the full-refresh bit attaches the listener, because mCallback1 never changes after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivBanner.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When item is null, itemBanner stays null and the view's tag is cleared.
            this.ivBanner.setTag(itemBanner);
        }
    }

    /**
     * sourceId is not consulted. vm is copied to a local once, so a concurrent setVm cannot change
     * it between the null check and the call, and a click with no vm does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel vm = this.vm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClick(view);
        }
    }
}
