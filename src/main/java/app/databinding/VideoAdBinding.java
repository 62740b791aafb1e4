/*
 * Declares the layout_vx_video_ad binding: twelve typed view references covering the card, the
 * video area and the controls around it. It defines no variables, so the binding is only a typed
 * handle on the inflated tree. The inflate and bind overloads resolve the layout id through
 * ViewDataBinding. They use DataBindingUtil's default component unless one is passed in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.google.android.exoplayer2.ui.PlayerView;

import app.resources.LayoutIds;

/**
 * Binding for layout_vx_video_ad, the video ad card that VXVideoADView inflates into itself.
 */
public abstract class VideoAdBinding extends ViewDataBinding {
  /**
   * Typed as plain View, like several other fields here, so a caller that needs a subtype must
   * cast it.
   */
  @NonNull
  public final View parentCardView;

  @NonNull
  public final View ivBGDefault;

  @NonNull
  public final View foreBannerWrapper;

  @NonNull
  public final View swipeCardWrapper;

  @NonNull
  public final FrameLayout videoWrapper;

  /**
   * An ExoPlayer PlayerView; the binding only holds the reference and attaches no player to it.
   */
  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final View ivADCloseWrapper;

  @NonNull
  public final View ivADMoreWrapper;

  @NonNull
  public final FrameLayout ivPlayerControllerWrapper;

  @NonNull
  public final ImageView ivPlayerController;

  @NonNull
  public final FrameLayout ivSoundMuteWrapper;

  @NonNull
  public final ImageView ivSoundMute;

  /**
   * The arguments must come in the same order as the casts in the subclass. Swapping two
   * View-typed arguments would still compile but would wire the fields to the wrong views.
   */
  protected VideoAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View parentCardView,
      View ivBGDefault,
      View foreBannerWrapper,
      View swipeCardWrapper,
      FrameLayout videoWrapper,
      PlayerView videoView,
      View ivADCloseWrapper,
      View ivADMoreWrapper,
      FrameLayout ivPlayerControllerWrapper,
      ImageView ivPlayerController,
      FrameLayout ivSoundMuteWrapper,
      ImageView ivSoundMute) {
    // The subclass passes 0 here, because the layout has no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.parentCardView = parentCardView;
    this.ivBGDefault = ivBGDefault;
    this.foreBannerWrapper = foreBannerWrapper;
    this.swipeCardWrapper = swipeCardWrapper;
    this.videoWrapper = videoWrapper;
    this.videoView = videoView;
    this.ivADCloseWrapper = ivADCloseWrapper;
    this.ivADMoreWrapper = ivADMoreWrapper;
    this.ivPlayerControllerWrapper = ivPlayerControllerWrapper;
    this.ivPlayerController = ivPlayerController;
    this.ivSoundMuteWrapper = ivSoundMuteWrapper;
    this.ivSoundMute = ivSoundMute;
  }

  @NonNull
  public static VideoAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads that take no component forward to the versions that do, using the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree joins root or only takes its layout parameters.
    return ViewDataBinding.<VideoAdBinding>inflateInternal(inflater, LayoutIds.layout_vx_video_ad, root, attachToRoot, component);
  }

  @NonNull
  public static VideoAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is inflated with no parent, so its root view has no parent layout parameters.
    return ViewDataBinding.<VideoAdBinding>inflateInternal(inflater, LayoutIds.layout_vx_video_ad, null, false, component);
  }

  public static VideoAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result; the view is expected to be the root of layout_vx_video_ad.
    return (VideoAdBinding)bind(component, view, LayoutIds.layout_vx_video_ad);
  }
}
