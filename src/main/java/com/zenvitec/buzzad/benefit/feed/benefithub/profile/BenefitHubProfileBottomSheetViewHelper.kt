/*
 * Builds the profile bottom sheet's views in code inside the given sheet binding's root, shows the
 * sheet with the popup helper's animation, and reads back a birth year and a gender. The views are
 * created once per helper and added to the root in init. Each showProfileBottomSheet clears the
 * earlier answers first. Submit checks the answers before it hides the sheet and passes them on.
 * Closing, by button or by back press, reports to the view model only after the hide animation
 * ends.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.profile

import android.app.Activity
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel
import com.zenvitec.buzzad.benefit.feed.benefithub.bottomsheet.BenefitHubPopUpViewHelper
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubProfileBottomSheetDialogBinding
import java.util.Calendar

/**
 * The bottom sheet that asks for the birth year and gender the benefit hub's profile lacks. Submit
 * is enabled once both are given and the year is a plausible one; the answer goes to the view
 * model, which updates the profile.
 */
class BenefitHubProfileBottomSheetViewHelper(
    private val activity: Activity,
    private val viewModel: BenefitHubFragmentViewModel,
    private val binding: ZenvitecFeedFragmentBenefitHubBinding,
    private val profileBottomSheetBinding: ZenvitecFeedFragmentBenefitHubProfileBottomSheetDialogBinding,
) {
    private val birthYearInput =
        EditText(activity).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            setHint(R.string.zenvitec_feed_profile_birth_year_hint)
        }
    /**
     * Each button gets its own generated id because submit tells the gender apart by comparing the
     * group's checked id with these ids.
     */
    private val maleButton = RadioButton(activity).apply { id = View.generateViewId(); setText(R.string.zenvitec_feed_profile_gender_male) }
    private val femaleButton = RadioButton(activity).apply { id = View.generateViewId(); setText(R.string.zenvitec_feed_profile_gender_female) }
    private val genderGroup =
        RadioGroup(activity).apply {
            orientation = RadioGroup.HORIZONTAL
            addView(maleButton)
            addView(femaleButton)
        }
    private val submitButton = Button(activity).apply { setText(R.string.zenvitec_feed_profile_submit) }
    private val closeButton = Button(activity).apply { setText(R.string.zenvitec_feed_profile_close) }

    init {
        // The root is used as a ViewGroup, and the order of these addView calls is its child
        // order: the title, the year input, the gender choices, then a row holding close and
        // submit.
        profileBottomSheetBinding.root.apply {
            setBackgroundColor(android.graphics.Color.WHITE)
            addView(TextView(activity).apply { setText(R.string.zenvitec_feed_profile_title) })
            addView(birthYearInput)
            addView(genderGroup)
            addView(
                LinearLayout(activity).apply {
                    orientation = LinearLayout.HORIZONTAL
                    addView(closeButton)
                    addView(submitButton)
                },
            )
        }
        submitButton.setOnClickListener { submit() }
        closeButton.setOnClickListener { close() }
    }

    fun showProfileBottomSheet() {
        // Resets what an earlier showing left. clearCheck makes checkedRadioButtonId -1, which
        // submit reads as no gender chosen.
        birthYearInput.setText("")
        genderGroup.clearCheck()
        BenefitHubPopUpViewHelper.showBottomSheetWithAnimation(binding, profileBottomSheetBinding.root)
    }

    fun onBackPressed() {
        close()
    }

    private fun close() {
        // The view model hears of the close only in the callback, after the hide animation. Submit
        // instead hides without a callback and tells the view model at once.
        BenefitHubPopUpViewHelper.hideBottomSheetWithAnimation(binding) {
            viewModel.onProfileBottomSheetCloseButtonClicked()
        }
    }

    private fun submit() {
        // toIntOrNull gives null for empty or non-numeric text and for a number too large for an
        // Int, so all of these end in the error branch below.
        val birthYear = birthYearInput.text.toString().toIntOrNull()
        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        val gender =
            when (genderGroup.checkedRadioButtonId) {
                maleButton.id -> UserProfile.Gender.MALE
                femaleButton.id -> UserProfile.Gender.FEMALE
                else -> null
            }
        // For a current year N, years N - 120 through N pass, with both ends included, while N -
        // 121 or N + 1 fail. Any failure, including a missing gender, keeps the sheet open.
        if (birthYear == null || birthYear < thisYear - 120 || birthYear > thisYear || gender == null) {
            // The error is set on the year field in every failing case, and nothing reaches the
            // view model.
            birthYearInput.error = activity.getString(R.string.zenvitec_feed_profile_invalid)
            return
        }
        // Only a year inside the range and a non-null gender get here, so the view model always
        // receives both.
        BenefitHubPopUpViewHelper.hideBottomSheetWithAnimation(binding)
        viewModel.onProfileBottomSheetSubmitButtonClicked(birthYear, gender)
    }
}
