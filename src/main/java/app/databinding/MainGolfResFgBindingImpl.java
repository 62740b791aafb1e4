/*
 * Binds the main golf reservation layout to a MainGolfResFgViewModel, which is used here only as
 * the receiver of clicks. The constructor maps twenty views, creates the click listeners and calls
 * invalidateAll; the pass that follows attaches the listeners once. setVm stores the model and
 * marks it dirty, but executeBindings writes no view for that bit, since the click handler reads
 * the current model when the click happens. No observable fields are watched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.IndexedClickListener;
import app.databinding.Id;

/**
 * Binds the main golf reservation screen. Four views forward clicks through IndexedClickListener source
 * ids 1 to 4 to the view model's onClick.
 */
public class MainGolfResFgBindingImpl extends MainGolfReservationFragmentBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 19 are filled from these ids; slots 0 to 5 come from tagged views.
        sViewsWithIds.put(Id.popup_push_notification_agree, 6);
        sViewsWithIds.put(Id.cl_all, 7);
        sViewsWithIds.put(Id.ab_layout, 8);
        sViewsWithIds.put(Id.ctl_layout, 9);
        sViewsWithIds.put(Id.ns_all, 10);
        sViewsWithIds.put(Id.refreshLayout, 11);
        sViewsWithIds.put(Id.nestedscrollview, 12);
        sViewsWithIds.put(Id.recyclerView, 13);
        sViewsWithIds.put(Id.main_floating_banner_compose_View, 14);
        sViewsWithIds.put(Id.vote_notification, 15);
        sViewsWithIds.put(Id.vote_noti_title, 16);
        sViewsWithIds.put(Id.vote_noti_text, 17);
        sViewsWithIds.put(Id.vote_url_btn, 18);
        sViewsWithIds.put(Id.vote_noti_close, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 4 is kept only in this class and not handed to the parent; its tag is cleared like the
     * others.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Field names and source ids differ: mCallback1 carries id 1, mCallback2 id 3, mCallback4 id 2
     * and mCallback6 id 4.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public MainGolfResFgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover the root, five tagged views and the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MainGolfResFgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing in this layout is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[14]
            , (com.dramedex.tf1.telrerex.view.custom.VXStickyNestedScrollView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            );
        this.clSearchBar.setTag(null);
        this.ivSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar.setTag(null);
        this.tvSearch.setTag(null);
        // Records this binding on the root view so bind on that view finds it.
        setRootTag(root);
        // listeners
        mCallback6 = new IndexedClickListener(this, 4);
        // Views and their source ids, as attached in executeBindings: clSearchBar 1, ivSearch 2,
        // tvSearch 3, progressBar 4.
        mCallback4 = new IndexedClickListener(this, 2);
        mCallback2 = new IndexedClickListener(this, 3);
        mCallback1 = new IndexedClickListener(this, 1);
        // Must come after the listeners exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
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
        // Only variable id 11 is accepted, the same id setVm passes to notifyPropertyChanged;
        // other ids return false.
        if (11 == variableId) {
            setVm((com.dramedex.tf1.telrerex.view.main.viewmodel.MainGolfResFgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dramedex.tf1.telrerex.view.main.viewmodel.MainGolfResFgViewModel Vm) {
        // Stored in the vm field inherited from the parent, which the click cases read.
        this.vm = Vm;
        synchronized(this) {
            // Sets 0x1 and schedules a pass, though that pass changes no view; the new model takes
            // effect on the next click.
            mDirtyFlags |= 0x1L;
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
        // Taking and clearing the flags under the lock keeps bits set during the pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setVm alone the flags are 0x1, so this test fails and nothing is rebound.
        if ((dirtyFlags & 0x2L) != 0) {

            this.clSearchBar.setOnClickListener(mCallback1);
            this.ivSearch.setOnClickListener(mCallback4);
            this.progressBar.setOnClickListener(mCallback6);
            this.tvSearch.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads this.vm once and passes the clicked view to onClick, skipping the call
        // when the model is null. The model must therefore tell sources apart by view.
        switch(sourceId) {
            case 1: {
                com.dramedex.tf1.telrerex.view.main.viewmodel.MainGolfResFgViewModel vm = this.vm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.dramedex.tf1.telrerex.view.main.viewmodel.MainGolfResFgViewModel vm = this.vm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.dramedex.tf1.telrerex.view.main.viewmodel.MainGolfResFgViewModel vm = this.vm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.dramedex.tf1.telrerex.view.main.viewmodel.MainGolfResFgViewModel vm = this.vm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
