/*
 * Binds one player's score row. The UserScore item supplies the name, badge, open and editable
 * state, and the ScoreCardViewModel supplies the two total-score strings and the current score.
 * Bits in dirtyFlags record what changed: 0x1 the vm's observed score LiveData, 0x2 item, 0x4 vm
 * and 0x10 a full invalidation. executeBindings clears them under the lock and updates each group
 * of views only when its mask matches. The top layout and edit button each forward clicks to
 * vm.onClick with the clicked view, which carries the item or the current score as its tag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding2.ViewExtKt;
import app.resources.ViewIds;

import com.dramedex.tf1.telrerex.data.model.scorecard.Player;
import com.dramedex.tf1.telrerex.data.model.scorecard.Score;
import com.dramedex.tf1.telrerex.data.model.scorecard.UserScore;
import com.telrerex.view.scorecard.viewmodel.ScoreCardDetailViewModel;
import com.telrerex.view.scorecard.viewmodel.ScoreCardViewModel;

import app.callback.IndexedClickListener;
import androidx.lifecycle.MutableLiveData;

public class ScoreItemBinding extends ScorecardRowBinding implements IndexedClickListener.ClickCallback {

    /**
     * Views known only to this subclass; the constructor clears each one's tag, and all but llRoot
     * are bound in executeBindings.
     */
    private final AppCompatTextView tvUserName;
    private final View viewDivider;
    private final LinearLayout llRoot;
    private final AppCompatTextView tvTotalScore2;
    private final AppCompatTextView viewUserBadge;
    private final AppCompatImageView ivArrow;
    private final AppCompatTextView tvTotalScore;
    /**
     * Source id 1 for the top layout; onEditClickListener uses 2, the id _internalCallbackOnClick
     * switches on.
     */
    private final View.OnClickListener onTopClickListener;
    private final View.OnClickListener onEditClickListener;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only ll_courses is found by id, in slot 10; slots 0 to 9 come from binding tags in the
     * layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.ll_courses, 10);
    }

    private long dirtyFlags = -1L;

    public ScoreItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ScoreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the single LiveData slot used for vm.score.
        super(bindingComponent, root, 1, (LinearLayoutCompat) bindings[10], (LinearLayoutCompat) bindings[1],
                (LinearLayoutCompat) bindings[7], (LinearLayout) bindings[9]);
        this.llScoreTopLayout.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvUserName = (AppCompatTextView) bindings[2];
        this.tvUserName.setTag(null);
        this.viewUserBadge = (AppCompatTextView) bindings[3];
        this.viewUserBadge.setTag(null);
        this.tvTotalScore = (AppCompatTextView) bindings[4];
        this.tvTotalScore.setTag(null);
        this.tvTotalScore2 = (AppCompatTextView) bindings[5];
        this.tvTotalScore2.setTag(null);
        this.ivArrow = (AppCompatImageView) bindings[6];
        this.ivArrow.setTag(null);
        this.viewDivider = (View) bindings[8];
        this.viewDivider.setTag(null);
        this.scoreBody.setTag(null);
        this.scoreEdit.setTag(null);
        setRootTag(root);
        onTopClickListener = new IndexedClickListener(this, 1);
        onEditClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each field is read once, so the whole pass works with one item and one vm.
        UserScore item = this.item;
        ScoreCardViewModel vm = this.vm;
        LiveData<Score> vmScore = null;
        String userName = null;
        Player player = null;
        boolean itemIsOpenReverse = false;
        boolean itemIsEditable1 = false;
        boolean itemIsOpen = false;
        Score vmScoreValue = null;
        String totalScore = null;
        String totalScore2 = null;
        boolean itemIsUser = false;

        // 0x16 is item, vm or full invalidation; the player is read here because both the name and
        // the total scores depend on it.
        if ((dirtyFlags & 0x16L) != 0) {


            // 0x12 is item or full invalidation; with a null item every flag stays false, so
            // isOpen is false and the arrow ends up selected.
            if ((dirtyFlags & 0x12L) != 0) {

                    if (item != null) {
                        // read item.isEditable()
                        itemIsEditable1 = item.isEditable();
                        // read item.isUser()
                        itemIsUser = item.isUser();
                        // read item.isOpen()
                        itemIsOpen = item.isOpen();
                    }


                    // read !(item.isOpen())
                    itemIsOpenReverse = !(itemIsOpen);
            }
            if (item != null) {
                // read item.getPlayer()
                player = item.getPlayer();
            }
            // The name is read only when item changed; a null player leaves it null, and the text
            // view is then set to null.
            if (((dirtyFlags & 0x12L) != 0) && (player) != (null)) {
                // read item.getPlayer().getUserName()
                userName = player.getUserName();
            }
        }
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 is score, vm or full invalidation; a new vm may return a different LiveData, so
            // slot 0 is re-pointed before the value is read.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.score
                        vmScore = vm.getScore();
                    }
                    // LiveData registered here delivers value changes only once a lifecycle owner
                    // has been set on the binding.
                    updateLiveDataRegistration(0, vmScore);


                    if (vmScore != null) {
                        // read vm.score.getValue()
                        vmScoreValue = vmScore.getValue();
                    }
            }
            // Totals need both vm and player. For example, an item change alone gives 0x2, which
            // 0x16 matches, so totals are recomputed for the new player; 0x2 & 0x15 is 0, so the
            // score tag is left unchanged.
            if (((dirtyFlags & 0x16L) != 0) && (vm) != (null)) {
                // read vm.getTotalScore(player)
                totalScore = vm.getTotalScore(player);
                // read vm.getTotalScore2(player)
                totalScore2 = vm.getTotalScore2(player);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
                // Listeners are attached only on full invalidation, so once, from the constructor.
                this.llScoreTopLayout.setOnClickListener(onTopClickListener);
                this.scoreEdit.setOnClickListener(onEditClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The item is put on the top layout's tag, so the view handed to vm.onClick carries
            // it.
            this.llScoreTopLayout.setTag(item);
            TextViewBindingAdapter.setText(this.tvUserName, userName);
            ViewExtKt.bindVisibility(this.viewUserBadge, itemIsUser);
            this.ivArrow.setSelected(itemIsOpenReverse);
            // The divider and edit button both follow the editable flag in this same block, so
            // they show or hide together.
            ViewExtKt.bindVisibility(this.viewDivider, itemIsEditable1);
            ViewExtKt.bindVisibility(this.scoreBody, itemIsOpen);
            ViewExtKt.bindVisibility(this.scoreEdit, itemIsEditable1);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalScore, totalScore);
            TextViewBindingAdapter.setText(this.tvTotalScore2, totalScore2);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // When only the LiveData fired (0x1), this tag is the only thing updated; no text is
            // touched.
            this.scoreEdit.setTag(vmScoreValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both cases make the same vm.onClick call, so the handler can tell them apart only by the
        // view it receives.
        switch (sourceId) {
            case 1: {
                // top layout
                // localize variables for thread safety
                ScoreCardViewModel vm = this.vm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // edit button
                // localize variables for thread safety
                ScoreCardViewModel vm = this.vm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10, which every mask in executeBindings includes, so
                // the whole row refreshes.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onScoreChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onScoreChanged(MutableLiveData Score, int fieldId) {
        // Field id 0 is how a LiveData value change is reported; it sets 0x1, so only the edit
        // button's score tag is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable UserScore Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // 5 is the item variable id, the same one setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids: 5 is item, 11 is vm, 12 is vm2; any other id returns false.
        if (5 == variableId) {
            setItem((UserScore) variable);
        }
        else if (11 == variableId) {
            setVm((ScoreCardViewModel) variable);
        }
        else if (12 == variableId) {
            setVm2((ScoreCardDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ScoreCardViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setVm2(@Nullable ScoreCardDetailViewModel Vm2) {
        // Sets no dirty bit and requests no rebind; nothing in executeBindings reads vm2.
        this.vm2 = Vm2;
    }

    /* flag mapping
        flag 0 (0x1L): vm.score
        flag 1 (0x2L): item
        flag 2 (0x4L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
