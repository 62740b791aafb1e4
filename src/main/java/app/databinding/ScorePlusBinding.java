/*
 * Drives the score-plus rounding list screen from a ScorePlusViewModel. It observes three LiveData
 * values from the model (total count text, empty-list visibility and progress visibility), feeds a
 * RecyclerView with the model's init data, and routes the toolbar back click to onClickBack. Each
 * LiveData is registered in local field slot 0, 1 or 2. A change arrives through onFieldChange,
 * sets that slot's dirty bit and queues a rebind. executeBindings takes and clears the bits under
 * the lock, re-reads only the values whose masks match, then pushes them to the views. Until setVm
 * supplies a model, every value read is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.BindingAdapters;
import app.binding2.ViewExtKt;
import app.callback.IndexedClickListener;
import com.telrerex.view.scoreplus.viewmodel.ScorePlusViewModel;
import app.binding.EndRoundInitData;
import app.resources.ViewIds;
import androidx.lifecycle.MutableLiveData;

public class ScorePlusBinding extends ActivityScorePlusListBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // Ids fill slots 6 to 11; slots 1 to 5 and the root at 0 are found by their layout tags,
        // which is why mapBindings is asked for 12.
        viewIdMap.put(ViewIds.cl_actionbar, 6);
        viewIdMap.put(ViewIds.iv_back, 7);
        viewIdMap.put(ViewIds.tv_toolbar_title, 8);
        viewIdMap.put(ViewIds.cl_round_title, 9);
        viewIdMap.put(ViewIds.tv_eround_title, 10);
        viewIdMap.put(ViewIds.progress_bar, 11);
    }

    @NonNull
    private final android.view.View.OnClickListener backClickListener;
    @NonNull
    private final LinearLayoutCompat llRoundingListEmpty;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final RecyclerView rvRounding;

    // 1: rounding total count, 2: empty-list visibility, 4: progress, 8: view model, 16: initial binding
    private long dirtyFlags = -1;

    public ScorePlusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIdMap));
    }

    private boolean onChangeRoundingTotalCnt(MutableLiveData roundingTotalCnt, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the count dirty; any other id returns false
        // so no rebind is queued.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVBindOnProgress(MutableLiveData vBindOnProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVBindRoundingListVisibleEmpty(MutableLiveData vBindRoundingListVisibleEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the model at click time, so clicks before setVm, or after it is set to null, do
        // nothing.
        ScorePlusViewModel vm = this.mVm;
        if (vm != null) {
            vm.onClickBack();
        }
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ScorePlusViewModel vm = this.mVm;
        String roundingTotalCntValue = null;
        Boolean listVisibleEmptyValue = null;
        Boolean onProgressValue = null;
        EndRoundInitData initViewRounding = null;
        // 31 is the union of all five bits; each inner mask joins one value's bit with 8 (model)
        // and 16 (initial), e.g. 25 = 16 + 8 + 1 for the count.
        if ((31 & j) != 0) {
            if ((j & 25) != 0) {
                LiveData<String> roundingTotalCnt = vm != null ? vm.getRoundingTotalCnt() : null;
                // Slot 0 ties this LiveData to onFieldChange case 0; passing null when there is no
                // model drops the old observer, and a new model's LiveData takes its place.
                updateLiveDataRegistration(0, roundingTotalCnt);
                if (roundingTotalCnt != null) {
                    roundingTotalCntValue = roundingTotalCnt.getValue();
                }
            }
            if ((j & 24) != 0 && vm != null) {
                // Init data is plain and not observed, so it is re-read only when the model or
                // initial bit is set.
                initViewRounding = vm.getInitViewRounding();
            }
            if ((j & 26) != 0) {
                LiveData<Boolean> vBindRoundingListVisibleEmpty = vm != null ? vm.getVBindRoundingListVisibleEmpty() : null;
                updateLiveDataRegistration(1, vBindRoundingListVisibleEmpty);
                if (vBindRoundingListVisibleEmpty != null) {
                    listVisibleEmptyValue = vBindRoundingListVisibleEmpty.getValue();
                }
            }
            if ((j & 28) != 0) {
                LiveData<Boolean> vBindOnProgress = vm != null ? vm.getVBindOnProgress() : null;
                updateLiveDataRegistration(2, vBindOnProgress);
                if (vBindOnProgress != null) {
                    onProgressValue = vBindOnProgress.getValue();
                }
            }
        }
        // Example: a progress change leaves flags at 4; 4 & 28 is nonzero so progress visibility
        // is rebound, while 4 & 25, 4 & 24 and 4 & 26 are zero, so the count text, list and empty
        // view are left alone.
        if ((j & 28) != 0) {
            ViewExtKt.bindVisibility(this.clProgressBar, onProgressValue);
        }
        // The back listener is attached on the initial pass only, since it reads the model lazily.
        if ((j & 16) != 0) {
            this.flToolbarBack.setOnClickListener(this.backClickListener);
        }
        if ((j & 24) != 0) {
            // Runs only on model or initial changes, so this call is not repeated when a LiveData
            // value changes.
            BindingAdapters.initViewRecyclerView(this.rvRounding, initViewRounding);
        }
        if ((j & 26) != 0) {
            ViewExtKt.bindVisibility(this.llRoundingListEmpty, listVisibleEmptyValue);
        }
        if ((25 & j) != 0) {
            TextViewBindingAdapter.setText(this.tvEroundCnt, roundingTotalCntValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every bit with 16; because each mask in executeBindings includes 16, the
            // next pass re-reads and rebinds everything.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The local field id is the slot given to updateLiveDataRegistration (0 count, 1
                // empty flag, 2 progress), and each maps to its own dirty bit: 1, 2 and 4.
                return onChangeRoundingTotalCnt((MutableLiveData) object, fieldId);
            case 1:
                return onChangeVBindRoundingListVisibleEmpty((MutableLiveData) object, fieldId);
            case 2:
                return onChangeVBindOnProgress((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 11 is accepted, the same id setVm announces through notifyPropertyChanged.
        if (11 != variableId) {
            return false;
        }
        setVm((ScorePlusViewModel) variable);
        return true;
    }

    @Override
    public void setVm(@Nullable ScorePlusViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 8 makes every value re-read, so on the next pass the observers move to the new
            // model's LiveData.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    private ScorePlusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count, one slot per observed LiveData; the array indices
        // must agree with viewIdMap and the layout tags.
        super(bindingComponent, root, 3, (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[9], (FrameLayout) bindings[1], (ImageView) bindings[7], (ProgressBar) bindings[11], (TextView) bindings[2], (TextView) bindings[10], (TextView) bindings[8]);
        this.clProgressBar.setTag(null);
        this.flToolbarBack.setTag(null);
        // The root, the list and the empty view are held in private fields here, and they are
        // cleared of their mapping tags like the other views.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvRounding = (RecyclerView) bindings[3];
        this.rvRounding.setTag(null);
        this.llRoundingListEmpty = (LinearLayoutCompat) bindings[4];
        this.llRoundingListEmpty.setTag(null);
        this.tvEroundCnt.setTag(null);
        setRootTag(root);
        // The sourceId 1 comes back to the click callback, which does not check it because this
        // screen has a single listener.
        this.backClickListener = new IndexedClickListener(this, 1);
        // Queued last so all fields, including the listener, are set before the first pass.
        invalidateAll();
    }
}
