/*
 * Fills one recommended-item row from a RecBookTime item and an ElriTroViewModel, and routes
 * clicks on the row wrapper back to the view model. Setting either variable marks a dirty bit and
 * requests a rebind; executeBindings later snapshots the bits, derives texts and visibilities, and
 * writes only the views whose inputs changed. Bit 0x1 stands for the item, 0x2 for the view model
 * and 0x4 for a full rebind, while higher bits are set only in the local copy to record which
 * branch a condition took.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramedex.tf1.telrerex.data.model.elritro.RecBookTime;
import com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel;

public class ElriTroMidazoBinding extends RecommendMidazoItemBinding implements app.callback.IndexedClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 15 to 19 are views found by id only; the views whose tags the constructor clears fill
     * slots 0 to 14, giving the 20 slots passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.Id.ly_recommend, 15);
        sViewsWithIds.put(ResourceIds.Id.iv_recommend, 16);
        sViewsWithIds.put(ResourceIds.Id.cl_midazo_price, 17);
        sViewsWithIds.put(ResourceIds.Id.tv_two_member_title, 18);
        sViewsWithIds.put(ResourceIds.Id.iv_pipe_1, 19);
    }

    /**
     * Starts all ones so a check before the constructor's invalidateAll sees pending work;
     * invalidateAll then replaces it with just 0x4.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayoutCompat recommendContainer;
    // listeners
    private final android.view.View.OnClickListener midazoClickListener;

    public ElriTroMidazoBinding(@NonNull DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root,
        	ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ElriTroMidazoBinding(@NonNull DataBindingComponent bindingComponent,
        @NonNull View root, @NonNull Object[] bindings) {
        // View arguments follow the base constructor's parameter order; for instance slot 17,
        // cl_midazo_price, is passed first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
        );
        this.clTwoMidazoPrice.setTag(null);
        this.ivPipe2.setTag(null);
        this.ivPipe3.setTag(null);
        // The LinearLayoutCompat in slot 1 is not a base-class field, so this class keeps it to
        // toggle its visibility.
        this.recommendContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.recommendContainer.setTag(null);
        this.midazoCourseHole.setTag(null);
        this.midazoCourseName.setTag(null);
        this.midazoDescription.setTag(null);
        this.midazoMemberCount.setTag(null);
        this.midazoNocaddy.setTag(null);
        this.midazoPaymentType.setTag(null);
        this.midazoPrice.setTag(null);
        this.midazoTime.setTag(null);
        this.midazoWrapper.setTag(null);
        this.tvThreeoverMemberTitle.setTag(null);
        this.tvTwoMidazoPrice.setTag(null);
        setRootTag(root);
        // listeners
        midazoClickListener = new app.callback.IndexedClickListener(this, 1);
        // Bit 0x4 makes the next executeBindings attach midazoClickListener, created just above,
        // to the wrapper; later item or vm changes alone do not reattach it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 11 are the item and vm variables, matching the ids the setters pass to
        // notifyPropertyChanged; any other id returns false, and a value of the wrong type for 5
        // or 11 throws ClassCastException at the cast.
        if (5 == variableId) {
            setItem((com.dramedex.tf1.telrerex.data.model.elritro.RecBookTime) variable);
        }
        else if (11 == variableId) {
            setVm((ElriTroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dramedex.tf1.telrerex.data.model.elritro.RecBookTime Item) {
        // The field is written before the flag, and only the flag update shares the lock with
        // executeBindings' snapshot, so the next pass reads the new item.
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable ElriTroViewModel Vm) {
        // Bit 0x2 alone makes executeBindings redo only the outputs that read the view model, the
        // 0x7 group, and leave the item-only views untouched.
        this.mVm = Vm;
        synchronized(this) {
            dirtyFlags |= 0x2L;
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
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a setter running during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads each variable once so the whole pass uses one item and one view model even if a
        // setter replaces them meanwhile.
        RecBookTime item = mItem;
        ElriTroViewModel vm = mVm;
        int recommendContainerVisibility;
        String itemGetPaymentMethodStr;
        boolean itemIsTwoGreenETC;
        String vmPersonCntText;
        int midazoMemberCountVisibility;
        String itemGetBookTimeStr;
        String itemGetGreenFeeETCString;
        String itemGetCourseName;
        int tvThreeoverMemberTitleVisibility;
        String itemGetBookName;
        String itemGetGreenFeeString;
        String itemGetHoleCntName;
        int vmPaymentMethodVisible;
        int itemIsNoCaddyVisibility;
        if ((dirtyFlags & 0x7L) != 0) {
            // Item-only values are recomputed when the item changed or on a full rebind; a null
            // item gives null texts, seq 0 and a null no-caddy flag, and on a vm-only pass the
            // defaults in the else branch are never written to views.
            if ((dirtyFlags & 0x5L) != 0) {
                int itemGetGolfInfoSeq;
                Boolean itemIsNoCaddy;
                boolean itemIsTwoGreenETCType;
                if (item != null) {
                    itemGetBookTimeStr = item.getBookTimeStr();
                    itemGetGolfInfoSeq = item.getGolfInfoSeq();
                    itemGetGreenFeeETCString = item.getGreenFeeETCString();
                    itemGetCourseName = item.getCourseName();
                    itemIsNoCaddy = item.isNoCaddy();
                    itemIsTwoGreenETCType = item.isTwoGreenETCType();
                    itemGetBookName = item.getBookName();
                    itemGetGreenFeeString = item.getGreenFeeString();
                    itemGetHoleCntName = item.getHoleCntName();
                } else {
                    itemGetGolfInfoSeq = 0;
                    itemIsTwoGreenETCType = false;
                    itemGetBookTimeStr = null;
                    itemGetGreenFeeETCString = null;
                    itemGetCourseName = null;
                    itemIsNoCaddy = null;
                    itemGetBookName = null;
                    itemGetGreenFeeString = null;
                    itemGetHoleCntName = null;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= itemIsTwoGreenETCType ? 0x1000L : 0x800L;
                }
                boolean golfInfoSeqIsZero = itemGetGolfInfoSeq == 0;
                // safeUnbox turns a null Boolean into false, so an item without a no-caddy value
                // hides midazoNocaddy and ivPipe3.
                boolean itemIsNoCaddyUnboxed = ViewDataBinding.safeUnbox(itemIsNoCaddy);
                tvThreeoverMemberTitleVisibility = itemIsTwoGreenETCType ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= golfInfoSeqIsZero ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= itemIsNoCaddyUnboxed ? 0x400L : 0x200L;
                }
                // A golf info seq of 0, which a null item also yields, hides the whole
                // recommendContainer; any other value shows it.
                recommendContainerVisibility = golfInfoSeqIsZero ? View.GONE : View.VISIBLE;
                itemIsNoCaddyVisibility = itemIsNoCaddyUnboxed ? View.VISIBLE : View.GONE;
            } else {
                recommendContainerVisibility = 0;
                itemIsNoCaddyVisibility = 0;
                tvThreeoverMemberTitleVisibility = 0;
                itemGetBookTimeStr = null;
                itemGetGreenFeeETCString = null;
                itemGetCourseName = null;
                itemGetBookName = null;
                itemGetGreenFeeString = null;
                itemGetHoleCntName = null;
            }
            // These item reads run for any dirty bit, including a vm-only change, because
            // vm.personCntText needs the visitor counts and the two-green flag each time.
            int itemGetVisitorCnt;
            int itemGetMaxVisitorCnt;
            if (item != null) {
                itemGetVisitorCnt = item.getVisitorCnt();
                itemGetPaymentMethodStr = item.getPaymentMethodStr();
                itemIsTwoGreenETC = item.isTwoGreenETCType();
                itemGetMaxVisitorCnt = item.getMaxVisitorCnt();
            } else {
                itemGetVisitorCnt = 0;
                itemIsTwoGreenETC = false;
                itemGetMaxVisitorCnt = 0;
                itemGetPaymentMethodStr = null;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(itemIsTwoGreenETC) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(itemIsTwoGreenETC) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // With a null vm the payment visibility falls back to 0, which is View.VISIBLE, and
            // the member count text becomes null.
            if (vm != null) {
                // read vm.paymentMethodVisible(item.paymentMethodStr)
                vmPaymentMethodVisible = vm.paymentMethodVisible(itemGetPaymentMethodStr);
                // read vm.personCntText(item.isTwoGreenETCType(), item.visitorCnt, item.maxVisitorCnt)
                vmPersonCntText = vm.personCntText(itemIsTwoGreenETC, itemGetVisitorCnt, itemGetMaxVisitorCnt);
            } else {
                vmPaymentMethodVisible = 0;
                vmPersonCntText = null;
            }
            // Member count and ivPipe2 are hidden only for a two-green ETC item; as both are
            // written only under 0x5, the VISIBLE chosen on a vm-only pass is never applied.
            if ((dirtyFlags & 0x5L) != 0 && itemIsTwoGreenETC) {
                midazoMemberCountVisibility = View.GONE;
            } else {
                midazoMemberCountVisibility = View.VISIBLE;
            }
        } else {
            recommendContainerVisibility = 0;
            itemIsTwoGreenETC = false;
            midazoMemberCountVisibility = 0;
            itemIsNoCaddyVisibility = 0;
            tvThreeoverMemberTitleVisibility = 0;
            vmPaymentMethodVisible = 0;
            vmPersonCntText = null;
            itemGetPaymentMethodStr = null;
            itemGetBookTimeStr = null;
            itemGetGreenFeeETCString = null;
            itemGetCourseName = null;
            itemGetBookName = null;
            itemGetGreenFeeString = null;
            itemGetHoleCntName = null;
        }
        boolean itemIsGreenFeeETCNotEmpty;
        // Bit 0x40 was set above only for a two-green ETC item, so isGreenFeeETCNotEmpty is asked
        // only of such items and is false otherwise.
        if ((dirtyFlags & 0x40L) != 0 && item != null) {
            // read item.isGreenFeeETCNotEmpty()
            itemIsGreenFeeETCNotEmpty = item.isGreenFeeETCNotEmpty();
        } else {
            itemIsGreenFeeETCNotEmpty = false;
        }
        // Bit 0x10 records that the ETC fee row is shown and 0x8 that it is not; only 0x8 is read
        // again below.
        if ((dirtyFlags & 0x7L) != 0) {
            if (!itemIsTwoGreenETC) {
                itemIsGreenFeeETCNotEmpty = false;
            }
            if(itemIsGreenFeeETCNotEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        } else {
            itemIsGreenFeeETCNotEmpty = false;
        }
        int twoMidazoVisibility;
        // 0x8 means the ETC fee is not shown. vm.isTwoMidazoType then picks INVISIBLE (space
        // kept) or GONE, and a null vm or null result gives GONE.
        if ((dirtyFlags & 0x8L) != 0) {
            // read vm.isTwoMidazoType()
            boolean vmIsTwoMidazoType = ViewDataBinding.safeUnbox(vm != null ? vm.isTwoMidazoType() : null);
            dirtyFlags |= vmIsTwoMidazoType ? 0x100L : 0x80L;
            twoMidazoVisibility = vmIsTwoMidazoType ? View.INVISIBLE : View.GONE;
        } else {
            twoMidazoVisibility = 0;
        }
        // A two-green ETC item with a non-empty ETC fee gives 0, View.VISIBLE; otherwise
        // twoMidazoVisibility applies, so an ordinary item gets INVISIBLE when vm.isTwoMidazoType
        // is true and GONE when it is false or vm is null.
        int clTwoMidazoPriceVisibility = (dirtyFlags & 0x7L) != 0 && !itemIsGreenFeeETCNotEmpty ? twoMidazoVisibility : 0;
        // Outputs that read the view model are written for any dirty bit.
        if ((dirtyFlags & 0x7L) != 0) {
            this.clTwoMidazoPrice.setVisibility(clTwoMidazoPriceVisibility);
            TextViewBindingAdapter.setText(this.midazoMemberCount, vmPersonCntText);
            this.midazoPaymentType.setVisibility(vmPaymentMethodVisible);
        }
        // Item-only outputs are written on item changes and full rebinds, not when only the vm
        // changed.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivPipe2.setVisibility(midazoMemberCountVisibility);
            this.ivPipe3.setVisibility(itemIsNoCaddyVisibility);
            this.recommendContainer.setVisibility(recommendContainerVisibility);
            TextViewBindingAdapter.setText(this.midazoCourseHole, itemGetHoleCntName);
            TextViewBindingAdapter.setText(this.midazoCourseName, itemGetCourseName);
            TextViewBindingAdapter.setText(this.midazoDescription, itemGetBookName);
            this.midazoMemberCount.setVisibility(midazoMemberCountVisibility);
            this.midazoNocaddy.setVisibility(itemIsNoCaddyVisibility);
            TextViewBindingAdapter.setText(this.midazoPaymentType, itemGetPaymentMethodStr);
            TextViewBindingAdapter.setText(this.midazoPrice, itemGetGreenFeeString);
            TextViewBindingAdapter.setText(this.midazoTime, itemGetBookTimeStr);
            this.tvThreeoverMemberTitle.setVisibility(tvThreeoverMemberTitleVisibility);
            TextViewBindingAdapter.setText(this.tvTwoMidazoPrice, itemGetGreenFeeETCString);
        }
        // The listener holds no item or vm of its own, so attaching it once on a full rebind is
        // enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.midazoWrapper.setOnClickListener(midazoClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        ElriTroViewModel vm = mVm;
        // item
        com.dramedex.tf1.telrerex.data.model.elritro.RecBookTime item = mItem;
        // vm != null
        boolean vmJavaLangObjectNull = (vm) != (null);
        // sourceId is not checked since this class registers a single listener, id 1; the click
        // uses whichever item and vm are set when it happens, does nothing without a vm, and may
        // pass a null item.
        if (vmJavaLangObjectNull) {
            vm.onClickMidazo(item);
        }
    }
}
