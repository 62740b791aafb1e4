/*
 * Gives typed access to the twelve views of the layout LayoutIds.activity_videos, among them an
 * app bar with a collapsing toolbar, a ComposeView and two RecyclerViews. It declares no
 * variables, so nothing in this class fills or listens to these views; callers use the public
 * fields. The short inflate and bind overloads supply DataBindingUtil.getDefaultComponent() and
 * forward to deprecated overloads, which pass the fixed layout id to ViewDataBinding and cast the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * The view fields are final and non-null, and they are set once by the constructor and never
 * reassigned.
 */
public abstract class VideosBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TextView btn3gWranningComfirm;
    @NonNull
    public final TextView btn3gWranningNoAgain;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final ComposeView cvYoutube;
    @NonNull
    public final Toolbar defaultToolbar;
    @NonNull
    public final TextView elritro3g;
    @NonNull
    public final ConstraintLayout elritro3gWrapper;
    @NonNull
    public final RecyclerView recyclerViewHoles;
    @NonNull
    public final RecyclerView recyclerViewTeeNames;
    @NonNull
    public final FrameLayout toolbarBack;
    @NonNull
    public final TextView toolbarTitle;

    /**
     * Hands bindingComponent, root and localFieldCount to ViewDataBinding, then copies each view
     * argument into the field with the same name. Several parameters share a type, so a subclass
     * must keep this exact order or views end up in the wrong fields without any error.
     */
    protected VideosBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull com.google.android.material.appbar.AppBarLayout appBarLayout
            , @NonNull android.widget.TextView btn3gWranningComfirm
            , @NonNull android.widget.TextView btn3gWranningNoAgain
            , @NonNull com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout
            , @NonNull androidx.compose.ui.platform.ComposeView cvYoutube
            , @NonNull androidx.appcompat.widget.Toolbar defaultToolbar
            , @NonNull android.widget.TextView elritro3g
            , @NonNull androidx.constraintlayout.widget.ConstraintLayout elritro3gWrapper
            , @NonNull androidx.recyclerview.widget.RecyclerView recyclerViewHoles
            , @NonNull androidx.recyclerview.widget.RecyclerView recyclerViewTeeNames
            , @NonNull android.widget.FrameLayout toolbarBack
            , @NonNull android.widget.TextView toolbarTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btn3gWranningComfirm = btn3gWranningComfirm;
        this.btn3gWranningNoAgain = btn3gWranningNoAgain;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.cvYoutube = cvYoutube;
        this.defaultToolbar = defaultToolbar;
        this.elritro3g = elritro3g;
        this.elritro3gWrapper = elritro3gWrapper;
        this.recyclerViewHoles = recyclerViewHoles;
        this.recyclerViewTeeNames = recyclerViewTeeNames;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
    }

    @NonNull
    public static VideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root. Otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideosBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and returns the views unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideosBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout instead of creating new views.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static VideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every factory here uses the layout id activity_videos, so the cast always targets the
        // binding for that layout.
        return (VideosBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_videos, root, attachToRoot, bindingComponent);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static VideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Equivalent to the four-argument overload with a null root and attachToRoot false.
        return (VideosBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_videos, null, false, bindingComponent);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static VideosBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Creates no views. It builds the binding around the given view for the fixed
        // activity_videos layout id.
        return (VideosBinding) bind(bindingComponent, view, LayoutIds.activity_videos);
    }
}
