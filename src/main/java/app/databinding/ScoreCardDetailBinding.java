/*
 * Binds the score-card header layout to a Score and two view models, and switches between a detail
 * mode and an edit mode according to the edit Boolean. Setters and observable callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * turns them into mode-specific bits, and reads badges, toolbar style and header image only from
 * the view model that matches the mode. It then merges the two sides and writes only the views
 * whose inputs changed. Toolbar colours and icons follow each view model's appbarExpandOF, the
 * header image and the share button follow LiveData, and three clicks are routed back to the view
 * models through IndexedClickListener.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dramedex.tf1.telrerex.data.model.scorecard.Score;
import com.telrerex.view.scorecard.viewmodel.ScoreCardDetailViewModel;
import com.telrerex.view.scorecard.viewmodel.ScoreCardInsertViewModel;
import app.binding2.BindingAdapters;
import app.binding2.ViewExtKt;
import app.callback.IndexedClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import app.resources.ColorRes;
import app.resources.DrawableIds;
import app.resources.ViewIds;
import androidx.lifecycle.MutableLiveData;

/**
 * The three IndexedClickListener instances receive this binding as their callback together with an
 * index from 1 to 3, and _internalCallbackOnClick switches on that index.
 */
public class ScoreCardDetailBinding extends LayoutScoreTopBinding implements IndexedClickListener.ClickCallback {

    /**
     * Null means the layout has no included layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Views found by id are placed in slots 13 to 23 of the bindings array; slots 0 to 12 hold the
     * thirteen views whose tags the constructor clears.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(ViewIds.ct_toolbar, 13);
        viewsWithIds.put(ViewIds.cl_toolbar, 14);
        viewsWithIds.put(ViewIds.iv_toolbar_dimmed, 15);
        viewsWithIds.put(ViewIds.iv_toolbar_dimmed2, 16);
        viewsWithIds.put(ViewIds.tab_layout, 17);
        viewsWithIds.put(ViewIds.infoWrapper, 18);
        viewsWithIds.put(ViewIds.roundMidaZoDate, 19);
        viewsWithIds.put(ViewIds.roundMidaZoHour, 20);
        viewsWithIds.put(ViewIds.CcName, 21);
        viewsWithIds.put(ViewIds.courseNameTee, 22);
        viewsWithIds.put(ViewIds.cl_stamp, 23);
    }
    // click listeners
    private final View.OnClickListener mCallback3;
    /**
     * Index 1 is attached to scoreShareBtn and reaches vmDetail.onClickShareScore; index 3, above,
     * is attached to tvAppbarScoreCard.
     */
    private final View.OnClickListener mCallback1;
    /**
     * Index 2 is attached to flToolbarBack and, like index 3, goes to whichever view model the
     * edit flag selects.
     */
    private final View.OnClickListener mCallback2;

