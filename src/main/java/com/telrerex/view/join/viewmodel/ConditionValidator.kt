/*
 * Checks a friend's chosen age, gender and stroke list positions and writes the matching codes
 * onto that friend. It then refreshes the recruit state and returns true. On any failure it shows
 * a toast and returns false.
 */
package com.telrerex.view.join.viewmodel

import android.widget.Toast
import com.dramedex.tf1.telrerex.data.model.join.JoinInfoFriendData
import kotlin.Boolean
import kotlin.jvm.functions.Function3
import app.util.AppUtils

internal class ConditionValidator(
    private val checkAge: Boolean,
    private val checkGender: Boolean,
    private val friend: JoinInfoFriendData,
    private val model: JoinEditorViewModel
) : Function3<Int, Int, Int, Boolean> {
    override fun invoke(ageIndex: Int, genderIndex: Int, strokeIndex: Int): Boolean {
        return try {
            // A negative index means nothing was picked. Age and gender count only when their
            // flags are set, but stroke is always required.
            if ((checkAge && ageIndex < 0) ||
                (checkGender && genderIndex < 0) ||
                strokeIndex < 0
            )
                throw Exception("모든 정보를 입력해주세요.")

            if (checkAge)
                friend.ageBit = model.mRecruitData.userAgeList[ageIndex].code
            if (checkGender)
                friend.genderBit = model.mRecruitData.userGenderList[genderIndex].code
            friend.strokeBit = model.mRecruitData.userStrokeList[strokeIndex].code

            model.updateRecruitState()

            true
        } catch (e: Exception) {
            // Any exception thrown above lands here, including an index past a list's end. In that
            // case updateRecruitState is skipped and false is returned.
            AppUtils.showToast(model.activity, e.message.toString(), Toast.LENGTH_SHORT)
            false
        }
    }
}
