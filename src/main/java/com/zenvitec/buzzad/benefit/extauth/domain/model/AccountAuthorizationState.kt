package com.zenvitec.buzzad.benefit.extauth.domain.model

/** Whether the provider still authorizes the user's account, with its message when not. */
data class AccountAuthorizationState(val success: Boolean, val message: String?)
