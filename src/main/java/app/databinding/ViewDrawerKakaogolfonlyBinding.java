/*
 * Gives typed access to the views of the view_drawer_kakaogolfonly layout. That layout is included
 * in fragment_myinfo and reached there through MyInfoFragmentBinding.includeKakaogolfonly. It
 * holds its own MyInfoFgViewModel reference, which is set through setVm independently of the
 * parent binding's. The fields include an image arrow, title views and an ExpandableLayout
 * wrapping a LinearLayout. Instances come from inflate, or from bind on an existing view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.R;

import com.dramedex.tf1.telrerex.view.custom.ExpandableLayout;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel;

public abstract class ViewDrawerKakaogolfonlyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clKakaogolfonly;

  @NonNull
  public final ConstraintLayout clKakaogolfonlyAll;

  /**
   * elKakaogolfonly is the custom ExpandableLayout type, so its API comes from that class rather
   * than from the android widget set.
   */
  @NonNull
  public final ExpandableLayout elKakaogolfonly;

  @NonNull
  public final ImageView ivKakaogolfonly;

  @NonNull
  public final ImageView ivKakaogolfonlyArrow;

  @NonNull
  public final ImageView ivKakaogolfonlyTitle;

  @NonNull
  public final LinearLayout llKakaogolfonly;

  @NonNull
  public final TextView tvKakaogolfonlyTitleAfter;

  @Bindable
  protected MyInfoFgViewModel mVm;

  /**
   * The binding component, root and observable-field count go to ViewDataBinding, and then each of
   * the eight views is stored in its final field.
   */
  protected ViewDrawerKakaogolfonlyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clKakaogolfonly, ConstraintLayout clKakaogolfonlyAll,
      ExpandableLayout elKakaogolfonly, ImageView ivKakaogolfonly, ImageView ivKakaogolfonlyArrow,
      ImageView ivKakaogolfonlyTitle, LinearLayout llKakaogolfonly,
      TextView tvKakaogolfonlyTitleAfter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clKakaogolfonly = clKakaogolfonly;
    this.clKakaogolfonlyAll = clKakaogolfonlyAll;
    this.elKakaogolfonly = elKakaogolfonly;
    this.ivKakaogolfonly = ivKakaogolfonly;
    this.ivKakaogolfonlyArrow = ivKakaogolfonlyArrow;
    this.ivKakaogolfonlyTitle = ivKakaogolfonlyTitle;
    this.llKakaogolfonly = llKakaogolfonly;
    this.tvKakaogolfonlyTitleAfter = tvKakaogolfonlyTitleAfter;
  }

  /**
   * getVm returns mVm directly, so its value after this call depends on the implementing subclass
   * storing vm there.
   */
  public abstract void setVm(@Nullable MyInfoFgViewModel vm);

  @Nullable
  public MyInfoFgViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewDrawerKakaogolfonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDrawerKakaogolfonlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDrawerKakaogolfonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_drawer_kakaogolfonly. A null root leaves attachToRoot without effect
    // and ignores the root element's layout params.
    return ViewDataBinding.<ViewDrawerKakaogolfonlyBinding>inflateInternal(inflater, R.layout.view_drawer_kakaogolfonly, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewDrawerKakaogolfonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDrawerKakaogolfonlyBinding>inflateInternal(inflater, R.layout.view_drawer_kakaogolfonly, null, false, component);
  }

  public static ViewDrawerKakaogolfonlyBinding bind(@NonNull View view) {
    // Binds with the default component. The view must have been inflated from
    // view_drawer_kakaogolfonly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDrawerKakaogolfonlyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding from the base bind to this binding's type.
    return (ViewDrawerKakaogolfonlyBinding)bind(component, view, R.layout.view_drawer_kakaogolfonly);
  }
}
