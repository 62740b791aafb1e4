/*
 * Shows the feed settings screen, with a back button, an inquiry row and a point history row.
 * onCreateView reads the unit id and an optional FeedConfig from the arguments and looks up the
 * extauth feature config. It then injects feedNavigator and inflates the binding. onViewCreated
 * shows the extauth and point history rows only when the extauth provider reports a logged-in
 * user. It also wires the clicks and tints the chevrons with the theme's primary color. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.settings

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.config.ConfigurableFeature
import com.zenvitec.buzzad.benefit.core.extauth.ExtauthProviderConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedThemeManager
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentSettingsBinding
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponentProvider
import com.zenvitec.buzzad.benefit.presentation.feed.navigation.FeedNavigator
import com.zenvitec.dagger.base.Injection

class SettingsFragment : Fragment() {
    /**
     * Assigned by component.inject in injectDependencies, which runs before any click handler can
     * fire.
     */
    lateinit var feedNavigator: FeedNavigator
    private var feedConfig: FeedConfig? = null
    private var extauthConfig: ExtauthProviderConfig? = null
    private var binding: ZenvitecFeedFragmentSettingsBinding? = null
    /**
     * Throws IllegalStateException if used before onCreateView or after onDestroyView.
     */
    private val requireBinding get() = checkNotNull(binding)
    /**
     * Holds the EXTRA_UNIT_ID argument, which is used only when no FeedConfig was passed.
     */
    private var fallbackUnitId: String = ""
    private fun onBackClicked(
        @Suppress("UNUSED_PARAMETER") view: View,
    ) {
        parentFragmentManager.popBackStack()
    }

    private fun onInquiryClicked(
        @Suppress("UNUSED_PARAMETER") view: View,
    ) {
        feedNavigator.showInquiryPage(requireContext(), resolveUnitId())
    }

    private fun onPointHistoryClicked(
        @Suppress("UNUSED_PARAMETER") view: View,
    ) {
        feedNavigator.openNaverpayPointHistoryPage(requireContext())
    }

    /**
     * The FeedConfig's unit id wins. For example, if the arguments carry both EXTRA_UNIT_ID and a
     * FeedConfig, the config's id is used.
     */
    private fun resolveUnitId(): String = feedConfig?.unitId ?: fallbackUnitId

    private fun applyIconTint() {
        // The theme is looked up by the same resolved unit id that is used for inquiries.
        val theme = FeedThemeManager.get(resolveUnitId())
        ImageViewCompat.setImageTintList(
            requireBinding.iconChevronInquiry,
            ColorStateList.valueOf(theme.colorPrimary(requireContext())),
        )
        ImageViewCompat.setImageTintList(
            requireBinding.iconChevronPointHistory,
            ColorStateList.valueOf(theme.colorPrimary(requireContext())),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The arguments must be read before injectDependencies, because the choice of component
        // depends on feedConfig and resolveUnitId.
        fallbackUnitId = arguments?.getString(EXTRA_UNIT_ID) ?: ""
        feedConfig = arguments?.getSerializable(EXTRA_FEED_CONFIG) as FeedConfig?
        extauthConfig =
            BuzzAdBenefitBase.getInstance().config.getFeatureConfig(
                ConfigurableFeature.EXTAUTH_PROVIDER,
                ExtauthProviderConfig::class.java,
            ) as ExtauthProviderConfig?

        injectDependencies()
        binding = ZenvitecFeedFragmentSettingsBinding.inflate(inflater, container, false)
        return requireBinding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding means no view references are held after the views are destroyed.
        binding = null
    }

    private fun injectDependencies() {
        // Throws if no provider is registered under BuzzAdBenefit, so the SDK must be initialized
        // before this view is created.
        val componentProvider = Injection.getProviderMap()["BuzzAdBenefit"] as FeedComponentProvider?
            ?: throw IllegalStateException("BuzzAdBenefit must be initialized first")
        // A passed FeedConfig selects the component; otherwise the resolved unit id does.
        val component =
            feedConfig?.let { componentProvider.getFeedComponent(it) }
                ?: componentProvider.getFeedComponent(resolveUnitId())
        component.inject(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A null anywhere in the chain, including a missing extauth config, counts as logged out
        // and hides both rows.
        val isExtauthVisible =
            extauthConfig
                ?.extauthProviderManagerFactory
                ?.getProviderManager(requireContext(), lifecycle)
                ?.isLoggedIn()
                ?: false

        requireBinding.run {
            layoutExtAuth.visibility = if (isExtauthVisible) View.VISIBLE else View.GONE
            layoutPointHistory.visibility = if (isExtauthVisible) View.VISIBLE else View.GONE
            backButton.setOnClickListener { onBackClicked(it) }
            layoutInquiry.setOnClickListener { onInquiryClicked(it) }
            layoutPointHistory.setOnClickListener { onPointHistoryClicked(it) }
        }
        applyIconTint()
    }

    companion object {
        const val EXTRA_UNIT_ID = "com.zenvitec.buzzad.benefit.presentation.feed.settings.EXTRA_UNIT_ID"
        const val EXTRA_FEED_CONFIG =
            "com.zenvitec.buzzad.benefit.presentation.feed.settings.EXTRA_FEED_CONFIG"

        /**
         * No arguments are attached; callers that need a unit id or a FeedConfig must set
         * EXTRA_UNIT_ID or EXTRA_FEED_CONFIG before the view is created.
         */
        @JvmStatic
        fun newInstance(): SettingsFragment = SettingsFragment()
    }
}
