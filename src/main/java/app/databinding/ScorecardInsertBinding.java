/*
 * Abstract binding for the activity_scorecard_insert layout. It holds eleven view references,
 * including the included LayoutScoreTopBinding as toolbarWrapper, and two bindable variables, item
 * and vm. The getters return the stored fields, while the setters are abstract, so the concrete
 * binding decides which dirty bits to raise and when to rebind. Static inflate and bind overloads
 * all resolve through the same layout id, and the forms without a component supply
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ScorecardInsertBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout progressBar;
    /**
     * The field types fix what the layout must contain: progressBar is typed as a
     * ConstraintLayout, so the view with that id must be one.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat puttTitle;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat scoreTitle;
    @NonNull
    public final android.widget.TextView scoreWrapper;
    /**
     * The included layout's binding, not a plain view; its own variables are set through it.
     */
    @NonNull
    public final app.databinding.LayoutScoreTopBinding toolbarWrapper;
    @NonNull
    public final android.widget.TextView tvAppbarPuttingcnt;
    @NonNull
    public final android.widget.TextView tvAppbarPuttingtitle;
    @NonNull
    public final android.widget.TextView tvAppbarScore;
    @NonNull
    public final android.widget.TextView tvAppbarScoretitle;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout clAll;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpLayout;
    // variables
    @Bindable
    protected com.dramedex.tf1.telrerex.data.model.scorecard.Score mItem;
    @Bindable
    protected com.telrerex.view.scorecard.viewmodel.ScoreCardInsertViewModel mVm;

    /**
     * Fields are assigned by name, so this parameter order, which puts clAll first, is what the
     * concrete binding's super call must follow.
     */
    protected ScorecardInsertBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout clAll
        , androidx.constraintlayout.widget.ConstraintLayout progressBar, androidx.appcompat.widget.LinearLayoutCompat puttTitle
        , androidx.appcompat.widget.LinearLayoutCompat scoreTitle, android.widget.TextView scoreWrapper
        , app.databinding.LayoutScoreTopBinding toolbarWrapper, android.widget.TextView tvAppbarPuttingcnt
        , android.widget.TextView tvAppbarPuttingtitle, android.widget.TextView tvAppbarScore
        , android.widget.TextView tvAppbarScoretitle
        , androidx.viewpager2.widget.ViewPager2 vpLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.puttTitle = puttTitle;
        this.scoreTitle = scoreTitle;
        this.scoreWrapper = scoreWrapper;
        this.toolbarWrapper = toolbarWrapper;
        this.tvAppbarPuttingcnt = tvAppbarPuttingcnt;
        this.tvAppbarPuttingtitle = tvAppbarPuttingtitle;
        this.tvAppbarScore = tvAppbarScore;
        this.tvAppbarScoretitle = tvAppbarScoretitle;
        this.clAll = clAll;
        this.vpLayout = vpLayout;
    }
    /**
     * The implementation stores the value, marks its dirty bit and requests a rebind; getItem
     * returns null until the first set.
     */
    public abstract void setItem(@Nullable com.dramedex.tf1.telrerex.data.model.scorecard.Score item);
    @Nullable
    public com.dramedex.tf1.telrerex.data.model.scorecard.Score getItem() {
        return mItem;
    }
    /**
     * Works the same way as setItem, but for the view model; getVm returns null until the first
     * set.
     */
    public abstract void setVm(@Nullable com.telrerex.view.scorecard.viewmodel.ScoreCardInsertViewModel vm);
    @Nullable
    public com.telrerex.view.scorecard.viewmodel.ScoreCardInsertViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ScorecardInsertBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ScorecardInsertBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates against root and attaches only when attachToRoot is true, then casts the
        // binding created for this layout id.
        return (ScorecardInsertBinding) inflateInternal(inflater, app.databinding.ResourceIds.Layout.activity_scorecard_insert, root, attachToRoot, component);
    }
    @NonNull
    public static ScorecardInsertBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ScorecardInsertBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the returned root view still has to be placed, for example
        // with setContentView.
        return (ScorecardInsertBinding) inflateInternal(inflater, app.databinding.ResourceIds.Layout.activity_scorecard_insert, null, false, component);
    }
    @NonNull
    public static ScorecardInsertBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ScorecardInsertBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from activity_scorecard_insert for the cast
        // to this type to hold.
        return (ScorecardInsertBinding)bind(component, view, app.databinding.ResourceIds.Layout.activity_scorecard_insert);
    }
}
