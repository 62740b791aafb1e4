/*
 * Shows the tutorial as a full-screen bottom-sheet-styled dialog that holds a horizontally paged
 * list of the three pages with a dot indicator. showTutorial is the entry point: it shows the
 * dialog, widens the window and only then inflates and sets the content. A tap on the root or
 * outside the content dismisses it.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.tutorial

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedDialogTutorialBinding
import com.zenvitec.buzzresource.CirclePagerIndicatorDecoration

internal class TutorialDialog(
    private val context: Context
) : Dialog(context, R.style.bst_bottom_sheet_dialog_style) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        window?.setBackgroundDrawableResource(R.color.zenvitec_transparent_color)
        window?.setWindowAnimations(R.style.bst_bottom_sheet_dialog_animation)
        window?.setDimAmount(0.3f)
    }

    fun showTutorial() {
        // Showing first runs onCreate and attaches the window, so the attributes and content set
        // below apply to a live window.
        super.show()
        val params = WindowManager.LayoutParams()
        params.copyFrom(window?.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = params
        // Each call inflates a new layout and adapter, so calling showTutorial again rebuilds the
        // pages.
        val binding = ZenvitecFeedDialogTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupContent(binding)
    }

    private fun setupContent(binding: ZenvitecFeedDialogTutorialBinding) {
        binding.root.setOnClickListener {
            dismiss()
        }
        with(binding.recyclerView) {
            adapter = TutorialAdapter().apply {
                submitList(
                    listOf(
                        TutorialItem(0),
                        TutorialItem(1),
                        TutorialItem(2)
                    )
                )
            }
            addItemDecoration(
                CirclePagerIndicatorDecoration(
                    ContextCompat.getColor(this@TutorialDialog.context, R.color.zenvitec_benefit_hub_text_supportive),
                    ContextCompat.getColor(this@TutorialDialog.context, R.color.zenvitec_benefit_hub_border_default)
                )
            )
            // The horizontal layout together with PagerSnapHelper makes each swipe settle on one
            // page.
            layoutManager = LinearLayoutManager(this@TutorialDialog.context, LinearLayoutManager.HORIZONTAL, false)
            PagerSnapHelper().attachToRecyclerView(this)
        }
    }
}
