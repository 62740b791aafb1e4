/*
 * Converts the account reply into the domain ExternalAuthAccount, turning the raw gender code into
 * the shared UserProfile.Gender enum and keeping the id and birth year as they are.
 */
package com.zenvitec.buzzad.benefit.extauth.data.model.mapper

import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.extauth.data.model.GetAccountResponse
import com.zenvitec.buzzad.benefit.extauth.domain.model.ExternalAuthAccount

class GetAccountResponseDataMapper {
    /**
     * Only the exact uppercase codes "M" and "F" match; "m", an empty string, null or any other
     * value gives a null gender.
     */
    private fun toGender(gender: String?): UserProfile.Gender? {
        return when (gender) {
            "M" -> UserProfile.Gender.MALE
            "F" -> UserProfile.Gender.FEMALE
            else -> null
        }
    }

    /**
     * Arguments follow ExternalAuthAccount's constructor order of id, gender, then birth year, and
     * a null yearOfBirth passes straight through.
     */
    fun transform(accountResponse: GetAccountResponse): ExternalAuthAccount {
        return ExternalAuthAccount(
            accountResponse.accountId,
            toGender(accountResponse.gender),
            accountResponse.yearOfBirth
        )
    }
}
