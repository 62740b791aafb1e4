/*
 * Abstract base binding for layout_scorecard_modify_time_bottom_sheet. It keeps final references
 * to the sheet's containers, its TimePicker and several text and image views, plus a @Bindable
 * ScoreCardModifyViewModel slot. The concrete subclass implements setVm, and getVm reads the slot
 * back. The static inflate and bind overloads reach the library through inflateInternal or
 * ViewDataBinding.bind with this layout id, passing DataBindingUtil's default component when none
 * is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.resources.R;
import com.telrerex.view.scorecard.viewmodel.ScoreCardModifyViewModel;

public abstract class ScoreCardModifyTimeBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAll;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottomsheet;

    @NonNull
    public final android.widget.ImageView ivLine;

    @NonNull
    public final android.widget.TimePicker tpPicker;

    @NonNull
    public final android.widget.ImageView tvClose;

    @NonNull
    public final android.widget.TextView tvOkbtn;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Null until setVm stores a model; it is protected so the concrete subclass can assign it.
     */
    @Bindable
    protected ScoreCardModifyViewModel vm;

    /**
     * The two ConstraintLayout, two ImageView and two TextView parameters are matched by position
     * only, so argument order must follow the assignments.
     */
    protected ScoreCardModifyTimeBottomSheetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clAll,
            androidx.constraintlayout.widget.ConstraintLayout clBottomsheet,
            android.widget.ImageView ivLine, android.widget.TimePicker tpPicker,
            android.widget.ImageView tvClose, android.widget.TextView tvOkbtn,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAll = clAll;
        this.clBottomsheet = clBottomsheet;
        this.ivLine = ivLine;
        this.tpPicker = tpPicker;
        this.tvClose = tvClose;
        this.tvOkbtn = tvOkbtn;
        this.tvTitle = tvTitle;
    }

    /**
     * Whether storing the model also schedules a rebind is left to the subclass.
     */
    public abstract void setVm(@Nullable ScoreCardModifyViewModel vm);

    @Nullable
    public ScoreCardModifyViewModel getVm() {
        return vm;
    }

    @NonNull
    public static ScoreCardModifyTimeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root, when given, supplies the layout params, and attachToRoot true also adds the
        // inflated view to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScoreCardModifyTimeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add the root view to a container or dialog
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScoreCardModifyTimeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ScoreCardModifyTimeBottomSheetBinding)inflateInternal(inflater,
                R.layout.layout_scorecard_modify_time_bottom_sheet, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ScoreCardModifyTimeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ScoreCardModifyTimeBottomSheetBinding)inflateInternal(inflater, R.layout.layout_scorecard_modify_time_bottom_sheet, null,
                false, component);
    }

    /**
     * The view must be the root inflated from this layout.
     */
    public static ScoreCardModifyTimeBottomSheetBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScoreCardModifyTimeBottomSheetBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the library returns its generated class for this layout id.
        return (ScoreCardModifyTimeBottomSheetBinding)bind(component, view, R.layout.layout_scorecard_modify_time_bottom_sheet);
    }
}
