/*
 * Binding for a golf-detail screen laid out around an app bar, a toolbar, a ComposeView, a warning
 * block and two RecyclerViews. mapBindings gathers thirteen slots, with the root LinearLayout at 0
 * and twelve views found by id. The private constructor casts those twelve into the VideosBinding
 * parent and keeps the root itself. Flags under the instance lock only track whether a pass is
 * pending; executeBindings clears them and writes no view, and setVariable stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class GolfDetailBinding extends VideosBinding {
	@Nullable
	private static final IncludedLayouts sIncludes = null;
	/**
	 * The constructor casts rely on this slot order; for example cv_youtube maps to slot 6, which
	 * is cast to ComposeView.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(app.databinding.Id.appBarLayout, 1);
		sViewsWithIds.put(app.databinding.Id.collapsingToolbarLayout, 2);
		sViewsWithIds.put(app.databinding.Id.default_toolbar, 3);
		sViewsWithIds.put(app.databinding.Id.toolbar_back, 4);
		sViewsWithIds.put(app.databinding.Id.toolbar_title, 5);
		sViewsWithIds.put(app.databinding.Id.cv_youtube, 6);
		sViewsWithIds.put(app.databinding.Id.elritro_3g_wrapper, 7);
		sViewsWithIds.put(app.databinding.Id.elritro_3g, 8);
		sViewsWithIds.put(app.databinding.Id.btn_3g_wranning_no_again, 9);
		sViewsWithIds.put(app.databinding.Id.btn_3g_wranning_comfirm, 10);
		sViewsWithIds.put(app.databinding.Id.recyclerView_teeNames, 11);
		sViewsWithIds.put(app.databinding.Id.recyclerView_holes, 12);
	}

	// views
	@NonNull
	private final LinearLayout rootLayout;

	// State
	private long mDirtyFlags = -1L;

	public GolfDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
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
	 * Flag 1 replaces the initial -1, so a pending pass is reported until executeBindings clears
	 * it.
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
	 * Returns true for any variable id without storing it.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	private GolfDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
			Object[] bindings) {
		// Arguments follow the parent's parameter order rather than slot order, so slot 10
		// (btn_3g_wranning_comfirm) comes before slot 9, and slot 12 comes before 11.
		super(bindingComponent, root, 0
				, (AppBarLayout) bindings[1]
				, (TextView) bindings[10]
				, (TextView) bindings[9]
				, (CollapsingToolbarLayout) bindings[2]
				, (ComposeView) bindings[6]
				, (Toolbar) bindings[3]
				, (TextView) bindings[8]
				, (ConstraintLayout) bindings[7]
				, (RecyclerView) bindings[12]
				, (RecyclerView) bindings[11]
				, (FrameLayout) bindings[4]
				, (TextView) bindings[5]
		);
		// The root is kept here because the parent takes no root view; its tag is cleared before
		// setRootTag marks root as belonging to this binding.
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

}
