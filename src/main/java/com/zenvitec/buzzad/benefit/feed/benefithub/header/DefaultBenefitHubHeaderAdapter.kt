/*
 * Supplies the benefit hub header. onCreateView inflates the header layout. onBindView fills in
 * the total reward and connects the inquiry button to the view model. onDestroyView has nothing to
 * release.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.header

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubDefaultHeaderBinding
import com.zenvitec.buzzad.benefit.presentation.feed.header.FeedHeaderViewAdapter
import java.text.NumberFormat

/**
 * The benefit hub's own header, used when the feed config builds none: the total reward the user
 * can earn, and a button that opens the inquiry page.
 */
class DefaultBenefitHubHeaderAdapter(
    private val context: Context,
    private val viewModel: BenefitHubFragmentViewModel,
) : FeedHeaderViewAdapter {
    override fun onCreateView(
        context: Context,
        parent: ViewGroup,
    ): View = ZenvitecFeedFragmentBenefitHubDefaultHeaderBinding.inflate(LayoutInflater.from(context), parent, false).root

    override fun onBindView(
        view: View,
        reward: Int,
    ) {
        // bind attaches a binding to an existing view, so the view passed in must come from this
        // layout, as onCreateView makes it.
        val binding = ZenvitecFeedFragmentBenefitHubDefaultHeaderBinding.bind(view)
        // NumberFormat.getInstance uses the default locale, so 12345 becomes 12,345 in an English
        // locale before it goes into the string.
        binding.totalPointsTextView.text =
            context.getString(R.string.zenvitec_feed_lucky_box_total_reward, NumberFormat.getInstance().format(reward))
        binding.inquiryButton.setOnClickListener { viewModel.onInquiryButtonClicked() }
    }

    override fun onDestroyView() {}
}
