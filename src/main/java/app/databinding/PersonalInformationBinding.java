/*
 * Provides a typed view holder for the personal_information_activity layout. Thirteen final fields
 * hold the layout's views, among them a WebView, a ProgressBar and a RadioButton. One field,
 * toolbarWrapper, is itself a ToolbarDefaultBinding rather than a view. A protected vm field holds
 * the PersonalInformationViewModel, set through the abstract setVm and read by getVm. inflate
 * creates a new tree and bind wraps an existing one; the shorter overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramedex.tf1.telrerex.view.profile.viewmodel.PersonalInformationViewModel;

public abstract class PersonalInformationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final ConstraintLayout clCheckbox;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbPersonal;

  /**
   * Holds a separate binding object, not a view. The toolbar's own views are reached through this
   * object, and it keeps its own pending-binding state.
   */
  @NonNull
  public final ToolbarDefaultBinding toolbarWrapper;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvTitle1;

  /**
   * The caller loads and controls content through this WebView; nothing in this class touches it
   * after construction.
   */
  @NonNull
  public final WebView wvContent;

  /**
   * Null until set. getVm returns it unchanged, so callers must handle null.
   */
  protected PersonalInformationViewModel vm;

  /**
   * Each argument is stored as it arrives, in parameter order, so a subclass must pass the views
   * in exactly this sequence.
   */
  protected PersonalInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCenter, ConstraintLayout clCheckbox, ConstraintLayout clContainer,
      ConstraintLayout clContent, ConstraintLayout clTitle, ConstraintLayout container,
      ProgressBar progressBar, RadioButton rbPersonal, ToolbarDefaultBinding toolbarWrapper,
      TextView tvConfirm, TextView tvContent1, TextView tvTitle1, WebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCenter = clCenter;
    this.clCheckbox = clCheckbox;
    this.clContainer = clContainer;
    this.clContent = clContent;
    this.clTitle = clTitle;
    this.container = container;
    this.progressBar = progressBar;
    this.rbPersonal = rbPersonal;
    this.toolbarWrapper = toolbarWrapper;
    this.tvConfirm = tvConfirm;
    this.tvContent1 = tvContent1;
    this.tvTitle1 = tvTitle1;
    this.wvContent = wvContent;
  }

  /**
   * getVm reads the protected vm field directly, so an implementation that does not write that
   * field leaves getVm returning null.
   */
  public abstract void setVm(@Nullable PersonalInformationViewModel vm);

  @Nullable
  public PersonalInformationViewModel getVm() {
    return vm;
  }

  @NonNull
  public static PersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates personal_information_activity. The tree is added to root only when root is non-null
    // and attachToRoot is true.
    return ViewDataBinding.<PersonalInformationBinding>inflateInternal(inflater, app.databinding.Layout.personal_information_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned binding's root is detached until the caller adds it.
    return ViewDataBinding.<PersonalInformationBinding>inflateInternal(inflater, app.databinding.Layout.personal_information_activity, null, false, component);
  }

  public static PersonalInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view came from personal_information_activity, because that layout id
    // selects which binding is built.
    return (PersonalInformationBinding)bind(component, view, app.databinding.Layout.personal_information_activity);
  }
}
