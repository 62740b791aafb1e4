/*
 * Binds the banner row that leads to the lucky box, showing its call-to-action text, icon and
 * title. The text and the surrounding banner both open the same deep link through an ACTION_VIEW
 * intent.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.recyclerview

import android.content.Intent
import android.net.Uri
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.MissionPackActivityViewModel
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedMissionPackItemToLuckyBoxBinding

internal class ToLuckyBoxViewHolder(
    private val binding: ZenvitecFeedMissionPackItemToLuckyBoxBinding,
    private val viewModel: MissionPackActivityViewModel
) : MissionPackViewHolder(binding.root) {

    override fun bind(item: MissionPackMissionItem, position: Int) {
        if (item !is MissionPackMissionItem.ToLuckyBox) return
        binding.toLuckyBoxBannerText.text = item.ctaText
        binding.toLuckyBoxBannerIcon.setUrl(
            item.iconUrl,
            R.raw.zenvitec_feed_lucky_box_gift_box
        )
        binding.toLuckyBoxBannerDescription.text = item.title
        // Selecting the view lets the description scroll if the layout sets it up as a marquee.
        binding.toLuckyBoxBannerDescription.isSelected = true

        binding.toLuckyBoxBannerText.setOnClickListener {
            openLuckyBox()
        }
        binding.toBenefitHubBanner.setOnClickListener {
            openLuckyBox()
        }
    }

    private fun openLuckyBox() {
        // The host app's package name is the URI host, so a package com.example.app gives a link
        // whose host is com.example.app.
        val deeplink = "buzzvilsdk://${binding.root.context.packageName}/benefithub/lucky_box"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
        binding.root.context.startActivity(intent)
    }
}
