package com.zenvitec.buzzad.benefit.policy

import java.util.Calendar

class FamiliesPolicy(

) {
    /**
     * An unknown birth year, or one before 1900, is treated as a child.
     */
    fun isChild(birthYear: Int?): Boolean {
        if (birthYear == null || birthYear < 1900) {
            return true
        }
        return isChildAge(getAge(birthYear))
    }

    /**
     * Ages up to [RESTRICTED_MAXIMUM_AGE] count as a child.
     */
    fun isChildAge(age: Int): Boolean {
        // An age of exactly 13 still counts as a child; 14 does not.
        return age <= RESTRICTED_MAXIMUM_AGE
    }

    /**
     * Uses the year difference only, so someone born in year Y counts as 13 for all of year Y+13,
     * before or after the birthday.
     */
    fun getAge(birthYear: Int): Int = getAge(getCurrentYear(), birthYear)

    fun getAge(yearNow: Int, birthYear: Int) = yearNow - birthYear

    private fun getCurrentYear(): Int {
        val calendar: Calendar = Calendar.getInstance()
        return calendar[Calendar.YEAR]
    }

    companion object {
        const val RESTRICTED_MAXIMUM_AGE = 13
    }
}
