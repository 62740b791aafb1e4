/*
 * Binds the drawer-tour overlay to a MyInfoFgViewModel: it shows or hides the root according to
 * the model's observable show-in-tour flag and sends clicks on four views to the model. The
 * constructor takes five views from the tree, creates four indexed listeners and schedules a full
 * rebind. executeBindings registers the model's ObservableField in local slot 0, so a later change
 * to that field arrives through onFieldChange, sets dirty bit 1 and triggers another pass. Dirty
 * bits are read and cleared under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.callback.IndexedClickListener;

import com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel;

public class DrawerTourBindingImpl extends DrawerTourBinding implements IndexedClickListener.ClickCallback {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds	= null;

  private final ConstraintLayout clRoot;

  private final View.OnClickListener clTourListener;

  private final View.OnClickListener tvTourListener;

  private final View.OnClickListener ivTourListener;

  private final View.OnClickListener ivTourArrowListener;

  private long dirtyFlags	= -1L;

  public DrawerTourBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DrawerTourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves the single observed slot used by updateRegistration(0, ...). In
    // the bindings array, slot 1 is clTour and slot 4 is ivTourArrow.
    super(bindingComponent, root, 1, (ConstraintLayout) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[4]
        , (TextView) bindings[3]
    );
    this.clTour.setTag(null);
    this.ivTour.setTag(null);
    this.ivTourArrow.setTag(null);
    this.clRoot	= (ConstraintLayout) bindings[0];
    this.clRoot.setTag(null);
    this.tvTour.setTag(null);
    setRootTag(root);
    // Indices 1 to 4 become the sourceId in _internalCallbackOnClick. All four reach the same
    // vm.onClick, which receives the clicked view to tell them apart.
    this.clTourListener	= new IndexedClickListener(this, 1);
    this.tvTourListener	= new IndexedClickListener(this, 3);
    this.ivTourListener	= new IndexedClickListener(this, 2);
    this.ivTourArrowListener	= new IndexedClickListener(this, 4);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 4 is the full-rebind bit. Assigning it discards bits 1 and 2, because the full pass
      // recomputes everything.
      dirtyFlags	= 4L;
    }

    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // The model is read once per click, so a model set later is used without reattaching
    // listeners. With no model the click does nothing.
    MyInfoFgViewModel vmRef0	= mVm;
    switch(sourceId) {
      case 1: {
        if(vmRef0 != null) {
          vmRef0.onClick(callbackArg_0);
        }
      }
      break;
      case 2: {
        if(vmRef0 != null) {
          vmRef0.onClick(callbackArg_0);
        }
      }
      break;
      case 3: {
        if(vmRef0 != null) {
          vmRef0.onClick(callbackArg_0);
        }
      }
      break;
      case 4: {
        if(vmRef0 != null) {
          vmRef0.onClick(callbackArg_0);
        }
      }
      break;
      default:
        break;
    }
  }

  @Override
  public boolean setVariable(int pos, Object variable) {
    boolean flag	= true;

    if(11 == pos) {
      setVm((MyInfoFgViewModel)variable);
    }
    else {
      flag	= false;
    }

    return flag;
  }

  @Override
  public void setVm(@Nullable MyInfoFgViewModel vm) {
    this.mVm	= vm;

    synchronized(this) {
      dirtyFlags	|= 2L;
    }

    notifyPropertyChanged(11);
    super.requestRebind();
  }

  /**
   * Field id 0 is what ObservableField reports when its value is set. Any other id returns false
   * and leaves the flags alone.
   */
  private boolean onShowInTourChanged(ObservableField<Boolean> vmShowInTourOF, int fieldId) {
    if(fieldId == 0) {
      synchronized(this) {
        dirtyFlags	|= 1L;

        return true;
      }
    }

    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
      case 0: {
        // Slot 0 only ever holds the model's show-in-tour field, which is what this cast relies
        // on.
        return onShowInTourChanged((ObservableField<Boolean>) object, fieldId);
      }
    }

    return false;
  }

  @Override
  protected void executeBindings() {
    long __dirtyFlags;

    synchronized(this) {
    __dirtyFlags = dirtyFlags;

    dirtyFlags	= 0L;
    }

    MyInfoFgViewModel vm	= mVm;
    java.lang.Boolean vmShowInTourOFGet	= null;
    int vmShowInTourOFVmShowInTourRemainderTVisibleVisibleGone	= 0;
    boolean vmShowInTourOFVmShowInTourRemainder1	= false;
    androidx.databinding.ObservableField<java.lang.Boolean> vmShowInTourOF	= null;

    // bit 1: observable field changed, bit 2: vm changed, bit 4: full rebind
    if((__dirtyFlags & 7) != 0) {
      if(vm != null) {
        // The field is fetched again on every pass, so a new model's field replaces the old one.
        vmShowInTourOF	= vm.getSetShowInTourOF();
      }
      // Registering the current field, or null to unregister, moves the change listener to
      // whichever field the present model holds.
      updateRegistration(0, vmShowInTourOF);
      if(vmShowInTourOF != null) {
        vmShowInTourOFGet	= vmShowInTourOF.get();
      }
      // safeUnbox turns a null Boolean into false, so a missing model, field or value all hide the
      // root.
      vmShowInTourOFVmShowInTourRemainder1	= androidx.databinding.ViewDataBinding.safeUnbox(vmShowInTourOFGet);
      if((__dirtyFlags & 7) != 0) {
        __dirtyFlags |= (vmShowInTourOFVmShowInTourRemainder1) ? 16L : 8L;
      }
      // 8 and 0 are View.GONE and View.VISIBLE, so true shows the overlay and false removes it
      // from layout. For example, set(false) on the field sets bit 1, and the pass then computes 8
      // and hides clRoot.
      if(!vmShowInTourOFVmShowInTourRemainder1) {
        vmShowInTourOFVmShowInTourRemainderTVisibleVisibleGone	= 8;
      }
      else  {
        vmShowInTourOFVmShowInTourRemainderTVisibleVisibleGone	= 0;
      }
    }

    if((__dirtyFlags & 4) != 0) {
      this.clTour.setOnClickListener(clTourListener);
      this.ivTour.setOnClickListener(ivTourListener);
      this.ivTourArrow.setOnClickListener(ivTourArrowListener);
      this.tvTour.setOnClickListener(tvTourListener);
    }

    // Visibility is written on any dirty bit, including a full rebind with no model, which hides
    // the root.
    if((__dirtyFlags & 7) != 0) {
      this.clRoot.setVisibility(vmShowInTourOFVmShowInTourRemainderTVisibleVisibleGone);
    }
  }
}
