/*
 * Declares the views of the row_main_header layout (a LinearLayout holding three ComposeView
 * slots) and a MainGolfResFgViewModel variable. The static inflate and bind methods create an
 * instance through ViewDataBinding or attach one to an existing view. The short forms delegate to
 * the deprecated ones using DataBindingUtil's default component. The subclass fills the fields
 * through the protected constructor and implements setVm.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramedex.tf1.telrerex.view.main.viewmodel.MainGolfResFgViewModel;

import app.databinding.Layout;

public abstract class RowMainHeaderBinding extends ViewDataBinding {
  protected RowMainHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMainHeader, ComposeView rowMainHeaderPaymentBanner,
      ComposeView rowMainHeaderPersonalization, ComposeView rowMainHeaderQuickMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMainHeader = llMainHeader;
    this.rowMainHeaderPaymentBanner = rowMainHeaderPaymentBanner;
    this.rowMainHeaderPersonalization = rowMainHeaderPersonalization;
    this.rowMainHeaderQuickMenu = rowMainHeaderQuickMenu;
  }

  public final LinearLayout llMainHeader;

  /**
   * The shown binding sets no content on these ComposeViews; whoever holds the binding has to
   * provide it.
   */
  public final ComposeView rowMainHeaderPaymentBanner;

  public final ComposeView rowMainHeaderPersonalization;

  public final ComposeView rowMainHeaderQuickMenu;

  /**
   * Holds the model passed to setVm; it is null until one is set.
   */
  protected MainGolfResFgViewModel mVm;

  public abstract void setVm(@Nullable MainGolfResFgViewModel vm);

  @Nullable
  public MainGolfResFgViewModel getVm() {
    return mVm;
  }

  public static RowMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the row_main_header layout id, so the inflated view always matches this binding's
    // fields.
    return ViewDataBinding.<RowMainHeaderBinding>inflateInternal(inflater, Layout.row_main_header, root, attachToRoot, component);
  }

  public static RowMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<RowMainHeaderBinding>inflateInternal(inflater, Layout.row_main_header, null, false, component);
  }

  public static RowMainHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMainHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding returned for a view inflated from row_main_header.
    return (RowMainHeaderBinding)bind(component, view, Layout.row_main_header);
  }
}
