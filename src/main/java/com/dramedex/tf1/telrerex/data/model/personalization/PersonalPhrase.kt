/*
 * Wraps a reassignable, mutable list of PersonalPhraseData that starts out empty.
 */
package com.dramedex.tf1.telrerex.data.model.personalization

data class PersonalPhrase(
    var list : ArrayList<PersonalPhraseData> = arrayListOf()
)
