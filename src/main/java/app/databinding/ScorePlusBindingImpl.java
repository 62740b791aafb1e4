/*
 * Binds the score screen's views to a ScorePlusViewModel and routes their clicks back to it.
 * Setting the view model or a change in any of 18 observed values only sets a bit in mDirtyFlags
 * and asks for a rebind. Later, executeBindings takes and clears those bits under a lock. It then
 * re-reads only the values whose bits are set, re-registers their observers, and writes the
 * results into the views. Every click listener carries an index, and _internalCallbackOnClick maps
 * that index to a view model call. The constructor ends with invalidateAll, so the first pass
 * fills every view and attaches every listener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding2.BindingAdapters;
import app.binding2.ViewExtKt;
import app.callback.IndexedClickListener;
import app.binding.EndRoundInitData;
import app.binding.ViewInitializer;

import com.dramedex.tf1.telrerex.data.model.scorecard.LastRound;
import com.dramedex.tf1.telrerex.data.model.scoreplus.ScorePlusCourse;
import com.dramedex.tf1.telrerex.data.model.teetimesubscriptionpopup.MidazoSubscriptionPopupGolfInfo;
import com.telrerex.view.scoreplus.viewmodel.ScorePlusViewModel;

/**
 * Implements the click callback so that one method, _internalCallbackOnClick, serves every
 * listener built in the constructor. The superclass holds mVm and the views that are not declared
 * here.
 */
public class ScorePlusBindingImpl extends FragmentScorePlusBinding implements IndexedClickListener.ClickCallback {

    /**
     * Stays null because the layout maps no included layouts, so mapBindings has no nested
     * bindings to build.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 41 through 54 of the array that mapBindings fills; mapBindings
        // places views without an entry here at the slot their layout tag names.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources.R.id.sc_top, 41);
        sViewsWithIds.put(app.resources.R.id.tv_score, 42);
        sViewsWithIds.put(app.resources.R.id.tv_last_round, 43);
        sViewsWithIds.put(app.resources.R.id.iv_scorecard_dummy, 44);
        sViewsWithIds.put(app.resources.R.id.scoreBody, 45);
        sViewsWithIds.put(app.resources.R.id.tv_score_rounding, 46);
        sViewsWithIds.put(app.resources.R.id.iv_arrow, 47);
        sViewsWithIds.put(app.resources.R.id.tv_eround_title, 48);
        sViewsWithIds.put(app.resources.R.id.view_dim, 49);
        sViewsWithIds.put(app.resources.R.id.tv_create_score, 50);
        sViewsWithIds.put(app.resources.R.id.cl_round, 51);
        sViewsWithIds.put(app.resources.R.id.cl_gf_date_course, 52);
        sViewsWithIds.put(app.resources.R.id.cl_course_select, 53);
        sViewsWithIds.put(app.resources.R.id.cl_date_time, 54);
    }
    // one bit per observed field, 0x40000 for vm, 0x80000 for the one-time listener setup
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView ivShare;
    /**
     * The views declared here are taken from the mapped array in the constructor, and
     * executeBindings is the only code shown that writes to them.
     */
    @NonNull
    private final android.widget.TextView tvSummary;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRounding;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView rvRoundList;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat llEndRound;
    @NonNull
    private final android.view.View bottomSheetDim;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvGfName;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat llCourseOut;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvCourseOut;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat llCourseOutSelect;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvCourseIn;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvDate;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvTime;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvCreateRound;
    @NonNull
    private final android.widget.FrameLayout flLastRound;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView ivLastRoundShare;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clLastRound;
    // listeners
    private final android.view.View.OnClickListener onZenvoTixClick;
    /**
     * Each listener is created once in the constructor and lives as long as the binding;
     * executeBindings attaches them to their views only in a pass where bit 0x80000 is set.
     */
    private final android.view.View.OnClickListener onCourseInClick;
    private final android.view.View.OnClickListener onGenericClick;
    private final android.view.View.OnClickListener onDateClick;
    private final android.view.View.OnClickListener onShareClick;
    private final android.view.View.OnClickListener onAverageScoreClick;
    private final android.view.View.OnClickListener onCourseOutClick;
    private final android.view.View.OnClickListener onCourseOutSelectClick;
    private final android.view.View.OnClickListener onGfSearchClick;
    private final android.view.View.OnClickListener onBannerClick;
    private final android.view.View.OnClickListener onGfSelectClick;
    private final android.view.View.OnClickListener onRoundingClick;
    private final android.view.View.OnClickListener onCourseOutRowClick;
    private final android.view.View.OnClickListener onLastRoundClick;
    private final android.view.View.OnClickListener onTimeClick;
    private final android.view.View.OnClickListener onRoundSortClick;
    private final android.view.View.OnClickListener onCreateRoundClick;
    private final android.view.View.OnClickListener onShareButtonClick;
    private final android.view.View.OnClickListener onBottomSheetClick;

