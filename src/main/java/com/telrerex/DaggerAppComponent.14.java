package com.telrerex;

import app.databinding.BookmarkGfListBinding;
import app.databinding.FragmentScorePlusBinding;
import app.databinding.MainFragmentBinding;
import app.databinding.MainGolfReservationFragmentBinding;
import app.databinding.MyBookingFragmentBinding;
import app.databinding.MyInfoFragmentBinding;
import app.di.ActivityEventBottomBindingFactory;
import app.di.ActivityInsuranceJoinBottomBindingFactory;
import app.di.ActivityKakaoWebBindingFactory;
import app.di.ActivityPaymentWebBindingFactory;
import app.di.ActivityTermBindingFactory;
import app.di.ActivityVideosBindingFactory;
import app.di.FragmentBookmarkGfListBindingFactory;
import app.di.FragmentMainBindingFactory;
import app.di.FragmentMainGolfReservationBindingFactory;
import app.di.FragmentMyBookingBindingFactory;
import app.di.FragmentMyinfoBindingFactory;
import app.di.FragmentScoreDiaryBindingFactory;
import app.di.ElriTroActivityBindingFactory;
import app.di.GuideActivityModule;
import app.di.PersonalInformationActivityModule;
import app.inject2.VXSearchKeywordDialogFragment_MembersInjector;
import app.join.modal.JoinableClubListModal;
import app.join.modal.JoinableClubListModal_MembersInjector;

import bookmark.gf.BookmarkGfFragment;
import bookmark.gf.BookmarkGfFragment_MembersInjector;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;
import com.dramedex.tf1.telrerex.view.cash.UserCashActivity;
import com.telrerex.view.custom.base.BaseFragment;
import com.telrerex.view.custom.base.BaseFragment_MembersInjector;
import com.dramedex.tf1.telrerex.view.drawer.penalty.VXBookingMyPenaltyInfoActivity;
import com.telrerex.view.drawer.setting.TermActivity;
import com.telrerex.view.elritro.VideosActivity;
import com.telrerex.view.main.fragments.BenefitsFragment;
import com.telrerex.view.main.fragments.BenefitsFragment_MembersInjector;
import com.telrerex.view.main.fragments.MainFragment;
import com.telrerex.view.main.fragments.MainFragment_MembersInjector;
import com.telrerex.view.main.fragments.MainGolfResFragment;
import com.telrerex.view.main.fragments.MainGolfResFragment_MembersInjector;
import com.telrerex.view.main.fragments.MainResPlusFragment;
import com.telrerex.view.main.fragments.MainResPlusFragment_MembersInjector;
import com.telrerex.view.main.fragments.MyBookingFragment;
import com.telrerex.view.main.fragments.MyBookingFragment_MembersInjector;
import com.telrerex.view.main.fragments.MyInfoFragment;
import com.telrerex.view.main.fragments.MyInfoFragment_MembersInjector;
import com.telrerex.view.main.fragments.ScorePlusFragment;
import com.telrerex.view.main.fragments.ScorePlusFragment_MembersInjector;
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardShareActivity;
import com.dramedex.tf1.telrerex.view.scorecard.ZenvoTixLinkActivity;
import com.dramedex.tf1.telrerex.view.scoreplus.ScorePlusGfSearchActivity;
import com.dramedex.tf1.telrerex.view.scoreplus.ScorePlusListActivity;
import com.dramedex.tf1.telrerex.view.scoreplus.ScorePlusSearchResultListActivity;
import com.dramedex.tf1.telrerex.view.scoreplus.TimePickerBottomActivity;
import com.dramedex.tf1.telrerex.view.search_v2.VXSearchMainActivity;
import com.dramedex.tf1.telrerex.view.search_v2.search_keyword.VXSearchKeywordDialogFragment;
import com.dramedex.tf1.telrerex.view.search_v2.search_result.VXSearchResultActivity;
import com.dramedex.tf1.telrerex.view.cyvavia.CyvaViaActivity;
import com.dramedex.tf1.telrerex.view.cyvavia.CyvaViaNameTagCameraActivity;
import com.dramedex.tf1.telrerex.view.cyvavia.CyvaViaNameTagResultActivity;
import com.dramedex.tf1.telrerex.view.splash.SplashActivity;
import com.dramedex.tf1.telrerex.view.usercert.UserCertIntroActivity;
import com.dramedex.tf1.telrerex.view.usercert.UserCertWebActivity;
import com.dramedex.tf1.telrerex.view.withdrawal.WithDrawalActivity;
import com.dramedex.tf1.telrerex.view.normevel.NormevelActivity;

