/*
 * Binds the native ad layout to its superclass fields without any data variables: the constructor
 * maps ten views by id into slots 1 to 10, takes the ad view root from slot 0 and passes all
 * eleven to the superclass. No state is read during binding, so executeBindings only clears the
 * single full-refresh bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class NativeAdBinding extends BenefitHubAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Each number here is the index into the bindings array that the constructor reads, so
        // changing one requires changing the matching cast below.
        viewIds.put(ViewIds.adMediaView, 1);
        viewIds.put(ViewIds.excpsLayout, 2);
        viewIds.put(ViewIds.adIconImage, 3);
        viewIds.put(ViewIds.adTitleText, 4);
        viewIds.put(ViewIds.adDescriptionText, 5);
        viewIds.put(ViewIds.cpsLayout, 6);
        viewIds.put(ViewIds.discountPercentageText, 7);
        viewIds.put(ViewIds.priceText, 8);
        viewIds.put(ViewIds.originalPriceText, 9);
        viewIds.put(ViewIds.ctaView, 10);
    }

    private long dirtyFlags = -1;

    public NativeAdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 covers the root at slot 0 plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIds));
    }
    private NativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast must match
        // both the slot's view and the parameter's type; for example, the first argument is slot
        // 5, the description text.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.zenvitec.buzzad.benefit.presentation.media.MediaView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (com.dramedex.tf1.telrerex.data.model.offerwall.CustomCtaView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[2]
                , (com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView) bindings[0]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
        );
        // Only the root was matched by binding tag, so it alone needs its tag cleared; every other
        // view was found by id.
        this.nativeAdView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding uses, marking a full refresh.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
