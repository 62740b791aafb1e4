/*
 * Gives typed access to the four views of the row_main_banner_middle layout: an ad view, an image,
 * and the card and linear layout around them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, filling in the default binding component
 * and, for the shorter forms, no parent. The bind methods wrap a view tree that is already
 * inflated. The class is abstract and declares no variables, so its constructor only stores views
 * that a concrete subclass has already located.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramedex.tf1.telrerex.view.custom.VXVideoADView;

import app.resources.R;

public abstract class BannerMiddleBinding extends ViewDataBinding {
    //views
    @NonNull
    public final VXVideoADView adView;
    @NonNull
    public final ImageView bannerMiddleImageView;
    @NonNull
    public final CardView bannerWrapperMiddle;
    @NonNull
    public final LinearLayout llBannerWrapperMiddle;
    /**
     * The views are stored exactly as passed; the root and the observed-field count go to
     * ViewDataBinding.
     */
    protected BannerMiddleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        VXVideoADView adView, ImageView bannerMiddleImageView, CardView bannerWrapperMiddle,
        LinearLayout llBannerWrapperMiddle) {
        super(_bindingComponent, _root, _localFieldCount)
        ;
        this.adView = adView;
        this.bannerMiddleImageView = bannerMiddleImageView;
        this.bannerWrapperMiddle = bannerWrapperMiddle;
        this.llBannerWrapperMiddle = llBannerWrapperMiddle;
    }
    /**
     * With no parent and attachToParent false, the root's layout params are not resolved against a
     * container, and the caller must add the returned root to a view tree itself.
     */
    @NonNull
    public static BannerMiddleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BannerMiddleBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every other inflate overload ends here or in the next method, so the layout id is chosen in
     * only these two places.
     */
    @NonNull
    @Deprecated
    public static BannerMiddleBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<BannerMiddleBinding>inflateInternal(inflater, R.layout.row_main_banner_middle, parent, attachToParent, component);
    }
    @NonNull
    @Deprecated
    public static BannerMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        return ViewDataBinding.<BannerMiddleBinding>inflateInternal(inflater, R.layout.row_main_banner_middle, null, false, component);
    }
    /**
     * Binds an already inflated view using the same layout id as inflate, with the default
     * component.
     */
    public static BannerMiddleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BannerMiddleBinding bind(@NonNull View view, @Nullable Object component) {
        return (BannerMiddleBinding)bind(component, view, R.layout.row_main_banner_middle);
    }
}
