/*
 * Declares the view fields and the MyInfoFgViewModel slot for the drawer-tour layout, plus the
 * static entry points that bind or inflate it. Every bind and inflate overload ends in the
 * ViewDataBinding helpers with LayoutIds.view_drawer_tour. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Subclasses supply setVm and the actual binding logic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel;

public abstract class DrawerTourBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTour;

  @NonNull
  public final ImageView ivTour;

  @NonNull
  public final ImageView ivTourArrow;

  @NonNull
  public final TextView tvTour;

  /**
   * Read by getVm and by subclasses. It is set through the abstract setVm, so a subclass can mark
   * itself dirty in the same call.
   */
  protected MyInfoFgViewModel mVm;

  protected DrawerTourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTour, ImageView ivTour, ImageView ivTourArrow, TextView tvTour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTour = clTour;
    this.ivTour = ivTour;
    this.ivTourArrow = ivTourArrow;
    this.tvTour = tvTour;
  }

  @NonNull
  public static DrawerTourBinding bind(@NonNull View view) {
    // Binds an already inflated view. The result is cast to this type, so the view is expected to
    // come from the drawer-tour layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrawerTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters and
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setVm(@Nullable MyInfoFgViewModel vm);

  @Nullable
  public MyInfoFgViewModel getVm() {
    return mVm;
  }

  @Deprecated
  @NonNull
  public static DrawerTourBinding bind(@NonNull View view, @Nullable Object component) {
    return (DrawerTourBinding)bind(component, view, LayoutIds.view_drawer_tour);
  }

  @Deprecated
  @NonNull
  public static DrawerTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DrawerTourBinding)inflateInternal(inflater, LayoutIds.view_drawer_tour, root, attachToRoot, component);
  }

  @NonNull
  public static DrawerTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawerTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere and the caller must
    // add it.
    return (DrawerTourBinding)inflateInternal(inflater, LayoutIds.view_drawer_tour, null, false, component);
  }
}
