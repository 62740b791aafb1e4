/*
 * Binds a search screen to a ScorePlusGfSearchViewModel: an edit text bound both ways to the
 * model's search-text LiveData, three observable Booleans that switch views between visible and
 * gone, and three clickable icons. setVm and changes in any watched field set dirty bits.
 * executeBindings takes those bits under a lock, reads only the values whose bits are set,
 * re-registers observers on the current fields, and applies text, visibility and listeners. Typed
 * text travels back through searchTextListener into the same LiveData, and each click calls the
 * model's onClick with the tapped view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding2.ViewExtKt;

import com.telrerex.view.scoreplus.viewmodel.ScorePlusGfSearchViewModel;

/**
 * Implementing the callback lets the three IndexedClickListener instances report their index back
 * to _internalCallbackOnClick.
 */
public class ScorePlusGfSearchBinding2 extends ScorePlusGfSearchBinding implements app.callback.IndexedClickListener.ClickCallback {

    /**
     * This layout has no includes, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine views with an id but no expression take slots 10 to 18. Slots 0 to 9 hold the views
        // that carry bindings, giving the 19 slots the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources.R.ViewIds.bottom_sheet_contents_wrapper, 10);
        sViewsWithIds.put(app.resources.R.ViewIds.cl_title, 11);
        sViewsWithIds.put(app.resources.R.ViewIds.cl_line, 12);
        sViewsWithIds.put(app.resources.R.ViewIds.rv_normal, 13);
        sViewsWithIds.put(app.resources.R.ViewIds.cl_search_recent_top, 14);
        sViewsWithIds.put(app.resources.R.ViewIds.search_keyword_title_icon, 15);
        sViewsWithIds.put(app.resources.R.ViewIds.search_keyword_title_tv, 16);
        sViewsWithIds.put(app.resources.R.ViewIds.delete_all_tv, 17);
        sViewsWithIds.put(app.resources.R.ViewIds.progress_bar, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The container in slot 6 is kept in this class rather than passed to the parent.
     * executeBindings drives its visibility from searchResultNothing.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat llSearchContainer;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each listener's index, not its field name, selects the case taken in
     * _internalCallbackOnClick; mCallback3, for instance, carries index 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener() {
        // Called when the edit text's content changes. It reads the current text and stores it in
        // the model's search-text LiveData. With no model, or a model whose getter returns null,
        // the typed text is simply not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.value
            //         is viewModel.searchText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel
            ScorePlusGfSearchViewModel viewModel = ScorePlusGfSearchBinding2.this.mVm;
            // viewModel.searchText != null
            boolean viewModelSearchTextValueJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchText = viewModel.getSearchTextLD();

                viewModelSearchTextValueJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextValueJavaLangObjectNull) {

                    // setValue delivers the value at once and must run on the main thread, where
                    // text-change callbacks arrive. The stored text then sets bit 0 through
                    // onFieldChange, and the setText step in executeBindings writes the same text
                    // back to the field.
                    viewModelSearchText.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings fills 19 slots from the tagged views and the id table; there are no includes to
     * resolve.
     */
    public ScorePlusGfSearchBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ScorePlusGfSearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed fields: the search-text LiveData and three ObservableFields,
        // ids 0 to 3 in onFieldChange. Slots 0 and 6 are left out of the parent's list and kept as
        // fields here.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Clearing the tags removes the markers mapBindings used to locate each view.
        this.clSearchNormal.setTag(null);;
        this.clSearchRecent.setTag(null);;
        this.etSearch.setTag(null);;
        this.ivBack.setTag(null);;
        this.ivSearchdelete.setTag(null);;
        this.ivSearchicon.setTag(null);;
        this.llRecentSearchHistoryNothing.setTag(null);;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);;
        this.llSearchContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.llSearchContainer.setTag(null);;
        this.rvRecent.setTag(null);;
        setRootTag(root);
        // listeners
        mCallback1 = new app.callback.IndexedClickListener(this, 2);
        mCallback3 = new app.callback.IndexedClickListener(this, 3);
        mCallback2 = new app.callback.IndexedClickListener(this, 1);
        // Ends with a full invalidation so the first pass attaches the watcher and listeners and
        // reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 5 (0x20) is set, yet every mask in executeBindings (0x31, 0x32, 0x34,
                // 0x38 and 0x20) contains it, so every value is read and every view written.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no includes, so the binding is pending only when its own flags are non-zero.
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
        // 11 is the variable id of vm; any other id returns false because this binding does not
        // use it.
        if (11 == variableId) {
            setVm((ScorePlusGfSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ScorePlusGfSearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 4 (0x10) appears in all four read masks, so a new model rereads all values and
            // moves every observer onto the new model's fields. Listeners and the watcher stay as
            // they are, since 0x20 is not set.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the registration calls in executeBindings: id 0 comes through
        // updateLiveDataRegistration and ids 1 to 3 through updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmRecentSearchNothing((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmSearchStatusNormal((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmSearchResultNothing((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change. It sets bit 0 (0x1), which falls only inside mask 0x31,
     * so only the text is reread and rewritten.
     */
    private boolean onChangeVmSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> VmSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecentSearchNothing(androidx.databinding.ObservableField<java.lang.Boolean> VmRecentSearchNothing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) falls only in mask 0x34, so a change of searchStatusNormal redoes the four views
     * tied to it and nothing else.
     */
    private boolean onChangeVmSearchStatusNormal(androidx.databinding.ObservableField<java.lang.Boolean> VmSearchStatusNormal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchResultNothing(androidx.databinding.ObservableField<java.lang.Boolean> VmSearchResultNothing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared inside the lock, so changes that arrive during the pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, false or 0. Each view write below uses the same mask as the
        // block that fills its value, so a skipped block's default is never written to a view.
        java.lang.String vmSearchTextAndroidxLifecycleLiveDataJavaLangStringValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmRecentSearchNothing = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchTextAndroidxLifecycleLiveDataJavaLangString = null;
        java.lang.Boolean vmSearchResultNothingAndroidxDatabindingObservableFieldJavaLangBooleanGet = null;
        boolean vmSearchStatusNormal1 = false;
        int ClSearchRecentViewVISIBLEClSearchRecentViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmSearchResultNothing = null;
        int ClSearchNormalViewVISIBLEClSearchNormalViewGONE = 0;
        ScorePlusGfSearchViewModel vm = mVm;
        java.lang.Boolean vmSearchStatusNormalAndroidxDatabindingObservableFieldJavaLangBooleanGet = null;
        java.lang.Boolean vmRecentSearchNothingAndroidxDatabindingObservableFieldJavaLangBooleanGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmSearchStatusNormal = null;
        boolean vmRecentSearchNothing1 = false;
        int ClSearchRecentViewGONEClSearchRecentViewVISIBLE = 0;
        int ClSearchNormalViewGONEClSearchNormalViewVISIBLE = 0;

        // 0x3f covers all six flags, and every read block sits inside this check.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 means a text change (0x1), a new model (0x10) or a full invalidation (0x20).
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (vm != null) {
                        // read vm.searchText
                        vmSearchTextAndroidxLifecycleLiveDataJavaLangString = vm.getSearchTextLD();
                    }
                    // Registering at local id 0 moves the observer to whatever LiveData the model
                    // now returns, or drops it when that is null. Later text changes then come
                    // back as onFieldChange id 0.
                    updateLiveDataRegistration(0, vmSearchTextAndroidxLifecycleLiveDataJavaLangString);

                    if (vmSearchTextAndroidxLifecycleLiveDataJavaLangString != null) {
                        // read vm.searchText.value
                        vmSearchTextAndroidxLifecycleLiveDataJavaLangStringValue = vmSearchTextAndroidxLifecycleLiveDataJavaLangString.getValue();
                    }
            }
            // With a null field or null value, safeUnbox gives false. With recentSearchNothing
            // true, the no-history message becomes VISIBLE and the recent list GONE; with false or
            // null, it is the reverse.
            if (((dirtyFlags & 0x32L) != 0)) {

                    if (vm != null) {
                        // read vm.recentSearchNothing
                        vmRecentSearchNothing = vm.getRecentSearchNothingOF();
                    }
                    // The ObservableField is registered at local id 1, so its changes return as
                    // onFieldChange id 1 and set bit 0x2.
                    updateRegistration(1, vmRecentSearchNothing);

                    if (vmRecentSearchNothing != null) {
                        // read vm.recentSearchNothing.get()
                        vmRecentSearchNothingAndroidxDatabindingObservableFieldJavaLangBooleanGet = vmRecentSearchNothing.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.recentSearchNothing.get())
                    vmRecentSearchNothing1 = androidx.databinding.ViewDataBinding.safeUnbox(vmRecentSearchNothingAndroidxDatabindingObservableFieldJavaLangBooleanGet);
                if((dirtyFlags & 0x32L) != 0) {
                    if(vmRecentSearchNothing1) {
                            dirtyFlags |= 0x2080L;
                    }
                    else {
                            dirtyFlags |= 0x1040L;
                    }
                }
                    // val vm.recentSearchNothing == true ? View.VISIBLE : View.GONE
                    ClSearchRecentViewVISIBLEClSearchRecentViewGONE = ((vmRecentSearchNothing1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // val vm.recentSearchNothing != true ? View.VISIBLE : View.GONE
                    ClSearchRecentViewGONEClSearchRecentViewVISIBLE = ((vmRecentSearchNothing1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // With searchStatusNormal true, clSearchNormal and the delete icon become VISIBLE and
            // clSearchRecent and the search icon GONE. With false or null, each of the four flips.
            if (((dirtyFlags & 0x34L) != 0)) {

                    if (vm != null) {
                        // read vm.searchStatusNormal
                        vmSearchStatusNormal = vm.getSearchStatusNormalOF();
                    }
                    updateRegistration(2, vmSearchStatusNormal);

                    if (vmSearchStatusNormal != null) {
                        // read vm.searchStatusNormal.get()
                        vmSearchStatusNormalAndroidxDatabindingObservableFieldJavaLangBooleanGet = vmSearchStatusNormal.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.searchStatusNormal.get())
                    vmSearchStatusNormal1 = androidx.databinding.ViewDataBinding.safeUnbox(vmSearchStatusNormalAndroidxDatabindingObservableFieldJavaLangBooleanGet);
                if((dirtyFlags & 0x34L) != 0) {
                    if(vmSearchStatusNormal1) {
                            dirtyFlags |= 0xa00L;
                    }
                    else {
                            dirtyFlags |= 0x500L;
                    }
                }
                    // val vm.searchStatusNormal == true ? View.VISIBLE : View.GONE
                    ClSearchNormalViewVISIBLEClSearchNormalViewGONE = ((vmSearchStatusNormal1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // val vm.searchStatusNormal == true ? View.GONE : View.VISIBLE
                    ClSearchNormalViewGONEClSearchNormalViewVISIBLE = ((vmSearchStatusNormal1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // searchResultNothing is read but not unboxed. The raw Boolean, which may be null,
            // goes straight to bindVisibility.
            if (((dirtyFlags & 0x38L) != 0)) {

                    if (vm != null) {
                        // read vm.searchResultNothing
                        vmSearchResultNothing = vm.getSearchResultNothingOF();
                    }
                    updateRegistration(3, vmSearchResultNothing);

                    if (vmSearchResultNothing != null) {
                        // read vm.searchResultNothing.get()
                        vmSearchResultNothingAndroidxDatabindingObservableFieldJavaLangBooleanGet = vmSearchResultNothing.get();
                    }
            }
        }
        // The two computed values are opposites, so exactly one of each pair, normal or recent and
        // delete or search icon, is visible.
        if ((dirtyFlags & 0x34L) != 0) {

            this.clSearchNormal.setVisibility(ClSearchNormalViewVISIBLEClSearchNormalViewGONE);
            this.clSearchRecent.setVisibility(ClSearchNormalViewGONEClSearchNormalViewVISIBLE);
            this.ivSearchdelete.setVisibility(ClSearchNormalViewVISIBLEClSearchNormalViewGONE);
            this.ivSearchicon.setVisibility(ClSearchNormalViewGONEClSearchNormalViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // After the inverse listener stores typed text, bit 0 brings that same text back to
            // this write.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, vmSearchTextAndroidxLifecycleLiveDataJavaLangStringValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // The watcher is attached only on a full invalidation. It has no before, on or
                // after hooks, only the inverse listener that pushes text into the model.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , searchTextListener);
            // ivBack reports index 1, ivSearchdelete index 3 and ivSearchicon index 2.
            this.ivBack.setOnClickListener(mCallback2);
            this.ivSearchdelete.setOnClickListener(mCallback3);
            this.ivSearchicon.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.llRecentSearchHistoryNothing.setVisibility(ClSearchRecentViewVISIBLEClSearchRecentViewGONE);
            this.rvRecent.setVisibility(ClSearchRecentViewGONEClSearchRecentViewVISIBLE);
        }
        // 0x38 means the result flag changed (0x8), the model changed or a full invalidation ran.
        if ((dirtyFlags & 0x38L) != 0) {

            ViewExtKt.bindVisibility(this.llSearchContainer, vmSearchResultNothingAndroidxDatabindingObservableFieldJavaLangBooleanGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ScorePlusGfSearchViewModel vm = mVm;

        // All three source ids call vm.onClick with the tapped view, so the model must tell the
        // icons apart by that argument. With no model the click is dropped. For example, the back
        // arrow arrives as id 1.
        switch(sourceId) {
            case 2: {
                // vm.onClick(callbackArg_0)
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // vm.onClick(callbackArg_0)
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // vm.onClick(callbackArg_0)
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
        flag 0 (0x1L): vm.searchText
        flag 1 (0x2L): vm.recentSearchNothing
        flag 2 (0x4L): vm.searchStatusNormal
        flag 3 (0x8L): vm.searchResultNothing
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
