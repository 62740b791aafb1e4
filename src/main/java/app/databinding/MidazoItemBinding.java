/*
 * Provides the typed base for the row_midazo_item binding, holding its views as public fields and
 * offering static factories that inflate the layout or bind an existing view to it. The factories
 * resolve through ViewDataBinding, which picks the concrete subclass for that layout id. Overloads
 * without a component argument use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the row_midazo_item binding. These eight final fields are filled by a concrete
 * subclass from that layout, and all are required to be non-null.
 */
public abstract class MidazoItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView lowPrice;
    @NonNull
    public final ImageView midazoOption1;
    @NonNull
    public final ImageView midazoOption2;
    @NonNull
    public final ImageView midazoOption3;
    @NonNull
    public final TextView midazoPaymentType;
    @NonNull
    public final TextView midazoPrice;
    @NonNull
    public final TextView midazoTime;
    @NonNull
    public final LinearLayout midazoWrapper;
    /**
     * _localFieldCount is handed to ViewDataBinding to size its table of observed fields; the view
     * arguments are stored as given.
     */
    protected MidazoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView lowPrice, ImageView midazoOption1, ImageView midazoOption2,
        ImageView midazoOption3, TextView midazoPaymentType, TextView midazoPrice,
        TextView midazoTime, LinearLayout midazoWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lowPrice = lowPrice;
        this.midazoOption1 = midazoOption1;
        this.midazoOption2 = midazoOption2;
        this.midazoOption3 = midazoOption3;
        this.midazoPaymentType = midazoPaymentType;
        this.midazoPrice = midazoPrice;
        this.midazoTime = midazoTime;
        this.midazoWrapper = midazoWrapper;
    }

    @NonNull
    public static MidazoItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot behave as in LayoutInflater.inflate: a non-null root supplies
        // layout params, and attachToRoot true also adds the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MidazoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the root's layout attributes from the
        // XML are not applied and the caller must add the view somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MidazoItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, keyed by row_midazo_item.
        return ViewDataBinding.<MidazoItemBinding>inflateInternal(inflater, ResourceIds.Layout.row_midazo_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MidazoItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same null parent and no attach as the one-argument form, but with a caller-chosen
        // component.
        return ViewDataBinding.<MidazoItemBinding>inflateInternal(inflater, ResourceIds.Layout.row_midazo_item, null, false, component);
    }

    @NonNull
    public static MidazoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MidazoItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from row_midazo_item.
        return (MidazoItemBinding)bind(component, view, ResourceIds.Layout.row_midazo_item);
    }
}
