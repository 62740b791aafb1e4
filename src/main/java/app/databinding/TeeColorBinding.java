/*
 * Binds the tee info item layout without any data variables. tee_distance and tee_color are found
 * by id into slots 1 and 2, the root LinearLayoutCompat sits at slot 0, and the two views go to
 * the superclass. executeBindings reads no state and only clears the full-refresh bit that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class TeeColorBinding extends NormevelTeeInfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.tee_distance, 1);
        viewIds.put(ViewIds.tee_color, 2);
    }

    private long dirtyFlags = -1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public TeeColorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private TeeColorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the tee_color View first and the tee_distance TextView second, the
        // reverse of slot order.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Only the root was matched by binding tag, so it alone needs its tag cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock makes hasPendingBindings return false once this pass
        // has run.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