import dagger.internal.Preconditions;

import java.util.Map;

/**
 * Holds the nested component and builder classes. Each component keeps references to its parent
 * components, from the singleton component down through the activity and fragment components to
 * the view components.
 */
public abstract class DaggerAppComponent {

    /**
     * Component for one Service. It reaches shared objects only through the singleton component it
     * keeps.
     */
    private static final class ServiceComponentImpl extends ServiceComponent {
        private final SingletonCImpl appComponent;

        /**
         * Field initializers like this run before the constructor body, so the self reference is
         * already set when the constructor starts.
         */
        private final ServiceComponentImpl serviceComponentImpl = this;

        private ServiceComponentImpl(
                SingletonCImpl appComponent, Service serviceParam) {
            this.appComponent = appComponent;


        }

    }

    /**
     * Component for one view model. It keeps the singleton and activity-retained components, so
     * both stay reachable while it is held.
     */
    private static final class ViewModelCImpl extends ViewModelComponent {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ViewModelCImpl viewModelCImpl = this;

        /**
         * This always returns the same empty immutable map. A lookup by any key returns null, and
         * any attempt to put throws UnsupportedOperationException.
         */
        @Override
        public Map<String, hd.a_2> getHiltViewModelMap() {
            return ImmutableMap.of();
        }

        private ViewModelCImpl(
                SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl,
                SavedStateHandle savedStateHandleParam,
                kc.c_2 viewModelLifecycleParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;


        }

    }

    /**
     * Component for one activity. Fragment and view components built from it keep a reference back
     * to it, so it stays reachable as long as any of them is held.
     */
    private static final class ActivityComponentImpl extends ActivityComponent {
        private final SingletonCImpl singletonCImpl;

        /**
         * Each public inject method below forwards to a private helper that sets the members on
         * the instance passed in, which may not be null in practice.
         */
        @Override
        public void injectScoreCardShareActivity(ScoreCardShareActivity scoreCardShareActivity) {
            injectScoreCardShareActivity2(scoreCardShareActivity);
        }

        @Override
        public void injectScorePlusGfSearchActivity(
                ScorePlusGfSearchActivity scorePlusGfSearchActivity) {
            injectScorePlusGfSearchActivity2(scorePlusGfSearchActivity);
        }

        @Override
        public void injectScorePlusListActivity(ScorePlusListActivity scorePlusListActivity) {
            injectScorePlusListActivity2(scorePlusListActivity);
        }

        @Override
        public void injectScorePlusSearchResultListActivity(
                ScorePlusSearchResultListActivity scorePlusSearchResultListActivity) {
            injectScorePlusSearchResultListActivity2(scorePlusSearchResultListActivity);
        }

        @Override
        public void injectCyvaViaActivity(CyvaViaActivity cyvaViaActivity) {
            injectCyvaViaActivity2(cyvaViaActivity);
        }

        @Override
        public void injectCyvaViaNameTagCameraActivity(
                CyvaViaNameTagCameraActivity cyvaViaNameTagCameraActivity) {
            injectCyvaViaNameTagCameraActivity2(cyvaViaNameTagCameraActivity);
        }

        @Override
        public void injectCyvaViaNameTagResultActivity(
                CyvaViaNameTagResultActivity cyvaViaNameTagResultActivity) {
            injectCyvaViaNameTagResultActivity2(cyvaViaNameTagResultActivity);
        }

        @Override
        public void injectZenvoTixLinkActivity(ZenvoTixLinkActivity zenvoTixLinkActivity) {
            injectZenvoTixLinkActivity2(zenvoTixLinkActivity);
        }

