package com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model

/**
 * The lucky box as the benefit hub's event zone shows it: whether the user took part today, the
 * entry's icon and title, and whether it shows an alert badge.
 */
data class LuckyBoxEntry(
    val isParticipatedToday: Boolean,
    val enterIconUrl: String,
    val enterTitle: String,
    val isAlertBadge: Boolean,
)
