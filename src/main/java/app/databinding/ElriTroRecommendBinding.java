/*
 * Concrete binding that drives a recommendation section from an ElriTroViewModel. Two
 * ObservableField<Boolean> values choose which views are visible, and an initializer taken from
 * the model is handed to BindingAdapters.initView for the list. setViewmodel and changes in the
 * observed fields each set a dirty bit and request a rebind. executeBindings then takes and clears
 * the bits under the lock and reads only the parts of the model whose bits are set. Each observed
 * field is registered in a local slot, so its later changes call back into onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.R;
import app.binding2.BindingAdapters;
import app.binding.ViewInitializer;
import com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel;

public class ElriTroRecommendBinding extends RowGfRecommendBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 4 through 7 of the mapBindings array; slots 0 to 3 are left for
     * tagged views, whose tags the constructor later clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recommend_gf_border, 4);
        sViewsWithIds.put(R.id.join_list_wrapper, 5);
        sViewsWithIds.put(R.id.ll_recommend, 6);
        sViewsWithIds.put(R.id.recommend_gf_text, 7);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    private final android.widget.LinearLayout recommendLayout;

    /**
     * Bit 0x1 means the no-data field changed, 0x2 the UI field changed, 0x4 the view model was
     * replaced and 0x8 a full invalidation; every check in executeBindings includes 0x4 and 0x8.
     */
    private long dirtyFlags = -1L;

    public ElriTroRecommendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    private ElriTroRecommendBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Passes 2 as the local field count, one slot for each observed field registered in
        // executeBindings.
        super(bindingComponent, root, 2, (androidx.compose.ui.platform.ComposeView) bindings[5], (android.widget.LinearLayout) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.FrameLayout) bindings[4], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[7]
        );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.recommendLayout = (android.widget.LinearLayout) bindings[1];
        this.recommendLayout.setTag(null);
        this.recommendGf.setTag(null);
        this.recommendGfMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewmodel((ElriTroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable ElriTroViewModel Viewmodel) {
        // Setting the model marks 0x4, which falls in every mask, so all three model reads rerun
        // on the next pass.
        this.viewModel = Viewmodel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the no-data field and slot 1 is the UI field, matching the updateRegistration
        // calls in executeBindings.
        switch (localFieldId) {
        case 0 :
            return onRecommendGolfNoDataChanged((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        case 1 :
            return onRecommendGolfUiChanged((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onRecommendGolfNoDataChanged(androidx.databinding.ObservableField<Boolean> RecommendGolfNoData, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id leaves the flags untouched and
        // requests no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onRecommendGolfUiChanged(androidx.databinding.ObservableField<Boolean> RecommendGolfUi, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock lets a change that arrives during this
            // pass set fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean recommendGolfNoDataValue = null;
        boolean recommendGolfNoDataGet = false;
        int recommendLayoutVisibility = 0;
        Boolean recommendGolfUiValue = null;
        boolean recommendGolfUiGet = false;
        int recommendGfVisibility = 0;
        androidx.databinding.ObservableField<Boolean> viewmodelShowRecommendGolfNoDataOF = null;
        ViewInitializer viewmodelInitViewRecommendRv = null;
        androidx.databinding.ObservableField<Boolean> viewmodelShowRecommendGolfUIOF = null;
        ElriTroViewModel viewmodel = this.viewModel;
        int recommendGfMessageVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd fires for the no-data field, a new model or a full invalidation. For
                // example, when only that field changes the flags are 0x1, so this block and the
                // final visibility update for the list and its message run, while the 0xe and 0xc
                // blocks are skipped.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.ShowRecommendGolfNoDataOF
                            viewmodelShowRecommendGolfNoDataOF = viewmodel.getShowRecommendGolfNoDataOF();
                        }
                        // Registers the current field in slot 0 and drops any earlier field there;
                        // with a null model it passes null and nothing stays observed.
                        updateRegistration(0, viewmodelShowRecommendGolfNoDataOF);


                        if (viewmodelShowRecommendGolfNoDataOF != null) {
                            // read viewmodel.ShowRecommendGolfNoDataOF.get()
                            recommendGolfNoDataValue = viewmodelShowRecommendGolfNoDataOF.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.ShowRecommendGolfNoDataOF.get())
                        recommendGolfNoDataGet = androidx.databinding.ViewDataBinding.safeUnbox(recommendGolfNoDataValue);
                    // safeUnbox turns a missing model or a null value into false, which makes the
                    // list VISIBLE and the message GONE; true flips both.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(recommendGolfNoDataGet) {
                                dirtyFlags |= 0x220L;
                        }
                        else {
                                dirtyFlags |= 0x110L;
                        }
                    }
                        // read viewmodel.ShowRecommendGolfNoDataOF.get() ? View.GONE : View.VISIBLE
                        recommendGfVisibility = ((recommendGolfNoDataGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read viewmodel.ShowRecommendGolfNoDataOF.get() ? View.VISIBLE : View.GONE
                        recommendGfMessageVisibility = ((recommendGolfNoDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Mask 0xe covers the UI field, a new model or a full invalidation; the layout is
                // VISIBLE only when the field holds true, so a null model hides it.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.ShowRecommendGolfUIOF
                            viewmodelShowRecommendGolfUIOF = viewmodel.getShowRecommendGolfUIOF();
                        }
                        // Slot 1 tracks the UI field the same way slot 0 tracks the no-data field.
                        updateRegistration(1, viewmodelShowRecommendGolfUIOF);


                        if (viewmodelShowRecommendGolfUIOF != null) {
                            // read viewmodel.ShowRecommendGolfUIOF.get()
                            recommendGolfUiValue = viewmodelShowRecommendGolfUIOF.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.ShowRecommendGolfUIOF.get())
                        recommendGolfUiGet = androidx.databinding.ViewDataBinding.safeUnbox(recommendGolfUiValue);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(recommendGolfUiGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // read viewmodel.ShowRecommendGolfUIOF.get() ? View.VISIBLE : View.GONE
                        recommendLayoutVisibility = ((recommendGolfUiGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // The initializer is not observed, so it is read again only when the model changes or
            // everything is invalidated.
            if((dirtyFlags & 0xcL) != 0) {



                        if (viewmodel != null) {
                            // read viewmodel.InitViewRecommendRv
                            viewmodelInitViewRecommendRv = viewmodel.getInitViewRecommendRv();
                        }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.recommendLayout.setVisibility(recommendLayoutVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.initView(this.recommendGf, viewmodelInitViewRecommendRv);
        }
        // The list and its message always get opposite visibilities from the same flag.
        if ((dirtyFlags & 0xdL) != 0) {

            this.recommendGf.setVisibility(recommendGfVisibility);
            this.recommendGfMessage.setVisibility(recommendGfMessageVisibility);
        }
    }
}
