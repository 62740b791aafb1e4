/*
 * Holds typed references to the views of the layout_scorecard_setting_bottom_sheet layout. These
 * are a bottom sheet with a title, a close image and three round text views (complete, delete,
 * modify), and a popup area with a title, content, OK and cancel texts, and an extra FrameLayout.
 * It declares no bindable variables, so it only exposes views to the code that uses it. The
 * inflate overloads supply the default component and parent, then call inflateInternal with this
 * layout. bind does the same for a view inflated elsewhere.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramedex.tf1.telrerex.view.custom.VXLineFeedTextView;

import app.resources.R;

public abstract class ScorecardSettingBottomSheetBinding extends ViewDataBinding {
    //views
    @NonNull
    public final ConstraintLayout clAll;
    @NonNull
    public final ConstraintLayout clBottomsheet;
    @NonNull
    public final ImageView ivLine;
    @NonNull
    public final LinearLayout llPopup;
    @NonNull
    public final FrameLayout llPopupOthers;
    @NonNull
    public final VXLineFeedTextView popupContent;
    @NonNull
    public final TextView popupDefaultCancelBtn;
    @NonNull
    public final TextView popupDefaultOkBtn;
    @NonNull
    public final TextView popupTitle;
    @NonNull
    public final RelativeLayout popupWrapper;
    @NonNull
    public final ImageView tvClose;
    @NonNull
    public final TextView tvRoundComplete;
    @NonNull
    public final TextView tvRoundDelete;
    @NonNull
    public final TextView tvRoundModify;
    @NonNull
    public final TextView tvTitle;
    /**
     * Stores the fifteen views exactly as passed, in parameter order, and hands the root and field
     * count to ViewDataBinding.
     */
    protected ScorecardSettingBottomSheetBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clAll, ConstraintLayout clBottomsheet,
        ImageView ivLine, LinearLayout llPopup, FrameLayout llPopupOthers,
        VXLineFeedTextView popupContent, TextView popupDefaultCancelBtn,
        TextView popupDefaultOkBtn, TextView popupTitle, RelativeLayout popupWrapper,
        ImageView tvClose, TextView tvRoundComplete, TextView tvRoundDelete,
        TextView tvRoundModify, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount)
        ;
        this.clAll = clAll;
        this.clBottomsheet = clBottomsheet;
        this.ivLine = ivLine;
        this.llPopup = llPopup;
        this.llPopupOthers = llPopupOthers;
        this.popupContent = popupContent;
        this.popupDefaultCancelBtn = popupDefaultCancelBtn;
        this.popupDefaultOkBtn = popupDefaultOkBtn;
        this.popupTitle = popupTitle;
        this.popupWrapper = popupWrapper;
        this.tvClose = tvClose;
        this.tvRoundComplete = tvRoundComplete;
        this.tvRoundDelete = tvRoundDelete;
        this.tvRoundModify = tvRoundModify;
        this.tvTitle = tvTitle;
    }
    /**
     * With no parent, the root is not attached and its layout params are not resolved against a
     * container.
     */
    @NonNull
    public static ScorecardSettingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToParent true, the root is added to parent. With false, parent only supplies
     * layout params.
     */
    @NonNull
    public static ScorecardSettingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScorecardSettingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ScorecardSettingBottomSheetBinding>inflateInternal(inflater, R.layout.layout_scorecard_setting_bottom_sheet, parent, attachToParent, component);
    }
    /**
     * This overload and the one above are the only places where the layout id is given.
     */
    @NonNull
    @Deprecated
    public static ScorecardSettingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        return ViewDataBinding.<ScorecardSettingBottomSheetBinding>inflateInternal(inflater, R.layout.layout_scorecard_setting_bottom_sheet, null, false, component);
    }
    public static ScorecardSettingBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the generic bind result; the component may be null, as the other overloads show when
     * they pass the default.
     */
    @Deprecated
    public static ScorecardSettingBottomSheetBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ScorecardSettingBottomSheetBinding)bind(component, view, R.layout.layout_scorecard_setting_bottom_sheet);
    }
}
