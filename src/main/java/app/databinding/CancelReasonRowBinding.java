/*
 * Declares the public view fields for the row_cancel_reason2 layout and the static factories that
 * inflate it or bind an existing view to it. Each inflate or bind call goes through
 * ViewDataBinding with that layout id, which builds the concrete subclass and fills these fields
 * through the protected constructor. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CancelReasonRowBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clReason;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ConstraintLayout clText;
    @NonNull
    public final EditText etEtc;
    @NonNull
    public final RadioButton rbReason;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvReason;
    /**
     * Stores the views a subclass has already resolved; _localFieldCount goes to ViewDataBinding,
     * and CancelReasonBinding passes 0 since its layout observes no fields.
     */
    protected CancelReasonRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clReason, ConstraintLayout clRoot, ConstraintLayout clText, EditText etEtc,
        RadioButton rbReason, TextView tvCount, TextView tvReason) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clReason = clReason;
        this.clRoot = clRoot;
        this.clText = clText;
        this.etEtc = etEtc;
        this.rbReason = rbReason;
        this.tvCount = tvCount;
        this.tvReason = tvReason;
    }

    @NonNull
    public static CancelReasonRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CancelReasonRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a view hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CancelReasonRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are forwarded unchanged, so whether the row is added to the parent
        // is decided by the caller here.
        return ViewDataBinding.<CancelReasonRowBinding>inflateInternal(inflater, ResourceIds.Layout.row_cancel_reason2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CancelReasonRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CancelReasonRowBinding>inflateInternal(inflater, ResourceIds.Layout.row_cancel_reason2, null, false, component);
    }

    @NonNull
    public static CancelReasonRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CancelReasonRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from row_cancel_reason2.
        return (CancelReasonRowBinding)bind(component, view, ResourceIds.Layout.row_cancel_reason2);
    }
}
