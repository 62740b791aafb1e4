/*
 * Wraps the fragment_golftour layout, whose only named view is the ConstraintLayout clAll. The
 * inflate overloads pass the default component when none is given and reach inflateInternal with
 * this layout id. The bind methods attach the binding to a view that was inflated elsewhere.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.R;

public abstract class FragmentGolfTourBinding extends ViewDataBinding {
    //views
    @NonNull
    public final ConstraintLayout clAll;
    /**
     * clAll is stored as passed. The class declares no bindable variables, so nothing here reacts
     * to data changes.
     */
    protected FragmentGolfTourBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clAll) {
        super(_bindingComponent, _root, _localFieldCount)
        ;
        this.clAll = clAll;
    }
    @NonNull
    public static FragmentGolfTourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToParent true, the inflated root is added to parent. With false, parent only
     * supplies the layout params for the root.
     */
    @NonNull
    public static FragmentGolfTourBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGolfTourBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent,
          @Nullable Object component) {
        return ViewDataBinding.<FragmentGolfTourBinding>inflateInternal(inflater, R.layout.fragment_golftour, parent, attachToParent, component);
    }
    @NonNull
    @Deprecated
    public static FragmentGolfTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        return ViewDataBinding.<FragmentGolfTourBinding>inflateInternal(inflater, R.layout.fragment_golftour, null, false, component);
    }
    /**
     * Uses the default component and casts the generic bind result to this type.
     */
    public static FragmentGolfTourBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGolfTourBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentGolfTourBinding)bind(component, view, R.layout.fragment_golftour);
    }
}
