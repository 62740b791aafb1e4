/*
 * Exposes the ten identified views of the layout_searched_edit layout as final fields and declares
 * no bindable variable. The inflate overloads build a new tree from that layout id, and bind wraps
 * an existing one. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads that take it explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.R;

public abstract class SearchedEditLayoutBinding extends ViewDataBinding {
  /**
   * checkboxAll is a LinearLayout, not a CheckBox. Any checked state it represents has to be
   * tracked outside the view itself.
   */
  @NonNull
  public final LinearLayout checkboxAll;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView editBtnCancel;

  @NonNull
  public final TextView editBtnDelete;

  @NonNull
  public final LinearLayout editBtns;

  @NonNull
  public final TextView editSelectCount;

  @NonNull
  public final TextView editTitle;

  /**
   * The RecyclerView is exposed bare, and this class sets neither its adapter nor its layout
   * manager. It lays out and shows nothing until a caller assigns both.
   */
  @NonNull
  public final RecyclerView recyclerViewEdit;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final LinearLayout topEdit;

  /**
   * The ten views arrive in field declaration order. Four share the LinearLayout type and five
   * share TextView, so a swapped argument compiles but binds the wrong view to a field.
   */
  protected SearchedEditLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout checkboxAll, LinearLayout container, TextView editBtnCancel,
      TextView editBtnDelete, LinearLayout editBtns, TextView editSelectCount, TextView editTitle,
      RecyclerView recyclerViewEdit, TextView selectAllText, LinearLayout topEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxAll = checkboxAll;
    this.container = container;
    this.editBtnCancel = editBtnCancel;
    this.editBtnDelete = editBtnDelete;
    this.editBtns = editBtns;
    this.editSelectCount = editSelectCount;
    this.editTitle = editTitle;
    this.recyclerViewEdit = recyclerViewEdit;
    this.selectAllText = selectAllText;
    this.topEdit = topEdit;
  }

  @NonNull
  public static SearchedEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchedEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchedEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchedEditLayoutBinding>inflateInternal(inflater, R.LayoutIds.layout_searched_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchedEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the caller must add the returned
    // root to a container itself.
    return ViewDataBinding.<SearchedEditLayoutBinding>inflateInternal(inflater, R.LayoutIds.layout_searched_edit, null, false, component);
  }

  public static SearchedEditLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchedEditLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is given the layout_searched_edit id, and its ViewDataBinding result is
    // cast to this class.
    return (SearchedEditLayoutBinding)bind(component, view, R.LayoutIds.layout_searched_edit);
  }
}
