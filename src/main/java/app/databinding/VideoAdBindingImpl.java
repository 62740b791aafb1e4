/*
 * Concrete binding for layout_vx_video_ad. A static table maps twelve view ids to slots 1 to 12.
 * mapBindings fills those slots and puts the root at slot 0, and the constructor hands them to the
 * base fields in the same order. There are no variables or observed fields, so setVariable rejects
 * every id and executeBindings only clears the single full-invalidation flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

/**
 * Binding for layout_vx_video_ad. VXVideoADView finds these views by id itself; nothing is bound.
 */
public class VideoAdBindingImpl extends VideoAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the bindings indices cast in the constructor; slot 0 is the
        // root, which has no entry here.
        sViewsWithIds.put(ViewIds.parentCardView, 1);
        sViewsWithIds.put(ViewIds.ivBGDefault, 2);
        sViewsWithIds.put(ViewIds.foreBannerWrapper, 3);
        sViewsWithIds.put(ViewIds.swipeCardWrapper, 4);
        sViewsWithIds.put(ViewIds.videoWrapper, 5);
        sViewsWithIds.put(ViewIds.videoView, 6);
        sViewsWithIds.put(ViewIds.ivADCloseWrapper, 7);
        sViewsWithIds.put(ViewIds.ivADMoreWrapper, 8);
        sViewsWithIds.put(ViewIds.ivPlayerControllerWrapper, 9);
        sViewsWithIds.put(ViewIds.ivPlayerController, 10);
        sViewsWithIds.put(ViewIds.ivSoundMuteWrapper, 11);
        sViewsWithIds.put(ViewIds.ivSoundMute, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public VideoAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root FrameLayout plus the twelve views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VideoAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots cast to View accept any view. The FrameLayout, PlayerView and ImageView casts
        // throw ClassCastException if the layout holds another type in that slot.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            );
        // The root stays private, and its inflation tag is cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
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
        // No variables are declared, so every id returns false.
        boolean variableSet = true;
        {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flag is the only effect of a pass, and it turns hasPendingBindings
            // false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
