/*
 * Defines the fragment-level Hilt component: one members-injection method per listed fragment or
 * dialog, the view model factory entry point, and the builder for components of views inside
 * fragments. It is built from the activity component's fragmentComponentBuilder, so fragment
 * bindings can use activity-scoped ones. Build it by calling fragment(...) and then build().
 */
package com.dramedex.tf1.telrerex;

import androidx.fragment.app.Fragment;

import bookmark.gf.BookmarkGfFragment;
import bookmark.gf.BookmarkGfFragmentInjector;

import com.telrerex.view.custom.base.BaseFragment;
import com.telrerex.view.custom.base.BaseFragmentInjector;
import com.telrerex.view.main.fragments.BenefitsFragment;
import com.telrerex.view.main.fragments.BenefitsFragmentComponent;
import com.telrerex.view.main.fragments.MainFragment;
import com.telrerex.view.main.fragments.MainFragmentInjector;
import com.telrerex.view.main.fragments.MainGolfResFragment;
import com.telrerex.view.main.fragments.MainGolfResFragmentComponent;
import com.telrerex.view.main.fragments.MainResPlusFragment;
import com.telrerex.view.main.fragments.MainResPlusFragmentComponent;
import com.telrerex.view.main.fragments.MyBookingFragment;
import com.telrerex.view.main.fragments.MyBookingFragmentInjector;
import com.telrerex.view.main.fragments.MyInfoFragment;
import com.telrerex.view.main.fragments.MyInfoFragmentInjector;
import com.telrerex.view.main.fragments.ScorePlusFragment;
import com.telrerex.view.main.fragments.ScorePlusFragmentComponent;
import com.dramedex.tf1.telrerex.view.search_v2.search_keyword.VXSearchKeywordDialogFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import app.join.modal.JoinableClubListModal;
import app.join.modal.UIJoinableClubListModalInjector;

import app.inject2.SearchKeywordDialogInjector;

/** 프래그먼트 범위 컴포넌트: 모든 프래그먼트의 주입 메서드를 제공 */
public abstract class AppFragmentComponent
    implements BaseFragmentInjector,
        BookmarkGfFragmentInjector,
        UIJoinableClubListModalInjector,
        BenefitsFragmentComponent,
        MainFragmentInjector,
        MainGolfResFragmentComponent,
        MainResPlusFragmentComponent,
        MyBookingFragmentInjector,
        MyInfoFragmentInjector,
        ScorePlusFragmentComponent,
        SearchKeywordDialogInjector,
        FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        GeneratedComponent
{

  /**
   * Plays the same role as in the activity component, but the fragment's default view model
   * factory uses it. In Hilt, the fragment's arguments become the default values of each view
   * model's SavedStateHandle.
   */
  @Override
  public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

  /**
   * Injection follows the declared type. A fragment subclass passed here gets only the members
   * declared on BaseFragment and its supertypes, not the fields the subclass adds.
   */
  @Override
  public abstract void injectBaseFragment(BaseFragment fragment);

  @Override
  public abstract void injectBenefitsFragment(BenefitsFragment fragment);

  @Override
  public abstract void injectBookmarkGfFragment(BookmarkGfFragment fragment);

  @Override
  public abstract void injectMainFragment(MainFragment fragment);

  @Override
  public abstract void injectMainGolfResFragment(MainGolfResFragment fragment);

  @Override
  public abstract void injectMainResPlusFragment(MainResPlusFragment fragment);

  @Override
  public abstract void injectMyBookingFragment(MyBookingFragment fragment);

  @Override
  public abstract void injectMyInfoFragment(MyInfoFragment fragment);

  @Override
  public abstract void injectScorePlusFragment(ScorePlusFragment fragment);

  /**
   * The method name differs from its parameter type, JoinableClubListModal. Search by the
   * parameter type to find where that modal is injected.
   */
  @Override
  public abstract void injectUIJoinableClubListModal(JoinableClubListModal fragment);

  /**
   * Dialog fragments inject through this same fragment-level component, so they share
   * activity-scoped objects with the other fragments of their activity.
   */
  @Override
  public abstract void injectVXSearchKeywordDialogFragment(VXSearchKeywordDialogFragment fragment);

  /**
   * Views created inside a fragment get their component from this builder, so they can inject
   * fragment-, activity- and app-level bindings.
   */
  @Override
  public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

  /**
   * The builder is visible only within this package. build() is declared first, but fragment(...)
   * must still be called before it, because declaration order sets no call order.
   */
  interface Builder extends FragmentComponentBuilder {
    @Override
    FragmentComponent build();

    @Override
    FragmentComponentBuilder fragment(Fragment fragment);
  }
}
