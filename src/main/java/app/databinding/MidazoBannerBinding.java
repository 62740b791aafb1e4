/*
 * Abstract binding for the row_midazo_banner layout, holding one banner ImageView and two
 * variables, a Midazo item and an ElriTroViewModel vm. The static inflate overloads and bind
 * resolve to LayoutIds.row_midazo_banner and default the component with
 * DataBindingUtil.getDefaultComponent(). Data is supplied through the abstract setters and read
 * back from the protected fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;
import com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel;
import com.dramedex.tf1.telrerex.data.model.Midazo;

public abstract class MidazoBannerBinding extends ViewDataBinding {
  public final ImageView ivBanner;

  protected Midazo item;

  protected ElriTroViewModel vm;

  /**
   * The banner view is stored as passed; item and vm remain null until their setters run.
   */
  protected MidazoBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }

  public static MidazoBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MidazoBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The parent supplies layout parameters; the root is added to it only when attachToParent is
    // true.
    return ViewDataBinding.<MidazoBannerBinding>inflateInternal(inflater, LayoutIds.row_midazo_banner, parent, attachToParent, component);
  }

  public static MidazoBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MidazoBannerBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<MidazoBannerBinding>inflateInternal(inflater, LayoutIds.row_midazo_banner, null, false, component);
  }

  public static MidazoBannerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MidazoBannerBinding bind(View view, Object component) {
    // The base bind result is cast to this abstract type.
    return (MidazoBannerBinding)bind(component, view, LayoutIds.row_midazo_banner);
  }

  public Midazo getItem() {
    return item;
  }

  /**
   * The implementation must assign item, since getItem returns that field as is.
   */
  public abstract void setItem(Midazo item);

  public ElriTroViewModel getVm() {
    return vm;
  }

  /**
   * The implementation must assign vm for getVm to return it.
   */
  public abstract void setVm(ElriTroViewModel vm);
}
