package com.zenvitec.booster.internal.library.rxbus

/** The host app allows (or stops) the move button of the marketing opt-in campaign. */
internal data class OptInMarketingMoveButtonEnabledEvent(val enabled: Boolean)
