/*
 * Binds a scorecard banner row. On the first pass both the row layout and its image get click
 * listeners. On each pass that sees a new item, the item's Banner is stored as the tag of both
 * views. A click on either view calls the model's onClick with the clicked view, which carries
 * that tag. setItem and setVm set dirty bits and queue a rebind, and only the item and initial
 * bits change any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.IndexedClickListener;
import com.dramedex.tf1.telrerex.data.model.Banner;
import com.dramedex.tf1.telrerex.data.model.scorecard.UserScore;
import com.telrerex.view.scorecard.viewmodel.ScoreCardViewModel;

public class ScorecardBannerBindingImpl extends ScorecardBannerBinding implements IndexedClickListener.ClickCallback  {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        // No id map: the two views are found only through their layout tags, hence the count of 2
        // in mapBindings.
        viewIdMap = null;
    }

    @Nullable
    private final android.view.View.OnClickListener clBannerClickListener;
    @Nullable
    private final android.view.View.OnClickListener ivBannerClickListener;

    @Override
    public void setVm(@Nullable ScoreCardViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 1 alone changes nothing in executeBindings, because clicks read mVm directly;
            // the rebind is still queued.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    // 1: view model, 2: item, 4: initial binding
    private long mDirtyFlags = -1;

    public ScorecardBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ScoreCardViewModel scoreCardViewModel;
        // Both sourceIds lead to the same onClick; the ids only tell the two listeners apart (1
        // for the layout, 2 for the image).
        switch (sourceId) {
            case 1:
                scoreCardViewModel = this.mVm;
                if (scoreCardViewModel != null) {
                    scoreCardViewModel.onClick(callbackArg_0);
                    return;
                }
                return;
            case 2:
                scoreCardViewModel = this.mVm;
                if (scoreCardViewModel != null) {
                    scoreCardViewModel.onClick(callbackArg_0);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long j;
        Banner item;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UserScore userScore = this.mItem;
        // Example: after setVm alone the flags are 1 and 1 & 6 is 0, so item stays null and the
        // tag step below is skipped, keeping the old tags; after setItem, 2 & 6 is nonzero and the
        // banner is read.
        if ((j & 6) == 0 || userScore == null) {
            item = null;
        } else {
            item = userScore.getBanner();
        }
        if ((4 & j) != 0) {
            this.clBanner.setOnClickListener(this.clBannerClickListener);
            this.ivBanner.setOnClickListener(this.ivBannerClickListener);
        }
        if ((j & 6) != 0) {
            // A null item sets both tags to null, so a reused row does not keep an earlier banner.
            this.clBanner.setTag(item);
            this.ivBanner.setTag(item);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves only the initial bit, which passes mask 4 and mask 6, so the next pass
            // attaches the listeners and sets the tags.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 selects the model and 5 the item, matching the ids each setter passes to
        // notifyPropertyChanged; any other id returns false.
        if (11 == variableId) {
            setVm((ScoreCardViewModel) variable);
        } else if (5 == variableId) {
            setItem((UserScore) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private ScorecardBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
        );
        // The mapping tags are cleared before executeBindings starts using these same tags for
        // banners.
        this.clBanner.setTag(null);
        this.ivBanner.setTag(null);
        setRootTag(root);
        // The listener ids 2 and 1 are the sourceId values matched in _internalCallbackOnClick.
        this.ivBannerClickListener = new IndexedClickListener(this, 2);
        this.clBannerClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable UserScore Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Announces variable 5 before queuing the rebind that copies the new banner into the tags.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
