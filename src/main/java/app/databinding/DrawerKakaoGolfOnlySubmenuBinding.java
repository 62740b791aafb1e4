package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel;

import app.resources.R;

/**
 * Abstract binding for view_drawer_kakaogolfonly_submenu. It exposes three views and one variable,
 * vm.
 */
public abstract class DrawerKakaoGolfOnlySubmenuBinding extends ViewDataBinding {

    protected MyInfoFgViewModel mVm;

    public final androidx.constraintlayout.widget.ConstraintLayout clKakaogolfonlySubmenu;

    public final android.widget.ImageView ivKakaogolfonlyNew;

    public final android.widget.TextView tvSubmenu;

    protected DrawerKakaoGolfOnlySubmenuBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout clKakaogolfonlySubmenu
            , android.widget.ImageView ivKakaogolfonlyNew
            , android.widget.TextView tvSubmenu
    ) {
        // localFieldCount is passed through unchanged.
        super(bindingComponent, root, localFieldCount);
        this.clKakaogolfonlySubmenu = clKakaogolfonlySubmenu;
        this.ivKakaogolfonlyNew = ivKakaogolfonlyNew;
        this.tvSubmenu = tvSubmenu;
    }

    //액세서 메소드: 뷰모델
    public MyInfoFgViewModel getVm() { return mVm; }
    /**
     * The setter is abstract so the subclass decides whether a new vm triggers a rebind. getVm
     * returns null until set.
     */
    public abstract void setVm(@Nullable MyInfoFgViewModel Vm);

    public static DrawerKakaoGolfOnlySubmenuBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless one was installed through
        // DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DrawerKakaoGolfOnlySubmenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument inflate with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding library to avoid compilation errors.
     * @param view The root view.
     * @param bindingComponent The bindingComponent.
     * @return The bound DrawerKakaoGolfOnlySubmenuBinding.
     *
     * @Deprecated Use {@link DataBindingUtil#bind(View)} instead.
     */

    @Deprecated
    public static DrawerKakaoGolfOnlySubmenuBinding bind(@NonNull View view, Object bindingComponent) {
        // view must be the root of view_drawer_kakaogolfonly_submenu for this cast to hold.
        return (DrawerKakaoGolfOnlySubmenuBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_drawer_kakaogolfonly_submenu);
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding library to avoid compilation errors.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param bindingComponent The bindingComponent.
     * @return The bound DrawerKakaoGolfOnlySubmenuBinding.
     * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}.
     */
    @Deprecated
    public static DrawerKakaoGolfOnlySubmenuBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // With no root and attachToRoot false, the view is inflated detached, so no parent layout
        // params are applied.
        return (DrawerKakaoGolfOnlySubmenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_drawer_kakaogolfonly_submenu, null, false, bindingComponent);
    }
    /**
     * Inflates the layout with the default binding component.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The bound DrawerKakaoGolfOnlySubmenuBinding.
     */
    public static DrawerKakaoGolfOnlySubmenuBinding inflate(@NonNull LayoutInflater inflater) {

        // Same as the two-argument inflate, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding library to avoid compilation errors.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The root view the binding is attached to.
     * @param attachToRoot True if the inflated view should be attached to its root view.
     * @param bindingComponent The bindingComponent.
     * @return The bound DrawerKakaoGolfOnlySubmenuBinding.
     * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}.
     *
     */
    @Deprecated
    public static DrawerKakaoGolfOnlySubmenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When root is non-null its layout params are applied. When attachToRoot is also true, the
        // view is added to root.
        return (DrawerKakaoGolfOnlySubmenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_drawer_kakaogolfonly_submenu, root, attachToRoot, bindingComponent);
    }
}
