/*
 * Exposes the four views of the row_main_offerwall layout: a wrapper LinearLayout, a title
 * TextView and two ImageViews. The binding carries no model variable. Inflate overloads without a
 * component supply DataBindingUtil's default component and delegate to overloads that call
 * ViewDataBinding.inflateInternal with the layout id. bind wraps a row that has already been
 * inflated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.R;

/**
 * Has no variables, so callers fill the views directly through these fields.
 */
public abstract class RowMainOfferwallBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOfferwallWrapper;

  @NonNull
  public final TextView offerwallTitleTv;

  @NonNull
  public final ImageView offerwallWrapperMembershipIv;

  @NonNull
  public final ImageView offerwallWrapperPublicIv;

  /**
   * Views are stored in the order given after the base class receives the component, root and
   * field count.
   */
  protected RowMainOfferwallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOfferwallWrapper, TextView offerwallTitleTv, ImageView offerwallWrapperMembershipIv,
      ImageView offerwallWrapperPublicIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOfferwallWrapper = llOfferwallWrapper;
    this.offerwallTitleTv = offerwallTitleTv;
    this.offerwallWrapperMembershipIv = offerwallWrapperMembershipIv;
    this.offerwallWrapperPublicIv = offerwallWrapperPublicIv;
  }

  @NonNull
  public static RowMainOfferwallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowMainOfferwallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMainOfferwallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking overloads inflate R.layout.row_main_offerwall through inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_main_offerwall, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowMainOfferwallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false attachToRoot, the caller must add getRoot() to a list or
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_main_offerwall, null, false, component);
  }

  public static RowMainOfferwallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMainOfferwallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root inflated from row_main_offerwall.
    return (RowMainOfferwallBinding)bind(component, view, R.layout.row_main_offerwall);
  }
}