        @Override
        public void injectSplashActivity(SplashActivity splashActivity) {
            injectSplashActivity2(splashActivity);
        }

        @Override
        public void injectTermActivity(TermActivity termActivity) {
            injectTermActivity2(termActivity);
        }

        @Override
        public void injectTimePickerBottomActivity(
                TimePickerBottomActivity timePickerBottomActivity) {
            injectTimePickerBottomActivity2(timePickerBottomActivity);
        }

        @Override
        public void injectUserCashActivity(UserCashActivity userCashActivity) {
            injectUserCashActivity2(userCashActivity);
        }

        @Override
        public void injectUserCertIntroActivity(UserCertIntroActivity userCertIntroActivity) {
            injectUserCertIntroActivity2(userCertIntroActivity);
        }

        @Override
        public void injectUserCertWebActivity(UserCertWebActivity userCertWebActivity) {
            injectUserCertWebActivity2(userCertWebActivity);
        }

        @Override
        public void injectVXBookingMyPenaltyInfoActivity(
                VXBookingMyPenaltyInfoActivity vxBookingMyPenaltyInfoActivity) {
            injectVXBookingMyPenaltyInfoActivity2(vxBookingMyPenaltyInfoActivity);
        }

        @Override
        public void injectVXSearchMainActivity(VXSearchMainActivity vxSearchMainActivity) {
            injectVxSearchMainActivityInternal(vxSearchMainActivity);
        }

        @Override
        public void injectVXSearchResultActivity(VXSearchResultActivity vxSearchResultActivity) {
            injectVxSearchResultActivityInternal(vxSearchResultActivity);
        }

        @Override
        public void injectVideosActivity(VideosActivity videosActivity) {
            injectVideosActivity2(videosActivity);
        }

        @Override
        public void injectWithDrawalActivity(WithDrawalActivity withDrawalActivity) {
            injectWithDrawalActivity2(withDrawalActivity);
        }

        @Override
        public void injectNormevelActivity(NormevelActivity normevelActivity) {
            injectNormevelActivity2(normevelActivity);
        }

        @Override
        public oc.e_2 viewComponentBuilder() {
            // Each call returns a fresh builder. A view must be supplied before build(), or
            // build() throws.
            return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityComponentImpl activityCImpl = this;

        private final Activity activity;

        /**
         * initialize runs last, after every field is set, so whatever it creates can read the
         * parent components and the activity.
         */
        private ActivityComponentImpl(
                SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl,
                Activity activityParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activity = activityParam;
            initialize(activityParam);

        }

        /**
         * Maps a fixed id to one activity binding factory. The id is set once in the constructor
         * and never changes.
         */
        private static final class SwitchingProvider implements hd.a_2 {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ActivityComponentImpl activityCImpl;

            private final int switchId;

            SwitchingProvider(
                    SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl,
                    ActivityComponentImpl activityCImpl,
                    int switchId) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.activityCImpl = activityCImpl;
                this.switchId = switchId;
            }

            @Override
            public Object get() {
                // Ids 0 to 8 each select one activity binding factory, and all of them get the
                // same activity. Nothing here remembers a result, so every get() calls its factory
                // again.
                switch (switchId) {
                    case 0:
                        return ActivityKakaoWebBindingFactory.provideActivityKakaoWebBinding(ActivityComponentImpl.getActivity(activityCImpl));
                    case 1:
                        return ActivityTermBindingFactory.provideActivityTermBinding(ActivityComponentImpl.getActivity(activityCImpl));
                    case 2:
                        return ActivityEventBottomBindingFactory.provideActivityEventBottomBinding(ActivityComponentImpl.getActivity(activityCImpl));
                    case 3:
                        return ElriTroActivityBindingFactory.provideElriTroActivityBinding(ActivityComponentImpl.getActivity(activityCImpl));
                    case 4:
                        return ActivityVideosBindingFactory.provideActivityVideosBinding(ActivityComponentImpl.getActivity(activityCImpl));
                    case 5:
                        return GuideActivityModule.provideGuideActivityBinding(ActivityComponentImpl.getActivity(activityCImpl));
                    case 6:
                        return ActivityInsuranceJoinBottomBindingFactory.provideActivityInsuranceJoinBottomBinding(ActivityComponentImpl.getActivity(activityCImpl));
                    case 7:
                        return ActivityPaymentWebBindingFactory.provideActivityPaymentWebBinding(ActivityComponentImpl.getActivity(activityCImpl));
                    case 8:
                        return PersonalInformationActivityModule.providePersonalInformaionActivityBinding(ActivityComponentImpl.getActivity(activityCImpl));
                    // An id outside 0 to 8 means the provider was built with an id that no case
                    // handles. It fails with an AssertionError rather than returning null.
                    default: throw new AssertionError(switchId);
                }
            }
        }


    }

