/*
 * Binds a profile-editing screen layout to a ProfileViewModel. It caches the layout's views,
 * watches twenty-eight observable fields and lists plus one LiveData on the view model, and pushes
 * their values into text, visibility, alpha, checked state and spinner contents. Changes are
 * tracked as bits in mDirtyFlags: setVm, invalidateAll and each per-field change handler set a
 * bit. executeBindings then takes and clears those bits under the object lock, re-reads only the
 * values tied to set bits and re-applies them to their views. Clicks on twelve views reach the
 * view model through numbered listeners and _internalCallbackOnClick, while text typed into the
 * phone field flows back into the view model through phoneNumberListener; the included close
 * toolbar is a child binding that gets the same view model, lifecycle owner and invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;

import com.dramedex.tf1.telrerex.view.profile.viewmodel.ProfileViewModel;

/**
 * The view fields written below, such as clPopupSchool or tvSpinner1, and the vm field live in the
 * base binding and are filled through the super constructor. Implementing the click callback lets
 * the numbered listeners created in the constructor call back into this object.
 */
public class ProfileBinding extends ProfileActivityBinding implements app.callback.IndexedClickListener.ClickCallback {

    /**
     * Describes the included layouts for the 70 binding slots that mapBindings fills, so the
     * included toolbar gets its own child binding instead of plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot numbers for views that are located by id rather than by a binding tag;
     * each id gets exactly one slot from 39 to 69.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(70);
        // Slot 0, the root container, hosts the toolbar_close include, and its child binding is
        // placed at slot 38, which the constructor later casts to ToolbarCloseBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_close"},
            new int[] {38},
            new int[] {LayoutIds.toolbar_close});
        // Slots 39 to 69 follow the tagged views in 0 to 37 and the include in 38, so together the
        // three ranges cover all 70 slots without overlap.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.sv_all, 39);
        sViewsWithIds.put(ViewIds.inner_container, 40);
        sViewsWithIds.put(ViewIds.cl_profile_image, 41);
        sViewsWithIds.put(ViewIds.cl_profile_name, 42);
        sViewsWithIds.put(ViewIds.cl_editname, 43);
        sViewsWithIds.put(ViewIds.tv_gender, 44);
        sViewsWithIds.put(ViewIds.iv_gender_star, 45);
        sViewsWithIds.put(ViewIds.iv_border_gender, 46);
        sViewsWithIds.put(ViewIds.tv_preference_title, 47);
        sViewsWithIds.put(ViewIds.cl_profile_phone, 48);
        sViewsWithIds.put(ViewIds.tv_phone, 49);
        sViewsWithIds.put(ViewIds.cl_profile_age, 50);
        sViewsWithIds.put(ViewIds.tv_ages, 51);
        sViewsWithIds.put(ViewIds.cl_profile_average_stroke, 52);
        sViewsWithIds.put(ViewIds.tv_average_stroke, 53);
        sViewsWithIds.put(ViewIds.cl_profile_region, 54);
        sViewsWithIds.put(ViewIds.tv_region, 55);
        sViewsWithIds.put(ViewIds.iv_border_preference, 56);
        sViewsWithIds.put(ViewIds.tv_round_title, 57);
        sViewsWithIds.put(ViewIds.rv_round_tags, 58);
        sViewsWithIds.put(ViewIds.iv_border_round, 59);
        sViewsWithIds.put(ViewIds.cl_guide, 60);
        sViewsWithIds.put(ViewIds.tv_guide_title, 61);
        sViewsWithIds.put(ViewIds.iv_border_guide, 62);
        sViewsWithIds.put(ViewIds.barrier, 63);
        sViewsWithIds.put(ViewIds.cl_content, 64);
        sViewsWithIds.put(ViewIds.cl_search, 65);
        sViewsWithIds.put(ViewIds.iv_arrow_title, 66);
        sViewsWithIds.put(ViewIds.iv_border, 67);
        sViewsWithIds.put(ViewIds.cl_search_content, 68);
        // Slot 69 is the last index of the 70-entry array, so adding a view here means raising the
        // slot count passed to IncludedLayouts and mapBindings as well.
        sViewsWithIds.put(ViewIds.rv_search, 69);
    }
    /**
     * Each listener field is built once in the constructor with a fixed source number and attached
     * to its view only on a full invalidation, so the same instances stay on the views across
     * every later rebind.
     */
    private final android.view.View.OnClickListener school1ClickListener;
    @Nullable
    private final android.view.View.OnClickListener school4ClickListener;
    private final android.view.View.OnClickListener school2ClickListener;
    private final android.view.View.OnClickListener progressBarClickListener;
    private final android.view.View.OnClickListener schoolTypeClickListener;
    private final android.view.View.OnClickListener popupSearchClickListener;
    private final android.view.View.OnClickListener saveClickListener;
    private final android.view.View.OnClickListener popupCloseClickListener;
    private final android.view.View.OnClickListener nicknameClickListener;
    private final android.view.View.OnClickListener school3ClickListener;
    private final android.view.View.OnClickListener profileImageClickListener;
    private final android.view.View.OnClickListener phoneChangeClickListener;

