/*
 * Binding for a certification popup layout. mapBindings fills thirteen slots, with the root
 * RelativeLayout at slot 0 and twelve views found by id at slots 1 to 12, and the private
 * constructor hands all thirteen to the PopupUserCertificationBinding parent. Dirty flags are
 * guarded by the instance lock; invalidateAll sets them and executeBindings clears them without
 * writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class CertificationPopupBinding extends PopupUserCertificationBinding {
	@Nullable
	private static final IncludedLayouts sIncludes = null;
	/**
	 * Slot numbers here decide the casts in the private constructor, so changing one entry means
	 * changing the matching cast.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(app.databinding.Id.cl_content, 1);
		sViewsWithIds.put(app.databinding.Id.tv_title, 2);
		sViewsWithIds.put(app.databinding.Id.tv_msg, 3);
		sViewsWithIds.put(app.databinding.Id.iv_close, 4);
		sViewsWithIds.put(app.databinding.Id.tv_user_name, 5);
		sViewsWithIds.put(app.databinding.Id.et_user_name, 6);
		sViewsWithIds.put(app.databinding.Id.tv_phone_number, 7);
		sViewsWithIds.put(app.databinding.Id.et_user_phone, 8);
		sViewsWithIds.put(app.databinding.Id.tv_confirm_btn, 9);
		sViewsWithIds.put(app.databinding.Id.et_confirm_number_box, 10);
		sViewsWithIds.put(app.databinding.Id.tv_countdown, 11);
		sViewsWithIds.put(app.databinding.Id.tv_certification_btn, 12);
	}

	// State
	private long mDirtyFlags = -1L;

	public CertificationPopupBinding(@NonNull DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root,
				mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	/**
	 * Flag value 1 is enough for hasPendingBindings to report true until the next pass clears it.
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	/**
	 * Reports every id as set while storing nothing, so a caller cannot detect an unknown variable
	 * from the return value.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	private CertificationPopupBinding(@NonNull DataBindingComponent bindingComponent,
			@NonNull View root, Object[] bindings) {
		// Slot 0, the root, is passed as the RelativeLayout the parent exposes as popupWrapper,
		// which is why its tag is cleared through that field below.
		super(bindingComponent, root, 0
				, (ConstraintLayout) bindings[1]
				, (EditText) bindings[10]
				, (EditText) bindings[6]
				, (EditText) bindings[8]
				, (ImageView) bindings[4]
				, (RelativeLayout) bindings[0]
				, (TextView) bindings[12]
				, (TextView) bindings[9]
				, (TextView) bindings[11]
				, (TextView) bindings[3]
				, (TextView) bindings[7]
				, (TextView) bindings[2]
				, (TextView) bindings[5]
		);
		this.popupWrapper.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

}
