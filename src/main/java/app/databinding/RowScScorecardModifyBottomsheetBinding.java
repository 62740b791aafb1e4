/*
 * Binds one row of the row_sc_scorecard_modify_bottomsheet layout to a single String item, and
 * exposes the row container, two image views and a name text as final fields. Callers inflate or
 * bind an instance, then pass its string through setItem; getItem returns the value stored last.
 * The inflate and bind overloads without a component argument forward to the default-component
 * forms.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class RowScScorecardModifyBottomsheetBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRow;

    @NonNull
    public final ImageView ivLine;

    /**
     * tvCheckbox is typed as ImageView, so code that uses it must call ImageView methods, not
     * TextView or CheckBox ones.
     */
    @NonNull
    public final ImageView tvCheckbox;

    @NonNull
    public final TextView tvName;

    /**
     * The row's string; it stays null until a subclass stores one through setItem.
     */
    protected String item;

    /**
     * ivLine and tvCheckbox are both ImageView, so their order in the call must match the
     * assignments, or the two would be swapped without a compile error.
     */
    protected RowScScorecardModifyBottomsheetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clRow, ImageView ivLine, ImageView tvCheckbox,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRow = clRow;
        this.ivLine = ivLine;
        this.tvCheckbox = tvCheckbox;
        this.tvName = tvName;
    }

    public abstract void setItem(@Nullable String item);

    @Nullable
    public String getItem() {
        return item;
    }

    /**
     * With a parent and attachToRoot false, the row takes the parent's layout parameters but is
     * not added, so the caller adds it.
     */
    @NonNull
    public static RowScScorecardModifyBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowScScorecardModifyBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowScScorecardModifyBottomsheetBinding>inflateInternal(inflater, app.databinding.Layout.row_sc_scorecard_modify_bottomsheet, root, attachToRoot, component);
    }

    @NonNull
    public static RowScScorecardModifyBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowScScorecardModifyBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<RowScScorecardModifyBottomsheetBinding>inflateInternal(inflater, app.databinding.Layout.row_sc_scorecard_modify_bottomsheet, null, false, component);
    }

    /**
     * Binds to an existing row view using the default component.
     */
    public static RowScScorecardModifyBottomsheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowScScorecardModifyBottomsheetBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (RowScScorecardModifyBottomsheetBinding)bind(component, view, app.databinding.Layout.row_sc_scorecard_modify_bottomsheet);
    }
}
