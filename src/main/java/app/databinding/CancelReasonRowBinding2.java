/*
 * Holds typed references to the views of the row_cancel_reason layout: two constraint containers,
 * an edit field, a radio button and two text views. Callers get an instance either by inflating
 * the layout through one of the static inflate overloads or by wrapping an already inflated view
 * with bind, and every path ends in ViewDataBinding, which builds the concrete binding. The class
 * declares no bindable variables, so code sets the row's data on the views directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CancelReasonRowBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clReason;

  @NonNull
  public final ConstraintLayout clText;

  @NonNull
  public final EditText etEtc;

  @NonNull
  public final RadioButton rbReason;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvReason;

  protected CancelReasonRowBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clReason, ConstraintLayout clText, EditText etEtc, RadioButton rbReason,
      TextView tvCount, TextView tvReason) {
    // The base constructor records the binding component and root, and the local field count tells
    // it how many observable fields it must track before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clReason = clReason;
    this.clText = clText;
    this.etEtc = etEtc;
    this.rbReason = rbReason;
    this.tvCount = tvCount;
    this.tvReason = tvReason;
  }

  @NonNull
  public static CancelReasonRowBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null when none was registered; root
    // supplies layout parameters, and attachToRoot decides whether the row is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancelReasonRowBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CancelReasonRowBinding2>inflateInternal(inflater, app.resources.LayoutIds.row_cancel_reason, root, attachToRoot, component);
  }

  @NonNull
  public static CancelReasonRowBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated detached, so its root gets no layout parameters from a
    // container until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancelReasonRowBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CancelReasonRowBinding2>inflateInternal(inflater, app.resources.LayoutIds.row_cancel_reason, null, false, component);
  }

  public static CancelReasonRowBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CancelReasonRowBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from row_cancel_reason; bind returns the
    // binding already attached to that view or creates one for the layout.
    return (CancelReasonRowBinding2)bind(component, view, app.resources.LayoutIds.row_cancel_reason);
  }
}
