/*
 * Lets screen code reach the views of the activity_normevel layout by field instead of by lookup,
 * once the layout is inflated or bound. Every static factory funnels into ViewDataBinding with
 * LayoutIds.activity_normevel: inflation goes through inflateInternal and binding goes through
 * ViewDataBinding.bind. Either way the returned object is the concrete subclass registered for
 * that layout id. Views arrive already found through the protected constructor, and none of the
 * final fields is assigned anywhere else.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import app.resources.LayoutIds;
import app.normevel.NormevelViewModel;

/**
 * Abstract base for the activity_normevel layout. It holds the id'd views as final fields plus a
 * NormevelViewModel variable, and a subclass implements setVm.
 */
public abstract class ActivityNormevelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clActionbar;

  @NonNull
  public final RadioGroup distanceSwitch;

  @NonNull
  public final RadioButton distanceSwitchM;

  @NonNull
  public final RadioButton distanceSwitchY;

  @NonNull
  public final FrameLayout flToolbarBack;

  @NonNull
  public final AppCompatImageView greenBtn;

  @NonNull
  public final TextView hcp;

  @NonNull
  public final LinearLayoutCompat holeDashboard;

  @NonNull
  public final AppCompatTextView holeNo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llHolecupDistance;

  @NonNull
  public final LottieAnimationView loadingPage;

  @NonNull
  public final ImageView nextHole;

  @NonNull
  public final TextView par;

  @NonNull
  public final ImageView preHole;

  @NonNull
  public final AppCompatImageView replaceBtn;

  /**
   * teeList and vpMap are only references to the containers; nothing in this class gives them an
   * adapter, so the code that uses the binding has to set one before they show any items.
   */
  @NonNull
  public final RecyclerView teeList;

  @NonNull
  public final TextView tvHolecupDistance;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final ViewPager2 vpMap;

  /**
   * getVm reads this field directly, but no code in this class writes it, so any non-null value
   * can only come from a subclass.
   */
  protected NormevelViewModel vm;

  /**
   * The super call must come first and passes _localFieldCount, the number of observable local
   * fields the subclass tracks, to ViewDataBinding; the twenty view arguments are then copied one
   * for one into their fields.
   */
  protected ActivityNormevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clActionbar, RadioGroup distanceSwitch, RadioButton distanceSwitchM,
      RadioButton distanceSwitchY, FrameLayout flToolbarBack, AppCompatImageView greenBtn,
      TextView hcp, LinearLayoutCompat holeDashboard, AppCompatTextView holeNo, ImageView ivBack,
      LinearLayoutCompat llHolecupDistance, LottieAnimationView loadingPage, ImageView nextHole,
      TextView par, ImageView preHole, AppCompatImageView replaceBtn, RecyclerView teeList,
      TextView tvHolecupDistance, TextView tvToolbarTitle, ViewPager2 vpMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clActionbar = clActionbar;
    this.distanceSwitch = distanceSwitch;
    this.distanceSwitchM = distanceSwitchM;
    this.distanceSwitchY = distanceSwitchY;
    this.flToolbarBack = flToolbarBack;
    this.greenBtn = greenBtn;
    this.hcp = hcp;
    this.holeDashboard = holeDashboard;
    this.holeNo = holeNo;
    this.ivBack = ivBack;
    this.llHolecupDistance = llHolecupDistance;
    this.loadingPage = loadingPage;
    this.nextHole = nextHole;
    this.par = par;
    this.preHole = preHole;
    this.replaceBtn = replaceBtn;
    this.teeList = teeList;
    this.tvHolecupDistance = tvHolecupDistance;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vpMap = vpMap;
  }

  /**
   * This class holds no code that reacts to a new value; any such work lies in the subclass that
   * implements this method.
   */
  public abstract void setVm(@Nullable NormevelViewModel vm);

  @Nullable
  public NormevelViewModel getVm() {
    return vm;
  }

  @NonNull
  public static ActivityNormevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the returned root has no parent until the caller adds it, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNormevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Give a parent when the root's layout_ attributes must be honoured, since LayoutInflater
    // needs one to build layout parameters; attachToRoot true also adds the root to that parent at
    // once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNormevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The shorter overloads delegate here or to the next method; a null component means no custom
    // binding component is used.
    return ViewDataBinding.<ActivityNormevelBinding>inflateInternal(inflater, LayoutIds.activity_normevel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNormevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNormevelBinding>inflateInternal(inflater, LayoutIds.activity_normevel, null, false, component);
  }

  public static ActivityNormevelBinding bind(@NonNull View view) {
    // The view has to be the root of an inflated activity_normevel layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNormevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_normevel.
    return (ActivityNormevelBinding)bind(component, view, LayoutIds.activity_normevel);
  }
}
