package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.R;

/**
 * Abstract binding for layout_vxscore_numberpicker_score_item. It exposes three views and two
 * variables, item (Scores) and vm.
 */
public abstract class ScoreNumberPickerItemBinding extends ViewDataBinding {

    protected com.dramedex.tf1.telrerex.data.model.scorecard.Scores mItem;
    protected com.telrerex.view.scorecard.viewmodel.ScoreCardInsertBottomSheetViewModel mVm;

    public final android.widget.LinearLayout llWp;

    public final android.widget.TextView tvWpItem;

    public final android.widget.TextView tvWpItemDescript;

    protected ScoreNumberPickerItemBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.LinearLayout llWp
            , android.widget.TextView tvWpItem
            , android.widget.TextView tvWpItemDescript
    ) {
        // localFieldCount is passed through unchanged.
        super(bindingComponent, root, localFieldCount);
        this.llWp = llWp;
        this.tvWpItem = tvWpItem;
        this.tvWpItemDescript = tvWpItemDescript;
    }

    //액세서 메소드 1. item (getter/setter)
    public com.dramedex.tf1.telrerex.data.model.scorecard.Scores getItem() { return mItem; }
    //액세서 메소드 2. 뷰모델
    public com.telrerex.view.scorecard.viewmodel.ScoreCardInsertBottomSheetViewModel getVm() { return mVm; }
    /**
     * The setters are abstract so the subclass decides which changes trigger a rebind. The getters
     * return the last stored value, which is null until set.
     */
    public abstract void setItem(@Nullable com.dramedex.tf1.telrerex.data.model.scorecard.Scores Item);
    public abstract void setVm(@Nullable com.telrerex.view.scorecard.viewmodel.ScoreCardInsertBottomSheetViewModel Vm);

    public static ScoreNumberPickerItemBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless one was installed through
        // DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ScoreNumberPickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument inflate with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding library to avoid compilation errors.
     * @param view The root view.
     * @param bindingComponent The bindingComponent.
     * @return The bound ScoreNumberPickerItemBinding.
     *
     * @Deprecated Use {@link DataBindingUtil#bind(View)} instead.
     */

    @Deprecated
    public static ScoreNumberPickerItemBinding bind(@NonNull View view, Object bindingComponent) {
        // view must be the root of layout_vxscore_numberpicker_score_item for this cast to hold.
        return (ScoreNumberPickerItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_vxscore_numberpicker_score_item);
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding library to avoid compilation errors.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param bindingComponent The bindingComponent.
     * @return The bound ScoreNumberPickerItemBinding.
     * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}.
     */
    @Deprecated
    public static ScoreNumberPickerItemBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // With no root and attachToRoot false, the row is inflated detached, so no parent layout
        // params are applied.
        return (ScoreNumberPickerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_vxscore_numberpicker_score_item, null, false, bindingComponent);
    }
    /**
     * Inflates the layout with the default binding component.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The bound ScoreNumberPickerItemBinding.
     */
    public static ScoreNumberPickerItemBinding inflate(@NonNull LayoutInflater inflater) {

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
     * @return The bound ScoreNumberPickerItemBinding.
     * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}.
     *
     */
    @Deprecated
    public static ScoreNumberPickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When root is non-null its layout params are applied. When attachToRoot is also true, the
        // row is added to root.
        return (ScoreNumberPickerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_vxscore_numberpicker_score_item, root, attachToRoot, bindingComponent);
    }
}
