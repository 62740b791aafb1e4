/*
 * Holds typed references to the views of the golf reservation fragment layout and to the
 * MainGolfResFgViewModel bound to it, and offers static factories that inflate that layout or
 * attach to a view already inflated from it. Each factory without a component argument passes
 * DataBindingUtil's default component to its deprecated twin. That twin calls ViewDataBinding with
 * LayoutIds.fragment_main_golf_reservation and casts the result to this type. A concrete subclass
 * hands every view to the constructor and implements setVm, while getVm only reads vm.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources.LayoutIds;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dramedex.tf1.telrerex.view.custom.VXStickyNestedScrollView;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainGolfResFgViewModel;

public abstract class MainGolfReservationFragmentBinding extends ViewDataBinding
{
	// variables
	protected MainGolfResFgViewModel vm;
	/**
	 * View references are final and set once in the constructor, so each stays tied to the same
	 * inflated view for the binding's lifetime.
	 */
	public final AppBarLayout abLayout;
	public final CoordinatorLayout clAll;
	public final ConstraintLayout clSearchBar;
	public final CollapsingToolbarLayout ctlLayout;
	public final ImageView ivSearch;
	public final ComposeView mainFloatingBannerComposeView;
	public final VXStickyNestedScrollView nestedscrollview;
	public final NestedScrollView nsAll;
	public final View popupPushNotificationAgree;
	public final ConstraintLayout progressBar;
	public final RecyclerView recyclerView;
	public final SwipeRefreshLayout refreshLayout;
	public final TextView tvSearch;
	public final ImageView voteNotiClose;
	public final TextView voteNotiText;
	public final TextView voteNotiTitle;
	public final RelativeLayout voteNotification;
	public final TextView voteUrlBtn;

	/**
	 * Arguments are positional: two ConstraintLayout, two ImageView and four TextView parameters
	 * share a type, so swapping a pair of the same type still compiles but wires the wrong view to
	 * the field. localFieldCount goes straight to ViewDataBinding, which sizes its table of
	 * observed fields from it.
	 */
	protected MainGolfReservationFragmentBinding(
			Object bindingComponent,
			View root,
			int localFieldCount,
			AppBarLayout abLayout,
			CoordinatorLayout clAll,
			ConstraintLayout clSearchBar,
			CollapsingToolbarLayout ctlLayout,
			ImageView ivSearch,
			ComposeView mainFloatingBannerComposeView,
			VXStickyNestedScrollView nestedscrollview,
			NestedScrollView nsAll,
			View popupPushNotificationAgree,
			ConstraintLayout progressBar,
			RecyclerView recyclerView,
			SwipeRefreshLayout refreshLayout,
			TextView tvSearch,
			ImageView voteNotiClose,
			TextView voteNotiText,
			TextView voteNotiTitle,
			RelativeLayout voteNotification,
			TextView voteUrlBtn)
	{
		super(
				bindingComponent,
				root,
				localFieldCount);
		this.abLayout = abLayout;
		this.clAll = clAll;
		this.clSearchBar = clSearchBar;
		this.ctlLayout = ctlLayout;
		this.ivSearch = ivSearch;
		this.mainFloatingBannerComposeView = mainFloatingBannerComposeView;
		this.nestedscrollview = nestedscrollview;
		this.nsAll = nsAll;
		this.popupPushNotificationAgree = popupPushNotificationAgree;
		this.progressBar = progressBar;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.tvSearch = tvSearch;
		this.voteNotiClose = voteNotiClose;
		this.voteNotiText = voteNotiText;
		this.voteNotiTitle = voteNotiTitle;
		this.voteNotification = voteNotification;
		this.voteUrlBtn = voteUrlBtn;
	}

	/**
	 * Returns vm as it stands, which is null until something assigns a view model.
	 */
	public MainGolfResFgViewModel getVm()
	{
		return vm;
	}

	/**
	 * Callers may pass null here; what the binding then shows is up to the implementing subclass.
	 */
	public abstract void setVm(@Nullable MainGolfResFgViewModel vm);

	/**
	 * With attachToRoot false, root only supplies layout parameters and the caller must add the
	 * returned root view to a parent itself.
	 */
	public static MainGolfReservationFragmentBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root,
			boolean attachToRoot)
	{
		return inflate(
				inflater,
				root,
				attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates with no parent and no attach, so the root view gets no layout parameters from a
	 * parent.
	 */
	public static MainGolfReservationFragmentBinding inflate(
			@NonNull LayoutInflater inflater)
	{
		return inflate(
				inflater,
				DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Wraps a view that was already inflated from fragment_main_golf_reservation, using the
	 * default component.
	 */
	public static MainGolfReservationFragmentBinding bind(
			@NonNull View view)
	{
		return bind(
				view,
				DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static MainGolfReservationFragmentBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root,
			boolean attachToRoot,
			@Nullable Object bindingComponent)
	{
		// The cast relies on this layout id mapping to this binding class.
		return (MainGolfReservationFragmentBinding) ViewDataBinding.inflateInternal(
				inflater,
				LayoutIds.fragment_main_golf_reservation,
				root,
				attachToRoot,
				bindingComponent);
	}

	@Deprecated
	public static MainGolfReservationFragmentBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent)
	{
		return (MainGolfReservationFragmentBinding) ViewDataBinding.inflateInternal(
				inflater,
				LayoutIds.fragment_main_golf_reservation,
				null,
				false,
				bindingComponent);
	}

	@Deprecated
	public static MainGolfReservationFragmentBinding bind(
			@NonNull View view,
			@Nullable Object bindingComponent)
	{
		// The argument order (component, view, layout id) resolves to ViewDataBinding's static
		// bind, not to this class's two-argument overload, so this call does not recurse.
		return (MainGolfReservationFragmentBinding)bind(
				bindingComponent,
				view,
				LayoutIds.fragment_main_golf_reservation);
	}
}
