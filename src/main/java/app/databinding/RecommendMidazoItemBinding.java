/*
 * Defines the abstract binding type for col_recommend_midazo_item: public final references to its
 * views, protected mItem and mVm slots for a subclass to fill, and static factories that either
 * inflate the layout or attach to an existing tree. Getters return the stored values directly, so
 * they reflect whatever was last assigned, including null. Every shorter factory overload adds
 * DataBindingUtil's default component and forwards to a deprecated one, which alone passes the
 * layout id to the library.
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

import com.dramedex.tf1.telrerex.data.model.elritro.RecBookTime;

/**
 * Abstract base for col_recommend_midazo_item. It holds 19 views plus the item and vm variables,
 * and a subclass implements the setters and the rebinding.
 */
public abstract class RecommendMidazoItemBinding extends ViewDataBinding {


    // variables
    protected RecBookTime mItem;
    /**
     * Read by getVm; assigning it is left to the subclass's setVm.
     */
    protected com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel mVm;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMidazoPrice;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTwoMidazoPrice;
    @NonNull
    public final android.widget.ImageView ivPipe1;
    @NonNull
    public final android.widget.ImageView ivPipe2;
    @NonNull
    public final android.widget.ImageView ivPipe3;
    @NonNull
    public final android.widget.ImageView ivRecommend;
    @NonNull
    public final android.widget.FrameLayout lyRecommend;
    @NonNull
    public final android.widget.TextView midazoCourseHole;
    @NonNull
    public final android.widget.TextView midazoCourseName;
    @NonNull
    public final android.widget.TextView midazoDescription;
    @NonNull
    public final android.widget.TextView midazoMemberCount;
    @NonNull
    public final android.widget.TextView midazoNocaddy;
    @NonNull
    public final android.widget.TextView midazoPaymentType;
    @NonNull
    public final android.widget.TextView midazoPrice;
    @NonNull
    public final android.widget.TextView midazoTime;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout midazoWrapper;
    @NonNull
    public final android.widget.TextView tvThreeoverMemberTitle;
    @NonNull
    public final android.widget.TextView tvTwoMemberTitle;
    @NonNull
    public final android.widget.TextView tvTwoMidazoPrice;

    /**
     * Each view arrives already looked up and is stored once; a subclass must pass them in this
     * parameter order.
     */
    protected RecommendMidazoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clMidazoPrice
        , androidx.constraintlayout.widget.ConstraintLayout clTwoMidazoPrice
        , android.widget.ImageView ivPipe1
        , android.widget.ImageView ivPipe2
        , android.widget.ImageView ivPipe3
        , android.widget.ImageView ivRecommend
        , android.widget.FrameLayout lyRecommend
        , android.widget.TextView midazoCourseHole
        , android.widget.TextView midazoCourseName
        , android.widget.TextView midazoDescription
        , android.widget.TextView midazoMemberCount
        , android.widget.TextView midazoNocaddy
        , android.widget.TextView midazoPaymentType
        , android.widget.TextView midazoPrice
        , android.widget.TextView midazoTime
        , androidx.constraintlayout.widget.ConstraintLayout midazoWrapper
        , android.widget.TextView tvThreeoverMemberTitle
        , android.widget.TextView tvTwoMemberTitle
        , android.widget.TextView tvTwoMidazoPrice
    ) {
        // ViewDataBinding receives the component, the root and the count of observed local fields
        // before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.clMidazoPrice = clMidazoPrice;
        this.clTwoMidazoPrice = clTwoMidazoPrice;
        this.ivPipe1 = ivPipe1;
        this.ivPipe2 = ivPipe2;
        this.ivPipe3 = ivPipe3;
        this.ivRecommend = ivRecommend;
        this.lyRecommend = lyRecommend;
        this.midazoCourseHole = midazoCourseHole;
        this.midazoCourseName = midazoCourseName;
        this.midazoDescription = midazoDescription;
        this.midazoMemberCount = midazoMemberCount;
        this.midazoNocaddy = midazoNocaddy;
        this.midazoPaymentType = midazoPaymentType;
        this.midazoPrice = midazoPrice;
        this.midazoTime = midazoTime;
        this.midazoWrapper = midazoWrapper;
        this.tvThreeoverMemberTitle = tvThreeoverMemberTitle;
        this.tvTwoMemberTitle = tvTwoMemberTitle;
        this.tvTwoMidazoPrice = tvTwoMidazoPrice;
    }
    //getters and abstract setters
    public abstract void setItem(@Nullable RecBookTime Item);
    /**
     * Returns mItem as stored, which is null until a subclass sets it.
     */
    public RecBookTime getItem() {
        return mItem;
    }
    /**
     * Implementations decide whether a new view model triggers a rebind; this base only exposes
     * the stored value through getVm.
     */
    public abstract void setVm(@Nullable com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel Vm);
    /**
     * Returns mVm unchanged, so callers get null before any view model is set.
     */
    public com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel getVm() {
        return mVm;
    }

    /**
     * With attachToRoot false, root only supplies layout params for the inflated root; with true,
     * the inflated tree is also added under root.
     */
    @NonNull
    public static RecommendMidazoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Produces a detached binding with no parent, through the two-argument overload.
     */
    @NonNull
    public static RecommendMidazoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecommendMidazoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false means the inflated root is returned on its own and gets no parent
        // layout params.
        return ViewDataBinding.<RecommendMidazoItemBinding>inflateInternal(inflater, LayoutIds.col_recommend_midazo_item, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static RecommendMidazoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The returned object is whatever binding class the library maps to this layout id, typed
        // as this base.
        return ViewDataBinding.<RecommendMidazoItemBinding>inflateInternal(inflater, LayoutIds.col_recommend_midazo_item, root, attachToRoot, bindingComponent);
    }
    /**
     * For a view tree already inflated from this layout, such as an item view created elsewhere;
     * the default component is supplied.
     */
    @NonNull
    public static RecommendMidazoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecommendMidazoItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding resolved for col_recommend_midazo_item is this type.
        return (RecommendMidazoItemBinding)bind(bindingComponent, view, LayoutIds.col_recommend_midazo_item);
    }
}