    /**
     * Holds one bit per change source: bits 0 to 29 for the observed fields and the toolbar, bit
     * 30 for a new vm and bit 31 for a full invalidation. Every read and write is done inside
     * synchronized(this), since field changes may arrive from other threads while executeBindings
     * runs. The starting value of -1 is overwritten with bit 31 alone by the constructor's call to
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    // Inverse Binding Event Handlers
    private InverseBindingListener phoneNumberListener = new InverseBindingListener() {
        // Runs when the text of etPhonenum changes, once executeBindings has installed the watcher
        // on a full invalidation, and copies the current text into the view model's phone
        // LiveData.
        @Override
        public void onChange() {
            // Inverse of vm.getPhoneNumber().getValue()
            String phoneNumberValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhonenum);
            // vm.getPhoneNumber() != null
            boolean vmPhoneNumberJavaLangObjectNull = false;
            // vm
            com.dramedex.tf1.telrerex.view.profile.viewmodel.ProfileViewModel vm = ProfileBinding.this.vm;
            // vm.getPhoneNumber()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPhoneNumber = null;

            // Before setVm has been called, or while the view model returns no LiveData, the typed
            // text is dropped instead of causing a NullPointerException.
            if ((vm) != (null)) {
                vmPhoneNumber = vm.getPhoneNumber();
                vmPhoneNumberJavaLangObjectNull = (vmPhoneNumber) != (null);
                if (vmPhoneNumberJavaLangObjectNull) {
                    // MutableLiveData.setValue must run on the main thread, which text-change
                    // callbacks do. Because the LiveData is observed under local id 29, this sets
                    // bit 29 and the next pass writes the text back to etPhonenum;
                    // TextViewBindingAdapter.setText leaves the field alone when the text is
                    // unchanged, so the round trip does not loop.
                    vmPhoneNumber.setValue(phoneNumberValue);
                }
            }
        }
    };


    /**
     * Walks the inflated root once through mapBindings, using the include and id tables above, to
     * collect all 70 views and child bindings into one array that the private constructor then
     * unpacks.
     */
    public ProfileBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    /**
     * The 30 passed to the base is the number of local observable ids, 0 to 29, shared by
     * onFieldChange and the updateRegistration calls. The array entries are cast in the order the
     * base class expects its view fields; reordering them would assign views to the wrong fields.
     */
    private ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 30
            , (androidx.constraintlayout.widget.Barrier) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.EditText) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (com.github.siyamed.shapeimageview.mask.PorterShapeImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[14]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[16]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[15]
            , (android.widget.ScrollView) bindings[39]
            , (app.databinding.ToolbarCloseBinding) bindings[38]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            );
        // Clears the layout tags that mapBindings used to locate the tagged views, so those views
        // carry no leftover tag values after binding.
        this.clPopupSchool.setTag(null);
        this.clProfileGender.setTag(null);
        this.clSchool1.setTag(null);
        this.clSchool2.setTag(null);
        this.clSchool3.setTag(null);
        this.clSchool4.setTag(null);
        this.clSchooltype.setTag(null);
        this.container.setTag(null);
        this.etGuide.setTag(null);
        this.etNickname.setTag(null);
        this.etPhonenum.setTag(null);
        this.etPhonenumChange.setTag(null);
        this.etSchool.setTag(null);
        this.ivBorderMember.setTag(null);
        this.ivPopupClose.setTag(null);
        this.ivPopupSearch.setTag(null);
        this.ivProfile.setTag(null);
        this.llSpinner.setTag(null);
        this.progressBar.setTag(null);
        this.rbMen.setTag(null);
        this.rbWomen.setTag(null);
        this.spAges.setTag(null);
        this.spRegion.setTag(null);
        this.spStroke.setTag(null);
        // Marks the included toolbar binding as a child of this one instead of clearing a tag,
        // because slot 38 holds a binding, not a view.
        setContainedBinding(this.toolbarWrapper);
        this.tvGenderGuide.setTag(null);
        this.tvGuideError.setTag(null);
        this.tvGuideInfo.setTag(null);
        this.tvMemberNumber.setTag(null);
        this.tvNickname.setTag(null);
        this.tvNicknameError.setTag(null);
        this.tvNicknameGuideInfo.setTag(null);
        this.tvNosearch.setTag(null);
        this.tvOrdertype.setTag(null);
        this.tvProfileSave.setTag(null);
        this.tvSpinner1.setTag(null);
        this.tvSpinner2.setTag(null);
        this.tvSpinner3.setTag(null);
        this.tvSpinner4.setTag(null);
        // Tags the root view with this binding so the binding can later be found from its root
        // view.
        setRootTag(root);
        // listeners
        this.school1ClickListener = new app.callback.IndexedClickListener(this, 8);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1
        // profile image, 2 nickname text, 3 phone change, 4 save, 5 popup close, 6 school type, 7
        // popup search, 8 to 11 the four school rows and 12 the progress bar. Two listeners with
        // the same number would trigger the same case.
        this.school4ClickListener = new app.callback.IndexedClickListener(this, 11);
        this.school2ClickListener = new app.callback.IndexedClickListener(this, 9);
        this.progressBarClickListener = new app.callback.IndexedClickListener(this, 12);
        this.schoolTypeClickListener = new app.callback.IndexedClickListener(this, 6);
        this.popupSearchClickListener = new app.callback.IndexedClickListener(this, 7);
        this.saveClickListener = new app.callback.IndexedClickListener(this, 4);
        this.popupCloseClickListener = new app.callback.IndexedClickListener(this, 5);
        this.nicknameClickListener = new app.callback.IndexedClickListener(this, 2);
        this.school3ClickListener = new app.callback.IndexedClickListener(this, 10);
        this.profileImageClickListener = new app.callback.IndexedClickListener(this, 1);
        this.phoneChangeClickListener = new app.callback.IndexedClickListener(this, 3);
        // Replaces the initial -1 with bit 31 alone and schedules the first pass. That pass
        // installs listeners and reads every vm field; with no view model yet, each value falls
        // back to null, 0, false or 0f.
        invalidateAll();
    }

    /**
     * Forces the next pass to re-read and re-apply everything, because every read and apply mask
     * below includes bit 31. Bit 31 is also the only bit that reattaches click listeners, the
     * phone text watcher and the toolbar title.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced; nothing is lost
                // because bit 31 already covers every block those bits would have triggered.
                mDirtyFlags = 0x80000000L;
        }
        // Invalidates the child toolbar too, since its own flags are separate from this binding's.
        toolbarWrapper.invalidateAll();
        // Schedules executeBindings instead of running it here, so several changes made in a row
        // collapse into one pass.
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set here or the toolbar child still has its own
     * pending bindings. The flags are read under the same lock the setters and change handlers
     * use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked after the lock is released, so the lock is never held while calling
        // into the toolbar binding.
        if (toolbarWrapper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by binding utilities that set variables by numeric id. Only id 11, the
     * vm variable, is handled; any other id returns false so the caller can tell that the variable
     * was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the "vm" binding variable
        if (11 == variableId) {
            // A value of any type other than ProfileViewModel makes this cast throw
            // ClassCastException; null passes the cast and is stored as no view model.
            setVm((com.dramedex.tf1.telrerex.view.profile.viewmodel.ProfileViewModel) variable);
        }
        else {
            // Unknown ids leave the flags untouched, so no rebind is scheduled for them.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets bit 30, announces property 11 to observers and schedules a
     * rebind. Passing null is allowed: later reads then unregister every field listener and give
     * views their default values.
     */
    @Override
    public void setVm(@Nullable com.dramedex.tf1.telrerex.view.profile.viewmodel.ProfileViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Example: swapping view models leaves the flags at 0x40000000. Every per-field mask
            // of the form 0xc...L includes that bit, so every field is read again from the new vm,
            // but the bit-31-only block does not match, so the listeners stay as installed.
            mDirtyFlags |= 0x40000000L;
        }
        // Lets anything observing this binding's property 11, such as a parent binding, learn that
        // vm changed.
        notifyPropertyChanged(11);
        // Only schedules the pass; the views keep their old values until executeBindings runs.
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to the toolbar so both bindings observe with the same owner. A
     * lifecycle owner is what lets the LiveData registration for the phone number actually deliver
     * changes.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this call the toolbar child would keep its own previous owner, or none at all.
        toolbarWrapper.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered under localFieldId reports a change; the ids match the
     * first argument of updateRegistration in executeBindings. Each handler sets bit 1 <<
     * localFieldId, and returning true makes the base class schedule a rebind. The casts rely on
     * each id always being registered with the same type of observable.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectStroke((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeGuideTvLength((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModifyNickname((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeSchool1TypeAlpha((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 5 :
                return onChangeSchoolSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeShowPopupSchool((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeShowSchoolTypeSpinner((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeSelectRegion((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeError552IntroText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeGenderMen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeSchoolTypeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeShowStrokeList((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeShowRegionList((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeSchool3TypeAlpha((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 15 :
                return onChangeErrorNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeShowAgeList((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeSelectAge((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeNickNameTextLength((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeSelectIntroText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeShowNoSchoolData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeShowGenderLayout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeSchool2TypeAlpha((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 23 :
                return onChangeSchool4TypeAlpha((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 24 :
                return onChangeToolbarWrapper((app.databinding.ToolbarCloseBinding) object, fieldId);
            case 25 :
                return onChangePhotoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeGenderWomen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 27 :
                return onChangeGenderGuideText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 28 :
                return onChangeMemberId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                return onChangePhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 29 are never registered by this binding, so they return false and
        // schedule nothing.
        return false;
    }
    /**
     * Acts only for fieldId 0, the id used for a whole-object change such as ObservableField.set.
     * It sets bit 0 (0x1), after which executeBindings re-reads selectStroke and reselects the
     * item in spStroke.
     */
    private boolean onChangeSelectStroke(androidx.databinding.ObservableField<java.lang.Integer> SelectStroke, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2) so the next pass copies the nickname into both etNickname and tvNickname.
     */
    private boolean onChangeNickName(androidx.databinding.ObservableField<java.lang.String> NickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4) so the next pass passes the guide length to setTextLength on tvGuideInfo.
     */
    private boolean onChangeGuideTvLength(androidx.databinding.ObservableField<java.lang.Integer> GuideTvLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8) so the next pass reruns initNickNameText on etNickname and swaps the
     * visibility of tvNickname and tvNicknameGuideInfo.
     */
    private boolean onChangeModifyNickname(androidx.databinding.ObservableField<java.lang.Boolean> ModifyNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 (0x10) so the next pass applies the first school alpha to tvSpinner1.
     */
    private boolean onChangeSchool1TypeAlpha(androidx.databinding.ObservableField<java.lang.Float> SchoolTypeAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (0x20) so the next pass writes the current school search text into etSchool.
     */
    private boolean onChangeSchoolSearchText(androidx.databinding.ObservableField<java.lang.String> SchoolSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 (0x40) so the next pass shows or hides clPopupSchool.
     */
    private boolean onChangeShowPopupSchool(androidx.databinding.ObservableField<java.lang.Boolean> ShowPopupSchool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7 (0x80) so the next pass shows or hides llSpinner.
     */
    private boolean onChangeShowSchoolTypeSpinner(androidx.databinding.ObservableField<java.lang.Boolean> ShowSchoolTypeSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 (0x100) so the next pass reselects the item in spRegion.
     */
    private boolean onChangeSelectRegion(androidx.databinding.ObservableField<java.lang.Integer> SelectRegion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9 (0x200) so the next pass shows or hides tvGuideError.
     */
    private boolean onChangeError552IntroText(androidx.databinding.ObservableField<java.lang.Boolean> Error552IntroText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 10 (0x400) so the next pass updates the checked state of rbMen.
     */
    private boolean onChangeGenderMen(androidx.databinding.ObservableField<java.lang.Boolean> GenderMen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 11 (0x800) so the next pass writes the school type text into tvOrdertype.
     */
    private boolean onChangeSchoolTypeText(androidx.databinding.ObservableField<java.lang.String> SchoolTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 12 (0x1000) for this list; additions, removals and replacements in the
     * ObservableArrayList also arrive here with fieldId 0, and each one makes the next pass reload
     * the items of spStroke.
     */
    private boolean onChangeShowStrokeList(androidx.databinding.ObservableArrayList<java.lang.String> ShowStrokeList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 13 (0x2000) so the next pass reloads the items of spRegion after the list itself is
     * replaced or changed.
     */
    private boolean onChangeShowRegionList(androidx.databinding.ObservableArrayList<java.lang.String> ShowRegionList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 14 (0x4000) so the next pass applies the third school alpha to tvSpinner3.
     */
    private boolean onChangeSchool3TypeAlpha(androidx.databinding.ObservableField<java.lang.Float> SchoolTypeAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 15 (0x8000) so the next pass hands the nickname error value to setErrorCode on
     * tvNicknameError.
     */
    private boolean onChangeErrorNickname(androidx.databinding.ObservableField<java.lang.String> ErrorNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 16 (0x10000) so the next pass reloads the items of spAges.
     */
    private boolean onChangeShowAgeList(androidx.databinding.ObservableArrayList<java.lang.String> ShowAgeList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 17 (0x20000) so the next pass reselects the item in spAges.
     */
    private boolean onChangeSelectAge(androidx.databinding.ObservableField<java.lang.Integer> SelectAge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 18 (0x40000) so the next pass passes the nickname length to setTextLength on
     * tvNicknameGuideInfo.
     */
    private boolean onChangeNickNameTextLength(androidx.databinding.ObservableField<java.lang.Integer> NickNameTextLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 19 (0x80000) so the next pass hands the intro text to setIntroText on etGuide.
     */
    private boolean onChangeSelectIntroText(androidx.databinding.ObservableField<java.lang.String> SelectIntroText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 20 (0x100000) so the next pass shows or hides tvNosearch.
     */
    private boolean onChangeShowNoSchoolData(androidx.databinding.ObservableField<java.lang.Boolean> ShowNoSchoolData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 21 (0x200000) so the next pass shows or hides both clProfileGender and
     * ivBorderMember.
     */
    private boolean onChangeShowGenderLayout(androidx.databinding.ObservableField<java.lang.Boolean> ShowGenderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 22 (0x400000) so the next pass applies the second school alpha to tvSpinner2.
     */
    private boolean onChangeSchool2TypeAlpha(androidx.databinding.ObservableField<java.lang.Float> SchoolTypeAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 23 (0x800000) so the next pass applies the fourth school alpha to tvSpinner4.
     */
    private boolean onChangeSchool4TypeAlpha(androidx.databinding.ObservableField<java.lang.Float> SchoolTypeAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 24 (0x1000000). No read or apply mask in executeBindings includes this bit, and the
     * outer guard leaves it out, so a pass started by this bit alone only runs executeBindingsOn
     * for the toolbar.
     */
    private boolean onChangeToolbarWrapper(app.databinding.ToolbarCloseBinding ToolbarWrapper, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 25 (0x2000000) so the next pass hands the photo URL to imageUrl on ivProfile.
     */
    private boolean onChangePhotoUrl(androidx.databinding.ObservableField<java.lang.String> PhotoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 26 (0x4000000) so the next pass updates the checked state of rbWomen.
     */
    private boolean onChangeGenderWomen(androidx.databinding.ObservableField<java.lang.Boolean> GenderWomen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 27 (0x8000000) so the next pass shows or hides tvGenderGuide.
     */
    private boolean onChangeGenderGuideText(androidx.databinding.ObservableField<java.lang.Boolean> GenderGuideText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 28 (0x10000000) so the next pass writes the member id into tvMemberNumber.
     */
    private boolean onChangeMemberId(androidx.databinding.ObservableField<java.lang.String> MemberId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 29 (0x20000000). The LiveData observer attached by updateLiveDataRegistration
     * reports each new value here with fieldId 0, and the next pass writes that value into
     * etPhonenum.
     */
    private boolean onChangePhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> PhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread when a scheduled rebind is due. It reads only the vm values whose own
     * bit, bit 30 or bit 31 is set, re-registers listeners on the observables it reads, and then
     * applies each value to its views under the same mask, so untouched views are not rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means a change that arrives during
        // the pass sets a fresh bit and triggers another pass, instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once into a local so the whole pass works on one view model, even if setVm
        // runs on another thread meanwhile.
        ProfileViewModel vm = this.vm;
        // These defaults are what the views receive when vm, a field or its value is null: 0,
        // false, 0f or null. They are applied only in passes where the matching mask is set.
        int selectStrokeGetValue = 0;
        String nickNameGetValue = null;
        int guideTvLengthGetValue = 0;
        Boolean modifyNicknameGetValue = null;
        int nicknameVisibility = 0;
        int nicknameGuideInfoVisibility = 0;
        float school1TypeAlpha = 0f;
        String schoolSearchText = null;
        int showPopupSchoolOFViewVISIBLEViewGONE = 0;
        int showSchoolTypeSpinnerViewVISIBLEViewGONE = 0;
        int selectRegionInt = 0;
        int error552IntroTextOFViewVISIBLEViewGONE = 0;
        boolean genderMenGetValueBoolean = false;
        String schoolTypeTextGetValue = null;
        ObservableArrayList<String> vmShowStrokeList = null;
        ObservableArrayList<String> vmShowRegionList = null;
        float school3TypeAlpha = 0f;
        String errorNicknameGetValue = null;
        ObservableArrayList<String> vmShowAgeList = null;
        int vmSelectAgeGetValueInt = 0;
        int nicknameTextLengthInt = 0;
        String selectIntroTextGetValue = null;
        int showNoSchoolDataViewVISIBLEViewGONE = 0;
        int showGenderLayoutViewVISIBLEViewGONE = 0;
        float school2TypeAlpha = 0f;
        float school4TypeAlpha = 0f;
        String photoUrlGetValue = null;
        boolean vmGenderWomenOFBoolean = false;
        ProfileViewModel vmViewModel = null;
        int genderGuideTextViewVISIBLEViewGONE = 0;
        String vmMemberIDGetValue = null;
        String vmPhoneNumberGetValue = null;

        // bit 24 (toolbarWrapper) alone needs no value reads
        if ((dirtyFlags & 0xfeffffffL) != 0) {


            // Mask 0xc0000001 is bit 31, bit 30 and bit 0, so a full invalidation, a new vm or a
            // change to selectStroke leads here. Example: flags 0x1 pass this test and the outer
            // guard, while every block with a different low bit, such as 0xc0000002, is skipped.
            if ((dirtyFlags & 0xc0000001L) != 0) {
                    ObservableField<Integer> selectStroke = null;
                    if (vm != null) {
                        // read vm.getSelectStroke()
                        selectStroke = vm.getSelectStroke();
                    }
                    // Registering under id 0 replaces any listener held for the previous field or
                    // vm, and passing null drops it, so only the current selectStroke field can
                    // set bit 0.
                    updateRegistration(0, selectStroke);


                    // read safeUnbox(vm.getSelectStroke().get())
                    selectStrokeGetValue = ViewDataBinding.safeUnbox(selectStroke != null ? selectStroke.get() : null);
            }
            if ((dirtyFlags & 0xc0000002L) != 0) {
                    ObservableField<String> nickName = null;
                    if (vm != null) {
                        // read vm.getNickName()
                        nickName = vm.getNickName();
                    }
                    // When vm or the field is null the text stays null, and that null is what
                    // etNickname and tvNickname receive below.
                    updateRegistration(1, nickName);


                    // The null check keeps a missing field from throwing while still leaving
                    // nickNameGetValue at null.
                    if (nickName != null) {
                        // read vm.getNickName().get()
                        nickNameGetValue = nickName.get();
                    }
            }
            if ((dirtyFlags & 0xc0000004L) != 0) {
                    ObservableField<Integer> guideTvLength = null;
                    if (vm != null) {
                        // read vm.getGuideTvLength()
                        guideTvLength = vm.getGuideTvLength();
                    }
                    // safeUnbox turns a null Integer into 0, so setTextLength receives 0 when vm,
                    // the field or its value is missing.
                    updateRegistration(2, guideTvLength);


                    // read safeUnbox(vm.getGuideTvLength().get())
                    guideTvLengthGetValue = ViewDataBinding.safeUnbox(guideTvLength != null ? guideTvLength.get() : null);
            }
            if ((dirtyFlags & 0xc0000008L) != 0) {
                    ObservableField<Boolean> modifyNickname = null;
                    if (vm != null) {
                        // read vm.getModifyNickname()
                        modifyNickname = vm.getModifyNickname();
                    }
                    // The boxed value, possibly null, is kept for initNickNameText, while the
                    // unboxed copy drives the two visibility values.
                    updateRegistration(3, modifyNickname);


                    if (modifyNickname != null) {
                        // read vm.getModifyNickname().get()
                        modifyNicknameGetValue = modifyNickname.get();
                    }


                    // read safeUnbox(vm.getModifyNickname().get())
                    boolean modifyNicknameGetValueBoolean = ViewDataBinding.safeUnbox(modifyNicknameGetValue);
                // Example: modifyNickname true gives tvNickname GONE and tvNicknameGuideInfo
                // VISIBLE; false or a null value unboxes to false and gives the reverse.
                if((dirtyFlags & 0xc0000008L) != 0) {
                    if(modifyNicknameGetValueBoolean) {
                            // Marks the branch taken in bits above 31 of the local copy only, bits
                            // 41 and 43 when true and 40 and 42 when false; mDirtyFlags itself is
                            // not changed.
                            dirtyFlags |= 0xa0000000000L;
                    }
                    else {
                            dirtyFlags |= 0x50000000000L;
                    }
                }


                    // read (vm.getModifyNickname().get()) ? (View.GONE) : (View.VISIBLE)
                    nicknameVisibility = ((modifyNicknameGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read (vm.getModifyNickname().get()) ? (View.VISIBLE) : (View.GONE)
                    nicknameGuideInfoVisibility = ((modifyNicknameGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The four school alpha fields follow the same pattern under ids 4, 14, 22 and 23,
            // each feeding one of tvSpinner1 to tvSpinner4.
            if ((dirtyFlags & 0xc0000010L) != 0) {
                    ObservableField<Float> setSchool1TypeAlphaOF = null;
                    if (vm != null) {
                        // read vm.getSetSchool1TypeAlphaOF()
                        setSchool1TypeAlphaOF = vm.getSetSchool1TypeAlphaOF();
                    }
                    // A null vm, field or value gives 0f, so tvSpinner1 becomes fully transparent
                    // instead of keeping the alpha set in the layout.
                    updateRegistration(4, setSchool1TypeAlphaOF);


                    // read safeUnbox(vm.getSetSchool1TypeAlphaOF().get())
                    school1TypeAlpha = ViewDataBinding.safeUnbox(setSchool1TypeAlphaOF != null ? setSchool1TypeAlphaOF.get() : null);
            }
            // The school search text travels one way only, from the view model to etSchool; edits
            // in etSchool are not written back by this binding.
            if ((dirtyFlags & 0xc0000020L) != 0) {
                    ObservableField<String> setCurrentSchoolSearchText = null;
                    if (vm != null) {
                        // read vm.getSetCurrentSchoolSearchText()
                        setCurrentSchoolSearchText = vm.getSetCurrentSchoolSearchText();
                    }
                    // Registration under id 5 keeps later calls to set on this field flowing to
                    // etSchool through bit 5.
                    updateRegistration(5, setCurrentSchoolSearchText);


                    if (setCurrentSchoolSearchText != null) {
                        // read vm.getSetCurrentSchoolSearchText().get()
                        schoolSearchText = setCurrentSchoolSearchText.get();
                    }
            }
            // showPopupSchoolOF decides whether clPopupSchool is VISIBLE or GONE; GONE also
            // releases the popup's layout space.
            if ((dirtyFlags & 0xc0000040L) != 0) {
                    ObservableField<Boolean> showPopupSchoolOF = null;
                    if (vm != null) {
                        // read vm.getShowPopupSchoolOF()
                        showPopupSchoolOF = vm.getShowPopupSchoolOF();
                    }
                    updateRegistration(6, showPopupSchoolOF);


                    // read safeUnbox(vm.getShowPopupSchoolOF().get())
                    boolean showPopupSchoolOFInt = ViewDataBinding.safeUnbox(showPopupSchoolOF != null ? showPopupSchoolOF.get() : null);
                // Marks bit 37 of the local copy when the popup is shown and bit 36 when hidden.
                if((dirtyFlags & 0xc0000040L) != 0) {
                    if(showPopupSchoolOFInt) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                    // read (vm.getShowPopupSchoolOF().get()) ? (View.VISIBLE) : (View.GONE)
                    showPopupSchoolOFViewVISIBLEViewGONE = ((showPopupSchoolOFInt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null or false value hides llSpinner with GONE.
            if ((dirtyFlags & 0xc0000080L) != 0) {
                    ObservableField<Boolean> setShowSchoolTypeSpinnerOF = null;
                    if (vm != null) {
                        // read vm.getSetShowSchoolTypeSpinnerOF()
                        setShowSchoolTypeSpinnerOF = vm.getSetShowSchoolTypeSpinnerOF();
                    }
                    updateRegistration(7, setShowSchoolTypeSpinnerOF);


                    // read safeUnbox(vm.getSetShowSchoolTypeSpinnerOF().get())
                    boolean vmShowSchoolTypeSpinnerOFBoolean = ViewDataBinding.safeUnbox(setShowSchoolTypeSpinnerOF != null ? setShowSchoolTypeSpinnerOF.get() : null);
                if((dirtyFlags & 0xc0000080L) != 0) {
                    if(vmShowSchoolTypeSpinnerOFBoolean) {
                            // Marks bit 33 of the local copy when the spinner row is shown and bit
                            // 32 when hidden.
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read (vm.getSetShowSchoolTypeSpinnerOF().get()) ? (View.VISIBLE) : (View.GONE)
                    showSchoolTypeSpinnerViewVISIBLEViewGONE = ((vmShowSchoolTypeSpinnerOFBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // selectRegion is read only as an index; turning it into a spinner choice is left to
            // selectSpinnerData.
            if ((dirtyFlags & 0xc0000100L) != 0) {
                    ObservableField<Integer> selectRegion = null;
                    if (vm != null) {
                        // read vm.getSelectRegion()
                        selectRegion = vm.getSelectRegion();
                    }
                    // A null vm or value yields index 0 for spRegion.
                    updateRegistration(8, selectRegion);


                    // read safeUnbox(vm.getSelectRegion().get())
                    selectRegionInt = ViewDataBinding.safeUnbox(selectRegion != null ? selectRegion.get() : null);
            }
            // A true value shows tvGuideError; a false or null value hides it with GONE.
            if ((dirtyFlags & 0xc0000200L) != 0) {
                    ObservableField<Boolean> error552IntroTextOF = null;
                    if (vm != null) {
                        // read vm.getError552IntroTextOF()
                        error552IntroTextOF = vm.getError552IntroTextOF();
                    }
                    updateRegistration(9, error552IntroTextOF);


                    // read safeUnbox(vm.getError552IntroTextOF().get())
                    boolean error552IntroTextOFGetValueBoolean = ViewDataBinding.safeUnbox(error552IntroTextOF != null ? error552IntroTextOF.get() : null);
                if((dirtyFlags & 0xc0000200L) != 0) {
                    if(error552IntroTextOFGetValueBoolean) {
                            // Marks bit 47 of the local copy when the error is shown and bit 46
                            // when hidden.
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }


                    // read (safeUnbox(vm.getError552IntroTextOF().get())) ? (View.VISIBLE) : (View.GONE)
                    error552IntroTextOFViewVISIBLEViewGONE = ((error552IntroTextOFGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The two gender fields are read and applied separately, so nothing here stops rbMen
            // and rbWomen from both being checked or both unchecked.
            if ((dirtyFlags & 0xc0000400L) != 0) {
                    ObservableField<Boolean> genderMen = null;
                    if (vm != null) {
                        // read vm.getGenderMen()
                        genderMen = vm.getGenderMen();
                    }
                    // A null value counts as unchecked for rbMen.
                    updateRegistration(10, genderMen);


                    // read safeUnbox(vm.getGenderMen().get())
                    genderMenGetValueBoolean = ViewDataBinding.safeUnbox(genderMen != null ? genderMen.get() : null);
            }
            // The school type text is applied to tvOrdertype unchanged, null included.
            if ((dirtyFlags & 0xc0000800L) != 0) {
                    ObservableField<String> setSchoolTypeTextOF = null;
                    if (vm != null) {
                        // read vm.getSetSchoolTypeTextOF()
                        setSchoolTypeTextOF = vm.getSetSchoolTypeTextOF();
                    }
                    updateRegistration(11, setSchoolTypeTextOF);


                    // Left at null when vm or the field is missing.
                    if (setSchoolTypeTextOF != null) {
                        // read vm.getSetSchoolTypeTextOF().get()
                        schoolTypeTextGetValue = setSchoolTypeTextOF.get();
                    }
            }
            // Only the list reference is read; initSpinner receives the list itself, possibly
            // null, and the registration below makes later list changes set bit 12 again.
            if ((dirtyFlags & 0xc0001000L) != 0) {

                    if (vm != null) {
                        // read vm.getShowStrokeList()
                        vmShowStrokeList = vm.getShowStrokeList();
                    }
                    // Registering the list under id 12 watches changes to its contents, not only a
                    // replacement of the list reference.
                    updateRegistration(12, vmShowStrokeList);
            }
            // The region list follows the same pattern under id 13 and feeds spRegion.
            if ((dirtyFlags & 0xc0002000L) != 0) {

                    if (vm != null) {
                        // read vm.getShowRegionList()
                        vmShowRegionList = vm.getShowRegionList();
                    }
                    updateRegistration(13, vmShowRegionList);
            }
            // Third school alpha, id 14, applied to tvSpinner3 below.
            if ((dirtyFlags & 0xc0004000L) != 0) {
                    ObservableField<Float> vmSetSchool3TypeAlphaOF = null;
                    if (vm != null) {
                        // read vm.getSetSchool3TypeAlphaOF()
                        vmSetSchool3TypeAlphaOF = vm.getSetSchool3TypeAlphaOF();
                    }
                    updateRegistration(14, vmSetSchool3TypeAlphaOF);


                    // read safeUnbox(vm.getSetSchool3TypeAlphaOF().get())
                    school3TypeAlpha = ViewDataBinding.safeUnbox(vmSetSchool3TypeAlphaOF != null ? vmSetSchool3TypeAlphaOF.get() : null);
            }
            // The nickname error value is passed through to setErrorCode without being interpreted
            // here.
            if ((dirtyFlags & 0xc0008000L) != 0) {
                    ObservableField<String> errorNicknameOF = null;
                    if (vm != null) {
                        // read vm.getErrorNicknameOF()
                        errorNicknameOF = vm.getErrorNicknameOF();
                    }
                    updateRegistration(15, errorNicknameOF);


                    // Left at null when vm or the field is missing, and that null is what
                    // setErrorCode receives.
                    if (errorNicknameOF != null) {
                        // read vm.getErrorNicknameOF().get()
                        errorNicknameGetValue = errorNicknameOF.get();
                    }
            }
            // The age list follows the same pattern under id 16 and feeds spAges.
            if ((dirtyFlags & 0xc0010000L) != 0) {

                    if (vm != null) {
                        // read vm.getShowAgeList()
                        vmShowAgeList = vm.getShowAgeList();
                    }
                    updateRegistration(16, vmShowAgeList);
            }
            // A null selectAge gives index 0 for spAges.
            if ((dirtyFlags & 0xc0020000L) != 0) {
                    ObservableField<Integer> vmSelectAge = null;
                    if (vm != null) {
                        // read vm.getSelectAge()
                        vmSelectAge = vm.getSelectAge();
                    }
                    updateRegistration(17, vmSelectAge);


                    // read safeUnbox(vm.getSelectAge().get())
                    vmSelectAgeGetValueInt = ViewDataBinding.safeUnbox(vmSelectAge != null ? vmSelectAge.get() : null);
            }
            // The length comes from getSetNickNameTextLengthSize and is registered under id 18; a
            // missing value gives 0.
            if ((dirtyFlags & 0xc0040000L) != 0) {
                    ObservableField<Integer> vmNickNameTextLength = null;
                    if (vm != null) {
                        // read vm.getSetNickNameTextLengthSize()
                        vmNickNameTextLength = vm.getSetNickNameTextLengthSize();
                    }
                    updateRegistration(18, vmNickNameTextLength);


                    // read safeUnbox(vm.getSetNickNameTextLengthSize().get())
                    nicknameTextLengthInt = ViewDataBinding.safeUnbox(vmNickNameTextLength != null ? vmNickNameTextLength.get() : null);
            }
            // The intro text is handed to setIntroText on etGuide, null included.
            if ((dirtyFlags & 0xc0080000L) != 0) {
                    ObservableField<String> selectIntroText = null;
                    if (vm != null) {
                        // read vm.getSelectIntroText()
                        selectIntroText = vm.getSelectIntroText();
                    }
                    updateRegistration(19, selectIntroText);


                    if (selectIntroText != null) {
                        // read vm.getSelectIntroText().get()
                        selectIntroTextGetValue = selectIntroText.get();
                    }
            }
            // A true value shows tvNosearch; false or null hides it with GONE.
            if ((dirtyFlags & 0xc0100000L) != 0) {
                    ObservableField<Boolean> showNoSchoolData = null;
                    if (vm != null) {
                        // read vm.getSetShowNoSchoolData()
                        showNoSchoolData = vm.getSetShowNoSchoolData();
                    }
                    updateRegistration(20, showNoSchoolData);


                    // read safeUnbox(vm.getSetShowNoSchoolData().get())
                    boolean showNoSchoolDataGetValueBoolean = ViewDataBinding.safeUnbox(showNoSchoolData != null ? showNoSchoolData.get() : null);
                if((dirtyFlags & 0xc0100000L) != 0) {
                    if(showNoSchoolDataGetValueBoolean) {
                            // Marks bit 39 of the local copy when the empty-result text is shown
                            // and bit 38 when hidden.
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                    // read (vm.getSetShowNoSchoolData().get()) ? (View.VISIBLE) : (View.GONE)
                    showNoSchoolDataViewVISIBLEViewGONE = ((showNoSchoolDataGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // One visibility value is shared by clProfileGender and ivBorderMember, so the two
            // always show or hide together.
            if ((dirtyFlags & 0xc0200000L) != 0) {
                    ObservableField<Boolean> showGenderLayout = null;
                    if (vm != null) {
                        // read vm.getSetShowGenderLayout()
                        showGenderLayout = vm.getSetShowGenderLayout();
                    }
                    updateRegistration(21, showGenderLayout);


                    // read safeUnbox(vm.getSetShowGenderLayout().get())
                    boolean showGenderLayoutGetValueBoolean = ViewDataBinding.safeUnbox(showGenderLayout != null ? showGenderLayout.get() : null);
                if((dirtyFlags & 0xc0200000L) != 0) {
                    if(showGenderLayoutGetValueBoolean) {
                            // Marks bit 45 of the local copy when the gender layout is shown and
                            // bit 44 when hidden.
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }


                    // read (vm.getSetShowGenderLayout().get()) ? (View.VISIBLE) : (View.GONE)
                    showGenderLayoutViewVISIBLEViewGONE = ((showGenderLayoutGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Second school alpha, id 22, applied to tvSpinner2 below.
            if ((dirtyFlags & 0xc0400000L) != 0) {
                    ObservableField<Float> vmSetSchool2TypeAlphaOF = null;
                    if (vm != null) {
                        // read vm.getSetSchool2TypeAlphaOF()
                        vmSetSchool2TypeAlphaOF = vm.getSetSchool2TypeAlphaOF();
                    }
                    updateRegistration(22, vmSetSchool2TypeAlphaOF);


                    // read safeUnbox(vm.getSetSchool2TypeAlphaOF().get())
                    school2TypeAlpha = ViewDataBinding.safeUnbox(vmSetSchool2TypeAlphaOF != null ? vmSetSchool2TypeAlphaOF.get() : null);
            }
            // Fourth school alpha, id 23, applied to tvSpinner4 below.
            if ((dirtyFlags & 0xc0800000L) != 0) {
                    ObservableField<Float> vmSetSchool4TypeAlphaOF = null;
                    if (vm != null) {
                        // read vm.getSetSchool4TypeAlphaOF()
                        vmSetSchool4TypeAlphaOF = vm.getSetSchool4TypeAlphaOF();
                    }
                    updateRegistration(23, vmSetSchool4TypeAlphaOF);


                    // read safeUnbox(vm.getSetSchool4TypeAlphaOF().get())
                    school4TypeAlpha = ViewDataBinding.safeUnbox(vmSetSchool4TypeAlphaOF != null ? vmSetSchool4TypeAlphaOF.get() : null);
            }
            // Mask 0xc2000000 is bit 31, bit 30 and bit 25; the masks change shape here because
            // the field bits now sit in the top byte next to bits 30 and 31.
            if ((dirtyFlags & 0xc2000000L) != 0) {
                    ObservableField<String> vmPhotoUrl = null;
                    if (vm != null) {
                        // read vm.getPhotoUrl()
                        vmPhotoUrl = vm.getPhotoUrl();
                    }
                    // Id 25 comes right after the toolbar's id 24, so photoUrl uses the next free
                    // local id.
                    updateRegistration(25, vmPhotoUrl);


                    // Left at null when vm or the field is missing, and imageUrl then receives
                    // null.
                    if (vmPhotoUrl != null) {
                        // read vm.getPhotoUrl().get()
                        photoUrlGetValue = vmPhotoUrl.get();
                    }
            }
            // A null value counts as unchecked for rbWomen.
            if ((dirtyFlags & 0xc4000000L) != 0) {
                    ObservableField<Boolean> genderWomen = null;
                    if (vm != null) {
                        // read vm.getGenderWomen()
                        genderWomen = vm.getGenderWomen();
                    }
                    updateRegistration(26, genderWomen);


                    // read safeUnbox(vm.getGenderWomen().get())
                    vmGenderWomenOFBoolean = ViewDataBinding.safeUnbox(genderWomen != null ? genderWomen.get() : null);
            }
            // Mask 0xc0000000 matches only a full invalidation or a new vm, so vmViewModel stays
            // null in other passes and the toolbar is handed a view model only when one of those
            // two bits is set.
            if ((dirtyFlags & 0xc0000000L) != 0) {

                    // Copied into a separate local so the apply step below runs under the same
                    // mask as this read.
                    vmViewModel = vm;
            }
            // A true value shows tvGenderGuide; false or null hides it with GONE.
            if ((dirtyFlags & 0xc8000000L) != 0) {
                    ObservableField<Boolean> genderGuideText = null;
                    if (vm != null) {
                        // read vm.getGenderGuideText()
                        genderGuideText = vm.getGenderGuideText();
                    }
                    updateRegistration(27, genderGuideText);


                    // read safeUnbox(vm.getGenderGuideText().get())
                    boolean showGenderGuideText = ViewDataBinding.safeUnbox(genderGuideText != null ? genderGuideText.get() : null);
                if((dirtyFlags & 0xc8000000L) != 0) {
                    if(showGenderGuideText) {
                            // Marks bit 35 of the local copy when the gender guide is shown and
                            // bit 34 when hidden.
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    // read (vm.getGenderGuideText().get()) ? (View.VISIBLE) : (View.GONE)
                    genderGuideTextViewVISIBLEViewGONE = ((showGenderGuideText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xd0000000 is bit 31, bit 30 and bit 28.
            if ((dirtyFlags & 0xd0000000L) != 0) {
                    ObservableField<String> memberID = null;
                    if (vm != null) {
                        // read vm.getMemberID()
                        memberID = vm.getMemberID();
                    }
                    // The member id is read only into tvMemberNumber; nothing here writes it back.
                    updateRegistration(28, memberID);


                    if (memberID != null) {
                        // read vm.getMemberID().get()
                        vmMemberIDGetValue = memberID.get();
                    }
            }
            // Mask 0xe0000000 is bit 31, bit 30 and bit 29, the phone number LiveData.
            if ((dirtyFlags & 0xe0000000L) != 0) {
                    MutableLiveData<String> vmPhoneNumber = null;
                    if (vm != null) {
                        // read vm.getPhoneNumber()
                        vmPhoneNumber = vm.getPhoneNumber();
                    }
                    // Unlike the ObservableField registrations, this LiveData registration depends
                    // on the lifecycle owner set through setLifecycleOwner; its changes arrive as
                    // bit 29.
                    updateLiveDataRegistration(29, vmPhoneNumber);


                    // getValue returns the LiveData's current value, which is null until something
                    // sets it, and that null reaches etPhonenum.
                    if (vmPhoneNumber != null) {
                        // read vm.getPhoneNumber().getValue()
                        vmPhoneNumberGetValue = vmPhoneNumber.getValue();
                    }
            }
        }
        // Each apply step reuses the mask of its read block, so a view is written only in a pass
        // where its value was just read; defaults left in skipped blocks never reach a view.
        if ((dirtyFlags & 0xc0000040L) != 0) {

            this.clPopupSchool.setVisibility(showPopupSchoolOFViewVISIBLEViewGONE);
        }
        // Both views take the same value from the single showGenderLayout read.
        if ((dirtyFlags & 0xc0200000L) != 0) {

            this.clProfileGender.setVisibility(showGenderLayoutViewVISIBLEViewGONE);
            this.ivBorderMember.setVisibility(showGenderLayoutViewVISIBLEViewGONE);
        }
        // Matches bit 31 only, not bit 30, so listeners, the text watcher and the toolbar title
        // are set on a full invalidation and survive vm swaps; each click reads the current vm
        // when it happens.
        if ((dirtyFlags & 0x80000000L) != 0) {

            // Attaching the same listener instances again on a later full invalidation just
            // replaces them with themselves.
            this.clSchool1.setOnClickListener(school1ClickListener);
            this.clSchool2.setOnClickListener(school2ClickListener);
            this.clSchool3.setOnClickListener(school3ClickListener);
            this.clSchool4.setOnClickListener(school4ClickListener);
            this.clSchooltype.setOnClickListener(schoolTypeClickListener);
            // The three nulls leave the before, on and after text callbacks unset; the last
            // argument is notified whenever the text of etPhonenum changes, which is how edits
            // reach the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhonenum, null, null, null, phoneNumberListener);
            this.etPhonenumChange.setOnClickListener(phoneChangeClickListener);
            this.ivPopupClose.setOnClickListener(popupCloseClickListener);
            this.ivPopupSearch.setOnClickListener(popupSearchClickListener);
            this.ivProfile.setOnClickListener(profileImageClickListener);
            this.progressBar.setOnClickListener(progressBarClickListener);
            // The title comes from a string resource of the root view's resources, so it follows
            // the current configuration at the time of the pass.
            this.toolbarWrapper.setTitle(getRoot().getResources().getString(StringResources.profile_title));
            this.tvProfileSave.setOnClickListener(saveClickListener);
            this.tvNickname.setOnClickListener(nicknameClickListener);
        }
        // setIntroText receives the intro text even when it is null.
        if ((dirtyFlags & 0xc0080000L) != 0) {

            // This is a project adapter, so how etGuide shows the text is decided there, not here.
            app.binding.BindingAdapters.setIntroText(this.etGuide, selectIntroTextGetValue);
        }
        // The same nickname value goes to both the editable field and the read-only label, so they
        // stay in step whenever bit 1 is set.
        if ((dirtyFlags & 0xc0000002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNickname, nickNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, nickNameGetValue);
        }
        // initNickNameText runs before the two visibility changes, and it gets the boxed flag,
        // which may be null.
        if ((dirtyFlags & 0xc0000008L) != 0) {

            // Receives null when vm or the field is missing, unlike the visibilities, which treat
            // null as false.
            app.binding.BindingAdapters.initNickNameText(this.etNickname, modifyNicknameGetValue);
            this.tvNickname.setVisibility(nicknameVisibility);
            this.tvNicknameGuideInfo.setVisibility(nicknameGuideInfoVisibility);
        }
        // Applied only for bit 29, bit 30 or bit 31, so the watcher's own write-back reaches here
        // as bit 29.
        if ((dirtyFlags & 0xe0000000L) != 0) {

            // Because setText skips identical text, the cursor of etPhonenum is not reset while
            // the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhonenum, vmPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0xc0000020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSchool, schoolSearchText);
        }
        // The profile image is reloaded only when photoUrl changes, on a new vm, or on a full
        // invalidation.
        if ((dirtyFlags & 0xc2000000L) != 0) {

            // imageUrl receives the raw URL string, possibly null.
            app.binding.BindingAdapters.imageUrl(this.ivProfile, photoUrlGetValue);
        }
        if ((dirtyFlags & 0xc0000080L) != 0) {

            this.llSpinner.setVisibility(showSchoolTypeSpinnerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0000400L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbMen, genderMenGetValueBoolean);
        }
        if ((dirtyFlags & 0xc4000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbWomen, vmGenderWomenOFBoolean);
        }
        // For every spinner the items are set before the selection in the same pass, so after a
        // full pass the index is applied to the new items; spRegion and spStroke follow the same
        // order below.
        if ((dirtyFlags & 0xc0010000L) != 0) {

            app.binding.BindingAdapters.initSpinner(this.spAges, vmShowAgeList);
        }
        // With flags that hold only bit 17, the items of spAges are left alone and only the
        // selection index changes.
        if ((dirtyFlags & 0xc0020000L) != 0) {

            app.binding.BindingAdapters.selectSpinnerData(this.spAges, vmSelectAgeGetValueInt);
        }
        if ((dirtyFlags & 0xc0002000L) != 0) {

            app.binding.BindingAdapters.initSpinner(this.spRegion, vmShowRegionList);
        }
        if ((dirtyFlags & 0xc0000100L) != 0) {

            app.binding.BindingAdapters.selectSpinnerData(this.spRegion, selectRegionInt);
        }
        // spStroke items come from showStrokeList, registered under id 12.
        if ((dirtyFlags & 0xc0001000L) != 0) {

            app.binding.BindingAdapters.initSpinner(this.spStroke, vmShowStrokeList);
        }
        if ((dirtyFlags & 0xc0000001L) != 0) {

            app.binding.BindingAdapters.selectSpinnerData(this.spStroke, selectStrokeGetValue);
        }
        // The toolbar gets the view model only when vm was set or everything was invalidated, so
        // field changes alone do not reach the toolbar through this call.
        if ((dirtyFlags & 0xc0000000L) != 0) {

            this.toolbarWrapper.setVm(vmViewModel);
        }
        if ((dirtyFlags & 0xc8000000L) != 0) {

            this.tvGenderGuide.setVisibility(genderGuideTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0000200L) != 0) {

            this.tvGuideError.setVisibility(error552IntroTextOFViewVISIBLEViewGONE);
        }
        // tvGuideInfo and tvNicknameGuideInfo both go through setTextLength, fed by ids 2 and 18.
        if ((dirtyFlags & 0xc0000004L) != 0) {

            app.binding.BindingAdapters.setTextLength(this.tvGuideInfo, guideTvLengthGetValue);
        }
        if ((dirtyFlags & 0xd0000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberNumber, vmMemberIDGetValue);
        }
        // setErrorCode receives the raw nickname error value, possibly null.
        if ((dirtyFlags & 0xc0008000L) != 0) {

            app.binding.BindingAdapters.setErrorCode(this.tvNicknameError, errorNicknameGetValue);
        }
        if ((dirtyFlags & 0xc0040000L) != 0) {

            app.binding.BindingAdapters.setTextLength(this.tvNicknameGuideInfo, nicknameTextLengthInt);
        }
        if ((dirtyFlags & 0xc0100000L) != 0) {

            this.tvNosearch.setVisibility(showNoSchoolDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0000800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrdertype, schoolTypeTextGetValue);
        }
        // View.setAlpha exists only from API level 11, so on older builds the four alpha updates
        // are skipped.
        if ((dirtyFlags & 0xc0000010L) != 0 && getBuildSdkInt() >= 11) {

            this.tvSpinner1.setAlpha(school1TypeAlpha);
        }
        if ((dirtyFlags & 0xc0400000L) != 0 && getBuildSdkInt() >= 11) {

            this.tvSpinner2.setAlpha(school2TypeAlpha);
        }
        if ((dirtyFlags & 0xc0004000L) != 0 && getBuildSdkInt() >= 11) {

            this.tvSpinner3.setAlpha(school3TypeAlpha);
        }
        if ((dirtyFlags & 0xc0800000L) != 0 && getBuildSdkInt() >= 11) {

            this.tvSpinner4.setAlpha(school4TypeAlpha);
        }
        // The child's pending bindings run after this binding's, so a view model handed to the
        // toolbar above is applied in the same pass.
        executeBindingsOn(toolbarWrapper);
    }
    /**
     * Receives the source id of the numbered listener that fired together with the clicked view.
     * Every case reads vm once and does nothing while it is null, so clicks before setVm are
     * ignored. All ids except 3 hand the clicked view to the shared vm.onClick, while id 3 calls
     * vm.changePhoneNumber without it.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.dramedex.tf1.telrerex.view.profile.viewmodel.ProfileViewModel vm = this.vm;



        // An id with no case, such as 0 or 13, matches nothing and the click is ignored.
        switch(sourceId) {
            // Id 1 comes from ivProfile, the profile image.
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // callback
                    vm.onClick(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from tvNickname, the read-only nickname label.
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // callback
                    vm.onClick(callbackArg_0);
                }
                break;
            }
            // Id 3 comes from etPhonenumChange and is the only case that does not pass the clicked
            // view on.
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // changePhoneNumber takes no argument, so whatever it needs must already be held
                // by the view model, such as the phone LiveData kept current by
                // phoneNumberListener.
                if (vmJavaLangObjectNull) {
                    // callback
                    vm.changePhoneNumber();
                }
                break;
            }
            // Id 4 comes from tvProfileSave.
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // callback
                    vm.onClick(callbackArg_0);
                }
                break;
            }
            // Id 5 comes from ivPopupClose.
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // callback
                    vm.onClick(callbackArg_0);
                }
                break;
            }
            // Id 6 comes from clSchooltype.
            case 6: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // callback
                    vm.onClick(callbackArg_0);
                }
                break;
            }
            // Id 7 comes from ivPopupSearch.
            case 7: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // callback
                    vm.onClick(callbackArg_0);
                }
                break;
            }
            // Id 8 comes from clSchool1; ids 8 to 11 cover the four school rows in order.
            case 8: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // callback
                    vm.onClick(callbackArg_0);
                }
                break;
            }
            // Id 9 comes from clSchool2.
            case 9: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // callback
                    vm.onClick(callbackArg_0);
                }
                break;
            }
            // Id 10 comes from clSchool3.
            case 10: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // callback
                    vm.onClick(callbackArg_0);
                }
                break;
            }
            // Id 11 comes from clSchool4.
            case 11: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // callback
                    vm.onClick(callbackArg_0);
                }
                break;
            }
            // Id 12 comes from progressBar, which also has a click listener attached on full
            // invalidation.
            case 12: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // callback
                    vm.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.selectStroke
        flag 1 (0x2L): vm.nickName
        flag 2 (0x4L): vm.guideTvLength
        flag 3 (0x8L): vm.modifyNickname
        flag 4 (0x10L): vm.setSchool1TypeAlphaOF
        flag 5 (0x20L): vm.setCurrentSchoolSearchText
        flag 6 (0x40L): vm.showPopupSchoolOF
        flag 7 (0x80L): vm.setShowSchoolTypeSpinnerOF
        flag 8 (0x100L): vm.selectRegion
        flag 9 (0x200L): vm.error552IntroTextOF
        flag 10 (0x400L): vm.genderMen
        flag 11 (0x800L): vm.setSchoolTypeTextOF
        flag 12 (0x1000L): vm.showStrokeList
        flag 13 (0x2000L): vm.showRegionList
        flag 14 (0x4000L): vm.setSchool3TypeAlphaOF
        flag 15 (0x8000L): vm.errorNicknameOF
        flag 16 (0x10000L): vm.showAgeList
        flag 17 (0x20000L): vm.selectAge
        flag 18 (0x40000L): vm.setNickNameTextLengthSize
        flag 19 (0x80000L): vm.selectIntroText
        flag 20 (0x100000L): vm.setShowNoSchoolData
        flag 21 (0x200000L): vm.setShowGenderLayout
        flag 22 (0x400000L): vm.setSchool2TypeAlphaOF
        flag 23 (0x800000L): vm.setSchool4TypeAlphaOF
        flag 24 (0x1000000L): toolbarWrapper
        flag 25 (0x2000000L): vm.photoUrl
        flag 26 (0x4000000L): vm.genderWomen
        flag 27 (0x8000000L): vm.genderGuideText
        flag 28 (0x10000000L): vm.memberID
        flag 29 (0x20000000L): vm.phoneNumber
        flag 30 (0x40000000L): vm
        flag 31 (0x80000000L): invalidateAll
    flag mapping end*/
}
