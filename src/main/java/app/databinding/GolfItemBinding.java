/*
 * Concrete binding that builds RowSearchResultGolfinfoMidazoBinding over an inflated view tree and
 * keeps one nested ViewTimeOpenAllBinding for an included view_time_open_all layout. The public
 * constructor calls mapBindings, which fills a 45-slot array from the tree using the static
 * sIncludes and sViewsWithIds tables. The private constructor then casts those slots to view types
 * and hands them to the parent constructor. This class has no variables or expressions of its own,
 * so its binding cycle tracks one dirty flag and forwards invalidation, pending checks, the
 * lifecycle owner and execution to the nested binding. Calling invalidateAll at the end of
 * construction schedules the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public class GolfItemBinding extends RowSearchResultGolfinfoMidazoBinding  {

    /**
     * Sized to the 45 slots and filled in the static block; it records which slot holds an include
     * and which slot receives the include's binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; slots 0 to 2 do not appear in it and are
     * located by mapBindings in other ways.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The nested binding held in slot 2; invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings each pass on to it.
     */
    private final ViewTimeOpenAllBinding mboundView1;
    /**
     * Starts at -1, so every bit counts as dirty before invalidateAll runs; afterwards only bit
     * 0x1 is used, and 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public GolfItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the slot count, and it must match the IncludedLayouts size and exceed the highest
        // slot in sViewsWithIds, which is 44.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers come from the static tables, not from argument order; for example recyclerView
     * maps to slot 6, so the argument cast to RecyclerView reads bindings[6], and the two
     * ComposeView arguments read slots 44 and 7.
     */
    private GolfItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.FrameLayout) bindings[29]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[34]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.HorizontalScrollView) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[42]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.compose.ui.platform.ComposeView) bindings[44]
            , (androidx.compose.ui.platform.ComposeView) bindings[7]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            );
        // Clears the tag that mapBindings used to find this view, so the view's tag is not left
        // holding that binding marker.
        this.gfInfoWrapper.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 holds the binding that mapBindings built for the include inside slot 1;
        // setContainedBinding records this binding as its container.
        this.mboundView1 = (ViewTimeOpenAllBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        // Stores this binding on the root view so that it can be fetched from that view later.
        setRootTag(root);
        // Must come after mboundView1 is assigned, because invalidateAll dereferences it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x1 under the lock, which also replaces the initial -1 with 1.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The include is invalidated before requestRebind, so the scheduled pass, which runs
        // executeBindingsOn for it, finds it dirty as well.
        mboundView1.invalidateAll();
        // Schedules executeBindings for a later frame rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use when they write
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include makes this binding report pending too, even when its own flag is 0.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: every id and value is ignored and the call reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the include observes under the same lifecycle owner as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared first under the lock, so an invalidateAll that lands after this
            // point sets it again.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings, which is the whole of this pass, since this binding
        // has no expressions of its own to apply.
        executeBindingsOn(mboundView1);
    }
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        // Index 1 is the parent view that holds the include; its binding goes into slot 2 and is
        // built from the view_time_open_all layout.
        sIncludes.setIncludes(1, 
            new String[] {"view_time_open_all"},
            new int[] {2},
            new int[] {LayoutIds.view_time_open_all});
        // Each entry maps a view id to a slot from 3 to 44; for instance divider maps to slot 4,
        // and the constructor casts bindings[4] to View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.last_item_dummy, 3);
        sViewsWithIds.put(ViewIds.divider, 4);
        sViewsWithIds.put(ViewIds.divider2, 5);
        sViewsWithIds.put(ViewIds.recyclerView, 6);
        sViewsWithIds.put(ViewIds.row_search_result_personalization2, 7);
        sViewsWithIds.put(ViewIds.gf_item_contents_wrapper, 8);
        sViewsWithIds.put(ViewIds.gf_item_thumbnail_wrapper, 9);
        sViewsWithIds.put(ViewIds.gf_item_thumbnail_iv, 10);
        sViewsWithIds.put(ViewIds.fl_golfinfo_content, 11);
        sViewsWithIds.put(ViewIds.gf_item_wrapper, 12);
        sViewsWithIds.put(ViewIds.gfNameWrapper, 13);
        sViewsWithIds.put(ViewIds.gf_name, 14);
        sViewsWithIds.put(ViewIds.ll_gf_info, 15);
        sViewsWithIds.put(ViewIds.iv_cashback, 16);
        sViewsWithIds.put(ViewIds.iv_cashback_msg, 17);
        sViewsWithIds.put(ViewIds.addressWrapper, 18);
        sViewsWithIds.put(ViewIds.hv_address, 19);
        sViewsWithIds.put(ViewIds.ll_address, 20);
        sViewsWithIds.put(ViewIds.gf_address, 21);
        sViewsWithIds.put(ViewIds.gf_distance, 22);
        sViewsWithIds.put(ViewIds.gf_rating, 23);
        sViewsWithIds.put(ViewIds.gf_ad, 24);
        sViewsWithIds.put(ViewIds.gf_price, 25);
        sViewsWithIds.put(ViewIds.gf_price2_wrapper, 26);
        sViewsWithIds.put(ViewIds.gf_price2, 27);
        sViewsWithIds.put(ViewIds.gf_botttom_area_for_exist_midazo_wrapper, 28);
        sViewsWithIds.put(ViewIds.discount_rate_wrapper, 29);
        sViewsWithIds.put(ViewIds.discount_rate, 30);
        sViewsWithIds.put(ViewIds.gf_cashback_for_ad, 31);
        sViewsWithIds.put(ViewIds.gf_cashback_for_ad_msg, 32);
        sViewsWithIds.put(ViewIds.gf_prepay, 33);
        sViewsWithIds.put(ViewIds.gf_event, 34);
        sViewsWithIds.put(ViewIds.gf_time_rest_wrapper, 35);
        sViewsWithIds.put(ViewIds.gf_time_rest, 36);
        sViewsWithIds.put(ViewIds.gf_time_rest_icon, 37);
        sViewsWithIds.put(ViewIds.gf_botttom_area_for_not_exist_midazo_wrapper, 38);
        sViewsWithIds.put(ViewIds.tv_reopen_msg, 39);
        sViewsWithIds.put(ViewIds.ll_midazo_reopen_btn, 40);
        sViewsWithIds.put(ViewIds.tv_reopen, 41);
        sViewsWithIds.put(ViewIds.iv_reopen, 42);
        sViewsWithIds.put(ViewIds.midazo_info_btn, 43);
        sViewsWithIds.put(ViewIds.row_search_result_personalization, 44);
    }
}
