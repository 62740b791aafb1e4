/*
 * Binds the calendar picker month layout: the month and year TextViews show text from a
 * CalendarPickerMonth item, while the calendar view is only looked up and handed to the
 * superclass. Setters record changes as bits in dirtyFlags and request a rebind. executeBindings
 * snapshots and clears the bits under the lock, then updates both texts when the item bit 0x2 or
 * the full-refresh bit 0x4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class CalendarMonthBinding extends CalendarPickerMonthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // calendarView is found by id into slot 3 of the four-slot array; slots 0 to 2 (the root
        // and the two texts) come from binding tags.
        viewIds.put(ViewIds.calendarView, 3);
    }

    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public CalendarMonthBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private CalendarMonthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the binding tags that mapBindings matched, since these views are now held in
        // fields.
        this.rootLayout.setTag(null);
        this.tvMonth.setTag(null);
        this.tvYear.setTag(null);
        setRootTag(root);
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
     * Id 11 casts to the controller and id 5 to the month model, so a mismatched object throws
     * ClassCastException; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((calendar.CalendarPickerController) variable);
        }
        else if (5 == variableId) {
            setItem((com.dramedex.tf1.telrerex.data.model.calendar.CalendarPickerMonth) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the controller: no bit is set, and executeBindings never reads vm.
     */
    @Override
    public void setVm(@Nullable calendar.CalendarPickerController Vm) {
        this.vm = Vm;
    }
    @Override
    public void setItem(@Nullable com.dramedex.tf1.telrerex.data.model.calendar.CalendarPickerMonth Item) {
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
        // Reading and zeroing the flags in one block means a setter running during this pass
        // leaves its bit for the next one. Example: after setItem, flags are 0x2; 0x2 & 0x6 is
        // nonzero, so both texts are set, to null when item is null.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dramedex.tf1.telrerex.data.model.calendar.CalendarPickerMonth item = this.item;
        String itemYearText = null;
        String itemMonthTxt = null;

        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.yearText
                    itemYearText = item.getYearText();
                    // read item.monthTxt
                    itemMonthTxt = item.getMonthTxt();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonth, itemMonthTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYear, itemYearText);
        }
    }
}
