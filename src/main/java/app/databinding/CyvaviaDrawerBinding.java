/*
 * Gives typed access to the views of the view_drawer_cyvavia layout and to one view model, and
 * creates instances of itself through static factories. The three non-deprecated factories fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with the layout id. setVm is abstract, so the concrete
 * binding that inflateInternal returns decides how a new view model is stored and rebound, while
 * getVm only reads the protected mVm field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramedex.tf1.telrerex.view.custom.ExpandableLayout;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel;

import app.resources.R;

/**
 * Abstract binding for view_drawer_cyvavia with a single bindable variable, vm. All views are
 * final and set once here, so the subclass must pass every one of them, including the custom
 * ExpandableLayout.
 */
public abstract class CyvaviaDrawerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRfidRegister;

  @NonNull
  public final ConstraintLayout clCyvavia;

  @NonNull
  public final ConstraintLayout clCyvaviaAll;

  @NonNull
  public final ConstraintLayout clCyvaviaRegister;

  @NonNull
  public final ExpandableLayout elCyvavia;

  @NonNull
  public final ImageView ivCyvavia;

  @NonNull
  public final ImageView ivCyvaviaArrow;

  @NonNull
  public final ImageView ivCyvaviaNew;

  @NonNull
  public final TextView tvRfid;

  @NonNull
  public final TextView tvRfidComplete;

  @NonNull
  public final TextView tvRfidDelete;

  @NonNull
  public final TextView tvCyvavia;

  @NonNull
  public final TextView tvCyvaviaComplete;

  @NonNull
  public final TextView tvCyvaviaDelete;

  @NonNull
  public final TextView tvCyvaviaRegister;

  @Bindable
  protected MyInfoFgViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding to size its tracking of observed fields. Views are
   * assigned by parameter position and many share a type, so passing two ConstraintLayouts or two
   * TextViews in swapped order still compiles but wires each field to the wrong view.
   */
  protected CyvaviaDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRfidRegister, ConstraintLayout clCyvavia,
      ConstraintLayout clCyvaviaAll, ConstraintLayout clCyvaviaRegister,
      ExpandableLayout elCyvavia, ImageView ivCyvavia, ImageView ivCyvaviaArrow,
      ImageView ivCyvaviaNew, TextView tvRfid, TextView tvRfidComplete, TextView tvRfidDelete,
      TextView tvCyvavia, TextView tvCyvaviaComplete, TextView tvCyvaviaDelete,
      TextView tvCyvaviaRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRfidRegister = clRfidRegister;
    this.clCyvavia = clCyvavia;
    this.clCyvaviaAll = clCyvaviaAll;
    this.clCyvaviaRegister = clCyvaviaRegister;
    this.elCyvavia = elCyvavia;
    this.ivCyvavia = ivCyvavia;
    this.ivCyvaviaArrow = ivCyvaviaArrow;
    this.ivCyvaviaNew = ivCyvaviaNew;
    this.tvRfid = tvRfid;
    this.tvRfidComplete = tvRfidComplete;
    this.tvRfidDelete = tvRfidDelete;
    this.tvCyvavia = tvCyvavia;
    this.tvCyvaviaComplete = tvCyvaviaComplete;
    this.tvCyvaviaDelete = tvCyvaviaDelete;
    this.tvCyvaviaRegister = tvCyvaviaRegister;
  }

  /**
   * Null is accepted here, and the concrete binding supplies how the value reaches mVm and the
   * views.
   */
  public abstract void setVm(@Nullable MyInfoFgViewModel vm);

  @Nullable
  public MyInfoFgViewModel getVm() {
    return mVm;
  }

  /**
   * root supplies layout parameters for the inflated view, and attachToRoot true also adds the
   * view to root, as with LayoutInflater.
   */
  @NonNull
  public static CyvaviaDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, by passing null and false through the component
   * overload.
   */
  @NonNull
  public static CyvaviaDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from view_drawer_cyvavia instead of inflating a new
   * one.
   */
  @NonNull
  public static CyvaviaDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CyvaviaDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_drawer_cyvavia with the given component and returns
    // the binding typed as this class.
    return ViewDataBinding.<CyvaviaDrawerBinding>inflateInternal(inflater, R.layout.view_drawer_cyvavia, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CyvaviaDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CyvaviaDrawerBinding>inflateInternal(inflater, R.layout.view_drawer_cyvavia, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CyvaviaDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    return (CyvaviaDrawerBinding)bind(component, view, R.layout.view_drawer_cyvavia);
  }
}
