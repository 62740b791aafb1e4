/*
 * Gives adapters and screens direct handles to every view of one midazo entry, without
 * findViewById lookups. The views are named for price blocks, badges, pipe images and course, time
 * and member texts. The two bindable inputs sit in protected fields that getItem and getVm return
 * exactly as stored. The setters are abstract, so how a new item or view model marks bindings
 * dirty and schedules a rebind is left to the concrete binding. Creation follows the usual paths:
 * inflate with or without a parent, or bind an existing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramedex.tf1.telrerex.data.model.Midazo;
import com.dramedex.tf1.telrerex.view.custom.VXRoundedTextView;
import com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel;

/**
 * Base type for the col_midazo_item layout. It holds view references plus two bindable inputs: a
 * Midazo item and a ElriTroViewModel.
 */
public abstract class MidazoItemBinding2 extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so the references stay fixed
   * for the binding's lifetime, and the annotations promise callers a non-null reference.
   */
  @NonNull
  public final ConstraintLayout clNormalMidazoPrice;

  @NonNull
  public final ConstraintLayout clMidazoPrice;

  @NonNull
  public final ConstraintLayout clTwoMidazoPrice;

  @NonNull
  public final LinearLayout competitionType;

  @NonNull
  public final ImageView ivPipe1;

  @NonNull
  public final ImageView ivPipe2;

  @NonNull
  public final ImageView ivPipe3;

  @NonNull
  public final LinearLayout llBadge;

  @NonNull
  public final LinearLayout recommendType;

  @NonNull
  public final VXRoundedTextView midazoBadge01Tv;

  @NonNull
  public final VXRoundedTextView midazoBadge02Tv;

  @NonNull
  public final VXRoundedTextView midazoBadge03Tv;

  @NonNull
  public final ImageView midazoBadgeIv;

  @NonNull
  public final LinearLayout midazoBadgeLy;

  @NonNull
  public final TextView midazoCourseHole;

  @NonNull
  public final TextView midazoCourseName;

  @NonNull
  public final TextView midazoDescription;

  @NonNull
  public final TextView midazoMemberCount;

  @NonNull
  public final TextView midazoNocaddy;

  @NonNull
  public final TextView midazoPrice;

  @NonNull
  public final TextView midazoTime;

  @NonNull
  public final ConstraintLayout midazoWrapper;

  @NonNull
  public final FrameLayout midazoWrapperInner;

  @NonNull
  public final LinearLayout timeCompetitionWrapper;

  @NonNull
  public final TextView tvMembershiptime;

  @NonNull
  public final TextView tvNormalMidazo;

  @NonNull
  public final TextView tvNormalMidazoPrice;

  @NonNull
  public final TextView tvThreeoverMemberTitle;

  @NonNull
  public final TextView tvTwoMemberTitle;

  @NonNull
  public final TextView tvTwoMidazoPrice;

  /**
   * Stays null until a concrete setItem assigns it.
   */
  @Bindable
  protected Midazo item;

  /**
   * Backing field for setVm; the setter's annotation permits null here.
   */
  @Bindable
  protected ElriTroViewModel vm;

  /**
   * The argument order must match the concrete binding's call exactly, because views arrive by
   * position and the compiler only checks their types: two TextViews swapped would still compile
   * and bind the wrong views.
   */
  protected MidazoItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNormalMidazoPrice, ConstraintLayout clMidazoPrice,
      ConstraintLayout clTwoMidazoPrice, LinearLayout competitionType, ImageView ivPipe1,
      ImageView ivPipe2, ImageView ivPipe3, LinearLayout llBadge, LinearLayout recommendType,
      VXRoundedTextView midazoBadge01Tv, VXRoundedTextView midazoBadge02Tv,
      VXRoundedTextView midazoBadge03Tv, ImageView midazoBadgeIv, LinearLayout midazoBadgeLy,
      TextView midazoCourseHole, TextView midazoCourseName, TextView midazoDescription,
      TextView midazoMemberCount, TextView midazoNocaddy, TextView midazoPrice,
      TextView midazoTime, ConstraintLayout midazoWrapper, FrameLayout midazoWrapperInner,
      LinearLayout timeCompetitionWrapper, TextView tvMembershiptime, TextView tvNormalMidazo,
      TextView tvNormalMidazoPrice, TextView tvThreeoverMemberTitle, TextView tvTwoMemberTitle,
      TextView tvTwoMidazoPrice) {
    // The base constructor stores the component and root and sets up tracking for the given number
    // of local fields before the views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clNormalMidazoPrice = clNormalMidazoPrice;
    this.clMidazoPrice = clMidazoPrice;
    this.clTwoMidazoPrice = clTwoMidazoPrice;
    this.competitionType = competitionType;
    this.ivPipe1 = ivPipe1;
    this.ivPipe2 = ivPipe2;
    this.ivPipe3 = ivPipe3;
    this.llBadge = llBadge;
    this.recommendType = recommendType;
    this.midazoBadge01Tv = midazoBadge01Tv;
    this.midazoBadge02Tv = midazoBadge02Tv;
    this.midazoBadge03Tv = midazoBadge03Tv;
    this.midazoBadgeIv = midazoBadgeIv;
    this.midazoBadgeLy = midazoBadgeLy;
    this.midazoCourseHole = midazoCourseHole;
    this.midazoCourseName = midazoCourseName;
    this.midazoDescription = midazoDescription;
    this.midazoMemberCount = midazoMemberCount;
    this.midazoNocaddy = midazoNocaddy;
    this.midazoPrice = midazoPrice;
    this.midazoTime = midazoTime;
    this.midazoWrapper = midazoWrapper;
    this.midazoWrapperInner = midazoWrapperInner;
    this.timeCompetitionWrapper = timeCompetitionWrapper;
    this.tvMembershiptime = tvMembershiptime;
    this.tvNormalMidazo = tvNormalMidazo;
    this.tvNormalMidazoPrice = tvNormalMidazoPrice;
    this.tvThreeoverMemberTitle = tvThreeoverMemberTitle;
    this.tvTwoMemberTitle = tvTwoMemberTitle;
    this.tvTwoMidazoPrice = tvTwoMidazoPrice;
  }

  /**
   * Implementations receive the entry's model, and the annotation permits null.
   */
  public abstract void setItem(@Nullable Midazo item);

  @Nullable
  public Midazo getItem() {
    // Returns the last value stored, even when the views have not yet been rebound to it.
    return item;
  }

  public abstract void setVm(@Nullable ElriTroViewModel vm);

  @Nullable
  public ElriTroViewModel getVm() {
    return vm;
  }

  @NonNull
  public static MidazoItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component path: a parent gives the entry's root that parent's layout parameters, and
    // attachToRoot should stay false when the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MidazoItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths that take a parent end here, inflating col_midazo_item and creating its
    // binding in one step.
    return ViewDataBinding.<MidazoItemBinding2>inflateInternal(inflater, app.resources.LayoutIds.col_midazo_item, root, attachToRoot, component);
  }

  @NonNull
  public static MidazoItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without a container's layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MidazoItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MidazoItemBinding2>inflateInternal(inflater, app.resources.LayoutIds.col_midazo_item, null, false, component);
  }

  public static MidazoItemBinding2 bind(@NonNull View view) {
    // Uses the default component; the view passed is expected to be the layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MidazoItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The view must come from col_midazo_item for this cast to hold.
    return (MidazoItemBinding2)bind(component, view, app.resources.LayoutIds.col_midazo_item);
  }
}
