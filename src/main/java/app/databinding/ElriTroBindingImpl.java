/*
 * Connects a screen layout to an ElriTroViewModel and to two included layout bindings, a toolbar
 * and a week calendar. The constructor maps 31 view slots from the root, registers the included
 * bindings, builds three indexed click listeners and invalidates everything, so the first
 * executeBindings pass attaches the listeners. Setters and observable callbacks only set bits in
 * mDirtyFlags under the object lock. executeBindings takes and clears those bits, updates just the
 * views whose inputs changed, and then runs the included bindings. All three listeners end in
 * vm.onClick with the clicked view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the golf-course detail screen to ElriTroViewModel and two included layouts. All three
 * click listeners share one callback and are told apart by index.
 */
public class ElriTroBindingImpl extends ElriTroActivityBinding implements app.callback.IndexedClickListener.ClickCallback {

    /**
     * Describes the two included layouts; mapBindings uses it to create their bindings and store
     * them in the slots named below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 31 is the total number of slots in the bindings array, matching the count passed to
        // mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // The toolbar layout is included under the view at slot 1 and its binding lands in slot 9;
        // the calendar layout under slot 3 lands in slot 10.
        sIncludes.setIncludes(1, 
            new String[] {"layout_elritro_toolbar_top_all"},
            new int[] {9},
            new int[] {app.resources.R.LayoutIds.layout_elritro_toolbar_top_all});
        sIncludes.setIncludes(3, 
            new String[] {"layout_vxcalendar_horizontal"},
            new int[] {10},
            new int[] {app.resources.R.LayoutIds.layout_vxcalendar_horizontal});
        // Views that carry an id but no binding expression are found by id and placed in slots 11
        // to 30; the remaining slots are matched from layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources.R.ViewIds.refreshLayout, 11);
        sViewsWithIds.put(app.resources.R.ViewIds.coordinatorLayout, 12);
        sViewsWithIds.put(app.resources.R.ViewIds.appBarLayout, 13);
        sViewsWithIds.put(app.resources.R.ViewIds.collapsingToolbarLayout, 14);
        sViewsWithIds.put(app.resources.R.ViewIds.top_margin_layout, 15);
        sViewsWithIds.put(app.resources.R.ViewIds.tabLayout, 16);
        sViewsWithIds.put(app.resources.R.ViewIds.default_toolbar, 17);
        sViewsWithIds.put(app.resources.R.ViewIds.rl_toolbar, 18);
        sViewsWithIds.put(app.resources.R.ViewIds.toolbar_back, 19);
        sViewsWithIds.put(app.resources.R.ViewIds.iv_toolbar_back, 20);
        sViewsWithIds.put(app.resources.R.ViewIds.tv_elritro_title, 21);
        sViewsWithIds.put(app.resources.R.ViewIds.ll_elritro_btn_bookmark, 22);
        sViewsWithIds.put(app.resources.R.ViewIds.elritro_btn_bookmark, 23);
        sViewsWithIds.put(app.resources.R.ViewIds.cl_type_midazo, 24);
        sViewsWithIds.put(app.resources.R.ViewIds.flBorder, 25);
        sViewsWithIds.put(app.resources.R.ViewIds.divider_2, 26);
        sViewsWithIds.put(app.resources.R.ViewIds.view_pager_content, 27);
        sViewsWithIds.put(app.resources.R.ViewIds.item_move, 28);
        sViewsWithIds.put(app.resources.R.ViewIds.iv_membership_banner, 29);
        sViewsWithIds.put(app.resources.R.ViewIds.iv_membership_banner_close, 30);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each listener is an IndexedClickListener whose index (1, 2 or 3) comes back as sourceId in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;


    /**
     * mapBindings walks the root once and returns the view array that the private constructor
     * casts into the superclass fields.
     */
    public ElriTroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ElriTroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class how many observable objects this binding can register,
        // matching local field ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[23]
            , (app.databinding.VxCalendarHorizontalBinding) bindings[10]
            , (app.databinding.ElriTroToolbarTopBinding) bindings[9]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.dramedex.tf1.telrerex.view.custom.CustomSwipeRefreshLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.dramedex.tf1.telrerex.view.custom.VXTabLayout) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (com.dramedex.tf1.telrerex.view.custom.VXViewPager) bindings[27]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clearing the tags on bound views removes the layout tags that mapBindings used to locate
        // them.
        this.clMembershipBanner.setTag(null);
        this.clToolbar.setTag(null);
        this.clTwoMidazo.setTag(null);
        this.gfdRootView.setTag(null);
        // Registering the included bindings lets their changes reach onFieldChange as local fields
        // 1 and 2 of this binding.
        setContainedBinding(this.includeElritroWeekCalendarWrapper);
        setContainedBinding(this.includeToolbarTop);
        this.ivElritroShare.setTag(null);
        this.progressBar.setTag(null);
        this.timeTabLayout.setTag(null);
        this.tvCheckTwo.setTag(null);
        this.viewWeekCalendarWrapper.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.callback.IndexedClickListener(this, 1);
        // The listeners must exist before invalidateAll, because the rebind it schedules attaches
        // them.
        mCallback2 = new app.callback.IndexedClickListener(this, 2);
        mCallback3 = new app.callback.IndexedClickListener(this, 3);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them: bit 0x10 alone passes every test
                // in executeBindings, since each mask there includes it.
                mDirtyFlags = 0x00000010L;
        }
        // The included bindings keep their own flags, so they are invalidated separately before
        // this binding schedules its rebind.
        includeToolbarTop.invalidateAll();
        includeElritroWeekCalendarWrapper.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding still has dirty flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbarTop.hasPendingBindings()) {
            return true;
        }
        if (includeElritroWeekCalendarWrapper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the only variable this layout accepts; any other id returns false so the caller
        // knows it was not applied.
        if (11 == variableId) {
            setVm((com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel) variable);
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
            // Bit 0x8 marks the view model as replaced; both the 0x19 and 0x18 tests in
            // executeBindings pick it up.
            mDirtyFlags |= 0x00000008L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded so the included bindings observe with the same owner as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbarTop.setLifecycleOwner(lifecycleOwner);
        includeElritroWeekCalendarWrapper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration or to the contained-binding
        // registration; id 0 is the selectedTwoPlayOF field.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedTwoPlayOF((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCalendarWrapper((app.databinding.VxCalendarHorizontalBinding) object, fieldId);
            case 2 :
                return onChangeToolbarTop((app.databinding.ElriTroToolbarTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedTwoPlayOF(androidx.databinding.ObservableField<java.lang.Boolean> VmSelectedTwoPlayOF, int fieldId) {
        // Only field id 0 sets the flag; a change reported under any other field id returns false,
        // so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x00000001L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalendarWrapper(app.databinding.VxCalendarHorizontalBinding CalendarWrapper, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x00000002L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarTop(app.databinding.ElriTroToolbarTopBinding ToolbarTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x00000004L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so changes that arrive during this
            // pass mark a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmSelectedTwoPlayOFColor = 0;
        com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel vm = this.vm;
        app.binding.ViewInitializer vmInitViewTab = null;
        android.graphics.drawable.Drawable vmSelectedTwoPlayOFDrawable = null;

        // 0x19 covers the selectedTwoPlayOF field (0x1), a new view model (0x8) and full
        // invalidation (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> vmSelectedTwoPlayOF = null;
            if (vm != null) {
                // read vm.selectedTwoPlayOF
                vmSelectedTwoPlayOF = vm.getSelectedTwoPlayOF();
            }
            // Re-registers slot 0 on the current field and drops the listener on any previous
            // field; with a null view model nothing is observed.
            updateRegistration(0, vmSelectedTwoPlayOF);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedTwoPlayOF.get())
                boolean vmSelectedTwoPlayOFGet = androidx.databinding.ViewDataBinding.safeUnbox(vmSelectedTwoPlayOF != null ? vmSelectedTwoPlayOF.get() : null);
            if((dirtyFlags & 0x19L) != 0) {
                if(vmSelectedTwoPlayOFGet) {
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }

                // safeUnbox turns a null field or a null value into false, so without a view model
                // the unselected background is used.
                vmSelectedTwoPlayOFDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(clTwoMidazo.getContext(), (vmSelectedTwoPlayOFGet) ? (app.resources.R.DrawableIds.bg_golfdetail_twoplay_button_selected) : (app.resources.R.DrawableIds.bg_golfdetail_twoplay_button));
                // For example, selectedTwoPlayOF true gives the selected background and the first
                // color, while false gives the plain background and COLOR_GRAY_1000.
                vmSelectedTwoPlayOFColor = getColorFromResource(tvCheckTwo, (vmSelectedTwoPlayOFGet) ? (app.resources.R.ColorRes.COLOR_KAKAOVX_TEXT) : (app.resources.R.ColorRes.COLOR_GRAY_1000));

            // Mask 0x18 omits 0x1, so toggling selectedTwoPlayOF alone (flags 0x1) repaints the
            // button but does not read initViewTab again.
            if ((dirtyFlags & 0x18L) != 0 && vm != null) {
                // read vm.initViewTab
                vmInitViewTab = vm.getInitViewTab();
            }
        }
        // Listeners are attached only on full invalidation, which the constructor triggers once.
        if ((dirtyFlags & 0x10L) != 0) {
            this.clMembershipBanner.setOnClickListener(mCallback2);
            this.ivElritroShare.setOnClickListener(mCallback1);
            this.progressBar.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(clTwoMidazo, vmSelectedTwoPlayOFDrawable);
            this.tvCheckTwo.setTextColor(vmSelectedTwoPlayOFColor);
        }
        // The toolbar binding receives the same view model, and initView gets the tab initializer,
        // which is null when vm is null.
        if ((dirtyFlags & 0x18L) != 0) {
            this.includeToolbarTop.setVm(vm);
            app.binding2.BindingAdapters.initView(this.timeTabLayout, vmInitViewTab);
        }
        // The included bindings run their pending work after this binding's own updates, in the
        // same pass.
        executeBindingsOn(includeToolbarTop);
        executeBindingsOn(includeElritroWeekCalendarWrapper);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1:
            case 2:
            case 3: {
                // localize variables for thread safety
                // vm
                com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel vm = this.vm;
                // vm != null
                if ((vm) != (null)) {
                    // The view model receives the clicked view and must tell the sources apart
                    // itself; with no view model the click is dropped.
                    vm.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.selectedTwoPlayOF
        0x2L: calendar wrapper binding
        0x4L: toolbar top binding
        0x8L: vm
        0x10L: invalidate all
        0x20L, 0x80L: vm.selectedTwoPlayOF is false
        0x40L, 0x100L: vm.selectedTwoPlayOF is true
    flag mapping end*/
}
