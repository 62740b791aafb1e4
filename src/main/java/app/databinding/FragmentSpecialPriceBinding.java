/*
 * Gives typed access to the ComposeView of the fragment_special_price layout and keeps the
 * ActivityViewModel the layout reads. Instances come from the inflate overloads, which inflate
 * R.layout.fragment_special_price, or from bind on a view already inflated from it. Both use
 * DataBindingUtil's default component unless one is passed in. A subclass implements setVm, and
 * getVm returns mVm.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.R;

import com.dramedex.tf1.telrerex.view.main.viewmodel.ActivityViewModel;

public abstract class FragmentSpecialPriceBinding extends ViewDataBinding {
    /**
     * The only view this binding exposes; it is assigned once in the constructor.
     */
    @NonNull
    public final ComposeView composeView;
    /**
     * ViewModel the layout reads; it is null by Java default until a subclass stores one.
     */
    @Nullable
    protected ActivityViewModel mVm;

    protected FragmentSpecialPriceBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , ComposeView composeView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.composeView = composeView;
    }
    public abstract void setVm(@Nullable ActivityViewModel Vm);
    @Nullable
    public ActivityViewModel getVm() {
        return mVm;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the inflated view is
     * not added to it.
     */
    @NonNull
    public static FragmentSpecialPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSpecialPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSpecialPriceBinding>inflateInternal(inflater, R.layout.fragment_special_price, root, attachToRoot, component);
    }
    /**
     * With no parent, the inflated root is detached and gets no parent layout parameters.
     */
    @NonNull
    public static FragmentSpecialPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSpecialPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSpecialPriceBinding>inflateInternal(inflater, R.layout.fragment_special_price, null, false, component);
    }
    /**
     * Binds an existing view tree of fragment_special_price instead of inflating a new one.
     */
    public static FragmentSpecialPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSpecialPriceBinding bind(@NonNull View view, @Nullable Object component) {
        // The fixed layout id is what makes the cast to this type hold.
        return (FragmentSpecialPriceBinding) bind(component, view, R.layout.fragment_special_price);
    }
}
