/*
 * Declares the binding type for the nametag camera layout. Its public final fields hold the
 * message text, progress bar, QR image, camera container, root constraint layout and included
 * toolbar binding, and a concrete subclass fills them through the protected constructor and
 * implements setVm. The static inflate and bind methods without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads hand the
 * activity_cyvavia_nametag_camera layout id to ViewDataBinding's inflateInternal or bind, so
 * inflating and binding an existing view both give this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import cyvavia.NameTagCameraViewModel;

/**
 * Abstract binding for activity_cyvavia_nametag_camera. Subclasses map the views and implement
 * setVm.
 */
public abstract class CyvaViaNametagCameraBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
public final ConstraintLayout clAll;

  @NonNull
public final TextView tvMsg;

  @NonNull
public final ProgressBar progressBar;

  @NonNull
public final ToolbarCloseTransparentBinding toolbarWrapper;

  @NonNull
public final FrameLayout cameraViewContainer;

  @NonNull
public final ImageView ivQrcode;

/**
 * Last view model handed to the subclass; getVm returns it as is, and it is null until something
 * assigns it.
 */
protected NameTagCameraViewModel vm;

  /**
   * The parameters run in alphabetical order (cameraViewContainer, clAll, ivQrcode, progressBar,
   * toolbarWrapper, tvMsg), not in field order, so a subclass must pass views by position.
   */
  protected CyvaViaNametagCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, 
FrameLayout cameraViewContainer,ConstraintLayout clAll,ImageView ivQrcode,ProgressBar progressBar,ToolbarCloseTransparentBinding toolbarWrapper,TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
  this.cameraViewContainer = cameraViewContainer;
this.clAll = clAll;
this.ivQrcode = ivQrcode;
this.progressBar = progressBar;
this.toolbarWrapper = toolbarWrapper;
this.tvMsg = tvMsg;
}


  public abstract void setVm(@Nullable NameTagCameraViewModel vm);

@Nullable
  public NameTagCameraViewModel getVm() {
    return vm;
  }

  @NonNull
    public static CyvaViaNametagCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
    public static CyvaViaNametagCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The view must be the root of activity_cyvavia_nametag_camera, because binding is done
   * against that layout id.
   */
  @NonNull
    public static CyvaViaNametagCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
@NonNull
  @Deprecated
    public static CyvaViaNametagCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CyvaViaNametagCameraBinding>inflateInternal(inflater, LayoutIds.activity_cyvavia_nametag_camera, root, attachToRoot, component);
  }
@NonNull
  @Deprecated
    public static CyvaViaNametagCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CyvaViaNametagCameraBinding>inflateInternal(inflater, LayoutIds.activity_cyvavia_nametag_camera, null, false, component);
  }
@NonNull
  @Deprecated
    public static CyvaViaNametagCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (CyvaViaNametagCameraBinding)bind(component, view, LayoutIds.activity_cyvavia_nametag_camera);
  }
}
