/*
 * Holds the views of a notice list layout: a content area, date, title and message texts, a list,
 * an empty-state wrapper with an animation and text, and a two-button bar. It accepts a common
 * view model but binds nothing from it. The dirty bit only records that a pass is pending, and
 * `executeBindings` just clears it. View content is therefore set by code that uses the exposed
 * fields, not by this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramedex.tf1.telrerex.base.CommonViewModel;

import app.resources.ViewIds;

public class NoticeListBinding extends GolfDetailReopenPopupBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Every child view is located by id into slots 1 to 12; slot 0 is the root, giving the 13
     * slots mapped below.
     */
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.cl_content, 1);
        viewIds.put(ViewIds.tv_date, 2);
        viewIds.put(ViewIds.tv_title, 3);
        viewIds.put(ViewIds.tv_msg, 4);
        viewIds.put(ViewIds.iv_line, 5);
        viewIds.put(ViewIds.rv_list, 6);
        viewIds.put(ViewIds.empty_wrapper, 7);
        viewIds.put(ViewIds.iv_corn, 8);
        viewIds.put(ViewIds.tv_midazo_content, 9);
        viewIds.put(ViewIds.btn_wrapper, 10);
        viewIds.put(ViewIds.tv_btn1, 11);
        viewIds.put(ViewIds.tv_btn, 12);
    }

    private long dirtyFlags = -1L;
    public NoticeListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIds));
    }
    private NoticeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (com.airbnb.lottie.LottieAnimationView) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
        );
        // Only the root has its tag cleared, since no child view is tagged for binding.
        this.clAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit in use; it makes `hasPendingBindings` report true until the next
            // pass clears it.
            dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 11 goes to `setVm`; any other id returns false.
        if (11 == variableId) {
            setVm((CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(CommonViewModel Vm) {
        // Only stores the model: it sets no dirty bit and schedules no rebind, because no view
        // here depends on it.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view reads any variable, so the pass only clears the pending bit.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
