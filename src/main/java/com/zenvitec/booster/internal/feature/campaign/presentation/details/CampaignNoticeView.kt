/*
 * Lists a notice's items as bullet rows. Each render empties noticeBodyLayout, then adds one 12sp
 * TextView per item, full width with a small bottom margin. The ComponentView entry checks that
 * the component is a Notice before rendering and throws otherwise.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BulletSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstCampaignNoticeBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.library.ui.toPxInt

internal class CampaignNoticeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), ComponentView {

    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val binding = BstCampaignNoticeBinding.inflate(inflater, this, true)

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        if (component is Notice) {
            this.layoutParams = layoutParams
            renderView(component)
        } else {
            throw Exception("CampaignNoticeView needs Notice")
        }
    }

    fun renderView(notice: Notice) {
        // Removing old rows first keeps a second render from appending to the rows of the first.
        binding.noticeBodyLayout.removeAllViews()
        // One color is resolved per render and shared by every row.
        val textColor = ContextCompat.getColor(context, R.color.bst_text_supportive)
        notice.item.forEach { item ->
            val textView = TextView(context)
            textView.setTextColor(textColor)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            // An empty item is still added as a blank row, keeping its margin, but gets no bullet
            // or text.
            if (item != "") {
                SpannableString(item).setSpan(BulletSpan(), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The bullet is a literal character put before the text, e.g. "Ends soon" shows as
                // "• Ends soon".
                textView.text = "\u2022 $item"
            }
            binding.noticeBodyLayout.addView(
                textView,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // The value 3 is converted to pixels for this context by toPxInt, giving the
                    // gap below each row.
                    bottomMargin = 3.toPxInt(context)
                }
            )
        }
    }

    companion object
}