    /**
     * View component built from an activity. Holding it keeps the activity component and, through
     * it, the activity reachable.
     */
    private static final class ViewCImpl extends ViewComponent {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityComponentImpl activityCImpl;

        private final ViewCImpl viewCImpl = this;

        private ViewCImpl(
                SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl,
                ActivityComponentImpl activityCImpl,
                View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;


        }

    }

    /**
     * Per-fragment component. Its bindings are built from the host activity, and its view models
     * come from the activity component.
     */
    private static final class FragmentCImpl extends FragmentComponent {
        private hd.a_2 bookmarkGfListBindingProvider;

        private hd.a_2 mainFragmentBindingProvider;

        private hd.a_2 mainGolfReservationBindingProvider;

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityComponentImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl = this;

        private FragmentCImpl(
                SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl,
                ActivityComponentImpl activityCImpl,
                Fragment fragmentParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;

            initialize(fragmentParam);

        }

        /**
         * Unlike the three provider-backed bindings, this one calls its factory directly on every
         * MyBookingFragment injection. It is built from the host activity, not the fragment.
         */
        private MyBookingFragmentBinding myBookingBinding() {
            return FragmentMyBookingBindingFactory.provideFragmentMyBookingBinding(ActivityComponentImpl.getActivity(activityCImpl));
        }

        /**
         * Same as myBookingBinding: this is a direct factory call from the host activity on every
         * MyInfoFragment injection.
         */
        private MyInfoFragmentBinding myInfoBinding() {
            return FragmentMyinfoBindingFactory.provideFragmentMyinfoBinding(ActivityComponentImpl.getActivity(activityCImpl));
        }

        /**
         * Same pattern: a ScorePlusFragment gets the score diary binding from this direct call on
         * each injection.
         */
        private FragmentScorePlusBinding scoreDiaryBinding() {
            return FragmentScoreDiaryBindingFactory.provideFragmentScoreDiaryBinding(ActivityComponentImpl.getActivity(activityCImpl));
        }

