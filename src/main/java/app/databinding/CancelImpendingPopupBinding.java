/*
 * Provides a typed view holder for the layout fragment_popup_cancel_impending_select. Five final
 * fields hold the root ConstraintLayout and four child views, and a subclass constructor fills
 * them once. The static inflate overloads build a new view tree from that layout, and the bind
 * overloads wrap a view tree that already exists. In each pair, the shorter overload passes
 * DataBindingUtil.getDefaultComponent() to the longer one, which does the work.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CancelImpendingPopupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout Content;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NestedScrollView scView;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses call this. The views arrive already located and are stored as given, and
   * _localFieldCount goes up to ViewDataBinding unchanged.
   */
  protected CancelImpendingPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout Content, LinearLayout llContent, NestedScrollView scView, TextView tvGuide,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Content = Content;
    this.llContent = llContent;
    this.scView = scView;
    this.tvGuide = tvGuide;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CancelImpendingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so that callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CancelImpendingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root;
    // otherwise root, if given, only supplies layout parameters.
    return ViewDataBinding.<CancelImpendingPopupBinding>inflateInternal(inflater, app.databinding.Layout.fragment_popup_cancel_impending_select, root, attachToRoot, component);
  }

  @NonNull
  public static CancelImpendingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CancelImpendingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<CancelImpendingPopupBinding>inflateInternal(inflater, app.databinding.Layout.fragment_popup_cancel_impending_select, null, false, component);
  }

  public static CancelImpendingPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CancelImpendingPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view was inflated from this same layout, because bind chooses
    // the binding class by the layout id passed here.
    return (CancelImpendingPopupBinding)bind(component, view, app.databinding.Layout.fragment_popup_cancel_impending_select);
  }
}
