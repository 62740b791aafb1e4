package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.R;

/**
 * Abstract binding for row_main_type_card_horizental2. Its only view is a ComposeView and it has
 * no variables, so content is set from code.
 */
public abstract class RowMainTypeCardBinding extends ViewDataBinding {

    public final androidx.compose.ui.platform.ComposeView composeView;

    protected RowMainTypeCardBinding(Object bindingComponent, View root, int localFieldCount
            , ComposeView composeView
    ) {
        // localFieldCount is passed through unchanged.
        super(bindingComponent, root, localFieldCount);
        this.composeView = composeView;
    }

    public static RowMainTypeCardBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless one was installed through
        // DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowMainTypeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding library to avoid compilation errors.
     * @param view The root view.
     * @param bindingComponent The bindingComponent.
     * @return The bound RowMainTypeCardBinding.
     *
     * @Deprecated Use {@link DataBindingUtil#bind(View)} instead.
     */

    @Deprecated
    public static RowMainTypeCardBinding bind(@NonNull View view, Object bindingComponent) {
        // view must be the root of row_main_type_card_horizental2 for this cast to hold.
        return (RowMainTypeCardBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.row_main_type_card_horizental2);
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding library to avoid compilation errors.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param bindingComponent The bindingComponent.
     * @return The bound RowMainTypeCardBinding.
     * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}.
     */
    @Deprecated
    public static RowMainTypeCardBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // With no root and attachToRoot false, the row is inflated detached, so no parent layout
        // params are applied.
        return (RowMainTypeCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_main_type_card_horizental2, null, false, bindingComponent);
    }
    /**
     * Inflates the layout with the default binding component.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The bound RowMainTypeCardBinding.
     */
    public static RowMainTypeCardBinding inflate(@NonNull LayoutInflater inflater) {

        // Same as the two-argument inflate, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding library to avoid compilation errors.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The root view the binding is attached to.
     * @param attachToRoot True if the inflated view should be attached to its root view.
     * @param bindingComponent The bindingComponent.
     * @return The bound RowMainTypeCardBinding.
     * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}.
     *
     */
    @Deprecated
    public static RowMainTypeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When root is non-null its layout params are applied. When attachToRoot is also true, the
        // row is added to root.
        return (RowMainTypeCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_main_type_card_horizental2, root, attachToRoot, bindingComponent);
    }
}
