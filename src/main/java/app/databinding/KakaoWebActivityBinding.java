/*
 * Abstract binding for the activity_kakao_web layout that only holds final references to its
 * views, among them a toolbar and a WebView. It declares no bindable variables, so it carries no
 * model state. Callers get an instance from the static inflate overloads, which build the layout
 * through inflateInternal, or from bind, which wraps a root that is already inflated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.R;

public abstract class KakaoWebActivityBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final android.widget.FrameLayout line;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final androidx.appcompat.widget.Toolbar tbAll;

    @NonNull
    public final android.widget.FrameLayout toolbarBack;

    @NonNull
    public final android.widget.FrameLayout toolbarClose;

    @NonNull
    public final android.widget.TextView toolbarTitle;

    @NonNull
    public final android.webkit.WebView webView;

    /**
     * Arguments are assigned by position, and three share the FrameLayout type, so swapping line,
     * toolbarBack and toolbarClose still compiles but binds the wrong views.
     */
    protected KakaoWebActivityBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout container,
            android.widget.FrameLayout line,
            android.widget.ProgressBar progressBar,
            androidx.appcompat.widget.Toolbar tbAll,
            android.widget.FrameLayout toolbarBack,
            android.widget.FrameLayout toolbarClose,
            android.widget.TextView toolbarTitle,
            android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.line = line;
        this.progressBar = progressBar;
        this.tbAll = tbAll;
        this.toolbarBack = toolbarBack;
        this.toolbarClose = toolbarClose;
        this.toolbarTitle = toolbarTitle;
        this.webView = webView;
    }

    @NonNull
    public static KakaoWebActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true also adds the inflated view to root, and root, when given, supplies
        // its layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KakaoWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add the returned root to a window or
        // container itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KakaoWebActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (KakaoWebActivityBinding)inflateInternal(inflater,
                R.layout.activity_kakao_web, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static KakaoWebActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (KakaoWebActivityBinding)inflateInternal(inflater, R.layout.activity_kakao_web, null,
                false, component);
    }

    /**
     * The view must be the root inflated from activity_kakao_web; the default component is used.
     */
    public static KakaoWebActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KakaoWebActivityBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the library returns the binding class it generated for this layout id.
        return (KakaoWebActivityBinding)bind(component, view, R.layout.activity_kakao_web);
    }
}
