/*
 * Declares the typed binding for a search-result row, holding each of the row's views as a public
 * final field. A subclass supplies the views once through the protected constructor, and callers
 * then read them directly instead of searching the tree. Static bind and inflate overloads route
 * through ViewDataBinding with the row_search_result_golfinfo_midazo layout id. The overloads
 * without a component fetch the default one from DataBindingUtil and forward to the deprecated
 * ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for the row_search_result_golfinfo_midazo layout. It holds one final reference
 * for each view in the layout that has an id. A subclass supplies all of them through the
 * protected constructor.
 */
public abstract class RowSearchResultGolfinfoMidazoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addressWrapper;

  @NonNull
  public final TextView discountRate;

  @NonNull
  public final FrameLayout discountRateWrapper;

  /**
   * divider and divider2 are typed as plain View, so only View methods such as setVisibility apply
   * to them without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final FrameLayout flGolfinfoContent;

  @NonNull
  public final LinearLayout gfAd;

  @NonNull
  public final TextView gfAddress;

  @NonNull
  public final RelativeLayout gfBotttomAreaForExistMidazoWrapper;

  @NonNull
  public final RelativeLayout gfBotttomAreaForNotExistMidazoWrapper;

  @NonNull
  public final LinearLayout gfCashbackForAd;

  @NonNull
  public final TextView gfCashbackForAdMsg;

  @NonNull
  public final TextView gfDistance;

  @NonNull
  public final TextView gfEvent;

  @NonNull
  public final FrameLayout gfInfoWrapper;

  @NonNull
  public final ConstraintLayout gfItemContentsWrapper;

  @NonNull
  public final ImageView gfItemThumbnailIv;

  @NonNull
  public final FrameLayout gfItemThumbnailWrapper;

  @NonNull
  public final ConstraintLayout gfItemWrapper;

  @NonNull
  public final TextView gfName;

  @NonNull
  public final ConstraintLayout gfNameWrapper;

  @NonNull
  public final TextView gfPrepay;

  @NonNull
  public final TextView gfPrice;

  @NonNull
  public final TextView gfPrice2;

  @NonNull
  public final LinearLayout gfPrice2Wrapper;

  @NonNull
  public final TextView gfRating;

  @NonNull
  public final TextView gfTimeRest;

  @NonNull
  public final ImageView gfTimeRestIcon;

  @NonNull
  public final LinearLayout gfTimeRestWrapper;

  /**
   * A HorizontalScrollView accepts only one direct child, so anything it scrolls must sit inside a
   * single container.
   */
  @NonNull
  public final HorizontalScrollView hvAddress;

  /**
   * ivCashback is typed LinearLayout, so ImageView methods are not available on it, unlike
   * ivReopen, which is an ImageView.
   */
  @NonNull
  public final LinearLayout ivCashback;

  @NonNull
  public final TextView ivCashbackMsg;

  @NonNull
  public final ImageView ivReopen;

  @NonNull
  public final View lastItemDummy;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final ConstraintLayout llGfInfo;

  @NonNull
  public final LinearLayout llMidazoReopenBtn;

  /**
   * This nested RecyclerView needs an adapter and a layout manager from the caller; this class
   * sets neither.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * ComposeView hosts Jetpack Compose content inside this view tree; its content must be set
   * through setContent by the caller, since this class supplies none.
   */
  @NonNull
  public final ComposeView rowSearchResultPersonalization;

  @NonNull
  public final ComposeView rowSearchResultPersonalization2;

  @NonNull
  public final LinearLayout midazoInfoBtn;

  @NonNull
  public final TextView tvReopen;

  @NonNull
  public final TextView tvReopenMsg;

  /**
   * Parameters are assigned to fields in the same order. Many share a type, such as TextView, so a
   * subclass that swaps two arguments still compiles but exposes the wrong view under each name.
   */
  protected RowSearchResultGolfinfoMidazoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout addressWrapper, TextView discountRate,
      FrameLayout discountRateWrapper, View divider, View divider2, FrameLayout flGolfinfoContent,
      LinearLayout gfAd, TextView gfAddress, RelativeLayout gfBotttomAreaForExistMidazoWrapper,
      RelativeLayout gfBotttomAreaForNotExistMidazoWrapper, LinearLayout gfCashbackForAd,
      TextView gfCashbackForAdMsg, TextView gfDistance, TextView gfEvent,
      FrameLayout gfInfoWrapper, ConstraintLayout gfItemContentsWrapper,
      ImageView gfItemThumbnailIv, FrameLayout gfItemThumbnailWrapper, ConstraintLayout gfItemWrapper,
      TextView gfName, ConstraintLayout gfNameWrapper, TextView gfPrepay, TextView gfPrice,
      TextView gfPrice2, LinearLayout gfPrice2Wrapper, TextView gfRating, TextView gfTimeRest,
      ImageView gfTimeRestIcon, LinearLayout gfTimeRestWrapper, HorizontalScrollView hvAddress,
      LinearLayout ivCashback, TextView ivCashbackMsg, ImageView ivReopen, View lastItemDummy,
      LinearLayout llAddress, ConstraintLayout llGfInfo, LinearLayout llMidazoReopenBtn,
      RecyclerView recyclerView, ComposeView rowSearchResultPersonalization,
      ComposeView rowSearchResultPersonalization2, LinearLayout midazoInfoBtn, TextView tvReopen,
      TextView tvReopenMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressWrapper = addressWrapper;
    this.discountRate = discountRate;
    this.discountRateWrapper = discountRateWrapper;
    this.divider = divider;
    this.divider2 = divider2;
    this.flGolfinfoContent = flGolfinfoContent;
    this.gfAd = gfAd;
    this.gfAddress = gfAddress;
    this.gfBotttomAreaForExistMidazoWrapper = gfBotttomAreaForExistMidazoWrapper;
    this.gfBotttomAreaForNotExistMidazoWrapper = gfBotttomAreaForNotExistMidazoWrapper;
    this.gfCashbackForAd = gfCashbackForAd;
    this.gfCashbackForAdMsg = gfCashbackForAdMsg;
    this.gfDistance = gfDistance;
    this.gfEvent = gfEvent;
    this.gfInfoWrapper = gfInfoWrapper;
    this.gfItemContentsWrapper = gfItemContentsWrapper;
    this.gfItemThumbnailIv = gfItemThumbnailIv;
    this.gfItemThumbnailWrapper = gfItemThumbnailWrapper;
    this.gfItemWrapper = gfItemWrapper;
    this.gfName = gfName;
    this.gfNameWrapper = gfNameWrapper;
    this.gfPrepay = gfPrepay;
    this.gfPrice = gfPrice;
    this.gfPrice2 = gfPrice2;
    this.gfPrice2Wrapper = gfPrice2Wrapper;
    this.gfRating = gfRating;
    this.gfTimeRest = gfTimeRest;
    this.gfTimeRestIcon = gfTimeRestIcon;
    this.gfTimeRestWrapper = gfTimeRestWrapper;
    this.hvAddress = hvAddress;
    this.ivCashback = ivCashback;
    this.ivCashbackMsg = ivCashbackMsg;
    this.ivReopen = ivReopen;
    this.lastItemDummy = lastItemDummy;
    this.llAddress = llAddress;
    this.llGfInfo = llGfInfo;
    this.llMidazoReopenBtn = llMidazoReopenBtn;
    this.recyclerView = recyclerView;
    this.rowSearchResultPersonalization = rowSearchResultPersonalization;
    this.rowSearchResultPersonalization2 = rowSearchResultPersonalization2;
    this.midazoInfoBtn = midazoInfoBtn;
    this.tvReopen = tvReopen;
    this.tvReopenMsg = tvReopenMsg;
  }

  /**
   * Forwards to the deprecated two-argument overload with the default component.
   */
  @NonNull
  public static RowSearchResultGolfinfoMidazoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For adapter rows, pass the parent ViewGroup with attachToRoot false: the row gets the parent's
   * layout params but stays unattached until the RecyclerView adds it.
   */
  @NonNull
  public static RowSearchResultGolfinfoMidazoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed here. The cast only holds for a view whose layout is
   * row_search_result_golfinfo_midazo.
   */
  @Deprecated
  @NonNull
  public static RowSearchResultGolfinfoMidazoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowSearchResultGolfinfoMidazoBinding)bind(component, view, app.databinding.Layout.row_search_result_golfinfo_midazo);
  }

  @Deprecated
  @NonNull
  public static RowSearchResultGolfinfoMidazoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns its binding, which is cast to this
    // type.
    return (RowSearchResultGolfinfoMidazoBinding)inflateInternal(inflater, app.databinding.Layout.row_search_result_golfinfo_midazo, root, attachToRoot, component);
  }

  @NonNull
  public static RowSearchResultGolfinfoMidazoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSearchResultGolfinfoMidazoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout attributes that need a container are not applied.
    return (RowSearchResultGolfinfoMidazoBinding)inflateInternal(inflater, app.databinding.Layout.row_search_result_golfinfo_midazo, null, false, component);
  }
}
