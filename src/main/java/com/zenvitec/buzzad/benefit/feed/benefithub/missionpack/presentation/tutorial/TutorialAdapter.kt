/*
 * Supplies the three fixed pages of the mission pack tutorial to a RecyclerView. Each page is
 * built once when its view is created, chosen by a view type that equals its position, and binding
 * does nothing afterward. The diff callback compares items by equality, so two position-only items
 * match exactly when their positions match.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.tutorial

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.inSpans
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedTutorialItem1stBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedTutorialItem2ndBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedTutorialItem3rdBinding
import com.zenvitec.glide.Glide

internal class TutorialAdapter : ListAdapter<TutorialItem, RecyclerView.ViewHolder>(TutorialItemDiffUtil) {

    /**
     * Using the position as the view type gives each page its own holder, so positions 0, 1 and 2
     * each reach their own branch below.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root = when (viewType) {
            0 -> {
                val binding = ZenvitecFeedTutorialItem1stBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Glide.with(binding.image)
                    .load(R.drawable.zenvitec_feed_mission_pack_onboarding_1)
                    .into(binding.image)
                // Builds two lines: the first string and a newline, then the second line, whose
                // primary part is tinted with the brand color and followed by its plain remainder.
                val spanned = SpannableStringBuilder()
                    .append("${binding.root.context.getString(R.string.zenvitec_feed_mission_pack_tutorial_1_1st_line)}\n")
                    .inSpans(
                        ForegroundColorSpan(ContextCompat.getColor(binding.root.context, R.color.zenvitec_benefit_hub_brand_primary)),
                    ) {
                        append(binding.root.context.getString(R.string.zenvitec_feed_mission_pack_tutorial_1_2nd_line_primary))
                    }
                    .append(binding.root.context.getString(R.string.zenvitec_feed_mission_pack_tutorial_1_2nd_line))
                binding.title1st.text = spanned
                binding.root
            }
            1 -> {
                val binding = ZenvitecFeedTutorialItem2ndBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Glide.with(binding.image)
                    .load(R.drawable.zenvitec_feed_mission_pack_onboarding_2)
                    .into(binding.image)
                binding.root
            }
            2 -> {
                val binding = ZenvitecFeedTutorialItem3rdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Glide.with(binding.image)
                    .load(R.drawable.zenvitec_feed_mission_pack_onboarding_3)
                    .into(binding.image)
                binding.root
            }
            else -> {
                // Any position past 2 gets the first page's layout with neither its image nor its
                // title set.
                val from = LayoutInflater.from(parent.context)
                val binding = ZenvitecFeedTutorialItem1stBinding.inflate(from, parent, false)
                binding.root
            }
        }
        // An anonymous holder is enough because nothing is ever rebound; the content set above
        // stays on the view.
        return object : RecyclerView.ViewHolder(root) {}
    }

    /**
     * Nothing is bound here because each page's content is fixed at creation, which depends on no
     * two positions sharing a view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // do nothing
    }

    object TutorialItemDiffUtil : DiffUtil.ItemCallback<TutorialItem>() {
        override fun areItemsTheSame(oldItem: TutorialItem, newItem: TutorialItem): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: TutorialItem, newItem: TutorialItem): Boolean = oldItem == newItem
    }

    companion object
}
