/*
 * Declares the typed holder for the drawer's my-review row: four view references fixed at
 * construction and a nullable MyInfoFgViewModel slot that a subclass fills through setVm. Every
 * static bind and inflate overload ends in ViewDataBinding's bind or inflateInternal with
 * LayoutIds.view_drawer_my_review and casts the result. The cast holds only because that layout
 * maps to a subclass of this type. The shorter overloads pass DataBindingUtil's default component.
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

import com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel;
import app.resources.LayoutIds;

public abstract class DrawerMyReviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDrawerMyReview;

  @NonNull
  public final ImageView ivReview;

  @NonNull
  public final ImageView ivReviewArrow;

  @NonNull
  public final TextView tvMyReview;

  /**
   * Holds whatever was last passed to setVm; getVm returns it as is, and it is null until the
   * first setVm call.
   */
  protected MyInfoFgViewModel mVm;

  protected DrawerMyReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDrawerMyReview, ImageView ivReview, ImageView ivReviewArrow,
      TextView tvMyReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDrawerMyReview = clDrawerMyReview;
    this.ivReview = ivReview;
    this.ivReviewArrow = ivReviewArrow;
    this.tvMyReview = tvMyReview;
  }

  @NonNull
  public static DrawerMyReviewBinding bind(@NonNull View view) {
    // Uses the default binding component, so adapters see no custom component unless one was
    // registered as the default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrawerMyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setVm(@Nullable MyInfoFgViewModel vm);

  @Nullable
  public MyInfoFgViewModel getVm() {
    return mVm;
  }

  @Deprecated
  @NonNull
  public static DrawerMyReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is chosen by the layout id, so the cast holds only for a view inflated
    // from view_drawer_my_review.
    return (DrawerMyReviewBinding)bind(component, view, LayoutIds.view_drawer_my_review);
  }

  @Deprecated
  @NonNull
  public static DrawerMyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DrawerMyReviewBinding)inflateInternal(inflater, LayoutIds.view_drawer_my_review, root, attachToRoot, component);
  }

  @NonNull
  public static DrawerMyReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawerMyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DrawerMyReviewBinding)inflateInternal(inflater, LayoutIds.view_drawer_my_review, null, false, component);
  }
}