        /**
         * This runs from the constructor after the three parent references are assigned, because
         * the providers copy those fields. Calling it earlier would hand them nulls. fragmentCImpl
         * already equals this, since field initializers run before the constructor body.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final Fragment fragmentParam) {
            // The ids 0, 1 and 2 must match the cases in SwitchingProvider.get below. The casts in
            // the inject methods rely on that match, so swapping two ids compiles but throws
            // ClassCastException when a fragment is injected.
            this.bookmarkGfListBindingProvider = dagger.internal.a_2.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
            this.mainFragmentBindingProvider = dagger.internal.a_2.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
            this.mainGolfReservationBindingProvider = dagger.internal.a_2.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2));
        }

        @Override
        public void injectBaseFragment(BaseFragment arg0) {
            injectBaseFragment2(arg0);
        }

        @Override
        public void injectBenefitsFragment(BenefitsFragment arg0) {
            injectBenefitsFragment2(arg0);
        }

        @Override
        public void injectBookmarkGfFragment(BookmarkGfFragment arg0) {
            injectBookmarkGfFragment2(arg0);
        }

        @Override
        public void injectUIJoinableClubListModal(JoinableClubListModal arg0) {
            injectJoinableClubListModal2(arg0);
        }

        @Override
        public void injectMyBookingFragment(MyBookingFragment arg0) {
            injectMyBookingFragment2(arg0);
        }

        @Override
        public void injectMyInfoFragment(MyInfoFragment arg0) {
            injectMyInfoFragment2(arg0);
        }

        @Override
        public void injectScorePlusFragment(ScorePlusFragment arg0) {
            injectScorePlusFragment2(arg0);
        }

        @Override
        public void injectVXSearchKeywordDialogFragment(VXSearchKeywordDialogFragment arg0) {
            injectVXSearchKeywordDialogFragment2(arg0);
        }

        @Override
        public void injectMainFragment(MainFragment arg0) {
            injectMainFragment2(arg0);
        }

        @Override
        public void injectMainGolfResFragment(MainGolfResFragment arg0) {
            injectMainGolfResFragment2(arg0);
        }

        @Override
        public void injectMainResPlusFragment(MainResPlusFragment arg0) {
            injectMainResPlusFragment2(arg0);
        }

        /**
         * A fragment returns exactly what its host activity component returns, so fragment and
         * activity share one factory object.
         */
        @Override
        public pc.a_2.c_2 getHiltInternalFactoryFactory() {
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        /**
         * This passes the fragment component along, so a view built through it stays linked to the
         * fragment as well as the activity. The activity's viewComponentBuilder passes no
         * fragment.
         */
        @Override
        public oc.g_2 viewWithFragmentComponentBuilder() {
            return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        /**
         * The api helper and wakeup view model are set first in every BaseFragment-style injector
         * below. Those injectors repeat these two lines instead of calling this method, so a new
         * shared base field has to be added to each of them.
         */
        private BaseFragment injectBaseFragment2(BaseFragment instance) {
            BaseFragment_MembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
            BaseFragment_MembersInjector.injectWakeupViewModel(instance, ActivityComponentImpl.wakeupBase(activityCImpl));
            return instance;
        }

        private BenefitsFragment injectBenefitsFragment2(BenefitsFragment instance) {
            BaseFragment_MembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
            BaseFragment_MembersInjector.injectWakeupViewModel(instance, ActivityComponentImpl.wakeupBase(activityCImpl));
            BenefitsFragment_MembersInjector.injectVm(instance, ActivityComponentImpl.benefitsViewModel(activityCImpl));
            return instance;
        }

        private BookmarkGfFragment injectBookmarkGfFragment2(BookmarkGfFragment instance) {
            BaseFragment_MembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
            BaseFragment_MembersInjector.injectWakeupViewModel(instance, ActivityComponentImpl.wakeupBase(activityCImpl));
            // This cast is sound only because bookmarkGfListBindingProvider was created with id 0,
            // whose case returns the bookmark list binding.
            BookmarkGfFragment_MembersInjector.injectBinding(instance, (BookmarkGfListBinding) bookmarkGfListBindingProvider.get());
            BookmarkGfFragment_MembersInjector.injectVm(instance, ActivityComponentImpl.bookmarkViewModel(activityCImpl));
            return instance;
        }

        private JoinableClubListModal injectJoinableClubListModal2(
                JoinableClubListModal instance) {
            // This modal receives only its view model. No api helper or wakeup view model is set
            // on it here.
            JoinableClubListModal_MembersInjector.injectMViewModel(instance, ActivityComponentImpl.joinViewModel(activityCImpl));
            return instance;
        }

        private MyBookingFragment injectMyBookingFragment2(MyBookingFragment instance) {
            BaseFragment_MembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
            BaseFragment_MembersInjector.injectWakeupViewModel(instance, ActivityComponentImpl.wakeupBase(activityCImpl));
            MyBookingFragment_MembersInjector.injectVm(instance, ActivityComponentImpl.getMyBookingFgViewModel(activityCImpl));
            MyBookingFragment_MembersInjector.injectBinding(instance, myBookingBinding());
            return instance;
        }

        private MyInfoFragment injectMyInfoFragment2(MyInfoFragment instance) {
            BaseFragment_MembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
            BaseFragment_MembersInjector.injectWakeupViewModel(instance, ActivityComponentImpl.wakeupBase(activityCImpl));
            MyInfoFragment_MembersInjector.injectVm(instance, ActivityComponentImpl.getMyInfoFgViewModel(activityCImpl));
            MyInfoFragment_MembersInjector.injectBinding(instance, myInfoBinding());
            return instance;
        }

        private ScorePlusFragment injectScorePlusFragment2(ScorePlusFragment instance) {
            BaseFragment_MembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
            BaseFragment_MembersInjector.injectWakeupViewModel(instance, ActivityComponentImpl.wakeupBase(activityCImpl));
            ScorePlusFragment_MembersInjector.injectBinding(instance, scoreDiaryBinding());
            ScorePlusFragment_MembersInjector.injectVm(instance, ActivityComponentImpl.getScorePlusViewModel(activityCImpl));
            return instance;
        }

        private VXSearchKeywordDialogFragment injectVXSearchKeywordDialogFragment2(
                VXSearchKeywordDialogFragment instance) {
            // Only the view model is set. This dialog fragment gets none of the base fields the
            // other fragments receive.
            VXSearchKeywordDialogFragment_MembersInjector.injectVm(instance, ActivityComponentImpl.searchKeywordViewModel(activityCImpl));
            return instance;
        }

        private MainFragment injectMainFragment2(MainFragment instance) {
            BaseFragment_MembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
            BaseFragment_MembersInjector.injectWakeupViewModel(instance, ActivityComponentImpl.wakeupBase(activityCImpl));
            // This cast depends on mainFragmentBindingProvider being built with id 1, the main
            // fragment binding case.
            MainFragment_MembersInjector.injectBinding(instance, (MainFragmentBinding) mainFragmentBindingProvider.get());
            MainFragment_MembersInjector.injectVm(instance, ActivityComponentImpl.mainViewModel(activityCImpl));
            return instance;
        }

        private MainGolfResFragment injectMainGolfResFragment2(MainGolfResFragment instance) {
            BaseFragment_MembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
            BaseFragment_MembersInjector.injectWakeupViewModel(instance, ActivityComponentImpl.wakeupBase(activityCImpl));
            // This cast depends on mainGolfReservationBindingProvider being built with id 2, the
            // golf reservation binding case.
            MainGolfResFragment_MembersInjector.injectBinding(instance, (MainGolfReservationFragmentBinding) mainGolfReservationBindingProvider.get());
            MainGolfResFragment_MembersInjector.injectVm(instance, ActivityComponentImpl.mainGolfResFgViewModel(activityCImpl));
            return instance;
        }

        private MainResPlusFragment injectMainResPlusFragment2(MainResPlusFragment instance) {
            BaseFragment_MembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
            BaseFragment_MembersInjector.injectWakeupViewModel(instance, ActivityComponentImpl.wakeupBase(activityCImpl));
            MainResPlusFragment_MembersInjector.injectVm(instance, ActivityComponentImpl.mainResPlusViewModel(activityCImpl));
            return instance;
        }

        /**
         * Same scheme as the activity's SwitchingProvider, limited to ids 0 to 2. The fragment
         * reference is stored, but the cases shown read only the activity.
         */
        private static final class SwitchingProvider implements hd.a_2 {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ActivityComponentImpl activityCImpl;

            private final FragmentCImpl fragmentCImpl;

            private final int switchId;

            SwitchingProvider(
                    SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl,
                    ActivityComponentImpl activityCImpl,
                    FragmentCImpl fragmentCImpl,
                    int switchId) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.activityCImpl = activityCImpl;
                this.fragmentCImpl = fragmentCImpl;
                this.switchId = switchId;
            }

            /**
             * Each call goes back to a binding factory with the host activity, not the fragment.
             * For example, id 2 yields the main golf reservation binding. This class keeps no
             * result between calls.
             */
            @Override
            public Object get() {
                switch (switchId) {
                    case 0:
                        return FragmentBookmarkGfListBindingFactory.provideFragmentBookmarkGfListBinding(ActivityComponentImpl.getActivity(activityCImpl));
                    case 1:
                        return FragmentMainBindingFactory.provideFragmentMainBinding(ActivityComponentImpl.getActivity(activityCImpl));
                    case 2:
                        return FragmentMainGolfReservationBindingFactory.provideFragmentMainGolfReservationBinding(ActivityComponentImpl.getActivity(activityCImpl));
                    // An id outside 0 to 2 has no case, so a provider built with it fails loudly
                    // here instead of returning null.
                    default: throw new AssertionError(switchId);
                }
            }
        }
    }

