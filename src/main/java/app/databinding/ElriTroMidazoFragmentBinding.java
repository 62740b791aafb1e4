/*
 * Abstract base binding for the fragment_elritro_midazo layout. It holds final references to the
 * layout's views and banner sub-bindings, plus the observable vm slot, and leaves setVm to the
 * concrete subclass. The static inflate overloads build the layout through inflateInternal, while
 * bind wraps an existing root, and the non-deprecated forms pass DataBindingUtil's default
 * component to the deprecated ones. The cast in each factory relies on the library creating a
 * subclass of this type for that layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.resources.R;
import com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel;

/**
 * Abstract binding for fragment_elritro_midazo. The two bannerWrapper fields are bindings of
 * included layouts, so their views are reached through those bindings.
 */
public abstract class ElriTroMidazoFragmentBinding extends ViewDataBinding {

    @NonNull
    public final MidazoBannerBinding bannerWrapperNolist;

    @NonNull
    public final MidazoBannerBinding bannerWrapperPartnerYetWrapper;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMidazo;

    @NonNull
    public final androidx.compose.ui.platform.ComposeView cvMidazoSubscription;

    @NonNull
    public final TextView elritroBtnRequestPartner;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView elritroMidaZoRv;

    @NonNull
    public final android.widget.LinearLayout elritroMidazoNotPartnerWrapper;

    @NonNull
    public final android.widget.ImageButton ibTop;

    @NonNull
    public final com.dramedex.tf1.telrerex.view.custom.NestedScrollingView nvMidazo;

    @NonNull
    public final com.dramedex.tf1.telrerex.view.custom.VXNestedScrollViewSticky scrollView;

    @NonNull
    public final android.widget.LinearLayout midazoBody;

    @Bindable
    protected ElriTroViewModel vm;

    /**
     * Several parameters share a type: two MidazoBannerBinding and two LinearLayout. Swapping
     * them still compiles but binds the wrong views, so argument order must match the assignments.
     */
    protected ElriTroMidazoFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MidazoBannerBinding bannerWrapperNolist,
            MidazoBannerBinding bannerWrapperPartnerYetWrapper,
            androidx.constraintlayout.widget.ConstraintLayout clMidazo,
            androidx.compose.ui.platform.ComposeView cvMidazoSubscription,
            TextView elritroBtnRequestPartner,
            androidx.recyclerview.widget.RecyclerView elritroMidaZoRv,
            android.widget.LinearLayout elritroMidazoNotPartnerWrapper,
            android.widget.ImageButton ibTop,
            com.dramedex.tf1.telrerex.view.custom.NestedScrollingView nvMidazo,
            com.dramedex.tf1.telrerex.view.custom.VXNestedScrollViewSticky scrollView,
            android.widget.LinearLayout midazoBody) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerWrapperNolist = bannerWrapperNolist;
        this.bannerWrapperPartnerYetWrapper = bannerWrapperPartnerYetWrapper;
        this.clMidazo = clMidazo;
        this.cvMidazoSubscription = cvMidazoSubscription;
        this.elritroBtnRequestPartner = elritroBtnRequestPartner;
        this.elritroMidaZoRv = elritroMidaZoRv;
        this.elritroMidazoNotPartnerWrapper = elritroMidazoNotPartnerWrapper;
        this.ibTop = ibTop;
        this.nvMidazo = nvMidazo;
        this.scrollView = scrollView;
        this.midazoBody = midazoBody;
    }

    /**
     * Each subclass decides whether storing the model also marks bindings dirty and schedules a
     * rebind.
     */
    public abstract void setVm(@Nullable ElriTroViewModel vm);

    @Nullable
    public ElriTroViewModel getVm() {
        // Returns whatever setVm last stored, or null if setVm was never called or was called with
        // null.
        return vm;
    }

    @NonNull
    public static ElriTroMidazoFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root, when given, supplies the layout params, and
        // attachToRoot true also adds the inflated view to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ElriTroMidazoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout params from a container until
        // it is added somewhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ElriTroMidazoFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout id through the data binding library and returns the
        // binding the library creates for that layout.
        return (ElriTroMidazoFragmentBinding)inflateInternal(inflater,
                R.layout.fragment_elritro_midazo, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ElriTroMidazoFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Behaves like the four-argument form with a null parent and attachToRoot set to false.
        return (ElriTroMidazoFragmentBinding)inflateInternal(inflater, R.layout.fragment_elritro_midazo, null,
                false, component);
    }

    /**
     * The view must be the root of an inflated fragment_elritro_midazo.
     */
    public static ElriTroMidazoFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElriTroMidazoFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The static ViewDataBinding.bind returns the binding for the view under this layout id,
        // and the cast assumes it is this type.
        return (ElriTroMidazoFragmentBinding)bind(component, view, R.layout.fragment_elritro_midazo);
    }
}
