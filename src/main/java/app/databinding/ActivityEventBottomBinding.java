/*
 * Declares the typed binding for the activity_event_bottom layout: three public view references (a
 * constraint-layout wrapper, a ComposeView and a LinearLayoutCompat) are fixed at construction.
 * Static inflate and bind entry points build the binding either by inflating the layout or by
 * attaching to an existing view tree. Each shorter overload fills in DataBindingUtil's default
 * component and forwards to a longer one, so only the two deprecated overloads pass the layout id
 * to the library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ActivityEventBottomBinding extends ViewDataBinding {


    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomSheetContentsWrapper;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView cvAll;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootView;

    /**
     * Views arrive already looked up in the inflated tree, so the fields are final and set once
     * here, before any caller can read them.
     */
    protected ActivityEventBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout bottomSheetContentsWrapper
        , androidx.compose.ui.platform.ComposeView cvAll
        , androidx.appcompat.widget.LinearLayoutCompat rootView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetContentsWrapper = bottomSheetContentsWrapper;
        this.cvAll = cvAll;
        this.rootView = rootView;
    }


    @NonNull
    public static ActivityEventBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params for the inflated root; with
        // true, the inflated tree is also added under root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEventBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEventBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the returned binding's root has no parent
        // until the caller adds it.
        return ViewDataBinding.<ActivityEventBottomBinding>inflateInternal(inflater, LayoutIds.activity_event_bottom, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityEventBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityEventBottomBinding>inflateInternal(inflater, LayoutIds.activity_event_bottom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEventBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEventBottomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id makes the library create its binding class for this layout, and the cast
        // holds as long as that class extends this one.
        return (ActivityEventBottomBinding)bind(bindingComponent, view, LayoutIds.activity_event_bottom);
    }
}
