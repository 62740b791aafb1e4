/*
 * Declares the typed binding for one adapter item holding a single NormevelView, reached through
 * static bind and inflate factories. The short overloads fetch the default component from
 * DataBindingUtil and forward to the deprecated overloads that take it explicitly. Those pass the
 * fixed layout id to ViewDataBinding and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramedex.tf1.telrerex.view.normevel.NormevelView;

/**
 * Abstract binding for the normevel_adapater_item layout, with its single NormevelView. The layout
 * name is spelled as the resource is. bind and both inflateInternal calls must keep naming that
 * same resource for the casts to hold.
 */
public abstract class NormevelAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final NormevelView normevelImg;

  /**
   * A concrete subclass passes the view it found; the field cannot change after this.
   */
  protected NormevelAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NormevelView normevelImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.normevelImg = normevelImg;
  }

  @NonNull
  public static NormevelAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NormevelAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NormevelAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for view belongs to another layout.
    return (NormevelAdapterItemBinding)bind(component, view, app.databinding.Layout.normevel_adapater_item);
  }

  @Deprecated
  @NonNull
  public static NormevelAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new view is added to root; otherwise it is
    // returned unattached.
    return (NormevelAdapterItemBinding)inflateInternal(inflater, app.databinding.Layout.normevel_adapater_item, root, attachToRoot, component);
  }

  @NonNull
  public static NormevelAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NormevelAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params that need a container are not applied and the
    // view is left unattached.
    return (NormevelAdapterItemBinding)inflateInternal(inflater, app.databinding.Layout.normevel_adapater_item, null, false, component);
  }
}
