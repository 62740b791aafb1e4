/*
 * Fills one score row from three variables, a Score item, a ScorePlusViewModel and a Boolean edit
 * flag, and routes two clicks back to the view model. Each setter stores its value, sets its own
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags under
 * a lock, asks the view model for texts, colors and visibilities, and updates only the views whose
 * inputs changed. The 0x8 bit set by invalidateAll makes every group run, and it is also the only
 * path that attaches the click listeners.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.ViewExtKt;
import app.callback.IndexedClickListener;
import app.scorecard.binding.ScorecardBindingAdapters;

import com.dramedex.tf1.telrerex.data.model.scorecard.Score;
import com.telrerex.view.scoreplus.viewmodel.ScorePlusViewModel;

/**
 * Implementing ClickCallback lets this binding be handed as the target to the two
 * IndexedClickListener instances created in the constructor.
 */
public class ScorePlusRowBinding extends RowScplusScoreBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 goes on rowScplusRoot and mCallback2 on llDots. Both are created once and
     * attached only when the 0x8 bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ScorePlusRowBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots are used. Slot 0 is the root LinearLayoutCompat kept in rootLayout, and
        // slots 1 to 15 are the views handed to RowScplusScoreBinding. viewIds is null, so no slot
        // is found through an id lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewIds));
    }
    private ScorePlusRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable field is tracked, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.clStamp.setTag(null);
        this.courseName.setTag(null);
        this.date.setTag(null);
        this.gfName.setTag(null);
        this.llDots.setTag(null);
        // rootLayout is not part of the superclass, so it is taken from slot 0 here rather than
        // passed to super.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.roundMeno.setTag(null);
        this.rowScplusRoot.setTag(null);
        this.tvCaddiescore.setTag(null);
        this.tvEditScore.setTag(null);
        this.tvFirstAchieve.setTag(null);
        this.tvFirstRound.setTag(null);
        this.tvGroupYear.setTag(null);
        this.tvLifeBest.setTag(null);
        this.tvScoreTotal.setTag(null);
        this.tvZenvotix.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new app.callback.IndexedClickListener(this, 2);
        // Both listeners are assigned before invalidateAll requests the first rebind, so the pass
        // that attaches them finds them set.
        mCallback1 = new app.callback.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x8 is set, not 0xf. Every group in executeBindings tests a mask that includes
            // 0x8 (0xf, 0xb, 0x9 and 0x8 itself), so this one bit reruns them all.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over from a setter or from invalidateAll counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5, 7 and 4 are the same ids that setItem, setSVm and setEdit pass to
        // notifyPropertyChanged. Any other id returns false. A value of the wrong type for a known
        // id fails at the cast with ClassCastException.
        if (5 == variableId) {
            setItem((Score) variable);
        }
        else if (7 == variableId) {
            setSVm((ScorePlusViewModel) variable);
        }
        else if (4 == variableId) {
            setEdit((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Score Item) {
        // Bit 0x1 lies in the masks 0x9, 0xb and 0xf, so a new item refreshes every text and
        // visibility in the row.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setSVm(@Nullable ScorePlusViewModel SVm) {
        // Bit 0x2 lies in 0xb and 0xf but not 0x9. A new view model recomputes the visibilities,
        // the date, the memo and the color, but it leaves the golf name, the year text, the course
        // and the total text untouched.
        this.mSVm = SVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setEdit(@Nullable java.lang.Boolean Edit) {
        // Bit 0x4 lies only in 0xf. For example, after the first bind, setEdit(true) leaves
        // dirtyFlags at 0x4. Both 0x4 & 0xb and 0x4 & 0x9 are 0, so only the isShowYear visibility
        // of tvGroupYear is redone.
        this.mEdit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter called while the views are
        // being updated therefore sets its bit again and triggers another pass, instead of having
        // its bit wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so that one pass works from a single set of values.
        Score item = mItem;
        ScorePlusViewModel sVm = mSVm;
        java.lang.Boolean edit = mEdit;
        java.lang.String itemGolfInfoname = null;
        java.lang.String itemRecentYear = null;
        java.lang.String itemTotalScore = null;
        java.lang.String itemBookDate = null;
        java.lang.String itemScoreType = null;
        int itemRoundStampType = 0;
        java.lang.String svmGetRoundMemoItem = null;
        java.lang.String svmConvertBookDateItemBookDate = null;
        int svmGetColorByTotalScoreItemTotalScore = 0;
        boolean svmIsShowZenvoTixItem = false;
        boolean svmIsShowInputTextItem = false;
        boolean svmIsShowTotalScoreItem = false;
        boolean svmIsShowFirstAchieveItemRoundStampType = false;
        boolean svmIsShowLifeBestItemRoundStampType = false;
        boolean svmIsShowFirstRoundItemRoundStampType = false;
        boolean svmIsShowStampViewItem = false;
        boolean svmIsShowCaddieScoreItemScoreType = false;
        boolean svmIsShowZenvoTixItemScoreType = false;
        boolean svmIsShowYearEditItem = false;
        boolean roundMemoEmpty = false;
        boolean safeUnboxEdit = false;
        int llDotsVisibility = 0;
        int roundMenoVisibility = 0;

        // 0xf covers every input bit. When no bit is set, all locals keep their defaults and no
        // view is touched.
        if ((dirtyFlags & 0xfL) != 0) {
            // The item texts are read only for an item change or a full refresh, and only when
            // item is non-null. With a null item they stay null and are passed to the views as
            // null.
            if ((dirtyFlags & 0x9L) != 0 && item != null) {
                // read item.getGolfInfoName()
                itemGolfInfoname = item.getGolfInfoName();
                // read item.getRecentYear()
                itemRecentYear = item.getRecentYear();
            }
            // 0xb means item, view model or full refresh. A change to edit alone skips this whole
            // block.
            if ((dirtyFlags & 0xbL) != 0) {
                if (item != null) {
                    // read item.getRoundStampType()
                    itemRoundStampType = item.getRoundStampType();
                    // read item.getTotalScore()
                    itemTotalScore = item.getTotalScore();
                    // read item.getBookDate()
                    itemBookDate = item.getBookDate();
                    // read item.getScoreType()
                    itemScoreType = item.getScoreType();
                }
                // With a null view model every show flag stays false, the color stays 0, and the
                // memo and date stay null. As a result roundMemoEmpty is true, so roundMeno ends
                // GONE and llDots ends VISIBLE.
                if (sVm != null) {
                    // read svm.getRoundMemo(item)
                    svmGetRoundMemoItem = sVm.getRoundMemo(item);
                    // read svm.isShowZenvoTix(item)
                    svmIsShowZenvoTixItem = sVm.isShowZenvoTix(item);
                    // read svm.isShowInputText(item)
                    svmIsShowInputTextItem = sVm.isShowInputText(item);
                    // read svm.isShowTotalScore(item)
                    svmIsShowTotalScoreItem = sVm.isShowTotalScore(item);
                }
                dirtyFlags |= svmIsShowZenvoTixItem ? 0x80L : 0x40L;
                // The stamp-type checks receive itemRoundStampType, which stays 0 when item is
                // null, and the score-type checks then receive a null itemScoreType.
                if (sVm != null) {
                    // read svm.isShowFirstAchieve(itemRoundStampType)
                    svmIsShowFirstAchieveItemRoundStampType = sVm.isShowFirstAchieve(itemRoundStampType);
                    // read svm.isShowLifeBest(itemRoundStampType)
                    svmIsShowLifeBestItemRoundStampType = sVm.isShowLifeBest(itemRoundStampType);
                    // read svm.isShowFirstRound(itemRoundStampType)
                    svmIsShowFirstRoundItemRoundStampType = sVm.isShowFirstRound(itemRoundStampType);
                    // read svm.getColorByTotalScore(item.getTotalScore())
                    svmGetColorByTotalScoreItemTotalScore = sVm.getColorByTotalScore(itemTotalScore);
                    // read svm.convertBookDate(item.getBookDate())
                    svmConvertBookDateItemBookDate = sVm.convertBookDate(itemBookDate);
                    // read svm.isShowStampView(itemRoundStampType, item.getScoreType())
                    svmIsShowStampViewItem = sVm.isShowStampView(itemRoundStampType, itemScoreType);
                    // read svm.isShowCaddieScore(item.getScoreType())
                    svmIsShowCaddieScoreItemScoreType = sVm.isShowCaddieScore(itemScoreType);
                    // read svm.isShowZenvoTix(item.getScoreType())
                    svmIsShowZenvoTixItemScoreType = sVm.isShowZenvoTix(itemScoreType);
                }
                // read TextUtils.isEmpty(svm.getRoundMemo(item))
                roundMemoEmpty = TextUtils.isEmpty(svmGetRoundMemoItem);
                // read svm.isShowZenvoTix(item) ? View.GONE : View.VISIBLE
                llDotsVisibility = svmIsShowZenvoTixItem ? android.view.View.GONE : android.view.View.VISIBLE;
                dirtyFlags |= roundMemoEmpty ? 0x20L : 0x10L;
                // read roundMemoEmpty ? View.GONE : View.VISIBLE
                roundMenoVisibility = roundMemoEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(edit)
            safeUnboxEdit = ViewDataBinding.safeUnbox(edit);
            // safeUnbox turns a null edit into false, so isShowYear gets a primitive even before
            // setEdit is called. isShowYear is evaluated on any dirty bit because it depends on
            // both edit and item.
            if (sVm != null) {
                // read svm.isShowYear(edit, item)
                svmIsShowYearEditItem = sVm.isShowYear(safeUnboxEdit, item);
            }
        }
        // tvScoreTotal gets its color here and its text in the 0x9 block, so a change to the view
        // model alone recolors the text already shown.
        if ((dirtyFlags & 0xbL) != 0) {
            ViewExtKt.bindVisibility(this.clStamp, svmIsShowStampViewItem);
            TextViewBindingAdapter.setText(this.date, svmConvertBookDateItemBookDate);
            this.llDots.setVisibility(llDotsVisibility);
            TextViewBindingAdapter.setText(this.roundMeno, svmGetRoundMemoItem);
            this.roundMeno.setVisibility(roundMenoVisibility);
            ViewExtKt.bindVisibility(this.tvCaddiescore, svmIsShowCaddieScoreItemScoreType);
            ViewExtKt.bindVisibility(this.tvEditScore, svmIsShowInputTextItem);
            ViewExtKt.bindVisibility(this.tvFirstAchieve, svmIsShowFirstAchieveItemRoundStampType);
            ViewExtKt.bindVisibility(this.tvFirstRound, svmIsShowFirstRoundItemRoundStampType);
            ViewExtKt.bindVisibility(this.tvLifeBest, svmIsShowLifeBestItemRoundStampType);
            this.tvScoreTotal.setTextColor(svmGetColorByTotalScoreItemTotalScore);
            ViewExtKt.bindVisibility(this.tvScoreTotal, svmIsShowTotalScoreItem);
            ViewExtKt.bindVisibility(this.tvZenvotix, svmIsShowZenvoTixItemScoreType);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // courseName is filled by ScorecardBindingAdapters from the whole item, so it also
            // receives null when no item is set.
            ScorecardBindingAdapters.setCourseTeeTextView(this.courseName, item);
            TextViewBindingAdapter.setText(this.gfName, itemGolfInfoname);
            TextViewBindingAdapter.setText(this.tvGroupYear, itemRecentYear);
            TextViewBindingAdapter.setText(this.tvScoreTotal, itemTotalScore);
        }
        // The listeners hold no row data, because the click handler reads mItem, mSVm and mEdit at
        // click time. Later setter calls therefore do not need to attach them again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.llDots.setOnClickListener(mCallback2);
            this.rowScplusRoot.setOnClickListener(mCallback1);
        }
        // This is the only view binding that depends on edit, so it runs for every dirty bit,
        // including 0x4 alone.
        if ((dirtyFlags & 0xfL) != 0) {
            ViewExtKt.bindVisibility(this.tvGroupYear, svmIsShowYearEditItem);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View view) {
        // The ids match the IndexedClickListener indexes from the constructor: 2 is llDots and 1
        // is rowScplusRoot. Any other id does nothing.
        switch(callbackId) {
            case 2: {
                // localize variables for thread safety
                // svm != null
                boolean svmJavaLangObjectNull = false;
                // svm
                ScorePlusViewModel sVm = mSVm;
                // item
                Score item = mItem;

                // A click before a view model is set is ignored. item may still be null, and it is
                // passed on as it is.
                svmJavaLangObjectNull = (sVm) != (null);
                if (svmJavaLangObjectNull) {

                    sVm.onClickRoundDots(item);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // svm != null
                boolean svmJavaLangObjectNull = false;
                // svm
                ScorePlusViewModel sVm = mSVm;
                // item
                Score item = mItem;
                // edit
                java.lang.Boolean edit = mEdit;

                // Unlike executeBindings, this passes the boxed edit, which may be null, to
                // onClickRound.
                svmJavaLangObjectNull = (sVm) != (null);
                if (svmJavaLangObjectNull) {

                    sVm.onClickRound(edit, item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
