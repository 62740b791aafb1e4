/*
 * Binds the score card celebration layout: the score list RecyclerView is fed the view model's
 * initial score list through a binding adapter, while the close button and title are looked up and
 * passed to the superclass. setVm sets dirty bit 0x1 and requests a rebind. executeBindings
 * snapshots and clears the bits, then calls the adapter when 0x1 or the full-refresh bit 0x4 is
 * set. The list is read once per pass, so later changes inside the view model reach the view only
 * after another setVm or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;
import app.binding.EndRoundInitData;
import app.resources.ViewIds;

import com.telrerex.view.scorecard.viewmodel.ScoreCardCelebrationViewModel;

public class ScorecardDialogBinding extends CelebrationBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // celebration_title is found by id into slot 2 and btn_close into slot 3; slots 0 and 1
        // (the root and the list) come from binding tags.
        viewIds.put(ViewIds.celebration_title, 2);
        viewIds.put(ViewIds.btn_close, 3);
    }

    private long dirtyFlags = -1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView scoresList;

    public ScorecardDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private ScorecardDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings matched the root and the list by, since both are now
        // held in fields.
        this.rootLayout.setTag(null);
        this.scoresList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.scoresList.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 expects the celebration view model and id 5 the scores model; a mismatched type
        // throws ClassCastException, and other ids return false.
        if (11 == variableId) {
            setVm((ScoreCardCelebrationViewModel) variable);
        }
        else if (5 == variableId) {
            setItem((com.dramedex.tf1.telrerex.data.model.scorecard.Scores) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ScoreCardCelebrationViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.dramedex.tf1.telrerex.data.model.scorecard.Scores Item) {
        // Only stores the item: no bit is set, and executeBindings never reads it.
        this.item = Item;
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
        ScoreCardCelebrationViewModel vm = this.vm;
        EndRoundInitData initScoreList = null;

        // Example: after setVm on a fresh binding, flags are 0x1; 0x1 & 0x5 is nonzero, so the
        // list is read. With a null vm, the adapter receives null.
        if ((dirtyFlags & 0x5L) != 0) {


                if (vm != null) {
                    // read vm.initScoreList
                    initScoreList = vm.getInitScoreList();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.initViewRecyclerView(this.scoresList, initScoreList);
        }
    }
}
