/*
 * Holds typed references to the views of the layout it inflates, so callers need no per-view
 * lookups. The two inflate overloads build the view tree and hand its root to bind. bind resolves
 * each required child by id, and turns the roots of included sub-layouts into their own binding
 * objects. It then passes everything to the private constructor. The finished object only keeps
 * these references and holds no other state. Any absent required view makes bind throw instead of
 * returning a partly filled object.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvitec.buzzad.benefit.feed.benefithub.scroll.BenefitHubMorePointView;
import com.zenvitec.buzzad.benefit.presentation.feed.R;
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewWrapper;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so code written against that interface can reach the tree through
 * getRoot. The constructor is private, so instances come only from bind, directly or through
 * inflate.
 */
public final class ZenvitecFeedFragmentBenefitHubBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as ConstraintLayout by the cast in bind and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout boosterBannerContainer;

  @NonNull
  public final BuzzBannerViewWrapper buzzBannerViewWrapper;

  /**
   * Declared as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View clickGuard;

  @NonNull
  public final ConstraintLayout collapsedLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * This field and the following six event-zone fields are nested bindings rather than views. bind
   * finds each included root by id and calls that binding's own bind on it, so their children are
   * reached through the nested object.
   */
  @NonNull
  public final ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding eventZoneLuckyBoxLayout;

  @NonNull
  public final ZenvitecFeedBenefitHubEventZoneLuckyBoxMissionPackBinding eventZoneLuckyBoxMissionPack;

  @NonNull
  public final ZenvitecFeedBenefitHubEventZoneLuckyBoxRouletteBinding eventZoneLuckyBoxRoulette;

  @NonNull
  public final ZenvitecFeedBenefitHubEventZoneLuckyBoxRouletteMissionPackBinding eventZoneLuckyBoxRouletteMissionPack;

  @NonNull
  public final ZenvitecFeedBenefitHubEventZoneMissionPackBinding eventZoneMissionPackLayout;

  @NonNull
  public final ZenvitecFeedBenefitHubEventZoneMissionPackRouletteBinding eventZoneMissionPackRoulette;

  @NonNull
  public final ZenvitecFeedBenefitHubEventZoneRouletteBinding eventZoneRouletteLayout;

  @NonNull
  public final RecyclerView filterListView;

  /**
   * Also a nested binding, like navigationBar, profileBanner, scrollToTopButton and toastLayout.
   * The other thirteen public fields hold the view objects themselves.
   */
  @NonNull
  public final ZenvitecFeedFragmentBenefitHubFullscreenErrorViewBinding fullscreenErrorView;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ZenvitecFeedFragmentBenefitHubNaviagationBarBinding navigationBar;

  @NonNull
  public final LinearLayout pilotSection;

  @NonNull
  public final FrameLayout popUpViewContainer;

  @NonNull
  public final ZenvitecFeedFragmentBenefitHubProfileBannerBinding profileBanner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BenefitHubMorePointView scrollInducerButton;

  @NonNull
  public final ZenvitecFeedFragmentBenefitHubScrollToTopViewBinding scrollToTopButton;

  @NonNull
  public final ZenvitecFeedFragmentBenefitHubToastBinding toastLayout;

  /**
   * Only stores its arguments. Every lookup and null check happens in bind, its sole caller.
   */
  private ZenvitecFeedFragmentBenefitHubBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout boosterBannerContainer,
      @NonNull BuzzBannerViewWrapper buzzBannerViewWrapper, @NonNull View clickGuard,
      @NonNull ConstraintLayout collapsedLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding eventZoneLuckyBoxLayout,
      @NonNull ZenvitecFeedBenefitHubEventZoneLuckyBoxMissionPackBinding eventZoneLuckyBoxMissionPack,
      @NonNull ZenvitecFeedBenefitHubEventZoneLuckyBoxRouletteBinding eventZoneLuckyBoxRoulette,
      @NonNull ZenvitecFeedBenefitHubEventZoneLuckyBoxRouletteMissionPackBinding eventZoneLuckyBoxRouletteMissionPack,
      @NonNull ZenvitecFeedBenefitHubEventZoneMissionPackBinding eventZoneMissionPackLayout,
      @NonNull ZenvitecFeedBenefitHubEventZoneMissionPackRouletteBinding eventZoneMissionPackRoulette,
      @NonNull ZenvitecFeedBenefitHubEventZoneRouletteBinding eventZoneRouletteLayout,
      @NonNull RecyclerView filterListView,
      @NonNull ZenvitecFeedFragmentBenefitHubFullscreenErrorViewBinding fullscreenErrorView,
      @NonNull FrameLayout headerLayout, @NonNull ProgressBar loadingView,
      @NonNull ZenvitecFeedFragmentBenefitHubNaviagationBarBinding navigationBar,
      @NonNull LinearLayout pilotSection, @NonNull FrameLayout popUpViewContainer,
      @NonNull ZenvitecFeedFragmentBenefitHubProfileBannerBinding profileBanner,
      @NonNull RecyclerView recyclerView, @NonNull BenefitHubMorePointView scrollInducerButton,
      @NonNull ZenvitecFeedFragmentBenefitHubScrollToTopViewBinding scrollToTopButton,
      @NonNull ZenvitecFeedFragmentBenefitHubToastBinding toastLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.boosterBannerContainer = boosterBannerContainer;
    this.buzzBannerViewWrapper = buzzBannerViewWrapper;
    this.clickGuard = clickGuard;
    this.collapsedLayout = collapsedLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.eventZoneLuckyBoxLayout = eventZoneLuckyBoxLayout;
    this.eventZoneLuckyBoxMissionPack = eventZoneLuckyBoxMissionPack;
    this.eventZoneLuckyBoxRoulette = eventZoneLuckyBoxRoulette;
    this.eventZoneLuckyBoxRouletteMissionPack = eventZoneLuckyBoxRouletteMissionPack;
    this.eventZoneMissionPackLayout = eventZoneMissionPackLayout;
    this.eventZoneMissionPackRoulette = eventZoneMissionPackRoulette;
    this.eventZoneRouletteLayout = eventZoneRouletteLayout;
    this.filterListView = filterListView;
    this.fullscreenErrorView = fullscreenErrorView;
    this.headerLayout = headerLayout;
    this.loadingView = loadingView;
    this.navigationBar = navigationBar;
    this.pilotSection = pilotSection;
    this.popUpViewContainer = popUpViewContainer;
    this.profileBanner = profileBanner;
    this.recyclerView = recyclerView;
    this.scrollInducerButton = scrollInducerButton;
    this.scrollToTopButton = scrollToTopButton;
    this.toastLayout = toastLayout;
  }

  /**
   * Returns the same reference that bind received and cast, so it is identical to the view
   * produced by inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters have no container to apply to
    // and the root is not attached. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent.
    // parent only supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub, parent, false);
    // Attaching is done here instead, before bind runs, so if bind throws the new root is already
    // a child of parent. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child under rootView in a fixed order and fails on the first one that
   * is absent. rootView must be the root of zenvitec_feed_fragment_benefit_hub; the final cast
   * throws ClassCastException if it is not a ConstraintLayout.
   */
  @NonNull
  public static ZenvitecFeedFragmentBenefitHubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that on a break it names exactly the view that failed.
      // Lookups run in the order below and the first null ends the block. For example, if both
      // appBarLayout and toastLayout are absent, only appBarLayout is reported.
      id = R.id.appBarLayout;
      // findChildViewById searches the views below rootView, and its generic result is cast to the
      // declared type. A view with the right id but the wrong class therefore throws
      // ClassCastException instead of breaking out.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.boosterBannerContainer;
      FrameLayout boosterBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (boosterBannerContainer == null) {
        break missingId;
      }

      id = R.id.buzzBannerViewWrapper;
      BuzzBannerViewWrapper buzzBannerViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buzzBannerViewWrapper == null) {
        break missingId;
      }

      id = R.id.clickGuard;
      View clickGuard = ViewBindings.findChildViewById(rootView, id);
      if (clickGuard == null) {
        break missingId;
      }

      id = R.id.collapsedLayout;
      ConstraintLayout collapsedLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsedLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.eventZoneLuckyBoxLayout;
      // For an included layout only its root is looked up here, as a plain View. Its own children
      // are checked by the nested bind on the next line.
      View eventZoneLuckyBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventZoneLuckyBoxLayout == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. If it throws, that exception propagates and
      // none of the remaining outer lookups run.
      ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding binding_eventZoneLuckyBoxLayout = ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding.bind(eventZoneLuckyBoxLayout);

      id = R.id.eventZoneLuckyBoxMissionPack;
      View eventZoneLuckyBoxMissionPack = ViewBindings.findChildViewById(rootView, id);
      if (eventZoneLuckyBoxMissionPack == null) {
        break missingId;
      }
      ZenvitecFeedBenefitHubEventZoneLuckyBoxMissionPackBinding binding_eventZoneLuckyBoxMissionPack = ZenvitecFeedBenefitHubEventZoneLuckyBoxMissionPackBinding.bind(eventZoneLuckyBoxMissionPack);

      id = R.id.eventZoneLuckyBoxRoulette;
      View eventZoneLuckyBoxRoulette = ViewBindings.findChildViewById(rootView, id);
      if (eventZoneLuckyBoxRoulette == null) {
        break missingId;
      }
      ZenvitecFeedBenefitHubEventZoneLuckyBoxRouletteBinding binding_eventZoneLuckyBoxRoulette = ZenvitecFeedBenefitHubEventZoneLuckyBoxRouletteBinding.bind(eventZoneLuckyBoxRoulette);

      id = R.id.eventZoneLuckyBoxRouletteMissionPack;
      View eventZoneLuckyBoxRouletteMissionPack = ViewBindings.findChildViewById(rootView, id);
      if (eventZoneLuckyBoxRouletteMissionPack == null) {
        break missingId;
      }
      ZenvitecFeedBenefitHubEventZoneLuckyBoxRouletteMissionPackBinding binding_eventZoneLuckyBoxRouletteMissionPack = ZenvitecFeedBenefitHubEventZoneLuckyBoxRouletteMissionPackBinding.bind(eventZoneLuckyBoxRouletteMissionPack);

      id = R.id.eventZoneMissionPackLayout;
      View eventZoneMissionPackLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventZoneMissionPackLayout == null) {
        break missingId;
      }
      ZenvitecFeedBenefitHubEventZoneMissionPackBinding binding_eventZoneMissionPackLayout = ZenvitecFeedBenefitHubEventZoneMissionPackBinding.bind(eventZoneMissionPackLayout);

      id = R.id.eventZoneMissionPackRoulette;
      View eventZoneMissionPackRoulette = ViewBindings.findChildViewById(rootView, id);
      if (eventZoneMissionPackRoulette == null) {
        break missingId;
      }
      ZenvitecFeedBenefitHubEventZoneMissionPackRouletteBinding binding_eventZoneMissionPackRoulette = ZenvitecFeedBenefitHubEventZoneMissionPackRouletteBinding.bind(eventZoneMissionPackRoulette);

      id = R.id.eventZoneRouletteLayout;
      View eventZoneRouletteLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventZoneRouletteLayout == null) {
        break missingId;
      }
      ZenvitecFeedBenefitHubEventZoneRouletteBinding binding_eventZoneRouletteLayout = ZenvitecFeedBenefitHubEventZoneRouletteBinding.bind(eventZoneRouletteLayout);

      id = R.id.filterListView;
      RecyclerView filterListView = ViewBindings.findChildViewById(rootView, id);
      if (filterListView == null) {
        break missingId;
      }

      id = R.id.fullscreenErrorView;
      View fullscreenErrorView = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenErrorView == null) {
        break missingId;
      }
      ZenvitecFeedFragmentBenefitHubFullscreenErrorViewBinding binding_fullscreenErrorView = ZenvitecFeedFragmentBenefitHubFullscreenErrorViewBinding.bind(fullscreenErrorView);

      id = R.id.headerLayout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      View navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }
      ZenvitecFeedFragmentBenefitHubNaviagationBarBinding binding_navigationBar = ZenvitecFeedFragmentBenefitHubNaviagationBarBinding.bind(navigationBar);

      id = R.id.pilotSection;
      LinearLayout pilotSection = ViewBindings.findChildViewById(rootView, id);
      if (pilotSection == null) {
        break missingId;
      }

      id = R.id.popUpViewContainer;
      FrameLayout popUpViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (popUpViewContainer == null) {
        break missingId;
      }

      id = R.id.profileBanner;
      View profileBanner = ViewBindings.findChildViewById(rootView, id);
      if (profileBanner == null) {
        break missingId;
      }
      ZenvitecFeedFragmentBenefitHubProfileBannerBinding binding_profileBanner = ZenvitecFeedFragmentBenefitHubProfileBannerBinding.bind(profileBanner);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollInducerButton;
      BenefitHubMorePointView scrollInducerButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollInducerButton == null) {
        break missingId;
      }

      id = R.id.scrollToTopButton;
      View scrollToTopButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollToTopButton == null) {
        break missingId;
      }
      ZenvitecFeedFragmentBenefitHubScrollToTopViewBinding binding_scrollToTopButton = ZenvitecFeedFragmentBenefitHubScrollToTopViewBinding.bind(scrollToTopButton);

      id = R.id.toastLayout;
      View toastLayout = ViewBindings.findChildViewById(rootView, id);
      if (toastLayout == null) {
        break missingId;
      }
      ZenvitecFeedFragmentBenefitHubToastBinding binding_toastLayout = ZenvitecFeedFragmentBenefitHubToastBinding.bind(toastLayout);

      // Reached only when all 25 lookups succeeded. The root cast is the last step, so a wrongly
      // typed root is reported only once every child exists.
      return new ZenvitecFeedFragmentBenefitHubBinding((ConstraintLayout) rootView, appBarLayout,
          boosterBannerContainer, buzzBannerViewWrapper, clickGuard, collapsedLayout,
          coordinatorLayout, binding_eventZoneLuckyBoxLayout, binding_eventZoneLuckyBoxMissionPack,
          binding_eventZoneLuckyBoxRoulette, binding_eventZoneLuckyBoxRouletteMissionPack,
          binding_eventZoneMissionPackLayout, binding_eventZoneMissionPackRoulette,
          binding_eventZoneRouletteLayout, filterListView, binding_fullscreenErrorView, headerLayout,
          loadingView, binding_navigationBar, pilotSection, popUpViewContainer, binding_profileBanner,
          recyclerView, scrollInducerButton, binding_scrollToTopButton, binding_toastLayout);
    }
    // getResourceName returns the full package:type/entry form of id. For example, the message
    // ends in id/loadingView when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as an unchecked NullPointerException. bind therefore either
    // returns a fully populated object or throws, and never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
