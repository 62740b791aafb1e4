/*
 * Exposes three image views and three text views of layout_impending_popup_top as final fields,
 * and provides static factories that either inflate that layout or wrap a root that is already
 * inflated. No variable is declared, so the binding only offers view access. Each factory without
 * a component forwards DataBindingUtil's default component to a deprecated overload, which asks
 * ViewDataBinding for the binding of this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ImpendingPopupTopBinding extends ViewDataBinding {
  /**
   * The fields pair up by number, image with text. The constructor takes all three images first,
   * then the three texts.
   */
  @NonNull
  public final ImageView lvlImg1;

  @NonNull
  public final ImageView lvlImg2;

  @NonNull
  public final ImageView lvlImg3;

  @NonNull
  public final TextView lvlText1;

  @NonNull
  public final TextView lvlText2;

  @NonNull
  public final TextView lvlText3;

  /**
   * Each view is assigned once and never reassigned.
   */
  protected ImpendingPopupTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView lvlImg1, ImageView lvlImg2, ImageView lvlImg3, TextView lvlText1,
      TextView lvlText2, TextView lvlText3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvlImg1 = lvlImg1;
    this.lvlImg2 = lvlImg2;
    this.lvlImg3 = lvlImg3;
    this.lvlText1 = lvlText1;
    this.lvlText2 = lvlText2;
    this.lvlText3 = lvlText3;
  }

  @NonNull
  public static ImpendingPopupTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImpendingPopupTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImpendingPopupTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<ImpendingPopupTopBinding>inflateInternal(inflater, LayoutIds.layout_impending_popup_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImpendingPopupTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attach false leave the tree detached for the caller to place.
    return ViewDataBinding.<ImpendingPopupTopBinding>inflateInternal(inflater, LayoutIds.layout_impending_popup_top, null, false, component);
  }

  public static ImpendingPopupTopBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImpendingPopupTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to succeed.
    return (ImpendingPopupTopBinding)bind(component, view, LayoutIds.layout_impending_popup_top);
  }
}
