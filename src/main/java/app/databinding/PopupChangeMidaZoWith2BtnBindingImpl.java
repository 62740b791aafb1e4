/*
 * Builds the concrete popup binding: one mapBindings pass collects the root RelativeLayout and 25
 * id-bearing views into an array, and the private constructor casts each slot and passes them to
 * the parent in its field order. No variable is stored and executeBindings writes nothing to the
 * views, so the only state is a dirty flag. The constructor raises it and requests a rebind, and
 * hasPendingBindings reports true until the first executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PopupChangeMidaZoWith2BtnBindingImpl extends PopupChangeMidaZoWith2BtnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the layout's id order, 1 through 25, with 0 kept for the root; the 26
        // passed to mapBindings below is that count plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.Id.popup_title, 1);
        sViewsWithIds.put(ResourceIds.Id.popup_sub_title, 2);
        sViewsWithIds.put(ResourceIds.Id.cl_golfinfo, 3);
        sViewsWithIds.put(ResourceIds.Id.popup_sub_title_time, 4);
        sViewsWithIds.put(ResourceIds.Id.popup_sub_title_gf_name, 5);
        sViewsWithIds.put(ResourceIds.Id.elritro_times_wrapper, 6);
        sViewsWithIds.put(ResourceIds.Id.elritro_dawn_wrapper, 7);
        sViewsWithIds.put(ResourceIds.Id.tv_dawn_title, 8);
        sViewsWithIds.put(ResourceIds.Id.tv_dawn_title1, 9);
        sViewsWithIds.put(ResourceIds.Id.elritro_dawn_recycleview, 10);
        sViewsWithIds.put(ResourceIds.Id.elritro_morning_wrapper, 11);
        sViewsWithIds.put(ResourceIds.Id.tv_morning_title, 12);
        sViewsWithIds.put(ResourceIds.Id.tv_morning_title1, 13);
        sViewsWithIds.put(ResourceIds.Id.elritro_morning_recycleview, 14);
        sViewsWithIds.put(ResourceIds.Id.elritro_afternoon_wrapper, 15);
        sViewsWithIds.put(ResourceIds.Id.tv_afternoon_title, 16);
        sViewsWithIds.put(ResourceIds.Id.tv_afternoon_title1, 17);
        sViewsWithIds.put(ResourceIds.Id.elritro_afternoon_recycleview, 18);
        sViewsWithIds.put(ResourceIds.Id.elritro_night_wrapper, 19);
        sViewsWithIds.put(ResourceIds.Id.tv_night_title, 20);
        sViewsWithIds.put(ResourceIds.Id.tv_night_title1, 21);
        sViewsWithIds.put(ResourceIds.Id.elritro_night_recycleview, 22);
        sViewsWithIds.put(ResourceIds.Id.elritro_bottom_course_info_tv, 23);
        sViewsWithIds.put(ResourceIds.Id.popup_default_cancel_btn, 24);
        sViewsWithIds.put(ResourceIds.Id.popup_default_ok_btn, 25);
    }

    public PopupChangeMidaZoWith2BtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and must finish before the private constructor, whose super
        // call reads every slot from the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private PopupChangeMidaZoWith2BtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot by id: clGolfinfo reads bindings[3] from cl_golfinfo, and
        // popupWrapper reads bindings[0], the root. Every cast must match the view class in the
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.dramedex.tf1.telrerex.view.custom.VXLinearLayout) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.dramedex.tf1.telrerex.view.custom.VXLinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.dramedex.tf1.telrerex.view.custom.VXLinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.dramedex.tf1.telrerex.view.custom.VXLinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tag that marked the root for mapping, then setRootTag attaches this binding
        // to root so it can later be found from the view.
        this.popupWrapper.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with 0x1 and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            // Ignores both arguments and returns true for every id, since this binding keeps no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count of 0 means nothing is observed, so no field change can trigger a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag under the lock, which makes hasPendingBindings return false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
