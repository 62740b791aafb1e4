/*
 * Gives typed access to a header ConstraintLayout and a RecyclerView from the layout
 * LayoutIds.layout_round_sort_bottom_sheet, plus one RoundSortViewModel variable. The static
 * inflate and bind overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to deprecated overloads that pass the fixed layout id to ViewDataBinding. setVm is
 * abstract, and getVm just returns the protected viewModel field, which this class never writes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

import com.telrerex.view.scoreplus.viewmodel.RoundSortViewModel;

public abstract class RoundSortBottomSheetBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout clHead;
    @NonNull
    public final RecyclerView rvItems;
    // variables
    protected RoundSortViewModel viewModel;

    /**
     * Forwards the first three arguments to ViewDataBinding and keeps clHead and rvItems as final
     * fields; a subclass must pass them in this order.
     */
    protected RoundSortBottomSheetBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull androidx.constraintlayout.widget.ConstraintLayout clHead
            , @NonNull androidx.recyclerview.widget.RecyclerView rvItems
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clHead = clHead;
        this.rvItems = rvItems;
    }

    /**
     * Left to a subclass. getVm only returns viewModel, so the implementation must store the value
     * there for getVm to see it.
     */
    public abstract void setVm(@Nullable RoundSortViewModel Vm);

    @Nullable
    public RoundSortViewModel getVm() {
        return viewModel;
    }

    @NonNull
    public static RoundSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated layout is added to root or whether root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RoundSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RoundSortBottomSheetBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static RoundSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every factory here uses the same fixed layout id, so the cast always targets the
        // layout_round_sort_bottom_sheet binding.
        return (RoundSortBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_round_sort_bottom_sheet, root, attachToRoot, bindingComponent);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static RoundSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RoundSortBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_round_sort_bottom_sheet, null, false, bindingComponent);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static RoundSortBottomSheetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RoundSortBottomSheetBinding) bind(bindingComponent, view, LayoutIds.layout_round_sort_bottom_sheet);
    }
}
