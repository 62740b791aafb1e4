package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.telrerex.view.scorecard.viewmodel.ScoreCardDetailViewModel;

import app.resources.R;

/**
 * Abstract binding for activity_scorecard_detail. It exposes the views and two variables, item
 * (Score) and vm, and the subclass implements the setters.
 */
public abstract class ScorecardDetailBinding extends ViewDataBinding {

    protected com.dramedex.tf1.telrerex.data.model.scorecard.Score mItem;
    protected ScoreCardDetailViewModel mVm;

    public final AppCompatTextView ScorShareBtn;

    public final LinearLayoutCompat clAll;

    public final NestedScrollView nestedscrollview;

    public final androidx.constraintlayout.widget.ConstraintLayout progressBar;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * This is the included layout's own binding, not a plain view.
     */
    public final LayoutScoreTopBinding toolbarWrapper;

    public final ViewPager2 vpLayout;

    protected ScorecardDetailBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView ScorShareBtn
            , androidx.appcompat.widget.LinearLayoutCompat clAll
            , androidx.core.widget.NestedScrollView nestedscrollview
            , androidx.constraintlayout.widget.ConstraintLayout progressBar
            , SwipeRefreshLayout refreshLayout
            , LayoutScoreTopBinding toolbarWrapper
            , ViewPager2 vpLayout
    ) {
        // localFieldCount is the number of observables the subclass tracks, passed through
        // unchanged.
        super(bindingComponent, root, localFieldCount);
        this.ScorShareBtn = ScorShareBtn;
        this.clAll = clAll;
        this.nestedscrollview = nestedscrollview;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.toolbarWrapper = toolbarWrapper;
        this.vpLayout = vpLayout;
    }

    //액세서 메소드 1. item : 세부 스코어카드 화면에서 사용할 데이터 (getter/setter)
    public com.dramedex.tf1.telrerex.data.model.scorecard.Score getItem() { return mItem; }
    //액세서 메소드 2. 뷰모델
    public ScoreCardDetailViewModel getVm() { return mVm; }
    /**
     * The setters are abstract so the subclass can mark dirty bits and request a rebind. The
     * getters return the last stored value, which is null until set.
     */
    public abstract void setItem(@Nullable com.dramedex.tf1.telrerex.data.model.scorecard.Score Item);
    public abstract void setVm(@Nullable ScoreCardDetailViewModel Vm);

    public static ScorecardDetailBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless one was installed through
        // DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ScorecardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding library to avoid compilation errors.
     * @param view The root view.
     * @param bindingComponent The bindingComponent.
     * @return The bound ScorecardDetailBinding.
     *
     * @Deprecated Use {@link DataBindingUtil#bind(View)} instead.
     */

    @Deprecated
    public static ScorecardDetailBinding bind(@NonNull View view, Object bindingComponent) {
        // view must be the root of activity_scorecard_detail for this cast to hold.
        return (ScorecardDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_scorecard_detail);
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding library to avoid compilation errors.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param bindingComponent The bindingComponent.
     * @return The bound ScorecardDetailBinding.
     * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}.
     */
    @Deprecated
    public static ScorecardDetailBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // With no root and attachToRoot false, the view is inflated detached, so no parent layout
        // params are applied.
        return (ScorecardDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scorecard_detail, null, false, bindingComponent);
    }
    /**
     * Inflates the layout with the default binding component.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The bound ScorecardDetailBinding.
     */
    public static ScorecardDetailBinding inflate(@NonNull LayoutInflater inflater) {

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
     * @return The bound ScorecardDetailBinding.
     * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}.
     *
     */
    @Deprecated
    public static ScorecardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When root is non-null its layout params are applied. When attachToRoot is also true, the
        // view is added to root.
        return (ScorecardDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scorecard_detail, root, attachToRoot, bindingComponent);
    }
}
