package com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model

/** The state of one day of a lucky box period: rewarded, missed (it can be revived), or still to come. */
enum class LuckyBoxState {
    REWARDED,
    SKIPPED,
    NOT_PARTICIPATED,
}