    /**
     * mapBindings walks the root view and fills a 55-slot array, which the private constructor
     * then casts view by view.
     */
    public ScorePlusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private ScorePlusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 passed here is the number of observed local fields, matching the ids 0 to 17 that
        // onFieldChange handles. Each cast picks a view by its slot, so a slot that moves in the
        // layout must move here too.
        super(bindingComponent, root, 18
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (com.dramedex.tf1.telrerex.view.custom.VXStickyNestedScrollView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.view.View) bindings[49]
            );
        // Clears the tag that mapBindings used to find each bound view, so the layout's tag
        // strings stay off the live views.
        this.clGfSelect.setTag(null);
        this.clScSearch.setTag(null);
        this.clScoreCreateBottom.setTag(null);
        this.clStamp.setTag(null);
        this.cvZenvotix.setTag(null);
        this.ivBanner.setTag(null);
        this.ivCreateScoreArrow.setTag(null);
        this.llCourses.setTag(null);
        // Views owned by this class are assigned and have their tags cleared in one step, while
        // the superclass views above had already been assigned by the super call.
        this.ivShare = (androidx.appcompat.widget.AppCompatImageView) bindings[19];
        this.ivShare.setTag(null);
        this.tvSummary = (android.widget.TextView) bindings[2];
        this.tvSummary.setTag(null);
        this.clRounding = (androidx.constraintlayout.widget.ConstraintLayout) bindings[21];
        this.clRounding.setTag(null);
        this.rvRoundList = (androidx.recyclerview.widget.RecyclerView) bindings[26];
        this.rvRoundList.setTag(null);
        this.llEndRound = (androidx.appcompat.widget.LinearLayoutCompat) bindings[27];
        this.llEndRound.setTag(null);
        this.bottomSheetDim = (android.view.View) bindings[30];
        this.bottomSheetDim.setTag(null);
        this.tvGfName = (androidx.appcompat.widget.AppCompatTextView) bindings[32];
        this.tvGfName.setTag(null);
        this.llCourseOut = (androidx.appcompat.widget.LinearLayoutCompat) bindings[33];
        this.llCourseOut.setTag(null);
        this.tvCourseOut = (androidx.appcompat.widget.AppCompatTextView) bindings[34];
        this.tvCourseOut.setTag(null);
        this.llCourseOutSelect = (androidx.appcompat.widget.LinearLayoutCompat) bindings[35];
        this.llCourseOutSelect.setTag(null);
        this.tvCourseIn = (androidx.appcompat.widget.AppCompatTextView) bindings[36];
        this.tvCourseIn.setTag(null);
        this.tvDate = (androidx.appcompat.widget.AppCompatTextView) bindings[37];
        this.tvDate.setTag(null);
        this.tvTime = (androidx.appcompat.widget.AppCompatTextView) bindings[38];
        this.tvTime.setTag(null);
        this.tvCreateRound = (androidx.appcompat.widget.AppCompatTextView) bindings[39];
        this.tvCreateRound.setTag(null);
        this.flLastRound = (android.widget.FrameLayout) bindings[5];
        this.flLastRound.setTag(null);
        this.ivLastRoundShare = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.ivLastRoundShare.setTag(null);
        this.clLastRound = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.clLastRound.setTag(null);
        this.progressBar.setTag(null);
        this.scNsv.setTag(null);
        this.scRoot.setTag(null);
        this.tvCaddiescore.setTag(null);
        this.tvCourse.setTag(null);
        this.tvEroundCnt.setTag(null);
        this.tvFirstAchieve.setTag(null);
        this.tvFirstRound.setTag(null);
        this.tvGolfclubName.setTag(null);
        this.tvLastRoundDate.setTag(null);
        this.tvLastScore.setTag(null);
        this.tvLifeBest.setTag(null);
        this.tvRoundingCnt.setTag(null);
        this.tvZenvotix.setTag(null);
        this.tvSortIcon.setTag(null);
        this.tvSortTxt.setTag(null);
        // Attaches this binding to the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        onZenvoTixClick = new IndexedClickListener(this, 3);
        onCourseInClick = new IndexedClickListener(this, 15);
        onGenericClick = new IndexedClickListener(this, 19);
        onDateClick = new IndexedClickListener(this, 16);
        onShareClick = new IndexedClickListener(this, 4);
        onAverageScoreClick = new IndexedClickListener(this, 1);
        onCourseOutClick = new IndexedClickListener(this, 13);
        onCourseOutSelectClick = new IndexedClickListener(this, 14);
        onGfSearchClick = new IndexedClickListener(this, 2);
        onBannerClick = new IndexedClickListener(this, 7);
        onGfSelectClick = new IndexedClickListener(this, 11);
        onRoundingClick = new IndexedClickListener(this, 8);
        onCourseOutRowClick = new IndexedClickListener(this, 12);
        onLastRoundClick = new IndexedClickListener(this, 5);
        onTimeClick = new IndexedClickListener(this, 17);
        onRoundSortClick = new IndexedClickListener(this, 9);
        onCreateRoundClick = new IndexedClickListener(this, 18);
        onShareButtonClick = new IndexedClickListener(this, 6);
        onBottomSheetClick = new IndexedClickListener(this, 10);
        // Called last so that every view and listener field is assigned before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x80000 bit left by invalidateAll, means a pass is still
            // owed; the binding has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((ScorePlusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ScorePlusViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40000 is part of every block mask in executeBindings, so a new view model (or
            // null) re-reads every observed value and every one-time init value.
            mDirtyFlags |= 0x40000L;
        }
        // Tells observers of this binding that the vm variable changed, then schedules the pass
        // that applies it.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the index that executeBindings passed to updateRegistration or
        // updateLiveDataRegistration, and its handler sets bit 1 << id. For example, id 5, the
        // summary, sets 0x20, which reruns the summary block.
        switch (localFieldId) {
            case 0 :
                return onBottomSheetExpandChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onRoundingVisibleChange((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onLastRoundVisibleChange((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onSortBtnNameChange((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onLastRoundChange((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onSummaryChange((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onInCourseChange((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onEndRoundVisibleChange((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onOutCourseChange((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9 :
                return onMembershipVisibleChange((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10 :
                return onLastRoundTotalScoreColorChange((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11 :
                return onRoundingCntChange((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 12 :
                return onDateStrChange((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onGfSelectedChange((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 14 :
                return onCompletedCntChange((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 15 :
                return onProgressChange((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 16 :
                return onLastRoundBookDateChange((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 17 :
                return onTimeStrChange((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onBottomSheetExpandChange(androidx.databinding.ObservableField<java.lang.Boolean> VmBottomSheetExpand, int fieldId) {
        // Only field id 0, the id for a change of the whole value, marks the bit and returns true;
        // a change to a single property id is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns the rounding block, which shows clRounding when the value is not true.
     */
    private boolean onRoundingVisibleChange(androidx.lifecycle.MutableLiveData VmBindRoundingVisibleEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns the block that sets flLastRound from the raw value and clLastRound from its
     * negation.
     */
    private boolean onLastRoundVisibleChange(androidx.lifecycle.MutableLiveData VmBindlastRoundVisibleEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the block that sets the text of tvSortTxt.
     */
    private boolean onSortBtnNameChange(androidx.lifecycle.MutableLiveData VmBindSortBtnName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns the last round block, which fills the golf club name and total score and
     * decides which stamp and badge views show.
     */
    private boolean onLastRoundChange(androidx.lifecycle.MutableLiveData VmLastRound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reruns the summary block, which sets the text of tvSummary and hides the view when
     * that text is empty.
     */
    private boolean onSummaryChange(androidx.lifecycle.MutableLiveData VmBindSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reruns the block that shows the IN course name in tvCourseIn.
     */
    private boolean onInCourseChange(androidx.lifecycle.MutableLiveData VmBindInCourse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reruns the block that passes the value to bindVisibility for llEndRound.
     */
    private boolean onEndRoundVisibleChange(androidx.lifecycle.MutableLiveData VmBindEndRoundVisibleEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reruns the block that shows the OUT course name in tvCourseOut.
     */
    private boolean onOutCourseChange(androidx.lifecycle.MutableLiveData VmBindOutCourse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reruns the block that makes cvZenvotix VISIBLE or GONE.
     */
    private boolean onMembershipVisibleChange(androidx.lifecycle.MutableLiveData VmBindIsMembershipVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 reruns the block that sets the text color of tvLastScore.
     */
    private boolean onLastRoundTotalScoreColorChange(androidx.lifecycle.MutableLiveData VmLastRoundTotalScoreColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 reruns the block that sets the text of tvRoundingCnt.
     */
    private boolean onRoundingCntChange(androidx.lifecycle.MutableLiveData VmRoundingCnt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 reruns the block that sets the text of tvDate.
     */
    private boolean onDateStrChange(androidx.lifecycle.LiveData<java.lang.String> VmBindDateStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 reruns the block that shows the selected golf club's name in tvGfName.
     */
    private boolean onGfSelectedChange(androidx.lifecycle.MutableLiveData VmBindGfSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 reruns the completed count block, which fills tvEroundCnt and shows or hides the
     * sort controls.
     */
    private boolean onCompletedCntChange(androidx.lifecycle.MutableLiveData VmCompletedCnt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 reruns the block that passes the value to bindVisibility for progressBar.
     */
    private boolean onProgressChange(androidx.lifecycle.MutableLiveData VmBindOnProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 reruns the block that sets the text of tvLastRoundDate.
     */
    private boolean onLastRoundBookDateChange(androidx.lifecycle.MutableLiveData VmLastRoundBookDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 reruns the block that sets the text of tvTime.
     */
    private boolean onTimeStrChange(androidx.lifecycle.MutableLiveData VmBindTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that lands while this pass runs
        // then sets a fresh bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once into a local, so the whole pass uses the same view model even if setVm
        // runs on another thread meanwhile.
        ScorePlusViewModel vm = mVm;
        // These defaults are what the views get when vm or a value is null, for example false
        // flags, zero visibility, which is VISIBLE, and null text.
        boolean showLifeBest = false;
        boolean showFirstAchieve = false;
        boolean showZenvoTix = false;
        boolean showCaddieScore = false;
        boolean showFirstRound = false;
        boolean showStampView = false;
        String timeStr = null;
        String lastRoundBookDate = null;
        Boolean onProgress = null;
        String sortBtnName = null;
        String outCourseName = null;
        Boolean lastRoundVisibleEmpty = null;
        String lastRoundGolfInfoName = null;
        Boolean endRoundVisibleEmpty = null;
        ViewInitializer initViewLastRound = null;
        ViewInitializer initBottomSheet = null;
        ViewInitializer initViewLastRoundCourse = null;
        ViewInitializer initViewNsv = null;
        EndRoundInitData initViewEndRound = null;
        String bannerUrl = null;
        String completedCnt = null;
        String inCourseName = null;
        int membershipVisibility = 0;
        int lastRoundTotalScoreColor = 0;
        String roundingCnt = null;
        String dateStr = null;
        String gfSelectedName = null;
        boolean roundingVisible = false;
        boolean lastRoundVisible = false;
        String totalScore = null;
        int summaryVisibility = 0;
        Drawable createScoreArrowDrawable = null;
        Spanned summary = null;
        int dimVisibility = 0;
        int sortVisibility = 0;

        // 0xfffff covers all 20 bits that handlers and setters set, so a pass with none of them
        // set skips every read.
        if ((dirtyFlags & 0xfffffL) != 0) {
            // 0xc0001 combines the field's own bit 0x1 with the vm bit 0x40000 and the init bit
            // 0x80000. Each block below uses the same pattern with its own bit.
            long bottomSheetFlags = dirtyFlags & 0xc0001L;
            if (bottomSheetFlags != 0) {
                ObservableField<Boolean> vmBottomSheetExpandOF = null;
                if (vm != null) {
                    vmBottomSheetExpandOF = vm.getVEventBottomSheetExpandOF();
                }
                // Registers an observer for local field 0 on the current object, so a later change
                // comes back through onFieldChange with id 0. With a null vm, null is registered
                // and nothing is watched.
                updateRegistration(0, vmBottomSheetExpandOF);
                // safeUnbox turns a null ObservableField or a null value into false, so the
                // collapsed state is the default.
                boolean bottomSheetExpanded = ViewDataBinding.safeUnbox(vmBottomSheetExpandOF != null
                        ? vmBottomSheetExpandOF.get() : null);
                if (bottomSheetFlags != 0) {
                    dirtyFlags |= bottomSheetExpanded ? 10485760L : 5242880L;
                }
                // The drawable is loaded with the arrow view's own context. Expanded shows
                // ic_sc_create_arrow_down; collapsed or null shows ic_sc_create_arrow.
                createScoreArrowDrawable = ContextCompat.getDrawable(ivCreateScoreArrow.getContext(),
                        bottomSheetExpanded ? app.resources.R.drawable.ic_sc_create_arrow_down : app.resources.R.drawable.ic_sc_create_arrow);
                // The bottom sheet dim view is shown only while the sheet is expanded.
                dimVisibility = bottomSheetExpanded ? View.VISIBLE : View.GONE;
            }
            // These init values are not observed, so they are read only when the view model
            // changes or on a full refresh. With a null vm they all stay null and are passed on as
            // null.
            if ((dirtyFlags & 0xc0000L) != 0 && vm != null) {
                initViewNsv = vm.getInitViewNsv();
                initViewLastRound = vm.getInitViewLastRound();
                initBottomSheet = vm.getInitBottomSheet();
                initViewEndRound = vm.getInitViewEndRound();
                bannerUrl = vm.getBannerUrl();
                initViewLastRoundCourse = vm.getInitViewLastRoundCourse();
            }
            if ((dirtyFlags & 0xc0002L) != 0) {
                LiveData vmBindRoundingVisibleEmpty = null;
                if (vm != null) {
                    vmBindRoundingVisibleEmpty = vm.getVBindRoundingVisibleEmpty();
                }
                updateLiveDataRegistration(1, vmBindRoundingVisibleEmpty);
                // The value says the list is empty, so it is negated. A true value hides
                // clRounding, while false or null gives true and shows it.
                roundingVisible = !ViewDataBinding.safeUnbox(vmBindRoundingVisibleEmpty != null
                        ? (Boolean) vmBindRoundingVisibleEmpty.getValue() : null);
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                LiveData vmBindlastRoundVisibleEmpty = null;
                if (vm != null) {
                    vmBindlastRoundVisibleEmpty = vm.getVBindlastRoundVisibleEmpty();
                }
                updateLiveDataRegistration(2, vmBindlastRoundVisibleEmpty);
                if (vmBindlastRoundVisibleEmpty != null) {
                    lastRoundVisibleEmpty = (Boolean) vmBindlastRoundVisibleEmpty.getValue();
                }
                // flLastRound gets the raw Boolean below, and clLastRound gets this negation. A
                // null value therefore gives clLastRound true.
                lastRoundVisible = !ViewDataBinding.safeUnbox(lastRoundVisibleEmpty);
            }
            if ((dirtyFlags & 0xc0008L) != 0) {
                LiveData vmBindSortBtnName = null;
                if (vm != null) {
                    vmBindSortBtnName = vm.getVBindSortBtnName();
                }
                updateLiveDataRegistration(3, vmBindSortBtnName);
                if (vmBindSortBtnName != null) {
                    // The cast assumes the LiveData holds a String; a null LiveData or value
                    // leaves sortBtnName null, and tvSortTxt gets null text.
                    sortBtnName = (String) vmBindSortBtnName.getValue();
                }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {
                LiveData vmLastRound = null;
                if (vm != null) {
                    vmLastRound = vm.getLastRound();
                }
                updateLiveDataRegistration(4, vmLastRound);
                LastRound lastRoundValue = null;
                if (vmLastRound != null) {
                    lastRoundValue = (LastRound) vmLastRound.getValue();
                }
                // With no last round, stamp type 0 and a null score type are still passed to the
                // view model's checks, so those checks decide what shows for the empty case.
                int roundStampType = 0;
                String scoreType = null;
                if (lastRoundValue != null) {
                    lastRoundGolfInfoName = lastRoundValue.getGolfInfoName();
                    roundStampType = lastRoundValue.getRoundStampType();
                    scoreType = lastRoundValue.getScoreType();
                    totalScore = lastRoundValue.getTotalScore();
                }
                // Each badge is a separate view model check of the stamp type or score type, for
                // example isShowLifeBest(roundStampType). The stamp view check takes both values.
                if (vm != null) {
                    showFirstRound = vm.isShowFirstRound(roundStampType);
                    showLifeBest = vm.isShowLifeBest(roundStampType);
                    showFirstAchieve = vm.isShowFirstAchieve(roundStampType);
                    showZenvoTix = vm.isShowZenvoTix(scoreType);
                    showCaddieScore = vm.isShowCaddieScore(scoreType);
                    showStampView = vm.isShowStampView(roundStampType, scoreType);
                }
            }
            long summaryFlags = dirtyFlags & 0xc0020L;
            if (summaryFlags != 0) {
                LiveData vmBindSummary = null;
                if (vm != null) {
                    vmBindSummary = vm.getVBindSummary();
                }
                updateLiveDataRegistration(5, vmBindSummary);
                if (vmBindSummary != null) {
                    summary = (Spanned) vmBindSummary.getValue();
                }
                // TextUtils.isEmpty is true for both null and zero-length text. For example, a
                // null summary gives GONE, and a non-empty Spanned gives VISIBLE.
                boolean summaryEmpty = TextUtils.isEmpty(summary);
                if (summaryFlags != 0) {
                    dirtyFlags |= summaryEmpty ? 536870912L : 268435456L;
                }
                summaryVisibility = summaryEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc0040L) != 0) {
                LiveData vmBindInCourse = null;
                if (vm != null) {
                    vmBindInCourse = vm.getVBindInCourse();
                }
                updateLiveDataRegistration(6, vmBindInCourse);
                ScorePlusCourse inCourse = null;
                if (vmBindInCourse != null) {
                    inCourse = (ScorePlusCourse) vmBindInCourse.getValue();
                }
                // A null course leaves the name null, so tvCourseIn is cleared rather than keeping
                // its old text.
                if (inCourse != null) {
                    inCourseName = inCourse.getCourseName();
                }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                LiveData vmBindEndRoundVisibleEmpty = null;
                if (vm != null) {
                    vmBindEndRoundVisibleEmpty = vm.getVBindEndRoundVisibleEmpty();
                }
                updateLiveDataRegistration(7, vmBindEndRoundVisibleEmpty);
                // The raw Boolean, which may be null, is kept, because bindVisibility receives it
                // as is at the end of the pass.
                if (vmBindEndRoundVisibleEmpty != null) {
                    endRoundVisibleEmpty = (Boolean) vmBindEndRoundVisibleEmpty.getValue();
                }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {
                LiveData vmBindOutCourse = null;
                if (vm != null) {
                    vmBindOutCourse = vm.getVBindOutCourse();
                }
                updateLiveDataRegistration(8, vmBindOutCourse);
                ScorePlusCourse outCourse = null;
                if (vmBindOutCourse != null) {
                    outCourse = (ScorePlusCourse) vmBindOutCourse.getValue();
                }
                // As for the IN course, a missing OUT course clears tvCourseOut's text.
                if (outCourse != null) {
                    outCourseName = outCourse.getCourseName();
                }
            }
            long membershipFlags = dirtyFlags & 0xc0200L;
            if (membershipFlags != 0) {
                LiveData vmBindIsMembershipVisible = null;
                if (vm != null) {
                    vmBindIsMembershipVisible = vm.getVBindIsMembershipVisible();
                }
                updateLiveDataRegistration(9, vmBindIsMembershipVisible);
                // A null value unboxes to false, so cvZenvotix is GONE until the view model
                // reports true.
                boolean membershipVisible = ViewDataBinding.safeUnbox(vmBindIsMembershipVisible != null
                        ? (Boolean) vmBindIsMembershipVisible.getValue() : null);
                if (membershipFlags != 0) {
                    dirtyFlags |= membershipVisible ? 134217728L : 67108864L;
                }
                membershipVisibility = membershipVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc0400L) != 0) {
                LiveData vmLastRoundTotalScoreColor = null;
                if (vm != null) {
                    vmLastRoundTotalScoreColor = vm.getLastRoundTotalScoreColor();
                }
                updateLiveDataRegistration(10, vmLastRoundTotalScoreColor);
                // A null color unboxes to 0, and that 0 is then passed straight to setTextColor on
                // tvLastScore.
                lastRoundTotalScoreColor = ViewDataBinding.safeUnbox(vmLastRoundTotalScoreColor != null
                        ? (Integer) vmLastRoundTotalScoreColor.getValue() : null);
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                LiveData vmRoundingCnt = null;
                if (vm != null) {
                    vmRoundingCnt = vm.getRoundingCnt();
                }
                updateLiveDataRegistration(11, vmRoundingCnt);
                // The count arrives as a String and goes to tvRoundingCnt as text, unparsed.
                if (vmRoundingCnt != null) {
                    roundingCnt = (String) vmRoundingCnt.getValue();
                }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {
                LiveData vmBindDateStr = null;
                if (vm != null) {
                    vmBindDateStr = vm.getVBindDateStr();
                }
                updateLiveDataRegistration(12, vmBindDateStr);
                // The date text is whatever string the view model exposes; a null value clears
                // tvDate.
                if (vmBindDateStr != null) {
                    dateStr = (String) vmBindDateStr.getValue();
                }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {
                LiveData vmBindGfSelected = null;
                if (vm != null) {
                    vmBindGfSelected = vm.getVBindGfSelected();
                }
                updateLiveDataRegistration(13, vmBindGfSelected);
                MidazoSubscriptionPopupGolfInfo gfSelected = null;
                if (vmBindGfSelected != null) {
                    gfSelected = (MidazoSubscriptionPopupGolfInfo) vmBindGfSelected.getValue();
                }
                // Only the selected club's name is shown; a null selection clears tvGfName.
                if (gfSelected != null) {
                    gfSelectedName = gfSelected.getGolfInfoName();
                }
            }
            long completedCntFlags = dirtyFlags & 0xc4000L;
            if (completedCntFlags != 0) {
                LiveData vmCompletedCnt = null;
                if (vm != null) {
                    vmCompletedCnt = vm.getCompletedCnt();
                }
                updateLiveDataRegistration(14, vmCompletedCnt);
                if (vmCompletedCnt != null) {
                    completedCnt = (String) vmCompletedCnt.getValue();
                }
                // The count string is parsed by the view model. For example, "3" gives 3, which is
                // greater than 1, so tvSortIcon and tvSortTxt become VISIBLE, while "1" gives
                // GONE. A null vm leaves 0, which also gives GONE.
                int completedCount = 0;
                if (vm != null) {
                    completedCount = vm.convertStringToInt(completedCnt);
                }
                // sorting is only offered with more than one completed round
                boolean showSort = completedCount > 1;
                if (completedCntFlags != 0) {
                    dirtyFlags |= showSort ? 33554432L : 16777216L;
                }
                sortVisibility = showSort ? View.VISIBLE : View.GONE;
            }
            // The raw Boolean, which may be null, goes straight to bindVisibility for progressBar.
            if ((dirtyFlags & 0xc8000L) != 0) {
                LiveData vmBindOnProgress = null;
                if (vm != null) {
                    vmBindOnProgress = vm.getVBindOnProgress();
                }
                updateLiveDataRegistration(15, vmBindOnProgress);
                if (vmBindOnProgress != null) {
                    onProgress = (Boolean) vmBindOnProgress.getValue();
                }
            }
            // 0xd0000 is the field bit 0x10000 plus the vm and init bits.
            if ((dirtyFlags & 0xd0000L) != 0) {
                LiveData vmLastRoundBookDate = null;
                if (vm != null) {
                    vmLastRoundBookDate = vm.getLastRoundBookDate();
                }
                updateLiveDataRegistration(16, vmLastRoundBookDate);
                if (vmLastRoundBookDate != null) {
                    lastRoundBookDate = (String) vmLastRoundBookDate.getValue();
                }
            }
            // 0xe0000 is the field bit 0x20000 plus the vm and init bits.
            if ((dirtyFlags & 0xe0000L) != 0) {
                LiveData vmBindTimeStr = null;
                if (vm != null) {
                    vmBindTimeStr = vm.getVBindTimeStr();
                }
                updateLiveDataRegistration(17, vmBindTimeStr);
                if (vmBindTimeStr != null) {
                    timeStr = (String) vmBindTimeStr.getValue();
                }
            }
        }
        // Listeners are attached only when the init bit is set, which is after invalidateAll.
        // setVm does not reattach them, because every handler reads mVm when the click happens.
        if ((dirtyFlags & 0x80000L) != 0) {
            this.clGfSelect.setOnClickListener(this.onGfSelectClick);
            this.clScSearch.setOnClickListener(this.onGfSearchClick);
            this.clScoreCreateBottom.setOnClickListener(this.onBottomSheetClick);
            this.cvZenvotix.setOnClickListener(this.onZenvoTixClick);
            this.ivBanner.setOnClickListener(this.onBannerClick);
            this.ivShare.setOnClickListener(this.onShareButtonClick);
            this.tvSummary.setOnClickListener(this.onAverageScoreClick);
            this.clRounding.setOnClickListener(this.onRoundingClick);
            this.llCourseOut.setOnClickListener(this.onCourseOutRowClick);
            this.tvCourseOut.setOnClickListener(this.onCourseOutClick);
            this.llCourseOutSelect.setOnClickListener(this.onCourseOutSelectClick);
            this.tvCourseIn.setOnClickListener(this.onCourseInClick);
            this.tvDate.setOnClickListener(this.onDateClick);
            this.tvTime.setOnClickListener(this.onTimeClick);
            this.tvCreateRound.setOnClickListener(this.onCreateRoundClick);
            this.ivLastRoundShare.setOnClickListener(this.onShareClick);
            this.clLastRound.setOnClickListener(this.onLastRoundClick);
            // progressBar gets the generic listener, whose handler passes the clicked view to
            // vm.onClick.
            this.progressBar.setOnClickListener(this.onGenericClick);
            this.tvSortTxt.setOnClickListener(this.onRoundSortClick);
        }
        // Runs only for a new view model or a full refresh, and hands the init objects and banner
        // URL to the shared adapters.
        if ((dirtyFlags & 0xc0000L) != 0) {
            BindingAdapters.initView(this.clScoreCreateBottom, initBottomSheet);
            app.binding.BindingAdapters.imageUrl(this.ivBanner, bannerUrl);
            BindingAdapters.initView(this.llCourses, initViewLastRound);
            BindingAdapters.initViewRecyclerView(this.rvRoundList, initViewEndRound);
            BindingAdapters.initView(this.scNsv, initViewNsv);
            BindingAdapters.initView(this.tvCourse, initViewLastRoundCourse);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            // All the stamp, badge and text outputs of the last round block are written together,
            // because they come from the same LastRound value.
            ViewExtKt.bindVisibility(this.clStamp, showStampView);
            ViewExtKt.bindVisibility(this.tvCaddiescore, showCaddieScore);
            ViewExtKt.bindVisibility(this.tvFirstAchieve, showFirstAchieve);
            ViewExtKt.bindVisibility(this.tvFirstRound, showFirstRound);
            TextViewBindingAdapter.setText(this.tvGolfclubName, lastRoundGolfInfoName);
            TextViewBindingAdapter.setText(this.tvLastScore, totalScore);
            ViewExtKt.bindVisibility(this.tvLifeBest, showLifeBest);
            ViewExtKt.bindVisibility(this.tvZenvotix, showZenvoTix);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            // cvZenvotix gets a plain VISIBLE or GONE here, while its child tvZenvotix is driven
            // separately by the last round block.
            this.cvZenvotix.setVisibility(membershipVisibility);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            // The arrow drawable and the dim view change together, so they never show different
            // bottom sheet states.
            ImageViewBindingAdapter.setImageDrawable(this.ivCreateScoreArrow, createScoreArrowDrawable);
            this.bottomSheetDim.setVisibility(dimVisibility);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            // Text and visibility are set in the same step, so an empty summary is both cleared
            // and hidden.
            TextViewBindingAdapter.setText(this.tvSummary, summary);
            this.tvSummary.setVisibility(summaryVisibility);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            ViewExtKt.bindVisibility(this.clRounding, roundingVisible);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            // Unlike clRounding, llEndRound receives the raw value without negation.
            ViewExtKt.bindVisibility(this.llEndRound, endRoundVisibleEmpty);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            TextViewBindingAdapter.setText(this.tvGfName, gfSelectedName);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            TextViewBindingAdapter.setText(this.tvCourseOut, outCourseName);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            TextViewBindingAdapter.setText(this.tvCourseIn, inCourseName);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            TextViewBindingAdapter.setText(this.tvDate, dateStr);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, timeStr);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            // The two views get opposite inputs from the same value, so when the value is true or
            // false exactly one of them is shown.
            ViewExtKt.bindVisibility(this.flLastRound, lastRoundVisibleEmpty);
            ViewExtKt.bindVisibility(this.clLastRound, lastRoundVisible);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            ViewExtKt.bindVisibility(this.progressBar, onProgress);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            // The count text and the sort controls' visibility change together in one step.
            TextViewBindingAdapter.setText(this.tvEroundCnt, completedCnt);
            this.tvSortIcon.setVisibility(sortVisibility);
            this.tvSortTxt.setVisibility(sortVisibility);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
            // Uses the 0xd0000 mask, matching the block that read lastRoundBookDate.
            TextViewBindingAdapter.setText(this.tvLastRoundDate, lastRoundBookDate);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            // tvLastScore has its text set in the last round block and its color set here, each
            // under its own bit, so either can change alone.
            this.tvLastScore.setTextColor(lastRoundTotalScoreColor);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            TextViewBindingAdapter.setText(this.tvRoundingCnt, roundingCnt);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            // tvSortTxt gets its text here and its visibility in the completed count block; both
            // can refresh in the same pass.
            TextViewBindingAdapter.setText(this.tvSortTxt, sortBtnName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the index given to each listener in the constructor. Each case reads mVm at
        // click time and does nothing when no view model is set.
        switch(sourceId) {
            // From tvSummary, through onAverageScoreClick.
            case 1: {
                ScorePlusViewModel vm = mVm;
                boolean vmNull = (vm != null);
                if (vmNull) {
                    vm.onClickAverageScore();
                }
                break;
            }
            // From clScSearch; this passes false, while case 11 passes true to the same method.
            case 2: {
                ScorePlusViewModel vm = mVm;
                boolean vmNull = (vm != null);
                if (vmNull) {
                    vm.onClickGfSearch(false);
                }
                break;
            }
            // From cvZenvotix.
            case 3: {
                ScorePlusViewModel vm = mVm;
                boolean vmNull = (vm != null);
                if (vmNull) {
                    vm.onClickGoZenvoTixData();
                }
                break;
            }
            // From ivLastRoundShare; case 6, from ivShare, makes the same call.
            case 4: {
                ScorePlusViewModel vm = mVm;
                boolean vmNull = (vm != null);
                if (vmNull) {
                    vm.onClickShare();
                }
                break;
            }
            // From clLastRound.
            case 5: {
                ScorePlusViewModel vm = mVm;
                boolean vmNull = (vm != null);
                if (vmNull) {
                    vm.onClickLastRound();
                }
                break;
            }
            // From ivShare; this makes the same call as case 4.
            case 6: {
                ScorePlusViewModel vm = mVm;
                boolean vmNull = (vm != null);
                if (vmNull) {
                    vm.onClickShare();
                }
                break;
            }
            // From ivBanner.
            case 7: {
                ScorePlusViewModel vm = mVm;
                boolean vmNull = (vm != null);
                if (vmNull) {
                    vm.onClickBanner();
                }
                break;
            }
            // From clRounding.
            case 8: {
                ScorePlusViewModel vm = mVm;
                boolean vmNull = (vm != null);
                if (vmNull) {
                    vm.onClickRounding();
                }
                break;
            }
            // From tvSortTxt, which the completed count block hides when there are fewer than two
            // completed rounds.
            case 9: {
                ScorePlusViewModel vm = mVm;
                boolean vmNull = (vm != null);
                if (vmNull) {
                    vm.onClickRoundSorting();
                }
                break;
            }
            // From clScoreCreateBottom; the clicked view is passed on to the view model.
            case 10: {
                ScorePlusViewModel vm = mVm;
                boolean vmNull = (vm != null);
                if (vmNull) {
                    vm.onClickBottomSheet(callbackArg_0);
                }
                break;
            }
            // From clGfSelect; this passes true to the same method that case 2 calls with false.
            case 11: {
                ScorePlusViewModel vm = mVm;
                boolean vmNull = (vm != null);
                if (vmNull) {
                    vm.onClickGfSearch(true);
                }
                break;
            }
            // From llCourseOut; cases 12, 13 and 14 all pass CourseInOut.OUT.
            case 12: {
                ScorePlusViewModel vm = mVm;
                boolean vmNull = (vm != null);
                if (vmNull) {
                    vm.onClickCourse(com.dramedex.tf1.telrerex.data.model.scoreplus.CourseInOut.OUT);
                }
                break;
            }
            // From tvCourseOut.
            case 13: {
                ScorePlusViewModel vm = mVm;
                boolean vmNull = (vm != null);
                if (vmNull) {
                    vm.onClickCourse(com.dramedex.tf1.telrerex.data.model.scoreplus.CourseInOut.OUT);
                }
                break;
            }
            // From llCourseOutSelect.
            case 14: {
                ScorePlusViewModel vm = mVm;
                boolean vmNull = (vm != null);
                if (vmNull) {
                    vm.onClickCourse(com.dramedex.tf1.telrerex.data.model.scoreplus.CourseInOut.OUT);
                }
                break;
            }
            // From tvCourseIn; this is the only case that passes CourseInOut.IN.
            case 15: {
                ScorePlusViewModel vm = mVm;
                boolean vmNull = (vm != null);
                if (vmNull) {
                    vm.onClickCourse(com.dramedex.tf1.telrerex.data.model.scoreplus.CourseInOut.IN);
                }
                break;
            }
            // From tvDate.
            case 16: {
                ScorePlusViewModel vm = mVm;
                boolean vmNull = (vm != null);
                if (vmNull) {
                    vm.onClickDate();
                }
                break;
            }
            // From tvTime.
            case 17: {
                ScorePlusViewModel vm = mVm;
                boolean vmNull = (vm != null);
                if (vmNull) {
                    vm.onClickTime();
                }
                break;
            }
            // From tvCreateRound.
            case 18: {
                ScorePlusViewModel vm = mVm;
                boolean vmNull = (vm != null);
                if (vmNull) {
                    vm.onClickCreateRound();
                }
                break;
            }
            // From progressBar; the clicked view is passed on to the view model's generic onClick.
            case 19: {
                ScorePlusViewModel vm = mVm;
                boolean vmNull = (vm != null);
                if (vmNull) {
                    vm.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