    /**
     * Bits 0x1 to 0x10 mark changes in observable slots 0 to 4, bits 0x20 to 0x100 mark item,
     * vmDetail, vmInsert and edit, and 0x200 marks a full refresh; higher bits exist only inside
     * executeBindings. The starting value of -1 is replaced with 0x200 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ScoreCardDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 24 is the size of the bindings array, covering slots 0 to 23 for both the tagged views
        // and the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includedLayouts, viewsWithIds));
    }
    private ScoreCardDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots and matches localFieldId cases 0 to 4 in
        // onFieldChange; each cast expects its slot to hold that view type and throws
        // ClassCastException otherwise.
        super(bindingComponent, root, 5
            , (TextView) bindings[21]
            , (AppBarLayout) bindings[0]
            , (LinearLayoutCompat) bindings[23]
            , (ConstraintLayout) bindings[14]
            , (TextView) bindings[22]
            , (CollapsingToolbarLayout) bindings[13]
            , (FrameLayout) bindings[9]
            , (ConstraintLayout) bindings[18]
            , (ImageView) bindings[10]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[16]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (LinearLayoutCompat) bindings[2]
            , (TabLayout) bindings[17]
            , (Toolbar) bindings[8]
            , (TextView) bindings[12]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[7]
            , (TextView) bindings[11]
            );
        // The tags were used by mapBindings to locate these views; once the inherited fields hold
        // them, the tags are cleared.
        this.alBar.setTag(null);
        this.flToolbarBack.setTag(null);
        this.ivBack.setTag(null);
        this.ivToolbar.setTag(null);
        this.scoreShareBtn.setTag(null);
        this.tbLayout.setTag(null);
        this.tvAppbarScoreCard.setTag(null);
        this.tvCaddiescore.setTag(null);
        this.tvFirstAchieve.setTag(null);
        this.tvFirstRound.setTag(null);
        this.tvLifeBest.setTag(null);
        this.tvZenvotix.setTag(null);
        this.tvToolbarTitle.setTag(null);
        // Stores this binding on the root view in place of its cleared tag.
        setRootTag(root);
        // listeners
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        // Runs last, so the first executeBindings finds the listeners already created and bit
        // 0x200 set, then binds every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the only bit that every top-level mask in executeBindings contains, so
                // one pass refreshes everything; plain assignment is used because this bit already
                // covers any pending bits.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 5, 13, 14 and 4 are the same ids the setters pass to notifyPropertyChanged. An
        // unknown id changes nothing and returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (5 == variableId) {
            setItem((Score) variable);
        }
        else if (13 == variableId) {
            setVmDetail((ScoreCardDetailViewModel) variable);
        }
        else if (14 == variableId) {
            setVmInsert((ScoreCardInsertViewModel) variable);
        }
        else if (4 == variableId) {
            setEdit((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(Score Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x20 falls only in mask 0x3e0, so a new item recomputes the five badge
            // visibilities and leaves the toolbar style, header image and share button untouched.
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding are told about the change first, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setVmInsert(ScoreCardInsertViewModel VmInsert) {
        this.vmInsert = VmInsert;
        synchronized(this) {
            // Bit 0x80 is in masks 0x3e0, 0x3c3 and 0x3d4, so badges, toolbar style and header
            // image are recomputed, but not the share button.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setEdit(Boolean Edit) {
        this.edit = Edit;
        synchronized(this) {
            // Bit 0x100 hits every mask except 0x248, so an edit toggle redoes everything except
            // the share button, including the score-card title visibility.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setVmDetail(ScoreCardDetailViewModel VmDetail) {
        this.vmDetail = VmDetail;
        synchronized(this) {
            // Bit 0x40 is also in 0x248, so a new vmDetail refreshes the share button as well; it
            // is not in 0x300, so the score-card title visibility is kept.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 and 1 are the two appbarExpandOF fields, 2 and 4 the image LiveData,
        // and 3 the share flag. A true result means the change needs a rebind, and an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailAppbarExpandOF((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeInsertAppbarExpandOF((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeInsertDataGfImage((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeDetailShareBtnVisible((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeDetailDataGfImageUrl((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailAppbarExpandOF(ObservableField<Boolean> DetailAppbarExpandOF, int fieldId) {
        // Only fieldId 0 (the whole-object change) sets bit 0x1; other ids return false. Bit 0x1
        // is in 0x3c3 only, so just the toolbar colours and the back icon are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInsertAppbarExpandOF(ObservableField<Boolean> InsertAppbarExpandOF, int fieldId) {
        // Bit 0x2 behaves like 0x1 and also belongs only to the appbar style mask 0x3c3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInsertDataGfImage(MutableLiveData InsertDataGfImage, int fieldId) {
        // Bit 0x4 belongs only to mask 0x3d4, so a new insert image re-evaluates just the header
        // image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailShareBtnVisible(MutableLiveData DetailShareBtnVisible, int fieldId) {
        // Bit 0x8 belongs only to 0x248 and is left out of 0x3f7, so a share-visibility change
        // skips mode resolution entirely.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailDataGfImageUrl(MutableLiveData DetailDataGfImageUrl, int fieldId) {
        // Bit 0x10 belongs to 0x3d4, so a new detail URL reloads the header image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing in one locked step means a change arriving during the pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Copying the fields to locals keeps the whole pass on one set of references even if a
        // setter runs meanwhile.
        Score item = this.item;
        ScoreCardDetailViewModel vmDetail = this.vmDetail;
        ScoreCardInsertViewModel vmInsert = this.vmInsert;
        Boolean edit = this.edit;

        Boolean shareBtnVisible;
        // 0x248 covers a full refresh, a new vmDetail and a change in the share LiveData held in
        // slot 3.
        if ((dirtyFlags & 0x248L) != 0L) {
            LiveData vBindShareBtnVisible;
            if (vmDetail != null) {
                // read vmDetail.vBindShareBtnVisible
                vBindShareBtnVisible = vmDetail.getVBindShareBtnVisible();
            } else {
                vBindShareBtnVisible = null;
            }
            // Re-registering slot 3 on every pass makes a replaced vmDetail or LiveData the one
            // that drives bit 0x8.
            updateLiveDataRegistration(3, vBindShareBtnVisible);
            if (vBindShareBtnVisible != null) {
                shareBtnVisible = (Boolean) vBindShareBtnVisible.getValue();
            } else {
                shareBtnVisible = null;
            }
        } else {
            shareBtnVisible = null;
        }

        boolean isEdit;
        int appbarScoreCardVisibility;
        // 0x3f7 is every low bit except the share flag 0x8, so any change other than share
        // visibility resolves the mode here.
        if ((dirtyFlags & 0x3f7L) != 0L) {
            // A null edit unboxes to false, so detail mode is the default.
            isEdit = ViewDataBinding.safeUnbox(edit);
            if ((dirtyFlags & 0x3e0L) != 0L) {
                // Worked case: after setEdit(true), 0x100 hits 0x3e0 and the insert badge bits
                // 0x800, 0x2000, 0x80000, 0x8000000 and 0x80000000000 are added. With edit false,
                // the detail bits 0x400, 0x1000, 0x40000, 0x4000000 and 0x40000000000 are added
                // instead, and the later blocks read only the side whose bits are set.
                dirtyFlags |= isEdit ? 8796227774464L : 4398113887232L;
            }
            // Appbar style: edit adds the insert bits for title colour 0x200000, back icon
            // 0x800000, score-card colour 0x20000000 and background 0x200000000000; detail mode
            // adds 0x100000, 0x400000, 0x10000000 and 0x100000000000.
            if ((dirtyFlags & 0x3c3L) != 0L) {
                if (isEdit) {
                    dirtyFlags |= 0x200020a00000L;
                } else {
                    dirtyFlags |= 0x100010500000L;
                }
            }
            // Header image: 0x2000000 selects vmInsert.dataGfImage and 0x1000000 selects
            // vmDetail.dataGfImageUrl.
            if ((dirtyFlags & 0x3d4L) != 0L) {
                if (isEdit) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x300L) != 0L) {
                dirtyFlags |= isEdit ? 2199023255552L : 1099511627776L;
            }
            // the score card title is gone (8) unless editing
            appbarScoreCardVisibility = (dirtyFlags & 0x300L) != 0L && !isEdit ? 8 : 0;
        } else {
            // Reached only when nothing but the share flag changed; every later mode-dependent
            // mask is then zero, so the false and 0 here are never written to a view.
            isEdit = false;
            appbarScoreCardVisibility = 0;
        }

        // values read from the detail view model
        boolean showCaddieScore;
        int toolbarTitleColor;
        Drawable backDrawable;
        int appbarScoreCardColor;
        int detailToolbarBackgroundColor;
        boolean showFirstAchieve;
        boolean showLifeBest;
        boolean showFirstRound;
        String detailGfImageUrl;
        boolean showZenvoTix;
        // 0x140015541400 is the union of the detail-mode bits set above, so in edit mode this
        // block is skipped and every detail value keeps its default.
        if ((dirtyFlags & 0x140015541400L) != 0L) {
            // The view models take a non-null Score, so until setItem gives one the badges stay hidden.
            showCaddieScore = (dirtyFlags & 0x40000000000L) != 0L && vmDetail != null && item != null ? vmDetail.isShowCaddieScore(item) : false;
            // Runs for the detail appbar style; reading appbarExpandOF re-registers slot 0, so
            // later expand or collapse changes set bit 0x1.
            if ((dirtyFlags & 0x100010500000L) != 0L) {
                ObservableField<Boolean> detailAppbarExpandOF;
                if (vmDetail != null) {
                    // read vmDetail.appbarExpandOF
                    detailAppbarExpandOF = vmDetail.getAppbarExpandOF();
                } else {
                    detailAppbarExpandOF = null;
                }
                updateRegistration(0, detailAppbarExpandOF);
                // A null field or a null value unboxes to false, which is treated as collapsed.
                boolean detailAppbarExpanded = ViewDataBinding.safeUnbox(detailAppbarExpandOF != null ? detailAppbarExpandOF.get() : null);
                if ((dirtyFlags & 0x100000L) != 0L) {
                    dirtyFlags |= detailAppbarExpanded ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0x400000L) != 0L) {
                    dirtyFlags |= detailAppbarExpanded ? 8589934592L : 4294967296L;
                }
                if ((dirtyFlags & 0x10000000L) != 0L) {
                    dirtyFlags |= detailAppbarExpanded ? 137438953472L : 68719476736L;
                }
                if ((dirtyFlags & 0x100000000000L) != 0L) {
                    dirtyFlags |= detailAppbarExpanded ? 549755813888L : 274877906944L;
                }
                // Expanded gives a white title, icon_back_white, white score-card text and a
                // transparent toolbar; collapsed gives black, icon_back, black text and a white
                // toolbar.
                if ((dirtyFlags & 0x100000L) != 0L) {
                    // read vmDetail.appbarExpandOF.get() ? @android:color/white : @android:color/black
                    toolbarTitleColor = detailAppbarExpanded ? getColorFromResource(this.tvToolbarTitle, android.R.color.white)
                            : getColorFromResource(this.tvToolbarTitle, android.R.color.black);
                } else {
                    toolbarTitleColor = 0;
                }
                // read vmDetail.appbarExpandOF.get() ? icon_back_white : icon_back
                backDrawable = (dirtyFlags & 0x400000L) != 0L
                        ? detailAppbarExpanded ? AppCompatResources.getDrawable(ivBack.getContext(), DrawableIds.icon_back_white)
                        : AppCompatResources.getDrawable(ivBack.getContext(), DrawableIds.icon_back) : null;
                // read vmDetail.appbarExpandOF.get() ? @android:color/white : @android:color/black
                appbarScoreCardColor = (dirtyFlags & 0x10000000L) != 0L
                        ? getColorFromResource(tvAppbarScoreCard,
                        !detailAppbarExpanded ? android.R.color.black : android.R.color.white) : 0;
                // read vmDetail.appbarExpandOF.get() ? transparent : @android:color/white
                detailToolbarBackgroundColor = (dirtyFlags & 0x100000000000L) != 0L
                        ? getColorFromResource(this.tbLayout,
                        detailAppbarExpanded ? ColorRes.transparent : android.R.color.white) : 0;
            } else {
                backDrawable = null;
                detailToolbarBackgroundColor = 0;
                appbarScoreCardColor = 0;
                toolbarTitleColor = 0;
            }
            // Each badge is read only when its detail bit was set above and both vmDetail and item
            // exist; otherwise it is false.
            showFirstAchieve = (dirtyFlags & 0x4000000L) != 0L && vmDetail != null && item != null ? vmDetail.isShowFirstAchieve(item) : false;
            showLifeBest = (dirtyFlags & 0x400L) != 0L && vmDetail != null && item != null ? vmDetail.isShowLifeBest(item) : false;
            showFirstRound = (dirtyFlags & 0x40000L) != 0L && vmDetail != null && item != null ? vmDetail.isShowFirstRound(item) : false;
            if ((dirtyFlags & 0x1000000L) != 0L) {
                LiveData dataGfImageUrl;
                if (vmDetail != null) {
                    // read vmDetail.dataGfImageUrl
                    dataGfImageUrl = vmDetail.getDataGfImageUrl();
                } else {
                    dataGfImageUrl = null;
                }
                // Slot 4 follows the URL LiveData, so a new URL sets bit 0x10 and, through 0x3d4,
                // reloads the header image.
                updateLiveDataRegistration(4, dataGfImageUrl);
                if (dataGfImageUrl != null) {
                    detailGfImageUrl = (String) dataGfImageUrl.getValue();
                } else {
                    detailGfImageUrl = null;
                }
            } else {
                detailGfImageUrl = null;
            }
            if ((dirtyFlags & 0x1000L) != 0L && vmDetail != null && item != null) {
                showZenvoTix = vmDetail.isShowZenvoTix(item);
            } else {
                showZenvoTix = false;
            }
        } else {
            // Edit mode, or no detail-related change: all detail values fall back to false, 0 or
            // null.
            detailGfImageUrl = null;
            showZenvoTix = false;
            backDrawable = null;
            detailToolbarBackgroundColor = 0;
            appbarScoreCardColor = 0;
            showFirstAchieve = false;
            toolbarTitleColor = 0;
            showCaddieScore = false;
            showLifeBest = false;
            showFirstRound = false;
        }

        // values read from the insert view model
        int insertToolbarTitleColor;
        int insertAppbarScoreCardColor;
        boolean insertShowFirstAchieve;
        int toolbarBackgroundColor;
        Drawable insertBackDrawable;
        String toolbarImage;
        boolean insertShowCaddieScore;
        boolean insertShowLifeBest;
        boolean insertShowFirstRound;
        // 0x28002aa82800 is the union of the insert-mode bits and mirrors the detail block for
        // edit mode.
        if ((dirtyFlags & 0x28002aa82800L) != 0L) {
            if ((dirtyFlags & 0x200020a00000L) != 0L) {
                ObservableField<Boolean> insertAppbarExpandOF;
                if (vmInsert != null) {
                    // read vmInsert.appbarExpandOF
                    insertAppbarExpandOF = vmInsert.getAppbarExpandOF();
                } else {
                    insertAppbarExpandOF = null;
                }
                // Slot 1 ties the insert appbarExpandOF to bit 0x2, and a null field or value
                // again counts as collapsed.
                updateRegistration(1, insertAppbarExpandOF);
                boolean insertAppbarExpanded = ViewDataBinding.safeUnbox(insertAppbarExpandOF != null ? insertAppbarExpandOF.get() : null);
                if ((dirtyFlags & 0x200000000000L) != 0L) {
                    dirtyFlags |= insertAppbarExpanded ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0x200000L) != 0L) {
                    dirtyFlags |= insertAppbarExpanded ? 2147483648L : 1073741824L;
                }
                if ((dirtyFlags & 0x20000000L) != 0L) {
                    dirtyFlags |= insertAppbarExpanded ? 34359738368L : 17179869184L;
                }
                if ((dirtyFlags & 0x800000L) != 0L) {
                    dirtyFlags |= insertAppbarExpanded ? 140737488355328L : 70368744177664L;
                }
                if ((dirtyFlags & 0x200000000000L) != 0L) {
                    // read vmInsert.appbarExpandOF.get() ? transparent : @android:color/white
                    if (insertAppbarExpanded) {
                        toolbarBackgroundColor = getColorFromResource(this.tbLayout, ColorRes.transparent);
                    } else {
                        toolbarBackgroundColor = getColorFromResource(this.tbLayout, android.R.color.white);
                    }
                } else {
                    toolbarBackgroundColor = 0;
                }
                if ((dirtyFlags & 0x200000L) != 0L) {
                    // read vmInsert.appbarExpandOF.get() ? @android:color/white : @android:color/black
                    insertToolbarTitleColor = getColorFromResource(this.tvToolbarTitle,
                            !insertAppbarExpanded ? android.R.color.black : android.R.color.white);
                } else {
                    insertToolbarTitleColor = 0;
                }
                if ((dirtyFlags & 0x20000000L) != 0L) {
                    // read vmInsert.appbarExpandOF.get() ? @android:color/white : @android:color/black
                    if (insertAppbarExpanded) {
                        insertAppbarScoreCardColor = getColorFromResource(tvAppbarScoreCard, android.R.color.white);
                    } else {
                        insertAppbarScoreCardColor = getColorFromResource(tvAppbarScoreCard, android.R.color.black);
                    }
                } else {
                    insertAppbarScoreCardColor = 0;
                }
                // Same expand rule as detail mode, but the icons are icon_close_white and
                // ic_close_round_black rather than the back icons.
                if ((dirtyFlags & 0x800000L) != 0L) {
                    // read vmInsert.appbarExpandOF.get() ? icon_close_white : ic_close_round_black
                    Context context;
                    int closeIconRes;
                    if (insertAppbarExpanded) {
                        context = ivBack.getContext();
                        closeIconRes = DrawableIds.icon_close_white;
                    } else {
                        context = ivBack.getContext();
                        closeIconRes = DrawableIds.ic_close_round_black;
                    }
                    insertBackDrawable = AppCompatResources.getDrawable(context, closeIconRes);
                } else {
                    insertBackDrawable = null;
                }
            } else {
                insertBackDrawable = null;
                toolbarBackgroundColor = 0;
                insertAppbarScoreCardColor = 0;
                insertToolbarTitleColor = 0;
            }
            insertShowFirstAchieve = (dirtyFlags & 0x8000000L) != 0L && vmInsert != null && item != null ? vmInsert.isShowFirstAchieve(item) : false;
            if ((dirtyFlags & 0x2000000L) != 0L) {
                LiveData dataGfImage;
                if (vmInsert != null) {
                    // read vmInsert.dataGfImage
                    dataGfImage = vmInsert.getDataGfImage();
                } else {
                    dataGfImage = null;
                }
                // Slot 2 ties the insert image LiveData to bit 0x4.
                updateLiveDataRegistration(2, dataGfImage);
                if (dataGfImage != null) {
                    toolbarImage = (String) dataGfImage.getValue();
                } else {
                    toolbarImage = null;
                }
            } else {
                toolbarImage = null;
            }
            // Edit mode sets both bits in 0x80000002000 together, so the caddie-score read runs
            // once whenever either bit is present.
            if ((dirtyFlags & 0x80000002000L) != 0L && vmInsert != null && item != null) {
                insertShowCaddieScore = vmInsert.isShowCaddieScore(item);
            } else {
                insertShowCaddieScore = false;
            }
            insertShowLifeBest = (dirtyFlags & 0x800L) != 0L && vmInsert != null && item != null ? vmInsert.isShowLifeBest(item) : false;
            insertShowFirstRound = (dirtyFlags & 0x80000L) != 0L && vmInsert != null && item != null ? vmInsert.isShowFirstRound(item) : false;
        } else {
            insertShowFirstRound = false;
            toolbarImage = null;
            insertShowCaddieScore = false;
            insertAppbarScoreCardColor = 0;
            insertBackDrawable = null;
            toolbarBackgroundColor = 0;
            insertShowFirstAchieve = false;
            insertShowLifeBest = false;
            insertToolbarTitleColor = 0;
        }

        // in edit mode the insert view model drives the views, otherwise the detail one
        long visibilityFlags = dirtyFlags & 0x3e0L;
        if (visibilityFlags != 0L) {
            if (isEdit) {
                showLifeBest = insertShowLifeBest;
            }
            if (isEdit) {
                showZenvoTix = insertShowCaddieScore;
            }
            if (isEdit) {
                showFirstRound = insertShowFirstRound;
            }
            if (isEdit) {
                showFirstAchieve = insertShowFirstAchieve;
            }
            if (isEdit) {
                showCaddieScore = insertShowCaddieScore;
            }
        } else {
            showFirstAchieve = false;
            showZenvoTix = false;
            showCaddieScore = false;
            showLifeBest = false;
            showFirstRound = false;
        }
        // toolbarBackgroundColor starts out holding the insert value, so unlike the other three it
        // is swapped when not editing.
        long appbarStyleFlags = dirtyFlags & 0x3c3L;
        if (appbarStyleFlags != 0L) {
            if (isEdit) {
                toolbarTitleColor = insertToolbarTitleColor;
            }
            if (isEdit) {
                backDrawable = insertBackDrawable;
            }
            if (isEdit) {
                appbarScoreCardColor = insertAppbarScoreCardColor;
            }
            if (!isEdit) {
                toolbarBackgroundColor = detailToolbarBackgroundColor;
            }
        } else {
            backDrawable = null;
            appbarScoreCardColor = 0;
            toolbarTitleColor = 0;
            toolbarBackgroundColor = 0;
        }
        // toolbarImage likewise starts as the insert image and takes the detail URL outside edit
        // mode.
        long toolbarImageFlags = dirtyFlags & 0x3d4L;
        if (toolbarImageFlags != 0L) {
            if (!isEdit) {
                toolbarImage = detailGfImageUrl;
            }
        } else {
            toolbarImage = null;
        }

        // Only a full refresh attaches the listeners, so they are set once after invalidateAll and
        // stay in place through later partial passes.
        if ((dirtyFlags & 0x200L) != 0L) {
            this.flToolbarBack.setOnClickListener(mCallback2);
            this.scoreShareBtn.setOnClickListener(mCallback1);
            this.tvAppbarScoreCard.setOnClickListener(mCallback3);
        }
        if (appbarStyleFlags != 0L) {
            // The chosen colour is wrapped as a ColorDrawable by Converters and used as the
            // toolbar background.
            ImageViewBindingAdapter.setImageDrawable(this.ivBack, backDrawable);
            ViewBindingAdapter.setBackground(this.tbLayout, Converters.convertColorToDrawable(toolbarBackgroundColor));
            this.tvAppbarScoreCard.setTextColor(appbarScoreCardColor);
            this.tvToolbarTitle.setTextColor(toolbarTitleColor);
        }
        if (toolbarImageFlags != 0L) {
            // A missing view model or LiveData passes null here.
            BindingAdapters.imageSrc(this.ivToolbar, toolbarImage);
        }
        if ((dirtyFlags & 0x248L) != 0L) {
            ViewExtKt.bindVisibility(this.scoreShareBtn, shareBtnVisible);
        }
        // Neither view model affects this, since 0x300 holds only the refresh and edit bits.
        if ((dirtyFlags & 0x300L) != 0L) {
            this.tvAppbarScoreCard.setVisibility(appbarScoreCardVisibility);
        }
        if (visibilityFlags != 0L) {
            // All five badges are written together whenever item, either view model or edit
            // changes.
            ViewExtKt.bindVisibility(this.tvCaddiescore, showCaddieScore);
            ViewExtKt.bindVisibility(this.tvFirstAchieve, showFirstAchieve);
            ViewExtKt.bindVisibility(this.tvFirstRound, showFirstRound);
            ViewExtKt.bindVisibility(this.tvLifeBest, showLifeBest);
            ViewExtKt.bindVisibility(this.tvZenvotix, showZenvoTix);
        }
    }

    /**
     * sourceId is the index given to IndexedClickListener: 3 comes from tvAppbarScoreCard, 1 from
     * scoreShareBtn and 2 from flToolbarBack.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vmDetail
        ScoreCardDetailViewModel vmDetail = this.vmDetail;
        // vmInsert != null
        boolean vmInsertJavaLangObjectNull = false;
        // edit
        Boolean edit = this.edit;
        // vmDetail != null
        boolean vmDetailJavaLangObjectNull = false;
        // vmInsert
        ScoreCardInsertViewModel vmInsert = this.vmInsert;

        switch(sourceId) {
            case 3: {
                // vmInsert != null
                vmInsertJavaLangObjectNull = (vmInsert) != (null);
                // vmDetail != null
                vmDetailJavaLangObjectNull = (vmDetail) != (null);

                // Picks the view model by edit: vmInsert.onClick in edit mode and vmDetail.onClick
                // otherwise, each only when that model is non-null, with the clicked view passed
                // on.
                if (edit ? vmInsertJavaLangObjectNull : vmDetailJavaLangObjectNull) {
                    if (edit ? vmInsertJavaLangObjectNull : vmDetailJavaLangObjectNull) {
                        if (edit) {
                            if (vmInsertJavaLangObjectNull) {
                                vmInsert.onClick(callbackArg_0);
                            }
                        } else {
                            if (vmDetailJavaLangObjectNull) {
                                vmDetail.onClick(callbackArg_0);
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                // vmDetail != null
                if (vmDetail != null) {
                    // The share button always goes to vmDetail, whatever the mode.
                    vmDetail.onClickShareScore();
                }
                break;
            }
            case 2: {
                // vmInsert != null
                vmInsertJavaLangObjectNull = (vmInsert) != (null);
                // vmDetail != null
                vmDetailJavaLangObjectNull = (vmDetail) != (null);

                // Same routing as case 3, for the back container.
                if (edit ? vmInsertJavaLangObjectNull : vmDetailJavaLangObjectNull) {
                    if (edit ? vmInsertJavaLangObjectNull : vmDetailJavaLangObjectNull) {
                        if (edit) {
                            if (vmInsertJavaLangObjectNull) {
                                vmInsert.onClick(callbackArg_0);
                            }
                        } else {
                            if (vmDetailJavaLangObjectNull) {
                                vmDetail.onClick(callbackArg_0);
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
