// Stand-in for the Kakao SDK v2 (com.kakao.sdk.partner.auth.model.AgeAuthErrorCause): the causes
// an AgeAuthError carries.
package com.kakao.sdk.partner.auth.model

enum class AgeAuthErrorCause { ClientError, UnderAge, VerificationFailed, Unknown }
