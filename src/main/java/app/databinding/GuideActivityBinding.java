/*
 * Gives typed access to the views of the guide_activity layout: a root ConstraintLayout, a
 * ViewPager2, a TabLayout and a LinearLayout holding two TextViews. Every static inflate and bind
 * overload ends in ViewDataBinding with this one layout resource, and the short forms first add
 * the default binding component. ViewDataBinding returns the concrete binding, whose constructor
 * fills the final view fields through the protected constructor here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Kept abstract so ViewDataBinding can supply the concrete class; callers hold this type and reach
 * the views only through its final fields.
 */
@SuppressWarnings("unchecked")
public abstract class GuideActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TabLayout tlLayout;

  @NonNull
  public final TextView tvAllnext;

  @NonNull
  public final TextView tvNextclose;

  @NonNull
  public final ViewPager2 vpLayout;

  /**
   * Parameters follow the fields' alphabetical order, so the subclass must pass its mapped views
   * in exactly this sequence; _localFieldCount goes to the base class, which sizes its
   * observed-field tracking from it.
   */
  protected GuideActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, LinearLayout llBtn, TabLayout tlLayout, TextView tvAllnext,
      TextView tvNextclose, ViewPager2 vpLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.llBtn = llBtn;
    this.tlLayout = tlLayout;
    this.tvAllnext = tvAllnext;
    this.tvNextclose = tvNextclose;
    this.vpLayout = vpLayout;
  }

  @NonNull
  public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in the default component (null unless the app installed one) and defers to the
    // deprecated four-argument overload, which does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent (null, false), so the root has no layout params yet and the caller
    // must attach it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuideActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    return ViewDataBinding.<GuideActivityBinding>inflateInternal(inflater, ResourceIds.Layout.guide_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GuideActivityBinding>inflateInternal(inflater, ResourceIds.Layout.guide_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GuideActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from guide_activity, because the base bind looks up
    // the binding for that layout.
    return (GuideActivityBinding)bind(component, view, ResourceIds.Layout.guide_activity);
  }
}