    /**
     * View component created through a fragment. It keeps the fragment, activity, retained and
     * singleton components reachable.
     */
    private static final class ViewWithFragmentCImpl extends ViewWithFragmentComponent {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityComponentImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

        private ViewWithFragmentCImpl(
                SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl,
                ActivityComponentImpl activityCImpl,
                FragmentCImpl fragmentCImpl,
                View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;


        }

    }

    /**
     * Every builder below follows this shape. The setter stores a non-null value and returns this
     * for chaining, and build() checks that the value was set.
     */
    private static final class ServiceCBuilder implements ServiceComponent.ServiceComponentBuilder {
        private final SingletonCImpl singletonCImpl;

        private Service service;

        private ServiceCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ServiceCBuilder service(Service service) {
            // A null service is rejected here with a NullPointerException, at the call that
            // supplied it, rather than later inside the component.
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public ServiceComponent build() {
            // This throws IllegalStateException naming Service if service(...) was never called.
            // The builder keeps its value, so repeated build() calls each return a new component
            // around the same service.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponentImpl(singletonCImpl, service);
        }
    }

    /**
     * Needs both a SavedStateHandle and a lifecycle object before build().
     */
    private static final class ViewModelCBuilder implements ViewModelComponent.ViewModelComponentBuilder {
        private final SingletonCImpl component;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private SavedStateHandle savedStateHandle;

