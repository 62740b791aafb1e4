/*
 * Holds typed references to every view of the fragment_score_plus layout and the
 * ScorePlusViewModel bound to it, with static factories that inflate the layout or attach to a
 * tree already inflated from it. Creation always goes through ViewDataBinding with the fixed
 * layout id, which builds the concrete subclass, and that subclass passes the located views into
 * the protected constructor. The subclass implements setVm and stores the model in mVm, and getVm
 * returns it. The short overloads use DataBindingUtil's default component and delegate to the
 * overloads that take a component argument.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.Layout;

import com.dramedex.tf1.telrerex.view.custom.VXStickyNestedScrollView;
import com.telrerex.view.scoreplus.viewmodel.ScorePlusViewModel;

@SuppressWarnings("WeakerAccess")
public abstract class FragmentScorePlusBinding extends ViewDataBinding {

    /**
     * Only the subclass's setVm assigns this field, so it is null until a model is bound.
     */
    protected ScorePlusViewModel mVm;
    @NonNull
    public final ConstraintLayout clCourseSelect;
    @NonNull
    public final ConstraintLayout clDateTime;
    @NonNull
    public final ConstraintLayout clGfDateCourse;
    /**
     * This field is a LinearLayoutCompat, not a ConstraintLayout, so ConstraintLayout-specific
     * calls do not apply to it.
     */
    @NonNull
    public final LinearLayoutCompat clGfSelect;
    @NonNull
    public final ConstraintLayout clRound;
    @NonNull
    public final ConstraintLayout clScSearch;
    @NonNull
    public final ConstraintLayout clScoreCreateBottom;
    /**
     * Like clGfSelect, this field is typed as LinearLayoutCompat despite its prefix.
     */
    @NonNull
    public final LinearLayoutCompat clStamp;
    /**
     * A ComposeView hosts Jetpack Compose content inside this view hierarchy. Its content is set
     * through setContent by whatever code uses the binding, because the binding itself only holds
     * the reference.
     */
    @NonNull
    public final ComposeView cvZenvotix;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final ImageView ivCreateScoreArrow;
    @NonNull
    public final AppCompatImageView ivScorecardDummy;
    @NonNull
    public final LinearLayoutCompat llCourses;
    /**
     * Despite its name, this field is a ConstraintLayout and not a ProgressBar, so ProgressBar
     * methods such as setProgress are not available on it. Only visibility and layout calls apply.
     */
    @NonNull
    public final ConstraintLayout progressBar;
    /**
     * The field has the project's own VXStickyNestedScrollView type, so any scrolling API beyond
     * android.view.View comes from that class.
     */
    @NonNull
    public final VXStickyNestedScrollView scNsv;
    @NonNull
    public final ConstraintLayout scRoot;
    @NonNull
    public final ConstraintLayout scTop;
    @NonNull
    public final LinearLayoutCompat scoreBody;
    @NonNull
    public final AppCompatTextView tvCaddiescore;
    @NonNull
    public final AppCompatTextView tvCourse;
    @NonNull
    public final TextView tvCreateScore;
    @NonNull
    public final TextView tvEroundCnt;
    @NonNull
    public final TextView tvEroundTitle;
    @NonNull
    public final AppCompatTextView tvFirstAchieve;
    @NonNull
    public final AppCompatTextView tvFirstRound;
    @NonNull
    public final TextView tvGolfclubName;
    @NonNull
    public final TextView tvLastRound;
    @NonNull
    public final TextView tvLastRoundDate;
    @NonNull
    public final TextView tvLastScore;
    @NonNull
    public final AppCompatTextView tvLifeBest;
    @NonNull
    public final TextView tvRoundingCnt;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvScoreRounding;
    @NonNull
    public final AppCompatTextView tvZenvotix;
    /**
     * This field is an image view, not a text view, so setText does not exist on it and icon
     * changes must go through the image setters.
     */
    @NonNull
    public final AppCompatImageView tvSortIcon;
    @NonNull
    public final AppCompatTextView tvSortTxt;
    /**
     * The field is typed as a plain View, so only generic View operations such as visibility,
     * background and alpha are available on it.
     */
    @NonNull
    public final View viewDim;

    /**
     * The subclass must pass the views in exactly this parameter order. Adjacent parameters share
     * types, for example many ConstraintLayout and TextView entries, so a swapped argument still
     * compiles and silently wires the wrong view to a field.
     */
    protected FragmentScorePlusBinding(Object bindingComponent, View root, int localFieldCount,
                                       ConstraintLayout clCourseSelect, ConstraintLayout clDateTime,
                                       ConstraintLayout clGfDateCourse, LinearLayoutCompat clGfSelect,
                                       ConstraintLayout clRound, ConstraintLayout clScSearch,
                                       ConstraintLayout clScoreCreateBottom, LinearLayoutCompat clStamp,
                                       ComposeView cvZenvotix, ImageView ivArrow, ImageView ivBanner,
                                       ImageView ivCreateScoreArrow, AppCompatImageView ivScorecardDummy,
                                       LinearLayoutCompat llCourses, ConstraintLayout progressBar,
                                       VXStickyNestedScrollView scNsv, ConstraintLayout scRoot,
                                       ConstraintLayout scTop, LinearLayoutCompat scoreBody,
                                       AppCompatTextView tvCaddiescore, AppCompatTextView tvCourse,
                                       TextView tvCreateScore, TextView tvEroundCnt,
                                       TextView tvEroundTitle, AppCompatTextView tvFirstAchieve,
                                       AppCompatTextView tvFirstRound, TextView tvGolfclubName,
                                       TextView tvLastRound, TextView tvLastRoundDate,
                                       TextView tvLastScore, AppCompatTextView tvLifeBest,
                                       TextView tvRoundingCnt, TextView tvScore, TextView tvScoreRounding,
                                       AppCompatTextView tvZenvotix, AppCompatImageView tvSortIcon,
                                       AppCompatTextView tvSortTxt, View viewDim) {
        // The superclass must be initialised first. The final fields are then assigned once each
        // and never reassigned.
        super(bindingComponent, root, localFieldCount);
        this.clCourseSelect = clCourseSelect;
        this.clDateTime = clDateTime;
        this.clGfDateCourse = clGfDateCourse;
        this.clGfSelect = clGfSelect;
        this.clRound = clRound;
        this.clScSearch = clScSearch;
        this.clScoreCreateBottom = clScoreCreateBottom;
        this.clStamp = clStamp;
        this.cvZenvotix = cvZenvotix;
        this.ivArrow = ivArrow;
        this.ivBanner = ivBanner;
        this.ivCreateScoreArrow = ivCreateScoreArrow;
        this.ivScorecardDummy = ivScorecardDummy;
        this.llCourses = llCourses;
        this.progressBar = progressBar;
        this.scNsv = scNsv;
        this.scRoot = scRoot;
        this.scTop = scTop;
        this.scoreBody = scoreBody;
        this.tvCaddiescore = tvCaddiescore;
        this.tvCourse = tvCourse;
        this.tvCreateScore = tvCreateScore;
        this.tvEroundCnt = tvEroundCnt;
        this.tvEroundTitle = tvEroundTitle;
        this.tvFirstAchieve = tvFirstAchieve;
        this.tvFirstRound = tvFirstRound;
        this.tvGolfclubName = tvGolfclubName;
        this.tvLastRound = tvLastRound;
        this.tvLastRoundDate = tvLastRoundDate;
        this.tvLastScore = tvLastScore;
        this.tvLifeBest = tvLifeBest;
        this.tvRoundingCnt = tvRoundingCnt;
        this.tvScore = tvScore;
        this.tvScoreRounding = tvScoreRounding;
        this.tvZenvotix = tvZenvotix;
        this.tvSortIcon = tvSortIcon;
        this.tvSortTxt = tvSortTxt;
        this.viewDim = viewDim;
    }

    public abstract void setVm(@Nullable ScorePlusViewModel vm);

    @Nullable
    public ScorePlusViewModel getVm() {
        // This returns null until setVm has run, so callers must check it before using it.
        return mVm;
    }

    @NonNull
    public static FragmentScorePlusBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true and root is non-null, the tree joins root, but the binding still
        // refers to the layout's own root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentScorePlusBinding inflate(@NonNull LayoutInflater inflater) {
        // The tree is inflated without a parent, so it stays detached until a caller adds it
        // somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentScorePlusBinding bind(@NonNull View view) {
        // The view should come from fragment_score_plus, because the layout id used further down
        // is fixed to that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScorePlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal uses the fixed layout id to pick and construct the matching concrete
        // binding, and the cast narrows the result to this type.
        return (FragmentScorePlusBinding)ViewDataBinding.inflateInternal(inflater, Layout.fragment_score_plus, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentScorePlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentScorePlusBinding)ViewDataBinding.inflateInternal(inflater, Layout.fragment_score_plus, null, false, bindingComponent);
    }

    @Deprecated
    public static FragmentScorePlusBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This reuses the views already under view through the inherited static bind, and does not
        // inflate anything.
        return (FragmentScorePlusBinding)bind(bindingComponent, view, Layout.fragment_score_plus);
    }
}
