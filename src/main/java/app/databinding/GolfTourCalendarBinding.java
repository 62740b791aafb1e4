/*
 * Concrete binding for a row that maps twenty views, including an included horizontal calendar
 * layout, wires eight click listeners, and shows the view model's selected area type on five line
 * images and five labels. Setters and observable changes raise bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose bits are set. Every area type click arrives in _internalCallbackOnClick, which
 * passes the clicked view to the view model's onClick. The included calendar binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.IndexedClickListener;
import app.resources.R;

public class GolfTourCalendarBinding extends RowMainAreaBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 20 matches the count passed to mapBindings. The FrameLayout at index 1 holds
        // the included calendar layout, which is placed at index 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, new String[] {"layout_vxcalendar_horizontal"},
            new int[] {16},
            new int[] {R.layout.layout_vxcalendar_horizontal});
        // These three views are found by resource id rather than by binding tag and go to indexes
        // 17 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title1, 17);
        sViewsWithIds.put(R.id.cl_type_all, 18);
        sViewsWithIds.put(R.id.rv_item, 19);
    }
    // click listeners
    @NonNull
    private final View.OnClickListener typeAfternoonLayoutClickListener;
    @NonNull
    private final View.OnClickListener typeMorningLayoutClickListener;
    @NonNull
    private final View.OnClickListener typeDawnLayoutClickListener;
    @NonNull
    private final View.OnClickListener typeNightTextClickListener;
    @NonNull
    private final View.OnClickListener typeAfternoonTextClickListener;
    @NonNull
    private final View.OnClickListener typeMorningTextClickListener;
    @NonNull
    private final View.OnClickListener typeDawnTextClickListener;
    @NonNull
    private final View.OnClickListener typeNightLayoutClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Maps all 20 views of the root into an array; the private constructor then casts each slot to
     * its field.
     */
    public GolfTourCalendarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 2 gives observer slot 0 to the included calendar and slot 1 to the
     * selected area type field, matching the cases in onFieldChange.
     */
    private GolfTourCalendarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[1]
            , (app.databinding.VxCalendarHorizontalBinding) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags on the views that were mapped by tag. The views found by id (indexes 17
        // to 19) are not touched.
        this.clAll.setTag(null);
        this.clTypeAfternoon.setTag(null);
        this.clTypeDawn.setTag(null);
        this.clTypeMorning.setTag(null);
        this.clTypeNight.setTag(null);
        // Unlike the other mapped views, this one is left with the string tag "sticky" instead of
        // null.
        this.flVxweekcalendar.setTag("sticky");
        setContainedBinding(this.icVxweekcalendar);
        this.ivTypeAfternoonLine.setTag(null);
        this.ivTypeAllLine.setTag(null);
        this.ivTypeDawnLine.setTag(null);
        this.ivTypeMorningLine.setTag(null);
        this.ivTypeNightLine.setTag(null);
        this.tvTypeAfternoon.setTag(null);
        this.tvTypeAll.setTag(null);
        this.tvTypeDawn.setTag(null);
        this.tvTypeMorning.setTag(null);
        this.tvTypeNight.setTag(null);
        setRootTag(root);
        // listeners
        typeAfternoonLayoutClickListener = new app.callback.IndexedClickListener(this, 5);
        // Listener ids pair up per type, layout before text: dawn is 1 and 2, morning 3 and 4,
        // afternoon 5 and 6 (set just above), and night 7 and 8.
        typeMorningLayoutClickListener = new app.callback.IndexedClickListener(this, 3);
        typeDawnLayoutClickListener = new app.callback.IndexedClickListener(this, 1);
        typeNightTextClickListener = new app.callback.IndexedClickListener(this, 8);
        typeAfternoonTextClickListener = new app.callback.IndexedClickListener(this, 6);
        typeMorningTextClickListener = new app.callback.IndexedClickListener(this, 4);
        typeDawnTextClickListener = new app.callback.IndexedClickListener(this, 2);
        typeNightLayoutClickListener = new app.callback.IndexedClickListener(this, 7);
        // Sets flag 0x8, so the first executeBindings attaches the listeners and reads the view
        // model, even if setVm has not run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the initial -1L rather than ORing into it. 0x8 alone is enough,
                // because both the listener block (0x8) and the area type block (0xe) test it.
                mDirtyFlags = 0x8L;
        }
        icVxweekcalendar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included calendar also counts, so this returns true while either
        // binding still has updates.
        if (icVxweekcalendar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted. A value of another type fails the cast with
        // ClassCastException, and any other id returns false.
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
        // Flag 0x4 makes the next pass re-read getSelectAreaTypeOF and move the observer to the
        // new field. It does not reattach the listeners, because that needs 0x8.
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included calendar gets the same lifecycle owner, so both bindings observe under one
        // lifecycle.
        icVxweekcalendar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included calendar and slot 1 is the view model's area type field. Any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onVxCalendarChanged((app.databinding.VxCalendarHorizontalBinding) object, fieldId);
            case 1 :
                return onSelectAreaTypeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onVxCalendarChanged(app.databinding.VxCalendarHorizontalBinding VxCalendar, int fieldId) {
        // Flag 0x1 lies outside the 0xe and 0x8 masks, so the rebind it causes only reaches
        // executeBindingsOn for the calendar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectAreaTypeChanged(androidx.databinding.ObservableField<java.lang.String> SelectAreaType, int fieldId) {
        // A set() on the observable field arrives as fieldId 0 and marks 0x2. That bit is inside
        // the 0xe mask, so the lines and labels are refreshed with the new value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running during this pass raises
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        com.dramedex.tf1.telrerex.view.main.viewmodel.MainGolfResFgViewModel vm = this.vm;
        java.lang.String vmSelectAreaTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSelectAreaType = null;

        // 0xe covers a field change (0x2), a new view model (0x4) and invalidateAll (0x8). For
        // example, after setVm the flags are 0x4, 0x4 & 0xe is 4, and the field is read again.
        if ((dirtyFlags & 0xeL) != 0) {
            if (vm != null) {
                vmSelectAreaType = vm.getSelectAreaTypeOF();
            }
            // This is called even when the field is null; registering null drops the observer on
            // the previous field, so a replaced view model stops causing rebinds.
            updateRegistration(1, vmSelectAreaType);
            if (vmSelectAreaType != null) {
                vmSelectAreaTypeGet = vmSelectAreaType.get();
            }
        }
        // Only invalidateAll sets 0x8, so the listeners are attached once per full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.clTypeAfternoon.setOnClickListener(typeAfternoonLayoutClickListener);
            this.clTypeDawn.setOnClickListener(typeDawnLayoutClickListener);
            this.clTypeMorning.setOnClickListener(typeMorningLayoutClickListener);
            this.clTypeNight.setOnClickListener(typeNightLayoutClickListener);
            this.tvTypeAfternoon.setOnClickListener(typeAfternoonTextClickListener);
            this.tvTypeDawn.setOnClickListener(typeDawnTextClickListener);
            this.tvTypeMorning.setOnClickListener(typeMorningTextClickListener);
            this.tvTypeNight.setOnClickListener(typeNightTextClickListener);
        }
        // Every line image and label receives the same type string. It is null when the view model
        // or its field is null.
        if ((dirtyFlags & 0xeL) != 0) {
            app.banner.BindingAdapters.setSelectAreaTypeLine(this.ivTypeAfternoonLine, vmSelectAreaTypeGet);
            app.banner.BindingAdapters.setSelectAreaTypeLine(this.ivTypeAllLine, vmSelectAreaTypeGet);
            app.banner.BindingAdapters.setSelectAreaTypeLine(this.ivTypeDawnLine, vmSelectAreaTypeGet);
            app.banner.BindingAdapters.setSelectAreaTypeLine(this.ivTypeMorningLine, vmSelectAreaTypeGet);
            app.banner.BindingAdapters.setSelectAreaTypeLine(this.ivTypeNightLine, vmSelectAreaTypeGet);
            app.banner.BindingAdapters.setSelectAreaTypeText(this.tvTypeAfternoon, vmSelectAreaTypeGet);
            app.banner.BindingAdapters.setSelectAreaTypeText(this.tvTypeAll, vmSelectAreaTypeGet);
            app.banner.BindingAdapters.setSelectAreaTypeText(this.tvTypeDawn, vmSelectAreaTypeGet);
            app.banner.BindingAdapters.setSelectAreaTypeText(this.tvTypeMorning, vmSelectAreaTypeGet);
            app.banner.BindingAdapters.setSelectAreaTypeText(this.tvTypeNight, vmSelectAreaTypeGet);
        }
        // Runs the included calendar's pending bindings in the same pass, after this binding's own
        // views.
        executeBindingsOn(icVxweekcalendar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the eight area type listeners (ids 1 to 8) are forwarded
        if (sourceId < 1 || sourceId > 8) {
            return;
        }
        // localize variables for thread safety
        com.dramedex.tf1.telrerex.view.main.viewmodel.MainGolfResFgViewModel vm = this.vm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // With no view model set, the click is dropped. The source id is not passed on, so onClick
        // can only tell the area types apart by the view it receives.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onClick(callbackArg_0);
        }
    }
}
