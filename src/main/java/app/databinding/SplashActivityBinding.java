/*
 * Binds the activity_splash layout to a SplashViewModel and exposes a frame layout and two image
 * views as final fields. The model is stored through the abstract setVm and read with getVm. The
 * inflate and bind overloads without a component argument forward to those that take
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.splash.SplashViewModel;

@SuppressWarnings("unchecked")
public abstract class SplashActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout comKakaoLogin;

    @NonNull
    public final ImageView ivSplash;

    /**
     * AppCompatImageView extends ImageView, so this field can be used wherever an ImageView is
     * expected.
     */
    @NonNull
    public final AppCompatImageView splashBiWrapper;

    /**
     * Stays null until a subclass stores a model through setVm.
     */
    protected SplashViewModel vm;

    /**
     * The three views follow the base arguments in the order of the fields they fill.
     */
    protected SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout comKakaoLogin, ImageView ivSplash, AppCompatImageView splashBiWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comKakaoLogin = comKakaoLogin;
        this.ivSplash = ivSplash;
        this.splashBiWrapper = splashBiWrapper;
    }

    public abstract void setVm(@Nullable SplashViewModel vm);

    @Nullable
    public SplashViewModel getVm() {
        return vm;
    }

    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, app.databinding.Layout.activity_splash, root, attachToRoot, component);
    }

    /**
     * No parent is passed, so the root element's layout attributes are ignored; this suits a
     * caller that places the view itself, for example with setContentView.
     */
    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, app.databinding.Layout.activity_splash, null, false, component);
    }

    /**
     * Wraps a view tree that already exists, using the default component.
     */
    public static SplashActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SplashActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (SplashActivityBinding)bind(component, view, app.databinding.Layout.activity_splash);
    }
}
