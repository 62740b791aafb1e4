/*
 * Binds a row layout to a SetItemViewModel and shows its two observable strings in tvCnt and
 * tvTitle. setVm and changes in either ObservableField set bits in mDirtyFlags and request a
 * rebind. executeBindings clears the bits under the lock, re-reads and re-registers only the
 * fields whose bits are set, and writes only the matching TextView. The bits are 0x1 for the count
 * field, 0x2 for the text field, 0x4 for the view model and 0x8 for a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramedex.tf1.telrerex.view.main.viewmodel.SetItemViewModel;
import app.resources.ViewIds;

public class SetItemBinding extends RowAreaItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * The image, the count container and tvCntD are found by id into slots 3 to 5 and receive no
     * bound values here.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(ViewIds.iv_image, 3);
        viewsWithIds.put(ViewIds.cl_cnt, 4);
        viewsWithIds.put(ViewIds.tv_cnt_d, 5);
    }

    /**
     * Starts at -1; the constructor's invalidateAll sets it to 0x8 before the first pass.
     */
    private long mDirtyFlags = -1L;

    public SetItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    private SetItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots and matches the two onFieldChange cases.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.clAll.setTag(null);
        this.tvCnt.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks 0xd and 0xe, so one pass fills both texts.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 11 is the only variable; any other id returns false.
        if (11 == variableId) {
            setVm((SetItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(SetItemViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model refreshes both texts and moves both
            // registrations to its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSetItemCntOf((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSetItemTextOF((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSetItemCntOf(ObservableField<String> SetItemCntOf, int fieldId) {
        // Only the whole-object change (fieldId 0) sets bit 0x1, which is in 0xd only, so only
        // tvCnt is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetItemTextOF(ObservableField<String> SetItemTextOF, int fieldId) {
        // Bit 0x2 is in 0xe only, so only tvTitle is rewritten.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SetItemViewModel vm = this.vm;
        String setItemCntOfGet = null;
        ObservableField<String> setItemTextOF = null;
        ObservableField<String> setItemCntOf = null;
        String setItemTextOFGet = null;

        // Worked case: a new title in the text field gives 0x2. Since 0x2 & 0xd is 0, the count is
        // neither read nor written, while 0xe matches and tvTitle gets the new string.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                    if (vm != null) {
                        // read vm.setItemCntOf
                        setItemCntOf = vm.getSetItemCntOf();
                    }
                    // Runs even when vm is null; slot 0 is then registered with null and tvCnt
                    // receives null text.
                    updateRegistration(0, setItemCntOf);

                    if (setItemCntOf != null) {
                        // read vm.setItemCntOf.get()
                        setItemCntOfGet = setItemCntOf.get();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (vm != null) {
                        // read vm.setItemTextOF
                        setItemTextOF = vm.getSetItemTextOF();
                    }
                    updateRegistration(1, setItemTextOF);

                    if (setItemTextOF != null) {
                        // read vm.setItemTextOF.get()
                        setItemTextOFGet = setItemTextOF.get();
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvCnt, setItemCntOfGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, setItemTextOFGet);
        }
    }
}
