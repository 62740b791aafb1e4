/*
 * Holds typed references to the views of the activity_scoreplus_list layout, together with the
 * ScorePlusViewModel bound to them, and offers static factories that either inflate that layout or
 * attach to a view tree already inflated from it. The concrete subclass that ViewDataBinding
 * builds implements setVm and stores the model in mVm, and getVm reads it back. The short inflate
 * and bind overloads fill in DataBindingUtil's default component and forward to the overloads that
 * take a component explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.Layout;

import com.telrerex.view.scoreplus.viewmodel.ScorePlusViewModel;

@SuppressWarnings("WeakerAccess")
public abstract class ActivityScorePlusListBinding extends ViewDataBinding {

    /**
     * Only the subclass's setVm writes this field, so it stays null until a model is set, and
     * getVm returns that null.
     */
    protected ScorePlusViewModel mVm;
    @NonNull
    public final ConstraintLayout clActionbar;
    @NonNull
    public final ConstraintLayout clProgressBar;
    @NonNull
    public final ConstraintLayout clRoundTitle;
    @NonNull
    public final FrameLayout flToolbarBack;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvEroundCnt;
    @NonNull
    public final TextView tvEroundTitle;
    @NonNull
    public final TextView tvToolbarTitle;

    /**
     * Only subclasses call this, passing the views they found in the inflated tree. Every view
     * reference is final and assigned exactly once here. localFieldCount tells ViewDataBinding how
     * many observable slots the subclass tracks.
     */
    protected ActivityScorePlusListBinding(Object bindingComponent, View root, int localFieldCount,
                                           ConstraintLayout clActionbar, ConstraintLayout clProgressBar,
                                           ConstraintLayout clRoundTitle, FrameLayout flToolbarBack,
                                           ImageView ivBack, ProgressBar progressBar, TextView tvEroundCnt,
                                           TextView tvEroundTitle, TextView tvToolbarTitle) {
        super(bindingComponent, root, localFieldCount);
        this.clActionbar = clActionbar;
        this.clProgressBar = clProgressBar;
        this.clRoundTitle = clRoundTitle;
        this.flToolbarBack = flToolbarBack;
        this.ivBack = ivBack;
        this.progressBar = progressBar;
        this.tvEroundCnt = tvEroundCnt;
        this.tvEroundTitle = tvEroundTitle;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    public abstract void setVm(@Nullable ScorePlusViewModel vm);

    @Nullable
    public ScorePlusViewModel getVm() {
        // This can return null before setVm runs or after setVm(null).
        return mVm;
    }

    @NonNull
    public static ActivityScorePlusListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot behaves as in LayoutInflater: when it is true and root is non-null, the
        // inflated tree is added to root, and the binding still wraps the layout's own root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScorePlusListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the returned root view is detached and its layout params from
        // the XML are not applied until a caller adds it to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScorePlusListBinding bind(@NonNull View view) {
        // The view is expected to be the root of a tree inflated from activity_scoreplus_list,
        // because the layout id passed further down is fixed to that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScorePlusListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The fixed layout id decides which concrete binding inflateInternal builds, and the cast
        // narrows that result to this abstract type.
        return (ActivityScorePlusListBinding)ViewDataBinding.inflateInternal(inflater, Layout.activity_scoreplus_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityScorePlusListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityScorePlusListBinding)ViewDataBinding.inflateInternal(inflater, Layout.activity_scoreplus_list, null, false, bindingComponent);
    }

    @Deprecated
    public static ActivityScorePlusListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses the inherited static bind, which reads the views already present under view instead
        // of inflating new ones.
        return (ActivityScorePlusListBinding)bind(bindingComponent, view, Layout.activity_scoreplus_list);
    }
}