        private kc.c_2 viewModelLifecycle;

        private ViewModelCBuilder(SingletonCImpl component,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.component = component;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            // A null handle fails here immediately, and the builder keeps its earlier value, if
            // any.
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(kc.c_2 viewModelLifecycle) {
            // Rejects null the same way. The lifecycle object is passed through to the component
            // untouched.
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // Both inputs are required. When both are missing, the error names SavedStateHandle
            // because it is checked first.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, kc.c_2.class);
            return new ViewModelCImpl(component, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }
    }

    /**
     * Builds view components for an activity. The three parent references are fixed at
     * construction.
     */
    private static final class ViewCBuilder implements ViewComponent.ViewComponentBuilder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityComponentImpl activityCImpl;

        private View view;

        private ViewCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl,
                ActivityComponentImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public ViewCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ViewComponent build() {
            // Fails with IllegalStateException if view(...) was not called on this builder.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }
    }

    /**
     * Like ViewCBuilder, but it also carries the fragment component into the view component.
     */
    private static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponent.ViewWithFragmentComponentBuilder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityComponentImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private View view;

        private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
                FragmentCImpl fragmentCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ViewWithFragmentComponent build() {
            // A view is required here too. The fragment and activity come from the constructor and
            // are never null-checked in this class.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }
    }

    /**
     * Builds one component per fragment from the activity component's parents.
     */
    private static final class FragmentCBuilder implements FragmentComponent.FragmentComponentBuilder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityComponentImpl activityCImpl;

        private Fragment fragment;

        private FragmentCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            // This throws if fragment(...) was never called. Each build creates a new
            // FragmentCImpl and its three providers.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    /**
     * Builds one component per activity. The activity must be set before build().
     */
    private static final class ActivityCBuilder implements ActivityComponent.ActivityComponentBuilder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private Activity activity;

        private ActivityCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            // This throws if activity(...) was never called. Each build creates a separate
            // activity component that shares the singleton and retained components.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
    }

    /**
     * The only builder with nothing to set. It carries just the singleton component.
     */
    private static final class ActivityRetainedCBuilder implements ActivityRetainedComponent.ActivityRetainedComponentBuilder {
        private final SingletonCImpl singletonCImpl;

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        /**
         * There is no input to supply, so build() cannot fail on a missing requirement. Each call
         * wraps the same singleton component in a new ActivityRetainedCImpl.
         */
        @Override
        public ActivityRetainedComponent build() {
            return new ActivityRetainedCImpl(singletonCImpl);
        }
    }
}
