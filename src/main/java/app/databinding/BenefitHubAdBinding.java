/*
 * Abstract data-binding class for the benefit_hub_ad layout, exposing eleven of its views as
 * public final fields for the ad rendering code to fill. A concrete subclass maps the inflated
 * view tree and passes each view to the protected constructor. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with LayoutIds.benefit_hub_ad, and bind wraps a view that is
 * already inflated. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;
import com.zenvitec.buzzad.benefit.presentation.media.MediaView;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView;
import com.dramedex.tf1.telrerex.data.model.offerwall.CustomCtaView;

public abstract class BenefitHubAdBinding extends ViewDataBinding {
  public final TextView adDescriptionText;

  public final AppCompatImageView adIconImage;

  public final MediaView adMediaView;

  public final TextView adTitleText;

  public final LinearLayout cpsLayout;

  public final CustomCtaView ctaView;

  public final TextView discountPercentageText;

  public final LinearLayout excpsLayout;

  public final NativeAdView nativeAdView;

  public final TextView originalPriceText;

  public final TextView priceText;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments are stored unchanged, so a null view stays null in its field.
   */
  protected BenefitHubAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adDescriptionText, AppCompatImageView adIconImage, MediaView adMediaView,
      TextView adTitleText, LinearLayout cpsLayout, CustomCtaView ctaView,
      TextView discountPercentageText, LinearLayout excpsLayout, NativeAdView nativeAdView,
      TextView originalPriceText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adDescriptionText = adDescriptionText;
    this.adIconImage = adIconImage;
    this.adMediaView = adMediaView;
    this.adTitleText = adTitleText;
    this.cpsLayout = cpsLayout;
    this.ctaView = ctaView;
    this.discountPercentageText = discountPercentageText;
    this.excpsLayout = excpsLayout;
    this.nativeAdView = nativeAdView;
    this.originalPriceText = originalPriceText;
    this.priceText = priceText;
  }

  public static BenefitHubAdBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BenefitHubAdBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // When attachToParent is false, the parent is used only for the root's layout parameters and
    // the root is not added to it.
    return ViewDataBinding.<BenefitHubAdBinding>inflateInternal(inflater, LayoutIds.benefit_hub_ad, parent, attachToParent, component);
  }

  public static BenefitHubAdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BenefitHubAdBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<BenefitHubAdBinding>inflateInternal(inflater, LayoutIds.benefit_hub_ad, null, false, component);
  }

  public static BenefitHubAdBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BenefitHubAdBinding bind(View view, Object component) {
    // The base-class bind builds or finds the binding for this view under benefit_hub_ad, and its
    // result is cast back to this abstract type.
    return (BenefitHubAdBinding)bind(component, view, LayoutIds.benefit_hub_ad);
  }
}
