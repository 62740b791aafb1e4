/*
 * Gives callers final, typed references to the views of the popup_elritro_reopen layout and holds
 * one CommonViewModel variable, while a concrete subclass maps the views and stores the variable.
 * The static inflate methods build that layout, and the bind methods wrap a root that is already
 * inflated. Each overload without a component passes DataBindingUtil's default component to its
 * deprecated counterpart. That counterpart asks ViewDataBinding for the binding registered for the
 * layout id and returns it as this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dramedex.tf1.telrerex.base.CommonViewModel;

import app.resources.LayoutIds;

/**
 * Abstract base for popup_elritro_reopen: thirteen views plus a CommonViewModel variable, which
 * is set through the subclass.
 */
public abstract class GolfDetailReopenPopupBinding extends ViewDataBinding {
  /**
   * Like every view field below, this is assigned once by the constructor from the view the
   * subclass passes in, and it never changes for this binding.
   */
  @NonNull
  public final LinearLayout btnWrapper;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout emptyWrapper;

  @NonNull
  public final LottieAnimationView ivCorn;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMidazoContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the value last given to setVm. Only the subclass writes it, and it stays null until
   * then.
   */
  @Bindable
  protected CommonViewModel mVm;

  /**
   * Stores the views exactly as given. The local field count tells ViewDataBinding how many
   * observable fields the subclass may register.
   */
  protected GolfDetailReopenPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnWrapper, ConstraintLayout clAll, ConstraintLayout clContent,
      LinearLayout emptyWrapper, LottieAnimationView ivCorn, ImageView ivLine,
      RecyclerView rvList, TextView tvBtn, TextView tvBtn1, TextView tvDate, TextView tvMsg,
      TextView tvMidazoContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWrapper = btnWrapper;
    this.clAll = clAll;
    this.clContent = clContent;
    this.emptyWrapper = emptyWrapper;
    this.ivCorn = ivCorn;
    this.ivLine = ivLine;
    this.rvList = rvList;
    this.tvBtn = tvBtn;
    this.tvBtn1 = tvBtn1;
    this.tvDate = tvDate;
    this.tvMsg = tvMsg;
    this.tvMidazoContent = tvMidazoContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass; this class only reads mVm back.
   */
  public abstract void setVm(@Nullable CommonViewModel vm);

  @Nullable
  public CommonViewModel getVm() {
    // Returns the stored reference, which is null before the first setVm call or after
    // setVm(null).
    return mVm;
  }

  @NonNull
  public static GolfDetailReopenPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GolfDetailReopenPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GolfDetailReopenPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; when attachToRoot is true, the new tree is added to root.
    return ViewDataBinding.<GolfDetailReopenPopupBinding>inflateInternal(inflater, LayoutIds.popup_elritro_reopen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GolfDetailReopenPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, the returned tree is detached and the caller must add it
    // to a parent.
    return ViewDataBinding.<GolfDetailReopenPopupBinding>inflateInternal(inflater, LayoutIds.popup_elritro_reopen, null, false, component);
  }

  public static GolfDetailReopenPopupBinding bind(@NonNull View view) {
    // Delegates with the default component; the view must be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GolfDetailReopenPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of popup_elritro_reopen; the result is cast to this type.
    return (GolfDetailReopenPopupBinding)bind(component, view, LayoutIds.popup_elritro_reopen);
  }
}
