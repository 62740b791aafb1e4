/*
 * Binds the view_elritro_type_btn layout, which holds a single image view, to two values: a Button
 * model item and an ElriTroViewModel. Each value has its own abstract setter and a getter that
 * returns its protected field. The two are set independently, so one can be present while the
 * other is still null. The inflate and bind overloads without a component argument forward to the
 * default-component forms.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramedex.tf1.telrerex.data.model.elritro.Button;
import com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel;

@SuppressWarnings("unchecked")
public abstract class ViewElritroTypeBtnBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivElritroBtn;

    /**
     * Button is the imported model type, not android.widget.Button, so an Android button widget
     * cannot be passed to setItem.
     */
    protected Button item;

    /**
     * Held apart from item; each starts null and is filled only through its own setter.
     */
    protected ElriTroViewModel vm;

    protected ViewElritroTypeBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivElritroBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivElritroBtn = ivElritroBtn;
    }

    /**
     * Abstract, with a null item allowed.
     */
    public abstract void setItem(@Nullable Button item);

    @Nullable
    public Button getItem() {
        return item;
    }

    /**
     * This takes the same model type as ElriTroActivityBinding.setVm.
     */
    public abstract void setVm(@Nullable ElriTroViewModel vm);

    /**
     * Returns the stored model, or null if none has been stored through setVm.
     */
    @Nullable
    public ElriTroViewModel getVm() {
        return vm;
    }

    /**
     * With a parent and attachToRoot false, the image view takes the parent's layout parameters
     * without being added, so the caller adds it.
     */
    @NonNull
    public static ViewElritroTypeBtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewElritroTypeBtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewElritroTypeBtnBinding>inflateInternal(inflater, app.databinding.Layout.view_elritro_type_btn, root, attachToRoot, component);
    }

    @NonNull
    public static ViewElritroTypeBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewElritroTypeBtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewElritroTypeBtnBinding>inflateInternal(inflater, app.databinding.Layout.view_elritro_type_btn, null, false, component);
    }

    /**
     * Uses the default component; the two-argument form casts the base result down to this class.
     */
    public static ViewElritroTypeBtnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewElritroTypeBtnBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated view_elritro_type_btn layout.
        return (ViewElritroTypeBtnBinding)bind(component, view, app.databinding.Layout.view_elritro_type_btn);
    }
}
