/*
 * Defines the abstract binding type for layout_scorecard_insert_bottom_sheet: public final
 * references to its sixteen views, protected mVm and mItem slots, abstract setters for a subclass
 * to implement, and static factories that inflate the layout or attach to an existing tree.
 * Getters return the stored slots directly. Shorter factory overloads add DataBindingUtil's
 * default component and forward to deprecated overloads, the only ones that pass the layout id to
 * the library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.dramedex.tf1.telrerex.data.model.scorecard.Scores;
import com.telrerex.view.scorecard.viewmodel.ScoreCardInsertBottomSheetViewModel;

public abstract class ScorecardInsertBottomSheetBinding extends ViewDataBinding {


    // variables
    protected ScoreCardInsertBottomSheetViewModel mVm;
    /**
     * Read by getItem; assigning it is left to the subclass's setItem.
     */
    protected Scores mItem;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAll;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottomsheet;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clInfo;
    @NonNull
    public final android.widget.ImageView ivGradientBottom;
    @NonNull
    public final android.widget.ImageView ivGradientTop;
    @NonNull
    public final android.widget.ImageView ivLine;
    @NonNull
    public final com.suke.widget.SwitchButton sbPairway;
    /**
     * Although named like a text view, this field's type is ImageView, so code using it must treat
     * it as an image view.
     */
    @NonNull
    public final android.widget.ImageView tvClose;
    @NonNull
    public final android.widget.TextView tvHolecnt;
    @NonNull
    public final android.widget.TextView tvHoleinfo;
    @NonNull
    public final android.widget.TextView tvOkbtn;
    @NonNull
    public final android.widget.TextView tvPairway;
    @NonNull
    public final android.widget.TextView tvPuttingTitle;
    @NonNull
    public final android.widget.TextView tvScoreTitle;
    @NonNull
    public final com.dramedex.tf1.telrerex.view.custom.numberpicker.VXScoreNumberPicker wpPutting;
    @NonNull
    public final com.dramedex.tf1.telrerex.view.custom.numberpicker.VXScoreNumberPicker wpScore;

    /**
     * Each view arrives already looked up and is stored once; a subclass must pass them in this
     * parameter order.
     */
    protected ScorecardInsertBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clAll
        , androidx.constraintlayout.widget.ConstraintLayout clBottomsheet
        , androidx.constraintlayout.widget.ConstraintLayout clInfo
        , android.widget.ImageView ivGradientBottom
        , android.widget.ImageView ivGradientTop
        , android.widget.ImageView ivLine
        , com.suke.widget.SwitchButton sbPairway
        , android.widget.ImageView tvClose
        , android.widget.TextView tvHolecnt
        , android.widget.TextView tvHoleinfo
        , android.widget.TextView tvOkbtn
        , android.widget.TextView tvPairway
        , android.widget.TextView tvPuttingTitle
        , android.widget.TextView tvScoreTitle
        , com.dramedex.tf1.telrerex.view.custom.numberpicker.VXScoreNumberPicker wpPutting
        , com.dramedex.tf1.telrerex.view.custom.numberpicker.VXScoreNumberPicker wpScore
    ) {
        // ViewDataBinding receives the component, the root and the count of observed local fields
        // before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.clAll = clAll;
        this.clBottomsheet = clBottomsheet;
        this.clInfo = clInfo;
        this.ivGradientBottom = ivGradientBottom;
        this.ivGradientTop = ivGradientTop;
        this.ivLine = ivLine;
        this.sbPairway = sbPairway;
        this.tvClose = tvClose;
        this.tvHolecnt = tvHolecnt;
        this.tvHoleinfo = tvHoleinfo;
        this.tvOkbtn = tvOkbtn;
        this.tvPairway = tvPairway;
        this.tvPuttingTitle = tvPuttingTitle;
        this.tvScoreTitle = tvScoreTitle;
        this.wpPutting = wpPutting;
        this.wpScore = wpScore;
    }
    //getters and abstract setters
    public abstract void setVm(@Nullable ScoreCardInsertBottomSheetViewModel Vm);
    /**
     * Returns mVm as stored, which is null before a subclass sets it.
     */
    public ScoreCardInsertBottomSheetViewModel getVm() {
        return mVm;
    }
    public abstract void setItem(@Nullable Scores Item);
    /**
     * Returns mItem as stored, which is null before a subclass sets it.
     */
    public Scores getItem() {
        return mItem;
    }

    /**
     * With attachToRoot false, root only supplies layout params; with true, the inflated tree is
     * also added under root.
     */
    @NonNull
    public static ScorecardInsertBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Produces a detached binding, with no parent, through the two-argument overload.
     */
    @NonNull
    public static ScorecardInsertBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScorecardInsertBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and false attachment, the inflated root is returned on its own and
        // gets no parent layout params.
        return ViewDataBinding.<ScorecardInsertBottomSheetBinding>inflateInternal(inflater, LayoutIds.layout_scorecard_insert_bottom_sheet, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ScorecardInsertBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The library creates the binding class it maps to this layout id and returns it typed as
        // this base.
        return ViewDataBinding.<ScorecardInsertBottomSheetBinding>inflateInternal(inflater, LayoutIds.layout_scorecard_insert_bottom_sheet, root, attachToRoot, bindingComponent);
    }
    /**
     * For a tree already inflated from this layout; the default component is filled in.
     */
    @NonNull
    public static ScorecardInsertBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScorecardInsertBottomSheetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id makes the library pick its binding class for this layout, and the cast
        // holds as long as that class extends this one.
        return (ScorecardInsertBottomSheetBinding)bind(bindingComponent, view, LayoutIds.layout_scorecard_insert_bottom_sheet);
    }
}
